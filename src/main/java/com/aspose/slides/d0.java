/*
 * Copies chart series data-point properties, chosen by an integer property number, to and from
 * cached chart references, overriding members of ev. Writing (do__7) picks a "numRef" or a
 * "strRef" element, depending on whether every present value parses as a number. It then fills
 * that element with a collection-level string and one cache point per data point. Reading (do__8)
 * hands a value from the source to the data point collection, creates data points up to a computed
 * count, and copies each cached point's value and label into the matching point property through
 * getPointProperty. do__6 writes the series' name entries as a string cache, and do__9 reports
 * whether the collection holds a non-null string for a property.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

/**
 * Every member uses the same property numbers. The writers and do__8 handle 0 to 7 in their
 * switches, while getPointProperty also accepts 8 and 9.
 */
class d0 extends ev
{
    // Index of the last cached point, or unsigned -1 when the cache holds no points.
    private long getLastPointIndex(com.aspose.slides.internal.l6.throw_ source)
    {
        // An li source's reference is always read as lk. A jm source's reference may be lk or mm,
        // and any other source type falls through to the "no points" result.
        if (com.aspose.slides.internal.l3.for_.if__7(source, com.aspose.slides.internal.l6.li.class))
        {
            com.aspose.slides.internal.l6.li typedSource = com.aspose.slides.internal.l3.for_.do__15(source, com.aspose.slides.internal.l6.li.class);

            com.aspose.slides.internal.l6.lk reference = (com.aspose.slides.internal.l6.lk)typedSource.case__2().if__3();

            if (reference.try__3().case__2().length > 0)
            {
                // The result is the index stored in the last array element, not a count. For
                // cached indices 0, 1 and 4 it returns 4, so callers add one to get 5.
                return reference.try__3().case__2()[reference.try__3().case__2().length - 1].int__4();
            }
            else
            {
                return 0xFFFFFFFFL;
            }
        }

        if (com.aspose.slides.internal.l3.for_.if__7(source, com.aspose.slides.internal.l6.jm.class))
        {
            com.aspose.slides.internal.l6.jm typedSource = com.aspose.slides.internal.l3.for_.do__15(source, com.aspose.slides.internal.l6.jm.class);

            if (com.aspose.slides.internal.l3.for_.if__7(typedSource.case__2().if__3(), com.aspose.slides.internal.l6.lk.class))
            {
                com.aspose.slides.internal.l6.lk reference = (com.aspose.slides.internal.l6.lk)typedSource.case__2().if__3();

                if (reference.try__3().case__2().length > 0)
                {
                    return reference.try__3().case__2()[reference.try__3().case__2().length - 1].int__4();
                }
                else
                {
                    return 0xFFFFFFFFL;
                }
            }

            // String references expose their points through byte__3 rather than case__2.
            if (com.aspose.slides.internal.l3.for_.if__7(typedSource.case__2().if__3(), com.aspose.slides.internal.l6.mm.class))
            {
                com.aspose.slides.internal.l6.mm reference = (com.aspose.slides.internal.l6.mm)typedSource.case__2().if__3();

                if (reference.try__3().byte__3().length > 0)
                {
                    return reference.try__3().byte__3()[reference.try__3().byte__3().length - 1].int__4();
                }
                else
                {
                    return 0xFFFFFFFFL;
                }
            }
        }

        // This line is also reached when a jm reference is neither lk nor mm.
        return 0xFFFFFFFFL;
    }

    /**
     * Maps a property number to one of ten ea holders on the point. Callers read a holder's value
     * with do__4 and its label with if__3, and write them back with do__5 and do__6. Any number
     * outside 0 to 9 throws ArgumentOutOfRangeException.
     */
    static ea getPointProperty(ChartDataPoint pt, int propertyNumber)
    {
        switch (propertyNumber)
        {
            case 0:
                return pt.else__2();

            case 1:
                return pt.goto__2();

            case 2:
                return pt.long__2();

            case 3:
                return pt.char__2();

            case 4:
                return pt.this__2();

            case 5:
                return pt.void__2();

            case 6:
                return pt.break__2();

            case 7:
                return pt.catch__2();

            case 8:
                return pt.class__2();

            case 9:
                return pt.const__2();

            default:

                throw new ArgumentOutOfRangeException();
        }
    }

