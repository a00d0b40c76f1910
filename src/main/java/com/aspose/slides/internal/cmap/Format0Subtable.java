/*
 * Holds a segment-based character-to-glyph mapping as parallel endCodes, startCodes, idDeltas and
 * idRangeOffsets arrays followed by a glyph id array, which write emits under format number 4. The
 * arrays are filled either by read, from a font stream, or by loadSegments, from a sorted
 * code-to-glyph map, and write emits them in the order read consumes them. getGlyphIndex resolves
 * one code by scanning the segments in order. toGlyphMap calls it for every code of every segment
 * and pairs each result with metrics from the lookup.
 */
package com.aspose.slides.internal.cmap;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.font3.BoundingBox;
import com.aspose.slides.internal.font3.CmapEncodingRecord;
import com.aspose.slides.internal.font3.CmapTable;
import com.aspose.slides.internal.font3.GlyphMap;
import com.aspose.slides.internal.font3.GlyphMetrics;
import com.aspose.slides.internal.font3.GlyphMetricsLookup;
import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.internal.platform.FontDataWriter;
import com.aspose.slides.ms.System.MathHelper;

public class Format0Subtable extends CmapSubtable
{
    /**
     * Per-segment deltas added to a code modulo 65536; read stores them as unsigned 16-bit values,
     * while loadSegments stores signed differences.
     */
    private int[] idDeltas;
    private int[] glyphIdArray;
    /**
     * Per-segment byte offsets into glyphIdArray, measured from the segment's own entry in this
     * array; zero sends getGlyphIndex down the delta path.
     */
    private int[] idRangeOffsets;
    public int searchRange;
    private int language;
    public int rangeShift;
    public int entrySelector;
    private int segmentCount;
    private int[] endCodes;
    private int[] startCodes;
    private com.aspose.slides.Collections.Generic.SortedList<Integer,Integer> sortedGlyphMap = new com.aspose.slides.Collections.Generic.SortedList<Integer,Integer>();

    public Format0Subtable(int platformId, int encodingId, CmapEncodingRecord parentTable)
    {
        super(platformId, encodingId, parentTable);

    }

    /**
     * Writes the elements in index order; an empty array writes nothing.
     */
    private static void writeArray(int[] array, FontDataWriter writer)
    {
        for (int value : array)
        {
            writer.write(value);
        }
    }
    
    public final int getSegmentCount()
    {
        return segmentCount;
    }
    
    /**
     * Relies on segments sorted by end code: the first segment whose end code is at or above the
     * code decides, and a code below that segment's start lies in a gap and maps to 0; codes past
     * every segment also give 0.
     */
    @Override
    public int getGlyphIndex(int gCode)
    {
        for (int i = 0; i < segmentCount; i++)
        {
            int c = gCode;

            if (c <= endCodes[i] && startCodes[i] <= c)
            {
                if (idRangeOffsets[i] > 0)
                {
                    // The offset counts bytes from this segment's idRangeOffsets entry, and the
                    // segmentCount - i entries from there to the end come before glyphIdArray, so
                    // they are subtracted; e.g. segmentCount 3, i 1, offset 8, code 2 above start
                    // gives 4 - 2 + 2 = 4.
                    int index = (idRangeOffsets[i] / 2) - (segmentCount - i) + (c - startCodes[i]);

                    if (index < glyphIdArray.length)
                    {
                        return glyphIdArray[index];
                    }
                    else
                    {
                        // An index past the array moves on to the next segment instead of failing.
                        continue;
                    }
                }

                // idDeltas from read are unsigned, so the modulo wraps a negative delta: code 65
                // with delta 65535 gives (65 + 65535) % 65536 = 64.
                int result = (c + idDeltas[i]) % 65536;
                
                return result;
            }
            else if (c <= endCodes[i])
            {
                int result = 0;

                return result;
            }

            
        }
        
        return 0;
    }

