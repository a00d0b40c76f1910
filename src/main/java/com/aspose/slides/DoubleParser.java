/*
 * Turns a string into a Double by trying four parses in order: two DoubleHelper parses with
 * different style values, a NumericValue parse, and a culture-aware date parse converted through
 * DoubleFactory with the view's precision. The first success wins, and null is returned for an
 * empty string or when every attempt fails.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.NumericValue;

class DoubleParser
{
	public static Double parseDouble(String valueStr, IViewContext viewContext)
	{
	    if (com.aspose.slides.ms.System.StringHelper.areEqual(valueStr,
	              com.aspose.slides.ms.System.StringHelper.EMPTY))
	    {
	        return null;
	    }

	    double[] double_out_data = new double[]{0};
		boolean parsed = com.aspose.slides.ms.System.DoubleHelper.tryParse(
			valueStr, 167,
			com.aspose.slides.internal.globalization.CultureProvider.getCulture(), double_out_data);
		double value = double_out_data[0];
		if (parsed)
		{
			return new Double(value);
		}
	    double_out_data[0] = value;
		parsed = com.aspose.slides.ms.System.DoubleHelper.tryParse(
			valueStr, 111,
			com.aspose.slides.internal.globalization.CultureProvider.getCulture(), double_out_data);
		value = double_out_data[0];
		if (parsed)
		{
			return new Double(value);
		}

		NumericValue out = new NumericValue();
	    NumericValue[] r_out_data = new NumericValue[]{out};

	    parsed = NumericValue.tryParse(valueStr, r_out_data);
	    // The parse result is copied from the array slot into out, and out is what gets converted.
	    r_out_data[0].cloneTo(out);

	    if(parsed)
	    {
	        return new Double(out.toDouble());
	    }

		final DateTimeValue output = new DateTimeValue();
		// viewContext is dereferenced only here, after every numeric attempt has failed.
		int precision = viewContext.getOptions().getPrecision();
		DateTimeValue[] date_out_data = new DateTimeValue[]{output};
		parsed = DateTimeValue.tryParse(valueStr,
			com.aspose.slides.internal.globalization.CultureProvider.getCulture(),
			0, date_out_data);
		date_out_data[0].cloneTo(output);
		if(parsed)
		{
			return DoubleFactory.create(output.getValue(), precision);
		}
		return null;
	}
}
