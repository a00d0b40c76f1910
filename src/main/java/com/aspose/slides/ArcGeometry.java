/*
 * Describes a circular arc by its center, radius, start and sweep angles on a 360-degree scale,
 * and a reversed flag. It is built either from raw values or from a chord: the third constructor
 * fits a circle through the chord's end points, picks the center nearer a reference point, and
 * trims both ends by angles converted from arc lengths. copy, clone, Clone and CloneTo all copy
 * through copyTo, and equals compares all six fields exactly.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ObjectHelper;

class ArcGeometry extends Struct
{
	/**
	 * Leaves every field at zero and false; copy() uses it as the blank target that copyTo then
	 * fills.
	 */
	public ArcGeometry()
	{
		originX = 0;
		originY = 0;
		radius = 0;
		startAngle = 0;
		sweepAngle = 0;
		reversed = false;
	}
	public ArcGeometry(double originX, double originY, double radius, double startAngle, double sweepAngle,
					   boolean reversed)
	{
		this.originX = originX;
		this.originY = originY;
		this.radius = radius;
		this.startAngle = startAngle;
		this.sweepAngle = sweepAngle;
		this.reversed = reversed;
	}

	public ArcGeometry( double chordDegrees, Ellipse chord, double startAxisRatio, double endAxisRatio,
						boolean capStart, PointValue referencePoint)
	{
		// The unit vector from the chord's direction normal is the line along which the two
		// candidate centers lie, on either side of the chord midpoint.
		Vector2D cord = chord.getDirection().getNormal().normalize();
		// Raises the magnitude to at least the chord length and keeps the sign, so itRadius is
		// never below half the chord and the square root below never gets a negative argument.
		if( AngleConverter.abs(chordDegrees) < chord.getLength() )
			chordDegrees = chordDegrees < 0 ? -chord.getLength() : chord.getLength();
		// Example: chordDegrees -26 on a chord of length 10 gives itRadius 13 and shift sqrt(169 -
		// 25) = 12; with chordDegrees 6 the value becomes 10, giving itRadius 5, shift 0, and the
		// center at the midpoint.
		double itRadius =  AngleConverter.abs(chordDegrees/  2.0);
		double shift =  AngleConverter.sqrt
			(  AngleConverter.pow(itRadius,2)  -  AngleConverter.pow(chord.getLength()/ 2.0,2) );

		PointValue centerA = new PointValue( chord.getMidpoint().getX() - cord.getX()*shift,
			chord.getMidpoint().getY()  - cord.getY()*shift );
		PointValue centerB = new PointValue( chord.getMidpoint().getX() + cord.getX()*shift,
			chord.getMidpoint().getY() + cord.getY()*shift );
		// Distances are compared on rounded points; on a tie the strict less-than picks centerB.
		PointValue center = SmartArtMath.distance( centerA.round(), referencePoint.round()) <  SmartArtMath.distance( centerB.round(), referencePoint.round()) ? centerA : centerB;
		center = center.round();

		// Turns the start and end arc lengths into angles on the fitted radius, which are then cut
		// from the ends of the arc.
		double arc1Angle = toDegrees( startAxisRatio, itRadius);
		double arc2Angle = toDegrees( endAxisRatio, itRadius);

		Ellipse e1 = new Ellipse( center.getX(), center.getY(), chord.getStartX(),
			chord.getStartY());
		Ellipse e2 = new Ellipse( center.getX(), center.getY(), chord.getEndX(),
			chord.getEndY());

		double start = e1.getAngle();
		double end = e2.getAngle();

		// A negative chordDegrees marks a clockwise arc.
		boolean clockwise = chordDegrees < 0;
		reversed = clockwise;

		double startAngle = 0.0;
		double sweepAngle = 0.0;
		double delta = angleDelta(start, end);

		// With capStart the end points are swapped when the counter-clockwise gap is under 180
		// degrees, otherwise when it is over 180; a gap of exactly 180 never swaps.
		if (capStart ? (delta < 180.0) : (delta > 180.0))
		{
			double t = start;
			start = end;
			end = t;
		}

		// capStart and reversed together decide which trim angle goes on the start and which on
		// the end.
		if (capStart)
		{
			startAngle = start + (reversed ? arc1Angle : arc2Angle);
			sweepAngle = end - (reversed ? arc2Angle : arc1Angle) - startAngle;
		}
		else
		{
			startAngle = start + (reversed ? arc2Angle : arc1Angle);
			sweepAngle = end - (reversed ? arc1Angle : arc2Angle) - startAngle;
		}

		// The stored flag is the clockwise state flipped when capStart is true.
		reversed = reversed ^ capStart;

		originX = center.getX();
		originY = center.getY();
        this.radius = itRadius;
        // Both angles go through SmartArtMath.normalizeAngle before they are stored.
        this.startAngle = SmartArtMath.normalizeAngle( startAngle);
        this.sweepAngle = SmartArtMath.normalizeAngle( sweepAngle);
	}

    /**
     * Converts an arc length on a circle of the given radius to degrees.
     * @param ratio Arc length.
     * @param radiusX Circle radius.
     * @return Angle in degrees.
     */
    private static double toDegrees( double ratio, double radiusX)
    {
        // Example: radius 10 and arc length 5π give 180·5π/(π·10) = 90 degrees.
        return 180.0*ratio / (Math.PI*radiusX);
    }

    private static double angleDelta( double angle1, double angle2)
    {
        // Adds a full turn when the second angle is smaller, so the result is the
        // counter-clockwise gap; start 300 and end 60 give 420 - 300 = 120.
        angle2 = angle2 < angle1 ? 360.0 + angle2 : angle2;
        return angle2 - angle1;
    }

	private boolean reversed;

	private boolean sameAs(ArcGeometry obj)
	{
		// Uses exact double equality, so 0.0 and -0.0 match while NaN fields never do.
		return obj.originX == originX &&
			obj.originY == originY &&
			obj.radius == radius &&
			obj.startAngle == startAngle &&
			obj.sweepAngle == sweepAngle &&
			obj.reversed == reversed;
	}

	@Override
	public Object Clone()
	{
		return clone();
	}

	@Override
	public void CloneTo(Object obj)
	{
		// A target that is not an ArcGeometry throws ClassCastException from the cast.
		copyTo((ArcGeometry)obj);
	}

	public final boolean isReversed()
	{
		return reversed;
	}

    private double originX ;

    private double originY ;

    private double radius ;

    private double startAngle ;

    private double sweepAngle ;

    public ArcGeometry copy()
	{
		ArcGeometry result = new ArcGeometry();
		copyTo(result);
		return result;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	public final double getOriginX()
	{
		return originX;
	}


	public final ArcGeometry withRadius(double value)
	{
		// Returns a new arc with only the radius changed and leaves this one as it was.
		return new ArcGeometry(originX, originY, value, startAngle, sweepAngle, reversed);
	}

	/**
	 * Overwrites all six fields of the target.
	 */
	public void copyTo(ArcGeometry target)
	{
		target.originX = originX;
		target.originY = originY;
		target.radius = radius;
		target.startAngle = startAngle;
		target.sweepAngle = sweepAngle;
		target.reversed = reversed;
	}

	@Override
	public boolean equals(Object obj)
	{
		// A null argument gives false before any cast or field access.
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof ArcGeometry))
		{
			return false;
		}
		return sameAs((ArcGeometry) obj);
	}

	public final double getRadius()
	{
		return radius;
	}

	public final double getOriginY()
	{
		return originY;
	}

	/** 
	 * Converts an arc length on this arc's circle to degrees.
	 * 
	 * @param value Arc length.
	 * @return Angle in degrees.
	*/
	public final double toAngle(double value)
	{
		return toDegrees(value, getRadius());
	}

	public final double getDiameter()
	{
		return radius * 2;
	}

	public final double getStartAngle()
	{
		return startAngle;
	}

	public final double getSweepAngle()
	{
		return sweepAngle;
	}
}
