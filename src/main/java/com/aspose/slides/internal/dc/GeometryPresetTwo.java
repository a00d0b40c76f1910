/*
 * Builds a closed band between two concentric ellipses running from a start angle (adj1) to an end
 * angle (adj2), its thickness set by adj3. createGeometry computes the outer and inner end points,
 * traces the outer arc forward and the inner arc back, and sizes the text box by which axis
 * directions the arc sweeps past. applyDefaults supplies the three adjust keys read there.
 */
package com.aspose.slides.internal.dc;

import com.aspose.slides.ms.System.AngleConverter;

public class GeometryPresetTwo extends PresetGeometry
{
	public GeometryPresetTwo(ShapeTransform transform)
	{
		super(transform);
	}

	@Override
	public GeometryPathBuilder createGeometry()
	{
		// Both angles are clamped just below 2.16E07, the amount added to wrap a negative sweep,
		// so that value serves as one full turn.
		double startAngle = pin(0.0, getAdjustValues().getValue("adj1"), 2.1599999E07);
		double endAngle = pin(0.0, getAdjustValues().getValue("adj2"), 2.1599999E07);
		double thicknessAdjust = pin(0.0, getAdjustValues().getValue("adj3"), 50000.0);

		double sweepRaw = addSubtract(endAngle, 0.0, startAngle);
		// The sweep is wrapped positive: with defaults start 10800000 and end 0, the raw −10800000
		// plus 2.16E07 gives 10800000, half a turn.
		double sweepAngle = ifElse(sweepRaw, sweepRaw, addSubtract(sweepRaw, 2.16E07, 0.0));
		// The inner arc uses the negated sweep so it runs from endAngle back to startAngle and the
		// outline closes on itself.
		double innerSweepAngle = addSubtract(0.0, 0.0, sweepAngle);

		double startSin = sin(getTransform().getSize().getWidth() / 2.0, startAngle);
		double startCos = cos(getTransform().getSize().getHeight() / 2.0, startAngle);
		double endSin = sin(getTransform().getSize().getWidth() / 2.0, endAngle);
		double endCos = cos(getTransform().getSize().getHeight() / 2.0, endAngle);

		double startDx = cosAtan2(getTransform().getSize().getWidth() / 2.0, startCos, startSin);
		double startDy = sinAtan2(getTransform().getSize().getHeight() / 2.0, startCos, startSin);
		double endDx = cosAtan2(getTransform().getSize().getWidth() / 2.0, endCos, endSin);
		double endDy = sinAtan2(getTransform().getSize().getHeight() / 2.0, endCos, endSin);

		double startX = addSubtract(getTransform().getSize().getWidth() / 2.0, startDx, 0.0);
		double startY = addSubtract(getTransform().getSize().getHeight() / 2.0, startDy, 0.0);
		double endX = addSubtract(getTransform().getSize().getWidth() / 2.0, endDx, 0.0);
		double endY = addSubtract(getTransform().getSize().getHeight() / 2.0, endDy, 0.0);

		// Thickness is a fraction out of 100000 of the shorter side, capped by the 50000 pin at
		// half of it; for 200x100 with adj3 25000 it is 25, giving inner radii 75 and 25.
		double thickness = multiplyDivide(AngleConverter.min(getTransform().getSize().getHeight(),
			getTransform().getSize().getWidth()), thicknessAdjust, 100000.0);
		double innerRadiusX = addSubtract(getTransform().getSize().getWidth() / 2.0, 0.0, thickness);
		double innerRadiusY = addSubtract(getTransform().getSize().getHeight() / 2.0, 0.0, thickness);

		double innerEndSin = sin(innerRadiusX, endAngle);
		double innerEndCos = cos(innerRadiusY, endAngle);
		double innerStartSin = sin(innerRadiusX, startAngle);
		double innerStartCos = cos(innerRadiusY, startAngle);
		double innerEndDx = cosAtan2(innerRadiusX, innerEndCos, innerEndSin);
		double innerEndDy = sinAtan2(innerRadiusY, innerEndCos, innerEndSin);
		double innerStartDx = cosAtan2(innerRadiusX, innerStartCos, innerStartSin);
		double innerStartDy = sinAtan2(innerRadiusY, innerStartCos, innerStartSin);

		double innerEndX = addSubtract(getTransform().getSize().getWidth() / 2.0, innerEndDx, 0.0);
		double innerEndY = addSubtract(getTransform().getSize().getHeight() / 2.0, innerEndDy, 0.0);
		double innerStartX = addSubtract(getTransform().getSize().getWidth() / 2.0, innerStartDx, 0.0);
		double innerStartY = addSubtract(getTransform().getSize().getHeight() / 2.0, innerStartDy, 0.0);

		// The text box spans the full extent on a side the arc sweeps past
		double rightAngleOffset = addSubtract(sweepAngle, 0.0, addSubtract(2.16E07, 0.0, startAngle));
		// rightAngleOffset is the sweep minus the room left before a full turn, so its sign tells
		// whether the arc crosses the zero direction. That decides between the full width and the
		// largest x of the four end points. With the defaults it is 10800000 − 10800000 = 0, the
		// boundary case.
		double maxX = AngleConverter.max(AngleConverter.max(startX, innerEndX), AngleConverter.max(endX, innerStartX));
		double textRight = ifElse(rightAngleOffset, getTransform().getSize().getWidth(),
			maxX);

		// The bottom test uses the quarter turn 5.4E06; when start lies past it, 2.7E07 (5.4E06
		// plus a full turn) measures the distance instead.
		double bottomAngle = addSubtract(5.4E06, 0.0, startAngle);
		double bottomAngleOffset = addSubtract(sweepAngle, 0.0, ifElse(bottomAngle, bottomAngle, addSubtract(
			2.7E07, 0.0, startAngle)));
		double maxY = AngleConverter.max(AngleConverter.max(startY, innerEndY), AngleConverter.max(endY, innerStartY));
		double textBottom = ifElse(bottomAngleOffset, getTransform().getSize().getHeight(),
			maxY);

		// Left and top follow the same pattern at half and three-quarter turns (1.08E07, 1.62E07
		// and their values plus 2.16E07), choosing 0 or the smallest end-point coordinate.
		double leftAngle = addSubtract(1.08E07, 0.0, startAngle);
		double textLeft = ifElse(addSubtract(sweepAngle, 0.0, ifElse(leftAngle, leftAngle,
			addSubtract(3.24E07, 0.0, startAngle))), 0.0, AngleConverter.min(
			AngleConverter.min(startX, innerEndX), AngleConverter.min(
			endX, innerStartX)));
		double topAngle = addSubtract(1.62E07, 0.0, startAngle);
		double textTop = ifElse(addSubtract(sweepAngle, 0.0, ifElse(topAngle, topAngle,
			addSubtract(3.78E07, 0.0, startAngle))), 0.0, AngleConverter.min(
			AngleConverter.min(startY, innerEndY), AngleConverter.min(
			endY, innerStartY)));

		// These guides are evaluated but not used by the path
		addDivide(startX, innerStartX, 2.0);
		addDivide(startY, innerStartY, 2.0);
		addDivide(endX, innerEndX, 2.0);
		addDivide(endY, innerEndY, 2.0);
		addDivide(addSubtract(startAngle, 0.0, 5.4E06), addSubtract(
			endAngle, 5.4E06, 0.0), 2.0);

		GeometryPathBuilder path = new GeometryPathBuilder(getTransform());
		path.beginPath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(),
		            0, false, true);
		// The outer arc uses the plain half sizes as radii, vertical radius first, then a line
		// crosses to the inner end point before the inner arc returns.
		path.moveTo(startX, startY);
		path.arcTo(getTransform().getSize().getHeight() / 2.0,
		           getTransform().getSize().getWidth() / 2.0, startAngle, sweepAngle);

		path.lineTo(innerEndX, innerEndY);
		path.arcTo(innerRadiusY, innerRadiusX,
		           endAngle, innerSweepAngle);

		path.closePath();
		TextRectangle oRect = new TextRectangle(textLeft, textTop, textRight,
		                        textBottom);
		path.setTextRect(oRect);

		return path;
	}

	@Override
	protected void applyDefaults(AdjustValues.Defaults DefaultValue)
	{
		// By default the band starts at half a turn, ends at 0 and is a quarter of the shorter
		// side thick.
		DefaultValue.put("adj1", 10800000.0);
		DefaultValue.put("adj2", 0.0);
		DefaultValue.put("adj3", 25000.0);
	}
}
