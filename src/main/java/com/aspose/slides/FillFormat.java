/*
 * FillFormat holds fill settings: a fill type, a rotate-with-shape flag and four sub-formats
 * (solid color, picture, gradient, pattern), whose data lives in a FillFormatEffectiveImpl kept by
 * the inherited data holder. Reads fall back to FillFormatEffectiveImpl.defaultData until data
 * exists, while writes and copies create the data first and then call notifyChanged, which fires
 * the registered change delegates. initialize wires each sub-format back to notifyChanged, so
 * edits to a sub-format reach the listeners of this fill. getEffective resolves the effective fill
 * from a table or portion parent when there is one.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.DelegateCollection;
import com.aspose.slides.internal.runtime.TypeChecks;

/**
 Contains fill properties.
*/
public class FillFormat extends PVIObject implements IFillFormat {
    private  EffectiveFillFormat fillData;

    private PictureFillFormat pictureFill;
    private GradientFormat gradientFormat ;
    private PatternFormat patternFormat ;
    private ColorFormat solidColor ;

    FillFormat(ParentElement parent) {
        super(parent);
    }


    private FillFormatChangeHandler changeHandler;

    /**
     * The handler belongs to this FillFormat. Its initializer assigns changeHandler, which
     * forwards to each non-null delegate.
     */
    final DelegateCollection<FillFormatChangeHandler> lazyChangeHandler = new DelegateCollection<FillFormatChangeHandler>() {
        {
            changeHandler = new FillFormatChangeHandler() {
                public void invoke() {
                    for (FillFormatChangeHandler handler : delegates) {
                        if (handler != null) {
                            handler.invoke();
                        }
                    }
                }
            };
        }
    };

    /**
     * Fires only when at least one delegate is registered; changeHandler is set as soon as
     * lazyChangeHandler is constructed.
     */
    private void notifyChanged() {
        if (changeHandler != null && !lazyChangeHandler.isEmpty()) {
            changeHandler.invoke();
        }
    }


    final EffectiveFillFormat getEffectiveFill() {
        // Table and portion parents supply the effective fill, so their result is returned and
        // fillData is never built for them.
        if (TypeChecks.isInstanceOf(this.getParent_Immediate(), TableFormat.class)) {
            return (EffectiveFillFormat)((TableFormat)this.getParent_Immediate()).getEffective().getFillFormat();
        }
        if (TypeChecks.isInstanceOf(this.getParent_Immediate(), PortionFormat.class)) {
            return (EffectiveFillFormat)((PortionFormat)this.getParent_Immediate()).getEffective().getFillFormat();
        }
        // A non-null result from createEffective is returned without being cached, so
        // createEffective runs again on every call until it yields null and fillData is built.
        if (fillData == null) {
            EffectiveFillFormat ef = EffectiveFillFormat.createEffective(this);
            if (ef != null) return ef;

            fillData = new EffectiveFillFormat(this);
        }

        // The cached object is refreshed on each call so that it reflects the current data.
        fillData.refresh();
        return fillData;
    }

    /**
     * The sub-format fields are assigned only here. The picture and pattern listeners go to
     * class-level collections, so a change in any instance of those types notifies this fill.
     */
    void initialize() {
        // Until this runs, the four sub-format fields are null, and createData passes them
        // straight into FillFormatEffectiveImpl.
        solidColor = new ColorFormat(this, 7);
        pictureFill = new PictureFillFormat(this);
        gradientFormat = new GradientFormat(this);
        patternFormat = new PatternFormat(this);

        solidColor.changeNotifier.add(new ChangeHandler() {
            public void invoke() {
                notifyChanged();
            }

            public String getDelegateId() {
                return  "Aspose.Slides.FillFormat.OnFillFormatChanged()";
           }
        });
        PictureFillFormat.changeDelegates.add(new PictureFillListener() {
            public void invoke() {
                notifyChanged();
            }

            public String getDelegateId() {
                return  "Aspose.Slides.FillFormat.OnFillFormatChanged()";
           }
        });;
        gradientFormat.changeHandlerHolder.add(new GradientChangeHandler() {
            public void invoke() {
                notifyChanged();
            }

            public String getDelegateId() {
                return  "Aspose.Slides.FillFormat.OnFillFormatChanged()";
           }
        });

        PatternFormat.changeGate.add(new PatternFormatChangeHandler() {
            public void invoke() {
                notifyChanged();
            }

            public String getDelegateId() {
                return  "Aspose.Slides.FillFormat.OnFillFormatChanged()";
           }
        });
    }

