/*
 * Holds two fixed tables of packed ARGB colour ints, plus a palette object that can only be made
 * through createEmpty. The 16-entry table matches the first 16 entries of the 256-entry table, so
 * any index below 16 gives the same colour from either table. A palette from createEmpty has
 * isDefault cleared, no entries and an entry count of zero. Its getters return that state as
 * stored.
 */
package com.aspose.slides.internal.metafile;

import com.aspose.slides.internal.drawing.ArgbColor;

//JAVA:internal
public final class ColorPalette
{
	/**
	 * Sixteen opaque colours with alpha 0xFF in the top byte, so each value has its high bit set
	 * and is a negative int. Index 0 is black and index 15 is white.
	 */
	public static final int[] palette16 =
	{
		(int)0xFF000000, (int)0xFF800000, (int)0xFF008000, (int)0xFF808000, (int)0xFF000080, (int)0xFF800080, (int)0xFF008080, (int)0xFF808080,
		(int)0xFFC0C0C0, (int)0xFFFF0000, (int)0xFF00FF00, (int)0xFFFFFF00, (int)0xFF0000FF, (int)0xFFFF00FF, (int)0xFF00FFFF, (int)0xFFFFFFFF
	};

	/**
	 * Indices 0 to 15 hold the same 16 colours, 16 to 39 hold 24 all-zero entries (alpha zero
	 * too), and 40 to 255 hold 216 opaque entries where red, green and blue each step through 00,
	 * 33, 66, 99, CC and FF. Blue changes fastest, then green, then red, so with steps r, g and b
	 * in 0 to 5 the index is 40 + 36r + 6g + b. For r=1, g=2, b=3 that is 91, which holds
	 * 0xFF336699.
	 */
	public static final int[] palette256 =
	{
		(int)0xFF000000, (int)0xFF800000, (int)0xFF008000, (int)0xFF808000, (int)0xFF000080, (int)0xFF800080, (int)0xFF008080, (int)0xFF808080,
		(int)0xFFC0C0C0, (int)0xFFFF0000, (int)0xFF00FF00, (int)0xFFFFFF00, (int)0xFF0000FF, (int)0xFFFF00FF, (int)0xFF00FFFF, (int)0xFFFFFFFF,
		        0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,
		        0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,
		        0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,         0x00000000,
		(int)0xFF000000,    (int)0xFF000033,    (int)0xFF000066,    (int)0xFF000099,    (int)0xFF0000CC,    (int)0xFF0000FF,    (int)0xFF003300,    (int)0xFF003333,
		(int)0xFF003366,    (int)0xFF003399,    (int)0xFF0033CC,    (int)0xFF0033FF,    (int)0xFF006600,    (int)0xFF006633,    (int)0xFF006666,    (int)0xFF006699,
		(int)0xFF0066CC,    (int)0xFF0066FF,    (int)0xFF009900,    (int)0xFF009933,    (int)0xFF009966,    (int)0xFF009999,    (int)0xFF0099CC,    (int)0xFF0099FF,
		(int)0xFF00CC00,    (int)0xFF00CC33,    (int)0xFF00CC66,    (int)0xFF00CC99,    (int)0xFF00CCCC,    (int)0xFF00CCFF,    (int)0xFF00FF00,    (int)0xFF00FF33,
		(int)0xFF00FF66,    (int)0xFF00FF99,    (int)0xFF00FFCC,    (int)0xFF00FFFF,    (int)0xFF330000,    (int)0xFF330033,    (int)0xFF330066,    (int)0xFF330099,
		(int)0xFF3300CC,    (int)0xFF3300FF,    (int)0xFF333300,    (int)0xFF333333,    (int)0xFF333366,    (int)0xFF333399,    (int)0xFF3333CC,    (int)0xFF3333FF,
		(int)0xFF336600,    (int)0xFF336633,    (int)0xFF336666,    (int)0xFF336699,    (int)0xFF3366CC,    (int)0xFF3366FF,    (int)0xFF339900,    (int)0xFF339933,
		(int)0xFF339966,    (int)0xFF339999,    (int)0xFF3399CC,    (int)0xFF3399FF,    (int)0xFF33CC00,    (int)0xFF33CC33,    (int)0xFF33CC66,    (int)0xFF33CC99,
		(int)0xFF33CCCC,    (int)0xFF33CCFF,    (int)0xFF33FF00,    (int)0xFF33FF33,    (int)0xFF33FF66,    (int)0xFF33FF99,    (int)0xFF33FFCC,    (int)0xFF33FFFF,
		(int)0xFF660000,    (int)0xFF660033,    (int)0xFF660066,    (int)0xFF660099,    (int)0xFF6600CC,    (int)0xFF6600FF,    (int)0xFF663300,    (int)0xFF663333,
		(int)0xFF663366,    (int)0xFF663399,    (int)0xFF6633CC,    (int)0xFF6633FF,    (int)0xFF666600,    (int)0xFF666633,    (int)0xFF666666,    (int)0xFF666699,
		(int)0xFF6666CC,    (int)0xFF6666FF,    (int)0xFF669900,    (int)0xFF669933,    (int)0xFF669966,    (int)0xFF669999,    (int)0xFF6699CC,    (int)0xFF6699FF,
		(int)0xFF66CC00,    (int)0xFF66CC33,    (int)0xFF66CC66,    (int)0xFF66CC99,    (int)0xFF66CCCC,    (int)0xFF66CCFF,    (int)0xFF66FF00,    (int)0xFF66FF33,
		(int)0xFF66FF66,    (int)0xFF66FF99,    (int)0xFF66FFCC,    (int)0xFF66FFFF,    (int)0xFF990000,    (int)0xFF990033,    (int)0xFF990066,    (int)0xFF990099,
		(int)0xFF9900CC,    (int)0xFF9900FF,    (int)0xFF993300,    (int)0xFF993333,    (int)0xFF993366,    (int)0xFF993399,    (int)0xFF9933CC,    (int)0xFF9933FF,
		(int)0xFF996600,    (int)0xFF996633,    (int)0xFF996666,    (int)0xFF996699,    (int)0xFF9966CC,    (int)0xFF9966FF,    (int)0xFF999900,    (int)0xFF999933,
		(int)0xFF999966,    (int)0xFF999999,    (int)0xFF9999CC,    (int)0xFF9999FF,    (int)0xFF99CC00,    (int)0xFF99CC33,    (int)0xFF99CC66,    (int)0xFF99CC99,
		(int)0xFF99CCCC,    (int)0xFF99CCFF,    (int)0xFF99FF00,    (int)0xFF99FF33,    (int)0xFF99FF66,    (int)0xFF99FF99,    (int)0xFF99FFCC,    (int)0xFF99FFFF,
		(int)0xFFCC0000,    (int)0xFFCC0033,    (int)0xFFCC0066,    (int)0xFFCC0099,    (int)0xFFCC00CC,    (int)0xFFCC00FF,    (int)0xFFCC3300,    (int)0xFFCC3333,
		(int)0xFFCC3366,    (int)0xFFCC3399,    (int)0xFFCC33CC,    (int)0xFFCC33FF,    (int)0xFFCC6600,    (int)0xFFCC6633,    (int)0xFFCC6666,    (int)0xFFCC6699,
		(int)0xFFCC66CC,    (int)0xFFCC66FF,    (int)0xFFCC9900,    (int)0xFFCC9933,    (int)0xFFCC9966,    (int)0xFFCC9999,    (int)0xFFCC99CC,    (int)0xFFCC99FF,
		(int)0xFFCCCC00,    (int)0xFFCCCC33,    (int)0xFFCCCC66,    (int)0xFFCCCC99,    (int)0xFFCCCCCC,    (int)0xFFCCCCFF,    (int)0xFFCCFF00,    (int)0xFFCCFF33,
		(int)0xFFCCFF66,    (int)0xFFCCFF99,    (int)0xFFCCFFCC,    (int)0xFFCCFFFF,    (int)0xFFFF0000,    (int)0xFFFF0033,    (int)0xFFFF0066,    (int)0xFFFF0099,
		(int)0xFFFF00CC,    (int)0xFFFF00FF,    (int)0xFFFF3300,    (int)0xFFFF3333,    (int)0xFFFF3366,    (int)0xFFFF3399,    (int)0xFFFF33CC,    (int)0xFFFF33FF,
		(int)0xFFFF6600,    (int)0xFFFF6633,    (int)0xFFFF6666,    (int)0xFFFF6699,    (int)0xFFFF66CC,    (int)0xFFFF66FF,    (int)0xFFFF9900,    (int)0xFFFF9933,
		(int)0xFFFF9966,    (int)0xFFFF9999,    (int)0xFFFF99CC,    (int)0xFFFF99FF,    (int)0xFFFFCC00,    (int)0xFFFFCC33,    (int)0xFFFFCC66,    (int)0xFFFFCC99,
		(int)0xFFFFCCCC,    (int)0xFFFFCCFF,    (int)0xFFFFFF00,    (int)0xFFFFFF33,    (int)0xFFFFFF66,    (int)0xFFFFFF99,    (int)0xFFFFFFCC,    (int)0xFFFFFFFF
	};

	/**
	 * Only getEntryCount reads it and no code in this class assigns it, so it stays 0, which
	 * agrees with the empty entries array.
	 */
	private int entryCount;
	/**
	 * Starts true; createEmpty switches it to false, and this class has no getter for it.
	 */
	private boolean isDefault = true;
	/**
	 * Starts as a zero-length array rather than null, so callers of getEntries can loop over the
	 * result without a null check.
	 */
	private ArgbColor[] entries = new ArgbColor[0];

	/**
	 * Private, so instances come only from createEmpty; the field initialisers above still run
	 * first and set the default state that createEmpty then adjusts.
	 */
	private ColorPalette()
	{
	}

	/**
	 * Builds a palette with no entries and isDefault set to false.
	 */
	public static ColorPalette createEmpty()
	{
		ColorPalette result = new ColorPalette();
		result.isDefault = false;
		return result;
	}

	/**
	 * Returns the stored array itself rather than a copy.
	 */
	public ArgbColor[] getEntries()
	{
		return entries;
	}

	public int getEntryCount()
	{
		return entryCount;
	}
}
