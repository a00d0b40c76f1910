/*
 * Wraps a boolean as an operand whose value is fixed at construction; parse turns text into an
 * instance through BooleanHelper and returns null when the text does not parse.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.ms.System.BooleanHelper;

public class BooleanVariant extends Operand {
	private BooleanVariant(boolean val) {
		setValue(val);
	}

	public static BooleanVariant ofTrue() {
		return new BooleanVariant(true);
	}

	public static BooleanVariant parse(String str) {
		boolean[] value = { false };
		boolean parsed = BooleanHelper.tryParse(str, value);
		// Each call builds a new instance, so compare results by getValue rather than by
		// reference.
		return parsed ? (value[0] ? BooleanVariant.ofTrue() : BooleanVariant.ofFalse()) : null;
	}

	public static BooleanVariant ofFalse() {
		return new BooleanVariant(false);
	}

	public final boolean getValue() {
		return value;
	}

	private void setValue(boolean value) {
		this.value = value;
	}

	private boolean value;

	@Override
	public String toString() {
		return BooleanHelper.booleanToString(getValue());
	}
}
