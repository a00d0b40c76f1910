/*
 * Places a chart data point, and any data label for it, at the point's own X and Y, and passes one
 * boolean flag on to related objects. setHorizontal stores the flag through the base class, then
 * hands it to the formatter, the MarkerPainter held here and the siblings.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.PointF2;

class LineFillEffectHolder extends ChartPointLayoutBase {
    private MarkerPainter parentFormat;

    LineFillEffectHolder(DataPoint owner) {
        super(owner);
    }

    @Override
    public boolean isVisible2() {
        return super.isVisible2();
    }

    @Override
    PointF2 createPlacement() {
        return new PointF2(getX(), getY());
    }

    /**
     * Returns the position, the same as the point's own placement.
     */
    @Override
    PointF2 createPlacementFor(DataLabelLayout dataLayout) {
        return new PointF2(getX(), getY());
    }

    final void setParentFormat(MarkerPainter value) {
        parentFormat = value;
    }

    /**
     * Each target is null-checked, so the painter is skipped until setParentFormat has been
     * called. The painter receives setHorizontal, while the other two receive setVisible.
     */
    final void propagateFlag(boolean value) {
        if (getFormatter() != null) {
            getFormatter().setVisible(value);
        }

        if (createAxisLabelStyle() != null) {
            createAxisLabelStyle().setHorizontal(value);
        }

        if (getSiblings() != null) {
            getSiblings().setVisible(value);
        }
    }

    @Override
    public void setHorizontal(boolean value) {
        super.setHorizontal(value);
        propagateFlag(value);
    }

    final MarkerPainter createAxisLabelStyle() {
        return parentFormat;
    }
}
