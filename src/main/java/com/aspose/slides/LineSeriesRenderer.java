/*
 * Strokes a line series segment by segment from already positioned points, either as straight
 * lines or as smoothed curves. Each run of points sharing one effective line format becomes one
 * path. That path is flushed to the chart group when the format changes or the segment ends. The
 * effective format comes from the point's custom format when it defines a line, and otherwise from
 * the series. getSortedDescendants supplies the per-category slot width that the subclass uses to
 * place points.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;

class LineSeriesRenderer extends SeriesLayoutBase {
    private LineFormat getPointLineFormat(ChartPointLayoutBase point) {

        // A point's own format is used only when its custom format defines a line; otherwise the
        // series format applies. In either case the line is cast to LineFormat.
        IFormat customFormatAsFormatEffectiveData = point.getContext().getPointFormat().getCustomFormat();
        if (customFormatAsFormatEffectiveData != null &&
            !(customFormatAsFormatEffectiveData.getLine().isFormatNotDefined()))
        {
            customFormatAsFormatEffectiveData = point.getContext().getPointFormat().getFormat();
        }
        else
        {
            customFormatAsFormatEffectiveData = getChartGroup().getSeries().getFormat();
        }

        return (LineFormat) (customFormatAsFormatEffectiveData.getLine());
    }
    private boolean isLineFormatDifferent(ChartPointLayoutBase point1, ChartPointLayoutBase point2) {
        LineFormat pointLineFormat1 = getPointLineFormat(point1);
        LineFormat pointLineFormat2 = getPointLineFormat(point2);

        // Paths are split wherever LineFormat.equals reports the two formats as unequal.
        boolean isNotEqual = !pointLineFormat1.equals(pointLineFormat2);
        return isNotEqual;
    }

    private void drawStraightSegments(List<ChartPointLayoutBase> dataPoints) {
        GraphicsPath path = new GraphicsPath();

        // Fewer than two points draw nothing, because the loop starts at the second point.
        for (int i = 1; i < dataPoints.size(); i++) {
            PointF pointFirstF = dataPoints.get_Item(i - 1).getLocation().toPointF();
            PointF pointSecondF = dataPoints.get_Item(i).getLocation().toPointF();
            // Clamp extreme Y values before adding the segment
            if (pointFirstF.getY() < -1000000) {
                pointFirstF.setY(-1000000);
            }
            if (pointSecondF.getY() < -1000000) {
                pointSecondF.setY(-1000000);
            }
            if (pointFirstF.getY() > 1000000) {
                pointFirstF.setY(1000000);
            }
            if (pointSecondF.getY() > 1000000) {
                pointSecondF.setY(1000000);
            }
            path.addLine(pointFirstF.toPointF(), pointSecondF.toPointF());


            // The || short-circuits, so the i + 1 lookup happens only before the last point.
            // Example with formats A, A, B, B: at i = 1, points 1 and 2 differ, so segment 0-1 is
            // drawn with A. Segments 1-2 and 2-3 then accumulate and are drawn with B at the last
            // point, so the joining segment takes the later format.
            if (i == (dataPoints.size() - 1) || isLineFormatDifferent(dataPoints.get_Item(i),
                                                              dataPoints.get_Item(i + 1))) {
                // Straight runs are both filled and stroked with the same line format. The path is
                // then cleared so the next run starts empty.
                getChartGroup().fillArea(dataPoints.get_Item(i).getContext().getSeriesContext().getPainter(),
                                     path, getPointLineFormat(dataPoints.get_Item(i)),
                                     ChartDrawingUtil.getDrawingContext(getChartGroup().getSeries().getChart()));
                getChartGroup().strokePath(dataPoints.get_Item(i).getContext().getSeriesContext().getPainter(),
                                        path, getPointLineFormat(dataPoints.get_Item(i)),
                                        ChartDrawingUtil.getDrawingContext(getChartGroup().getSeries().getChart()));
                path.reset();
            }
        }
    }

    private void drawSmoothSegments(List<ChartPointLayoutBase> dataPoints) {

        // Reference comparison tells whether this segment starts or ends the whole series, which
        // decides whether an extra end slot is reserved in pps.
        boolean patchFirst = dataPoints.get_Item(0) == this.dataPoints.get_Item(0);
        boolean patchLast = dataPoints.get_Item(dataPoints.size() - 1)
            == this.dataPoints.get_Item(this.dataPoints.size() - 1);
        byte patchCount = 0;

        PointF firstPointF = new PointF();
        PointF lastPointF = new PointF();

        if (patchFirst) {
            firstPointF = new PointF(this.dataPoints.get_Item(0).getLocation().getX(),
                                          this.dataPoints.get_Item(0).getLocation().getY());
            patchCount++;
        }
        if (patchLast) {
            lastPointF = new PointF(this.dataPoints.get_Item(this.dataPoints.size() - 1).getLocation()
                                         .getX(), this.dataPoints.get_Item(this.dataPoints.size() - 1)
                                         .getLocation().getY());
            patchCount++;
        }

        GraphicsPath path = new GraphicsPath();
        GraphicsPath curve = new GraphicsPath();

        PointF[] ips = dataPoints
            .convertAll(new com.aspose.slides.ms.System.Converter<ChartPointLayoutBase, PointF>() {
                @Override
                public PointF convert(ChartPointLayoutBase item) {
                    return item.getLocation();
                }
            }).toArray(new PointF[0]);
        // Room for the series' first/last points so the curve ends get control points
        PointF[] pps = (PointF[]) com.aspose.slides.ms.System.Array.toJavaArray(
            com.aspose.slides.ms.System.Array.createInstance(
                com.aspose.slides.internal.runtime.TypeChecks.typeOf(PointF.class), ips.length + patchCount));
        firstPointF.setPosition(pps[0]);
        lastPointF.setPosition(pps[pps.length - 1]);
        // Segment points are copied after the reserved first slot when there is one.
        com.aspose.slides.ms.System.Array.asArray(ips).copyTo(com.aspose.slides.ms.System.Array.asArray(pps), patchFirst ? 1 : 0);

        for (int i = 1; i < dataPoints.size(); i++) {
            int j = i - 1;
            path.addLine(pps[j].toPointF(), pps[i].toPointF());

            // Every curve piece is resolved from four points: the first piece doubles its starting
            // point, and the last piece doubles its end point.
            if (pps.length > 2) {
                int pivot = patchFirst ? i : j;
                // This branch holds exactly when i is 1, whatever patchFirst is. Example: a
                // three-point segment that is the whole series gives pps length 5. Then i = 1 uses
                // pps[1], pps[1], pps[2], pps[3], and i = 2 uses pps[1] through pps[4].
                if ((((patchFirst && pivot == 1) || pivot == 0)))
                {
                    PointF firstPoint;
                    PointF secondPoint;
                    PointF thirdPoint;
                    PointF forthPoint;
                    PointF[] resultPoints;

                    firstPoint = pps[pivot].toPointF();
                    secondPoint = pps[pivot].toPointF();
                    thirdPoint = pps[pivot + 1].toPointF();
                    forthPoint = pps[pivot + 2].toPointF();

                    resultPoints = PointResolver.resolve(firstPoint, secondPoint, thirdPoint, forthPoint);

                    curve.addCurve(resultPoints);
                }
                else if (pivot == (pps.length - 2))
                {
                    PointF start = pps[pivot - 1].toPointF();
                    PointF control1 = pps[pivot].toPointF();
                    PointF control2 = pps[pivot + 1].toPointF();
                    PointF end = pps[pivot + 1].toPointF();
                    PointF[] pntsLast = PointResolver.resolve(start, control1, control2, end);


                    curve.addCurve(pntsLast);
                }
                else
                {
                    PointF[] pnts = null;

                    try
                    {
                        PointF start = pps[pivot - 1].toPointF();
                        PointF control1 = pps[pivot].toPointF();
                        PointF control2 = pps[pivot + 1].toPointF();
                        PointF end = pps[pivot + 2].toPointF();
                        pnts = PointResolver.resolve(start, control1, control2, end);
                    }
                    catch (RuntimeException ex) {
                        // Any runtime failure while resolving a middle piece is rethrown as the
                        // library's own exception.
                        throw new com.aspose.slides.exceptions.Exception();
                    }
                    curve.addCurve(pnts);
                }
            }

            if (i == dataPoints.size()-1 || isLineFormatDifferent(dataPoints.get_Item(i), dataPoints.get_Item(i+1)))
            {
                // Smoothed runs are only stroked, never filled, using the curve whenever pps holds
                // more than two points.
                getChartGroup().strokePath(dataPoints.get_Item(i).getContext().getSeriesContext().getPainter(),
                                        pps.length > 2 ? curve : path, getPointLineFormat(dataPoints.get_Item(i)), ChartDrawingUtil.getDrawingContext(getChartGroup().getSeries().getChart()));
                path.reset();
                curve.reset();
                }
        }
    }

    LineSeriesRenderer(AxisLayoutBase axesLayout, ChartSeries2 series) {
        super(axesLayout, series);
    }
    protected final float getSortedDescendants() {
        // The slot width is the value-axis unit size or the label layout's average spacing when
        // the axes are of those types. Otherwise the available width is split evenly across
        // points; with no points, that float division yields infinity or NaN instead of throwing.
        if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(getChart2().axes, ValueAxisLayout.class)) {
            return com.aspose.slides.internal.runtime.TypeChecks.cast(getChart2().axes, ValueAxisLayout.class).getUnitSize();
        }
        if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(getChart2().axes, AxisLabelLayout2.class)) {
            return com.aspose.slides.internal.runtime.TypeChecks.cast(getChart2().axes, AxisLabelLayout2.class).getAverageSpacing();
        }
        return this.getAvailableWidth() / this.dataPoints.size();
    }

    protected final void drawSeries(List<ChartPointLayoutBase> dataPoints) {
        // Smoothing needs more than two points, which also guarantees pps holds index pivot + 2
        // for the first curve piece. Shorter segments are drawn straight.
        if (getChartGroup().getSeries().getSmooth() && (dataPoints.size() > 2)) {
            drawSmoothSegments(dataPoints);
        }
        else
        {
            drawStraightSegments(dataPoints);
        }
    }
}