    private void writeNumericReference(ChartSeries ser, com.aspose.slides.internal.l6.lk numRef, int propertyNumber)
    {
        com.aspose.slides.internal.l6.lh cache = numRef.int__4().do__4();

        String formula = null;

        ChartDataPointCollection dpColl = com.aspose.slides.internal.l3.for_.do__15(ser.getDataPoints(),ChartDataPointCollection.class);
        cache.int__4().do__4();

        // Properties 0 to 3 also copy a series number format into the cache: X values, Y values,
        // bubble sizes and values in that order. Properties 4 to 7 set only the string.
        switch (propertyNumber)
        {
            case 0:
                // The format is copied only when q.if__9 of it is not the empty string, so an
                // empty format never replaces the cache's format.
                if (!"".equals(com.aspose.slides.ms.System.q.if__9(ser.getNumberFormatOfXValues())))
                    cache.do__11(ser.getNumberFormatOfXValues());

                formula = dpColl.char__2();
                numRef.do__11(formula);
                break;

            case 1:
                if (!"".equals(com.aspose.slides.ms.System.q.if__9(ser.getNumberFormatOfYValues())))
                    cache.do__11(ser.getNumberFormatOfYValues());

                formula = dpColl.else__2();
                numRef.do__11(formula);
                break;

            case 2:
                if (!"".equals(com.aspose.slides.ms.System.q.if__9(ser.getNumberFormatOfBubbleSizes())))
                    cache.do__11(ser.getNumberFormatOfBubbleSizes());

                formula = dpColl.long__2();
                numRef.do__11(formula);
                break;

            case 3:
                if (!"".equals(com.aspose.slides.ms.System.q.if__9(ser.getNumberFormatOfValues())))
                    cache.do__11(ser.getNumberFormatOfValues());

                formula = dpColl.goto__2();
                numRef.do__11(formula);
                break;

            case 4:
                formula = dpColl.this__2();
                numRef.do__11(formula);
                break;

            case 5:
                formula = dpColl.void__2();
                numRef.do__11(formula);
                break;

            case 6:
                formula = dpColl.break__2();
                numRef.do__11(formula);
                break;

            case 7:
                formula = dpColl.catch__2();
                numRef.do__11(formula);
                break;

            // Numbers 8 and 9 set no string here, but the loop below still writes their values.
            default:

                break;
        }

        // This value is set on the cache before any points are added. It comes from float__2 of
        // the data point collection.
        cache.byte__3().do__10(com.aspose.slides.internal.l3.for_.do__15(ser.getDataPoints(), ChartDataPointCollection.class).float__2());

        for (int i = 0; i < ser.getDataPoints().size(); i++)
        {
            ChartDataPoint pt = com.aspose.slides.internal.l3.for_.do__15(ser.getDataPoints().get_Item(i), ChartDataPoint.class);

            ea value = getPointProperty(pt, propertyNumber);
            Object valueValue = value.do__4();
            String valueLabel = value.if__3();

            // Points whose value is null get no cache entry, so cached indices can have gaps.
            // Index i always keeps the point's position in the collection.
            if (valueValue == null)
                continue;

            // A Double value for which static_.for__3 returns true is stored as the text "#N/A".
            // do__8 keeps that exact text as a string when it reads the cache back.
            if (com.aspose.slides.internal.l3.for_.if__7(valueValue, Double.class) && com.aspose.slides.ms.System.static_.for__3(com.aspose.slides.internal.l3.for_.int__5(valueValue, double.class).doubleValue()))
                valueValue = "#N/A";

            com.aspose.slides.internal.l6.ll point = cache.new__2().do__4();
            point.do__10(i);
            // The value is turned into text with const_.break__3 and the fs.if_.for__3 argument,
            // the same conversion the other writers and hasOnlyNumericValues use.
            point.if__6(com.aspose.slides.ms.System.const_.break__3(valueValue, com.aspose.slides.internal.fs.if_.for__3()));
            // The label is written only when q.do__42 is false for it, so the cache point
            // otherwise carries no label.
            if (!com.aspose.slides.ms.System.q.do__42(valueLabel))
                point.do__11(valueLabel);
        }
    }

