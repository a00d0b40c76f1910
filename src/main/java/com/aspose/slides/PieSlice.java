/*
 * Models one pie slice: its angles, the path used to draw it, and points used to place its label.
 * Both constructors shift the start angle back by 90 degrees and wrap negatives by 360, so inputs
 * from 0 up to 450 land in [0, 360). A slice is backed either by a data point, which receives its
 * path and does its own fill and stroke, or by a category node, whose format paints the path.
 * Center, bounds, width and fraction come from the inherited base.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.PointF;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.ms.System.AngleConverter;

class PieSlice extends PieSliceBase {
    private boolean selected;
    private ChartCategoryNode series;
    private double startAngle;
    private double sweepAngle;
    private DataPoint dataPoint;

    /**
     * The category-backed form leaves dataPoint null, so applyPath does nothing, and getExplosion2
     * needs the data-point form.
     */
    public PieSlice(ChartCategoryNode series, double startAngle, double sweepAngle, double x, double y) {
        super(x, y);
        this.series = series;
        // For example, a start of 30 becomes 300, and a start of 120 becomes 30.
        this.startAngle = startAngle - 90.0;
        if (this.startAngle < 0.0) {
            this.startAngle += 360.0;
        }

        this.sweepAngle = sweepAngle;
    }

    public PieSlice(DataPoint dataPoint, double startAngle, double sweepAngle, double x, double y) {
        super(x, y);
        this.dataPoint = dataPoint;
        this.startAngle = startAngle - 90.0;
        if (this.startAngle < 0.0) {
            this.startAngle += 360.0;
        }

        this.sweepAngle = sweepAngle;
    }

    // Shrinks the radius proportionally so that the coordinate loses the overflowing amount.
    private static double applyExplosion(double radius, double angle, double explosion) {
        if (explosion > 0.0) {
            double cosine = AngleConverter.abs(angle);
            // The angle argument is one coordinate of the unshrunk point. For example, radius 100,
            // coordinate 80 and overflow 20 give (80 - 20) * (100 / 80) = 75, and the min keeps
            // the radius from growing.
            radius = AngleConverter.min((cosine - explosion) * (radius / cosine), radius);
        }

        return radius;
    }

    @Override
    public boolean isVisible() {
        // A slice counts as visible only if both its fraction and its sweep are positive.
        return this.getFraction() > 0.0 && this.sweepAngle > 0.0;
    }

    public final int getExplosion2() {
        // Returns 0 when the data point has no chart data point.
        return this.dataPoint.getChartDataPoint() != null ? this.dataPoint.getChartDataPoint().getExplosion() : 0;
    }

    protected GraphicsPath buildPath() {
        GraphicsPath path = new GraphicsPath();
        PointF center = this.getCenter().copy();
        // A sweep of 360 or more becomes a full ellipse over the bounds. A smaller sweep is a
        // closed wedge: a line from the center to the arc start, the arc, then a line from the arc
        // end back to the center.
        if (this.sweepAngle < 360.0) {
            PointF start = PointResolver.pointOnCircle(this.startAngle, this.getRadius(), center.copy()).copy();
            PointF end = PointResolver.pointOnCircle(this.startAngle + this.sweepAngle, this.getRadius(), center.copy()).copy();
            path.addLine(center.copy(), start.copy());
            path.addArc(this.getBounds().copy(), (float)this.startAngle, (float)this.sweepAngle);
            path.addLine(end.copy(), center.copy());
        } else {
            path.addEllipse(this.getBounds().copy());
        }

        return path;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final ShapeOutline buildArc(double innerRadius, double startFactor) {
        // Uses 20-degree steps along the arc.
        return this.buildArcSteps(innerRadius, startFactor, 20);
    }

    public final ShapeOutline buildArcSteps(double innerRadius, double startFactor, int steps) {
        // The wedge radius is the slice radius scaled by innerRadius. The outline's apex is moved
        // out from the center along the mid angle by radius * (1 - startFactor), and the arc is
        // drawn with the remaining radius * startFactor around that apex.
        double radius = this.getRadius() * innerRadius;
        PointF offset = this.getCenter().copy();
        double midAngle = this.getMidAngle();
        double t = 1.0 - startFactor;
        double r1 = radius * t;
        offset = PointResolver.pointOnCircle(midAngle, r1, offset.copy()).copy();
        r1 = radius - r1;
        List<PointF> points = new List<PointF>();
        points.addItem(offset.copy());
        points.addItem(PointResolver.pointOnCircle(this.startAngle + this.sweepAngle * t, r1, offset.copy()).copy());

        double angle;
        // Interior arc points are placed every `steps` degrees, starting at `steps`. For example,
        // with startFactor 1, a sweep of 50 and steps of 20, the outline points sit at start + 0,
        // 20, 40 and 50, closed at the apex.
        for(angle = (double)steps; angle < this.sweepAngle * startFactor; angle += (double)steps) {
            points.addItem(PointResolver.pointOnCircle(this.startAngle + angle, r1, offset.copy()).copy());
        }

        points.addItem(PointResolver.pointOnCircle(this.startAngle + this.sweepAngle * startFactor, r1, offset.copy()).copy());
        points.addItem(offset.copy());
        return new ShapeOutline(points.toArray(new PointF[0]));
    }

    public final PointF intersectLine(double r, LayoutSize svgSize) {

        if (r > 0.0) {
            // p is measured from the origin rather than from the slice center, so it is a pure
            // offset along the mid angle.
            PointF p = PointResolver.pointOnCircle(this.getMidAngle(), r, PointF.EMPTY.copy()).copy();
            // The full wedge outline, built with 5-degree steps, gives a box that is then moved by
            // p to where the pushed-out wedge would sit.
            RectangleF bounds = this.buildArcSteps(1.0, 1.0, 5).getBounds().copy();
            bounds.offset(p.getX(), p.getY());
            // The viewbox starts at the negated left and top of the layout size and takes the
            // container's width and height.
            RectangleF svgViewbox = new RectangleF(-svgSize.getLeft(), -svgSize.getTop(), this.getContainer().getWidth(), this.getContainer().getHeight());
            float[] x = new float[]{0.0F};
            float[] y = new float[]{0.0F};
            boolean hit = PointResolver.tryGetOverflow(svgViewbox.copy(), bounds.copy(), x, y);
            float overflowX = x[0];
            float overflowY = y[0];
            if (hit) {
                // When the moved box overflows, the radius is shrunk once against the X overflow
                // and once against the Y overflow. The smaller result then recomputes p on the
                // same mid angle.
                double newR = AngleConverter.min(applyExplosion(r, p.getX(), AngleConverter.absFloat(overflowX)), applyExplosion(r, p.getY(), AngleConverter.absFloat(overflowY)));
                PointResolver.pointOnCircle(this.getMidAngle(), newR, PointF.EMPTY.copy()).copyTo(p);
            }

            return new PointF(p.getX(), p.getY());
        } else {
            return new PointF();
        }
    }

    public final PointF getLabelOffset(MeasureResult size, double r) {
        // An ellipse with the label's width and height is centred at the point r along the mid
        // angle, and nearestPoint is applied to its outline and the slice center.
        PointF p = this.getPointAt(r).copy();
        return PointValue.toPointF(SmartArtMath.nearestPoint(new Ellipse(PointValue.fromPointF(p).copy(), size.getWidth(), size.getHeight()).getOutline(), PointValue.fromPointF(this.getCenter()).copy()));
    }

    public final void setSelected(boolean value) {
        this.selected = value;
    }

    @Override
    void applyPath() {
        if (this.dataPoint != null) {
            GraphicsPath path = this.buildPath();
            this.dataPoint.setPath(path);
        }

    }

    public final double getRadius() {
        // Only the width is read, so the slice's height has no effect on the radius.
        return (double)(this.getWidth() / 2.0F);
    }

    public final PointF getPointAt(double r) {
        return PointResolver.pointOnCircle(this.getMidAngle() % 360.0, r, this.getCenter().copy());
    }

    public final PointF getLabelPosition(MeasureResult size, double r) {
        PointF p = this.getPointAt(r).copy();
        double angle = this.getMidAngle() % 180.0;
        double dx = 1.0;
        double dy = 1.0;
        double rate;
        // Within each half-turn, dx and dy scale between 0 and 1. Near 0 and 180 degrees dy fades,
        // near 90 degrees dx fades, and in the 45 to 67.5 and 112.5 to 135 degree bands both stay
        // 1.
        if (angle <= 45.0) {
            dy = angle / 45.0;
        } else if (angle >= 67.5 && angle <= 90.0) {
            rate = 90.0 - angle;
            dx = rate / 22.5;
            dy = 1.0;
        } else if (angle > 90.0 && angle <= 112.5) {
            rate = angle - 90.0;
            dx = rate / 22.5;
            dy = 1.0;
        } else if (angle >= 135.0) {
            rate = 180.0 - angle;
            dy = rate / 45.0;
        }

        // Signs come from the full mid angle: x is flipped for mid angles between 90 and 270, and
        // y is flipped above 180.
        if (this.getMidAngle() > 90.0 && this.getMidAngle() < 270.0) {
            dx *= -1.0;
        }

        if (this.getMidAngle() > 180.0) {
            dy *= -1.0;
        }

        // For example, a mid angle of 30 with a 40 by 20 label gives dx = 1 and dy = 30 / 45, so
        // the point shifts by (20, 6.67). A mid angle of 210 gives (-20, -6.67).
        rate = dx * (double)(size.getWidth() / 2.0F);
        dy = dy * (double)(size.getHeight() / 2.0F);
        return PointResolver.offset(p.copy(), (float)rate, (float)dy);
    }

    @Override
    protected void render() {
        GraphicsPath path = this.buildPath();
        // Only the owner set by the constructor paints: a data point fills and strokes the path
        // itself, while a category node's format supplies the fill and the outline.
        if (this.dataPoint != null) {
            this.dataPoint.fill(path);
            this.dataPoint.stroke(path);
        }

        if (this.series != null) {
            ChartDrawingUtil.fillPath(ArgbColor.EMPTY.copy(), this.series.getAxis(), path, this.series.getSortedDescendants().getFillFormat(), 1.0F, this.series.getSortedDescendants().getAutomaticColor());
            ChartDrawingUtil.drawOutline(ArgbColor.getDefault().copy(), this.series.getAxis(), path, (LineFormat)this.series.getSortedDescendants().getFormat().getLine(), this.series.getSortedDescendants().getFormat().getEffect());
        }

    }

    public final double getStartAngle() {
        return this.startAngle % 360.0;
    }

    public final double getSweepAngle() {
        return this.sweepAngle;
    }

    public final double getMidAngle() {
        // For example, a start of 300 with a sweep of 120 gives (300 + 60) % 360 = 0.
        return (this.startAngle + this.sweepAngle / 2.0) % 360.0;
    }
}
