/*
 * Holds a theme's four style collections (fill, line, effect, background fill) and a scheme name,
 * and tracks changes with a version counter and a lazily computed hash. Each mutating method here
 * calls incrementVersion, which clears the cached hash and fires the shared static change handler;
 * changes inside the collections reach notifyChanged through listeners on their static dataChanged
 * events. getHash sums the scheme version and each collection's computeVersion in 32-bit unsigned
 * arithmetic. The presentation component is resolved from the parent on first use.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.runtime.Event;
import com.aspose.slides.internal.runtime.TypeChecks;

public class FormatScheme implements IFormatScheme, ParentElement {

    private String schemeName;

    /**
     * Filled lazily by getComponent.
     */
    private IPresentationComponent component;
    /**
     * Starts at 1, so with all collection versions at zero the hash is 1, not the 0 that getHash
     * treats as not yet computed.
     */
    private long version = 1;

    /**
     * Zero means not computed; notifyChanged resets it after each change.
     */
    private long cachedHash = 0;

    private ParentElement parent;

    private FillFormatCollection fillStyles;

    private LineFormatCollection lineStyles;

    private EffectStyleCollection effectStyles;

    private FillFormatCollection backgroundFillStyles;

    /**
     * Static, so one handler is shared by all schemes; it is installed when changeListenerInit is
     * created.
     */
    private static FormatSchemeChangedHandler schemeChangeHandler;

    /**
     * The anonymous subclass's initializer installs a handler that forwards to each delegate
     * registered on this event, skipping null entries.
     */
    static final Event<FormatSchemeChangedHandler> changeListenerInit = new Event<FormatSchemeChangedHandler>() {
        {
            // forwards the call to every registered delegate
            FormatScheme.schemeChangeHandler = new FormatSchemeChangedHandler() {
                @Override
                public void invoke() {
                    for (FormatSchemeChangedHandler handler : delegates) {
                        if (handler != null) {
                            handler.invoke();
                        }
                    }
                }

            };
        }
    };

    FormatScheme(ParentElement parent) {
        this.parent = parent;
        fillStyles = new FillFormatCollection(this);
        lineStyles = new LineFormatCollection(this);
        effectStyles = new EffectStyleCollection(this);
        backgroundFillStyles = new FillFormatCollection(this);
        // Listeners go on the collection classes' static dataChanged events, not on this scheme's
        // own instances; each forwards to this scheme's notifyChanged.
        FillFormatCollection.dataChanged.add(new FillFormatCollectionChangeHandler() {
            @Override
            public void invoke() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.FormatScheme.OnFormatSchemeChanged()";
            }
        });
        LineFormatCollection.dataChanged.add(new LineFormatCollectionChangeHandler() {
            @Override
            public void invoke() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.FormatScheme.OnFormatSchemeChanged()";
            }
        });
        EffectStyleCollection.dataChanged.add(new EffectStyleCollectionChangeListener() {
            @Override
            public void invoke() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.FormatScheme.OnFormatSchemeChanged()";
            }
        });
        FillFormatCollection.dataChanged.add(new FillFormatCollectionChangeHandler() {
            @Override
            public void invoke() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.FormatScheme.OnFormatSchemeChanged()";
            }
        });
    }

    private void incrementVersion() {
        version++;
        notifyChanged();
    }

    /**
     * Clearing cachedHash forces getHash to recompute; the shared handler fires only when
     * changeListenerInit has delegates.
     */
    private void notifyChanged() {
        cachedHash = 0;
        FormatSchemeChangedHandler handler = schemeChangeHandler;
        if (handler != null && !changeListenerInit.isEmpty())
            handler.invoke();
    }

    /**
     * ComponentLoader writes its result into the one-element array; a null result is not cached,
     * so loading is retried on the next call.
     */
    final IPresentationComponent getComponent() {
        if (component == null) {
            IPresentationComponent tempComponent[] = { component };
            ComponentLoader.load(IPresentationComponent.class, parent, tempComponent);
            component = tempComponent[0];
        }
        return component;
    }

    /**
     * Line styles use assignFrom while the others use copyFrom; the version is bumped once, after
     * all four collections and the name are copied.
     */
    final void copyFrom(FormatScheme other) {
        fillStyles.copyFrom(other.fillStyles);
        lineStyles.assignFrom(other.lineStyles);
        effectStyles.copyFrom(other.effectStyles);
        backgroundFillStyles.copyFrom(other.backgroundFillStyles);
        schemeName = other.schemeName;
        incrementVersion();
    }

    final void loadFromEffectiveData(IFormatSchemeEffectiveData effectFormatScheme) {
        // Only the concrete FormatSchemeEffectiveData is supported; any other implementation
        // throws NotImplementedException.
        if (!TypeChecks.isInstanceOf(effectFormatScheme, FormatSchemeEffectiveData.class)) {
            throw new NotImplementedException();
        } else {
            FormatSchemeEffectiveData data = (FormatSchemeEffectiveData) effectFormatScheme;
            schemeName = data.getName();
            fillStyles.applyEffectiveData(data.fillStyles);
            lineStyles.assignEffective(data.lineStyles);
            effectStyles.applyEffectiveData(data.effectStyles);
            backgroundFillStyles.applyEffectiveData(data.backgroundFillStyles);
            incrementVersion();
            return;
        }
    }

    final void setSchemeName(String name) {
        schemeName = name;
        incrementVersion();
    }

    final void applyTheme() {
        // The version is bumped after population so the hash reflects the new styles.
        OfficeThemeBuilder.populateOfficeScheme(this);
        incrementVersion();
    }

    @Override
    public final IFillFormatCollection getBackgroundFillStyles() {
        return backgroundFillStyles;
    }

    @Override
    public final IEffectStyleCollection getEffectStyles() {
        return effectStyles;
    }

    @Override
    public final IFillFormatCollection getFillStyles() {
        return fillStyles;
    }

    @Override
    public final ILineFormatCollection getLineStyles() {
        return lineStyles;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return parent;
    }

    @Override
    public final IPresentation getPresentation() {
        return getComponent().getPresentation();
    }

    @Override
    public final IBaseSlide getSlide() {
        // A format scheme is not attached to a slide, so this is always null.
        return null;
    }

    final String getSchemeName() {
        return schemeName;
    }

    // recomputed lazily after every change, using 32-bit unsigned arithmetic
    final long getHash() {
        // Example: version 3 with collection versions 5, 2, 0 and 1 gives 11; version 0xFFFFFFFF
        // plus a fill version of 2 wraps to 1. A sum that wraps to exactly 0 is never cached and
        // is recomputed on every call.
        if ((cachedHash & 0xffffffffL) == 0L) {
            long h = version & 0xffffffffL;
            h = h + (fillStyles.computeVersion() & 0xffffffffL) & 0xffffffffL;
            h = h + (lineStyles.computeVersion() & 0xffffffffL) & 0xffffffffL;
            h = h + (effectStyles.computeVersion() & 0xffffffffL) & 0xffffffffL;
            h = h + (backgroundFillStyles.computeVersion() & 0xffffffffL) & 0xffffffffL;
            cachedHash = h;
        }
        return cachedHash;
    }

}
