/*
 * Value struct for one glyph's horizontal metrics: an unsigned 16-bit advance width held in an int
 * and a signed 16-bit left side bearing. It is read from and written to a font stream in the same
 * order, width then bearing. copy gives an independent instance, which the cmap subtables take
 * before building entries.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.internal.common.Struct;
import com.aspose.slides.internal.platform.EndianReader;
import com.aspose.slides.internal.platform.FontDataWriter;
import com.aspose.slides.ms.System.ObjectHelper;

public class GlyphMetrics extends Struct
{
    /**
     * Unsigned 16-bit value, kept in an int so widths above 32767 stay positive.
     */
    public int advanceWidth;
    public short leftSideBearing;

    public GlyphMetrics()
    {
        
    }
    
    public GlyphMetrics(int advanceWidth, short leftSideBearing)
    {
        this.advanceWidth = advanceWidth;
        this.leftSideBearing = leftSideBearing;
    }
    
    /**
     * Consumes four bytes: the unsigned width, then the signed bearing.
     */
    public GlyphMetrics(EndianReader reader)
    {
        this.advanceWidth = reader.readUInt16();
        this.leftSideBearing = reader.readInt16();
    }
    
    private boolean isSameAs(GlyphMetrics obj)
    {
        return obj.advanceWidth == this.advanceWidth && obj.leftSideBearing == this.leftSideBearing;
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object obj)
    {
        copyTo((GlyphMetrics) obj);
    }

    public final void writeTo(FontDataWriter writer)
    {
        // Masked to 16 bits, so a width of 70000 is written as 4464.
        writer.write(this.advanceWidth & 0xFFFF);
        writer.write(this.leftSideBearing);
    }

    public void copyTo(GlyphMetrics obj)
    {
        obj.advanceWidth = this.advanceWidth;
        obj.leftSideBearing = this.leftSideBearing;
    }

    /**
     * Equal when both fields match; a null or non-GlyphMetrics argument gives false.
     */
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
        else if (!(obj instanceof GlyphMetrics))
        {
            return false;
        }
        else
        {
            return isSameAs((GlyphMetrics) obj);
        }
    }
    
    public GlyphMetrics copy()
    {
        GlyphMetrics obj = new GlyphMetrics();
        copyTo(obj);
        return obj;
    }
    
    @Override
    public Object clone()
    {
        return copy();
    }
 }
