/*
 * Resolves character codes through a two-level high-byte table: 256 entries choose a segment for
 * each leading byte, and each segment maps a run of byte values into a shared glyph id array,
 * adjusted by a delta. read loads the table, then one segment per distinct table value, then the
 * stretch of glyph ids those segments point at. getGlyphIndex splits a code into bytes and follows
 * that path, and toGlyphMap calls it for all 65536 char values. Segment records are value structs,
 * copied before use.
 */
package com.aspose.slides.internal.cmap;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.common.Struct;
import com.aspose.slides.internal.common.StructFactory;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.font3.BoundingBox;
import com.aspose.slides.internal.font3.CmapEncodingRecord;
import com.aspose.slides.internal.font3.CmapTable;
import com.aspose.slides.internal.font3.GlyphMap;
import com.aspose.slides.internal.font3.GlyphMetrics;
import com.aspose.slides.internal.font3.GlyphMetricsLookup;
import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.ObjectHelper;

public class Format4Subtable extends CmapSubtable
{
    /**
     * One entry per distinct value in segmentIndexByHighByte.
     */
    private Format4Segment[] segments;
    private int[] glyphIdArray;
    /**
     * Stream position where glyphIdArray starts; subtracting it turns an absolute position into an
     * array offset.
     */
    private long minSegmentOffset;
    /**
     * Values are byte offsets into the segment records; each record is four 16-bit fields, 8
     * bytes, so dividing by 8 gives the segment index.
     */
    private int[] segmentIndexByHighByte = new int[256];

    // Registers a factory so that typed segment arrays can be created.
    static
    {
        TypeChecks.registerFactory(Format4Segment.class, new StructFactory()
        {
            public Format4Segment createSegment()
            {
                return new Format4Segment();
            }

            @Override
            public Object create()
            {
                return createSegment();
            }
        });
    }

    public Format4Subtable(int platformId, int encodingId, CmapEncodingRecord parentTable)
    {
        super(platformId, encodingId, parentTable);
    }

    @Override
    public int getGlyphIndex(int gCode)
    {
        byte[] code = ByteConverter.getBytes((short)gCode);

        if (!isSingleByte())
        {
            code = getBytes(gCode);
        }

        // Segment 0 handles a code using code[0] itself; when the first byte's table entry points
        // elsewhere, that segment is searched with code[1] instead.
        byte highByte = code[0];
        int highByteIndex = 0;

        if (code.length > 1)
        {
            highByteIndex = (segmentIndexByHighByte[highByte & 0xFF] / 8);
            if (highByteIndex != 0)
            {
                highByte = code[1];
            }
        }

        Format4Segment segmentInfo = this.segments[highByteIndex].copy();

        // endCode is used as a count: the byte must lie in startCode up to, but not including,
        // startCode + endCode, e.g. start 0x40 with count 0x20 accepts 0x40 to 0x5F.
        if ((segmentInfo.startCode & 0xFFFF) <= (highByte & 0xFF) &&
                (highByte & 0xFF) < ((segmentInfo.startCode & 0xFFFF) + (segmentInfo.endCode & 0xFFFF)))
        {
            // rangeOffsetPosition plus idRangeOffset is the stream position of the segment's first
            // glyph id; removing minSegmentOffset and halving gives its index: 1000 + 10 - 1002 =
            // 8, halved to 4, plus a byte 3 above start gives 7.
            int index = (int)(((segmentInfo.rangeOffsetPosition + (segmentInfo.idRangeOffset & 0xFFFF)) -
                    this.minSegmentOffset) / 2L + ((highByte & 0xFF) - (segmentInfo.startCode & 0xFFFF)));
            int tmp = this.glyphIdArray[index];
            tmp &= 0xFFFF;

            // Zero stays zero as the missing glyph; other ids get the signed delta, e.g. 100 with
            // delta -5 gives 95.
            if (tmp != 0)
            {
                tmp += segmentInfo.idDelta;
                tmp %= 65536;
            }

            return tmp;
        }

        return 0;
    }

    @Override
    public GlyphMap toGlyphMap(final GlyphMetricsLookup glyphMetrics)
    {
        GlyphMap glyphMap = new GlyphMap(((CmapTable)this.getCmapTable()).hasSubtables());

        // Only positive glyph indexes are added.
        for (char ch = 0; ch <= 0xFFFF; ch++)
        {
            int glyphIndex = this.getGlyphIndex(ch);

            if (glyphIndex > 0)
            {
                GlyphMetrics yMetrics = glyphMetrics.getGlyphMetrics((int)glyphIndex).copy();
                BoundingBox boundingBox = new BoundingBox(ch, glyphIndex, yMetrics.advanceWidth & 0xFFFF,
                        yMetrics.leftSideBearing);
                glyphMap.addGlyph(boundingBox);
                if (boundingBox.getYMin() == 0)
                {
                    glyphMap.setDefaultGlyph(boundingBox);
                }
            }

            // A char is never above 0xFFFF, so the loop condition alone never ends the loop;
            // without this break ch would wrap to 0 and repeat forever.
            if (ch >= 0xFFFF)
            {
                break;
            }
        }

        return glyphMap;
    }

