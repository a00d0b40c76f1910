/*
 * Models a preset shadow effect whose direction, distance, preset and color can be changed and
 * turned into a snapshot. Each setter, and attachTo, bumps a private change counter. Color changes
 * instead reach the class-wide changedEvent through a listener registered on the owned
 * ColorFormat. computeVersion folds the counter and the color's own version together, and
 * getEffective turns the current state into a PresetShadowEffectiveData value.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;

/**
* Represents an effect for adding shadow to an object.
* 
*/
public class PresetShadow implements IPresetShadow, ParentElement, IEffectSource, Cloneable
{
    /**
     * Single class-wide delegate, assigned inside the event source's initializer; when invoked it
     * calls every non-null listener registered on changedEvent, so a color change in any instance
     * reaches all of them.
     */
    private static EffectChangeDelegate onChanged;
    static final com.aspose.slides.internal.util.EventSource<EffectChangeDelegate> changedEvent = new com.aspose.slides.internal.util.EventSource<EffectChangeDelegate>() {
        {
            onChanged = new EffectChangeDelegate() {
                @Override
                public void invoke() {
                    for (final EffectChangeDelegate handler : listeners) {
                        if (handler != null) {
                            handler.invoke();
                        }
                    }
                }
            };
        }
    };

    private void incrementVersion()
    {
        this.changeVersion++;
    }
    
    private void notifyChanged()
    {
        // Skips the call when changedEvent has no listeners, even though the delegate itself is
        // set as soon as the event source is built.
        EffectChangeDelegate handler = onChanged;
        if (handler != null && !changedEvent.isEmpty())
            handler.invoke();
    }

    /**
     * Counts direct property changes and attachments; it is read only through computeVersion and
     * never reset here.
     */
    private long changeVersion;

    private float direction;

    @Override
    public final float getDirection()
    {
        return this.direction;
    }

    @Override
    public final void setDirection(float value)
    {
        this.direction = value;
        this.incrementVersion();
    }

    private double distance;

    @Override
    public final double getDistance()
    {
        return this.distance;
    }

    @Override
    public final void setDistance(double value)
    {
        this.distance = value;
        this.incrementVersion();
    }

    private int preset = 0;
    
    @Override
    public final int getPreset()
    {
        return this.preset;
    }

    @Override
    public final void setPreset(int value)
    {
        this.preset = value;
        this.incrementVersion();
    }

    @Override
    public final EffectEffectiveData getEffective()
    {
        // Builds a new value on each call from the current fields; the cast relies on
        // getShadowColor returning the ColorFormat field.
        return new PresetShadowEffectiveData(this.direction, this.distance, this.preset, (ColorFormat)this.getShadowColor());
    }

    private ParentElement parent;

    @Override
    public final ParentElement getParent_Immediate()
    {
        return this.parent;
    }

    /**
     * Gets the shadow color.
     */
    private ColorFormat shadowColor;

    @Override
    public final IColorFormat getShadowColor()
    {
        return this.shadowColor;
    }

    /**
     * Initializes a new instance of the
     * <seealso cref="T:Aspose.Slides.Effects.PresetShadow"/> class.
     * 
     * @param parent
     * The parent.
     */
    PresetShadow(ParentElement parent)
    {
        this.parent = parent;
        // The color belongs to this effect; its listener forwards each color change to
        // notifyChanged, which is the only path from this class to the changed event.
        shadowColor = new ColorFormat(this, 7);
        shadowColor.changeNotifier.addListener(new ChangeHandler()
        {
            @Override
            public void invoke()
            {
                notifyChanged();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.Effects.PresetShadow.OnEffectChanged()";
            }
        });
    }

    /**
     * Copies this instance.
     * 
     * Copy.
     */
    final PresetShadow copy()
    {
        // memberwiseClone copies fields shallowly, so the copy would still share the original's
        // ColorFormat; it is replaced with a fresh one holding the same values and wired to notify
        // through the copy.
        PresetShadow copied = (PresetShadow)memberwiseClone();
        copied.shadowColor = new ColorFormat(null);
        copied.shadowColor.assignFrom(shadowColor);
        copied.shadowColor.changeNotifier.addListener(new ChangeHandler()
        {
            @Override
            public void invoke()
            {
                copied.notifyChanged();
            }

            @Override
            public String getDelegateId()
            {
                // Prefixing the copy's identity hash makes this handler id differ from the fixed
                // id registered by the constructor.
                return System.identityHashCode(copied) + "Aspose.Slides.Effects.PresetShadow.OnEffectChanged()";
            }
        });
        return copied;
    }

    /**
     * Attaches to the given parent.
     * 
     * The parent.
     */
    final void attachTo(ParentElement parent)
    {
        this.parent = parent;
        // Makes this effect the owner of its color again, so the ColorFormat follows the effect to
        // its new parent.
        shadowColor.attachTo(this);
        this.incrementVersion();
    }

    @Override
    public boolean equals(Object obj)
    {
        final PresetShadow presetShadow = TypeChecks.tryCast(obj, PresetShadow.class);
        // A null or non-PresetShadow argument fails the type check before the identity test is
        // reached.
        if (presetShadow == null) return false;
        if (ObjectHelper.referenceEquals(this, obj)) return true;
        return
            ArrayHelper.floatEquals(this.direction, presetShadow.direction) &&
            ArrayHelper.doubleEquals(this.distance, presetShadow.distance) &&
            ArrayHelper.floatEquals(this.preset, presetShadow.preset) &&
            ArrayHelper.objectEquals(this.shadowColor, presetShadow.shadowColor);
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
	
    final long computeVersion()
	{
		// Adds both versions as unsigned 32-bit values and keeps the low 32 bits, e.g. 3 + 5 gives
		// 8, while 0xFFFFFFFF + 2 wraps to 1.
		return ((this.changeVersion & 0xffffffffL) + (this.shadowColor.getVersion() & 0xffffffffL)) & 0xffffffffL;
	}
	
    protected Object memberwiseClone()
    {
        // Works because the class implements Cloneable; the checked exception is rethrown
        // unchecked.
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
