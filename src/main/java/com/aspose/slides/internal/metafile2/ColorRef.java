/*
 * Holds a color as a packed int plus separate alpha, red, green and blue bytes; the constructor
 * and the red, green and blue setters keep the packed value's low three bytes in step with those
 * bytes, while alpha is stored only as a byte.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.ByteHelper;

public class ColorRef extends MetafileObject
{
	public ColorRef()
	{
	}

	/**
	 * Unpacks red from bits 0-7, green from 8-15 and blue from 16-23; alpha is left at its
	 * default.
	 */
	public ColorRef(int value)
	{
		this.value = value;
		red = (byte)(value & 0xFF);
		green = (byte)((value >> 8 ) & 0xFF);
		blue = (byte)((value >> 16) & 0xFF);
	}

	private byte alpha;

	private byte red;
	private byte green;
	private byte blue;

	private int value;

	public final int getValue()
	{
		return value;
	}

	public final void setAlpha(byte value)
	{
		alpha = value;
	}

	/**
	 * Compares both the bytes and the packed value, so two colors match only when all five fields
	 * agree.
	 */
	protected final boolean equalsColor(ColorRef other)
	{
		return alpha == other.alpha && red == other.red && green == other.green && blue == other.blue && value == other.value;
	}

	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj)) return false;
		if (ObjectHelper.referenceEquals(this, obj)) return true;
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) return false;
		return equalsColor((ColorRef)obj);
	}

	public final void setGreen(byte value)
	{
		green = value;
		// Clears bits 8-15 and ORs in the new byte; the mask stops a negative byte from
		// sign-extending. Example: 0x00123456 with green 0xAB becomes 0x0012AB56.
		this.value &= (int)0xFFFF00FF;
		this.value |= (value & 0xFF) << 8;
	}

	public int hashCode()
	{
		int hashCode = ByteHelper.hashCode(alpha);
		hashCode = (hashCode * 397) ^ ByteHelper.hashCode(red);
		hashCode = (hashCode * 397) ^ ByteHelper.hashCode(green);
		hashCode = (hashCode * 397) ^ ByteHelper.hashCode(blue);
		hashCode = (hashCode * 397) ^ value;
		return hashCode;
	}

	public final void setRed(byte value)
	{
		red = value;
		this.value &= (int)0xFFFFFF00;
		this.value |= value & 0xFF;
	}

	public final void setBlue(byte value)
	{
		blue = value;
		this.value &= (int)0xFF00FFFF;
		this.value |= (value & 0xFF) << 16;
	}
}
