/*
 * Models a formula's unary minus or percent operator over a single operand, both evaluating it and
 * printing it back as text. Operator 0x1 is prefix minus and 0x5 is postfix percent; any other
 * code throws CellUnsupportedDataException during evaluation or formatting. The symbols come from
 * a static map shared by all instances.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.internal.conversion.TypeChecks;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

class UnaryExpression implements ValueFormatter
{
	public UnaryExpression(int operator, ValueFormatter operand)
	{
		this.operator = operator;
		this.operand = operand;
	}
	
	private String formatPattern()
	{
		// The symbol fills {0} and the operand text fills {1}, so minus puts "-" before the
		// operand and percent puts "%" after it.
		switch (getOperator())
		{
			case 0x1:
				return "{0}{1}";
			case 0x5:
				return "{1}{0}";
			default:
				throw new CellUnsupportedDataException(StringHelper.format("Unknown unary operator '{0}' is encountered.", EnumHelper.getEnumName(OperatorType.class, getOperator())));
		}
	}
	private static final IGenericDictionary<Integer, String> operatorSymbols = new Dictionary<Integer, String>();
	
	private final int operator;
	public final int getOperator()
	{
		return operator;
	}
	
	private final ValueFormatter operand;
	
	static
	{
		operatorSymbols.addItem(0x1, "-");
		operatorSymbols.addItem(0x5, "%");
	}
	
	@Override
	public final FormulaResult evaluate(CalcContext calcContext)
	{
		// Result type 3 is passed back unchanged, both before and after conversion to a number, so
		// no arithmetic is done on it.
		FormulaResult operandResult = getOperand().evaluate(calcContext).copy();
		
		if (operandResult.getResultType() == 3)
			return operandResult;
		
		operandResult = operandResult.toNumber(calcContext).copy();
		
		if (operandResult.getResultType() == 3)
			return operandResult;
		
		double operandValue = TypeChecks.convert(operandResult.getValue(), double.class).doubleValue();
		
		switch (getOperator())
		{
			case 0x1:
				return new FormulaResult(Double.valueOf(-operandValue), 1);
			case 0x5:
				// Percent divides by 100, so 25 becomes 0.25; both results carry type 1.
				return new FormulaResult(Double.valueOf(operandValue / 100.0), 1);
			default:
				throw new CellUnsupportedDataException(StringHelper.format("Unknown unary operator '{0}' is encountered.", EnumHelper.getEnumName(OperatorType.class, getOperator())));
		}
	}
	
	@Override
	public final String format(CellRange currentCellRange)
	{
		String symbol = operatorSymbols.get_Item(getOperator());
		return StringHelper.format(formatPattern(), symbol, getOperand().format(currentCellRange));
	}
	
	public final ValueFormatter getOperand()
	{
		return operand;
	}
	
	@Override
	public String toString()
	{
		String symbol = operatorSymbols.get_Item(getOperator());
		// Unlike format, this uses the operand's own toString instead of formatting it against a
		// cell range.
		return StringHelper.format(formatPattern(), symbol, getOperand());
	}
}