    final void copyFrom(IFillFormat format) {

        // Skips everything, notification included, when neither side holds data; a source that is
        // not a PVIObject, such as defaultData in reset, is always copied.
        if (!this.getDataHolder().hasData()
            && TypeChecks.isInstanceOf(format, PVIObject.class)
            && !((PVIObject)format).getDataHolder().hasData()) return;

        this.getDataHolder().ensureData();
        this.getFillData().copyFrom(format);
        notifyChanged();
    }

    final void applyEffectiveData(IFillFormatEffectiveData ifd) {
        this.getDataHolder().ensureData();
        this.getFillData().applyEffectiveData(ifd);
        notifyChanged();
    }

    final FillFormatEffectiveImpl getFillData() {
        return (FillFormatEffectiveImpl)this.getDataHolder().getData();
    }

    public final IFillFormatEffectiveData getEffective() {
        return getEffectiveFill();
    }
    
    public final byte getFillType() {
        // With no data yet, the default data's value is reported and no data is created.
        return (this.getDataHolder().hasData() ? getFillData() : FillFormatEffectiveImpl.defaultData).getFillType();
    }

    public final IGradientFormat getGradientFormat() {
        // The field is assigned only in initialize, so the holder's ensureInitialized runs before
        // the field is read.
        this.getDataHolder().ensureInitialized();
        return this.gradientFormat;
    }

    public final IPatternFormat getPatternFormat() {
        this.getDataHolder().ensureInitialized();
        return this.patternFormat;
    }

    public final IPictureFillFormat getPictureFillFormat() {
        this.getDataHolder().ensureInitialized();
        return this.pictureFill;
    }

    public final byte getRotateWithShape() {
        return (this.getDataHolder().hasData() ? getFillData() : FillFormatEffectiveImpl.defaultData).getRotateWithShape();
    }

    public final IColorFormat getSolidFillColor() {
        this.getDataHolder().ensureInitialized();
        return this.solidColor;
    }

    Object createData() {
        return new FillFormatEffectiveImpl(this.getParent_Immediate(), this.solidColor, this.pictureFill, this.gradientFormat, this.patternFormat);
    }

    final boolean isInherited() {
        return (this.getDataHolder().hasData() ? getFillData() : FillFormatEffectiveImpl.defaultData).isInherited();
    }

    final FillFormat cloneFormat() {
        // The clone shares this fill's parent and copies through copyFrom, so a source without
        // data gives a clone without data.
        FillFormat clone = new FillFormat(getParent_Immediate());
        clone.copyFrom(this);
        return clone;
    }

    public final void setFillType(byte value)  {
        // prepareChange receives the default value and the new value; if the holder still has no
        // data afterwards, the setter returns without storing or notifying.
        this.getDataHolder().prepareChange(FillFormatEffectiveImpl.defaultData.getFillType(), value);
        if (!this.getDataHolder().hasData()) return;
        getFillData().setFillType(value);
        notifyChanged();
    }

    public final void setRotateWithShape(byte value)  {
        this.getDataHolder().prepareChange(FillFormatEffectiveImpl.defaultData.getRotateWithShape(), value);
        if (!this.getDataHolder().hasData()) return;
        getFillData().setRotateWithShape(value);
        notifyChanged();
    }

    final void reset() {
        // A fill that never held data already reads as the defaults, so nothing is copied.
        if (!this.getDataHolder().hasData()) return;
        copyFrom(FillFormatEffectiveImpl.defaultData);
        notifyChanged();
    }
}
