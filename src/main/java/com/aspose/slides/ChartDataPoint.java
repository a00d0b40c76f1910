/*
 * Holds one data point of a chart series: its values, formatting, label, marker, layout
 * coordinates and flags. Most sub-objects are created on first get and reused after that. Most
 * lookups walk from the point to its collection, then to the collection's parent series, then to
 * the series' chart. resolveFormat gets a per-point format from the chart's point format provider,
 * keyed by an index and a count, and rebuilds it only when that key changes. resolveFillColor and
 * getAutomaticDataPointColor derive the effective colour from it. remove detaches the point from
 * its collection, and getCollection returns null after that.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.runtime.TypeChecks;

/**
 * Represents a data point.
 *  
 *
 *          Represents a data point.
 */
public class ChartDataPoint implements IChartDataPoint, ParentElement
{
    /**
     * The collection must already have a parent series, because the series' invert-if-negative
     * value is read here as the point's starting value. It is copied as a boolean, so later
     * changes on the series do not reach this point.
     */
    ChartDataPoint(ChartDataPointCollection collection)
    {
        this.collection = collection;
        this.setInvertIfNegative(collection.getParentSeries().getInvertIfNegative());
    }

    private NamedValueHolder breakExt;

    /**
     * The holder is created on the first call and the same one is returned after that; every other
     * *Ext getter in this class follows the same pattern.
     */
    NamedValueHolder getBreakExt()
    {
        if (!(breakExt != null))
        {
            breakExt = new NamedValueHolder();
        }
        return breakExt;
    }

    boolean isVariedColor()
    {
        ChartSeries series = this.getCollection().getParentSeries();
        Chart chart = (Chart)series.getChart();
        // True only when all of these hold: the series is pie or doughnut or is the only series in
        // its group, the series has varied colours on, the chart's format factory supports point
        // formatting, and the chart style is 7 or less. For example, a single-series chart with
        // varied colours at style 3 qualifies, but the same chart at style 8 does not.
        return (ChartTypeCharacterizer.isChartTypePie(series.getType()) || ChartTypeCharacterizer.isChartTypeDoughnut(series.getType()) || series.getParentSeriesGroup().getSeries().size() == 1) && series.isColorVaried() && chart.getFormatFactory().supportsPointFormatting() && chart.getStyle() <= 7;
    }

    private boolean customized;

    boolean isCustomized()
    {
        return customized;
    }

    private NamedValueHolder catchExt;

    NamedValueHolder getCatchExt()
    {
        if (!(catchExt != null))
        {
            catchExt = new NamedValueHolder();
        }
        return catchExt;
    }

    private NamedValueHolder doubleExt;

    NamedValueHolder getDoubleExt()
    {
        if (!(doubleExt != null))
        {
            doubleExt = new NamedValueHolder();
        }
        return doubleExt;
    }

    private NamedValueHolder booleanExt;

    NamedValueHolder getBooleanExt()
    {
        if (!(booleanExt != null))
        {
            booleanExt = new NamedValueHolder();
        }
        return booleanExt;
    }

    private NamedValueHolder defaultExt;

    NamedValueHolder getDefaultExt()
    {
        if (!(defaultExt != null))
        {
            defaultExt = new NamedValueHolder();
        }
        return defaultExt;
    }

    /**
     * Unlike getFormat, this never creates a Format, so callers can check whether one was assigned
     * or created without making one.
     */
    IFormat getFormatOrNull()
    {
        return formatCache;
    }

    /**
     * Layout values are stored only through the package-private setters; the point computes none
     * of them itself.
     */
    private float actualX;

    void setActualX(float value)
    {
        actualX = value;
    }

    void setCustomized(boolean value)
    {
        customized = value;
    }

    private NamedValueHolder valueExt;

    NamedValueHolder getValueExt()
    {
        if (!(valueExt != null))
        {
            valueExt = new NamedValueHolder();
        }
        return valueExt;
    }

    private ChartDataPointCollection collection;
    private StateBag stateBag = new StateBag();
    StateBag getStateBag()
    {
        return stateBag;
    }

    private NamedValueHolder sizeExt;

    void setActualWidth(float value)
    {
        actualWidth = value;
    }

