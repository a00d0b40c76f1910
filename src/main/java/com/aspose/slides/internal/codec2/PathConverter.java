/*
 * Turns a GraphicsPath into SVG-style path data text, and separately parses a rectangle from a
 * string of up to four numbers. The public convert picks a rounding scale from the path bounds and
 * makes a fresh converter. flattenPath then splits the points into subpaths and, for open subpaths
 * when thresholds are given, cuts them short near both ends and adds a short straight stub at each
 * cut. Each resulting point run goes through buildSegments, which writes the command letters and
 * numbers. The instance fields scale and lastCommand hold state for a single conversion, so
 * convert must set scale before flattenPath runs.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.reflection.TypeHelper;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Instances are only created inside convert, one per call, so the per-conversion fields below
 * never carry over between paths.
 */
public class PathConverter
{
    /**
     * Shared by all instances and used for every number written, so the decimal separator in the
     * output is whatever this culture produces.
     */
    private static final CultureProvider culture = CultureProvider.getInstance();
    /**
     * Character code of the last command letter written, such as 77 'M', 108 'l' or 99 'c'. It is
     * 42 before any segment and 122 after a close. Line, quadratic and cubic segments drop their
     * letter when the letter they would write equals this value.
     */
    private char lastCommand;
    /**
     * Rounding factor set by convert before flattenPath; every emitted coordinate is rounded to a
     * step of 1/scale, so 100 keeps two decimals and 1 keeps whole numbers.
     */
    private int scale;

    /**
     * Scales up, rounds, then scales back. With scale 10, 3.14159 becomes round(31.4159) / 10,
     * about 3.1.
     */
    private double roundValue(double d)
    {
        return AngleConverter.round(d * (double)this.scale) / (double)this.scale;
    }

    /**
     * Returned squared and as a float so it can be compared directly with the squared radii r2x
     * and r2y without a square root.
     */
    private static float squaredDistance(PointF2 p1, PointF2 p2)
    {
        float dx = p1.getX() - p2.getX();
        float dy = p1.getY() - p2.getY();
        return dx * dx + dy * dy;
    }

    // Parses up to four comma-separated numbers; missing ones become 0
    public static RectangleF parseRect(String source)
    {
        // Any character with code 32 or below counts as whitespace here, control characters
        // included; the same test is used before and after every field.
        int start = 0;

        for (; start < source.length() && source.charAt(start) <= 32; ++start)
        {
            ;
        }

        int end = start;

        // An optional '-' or '+' is consumed, and whitespace after it is also skipped. The sign,
        // and any such whitespace, stay inside the substring handed to the parser.
        if (end < source.length() && (source.charAt(end) == 45 || source.charAt(end) == 43))
        {
            end++;

            for (; end < source.length() && source.charAt(end) <= 32; ++end)
            {
                ;
            }
        }

        // Only ASCII digits and '.' are scanned, with no exponent. Any other character ends the
        // field. Since it is not whitespace or a comma, scanning stays stuck there and every later
        // field becomes 0. For example, "1e5,2" yields x 1 and zeros for the rest.
        for (; end < source.length()
                && (source.charAt(end) >= 48 && source.charAt(end) <= 57 || source.charAt(end) == 46); ++end)
        {
            ;
        }

        float xVal = 0.0F;
        // start equal to end means nothing was consumed for this field, so it keeps its default of
        // 0 and the parser is not called.
        if (start != end)
        {
            xVal = FloatFormatter.parse(StringHelper.substring(source, start, end - start));
        }

        for (; end < source.length() && source.charAt(end) <= 32; ++end)
        {
            ;
        }

        // The comma is optional, so "1 2 3 4" and "1, 2, 3, 4" give the same rectangle.
        if (end < source.length() && source.charAt(end) == 44)
        {
            end++;
        }

        for (; end < source.length() && source.charAt(end) <= 32; ++end)
        {
            ;
        }

        // The second field starts after the separator; its scan repeats the first field's steps
        // exactly.
        start = end;

        if (end < source.length() && (source.charAt(end) == 45 || source.charAt(end) == 43))
        {
            end++;

            for (; end < source.length() && source.charAt(end) <= 32; ++end)
            {
                ;
            }
        }

        for (; end < source.length()
                && (source.charAt(end) >= 48 && source.charAt(end) <= 57 || source.charAt(end) == 46); ++end)
        {
            ;
        }

        float yVal = 0.0F;
        if (start != end)
        {
            yVal = FloatFormatter.parse(StringHelper.substring(source, start, end - start));
        }

        for (; end < source.length() && source.charAt(end) <= 32; ++end)
        {
            ;
        }

        if (end < source.length() && source.charAt(end) == 44)
        {
            end++;
        }

        for (; end < source.length() && source.charAt(end) <= 32; ++end)
        {
            ;
        }

        // Third field, read with the same sign, digit and separator steps; its value becomes the
        // width.
        start = end;

        if (end < source.length() && (source.charAt(end) == 45 || source.charAt(end) == 43))
        {
            end++;

            for (; end < source.length() && source.charAt(end) <= 32; ++end)
            {
                ;
            }
        }

        for (; end < source.length()
                && (source.charAt(end) >= 48 && source.charAt(end) <= 57 || source.charAt(end) == 46); ++end)
        {
            ;
        }

        float widthVal = 0.0F;
        if (start != end)
        {
            widthVal = FloatFormatter.parse(StringHelper.substring(source, start, end - start));
        }

        for (; end < source.length() && source.charAt(end) <= 32; ++end)
        {
            ;
        }

        if (end < source.length() && source.charAt(end) == 44)
        {
            end++;
        }

        for (; end < source.length() && source.charAt(end) <= 32; ++end)
        {
            ;
        }

        // Fourth field, the height; nothing after it is examined, so trailing text is ignored.
        start = end;

        if (end < source.length() && (source.charAt(end) == 45 || source.charAt(end) == 43))
        {
            end++;

            for (; end < source.length() && source.charAt(end) <= 32; ++end)
            {
                ;
            }
        }

        for (; end < source.length()
                && (source.charAt(end) >= 48 && source.charAt(end) <= 57 || source.charAt(end) == 46); ++end)
        {
            ;
        }

        float heightVal = 0.0F;
        if (start != end)
        {
            heightVal = FloatFormatter.parse(StringHelper.substring(source, start, end - start));
        }

        // Example: "5, -3,10" gives x 5, y -3, width 10 and height 0, the last field being absent.
        return new RectangleF(xVal, yVal, widthVal, heightVal);
    }

