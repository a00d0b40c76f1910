package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fs.CultureProvider;
import com.aspose.slides.internal.l3.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

/** Represents data label attached to data point or series.*/
public class DataLabel implements IDataLabel, ParentElement
{

	/** Gets the height of the data label text, measured in points.
	 @return The height of the data label text, measured in points.*/
	public final float getActualHeight() 
	{
		// Actual size and position are stored by package code through the setters. The bounds
		// getters (getX, getWidth and the rest) read the separate bounds metadata.
		return actualHeight;
	}

	private float actualHeight;

	/** Gets data label text such as data point YValue;Category Name etc.
	 @return Data label text such as data point YValue;Category Name etc.*/
	public final String getActualLabelText() 
	{
		// Non-empty override text replaces the composed label completely. The getter creates an
		// empty frame on first use, so this call can add a frame to the label.
		if (getTextFrameForOverriding() != null 
			&& !StringHelper.isNullOrEmpty(getTextFrameForOverriding().getText())) 
		{
			return getTextFrameForOverriding().getText();
		}
		else
		{
			// Parts are appended in a fixed order: series name, category name, value, percentage,
			// bubble size.
			List<String> actualLabelValues = new List();
			IDataLabelFormat labelFormat = getDataLabelFormat();
			if (labelFormat.getShowSeriesName()) 
			{
				actualLabelValues.addItem(formatSeriesName());
			}
	
			if (labelFormat.getShowCategoryName()) 
			{
				actualLabelValues.addItem(formatCategoryName());
			}
	
			if (labelFormat.getShowValue()) 
			{
				actualLabelValues.addItem(formatValue());
			}
	
			// The percentage is added only for pie and doughnut series, and the bubble size only
			// for bubble series. The flags are ignored for other types.
			if (ChartTypeCharacterizer.isChartTypePie(getSeries().getType()) 
				|| ChartTypeCharacterizer.isChartTypeDoughnut(getSeries().getType())) 
			{
				if (labelFormat.getShowPercentage()) 
				{
					actualLabelValues.addItem(formatPercentage());
				}
			}
	
			if (ChartTypeCharacterizer.isChartTypeBubble(getSeries().getType())) 
			{
				if (labelFormat.getShowBubbleSize()) 
				{
					actualLabelValues.addItem(formatBubbleSize());
				}
			}
	
			// Parts are joined with "; " by default. When only the category name and the
			// percentage are shown, they go on two lines, for example "Q1" and "25%" give
			// "Q1\n25%". A non-empty separator from the format overrides both defaults.
			String separator = "; ";
			if (!labelFormat.getShowSeriesName() && labelFormat.getShowCategoryName() 
				&& !labelFormat.getShowValue() && labelFormat.getShowPercentage()) 
			{
				separator = "\n";
			}
	
			if (!StringHelper.isNullOrEmpty(getDataLabelFormat().getSeparator())) 
			{
				separator = getDataLabelFormat().getSeparator();
			}
	
			return StringHelper.join(separator, actualLabelValues.toArray(new String[]{}));
		}
	}
	
	/** Gets the width of the data label, measured in points.
	 @return The width of the data label, measured in points.*/
	public final float getActualWidth() 
	{
		return actualWidth;
	}

	private float actualWidth;

	/** Gets the x-coordinate of the data label, measured in points.
	 @return The x-coordinate of the data label, measured in points.*/
	public final float getActualX() 
	{
		return actualX;
	}

	private float actualX;

	/** Gets the y-coordinate of the data label, measured in points.
	 @return The y-coordinate of the data label, measured in points.*/
	public final float getActualY() 
	{
		return actualY;
	}

	private float actualY;

	/** Specifies the bottom edge of the data label. The value is measured in points. 
	 This property is read-only.*/
	public final float getBottom() 
	{
		return getBounds().getBottom();
	}

	/** Represents the chart.*/
	public final IChart getChart() 
	{
		return getSeries().getChart();
	}

	
	private DataLabelFormat dataLabelFormat;

	/** Gets the Data label format.
	 @return The Data label format.*/
	public final IDataLabelFormat getDataLabelFormat() 
	{
		if (dataLabelFormat == null) 
		{
			dataLabelFormat = new DataLabelFormat(this);
		}

		return dataLabelFormat;
	}

