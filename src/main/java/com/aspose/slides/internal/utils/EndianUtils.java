package com.aspose.slides.internal.utils;

public class EndianUtils
{
	public static int swapInt32(int value)
	{
		// Masking to 32 bits stops sign extension, so 0x12345678 becomes 0x78563412.
		return (int)(swapInt64(value & 0xFFFFFFFFL) & 0xFFFFFFFFL);
	}

	//Reverses the byte order of the low 32 bits
	public static long swapInt64(long value)
	{
		return (((value & 0x000000FF & 0xFFFFFFFFL) << 24) | ((value & 0x0000FF00 & 0xFFFFFFFFL) << 8) | ((value & 0x00FF0000 & 0xFFFFFFFFL) >> 8) | ((value & 0xFF000000 & 0xFFFFFFFFL) >> 24)) & 0xFFFFFFFFL;
	}

	public static short swapInt16(short value)
	{
		// The mask keeps negative shorts from sign-extending before the swap.
		return (short)(swapUInt16(value & 0xFFFF) & 0xFFFF);
	}

	//Reverses the byte order of the low 16 bits
	public static int swapUInt16(int value)
	{
		// Bits above 16 are dropped, so 0x1234 becomes 0x3412.
		return ((0xFFFF & ((value & 0xFF) << 8) | ((value & 0xFF00) >> 8)) & 0xFFFF);
	}
}
