/*
 * Converts between the library's segment-based geometry paths and point-and-type-array graphics
 * paths, and, through GraphicsPath's native conversions, to and from Android Path objects.
 * buildGeometryPath walks the type array and emits move, line and cubic segments, taking three
 * points for each cubic. buildGraphicsPath replays segments while tracking a current point,
 * because the GraphicsPath add calls need an explicit start point. Quadratic curves are raised to
 * cubics, and arcs are placed by working back from the current point to the ellipse's bounding
 * box.
 */
package com.aspose.slides;

import android.graphics.Path;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.drawing.GraphicsPath;
import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.ms.System.MathExtensions;

public class ShapeUtil
{
    /**
     * Throws ArgumentException for a null or pointless path; type codes other than 0, 1 and 3 add
     * no segment, though their close bit is still honoured.
     */
    static IGeometryPath buildGeometryPath(GraphicsPath graphicsPath)
    {
        final IGeometryPath gp = new GeometryPath();

        if (graphicsPath == null)
            throw new ArgumentException("Parameter graphicsPath is null");

        if (graphicsPath.getPointCount() == 0)
            throw new ArgumentException("Graphics path is empty");

        for (int i = 0; i < graphicsPath.getPathTypes().length; i++)
        {
            // Low three bits: 0 = start, 1 = line, 3 = bezier; bit 0x80 closes the subpath.
            final int command = (graphicsPath.getPathTypes()[i] & 0xFF) & 7;

            if (command == 0)
                ((GeometryPath) gp).moveToPoint(graphicsPath.getPathPoints()[i].copy());

            if (command == 1)
                ((GeometryPath) gp).lineToPoint(graphicsPath.getPathPoints()[i].copy());

            // A cubic uses points i, i+1 and i+2, and the i += 2 leaves i on its end point, so the
            // loop's i++ skips both. For example, types [0,3,3,3] give a move to point 0 and one
            // cubic through points 1 to 3, and the loop then ends.
            if (command == 3)
                ((GeometryPath) gp).cubicBezierToPoints(
                        graphicsPath.getPathPoints()[i].copy(),
                        graphicsPath.getPathPoints()[i + 1].copy(),
                        graphicsPath.getPathPoints()[i += 2].copy());

            // After a cubic, i is the end point, so the close bit is read from that point's type.
            // A line to the same point is added before the figure is closed.
            if ((graphicsPath.getPathTypes()[i] & 0xFF & 128) != 0)
            {
                ((GeometryPath) gp).lineToPoint(graphicsPath.getPathPoints()[i].copy());
                gp.closeFigure();
            }
        }

        return gp;
    }

    static GraphicsPath buildGraphicsPath(IGeometryPath path)
    {
        final GraphicsPath gp = new GraphicsPath();
        final IPathSegment[] segments = path.getPathData();
        // The current point starts at the origin, so a line, curve or arc before any move starts
        // from (0,0).
        float currentPointX = 0, currentPointY = 0;

        for (IPathSegment seg : segments)
        {
            switch (seg.getPathCommand())
            {
                // move to
                case 1: {
                    // A move only starts a new figure and records the point; the point is added by
                    // whatever segment follows.
                    gp.startFigure();
                    currentPointX = seg.getSegmentData()[0];
                    currentPointY = seg.getSegmentData()[1];
                }
                break;

                // line to
                case 2: {
                    float x = seg.getSegmentData()[0], y = seg.getSegmentData()[1];
                    gp.addLine(currentPointX, currentPointY, x, y);
                    currentPointY = y;
                    currentPointX = x;
                }
                break;

                // cubic bezier to
                case 5:

                {
                    float x1 = seg.getSegmentData()[0], y1 = seg.getSegmentData()[1],
                            x2 = seg.getSegmentData()[2], y2 = seg.getSegmentData()[3],
                            x3 = seg.getSegmentData()[4], y3 = seg.getSegmentData()[5];
                    gp.addBezier(currentPointX, currentPointY, x1, y1, x2, y2, x3, y3);
                    currentPointX = x3;
                    currentPointY = y3;
                }
                break;

                // quadratic bezier to, converted to a cubic one
                case 4: {
                    float x1 = seg.getSegmentData()[0], y1 = seg.getSegmentData()[1],
                            x2 = seg.getSegmentData()[2], y2 = seg.getSegmentData()[3];
                    // Each cubic control point lies two thirds of the way from an end point to the
                    // quadratic control point. For example, from (0,0) with control (3,3) to
                    // (6,0), the controls are (2,2) and (4,2).
                    gp.addBezier(
                            currentPointX,
                            currentPointY,
                            currentPointX + 2f * (x1 - currentPointX) / 3f,
                            currentPointY + 2f * (y1 - currentPointY) / 3f,
                            x2 + 2f * (x1 - x2) / 3f,
                            y2 + 2f * (y1 - y2) / 3f, x2,
                            y2);
                    currentPointX = x2;
                    currentPointY = y2;
                }
                break;

                // close
                case 0: {
                    gp.closeFigure();
                }

                break;

                // arc to
                case 3: {
                    float width = seg.getSegmentData()[0],
                            height = seg.getSegmentData()[1],
                            angle = seg.getSegmentData()[2],
                            largeArcBit = seg.getSegmentData()[3];
                    // Arcs with negligible radii are skipped and leave the current point
                    // unchanged.
                    if (MathExtensions.abs(width) + MathExtensions.abs(height) < 0.005)
                        break;
                    // A zero radius is nudged to 1e-05 so the divisions for h below cannot divide
                    // by zero.
                    height = height == 0 ? 1e-05f : height;
                    width = width == 0 ? 1e-05f : width;
                    double angle_ = angle / 180f * 3.1415926535897932384626433832795;
                    double cosAngle = MathExtensions.cos(angle_);
                    double sinAngle = MathExtensions.sin(angle_);

                    double a = width;
                    double b = height;

                    // distance from the ellipse centre to its point at the given angle
                    double h = MathExtensions.sqrt(1 / ((cosAngle * cosAngle) / a / a + (sinAngle * sinAngle) / b / b));

                    // The centre lies h back from the current point along the angle. For example,
                    // width 2, height 1 and angle 0 give h = sqrt(1 / (1/4)) = 2, so the centre is
                    // 2 left of the current point.
                    double x = currentPointX - h * cosAngle;
                    double y = currentPointY - h * sinAngle;

                    gp.addArc(
                            (float) x - width,
                            (float) y - height,
                            2f * width, 2f * height, angle, largeArcBit);

                    // The new current point is the path's last point after the arc, or the origin
                    // if the path holds fewer than two points.
                    if (gp.getPointCount() < 2)
                        currentPointX = currentPointY = 0;
                    else
                    {
                        PointF2 lastPoint = gp.getPathPoints()[gp.getPointCount() - 1].copy();
                        currentPointX = lastPoint.getX();
                        currentPointY = lastPoint.getY();
                    }
                }
                break;
            }
        }

        return gp;
    }

    /**
     * Builds the GraphicsPath from the segments, then casts its native form to an Android Path.
     */
    public static Path geometryPathToGraphicsPath(IGeometryPath path)
    {
        return (Path) GraphicsPath.toNativePath(buildGraphicsPath(path));
    }

    public static IGeometryPath graphicsPathToGeometryPath(Path path)
    {
        return buildGeometryPath(GraphicsPath.fromNativePath(path));
    }
}