	/** Specifies the height of the data label. The value is measured in points.*/
	public final float getHeight() 
	{
		return getBounds().getHeight();
	}

	private ParentElement parent;
	/** Returns the parent of this child element.
	  
	 @return The parent object.*/
	public final ParentElement getParent_Immediate() 
	{
		return parent;
	}

	/**
	 Returns the Presentation object that this ITreeElement belongs to.

	 @return The Presentation object.
	 */
	public final IPresentation getPresentation()
	{
		return this.series.getPresentation();
	}

	/**
	 If the ITreeElement directly or indirectly belongs to a slide, returns a reference
	 to this slide, otherwise null.

	 @return The slide.
	 */
	public final IBaseSlide getSlide()
	{
		return this.series.getSlide();
	}

	/** Specifies the right edge of the data label. The value is measured in points.*/
	public final float getRight() 
	{
		return getBounds().getRight();
	}

	/** Represents the paragraphs of text displayed in the text frame.*/
	public final IChartTextFormat getTextFormat() 
	{
		return dataLabelFormat.getTextFormat();
	}

	/** Custom TextFrame.
	 @return  TextFrame of this DataLabel.*/
	public final ITextFrame getTextFrameForOverriding() 
	{
		if (textFrame == null) 
		{
			textFrame = new TextFrame(this);
		}

		return textFrame;
	}

	private IChartDataCell valueCell;

	/** Gets NumberFormat Source Cell.
	 @return NumberFormat Source Cell.*/	
	public final IChartDataCell getValueFromCell() 
	{
		// The chart data is updated before the cell is read or replaced, so every get and set of
		// the source cell triggers that update.
		updateChartData();
		return valueCell;
	}

	/** Specifies the width of the data label. The value is measured in points.*/
	public final float getWidth() 
	{
		return getBounds().getWidth();
	}

	/** Specifies the x-coordinate of the data label. The value is measured in points.*/
	public final float getX() 
	{
		return getBounds().getX();
	}

	/** Specifies the y-coordinate of the data label. The value is measured in points.*/
	public final float getY() 
	{
		return getBounds().getY();
	}

	/** Hides the label so that it will not be displayed.*/	
	public final void hide() 
	{
		dataLabelFormat.setShowLegendKey(false);
		dataLabelFormat.setShowValue(false);
		dataLabelFormat.setShowCategoryName(false);
		dataLabelFormat.setShowSeriesName(false);
		dataLabelFormat.setShowPercentage(false);
		dataLabelFormat.setShowBubbleSize(false);
		dataLabelFormat.setShowLabelValueFromCell(false);
	}

	/** Returns if the label is visible.
	 @return {@code true} if the label is visible; otherwise, {@code false}.*/	
	public final boolean isVisible() 
	{
		return dataLabelFormat.getShowLegendKey() || dataLabelFormat.getShowValue() 
			|| dataLabelFormat.getShowCategoryName() || dataLabelFormat.getShowSeriesName() 
			|| dataLabelFormat.getShowPercentage() || dataLabelFormat.getShowBubbleSize() 
			|| dataLabelFormat.getShowLabelValueFromCell();
	}

	/** Specifies the height of the data label. The value is measured in points. 
	  
	 @param value*/
	public final void setHeight(float value) 
	{
		getBounds().setHeight(value);
	}

	/** Sets NumberFormat Source Cell.	
	 @param value 
	*/	
	public final void setValueFromCell(IChartDataCell value) 
	{
		updateChartData();
		valueCell = value;
	}

	/** Specifies the width of the data label. The value is measured in points. 
	  
	 @param value*/
	public final void setWidth(float value) 
	{
		getBounds().setWidth(value);
	}

	/** Specifies the x-coordinate of the data label. The value is measured in points. 
	  
	 @param value*/
	public final void setX(float value) 
	{
		getBounds().setX(value);
	}

	/** Specifies the y-coordinate of the data label. The value is measured in points. 
	  
	 @param value*/
	public final void setY(float value) 
	{
		getBounds().setY(value);
	}

	private String customText;
	private ChartSeries series;
	private TextFrame textFrame;
	private DataLabelMetadata boundsHelper;
	
