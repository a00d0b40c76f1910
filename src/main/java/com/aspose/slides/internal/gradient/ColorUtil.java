/*
 * Static conversion helpers: a 0 or 1 flag for whether a float array has elements, two code maps
 * that swap 1 and 2 and send other values to 0, and dash-pattern scaling.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfresources.DashPattern;

public class ColorUtil
{
	public static int hasValues(float[] array)
	{
		return array == null ? 0 : (array.length != 0 ? 1 : 0);
	}

	public static int mapMode(int mode)
	{
		switch (mode)
		{
			case 1:
				return 2;
			case 2:
				return 1;
			default:
				return 0;
		}
	}

	public static int mapOrientation(int orientation)
	{
		switch (orientation)
		{
			case 1:
				return 2;
			case 2:
				return 1;
			default:
				return 0;
		}
	}

	/**
	 * A null pattern yields an empty array; integer values 4 and 2 at scale 2 become 2.0 and 1.0.
	 */
	public static float[] toScaledArray(DashPattern dashPattern, float scale)
	{
		if (dashPattern == null)
		{
			return new float[0];
		}
		else
		{
			List<Integer> nums = dashPattern.getIntValues();
			float[] result = new float[nums.size()];
			for (int i = 0; i < nums.size(); i++)
			{
				result[i] = nums.get_Item(i) / scale;
			}
			return result;
		}
	}
}