    // Builds SVG path data, choosing the shorter of the absolute and relative forms per segment
    private MessageBuilder buildSegments(byte[] bytes, PointF2[] points, int start, int end)
    {
        // The builder is new on each call; the caller appends it into its own output, so nothing
        // here writes to a shared builder.
        MessageBuilder builder = new MessageBuilder();
        // Code 42 matches no command letter, so the first segment always writes its letter in
        // full.
        this.lastCommand = 42;
        // curX and curY follow the last end point written; only the move case uses them, to form
        // its offset candidate.
        double curX = 0.0;
        double curY = 0.0;

        while (start < end)
        {
            // The low five bits pick the segment kind (0 move, 1 line, 2 quadratic, 3 cubic); bit
            // 128, the close flag, is checked after the segment is written.
            int cmd = (bytes[start] & 0xff) & 31;

            switch (cmd)
            {
                case 0:
                {
                    double nx = roundValue(points[start].getX());
                    double ny = roundValue(points[start].getY());
                    ++start;

                    // formatPrefixed puts a space before non-negative numbers, while a minus sign
                    // separates by itself, as in "M10 20" against "M10-20". If the numbers print
                    // as 101, 99, 1 and -1, then from (100,100) to (101,99) the absolute "M101 99"
                    // loses to the offset form "m1-1".
                    String absStr = StringHelper.format("M{0}{1}", formatValue(nx), formatPrefixed(ny));
                    String relStr = StringHelper.format("m{0}{1}", formatValue(nx - curX), formatPrefixed(ny - curY));
                    // Ties go to the absolute form because the test is less-or-equal.
                    if (absStr.length() <= relStr.length())
                    {
                        builder.append(absStr);
                        this.lastCommand = 77;
                    }
                    else
                    {
                        builder.append(relStr);
                        this.lastCommand = 109;
                    }

                    curX = nx;
                    curY = ny;
                    break;
                }
                case 1:
                {
                    double lx = roundValue(points[start].getX());
                    double ly = roundValue(points[start].getY());
                    ++start;

                    // After a line already written with 'L', the letter is dropped and the first
                    // number gets the space prefix, so a second line may appear as " 30 40".
                    String absStr = lastCommand == 76
                            ? StringHelper.concat(formatPrefixed(lx), formatPrefixed(ly))
                            : StringHelper.format("L{0}{1}", formatValue(lx), formatPrefixed(ly));
                    // Both line candidates use the same rounded coordinates; they differ only in
                    // their letter and in which previous letter lets that letter be dropped.
                    String relStr = lastCommand == 108
                            ? StringHelper.concat(formatPrefixed(lx), formatPrefixed(ly))
                            : StringHelper.format("l{0}{1}", formatValue(lx), formatPrefixed(ly));

                    if (absStr.length() <= relStr.length())
                    {
                        builder.append(absStr);
                        this.lastCommand = 76;
                    }
                    else
                    {
                        builder.append(relStr);
                        this.lastCommand = 108;
                    }

                    curX = lx;
                    curY = ly;
                    break;
                }
                // A quadratic takes two points: the control point, then the end point. next is the
                // index after the end point and becomes start once the text is chosen.
                case 2:
                {
                    double c1x = roundValue(points[start].getX());
                    double c1y = roundValue(points[start].getY());
                    ++start;

                    double x2 = roundValue(points[start].getX());
                    double y2 = roundValue(points[start].getY());
                    int next = start + 1;

                    String absStr = lastCommand == 81
                            ? StringHelper.format("{0}{1}{2}{3}", formatPrefixed(c1x), formatPrefixed(c1y), formatPrefixed(x2), formatPrefixed(y2))
                            : StringHelper.format("Q{0}{1}{2}{3}", formatValue(c1x), formatPrefixed(c1y), formatPrefixed(x2), formatPrefixed(y2));
                    String relStr = lastCommand == 113
                            ? StringHelper.format("{0}{1}{2}{3}", formatPrefixed(c1x), formatPrefixed(c1y), formatPrefixed(x2), formatPrefixed(y2))
                            : StringHelper.format("q{0}{1}{2}{3}", formatValue(c1x), formatPrefixed(c1y), formatPrefixed(x2), formatPrefixed(y2));

                    if (absStr.length() <= relStr.length())
                    {
                        builder.append(absStr);
                        this.lastCommand = 81;
                    }
                    else
                    {
                        builder.append(relStr);
                        this.lastCommand = 113;
                    }

                    start = next;
                    curX = x2;
                    curY = y2;
                    break;
                }
                // A cubic takes three points: two control points and the end point, with start
                // advanced past each.
                case 3:
                {
                    double c1x = roundValue(points[start].getX());
                    double c1y = roundValue(points[start].getY());
                    ++start;

                    double c2x = roundValue(points[start].getX());
                    double c2y = roundValue(points[start].getY());
                    ++start;

                    double x3 = roundValue(points[start].getX());
                    double y3 = roundValue(points[start].getY());
                    ++start;

                    // As for lines, a repeated 'C' or 'c' is written as bare numbers with the
                    // first number space-prefixed.
                    String absStr = lastCommand == 67
                            ? StringHelper.format("{0}{1}{2}{3}{4}{5}", formatPrefixed(c1x), formatPrefixed(c1y), formatPrefixed(c2x), formatPrefixed(c2y), formatPrefixed(x3), formatPrefixed(y3))
                            : StringHelper.format("C{0}{1}{2}{3}{4}{5}", formatValue(c1x), formatPrefixed(c1y), formatPrefixed(c2x), formatPrefixed(c2y), formatPrefixed(x3), formatPrefixed(y3));
                    String relStr = lastCommand == 99
                            ? StringHelper.format("{0}{1}{2}{3}{4}{5}", formatPrefixed(c1x), formatPrefixed(c1y), formatPrefixed(c2x), formatPrefixed(c2y), formatPrefixed(x3), formatPrefixed(y3))
                            : StringHelper.format("c{0}{1}{2}{3}{4}{5}", formatValue(c1x), formatPrefixed(c1y), formatPrefixed(c2x), formatPrefixed(c2y), formatPrefixed(x3), formatPrefixed(y3));

                    if (absStr.length() <= relStr.length())
                    {
                        builder.append(absStr);
                        this.lastCommand = 67;
                    }
                    else
                    {
                        builder.append(relStr);
                        this.lastCommand = 99;
                    }

                    curX = x3;
                    curY = y3;
                    break;
                }
            }

            // start - 1 is the last point this segment used, so a close flag on any segment's
            // final point adds "z" right after that segment.
            if (((bytes[start - 1] & 0xff) & 128) != 0)
            {
                builder.append("z");
                // Recording 'z' makes the next segment write its letter, because no numbers may
                // follow the close without one.
                this.lastCommand = 122;
            }
        }

        return builder;
    }

