/*
 * Parses a font OS/2 table from a ByteReader in declared field order. The code page ranges are
 * read only for version 1 and later, and the fields from sxHeight through usMaxContext only for
 * version 2 and later. getFsSelection remaps selection bits into a separate flag set.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.utils.ByteReader;

public class OS2Table
{
	public int version;
	public short xAvgCharWidth;
	public int weightClass;
	public int widthClass;
	public int fsType;
	public short ySubscriptXSize;
	public short ySubscriptYSize;
	public short ySubscriptXOffset;
	public short ySubscriptYOffset;
	public short ySuperscriptXSize;
	public short ySuperscriptYSize;
	public short ySuperscriptXOffset;
	public short ySuperscriptYOffset;
	public short yStrikeoutSize;
	public short yStrikeoutPosition;
	public short sFamilyClass;
	public byte[] panose;
	public long ulUnicodeRange1;
	public long ulUnicodeRange2;
	public long ulUnicodeRange3;
	public long ulUnicodeRange4;
	public byte[] achVendID;
	public int fsSelection;
	public int fsFirstCharIndex;
	public int fsLastCharIndex;
	public short sTypoAscender;
	public short sTypoDescender;
	public short sTypoLineGap;
	public int usWinAscent;
	public int usWinDescent;
	public long ulCodePageRange1;
	public long ulCodePageRange2;
	public short sxHeight;
	public short sCapHeight;
	public int usDefaultChar;
	public int usBreakChar;
	public int usMaxContext;

	public OS2Table(ByteReader reader)
	{
		version = reader.readUInt32();
		xAvgCharWidth = reader.readInt16();
		weightClass = reader.readUInt32();
		widthClass = reader.readUInt32();
		fsType = reader.readUInt32();
		ySubscriptXSize = reader.readInt16();
		ySubscriptYSize = reader.readInt16();
		ySubscriptXOffset = reader.readInt16();
		ySubscriptYOffset = reader.readInt16();
		ySuperscriptXSize = reader.readInt16();
		ySuperscriptYSize = reader.readInt16();
		ySuperscriptXOffset = reader.readInt16();
		ySuperscriptYOffset = reader.readInt16();
		yStrikeoutSize = reader.readInt16();
		yStrikeoutPosition = reader.readInt16();
		sFamilyClass = reader.readInt16();
		// Panose is read as ten raw bytes and the vendor id as four.
		panose = reader.readBytes(10);
		ulUnicodeRange1 = reader.readInt64();
		ulUnicodeRange2 = reader.readInt64();
		ulUnicodeRange3 = reader.readInt64();
		ulUnicodeRange4 = reader.readInt64();
		achVendID = reader.readBytes(4);
		fsSelection = reader.readUInt32();
		fsFirstCharIndex = reader.readUInt32();
		fsLastCharIndex = reader.readUInt32();
		sTypoAscender = reader.readInt16();
		sTypoDescender = reader.readInt16();
		sTypoLineGap = reader.readInt16();
		usWinAscent = reader.readUInt32();
		usWinDescent = reader.readUInt32();
		// Only the low 16 bits of version decide; for version 0 both code page ranges are set to
		// zero.
		if ((int )(version & 65535) >= 1)
		{
			ulCodePageRange1 = reader.readInt64();
			ulCodePageRange2 = reader.readInt64();
		}
		else
		{
			ulCodePageRange1 = ulCodePageRange2 = 0;
		}

		// Below version 2 these five fields keep Java's default of zero.
		if ((int )(version & 65535) >= 2)
		{
			sxHeight = reader.readInt16();
			sCapHeight = reader.readInt16();
			usDefaultChar = reader.readUInt32();
			usBreakChar = reader.readUInt32();
			usMaxContext = reader.readUInt32();
		}
	}

	// Maps the fsSelection bits to style flags.
	public final int getFsSelection()
	{
		int selectionFlags = fsSelection;
		// Bit 0 maps to 2, bit 1 to 4, bit 4 to 8 and bit 5 to 1; for example, fsSelection 0x21
		// sets bits 0 and 5 and gives 2 | 1 = 3.
		return ((((selectionFlags & 65535 & 1) != 0) ? 2 : 0) |
				(((2 & (selectionFlags & 65535)) != 0) ? 4 : 0) |
				(((selectionFlags & 65535 & 16) != 0) ? 8 : 0) |
				(((selectionFlags & 65535 & 32) != 0) ? 1 : 0));
	}
}
