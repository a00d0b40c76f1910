/*
 * Parses horizontalMetricsCount full metric entries followed by one bearing for each remaining
 * glyph, and answers per-glyph metric lookups from them.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.common.ObjectFactory;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.utils.ByteReader;

public class HorizontalMetricsTable
{
    public HorizontalMetric[] horizontalMetrics;

    public short[] leftSideBearings;

    static
    {
        // Register how to create empty HorizontalMetric instances
        TypeChecks.registerFactory(HorizontalMetric.class, new ObjectFactory()
        {
            public HorizontalMetric createMetric()
            {
                return new HorizontalMetric();
            }

            @Override
            public Object createInstance()
            {
                return createMetric();
            }
        });
    }

    /**
     * Reads sequentially, so the reader must already be at the table's start. The bearing count is
     * numGlyphs minus horizontalMetricsCount, clamped at zero, so 5 and 3 give 2.
     */
    public HorizontalMetricsTable(ByteReader reader, int horizontalMetricsCount, int numGlyphs)
    {
        this.horizontalMetrics = new HorizontalMetric[horizontalMetricsCount];
        for (int i = 0; i < this.horizontalMetrics.length; i++)
        {
            this.horizontalMetrics[i] = new HorizontalMetric(reader);
        }

        this.leftSideBearings = new short[Math.max(0, numGlyphs - horizontalMetricsCount)];
        for (int i = 0; i < this.leftSideBearings.length; i++)
        {
            this.leftSideBearings[i] = reader.readInt16();
        }
    }

    /**
     * An index past the full entries reuses the last entry's advance width, together with the
     * bearing at index minus the entry count, or 0 beyond that array. With 3 entries and 2
     * bearings, index 4 takes bearing 1 and index 6 takes 0. This branch needs at least one full
     * entry.
     */
    public final HorizontalMetric getHorizontalMetric(int index)
    {
        if (index < this.horizontalMetrics.length)
        {
            return this.horizontalMetrics[index];
        }
        else
        {
            HorizontalMetric device = this.horizontalMetrics[this.horizontalMetrics.length - 1].copy();
            short leftSideBearingValue = (short)(index - this.horizontalMetrics.length < this.leftSideBearings.length ? this.leftSideBearings[index - this.horizontalMetrics.length] : 0);

            return new HorizontalMetric(
                device.advanceWidth,
                leftSideBearingValue);
        }
    }
}
