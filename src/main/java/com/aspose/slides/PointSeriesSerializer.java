/*
 * Converts point lists between drawing-format elements and an IPointCollection; times are stored
 * as whole milliseconds and held in memory as seconds.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.PointElement;
import com.aspose.slides.internal.odfdraw.PointListElement;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;

class PointSeriesSerializer
{
	public static void readPoints(IPointCollection points, PointListElement data)
	{
		if (data == null)
			return;
		for (PointElement point : data.getPoints())
		{
			// "indefinite" becomes NaN, a missing time becomes 0, and any other time is
			// milliseconds divided by 1000, e.g. "1500" gives 1.5; points without a value are
			// skipped.
			float time = "indefinite".equals(point.getTime()) ? Float.NaN : (point.getTime() == null
					? 0
					: XmlConvert.parseLong(point.getTime()) / 1000.0F);
			String formula = point.getFormula() == null ? "" : point.getFormula();
			if (point.getValue() == null)
				continue;
			((PointCollection)points).addPoint(new Point(time, ValueConverter.readValue(point.getValue()), formula));
		}
	}

	public static void writePoints(IPointCollection points, PointListElement data)
	{
		for (IPoint point : points)
		{
			PointElement pointData = data.getPointFactory().createPoint();
			// A NaN time leaves the time unset, mirroring "indefinite" on read; other times are
			// rounded to milliseconds, e.g. 0.25 becomes 250.
			if (!FloatHelper.isNaN(point.getTime()))
			{
				pointData.setTime(XmlConvert.toTimeString((int)MathHelper.round(point.getTime() * 1000)));
			}
			pointData.setFormula(point.getFormula());
			ValueConverter.writeValue(point.getValue(), pointData.getValueData().createValue());

		}
	}
}
