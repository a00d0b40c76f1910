/*
 * Line fill settings (fill type, rotate-with-shape, and solid, gradient and pattern sub-formats)
 * kept in the shared-default versus own-data form of its PVIObject base. initialize creates the
 * three sub-formats and subscribes handlers that route their changes into notifyChanged.
 * createData passes those same sub-format instances into LineFillFormatImpl, so own data and the
 * public getters share them. Two events exist: fillChanged, raised by notifyChanged, and
 * formatChanged, raised only when the fill type actually changes.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.DelegateList;

public class LineFillFormat extends PVIObject implements ILineFillFormat {
    private PatternFormat patternFormat;
    /**
     * The dispatcher assigned by formatChangedHolder's initializer; it invokes each non-null
     * handler in that holder.
     */
    private FormatListener formatChanged;
    /**
     * The dispatcher assigned by fillChangedHolder's initializer; notifyChanged calls it.
     */
    private ScheduledAction fillChanged;
    private ColorFormat colorFormat;
    private GradientFormat gradientFormat;
    final DelegateList<FormatListener> formatChangedHolder = new DelegateList<FormatListener>() {
        {
            formatChanged = new FormatListener() {
                @Override
                public void invoke() {
                    for (FormatListener l : handlers) {
                        if (l != null) {
                            l.invoke();
                        }
                    }
                }
            };
        }
    };
    final DelegateList<ScheduledAction> fillChangedHolder = new DelegateList<ScheduledAction>() {
        {
            fillChanged = new ScheduledAction() {
                @Override
                public void invoke() {
                    for (ScheduledAction action : handlers) {
                        if (action != null) {
                            action.invoke();
                        }
                    }
                }
            };
        }
    };

    LineFillFormat(ParentElement parent) {
        super(parent);
    }

    final void copyFrom(ILineFillFormat source) {
        // Always creates own data, even when the source uses defaults, and raises no change event.
        getDataState().ensureOwnData();
        getFillData().copyFrom(source);
    }

    final void setEffectiveData(ILineFillFormatEffectiveData effectiveData) {
        getDataState().ensureOwnData();
        getFillData().applyEffectiveData(effectiveData);
        notifyChanged();
    }

    final LineFillFormatImpl getFillData() {
        return (LineFillFormatImpl) getDataState().getData();
    }

    @Override
    public final byte getFillType() {
        return (getDataState().hasOwnData() ? getFillData() : LineFillFormatImpl.DEFAULT).getFillType();
    }

    @Override
    public final IGradientFormat getGradientFormat() {
        // Initializes the data state before returning the field, which initialize assigns; the
        // other sub-format getters follow the same order.
        getDataState().ensureInitialized();
        return gradientFormat;
    }

    @Override
    public final IPatternFormat getPatternFormat() {
        getDataState().ensureInitialized();
        return patternFormat;
    }

    @Override
    public final byte getRotateWithShape() {
        return (getDataState().hasOwnData() ? getFillData() : LineFillFormatImpl.DEFAULT).getRotateWithShape();
    }

    @Override
    public final IColorFormat getSolidFillColor() {
        getDataState().ensureInitialized();
        return colorFormat;
    }

    @Override
    Object createData() {
        // Own data is built around the sub-formats already created in initialize rather than new
        // copies.
        return new LineFillFormatImpl(getParent_Immediate(), colorFormat, gradientFormat, patternFormat);
    }

    final boolean hasOwnFill() {
        return (getDataState().hasOwnData() ? getFillData() : LineFillFormatImpl.DEFAULT).hasFill();
    }

    final void notifyChanged() {
        ScheduledAction action = fillChanged;
        // Notification is skipped when nothing is subscribed to fillChangedHolder.
        if (action != null && !fillChangedHolder.isEmpty()) {
            action.invoke();
        }
    }

    @Override
    public final void setFillType(byte value) {
        // Values 4 and 5, which the message names as Picture and Group, are rejected before any
        // state changes.
        if (value == 4 || value == 5) {
            throw new com.aspose.slides.exceptions.Exception("LineFillFormat.FillType cannot be FillType.Picture or FillType.Group.");
        }
        getDataState().ensureOwnDataIfChanged(LineFillFormatImpl.DEFAULT.getFillType(), value);
        // Writes only when own data exists and the value differs, so setting the same type twice
        // raises events only once. fillChanged fires first, then formatChanged. formatChanged is
        // invoked without checking whether its holder is empty.
        if (getDataState().hasOwnData() && getFillData().getFillType() != value) {
            getFillData().setFillType(value);
            notifyChanged();
            FormatListener listener = formatChanged;
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    @Override
    public final void setRotateWithShape(byte value) {
        // Once own data exists, this notifies even if the value is unchanged.
        getDataState().ensureOwnDataIfChanged(LineFillFormatImpl.DEFAULT.getRotateWithShape(), value);
        if (getDataState().hasOwnData()) {
            getFillData().setRotateWithShape(value);
            notifyChanged();
        }
    }

    @Override
    void initialize() {
        colorFormat = new ColorFormat(this, 7);
        gradientFormat = new GradientFormat(this);
        patternFormat = new PatternFormat(this);
        // Every sub-format change is routed to notifyChanged. The pattern handler goes on a
        // class-level holder, not on this instance's patternFormat.
        colorFormat.changeNotifier.add(new ChangeHandler() {
            @Override
            public void invoke() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.LineFillFormat.OnLineFillFormatChanged()";
            }
        });
        gradientFormat.changeHandlerHolder.add(new GradientChangeHandler() {
            @Override
            public void invoke() {
                notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.LineFillFormat.OnLineFillFormatChanged()";
            }
        });
        PatternFormat.changeGate.add(new PatternChangeHandler() {
            @Override
            public void invoke() {
                notifyChanged();
            }


            @Override
            public String getDelegateId() {
                return "Aspose.Slides.LineFillFormat.OnLineFillFormatChanged()";
            }
        });
    }
}
