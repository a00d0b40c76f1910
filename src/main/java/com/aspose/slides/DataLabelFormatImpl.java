package com.aspose.slides;

/**
 * Represents the format of the data labels of a slide chart.
 * 
 */
class DataLabelFormatImpl implements IDataLabelFormat, ISlidesComponent
{

	/**
	 * The default data label format whose values initialize new formats.
	 * 
	 */
	static final DataLabelFormatImpl DEFAULT = new DataLabelFormatImpl();

	/**
	 * The cached parent presentation component.
	 * 
	 */
	private IPresentationComponent cachedParent;

	/**
	 * Represents changes counter of the format.
	 * 
	 */
	private long version;

	/**
	 * Represents the values indicating whether the format is valid.
	 * 
	 */
	private boolean valid;

	/**
	 * Represents the number format string.
	 * 
	 */
	private String numberFormat;

	/**
	 * Represents a value indicating whether the number
	 * format is linked to source data.
	 * 
	 */
	private boolean numberFormatLinked;

	/**
	 * Represents the position of the data label
	 * 
	 */
	private int position;

	/**
	 * Represents the value indicating whether to show the legend key.
	 * 
	 */
	private boolean showLegendKey;

	/**
	 * Represents the value indicating whether to the data values.
	 * 
	 */
	private boolean showValue;

	/**
	 * Represents the value indicating whether to show the category name.
	 * 
	 */
	private boolean showCategoryName;

	/**
	 * Represents the value indicating whether to show the series name.
	 * 
	 */
	private boolean showSeriesName;

	/**
	 * Represents the value indicating whether to show the percentage
	 * of the data value of the whole.
	 * 
	 */
	private boolean showPercentage;

	/**
	 * Represents the value indicating whether to show the bubble size.
	 * 
	 */
	private boolean showBubbleSize;

	/**
	 * Represents the value indicating whether to show the lines
	 * from the data label to the data points.
	 * 
	 */
	private boolean showLeaderLines;

	/**
	 * Represents the separator between data labels
	 * 
	 */
	private String separator;

	/**
	 * Represents a value indicating whether to show the default callout
	 * connector line between the data labels and the data points.
	 * 
	 */
	private boolean showLabelAsDataCallout;

	/**
	 * Represents a value indicating whether to show the data label values from the source cell
	 * 
	 */
	private boolean showLabelValueFromCell;

	/**
	 * The fill format.
	 * 
	 */
	private final Format format;

	/**
	 * The text format.
	 * 
	 */
	private final ChartTextFormat textFormat;

	/**
	 * The parent data label.
	 * 
	 */
	private ParentElement owner;

	/**
	 * Creates the default format.
	 * 
	 */
	private DataLabelFormatImpl()
	{
		// These seed DEFAULT: no position (-1), an empty number format and separator, the number
		// format linked to source, and every show flag off. The fill and text formats are owned by
		// this instance while owner stays null.
		this.valid = false;
		this.numberFormat = "";
		this.numberFormatLinked = true;
		this.position = -1;
		this.showLegendKey = false;
		this.showValue = false;
		this.showCategoryName = false;
		this.showSeriesName = false;
		this.showPercentage = false;
		this.showBubbleSize = false;
		this.showLeaderLines = false;
		this.separator = "";
		this.showLabelAsDataCallout = false;
		this.showLabelValueFromCell = false;
		this.format = new Format(this);
		this.textFormat = new ChartTextFormat(this);
	}

	/** 
	 * Initializes a new instance of the DataLabelFormatImpl class with the default values.
	 * 
	 * @param owner The parent data label.
	 * @param dataLabelFormat The fill format.
	 * @param chartTextFormat The text format.
	 */
	DataLabelFormatImpl(ParentElement owner, Format dataLabelFormat, ChartTextFormat chartTextFormat)
	{
		// Values are copied from DEFAULT, so changing a default there changes every new format.
		// The version counter starts at 0 and is not copied.
		this.owner = owner;
		this.format = dataLabelFormat;
		this.textFormat = chartTextFormat;
		valid = DEFAULT.isValid();
		numberFormat = DEFAULT.getNumberFormat();
		numberFormatLinked = DEFAULT.isNumberFormatLinkedToSource();
		position = DEFAULT.getPosition();
		showLegendKey = DEFAULT.getShowLegendKey();
		showValue = DEFAULT.getShowValue();
		showCategoryName = DEFAULT.getShowCategoryName();
		showSeriesName = DEFAULT.getShowSeriesName();
		showPercentage = DEFAULT.getShowPercentage();
		showBubbleSize = DEFAULT.getShowBubbleSize();
		showLeaderLines = DEFAULT.getShowLeaderLines();
		separator = DEFAULT.getSeparator();
		showLabelAsDataCallout = DEFAULT.getShowLabelAsDataCallout();
		showLabelValueFromCell = DEFAULT.showLabelValueFromCell;
	}

