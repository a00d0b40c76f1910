/*
 * Holds the color, font and format schemes of one master theme, and reports when any of them
 * changes. The constructor creates the three schemes and adds a handler for each of them that
 * calls onBaseStylesChanged. That method clears the cached hash and, when anyone is subscribed,
 * fires styleChangedEvent to every subscriber. getStyleHash recomputes the combined scheme hash on
 * demand.
 */
package com.aspose.slides;

class BaseStyles implements IPresentationComponent, IDocumentNode {
    private long hashCache;

    final com.aspose.slides.internal.core.MulticastEvent<ThemeChangeHandler> styleChangedEvent
            = new com.aspose.slides.internal.core.MulticastEvent<ThemeChangeHandler>() {{
        // Invokes every handler subscribed to this event.
        styleChangedHandler = new ThemeChangeHandler() {
            @Override
            public void invoke() {
                for (ThemeChangeHandler handler : handlers) {
                    if (handler != null) {
                        handler.invoke();
                    }
                }
            }
        };
    }};
    private ThemeChangeHandler styleChangedHandler;
    private MasterTheme masterTheme;

    BaseStyles(MasterTheme masterTheme) {
        // The owner is set before the schemes are created, because each scheme receives this
        // object.
        this.masterTheme = masterTheme;
        colorScheme = new ColorScheme(this);
        fontScheme = new FontScheme(this);
        formatScheme = new FormatScheme(this);
        colorScheme.changeEvent.add(new ColorSchemeChangeHandler() {
            @Override
            public void invoke() {
                onBaseStylesChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.BaseStyles.OnBaseStylesChanged()";
            }
        });
        fontScheme.changeEvent.add(new SchemeChangeHandler() {
            @Override
            public void invoke() {
                onBaseStylesChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.BaseStyles.OnBaseStylesChanged()";
            }
        });
        // The format-scheme listener is registered through FormatScheme.changeListenerInit, not
        // through the formatScheme instance's own changeEvent.
        FormatScheme.changeListenerInit.add(new FormatSchemeChangeHandler() {
            @Override
            public void invoke() {
                onBaseStylesChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.BaseStyles.OnBaseStylesChanged()";
            }
        });
    }

    private void onBaseStylesChanged() {
        // Zero marks the hash as stale, so the next getStyleHash call recomputes it.
        hashCache = 0;

        ThemeChangeHandler stylesChanged = styleChangedHandler;
        if (stylesChanged != null) {
            // The handler runs only when styleChangedEvent has subscribers.
            if (!styleChangedEvent.isEmpty())
                stylesChanged.invoke();
        }
    }

    @Override
    public final IDocumentNode getParent_Immediate() {
        return masterTheme;
    }

    ColorScheme colorScheme;
    FontScheme fontScheme;
    FormatScheme formatScheme;

    @Override
    public final IPresentation getPresentation() {
        return masterTheme.getPresentation();
    }

    // Combined hash of the three schemes, cached until one of them changes.
    final long getStyleHash() {
        // A cached value of 0 means not yet computed, so a real combined hash of 0 is recomputed
        // on every call. The sum wraps at 32 bits: 0xFFFFFFFF + 0x2 + 0x1 gives 0x2.
        if ((hashCache & 0xFFFFFFFFL) == 0) {
            hashCache = (((colorScheme.computeHash() & 0xFFFFFFFFL)
                    + (fontScheme.computeHash() & 0xFFFFFFFFL) & 0xFFFFFFFFL)
                    + (formatScheme.getHash() & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
        }

        return hashCache;
    }
}
