/*
 * Models one chart series. It holds per-series settings (number formats, display flags, explosion,
 * smoothing, 3D bar shape) and owns its marker, data points, labels, trend lines, error bars and
 * format, while group-wide values such as gap width, overlap, pie split and doughnut hole are read
 * from the parent series group. An integer type code drives behaviour: the constructor and setType
 * apply type defaults through applyTypeSettings. Changes to smoothing, explosion, bar shape or the
 * line fill call refreshType, which re-derives the type from those settings and, when it changes,
 * calls refreshChartData to update the axes and reassign the series group. The group-forwarding
 * getters dereference parentSeriesGroup directly, so setParentSeriesGroup must run before they are
 * used.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class ChartSeries implements IChartSeries, ParentElement
{
    private boolean showMeanLine;

	private boolean smooth;
	private int parentLabelLayout;
    /**
     * Cached result of the parent search in getChart; it stays null until a Chart ancestor is
     * found.
     */
    private Chart chart;
    /**
     * The owning collection given to the constructor; getChart starts its ancestor search here.
     */
    private ParentElement parent;
    private String seriesLabel;

    private int styleIndex;

    /**
     * Created on first use by getAggregatedPoints; getAggregationIfSupported returns it without
     * creating it, so it can still be null there.
     */
    private ChartAggregation aggregation;
    private boolean plotOnSecondAxis;
    private boolean showInnerPoints;
    private LegendEntryProperties relatedLegendEntry;
    /**
     * Set through setParentSeriesGroup and read by every getter that forwards a group-wide value.
     */
    private ChartSeriesGroup parentSeriesGroup;

    /**
     * Shape code used only while the type is a 3D bar type: applyTypeSettings derives it from the
     * type, and refreshType reads it to pick the type back, so the two must stay consistent.
     */
    private int bar3DShape = 0;
    private String numberFormatOfValues = "";
    private String numberFormatOfXValues = "";
    private String numberFormatOfYValues = "";
    private String numberFormatOfBubbleSizes = "";
    private String seriesFormula = "";

    private String sourceName = "";

    /**
     * These three flags start true, unlike showMeanLine and showInnerPoints, which start false.
     */
    private boolean invertIfNegative = true;
    private boolean showOutlierPoints = true;
    private boolean showMeanMarkers = true;
    private boolean showConnectorLines = true;
    private int quartileMethod = 0;


    /**
     * Joined with single spaces by getNamesJoined.
     */
    List<String> names;

    private Marker marker;
    private TrendlineCollection trendLines;
    /**
     * Replaced by setName, which casts the new value to StringChartValue.
     */
    private StringChartValue name;
    private final ChartDataPointCollection dataPoints;

    private DataLabelCollection labels;


    /**
     * Both error bar formats are always built; the getters hide them by returning null when the
     * current type does not allow them.
     */
    private final ErrorBarsFormat errorBarsXFormat;
    private final ErrorBarsFormat errorBarsYFormat;
    /**
     * Its index selects this series' entry in the automatic colour palette in
     * getAutomaticColorInternal.
     */
    private final SeriesOrderHolder orderHolder;
    /**
     * Set by the constructor to one more than the highest order already present in the collection.
     */
    private int order;
    private Format format;
    private IColorFormat invertedSolidFillColor;
    /**
     * The constructor and setType set 25 for codes 29, 30 and 67; refreshType only distinguishes
     * zero from non-zero.
     */
    private int explosion;
    /**
     * Integer chart type code; refreshType may rewrite it when marker, line, smoothing, explosion
     * or bar shape settings change.
     */
    private int type;

    /**
     * Builds the owned sub-objects, then scans the collection so this series sorts after the
     * existing ones. It then subscribes to line fill changes, rejects type 73 and applies the type
     * defaults. With resetOrder true the order holder index is not assigned here, and only order
     * is computed.
     */
    ChartSeries(final ChartSeriesCollection collection, int type, boolean resetOrder)
    {
        names = new List<String>();
        parent = collection;
        marker = new Marker(this, this);
        trendLines = new TrendlineCollection(this);
        name = new StringChartValue(this, new ChartSeriesData(), false);

        dataPoints = new ChartDataPointCollection(this);
        labels = new DataLabelCollection(this);

        errorBarsXFormat = new ErrorBarsFormat(this);
        errorBarsYFormat = new ErrorBarsFormat(this);
        orderHolder = new SeriesOrderHolder();

        // Both maxima start at -1, so an empty collection gives order 0; existing orders 0, 1 and
        // 2 give maxOrder 2 and order 3.
        Iterator<IChartSeries> it = collection.iterator();
        int maxHolderValue = -1;
        int maxOrder = -1;
        try {
        	while (it.hasNext()) {
				// Every element must be a ChartSeries, or the cast throws ClassCastException.
				ChartSeries series = (ChartSeries)it.next();
            if (series.getOrder() > maxOrder)
            {
                maxOrder = series.getOrder();
            }
            if (!resetOrder)
            {
                if ((int)series.getOrderHolder().getIndex() > maxHolderValue)
                {
                    maxHolderValue = (int)series.getOrderHolder().getIndex();
                }
            }
        	}
        } finally { if (TypeChecks.isInstanceOf(it, IDisposable.class)) { ((IDisposable)it).dispose(); } }

        // Worked example: with no existing series, maxHolderValue is -1, which masks to
        // 4294967295; adding 1 gives 4294967296, which masks back to 0, so the first series gets
        // index 0 and a series after index 4 gets 5.
        if (!resetOrder)
        {
            // the holder index is treated as an unsigned 32-bit value
            orderHolder.setIndex((maxHolderValue & 0xffffffffL) + 1L & 0xffffffffL);
        }
        order = maxOrder + 1;
        format = new Format(this);

        invertedSolidFillColor = new ColorFormat(this);
		((LineFillFormat)format.getLine().getFillFormat()).formatChangedHolder
		.add(new FormatListener() {
			@Override
			public void invoke() {
				refreshType();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.Charts.ChartSeries.ValidateSeriesType()";
			}
		});
        //throw exception if type is SeriesOfMixedTypes
        if (type == 73)
        {
            throw new InvalidOperationException("It's meaningless to create series of ChartType.SeriesOfMixedTypes type.");
        }
        // Codes 29, 30 and 67 are the non-zero-explosion members of the pairs in refreshType; a
        // value of 25 keeps refreshType from switching them back to 26, 27 or 66.
        if (type == 29 || type == 30 || type == 67)
        {
            explosion = 25;
        }
        this.type = type;
        // Must run after type is assigned and after format exists, because it reads both.
        applyTypeSettings();
    }
    
    /**
     * For 3D bar types it picks bar3DShape from the type group, and any 3D bar code not listed
     * throws ArgumentException. For other types it sets marker symbol, smoothing, line fill and
     * explosion to the values that refreshType maps back to the same code, so the new type is not
     * immediately rewritten. Example: type 8 gives shape 3, and refreshType for group 4/8/12/16
     * with shape 3 yields 8 again.
     */
    private void applyTypeSettings()
    {
        if (ChartTypeCharacterizer.isBar3DChart(type))
        {
            switch (type)
            {
                case 3:
                case 4:
                case 5:
                case 6:
                case 33:
                case 36:
                case 37:
                {
                    bar3DShape = 0;
                    break;
                }
                case 7:
                case 8:
                case 9:
                case 10:
					{
						bar3DShape = 3;
						break;
					}
                case 11:
                case 12:
                case 13:
                case 14:
					{
						bar3DShape = 1;
						break;
					}
                case 15:
                case 16:
                case 17:
                case 18:
                {
                    bar3DShape = 4;
                    break;
                }
                case 38:
                case 39:
                case 40:
                {
                    bar3DShape = 3;
                    break;
                }
                case 41:
                case 42:
                case 43:
					{
						bar3DShape = 1;
						break;
					}

                case 44:
                case 45:
                case 46:
                {
                    bar3DShape = 4;
                    break;
                }
                default:
                {
                    throw new ArgumentException();
                }
            }
        }
        else
        {
            // Symbol 4 is the value refreshType pairs with these codes, for example 19 stays 19
            // with symbol 4 and becomes 22 otherwise. It is only set while the symbol is still -1,
            // so a symbol chosen earlier is kept.
            if ((type == 19
                || type == 20
                || type == 21
                || type == 55
                || type == 57
                || type == 70)
                && marker.getSymbol() == -1)
            {
                marker.symbol = 4;
            }

            // These codes pair with a symbol other than 4 in refreshType, so -1 keeps, for
            // example, 22 from turning into 19.
            if (type == 54
                || type == 56
                || type == 53
                || type == 71
                || type == 22
                || type == 24
                || type == 23)
            {
                marker.symbol = -1;
            }

            // refreshType picks 54 or 55 when smoothing is on and 56 or 57 when it is off, so
            // these assignments keep the code stable; 53 leaves smooth untouched because
            // refreshType ignores it when the line is absent.
            if (type == 55
                || type == 54)
            {
                smooth = true;
            }

            if (type == 57
                || type == 56)
            {
                smooth = false;
            }
            // Code 53 needs fill type 0, which refreshType reads as no line. Every other non-3D
            // type replaces a fill type of 0 with -1 so that it is not read as lineless.
            if (type == 53)
            {
                ((LineFillFormat)getFormat().getLine().getFillFormat()).setFillType((byte) 0);
            }
            else if (getFormat().getLine().getFillFormat().getFillType() == 0)
            {
                ((LineFillFormat)getFormat().getLine().getFillFormat()).setFillType((byte) -1);
            }
            // Zero explosion keeps 26, 27 and 66 as they are in refreshType, while any non-zero
            // value would turn them into 29, 30 and 67.
            if (type == 26
                || type == 27
                || type == 66)
            {
                explosion = 0;
            }
        }
    }
    
    /**
     * Throws for types without aggregation support, creates the aggregation on first call and
     * recomputes it through update on every call, so each call reflects current data.
     */
    final ChartAggregation getAggregatedPoints()
    {
        if (!ChartTypeCharacterizer.supportsAggregatedPoints(getType()))
        {
            throw new InvalidOperationException(StringHelper.concat("Aggregated data points are not supported by series type ",
                    EnumHelper.getName(ChartType.class, getType())));
        }
        if (aggregation == null)
        {
            aggregation = new ChartAggregation(this);
        }
        aggregation.update();
        return aggregation;
    }
    
    /**
     * Returns null both for unsupported types and when getAggregatedPoints has never been called;
     * it never creates or updates the aggregation.
     */
    final ChartAggregation getAggregationIfSupported()
    {
        if (!ChartTypeCharacterizer.supportsAggregatedPoints(getType()))
        {
            return null;
        }
        return aggregation;
    }
    
    /**
     * For names "A" and "B" this gives "A B"; an empty list gives an empty string.
     */
    final String getNamesJoined()
    {
        return StringHelper.join(" ", names.toArray(new String[] { }));
    }
    
    final SeriesOrderHolder getOrderHolder()
    {
        return orderHolder;
    }
    
    final void setParentSeriesGroup(ChartSeriesGroup value)
    {
        parentSeriesGroup = value;
    }
    
    final void setName(IStringChartValue value)
    {
        name = (StringChartValue)value;
    }
    
    final void setSeriesFormula(String value)
    {
        seriesFormula = value;
    }

    /**
     * Stores the flag without the type checks and the refreshChartData call that
     * setPlotOnSecondAxis performs.
     */
    final void setPlotOnSecondAxisFlag(boolean value)
    {
        plotOnSecondAxis = value;
    }
    
    final String getSeriesLabel()
    {
        return seriesLabel;
    }
    
    /**
     * Re-derives the type code from the current marker, line, smoothing, explosion or bar shape.
     * Non-3D codes outside the listed pairs keep their value, while a 3D bar code outside the
     * listed groups throws. A bar3DShape outside 0 to 5 leaves the type unchanged.
     * refreshChartData runs only when the code actually changes.
     */
    final void refreshType()
    {
        int newType = type;
        if (!ChartTypeCharacterizer.isBar3DChart(type))
        {
            switch (type)
            {
                case 19:
                case 22:
                    // Example: type 19 whose marker symbol becomes anything other than 4 switches
                    // to 22; symbol 4 switches 22 back to 19.
                    newType = (getMarker().getSymbol() != 4) ? 22 : 19;
                    break;
                case 20:
                case 23:
                    newType = (getMarker().getSymbol() != 4) ? 23 : 20;
                    break;
                case 21:
                case 24:
                    newType = (getMarker().getSymbol() != 4) ? 24 : 21;
                    break;
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
					{
						// Worked cases: symbol not 4 with fill type 0 gives 53; symbol not 4 with
						// a line gives 54 when smooth and 56 otherwise; symbol 4 gives 55 or 57 by
						// smoothing alone, whatever the line.
						boolean hasMarker = getMarker().getSymbol() != 4;
						boolean hasLine = getFormat().getLine().getFillFormat().getFillType() != 0;
						boolean hasSmoothLine = getSmooth();
						if (hasMarker)
						{
							newType = !hasLine ? 53 : (hasSmoothLine ? 54 : 56);
						}
						else
						{
							newType = hasSmoothLine ? 55 : 57;
						}
						break;
					}
                case 70:
                case 71:
                    newType = (getMarker().getSymbol() != 4) ? 71 : 70;
                    break;
                // Each pair is split only by zero versus non-zero explosion; for example, type 27
                // with explosion 10 becomes 30.
                case 27:
                case 30:
                    newType = (getExplosion() == 0) ? 27 : 30;
                    break;
                case 26:
                case 29:
                    newType = (getExplosion() == 0) ? 26 : 29;
                    break;
                case 66:
                case 67:
                    newType = (getExplosion() == 0) ? 66 : 67;
                    break;
            }
        }
        else
        {
            switch (type)
            {
                // Shapes 1 and 2 give the same code, as do 4 and 5; setBar3DShape relies on this
                // to skip refreshing when switching within such a pair.
                case 3:
                case 7:
                case 11:
                case 15:
                {
                    switch (bar3DShape)
                    {
                        case 0:
                            newType = 3;
                            break;
                        case 1:
                        case 2:
                            newType = 11;
                            break;
                        case 3:
                            newType = 7;
                            break;

                        case 4:
                        case 5:
                            newType = 15;
                            break;
                    }

                    break;
                }
                case 4:
                case 8:
                case 12:
                case 16:
                {
                    switch (bar3DShape)
                    {
                        case 0:
                            newType = 4;
                            break;
                        case 1:
                        case 2:

                            newType = 12;

                            break;
                        case 3:

                            newType = 8;

                            break;
                        case 4:
                        case 5:

                            newType = 16;

                            break;
                    }

                    break;
                }
                case 5:
                case 9:
                case 13:
                case 17:
                {
                    switch (bar3DShape)
                    {
                        case 0:

                            newType = 5;

                            break;
                        case 1:
                        case 2:

                            newType = 13;

                            break;
                        case 3:

                            newType = 9;

                            break;
                        case 4:
                        case 5:

                            newType = 17;

                            break;
                    }

                    break;
                }
                case 6:
                case 10:
                case 14:
                case 18:
                {
                    switch (bar3DShape)
                    {
                        case 0:

                            newType = 6;

                            break;
                        case 1:
                        case 2:

                            newType = 14;

                            break;
                        case 3:

                            newType = 10;

                            break;
                        case 4:
                        case 5:

                            newType = 18;

                            break;
                    }

                    break;
                }
                // Code 33 leads its own group; codes 38, 41 and 44 are handled further down and
                // map back onto the same four codes.
                case 33:
                {
                    switch (bar3DShape)
                    {
                        case 0:
                            newType = 33;
                            break;
                        case 1:
                        case 2:

                            newType = 41;

                            break;
                        case 3:

                            newType = 38;

                            break;
                        case 4:
                        case 5:

                            newType = 44;

                            break;
                    }

                    break;
                }
                case 36:
                case 39:
                case 42:
                case 45:
                {
                    switch (bar3DShape)
                    {
                        case 0:

                            newType = 36;

                            break;
                        case 1:
                        case 2:

                            newType = 42;

                            break;
                        case 3:

                            newType = 39;

                            break;
                        case 4:
                        case 5:

                            newType = 45;

                            break;
                    }

                    break;
                }
                case 37:
                case 40:
                case 43:
                case 46:
                {
                    switch (bar3DShape)
                    {
                        case 0:
                            newType = 37;
                            break;
                        case 1:
                        case 2:
                            newType = 43;
                            break;
                        case 3:
                            newType = 40;
                            break;
                        case 4:
                        case 5:
                            newType = 46;
                            break;
                    }

                    break;
                }
                case 38:
                case 41:
                case 44:
                {
                    switch (bar3DShape)
                    {
                        case 0:

                            newType = 33;

                            break;
                        case 1:
                        case 2:

                            newType = 41;

                            break;
                        case 3:

                            newType = 38;

                            break;
                        case 4:
                        case 5:

                            newType = 44;
                            break;
                    }

                    break;
                }
                default:
                {
                    throw new com.aspose.slides.exceptions.Exception();
                }
            }
        }

        // Skipping the refresh when nothing changed avoids redundant axis and series group
        // updates.
        if (type != newType)
        {
            type = newType;
            refreshChartData();
        }
    }
    
    final void setSeriesLabel(String value)
    {
        seriesLabel = value;
    }

    @Override
    public final Integer getAutomaticSeriesColor()
    {
        // Boxes the ARGB value of the palette entry chosen by getAutomaticColorInternal.
        return (Integer) ArgbColor.toInteger(getAutomaticColorInternal());
    }

    @Override
    public final int getBar3DShape()
    {
        // Returns -1 for non-3D types even though the field keeps its last shape value.
        return (ChartTypeCharacterizer.isBar3DChart(getType())) ? bar3DShape : -1;
    }

    @Override
    public final int getBubbleSizeRepresentation()
    {
        return parentSeriesGroup.getBubbleSizeRepresentation();
    }

    @Override
    public final int getBubbleSizeScale()
    {
        return parentSeriesGroup.getBubbleSizeScale();
    }

    @Override
    public final IChart getChart()
    {
        // The one-element array serves as an out parameter for ParentFinder; if no Chart ancestor
        // is found, chart stays null and the search runs again on the next call.
        if (chart == null)
        {
            Chart[] charts = new Chart[1];
            charts[0] = chart;
            ParentFinder.findParent(Chart.class, parent, charts);
            chart = charts[0];
        }
        return chart;
    }

    @Override
    public final IChartDataPointCollection getDataPoints()
    {
        return dataPoints;
    }

    @Override
    public final byte getDoughnutHoleSize()
    {
        return parentSeriesGroup.getDoughnutHoleSize();
    }

    @Override
    public final IErrorBarsFormat getErrorBarsXFormat()
    {
        // Returns null rather than throwing when the current type does not allow X error bars; the
        // object itself survives type changes.
        return ChartTypeCharacterizer.isErrorBarsXAllowed(type)
            ? errorBarsXFormat
            : null;
    }

    @Override
    public final IErrorBarsFormat getErrorBarsYFormat()
    {
        return ChartTypeCharacterizer.isErrorBarsYAllowed(type)
            ? errorBarsYFormat
            : null;
    }

    @Override
    public final int getExplosion()
    {
        return explosion;
    }

    @Override
    public final int getFirstSliceAngle()
    {
        return parentSeriesGroup.getFirstSliceAngle();
    }

    @Override
    public final IFormat getFormat()
    {
        return format;
    }

    @Override
    public final int getGapDepth()
    {
        // Keeps only the low 16 bits as an unsigned value, so a group value of -1 would read as
        // 65535; getGapWidth does the same.
        return parentSeriesGroup.getGapDepth() & 0xffff;
    }

    @Override
    public final int getGapWidth()
    {
        return parentSeriesGroup.getGapWidth() & 0xffff;
    }

    @Override
    public final boolean getInvertIfNegative()
    {
        return invertIfNegative;
    }

    @Override
    public final IColorFormat getInvertedSolidFillColor()
    {
        return invertedSolidFillColor;
    }

    @Override
    public final IDataLabelCollection getLabels()
    {
        return labels;
    }

    @Override
    public final IMarker getMarker()
    {
        return marker;
    }

    @Override
    public final IStringChartValue getName()
    {
        return name;
    }

    @Override
    public final String getNumberFormatOfBubbleSizes()
    {
        return numberFormatOfBubbleSizes;
    }

    @Override
    public final String getNumberFormatOfValues()
    {
        return numberFormatOfValues;
    }

    @Override
    public final String getNumberFormatOfXValues()
    {
        return numberFormatOfXValues;
    }

    @Override
    public final String getNumberFormatOfYValues()
    {
        return numberFormatOfYValues;
    }

    @Override
    public final int getOrder()
    {
        return order;
    }

    @Override
    public final byte getOverlap()
    {
        return parentSeriesGroup.getOverlap();
    }

    @Override
    public final int getParentLabelLayout()
    {
        return parentLabelLayout;
    }

    @Override
    public final IChartSeriesGroup getParentSeriesGroup()
    {
        return parentSeriesGroup;
    }

    @Override
    public final ParentElement getParent_Immediate()
    {
        return parent;
    }

    @Override
    public final int getPieSplitBy()
    {
        return parentSeriesGroup.getPieSplitBy();
    }

    @Override
    public final IPieSplitCustomPointCollection getPieSplitCustomPoints()
    {
        return parentSeriesGroup.getPieSplitCustomPoints();
    }

    @Override
    public final double getPieSplitPosition()
    {
        return parentSeriesGroup.getPieSplitPosition();
    }

    @Override
    public final boolean getPlotOnSecondAxis()
    {
        // Types 77 and 76 fix the axis whatever the stored flag says; setPlotOnSecondAxis rejects
        // values that contradict them.
        if (getType() == 77)
        {
            return true;
        }
        if (getType() == 76)
        {
            return false;
        }
        return plotOnSecondAxis;
    }

    @Override
    public final IPresentation getPresentation()
    {
        // Null when no Chart ancestor exists; getSlide follows the same rule.
        return (getChart() != null) ? getChart().getPresentation() : null;
    }

    @Override
    public final int getQuartileMethod()
    {
        return quartileMethod;
    }

    @Override
    public final ILegendEntryProperties getRelatedLegendEntry()
    {
        // Created on first access and reused afterwards.
        if (relatedLegendEntry == null)
        {
            relatedLegendEntry = new LegendEntryProperties(this);
        }
        return relatedLegendEntry;
    }

    @Override
    public final int getSecondPieSize()
    {
        return parentSeriesGroup.getSecondPieSize();
    }

    @Override
    public final boolean getShowConnectorLines()
    {
        return showConnectorLines;
    }

    @Override
    public final boolean getShowInnerPoints()
    {
        return showInnerPoints;
    }

    @Override
    public final boolean getShowMeanLine()
    {
        return showMeanLine;
    }

    @Override
    public final boolean getShowMeanMarkers()
    {
        return showMeanMarkers;
    }

    @Override
    public final boolean getShowOutlierPoints()
    {
        return showOutlierPoints;
    }

    @Override
    public final IBaseSlide getSlide()
    {
        return (getChart() != null) ? getChart().getSlide() : null;
    }

    @Override
    public final boolean getSmooth()
    {
        return smooth;
    }

    @Override
    public final ITrendlineCollection getTrendLines()
    {
        // Returns null for types without series trend lines; the collection is kept for when the
        // type changes back.
        return ChartTypeCharacterizer.hasSeriesTrendLines(type)
            ? trendLines
            : null;
    }

    @Override
    public final int getType()
    {
        return type;
    }
    
    final int getStyleIndex()
    {
        return styleIndex;
    }
    
    @Override
    public final boolean hasSeriesLines()
    {
        return parentSeriesGroup.hasSeriesLines();
    }
    
    @Override
    public final boolean hasUpDownBars()
    {
        return parentSeriesGroup.getUpDownBars().hasUpDownBars();
    }
    
    /**
     * Requires a Chart ancestor, because getChart's result is dereferenced without a check. The
     * axes are updated first, then the series group manager reassigns this series, which may move
     * it to another group after a type or axis change.
     */
    final void refreshChartData()
    {
        ((AxesManager)getChart().getAxes()).updateAxes();
        ((SeriesGroupManager)getChart().getChartData().getSeriesGroups()).assignSeriesGroup(this);
    }
    
    final void setSourceName(String value)
    {
        sourceName = value;
    }
    
    final String getSeriesFormula()
    {
        return seriesFormula;
    }

    @Override
    public final boolean isColorVaried()
    {
        return parentSeriesGroup.isColorVaried();
    }
    
    final boolean isParentGroupEnabled()
    {
        return parentSeriesGroup.isEnabled();
    }
    
    final String getSourceName()
    {
        return sourceName;
    }
    
    /**
     * Throws for non-3D types and does nothing when the shape is unchanged. A switch within the
     * pairs 1/2 or 4/5 stores the new value but skips refreshType, because both shapes give the
     * same code; for example, moving from 1 to 2 on type 11 keeps 11.
     */
    @Override
    public final void setBar3DShape(int value)
    {
        if (!ChartTypeCharacterizer.isBar3DChart(getType()))
        {
            throw new InvalidOperationException("Not applicable for non-Bar3dChart series type.");
        }
        if (bar3DShape != value)
        {
            int currentBar3DShape = bar3DShape;
            bar3DShape = value;

            // shapes 1/2 and 4/5 map to the same chart type
            if ((currentBar3DShape == 1 && value == 2) ||
                (currentBar3DShape == 2 && value == 1) ||
                (currentBar3DShape == 4 && value == 5) ||
                (currentBar3DShape == 5 && value == 4))
            {
                return;
            }
            refreshType();
        }
    }
    
    @Override
    public final void setExplosion(int value)
    {
        // Example: type 26 with explosion set to 10 becomes 29, and setting it back to 0 returns
        // it to 26.
        if (explosion != value)
        {
            explosion = value;
            refreshType();
        }
    }

    /**
     * Copies the value onto every data point currently in the collection, overriding values set
     * per point.
     */
    @Override
    public final void setInvertIfNegative(boolean value)
    {
        invertIfNegative = value;
        Iterator<IChartDataPoint> it = dataPoints.iterator();
        try {
        	while (it.hasNext()) {
				IChartDataPoint point = it.next();
            ((ChartDataPoint)point).setInvertIfNegative(value);
        	}
        } finally { if (TypeChecks.isInstanceOf(it, IDisposable.class)) { ((IDisposable)it).dispose(); } }
    }

    @Override
    public final void setNumberFormatOfBubbleSizes(String value)
    {
        numberFormatOfBubbleSizes = value;
    }

    @Override
    public final void setNumberFormatOfValues(String value)
    {
        numberFormatOfValues = value;
    }

    @Override
    public final void setNumberFormatOfXValues(String value)
    {
        numberFormatOfXValues = value;
    }

    @Override
    public final void setNumberFormatOfYValues(String value)
    {
        numberFormatOfYValues = value;
    }

    /**
     * Stores the value without validation, so duplicate orders are not prevented, and calls
     * neither refreshType nor refreshChartData.
     */
    @Override
    public final void setOrder(int value)
    {
        order = value;
    }

    @Override
    public final void setParentLabelLayout(int value)
    {
        parentLabelLayout = value;
    }

    /**
     * The axis is validated before it is stored, so a rejected value leaves the previous flag in
     * place. refreshChartData runs even when the value did not change.
     */
    @Override
    public final void setPlotOnSecondAxis(boolean value)
    {
        if (value
            && getType() == 76)
        {
            throw new InvalidOperationException("Histogram series can't be plotted on secondary axis");
        }

        if (!value
            && getType() == 77)
        {
            throw new InvalidOperationException("ParetoLine series can't be plotted on primary axis");
        }
        plotOnSecondAxis = value;
        refreshChartData();
    }

    @Override
    public final void setQuartileMethod(int value)
    {
        quartileMethod = value;
    }

    @Override
    public final void setShowConnectorLines(boolean value)
    {
        showConnectorLines = value;
    }

    @Override
    public final void setShowInnerPoints(boolean value)
    {
        showInnerPoints = value;
    }

    @Override
    public final void setShowMeanLine(boolean value)
    {
        showMeanLine = value;
    }

    @Override
    public final void setShowMeanMarkers(boolean value)
    {
        showMeanMarkers = value;
    }

    @Override
    public final void setShowOutlierPoints(boolean value)
    {
        showOutlierPoints = value;
    }

    @Override
    public final void setSmooth(boolean value)
    {
        // Only a real change triggers refreshType, which can switch, for example, 54 to 56.
        if (smooth != value)
        {
            smooth = value;
            refreshType();
        }
    }

    /**
     * Rejects 73 and ignores an unchanged value. Explosion is set to 25 before applyTypeSettings,
     * which may then overwrite other settings. The axes and group are refreshed directly instead
     * of through refreshType, because the new code was chosen explicitly.
     */
    @Override
    public final void setType(int value)
    {
        //throw exception if type is SeriesOfMixedTypes
        if (value == 73)
        {
            throw new InvalidOperationException("It's meaningless to assign ChartType.SeriesOfMixedTypes value to ChartSeries.Type.");
        }
        if (type != value)
        {
            if (value == 29 || value == 30 || value == 67)
            {
                explosion = 25;
            }
            type = value;
            applyTypeSettings();
            refreshChartData();
        }
    }

    final boolean isParentGroupFlag()
    {
        return parentSeriesGroup.isFlagSet();
    }

    /**
     * The palette comes from the chart style plus one and is indexed by the order holder index, so
     * the first series (index 0) takes the first palette entry; an index past the end of the array
     * throws.
     */
    ArgbColor getAutomaticColorInternal()
    {
        int orderIndex = (int)getOrderHolder().getIndex();
        Chart chartObj = (Chart)getChart();
        return ColorTransform.getSeriesColors(chartObj, chartObj.getStyle() + 1)[orderIndex];
    }

    final boolean isParentGroupAutoFlag()
    {
        return parentSeriesGroup.isAutoFlagSet();
    }
}
