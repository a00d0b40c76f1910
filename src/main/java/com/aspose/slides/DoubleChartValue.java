package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.CoreExtensions;
import com.aspose.slides.ms.System.Decimal;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
* <p>Represents value that takes one cell.</p> 
*/
public class DoubleChartValue extends BaseChartValue implements IDoubleChartValue
{
	/**
	 * Data cell value. Is used when {@link com.aspose.slides.BaseChartValue#getDataSourceType()} is
	 * {@link com.aspose.slides.ChartDataSourceType#Worksheet}.
	*/
	private ChartDataCell cell = null;

	/**
	 * Literal double value. Is used when {@link com.aspose.slides.BaseChartValue#getDataSourceType()} is {@link com.aspose.slides.ChartDataSourceType#DoubleLiterals}.
	 */
	private double literalValue = Double.NaN;

	/**
	* Constructor for use only inside the project.
	*/
	DoubleChartValue(ParentElement parent, ChartSeriesData seriesData, boolean isCategory)
	{
		super(parent, seriesData, isCategory);
	}

	/**
	 * Retrieves double value. In case of error, returns default value.
	 */
	static double resolveDouble(IDoubleChartValue doubleValue, double defaultValue)
	{
		// The cast throws ClassCastException for any IDoubleChartValue that is not a
		// DoubleChartValue.
		DoubleChartValue v = (DoubleChartValue)doubleValue;

		switch (v.getDataSourceType())
		{
			case ChartDataSourceType.Worksheet:
			{
				ChartData chartData = TypeChecks.safeCast(v.getChart().getChartData(), ChartData.class);
				// The workbook behind the chart is loaded before the cell is read, so the cell
				// reflects the worksheet data.
				chartData.ensureLoaded();

				if (v.cell == null || v.cell.getValue() == null)
				{
					return defaultValue;
				}

				double doubleValueResult;
				{
					Object o = v.cell.getValue();
					// Byte, Short, Integer, Long, Float, Double and Decimal values are converted
					// directly. Any other object goes through its string form and is parsed.
					boolean isNumeric = isNumericType(o);
					if (isNumeric)
						doubleValueResult = CoreExtensions.toDouble(v.cell.getValue(), CultureProvider.getCulture());
					else
					{
					String s = TypeChecks.safeCast(o, String.class);
					if (s == null)
						s = o.toString();

					if (StringHelper.areEqual(s, StringHelper.EMPTY))
					{
						return 0.0;
					}

					double[] parsed = new double[]{0.0d};
					// 511: number style flags passed to the parser
					if (!DoubleHelper.tryParse(s, 511, CultureProvider.getCulture(), parsed))
					{
						return defaultValue;
					}

					doubleValueResult = parsed[0];
				}
				}

				return doubleValueResult;
			}

			case ChartDataSourceType.DoubleLiterals:
			{
				if (DoubleHelper.isNaN(v.literalValue))
				{
					return defaultValue;
				}

				return v.literalValue;
			}

			default:
				// Only Worksheet and DoubleLiterals are handled; any other source type throws.
				throw new com.aspose.slides.exceptions.Exception();
		}
	}

	/**
	 * Formats the value of a {@link com.aspose.slides.IDoubleChartValue} object.
	 * 
	 * @return Formatted as string value of value object. If value has default value, an empty string is returned.
	 */
	static String formatValue(IDoubleChartValue value)
	{
		DoubleChartValue v = (DoubleChartValue)value;

		switch (v.getDataSourceType())
		{
			case ChartDataSourceType.Worksheet:
			{
				// A missing cell formats as an empty string. A present cell with a null value is
				// passed on to formatObject unchanged.
				if (v.cell == null)
				{
					return StringHelper.EMPTY;
				}

				return CoreExtensions.formatObject(v.cell.getValue(), CultureProvider.getCulture());
			}

			case ChartDataSourceType.DoubleLiterals:
			{
				// NaN marks an unset literal, so it formats as an empty string rather than "NaN".
				if (DoubleHelper.isNaN(v.literalValue))
				{
					return StringHelper.EMPTY;
				}

				return CoreExtensions.formatDouble(Double.valueOf(v.literalValue), CultureProvider.getCulture());
			}

			default:
				throw new com.aspose.slides.exceptions.Exception();
		}
	}

	/** 
	 Determines if data cell has no value or is empty (except white spaces).
	 
	 @param value Chart Value.
	 @return {@code true} if data cell has no value or is empty (except white spaces); {@code false} if not.*/
	static boolean isBlankCell(ISingleCellChartValue value)
	{
		return isBlankCell(value, true);
	}
	
