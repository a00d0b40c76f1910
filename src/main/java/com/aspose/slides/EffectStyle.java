/*
 * Holds one theme effect style as an effect format and a 3D format, both created with this style
 * as their parent. The constructor subscribes to the static change events of both format classes.
 * Each such notification fires the static changeEvent, which collections subscribe to.
 * getCombinedVersion sums the two format versions so a collection can detect edits, and copyFrom
 * and applyEffectiveData refill both formats.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.Event;

/// <summary>
/// Specifies the effect style consisting of the effect list and the 3D scene properties as well as the related three-dimensional shape properties.
/// </summary>
public class EffectStyle implements IEffectStyle, ParentElement {
    /**
     * Static, so all styles share it; it is set once, from the initializer of the changeEvent
     * subclass below, to a handler that fans out to every listener on changeEvent.
     */
    private static EffectStyleChangeListener styleChangedHandler;
    final static Event<EffectStyleChangeListener> changeEvent = new Event<EffectStyleChangeListener>() {
        {
            styleChangedHandler = new EffectStyleChangeListener() {
                @Override
                public void invoke() {
                    // Null entries in the listener set are skipped rather than invoked.
                    for (EffectStyleChangeListener handler : changeEvent)
                        if (handler != null) {
                            handler.invoke();
                        }
                }
            };
        }
    };

    private EffectStyleCollection styleCollection;

    EffectStyle(EffectStyleCollection styleCollection) {
        this.styleCollection = styleCollection;

        // Both formats are built before the listeners are attached, with this style passed as
        // their parent.
        effectFormat = new EffectFormat(this);
        threeDFormat = new ThreeDFormat(this);

        // Any change of the effect or 3D format is reported as a change of this style
        EffectFormat.handlerFactory.addListener(new ChangeListener() {
            @Override
            public void invoke() {
                onEffectStyleChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.EffectStyle.OnEffectStyleChanged()";
            }


        });

        ThreeDFormat.handlerFactory.addListener(new ThreeDFormatChangeListener() {
            @Override
            public void invoke() {
                onEffectStyleChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.EffectStyle.OnEffectStyleChanged()";
            }


        });
    }

    /**
     * Fires the shared handler only when changeEvent has subscribers, so a change with no
     * listening collection goes no further.
     */
    private void onEffectStyleChanged() {
        EffectStyleChangeListener handler = styleChangedHandler;
        if (handler != null) {
            if (!changeEvent.isEmpty())
                handler.invoke();
        }
    }

    /**
     * Each version is read as an unsigned 32-bit value and the sum wraps at 2^32; for example
     * 0xFFFFFFFF plus 2 yields 1.
     */
    final long getCombinedVersion() {
        return (long) ((effectFormat.getVersion() & 0xffffffffL) + (threeDFormat.getVersion() & 0xffffffffL)) & 0xffffffffL;
    }

    /**
     * Copies into this style's own format objects, so this style keeps its identity and parent.
     */
    final void copyFrom(EffectStyle effectStyle) {
        effectFormat.copyFrom(effectStyle.effectFormat);
        threeDFormat.copyFrom(effectStyle.threeDFormat);
    }

    /**
     * Fills both formats from resolved effective values rather than from another style's settings.
     */
    final void applyEffectiveData(IEffectStyleEffectiveData effectStyle) {
        effectFormat.copyEffectiveData(effectStyle.getEffectFormat());
        threeDFormat.copyEffectiveData(effectStyle.getThreeDFormat());
    }

    private EffectFormat effectFormat;

    /// <summary>
    /// Represents effect format
    /// </summary>
    @Override
    public final IEffectFormat getEffectFormat() {
        return effectFormat;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return styleCollection;
    }

    private ThreeDFormat threeDFormat;

    /// <summary>
    /// Represents 3D Format
    /// </summary>
    @Override
    public final IThreeDFormat getThreeDFormat() {
        return threeDFormat;
    }
}
