/*
 * Lays out a whole chart. The title, legend, plot element, series group and relayout task are
 * created once as children, and then two passes run. arrange gives each child its bounds, and
 * applyLayout sets child positions and marks them pending. Manual layout values on the title,
 * legend and plot area are read through computeBounds as fractions of this node's size, and they
 * override the automatic placement. When neither the primary nor the secondary series list has
 * entries, no children exist and both passes do nothing.
 */
package com.aspose.slides;

import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.geometry.PointF;
import com.aspose.slides.internal.typeutil.TypeChecks;
import com.aspose.slides.ms.System.FloatHelper;

class ChartLayoutManager extends NativeParentNode {
    /**
     * Gap kept between the title, legend, plot and the chart edges.
     */
    int margin = 6;
    /**
     * Inset applied on every side of the automatic plot bounds. The constructor lowers it to 6 for
     * chart type 74, computeInnerBounds lowers it to 6 when the first series has type 75, and
     * nothing raises it back.
     */
    private int padding = 12;

    /**
     * Title and legend stay null when the chart has none. The other three are null only for a
     * chart without series, which the guards in arrange and applyLayout exclude.
     */
    private ChartTitleLayout titleElement;
    private LegendLayout2 legendElement;
    private ChartAxesLayouter plotElement;
    private LayoutNode seriesElement;
    private ChartRelayoutTask axisElement;

    public ChartLayoutManager(ShapeContext chart) {
        super(chart);

        // An empty chart gets no children, so every element field stays null.
        if (chart.getPrimarySeries().size() == 0 && chart.getSecondarySeries().size() == 0) return;

        if (chart.getChart().hasTitle()) {
            titleElement = new ChartTitleLayout(chart);
            addChild(titleElement);
        }

        if (chart.getChart().hasLegend()) {
            legendElement = new LegendLayout2(chart);
            addChild(legendElement);
        }

        plotElement = new ChartAxesLayouter(this);
        addChild(plotElement);
        seriesElement = new ChartGroupLayout(chart, plotElement);
        addChild(seriesElement);
        axisElement = new ChartRelayoutTask(chart);
        addChild(axisElement);

        if (chart.getChart().getType() == 74)
            padding = 6;
    }

    /**
     * Returns the legend's size limits and top-left corner. When isHorizontal is true, the legend
     * is capped at 35% of the width and placed at a side. Otherwise it is capped at 90% of the
     * width and at two thirds of the height minus any title, and it is centered horizontally.
     */
    private LegendBounds layoutLegend(PointF2 layoutSize) {
        ILegend legend = getChart().getChart().getLegend();

        PointF pointRef1 = new PointF();
        MeasureResult honorBoundsRef1 = new MeasureResult();
        PointF[] pointRef = new PointF[]{pointRef1};
        MeasureResult[] honorBoundsRef = new MeasureResult[]{honorBoundsRef1};
        // computeBounds replaces the array entries, so the results are copied back into the local
        // objects.
        computeBounds(legend, pointRef, honorBoundsRef);
        pointRef[0].copyTo(pointRef1);
        honorBoundsRef[0].copyTo(honorBoundsRef1);

        PointF layoutLocation = pointRef1;
        MeasureResult layoutBounds = honorBoundsRef1;

        boolean horizontal = legendElement.isHorizontal();
        float titleOffset = 0F;
        float maxHeight;
        float maxWidth;
        float left;
        float top;

        if (horizontal) {
            maxWidth = layoutSize.getX() * 0.35F;
            // Position 1 pins the legend to the left margin; any other position puts its right
            // edge one margin inside the right side.
            left = legend.getPosition() == 1 ? margin : layoutSize.getX() - legendElement.getWidth() - margin;

            // Example: a non-overlay title 30 high with margin 6 gives top 42. In a 400-high
            // layout, maxHeight is then 400 - 42 - 6 = 352, and a 100-high legend not at position
            // 4 moves down by (352 - 100) / 2 = 126, to top 168.
            top = (titleElement != null && !titleElement.isOverlay() ? titleElement.getHeight() + margin : titleOffset) + margin;

            maxHeight = layoutSize.getY() - top - margin;

            if (legend.getPosition() != 4) {
                top += (maxHeight - legendElement.getHeight()) / 2F;
            } else if (legendElement.getHeight() > maxHeight / 3F) {
                top += margin;
            }
        } else {
            maxHeight = layoutSize.getY() * 0.6666F;

            if (titleElement != null && !titleElement.isOverlay()) {
                maxHeight -= titleElement.getHeight();
            }

            maxWidth = layoutSize.getX() * 0.9F;
            left = (layoutSize.getX() - legendElement.getWidth()) / 2F;

            // Position 0 rests the legend on the bottom margin. Every other position places it one
            // margin below a non-overlay title, or below the top edge.
            if (legend.getPosition() == 0)
                top = layoutSize.getY() - margin - legendElement.getHeight();
            else {
                float spacing = margin;

                if (titleElement != null && !titleElement.isOverlay()) {
                    titleOffset = margin + titleElement.getHeight();
                }

                top = titleOffset + spacing;
            }
        }

        // A manual location applies only when both coordinates are set. It is shifted 1 unit right
        // and clamped so the manual size fits: x 480 with width 60 in a 500-wide chart gives left
        // 440.
        if (!FloatHelper.isNaN(layoutLocation.getX()) && !FloatHelper.isNaN(layoutLocation.getY())) {
            float locationX = layoutLocation.getX() + 1F;
            float locationY = layoutLocation.getY();
            left = layoutBounds.getWidth() + locationX > getWidth() ? getWidth() - layoutBounds.getWidth() : locationX;
            top = layoutBounds.getHeight() + locationY > getHeight() ? getHeight() - layoutBounds.getHeight() : locationY;
        }

        return new LegendBounds(maxWidth, maxHeight, left, top, layoutBounds.getRotation());
    }


