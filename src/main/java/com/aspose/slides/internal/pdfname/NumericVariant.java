/*
 * Numeric operand that holds either an int or a float, whichever constructor was used, and
 * converts between them on demand; the parse methods return null for text that does not parse, and
 * the float parse uses the invariant culture. Each constructor fills one slot, so toInt reads the
 * int slot or converts the float, toFloat reads the float slot or widens the int, and a value with
 * neither slot yields 0.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.Nullable;

public class NumericVariant extends Operand
{
	public static NumericVariant parseInt(String str)
	{
		int[] res = { 0 };
		boolean parsed = NumberFormatter.tryParse(str, res);
		return parsed ? new NumericVariant(res[0]) : null;
	}

	public static NumericVariant parseFloat(String str)
	{
		float[] res = { 0 };
		boolean parsed = FloatFormatter.tryParse(str, 511, CultureProvider.invariant(), res);

		return parsed ? new NumericVariant(res[0]) : null;
	}

	public final int toInt() {
		if (!intSlot.hasValue() && floatSlot.hasValue() == Boolean.FALSE)
		{
			return 0;
		}

		if (intSlot.hasValue())
		{
			return intSlot.getValue();
		}

		// Only a float-backed value reaches here; it is converted through
		// AngleConverter.floatToInt and then TypeChecks.castNumber.
		return TypeChecks.castNumber(AngleConverter.floatToInt(toFloat()), 14);
	}

	public final float toFloat() {
		if (!intSlot.hasValue() && floatSlot.hasValue() == Boolean.FALSE)
		{
			return 0;
		}

		if (floatSlot.hasValue())
		{
			return floatSlot.getValue();
		}

		return toInt();
	}

	private Nullable<Integer> intSlot = new Nullable();
	private Nullable<Float> floatSlot = new Nullable();

	public NumericVariant(float val) {
		floatSlot = new Nullable(val);
	}

	public NumericVariant(final int val) {
		intSlot = new Nullable(val);
	}

	@Override
	public String toString()
	{
		if (intSlot.hasValue())
		{
			return NumberFormatter.intToString(intSlot.getValue());
		}

		if (floatSlot.hasValue())
		{
			return FloatFormatter.floatToString(floatSlot.getValue());
		}

		return "null";
	}
}