    /**
     * With zero thresholds and height, flattenPath sees isLine true and lineScale 0, so no subpath
     * is trimmed. Since flag is false, the rounding scale comes from the path bounds.
     */
    public static void convert(GraphicsPath path, MessageBuilder builder1, MessageBuilder builder2)
    {
        convert(path, builder1, builder2, 0.0F, 0.0F, 0.0F, false);
    }

    // Closed subpaths go to builder1, open ones to builder2; open ones are trimmed at both ends
    private void flattenPath(GraphicsPath path, MessageBuilder builder1, MessageBuilder builder2, float lineThreshold, float minHeight, float maxHeight)
    {
        // An empty path adds nothing to either builder.
        if (path.getPointCount() == 0)
        {
            return;
        }

        byte[] types = path.getPathTypes();
        PointF2[] points = path.getPathPoints();
        // When both thresholds are near zero (their absolute values summing below 0.01, for
        // example 0.004 and 0.005), open subpaths are written unchanged, like closed ones.
        boolean isLine = AngleConverter.abs(lineThreshold) + AngleConverter.abs(minHeight) < 0.01;
        // lineScale is the length of the straight stub added at each cut. For maxHeight 10 it is
        // 5; for maxHeight 20 it is also 5, since the divisor becomes 4 from 16 upward.
        float lineScale = maxHeight / (maxHeight < 16.0F ? 2.0F : 4.0F);
        float r2x = 0.0F;
        // The start radius is lineThreshold plus lineScale, kept squared. For lineThreshold 3 and
        // maxHeight 10, r2x = (3 + 5)² = 64, a radius of 8. A threshold of zero or below leaves
        // r2x at 0.
        int cmpX = (lineThreshold > 0.0F ? 1 : (lineThreshold == 0.0F ? 0 : -1));

        if (cmpX > 0)
        {
            float tmpX = lineThreshold + lineScale;
            r2x = tmpX * tmpX;
        }

        float r2y = 0.0F;
        // Same rule for the end radius using minHeight; cmpX and cmpY also decide below how many
        // cap slots are allocated.
        int cmpY = (minHeight > 0.0F ? 1 : (minHeight == 0.0F ? 0 : -1));

        if (cmpY > 0)
        {
            float tmpY = minHeight + lineScale;
            r2y = tmpY * tmpY;
        }

        int pointCount = path.getPointCount();

        // Each pass handles one subpath [start, end), and the next pass begins at its end.
        for (int start = 0; start < types.length;)
        {
            int end = start;
            boolean isClose = false;

            while (end < pointCount && !isClose)
            {
                // A move-type point other than the subpath's first begins a new subpath, so the
                // walk stops before it.
                if ((types[end] & 0xff & 31) == 0 && end > start)
                {
                    break;
                }

                // The step follows the segment's point count, landing end just past the segment's
                // final point.
                switch (types[end] & 0xff & 31)
                {
                    case 2:
                        end += 2;
                        break;
                    case 3:
                        end += 3;
                        break;
                    default:
                        ++end;
                        break;
                }

                // A close flag on the segment's final point ends the subpath there, even when more
                // points of the same figure follow.
                if ((types[end - 1] & 0xff & 128) != 0)
                {
                    isClose = true;
                }
            }

            // A quadratic or cubic step can run past the point count; end is clamped so later
            // indexing stays in range.
            if (end > pointCount)
            {
                end = pointCount;
            }

            MessageBuilder fallback = null;

            // Closed subpaths, disabled trimming and single-point subpaths are written as they
            // are, apart from rounding.
            if (isClose || isLine || end - start == 1)
            {
                fallback = buildSegments(types, points, start, end);
            }
            else
            {
                // ne is the subpath's last point and head starts at its first drawn point. param
                // and param2 stay -1 until a cut is found at the start or end. nearX starting
                // true, when lineThreshold is below 1e-4, skips the start search entirely.
                int ne = end - 1;
                int head = start + 1;
                double startX = points[start].getX();
                double startY = points[start].getY();
                double endX = points[ne].getX();
                double endY = points[ne].getY();
                double param2 = -1.0;
                boolean nearX = lineThreshold < 1.0E-4;
                double param = -1.0;

                // Find where the path leaves the circle around its start point
                while (head < end && !nearX)
                {
                    // The type at head names the segment that begins at head - 1; head points at
                    // that segment's first control or end point.
                    int type = types[head] & 0xff & 31;

                    if (type == 2)
                    {
                        // When neither of the segment's points lies beyond the radius, the segment
                        // is taken as inside the circle and skipped. Only these points are tested,
                        // not the curve between them.
                        if (!(squaredDistance(points[start].copy(), points[head].copy()) > r2x)
                                && !(squaredDistance(points[start].copy(), points[head + 1].copy()) > r2x))
                        {
                            head += 2;
                            continue;
                        }

                        int prev = head - 1;
                        double x0 = points[prev].getX() - startX;
                        double y0 = points[prev].getY() - startY;
                        double x1 = points[head].getX() - startX;
                        double y1 = points[head].getY() - startY;
                        int next = head + 1;
                        double x2 = points[next].getX() - startX;
                        double y2 = points[next].getY() - startY;
                        // Relative to the start point, the curve is B(t) = P0 + b·t + a·t². The
                        // coefficients, lowest degree first, give |B(t)|² − r² as a quartic. Its
                        // roots in [0,1] are where the curve crosses the circle.
                        double ax = x0 - x1 * 2.0 + x2;
                        double bx = (x1 - x0) * 2.0;
                        double by = (y1 - y0) * 2.0;
                        double[] coeffs = new double[5];
                        double ay = y0 - y1 * 2.0 + y2;
                        coeffs[0] = x0 * x0 + y0 * y0 - r2x;
                        double yby = y0 * by;
                        coeffs[1] = (x0 * bx + yby) * 2.0;
                        coeffs[2] = bx * bx + (x0 * ax + y0 * ay) * 2.0 + by * by;
                        coeffs[3] = (bx * ax + ay * by) * 2.0;
                        coeffs[4] = ax * ax + ay * ay;
                        double[] roots = PolynomialMath.findRoots(coeffs, 0.0, 1.0);

                        // No crossing inside this segment, so the search moves on to the next
                        // segment.
                        if (roots.length <= 0)
                        {
                            head += 2;
                            continue;
                        }

                        // The first root returned becomes the cut parameter. head stays on this
                        // segment's first control point so the split below can find the segment
                        // again.
                        param = roots[0];
                    }
                    else if (type == 3)
                    {
                        if (!(squaredDistance(points[start].copy(), points[head].copy()) > r2x)
                                && !(squaredDistance(points[start].copy(), points[head + 1].copy()) > r2x)
                                && !(squaredDistance(points[start].copy(), points[head + 2].copy()) > r2x))
                        {
                            head += 3;
                            continue;
                        }

                        int prev = head - 1;
                        double x0 = points[prev].getX() - startX;
                        double y0 = points[prev].getY() - startY;
                        double x1 = points[head].getX() - startX;
                        double y1 = points[head].getY() - startY;
                        int next = head + 1;
                        double x2 = points[next].getX() - startX;
                        double y2 = points[next].getY() - startY;
                        int last = head + 2;
                        float x3 = points[last].getX();
                        float y3 = points[last].getY();
                        // Cubic form P0 + c·t + b·t² + a·t³, with c = 3(P1−P0), b = 3(P2−2P1+P0)
                        // and a = P3−3P2+3P1−P0. Squaring gives the sextic in coeffs, lowest
                        // degree first.
                        double ax = x3 - startX - x2 * 3.0 + x1 * 3.0 - x0;
                        double bx = (x2 - x1 * 2.0 + x0) * 3.0;
                        double cx = (x1 - x0) * 3.0;
                        double by = (y2 - y1 * 2.0 + y0) * 3.0;
                        double cy = (y1 - y0) * 3.0;
                        double[] coeffs = new double[7];
                        double ay = y3 - startY - y2 * 3.0 + y1 * 3.0 - y0;
                        coeffs[0] = x0 * x0 + y0 * y0 - r2x;
                        coeffs[1] = (x0 * cx + y0 * cy) * 2.0;
                        coeffs[2] = cx * cx + (x0 * bx + y0 * by) * 2.0 + cy * cy;
                        coeffs[3] = (x0 * ax + cx * bx + ay * y0 + cy * by) * 2.0;
                        coeffs[4] = bx * bx + (cx * ax + ay * cy) * 2.0 + by * by;
                        coeffs[5] = (bx * ax + ay * by) * 2.0;
                        coeffs[6] = ax * ax + ay * ay;
                        double[] roots = PolynomialMath.findRoots(coeffs, 0.0, 1.0);

                        if (roots.length <= 0)
                        {
                            head += 3;
                            continue;
                        }

                        param = roots[0];
                    }
                    else
                    {
                        // A straight segment is only cut once its end point is outside the radius;
                        // otherwise the search steps one point forward.
                        if (squaredDistance(points[start].copy(), points[head].copy()) > r2x)
                        {
                            int prev = head - 1;
                            double x0 = points[prev].getX() - startX;
                            double y0 = points[prev].getY() - startY;
                            double dx = points[head].getX() - startX - x0;
                            double dy = points[head].getY() - startY - y0;
                            // Solves |P0 + t·d|² = r² with a = |d|² and b = 2·P0·d. Example: start
                            // and segment start at (0,0), end at (10,0), r² 64. Then b = 0, a =
                            // 100 and the square root is 160, so param is −0.8, which is out of
                            // range, and the other root gives 0.8, the point (8,0).
                            double b = (x0 * dx + y0 * dy) * 2.0;
                            double a = dx * dx + dy * dy;
                            double root = AngleConverter.sqrt(b * b - 4.0 * a * (x0 * x0 + y0 * y0 - r2x));
                            double negB = -b;
                            param = (negB - root) / 2.0 / a;
                            double other = (negB + root) / 2.0 / a;

                            // The negated test also catches NaN, which comes from a negative
                            // discriminant or a zero-length segment, and then the other root is
                            // taken.
                            if (!(param >= 0.0) || !(param <= 1.0))
                            {
                                param = other;
                            }

                            // Setting nearX and continuing ends the search with head on the line's
                            // end point, which the split code relies on.
                            nearX = true;
                            continue;
                        }

                        head++;
                        continue;
                    }

                    // Reached only after a curve root is found; it ends the search with head
                    // unchanged.
                    nearX = true;
                }

                // Mirrors the start search, running from the last point backwards; it is skipped
                // when minHeight is below 1e-4.
                boolean nearY = minHeight < 1.0E-4;
                int tail = ne;

                // Find where the path leaves the circle around its end point, walking backwards
                while (start < tail && !nearY)
                {
                    // tail is a segment's final point; tail - 1, tail - 2 and tail - 3 are its
                    // earlier points, so a segment is read in reverse.
                    int type = types[tail] & 0xff & 31;

                    if (type == 2)
                    {
                        PointF2 endPoint = points[ne].copy();
                        int prev = tail - 1;

                        if (!(squaredDistance(endPoint, points[prev].copy()) > r2y)
                                && !(squaredDistance(points[ne].copy(), points[tail - 2].copy()) > r2y))
                        {
                            tail -= 2;
                            continue;
                        }

                        // P0 is points[tail] and the points run backwards toward the segment
                        // start, all relative to the end point. The resulting param2 therefore
                        // measures from the path's end.
                        double x0 = points[tail].getX() - endX;
                        double y0 = points[tail].getY() - endY;
                        double x1 = points[prev].getX() - endX;
                        double y1 = points[prev].getY() - endY;
                        int next = tail - 2;
                        double x2 = points[next].getX() - endX;
                        double y2 = points[next].getY() - endY;
                        double ax = x0 - x1 * 2.0 + x2;
                        double bx = (x1 - x0) * 2.0;
                        double ay = y0 - y1 * 2.0 + y2;
                        double by = (y1 - y0) * 2.0;
                        double[] coeffs = new double[5];
                        coeffs[0] = x0 * x0 + y0 * y0 - r2y;
                        double yby = y0 * by;
                        coeffs[1] = (x0 * bx + yby) * 2.0;
                        coeffs[2] = bx * bx + (x0 * ax + y0 * ay) * 2.0 + by * by;
                        coeffs[3] = (bx * ax + by * ay) * 2.0;
                        coeffs[4] = ax * ax + ay * ay;
                        double[] roots = PolynomialMath.findRoots(coeffs, 0.0, 1.0);

                        if (roots.length <= 0)
                        {
                            tail -= 2;
                            continue;
                        }

                        param2 = roots[0];
                    }
                    else if (type == 3)
                    {
                        PointF2 endPoint = points[ne].copy();
                        int prev = tail - 1;

                        if (!(squaredDistance(endPoint, points[prev].copy()) > r2y)
                                && !(squaredDistance(points[ne].copy(), points[tail - 2].copy()) > r2y)
                                && !(squaredDistance(points[ne].copy(), points[tail - 3].copy()) > r2y))
                        {
                            tail -= 3;
                            continue;
                        }

                        double x0 = points[tail].getX() - endX;
                        double y0 = points[tail].getY() - endY;
                        double x1 = points[prev].getX() - endX;
                        double y1 = points[prev].getY() - endY;
                        int next = tail - 2;
                        double x2 = points[next].getX() - endX;
                        double y2 = points[next].getY() - endY;
                        int last = tail - 3;
                        float x3 = points[last].getX();
                        float y3 = points[last].getY();
                        double ax = x3 - endX - x2 * 3.0 + x1 * 3.0 - x0;
                        double cx = (x1 - x0) * 3.0;
                        double by = (y2 - y1 * 2.0 + y0) * 3.0;
                        double cy = (y1 - y0) * 3.0;
                        double ay = y3 - endY - y2 * 3.0 + y1 * 3.0 - y0;
                        double[] coeffs = new double[7];
                        double bx = (x2 - x1 * 2.0 + x0) * 3.0;
                        coeffs[0] = x0 * x0 + y0 * y0 - r2y;
                        coeffs[1] = (x0 * cx + y0 * cy) * 2.0;
                        coeffs[2] = cx * cx + (x0 * bx + y0 * by) * 2.0 + cy * cy;
                        coeffs[3] = (x0 * ax + cx * bx + ay * y0 + cy * by) * 2.0;
                        coeffs[4] = bx * bx + (cx * ax + ay * cy) * 2.0 + by * by;
                        coeffs[5] = (ax * bx + ay * by) * 2.0;
                        coeffs[6] = ax * ax + ay * ay;
                        double[] roots = PolynomialMath.findRoots(coeffs, 0.0, 1.0);

                        if (roots.length <= 0)
                        {
                            tail -= 3;
                            continue;
                        }

                        param2 = roots[0];
                    }
                    else
                    {
                        PointF2 endPoint = points[ne].copy();
                        int prev = tail - 1;

                        if (squaredDistance(endPoint, points[prev].copy()) > r2y)
                        {
                            double x0 = points[tail].getX() - endX;
                            double y0 = points[tail].getY() - endY;
                            double dx = points[prev].getX() - endX - x0;
                            double dy = points[prev].getY() - endY - y0;
                            double b = (x0 * dx + y0 * dy) * 2.0;
                            double a = dx * dx + dy * dy;
                            double root = AngleConverter.sqrt(b * b - a * 4.0 * (x0 * x0 + y0 * y0 - r2y));
                            double negB = -b;
                            param2 = (negB - root) / 2.0 / a;
                            double other = (negB + root) / 2.0 / a;

                            if (!(param2 >= 0.0) || !(param2 <= 1.0))
                            {
                                param2 = other;
                            }

                            nearY = true;
                            continue;
                        }

                        tail--;
                        continue;
                    }

                    nearY = true;
                }

                // tail below head means the start and end searches stopped within the same
                // stretch, so no original point lies between the two cuts.
                if (tail < head)
                {
                    // Both cut points fall in the same segment: emit a single four-point polyline
                    byte[] newBytes = {0, 1, 1, 1};
                    PointF2[] newPoints = (PointF2[])ArrayHelper.unbox(ArrayHelper.createInstance(TypeHelper.typeOf(PointF2.class), 4));

                    // The start cut evaluates the segment beginning at head - 1 at param, with the
                    // segment kind taken from the low two bits of the last point's type.
                    if (param >= 0.0)
                    {
                        switch (types[ne] & 0xff & 3)
                        {
                            case 2:
                            {
                                double u = 1.0 - param;
                                double t2 = param * param;
                                double u2 = u * u;
                                double mid = param * u * 2.0;
                                int next = head + 1;
                                int prev = head - 1;
                                newPoints[1] = new PointF2((float)(points[prev].getX() * u2 + points[head].getX() * mid + points[next].getX() * t2),
                                        (float)(u2 * points[prev].getY() + mid * points[head].getY() + t2 * points[next].getY()));
                                break;
                            }
                            case 3:
                            {
                                double u = 1.0 - param;
                                double t2 = param * param;
                                double u2 = u * u;
                                double t3 = t2 * param;
                                double u3 = u2 * u;
                                double w1 = param * 3.0 * u2;
                                double w2 = t2 * 3.0 * u;
                                int next = head + 1;
                                int last = head + 2;
                                int prev = head - 1;
                                newPoints[1] = new PointF2((float)(points[prev].getX() * u3 + points[head].getX() * w1 + points[next].getX() * w2
                                        + points[last].getX() * t3),
                                        (float)(u3 * points[prev].getY() + w1 * points[head].getY() + w2 * points[next].getY() + t3 * points[last].getY()));
                                break;
                            }
                            default:
                            {
                                double u = 1.0 - param;
                                int prev = head - 1;
                                newPoints[1] = new PointF2((float)(points[prev].getX() * u + points[head].getX() * param),
                                        (float)(u * points[prev].getY() + param * points[head].getY()));
                                break;
                            }
                        }
                    }
                    else
                    {
                        // Without a start crossing, the cut is placed on the straight chord toward
                        // the end. From (0,0) toward (30,40) with r2x 100, the chord length is 50
                        // and the radius 10, giving (6,8).
                        double dx = points[ne].getX() - points[start].getX();
                        double dy = points[ne].getY() - points[start].getY();
                        double dist = AngleConverter.sqrt(dx * dx + dy * dy);
                        double radius = AngleConverter.sqrt(r2x);
                        newPoints[1] = new PointF2((float)(points[start].getX() + dx / dist * radius),
                                (float)(points[start].getY() + dy / dist * radius));
                    }

                    // The end cut mirrors the start cut: evaluated from tail backwards at param2,
                    // or placed on the chord from the end toward the start.
                    if (param2 >= 0.0)
                    {
                        switch (types[ne] & 0xff & 3)
                        {
                            case 2:
                            {
                                double u = 1.0 - param2;
                                double t2 = param2 * param2;
                                double u2 = u * u;
                                double mid = param2 * u * 2.0;
                                int prev = tail - 1;
                                int prev2 = tail - 2;
                                newPoints[2] = new PointF2((float)(points[tail].getX() * u2 + points[prev].getX() * mid + points[prev2].getX() * t2),
                                        (float)(u2 * points[tail].getY() + mid * points[prev].getY() + t2 * points[prev2].getY()));
                                break;
                            }
                            case 3:
                            {
                                double u = 1.0 - param2;
                                double t2 = param2 * param2;
                                double u2 = u * u;
                                double t3 = t2 * param2;
                                double u3 = u2 * u;
                                double w1 = param2 * 3.0 * u2;
                                int prev = tail - 1;
                                double w2 = t2 * 3.0 * u;
                                int prev2 = tail - 2;
                                int prev3 = tail - 3;
                                newPoints[2] = new PointF2((float)(points[tail].getX() * u3 + points[prev].getX() * w1 + points[prev2].getX() * w2
                                        + points[prev3].getX() * t3),
                                        (float)(u3 * points[tail].getY() + w1 * points[prev].getY() + w2 * points[prev2].getY() + t3 * points[prev3].getY()));
                                break;
                            }
                            default:
                            {
                                double u = 1.0 - param2;
                                int prev = tail - 1;
                                newPoints[2] = new PointF2((float)(points[tail].getX() * u + points[prev].getX() * param2),
                                        (float)(u * points[tail].getY() + param2 * points[prev].getY()));
                                break;
                            }
                        }
                    }
                    else
                    {
                        double dx = points[start].getX() - points[ne].getX();
                        double dy = points[start].getY() - points[ne].getY();
                        double dist = AngleConverter.sqrt(dx * dx + dy * dy);
                        double radius = AngleConverter.sqrt(r2y);
                        newPoints[2] = new PointF2((float)(points[ne].getX() + dx / dist * radius),
                                (float)(points[ne].getY() + dy / dist * radius));
                    }

                    // The start stub runs from the cut back toward the original start by
                    // lineScale. With radius lineThreshold + lineScale, a straight path keeps a
                    // gap of lineThreshold. For (0,0) to (100,0) with lineThreshold 3 and
                    // maxHeight 10, the cut is at (8,0) and the stub at (3,0).
                    double dx = points[start].getX() - newPoints[1].getX();
                    double dy = points[start].getY() - newPoints[1].getY();
                    double dist = AngleConverter.sqrt(dx * dx + dy * dy);
                    double offset = lineScale;
                    newPoints[0] = new PointF2((float)(newPoints[1].getX() + dx / dist * offset),
                            (float)(newPoints[1].getY() + dy / dist * offset));

                    // The end stub is placed the same way: lineScale past the end cut toward the
                    // original last point.
                    double ex = points[ne].getX() - newPoints[2].getX();
                    double ey = points[ne].getY() - newPoints[2].getY();
                    double endDist = AngleConverter.sqrt(ex * ex + ey * ey);
                    newPoints[3] = new PointF2((float)(newPoints[2].getX() + ex / endDist * offset),
                            (float)(newPoints[2].getY() + ey / endDist * offset));

                    // Written as a move to the start stub, then lines to the start cut, the end
                    // cut and the end stub.
                    fallback = buildSegments(newBytes, newPoints, 0, 4);
                }
                else
                {
                    // The points from head - 1 through tail number span + 2; one extra slot is
                    // added per positive threshold for the stubs.
                    int span = tail - head;
                    int count = span + 2;

                    if (cmpX > 0)
                    {
                        count++;
                    }

                    if (cmpY > 0)
                    {
                        count++;
                    }

                    PointF2[] newPoints = (PointF2[])ArrayHelper.unbox(ArrayHelper.createInstance(TypeHelper.typeOf(PointF2.class), count));
                    byte[] newBytes = new byte[count];
                    // A start cut found (param ≥ 0) starts copying at slot 1, leaving slot 0 for
                    // the start stub; otherwise the copy begins at slot 0.
                    int cmpParam = param > 0.0 ? 1 : (param == 0.0 ? 0 : -1);
                    int dst;

                    if (cmpParam >= 0)
                    {
                        dst = 1;
                    }
                    else
                    {
                        dst = 0;
                    }

                    // Stepping back one point includes the start of the segment being cut, which
                    // the split needs as its first control point.
                    head--;

                    while (head <= tail)
                    {
                        newBytes[dst] = types[head];
                        // copyTo writes into the element already present in newPoints, so the
                        // original path points are not changed.
                        points[head].copyTo(newPoints[dst]);
                        head++;
                        dst++;
                    }

                    // Whatever the copied type was, the first output point is made a move.
                    newBytes[0] = 0;

                    if (cmpParam >= 0)
                    {
                        // Split the first segment at the start cut point
                        switch (newBytes[2] & 0xff & 3)
                        {
                            case 2:
                            {
                                double t2 = param * param;
                                double u = 1.0 - param;
                                double u2 = u * u;
                                double mid = param * u * 2.0;
                                PointF2 p1 = new PointF2((float)(newPoints[1].getX() * u2 + newPoints[2].getX() * mid + newPoints[3].getX() * t2),
                                        (float)(u2 * newPoints[1].getY() + mid * newPoints[2].getY() + t2 * newPoints[3].getY()));
                                PointF2 p2 = new PointF2((float)(newPoints[2].getX() * u + newPoints[3].getX() * param),
                                        (float)(u * newPoints[2].getY() + newPoints[3].getY() * param));
                                p1.copyTo(newPoints[1]);
                                p2.copyTo(newPoints[2]);
                                break;
                            }
                            case 3:
                            {
                                double u = 1.0 - param;
                                double t2 = param * param;
                                double t3 = t2 * param;
                                double u2 = u * u;
                                double u3 = u2 * u;
                                double w1 = param * u2 * 3.0;
                                double w2 = t2 * u * 3.0;
                                PointF2 p1 = new PointF2((float)(newPoints[1].getX() * u3 + newPoints[2].getX() * w1 + newPoints[3].getX() * w2
                                        + newPoints[4].getX() * t3),
                                        (float)(u3 * newPoints[1].getY() + w1 * newPoints[2].getY() + w2 * newPoints[3].getY() + t3 * newPoints[4].getY()));
                                double mid = param * u * 2.0;
                                PointF2 p2 = new PointF2((float)(newPoints[2].getX() * u2 + newPoints[3].getX() * mid + newPoints[4].getX() * t2),
                                        (float)(u2 * newPoints[2].getY() + mid * newPoints[3].getY() + t2 * newPoints[4].getY()));
                                PointF2 p3 = new PointF2((float)(newPoints[3].getX() * u + newPoints[4].getX() * param),
                                        (float)(u * newPoints[3].getY() + newPoints[4].getY() * param));
                                p1.copyTo(newPoints[1]);
                                p2.copyTo(newPoints[2]);
                                p3.copyTo(newPoints[3]);
                                break;
                            }
                            default:
                            {
                                double u = 1.0 - param;
                                newPoints[1] = new PointF2((float)(newPoints[1].getX() * u + newPoints[2].getX() * param),
                                        (float)(u * newPoints[1].getY() + newPoints[2].getY() * param));
                                break;
                            }
                        }

                        double dx = points[start].getX() - newPoints[1].getX();
                        double dy = points[start].getY() - newPoints[1].getY();
                        double dist = AngleConverter.sqrt(dx * dx + dy * dy);
                        double offset = lineScale;
                        newPoints[0] = new PointF2((float)(newPoints[1].getX() + dx / dist * offset),
                                (float)(newPoints[1].getY() + dy / dist * offset));
                        // The cut point, which took the start's place, becomes a line from the
                        // stub in slot 0, so the output begins with move to stub, then line to
                        // cut.
                        newBytes[1] = 1;
                    }

                    if (param2 >= 0.0)
                    {
                        // When both cuts fall in one segment already shortened at the start,
                        // param2 is rescaled to the remaining part. For example, param 0.2 and
                        // param2 0.4 give 0.4 / 0.8 + 0.001 = 0.501.
                        if (span < (types[tail] & 0xff & 3) && cmpParam >= 0)
                        {
                            param2 = param2 / (1.0 - param) + 0.001;
                        }

                        // k is the last copied point, one slot before the end stub.
                        int k = count - 2;

                        // Split the last segment at the end cut point
                        switch (newBytes[k] & 0xff & 31)
                        {
                            case 2:
                            {
                                double t2 = param2 * param2;
                                double u = 1.0 - param2;
                                double u2 = u * u;
                                double mid = param2 * u * 2.0;
                                int k1 = k - 1;
                                int k2 = k - 2;
                                PointF2 p1 = new PointF2((float)(newPoints[k].getX() * u2 + newPoints[k1].getX() * mid + newPoints[k2].getX() * t2),
                                        (float)(u2 * newPoints[k].getY() + mid * newPoints[k1].getY() + t2 * newPoints[k2].getY()));
                                PointF2 p2 = new PointF2((float)(u * newPoints[k1].getX() + newPoints[k2].getX() * param2),
                                        (float)(u * newPoints[k1].getY() + param2 * newPoints[k2].getY()));
                                p1.copyTo(newPoints[k]);
                                p2.copyTo(newPoints[k1]);
                                break;
                            }
                            case 3:
                            {
                                double u = 1.0 - param2;
                                double t2 = param2 * param2;
                                double t3 = t2 * param2;
                                double u2 = u * u;
                                double u3 = u2 * u;
                                double w1 = param2 * u2 * 3.0;
                                int k1 = k - 1;
                                double w2 = t2 * u * 3.0;
                                int k2 = k - 2;
                                int k3 = k - 3;
                                PointF2 p1 = new PointF2((float)(newPoints[k].getX() * u3 + newPoints[k1].getX() * w1 + newPoints[k2].getX() * w2
                                        + newPoints[k3].getX() * t3),
                                        (float)(u3 * newPoints[k].getY() + w1 * newPoints[k1].getY() + w2 * newPoints[k2].getY() + t3 * newPoints[k3].getY()));
                                double mid = param2 * u * 2.0;
                                PointF2 p2 = new PointF2((float)(newPoints[k1].getX() * u2 + newPoints[k2].getX() * mid + newPoints[k3].getX() * t2),
                                        (float)(u2 * newPoints[k1].getY() + mid * newPoints[k2].getY() + newPoints[k3].getY() * t2));
                                PointF2 p3 = new PointF2((float)(newPoints[k2].getX() * u + newPoints[k3].getX() * param2),
                                        (float)(newPoints[k2].getY() * u + param2 * newPoints[k3].getY()));
                                p1.copyTo(newPoints[k]);
                                p2.copyTo(newPoints[k1]);
                                p3.copyTo(newPoints[k2]);
                                break;
                            }
                            default:
                            {
                                double u = 1.0 - param2;
                                int k1 = k - 1;
                                newPoints[k] = new PointF2((float)(newPoints[k].getX() * u + newPoints[k1].getX() * param2),
                                        (float)(u * newPoints[k].getY() + param2 * newPoints[k1].getY()));
                                break;
                            }
                        }

                        // The end stub goes lineScale beyond the end cut, toward the original last
                        // point ne, and is written as a line.
                        double dx = points[ne].getX() - newPoints[k].getX();
                        double dy = points[ne].getY() - newPoints[k].getY();
                        double dist = AngleConverter.sqrt(dx * dx + dy * dy);
                        int capIndex = k + 1;
                        double offset = lineScale;
                        newPoints[capIndex] = new PointF2((float)(newPoints[k].getX() + dx / dist * offset),
                                (float)(newPoints[k].getY() + dy / dist * offset));
                        newBytes[capIndex] = 1;
                    }

                    // The whole rebuilt array, stubs included, is written out as one subpath.
                    fallback = buildSegments(newBytes, newPoints, 0, count);
                }
            }

            // A null builder simply drops that subpath's text; the walk still advances to the next
            // subpath.
            if (isClose)
            {
                if (builder1 != null)
                {
                    builder1.appendAll(fallback);
                }
            }
            else if (builder2 != null)
            {
                builder2.appendAll(fallback);
            }

            start = end;
        }
    }