    /**
     * A zero title width or height falls back to 80% of the layout width or 46% of its height.
     * Without a manual location, the title is centered at the top margin; a 500-wide layout and an
     * unmeasured title give maxWidth 400 and left 50.
     */
    private LayoutSize computeTitleBounds(PointF2 layoutSize) {

        PointF pointRef1 = new PointF();
        MeasureResult honorBoundsRef1 = new MeasureResult();
        PointF[] pointRef = new PointF[]{pointRef1};
        MeasureResult[] honorBoundsRef = new MeasureResult[]{honorBoundsRef1};
        computeBounds(getChart().getChart().getChartTitle(), pointRef, honorBoundsRef);
        pointRef[0].copyTo(pointRef1);
        honorBoundsRef[0].copyTo(honorBoundsRef1);

        PointF layoutLocation = pointRef1;

        float maxHeight;
        float maxWidth;

        if (titleElement.getWidth() == 0)
            maxWidth = layoutSize.getX() * 0.8F;
        else
            maxWidth = titleElement.getWidth();

        if (titleElement.getHeight() == 0)
            maxHeight = layoutSize.getY() * 0.46F;
        else
            maxHeight = titleElement.getHeight();

        if (FloatHelper.isNaN(layoutLocation.getX()) && FloatHelper.isNaN(layoutLocation.getY()))
            layoutLocation = new PointF((layoutSize.getX() - maxWidth) / 2, margin);

        // Pulls the title left so its measured width stays inside this node's right edge.
        if (layoutLocation.getX() + titleElement.getWidth() > getWidth()) layoutLocation.setX(getWidth() - titleElement.getWidth());

        return new LayoutSize(maxWidth, maxHeight, layoutLocation.getX(), layoutLocation.getY());
    }

    final ChartGroupLayout getSeriesElement() {
        return (ChartGroupLayout) seriesElement;
    }

