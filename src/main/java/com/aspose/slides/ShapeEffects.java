/*
 * Turns line formatting into drawing objects. A ShapeEffects instance holds stroke settings
 * (width, style, dash, cap, join and arrowheads) plus a TextureSource for the fill, and builds
 * from them a Pen, a Lane, arrowhead paths or ArrowheadShape objects. Settings come either from
 * one constructor call or from mergeSources, which folds several ILineParamSource objects in order
 * so that later sources override earlier ones. Most fields use -1 as "unset" and the getters swap
 * in defaults, so builders read through the getters, not the fields. The dpi field scales widths:
 * 72 keeps the stored width, while the colour-only constructor keeps the 576 initializer.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.BiDictionary;
import com.aspose.slides.internal.imaging.Pen;
import com.aspose.slides.internal.imaging.StrokeGeometry;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Brush;
import com.aspose.slides.internal.drawing.Lane;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.ArrowheadShape;
import com.aspose.slides.internal.drawing2d.GraphicsPath;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.MathHelper;

final class ShapeEffects implements IGenericCloneable, Cloneable {
	/**
	 * Arrowhead length and width indices; -1 means unset, and the getters then report 1.
	 */
	private byte endArrowheadLength = -1;
	private byte beginArrowheadLength = -1;
	private byte endArrowheadWidth = -1;
	private byte beginArrowheadWidth = -1;
	private double width;
	private byte style;
	/**
	 * Three-way fill switch read by hasFill: a negative value defers to the TextureSource flags, 0
	 * means no fill, and a positive value means fill.
	 */
	private short fillFlag;
	private byte dashStyle;
	private byte endArrowheadStyle;
	private byte beginArrowheadStyle;
	private byte capStyle;
	private byte joinStyle;
	/**
	 * Assigned only when the dash style is 11; buildStrokeScaled and buildPath read its length in
	 * that case.
	 */
	private float[] customDashPattern;

	/**
	 * Builds a solid colour line with fill forced on and cap style 2. dpi is not assigned here, so
	 * it keeps its initializer value of 576, eight times the 72 that the other constructors set.
	 */
	public ShapeEffects(ArgbColor color, float width) {
		this.width = width;
		this.sourceFrame = new TextureSource(color.getNative());
		this.style = 0;
		this.fillFlag = 1;
		this.dashStyle = 0;
		this.endArrowheadStyle = 0;
		this.beginArrowheadStyle = 0;
		this.capStyle = 2;
		this.joinStyle = 0;
	}

	/**
	 * Copies one already-resolved line format field by field. fillFlag -1 lets hasFill follow the
	 * fill built from the format. The cast to EffectiveFillFormat throws ClassCastException for
	 * any other fill format type.
	 */
	public ShapeEffects(ShapeRenderContext context, ILineFormatEffectiveData line) {
		this.fillFlag = -1;
		this.dpi = 72;

		this.style = line.getStyle();
		this.beginArrowheadStyle = line.getBeginArrowheadStyle();
		this.endArrowheadStyle = line.getEndArrowheadStyle();
		this.beginArrowheadLength = line.getBeginArrowheadLength();
		this.endArrowheadLength = line.getEndArrowheadLength();
		this.beginArrowheadWidth = line.getBeginArrowheadWidth();
		this.endArrowheadWidth = line.getEndArrowheadWidth();
		this.capStyle = line.getCapStyle();
		this.joinStyle = line.getJoinStyle();

		this.dashStyle = line.getDashStyle();
		if (line.getDashStyle() == 11)
			this.customDashPattern = line.getCustomDashPattern();

		this.sourceFrame = new TextureSource(context, (EffectiveFillFormat) line.getFillFormat(), 0);
		this.width = line.getWidth();
	}

	/**
	 * Builds the settings by merging the given sources from left to right; see mergeSources.
	 */
	public ShapeEffects(ShapeRenderContext context, ILineParamSource... lines) {
		mergeSources(context, lines);
	}

	/**
	 * Arrowhead outlines drawn in units of ±5 and ±10 around the origin; createArrowheadGeometry
	 * rescales them for each width and length index.
	 */
	private static PointF2[] triangleArrowPoints = new PointF2[]{
			new PointF2(0, 0), new PointF2(-5, -10), new PointF2(5, -10), new PointF2(0, 0)
	};

	private static PointF2[] notchArrowPoints = new PointF2[]{
			new PointF2(0, -6), new PointF2(5, -10), new PointF2(0, 0), new PointF2(-5, -10), new PointF2(0, -6)
	};

	private static PointF2[] pentagonArrowPoints = new PointF2[]{
			new PointF2(-5, 0), new PointF2(0, -5), new PointF2(5, 0), new PointF2(0, 5), new PointF2(-5, 0)
	};

	/**
	 * Indexed by width and length index 0..2, and used only for the open style 5 curve; an index
	 * above 2 throws ArrayIndexOutOfBoundsException.
	 */
	private static float[] arrowLengthScales = { 1.25f, 1.75f, 2.5f };
	private static float[] arrowWidthScales = { 2f, 3f, 4.5f };

	/**
	 * Returns the arrowhead outline scaled uniformly by penWidth, or null when the style gives no
	 * geometry. For style 5 the open curve is widened by a Lane of penWidth with cap 2 at both
	 * ends.
	 */
	static GraphicsPath buildArrowhead(byte style, byte width, byte length, float penWidth) {
		float[] bendRef = { 0.0f };
		GraphicsPath geometry = createArrowheadGeometry(style, width, length, bendRef);
		float bend = bendRef[0];
		if(geometry == null) return null;

		Matrix2 xform = new Matrix2();
		xform.scale(penWidth, penWidth);
		geometry.transform(xform);

		if(style == 5)
		{
			Lane lane = new Lane(ArgbColor.getDefaultColor().getNative(), penWidth);

			lane.setStartCap(2);
			lane.setEndCap(2);
			geometry.applyLane(lane);
		}

		return geometry;
	}

	/**
	 * Builds the unscaled arrowhead path and writes its bend into bendRef[0], an out parameter
	 * that is zeroed first so a null return leaves 0. Each index n becomes a multiplier of 2^n +
	 * 1, so 0, 1 and 2 give 2, 3 and 5. The shape is then scaled by lengthMultiplier/10 along x
	 * and widthMultiplier/10 along y. Example: style 1 with both indices 1 has multipliers of 3,
	 * the corner (-5, -10) lands at (-1.5, -3), and bend is 0.9 × 3 = 2.7. Style 0 and unknown
	 * styles give null.
	 */
	static GraphicsPath createArrowheadGeometry(byte style, byte width, byte length, float[] bendRef) {
		float bend = 0;
		bendRef[0] = bend;
		if(style == 0)
			return null;

		GraphicsPath geometry= new GraphicsPath(1);
		float ratio = 0;
		float widthMultiplier = (float)( 1 << width) + 1;
		float lengthMultiplier = (float)( 1 << length) + 1;

		switch( style) {
			case 1:
				geometry.addPolygon(triangleArrowPoints);
				geometry.closeFigure();
				ratio = 0.9f;

				break;

			case 2:
				geometry.addPolygon(notchArrowPoints);
				geometry.closeFigure();
				ratio = 0.55f;

				break;

			case 3:
				geometry.addPolygon(pentagonArrowPoints);
				geometry.closeFigure();
				ratio = 0.3f;

				break;

			case 4:
				geometry.addEllipse(-5.0f, -5.0f, 10, 10);
				geometry.closeFigure();
				ratio = 0.3f;

				break;

			case 5:
				float baseWidth = arrowWidthScales[width];
				float baseLength = arrowLengthScales[length];

				// Half the diagonal of the width-by-length box, divided by the length. With both
				// indices 1: sqrt(1.75² + 3²) / 2 / 1.75 ≈ 0.99.
				float openW2 = (float)(MathHelper.sqrt(baseLength * baseLength + baseWidth * baseWidth) / 2.0 / baseLength);
				float openW1 = -openW2;

				// Two mirror-image curves meet at (0, openW1 × 10 / widthMultiplier). No
				// closeFigure is called, so the path stays open; buildArrowhead widens it and
				// createArrowheadShape passes it in the second constructor slot.
				geometry.addBezier(-baseLength * 10.0f / lengthMultiplier, (openW1 - baseWidth) * 10.0f / widthMultiplier,
						0.0f, openW1 * 10.0f / widthMultiplier);

				geometry.addBezier(0.0f, openW1 * 10.0f / widthMultiplier,
						baseLength * 10.0f / lengthMultiplier, (openW1 - baseWidth) * 10.0f / widthMultiplier);

				// Dividing by widthMultiplier here and multiplying it back when bend is computed
				// makes bend equal openW2 for this style, about 0.99 in the example above.
				ratio = openW2 / widthMultiplier;
				break;

			default:
				return null;
		}

		bend = ratio * widthMultiplier;

		Matrix2 xform = new Matrix2();
		xform.scale(lengthMultiplier / 10.0f, widthMultiplier / 10.0f);

		geometry.transform(xform);

		bendRef[0] = bend;
		return geometry;
	}

	/**
	 * Wraps the arrowhead path for a Lane. Closed styles go in the first slot with 3; the open
	 * style 5 curve goes in the second slot with 2 and a size of 2 by 2. Both carry the bend from
	 * createArrowheadGeometry, and the result is null when the style has no geometry.
	 */
	static ArrowheadShape createArrowheadShape(byte style, byte width, byte length)
	{
		float[] bendRef = { 0.0f };
		GraphicsPath geometry = createArrowheadGeometry(style, width, length, bendRef);
		float bend = bendRef[0];
		if(geometry == null) return null;

		ArrowheadShape shape = null;
		if(style == 5)
		{
			shape = new ArrowheadShape(null, geometry, 2, bend);
			shape.setSize(2, 2);
		}
		else
		{
			shape = new ArrowheadShape(geometry, null, 3, bend);
		}

		return shape;
	}

	/**
	 * Stop positions for line styles 1 to 4. The 4a and 4b arrays mirror each other around the
	 * middle (1 − 0.6 = 0.4, 1 − 0.8 = 0.2), so the reversed flag swaps them for styles 2 and 3.
	 */
	static final float[] gradientStops6 = new float[]{ 0, 0.16666667f, 0.33333334f, 0.6666667f, 0.8333333f, 1 };
	static final float[] gradientStops4a = new float[]{ 0, 0.6f, 0.8f, 1 };
	static final float[] gradientStops4b = new float[]{ 0, 0.2f, 0.4f, 1 };
	static final float[] gradientStops4c = new float[]{ 0, 0.33333334f, 0.6666667f, 1 };
	/**
	 * Maps join style to the value passed to setLengthScale: join 0 gives 2, 1 gives 1, and 2
	 * gives 0.
	 */
	static final BiDictionary<Byte, Integer> lengthScaleMap = new BiDictionary<Byte, Integer>();
	
	/**
	 * Scale passed by buildStroke, buildDefaultPath and the arrowhead path builders. Widths are
	 * divided by 72, so a dpi of 72 keeps the stored width.
	 */
	float dpi = 72 * 8;

	/**
	 * When true, buildStrokeScaled and buildPath swap the stop arrays for line styles 2 and 3.
	 */
	boolean reversed = false;

	static {
		lengthScaleMap.add((byte) 1, 1);
		lengthScaleMap.add((byte) 2, 0);
		lengthScaleMap.add((byte) 0, 2);
	}

	/**
	 * Resets every setting to -1 and the fill to a fresh TextureSource, then folds the sources in
	 * order. params is a one-slot box handed to mergeSource, so a colour set by a
	 * ColoredLineParamSource stays in effect for the sources after it. With no sources, every
	 * getter returns its default and width reads as 1.
	 */
	private void mergeSources(ShapeRenderContext context, ILineParamSource... lines) {
		width = -1;
		style = -1;
		capStyle = -1;
		joinStyle = -1;
		fillFlag = -1;
		sourceFrame = new TextureSource(context);
		endArrowheadStyle = -1;
		beginArrowheadStyle = -1;
		endArrowheadLength = -1;
		beginArrowheadLength = -1;
		endArrowheadWidth = -1;
		beginArrowheadWidth = -1;
		dashStyle = -1;

		dpi = 72;

		ColorRgba params = null;
		for (ILineParamSource line : lines) {
			ColorRgba[] tmp = new ColorRgba[]{params};
			mergeSource(context, tmp, line);
			params = tmp[0];
		}
	}

	/**
	 * An ILineFormat overrides only the fields it defines (those not -1, and width only when it is
	 * not NaN). A LineParamSet overwrites every stroke field, so it hides all earlier sources. A
	 * ColoredLineParamSource stores its colour in color[0] when that colour is non-null, then
	 * recurses into its wrapped source. Null sources and other types change nothing.
	 */
	private void mergeSource(ShapeRenderContext context, ColorRgba[] color, ILineParamSource line) {
		if (line == null)
			return;

		if (TypeChecks.isInstance(line, ILineFormat.class)) {
			ILineFormat fmt = (ILineFormat)line;

			if (fmt.getStyle() != -1)
				style = fmt.getStyle();
			if (fmt.getBeginArrowheadStyle() != -1)
				beginArrowheadStyle = fmt.getBeginArrowheadStyle();
			if (fmt.getEndArrowheadStyle() != -1)
				endArrowheadStyle = fmt.getEndArrowheadStyle();
			if (fmt.getBeginArrowheadLength() != -1)
				beginArrowheadLength = fmt.getBeginArrowheadLength();
			if (fmt.getEndArrowheadLength() != -1)
				endArrowheadLength = fmt.getEndArrowheadLength();
			if (fmt.getBeginArrowheadWidth() != -1)
				beginArrowheadWidth = fmt.getBeginArrowheadWidth();
			if (fmt.getEndArrowheadWidth() != -1)
				endArrowheadWidth = fmt.getEndArrowheadWidth();
			if (fmt.getCapStyle() != -1)
				capStyle = fmt.getCapStyle();
			if (fmt.getJoinStyle() != -1)
				joinStyle = fmt.getJoinStyle();
			if (fmt.getDashStyle() != -1) {
				dashStyle = fmt.getDashStyle();
				// The custom pattern from an earlier source is kept unless this source also uses
				// dash style 11.
				if (fmt.getDashStyle() == 11)
					customDashPattern = fmt.getCustomDashPattern();
			}

			// Fill merging is handed to the TextureSource together with the current colour box,
			// for every ILineFormat, whether or not its other fields are set.
			sourceFrame.applyFill(context, color, fmt.getFillFormat());

			if (!DoubleHelper.isNaN(fmt.getWidth()))
				width = fmt.getWidth();
		} else if ((TypeChecks.isInstance(line, LineParamSet.class))) {
			LineParamSet eff = (LineParamSet)line;
			width = eff.getWidth();

			style = eff.getStyle();
			beginArrowheadStyle = eff.getBeginArrowheadStyle();
			endArrowheadStyle = eff.getEndArrowheadStyle();
			beginArrowheadLength = eff.getBeginArrowheadLength();
			endArrowheadLength = eff.getEndArrowheadLength();
			beginArrowheadWidth = eff.getBeginArrowheadWidth();
			endArrowheadWidth = eff.getEndArrowheadWidth();
			capStyle = eff.getCapStyle();
			joinStyle = eff.getJoinStyle();
			dashStyle = eff.getDashStyle();
			if (eff.getDashStyle() == 11)
				customDashPattern = eff.getCustomDashPattern();

			sourceFrame.applyFill(context, color, eff.getFillFormat());
		} else if ((TypeChecks.isInstance(line, ColoredLineParamSource.class))) {
			ColoredLineParamSource pline = (ColoredLineParamSource)line;
			if(pline.params != null) color[0] = pline.params;

			mergeSource(context, color, pline.source);
		}
	}

	/**
	 * Builds a Pen whose width is width × scale / 72, so width 2 at scale 576 gives 16. Cap style
	 * 0 maps to line cap 2 and any other cap style to 0. Dash styles 1–6 get fixed patterns and
	 * style 11 gets its custom pattern when non-empty. All other styles reach the default case,
	 * which replaces the earlier dash style 5 with getDashLengthFactor. The arrowhead shapes are
	 * only tested for null here, and an existing one sets that end's cap to 255.
	 */
	final Pen buildStrokeScaled(float scale) {
		StrokeGeometry geom = (new GeometryFactory(sourceFrame)).createStrokeGeometry();

		Pen pen = new Pen(geom, (float) getWidth() * scale / 72.0f);

		pen.setLineCap(getCapStyle() == 0 ? 2 : 0);
		pen.setLengthScale(lengthScaleMap.getSecondByFirst(getJoinStyle()));
		// Set before the dash switch; only the default case replaces it.
		pen.setDashStyle(5);

		switch (getStyle()) {
			case 1:
				pen.setGradientStops(gradientStops4c);
				break;
			case 2:
				pen.setGradientStops(reversed ? gradientStops4b : gradientStops4a);
				break;
			case 3:
				pen.setGradientStops(reversed ? gradientStops4a : gradientStops4b);
				break;
			case 4:
				pen.setGradientStops(gradientStops6);
				break;
		}

		switch (getDashStyle()) {
			case 1:
				pen.setDashPattern(new float[]{ 1, 3 });
				break;
			case 2:
				pen.setDashPattern(new float[]{ 4, 3 });
				break;
			case 3:
				pen.setDashPattern(new float[]{ 8, 3 });
				break;
			case 4:
				pen.setDashPattern(new float[]{ 4, 3, 1, 3 });
				break;
			case 5:
				pen.setDashPattern(new float[]{ 8, 3, 1, 3 });
				break;
			case 6:
				pen.setDashPattern(new float[]{ 8, 3, 1, 3, 1, 3 });
				break;
			case 11:
				if(customDashPattern.length > 0)
					pen.setDashPattern(customDashPattern);
				break;
			default:
				pen.setDashStyle(getDashLengthFactor());
				break;
		}

		ArrowheadShape beginShape = buildBeginArrowheadShape();
		ArrowheadShape endShape = buildEndArrowheadShape();

		// Without an arrowhead, cap style 0 gives cap 2 at that end and any other cap style gives
		// 16.
		if(beginShape != null)
			pen.setStartCap(255);
		else
			pen.setStartCap(getCapStyle() == 0 ? 2 : 16);
		if(endShape != null)
			pen.setEndCap(255);
		else
			pen.setEndCap(getCapStyle() != 0 ? 16 : 2);

		return pen;
	}

	/**
	 * Same as buildStrokeScaled, with the stored dpi as the scale.
	 */
	final Pen buildStroke() {
		return buildStrokeScaled(dpi);
	}

	/**
	 * Works like buildStrokeScaled, but paints with the fill brush from GeometryFactory and
	 * attaches the arrowhead shapes to the Lane. Differences: dash style 11 with a pattern also
	 * sets dash cap 5, styles outside the fixed set set the dash cap to getDashLengthFactor, and
	 * ends without arrowheads always get cap 16 whatever the cap style.
	 */
	final Lane buildPath(float scale) {
		Brush brush = (new GeometryFactory(sourceFrame)).createFillBrush();
		Lane lane = new Lane(brush, (float) getWidth() * scale / 72.0f);

		lane.setLineCap(getCapStyle() == 0 ? 2 : 0);
		lane.setLengthScale(lengthScaleMap.getSecondByFirst(getJoinStyle()));

		switch (getStyle()) {
			case 1:
				lane.setGradientStops(gradientStops4c);
				break;
			case 2:
				lane.setGradientStops(reversed ? gradientStops4b : gradientStops4a);
				break;
			case 3:
				lane.setGradientStops(reversed ? gradientStops4a : gradientStops4b);
				break;
			case 4:
				lane.setGradientStops(gradientStops6);
				break;
		}

		switch (getDashStyle()) {
			case 1:
				lane.setDashPattern(new float[]{ 1, 3 });
				break;
			case 2:
				lane.setDashPattern(new float[]{ 4, 3 });
				break;
			case 3:
				lane.setDashPattern(new float[]{ 8, 3 });
				break;
			case 4:
				lane.setDashPattern(new float[]{ 4, 3, 1, 3 });
				break;
			case 5:
				lane.setDashPattern(new float[]{ 8, 3, 1, 3 });
				break;
			case 6:
				lane.setDashPattern(new float[]{ 8, 3, 1, 3, 1, 3 });
				break;
			case 11:
				if(customDashPattern.length > 0) {
					lane.setDashPattern(customDashPattern);
					lane.setDashCap(5);
				}
				break;
			default:
				lane.setDashCap(getDashLengthFactor());
				break;
		}

		ArrowheadShape beginShape = buildBeginArrowheadShape();
		ArrowheadShape endShape = buildEndArrowheadShape();

		if(beginShape != null) {
			lane.setStartCap(255);
			lane.setStartShape(beginShape);
		} else
			lane.setStartCap(16);
		if(endShape != null) {
			lane.setEndCap(255);
			lane.setEndShape(endShape);
		} else
			lane.setEndCap(16);

		return lane;
	}

	final Lane buildDefaultPath() {
		return buildPath(dpi);
	}

	/**
	 * Pen width is width × dpi / 72, so with dpi 72 a width of 3 gives 3.
	 */
	final GraphicsPath buildBeginArrowhead() {
		float penWidth = (float) getWidth() * dpi / 72.0f;
		return buildArrowhead(getBeginArrowheadStyle(), getBeginArrowheadLength(), getBeginArrowheadWidth(), penWidth);
	}

	final GraphicsPath buildEndArrowhead() {
		float penWidth = (float) getWidth() * dpi / 72.0f;
		return buildArrowhead(getEndArrowheadStyle(), getEndArrowheadLength(), getEndArrowheadWidth(), penWidth);
	}

	/**
	 * Unlike buildBeginArrowhead, no pen width or dpi is applied here; the shape keeps the
	 * index-derived units.
	 */
	final ArrowheadShape buildBeginArrowheadShape() {
		return createArrowheadShape(getBeginArrowheadStyle(), getBeginArrowheadLength(), getBeginArrowheadWidth());
	}

	final ArrowheadShape buildEndArrowheadShape() {
		return createArrowheadShape(getEndArrowheadStyle(), getEndArrowheadLength(), getEndArrowheadWidth());
	}

	/**
	 * Dash styles 7 to 10 give 1, 2, 3 and 4. Styles 0, 11 and unlisted values give 0. The
	 * builders call this only for styles outside 1–6 and 11.
	 */
	final int getDashLengthFactor() {
		switch(getDashStyle()) {
			case 1:
			case 8: return 2;
			case 2:
			case 3:
			case 7: return 1;
			case 4:
			case 5:
			case 9: return 3;
			case 6:
			case 10: return 4;
			default: return 0;
		}
	}

	/**
	 * Unset (-1) reads as 0; the setter stores any value, including -1 to mark the style unset
	 * again.
	 */
	public final byte getStyle() {
		return style == -1 ? 0 : style;
	}

	public final void setStyle(byte value) {
		this.style = value;
	}

	public final byte getDashStyle() {
		return dashStyle == -1 ? 0 : dashStyle;
	}

	public final void setDashStyle(byte value) {
		this.dashStyle = value;
	}

	TextureSource sourceFrame;

	/**
	 * Colour as reported by the current TextureSource.
	 */
	public final ArgbColor getBrush() {
		return sourceFrame.getColor();
	}

	/**
	 * Replaces the whole fill with a solid colour; fillFlag is left as it was.
	 */
	public final void setBrush(ArgbColor value) {
		sourceFrame = new TextureSource(value.getNative());
	}

	/**
	 * Example: after mergeSources fillFlag is -1, so the result follows whether the merged
	 * TextureSource reports non-zero flags.
	 */
	public final boolean hasFill()	{
		if(fillFlag < 0) return sourceFrame.getFlags() == 0 ? false : true;
		if(fillFlag == 0) return false;
		return true;
	}

	public final void setFillFlag(boolean value) {
		this.fillFlag = (short)(value ? 1 : 0);
	}

	/**
	 * Any negative width, not just the -1 marker, reads as 1.
	 */
	public final double getWidth() {
		return width < 0 ? 1 : width;
	}

	public final void setWidth(double value) {
		this.width = value;
	}

	public final byte getBeginArrowheadStyle() {
		return beginArrowheadStyle == -1 ? 0 : beginArrowheadStyle;
	}

	public final void setBeginArrowheadStyle(byte value) {
		this.beginArrowheadStyle = value;
	}

	public final byte getEndArrowheadStyle() {
		return endArrowheadStyle == -1 ? 0 : endArrowheadStyle;
	}

	public final void setEndArrowheadStyle(byte value) {
		this.endArrowheadStyle = value;
	}

	/**
	 * Unset length and width indices read as 1, the middle of the 0..2 range that the scale tables
	 * accept.
	 */
	public final byte getBeginArrowheadLength() {
		return beginArrowheadLength == -1 ? 1 : beginArrowheadLength;
	}

	public final byte getEndArrowheadLength() {
		return endArrowheadLength == -1 ? 1 : endArrowheadLength;
	}

	public final byte getBeginArrowheadWidth() {
		return beginArrowheadWidth == -1 ? 1 : beginArrowheadWidth;
	}

	public final byte getEndArrowheadWidth() {
		return endArrowheadWidth == -1 ? 1 : endArrowheadWidth;
	}

	/**
	 * Unset cap style reads as 2, the same value the colour-only constructor sets.
	 */
	public final byte getCapStyle() {
		return capStyle == -1 ? 2 : capStyle;
	}

	public final void setCapStyle(byte value) {
		this.capStyle = value;
	}

	public final byte getJoinStyle() {
		return joinStyle == -1 ? 0 : joinStyle;
	}

	/**
	 * Both accessors return the live TextureSource, so changes made through them affect this
	 * object and its later builds.
	 */
	final TextureSource getFrameHolder() {
		return sourceFrame;
	}

	public final TextureSource getFrameSource() {
		return sourceFrame;
	}

	/**
	 * Object.clone copies fields shallowly, so the TextureSource is copied explicitly to keep the
	 * clone's fill independent. The customDashPattern array stays shared between both objects.
	 */
	public final ShapeEffects copy()	{
		ShapeEffects obj = (ShapeEffects)cloneObject();

		obj.sourceFrame = sourceFrame.copy();
		return obj;
	}

	@Override
	public Object cloneT() {
		return copy();
	}

	/**
	 * ShapeEffects implements Cloneable, so this exception is not expected; if it occurs it is
	 * rethrown unchecked.
	 */
	protected Object cloneObject() {
		try {
			return this.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