    @Override
    public void read(final EndianReader reader)
    {
        // Skip two header fields.
        reader.readUInt16();
        reader.readUInt16();

        // Used only as a set, to count distinct table values, which is the number of segments;
        // keys 0 and 8 alone give 2 segments.
        Dictionary<Integer, Object> dict = new Dictionary<Integer, Object>();

        for (int i = 0; i < 256; i++)
        {
            segmentIndexByHighByte[i] = (int)(reader.readUInt16() & 0xFFFF);
            dict.set_Item(this.segmentIndexByHighByte[i], null);
        }

        this.segments =
                (Format4Segment[])(Object[])ArrayHelper.toJavaArray(ArrayHelper.createInstance(TypeChecks.getType(Format4Segment.class), dict.size()));
        // Starts at the stream end and maxSegmentOffset at 0, so the first segment always sets
        // both.
        this.minSegmentOffset = reader.getBaseStream().getLength() - 1L;
        long maxSegmentOffset = 0L;

        for (int i = 0; i < this.segments.length; i++)
        {
            this.segments[i] = new Format4Segment();
            this.segments[i].startCode = reader.readUInt16();
            this.segments[i].endCode = reader.readUInt16();
            this.segments[i].idDelta = (short)reader.readInt16();
            this.segments[i].idRangeOffset = reader.readUInt16();
            // Position just after this record, the base for idRangeOffset.
            this.segments[i].rangeOffsetPosition = reader.getBaseStream().getPosition();
            long mn = (reader.getBaseStream().getPosition() + (this.segments[i].idRangeOffset & 0xFFFF));
            // The segment's glyph ids span endCode 16-bit entries from mn; offset 10 at position
            // 1000 with count 4 spans 1010 to 1018.
            long mx = (reader.getBaseStream().getPosition() + (this.segments[i].idRangeOffset & 0xFFFF) +
                    ((this.segments[i].endCode & 0xFFFF) * 2));

            if (mn < this.minSegmentOffset) this.minSegmentOffset = mn;
            if (mx > maxSegmentOffset) maxSegmentOffset = mx;
        }

        // The shared array covers every segment's span from the lowest start to the highest end,
        // read in one pass after seeking to minSegmentOffset.
        this.glyphIdArray = new int[(int)((maxSegmentOffset - this.minSegmentOffset) / 2L)];
        reader.getBaseStream().seek(this.minSegmentOffset, 0);

        for (long i = 0; i < this.glyphIdArray.length; i++)
        {
            this.glyphIdArray[(int)i] = reader.readUInt16();
        }

        super.read(reader);
    }
    
    /**
     * Value struct for one segment: startCode is the first byte value, endCode the number of bytes
     * covered, idDelta a signed adjustment, and rangeOffsetPosition the stream position after the
     * record.
     */
    private static class Format4Segment extends Struct
    {
        public int startCode;
        public short idDelta;
        public int endCode;
        public int idRangeOffset;
        public long rangeOffsetPosition;

        public Format4Segment()
        {
        }

        /**
         * Equal only when all five fields match.
         */
        private boolean isSameAs(Format4Segment obj)
        {
            return (obj.startCode == this.startCode) && (obj.endCode == this.endCode) &&
                    (obj.idDelta == this.idDelta) && (obj.idRangeOffset == this.idRangeOffset) &&
                    (obj.rangeOffsetPosition == this.rangeOffsetPosition);
        }

        @Override
        public Object Clone()
        {
            return copy();
        }

        @Override
        public void CloneTo(Object obj)
        {
            copyTo((Format4Segment) obj);
        }

        public void copyTo(Format4Segment obj)
        {
            obj.startCode = this.startCode;
            obj.idDelta = this.idDelta;
            obj.endCode = this.endCode;
            obj.idRangeOffset = this.idRangeOffset;
            obj.rangeOffsetPosition = this.rangeOffsetPosition;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (ObjectHelper.referenceEquals(null, obj))
            {
                return false;
            }

            if (ObjectHelper.referenceEquals(this, obj))
            {
                return true;
            }
            else if (!(obj instanceof Format4Segment))
            {
                return false;
            }

            return isSameAs((Format4Segment) obj);
        }

        public Format4Segment copy()
        {
            Format4Segment obj = new Format4Segment();
            copyTo(obj);
            return obj;
        }

        @Override
        public Object clone()
        {
            return copy();
        }
    }
}
