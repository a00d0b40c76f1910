/*
 * Holds a block of pixel-format values (sizeValue, version, flags, channel bit counts and shifts,
 * accumulation, depth, stencil, aux, layer and mask values) that are written only through setters
 * and read only by equals and hashCode. equalsMetrics compares every field, and hashCode folds the
 * same fields in the same order, so two instances built from identical input compare and hash
 * alike. setVersion is the only setter that checks its input.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.ShortHelper;

/**
 * Fields keep their Java default of 0 until set, and version stays 0 until setVersion(1) is
 * called. An instance whose version was never set therefore never equals one whose version was
 * set.
 */
public class FontMetrics extends MetafileObject
{
	private short sizeValue;

	public final void setSizeValue(short value)
	{
		sizeValue = value;
	}

	private short version;

	/**
	 * Accepts only 1. Any other value throws ArgumentOutOfRangeException and leaves the previous
	 * version unchanged, because the check runs before the assignment.
	 */
	public final void setVersion(short value)
	{
		if (value != 1)
		{
			throw new ArgumentOutOfRangeException("value");
		}

		version = value;
	}

	private int flags;

	public final void setFlags(int value)
	{
		flags = value;
	}

	/**
	 * The byte fields are signed Java bytes, so a stored value above 127 is held as a negative
	 * number; equality and hashing compare the raw bytes and are unaffected.
	 */
	private byte pixelType;

	public final void setPixelType(byte value)
	{
		pixelType = value;
	}

	private byte colorBits;

	public final void setColorBits(byte value)
	{
		colorBits = value;
	}

	private byte redBits;

	public final void setRedBits(byte value)
	{
		redBits = value;
	}

	private byte redShift;

	public final void setRedShift(byte value)
	{
		redShift = value;
	}

	private byte greenBits;

	public final void setGreenBits(byte value)
	{
		greenBits = value;
	}

	private byte greenShift;

	public final void setGreenShift(byte value)
	{
		greenShift = value;
	}

	private byte blueBits;

	public final void setBlueBits(byte value)
	{
		blueBits = value;
	}

	private byte blueShift;

	public final void setBlueShift(byte value)
	{
		blueShift = value;
	}

	private byte alphaBits;

	public final void setAlphaBits(byte value)
	{
		alphaBits = value;
	}

	private byte alphaShift;

	public final void setAlphaShift(byte value)
	{
		alphaShift = value;
	}

	private byte accumBits;

	public final void setAccumBits(byte value)
	{
		accumBits = value;
	}

	private byte accumRedBits;

	public final void setAccumRedBits(byte value)
	{
		accumRedBits = value;
	}

	private byte accumGreenBits;

	public final void setAccumGreenBits(byte value)
	{
		accumGreenBits = value;
	}

	private byte accumBlueBits;

	public final void setAccumBlueBits(byte value)
	{
		accumBlueBits = value;
	}

	private byte accumAlphaBits;

	public final void setAccumAlphaBits(byte value)
	{
		accumAlphaBits = value;
	}

	private byte depthBits;

	public final void setDepthBits(byte value)
	{
		depthBits = value;
	}

	private byte stencilBits;

	public final void setStencilBits(byte value)
	{
		stencilBits = value;
	}

	private byte auxBuffers;

	public final void setAuxBuffers(byte value)
	{
		auxBuffers = value;
	}

	private byte layerType;

	public final void setLayerType(byte value)
	{
		layerType = value;
	}

	/**
	 * reserved takes part in equality and hashing like every other field, so instances that differ
	 * only here are not equal.
	 */
	private byte reserved;

	public final void setReserved(byte value)
	{
		reserved = value;
	}

	private int layerMask;

	public final void setLayerMask(int value)
	{
		layerMask = value;
	}

	private int visibleMask;

	public final void setVisibleMask(int value)
	{
		visibleMask = value;
	}

	private int damageMask;

	public final void setDamageMask(int value)
	{
		damageMask = value;
	}

	/** 
	 Compares all fields with those of another instance.
	 
	 @param obj The object to compare with.
	 @return True if all fields are equal.
	*/
	protected final boolean equalsMetrics(FontMetrics obj)
	{
		// Expects obj to be non-null and of this exact type, as equals guarantees. Called directly
		// with null, it throws NullPointerException at the first field read.
		return sizeValue == obj.sizeValue && version == obj.version && flags == obj.flags && pixelType == obj.pixelType && colorBits == obj.colorBits && redBits == obj.redBits && redShift == obj.redShift && greenBits == obj.greenBits && greenShift == obj.greenShift && blueBits == obj.blueBits && blueShift == obj.blueShift && alphaBits == obj.alphaBits && alphaShift == obj.alphaShift && accumBits == obj.accumBits && accumRedBits == obj.accumRedBits && accumGreenBits == obj.accumGreenBits && accumBlueBits == obj.accumBlueBits && accumAlphaBits == obj.accumAlphaBits && depthBits == obj.depthBits && stencilBits == obj.stencilBits && auxBuffers == obj.auxBuffers && layerType == obj.layerType && reserved == obj.reserved && layerMask == obj.layerMask && visibleMask == obj.visibleMask && damageMask == obj.damageMask;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// Requires the exact runtime type, so a subclass instance never equals a FontMetrics even
		// when the fields match. After this check the cast below cannot produce null.
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return equalsMetrics((FontMetrics) ((obj instanceof FontMetrics) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		// Computes h = h * 397 ^ next for each field in declaration order, starting from
		// sizeValue's hash, and int arithmetic wraps on overflow. The int fields are mixed in
		// directly, while shorts and bytes go through their helper hash functions.
		return ((((((((((((((((((((((((ShortHelper.getHashCode(sizeValue) * 397 ^ ShortHelper.getHashCode(version)) * 397 ^ flags) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(pixelType)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(colorBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(redBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(redShift)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(greenBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(greenShift)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(blueBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(blueShift)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(alphaBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(alphaShift)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(accumBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(accumRedBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(accumGreenBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(accumBlueBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(accumAlphaBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(depthBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(stencilBits)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(auxBuffers)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(layerType)) * 397 ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(reserved)) * 397 ^ layerMask) * 397 ^ visibleMask) * 397 ^ damageMask;
	}
}
