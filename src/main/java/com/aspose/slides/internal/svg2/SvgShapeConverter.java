/*
 * Converts parsed SVG shape elements (circles, ellipses, rectangles, polylines, and the curve
 * commands of a path) into geometry paths built from line, wildcard and cubic segments. Attribute
 * lengths go through the shared UnitConverter. When a polyline or rectangle carries a transform
 * attribute, the TransformApplier is run on the finished path. convertPathSegment records the
 * points it computes into each RawSegment, so a later smooth command can reflect the previous
 * control point. Rounded rectangles are built from four corner pieces that the nested
 * RoundedCornerHelper computes from fixed coefficient tables.
 */
package com.aspose.slides.internal.svg2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.common.KeywordTable;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.curves.MatrixHelper;
import com.aspose.slides.internal.geometry.MeasureResult;
import com.aspose.slides.internal.geometry.PointF2;
import com.aspose.slides.internal.geometry.RectangleF;
import com.aspose.slides.internal.layout2.GeometryPath;
import com.aspose.slides.internal.layout2.PathSegment;
import com.aspose.slides.internal.layout2.Quad;
import com.aspose.slides.internal.layout2.TextRun;
import com.aspose.slides.internal.layout2.Wildcard;
import com.aspose.slides.internal.svg.ArcToBezier;
import com.aspose.slides.internal.svg.RawSegment;
import com.aspose.slides.internal.svg.UnitConverter;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.IntHelper;
import com.aspose.slides.ms.System.StringConverter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class SvgShapeConverter {
	/**
	 * The array positions are what the numeric switch cases in convertCircle and convertEllipse
	 * match, so reordering the names changes which attribute each case parses.
	 */
	private static final KeywordTable ellipseAttributeNames =
			new KeywordTable(new String[] { "cx", "cy", "r", "rx", "ry" });
	private UnitConverter unitConverter;
	private TransformApplier transformer;
	/**
	 * A single helper instance is reused for every rounded rectangle this converter builds.
	 */
	private RoundedCornerHelper cornerHelper;

	public SvgShapeConverter(UnitConverter unitConverter, TransformApplier transformer) {
		this.unitConverter = unitConverter;
		this.transformer = transformer;
		cornerHelper = new RoundedCornerHelper();
	}

	/**
	 * Mirrors point through center as 2*center - point; for example, (1,2) reflected about (3,3)
	 * gives (5,4).
	 */
	private PointF2 reflectPoint(PointF2 point, PointF2 center) {
		PointF2 result = new PointF2();
		result.setX(center.getX() + (center.getX() - point.getX()));
		result.setY(center.getY() + (center.getY() - point.getY()));
		return result;
	}

	/**
	 * ArcToBezier reports through flags[0] whether the arc is a straight line, is degenerate, or
	 * came back as cubic pieces, and each case appends different segments to path.
	 */
	public static void appendArc(PointF2 start, PointF2 end, MeasureResult size, float angle,
							 boolean largeArc, boolean sweep, GeometryPath path) {
		int[] flags = {0};
		List<PointF2> pts = ArcToBezier.convert(start.getX(), start.getY(), size
				.getWidth(), size.getHeight(), angle, largeArc, sweep, end.getX(), end.getY(), flags);

		int i = 0;

		Wildcard segment;
		// Flag 0 falls back to a straight wildcard from start to end, and -1 adds a zero-length
		// wildcard at start; any other value walks the returned bezier points.
		switch (flags[0]) {
		case 0:
			segment = new Wildcard(start.copy(), end.copy());
			path.add(segment);
			break;
		case -1:
			segment = new Wildcard(start.copy(), start.copy());
			path.add(segment);
			break;
		default:
			// pts is read in groups of three, passed in the same order buildCorner uses for
			// (start, control, control, end), and each group begins at the last point of the group
			// before it, or at start for the first group.
			for (; i < pts.size(); i += 3) {
				PointF2 start0 = i == 0 ? start : pts.get_Item(i - 1);
				PointF2 end0 = pts.get_Item(i);
				PointF2 cp01 = pts.get_Item(i + 1);
				PointF2 cp02 = pts.get_Item(i + 2);

				path.add(new PathSegment(start0.copy(), end0.copy(), cp01.copy(), cp02.copy()));
			}
			break;
		}
	}

	/**
	 * Copies the dictionary values for keys 0 through size-1 into a flat coordinate array, so the
	 * keys are expected to be exactly those indices; el and keepType are not read.
	 */
	public final Wildcard createPolyline(SvgElement el,
											   Dictionary<Integer, Float> points, boolean keepType) {
		float[] ps = new float[points.size()];

		for (int i = 0; i < points.size(); i++)
			ps[i] = points.get_Item(i);

		return new Wildcard(ps);
	}

	// Segment commands: 9/10 cubic, 11/12 smooth cubic, 13/14 quadratic, 15/16 smooth quadratic;
	// the even command of each pair is relative to the start point.
	public final PathSegment convertPathSegment(SvgElement el,
													 RawSegment[] raws, RawSegment prev, boolean relative,
													 float startX, float startY) {
		// points holds four x,y pairs (start, first control, second control, end) that become the
		// returned Quad; a command outside 9 to 16 leaves it all zeros.
		float[] points = new float[8];
		// These lists only answer whether prev was a cubic or a quadratic command, which decides
		// whether a smooth command may reflect prev's control point.
		List<Integer> segCubicBezier =
				new List<Integer>(IntHelper.toIterable(IntHelper.box(
						new int[] { 9, 10, 11, 12 })));

		List<Integer> segQuadBezier =
				new List<Integer>(IntHelper.toIterable(IntHelper.box(
						new int[] { 13, 14, 15, 16 })));

		if (raws[0].command == 9
						|| raws[0].command == 10) {

			points[0] = startX;
			points[1] = startY;

			points[2] =
					(raws[0].command == 10 ? (startX + raws[0].arguments
							.get_Item(0)) : raws[0].arguments.get_Item(0));
			points[3] =
					(raws[0].command == 10 ? (startY + raws[0].arguments
							.get_Item(1)) : raws[0].arguments.get_Item(1));
			points[4] =
					(raws[0].command == 10 ? (startX + raws[0].arguments
							.get_Item(2)) : raws[0].arguments.get_Item(2));
			points[5] =
					(raws[0].command == 10 ? (startY + raws[0].arguments
							.get_Item(3)) : raws[0].arguments.get_Item(3));
			points[6] =
					(raws[0].command == 10 ? (startX + raws[0].arguments
							.get_Item(4)) : raws[0].arguments.get_Item(4));
			points[7] =
					(raws[0].command == 10 ? (startY + raws[0].arguments
							.get_Item(5)) : raws[0].arguments.get_Item(5));
				// The eight values are recorded on the raw segment so that a following smooth
				// cubic finds this segment's second control and end at positions len-4 through
				// len-1.
				for (int i = 0; i < points.length; i++)
				{
					float t = points[i];
					raws[0].points.addItem(raws[0].points.size(), t);
				}
		} else if (raws[0].command == 11
						|| raws[0].command == 12) {
			// Reflects prev's second control about prev's end; for example, control (4,2) and end
			// (6,6) give a first control of (8,10).
			if (segCubicBezier.containsItem(prev.command)) {
				points[0] = startX;
				points[1] = startY;

				int len = prev.points.size();
				PointF2 handle1 =
						reflectPoint(
								new PointF2(
										prev.points.get_Item(len - 4),
										prev.points.get_Item(len - 3)),
								new PointF2(
										prev.points.get_Item(len - 2),
										prev.points.get_Item(len - 1))).copy();

				points[2] = handle1.getX();
				points[3] = handle1.getY();
			} else {
				// With no preceding cubic, the first control point coincides with the current
				// point.
				points[0] = startX;
				points[1] = startY;
				points[2] = startX;
				points[3] = startY;
			}

			// Command 12 adds the start point to the second control and end arguments, just as 10
			// does for all three of its points.
			if (raws[0].command == 12) {
				points[4] = startX + raws[0].arguments.get_Item(0);
				points[5] = startY + raws[0].arguments.get_Item(1);
				points[6] =
						startX + raws[0].arguments.get_Item(2);
				points[7] =
						startY + raws[0].arguments.get_Item(3);
			} else {
				points[4] = raws[0].arguments.get_Item(0);
				points[5] = raws[0].arguments.get_Item(1);
				points[6] = raws[0].arguments.get_Item(2);
				points[7] = raws[0].arguments.get_Item(3);
			}

			for (int i = 0; i < points.length; i++) {
				float t = points[i];
				raws[0].points.addItem(raws[0].points.size(), t);
			}
		} else if (raws[0].command == 13
						|| raws[0].command == 14) {
			// handlePoints holds three pairs: the start, the single quadratic control, and the
			// end.
			float[] handlePoints = new float[6];

			handlePoints[0] = startX;
			handlePoints[1] = startY;

			if (raws[0].command == 14) {
				handlePoints[2] = startX + raws[0].arguments.get_Item(0);
				handlePoints[3] = startY + raws[0].arguments.get_Item(1);
				handlePoints[4] =
						startX + raws[0].arguments.get_Item(2);
				handlePoints[5] =
						startY + raws[0].arguments.get_Item(3);
			} else {
				handlePoints[2] = raws[0].arguments.get_Item(0);
				handlePoints[3] = raws[0].arguments.get_Item(1);
				handlePoints[4] = raws[0].arguments.get_Item(2);
				handlePoints[5] = raws[0].arguments.get_Item(3);
			}

			// The segment becomes a cubic, but the six quadratic values are what get recorded, so
			// a following smooth quadratic reads this control at len-4 and len-3.
			points = MatrixHelper.quadraticToCubic(handlePoints);
			for (int i = 0; i < handlePoints.length; i++) {
				float t = handlePoints[i];
				raws[0].points.addItem(raws[0].points.size(), t);
			}
		} else if (raws[0].command == 15
						|| raws[0].command == 16) {
			float[] handlePoints = new float[6];

			// Reflects prev's quadratic control about the current start; for example, control
			// (2,3) and start (5,5) give (8,7).
			if (segQuadBezier.containsItem(prev.command)) {
				handlePoints[0] = startX;
				handlePoints[1] = startY;

				PointF2 handle1 = new PointF2();
				int len = prev.points.size();
				reflectPoint(
						new PointF2(
								prev.points.get_Item(len - 4),
								prev.points.get_Item(len - 3)),
						new PointF2(startX, startY)).copyTo(handle1);

				handlePoints[2] = handle1.getX();
				handlePoints[3] = handle1.getY();
			} else {
				handlePoints[0] = startX;
				handlePoints[1] = startY;
				handlePoints[2] = startX;
				handlePoints[3] = startY;
			}

			// A smooth quadratic supplies only its end point; command 16 offsets it by the start.
			if (raws[0].command == 16) {
				handlePoints[4] = startX + raws[0].arguments.get_Item(0);
				handlePoints[5] = startY + raws[0].arguments.get_Item(1);
			} else {
				handlePoints[4] = raws[0].arguments.get_Item(0);
				handlePoints[5] = raws[0].arguments.get_Item(1);
			}

			points = MatrixHelper.quadraticToCubic(handlePoints);
			for (int i = 0; i < handlePoints.length; i++) {
				float t = handlePoints[i];
				raws[0].points.addItem(raws[0].points.size(), t);
			}
		}
		// The four computed pairs are packed into one cubic Quad in start, control, control, end
		// order.
		Quad quad = new Quad();
		quad.setStart(new PointF2(points[0], points[1]));
		quad.setControl1(new PointF2(points[2], points[3]));
		quad.setControl2(new PointF2(points[4], points[5]));
		quad.setEnd(new PointF2(points[6], points[7]));

		return new PathSegment(quad.copy());
	}

	
	/**
	 * Builds a single-path TextRun whose only segment is a wildcard holding every parsed
	 * coordinate, then marks it closed when close is set.
	 */
	public final TextRun convertPolyline(SvgElement el, MeasureResult dim,
												   boolean close) {
		// Attributes must be resolved before parsePoints reads the points attribute and before the
		// transform check.
		el.resolveAttributes();

		float[] ps = parsePoints(dim.copy(), el, close);
		TextRun textPath = new TextRun();

		GeometryPath path = new GeometryPath();

		path.add(new Wildcard(ps));
		textPath.add(path);

		// Any transform is applied last, to the whole TextRun, so it acts on coordinates that are
		// already fully parsed.
		path.setClosed(close);

		//Apply transforms if any:
		if (el.attributes.containsKey("transform"))
			transformer.applyTransform(el, textPath, dim.copy());

		return textPath;
	}

	/**
	 * Reads cx, cy and r (each defaulting to 0 when absent) and returns one cubic segment per
	 * curve array from MatrixHelper.circleToCurves.
	 */
	public final GeometryPath convertCircle(SvgElement el, MeasureResult dim) {
		float cx = 0;
		float cy = 0;
		float r = 0;

		Iterator iterator = el.attributes.iterator();
		try {
			while (iterator.hasNext()) {
				KeyValuePair attribute = (KeyValuePair) iterator.next();

				// Indices 3 and 4 (rx, ry) and any unlisted attribute match no case and are
				// skipped.
				switch (ellipseAttributeNames.indexOf((String) attribute
						.getKey())) {
					case 0: // Cx
						cx = this.unitConverter.parseLength(
								el.attributes.get("cx").toString(), "cx", el);
						break;
					case 1: // Cy
						cy = this.unitConverter.parseLength(
								el.attributes.get("cy").toString(), "cy", el);
						break;
					case 2: // R
						r =
								this.unitConverter.parseLength(
										el.attributes.get("r").toString(), "r", el);
						break;
				}
			}
		} finally {
			// The iterator is disposed in finally so it is released even when a length fails to
			// parse.
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		// Each array holds eight floats, read as start, control, control and end x,y pairs.
		List<float[]> handle = new List<float[]>(MatrixHelper.circleToCurves(r, cx, cy));

		GeometryPath path = new GeometryPath();

		for (int k = 0; k < handle.size(); k++) {
			float[] handlePoints = handle.get_Item(k);

			Quad quad = new Quad();
			quad.setStart(new PointF2(handlePoints[0], handlePoints[1]));
			quad.setControl1(new PointF2(handlePoints[2], handlePoints[3]));
			quad.setControl2(new PointF2(handlePoints[4], handlePoints[5]));
			quad.setEnd(new PointF2(handlePoints[6], handlePoints[7]));
			path.add(new PathSegment(quad.copy()));
		}

		return path;
	}
	
	/**
	 * Splits the points attribute on spaces, commas, tabs and line breaks, parses each token as a
	 * length, and returns a flat x,y array.
	 */
	public final float[] parsePoints(MeasureResult mr, SvgElement el,
											   boolean keep) {
		String[] s_points =
				StringHelper.split(StringConverter
						.toString(el.attributes.get("points")),
						new String[] { " ", ",", "\r", "\n", "\t" }, 1);

		int s_len = s_points.length;

		boolean closed = false;

		// With keep set, the first and last pairs are compared, which needs at least two tokens;
		// if they differ by more than 0.00001 on either axis, a copy of the first point is
		// appended to close the shape.
		if (keep) {
			float x1_ = unitConverter.parseLength(StringHelper.trim(s_points[0]), StringHelper.EMPTY, el);
			float y1_ = unitConverter.parseLength(StringHelper.trim(s_points[1]), StringHelper.EMPTY, el);
			float x2_ = unitConverter.parseLength(StringHelper.trim(s_points[s_len - 2]), StringHelper.EMPTY, el);
			float y2_ = unitConverter.parseLength(StringHelper.trim(s_points[s_len - 1]), StringHelper.EMPTY, el);
			if (AngleConverter.abs(x1_ - x2_) > 0.00001 ||
			    AngleConverter.abs(y1_ - y2_) > 0.00001) {
				closed = true;
			}
		}

		// Worked example: "0,0 10,0 10,10" gives 6 tokens; because the first and last points
		// differ, len becomes 6 + 2 = 8.
		int len = (s_len / 2) * 2 + (closed ? 2 : 0);
		float[] points = new float[len];

		// Tokens are consumed in pairs, so with an odd token count the last token is never parsed.
		for (int j = 2; j <= s_len; j += 2) {
			points[j - 2] =
					unitConverter.parseLength(StringHelper.trim(s_points[j - 2]),
							StringHelper.EMPTY, el);
			points[j - 1] =
					unitConverter.parseLength(StringHelper.trim(s_points[j - 1]),
							StringHelper.EMPTY, el);
		}

		// Writes the first point into the two extra slots reserved above.
		if (closed)
		{
			points[len - 2] = points[0];
			points[len - 1] = points[1];
		}

		return points;
	}

	
	/**
	 * Reads cx, cy, rx and ry (each defaulting to 0) and converts the ellipse's bounding box into
	 * cubic segments.
	 */
	public final GeometryPath convertEllipse(SvgElement el, MeasureResult dim) {
		el.resolveAttributes();

		float cx = 0;
		float cy = 0;
		float rx = 0;
		float ry = 0;

		Iterator iterator = el.attributes.iterator();
		try {
			while (iterator.hasNext()) {
				KeyValuePair attribute = (KeyValuePair) iterator.next();

				int ke1yword1 =
						ellipseAttributeNames.indexOf(((String) attribute.getKey()).toString());
				switch (ke1yword1) {
					case 0: // Cx
						cx = this.unitConverter.parseLength(
								el.attributes.get("cx").toString(), "cx", el);
						break;
					case 1: // Cy
						cy = this.unitConverter.parseLength(
								el.attributes.get("cy").toString(), "cy", el);
						break;
					case 3: // RX
						rx =
								this.unitConverter.parseLength(
										el.attributes.get("rx").toString(), "rx", el);
						break;
					case 4: // RY
						ry =
								this.unitConverter.parseLength(
										el.attributes.get("ry").toString(), "ry", el);
						break;
					default:
						break;
				}
			}
		} finally {
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		// The bounding box spans twice each radius; for example, cx=50, cy=40, rx=20, ry=10 give a
		// box at (30,30) that is 40 wide and 20 high.
		float x = cx - rx;
		float y = cy - ry;
		List<float[]> handle = MatrixHelper.ellipseToCurves(x, y, 2 * rx, 2 * ry);

		List<float[]> handle2 = new List<float[]>(handle);

		GeometryPath path = new GeometryPath();

		for (int k = 0; k < handle2.size(); k++) {
			float[] handlePoints = handle2.get_Item(k);

			Quad quad = new Quad();
			quad.setStart(new PointF2(handlePoints[0], handlePoints[1]));
			quad.setControl1(new PointF2(handlePoints[2], handlePoints[3]));
			quad.setControl2(new PointF2(handlePoints[4], handlePoints[5]));
			quad.setEnd(new PointF2(handlePoints[6], handlePoints[7]));
			Quad saw = quad.copy();
			path.add(new PathSegment(saw));
		}
		return path;
	}

	/**
	 * Returns an empty path unless x, y, width and height are all present; otherwise it builds a
	 * plain or rounded closed rectangle.
	 */
	public final GeometryPath convertRectangle(SvgElement el, MeasureResult dim, boolean tri) {
		RectangleF geom;
		GeometryPath path = new GeometryPath();
		el.resolveAttributes();
		// Returning the empty, unclosed path here also skips any transform.
		if (!(el.attributes.containsKey("x") && el.attributes.containsKey("y") && el.attributes.containsKey("width") && el.attributes.containsKey("height"))) {
			return path;
		}
		dim.getWidth();
		dim.getHeight();

		if (el.attributes.containsKey("bounding-box-width"))
			this.unitConverter.parseLength(el.attributes.get("bounding-box-width").toString(),
							StringHelper.EMPTY, el);

		if (el.attributes.containsKey("bounding-box-height"))
			this.unitConverter.parseLength(el.attributes.get("bounding-box-height").toString(),
							StringHelper.EMPTY, el);

		float width = this.unitConverter.parseLength(el.attributes.get("width").toString(), "width", el);
		float height = this.unitConverter.parseLength(el.attributes.get("height").toString(), "height", el);

		float x = this.unitConverter.parseLength(el.attributes.get("x").toString(), "x", el);
		float y = this.unitConverter.parseLength(el.attributes.get("y").toString(), "y", el);

		// If only one of rx or ry is given, the other axis radius is 0, and the same radius is
		// passed as both p0 and p1 to every corner.
		if (el.attributes.containsKey("rx") || el.attributes.containsKey("ry")) {
			PointF2 radius = new PointF2();
			radius.setX(el.attributes.containsKey("rx") ? this.unitConverter.parseLength(el.attributes.get("rx")
							.toString(), "rx", el) : 0);
			radius.setY(el.attributes.containsKey("ry") ? this.unitConverter.parseLength(el.attributes.get("ry")
							.toString(), "ry", el) : 0);

			geom = new RectangleF(x, y, width, height);

			// Corners are added in top-left, top-right, bottom-right, bottom-left order, and each
			// piece ends where the next one starts, so the segments form one continuous outline.
			GeometryPath corner = cornerHelper.buildTopLeftCorner(geom.copy(), radius, radius);
			for (int k = 0; k < corner.getSegmentCount(); k++)
				path.add(corner.getSegment(k));

			corner = cornerHelper.buildTopRightCorner(geom.copy(), radius, radius);
			for (int k = 0; k < corner.getSegmentCount(); k++)
				path.add(corner.getSegment(k));

			corner = cornerHelper.buildBottomRightCorner(geom.copy(), radius, radius);
			for (int k = 0; k < corner.getSegmentCount(); k++)
				path.add(corner.getSegment(k));

			corner = cornerHelper.buildBottomLeftCorner(geom.copy(), radius, radius);
			for (int k = 0; k < corner.getSegmentCount(); k++)
				path.add(corner.getSegment(k));
		} else {
			// Without rx or ry, the rectangle goes in as a single addRectangle call.
			geom = new RectangleF(x, y, width, height);
			path.addRectangle(geom);
		}
		// The path is marked closed before any transform is applied.
		path.setClosed(true);
		if (el.attributes.containsKey("transform"))
			transformer.applyTransform(el, path, dim.copy());

		return path;
	}

	/**
	 * Computes one rounded-corner piece (a cubic arc followed by a straight edge) from a four-row
	 * coefficient table scaled to a rectangle and its radii.
	 */
	public static class RoundedCornerHelper {
		/**
		 * Each group of four numbers (a,b,c,d) in a row gives one point: x = left + a*width +
		 * b*xRadius and y = top + c*height + d*yRadius.
		 */
		private static double[][] topLeftMatrices;

		private static double[][] topRightMatrices;

		private static double[][] bottomRightMatrices;

		private static double[][] bottomLeftMatrices;

		/**
		 * Row kinds, indexed like the table rows: 0 sets the start, 3 adds a cubic to its third
		 * point, 1 adds a line, 2 adds nothing. Every table must have exactly four rows to match.
		 */
		private int[] cornerTypes = new int[] { 0, 3, 1, 2 };

		/**
		 * Evaluates to about 0.2239, placing the cubic control points so the quarter curve, which
		 * spans half a radius, approximates a circular arc.
		 */
		private static double bezierOffset = 0.5
						- (AngleConverter.sqrt(2) - 1) * (2.0 / 3.0);

		static {
			// Trace with x=10, y=20, width=100, height=50, radius 8: row 0 starts at (10,24), row
			// 1 curves through (10,21.79) and (11.79,20) to (14,20), and row 2 draws a line to
			// (106,20).
			topLeftMatrices =
					new double[][] {
							new double[] { 0, 0, 0, 0.5 },
							new double[] { 0, 0, 0, bezierOffset, 0, bezierOffset, 0, 0, 0, 0.5, 0, 0 },
							new double[] { 1, -0.5, 0, 0 },
							new double[] { 1, -bezierOffset, 0, 0, 1, 0, 0, bezierOffset, 1, 0,
									0, 0.5 },
					};

			topRightMatrices =
					new double[][] {
							new double[] { 1, -0.5, 0, 0 },
							new double[] { 1, -bezierOffset, 0, 0, 1, 0, 0, bezierOffset, 1, 0,
									0, 0.5 },
							new double[] { 1, 0, 1, -0.5 },
							new double[] { 1, 0, 1, -bezierOffset, 1, -bezierOffset, 1, 0, 1,
									-0.5, 1, 0 },
					};

			bottomRightMatrices =
					new double[][] {
							new double[] { 1, 0, 1, -0.5 },
							new double[] { 1, 0, 1, -bezierOffset, 1, -bezierOffset, 1, 0, 1,
									-0.5, 1, 0 },
							new double[] { 0, 0.5, 1, 0 },
							new double[] { 0, bezierOffset, 1, 0, 0, 0, 1, -bezierOffset, 0, 0,
									1, -0.5 },
					};

			bottomLeftMatrices =
					new double[][] {
							new double[] { 0, 0.5, 1, 0 },
							new double[] { 0, bezierOffset, 1, 0, 0, 0, 1, -bezierOffset, 0, 0,
									1, -0.5 },
							new double[] { 0, 0, 0, 0.5 },
							new double[] { 0, 0, 0, bezierOffset, 0, bezierOffset, 0, 0, 0, 0.5,
									0, 0 },
					};

		}

		/**
		 * Evaluates each row of vertices against geom and emits segments according to cornerTypes,
		 * with startPoint carrying the current point from row to row.
		 */
		private GeometryPath buildCorner(double[][] vertices,
													  RectangleF geom, PointF2 p0, PointF2 p1) {

			PointF2 startPoint = PointF2.EMPTY.copy();
			GeometryPath path = new GeometryPath();

			for (int k = 0; k <= vertices.length; k++) {
				float[] handlePoints = new float[6];

				if (k == vertices.length)
					break;

				double[] transform = vertices[k];
				// Rows 0 and 1 scale by p0 and later rows by p1, and each radius is clamped to the
				// rectangle's full width or height.
				float xsc = AngleConverter.min(geom.getWidth(), k <= 1 ? p0.getX() : p1.getX());
				float ysc = AngleConverter.min(geom.getHeight(), k <= 1 ? p0.getY() : p1.getY());

				// A four-number row fills two slots (one point); a twelve-number row fills all six
				// slots (three points).
				for (int j = 0, i = 0; j < transform.length; j += 4) {
					handlePoints[i++] = (float) (geom.getX() + transform[j + 0] * geom.getWidth() + transform[j + 1] * xsc);
					handlePoints[i++] = (float) (geom.getY() + transform[j + 2] * geom.getHeight() + transform[j + 3] * ysc);
				}

				// Row 3 is still evaluated, but its kind adds nothing to the path.
				switch (cornerTypes[k]) {
					case 0:
						startPoint = new PointF2(handlePoints[0], handlePoints[1]);
						break;
					case 1: {
						PointF2 endPoint = new PointF2(handlePoints[0], handlePoints[1]);
						path.addLine(startPoint.copy(), endPoint.copy());
						// The line's end becomes the current point for any later row.
						endPoint.copyTo(startPoint);
					}
					break;
					case 2:
						break;
					case 3: {
						PointF2 endPoint = new PointF2(handlePoints[4], handlePoints[5]);

						PathSegment segment =
							new PathSegment(startPoint.copy(), new PointF2(handlePoints[0],
																							 handlePoints[1]),
														new PointF2(handlePoints[2],
																						handlePoints[3]),
														endPoint.copy());

						endPoint.copyTo(startPoint);
						path.add(segment);
					}
					break;
					default:
						break;
				}
			}

			return path;
		}

		/**
		 * Each public builder only selects its table and passes copies, so the caller's rectangle
		 * and radius objects are never changed.
		 */
		public final GeometryPath buildTopLeftCorner(RectangleF dim, PointF2 p0,
																 PointF2 p1) {
			return buildCorner(topLeftMatrices, dim.copy(), p0.copy(), p1.copy());
		}

		public final GeometryPath buildBottomRightCorner(RectangleF geom,
																  PointF2 p0, PointF2 p1) {
			return buildCorner(bottomRightMatrices, geom.copy(), p0.copy(), p1.copy());
		}

		public final GeometryPath buildTopRightCorner(RectangleF geom, PointF2 p0, PointF2 p1) {
			return buildCorner(topRightMatrices, geom.copy(), p0.copy(), p1.copy());
		}

		public final GeometryPath buildBottomLeftCorner(RectangleF geom, PointF2 p0, PointF2 p1) {
			return buildCorner(bottomLeftMatrices, geom.copy(), p0.copy(), p1.copy());
		}
	}
}