	/**
	 * Increment version of the format.
	 * 
	 */
	private void incrementVersion()
	{
		// Every public setter calls this even when the value is unchanged, so the counter counts
		// writes, not real changes.
		version += 1;
	}

	/** 
	 * Copies the data label format from the base format.
	 * Only the linked-to-source flag goes through its setter; the other values
	 * are assigned directly.
	 * 
	 * @param baseFormat The format to copy from.
	 */
	final void copyFrom(IDataLabelFormat baseFormat) 
	{
		// baseFormat must be a DataLabelFormatImpl or a DataLabelFormat; any other
		// IDataLabelFormat fails the cast.
		this.format.copyFrom(baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getFormat() : ((DataLabelFormat)baseFormat).getFormat());

		// Only this setter bumps the version, once per copy; the values below are assigned
		// directly. Leader lines, callout, value from cell and the valid flag are not copied and
		// keep their current values.
		this.setNumberFormatLinkedToSource(baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).isNumberFormatLinkedToSource() : ((DataLabelFormat)baseFormat).isNumberFormatLinkedToSource());
		this.numberFormat = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getNumberFormat() : ((DataLabelFormat)baseFormat).getNumberFormat();

		this.position = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getPosition() : ((DataLabelFormat)baseFormat).getPosition();
		this.separator = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getSeparator() : ((DataLabelFormat)baseFormat).getSeparator();
		this.showBubbleSize = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getShowBubbleSize() : ((DataLabelFormat)baseFormat).getShowBubbleSize();
		this.showCategoryName = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getShowCategoryName() : ((DataLabelFormat)baseFormat).getShowCategoryName();
		this.showLegendKey = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getShowLegendKey() : ((DataLabelFormat)baseFormat).getShowLegendKey();
		this.showPercentage = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getShowPercentage() : ((DataLabelFormat)baseFormat).getShowPercentage();
		this.showSeriesName = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getShowSeriesName() : ((DataLabelFormat)baseFormat).getShowSeriesName();
		this.showValue = baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getShowValue() : ((DataLabelFormat)baseFormat).getShowValue();

