/*
 * Builds the outline of a thick elliptical band that runs from a start angle (adj4) to an end
 * angle (adj3) and finishes in an arrow head; adj1 sets the band thickness, adj5 the head
 * half-width and adj2 how far past the head base the tip reaches. createGeometry derives every
 * guide value from the transform's width and height through the inherited helpers. It places the
 * head base and tip on the band's centerline and finds where the head base crosses the outer and
 * inner ellipses. It then traces one closed path: outer arc, head, inner arc back. applyDefaults
 * supplies values for the five adjust keys read there.
 */
package com.aspose.slides.internal.dc;

import com.aspose.slides.ms.System.AngleConverter;

public class GeometryPresetOne extends PresetGeometry
{
	public GeometryPresetOne(ShapeTransform transform)
	{
		super(transform);
	}

	@Override
	public GeometryPathBuilder createGeometry()
	{
		// adj5 is clamped first because it bounds adj1: the band may be at most twice the head
		// half-width, so with adj5 at its default 12500 the thickness adjust is capped at 25000.
		double headAdjust = pin(0.0, getAdjustValues().getValue("adj5"), 25000.0);
		double maxThicknessAdjust = multiplyDivide(headAdjust, 2.0, 1.0);

		double thicknessAdjust = pin(0.0, getAdjustValues().getValue("adj1"), maxThicknessAdjust);
		// The end angle is held at least 1 while the start angle may be 0; both stay just below
		// 2.16E07, the value added later to wrap negative angles, so 2.16E07 acts as one full
		// turn.
		double endAngle = pin(1.0, getAdjustValues().getValue("adj3"), 2.1599999E07);
		double startAngle = pin(0.0, getAdjustValues().getValue("adj4"), 2.1599999E07);

		// Thickness and head half-width are fractions out of 100000 of the shorter side: for a
		// 200x100 shape with adj1 and adj5 at 12500, both come to 100*12500/100000 = 12.5.
		double thickness = multiplyDivide(AngleConverter.min(getTransform().getSize()
			.getHeight(), getTransform().getSize().getWidth()), thicknessAdjust, 100000.0);
		double headHalfWidth = multiplyDivide(AngleConverter.min(getTransform().getSize()
			.getHeight(), getTransform().getSize().getWidth()), headAdjust, 100000.0);

		double halfThickness = multiplyDivide(thickness, 1.0, 2.0);
		// The outer radius is pulled in by headHalfWidth and pushed out by half the band, so the
		// head stays inside the box: with width 200, thickness 12.5 and half-width 12.5,
		// outerRadiusX = 100 + 6.25 - 12.5 = 93.75, the centerline radius is 87.5, and the head
		// reaches 87.5 + 12.5 = 100.
		double outerRadiusX = addSubtract(getTransform().getSize().getWidth() / 2.0, halfThickness, headHalfWidth);
		double outerRadiusY = addSubtract(getTransform().getSize().getHeight() / 2.0, halfThickness, headHalfWidth);
		double innerRadiusX = addSubtract(outerRadiusX, 0.0, thickness);
		double innerRadiusY = addSubtract(outerRadiusY, 0.0, thickness);
		// The middle radii trace the band's centerline; the head base and the tip are both placed
		// on this ellipse.
		double middleRadiusX = addSubtract(innerRadiusX, halfThickness, 0.0);
		double middleRadiusY = addSubtract(innerRadiusY, halfThickness, 0.0);
		// sin and cos feed cosAtan2 and sinAtan2 to give the offset from the center of the point
		// on the middle ellipse at endAngle, which is the head base.
		double headSin = sin(middleRadiusX, endAngle);
		double headCos = cos(middleRadiusY, endAngle);
		double headDx = cosAtan2(middleRadiusX, headCos, headSin);
		double headDy = sinAtan2(middleRadiusY, headCos, headSin);
		double headX = addSubtract(getTransform().getSize().getWidth() / 2.0, headDx, 0.0);
		double headY = addSubtract(getTransform().getSize().getHeight() / 2.0, headDy, 0.0);

		// For the tangent, the inner boundary is treated as a circle of the smaller inner radius,
		// so only the squared offsets and that radius enter the formula.
		double innerRadiusMin = AngleConverter.min(innerRadiusX, innerRadiusY);
		double headDxSquared = multiplyDivide(headDx, headDx, 1.0);
		double headDySquared = multiplyDivide(headDy, headDy, 1.0);
		double innerRadiusMinSquared = multiplyDivide(innerRadiusMin, innerRadiusMin, 1.0);
		double headDxExcess = addSubtract(headDxSquared, 0.0, innerRadiusMinSquared);

		// Angle of the tangent from the arrow head to the inner circle
		double tangentAngle = atan2(1.0,
			addDivide(1.0,
			AngleConverter.sqrt(addSubtract(1.0, 0.0,
			multiplyDivide(multiplyDivide(headDxExcess, addSubtract(headDySquared, 0.0, innerRadiusMinSquared), headDxSquared), 1.0, headDySquared))),
			multiplyDivide(multiplyDivide(headDxExcess, 1.0, headDx), 1.0, headDy)));
		// The tangent angle is wrapped to positive by adding 2.16E07, endAngle is subtracted, and
		// the difference is wrapped again, giving the angular room between the head base and the
		// tangent point.
		double arcAngleRaw = addSubtract(ifElse(tangentAngle, tangentAngle, addSubtract(tangentAngle, 2.16E07, 0.0)), 0.0, endAngle);
		double arcAngle = ifElse(arcAngleRaw, arcAngleRaw, addSubtract(arcAngleRaw, 2.16E07, 0.0));

		// That room is folded to at most half a turn: once arcAngle passes 1.08E07, the magnitude
		// of arcAngle minus 2.16E07 is used instead. adj2 is clamped to this so the tip cannot
		// swing past the tangent.
		double maxArrowAngle = AngleConverter.abs(ifElse(addSubtract(arcAngle, 0.0, 1.08E07),
			addSubtract(arcAngle, 0.0, 2.16E07), arcAngle));
		// With the defaults, endAngle 20457681 plus adj2 1142319 gives 21600000, so the default
		// tip lands exactly on a full turn.
		double tipAngle = addSubtract(endAngle, pin(0.0, getAdjustValues().getValue("adj2"), maxArrowAngle), 0.0);

		double tipSin = sin(middleRadiusX, tipAngle);
		double tipCos = cos(middleRadiusY, tipAngle);
		double tipDx = cosAtan2(middleRadiusX, tipCos, tipSin);
		double tipDy = sinAtan2(middleRadiusY, tipCos, tipSin);
		double tipX = addSubtract(getTransform().getSize().getWidth() / 2.0, tipDx, 0.0);
		double tipY = addSubtract(getTransform().getSize().getHeight() / 2.0, tipDy, 0.0);
		// The path starts on the outer ellipse at startAngle, not on the centerline.
		double startSin = sin(outerRadiusX, startAngle);
		double startCos = cos(outerRadiusY, startAngle);
		double startDx = cosAtan2(outerRadiusX, startCos, startSin);
		double startDy = sinAtan2(outerRadiusY, startCos, startSin);
		double startX = addSubtract(getTransform().getSize().getWidth() / 2.0, startDx, 0.0);
		double startY = addSubtract(getTransform().getSize().getHeight() / 2.0, startDy, 0.0);

		// The head's two base corners sit headHalfWidth either side of the head base. The offset
		// runs along the tipAngle direction on a circle, not on the ellipse, so the corners are
		// symmetric about the base point.
		double headOuterCos = cos(headHalfWidth, tipAngle);
		double headOuterSin = sin(headHalfWidth, tipAngle);
		double headOuterX = addSubtract(headX, headOuterCos, 0.0);
		double headOuterY = addSubtract(headY, headOuterSin, 0.0);

		double headInnerCos = cos(headHalfWidth, tipAngle);
		double headInnerSin = sin(headHalfWidth, tipAngle);
		double headInnerX = addSubtract(headX, 0.0, headInnerCos);
		double headInnerY = addSubtract(headY, 0.0, headInnerSin);

		// Corners are made relative to the center because the intersection math below assumes an
		// ellipse centered at the origin.
		double headInnerRelX = addSubtract(headInnerX, 0.0, getTransform().getSize().getWidth() / 2.0);
		double headInnerRelY = addSubtract(headInnerY, 0.0, getTransform().getSize().getHeight() / 2.0);
		double headOuterRelX = addSubtract(headOuterX, 0.0, getTransform().getSize().getWidth() / 2.0);
		double headOuterRelY = addSubtract(headOuterY, 0.0, getTransform().getSize().getHeight() / 2.0);

		// Intersection of the arrow head base with the outer ellipse
		double outerRadiusMin = AngleConverter.min(outerRadiusX, outerRadiusY);
		// Scaling x by outerRadiusMin/outerRadiusX and y by outerRadiusMin/outerRadiusY turns the
		// outer ellipse into a circle of radius outerRadiusMin, so the line-circle intersection
		// can be used. The scaling is undone once a root is chosen.
		double outerScaledInnerX = multiplyDivide(headInnerRelX, outerRadiusMin, outerRadiusX);
		double outerScaledInnerY = multiplyDivide(headInnerRelY, outerRadiusMin, outerRadiusY);
		double outerScaledOuterX = multiplyDivide(headOuterRelX, outerRadiusMin, outerRadiusX);
		double outerScaledOuterY = multiplyDivide(headOuterRelY, outerRadiusMin, outerRadiusY);
		double outerDeltaX = addSubtract(outerScaledOuterX, 0.0, outerScaledInnerX);
		double outerDeltaY = addSubtract(outerScaledOuterY, 0.0, outerScaledInnerY);
		double outerDeltaLength = modulus(outerDeltaX, outerDeltaY, 0.0);
		// outerCross is the determinant of the two scaled corners, the D term of the line-circle
		// intersection.
		double outerCross = addSubtract(multiplyDivide(outerScaledInnerX, outerScaledOuterY, 1.0), 0.0,
			multiplyDivide(outerScaledOuterX, outerScaledInnerY, 1.0));
		double outerRadiusSquared = multiplyDivide(outerRadiusMin, outerRadiusMin, 1.0);
		double outerDeltaLengthSquared = multiplyDivide(outerDeltaLength, outerDeltaLength, 1.0);

		// The discriminant r²·L² − D² is clamped at 0 before the square root, so a base line that
		// misses the circle still yields a real, touching point.
		double outerDiscriminant = AngleConverter.sqrt(AngleConverter.max(addSubtract(multiplyDivide(outerRadiusSquared,
			outerDeltaLengthSquared, 1.0), 0.0, multiplyDivide(outerCross, outerCross, 1.0)), 0.0));
		// deltaYSign follows the sign of outerDeltaY and is reused for the inner ellipse as well,
		// so both intersections pick roots the same way.
		double deltaYSign = ifElse(multiplyDivide(outerDeltaY, -1.0, 1.0), -1.0, 1.0);

		double outerSignedRoot = multiplyDivide(multiplyDivide(deltaYSign, outerDeltaX, 1.0), outerDiscriminant, 1.0);
		double outerCrossDy = multiplyDivide(outerCross, outerDeltaY, 1.0);
		// The two candidate roots are x = (D·dy ± sign·dx·√disc)/L² and y = (−D·dx ±
		// |dy|·√disc)/L²; all four use the same squared length as divisor.
		double outerX1 = addDivide(outerCrossDy, outerSignedRoot, outerDeltaLengthSquared);
		double outerX2 = multiplyDivide(addSubtract(outerCrossDy, 0.0, outerSignedRoot), 1.0, outerDeltaLengthSquared);
		double outerAbsRoot = multiplyDivide(AngleConverter.abs(outerDeltaY), outerDiscriminant, 1.0);
		double outerCrossDx = multiplyDivide(outerCross, outerDeltaX, -1.0);
		double outerY1 = addDivide(outerCrossDx, outerAbsRoot, outerDeltaLengthSquared);
		double outerY2 = multiplyDivide(addSubtract(outerCrossDx, 0.0, outerAbsRoot), 1.0, outerDeltaLengthSquared);
		// Nearness on the outer ellipse is measured from the head's outer corner, so the chosen
		// point is the one beside that corner.
		double outerDx1 = addSubtract(outerScaledOuterX, 0.0, outerX1);
		double outerDx2 = addSubtract(outerScaledOuterX, 0.0, outerX2);
		double outerDy1 = addSubtract(outerScaledOuterY, 0.0, outerY1);
		double outerDy2 = addSubtract(outerScaledOuterY, 0.0, outerY2);
		double outerDistance1 = modulus(outerDx1, outerDy1, 0.0);
		double outerDistanceDiff = addSubtract(modulus(outerDx2, outerDy2, 0.0), 0.0, outerDistance1);
		// The first root is taken when the second lies farther from the outer corner, otherwise
		// the second.
		double outerNearX = ifElse(outerDistanceDiff, outerX1, outerX2);
		double outerNearY = ifElse(outerDistanceDiff, outerY1, outerY2);
		// Multiplying back by radius/outerRadiusMin undoes the circle scaling, and adding the half
		// size moves the point back into shape coordinates.
		double outerIntersectX = multiplyDivide(outerNearX, outerRadiusX, outerRadiusMin);
		double outerIntersectY = multiplyDivide(outerNearY, outerRadiusY, outerRadiusMin);
		double outerArcEndX = addSubtract(getTransform().getSize().getWidth() / 2.0, outerIntersectX, 0.0);
		double outerArcEndY = addSubtract(getTransform().getSize().getHeight() / 2.0, outerIntersectY, 0.0);

		// Intersection of the arrow head base with the inner ellipse
		double innerScaledInnerX = multiplyDivide(headInnerRelX, innerRadiusMin, innerRadiusX);
		double innerScaledInnerY = multiplyDivide(headInnerRelY, innerRadiusMin, innerRadiusY);
		double innerScaledOuterX = multiplyDivide(headOuterRelX, innerRadiusMin, innerRadiusX);
		double innerScaledOuterY = multiplyDivide(headOuterRelY, innerRadiusMin, innerRadiusY);
		double innerDeltaX = addSubtract(innerScaledOuterX, 0.0, innerScaledInnerX);
		double innerDeltaY = addSubtract(innerScaledOuterY, 0.0, innerScaledInnerY);
		double innerDeltaLength = modulus(innerDeltaX, innerDeltaY, 0.0);
		double innerCross = addSubtract(multiplyDivide(innerScaledInnerX, innerScaledOuterY, 1.0), 0.0, multiplyDivide(
			innerScaledOuterX, innerScaledInnerY, 1.0));
		double innerRadiusSquared = multiplyDivide(innerRadiusMin, innerRadiusMin, 1.0);
		double innerDeltaLengthSquared = multiplyDivide(innerDeltaLength, innerDeltaLength, 1.0);

		double innerDiscriminant = AngleConverter.sqrt(AngleConverter.max(addSubtract(multiplyDivide(innerRadiusSquared,
			innerDeltaLengthSquared, 1.0), 0.0, multiplyDivide(innerCross, innerCross, 1.0)), 0.0));

		double innerSignedRoot = multiplyDivide(multiplyDivide(deltaYSign, innerDeltaX, 1.0), innerDiscriminant, 1.0);
		double innerCrossDy = multiplyDivide(innerCross, innerDeltaY, 1.0);
		double innerX1 = addDivide(innerCrossDy, innerSignedRoot, innerDeltaLengthSquared);
		double innerX2 = multiplyDivide(addSubtract(innerCrossDy, 0.0, innerSignedRoot), 1.0, innerDeltaLengthSquared);
		double innerAbsRoot = multiplyDivide(AngleConverter.abs(innerDeltaY), innerDiscriminant, 1.0);
		double innerCrossDx = multiplyDivide(innerCross, innerDeltaX, -1.0);
		double innerY1 = addDivide(innerCrossDx, innerAbsRoot, innerDeltaLengthSquared);
		double innerY2 = multiplyDivide(addSubtract(innerCrossDx, 0.0, innerAbsRoot), 1.0, innerDeltaLengthSquared);
		// Unlike the outer case, nearness here is measured from the head's inner corner.
		double innerDx1 = addSubtract(innerScaledInnerX, 0.0, innerX1);
		double innerDx2 = addSubtract(innerScaledInnerX, 0.0, innerX2);
		double innerDy1 = addSubtract(innerScaledInnerY, 0.0, innerY1);
		double innerDy2 = addSubtract(innerScaledInnerY, 0.0, innerY2);
		double innerDistance1 = modulus(innerDx1, innerDy1, 0.0);
		double innerDistanceDiff = addSubtract(modulus(innerDx2, innerDy2, 0.0), 0.0, innerDistance1);
		double innerNearX = ifElse(innerDistanceDiff, innerX1, innerX2);
		double innerNearY = ifElse(innerDistanceDiff, innerY1, innerY2);
		double innerIntersectX = multiplyDivide(innerNearX, innerRadiusX, innerRadiusMin);
		double innerIntersectY = multiplyDivide(innerNearY, innerRadiusY, innerRadiusMin);
		double innerArcStartX = addSubtract(getTransform().getSize().getWidth() / 2.0, innerIntersectX, 0.0);
		double innerArcStartY = addSubtract(getTransform().getSize().getHeight() / 2.0, innerIntersectY, 0.0);

		// The inner arc's start angle is wrapped to positive. Its sweep to startAngle has a full
		// turn subtracted when positive, so the inner arc always runs backward toward the start.
		double innerAngleRaw = atan2(innerIntersectX, innerIntersectY);
		double innerStartAngle = ifElse(innerAngleRaw, innerAngleRaw, addSubtract(innerAngleRaw, 2.16E07, 0.0));
		double innerSweepRaw = addSubtract(startAngle, 0.0, innerStartAngle);
		double innerSweepAngle = ifElse(innerSweepRaw, addSubtract(innerSweepRaw, 0.0, 2.16E07), innerSweepRaw);

		// Positive when the arrow head is wider than the distance between the arc ends
		double headTooWide = addSubtract(multiplyDivide(modulus(addSubtract(outerArcEndX, 0.0, innerArcStartX), addSubtract(
			outerArcEndY, 0.0, innerArcStartY), 0.0), 1.0, 2.0), 0.0, headHalfWidth);

		// Depending on the sign of headTooWide, either the arc end points or the computed head
		// corners become the head's base corners, so the head never meets the arcs at a gap.
		double arrowOuterX = ifElse(headTooWide, outerArcEndX, headOuterX);
		double arrowOuterY = ifElse(headTooWide, outerArcEndY, headOuterY);
		double arrowInnerX = ifElse(headTooWide, innerArcStartX, headInnerX);
		double arrowInnerY = ifElse(headTooWide, innerArcStartY, headInnerY);

		// The outer sweep runs from startAngle to the outer intersection and is wrapped to
		// positive, the direction opposite the inner arc.
		double outerAngleRaw = atan2(outerIntersectX, outerIntersectY);
		double outerSweepRaw = addSubtract(ifElse(outerAngleRaw, outerAngleRaw, addSubtract(outerAngleRaw, 2.16E07, 0.0)), 0.0, startAngle);
		double outerSweepAngle = ifElse(outerSweepRaw, outerSweepRaw, addSubtract(outerSweepRaw, 2.16E07, 0.0));

		double startMidSin = sin(middleRadiusX, startAngle);
		double startMidCos = cos(middleRadiusY, startAngle);
		double startMidDx = cosAtan2(middleRadiusX, startMidCos, startMidSin);
		double startMidDy = sinAtan2(middleRadiusY, startMidCos, startMidSin);

		// These guides are evaluated but not used by the path
		addSubtract(getTransform().getSize().getWidth() / 2.0, startMidDx, 0.0);
		addSubtract(getTransform().getSize().getHeight() / 2.0, startMidDy, 0.0);
		addSubtract(startAngle, 0.0, 5.4E06);
		addSubtract(tipAngle, 5.4E06, 0.0);
		addSubtract(tipAngle, 1.08E07, 0.0);

		// 2.7E06 is one eighth of the 2.16E07 turn, so the text box corners lie on the outer
		// ellipse at that angle, symmetric about the center.
		double textCos = cos(outerRadiusX, 2.7E06);
		double textSin = sin(outerRadiusY, 2.7E06);
		double textLeft = addSubtract(getTransform().getSize().getWidth() / 2.0, 0.0, textCos);
		double textRight = addSubtract(getTransform().getSize().getWidth() / 2.0, textCos, 0.0);
		double textTop = addSubtract(getTransform().getSize().getHeight() / 2.0, 0.0, textSin);
		double textBottom = addSubtract(getTransform().getSize().getHeight() / 2.0, textSin, 0.0);

		GeometryPathBuilder path = new GeometryPathBuilder(getTransform());
		path.beginPath(getTransform().getSize().getWidth(), getTransform().getSize().getHeight(),
		            0, false, true);

		// The outline goes outer arc forward, out to the outer base corner, tip, inner base
		// corner, inner arc start, inner arc backward, then closes. arcTo takes the vertical
		// radius before the horizontal one.
		path.moveTo(startX, startY);

		path.arcTo(outerRadiusY, outerRadiusX, startAngle, outerSweepAngle);
		path.lineTo(arrowOuterX, arrowOuterY);
		path.lineTo(tipX, tipY);
		path.lineTo(arrowInnerX, arrowInnerY);
		path.lineTo(innerArcStartX, innerArcStartY);
		path.arcTo(innerRadiusY, innerRadiusX, innerStartAngle, innerSweepAngle);
		path.closePath();

		TextRectangle oRect = new TextRectangle(textLeft, textTop, textRight, textBottom);
		path.setTextRect(oRect);

		return path;
	}

	@Override
	protected void applyDefaults(AdjustValues.Defaults DefaultValue)
	{
		// adj1 and adj5 share 12500, half the 25000 thickness cap, and adj3 plus adj2 sum to one
		// full turn.
		DefaultValue.put("adj1", 12500.0);
		DefaultValue.put("adj2", 1142319.0);
		DefaultValue.put("adj3", 20457681.0);
		DefaultValue.put("adj4", 10800000.0);
		DefaultValue.put("adj5", 12500.0);
	}
}
