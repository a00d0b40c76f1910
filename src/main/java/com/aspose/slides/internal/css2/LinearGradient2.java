/*
 * Holds a linear gradient value made of a direction code, an optional angle and a list of color
 * stops, and renders it as text. Only toString reads the fields. The stop list is stored as the
 * reference the caller passed in.
 */
package com.aspose.slides.internal.css2;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.globalization.Culture;
import com.aspose.slides.internal.formatting.TextStyle;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.gradient.GradientAngle;
import com.aspose.slides.internal.gradient.ColorStop;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class LinearGradient2 extends com.aspose.slides.internal.css2.CssValue
{

	public LinearGradient2(int direction, GradientAngle angle, IGenericList<ColorStop> stops)
	{
		super((byte)1);
		this.direction = direction;
		this.angle = angle;
		this.stops = stops;
	}

	/**
	 * Codes 0 to 3 render as corner tags in toString and code 4 renders the angle; any other code
	 * renders no direction text.
	 */
	private final int direction;

	public final int getDirection()
	{
		return direction;
	}

	private final GradientAngle angle;

	public final GradientAngle getAngle()
	{
		return angle;
	}

	private final IGenericList<ColorStop> stops;

	@Override
	public String toString()
	{
		MessageBuilder sb = new MessageBuilder();
		sb.append("linear-gradient(");
		String dir = StringHelper.EMPTY;
		// Direction 4 is the only case that reads the angle. If the angle is null, or the code is
		// outside 0 to 4, dir stays empty and the first stop, with its leading comma, follows
		// "linear-gradient(" directly.
		switch (getDirection())
		{
			case 0:
				dir = "tl";
				break;
			case 1:
				dir = "tr";
				break;
			case 2:
				dir = "bl";
				break;
			case 3:
				dir = "br";
				break;
			case 4:
				if (getAngle() != null)
				{
					float degrees = 0;
					// Unit 10 is used unchanged as degrees. Unit 11 is converted with 180/π, so
					// π/2 gives 90. Unit 12 is scaled by 0.9, so 100 gives 90. Any other unit
					// leaves 0.
					switch (getAngle().getValue().getUnit())
					{
						case 10:
							degrees = getAngle().getValue().getNumber();
							break;
						case 11:
							degrees = (float)((getAngle().getValue().getNumber()*180.0)/Math.PI);
							break;
						case 12:
							degrees = (float)(getAngle().getValue().getNumber()*0.9);
							break;
					}
					// The invariant culture keeps a dot as the decimal separator whatever the
					// default locale is.
					dir = FloatFormatter.format(degrees, Culture.invariant);
				}
				break;
		}
		sb.append(dir);

		Iterator iterator = stops.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ColorStop stop = (ColorStop)iterator.next();
				// Each stop adds ", #" and its ARGB value formatted with the "X4" spec. The offset
				// follows only when it is present and its unit is 1, and it is divided by 100, so
				// 50 prints as " 0.5".
				sb.appendFormat(", #{0}", NumberFormatter.format(stop.getColor().getArgb(), "X4"));
				if (stop.getOffset() != null && stop.getOffset().getUnit() == 1)
					sb.appendCultureFormat(TextStyle.instance, " {0}", FloatFormatter.format(stop.getOffset().getNumber()/100, Culture.invariant));
			}
		}
		finally
		{
			// Releases the iterator when the list hands out a disposable one.
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}
		sb.append(")");
		return sb.toString();
	}
}
