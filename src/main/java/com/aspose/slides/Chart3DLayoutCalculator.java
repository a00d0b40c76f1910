/*
 * Computes a 3D plot box for a chart and writes it into the context's front, back and side walls.
 * applyRotatedLayout turns category and series counts plus gap settings into a per-category cell
 * depth, converts that into a depth in plot units, projects it with the cosines of the two
 * rotation angles, then shrinks and centres the plot so the projected box fits. The type
 * predicates below decide which charts skip layout, which count as one series slot and which take
 * the bar path. The series list must be non-empty, since the gap values are read from its first
 * entry.
 */
package com.aspose.slides;

import com.aspose.slides.internal.geometry.MatrixValues;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

class Chart3DLayoutCalculator {

    static void applyRotatedLayout(ShapeContext context, boolean viewAngle2, MatrixValues plotArea)
    {
        // Two chart types return here, leaving every wall's geometry as it was.
        if (isExcludedType(context.getChart().getType())) {
            return;
        }

        IRotation3D rotation = context.getChart().getRotation3D();
        // Masking with 0xFFFF reads the value as unsigned 16-bit before turning a percentage into
        // a fraction, so 150 becomes 1.5.
        float depthPercent = (float) (rotation.getDepthPercents() & 0xFFFF) / 100.0f;
        // get_Item(0) requires at least one series, and the gap values come from that series'
        // group only.
        float gapDepth = (float) (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapDepth() & 0xFFFF) / 100.0f;
        float gapWidth = (float) (context.getChart().getChartData().getSeries().get_Item(0).getParentSeriesGroup().getGapWidth() & 0xFFFF) / 100.0f;
        int categories = ShapeContext.maxCategoryCount(context.getAllSeries());

        // When the axis type is 1, the category count comes from the axis scale rather than the
        // series data; for non-perspective types, one is added to the label count between min and
        // max so both ends are counted.
        if (context.getPrimaryCategoryAxis().getAxis().getCategoryAxisType() == 1) {
            if (isPerspectiveType(context.getChart().getType())) {
                categories = context.getPrimaryCategoryAxis().computeBaseUnitScale();
            } else {
                categories = AxisMeasurer.measureLabelCount(
                        context.getPrimaryCategoryAxis().getAxis().getBaseUnitScale(),
                        TypeChecks.convertInt(context.getPrimaryCategoryAxis().getMaxValue2(), 14),
                        TypeChecks.convertInt(context.getPrimaryCategoryAxis().getMinValue(), 14),
                        false) + 1;
            }
        } else if (isPerspectiveType(context.getChart().getType())) {
            categories = AxisRenderer.adjustLabelCount(context.getPrimaryCategoryAxis(), categories);
        }

        // Non-clustered types take one slot per category whatever the series count.
        int seriesSlots = isNonClusteredType(context.getChart().getType()) ? 1 : context.getAllSeries().size();
        boolean barType = isBarChartType(context.getChart().getType());

        float slots = categories;
        float seriesDivisor = seriesSlots;

        // For non-bar types, with 4 categories, 2 series, gapWidth 1.5 and gapDepth 1.5, slots
        // becomes 4 * 3.5 = 14 and the divisor 2.5, giving a cell depth of 5.6; bar types just
        // divide categories by series.
        if (!barType) {
            slots *= seriesDivisor + gapWidth;
            seriesDivisor = 1.0f + gapDepth;
        }

        float baseCellDepth = slots / seriesDivisor;
        float depthScale = 1.0f;

        // Single-series charts of these four types shrink the height to 67%, and type 6 with
        // several series shrinks it to 70%.
        if (context.getAllSeries().size() == 1 &&
                (context.getChart().getType() == 6
                        || context.getChart().getType() == 14
                        || context.getChart().getType() == 10
                        || context.getChart().getType() == 18)) {
            depthScale = 0.67f;
        } else if (context.getChart().getType() == 6) {
            depthScale = 0.7f;
        }

        float widthArea = plotArea.getWidth();
        float heightArea = plotArea.getHeight() * depthScale;

        // viewAngle2 chooses whether the scaled height or the width is divided by the cell depth.
        float depth = !viewAngle2
                ? widthArea / baseCellDepth
                : heightArea / baseCellDepth;

        float rotationX = (float) (rotation.getRotationY() & 0xFFFF);
        float viewAngle = (float) rotation.getRotationX();

        float depthX = (float) (AngleConverter.cos(rotationX * Math.PI / 180.0) * (double) (depth * depthPercent));
        float depthY = (float) (AngleConverter.cos(viewAngle * Math.PI / 180.0) * (double) (depth * depthPercent));

        // The larger ratio of projected extent to plot size becomes the shrink factor, e.g. width
        // 400 and |depthX| 50 give (50 + 400 - 2) / 400 = 1.12; the clamp below keeps it at least
        // 1, so the plot never grows.
        float shiftY = AngleConverter.max(
                (AngleConverter.abs(depthX) + widthArea - 2.0f) / plotArea.getWidth(),
                (AngleConverter.abs(depthY) + heightArea - 2.0f) / plotArea.getHeight());

        shiftY = AngleConverter.max(shiftY, 1.0f);

        float maxWidth = widthArea / shiftY;
        float maxHeight = heightArea / shiftY;

        float depthXSign = AngleConverter.sign(depthX);
        float depthYSign = AngleConverter.sign(depthY);

        // The shrunken box is centred in the leftover space, moved by half the projected depth and
        // a 4-unit margin in the direction of its sign; offsetY marks the bottom edge, hence the
        // added maxHeight.
        float offsetX = plotArea.getOffsetX() + ((plotArea.getWidth() - maxWidth) + depthX / shiftY - depthXSign * 4.0f) / 2.0f;
        float offsetY = plotArea.getOffsetY() + maxHeight + ((plotArea.getHeight() - maxHeight) - depthY / shiftY + depthYSign * 4.0f) / 2.0f;

        context.getFrontWall().setOffsetX(offsetX);
        context.getFrontWall().setOffsetY(offsetY);
        context.getFrontWall().setWidth(maxWidth);
        context.getFrontWall().setHeight(maxHeight);
        // Depth and shifts are divided by the same factor so they stay in proportion with the
        // shrunken front face.
        context.getFrontWall().setDepth(depth / shiftY);
        context.getFrontWall().setShiftX(depthX / shiftY);
        context.getFrontWall().setShiftY(depthY / shiftY);
        context.getFrontWall().setScale(shiftY);

        context.getBackWall().setOffsetX(offsetX);
        context.getBackWall().setOffsetY(offsetY);
        context.getBackWall().setWidth(maxWidth);
        context.getBackWall().setHeight(maxHeight);
        context.getBackWall().setDepth(0.0f);

        // Side wall depth below equals thickness * depthPercent, since multiplying by (1 +
        // gapDepth) cancels the divisor.
        float sliceDepth = context.getFrontWall().getThickness() * depthPercent / (1.0f + gapDepth);

        // Below 180 degrees the side wall sits on the left edge; otherwise it sits on the right
        // edge and takes the full unscaled depth.
        if (rotationX < 180.0f) {
            context.getSideWall().setOffsetX(offsetX);
            context.getSideWall().setOffsetY(offsetY);
            context.getSideWall().setHeight(maxHeight);
            context.getSideWall().setWidth(1.0f);
            context.getSideWall().setDepth(sliceDepth + sliceDepth * gapDepth);
        } else {
            context.getSideWall().setOffsetX(offsetX + maxWidth);
            context.getSideWall().setOffsetY(offsetY);
            context.getSideWall().setHeight(maxHeight);
            context.getSideWall().setWidth(1.0f);
            context.getSideWall().setDepth(depth);
        }
    }

    static boolean isBarChartType(int chartType)
    {
        return chartType == 6 || chartType == 10 || chartType == 14
                || chartType == 18 || chartType == 25 || chartType == 50;
    }

    private static boolean isPerspectiveType(int chartType)
    {
        switch (chartType) {
            case 25:
            case 50:
            case 51:
            case 52:
                return true;
            default:
                return false;
        }
    }

    private static boolean isNonClusteredType(int chartType)
    {
        return chartType == 4 || chartType == 5 || chartType == 8
                || chartType == 9 || chartType == 12 || chartType == 13
                || chartType == 16 || chartType == 17 || chartType == 36
                || chartType == 37 || chartType == 39 || chartType == 40
                || chartType == 42 || chartType == 43 || chartType == 45
                || chartType == 46;
    }

    private static boolean isExcludedType(int chartType)
    {
        return chartType == 27 || chartType == 30;
    }
}
