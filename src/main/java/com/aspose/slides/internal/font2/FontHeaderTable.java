/*
 * Reads the OpenType 'head' table field by field into public fields, rejecting unsupported
 * versions. Every read advances the ByteReader, so the statements must stay in file order;
 * reordering them would shift every later field.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.utils.ByteReader;

/// <summary>
/// Represents the OpenType 'head' table.
/// </summary>
public class FontHeaderTable extends FontTable
{
	public long tableVersion;
	public short fontRevisionMajor;
	public short fontRevisionMinor;
	public short checksumHigh;
	public int checksumAdjustment;
	public short flags;
	public short unitsPerEm;
	public short createdHigh;
	public short createdLow;
	public short modifiedHigh;
	public short modifiedLow;
	public short xMin;
	public short yMin;
	public short xMax;
	public short yMax;
	public short macStyle;
	public int lowestRecPpem;

	public FontHeaderTable(ByteReader r)
	{
		tableVersion = r.readInt64();
		// Only the low 32 bits of the value returned by readInt64 are compared, and they must
		// equal 0x10000; anything else throws NotSupportedException before any other field is
		// read.
		if ((tableVersion & 0xFFFFFFFFL) != 0x10000L)
		{
			throw new NotSupportedException("Unsupported font head version.");
		}

		fontRevisionMajor = r.readInt16();        // 2
		fontRevisionMinor = r.readInt16();        // 2
		checksumHigh = r.readInt16();                                // 2
		checksumAdjustment = r.readUInt32();
		flags = r.readInt16();
		unitsPerEm = r.readInt16();

		// Created
		createdHigh = r.readInt16();
		createdLow = r.readInt16();

		// Modified
		modifiedHigh = r.readInt16();
		modifiedLow = r.readInt16();

		xMin = r.readInt16();
		yMin = r.readInt16();
		xMax = r.readInt16();
		yMax = r.readInt16();

		macStyle = r.readInt16();

		// lowest rec ppem
		lowestRecPpem = r.readUInt32();
	}
}
