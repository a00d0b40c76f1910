/*
 * Positions the points, data labels and connectors of one series. applyLayout places each point
 * against the X axis and the Y axis and hides points outside an X value-axis range.
 * positionLabelsInRange then puts each label beside its point and fits it into the plot area.
 * readCategoryValues decides for each connector whether it is routed, and error bars and
 * trendlines are reset last.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.DrawingPoint;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.types.TypeChecks;

class DataLabelPositioner2 extends LineSeriesRenderer {


    DataLabelPositioner2(AxisLayoutBase axisLayout, ChartSeries2 series) {
        super(axisLayout, series);
    }


    /**
     * Returns true when the point's position falls outside a value-type X axis range, or its size
     * falls outside a value-type Y axis range; an axis of another type adds no check. For example,
     * range 0..100 and position 120 give true. Bounds are passed through toLogScale for a
     * log-scale axis before comparing.
     */
    private boolean isOutsideAxisRange(ChartPointLayoutBase point) {
        if (TypeChecks.isType(getChart2().axes, ValueAxisBase.class)) {
            double maxValue = TypeChecks.castTo(getChart2().axes, ValueAxisBase.class).getScaledMaxValue();
            double minValue = TypeChecks.castTo(getChart2().axes, ValueAxisBase.class).getScaledMinValue();
            if (TypeChecks.isType(getChart2().axes, LogScaleAxisLayout.class)) {
                maxValue = getChart2().axes.getOwner().toLogScale(maxValue);
                minValue = getChart2().axes.getOwner().toLogScale(minValue);
            }
            if (point.getPosition() < minValue || point.getPosition() > maxValue)
                return true;
        }

        if (TypeChecks.isType(getChart2().dataPoints, ValueAxisBase.class)) {
            double maxValue = TypeChecks.castTo(getChart2().dataPoints, ValueAxisBase.class).getScaledMaxValue();
            double minValue = TypeChecks.castTo(getChart2().dataPoints, ValueAxisBase.class).getScaledMinValue();
            if (TypeChecks.isType(getChart2().dataPoints, AxisLabelLayoutVertical.class)) {
                maxValue = getChart2().dataPoints.getOwner().toLogScale(maxValue);
                minValue = getChart2().dataPoints.getOwner().toLogScale(minValue);
            }
            if (point.getSize() < minValue || point.getSize() > maxValue)
                return true;
        }

        return false;
    }

    private void positionLabelsInRange(PointF2 parentSize) {
        for (int i = 0; i < labels.size(); i++) {
            // Empty label slots are skipped.
            if (labels.get_Item(i) == null)
                continue;

            ChartPointLayoutBase chartPoint = ((DataPointSeriesLayout) labels.get_Item(i)).getDataLabel();
            DataLabelLayout label = labels.get_Item(i);

            // A label of an invisible point is hidden, but it still goes through the range check
            // and is marked pending.
            if (!chartPoint.isVisible2()) {
                label.setVisible(false);
            } else {
                // Types 0 and 8 put the label 4 units below or above the point, centred
                // horizontally; point top 100 and height 10 under type 0 give label top 114. Type
                // 5 puts it 4 units left and the default 4 units right. Types 2, 5 and the default
                // centre it vertically on the value position.
                switch (chartPoint.getSize2().getBreak().getType()) {
                    case 0:
                        label.setPositionY(chartPoint.getPositionY() + chartPoint.getHeight() + 4);
                        label.setPositionX(chartPoint.getFormat().getX() - label.getWidth() / 2);
                        break;
                    case 2:
                        label.setPositionY(getChart2().dataPoints.valueToPosition(chartPoint.getSize()) - label.getHeight() / 2);
                        label.setPositionX(chartPoint.getFormat().getX() - label.getWidth() / 2);
                        break;
                    case 5:
                        label.setPositionY(getChart2().dataPoints.valueToPosition(chartPoint.getSize()) - label.getHeight() / 2);
                        label.setPositionX((chartPoint.getPositionX() - label.getWidth()) - 4);
                        break;
                    case 8:
                        label.setPositionY(chartPoint.getPositionY() - label.getHeight() - 4);
                        label.setPositionX(chartPoint.getFormat().getX() - label.getWidth() / 2);
                        break;
                    default:
                        label.setPositionY(getChart2().dataPoints.valueToPosition(chartPoint.getSize()) - label.getHeight() / 2);
                        label.setPositionX(chartPoint.getPositionX() + chartPoint.getWidth() + 4);
                        break;
                }

                // parentSize must be a PositionedSize. The clip rectangle is the plot size shifted
                // by minus its left and top, and applyOffset returns the adjusted label position
                // within it.
                PositionedSize plotOffset = (PositionedSize) parentSize;
                RectangleF clipBounds = new RectangleF(-plotOffset.getLeft(), -plotOffset.getTop(), getPlotBounds().getWidth(), getPlotBounds().getHeight());
                DrawingPoint dataLabelFormat = label.applyOffset(new DrawingPoint(label.getPositionX(), label.getPositionY()), clipBounds.getBounds()).getResult();
                label.setPositionX(dataLabelFormat.getX());
                label.setPositionY(dataLabelFormat.getY());
            }
            // When labels beyond the maximum are not shown, labels whose point is out of an axis
            // range are hidden after positioning.
            if (!getOwner().getSeries().getChart().getShowDataLabelsOverMaximum()) {
                if (isOutsideAxisRange(((DataPointSeriesLayout) label).getDataLabel()))
                    hideLabel(label);
            }
            label.markPending();
        }
    }

    private void readCategoryValues() {
        // Labels are indexed by marker index without a null check, so every marker needs a
        // non-null label at the same index.
        for (int i = 0; i < markers.size(); i++) {
            ChartPointLayoutBase point = ((DataPointSeriesLayout) labels.get_Item(i)).getDataLabel();
            DataLabelLayout label = labels.get_Item(i);
            ConnectorRouter marker = markers.get_Item(i);

            DrawingPoint marketPosResult = point.getFormatter(label).getResult();
            DrawingPoint[] obstacle = null;
            // When the anchor lies outside the label's horizontal span, the route uses the label's
            // baseline vertices; otherwise it uses the underline points.
            if (label.getLeft() > marketPosResult.getX() || label.getLeft() + label.getWidth() < marketPosResult.getX())
                obstacle = label.getBaselineVertices();
            else
                obstacle = label.getUnderlinePoints();

            // a leader line is drawn only when a route exists, the label does not cover the point and it was moved
            if (marker.findRoute(label.getExtentBounds().getBounds(), new DrawingPoint[]{marketPosResult}, obstacle)) {
                if (!label.getExtentBounds().intersects(point.getExtentBounds().getBounds())) {
                    if (label.getExtentX() == 0 && label.getExtentY() == 0) {
                        marker.setRouted(false);
                    } else {
                        marker.setRouted(true);
                    }
                } else {
                    marker.setRouted(false);
                }
            } else {
                marker.setRouted(false);
            }
            marker.markPending();
        }
    }


    @Override
    protected void applyLayout(PointF2 parentSize) {
        for (int i = 0; i < points.size(); i++) {
            // On a category axis, the position is scaled by the pending label count over the axis
            // length, which grows by one slot when not between categories. Position 2 of 4 on
            // length 300 gives 150, minus half the point width and half a slot.
            if (TypeChecks.isType(getChart2().axes, CategoryAxisLayout.class)) {
                AxisElementBase axis = getChart2().axes;
                int count = getChart2().axes.pendingLabels.size();
                boolean inc = getChart2().axes.getOwner().isBetweenCategories();
                float length = axis.getAxisLength();

                if (!inc)
                    length += getSlotWidth();

                points.get_Item(i).setPositionX((float) (points.get_Item(i).getPosition() / count * length) - points.get_Item(i).getWidth() / 2 - getSlotWidth() / 2);
            } else {
                points.get_Item(i).setPositionX(getChart2().axes.valueToPosition(points.get_Item(i).getPosition()) - points.get_Item(i).getWidth() / 2);

                if (TypeChecks.isType(getChart2().axes, CategoryAxisType.class))
                    points.get_Item(i).setPositionX(points.get_Item(i).getPositionX() + getSlotWidth() / 2);
            }

            ChartPointLayoutBase point = points.get_Item(i);
            float position;
            // On a category Y axis, the position counts slots back from the far end, as
            // AxisTypeA.applyLayout does, and needs that axis to be an AxisTypeA. Length 400, slot
            // 80 and index 1 give 280 between categories, otherwise 320.
            if (TypeChecks.isType(getChart2().dataPoints, CategoryAxisLayout.class)) {
                if (getChart2().dataPoints.getOwner().isBetweenCategories())
                    position = getAvailableLength() - (TypeChecks.castTo(getChart2().dataPoints, AxisTypeA.class).getSlotWidth() * (i + 0.5f));
                else
                    position = getAvailableLength() - (TypeChecks.castTo(getChart2().dataPoints, AxisTypeA.class).getSlotWidth() * i);
            } else {
                position = getChart2().dataPoints.valueToPosition(points.get_Item(i).getSize());
            }
            point.setPositionY(position - points.get_Item(i).getHeight() / 2);

            // Points outside an X value-axis range are not displayed; the Y value is not checked
            // here.
            if (TypeChecks.isType(getChart2().axes, ValueAxisBase.class)) {
                double maxValue = TypeChecks.castTo(getChart2().axes, ValueAxisBase.class).getScaledMaxValue();
                double minValue = TypeChecks.castTo(getChart2().axes, ValueAxisBase.class).getScaledMinValue();
                if (TypeChecks.isType(getChart2().axes, LogScaleAxisLayout.class)) {
                    maxValue = getChart2().axes.getOwner().toLogScale(maxValue);
                    minValue = getChart2().axes.getOwner().toLogScale(minValue);
                }

                if (points.get_Item(i).getPosition() < minValue || points.get_Item(i).getPosition() > maxValue)
                    points.get_Item(i).setDisplayed(false);
            }
            points.get_Item(i).markPending();
        }
        // Labels are placed from the final point positions, and connectors from the final label
        // positions, so this order must stay.
        positionLabelsInRange(parentSize);
        readCategoryValues();
        resetErrorBars();
        resetTrendlines();
    }
}
