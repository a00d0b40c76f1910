/*
 * Reads and writes the maximum profile table. Version 0.5 carries only the glyph count, while
 * version 1.0 adds thirteen 16-bit limits. The constructor throws NotSupportedException for any
 * other version. write emits the fields in the same order the constructor reads them, so a table
 * that was read can be written back unchanged.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.internal.platform.FontDataWriter;

public class MaxpTable extends OutputBuffer
{
	/**
	 * Holds an unsigned 32-bit value; comparisons mask it to its low 32 bits.
	 */
	public long version;
	public int numGlyphs;
	public int maxPoints;
	public int maxContours;
	public int maxCompositePoints;
	public int maxCompositeContours;
	public int maxZones;
	public int maxTwilightPoints;
	public int maxStorage;
	public int maxFunctionDefs;
	public int maxInstructionDefs;
	public int maxStackElements;
	public int maxSizeOfInstructions;
	public int maxComponentElements;
	public int maxComponentDepth;

	public MaxpTable(EndianReader reader)
	{
		version = reader.readUInt32();
		numGlyphs = reader.readUInt16();
		
		// version 0.5 (0x00005000) carries only the glyph count
		if ((version & 0xffffffffL) == 20480L)
			return;

		// version 1.0 (0x00010000)
		if ((version & 0xffffffffL) != 65536L)
			throw new NotSupportedException("Unsupported maximum profile version.");
		
		maxPoints = reader.readUInt16();
		maxContours = reader.readUInt16();
		maxCompositePoints = reader.readUInt16();
		maxCompositeContours = reader.readUInt16();
		maxZones = reader.readUInt16();
		maxTwilightPoints = reader.readUInt16();
		maxStorage = reader.readUInt16();
		maxFunctionDefs = reader.readUInt16();
		maxInstructionDefs = reader.readUInt16();
		maxStackElements = reader.readUInt16();
		maxSizeOfInstructions = reader.readUInt16();
		maxComponentElements = reader.readUInt16();
		maxComponentDepth = reader.readUInt16();
	}

	@Override
	public void write(FontDataWriter writer)
	{
		writer.writeUInt32(version);
		// Each 16-bit field is written as its low 16 bits, so a count of 70000 would be written as
		// 4464.
		writer.writeUInt16(numGlyphs & 0xffff);
		// Matches the constructor for version 0.5. Any other version value writes all thirteen
		// fields, including values left at 0.
		if ((version & 0xffffffffL) == 20480L)
			return;
		
		writer.writeUInt16(maxPoints & 0xffff);
		writer.writeUInt16(maxContours & 0xffff);
		writer.writeUInt16(maxCompositePoints & 0xffff);
		writer.writeUInt16(maxCompositeContours & 0xffff);
		writer.writeUInt16(maxZones & 0xffff);
		writer.writeUInt16(maxTwilightPoints & 0xffff);
		writer.writeUInt16(maxStorage & 0xffff);
		writer.writeUInt16(maxFunctionDefs & 0xffff);
		writer.writeUInt16(maxInstructionDefs & 0xffff);
		writer.writeUInt16(maxStackElements & 0xffff);
		writer.writeUInt16(maxSizeOfInstructions & 0xffff);
		writer.writeUInt16(maxComponentElements & 0xffff);
		writer.writeUInt16(maxComponentDepth & 0xffff);
	}
}
