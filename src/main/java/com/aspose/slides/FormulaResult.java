/*
 * Holds one value produced by formula calculation together with an integer result type, and
 * converts it between kinds. Judging by the conversions, type 0 carries a boolean, 1 a double, 2 a
 * string, 3 an error string such as "#VALUE!", and 4 an IConverterSource reference. The conversion
 * and dereference methods resolve a reference to a document cell through resolveCell, relative to
 * the calculation context's current node, and turn a failed lookup into a "#VALUE!" error instead
 * of an exception. Each conversion returns a new instance and leaves this one unchanged; unknown
 * type codes throw CellUnsupportedDataException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.cells.CellDataType;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.runtime.StructBase;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

class FormulaResult extends StructBase
{
	/**
	 * The payload, whose Java type follows mResultType; it may be null, and each conversion maps
	 * null to its own default before looking at the type.
	 */
	private Object mValue;
	private int mResultType;

	/**
	 * Starts as a null payload of type 0, which toBoolean turns into false and toNumber into 0.0.
	 */
	public FormulaResult()
	{
		this.mValue = null;
		this.mResultType = 0;
	}

	public FormulaResult(Object value, int resultType)
	{
		this.mValue = value;
		this.mResultType = resultType;
	}

	/**
	 * Maps a cell kind to a result type: kinds 0 and 1 keep their codes, kinds 3, 4 and 5 (read as
	 * strings elsewhere) all become text (2), and kind 2 becomes an error (3); for example a
	 * kind-4 cell yields 2. Any other kind throws, which is how dereference fails on such cells.
	 */
	public static int toResultType(byte cellType)
	{
		switch (cellType)
		{
			case 0:
			{
				return 0;
			}
			case 1:
			{
				return 1;
			}
			case 3:
			case 4:
			case 5:
			{
				return 2;
			}
			case 2:
			{
				return 3;
			}
			default:
			{
				throw new CellUnsupportedDataException(StringHelper.format("Unknown cell type '{0}' is encountered in calculation.", EnumHelper.getName(CellDataType.class, cellType)));
			}
		}		
	}

	/**
	 * Asks the reference for the range entry that belongs to the node's parent, then fetches the
	 * cell at that entry's column index and row index (column first) from the node's document.
	 * Returns null when the reference has no entry for that parent, and callers report that as
	 * "#VALUE!".
	 */
	private INode resolveCell(INode node, IConverterSource reference)
	{		
		RangeBase rangeBase;
		if ((rangeBase = reference.findChild(node.getParent())) == null)
			return null;

		return node.getDocument().getCell((rangeBase.getColumn()).getIndex(), (rangeBase.getRow()).getIndex());
	}

	/**
	 * Payload equality goes through ObjectHelper.areEqual, and the type codes must match exactly.
	 */
	private boolean sameAs(FormulaResult other)
	{
		return (ObjectHelper.areEqual(other.mValue, this.mValue) && other.mResultType == this.mResultType);
	}

	/**
	 * Clone, CloneTo and clone all delegate to copy or copyTo, so the copy is shallow and shares
	 * the payload object; CloneTo throws ClassCastException for a target that is not a
	 * FormulaResult.
	 */
	@Override
	public Object Clone() {
		return copy();
	}

	@Override
	public void CloneTo(Object target) {
		copyTo((FormulaResult)target);
	}	

	@Override
	public Object clone()
	{
		return copy();
	}

	/****************************************************************************
	Converts current result to a boolean value.
	****************************************************************************/
	public final FormulaResult toBoolean(CalcContext context)
	{
		// A null payload is checked before the type switch, so even a null error or reference
		// yields false.
		if (this.getValue() == null)
			return new FormulaResult(false, 0);

		switch (this.getResultType())
		{
			case 0:
			{
				return new FormulaResult(this.getValue(), 0);
			}
			case 1:
			{
				// Any non-zero number is true: 0.0 gives false and -2.5 gives true.
				return new FormulaResult((TypeChecks.castTo(this.getValue(), double.class) != (double) 0), 0);
			}
			case 2:
			{
				// Matching is case-insensitive: "True" gives true, while "yes" gives a #VALUE!
				// error.
				String strValue = StringHelper.toUpper((String) this.getValue());
				if ("FALSE".equals(strValue))
				{
					return new FormulaResult(false, 0);
				}
				else if ("TRUE".equals(strValue))
				{
					return new FormulaResult(true, 0);
				}
				else
				{
					return new FormulaResult("#VALUE!", 3);
				}
			}
			case 3:
			{
				// Errors pass through unchanged so they propagate to later steps.
				return new FormulaResult(this.getValue(), 3);
			}
			case 4:
			{
				INode node = resolveCell(context.getCurrentNode(), (IConverterSource) this.getValue());
				if (node == null)
				{
					return new FormulaResult("#VALUE!", 3);
				}

				// A kind-2 cell holds an error, and its value is returned as that error.
				if (node.getKind() == 2)
				{
					return new FormulaResult(node.getValue(), 3);
				}

				// The boolean comes from the cell's isVisible(); a null there counts as not
				// convertible.
				if (node.isVisible() == null)
				{
					return new FormulaResult("#VALUE!", 3);
				}

				return new FormulaResult(node.isVisible(), 0);
			}
			default:
			{
				throw new CellUnsupportedDataException(StringHelper.format("Unknown result type '{0}' is encountered in calculation.", EnumHelper.getName(ResultType.class, this.getResultType())));
			}
		}		
	}

    /****************************************************************************
    Dereferences current result if it contains reference.
    ****************************************************************************/
	public final FormulaResult dereference(INode context)
	{
		// Anything but a reference is returned as a fresh copy with the same type.
		if (this.getResultType() != 4)
			return new FormulaResult(this.getValue(), this.getResultType());

		INode node = resolveCell(context, (IConverterSource) this.getValue());
		if (node == null)
		{
			return new FormulaResult("#VALUE!", 3);
		}

		Object value = node.getValue();
		// An empty numeric cell reads as 0.0, so the dereferenced result carries a number rather
		// than null.
		if(value == null && node.getKind() == 1) value = 0d;
		// toResultType throws for cell kinds outside 0 to 5.
		return new FormulaResult(value, toResultType(node.getKind()));
	}

    /****************************************************************************
    Gets result value.
    ****************************************************************************/
	public final Object getValue()
	{
		return this.mValue;
	}

    /****************************************************************************
    Copies state into the given object.
    ****************************************************************************/
	public void copyTo(FormulaResult target)
	{
		// Copies the payload reference, not the payload object.
		target.mValue = this.mValue;
		target.mResultType = this.mResultType;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
			return false;
		if (ObjectHelper.referenceEquals(this, obj))
			return true;
		if (!(obj instanceof FormulaResult))
			return false;

		FormulaResult result1 = (FormulaResult) obj;
		return sameAs(result1);
	}

	public FormulaResult copy()
	{
		FormulaResult result1 = new FormulaResult();
		copyTo(result1);
		return result1;
	}

	/****************************************************************************
	Converts current result to a numeric value.
	****************************************************************************/
	public final FormulaResult toNumber(CalcContext context)
	{
		// A null payload becomes 0.0, the same value an empty numeric cell gets in dereference.
		if (this.getValue() == null)
			return new FormulaResult(0.0d, 1);

		switch (this.getResultType())
		{
			case 0:
			{
				// TRUE becomes 1.0 and FALSE becomes 0.0.
				return new FormulaResult((double) ((TypeChecks.castTo(this.getValue(), boolean.class)) ? 1.0d : 0.0d), 1);

			}
			case 1:
				return new FormulaResult(this.getValue(), 1);
			case 2:
			{
				// Text is parsed with the culture of the current node's document; a string that
				// does not parse, such as "abc", becomes #VALUE!.
				Double doubleValue = DoubleParser.tryParse((String) this.getValue(), context.getCurrentNode().getDocument().getCulture());
				if (doubleValue == null)
					return new FormulaResult("#VALUE!", 3);

				return new FormulaResult((double) doubleValue, 1);
			}
			case 3:
			{
				return new FormulaResult(this.getValue(), 3);
			}
			case 4:
			{
				INode node = resolveCell(context.getCurrentNode(), (IConverterSource) this.getValue());
				if (node == null)
				{
					return new FormulaResult("#VALUE!", 3);
				}

				if (node.getKind() == 2)
				{
					return new FormulaResult(node.getValue(), 3);
				}

				// The number comes from the cell's getSize(), and a null there is reported as
				// #VALUE!.
				if (node.getSize() == null)
				{
					return new FormulaResult("#VALUE!", 3);
				}

				return new FormulaResult(node.getSize(), 1);
			}
			default:
			{
				throw new CellUnsupportedDataException(StringHelper.format("Unknown result type '{0}' is encountered in calculation.", EnumHelper.getName(ResultType.class, this.getResultType())));
			}
		}		
	}

    /****************************************************************************
    Gets result type.
    ****************************************************************************/
	public final int getResultType()
	{
		return this.mResultType;
	}


	/****************************************************************************
	Converts current result to a numeric value and makes rounding.
	****************************************************************************/
	public final FormulaResult toRoundedNumber(CalcContext context)
	{		
		// Works on a copy of the toNumber result and returns error results as they are, so
		// rounding only sees type-1 payloads.
		FormulaResult rounded = this.toNumber(context).copy();
		if (rounded.getResultType() == 3) return rounded;

		// TypeChecks.roundToInt is called with 14, written as 15 - 1; its int result is widened
		// back to a double of type 1.
		int roundedValue = TypeChecks.roundToInt(TypeChecks.castTo(rounded.getValue(), double.class), 15 - 1);
		
		return new FormulaResult((double) roundedValue, 1);
	}

	/****************************************************************************
	Converts current result to a text value.
	****************************************************************************/
	public final FormulaResult toText(CalcContext context)
	{
		// A null payload gives an empty string of type 2.
		if (this.getValue() == null)
			return new FormulaResult(StringHelper.EMPTY, 2);

		switch (this.getResultType())
		{
			case 0:
			{
				// Booleans render in upper case, as "TRUE" or "FALSE".
				return new FormulaResult(StringHelper.toUpper(this.getValue().toString()), 2);

			}
			case 1:
				// Numbers are formatted with the default culture rather than the document culture
				// that toNumber parses with.
				return new FormulaResult(DoubleHelper.format((double) TypeChecks.castTo(this.getValue(), double.class), CultureProvider.getDefaultCulture()), 2);
			case 2:
			{
				return new FormulaResult(this.getValue(), 2);
			}
			case 3:
			{
				return new FormulaResult(this.getValue(), 3);
			}
			case 4:
			{
				INode node = resolveCell(context.getCurrentNode(), (IConverterSource) this.getValue());
				if (node == null)
				{
					return new FormulaResult("#VALUE!", 3);
				}

				if (node.getKind() == 2)
				{
					return new FormulaResult(node.getValue(), 3);
				}

				// A referenced cell that is not an error yields its getStyleName() as the text.
				return new FormulaResult(node.getStyleName(), 2);
			}
			default:
			{
				throw new CellUnsupportedDataException(StringHelper.format("Unknown result type '{0}' is encountered in calculation.", EnumHelper.getName(ResultType.class, this.getResultType())));
			}
		}		
	}

	/****************************************************************************
	Converts the result to a result node.
	****************************************************************************/
	public final ResultNode toResultNode(CalcContext context)
	{
		// Plain values are wrapped in a copy of this result.
		if (this.getResultType() != 4)
			return new ValueResultNode(this.copy(), context);

		// References are expanded into a node sequence built against the current node's document,
		// giving a ReferenceResultNode instead of a single value.
		RefBuilder builder = new RefBuilder(context.getCurrentNode().getDocument());

		INodeSequence sequence = ((IConverterSource) this.getValue()).createSequence(builder);
		return new ReferenceResultNode(sequence, context);
	}
}