    NamedValueHolder getSizeExt()
    {
        if (!(sizeExt != null))
        {
            sizeExt = new NamedValueHolder();
        }
        return sizeExt;
    }

    private Marker markerCache;

    /**
     * Like getFormatOrNull, this returns null until getMarker has created the marker, and it never
     * creates one.
     */
    IMarker getMarkerIfCreated()
    {
        return markerCache;
    }

    private float actualY;

    void setActualY(float value)
    {
        actualY = value;
    }

    ChartDataPointCollection getCollection()
    {
        return collection;
    }

    private float actualHeight;

    void setActualHeight(float value)
    {
        actualHeight = value;
    }

    @Override
    public final float getActualHeight()
    {
        return actualHeight;
    }

    private float actualWidth;

    @Override
    public final float getActualWidth()
    {
        return actualWidth;
    }

    @Override
    public final float getActualX()
    {
        return actualX;
    }

    @Override
    public final float getActualY()
    {
        return actualY;
    }

    @Override
    public final Integer getAutomaticDataPointColor()
    {
        // Converts the colour from resolveFillColor to an ARGB integer, so the result follows that
        // method's order of precedence.
        return (Integer)ArgbColor.toArgb(this.resolveFillColor());
    }

    private DoubleChartValue bubbleSizeCache;

    @Override
    public final IDoubleChartValue getBubbleSize()
    {
        if (!(bubbleSizeCache != null))
        {
            // The value type is read from the collection on the first access only; the cached
            // value keeps that type afterwards. The same holds for the other chart value getters
            // below.
            bubbleSizeCache = new DoubleChartValue(this, this.getCollection().getBubbleSizeType(), true);
        }
        return bubbleSizeCache;
    }

    private DoubleChartValue colorValueCache;

    @Override
    public final IDoubleChartValue getColorValue()
    {
        if (!(colorValueCache != null))
        {
            colorValueCache = new DoubleChartValue(this, this.getCollection().getColorValueType(), true);
        }
        return colorValueCache;
    }

    private IChartDataPointLevelsManager levelsManagerCache;

    /**
     * Gets a
     * {@link IChartDataPointLevelsManager}
     * object that represenst levels for the chart data point. Only for stock charts.
     *  
     *
     *          Gets a
     *          {@link IChartDataPointLevelsManager}
     *          object that represenst levels for the chart data point. Only for stock charts.
     */
    @Override
    public final IChartDataPointLevelsManager getDataPointLevels()
    {
        // Returns null unless the parent series type code is 74 or 75. For those codes the levels
        // manager is built once, and it takes its level count from the chart's categories at that
        // moment.
        if (collection.getParentSeries().getType() != 74 && collection.getParentSeries().getType() != 75)
        {
            return null;
        }
        if (!(levelsManagerCache != null))
        {
            levelsManagerCache = new ChartDataPointLevelsManager(this);
        }
        return levelsManagerCache;
    }

    private ErrorBarsCustomValues errorBarsCache;

    @Override
    public final IErrorBarsCustomValues getErrorBarsCustomValues()
    {
        if (!(errorBarsCache != null))
        {
            errorBarsCache = new ErrorBarsCustomValues(this);
        }
        return errorBarsCache;
    }

    /**
     * Starts at -1, not 0; setExplosion stores any value without checking it.
     */
    private int explosion = -1;

    @Override
    public final int getExplosion()
    {
        return explosion;
    }

    private Format formatCache;

    /**
     * Represents the formatting of the data point.
     *  
     *
     *          Represents the formatting of the data point.
     */
    @Override
    public final IFormat getFormat()
    {
        if (!(formatCache != null))
        {
            formatCache = new Format(this);
        }
        return formatCache;
    }

    private boolean invertIfNegative;

    @Override
    public final boolean getInvertIfNegative()
    {
        return invertIfNegative;
    }

    private DataLabel labelCache;

    /**
     * Represents the data label.
     *  
     *
     *          Represents the data label.
     */
    @Override
    public final IDataLabel getLabel()
    {
        if (!(labelCache != null))
        {
            labelCache = new DataLabel(this);
        }
        return labelCache;
    }

    /**
     * Represents a marker.
     *  
     *
     *          Represents a marker.
     */
    @Override
    public final IMarker getMarker()
    {
        if (!(markerCache != null))
        {
            markerCache = new Marker(this, collection.getParentSeries());
        }
        return markerCache;
    }

