/*
 * A glyph's advance width and left side bearing, which can be read from a ByteReader, copied, and
 * compared by value.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.common.CloneableObject;
import com.aspose.slides.internal.utils.ByteReader;
import com.aspose.slides.ms.System.ObjectHelper;

public class HorizontalMetric extends CloneableObject
{
    public int advanceWidth;

    public short leftSideBearing;

    public HorizontalMetric()
    {
    }

    public HorizontalMetric(int advanceWidth, short leftSideBearing)
    {
        this.advanceWidth = advanceWidth;
        this.leftSideBearing = leftSideBearing;
    }

    /**
     * Reads the width first and the bearing second, so the reader must be positioned at the start
     * of one entry.
     */
    public HorizontalMetric(ByteReader reader)
    {
        this.advanceWidth = reader.readUInt32();
        this.leftSideBearing = reader.readInt16();
    }

    private boolean sameMetricAs(HorizontalMetric otherMetric)
    {
        return otherMetric.advanceWidth == this.advanceWidth && otherMetric.leftSideBearing == this.leftSideBearing;
    }

    // Implicit clone methods
    @Override
	public Object Clone() { return copy(); }
	/**
	 * Both clone entry points go through copy and copyTo, so any new field must be added to copyTo
	 * to survive cloning.
	 */
	@Override
	public void CloneTo(Object target) { copyTo((HorizontalMetric)target); }

    @Override
    public Object clone()
    {
        return this.copy();
    }

    public HorizontalMetric copy()
    {
        HorizontalMetric target = new HorizontalMetric();
        copyTo(target);
        return target;
    }

    public void copyTo(HorizontalMetric target)
    {
        target.advanceWidth = this.advanceWidth;
        target.leftSideBearing = this.leftSideBearing;
    }

    /**
     * Equal only when the other object is a HorizontalMetric with the same width and bearing; null
     * and other types give false.
     */
    @Override
    public boolean equals(Object otherObj)
    {
        if (ObjectHelper.referenceEquals(null, otherObj))
        {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, otherObj))
        {
            return true;
        }

        if (!(otherObj instanceof HorizontalMetric))
        {
            return false;
        }

        return sameMetricAs((HorizontalMetric)otherObj);
    }
}
