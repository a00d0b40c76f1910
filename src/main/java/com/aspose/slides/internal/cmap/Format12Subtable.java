/*
 * Maps 32-bit character codes through groups of consecutive codes that map to consecutive glyph
 * ids. read checks the group count against the bytes left in the stream before loading the groups.
 * getGlyphIndex scans the groups in order for a single code. toGlyphMap expands each group code by
 * code into a GlyphMap with metrics from the lookup.
 */
package com.aspose.slides.internal.cmap;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.font3.BoundingBox;
import com.aspose.slides.internal.font3.CmapEncodingRecord;
import com.aspose.slides.internal.font3.CmapTable;
import com.aspose.slides.internal.font3.GlyphMap;
import com.aspose.slides.internal.font3.GlyphMetrics;
import com.aspose.slides.internal.font3.GlyphMetricsLookup;
import com.aspose.slides.internal.platform.EndianReader;

public class Format12Subtable extends CmapSubtable
{
    /**
     * Fields are longs holding unsigned 32-bit values, hence the 0xFFFFFFFFL masks wherever they
     * are compared or summed.
     */
    private Format12Subtable.SequentialMapGroup[] groups;

    public Format12Subtable(int platformId, int encodingId, CmapEncodingRecord parentTable)
    {
        super(platformId, encodingId, parentTable);
    }

    /**
     * A code inside a group maps to startGlyphId plus its distance from startCode: group start
     * 0x1F600, glyph 500, code 0x1F602 gives 502.
     */
    @Override
    public int getGlyphIndex(int gCode)
    {
        for (int i = 0; i < this.groups.length; i++)
        {
            if (gCode >= (this.groups[i].startCode & 0xFFFFFFFFL) &&
                    gCode <= (this.groups[i].endCode & 0xFFFFFFFFL))
            {
                int glyphIndex = (int)(((this.groups[i].startGlyphId & 0xFFFFFFFFL) + gCode) & 0xFFFFFFFFL) -
                        (int)(this.groups[i].startCode & 0xFFFFFFFFL);
                return glyphIndex;
            }
            else if (gCode < (this.groups[i].endCode & 0xFFFFFFFFL) && gCode < (this.groups[i].startCode &
                    0xFFFFFFFFL))
            {
                // A code below both ends of this group comes before it, and with groups ascending
                // no later group can match, so the scan stops with 0.
                return 0;
            }
        }

        return 0;
    }

    @Override
    public GlyphMap toGlyphMap(final GlyphMetricsLookup glyphMetrics)
    {
        GlyphMap glyphMap = new GlyphMap(((CmapTable)this.getCmapTable()).hasSubtables());

        for (int i = 0; i < this.groups.length; i++)
        {
            // Both ends are included, so a group of start 10 and end 12 adds three entries.
            for (long gCode = this.groups[i].startCode; (gCode & 0xFFFFFFFFL) <= (this.groups[i].endCode & 0xFFFFFFFFL); gCode++)
            {
                int glyphIndex =
                        (int)(((this.groups[i].startGlyphId & 0xFFFFFFFFL) + (gCode & 0xFFFFFFFFL)) & 0xFFFFFFFFL) -
                                (int)(this.groups[i].startCode & 0xFFFFFFFFL);
                GlyphMetrics yMetrics = glyphMetrics.getGlyphMetrics(glyphIndex).copy();
                BoundingBox boundingBox = new BoundingBox((int)gCode, glyphIndex, yMetrics.advanceWidth & 0xFFFF,
                        yMetrics.leftSideBearing);
                glyphMap.addGlyph(boundingBox);

                if (boundingBox.getYMin() == 0)
                {
                    glyphMap.setDefaultGlyph(boundingBox);
                }
            }
        }

        return glyphMap;
    }

    @Override
    public void read(final EndianReader reader)
    {
        // Skips two 32-bit header fields before the group count.
        reader.readUInt32();
        reader.readUInt32();
        long nGroups = reader.readUInt32();
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // Each group is three 32-bit values, 12 bytes, so 100 remaining bytes allow at most 8
        // groups; larger counts are rejected before any array is allocated.
        if ((nGroups & 0xFFFFFFFFL) > remaining / 12L)
        {
            throw new InvalidOperationException("The number of groups exceeds the size of the cmap subtable data.");
        }
        this.groups = new Format12Subtable.SequentialMapGroup[(int)nGroups];

        for (int i = 0; i < (nGroups & 0xFFFFFFFFL); i++)
        {
            this.groups[i] = new Format12Subtable.SequentialMapGroup();
            this.groups[i].startCode = reader.readUInt32();
            this.groups[i].endCode = reader.readUInt32();
            this.groups[i].startGlyphId = reader.readUInt32();
        }

        super.read(reader);
    }
    
    private static class SequentialMapGroup
    {
        public long startCode;
        public long startGlyphId;
        public long endCode;
    }
}