	/**
	 * Each constructor resolves the owning series before applying defaults, because
	 * applyDefaultFormat depends on it.
	 */
	DataLabel(ChartDataPointLevel parent)
	{
		this.parent = parent;
		this.series = parent.getDataPoint().getCollection().getParentSeries();
		applyDefaultFormat();
	}
	public DataLabel(IChartDataPoint dataPoint)
	{
		this.parent = (ParentElement) dataPoint;
		this.series = ((ChartDataPoint)dataPoint).getCollection().getParentSeries();
		applyDefaultFormat();
	}
	
	DataLabel(ChartDataPoint2 parent)
	{
		this.parent = parent;
		series = parent.getParentSeries();
		applyDefaultFormat();
	}
	
	final ChartSeries getSeries()
	{
		return this.series;
	}
	final String getCustomText()
	{
		return customText;
	}

	final void setActualX(float value)
	{
		this.actualX = value;
	}

	final void setActualY(float value)
	{
		this.actualY = value;
	}

	final void setActualHeight(float value)
	{
		this.actualHeight = value;
	}

	final void copyFormatFrom(IDataLabel label)
	{
		dataLabelFormat.copyFrom(label.getDataLabelFormat());
	}

	final void setCustomText(String value)
	{
		this.customText = value;
	}

	final DataLabelMetadata getBoundsHelper()
	{
		return boundsHelper;
	}

	/**
	 * Bounds metadata is created on first use. getBoundsHelper returns the field as is and can
	 * return null.
	 */
	final DataLabelMetadata getBounds()
	{
		if (boundsHelper == null)
		{
			boundsHelper = new DataLabelMetadata(series.getChart());
		}

		return boundsHelper;
	}