    /**
     * Callers pass one-element arrays as out-parameters and copy the entries back afterwards. The
     * location stays NaN and the size stays EMPTY unless both matching fractions are set. Example:
     * x 0.1 and width 0.8 on a 500-wide chart give location 50 and width 400.
     */
    final void computeBounds(ILayoutable element, PointF[] layoutLocationRef, MeasureResult[] layoutBoundsRef) {

        layoutLocationRef[0] = new PointF(Float.NaN, Float.NaN);
        MeasureResult.EMPTY.copyTo(layoutBoundsRef[0]);

        float honorMaxWidth = element.getX();
        float honorMaxHeight = element.getY();
        float layoutMaxWidth = element.getWidth();
        float layoutMaxHeight = element.getHeight();
        float totalWidth = getWidth();
        float totalHeight = getHeight();

        // The element's layout values are fractions of the chart size.
        if (!FloatHelper.isNaN(honorMaxWidth) && !FloatHelper.isNaN(honorMaxHeight))
            layoutLocationRef[0] = new PointF(honorMaxWidth * totalWidth, honorMaxHeight * totalHeight);

        if (!FloatHelper.isNaN(layoutMaxWidth) && !FloatHelper.isNaN(layoutMaxHeight))
            layoutBoundsRef[0] = new MeasureResult(layoutMaxWidth * totalWidth, layoutMaxHeight * totalHeight);


        // For a plot area with layout target type 0, the box is first shifted back so its far
        // edges fit. If that moves it below zero, it is pinned to zero and stretched to the full
        // chart size; x 150 with width 450 in a 500-wide chart becomes x 50. The plot element's
        // parent may then adjust both arrays.
        if (TypeChecks.isInstance(element, IChartPlotArea.class) && getChart().getChart().getPlotArea().getLayoutTargetType() == 0) {
            if (layoutLocationRef[0].getX() + layoutBoundsRef[0].getWidth() > totalWidth)
                layoutLocationRef[0].setX(layoutLocationRef[0].getX() - (layoutLocationRef[0].getX() + layoutBoundsRef[0].getWidth() - totalWidth));
            if (layoutLocationRef[0].getY() + layoutBoundsRef[0].getHeight() > totalHeight)
                layoutLocationRef[0].setY(layoutLocationRef[0].getY() - (layoutLocationRef[0].getY() + layoutBoundsRef[0].getHeight() - totalHeight));

            if (layoutLocationRef[0].getX() < 0F) {
                layoutLocationRef[0].setX(0F);
                layoutBoundsRef[0].setWidth(totalWidth);
            }
            if (layoutLocationRef[0].getY() < 0F) {
                layoutLocationRef[0].setY(0F);
                layoutBoundsRef[0].setHeight(totalHeight);
            }


            plotElement.getParentElement().layoutPendingLabels(layoutLocationRef, layoutBoundsRef);
        }
    }

    /**
     * The title and legend get their bounds first because computeInnerBounds reads their heights
     * and widths.
     */
    @Override
    protected void arrange(PointF2 layoutSize) {
        if (getChart().getPrimarySeries().size() == 0 && getChart().getSecondarySeries().size() == 0) return;

        if (titleElement != null) {
            titleElement.setLayoutBounds(computeTitleBounds(layoutSize));
        }

        if (legendElement != null) {
            legendElement.setLayoutBounds(layoutLegend(layoutSize));
        }

        LayoutSize plotBounds = computeInnerBounds(layoutSize);

        plotElement.setLayoutBounds(plotBounds);
        seriesElement.setLayoutBounds(computePlotArea(layoutSize));

        axisElement.setLayoutBounds(new PointF2(getWidth(), getHeight()));
    }