    @Override
    public final ParentElement getParent_Immediate()
    {
        return collection;
    }

    private LegendEntryProperties relatedLegendEntryCache;

    /**
     * Gets the related legend entry.
     *  
     *
     *          Gets the related legend entry.
     */
    @Override
    public final ILegendEntryProperties getRelatedLegendEntry()
    {
        if (!(relatedLegendEntryCache != null))
        {
            relatedLegendEntryCache = new LegendEntryProperties(this);
        }
        return relatedLegendEntryCache;
    }

    private boolean setAsTotal;

    @Override
    public final boolean getSetAsTotal()
    {
        return setAsTotal;
    }

    private DoubleChartValue sizeValueCache;

    @Override
    public final IDoubleChartValue getSizeValue()
    {
        if (!(sizeValueCache != null))
        {
            sizeValueCache = new DoubleChartValue(this, this.getCollection().getSizeValueType(), true);
        }
        return sizeValueCache;
    }

    private DoubleChartValue valueCache;

    @Override
    public final IDoubleChartValue getValue()
    {
        if (!(valueCache != null))
        {
            valueCache = new DoubleChartValue(this, this.getCollection().getValueType2(), true);
        }
        return valueCache;
    }

    private StringOrDoubleChartValue xValueCache;

    @Override
    public final IStringOrDoubleChartValue getXValue()
    {
        if (!(xValueCache != null))
        {
            xValueCache = new StringOrDoubleChartValue(this, this.getCollection().getXValueType(), true);
        }
        return xValueCache;
    }

    private DoubleChartValue yValueCache;

    @Override
    public final IDoubleChartValue getYValue()
    {
        if (!(yValueCache != null))
        {
            yValueCache = new DoubleChartValue(this, this.getCollection().getYValueType(), true);
        }
        return yValueCache;
    }

    private boolean bubble3D;

    @Override
    public final boolean isBubble3D()
    {
        return bubble3D;
    }

    private NamedValueHolder publicExt;

    NamedValueHolder getPublicExt()
    {
        if (!(publicExt != null))
        {
            publicExt = new NamedValueHolder();
        }
        return publicExt;
    }

    ArgbColor resolveFillColor()
    {
        ChartSeries s = this.getCollection().getParentSeries();
        Chart chart = (Chart)s.getChart();
        // One more than the chart style; it is used only by the varied colour lookup below.
        int style = chart.getStyle() + 1;
        // A series fill of type 1 takes precedence over any point format, so every point of that
        // series reports the series colour.
        if (s.getFormat().getFill().getFillType() == 1)
        {
            return ((ColorFormat)s.getFormat().getFill().getSolidFillColor()).getColorValueData();
        }
        else if (this.resolveFormat() != null)
        {
            // A non-null result from resolveFormat means varied colours or point formatting apply,
            // so that format's fill colour is used.
            return ((ColorFormat)this.resolveFormat().getFill().getSolidFillColor()).getColorValueData();
        }
        else
        {
            // Reached when resolveFormat gives null. The varied colour array is sized by the
            // series' point count and indexed by this point's position; for example, the third of
            // five points takes entry 2 of a five-colour array.
            if (s.isColorVaried() && (ChartTypeCharacterizer.isChartTypePie(s.getType()) || ChartTypeCharacterizer.isChartTypeDoughnut(s.getType()) || s.getParentSeriesGroup().getSeries().size() == 1))
            {
                int index = this.getCollection().indexOfDataPoint(this);
                return ColorTransform.getVariedColors(chart, style, s.getDataPoints().size())[index];
            }
            // In all remaining cases the point reports the series' automatic colour.
            return s.getAutomaticColorInternal();
        }
    }

    private NamedValueHolder returnExt;

    NamedValueHolder getReturnExt()
    {
        if (!(returnExt != null))
        {
            returnExt = new NamedValueHolder();
        }
        return returnExt;
    }

