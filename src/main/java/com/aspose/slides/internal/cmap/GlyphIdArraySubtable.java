/*
 * Maps one contiguous run of character codes, starting at startCode and glyphCount long, to 16-bit
 * glyph ids held in one array. read checks the count against the remaining stream bytes before
 * allocating. getGlyphIndex indexes straight by distance from startCode, and toGlyphMap walks the
 * run and adds each nonzero glyph to a GlyphMap.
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

public class GlyphIdArraySubtable extends CmapSubtable
{
    private int[] glyphIds;
    private long glyphCount;
    private long startCode;

    public GlyphIdArraySubtable(int platformId, int encodingId, CmapEncodingRecord parentTable)
    {
        super(platformId, encodingId, parentTable);
    }

    @Override
    public int getGlyphIndex(int gCode)
    {
        // The range is half-open: start 0x20 with 3 glyphs covers 0x20 to 0x22, and 0x21 reads
        // glyphIds[1].
        if (gCode >= (this.startCode & 0xFFFFFFFFL) && gCode < (((this.startCode & 0xFFFFFFFFL) +
                (this.glyphCount & 0xFFFFFFFFL)) & 0xFFFFFFFFL))
        {
            return this.glyphIds[(int)(((gCode - (this.startCode & 0xFFFFFFFFL)) & 0xFFFFFFFFL))] & 0xFFFF;
        }

        return 0;
    }

    @Override
    public GlyphMap toGlyphMap(final GlyphMetricsLookup glyphMetrics)
    {
        GlyphMap glyphMap = new GlyphMap(((CmapTable)this.getCmapTable()).hasSubtables());

        // The character code is kept in the char range.
        for (int ch = (char)(int)this.startCode; ch <= Math.min((((this.startCode & 0xFFFFFFFFL) + (this.glyphCount & 0xFFFFFFFFL)) &
                0xFFFFFFFFL), 0xFFFFL); ch++)
        {
            // The inclusive bound reaches startCode + glyphCount, one past the run, which gets 0
            // here and is skipped.
            int glyphIndex = this.getGlyphIndex(ch);

            if (glyphIndex == 0)
            {
                continue;
            }

            GlyphMetrics yMetrics = glyphMetrics.getGlyphMetrics((int)glyphIndex).copy();
            BoundingBox boundingBox =
                    new BoundingBox((int)ch, glyphIndex, yMetrics.advanceWidth & 0xFFFF, yMetrics.leftSideBearing);
            glyphMap.addGlyph(boundingBox);
            if (boundingBox.getYMin() == 0)
            {
                glyphMap.setDefaultGlyph(boundingBox);
            }
        }

        return glyphMap;
    }

    @Override
    public void read(final EndianReader reader)
    {
        reader.readUInt32();
        reader.readUInt32();
        this.startCode = reader.readUInt32();
        this.glyphCount = reader.readUInt32();
        long remaining = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
        // Each glyph id is 2 bytes, so the count may not exceed half the remaining bytes;
        // otherwise it is rejected before allocating.
        if ((this.glyphCount & 0xFFFFFFFFL) > remaining / 2L)
        {
            throw new InvalidOperationException("The number of glyphs exceeds the size of the cmap subtable data.");
        }
        this.glyphIds = new int[(int)(this.glyphCount & 0xFFFFFFFFL)];

        for (int i = 0; i < (this.glyphCount & 0xFFFFFFFFL); i++)
        {
            this.glyphIds[i] = reader.readUInt16();
        }

        super.read(reader);
    }
}
