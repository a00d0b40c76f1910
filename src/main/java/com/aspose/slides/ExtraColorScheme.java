/*
 * Pairs a ColorScheme with a ThemeData for one extra color scheme of a theme and caches a 32-bit
 * hash of the two. A change in the color scheme clears the cached hash and fires the static
 * changeEvent. That event is shared by every instance, so each registered handler runs whichever
 * instance changed.
 */
package com.aspose.slides;

/**
 * Represents the extra color scheme used in a theme.
*/
public class ExtraColorScheme implements IExtraColorScheme, ParentElement {
    private ParentElement parent;
    private ColorScheme colorScheme;

    private ThemeData colorHashSource;
    private static ActionBase changeHandler;
    /**
     * The anonymous subclass's initializer stores a handler in the static changeHandler when the
     * class is initialized. That handler calls each non-null handler in the event's list.
     */
    static final com.aspose.slides.internal.runtime.ActionEvent<ActionBase> changeEvent = new com.aspose.slides.internal.runtime.ActionEvent<ActionBase>() {
        {
            changeHandler = new ActionBase() {
                @Override
                public void invoke() {
                    // Notifies every handler registered on this event
                    for (ActionBase m : handlers) {
                        if (m != null)
                            m.invoke();
                    }
                }
            };
        }
    };
    private long cachedHash = 0;

    ExtraColorScheme(ExtraColorSchemeCollection parent) {
        this.parent = parent;
        colorScheme = new ColorScheme(this);
        colorHashSource = new ThemeData(this);

        colorScheme.changeEvent.add(new ChangeCallback() {
            @Override
            public void invoke() {
                onExtraColorSchemeChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.ExtraColorScheme.OnExtraColorSchemeChanged()";
            }
        });
    }

    private void onExtraColorSchemeChanged() {
        cachedHash = 0;
        // Handlers are notified only when at least one is registered.
        if (changeHandler != null && !changeEvent.isEmpty()) {
            changeHandler.invoke();
        }
    }

    final ThemeData getColorHashSource() {
        return colorHashSource;
    }

    /**
     * Gets the color scheme associated with the extra color scheme.
     * 
     * @see #getName() 
     * @see ColorScheme
    */
    @Override
    public final IColorScheme getColorScheme() {
        return colorScheme;
    }

    /**
     * Gets the name of color scheme.
     * 
     * @see #getColorScheme() 
     * @see ColorScheme
    */
    @Override
    public final String getName() {
        return colorScheme.getNameInternal();
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return parent;
    }

    /**
     * Zero means "not computed", so a sum that wraps to exactly 0 is recomputed on every call. The
     * two hash codes are added as unsigned 32-bit values and the carry is dropped: 0xFFFFFFFF plus
     * 2 gives 0x100000001, which is kept as 1.
     */
    final long getHashCode() {
        if ((cachedHash & 0xFFFFFFFFL) == 0) {
            cachedHash = ((long) colorScheme.getHashCode() & 0xFFFFFFFFL) + ((long) colorHashSource.getHashCode() & 0xFFFFFFFFL);
            cachedHash &= 0xFFFFFFFFL;
        }
        return cachedHash;
    }
}