	final void setActualWidth(float value)
	{
		this.actualWidth = value;
	}
	private String formatSeriesName()
	{
		String result = null;
		// Names with source type 0 on cached chart data are built from the joined cached names
		// rather than a cell reference.
		if (getSeries().getName().getDataSourceType() == 0 && TypeChecks.asType(getSeries().getChart().getChartData(), ChartData.class).isUsingCachedValues())
		{
			result = getSeries().getNamesJoined();
		}
		else
		{
			result = getSeries().getName().toString();
		}
		return result;
	}
	private String formatCategoryName()
	{

		String result = "";
		int index = getSeries().getLabels().indexOf(this);
		// For series plotted on X and Y values, the category text is the point's X value rather
		// than a category node.
		if (ChartTypeCharacterizer.isSeriesUsesYValueCoordinate(getSeries().getType()))
		{
			if (TypeChecks.asType(getSeries().getDataPoints(), ChartDataPointCollection.class).getDataSourceTypeForXValues() == 0 && TypeChecks.asType(getSeries().getChart().getChartData(), ChartData.class).isUsingCachedValues())
			{
				result = TypeChecks.asType(getSeries().getDataPoints().get_Item(index), ChartDataPoint.class).getValueExt().getCachedValue().toString();
			}
			else if (getSeries().getDataPoints().get_Item(index).getXValue().getAsCell() != null 
				&& getSeries().getDataPoints().get_Item(index).getXValue().getAsCell().getValue() != null)
			{
				result = getSeries().getDataPoints().get_Item(index).getXValue().getAsCell().getValue().toString();
			}
		}
		else
		{
			// For series types 28 and 31, the last label always reads "Other".
			if (index == getSeries().getLabels().getCount() - 1 
				&& (getSeries().getType() == 28 || getSeries().getType() == 31))
		{
			return "Other";
		}

		List<CategoryNode> nodes = new List<CategoryNode>();
		if (getSeries().getPlotOnSecondAxis())
		{
			ShapeContext.populateCategories(getChart().getChartData().getSecondaryCategories(), nodes, (Chart)getChart());

			if (getChart().getChartData().getSecondaryCategories().getGroupingLevelCount() > 1)
			{   // For multi-level categories get only leaf nodes.
				ShapeContext.getLeafItems(nodes);
			}
		}
		else
		{
			ShapeContext.populateCategories(getChart().getChartData().getCategories(), nodes, (Chart)getChart());

			if (getChart().getChartData().getCategories().getGroupingLevelCount() > 1)
			{   // For multi-level categories get only leaf nodes.
				ShapeContext.getLeafItems(nodes);
			}
		}

		// Labels beyond the category list get their 1-based position in the default culture. For
		// example, index 4 with 3 categories gives "5".
		result = index >= nodes.size() ? NumberFormatter.formatInteger(index + 1, CultureProvider.getDefaultCulture()) : DataLabelLayoutHelper.formatValue(nodes.get_Item(index).getValue(), nodes.get_Item(index).getLabel(), false);

		}
		return result;
	}
	final String formatValue()
	{
		int index = getSeries().getLabels().indexOf(this);
		// Cached values are formatted with the label's number format. Values read from a cell are
		// returned through toString without formatting.
		if (ChartTypeCharacterizer.isSeriesUsesValueCoordinate(getSeries().getType()))
		{
			String format = getDataLabelFormat().getNumberFormat();
			// An empty or "General" label format defers to the series' own value number format.
			if (StringHelper.isNullOrEmpty(format) || "General".equals(format))
			{
				format = getSeries().getNumberFormatOfValues();
			}

			if (TypeChecks.asType(getSeries().getDataPoints(), ChartDataPointCollection.class).getDataSourceTypeForValues() == 0 && TypeChecks.asType(getSeries().getChart().getChartData(), ChartData.class).isUsingCachedValues())
			{
				return DataLabelLayoutHelper.formatValue(TypeChecks.asType(getSeries().getDataPoints().get_Item(index), ChartDataPoint.class).getDoubleExt().getCachedValue(), format, false);
			}
			else if (getSeries().getDataPoints().get_Item(index).getValue().getAsCell() != null 
				&& getSeries().getDataPoints().get_Item(index).getValue().getAsCell().getValue() != null)
			{
				return getSeries().getDataPoints().get_Item(index).getValue().getAsCell().getValue().toString();
			}
		}
		else if (ChartTypeCharacterizer.isSeriesUsesYValueCoordinate(getSeries().getType()))
		{
			if (TypeChecks.asType(getSeries().getDataPoints(), ChartDataPointCollection.class).getDataSourceTypeForYValues() == 0 && TypeChecks.asType(getSeries().getChart().getChartData(), ChartData.class).isUsingCachedValues())
			{
				return TypeChecks.asType(getSeries().getDataPoints().get_Item(index), ChartDataPoint.class).getSizeExt().getCachedValue().toString();
			}
			else if (getSeries().getDataPoints().get_Item(index).getYValue().getAsCell() != null 
				&& getSeries().getDataPoints().get_Item(index).getYValue().getAsCell().getValue() != null)
			{
				return getSeries().getDataPoints().get_Item(index).getYValue().getAsCell().getValue().toString();
			}
		}

		return "";
	}

	final String formatPercentage()
	{
		int index = getSeries().getLabels().indexOf(this);
		// Percentages are computed only for pie and doughnut types. Any other type gives an
		// empty string.
		if (ChartTypeCharacterizer.isChartTypePie(getSeries().getType())
			|| ChartTypeCharacterizer.isChartTypeDoughnut(getSeries().getType()))
		{
			// Each point's share is its absolute value divided by the plain sum of all point
			// values, so every label's percentage depends on the whole series.
			double[] vals = new double[getSeries().getDataPoints().size()];

			double sum = 0;
			for (int i = 0; i < getSeries().getDataPoints().size(); i++)
			{
				sum += TypeChecks.asType(getSeries().getChart().getChartData(), ChartData.class).isUsingCachedValues() ? ValueConverter.toDouble(TypeChecks.asType(getSeries().getDataPoints().get_Item(i), ChartDataPoint.class).getDoubleExt().getCachedValue()) : DoubleChartValue.toDoubleValue(getSeries().getDataPoints().get_Item(i).getValue());
			}

			double percentsSum = 0.0;
			float maxDelta = 0.0f;
			int indexOfPointWithMaxDelta = -1;
			for (int i = 0; i < getSeries().getDataPoints().size(); i++)
			{
				vals[i] = AngleConverter.abs(TypeChecks.asType(getSeries().getChart().getChartData(), ChartData.class).isUsingCachedValues() ? ValueConverter.toDouble(TypeChecks.asType(getSeries().getDataPoints().get_Item(i), ChartDataPoint.class).getDoubleExt().getCachedValue()) : DoubleChartValue.toDoubleValue(getSeries().getDataPoints().get_Item(i).getValue())) / sum;
				double rounded = AngleConverter.round(vals[i], 2, (short)1);
				percentsSum += rounded;
				float delta = (float) AngleConverter.abs(rounded - vals[i]);
				if (delta > maxDelta)
				{
					maxDelta = delta;
					indexOfPointWithMaxDelta = i;
				}
			}
			// When the rounded percentages exceed 100%, take the excess from the point with the largest rounding error.
			if (percentsSum > 1 && indexOfPointWithMaxDelta != -1)
			{
				vals[indexOfPointWithMaxDelta] = AngleConverter.round(vals[indexOfPointWithMaxDelta], 2, (short)1) - (percentsSum - 1);
			}
			// An empty number format falls back to whole percent, so 0.33 is shown as "33%".
			String format = "".equals(getDataLabelFormat().getNumberFormat()) ? "0%" : getDataLabelFormat().getNumberFormat();
			return DataLabelLayoutHelper.formatValue(vals[index], format, false);
		}
		else
		{
			return "";
		}
	}
	