    /**
     * Returns the series group's bounds. A manual plot area with both location and size keeps its
     * corner. With target type 0, the size comes from the plot element's axis measurements when
     * they exist. Other target types shrink the box by the minimum axis size on each side. Without
     * full manual values, the method falls back to computeInnerBounds.
     */
    final LayoutSize computePlotArea(PointF2 layoutSize) {
        if (!(TypeChecks.castTo(getChart().getChart().getPlotArea(), ChartPlotArea.class)).isLocationAutocalculated()) {
            PointF pointRef1 = new PointF();
            MeasureResult honorBoundsRef1 = new MeasureResult();
            PointF[] pointRef = new PointF[]{pointRef1};
            MeasureResult[] honorBoundsRef = new MeasureResult[]{honorBoundsRef1};
            computeBounds(getChart().getChart().getPlotArea(), pointRef, honorBoundsRef);
            pointRef[0].copyTo(pointRef1);
            honorBoundsRef[0].copyTo(honorBoundsRef1);

            PointF layoutLocation = pointRef1;
            MeasureResult layoutBounds = honorBoundsRef1;

            float maxWidth;
            float maxHeight;

            if (MeasureResult.notEquals(layoutBounds, MeasureResult.EMPTY) && (!FloatHelper.isNaN(layoutLocation.getX()) && !FloatHelper.isNaN(layoutLocation.getY()))) {
                if (getChart().getChart().getPlotArea().getLayoutTargetType() == 0) {
                    maxWidth = plotElement.getAxisSize() == null ? layoutBounds.getWidth() : plotElement.getAxisSize().getWidth();
                    maxHeight = plotElement.getTitleAxis() == null ? layoutBounds.getHeight() : plotElement.getTitleAxis().getHeight();
                    return new LayoutSize(maxWidth, maxHeight, layoutLocation.getX(), layoutLocation.getY());
                } else {
                    // Example: a 400 x 300 box at (50, 40), with minimum axis sizes 30 for 1, 10
                    // for 2, 20 for 3 and 25 for 0, becomes 360 x 255 at (80, 60).
                    layoutBounds.setWidth(layoutBounds.getWidth() - plotElement.getMinimumAxisSize(1) - plotElement.getMinimumAxisSize(2));
                    layoutBounds.setHeight(layoutBounds.getHeight() - plotElement.getMinimumAxisSize(3) - plotElement.getMinimumAxisSize(0));
                    layoutLocation.setX(layoutLocation.getX() + plotElement.getMinimumAxisSize(1));
                    layoutLocation.setY(layoutLocation.getY() + plotElement.getMinimumAxisSize(3));
                    return new LayoutSize(layoutBounds.getWidth(), layoutBounds.getHeight(), layoutLocation.getX(), layoutLocation.getY());
                }
            } else {
                return computeInnerBounds(layoutSize);
            }
        } else {
            // In automatic mode, the size comes from the plot element. The third and fourth
            // constructor arguments are the corner: the inner left and top offset by the axis
            // sizes with titles for 1 and 3.
            LayoutSize insideBounds = computeInnerBounds(layoutSize);

            PointF2 autoSize = plotElement.computeLayoutBounds();
            float maxWidth = insideBounds.getLeft() + plotElement.getAxisSizeWithTitles(1);
            float maxHeight = insideBounds.getTop() + plotElement.getAxisSizeWithTitles(3);

            return new LayoutSize(autoSize.getX(), autoSize.getY(), maxWidth, maxHeight);
        }
    }

