/*
 * Builds and positions the axis layer of a chart plot area, which is made of axis elements, the
 * tick-mark node paired with each one, grid lines, axis titles, axis label boxes and an optional
 * data-table row. The constructor creates these nodes once from the chart's series. The framework
 * then calls onLayoutChanged to size them and applyLayout to position them. Both phases depend on
 * getSeriesOffset, which works out, for each side index 0 to 3, how much room the axes, titles and
 * label boxes on that side need. From their use here, index 1 and index 2 offset x from the left
 * and right edges, and index 3 and index 0 offset y from the top and bottom edges.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.FloatPoint;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.FloatChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ChartAxesLayouter extends LayoutNode {
    /**
     * Supplies the chart model and the stored-layout queries computeBounds and
     * layoutPlotAreaFallback, and is passed on to the data-table row and series renderer.
     */
    private ChartLayoutManager chartLayout;
    /**
     * Exists only when the chart has a data table. Its height is taken out of the plot height, and
     * getAxis() widens the left offset in getSeriesOffset and getMinimumAxisSize.
     */
    private DataTableRowLayout legendLayout;
    /**
     * Created only for a manually placed plot area whose layout target type is 0. onLayoutChanged
     * renders it on the manual, non-type-1 path.
     */
    private SeriesRenderer dataTableLayout;
    /**
     * Extra gap used when two titles share one side. getAxisSpacing adds plotSpacing minus
     * axisSpacing, here 6, on top of the per-title gaps.
     */
    private float plotSpacing = 8f;
    /**
     * Gap added after each title's width or height in getAxisSpacing.
     */
    private float axisSpacing = 2f;
    /**
     * Primary element built with vertical set to true, so it is placed along x at side 1 or side
     * 2. categoryLabelElement is its tick-mark companion.
     */
    private AxisElementBase primaryAxisElement;
    /**
     * Primary element built with vertical set to false, so it is placed along y at side 0 or side
     * 3. dataLabelAxisElement is its companion.
     */
    private AxisElementBase categoryAxis;
    /**
     * Second-axis element built with vertical set to false. secondaryValueLabelElement is its
     * companion.
     */
    private AxisElementBase secondaryValueAxis;
    /**
     * Second-axis element built with vertical set to true. In type category 8 it is created
     * without a second-axis check. secondaryLabelElement is its companion.
     */
    private AxisElementBase secondaryAxisElement;
    /**
     * Second-axis element of a grouped (type category 3) layout, centred on titleAxis.
     * secondaryTitleAxis is its companion.
     */
    private AxisElementBase valueAxis;
    /**
     * Group layout shared by all type-category-3 series. The two group elements and their grid
     * lines are centred on it.
     */
    private AxisElementBase titleAxis;
    /**
     * Primary element of a grouped (type category 3) layout, centred on titleAxis.
     * primaryTitleAxis is its companion.
     */
    private AxisElementBase secondaryTitleElement;
    private AxisTickMarks dataLabelAxisElement;
    private AxisTickMarks categoryLabelElement;
    private AxisTickMarks secondaryValueLabelElement;
    private AxisTickMarks secondaryLabelElement;
    private AxisTickMarks primaryTitleAxis;
    private AxisTickMarks secondaryTitleAxis;
    /**
     * The four title fields are created in createTitleElements, each only when its axis element
     * exists and that axis has a title. The axis fields they belong to are categoryAxis,
     * primaryAxisElement, secondaryValueAxis and secondaryAxisElement, in field order.
     */
    private TitleLabelFormatter topTitleElement;
    private TitleLabelFormatter leftTitleElement;
    private TitleLabelFormatter bottomTitleElement;
    private TitleLabelFormatter rightTitleElement;
    /**
     * The four label-box fields belong to secondaryValueAxis, primaryAxisElement,
     * secondaryAxisElement and categoryAxis, in field order. Each exists only when its axis
     * element is displayed and its axis label is visible.
     */
    private DataLabelLayout primaryDataLabels;
    private DataLabelLayout primaryDataLabelSet;
    private DataLabelLayout secondaryDataTable;
    private DataLabelLayout primaryDataTable;
    /**
     * The grid-line fields are created in createAxisLayouts, one for each axis element that
     * exists, unless the first series has type 80.
     */
    private AxisGridLines primaryAxisGridLines;
    private AxisGridLines secondaryAxisGridLines;
    private AxisGridLines categoryAxisGridLines;
    private AxisGridLines secondaryValueAxisGridLines;
    private AxisGridLines secondaryTitleGridLines;
    private AxisGridLines valueAxisGridLines;

    /**
     * The creation order matters. Grid lines, titles and label boxes are all built from the axis
     * element fields, so createElements must run first.
     */
    public ChartAxesLayouter(ChartLayoutManager layout) {
        chartLayout = layout;

        createElements(layout.getChartLayout());
        createAxisLayouts();
        createTitleElements();
        createDataTableElements();

        // The series renderer is used only when the plot area has a manual location and its layout
        // target type is 0.
        if (!TypeChecks.castTo(chartLayout.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class)
                .isLocationAutocalculated() && chartLayout.getChartLayout().getChart().getPlotArea()
                .getLayoutTargetType()
                == 0) {
            dataTableLayout = new SeriesRenderer(this, layout);
        }

        // Reads series 0, so a data table requires at least one series. In type category 4,
        // createElements builds the primary category axis into primaryAxisElement, so the row
        // attaches to that element. Otherwise it attaches to categoryAxis.
        if (chartLayout.getChartLayout().getChart().hasDataTable()) {
            legendLayout = ChartTypeCharacterizer
                    .getTypeCategory(((ChartSeries2) chartLayout.getChartLayout().getAllSeries().get_Item(0))
                            .getSeries().getType())
                    == 4
                    ? new DataTableRowLayout(chartLayout.getChartLayout().getDataTable(), primaryAxisElement)
                    : new DataTableRowLayout(chartLayout.getChartLayout().getDataTable(), categoryAxis);
            addChild(legendLayout);
        }
    }

    /**
     * Each title is created only when its axis element exists, so arrangeAxisTitles can
     * dereference the matching axis without a null check. Children are added in a fixed order
     * after all four are decided.
     */
    private void createTitleElements() {
        if (categoryAxis != null && categoryAxis.getOwner().getAxis().hasTitle()) {
            topTitleElement = new TitleLabelFormatter(categoryAxis.getOwner());
        }

        if (primaryAxisElement != null && primaryAxisElement.getOwner().getAxis().hasTitle()) {
            leftTitleElement = new TitleLabelFormatter(primaryAxisElement.getOwner());
        }

        if (secondaryValueAxis != null && secondaryValueAxis.getOwner().getAxis().hasTitle()) {
            bottomTitleElement = new TitleLabelFormatter(secondaryValueAxis.getOwner());
        }

        if (secondaryAxisElement != null && secondaryAxisElement.getOwner().getAxis().hasTitle()) {
            rightTitleElement = new TitleLabelFormatter(secondaryAxisElement.getOwner());
        }

        if (topTitleElement != null) {
            addChild(topTitleElement);
        }

        if (leftTitleElement != null) {
            addChild(leftTitleElement);
        }

        if (bottomTitleElement != null) {
            addChild(bottomTitleElement);
        }

        if (rightTitleElement != null) {
            addChild(rightTitleElement);
        }
    }

    /**
     * First-phase sizing. Every existing title gets the full available extent as its location
     * point, before any title position is known.
     */
    private void offsetTitles(PointF2 size) {
        float w = size.getX();
        float h = size.getY();
        if (topTitleElement != null) {
            topTitleElement.setLocation(new PointF2(w, h));
        }

        if (leftTitleElement != null) {
            leftTitleElement.setLocation(new PointF2(w, h));
        }

        if (rightTitleElement != null) {
            rightTitleElement.setLocation(new PointF2(w, h));
        }

        if (bottomTitleElement != null) {
            bottomTitleElement.setLocation(new PointF2(w, h));
        }
    }

    /**
     * Sizes the axis elements against the space left after side reservations. With an
     * autocalculated location, w and h subtract the full getSeriesOffset, which counts titles and
     * label boxes. With a manual location they subtract only getMinimumAxisSize. For example, with
     * width 600, offset(1) 40 and offset(2) 20, w is 540.
     */
    private void arrangeAxes(PointF2 size) {
        float w = TypeChecks.castTo(chartLayout.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class)
                .isLocationAutocalculated() ? size.getX() - getSeriesOffset(1) - getSeriesOffset(2)
                : size.getX() - getMinimumAxisSize(1) - getMinimumAxisSize(2);
        float h = TypeChecks.castTo(chartLayout.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class)
                .isLocationAutocalculated() ? size.getY() - getSeriesOffset(0) - getSeriesOffset(3)
                : size.getY() - getMinimumAxisSize(0) - getMinimumAxisSize(3);
        // The data-table row sits under the plot, so its height is removed from the height given
        // to the vertical elements.
        if (legendLayout != null) {
            h -= legendLayout.getHeight();
        }

        // Elements that are not ValueAxisScale are sized first. Horizontal ones get half the
        // height at this point, then the ValueAxisScale elements are sized afterwards with the
        // full height.
        if (primaryAxisElement != null && !TypeChecks.isOfType(primaryAxisElement, ValueAxisScale.class)) {
            placeAxisAndLine(primaryAxisElement, categoryLabelElement, size.getX(), h);
        }

        if (secondaryAxisElement != null && !TypeChecks.isOfType(secondaryAxisElement, ValueAxisScale.class)) {
            placeAxisAndLine(secondaryAxisElement, secondaryLabelElement, size.getX(), h);
        }

        if (categoryAxis != null && !TypeChecks.isOfType(categoryAxis, ValueAxisScale.class)) {
            placeVerticalAxisValue(categoryAxis, dataLabelAxisElement, w, size.getY() / 2f);
        }

        if (secondaryValueAxis != null && !TypeChecks.isOfType(secondaryValueAxis, ValueAxisScale.class)) {
            placeVerticalAxisValue(secondaryValueAxis, secondaryValueLabelElement, w, size.getY() / 2f);
        }

        if (TypeChecks.isOfType(primaryAxisElement, ValueAxisScale.class)) {
            placeAxisAndLine(primaryAxisElement, categoryLabelElement, size.getX(), h);
        }

        if (TypeChecks.isOfType(secondaryAxisElement, ValueAxisScale.class)) {
            placeAxisAndLine(secondaryAxisElement, secondaryLabelElement, size.getX(), h);
        }

        if (TypeChecks.isOfType(categoryAxis, ValueAxisScale.class)) {
            placeVerticalAxisValue(categoryAxis, dataLabelAxisElement, w, size.getY());
        }

        if (TypeChecks.isOfType(secondaryValueAxis, ValueAxisScale.class)) {
            placeVerticalAxisValue(secondaryValueAxis, secondaryValueLabelElement, w, size.getY());
        }

        // Only a row whose isSpecialAxis() is true is given the full size here.
        if (legendLayout != null && legendLayout.isSpecialAxis()) {
            legendLayout.setLocation(size);
        }
    }

    /**
     * Second-phase placement for axis elements. A grouped titleAxis is centred in the given size
     * when the location is autocalculated, and pinned to the origin otherwise. The other elements
     * are handled by the arrange* methods.
     */
    private void positionAxisElements(PointF2 size) {
        if (titleAxis != null) {
            if (TypeChecks.castTo(chartLayout.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class)
                    .isLocationAutocalculated()) {
                titleAxis.setX(size.getX() / 2f - titleAxis.getWidth() / 2f);
                titleAxis.setY(size.getY() / 2f - titleAxis.getHeight() / 2f);
            } else {
                titleAxis.setX(0);
                titleAxis.setY(0);
            }
        }

        // Center the axes of the group around the middle of the title axis
        if (secondaryTitleElement != null && titleAxis != null) {
            // Puts the group element's bottom-right corner at the title axis centre. For example,
            // titleAxis at (10,20) and sized 200 by 100 has its centre at (110,70), so an element
            // sized 40 by 30 lands at (70,40). Its tick marks are centred on that point instead.
            secondaryTitleElement.setX(
                    titleAxis.getOffsetX() + titleAxis.getWidth() / 2f - secondaryTitleElement.getWidth());
            secondaryTitleElement.setY(
                    titleAxis.getOffsetY() + titleAxis.getHeight() / 2f - secondaryTitleElement.getHeight());
            primaryTitleAxis.setX(
                    titleAxis.getOffsetX() + titleAxis.getWidth() / 2f - primaryTitleAxis.getWidth() / 2f);
            primaryTitleAxis.setY(
                    titleAxis.getOffsetY() + titleAxis.getHeight() / 2f - primaryTitleAxis.getHeight() / 2f);
        }

        if (valueAxis != null && titleAxis != null) {
            valueAxis.setX(
                    titleAxis.getOffsetX() + titleAxis.getWidth() / 2f - valueAxis.getWidth());
            valueAxis.setY(
                    titleAxis.getOffsetY() + titleAxis.getHeight() / 2f - valueAxis.getHeight());
            secondaryTitleAxis
                    .setX(titleAxis.getOffsetX() + titleAxis.getWidth() / 2f - secondaryTitleAxis.getWidth() / 2f);
            secondaryTitleAxis
                    .setY(titleAxis.getOffsetY() + titleAxis.getHeight() / 2f - secondaryTitleAxis.getHeight() / 2f);
        }

        // Each arrange method dereferences its companion tick-mark node. The null checks here are
        // enough because every element is created together with its companion.
        if (primaryAxisElement != null) {
            arrangePrimaryAxis(size);
        }

        if (categoryAxis != null) {
            arrangeCategoryAxis(size);
        }

        if (secondaryValueAxis != null) {
            arrangeSeriesAxis(size);
        }

        if (secondaryAxisElement != null) {
            arrangeHorizontalAxis(size);
        }
    }

    /**
     * First-phase sizing for the axis label boxes. Each one receives the whole size, and
     * arrangeDataTable positions them later.
     */
    private void alignDataLabels(PointF2 size) {
        if (primaryDataTable != null) {
            primaryDataTable.setLocation(size);
        }

        if (primaryDataLabelSet != null) {
            primaryDataLabelSet.setLocation(size);
        }

        if (secondaryDataTable != null) {
            secondaryDataTable.setLocation(size);
        }

        if (primaryDataLabels != null) {
            primaryDataLabels.setLocation(size);
        }
    }

    /**
     * Places secondaryValueAxis vertically by axis type. For type 0, the axis goes to the bottom
     * band when the parent's isNumberFormatLinked() value equals the parent's height. If the tick
     * label position is 2, it goes at offset(3) plus that value. Otherwise it goes to the bottom
     * band and is raised by the height of a non-special data-table row. Type 3 works the same way
     * from the top, using a value of 0 and getAxisSpacing(3). The x position is the larger of
     * offset(1) and getAxisSize(1).
     */
    private void arrangeSeriesAxis(PointF2 size) {
        switch (secondaryValueAxis.getAxisType()) {
            case 0:
                if (secondaryValueAxis.getParentElement().isNumberFormatLinked()
                        == secondaryValueAxis.getParentElement().getHeight()) {
                    // The bottom edge of the axis lands just above the bottom titles: height minus
                    // spacing(0) minus the axis's own height.
                    secondaryValueAxis.setY(getHeight() - getAxisSpacing(0) - secondaryValueAxis.getHeight());
                    secondaryValueLabelElement.setY(secondaryValueAxis.getOffsetY());
                } else if (secondaryValueAxis.getOwner().getAxis().getTickLabelPosition() == 2) {
                    secondaryValueAxis
                            .setY(getSeriesOffset(3) + secondaryValueAxis.getParentElement()
                                    .isNumberFormatLinked());
                    secondaryValueLabelElement.setY(getSeriesOffset(3) + secondaryValueAxis.getParentElement()
                            .isNumberFormatLinked());
                } else {
                    secondaryValueAxis.setY(getHeight() - getAxisSpacing(0) - secondaryValueAxis.getHeight());
                    if (legendLayout != null && !legendLayout.isSpecialAxis()) {
                        secondaryValueAxis.setY(secondaryValueAxis.getOffsetY() - legendLayout.getHeight());
                    }
                    secondaryValueLabelElement.setY(getSeriesOffset(3) + secondaryValueAxis.getParentElement()
                            .isNumberFormatLinked());
                }
                break;
            case 3:
                if (secondaryValueAxis.getParentElement().isNumberFormatLinked() == 0) {
                    secondaryValueAxis.setY(getAxisSpacing(3));
                    // At the top, the tick marks start directly below the axis body.
                    secondaryValueLabelElement.setY(secondaryValueAxis.getOffsetY() + secondaryValueAxis.getHeight());
                } else if (secondaryValueAxis.getOwner().getAxis().getTickLabelPosition() == 2) {
                    secondaryValueAxis
                            .setY(getSeriesOffset(3) + secondaryValueAxis.getParentElement()
                                    .isNumberFormatLinked() - secondaryValueAxis.getHeight());
                    secondaryValueLabelElement.setY(getSeriesOffset(3) + secondaryValueAxis.getParentElement()
                            .isNumberFormatLinked());
                } else {
                    secondaryValueAxis.setY(getAxisSpacing(3));
                    secondaryValueLabelElement.setY(getSeriesOffset(3) + secondaryValueAxis.getParentElement()
                            .isNumberFormatLinked());
                }

                break;
        }

        // For example, offset(1) 35 and axis size(1) 30 put both the axis and its tick marks at x
        // = 35.
        if (getSeriesOffset(1) > getAxisSize(1)) {
            secondaryValueAxis.setX(getSeriesOffset(1));
            secondaryValueLabelElement.setX(getSeriesOffset(1));
        } else {
            secondaryValueAxis.setX(getAxisSize(1));
            secondaryValueLabelElement.setX(getAxisSize(1));
        }
    }

    /**
     * Places categoryAxis vertically. For type 0, tick label position 2 puts it at the crossing
     * point, which is offset(3) plus the parent's isNumberFormatLinked() value. Otherwise it goes
     * at height minus offset(0). For type 3, the axis ends at that top line, so its y is top minus
     * its own height. The tick marks are placed at the crossing point in both cases.
     */
    private void arrangeCategoryAxis(PointF2 size) {
        switch (categoryAxis.getAxisType()) {
            case 0:
                if (categoryAxis.getOwner().getAxis().getTickLabelPosition() == 2) {
                    categoryAxis.setY(getSeriesOffset(3) + categoryAxis.getParentElement().isNumberFormatLinked());
                } else {
                    categoryAxis.setY(getHeight() - getSeriesOffset(0));
                }
                dataLabelAxisElement.setY(getSeriesOffset(3) + categoryAxis.getParentElement()
                        .isNumberFormatLinked());
                break;
            case 3: {
                float top;
                if (categoryAxis.getOwner().getAxis().getTickLabelPosition() == 2) {
                    top = getSeriesOffset(3) + categoryAxis.getParentElement().isNumberFormatLinked();
                } else {
                    top = getSeriesOffset(3);
                }
                categoryAxis.setY(top - categoryAxis.getHeight());
                dataLabelAxisElement.setY(getSeriesOffset(3) + categoryAxis.getParentElement()
                        .isNumberFormatLinked());
                break;
            }
        }

        if (getSeriesOffset(1) > getAxisSize(1)) {
            categoryAxis.setX(getSeriesOffset(1));
            dataLabelAxisElement.setX(getSeriesOffset(1));
        } else {
            categoryAxis.setX(getAxisSize(1));
            dataLabelAxisElement.setX(getAxisSize(1));
        }
    }

    /**
     * Places primaryAxisElement horizontally. A null parent makes both the crossing value and the
     * parent width 0. For type 1 the axis sits to the left of the left offset, or of the crossing
     * point when the tick label position is 2. For type 2 it sits after the parent's width, or at
     * the crossing point. The tick marks always go at offset(1) plus the crossing value.
     */
    private void arrangePrimaryAxis(PointF2 size) {
        AxisElementBase parent = primaryAxisElement.getParentElement();
        float parentWidth = 0;
        float crossPosition = parent == null ? 0 : primaryAxisElement.getParentElement().isNumberFormatLinked();
        if (primaryAxisElement.getParentElement() != null) {
            parentWidth = primaryAxisElement.getParentElement().getWidth();
        }
        switch (primaryAxisElement.getAxisType()) {
            case 1: {
                float left;
                if (primaryAxisElement.getOwner().getAxis().getTickLabelPosition() == 2) {
                    left = getSeriesOffset(1) + crossPosition;
                } else {
                    left = getSeriesOffset(1);
                }
                // The right edge of the axis touches the line. For example, left 50 and width 30
                // give x = 20.
                primaryAxisElement.setX(left - primaryAxisElement.getWidth());
                categoryLabelElement.setX(getSeriesOffset(1) + crossPosition);
                break;
            }
            case 2:
                if (primaryAxisElement.getOwner().getAxis().getTickLabelPosition() != 2) {
                    primaryAxisElement.setX(getSeriesOffset(1) + parentWidth);
                } else {
                    primaryAxisElement.setX(getSeriesOffset(1) + crossPosition);
                }
                categoryLabelElement.setX(getSeriesOffset(1) + crossPosition);
                break;
        }

        // The y position is the larger of the top offset and the top axis size, which matches the
        // x rule used for the horizontal elements.
        if (getSeriesOffset(3) > getAxisSize(3)) {
            primaryAxisElement.setY(getSeriesOffset(3));
            categoryLabelElement.setY(getSeriesOffset(3));
        } else {
            primaryAxisElement.setY(getAxisSize(3));
            categoryLabelElement.setY(getAxisSize(3));
        }
    }

    /**
     * Gives the element and its tick marks the same extent. The return value is the width left
     * after this element: for example, x 500 minus a width of 40 returns 460, which
     * layoutWithTitles passes on to the next element.
     */
    private float placeAxisAndLine(AxisElementBase axisElement, AxisTickMarks tickLabel, float x, float y) {
        axisElement.setLocation(new PointF2(x, y));
        tickLabel.setLocation(new PointF2(x, y));
        return x - axisElement.getWidth();
    }

    /**
     * A logarithmic axis gets a different layout class in each orientation.
     */
    private AxisElementBase createAxisElement(ChartContext context, boolean vertical) {
        if (vertical) {
            return context.getAxis().isLogarithmic() ? new AxisLabelLayoutVertical(context)
                    : new ChartAxisLayout(context);
        }

        return context.getAxis().isLogarithmic() ? new DataRangeAxisLayout(context)
                : new AxisLabelLayout3(context);
    }

    /**
     * Replaces the provisional position of a title or label box with the location stored for the
     * node, when one exists. Each single-element array acts as an out-parameter for computeBounds
     * and is copied back into its local. The NaN start means "no stored location", so the label
     * keeps its earlier position unless both coordinates come back as numbers.
     */
    private void layoutTitleBox(ILayoutable node, LayoutNode label, LayoutSize layoutSize) {
        FloatPoint nodeLocation = new FloatPoint(Float.NaN, Float.NaN);
        MeasureResult measureResult = new MeasureResult();
        FloatPoint[] nodeLocations = {nodeLocation};
        MeasureResult[] measureResults = {measureResult};
        chartLayout.computeBounds(node, nodeLocations, measureResults);
        nodeLocations[0].copyTo(nodeLocation);
        measureResults[0].copyTo(measureResult);
        if (!FloatChecks.isNaN(nodeLocation.getX()) && !FloatChecks.isNaN(nodeLocation.getY())) {
            if (TypeChecks.castTo(chartLayout.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class)
                    .isLocationAutocalculated()) {
                // Autocalculated plot area: the label is shifted back by the layout size's width
                // and height.
                label.setX(nodeLocation.getX() - layoutSize.getWidth());
                label.setY(nodeLocation.getY() - layoutSize.getHeight());
            } else {
                // Manual plot area: the shift is the fallback outer size less the left and top
                // offsets. For example, outer width 120 and offset(1) 40 make offsetx 80.
                LayoutSize outerSize = chartLayout.layoutPlotAreaFallback(layoutSize);
                float offsetx = outerSize.getWidth() - getSeriesOffset(1);
                float offsety = outerSize.getHeight() - getSeriesOffset(3);
                label.setX(nodeLocation.getX() - offsetx);
                label.setY(nodeLocation.getY() - offsety);
            }
        }
    }

    /**
     * Walks every series and creates each axis element, with its tick-mark companion, the first
     * time a series of a matching type category needs it. Later series reuse it. Whether a series
     * is on the second axis picks the primary or the secondary fields. Series with data points or
     * data labels are then added to the series lists of the elements they use. Finally all
     * elements are added as children and cross-linked as each other's parent element.
     */
    private void createElements(ChartLayout layout) {
        Iterator iterator = layout.getAllSeries().iterator();
        try {
            while (iterator.hasNext()) {
                ChartSeries2 srs = (ChartSeries2) iterator.next();
                // Type category 1 creates only the vertical primary element, built from the
                // primary category axis.
                switch (ChartTypeCharacterizer.getTypeCategory(srs.getSeries().getType())) {
                    case 1:
                        if (this.primaryAxisElement == null) {
                            primaryAxisElement = createCategoryAxis(layout.getPrimaryCategoryAxis(), true);
                            categoryLabelElement = new AxisTickMarks(primaryAxisElement);
                        }
                        break;
                    case 2:
                        if (srs.getSeries().getPlotOnSecondAxis()) {
                            if (secondaryValueAxis == null) {
                                secondaryValueAxis = createCategoryAxis(layout.getSecondaryCategoryAxis(), false);
                                secondaryValueLabelElement = new AxisTickMarks(secondaryValueAxis);
                            }
                            if (this.secondaryAxisElement == null) {
                                this.secondaryAxisElement = createAxisElement(layout.getSecondaryValueAxis(), true);
                                secondaryLabelElement = new AxisTickMarks(secondaryAxisElement);
                            }
                        } else {
                            if (categoryAxis == null) {
                                categoryAxis = createCategoryAxis(layout.getPrimaryCategoryAxis(), false);
                                dataLabelAxisElement = new AxisTickMarks(categoryAxis);
                            }
                            if (primaryAxisElement == null) {
                                primaryAxisElement = createAxisElement(layout.getPrimaryValueAxis(), true);
                                categoryLabelElement = new AxisTickMarks(primaryAxisElement);
                            }
                        }
                        break;
                    // Grouped series: all of them are gathered into titleAxis, and each one is
                    // also gathered into the group element for its axis.
                    case 3: {
                        if (this.titleAxis == null) {
                            titleAxis = new AxisGroupLayout(layout.getPrimaryCategoryAxis());
                        }
                        List<ChartSeries2> seriesList;
                        if (srs.getSeries().getPlotOnSecondAxis()) {
                            if (valueAxis == null) {
                                valueAxis = createAxisElement(layout.getSecondaryValueAxis(), true);
                                secondaryTitleAxis = new GroupAxisTickMarks(valueAxis);
                            }
                            seriesList = valueAxis.seriesList;
                        } else {
                            if (secondaryTitleElement == null) {
                                secondaryTitleElement = createAxisElement(layout.getPrimaryValueAxis(), true);
                                primaryTitleAxis = new GroupAxisTickMarks(secondaryTitleElement);
                            }
                            seriesList = secondaryTitleElement.seriesList;
                        }
                        seriesList.addItem(srs);
                        titleAxis.seriesList.addItem(srs);
                        break;
                    }
                    // Type category 4 swaps the roles of category 2. The category axis becomes the
                    // vertical element, and the value axis becomes the horizontal one.
                    case 4:
                        if (srs.getSeries().getPlotOnSecondAxis()) {
                            if (secondaryValueAxis == null) {
                                secondaryValueAxis = createAxisElement(layout.getSecondaryValueAxis(), false);
                                secondaryValueLabelElement = new AxisTickMarks(secondaryValueAxis);
                            }
                            if (this.secondaryAxisElement == null) {
                                this.secondaryAxisElement = createCategoryAxis(layout.getSecondaryCategoryAxis(), true);
                                secondaryLabelElement = new AxisTickMarks(secondaryAxisElement);
                            }
                        } else {
                            if (categoryAxis == null) {
                                categoryAxis = createAxisElement(layout.getPrimaryValueAxis(), false);
                                dataLabelAxisElement = new AxisTickMarks(categoryAxis);
                            }
                            if (primaryAxisElement == null) {
                                primaryAxisElement = createCategoryAxis(layout.getPrimaryCategoryAxis(), true);
                                categoryLabelElement = new AxisTickMarks(primaryAxisElement);
                            }
                        }
                        break;
                    case 5:
                        if (srs.getSeries().getPlotOnSecondAxis()) {
                            if (secondaryValueAxis == null) {
                                secondaryValueAxis = createAxisElement(layout.getSecondaryCategoryAxis(), false);
                                secondaryValueLabelElement = new AxisTickMarks(secondaryValueAxis);
                            }
                            if (this.secondaryAxisElement == null) {
                                this.secondaryAxisElement = createAxisElement(layout.getSecondaryValueAxis(), true);
                                secondaryLabelElement = new AxisTickMarks(secondaryAxisElement);
                            }
                        } else {
                            if (categoryAxis == null) {
                                categoryAxis = createAxisElement(layout.getPrimaryCategoryAxis(), false);
                                dataLabelAxisElement = new AxisTickMarks(categoryAxis);
                            }
                            if (primaryAxisElement == null) {
                                primaryAxisElement = createAxisElement(layout.getPrimaryValueAxis(), true);
                                categoryLabelElement = new AxisTickMarks(primaryAxisElement);
                            }
                        }
                        break;
                    case 7:
                        if (categoryAxis == null) {
                            // The time-scale check reads series 0, not the current series, to
                            // choose between CategoryAxisLayout2 and the category-type factory.
                            categoryAxis = ChartTypeCharacterizer
                                    .isTimeScale(((ChartSeries2) layout.getAllSeries().get_Item(0)).getSeries().getType())
                                    ? new CategoryAxisLayout2(layout.getPrimaryCategoryAxis())
                                    : createCategoryAxis(layout.getPrimaryCategoryAxis(), false);
                            dataLabelAxisElement = new AxisTickMarks(categoryAxis);
                        }
                        if (primaryAxisElement == null) {
                            primaryAxisElement = createAxisElement(layout.getPrimaryValueAxis(), true);
                            categoryLabelElement = new AxisTickMarks(primaryAxisElement);
                        }
                        break;
                    case 8:
                        if (this.categoryAxis == null) {
                            // The CategoryAxisLayout2 built here is replaced at once by the
                            // factory result on the next line. Only the factory result remains.
                            this.categoryAxis = new CategoryAxisLayout2(layout.getPrimaryCategoryAxis());
                            this.categoryAxis = createCategoryAxis(layout.getPrimaryCategoryAxis(), false);
                            dataLabelAxisElement = new AxisTickMarks(categoryAxis);
                        }
                        if (this.secondaryAxisElement == null) {
                            this.secondaryAxisElement = createAxisElement(layout.getSecondaryValueAxis(), true);
                            secondaryLabelElement = new AxisTickMarks(secondaryAxisElement);
                        }
                        break;
                    default:
                        break;
                }

                // The && binds tighter than ||, so a series qualifies if it has any data points,
                // or if it has a non-null data-labels collection with a count above zero.
                if (srs.getDataPoints().size() > 0 || srs.getSeries().getDataLabels() != null
                        && srs.getSeries().getDataLabels().getCount() > 0) {
                    List<ChartSeries2> seriesList;
                    // Type 77 series go into categoryAxis and secondaryAxisElement whether or not
                    // they are on the second axis. The continue skips adding to a vertical list
                    // when that vertical element is absent, but the horizontal add has already
                    // happened.
                    if (srs.getSeries().getType() == 77) {
                        if (categoryAxis != null) {
                            categoryAxis.seriesList.addItem(srs);
                        }
                        if (secondaryAxisElement == null) {
                            continue;
                        }
                        seriesList = secondaryAxisElement.seriesList;
                    } else if (srs.getSeries().getPlotOnSecondAxis()) {
                        if (secondaryValueAxis != null) {
                            secondaryValueAxis.seriesList.addItem(srs);
                        }
                        if (secondaryAxisElement == null) {
                            continue;
                        }
                        seriesList = secondaryAxisElement.seriesList;
                    } else {
                        if (categoryAxis != null) {
                            categoryAxis.seriesList.addItem(srs);
                        }
                        if (primaryAxisElement == null) {
                            continue;
                        }
                        seriesList = primaryAxisElement.seriesList;
                    }
                    seriesList.addItem(srs);
                }
            }
        } finally {
            // Runs even if a cast or lookup throws, so a disposable iterator is always released.
            if (TypeChecks.isAssignable(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        if (categoryAxis != null) {
            addChild(categoryAxis);
            addChild(dataLabelAxisElement);
            // Paired elements become each other's parent. The parent's width, height and
            // isNumberFormatLinked() value later set crossing positions and grid-line sizes.
            categoryAxis.setParentElement(primaryAxisElement);
        }

        if (primaryAxisElement != null) {
            addChild(primaryAxisElement);
            addChild(categoryLabelElement);
            primaryAxisElement.setParentElement(categoryAxis);
        }

        if (secondaryValueAxis != null) {
            addChild(secondaryValueAxis);
            addChild(secondaryValueLabelElement);
            secondaryValueAxis.setParentElement(secondaryAxisElement);
        }

        if (secondaryAxisElement != null) {
            addChild(secondaryAxisElement);
            addChild(secondaryLabelElement);
            secondaryAxisElement.setParentElement(secondaryValueAxis);
            // When the first series collected for secondaryAxisElement has type 77, its parent
            // becomes categoryAxis in place of secondaryValueAxis.
            if (secondaryAxisElement.seriesList.size() > 0
                    && secondaryAxisElement.seriesList.get_Item(0).getSeries().getType() == 77) {
                secondaryAxisElement.setParentElement(categoryAxis);
            }
        }

        if (titleAxis != null) {
            addChild(titleAxis);
        }

        if (secondaryTitleElement != null) {
            addChild(secondaryTitleElement);
            addChild(primaryTitleAxis);
            secondaryTitleElement.setParentElement(titleAxis);
        }

        if (valueAxis != null) {
            addChild(valueAxis);
            addChild(secondaryTitleAxis);
            valueAxis.setParentElement(titleAxis);
        }
    }

    /**
     * Reads the first series of secondaryAxisElement without a size check, so that list must hold
     * at least one series. For type 77, the axis is placed against the right edge, inside the
     * side-2 titles and label boxes. Otherwise type 1 anchors it on the left and type 2 on the
     * right, with the crossing point used when the tick label position is 2.
     */
    private void arrangeHorizontalAxis(PointF2 size2) {
        if (secondaryAxisElement.seriesList.get_Item(0).getSeries().getType() == 77) {
            secondaryAxisElement.setX(
                    getWidth() - getAxisSpacing(2) - getSeriesOffsetValue(2) - secondaryAxisElement.getWidth());
            secondaryLabelElement.setX(secondaryAxisElement.getOffsetX());
        } else {
            switch (secondaryAxisElement.getAxisType()) {
                case 1:
                    // A crossing value of 0 puts the axis just inside the left titles and label
                    // boxes, with its tick marks immediately to its right.
                    if (secondaryAxisElement.getParentElement().isNumberFormatLinked() == 0) {
                        secondaryAxisElement.setX(getAxisSpacing(1) + getSeriesOffsetValue(1));
                        secondaryLabelElement.setX(secondaryAxisElement.getOffsetX()
                                + secondaryAxisElement.getWidth());
                    } else {
                        if (secondaryAxisElement.getOwner().getAxis().getTickLabelPosition() == 2) {
                            secondaryAxisElement
                                    .setX(getSeriesOffset(1) + secondaryAxisElement.getParentElement()
                                            .isNumberFormatLinked() - secondaryAxisElement.getWidth());
                        } else {
                            secondaryAxisElement.setX(getAxisSpacing(1));
                        }
                        secondaryLabelElement.setX(getSeriesOffset(1) + secondaryAxisElement.getParentElement()
                                .isNumberFormatLinked());
                    }
                    break;
                case 2:
                    // A crossing value equal to the parent's width means the crossing is at the
                    // far end, so the axis is placed on the right edge. Its tick marks share its
                    // x.
                    if (secondaryAxisElement.getParentElement().isNumberFormatLinked()
                            == secondaryAxisElement.getParentElement().getWidth()) {
                        secondaryAxisElement
                                .setX(getWidth() - getAxisSpacing(2) - getSeriesOffsetValue(2)
                                        - secondaryAxisElement.getWidth());
                        secondaryLabelElement.setX(secondaryAxisElement.getOffsetX());
                    } else {
                        if (secondaryAxisElement.getOwner().getAxis().getTickLabelPosition() != 2) {
                            secondaryAxisElement
                                    .setX(getWidth() - getAxisSpacing(2) - secondaryAxisElement.getWidth());
                        } else {
                            secondaryAxisElement
                                    .setX(getSeriesOffset(1) + secondaryAxisElement.getParentElement()
                                            .isNumberFormatLinked());
                        }
                        secondaryLabelElement.setX(getSeriesOffset(1) + secondaryAxisElement.getParentElement()
                                .isNumberFormatLinked());
                    }
                    break;
            }

            if (getSeriesOffset(3) > getAxisSize(3)) {
                secondaryAxisElement.setY(getSeriesOffset(3));
                secondaryLabelElement.setY(getSeriesOffset(3));
            } else {
                secondaryAxisElement.setY(getAxisSize(3));
                secondaryLabelElement.setY(getAxisSize(3));
            }
        }
    }

    /**
     * Places the data-table row directly under primaryAxisElement, which must exist whenever the
     * row does. A special row is moved right by the gap between offset(1) and its own getAxis().
     * It is also moved up by the minor span of a bottom-side (type 0) secondaryValueAxis.
     */
    private void adjustReturnBox(LayoutSize size) {
        if (legendLayout != null) {
            legendLayout.setY(primaryAxisElement.getOffsetY() + primaryAxisElement.getHeight());
            if (getSeriesOffset(1) > legendLayout.getAxis() && legendLayout.isSpecialAxis()) {
                legendLayout.setX(getSeriesOffset(1) - legendLayout.getAxis());
            }

            if (legendLayout.isSpecialAxis() && secondaryValueAxis != null
                    && secondaryValueAxis.getAxisType() == 0) {
                legendLayout.setY(
                        legendLayout.getOffsetY() - secondaryValueAxis.getScaledMaxValue().getMinorSpan());
            }
        }
    }

    /**
     * Sizes each grid-line node to the plot rectangle formed by its axis and that axis's parent.
     * Vertical elements take the parent's width and their own height, and horizontal ones take
     * their own width and the parent's height. Group grid lines take the title axis size. The
     * parent element must therefore be set for each axis that has grid lines.
     */
    private void sizeGridLines(PointF2 size) {
        if (primaryAxisGridLines != null) {
            primaryAxisGridLines.setLocation(new PointF2(primaryAxisElement.getParentElement().getWidth(),
                    primaryAxisElement.getHeight()));
        }
        if (categoryAxisGridLines != null) {
            categoryAxisGridLines.setLocation(new PointF2(categoryAxis.getWidth(),
                    categoryAxis.getParentElement().getHeight()));
        }
        if (secondaryValueAxisGridLines != null) {
            secondaryValueAxisGridLines.setLocation(new PointF2(secondaryValueAxis.getWidth(),
                    secondaryValueAxis.getParentElement().getHeight()));
        }
        if (secondaryAxisGridLines != null) {
            secondaryAxisGridLines.setLocation(new PointF2(secondaryAxisElement.getParentElement().getWidth(),
                    secondaryAxisElement.getHeight()));
        }
        if (titleAxis != null) {
            PointF2 titleSize = new PointF2(titleAxis.getWidth(), titleAxis.getHeight());
            if (secondaryTitleGridLines != null) {
                secondaryTitleGridLines.setLocation(titleSize);
            }
            if (valueAxisGridLines != null) {
                valueAxisGridLines.setLocation(titleSize);
            }
        }
    }

    /**
     * Adds up the stacked span of every element on one side. Vertical elements add their major
     * span and horizontal ones their minor span. For example, two elements of type 1 with major
     * spans 12 and 8 give 20 for side 1.
     */
    final float sumAxisSizes(int type) {
        float v = 0;
        if (primaryAxisElement != null && primaryAxisElement.getAxisType() == type) {
            v += primaryAxisElement.getScaledMaxValue().getMajorSpan();
        }
        if (secondaryAxisElement != null && secondaryAxisElement.getAxisType() == type) {
            v += secondaryAxisElement.getScaledMaxValue().getMajorSpan();
        }
        if (categoryAxis != null && categoryAxis.getAxisType() == type) {
            v += categoryAxis.getScaledMaxValue().getMinorSpan();
        }
        if (secondaryValueAxis != null && secondaryValueAxis.getAxisType() == type) {
            v += secondaryValueAxis.getScaledMaxValue().getMinorSpan();
        }
        return v;
    }

    /**
     * Category axis type 1 picks a different layout class in each orientation.
     */
    private AxisElementBase createCategoryAxis(ChartContext context, boolean vertical) {
        if (vertical) {
            return context.getAxis().getCategoryAxisType() == 1 ? new AxisLabelLayoutHorizontal(context)
                    : new AxisTypeA(context);
        }
        return context.getAxis().getCategoryAxisType() == 1 ? new ValueAxisLayout(context)
                : new AxisLabelLayout2(context);
    }

    /**
     * Sizes the elements one after another. Available width and height start from the size less
     * the title spacing. Each vertical placement shrinks w by that element's width, and horizontal
     * ValueAxisScale placements shrink h. ValueAxisScale elements are sized before the others, so
     * they get the larger remaining space.
     */
    private void layoutWithTitles(LayoutSize size2) {
        float w = size2.getX() - getAxisSpacing(1) - getAxisSpacing(2);
        float h = size2.getY() - getAxisSpacing(3) - getAxisSpacing(0);
        if (TypeChecks.isOfType(primaryAxisElement, ValueAxisScale.class)) {
            w = placeAxisAndLine(primaryAxisElement, categoryLabelElement, w, h);
        }

        if (TypeChecks.isOfType(secondaryAxisElement, ValueAxisScale.class)) {
            w = placeAxisAndLine(secondaryAxisElement, secondaryLabelElement, w, h);
        }

        if (TypeChecks.isOfType(categoryAxis, ValueAxisScale.class)) {
            h = placeVerticalAxisValue(categoryAxis, dataLabelAxisElement, w, h);
        }

        if (TypeChecks.isOfType(secondaryValueAxis, ValueAxisScale.class)) {
            h = placeVerticalAxisValue(secondaryValueAxis, secondaryValueLabelElement, w, h);
        }

        if (primaryAxisElement != null && !TypeChecks.isOfType(primaryAxisElement, ValueAxisScale.class)) {
            w = placeAxisAndLine(primaryAxisElement, categoryLabelElement, w, h);
        }

        if (secondaryAxisElement != null && !TypeChecks.isOfType(secondaryAxisElement, ValueAxisScale.class)) {
            w = placeAxisAndLine(secondaryAxisElement, secondaryLabelElement, w, h);
        }

        // Non-value horizontal elements receive half of the remaining height, as in arrangeAxes.
        if (categoryAxis != null && !TypeChecks.isOfType(categoryAxis, ValueAxisScale.class)) {
            h = placeVerticalAxisValue(categoryAxis, dataLabelAxisElement, w, h / 2f);
        }

        if (secondaryValueAxis != null && !TypeChecks.isOfType(secondaryValueAxis, ValueAxisScale.class)) {
            placeVerticalAxisValue(secondaryValueAxis, secondaryValueLabelElement, w, h / 2f);
        }
        setSecondaryBounds(size2);
    }

    /**
     * Mirrors placeAxisAndLine for height: both nodes get (w, h), and the return value is the
     * height left below the element.
     */
    private float placeVerticalAxisValue(AxisElementBase axisElement, AxisTickMarks tickLabel, float w, float h) {
        axisElement.setLocation(new PointF2(w, h));
        tickLabel.setLocation(new PointF2(w, h));
        return h - axisElement.getHeight();
    }

    /**
     * Positions each title beside its axis element, then lets layoutTitleBox replace that position
     * with the stored title location if there is one. Horizontal-axis titles are centred on the
     * axis width, and vertical-axis titles on the axis height. Position 3 or 1 means the top or
     * left side. Any other position puts the title at the opposite edge.
     */
    private void arrangeAxisTitles(LayoutSize size) {
        if (topTitleElement != null) {
            // For position 3 the title sits above the top spacing line. Otherwise it starts at the
            // bottom spacing line, at height minus spacing(0).
            topTitleElement.setY(categoryAxis.getPosition() == 3 ? getAxisSpacing(3) - categoryAxis.getHeight()
                    : getHeight() - getAxisSpacing(0));
            topTitleElement
                    .setX(categoryAxis.getOffsetX() + categoryAxis.getWidth() / 2f - topTitleElement.getWidth() / 2f);
            layoutTitleBox(categoryAxis.getOwner().getAxis().getTitle(), topTitleElement, size);
        }

        if (bottomTitleElement != null) {
            if (secondaryValueAxis.getPosition() == 3) {
                bottomTitleElement.setY(0);
            } else {
                bottomTitleElement.setY(getHeight() - bottomTitleElement.getHeight());
            }
            bottomTitleElement.setX(
                    secondaryValueAxis.getOffsetX() + secondaryValueAxis.getWidth() / 2f - bottomTitleElement
                            .getWidth() / 2f);
            layoutTitleBox(secondaryValueAxis.getOwner().getAxis().getTitle(), bottomTitleElement, size);
        }

        if (leftTitleElement != null) {
            leftTitleElement.setX(primaryAxisElement.getPosition() == 1
                    ? getAxisSpacing(1) - leftTitleElement.getWidth() : getWidth() - getSeriesOffset(2));
            leftTitleElement
                    .setY(primaryAxisElement.getOffsetY() + primaryAxisElement.getHeight() / 2f - leftTitleElement
                            .getHeight() / 2f);
            layoutTitleBox(primaryAxisElement.getOwner().getAxis().getTitle(), leftTitleElement, size);
        }

        if (rightTitleElement != null) {
            if (secondaryAxisElement.getPosition() == 1) {
                rightTitleElement.setX(0);
            } else {
                rightTitleElement.setX(getWidth() - rightTitleElement.getWidth());
            }
            rightTitleElement
                    .setY(secondaryAxisElement.getOffsetY() + secondaryAxisElement.getHeight() / 2f -
                            rightTitleElement.getHeight() / 2f);
            layoutTitleBox(secondaryAxisElement.getOwner().getAxis().getTitle(), rightTitleElement, size);
        }
    }

    /**
     * Places each axis label box next to its axis, then applies any stored label location. Boxes
     * of vertical axes line up with the axis top and sit to the left for type 1, or the right
     * otherwise. Boxes of horizontal axes are right-aligned with the axis end and sit above for
     * type 3, or below otherwise.
     */
    private void arrangeDataTable(LayoutSize size) {
        if (primaryDataLabelSet != null) {
            primaryDataLabelSet.setY(primaryAxisElement.getOffsetY());
            primaryDataLabelSet.setX(primaryAxisElement.getAxisType() == 1
                    ? primaryAxisElement.getOffsetX() - primaryDataLabelSet.getWidth()
                    : primaryAxisElement.getOffsetX() + primaryAxisElement.getWidth());
            layoutTitleBox(primaryAxisElement.getOwner().getAxis().getAxisLabel(), primaryDataLabelSet, size);
        }
        if (secondaryDataTable != null) {
            secondaryDataTable.setY(secondaryAxisElement.getOffsetY());
            secondaryDataTable.setX(secondaryAxisElement.getAxisType() == 1
                    ? secondaryAxisElement.getOffsetX() - secondaryDataTable.getWidth()
                    : secondaryAxisElement.getOffsetX() + secondaryAxisElement.getWidth());
            layoutTitleBox(secondaryAxisElement.getOwner().getAxis().getAxisLabel(), secondaryDataTable, size);
        }
        if (primaryDataTable != null) {
            primaryDataTable.setX(
                    categoryAxis.getOffsetX() + categoryAxis.getWidth() - primaryDataTable.getWidth());
            if (categoryAxis.getAxisType() == 3) {
                primaryDataTable.setY(categoryAxis.getOffsetY() - primaryDataTable.getHeight());
            } else {
                primaryDataTable.setY(categoryAxis.getOffsetY() + categoryAxis.getHeight());
            }
            layoutTitleBox(categoryAxis.getOwner().getAxis().getAxisLabel(), primaryDataTable, size);
        }
        if (primaryDataLabels != null && secondaryValueAxis != null) {
            primaryDataLabels.setX(
                    secondaryValueAxis.getOffsetX() + secondaryValueAxis.getWidth() - primaryDataLabels.getWidth());
            if (secondaryValueAxis.getAxisType() == 3) {
                primaryDataLabels.setY(secondaryValueAxis.getOffsetY() - primaryDataLabels.getHeight());
            } else {
                primaryDataLabels.setY(secondaryValueAxis.getOffsetY() + secondaryValueAxis.getHeight());
            }
            layoutTitleBox(secondaryValueAxis.getOwner().getAxis().getAxisLabel(), primaryDataLabels, size);
        }
    }

    /**
     * Sizes the grouped layout. The title axis takes the whole size, each group element gets the
     * title width and half its height, and the tick marks get the full title extent.
     */
    private void setSecondaryBounds(PointF2 size2) {
        if (titleAxis != null) {
            titleAxis.setLocation(size2);
        }
        if (secondaryTitleElement != null && titleAxis != null) {
            secondaryTitleElement.setLocation(new PointF2(titleAxis.getWidth(), titleAxis.getHeight() / 2f));
            primaryTitleAxis.setLocation(new PointF2(titleAxis.getWidth(), titleAxis.getHeight()));
        }

        if (valueAxis != null && titleAxis != null) {
            valueAxis.setLocation(new PointF2(titleAxis.getWidth(), titleAxis.getHeight() / 2f));
            secondaryTitleAxis.setLocation(new PointF2(titleAxis.getWidth(), titleAxis.getHeight()));
        }
    }

    /**
     * A first series of type 80 suppresses all grid lines. The grid lines are created after the
     * axes, so they come after them in the child order.
     */
    private void createAxisLayouts() {
        if (((ChartSeries2) chartLayout.getChartLayout().getAllSeries().get_Item(0)).getSeries().getType() == 80) {
            return;
        }
        if (primaryAxisElement != null) {
            addChild(primaryAxisGridLines = new AxisGridLines(primaryAxisElement));
        }
        if (secondaryAxisElement != null) {
            addChild(secondaryAxisGridLines = new AxisGridLines(secondaryAxisElement));
        }
        if (categoryAxis != null) {
            addChild(categoryAxisGridLines = new AxisGridLines(categoryAxis));
        }
        if (secondaryValueAxis != null) {
            addChild(secondaryValueAxisGridLines = new AxisGridLines(secondaryValueAxis));
        }
        if (secondaryTitleElement != null) {
            addChild(secondaryTitleGridLines = new AxisGridLines(secondaryTitleElement));
        }
        if (valueAxis != null) {
            addChild(valueAxisGridLines = new AxisGridLines(valueAxis));
        }
    }

    /**
     * A label box is created only for an element that is displayed and whose axis label is
     * visible, so a hidden label reserves no space in getSeriesOffsetValue.
     */
    private void createDataTableElements() {
        if (categoryAxis != null && categoryAxis.isDisplayed()
                && categoryAxis.getOwner().getAxis().getAxisLabel().isVisible()) {
            primaryDataTable = new DataLabelLayout(categoryAxis.getOwner());
        }
        if (primaryAxisElement != null && primaryAxisElement.isDisplayed()
                && primaryAxisElement.getOwner().getAxis().getAxisLabel().isVisible()) {
            primaryDataLabelSet = new DataLabelLayout(primaryAxisElement.getOwner());
        }
        if (secondaryValueAxis != null && secondaryValueAxis.isDisplayed()
                && secondaryValueAxis.getOwner().getAxis().getAxisLabel().isVisible()) {
            primaryDataLabels = new DataLabelLayout(secondaryValueAxis.getOwner());
        }
        if (secondaryAxisElement != null && secondaryAxisElement.isDisplayed()
                && secondaryAxisElement.getOwner().getAxis().getAxisLabel().isVisible()) {
            secondaryDataTable = new DataLabelLayout(secondaryAxisElement.getOwner());
        }
        if (primaryDataTable != null) {
            addChild(primaryDataTable);
        }
        if (primaryDataLabelSet != null) {
            addChild(primaryDataLabelSet);
        }
        if (primaryDataLabels != null) {
            addChild(primaryDataLabels);
        }
        if (secondaryDataTable != null) {
            addChild(secondaryDataTable);
        }
    }

    /**
     * All four plain grid-line sets share one origin, the plot's top-left corner after the left
     * and top reservations. Group grid lines are centred on titleAxis.
     */
    private void positionGridLines(PointF2 size) {
        float left = AngleConverter.max(getAxisSize(1), getSeriesOffset(1));
        float top = AngleConverter.max(getAxisSize(3), getSeriesOffset(3));
        if (primaryAxisGridLines != null) {
            primaryAxisGridLines.setX(left);
            primaryAxisGridLines.setY(top);
        }
        if (categoryAxisGridLines != null) {
            categoryAxisGridLines.setX(left);
            categoryAxisGridLines.setY(top);
        }
        if (secondaryValueAxisGridLines != null) {
            secondaryValueAxisGridLines.setX(left);
            secondaryValueAxisGridLines.setY(top);
        }
        if (secondaryAxisGridLines != null) {
            secondaryAxisGridLines.setX(left);
            secondaryAxisGridLines.setY(top);
        }
        if (secondaryTitleGridLines != null) {
            secondaryTitleGridLines.setX(titleAxis.getOffsetX() + titleAxis.getWidth() / 2f
                    - secondaryTitleGridLines.getWidth() / 2f);
            secondaryTitleGridLines.setY(titleAxis.getOffsetY() + titleAxis.getHeight() / 2f
                    - secondaryTitleGridLines.getHeight() / 2f);
        }
        if (valueAxisGridLines != null) {
            valueAxisGridLines.setX(titleAxis.getOffsetX() + titleAxis.getWidth() / 2f
                    - valueAxisGridLines.getWidth() / 2f);
            valueAxisGridLines.setY(titleAxis.getOffsetY() + titleAxis.getHeight() / 2f
                    - valueAxisGridLines.getHeight() / 2f);
        }
    }

    /**
     * Manual-layout sizing for tick marks. Vertical tick marks span the given width and their axis
     * height, and horizontal ones span their axis width and the given height. The null checks on
     * the companions stand in for checks on their axes, because each pair is created together.
     */
    private void positionAxisElementsValue(PointF2 size) {
        if (primaryAxisElement != null) {
            categoryLabelElement.setLocation(new PointF2(size.getX(), primaryAxisElement.getHeight()));
        }
        if (dataLabelAxisElement != null) {
            dataLabelAxisElement.setLocation(new PointF2(categoryAxis.getWidth(), size.getY()));
        }
        if (secondaryAxisElement != null) {
            secondaryLabelElement.setLocation(new PointF2(size.getX(), secondaryAxisElement.getHeight()));
        }
        if (secondaryValueLabelElement != null) {
            secondaryValueLabelElement.setLocation(new PointF2(secondaryValueAxis.getWidth(), size.getY()));
        }
        if (secondaryTitleElement != null) {
            primaryTitleAxis.setLocation(new PointF2(titleAxis.getWidth(), titleAxis.getHeight()));
        }
        if (valueAxis != null) {
            secondaryTitleAxis.setLocation(new PointF2(titleAxis.getWidth(), titleAxis.getHeight()));
        }
    }

    final AxisElementBase getValueAxis() {
        return secondaryAxisElement;
    }

    final AxisElementBase getTitleAxis() {
        return titleAxis;
    }

    final AxisElementBase getSecondaryTitleAxis() {
        return secondaryTitleElement;
    }

    /**
     * Gives the larger of the two elements' width2 or height2 for one side. Side 0 reads the
     * vertical elements only when there is no data-table row, and side 3 reads them always. Sides
     * 1 and 2 read the horizontal elements.
     */
    final float getAxisSize(int i) {
        float v = 0;
        float u = 0;
        switch (i) {
            case 0:
                if (primaryAxisElement != null && legendLayout == null) {
                    v = primaryAxisElement.width2;
                }
                if (secondaryAxisElement != null && legendLayout == null) {
                    u = secondaryAxisElement.width2;
                }
                break;
            case 1:
                if (categoryAxis != null) {
                    v = categoryAxis.width2;
                }
                if (secondaryValueAxis != null) {
                    u = secondaryValueAxis.width2;
                }
                break;
            case 2:
                if (categoryAxis != null) {
                    v = categoryAxis.height2;
                }
                if (secondaryValueAxis != null) {
                    u = secondaryValueAxis.height2;
                }
                break;
            case 3:
                if (primaryAxisElement != null) {
                    v = primaryAxisElement.height2;
                }
                if (secondaryAxisElement != null) {
                    u = secondaryAxisElement.height2;
                }
                break;
        }
        return AngleConverter.max(v, u);
    }

    /**
     * Pads the inner bounds by 6 for axes with no title, no label box and a nonzero span. Side 3
     * and side 1 padding move the origin and shrink the size. Side 0 and side 2 padding move only
     * the origin. For example, x 10 and w 300 with left padding become x 16 and w 294.
     */
    final LayoutSize computeInnerBounds(LayoutSize size) {
        float x = size.getX();
        float y = size.getY();
        float w = size.getWidth();
        float h = size.getHeight();
        boolean primaryAxisNeedsSpacing = false;
        boolean secondaryAxisNeedsSpacing = false;
        boolean specialValueAxisNeedsSpacing = false;
        boolean specialCategoryAxisNeedsSpacing = false;
        if (primaryAxisElement != null
                && !primaryAxisElement.getOwner().getAxis().hasTitle()
                && primaryDataLabelSet == null
                && primaryAxisElement.getScaledMaxValue().getMajorSpan() > 0) {
            // A left primary element gets no padding when the data-table row's getAxis() plus 6 is
            // wider than the element.
            primaryAxisNeedsSpacing = primaryAxisElement.getAxisType() == 1
                    && !(legendLayout != null && legendLayout.getAxis() + 6 > primaryAxisElement.getWidth());
            secondaryAxisNeedsSpacing = primaryAxisElement.getAxisType() == 2;
        }
        if (secondaryAxisElement != null
                && !secondaryAxisElement.getOwner().getAxis().hasTitle()
                && secondaryDataTable == null
                && secondaryAxisElement.getScaledMaxValue().getMajorSpan() > 0) {
            if (secondaryAxisElement.getAxisType() == 1) {
                // This assignment replaces whatever the primary block set for left padding. It
                // does not combine the two.
                primaryAxisNeedsSpacing =
                        !(legendLayout != null && legendLayout.getAxis() + 6 > secondaryAxisElement.getWidth());
            }
            if (secondaryAxisElement.getAxisType() == 2) {
                secondaryAxisNeedsSpacing = true;
            }
        }
        if (categoryAxis != null
                && !categoryAxis.getOwner().getAxis().hasTitle()
                && primaryDataTable == null
                && categoryAxis.getScaledMaxValue().getMinorSpan() > 0) {
            specialValueAxisNeedsSpacing = categoryAxis.getAxisType() == 3;
            specialCategoryAxisNeedsSpacing = categoryAxis.getAxisType() == 0;
        }
        if (secondaryValueAxis != null
                && !secondaryValueAxis.getOwner().getAxis().hasTitle()
                && primaryDataLabels == null
                && secondaryValueAxis.getScaledMaxValue().getMinorSpan() > 0) {
            if (secondaryValueAxis.getAxisType() == 3) {
                specialValueAxisNeedsSpacing = true;
            }
            if (secondaryValueAxis.getAxisType() == 0) {
                specialCategoryAxisNeedsSpacing = true;
            }
        }
        // A data table always forces the bottom-side shift of y.
        if (chartLayout.getChartLayout().getChart().hasDataTable()) {
            specialCategoryAxisNeedsSpacing = true;
        }
        if (specialValueAxisNeedsSpacing) {
            y += 6;
            h -= 6;
        }
        if (specialCategoryAxisNeedsSpacing) {
            y += 6;
        }
        if (primaryAxisNeedsSpacing) {
            x += 6;
            w -= 6;
        }
        if (secondaryAxisNeedsSpacing) {
            x += 6;
        }
        // With a data table and no left padding, the box grows by 6 to the left. For example, x 10
        // and w 300 become x 4 and w 306.
        if (!primaryAxisNeedsSpacing && chartLayout.getChartLayout().getChart().hasDataTable()) {
            x -= 6;
            w += 6;
        }
        return new LayoutSize(x, y, w, h);
    }

    /**
     * First layout phase, which sizes the children. The rendering context must be a LayoutSize,
     * because it is cast at the start. Titles and label boxes are sized first, then axes and tick
     * marks through the series renderer or layoutWithTitles. The branch then sets the label-bounds
     * width and tick-bounds height, and grid lines are sized last from the final axis sizes.
     */
    @Override
    protected void onLayoutChanged(PointF2 renderingContext) {
        boolean isLocationAutocalculated = TypeChecks
                .castTo(chartLayout.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class)
                .isLocationAutocalculated();
        LayoutSize layoutSize = (LayoutSize) renderingContext;
        offsetTitles(layoutSize);
        alignDataLabels(renderingContext);
        // Manual location whose target type is not 1: the series renderer sizes the plot, and the
        // tick marks then get their extents.
        if (!isLocationAutocalculated
                && chartLayout.getChartLayout().getChart().getPlotArea().getLayoutTargetType() != 1) {
            dataTableLayout.render(renderingContext);
            positionAxisElementsValue(renderingContext);
        } else {
            layoutWithTitles(layoutSize);
        }
        if (legendLayout != null) {
            legendLayout.setLocation(renderingContext);
        }
        float height;
        if (isLocationAutocalculated) {
            LayoutSize layoutSize2 = computeInnerBounds(layoutSize);
            // Called twice because arrangeAxes reads the side offsets when it starts. The second
            // call recomputes them from the sizes the first call left on the elements.
            arrangeAxes(layoutSize2);
            arrangeAxes(layoutSize2);
            setLabelBoundsWidth(layoutSize2.getX());
            height = layoutSize2.getY();
        } else {
            float y;
            float spacing;
            if (chartLayout.getChartLayout().getChart().getPlotArea().getLayoutTargetType() == 1) {
                arrangeAxes(renderingContext);
                setLabelBoundsWidth(renderingContext.getX() + getAxisSpacing(1) + getAxisSpacing(2));
                y = renderingContext.getY() + getAxisSpacing(3);
                spacing = getAxisSpacing(0);
            } else {
                FloatPoint location = new FloatPoint();
                MeasureResult mrs = new MeasureResult();
                FloatPoint[] locations = {location};
                MeasureResult[] measureResults = {mrs};
                chartLayout.computeBounds(chartLayout.getChartLayout().getChart().getPlotArea(),
                        locations, measureResults);
                locations[0].copyTo(location);
                measureResults[0].copyTo(mrs);
                setLabelBoundsWidth(mrs.getWidth() + getSeriesOffset(1) + getSeriesOffset(2));
                y = mrs.getHeight() + getSeriesOffset(3);
                spacing = getSeriesOffset(0);
            }
            height = y + spacing;
        }
        setTickBoundsHeight(height);
        sizeGridLines(renderingContext);
    }

    final AxisElementBase getDataAxis() {
        return valueAxis;
    }

    /**
     * Adds up the axis label boxes on one side. Boxes of vertical axes count by width, and those
     * of horizontal axes by height.
     */
    final float getSeriesOffsetValue(int type) {
        float v = 0;
        if (primaryDataLabelSet != null && primaryDataLabelSet.getSide() == type) {
            v += primaryDataLabelSet.getWidth();
        }
        if (secondaryDataTable != null && secondaryDataTable.getSide() == type) {
            v += secondaryDataTable.getWidth();
        }
        if (primaryDataTable != null && primaryDataTable.getSide() == type) {
            v += primaryDataTable.getHeight();
        }
        if (primaryDataLabels != null && primaryDataLabels.getSide() == type) {
            v += primaryDataLabels.getHeight();
        }
        return v;
    }

    final SeriesRenderer getDataTableLayout() {
        return dataTableLayout;
    }

    /**
     * Adds up the title space on one side. Vertical-axis titles count by width and horizontal-axis
     * titles by height, each plus axisSpacing. A second title on the same side adds 6 more. For
     * example, two titles of width 20 and 10 on side 1 give 22 + 12 + 6 = 40.
     */
    final float getAxisSpacing(int type) {
        float w = 0;
        if (leftTitleElement != null && leftTitleElement.getSide() == type) {
            w += leftTitleElement.getWidth() + axisSpacing;
        }
        if (rightTitleElement != null && rightTitleElement.getSide() == type) {
            w += rightTitleElement.getWidth() + axisSpacing;
        }
        // Titles sharing a side are separated by the wider plot spacing
        if (rightTitleElement != null && leftTitleElement != null
                && leftTitleElement.getSide() == type
                && rightTitleElement.getSide() == leftTitleElement.getSide()) {
            w += plotSpacing - axisSpacing;
        }
        if (topTitleElement != null && topTitleElement.getSide() == type) {
            w += topTitleElement.getHeight() + axisSpacing;
        }
        if (bottomTitleElement != null && bottomTitleElement.getSide() == type) {
            w += bottomTitleElement.getHeight() + axisSpacing;
        }
        if (topTitleElement != null && bottomTitleElement != null
                && topTitleElement.getSide() == type
                && topTitleElement.getSide() == bottomTitleElement.getSide()) {
            w += plotSpacing - axisSpacing;
        }
        return w;
    }

    /**
     * Second layout phase, which positions the children. Titles, label boxes and the data-table
     * row use the 6-padded inner bounds when the location is autocalculated or the target type is
     * 1. Axes and grid lines use the raw size. Grid lines come after the axes because the group
     * grid lines read titleAxis offsets.
     */
    @Override
    protected void applyLayout(PointF2 size) {
        LayoutSize innerBounds = (LayoutSize) size;
        if (TypeChecks.castTo(chartLayout.getChartLayout().getChart().getPlotArea(), ChartPlotArea.class)
                .isLocationAutocalculated()
                || (chartLayout.getChartLayout().getChart().getPlotArea().getLayoutTargetType()
                == 1)) {
            innerBounds = computeInnerBounds(innerBounds);
        }
        positionAxisElements(size);
        arrangeAxisTitles(innerBounds);
        arrangeDataTable(innerBounds);
        adjustReturnBox(innerBounds);
        positionGridLines(size);
        // Marks each axis label node pending, so it is laid out again against the positions set
        // here.
        for (LayoutNode node : getAxisLabels()) {
            node.markPending();
        }
    }

    /**
     * Total reservation for one side: the larger of the raw axis size and the sum of title
     * spacing, stacked spans and label boxes. Side 1 also covers the data-table row's getAxis().
     * For example, axis size 30, spacing 22, spans 15 and labels 0 give 37.
     */
    final float getSeriesOffset(int navigationType) {
        float o = AngleConverter.max(getAxisSize(navigationType),
                getAxisSpacing(navigationType) + sumAxisSizes(navigationType) + getSeriesOffsetValue(navigationType));
        if (navigationType == 1) {
            if (legendLayout != null) {
                o = AngleConverter.max(o, legendLayout.getAxis());
            }
        }
        return o;
    }

    final AxisElementBase getCategoryAxis() {
        return categoryAxis;
    }

    @Override
    protected void onRender(PointF2 size) {
    }

    /**
     * Plot size left after the offsets on all four sides and the data-table row. A grouped layout
     * returns the title axis size instead.
     */
    final PointF2 getSizeBounds() {
        float x = getWidth() - getSeriesOffset(1) - getSeriesOffset(2);
        float y = getHeight() - getSeriesOffset(3) - getSeriesOffset(0);
        if (legendLayout != null) {
            y -= legendLayout.getHeight();
        }
        if (titleAxis != null) {
            return new PointF2(titleAxis.getWidth(), titleAxis.getHeight());
        }
        return new PointF2(x, y);
    }

    /**
     * Like getSeriesOffset, but without title spacing or label boxes. arrangeAxes uses it when the
     * plot area location is set manually.
     */
    final float getMinimumAxisSize(int type) {
        float size = AngleConverter.max(getAxisSize(type), sumAxisSizes(type));
        if (type == 1) {
            if (legendLayout != null) {
                size = AngleConverter.max(size, legendLayout.getAxis());
            }
        }
        return size;
    }

    final AxisElementBase getPrimaryAxis() {
        return primaryAxisElement;
    }

    final AxisElementBase getSecondaryValueAxisElement() {
        return secondaryValueAxis;
    }
}