	private String formatBubbleSize()
	{
		int index = getSeries().getLabels().indexOf(this);

		if (ChartTypeCharacterizer.isChartTypeBubble(getChart().getType()))
		{
			if (TypeChecks.asType(getSeries().getDataPoints(), ChartDataPointCollection.class).getDataSourceTypeForBubbleSizes() == 0 && TypeChecks.asType(getSeries().getChart().getChartData(), ChartData.class).isUsingCachedValues())
			{
				return TypeChecks.asType(getSeries().getDataPoints().get_Item(index), ChartDataPoint.class).getPublicExt().getCachedValue().toString();
			}
			else if (getSeries().getDataPoints().get_Item(index).getBubbleSize().getAsCell() != null 
				&& getSeries().getDataPoints().get_Item(index).getBubbleSize().getAsCell().getValue() != null)
			{
				return getSeries().getDataPoints().get_Item(index).getBubbleSize().getAsCell().getValue().toString();
			}
			else
			{
				return "";
			}
		}
		else
		{
			return "";
		}
	}

	// Returns an empty string when the position is allowed for the series type,
	// otherwise the list of allowed positions.
	static String describeSupportedPositions(IChartSeries serie, int pos)
	{
		if (pos == -1)
		{
			return "";
		}

		if (serie.getType() == 0 || serie.getType() == 34 || serie.getType() == 79 || serie.getType() == 76)
		{
			if (pos == 2 || pos == 3 || pos == 4 || pos == 6)
			{
				return "";
			}
			else
			{
				return StringHelper.concat(EnumHelper.getName(LegendDataLabelPosition.class, 2L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 3L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 4L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 6L));
			}
		}
		else if (serie.getType() == 1 || serie.getType() == 2 || serie.getType() == 35 || serie.getType() == 32)
		{
			if (pos == 2 || pos == 3 || pos == 4)
			{
				return "";
			}
			else
			{
				return StringHelper.concat(EnumHelper.getName(LegendDataLabelPosition.class, 2L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 3L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 4L));
			}
		}
		else if (serie.getType() == 26 || serie.getType() == 27 || serie.getType() == 28 || serie.getType() == 31 || serie.getType() == 29 || serie.getType() == 30 || (serie.getType() == 66 || serie.getType() == 67) 
          && serie.getDoughnutHoleSize() == 0)
		{
			if (pos == 2 || pos == 4 || pos == 1 || pos == 6)
			{
				return "";
			}
			else
			{
				return StringHelper.concat(EnumHelper.getName(LegendDataLabelPosition.class, 2L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 4L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 1L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 6L));
			}
		}
		else if (serie.getType() == 22 || serie.getType() == 23 || serie.getType() == 24 || serie.getType() == 19 || serie.getType() == 21 || serie.getType() == 20 || serie.getType() == 53 || serie.getType() == 55 || serie.getType() == 54 || serie.getType() == 57 || serie.getType() == 56 || serie.getType() == 58 || serie.getType() == 59 || serie.getType() == 60 || serie.getType() == 61 || serie.getType() == 68 || serie.getType() == 69)
		{
			if (pos == 2 || pos == 0 || pos == 8 || pos == 5 || pos == 7)
			{
				return "";
			}
			else
			{
				return StringHelper.concat(EnumHelper.getName(LegendDataLabelPosition.class, 2L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 0L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 8L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 5L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 7L));
			}
		}
		else if (serie.getType() == 78)
		{
			if (pos == 5 || pos == 7 || pos == 8 || pos == 0)
			{
				return "";
			}
			else
			{
				return StringHelper.concat(EnumHelper.getName(LegendDataLabelPosition.class, 5L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 7L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 8L), ", ", EnumHelper.getName(LegendDataLabelPosition.class, 0L));
			}
		}
		return "supports only default value";
	}
	