		// The text format goes through a temporary TextFrame built on the owner, so the owner must
		// be a DataLabel here.
		TextFrame frame = new TextFrame((DataLabel)this.owner);
		(baseFormat instanceof DataLabelFormatImpl ? ((DataLabelFormatImpl)baseFormat).getTextFormat() : ((DataLabelFormat)baseFormat).getTextFormat())
		.copyTo(frame);
		textFormat.copyFrom(frame);
	}

	/**
	 * Sets the value indicating whether the format is valid.
	 * 
	 * @param value The value.
	 */
	final void setValid(boolean value) 
	{
		valid = value;
	}

	/**
	 * Gets the value indicating whether the format is valid.
	 * 
	 */
	final boolean isValid() 
	{
		return valid;
	}

	/**
	 * Gets the parent chart.
	 * 
	 */
	@Override
	public final IChart getChart() 
	{
		// The owner must implement IChartComponent, or the cast fails.
		IChartComponent component = (IChartComponent)this.owner;
		return component.getChart();
	}

	/**
	 * Gets the fill and line style for the data labels of the chart series.
	 * 
	 */
	@Override
	public final IFormat getFormat() 
	{
		// This is the instance given at construction, and its version is added into getVersion.
		return this.format;
	}

	/**
	 * Gets the number format string.
	 * 
	 */
	@Override
	public final String getNumberFormat() 
	{
		return numberFormat;
	}

	/**
	 * Gets the parent object.
	 * 
	 */
	@Override
	public final IPresentationComponent getParent_IPresentationComponent() 
	{
		// The parent is looked up once and cached; a null result is looked up again on the next
		// call.
		if (cachedParent == null)
		{
			IPresentationComponent[] components = new IPresentationComponent[]{cachedParent};
			ComponentLoader.load(IPresentationComponent.class, this.owner, components);
			cachedParent = components[0];
		}
		return cachedParent;
	}

	/**
	 * Gets the parent object
	 * 
	 */
	@Override
	public final ParentElement getParent_Immediate()
	{
		return this.owner;
	}

	/**
	 * Gets the data label position.
	 * 
	 */
	@Override
	public final int getPosition() 
	{
		return position;
	}

	/**
	 * Gets the parent presentation.
	 * 
	 */
	@Override
	public final IPresentation getPresentation() 
	{
		// Without a chart the result is null instead of an error; getSlide behaves the same way.
		return getChart() != null ? getChart().getPresentation() : null;
	}

	/**
	 * Gets the separator between the data labels.
	 * 
	 */
	@Override
	public final String getSeparator() 
	{
		return separator;
	}

	/**
	 * Gets the value indicating whether to show the bubble size.
	 * 
	 */
	@Override
	public final boolean getShowBubbleSize() 
	{
		return showBubbleSize;
	}

	/**
	 * Gets the value indicating whether to show the category name.
	 * 
	 */
	@Override
	public final boolean getShowCategoryName() 
	{
		return showCategoryName;
	}

	/**
	 * Gets a value indicating whether to show the default callout connector line
	 * between the data labels and the data points.
	 * 
	 */
	@Override
	public final boolean getShowLabelAsDataCallout() 
	{
		return showLabelAsDataCallout;
	}

	/**
	 * Gets a value indicating whether to show the data label values from the source cell.
	 * 
	 */
	@Override
	public final boolean getShowLabelValueFromCell() 
	{
		return showLabelValueFromCell;
	}

	/**
	 * Gets the value indicating whether to show the lines from the data label to the data points.
	 * 
	 */
	@Override
	public final boolean getShowLeaderLines() 
	{
		return showLeaderLines;
	}

	/**
	 * Gets the value indicating whether to show the legend key.
	 * 
	 */
	@Override
	public final boolean getShowLegendKey() 
	{
		return showLegendKey;
	}

	/**
	 * Gets the value indicating whether to show the percentage
	 * of the data value of the whole.
	 * 
	 */
	@Override
	public final boolean getShowPercentage() 
	{
		return showPercentage;
	}

	/**
	 * Gets the value indicating whether to show the series name.
	 * 
	 */
	@Override
	public final boolean getShowSeriesName() 
	{
		return showSeriesName;
	}

	/**
	 * Gets the value indicating whether to the data values.
	 * 
	 */
	@Override
	public final boolean getShowValue() 
	{
		return showValue;
	}

	/**
	 * Gets the parent slide.
	 * 
	 */
	@Override
	public final IBaseSlide getSlide() 
	{
		return getChart() != null ? getChart().getSlide() : null;
	}

	/**
	 * Gets the text format of the data label.
	 * 
	 */
	@Override
	public final IChartTextFormat getTextFormat() 
	{
		return textFormat;
	}

	/**
	 * Gets the version of the format, combined from the own changes counter
	 * and the versions of the fill and text formats.
	 * 
	 */
	@Override
	public final long getVersion() 
	{
		// Each part is cut to its low 32 bits and the sum wraps modulo 2^32, e.g. own 0xFFFFFFFF
		// plus format 1 plus text 0 gives 0. Compare versions for inequality only, never for
		// order.
		return (((version & 0xFFFFFFFFL) + (format.getVersion() & 0xFFFFFFFFL)) & 0xFFFFFFFFL) + (textFormat.getVersionInternal() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
	}

	/**
	 * Gets a value indicating whether the number format is linked to source data.
	 * 
	 */
	@Override
	public final boolean isNumberFormatLinkedToSource() 
	{
		return numberFormatLinked;
	}

	/**
	 * Sets the number format string.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setNumberFormat(String value) 
	{
		// The value is stored as given with no check; the empty string is the default.
		numberFormat = value;
		incrementVersion();
	}

	/**
	 * Sets a value indicating whether the number
	 * format is linked to source data.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setNumberFormatLinkedToSource(boolean value) 
	{
		numberFormatLinked = value;
		incrementVersion();
	}

	/**
	 * Sets the data label position.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setPosition(int value) 
	{
		// There is no range check, so any int is stored; -1 is the default and means no position.
		position = value;
		incrementVersion();
	}

	/**
	 * Sets the separator between the data labels.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setSeparator(String value) 
	{
		separator = value;
		incrementVersion();
	}

	/**
	 * Sets the value indicating whether to show the bubble size.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowBubbleSize(boolean value) 
	{
		showBubbleSize = value;
		incrementVersion();
	}

	/**
	 * Sets the value indicating whether to show the category name.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowCategoryName(boolean value) 
	{
		showCategoryName = value;
		incrementVersion();
	}

	/**
	 * Sets a value indicating whether to show the default callout connector line
	 * between the data labels and the data points.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowLabelAsDataCallout(boolean value) 
	{
		showLabelAsDataCallout = value;
		incrementVersion();
	}

	/**
	 * Sets a value indicating whether to show the data label values from the source cell.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowLabelValueFromCell(boolean value) 
	{
		showLabelValueFromCell = value;
		incrementVersion();
	}

	/**
	 * Sets the value indicating whether to show the lines from the data label to the data points.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowLeaderLines(boolean value) 
	{
		showLeaderLines = value;
		incrementVersion();
	}

	/**
	 * Sets the value indicating whether to show the legend key.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowLegendKey(boolean value) 
	{
		showLegendKey = value;
		incrementVersion();
	}

	/**
	 * Sets the value indicating whether to show the percentage
	 * of the data value of the whole.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowPercentage(boolean value) 
	{
		showPercentage = value;
		incrementVersion();
	}

	/**
	 * Sets the value indicating whether to show the series name.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowSeriesName(boolean value) 
	{
		showSeriesName = value;
		incrementVersion();
	}

	/**
	 * Sets the value indicating whether to the data values.
	 * 
	 * @param value The value.
	 */
	@Override
	public final void setShowValue(boolean value) 
	{
		showValue = value;
		incrementVersion();
	}
}
