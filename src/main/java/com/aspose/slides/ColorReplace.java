/*
 * Acts as an image transform that overwrites the red, green and blue bytes of every pixel with one
 * color, resolved from an owned ColorFormat against the slide and a default foreground color. The
 * format is created with a change handler that forwards its changes to this operation's
 * notifyChanged, and getVersion folds the format's version into the operation's own. getEffective
 * takes a snapshot of the format as ColorReplaceEffectiveData.
 */
package com.aspose.slides;

public class ColorReplace extends ImageTransformOperation implements IColorReplace, IEffectSource, Cloneable
{
	private ColorFormat format;

	ColorReplace(ColorFormat source, ParentElement parent)
	{
		super(parent);
		this.initFormat();
		// Copying from source comes after initFormat, so the format object and its change handler
		// exist first.
		format.assignFrom(source);
	}

	ColorReplace(ParentElement parent)
	{
		super(parent);
		this.initFormat();
	}

	private void initFormat()
	{
		format = new ColorFormat(this);
		format.changeNotifier.add(new ChangeHandler()
		{
			@Override
			public void invoke()
			{
				ColorReplace.this.notifyChanged();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.Effects.ImageTransformOperation.OnImageTransformOperationChanged()";
			}
		});
	}

	@Override
	ImageTransformOperation copy()
	{
		// A shallow clone would share format, so the copy gets its own ColorFormat, built with a
		// null parent and filled through assignFrom, without the handler that initFormat adds.
		ColorReplace clone = (ColorReplace)this.memberwiseClone();
		clone.format = new ColorFormat(null);
		clone.format.assignFrom(this.format);
		return clone;
	}

	@Override
	RgbaImage applyEffect(RgbaImage image, IBaseSlide slide, ColorRgba defaultForecolor)
	{
		com.aspose.slides.internal.imaging.ArgbColor pixelData = 
			this.format.resolveColor(slide, defaultForecolor).toArgbColor();
		pixelData.getR();
		pixelData.getG();
		pixelData.getB();

		// Pixels are 4 bytes each, with blue at i, green at i + 1 and red at i + 2; the byte at i
		// + 3 is left as is. An 8-byte buffer holds two pixels, visited at i = 0 and i = 4.
		for (int i = 0; i < image.getPixels().length; i += 4)
		{
			image.getPixels()[i + 2] = pixelData.getR();
			image.getPixels()[i + 1] = pixelData.getG();
			image.getPixels()[i] = pixelData.getB();
		}
		return image;
	}

	@Override
	String describeEffect(IBaseSlide slide, ColorRgba defaultForecolor)
	{
		String s = super.describeEffect(slide, defaultForecolor);
		return com.aspose.slides.ms.System.StringHelper.concat(s, this.format.resolveColor(slide, defaultForecolor).toString());
	}

	@Override
	void initialize(ParentElement parent)
	{
		super.initialize(parent);
		// Re-attaches the format to this operation after the parent changes, and the version bump
		// marks the operation as modified.
		format.attachTo(this);
		this.incrementVersion();
	}

	@Override
	public boolean equals(Object obj)
        {
            // The type check comes first, so null or an object of another class returns false
            // before the reference shortcut; otherwise equality rests on the two formats.
            ColorReplace operation = com.aspose.slides.internal.runtime.Operators.asType(obj, ColorReplace.class);
            if (operation == null)
                return false;
            
            if (com.aspose.slides.ms.System.ObjectExtensions.referenceEquals(this, obj))
                return true;
            
            return com.aspose.slides.internal.codec2.ArrayHelper.areEqual(format, operation.format);
	}

	@Override
	public final IColorFormat getColor()
	{
		return format;
	}

	@Override
	public final ColorReplaceEffectiveData getEffective()
	{
		// Builds a new snapshot from the current format on every call.
		return new ColorReplaceEffectiveData(format);
	}

	@Override
	public long getVersion()
	{
		// Adds the low 32 bits of both versions and keeps the low 32 bits of the sum, so
		// 0xFFFFFFFF plus 1 wraps to 0.
		return (super.getVersion() & 0xffffffffL) + (format.getVersion() & 0xffffffffL) & 0xffffffffL;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}

	@Override
	protected Object memberwiseClone()
	{
		// Object.clone gives a shallow copy; the checked exception is rethrown unchecked as
		// IllegalStateException.
		try
		{
			return clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