    @Override
    protected void applyLayout(PointF2 layoutSize) {
        if (getChart().getPrimarySeries().size() == 0 && getChart().getSecondarySeries().size() == 0) return;

        if (titleElement != null) {
            LayoutSize s = computeTitleBounds(layoutSize);
            titleElement.setX(s.getLeft());
            titleElement.setY(s.getTop());
            titleElement.markPending();
        }

        if (legendElement != null) {
            LayoutSize valRef1 = layoutLegend(layoutSize);
            legendElement.setX(valRef1.getLeft());
            legendElement.setY(valRef1.getTop());
            legendElement.markPending();
        }

        // In automatic mode, the plot element is placed first and the series group is offset
        // inside it by the axis sizes. When a content element exists, its position is used
        // instead.
        if (TypeChecks.castTo(getChart().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated()) {
            LayoutSize plotBounds = computeInnerBounds(layoutSize);
            LayoutSize adjustedBounds = plotElement.adjustBounds(plotBounds);
            plotElement.setX(adjustedBounds.getLeft());
            plotElement.setY(adjustedBounds.getTop());
            seriesElement.setX(plotElement.getX() + plotElement.getAxisSizeWithTitles(1));
            seriesElement.setY(plotElement.getY() + plotElement.getAxisSizeWithTitles(3));
            if (plotElement.getContentElement() != null) {
                seriesElement.setX(plotElement.getX() + plotElement.getContentElement().getX());
                seriesElement.setY(plotElement.getY() + plotElement.getContentElement().getY());
            }
        } else {
            // With a manual plot area, the series group is placed first and the plot element moves
            // back by the axis sizes so the two stay aligned.
            LayoutSize valRef = computePlotArea(layoutSize);
            seriesElement.setX(valRef.getLeft());
            seriesElement.setY(valRef.getTop());
            plotElement.setX(seriesElement.getX() - plotElement.getAxisSizeWithTitles(1));
            plotElement.setY(seriesElement.getY() - plotElement.getAxisSizeWithTitles(3));
        }

        // Title and legend were marked above; these three are marked after all positions are set.
        plotElement.markPending();
        seriesElement.markPending();
        axisElement.markPending();
    }

    /**
     * A manual plot area with target type 1 and complete values is returned as it is, without
     * padding. Otherwise the full layout size is reduced by the title and legend, and then padded.
     */
    final LayoutSize computeInnerBounds(PointF2 layoutSize) {
        if (!TypeChecks.castTo(getChart().getChart().getPlotArea(), ChartPlotArea.class).isLocationAutocalculated() && getChart().getChart().getPlotArea().getLayoutTargetType() == 1) {
            PointF pointRef1 = new PointF();
            MeasureResult honorBoundsRef1 = new MeasureResult();
            PointF[] pointRef = new PointF[]{pointRef1};
            MeasureResult[] honorBoundsRef = new MeasureResult[]{honorBoundsRef1};
            computeBounds(getChart().getChart().getPlotArea(), pointRef, honorBoundsRef);
            pointRef[0].copyTo(pointRef1);
            honorBoundsRef[0].copyTo(honorBoundsRef1);

            PointF layoutLocation = pointRef1;
            MeasureResult layoutBounds = honorBoundsRef1;

            if (MeasureResult.notEquals(layoutBounds, MeasureResult.EMPTY) && !FloatHelper.isNaN(layoutLocation.getX()) && !FloatHelper.isNaN(layoutLocation.getY())) {
                return new LayoutSize(layoutBounds.getWidth(), layoutBounds.getHeight(), layoutLocation.getX(), layoutLocation.getY());
            }
        }

        float width = layoutSize.getX();
        float height = layoutSize.getY();

        // Reads the first series of the list, so that list must not be empty here.
        if (((ChartSeries2) getChart().getSeriesList().get_Item(0)).getChartSeries().getType() == 75) {
            padding = 6;
        }

        float left = 0F;
        float top;

        // Example: in a 400-high layout, a non-overlay title 30 high gives top 36 and height 364.
        // A 50-high legend at position 3 then takes 56 more, giving top 92 and height 308, and
        // padding 12 ends at top 104 and height 284.
        if (titleElement != null && !titleElement.isOverlay()) {
            top = margin + titleElement.getHeight();
            height -= top;
        } else {
            top = 0F;
        }

        // Reserve the space taken by the legend on its side of the chart.
        if (legendElement != null && !legendElement.isOverlay()) {
            int position = legendElement.getPosition();
            float legendSpace;
            if (position != 0) {
                // Position 1 moves the left edge right by the legend width plus margin; position 2
                // only narrows the width.
                if (position == 1) {
                    float spacing = margin;
                    left = legendElement.getWidth() + spacing;
                    width -= left;
                } else if (position == 2) {
                    width -= margin + legendElement.getWidth();
                } else if (position == 3) {
                    float legendHeight = margin + legendElement.getHeight();
                    height -= legendHeight;
                    top += legendHeight;
                } else if (position == 4) {
                    width -= margin + legendElement.getWidth();
                    if (legendElement.getHeight() < height / 3.0F) {
                        legendSpace = legendElement.getHeight();
                    } else {
                        legendSpace = margin;
                    }
                    top += legendSpace;
                    height -= legendSpace;
                }
            } else {
                // Position 0 shortens the height but keeps the top.
                legendSpace = margin + legendElement.getHeight();
                height -= legendSpace;
            }
        }

        return applyPadding(new LayoutSize(width, height, left, top));
    }

    // Shrinks the bounds by the padding on every side.
    private LayoutSize applyPadding(LayoutSize bounds) {
        // Example: with padding 12, a 500 x 300 box at (0, 36) becomes 476 x 276 at (12, 48).
        return new LayoutSize(bounds.getX() - padding * 2, bounds.getY() - padding * 2, bounds.getLeft() + padding,
                bounds.getTop() + padding);
    }
}
