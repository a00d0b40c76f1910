/*
 * Models a glow effect as a radius and a color format, with a version counter that rises on each
 * edit. Both color changes and radius edits end in notifyChanged, which fires the static handler
 * shared by every Glow and so reaches every delegate in the class-wide holder.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.MulticastDelegate;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;

public class Glow implements IGlow, ParentElement, EffectElement, Cloneable
{
	private ParentElement parent;
	private double radius;
	private long version;
	private ColorFormat colorFormat;

	Glow(ParentElement parent)
	{
		this.parent = parent;
		// Subscribes to its own color format, so a color edit notifies listeners just as a radius
		// edit does.
		colorFormat = new ColorFormat(this, 4, true);
		colorFormat.changeHandlerHolder.add(new ChangeHandler()
		{
			@Override
			public void invoke()
			{
				Glow.this.notifyChanged();
			}

			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.Glow.OnEffectChanged()";
			}
		});
	}

	private void bumpVersion()
	{
		++version;
		notifyChanged();
	}

	private void notifyChanged()
	{
		if (Glow.changeHandler != null && !Glow.changeHandlerHolder.isEmpty())
			Glow.changeHandler.invoke();
	}

	final Glow copy()
	{
		// The clone is shallow, so its color format is replaced by a fresh copy with its own
		// handler; otherwise both glows would share one color object.
		final Glow copied = (Glow)memberwiseClone();
		copied.colorFormat = new ColorFormat(null);
		copied.colorFormat.assignFrom(colorFormat);
		copied.colorFormat.changeHandlerHolder.add(new ChangeHandler()
		{
			@Override
			public void invoke()
			{
				copied.notifyChanged();
			}

			public String getDelegateId()
			{
				// Prefixes the copy's identity hash, so this delegate's id differs from the one
				// registered for the original.
				return System.identityHashCode(copied) + "Aspose.Slides.Effects.Glow.OnEffectChanged()";
			}
		});
		return copied;
	}

	final void attachToParent(ParentElement parent)
	{
		this.parent = parent;
		colorFormat.attachTo(this);
		bumpVersion();
	}

	@Override public boolean equals(Object obj)
	{
		Glow other = TypeChecks.asType(obj, Glow.class);
		if (other == null)
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		return ArrayHelper.objectEquals(colorFormat, other.colorFormat) && ArrayHelper.doubleEquals(radius, other.radius);
	}

	public final IColorFormat getColor()
	{
		return colorFormat;
	}

	public final EffectEffectiveData getEffective()
	{
		return new GlowEffectiveData(radius, this.colorFormat);
	}

	public final ParentElement getParent_Immediate()
	{
		return this.parent;
	}

	public final double getRadius()
	{
		return radius;
	}

	@Override public int hashCode()
	{
		return super.hashCode();
	}

	final long getVersion()
	{
		// Adds the low 32 bits of the glow and color counters and wraps the result to 32 bits; for
		// example, 0xFFFFFFFF plus 1 yields 0.
		return ((version & 0xffffffffL) + (colorFormat.getVersion() & 0xffffffffL)) & 0xffffffffL;
	}

	protected Object memberwiseClone()
	{
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public final void setRadius(double value)
	{
		radius = value;

		// Bumps the version even when the radius is unchanged.
		bumpVersion();
	}

	private static EffectChangeDelegate changeHandler;
	// Installs the shared handler that forwards to every subscribed delegate
	static final MulticastDelegate<EffectChangeDelegate> changeHandlerHolder = new MulticastDelegate<EffectChangeDelegate>()
	{
		{
			Glow.changeHandler = new EffectChangeDelegate()
			{
				@Override
				public void invoke()
				{
					// Null entries in the delegate list are skipped.
					for (EffectChangeDelegate q : delegates)
					{
						if (q != null)
							q.invoke();
					}
				}
			};
		}
	};
}
