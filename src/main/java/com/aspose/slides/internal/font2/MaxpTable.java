/*
 * Parses a maximum profile table from a ByteReader into public fields: the version and glyph count
 * first, then thirteen more limits in fixed order for the 1.0 layout only.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.utils.ByteReader;

public class MaxpTable extends TableBase
{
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

    public MaxpTable(ByteReader reader)
    {
        // Only the low 32 bits of this value are compared in the version checks below.
        this.version = reader.readInt64();
        this.numGlyphs = reader.readUInt32();
        // version 0.5 
        if ((this.version & 0xFFFFFFFFL) == 0x00005000)
        {
            // The 0.5 layout carries only the glyph count, so every other limit stays 0.
            return;
        }
        /*
         * version 1.0
         */
        if ((this.version & 0xFFFFFFFFL) != 0x00010000)
        {
            throw new NotSupportedException("Unsupported maximum profile version.");
        }
        // Each call advances the reader, so this order must match the table layout; reordering
        // these lines shifts every later value.
        this.maxPoints = reader.readUInt32();
        this.maxContours = reader.readUInt32();
        this.maxCompositePoints = reader.readUInt32();
        this.maxCompositeContours = reader.readUInt32();
        this.maxZones = reader.readUInt32();
        this.maxTwilightPoints = reader.readUInt32();
        this.maxStorage = reader.readUInt32();
        this.maxFunctionDefs = reader.readUInt32();
        this.maxInstructionDefs = reader.readUInt32();
        this.maxStackElements = reader.readUInt32();
        this.maxSizeOfInstructions = reader.readUInt32();
        this.maxComponentElements = reader.readUInt32();
        this.maxComponentDepth = reader.readUInt32();
    }
}