    @Override
    public final void remove()
    {
        // A removed point has a null collection, so a second remove fails here with
        // PptxEditException.
        if (this.getCollection() == null)
        {
            throw new PptxEditException("Data point is already removed from series.");
        }

        // The change notification and the removal both happen while the collection's sync root is
        // held, so they do not interleave with other code that locks the same object.
        synchronized (this.getCollection().getSyncRoot())
        {
            ((ChartData)this.getCollection().getParentSeries().getChart().getChartData()).notifyDataChanged();
            this.getCollection().removeDataPoint(this);
            // Clearing the reference marks the point as removed; this is what the check at the top
            // of this method tests on a later call.
            collection = null;
        }
    }

    @Override
    public final void setBubble3D(boolean value)
    {
        bubble3D = value;
    }

    @Override
    public final void setExplosion(int value)
    {
        explosion = value;
    }

    @Override
    public final void setFormat(IFormat value)
    {
        // The value is cast to Format, so an IFormat of another class throws ClassCastException.
        // Null clears the cache, so the next getFormat creates a fresh Format.
        formatCache = (Format)value;
    }

    @Override
    public final void setInvertIfNegative(boolean value)
    {
        invertIfNegative = value;
    }

    @Override
    public final void setSetAsTotal(boolean value)
    {
        setAsTotal = value;
    }

    private NamedValueHolder staticExt;

    NamedValueHolder getStaticExt()
    {
        if (!(staticExt != null))
        {
            staticExt = new NamedValueHolder();
        }
        return staticExt;
    }

    /**
     * The key that categoryFormatCache was built with, holding an index and a count; both are -1
     * before the first build.
     */
    private int cachedCategoryIndex = -1;
    private int cachedSeriesSize = -1;

    IFormat resolveFormat()
    {
        ChartDataPointCollection col = this.getCollection();
        ChartSeries s = this.getCollection().getParentSeries();
        Chart chart = (Chart)s.getChart();
        if (this.isVariedColor())
        {
            // With varied colours the key is this point's position and the number of points in the
            // collection, so each point gets its own slot. For example, point 2 of 6 asks the
            // provider for index 2 with count 6.
            int catIdx = col.indexOfDataPoint(this);
            int seriesSize = col.size();
            // The format is rebuilt only when none is cached, the point has moved or the
            // collection size has changed; otherwise repeated calls reuse the same object.
            if (categoryFormatCache == null || cachedCategoryIndex != catIdx || cachedSeriesSize != seriesSize)
            {
                cachedCategoryIndex = catIdx;
                cachedSeriesSize = seriesSize;
                categoryFormatCache = ((Chart)col.getParentSeries().getChart()).getFormatFactory().getPointFormatProvider().createFormat(this, catIdx, seriesSize);
            }
            return categoryFormatCache;
        }
        else if (chart.getFormatFactory().supportsPointFormatting())
        {
            // Otherwise the key is the series' position among the chart's series together with the
            // series count, so all points of one series start from the same slot.
            int catIdx = chart.getChartData().getSeries().indexOf(s);
            int seriesSize = chart.getChartData().getSeries().size();
            if (col.getParentSeries().getType() == 79)
            {
                // totals and negative values get their own format slots
                double d = TypeChecks.cast(chart.getChartData(), ChartData.class).usesCellReferences() ? TypeChecks.convert(this.getDoubleExt().getRawValue(), double.class).doubleValue() : this.getValue().toDouble();
                // For series type 79 the slot replaces the series index: 2 for a total, 1 for a
                // negative value, 0 otherwise. For example, a non-total point of -3.5 gets slot 1,
                // still with the series count as the size.
                catIdx = this.getSetAsTotal() ? 2 : (d < 0 ? 1 : 0);
            }
            if (categoryFormatCache == null || cachedCategoryIndex != catIdx || cachedSeriesSize != seriesSize)
            {
                cachedCategoryIndex = catIdx;
                cachedSeriesSize = seriesSize;
                categoryFormatCache = ((Chart)col.getParentSeries().getChart()).getFormatFactory().getPointFormatProvider().createFormat(this, catIdx, seriesSize);
            }
            return categoryFormatCache;
        }

        // Null when neither varied colours nor point formatting apply; resolveFillColor then falls
        // back to colours taken from the series.
        return null;
    }

    /**
     * The last format built by resolveFormat; it is valid for the key held in cachedCategoryIndex
     * and cachedSeriesSize.
     */
    private IFormat categoryFormatCache;
}