	/** 
	 Determines if data cell has no value or is empty (except white spaces).
	 Returns {@code false} if value is not a {@link com.aspose.slides.DoubleChartValue}.
	 
	 @param value Chart Value.
	 @param isBlankEmptyStr If true, value that is empty (except white spaces) is consider as blank. Else, it is not considered as blank.
	 @return {@code true} if data cell has no value or is empty (except white spaces); {@code false} if not.*/
	static boolean isBlankCell(ISingleCellChartValue value, boolean isBlankEmptyStr)
	{
		// Any ISingleCellChartValue that is not a DoubleChartValue is reported as not blank.
		DoubleChartValue v = TypeChecks.safeCast(value, DoubleChartValue.class);
		if (v == null)
		{
			return false;
		}

		switch (v.getDataSourceType())
		{
			case ChartDataSourceType.Worksheet:
			{
				ChartData chartData = TypeChecks.safeCast(v.getChart().getChartData(), ChartData.class);
				chartData.ensureLoaded();

				// A whitespace-only string such as "  " counts as blank only when isBlankEmptyStr
				// is true. A null cell or a null value is always blank.
				return (v.cell == null || v.cell.getValue() == null) ||
						(isBlankEmptyStr && StringHelper.isBlank(v.cell.getValue().toString()));
			}

			case ChartDataSourceType.DoubleLiterals:
			{
				// An unset literal is stored as NaN, so NaN is the blank state for literals.
				return DoubleHelper.isNaN(v.literalValue);
			}

			default:
				throw new com.aspose.slides.exceptions.Exception();
		}
	}

	private static boolean isNumericType(Object obj)
	{
		boolean isByte = TypeChecks.isInstanceOf(obj, Byte.class);
		boolean isInteger = TypeChecks.isInstanceOf(obj, Integer.class);
		boolean isLong = TypeChecks.isInstanceOf(obj, Long.class);
		boolean isShort = TypeChecks.isInstanceOf(obj, Short.class);
		boolean isDecimal = TypeChecks.isInstanceOf(obj, Decimal.class);
		boolean isDouble = TypeChecks.isInstanceOf(obj, Double.class);
		return isByte || isInteger || isLong || isShort || isDecimal || isDouble || TypeChecks.isInstanceOf(obj, Float.class);
	}

	/**
	 *  Retrieves double value. In case of error, returns 0.
	*/
	static double toDoubleValue(IDoubleChartValue doubleValue)
	{
		return resolveDouble(doubleValue, 0);
	}
	
	/**
	 * Gets {@link com.aspose.slides.IChartDataCell} that contains value.
	 * <p>Valid if {@link com.aspose.slides.BaseChartValue#getDataSourceType()} is
	 * {@link com.aspose.slides.ChartDataSourceType#Worksheet}; otherwise throws {@link com.aspose.slides.exceptions.InvalidOperationException}.
	 * 
	*/
	@Override
	public final IChartDataCell getAsCell()
	{
		if (getDataSourceType() != ChartDataSourceType.Worksheet)
		{
			throw new InvalidOperationException(StringHelper.concat("DataSourceType property value is not DataSourceType.Worksheet. ", "And so this property is not actual. See BaseChartValue.DataSourceType property summary."));
		}

		// The chart data is notified before the cell is handed out.
		notifyChartData();

		return cell;
	}
	
	/**
	 * Gets {@link java.lang.Double} literal value.
	 * <p>Valid if {@link com.aspose.slides.BaseChartValue#getDataSourceType()} is
	 * {@link com.aspose.slides.ChartDataSourceType#DoubleLiterals}; otherwise throws {@link com.aspose.slides.exceptions.InvalidOperationException}.
	 * 
	*/
	@Override
	public final double getAsLiteralDouble()
	{
		if (getDataSourceType() != ChartDataSourceType.DoubleLiterals)
		{
			throw new InvalidOperationException(StringHelper.concat("DataSourceType property value is not DataSourceType.DoubleLiterals. ", "And so this property is not actual. See BaseChartValue.DataSourceType property summary."));
		}

		return literalValue;
	}
	
	/**
	 * Returns data of value object depending on {@link com.aspose.slides.BaseChartValue#getDataSourceType()}.
	 * {@link java.lang.Double} type is available in combination with {@link com.aspose.slides.ChartDataSourceType#DoubleLiterals};
	 * the value of the {@link com.aspose.slides.IChartDataCell} is available in combination with {@link com.aspose.slides.ChartDataSourceType#Worksheet}.
	 * 
	*/
	@Override
	public Object getData()
	{
		switch (getDataSourceType())
		{
			case ChartDataSourceType.Worksheet:
			{
				notifyChartData();

				return cell != null ? cell.getValue() : null;
			}

			case ChartDataSourceType.DoubleLiterals:
			{
				if (DoubleHelper.isNaN(literalValue))
				{
					return null;
				}

				return literalValue;
			}

			default:
				throw new com.aspose.slides.exceptions.Exception();
		}
	}
	
