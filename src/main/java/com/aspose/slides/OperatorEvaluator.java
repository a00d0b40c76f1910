/*
 * Compares two formula results and reports their ordering either as a number or as an error.
 * compare copies both operands and passes them to compareValues, which dispatches on the pair of
 * result types. Each mixed pair has one helper, and the swapped pair reuses it with the sign
 * negated. References are resolved to cells of the current node's document, relative to the
 * current node's parent, and then compared by cell kind. Errors travel back through a one-element
 * String array that the helpers clear or set, paired with an Integer.MIN_VALUE return; compare
 * turns a non-empty error into a type-3 result and otherwise returns the ordering as a type-1
 * double.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.cells.CellDataType;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

class OperatorEvaluator
{
	/**
	 * Supplies the current node: its parent anchors every reference lookup and its document
	 * provides the cells.
	 */
	private CalcContext mContext;

	public OperatorEvaluator(CalcContext context)
	{
		this.mContext = context;
	}

	/**
	 * Returns negative, zero or positive for lhs below, equal to or above rhs. An operand of type
	 * 3 (an error) has no branch and throws CellUnsupportedDataException, so errors have to be
	 * handled before comparing. Swapped pairs call the boolean-first or number-first helper and
	 * flip its sign: 5.0 against TRUE gives -(1) = -1.
	 */
	private int compareValues(FormulaResult lhs, FormulaResult rhs, String[] errorResult)
	{
		errorResult[0] = null;
		if (lhs.getResultType() == 0)
		{
			if (rhs.getResultType() == 0)
			{
				return compareBooleans(TypeChecks.castTo(lhs.getValue(), Boolean.class), TypeChecks.castTo(rhs.getValue(), boolean.class));
			}
			else if (rhs.getResultType() == 1)
			{
				return compareBooleanToNumber(TypeChecks.castTo(lhs.getValue(), Boolean.class), (Double) rhs.getValue());
			}
			else if (rhs.getResultType() == 2)
			{
				return compareBooleanToText(TypeChecks.castTo(lhs.getValue(), Boolean.class), (String) rhs.getValue());
			}
			else if (rhs.getResultType() == 4)
			{
				return compareBooleanToReference(TypeChecks.castTo(lhs.getValue(), Boolean.class), (IConverterSource) rhs.getValue(), errorResult);
			}
			else
			{
				{
					throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.getName(ResultType.class, rhs.getResultType())));
				}
			}
		}
		else if (lhs.getResultType() == 1)
		{
			if (rhs.getResultType() == 0)
			{
				return -compareBooleanToNumber(TypeChecks.castTo(rhs.getValue(), Boolean.class), (Double) lhs.getValue());
			}
			else if (rhs.getResultType() == 1)
			{
				return compareNumbers((Double) lhs.getValue(), (Double) rhs.getValue());
			}
			else if (rhs.getResultType() == 2)
			{
				return compareNumberToText((Double) lhs.getValue(), (String) rhs.getValue());
			}
			else if (rhs.getResultType() == 4)
			{
				return compareNumberToReference((Double) lhs.getValue(), (IConverterSource) rhs.getValue(), errorResult);
			}
			else
			{
				{
					throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.getName(ResultType.class, rhs.getResultType())));
				}
			}
		}
		else if (lhs.getResultType() == 2)
		{
			if (rhs.getResultType() == 0)
			{
				return -compareBooleanToText(TypeChecks.castTo(rhs.getValue(), boolean.class), (String) lhs.getValue());
			}
			else if (rhs.getResultType() == 1)
			{
				return -compareNumberToText((Double) rhs.getValue(), (String) lhs.getValue());
			}
			else if (rhs.getResultType() == 2)
			{
				return compareTexts((String) lhs.getValue(), (String) rhs.getValue());
			}
			else if (rhs.getResultType() == 4)
			{
				return compareTextToReference((String) lhs.getValue(), (IConverterSource) rhs.getValue(), errorResult);
			}
			else
			{
				{
					throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.getName(ResultType.class, rhs.getResultType())));
				}
			}
		}
		else if (lhs.getResultType() == 4)
		{
			if (rhs.getResultType() == 0)
			{
				// Negating the Integer.MIN_VALUE sentinel overflows back to Integer.MIN_VALUE; in
				// compare the error string, not this number, decides the outcome.
				return -compareBooleanToReference(TypeChecks.castTo(rhs.getValue(), Boolean.class), (IConverterSource) lhs.getValue(), errorResult);
			}
			else if (rhs.getResultType() == 1)
			{
				return -compareNumberToReference((Double) rhs.getValue(), (IConverterSource) lhs.getValue(), errorResult);
			}
			else if (rhs.getResultType() == 2)
			{
				return -compareTextToReference((String) rhs.getValue(), (IConverterSource) lhs.getValue(), errorResult);
			}
			else if (rhs.getResultType() == 4)
			{
				return compareReferences((IConverterSource) lhs.getValue(), (IConverterSource) rhs.getValue(), errorResult);
			}
			else
			{
				{
					throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.getName(ResultType.class, rhs.getResultType())));
				}
			}
		}
		else
		{
			{
				throw new CellUnsupportedDataException(StringHelper.format("Unknown node result type '{0}' is encountered.", EnumHelper.getName(ResultType.class, lhs.getResultType())));
			}
		}
	}

	/**
	 * Dispatches on the left cell's kind with the same grouping as toResultType: 0 is boolean, 1
	 * is number, 3 to 5 are text, and 2 is an error whose value becomes the error string.
	 */
	private int compareCells(INode lhs, INode rhs, String[] errorResult)
	{
		errorResult[0] = null;
		switch ((lhs.getKind()))
		{
			case 0:
				return compareBooleanToCell(TypeChecks.castTo(lhs.getValue(), Boolean.class), rhs, errorResult);
			case 1:
				return compareNumberToCell((Double) lhs.getValue(), rhs, errorResult);

			case 3:
			case 4:
			case 5:
				return compareTextToCell((String) lhs.getValue(), rhs, errorResult);
			case 2:
				errorResult[0] = (String) lhs.getValue();
				return java.lang.Integer.MIN_VALUE;

			default:
				throw new ArgumentException(StringHelper.concat("Unexpected cell type ", EnumHelper.getName(CellDataType.class, lhs.getKind()), " is encountered."));
		}		
	}

	/**
	 * Both references must resolve against the current node's parent; the first failure reports
	 * #VALUE! without trying the other.
	 */
	private int compareReferences(IConverterSource lhs, IConverterSource rhs, String[] errorResult)
	{
		RangeBase lhsRangeBase;		
		if ((lhsRangeBase = lhs.findChild(this.mContext.getCurrentNode().getParent())) == null)
		{
			errorResult[0] = "#VALUE!";
			return java.lang.Integer.MIN_VALUE;
		}

		RangeBase rhsRangeBase;		
		if ((rhsRangeBase = rhs.findChild(this.mContext.getCurrentNode().getParent())) == null)
		{
			errorResult[0] = "#VALUE!";
			return java.lang.Integer.MIN_VALUE;
		}

		// Cells are fetched by column index and then row index from the current node's document.
		int result = compareCells(this.mContext.getCurrentNode().getDocument().getCell((lhsRangeBase.getColumn()).getIndex(), (lhsRangeBase.getRow()).getIndex()),
			this.mContext.getCurrentNode().getDocument().getCell((rhsRangeBase.getColumn()).getIndex(), (rhsRangeBase.getRow()).getIndex()), errorResult);
		return result;
	}

	private int compareNumberToCell(Double lhs, INode rhs, String[] errorResult)
	{
		errorResult[0] = null;
		switch ((rhs.getKind()))
		{
			case 0:
				return -compareBooleanToNumber(TypeChecks.castTo(rhs.getValue(), Boolean.class), lhs);
			case 1:
				return compareNumbers(lhs, (Double) rhs.getValue());

			case 3:
			case 4:
			case 5:
				return compareNumberToText(lhs, (String) rhs.getValue());
			case 2:
				errorResult[0] = (String) rhs.getValue();
				return java.lang.Integer.MIN_VALUE;

			default:
				throw new ArgumentException(StringHelper.concat("Unexpected cell type ", EnumHelper.getName(CellDataType.class, rhs.getKind()), " is encountered."));
		}
	}

	/**
	 * Resolves the reference to a single cell before comparing; an unresolved reference reports
	 * #VALUE!.
	 */
	private int compareNumberToReference(Double lhs, IConverterSource rhs, String[] errorResult)
	{
		RangeBase rhsRangeBase;
		if ((rhsRangeBase = rhs.findChild(this.mContext.getCurrentNode().getParent())) == null)
		{
			errorResult[0] = "#VALUE!";
			return java.lang.Integer.MIN_VALUE;
		}

		int result = compareNumberToCell(lhs, this.mContext.getCurrentNode().getDocument().getCell((rhsRangeBase.getColumn()).getIndex(), (rhsRangeBase.getRow()).getIndex()), errorResult);
		return result;
	}

	/**
	 * Null operands count as 0, and values closer than 1.0E-15 are equal: 0.1 + 0.2 against 0.3
	 * differ by about 5.6E-17 and give 0.
	 */
	private int compareNumbers(Double lhs, Double rhs)
	{
		double lhsValue = (lhs == null) ? (double) 0 : (double) lhs;
		double rhsValue = (rhs == null) ? (double) 0 : (double) rhs;

		if (AngleConverter.abs(lhsValue - rhsValue) < (1.0E-15d))
			return 0;
		else if (lhsValue < rhsValue)
			return -1;
		else
			return 1;
	}

	/**
	 * A present number always orders below text; a missing number equals only the empty string and
	 * orders below any other text.
	 */
	private int compareNumberToText(Double lhs, String rhs)
	{
		if (lhs != null)
			return -1;
		else if ("".equals(rhs))
			return 0;
		return -1;
	}

	private int compareTextToCell(String lhs, INode rhs, String[] errorResult)
	{
		errorResult[0] = null;
		// An empty or null string equals an empty cell, whatever the cell's kind.
		if (StringHelper.isNullOrEmpty(lhs) && rhs.getValue() == null)
			return 0;

		switch ((rhs.getKind()))
		{
			case 0:
				return -compareBooleanToText(TypeChecks.castTo(rhs.getValue(), Boolean.class), lhs);
			case 1:
				return -compareNumberToText((Double) rhs.getValue(), lhs);

			case 3:
			case 4:
			case 5:
				return compareTexts(lhs, (String) rhs.getValue());
			case 2:
				errorResult[0] = (String) rhs.getValue();
				return java.lang.Integer.MIN_VALUE;

			default:
				throw new ArgumentException(StringHelper.concat("Unexpected cell type ", EnumHelper.getName(CellDataType.class, rhs.getKind()), " is encountered."));
		}
	}

	/**
	 * Same resolution as compareNumberToReference, with a text left side.
	 */
	private int compareTextToReference(String lhs, IConverterSource rhs, String[] errorResult)
	{
		RangeBase rhsRangeBase;		
		if ((rhsRangeBase = rhs.findChild(this.mContext.getCurrentNode().getParent())) == null)
		{
			errorResult[0] = "#VALUE!";
			return java.lang.Integer.MIN_VALUE;
		}

		int result = compareTextToCell(lhs, this.mContext.getCurrentNode().getDocument().getCell((rhsRangeBase.getColumn()).getIndex(), (rhsRangeBase.getRow()).getIndex()), errorResult);
		return result;
	}

	/**
	 * Both sides pass through StringHelper.normalizeCase before StringHelper.compare, so only the
	 * normalized forms decide the order.
	 */
	private int compareTexts(String lhs, String rhs)
	{
		return StringHelper.compare(StringHelper.normalizeCase(lhs), StringHelper.normalizeCase(rhs));
	}

	private int compareBooleanToCell(boolean lhs, INode rhs, String[] errorResult)
	{
		errorResult[0] = null;
		// An empty cell acts like FALSE: TRUE against it gives 1 and FALSE gives 0.
		if (rhs.getValue() == null)
			return lhs ? 1 : 0;

		switch ((rhs.getKind()))
		{
			case 0:
				return compareBooleans(lhs, TypeChecks.castTo(rhs.getValue(), boolean.class));
			case 1:
				return compareBooleanToNumber(lhs, (Double) rhs.getValue());

			case 3:
			case 4:
			case 5:
				return compareBooleanToText(lhs, (String) rhs.getValue());
			case 2:
				errorResult[0] = (String) rhs.getValue();
				return java.lang.Integer.MIN_VALUE;

			default:
				throw new ArgumentException(StringHelper.concat("Unexpected cell type ", EnumHelper.getName(CellDataType.class, rhs.getKind()), " is encountered."));
		}
	}

	/**
	 * Same resolution as compareNumberToReference, with a boolean left side.
	 */
	private int compareBooleanToReference(boolean lhs, IConverterSource rhs, String[] errorResult)
	{
		RangeBase rhsRangeBase;		
		if ((rhsRangeBase = rhs.findChild(this.mContext.getCurrentNode().getParent())) == null)
		{
			errorResult[0] = "#VALUE!";
			return java.lang.Integer.MIN_VALUE;
		}

		int result = compareBooleanToCell(lhs, this.mContext.getCurrentNode().getDocument().getCell((rhsRangeBase.getColumn()).getIndex(), (rhsRangeBase.getRow()).getIndex()), errorResult);
		return result;
	}

	/**
	 * A boolean orders above any present number; against a missing number, TRUE is above and FALSE
	 * is equal.
	 */
	private int compareBooleanToNumber(boolean lhs, Double rhs)
	{
		if (rhs != null)
			return 1;
		else if (lhs)
			return 1;
		else
			return 0;
	}

	/**
	 * Either boolean orders above any text, so both branches return 1.
	 */
	private int compareBooleanToText(boolean lhs, String rhs)
	{
		if (lhs)
			return 1;
		else
			return 1;
	}

	/**
	 * FALSE orders below TRUE, and equal values give 0.
	 */
	private int compareBooleans(boolean lhs, boolean rhs)
	{
		if (lhs)
		{
			return rhs ? 0 : 1;
		}
		else
		{
			return rhs ? -1 : 0;
		}
	}

	/**
	 * Works on copies of both operands. With no error, an ordering of 0 becomes 0.0 of type 1; an
	 * error such as #VALUE! from an unresolved reference becomes a type-3 result, and the returned
	 * ordering is then ignored.
	 */
	public final FormulaResult compare(FormulaResult lhs, FormulaResult rhs)
	{
		String[] errorResult = {null};
		lhs = lhs.copy();
		rhs = rhs.copy();

		int result = compareValues(lhs, rhs, errorResult);
		String error = errorResult[0];

		return !StringHelper.isNullOrEmpty(error) ? new FormulaResult(error, 3) : new FormulaResult((double) result, 1);
	}
}
