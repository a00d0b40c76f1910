/*
 * Reads a font offset header: a four-character tag followed by three 32-bit integers for version,
 * table count and checksum, in that order.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.utils.ByteReader;
import com.aspose.slides.ms.System.StringHelper;

public class OffsetTable
{
	public String tag;
	public int version;
	public int numTables;
	public int checksum;

	public OffsetTable(ByteReader reader)
	{
		tag = StringHelper.newString(reader.readChars(4));
		version = reader.readInt32();
		numTables = reader.readInt32();
		checksum = reader.readInt32();
	}
}