	/**
	 * {@link com.aspose.slides.IChartDataCell} value. Is used when {@link com.aspose.slides.BaseChartValue#getDataSourceType()} is
	 * {@link com.aspose.slides.ChartDataSourceType#Worksheet}.
	 * <p>Valid if {@link com.aspose.slides.BaseChartValue#getDataSourceType()} is
	 * {@link com.aspose.slides.ChartDataSourceType#Worksheet}; otherwise throws {@link com.aspose.slides.exceptions.InvalidOperationException}.
	 * 
	*/
	@Override
	public final void setAsCell(IChartDataCell value)
	{
		if (getDataSourceType() != ChartDataSourceType.Worksheet)
		{
			throw new InvalidOperationException(StringHelper.concat("DataSourceType property value is not DataSourceType.Worksheet. ", "And so this property is not actual. See BaseChartValue.DataSourceType property summary."));
		}

		ChartData chartData = TypeChecks.safeCast(getChart().getChartData(), ChartData.class);
		// The cell is validated before the field is assigned. If validation throws, the previous
		// cell stays in place.
		chartData.validateCell((ChartDataCell)value);
		cell = (ChartDataCell)value;

	}
	
	/**
	 * Double literal value.
	 * <p>Valid if {@link com.aspose.slides.BaseChartValue#getDataSourceType()} is
	 * {@link com.aspose.slides.ChartDataSourceType#DoubleLiterals}; otherwise throws {@link com.aspose.slides.exceptions.InvalidOperationException}.
	 * 
	*/
	@Override
	public final void setAsLiteralDouble(double value)
	{
		if (getDataSourceType() != ChartDataSourceType.DoubleLiterals)
		{
			throw new InvalidOperationException(StringHelper.concat("DataSourceType property value is not DataSourceType.DoubleLiterals. ", "And so this property is not actual. See BaseChartValue.DataSourceType property summary."));
		}

		literalValue = value;
	}
	
	/**
	 * Sets data for value object depending on {@link com.aspose.slides.BaseChartValue#getDataSourceType()}.
	 * <p>{@link java.lang.Double} type is available in combination with {@link com.aspose.slides.ChartDataSourceType#DoubleLiterals};
	 * type {@link com.aspose.slides.IChartDataCell} or a cell value is available in combination with {@link com.aspose.slides.ChartDataSourceType#Worksheet}.
	 * 
	*/
	@Override
	public void setData(Object value)
	{
		switch (getDataSourceType())
		{
			case ChartDataSourceType.Worksheet:
			{
				notifyChartData();

				// A ChartDataCell replaces the referenced cell. Any other value is written into
				// the currently referenced cell, which changes that worksheet cell rather than
				// this object alone.
				if (TypeChecks.isInstanceOf(value, ChartDataCell.class))
				{
					ChartData chartData = TypeChecks.safeCast(getChart().getChartData(), ChartData.class);
					chartData.validateCell((ChartDataCell)value);
					cell = (ChartDataCell)value;
				}
				else
				{
					cell.assignValue(value);
				}

				break;
			}

			case ChartDataSourceType.DoubleLiterals:
			{
				double newLiteralValue = Double.NaN;
				// Null is stored as NaN, which getData() later returns as null.
				if (value == null)
				{
					newLiteralValue = Double.NaN;
				}
				else if (TypeChecks.isInstanceOf(value, Double.class))
				{
					newLiteralValue = TypeChecks.unbox(value, double.class).doubleValue();
				}
				else
				{
					// Only Double is accepted; an Integer such as 5 is rejected here. literalValue
					// is assigned only after the checks, so a rejected value leaves it unchanged.
					throw new ArgumentException("Assigned value is not appropriate to DataSourceType.");
				}

				literalValue = newLiteralValue;
				break;
			}

			default:
				throw new com.aspose.slides.exceptions.Exception();
		}

	}
	
	/**
	 * Gets double value. In the case of error, returns the NaN (Not a Number) value.
	 * 
	 * @return Value of data cell.
	*/
	@Override
	public final double toDouble()
	{
		// NaN is the default, so callers can tell "no value" from 0.
		return resolveDouble(this, Double.NaN);
	}

}