    /**
     * Sets the string for the property as writeNumericReference does, but copies no number format.
     * It then writes each present point as text and stores one past the highest written index on
     * the cache.
     */
    private void writeStringReference(ChartSeries ser, com.aspose.slides.internal.l6.mm strRef, int propertyNumber)
    {
        String formula = null;
        ChartDataPointCollection dpColl = com.aspose.slides.internal.l3.for_.do__15(ser.getDataPoints(), ChartDataPointCollection.class);

        switch (propertyNumber)
        {
            case 0:
                formula = dpColl.char__2();
                strRef.do__11(formula);
                break;

            case 1:
                formula = dpColl.else__2();
                strRef.do__11(formula);
                break;

            case 2:
                formula = dpColl.long__2();
                strRef.do__11(formula);
                break;

            case 3:
                formula = dpColl.goto__2();
                strRef.do__11(formula);
                break;

            case 4:
                formula = dpColl.this__2();
                strRef.do__11(formula);
                break;

            case 5:
                formula = dpColl.void__2();
                strRef.do__11(formula);
                break;

            case 6:
                formula = dpColl.break__2();
                strRef.do__11(formula);
                break;

            case 7:
                formula = dpColl.catch__2();
                strRef.do__11(formula);
                break;

            default:

                break;
        }

        com.aspose.slides.internal.l6.ml cache = strRef.int__4().do__4();

        // maxIndex holds one past the highest index written. If points 0 and 3 are present, it
        // ends at 4 even though only two points exist.
        long maxIndex = 0L;

        for (int i = 0; i < dpColl.size(); i++)
        {
            ea pt = getPointProperty((ChartDataPoint) dpColl.get_Item(i), propertyNumber);

            // Presence is decided by the point's getValue, not by the selected property's value.
            // For other properties, the holder value converted below may therefore be null.
            if (dpColl.get_Item(i).getValue() != null)
            {
                com.aspose.slides.internal.l6.mn point = cache.new__2().do__4();
                point.do__10(i);
                point.do__11(com.aspose.slides.ms.System.const_.break__3(pt.do__4(), com.aspose.slides.internal.fs.if_.for__3()));

                if (point.int__4() + 1 > maxIndex)
                    maxIndex = point.int__4() + 1;
            }
        }

        // The stored number is maxIndex, not the count of written points, so gaps in the indices
        // are counted.
        cache.int__4().do__4().do__10(maxIndex);
    }

    /**
     * Returns true when every non-null property value, once turned into text, is accepted as a
     * double by do__5. Null holders and null values are skipped, so an empty or all-null series
     * counts as numeric.
     */
    private boolean hasOnlyNumericValues(IChartSeries ser, int dataPointProperty)
    {
        for (int i = 0; i < ser.getDataPoints().size(); i++)
        {
            ea valueHolder = getPointProperty((ChartDataPoint) ser.getDataPoints().get_Item(i), dataPointProperty);
            if (valueHolder == null || valueHolder.do__4() == null)
                continue;

            // Only the success flag matters here; the parsed number in the one-element array is
            // thrown away.
            if (!do__5(com.aspose.slides.ms.System.const_.break__3(valueHolder.do__4(), com.aspose.slides.internal.fs.if_.for__3()), new double[] {0.0}))
                return false;
        }

        return true;
    }