	/**
	 * Walks up the parent chain to the nearest ChartData and updates it. If no ancestor is
	 * ChartData, nothing happens.
	 */
	private void updateChartData()
	{
		ParentElement parent = this.parent;
		while (!TypeChecks.isType(parent, ChartData.class) && parent != null)
		{
			parent = parent.getParent_Immediate();
		}
		if (TypeChecks.isType(parent, ChartData.class))
		{
			TypeChecks.asType(parent, ChartData.class).update();
		}
	}

	
	/**
	 * Must run after series is assigned, because it reads the series' label collection. Defaults
	 * are copied only when the collection's default format has been changed; otherwise the label
	 * starts with a fresh format.
	 */
	private void applyDefaultFormat()
	{
        boolean isDefaultFormatSet = TypeChecks.asType(series.getLabels().getDefaultDataLabelFormat(), PVIObject.class).getPVI().isChanged();
        dataLabelFormat = new DataLabelFormat(this);
        if(isDefaultFormatSet)
        {
            ((Format)getDataLabelFormat().getFormat()).copyFrom(series.getLabels().getDefaultDataLabelFormat().getFormat());
            dataLabelFormat.setNumberFormatLinkedToSource(series.getLabels().getDefaultDataLabelFormat().isNumberFormatLinkedToSource());
            dataLabelFormat.setNumberFormat(series.getLabels().getDefaultDataLabelFormat().getNumberFormat());
            dataLabelFormat.setPosition(series.getLabels().getDefaultDataLabelFormat().getPosition());
            dataLabelFormat.setSeparator(series.getLabels().getDefaultDataLabelFormat().getSeparator());
            dataLabelFormat.setShowBubbleSize(series.getLabels().getDefaultDataLabelFormat().getShowBubbleSize());
            dataLabelFormat.setShowCategoryName(series.getLabels().getDefaultDataLabelFormat().getShowCategoryName());
            dataLabelFormat.setShowLegendKey(series.getLabels().getDefaultDataLabelFormat().getShowLegendKey());
            dataLabelFormat.setShowPercentage(series.getLabels().getDefaultDataLabelFormat().getShowPercentage());
            dataLabelFormat.setShowSeriesName(series.getLabels().getDefaultDataLabelFormat().getShowSeriesName());
            dataLabelFormat.setShowValue(series.getLabels().getDefaultDataLabelFormat().getShowValue());
            // The text format is passed through a temporary frame, because copying out targets a
            // frame and copying in reads from one.
            TextFrame tempFrame = new TextFrame(this);
            ChartTextFormat tempTextFormat = (ChartTextFormat)series.getLabels().getDefaultDataLabelFormat().getTextFormat();
            tempTextFormat.copyTo(tempFrame);
            ((ChartTextFormat)dataLabelFormat.getTextFormat()).copyFrom(tempFrame);
        }
	}

	/** Adds textframe for overriding.
	 @param text String to set in TextFrame,which later can be set manually.
	 @return  Created TextFrame.*/		
	public final ITextFrame addTextFrameForOverriding(String text) 
	{	
		((ParagraphCollection)getTextFrameForOverriding().getParagraphs()).replaceWithText(text);
		// The field is always set here, because the getter above creates the frame when it is
		// missing.
		return textFrame;
	}
	
	final ITextFrame getCustomTextFrame()
	{
		return textFrame;
	}
}