    /**
     * Visits each code of each segment, both ends included; every entry whose getYMin is 0 is made
     * the default, so the last such entry wins.
     */
    @Override
    public GlyphMap toGlyphMap(final GlyphMetricsLookup glyphMetrics)
    {
        GlyphMap glyphMap = new GlyphMap(((CmapTable)this.getCmapTable()).hasSubtables());

        for (int i = 0; i < segmentCount; i++)
        {
            for (int c = (int) startCodes[i]; c <= (int) endCodes[i]; c++)
            {
                // Code 65535 gets glyph 0 without a lookup.
                int glyphIndex = (c < 65535) ? this.getGlyphIndex((char)c) : 0;
                // copy gives the map its own metrics object, not the lookup's.
                GlyphMetrics yMetrics = glyphMetrics.getGlyphMetrics((int)glyphIndex).copy();
                BoundingBox boundingBox = new BoundingBox((char)c, glyphIndex, 0xffff & yMetrics.advanceWidth,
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
    
    /**
     * Builds one single-code segment per map entry; the map must end with code 0xFFFF mapped to
     * glyph 0, and otherwise InvalidOperationException is thrown before any field changes.
     */
    public final void loadSegments(com.aspose.slides.internal.platform.SortedIntMap glyphMap)
    {
        int lastIndex = glyphMap.getCount() - 1;
        
        if (glyphMap.getKeyAt(lastIndex) != 0xffff)
        {
            throw new InvalidOperationException("Last character is supposed to be the 0xffff (the missing character).");
        }
        if (TypeChecks.unbox(glyphMap.getValueAt(lastIndex), int.class).intValue() != 0)
        {
            throw new InvalidOperationException("Glyph index for the missing character is expected to be zero.");
        }

        this.segmentCount = (int)(glyphMap.getCount() & 0xffff);

        // Twice the largest power of two not above segmentCount: 5 segments give floor(log2 5) =
        // 2, so 2 << 2 = 8.
        this.searchRange = (int)(2 << TypeChecks.toInt(MathHelper.floor(MathHelper.log(segmentCount) / MathHelper.log(2.0)), 14));
        // For searchRange 8 this is log2(4) = 2.
        this.entrySelector = TypeChecks.toInt(MathHelper.log(((double)searchRange / 2.0)) / MathHelper.log(2.0), 14);
        // For 5 segments, 10 - 8 = 2.
        this.rangeShift = (int)(segmentCount * 2 - searchRange);

        this.endCodes = new int[this.segmentCount];
        this.startCodes = new int[this.segmentCount];
        this.idDeltas = new int[this.segmentCount];
        this.idRangeOffsets = new int[this.segmentCount];
        // With an empty glyph array and idRangeOffsets left at zero, getGlyphIndex always uses the
        // delta path for these segments.
        this.glyphIdArray = new int[0];
        
        int i = 0;
        while (i < glyphMap.getCount())
        {
            int charCode = (int)glyphMap.getKeyAt(i);
            int glyphIndex = (int)TypeChecks.unbox(glyphMap.getValueAt(i), int.class);

            int j = i;
            this.endCodes[j] = charCode;
            this.startCodes[j] = charCode;
            // May be negative: code 65 with glyph 3 stores -62, and getGlyphIndex then gives (65 -
            // 62) % 65536 = 3.
            this.idDeltas[j] = glyphIndex - charCode;
            i++;
        }
    }

    /**
     * Reads from the length word on; the fields must appear in exactly this order, and the base
     * class reads after them.
     */
    @Override
    public void read(final EndianReader reader)
    {
        int length = reader.readUInt16();
        this.language = reader.readUInt16() & 0xffff;
        // The stream holds twice the segment count, so it is halved.
        this.segmentCount = (reader.readUInt16() & 0xffff) / 2 & 0xffff;
        this.searchRange = reader.readUInt16() & 0xffff;
        this.entrySelector = reader.readUInt16() & 0xffff;
        this.rangeShift = reader.readUInt16() & 0xffff;
        this.endCodes = new int[this.segmentCount];

        for (int i = 0; i < this.endCodes.length; i++)
        {
            this.endCodes[i] = reader.readUInt16() & 0xffff;
        }

        // Discards the reserved word between endCodes and startCodes, which write emits as 0.
        reader.readUInt16();
        this.startCodes = new int[this.segmentCount];
        this.idDeltas = new int[this.segmentCount];
        this.idRangeOffsets = new int[this.segmentCount];

        for (int i = 0; i < this.startCodes.length; i++)
        {
            this.startCodes[i] = reader.readUInt16() & 0xffff;
        }

        for (int i = 0; i < this.idDeltas.length; i++)
        {
            this.idDeltas[i] = reader.readUInt16() & 0xffff;
        }

        for (int i = 0; i < this.idRangeOffsets.length; i++)
        {
            this.idRangeOffsets[i] = reader.readUInt16() & 0xffff;
        }

        // The 16 covers the seven header words plus the reserved word, and each segment takes 8
        // bytes over four arrays; length 64 with 4 segments leaves 16 bytes, i.e. 8 glyph ids.
        int leftSize = (length & 0xffff) - ((this.segmentCount * 8) + 16);
        this.glyphIdArray = new int[leftSize / 2];

        for (int i = 0; i < this.glyphIdArray.length; i++)
        {
            this.glyphIdArray[i] = reader.readUInt16() & 0xffff;
        }

        super.read(reader);
    }

    /**
     * Mirrors read, prefixed with format 4, with the length recomputed from the current array
     * sizes so a later read splits the data the same way.
     */
    @Override
    public void write(final FontDataWriter writer)
    {
        writer.write(4);
        writer.write(((getSegmentCount() * 8) + 16) + (glyphIdArray.length * 2));
        writer.write(this.language);
        writer.write(getSegmentCount() * 2);
        writer.write(this.searchRange);
        writer.write(this.entrySelector);
        writer.write(this.rangeShift);
        writeArray(this.endCodes, writer);
        writer.write(0);
        writeArray(this.startCodes, writer);
        writeArray(this.idDeltas, writer);
        writeArray(this.idRangeOffsets, writer);
        writeArray(this.glyphIdArray, writer);
    }
    
    /**
     * Returns the internal array itself, so caller changes alter this subtable.
     */
    public final int[] getStartCodes()
    {
        return startCodes;
    }
    
    public final int[] getEndCodes()
    {
        return endCodes;
    }    
    
}