    /**
     * Returns without writing when q.do__42 is true for char__2 of the series. Otherwise it writes
     * a "strRef" with else__2 of the series and sets its count to the size of do__4. It then adds
     * one point per entry, indexed 0 upward.
     */
    @Override
    void do__6(IChartSeries series, com.aspose.slides.internal.l6.super_ seriesText)
    {
        ChartSeries chartSeries = (ChartSeries) series;

        if(com.aspose.slides.ms.System.q.do__42(chartSeries.char__2()))
            return;

        com.aspose.slides.internal.l6.mm strRef = (com.aspose.slides.internal.l6.mm)seriesText.long__2().do__4().int__4().do__4( "strRef").if__3();
        strRef.do__11( chartSeries.else__2());
        com.aspose.slides.internal.l6.ml cache = strRef.int__4().do__4();
        // The count is set before the points are added, and it always equals the number of entries
        // written.
        cache.int__4().do__4().do__10(chartSeries.do__4.size());

        for (int i = 0; i < chartSeries.do__4.size(); i++)
        {
            com.aspose.slides.internal.l6.mn point = cache.new__2().do__4();
            point.do__10(i);
            point.do__11(com.aspose.slides.ms.System.const_.void__13(chartSeries.do__4.get_Item(i), com.aspose.slides.internal.fs.if_.for__3()));
        }
    }

    /**
     * An li source always gets a numeric reference. A jm source is tested first with
     * hasOnlyNumericValues, and a single value that does not parse switches the whole property to
     * a string reference.
     */
    @Override
    void do__7(IChartSeries series, com.aspose.slides.internal.l6.throw_ dataSource, int dataPointProperty)
    {
        ChartSeries chartSeries;
        com.aspose.slides.internal.l6.continue_.do_ elementFactory;

        if (com.aspose.slides.internal.l3.for_.if__7(dataSource, com.aspose.slides.internal.l6.li.class))
        {
            chartSeries = (ChartSeries)series;
            elementFactory = ((com.aspose.slides.internal.l6.li)dataSource).do__5;
        }
        else
        {
            boolean onlyNumeric = hasOnlyNumericValues(series, dataPointProperty);
            chartSeries = (ChartSeries)series;
            elementFactory = ((com.aspose.slides.internal.l6.jm)dataSource).do__5;

            if (!onlyNumeric)
            {
                com.aspose.slides.internal.l6.mm stringReference = (com.aspose.slides.internal.l6.mm)elementFactory.do__4("strRef").if__3();
                writeStringReference(chartSeries, stringReference, dataPointProperty);
                // This return ensures no "numRef" element is created for a source that already
                // received a "strRef".
                return;
            }
        }

        com.aspose.slides.internal.l6.lk numericReference = (com.aspose.slides.internal.l6.lk)elementFactory.do__4("numRef").if__3();
        writeNumericReference(chartSeries, numericReference, dataPointProperty);
    }

