/*
 * Holds a shape's sketch settings (type, flags and sketch geometry) in a value store. Reads use
 * the local SketchFormatProperties when the store has local data, and otherwise use the shared
 * defaults. Writes first call prepareChange with the default and the new value, and change the
 * local properties only if local data then exists. The flag and sketch-type setters, and
 * applyEffectiveData, then fire the registered update handlers.
 */
package com.aspose.slides;

import com.aspose.slides.internal.util.DelegateList;

public class SketchFormat extends PVIObject implements ISketchFormat
{
    private UpdateHandler updateHandler;
    final DelegateList<UpdateHandler> updateHandlerHolder;

    SketchFormat(ParentElement s)
    {
        super(s);
        // The anonymous list's initializer sets the outer updateHandler to a composite that
        // invokes every non-null delegate currently in the list.
        this.updateHandlerHolder = new DelegateList<UpdateHandler>()
        {
            {
                // invokes every registered handler
                updateHandler = new UpdateHandler() {
                    @Override
                    public void invoke() {
                        for (UpdateHandler d : delegates) {
                            if (d != null)
                                d.invoke();
                        }
                    }
                };
            }
        };

        // This field is separate from the store's data; copy builds its properties from it.
        this.sketchData = new ShapeGeometry();
    }

    private ShapeGeometry sketchData;

    @Override
    void onUpdate()
    {
    }

    final void setFlags(long value)
    {
        getValueStore().prepareChange(SketchFormatProperties.defaultValues.getFlags(), value);

        if (getValueStore().hasLocalData())
        {
            getSketchDelegate().setFlags(value);
            notifyUpdate();
        }
    }

    final void copyFrom(ISketchFormat sketchFormat)
    {
        // Local data is created first so that getSketchDelegate returns the object to copy into.
        getValueStore().ensureLocalData();

        getSketchDelegate().copyFrom(sketchFormat);
    }

    final void applyEffectiveData(ISketchFormatEffectiveData effectiveData)
    {
        getValueStore().ensureLocalData();

        getSketchDelegate().applyEffectiveData(effectiveData);

        notifyUpdate();

    }

    /**
     * Unlike the flag and type setters, this setter does not notify the handlers.
     */
    final void setSketchData(ShapeGeometry value)
    {
        getValueStore().prepareChange(SketchFormatProperties.defaultValues.getSketchData(), value);

        if (getValueStore().hasLocalData())
        {
            getSketchDelegate().setSketchData(value);
        }
    }

    final SketchFormatProperties getSketchDelegate()
    {
        return (SketchFormatProperties) getValueStore().getLocalData();
    }

    /**
     Gets the sketch type.
     */
    @Override
    public final int getSketchType()
    {
        return (getValueStore().hasLocalData() ? getSketchDelegate() : SketchFormatProperties.defaultValues)
                .getSketchType();
    }

    @Override
    Object copy()
    {
        // The copy is a new properties object built from the parent and this object's own
        // sketchData field.
        return  new SketchFormatProperties(getParent_Immediate(), sketchData);
    }

    final long getFlags()
    {
        return (getValueStore().hasLocalData() ? getSketchDelegate() : SketchFormatProperties.defaultValues)
                .getFlags();
    }

    final ShapeGeometry getSketchData()
    {
        return (getValueStore().hasLocalData() ? getSketchDelegate() : SketchFormatProperties.defaultValues)
                .getSketchData();
    }

    /**
     * This field is static and not final, so an assignment changes the value shared by all
     * instances.
     */
    static long defaultFlags = (long) 1219033472;

    @Override
    public final void setSketchType(int value)
    {
        getValueStore().prepareChange(SketchFormatProperties.defaultValues.getSketchType(), value);

        // Handlers fire only when the stored type actually changes; setting the same value is
        // silent.
        if (getValueStore().hasLocalData() && getSketchDelegate().getSketchType() != value)
        {
            getSketchDelegate().setSketchType(value);
            notifyUpdate();
        }
    }

    final void notifyUpdate()
    {
        // Handlers are invoked only when at least one delegate is registered.
        if (this.updateHandler != null && !this.updateHandlerHolder.isEmpty())
            this.updateHandler.invoke();
    }
}
