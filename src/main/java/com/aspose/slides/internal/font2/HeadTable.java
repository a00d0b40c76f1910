/*
 * Parses a font header from a ByteReader field by field in a fixed order, rejecting unexpected
 * version and magic values with NotSupportedException, and exposes the low style bits through
 * getFlags.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.utils.ByteReader;

public class HeadTable
{
	public long checkSumAdjustment;
	public long magicNumber;
	public int flags;
	public int unitsPerEm;
	public long created;
	public short xMin;
	public short yMin;
	public short xMax;
	public short yMax;
	public int macStyle;
	public int lowestRecPpem;
	public long fontRevision;
	public short fontDirectionHint;
	public short indexToLocFormat;
	public short glyphDataFormat;

	public HeadTable(ByteReader reader)
	{
		fontRevision = reader.readInt64();
		// Only the low 32 bits are compared, so higher bits read here do not affect the check.
		if ((fontRevision & 4294967295L) != 65536)
		{
			throw new NotSupportedException("Unsupported font head version.");
		}

		created = reader.readInt64();
		checkSumAdjustment = reader.readInt64();
		magicNumber = reader.readInt64();
		if ((magicNumber & 4294967295L) != 1594834165)
		{
			throw new NotSupportedException("Unsupported font head magic number.");
		}

		flags = reader.readUInt32();
		unitsPerEm = reader.readUInt32();
		// Four 32-bit values are read and dropped to keep the reader aligned with the fields that
		// follow.
		reader.readInt32();
		reader.readInt32();
		reader.readInt32();
		reader.readInt32();
		xMin = reader.readInt16();
		yMin = reader.readInt16();
		xMax = reader.readInt16();
		yMax = reader.readInt16();
		macStyle = reader.readUInt32();
		lowestRecPpem = reader.readUInt32();
		fontDirectionHint = reader.readInt16();
		indexToLocFormat = reader.readInt16();
		glyphDataFormat = reader.readInt16();
	}

	// Keeps the three lowest macStyle bits.
	public final int getFlags()
	{
		int styleFlags = macStyle;
		// Each bit is tested separately and keeps its own value, so a macStyle of 0x0F yields 7
		// and all higher bits are dropped.
		return (((((styleFlags & 65535 & 1) == 0) ? 0 : 1) |
				 (((styleFlags & 65535 & 2) == 0) ? 0 : 2)) |
				((int )(styleFlags & 65535 & 4)));
	}
}