    public static void convert(GraphicsPath path, MessageBuilder builder1, MessageBuilder builder2, float lineThreshold, float minHeight, float maxHeight, boolean flag)
    {
        // A fresh instance keeps scale and lastCommand from leaking between calls.
        PathConverter converter = new PathConverter();
        // The larger absolute extent of the path bounds decides how many decimals survive
        // rounding.
        RectangleF bounds = path.getData().getBounds();
        float dx = AngleConverter.abs(bounds.getWidth());
        float dy = AngleConverter.abs(bounds.getHeight());
        float val = AngleConverter.max(dx, dy);
        int scale;

        // flag fixes two decimals, whatever the path size.
        if (flag)
        {
            scale = 100;
        }
        else
        {
            // Smallest power of ten for which 1000 / scale no longer exceeds the larger extent
            scale = 1;
            // For a largest extent of 250, scale 1 fails (1000 > 250), and scale 10 stops the loop
            // (100 ≤ 250), keeping one decimal. For extents of 1000 or more, the scale stays 1.
            while (1000.0 / scale > val)
            {
                scale *= 10;
            }
        }

        // Must be set before flattenPath, because every roundValue call divides by it.
        converter.scale = scale;
        converter.flattenPath(path, builder1, builder2, lineThreshold, minHeight, maxHeight);
    }

    /**
     * A non-negative value gets a leading space so it cannot merge with a preceding number; a
     * negative value is separated by its own minus sign.
     */
    private String formatPrefixed(double value)
    {
        return (value < 0.0)
                ? DoubleHelper.toString(value, culture)
                : StringHelper.concat(" ", DoubleHelper.toString(value, culture));
    }

    /**
     * Used only for the first number right after a command letter, where no separator is needed.
     */
    private String formatValue(double value)
    {
        return DoubleHelper.toString(value, culture);
    }
}