    /**
     * Runs if__3 first. It then passes cache.new__2() to the collection member that matches the
     * property number, and copies cached points into point properties. Which path it takes depends
     * on the source and reference types.
     */
    @Override
    void do__8(IChartSeries series, com.aspose.slides.internal.l6.throw_ cache, int propertyNumber, agh loadContext, boolean categoriesAreLinkedToSpecificName)
    {
        if__3(series, cache, propertyNumber);
        ChartDataPointCollection dpColl = com.aspose.slides.internal.l3.for_.do__15(series.getDataPoints(),ChartDataPointCollection.class);

        switch (propertyNumber)
        {
            case 0:

                dpColl.do__11(cache.new__2());
                break;

            case 1:

                dpColl.if__5(cache.new__2());
                break;

            case 2:

                dpColl.int__4(cache.new__2());
                break;

            case 3:
                dpColl.for__5(cache.new__2());
                break;

            case 4:

                dpColl.new__3(cache.new__2());
                break;

            case 5:

                dpColl.try__4(cache.new__2());
                break;

            case 6:

                dpColl.byte__4(cache.new__2());
                break;

            case 7:
                dpColl.case__3(cache.new__2());
                break;

            default:
                break;
        }

        com.aspose.slides.internal.l6.continue_ reference;

        // A source that is neither li nor jm gets only the collection update above. A jm source
        // whose reference is not lk takes one of the two string paths below, and returns early.
        if (!com.aspose.slides.internal.l3.for_.if__7(cache, com.aspose.slides.internal.l6.li.class))
        {
            if (!com.aspose.slides.internal.l3.for_.if__7(cache, com.aspose.slides.internal.l6.jm.class))
                return;

            com.aspose.slides.internal.l6.jm typedCache = com.aspose.slides.internal.l3.for_.do__15(cache, com.aspose.slides.internal.l6.jm.class);

            if (!com.aspose.slides.internal.l3.for_.if__7(typedCache.case__2().if__3(), com.aspose.slides.internal.l6.lk.class))
            {
                if (com.aspose.slides.internal.l3.for_.if__7(typedCache.case__2().if__3(), com.aspose.slides.internal.l6.lg.class))
                {
                    com.aspose.slides.internal.l6.lg cellRange = (com.aspose.slides.internal.l6.lg)typedCache.case__2().if__3();

                    // For an lg range, data points 0 up to maxIndex minus one are created first.
                    // Only the first entry of byte__3 is then read for values.
                    long maxIndex = cellRange.try__3().try__3().int__4();

                    for (long i = 0; i < maxIndex; i++)
                        series.getDataPoints().getOrCreateDataPointByIdx(i);

                    for (com.aspose.slides.internal.l6.mn pnt : cellRange.try__3().byte__3()[0].new__2())
                    {
                        int ptIdx = (int)pnt.int__4();
                        ChartDataPoint dp = (ChartDataPoint) series.getDataPoints().get_Item(ptIdx);
                        // The cached text is stored as the property value through do__5. The
                        // string paths never parse numbers or set labels.
                        getPointProperty(dp, propertyNumber).do__5(pnt.new__2());
                    }

                    return;
                }

                // Any jm reference that is neither lk nor lg is treated as mm.
                com.aspose.slides.internal.l6.mm nameReference = (com.aspose.slides.internal.l6.mm)typedCache.case__2().if__3();

                // unsigned 32-bit arithmetic: "no points" (0xFFFFFFFF) plus one wraps to zero
                long ptNumber = com.aspose.slides.ms.System.af.int__5(nameReference.try__3().try__3().int__4(), (getLastPointIndex(cache) + 1) & 0xFFFFFFFFL);

                // The count comes from af.int__5, applied to the declared point count and to the
                // last cached index plus one. With no cached points, that second argument wraps to
                // 0.
                for (long i = 0; i < ptNumber; i++)
                    series.getDataPoints().getOrCreateDataPointByIdx(i);

                for (com.aspose.slides.internal.l6.mn pnt : nameReference.try__3().byte__3())
                {
                    int ptIdx = (int)pnt.int__4();
                    ChartDataPoint dp = (ChartDataPoint) series.getDataPoints().get_Item(ptIdx);
                    getPointProperty(dp, propertyNumber).do__5(pnt.new__2());
                }

                return;
            }

            reference = typedCache.case__2();
        }
        else
        {
            reference = com.aspose.slides.internal.l3.for_.do__15(cache, com.aspose.slides.internal.l6.li.class).case__2();
        }

        com.aspose.slides.internal.l6.lk numReference = (com.aspose.slides.internal.l6.lk)reference.if__3();

        // A missing try__3 ends the read after the collection update, without setting do__12 or
        // creating points.
        if (numReference.try__3() == null)
            return;

        // do__12(true) is set only for property 0. It is set before the point array check, so it
        // is set even when the array is null.
        if (propertyNumber == 0)
            com.aspose.slides.internal.l3.for_.do__15(series.getDataPoints(),ChartDataPointCollection.class).do__12(true);

        if (numReference.try__3().case__2() == null)
            return;

        // By default the number of points to create is the count from byte__3. The same count is
        // passed to do__9 of the collection.
        long ptNumber = numReference.try__3().byte__3().int__4();

        com.aspose.slides.internal.l3.for_.do__15(series.getDataPoints(),ChartDataPointCollection.class).do__9(numReference.try__3().byte__3().int__4());

        // Properties 1, 4 to 7, and linked categories override that count, and the later check
        // wins. Properties 4 to 7 keep the current size, so they create no new points. With linked
        // categories and no cached points, the count wraps to 0.
        if (propertyNumber == 1)
            ptNumber = com.aspose.slides.ms.System.af.int__5(numReference.try__3().byte__3().int__4(), (getLastPointIndex(cache) + 1) & 0xFFFFFFFFL);

        if (propertyNumber == 4 || propertyNumber == 5 || propertyNumber == 6 || propertyNumber == 7)
            ptNumber = series.getDataPoints().size();

        if (categoriesAreLinkedToSpecificName)
            ptNumber = (getLastPointIndex(cache) + 1) & 0xFFFFFFFFL;

        for (long i = 0; i < ptNumber; i++)
            series.getDataPoints().getOrCreateDataPointByIdx(i);

        for (com.aspose.slides.internal.l6.ll pnt : numReference.try__3().case__2())
        {
            int ptIdx = (int)pnt.int__4();

            // A cached index at or beyond the collection size is skipped rather than read with
            // get_Item.
            if (ptIdx < dpColl.size())
            {
                ChartDataPoint dp = (ChartDataPoint) series.getDataPoints().get_Item(ptIdx);
                ea nvh = getPointProperty(dp, propertyNumber);
                String valueLabel = pnt.new__2();
                Object valueValue;

                // "#N/A" is always kept as text. Text that parses becomes a Double: "2.5" gives
                // 2.5. Text for which q.do__42 is true skips the point, label included. Any other
                // text, such as "abc", is stored as that string.
                if (!"#N/A".equals(pnt.try__3()))
                {
                    double[] parsed = {0.0};
                    if (do__5(pnt.try__3(), parsed))
                        valueValue = parsed[0];
                    else if (com.aspose.slides.ms.System.q.do__42(pnt.try__3()))
                        continue;
                    else
                        valueValue = pnt.try__3();
                }
                else
                {
                    valueValue = pnt.try__3();
                }

                nvh.do__5(valueValue);
                nvh.do__6(valueLabel);
            }
        }

        // With zero cached points, a count of 1, and property 0 or 1, the single point created at
        // index 0 gets NaN. An empty numeric cache therefore reads back as one NaN-valued point.
        if (numReference.try__3().case__2().length == 0 && ptNumber == 1 && propertyNumber < 2)
            getPointProperty((ChartDataPoint) series.getDataPoints().get_Item(0), propertyNumber).do__5(Double.NaN );
    }

    /**
     * Uses the same collection accessors that the writers use for property strings. It returns
     * false for 8, 9 and any other number, even though getPointProperty accepts 8 and 9.
     */
    @Override
    boolean do__9(IChartSeries series, int propertyNumber)
    {
        ChartDataPointCollection dpc = com.aspose.slides.internal.l3.for_.do__15(series.getDataPoints(),ChartDataPointCollection.class);

        switch (propertyNumber)
        {
            case 0:
                return dpc.char__2() != null;
            case 1:
                return dpc.else__2() != null;
            case 2:
                return dpc.long__2() != null;
            case 3:
                return dpc.goto__2() != null;
            case 4:
                return dpc.this__2() != null;
            case 5:
                return dpc.void__2() != null;
            case 6:
                return dpc.break__2() != null;
            case 7:
                return dpc.catch__2() != null;
            default:
                return false;
        }
    }
}
