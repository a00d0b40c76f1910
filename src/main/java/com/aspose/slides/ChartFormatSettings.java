package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.AxisOptionsData;
import com.aspose.slides.internal.odfdraw.ChartOptionsData;
import com.aspose.slides.internal.odfdraw.DrawDefaults;
import com.aspose.slides.internal.odfdraw.PlotAreaData;
import com.aspose.slides.internal.odfdraw.SeriesGroupData;
import com.aspose.slides.internal.odfdraw.CustomExtensionList;

/// <summary>
/// Options for working with charts.
/// </summary>
class ChartFormatSettings extends ChartObjectBase {

	/**
	 * The starting z-order comes from DrawDefaults; setZOrder stores any int it is given, with no
	 * range check.
	 */
	private int zOrder = DrawDefaults.defaultZOrder;

	/**
	 * minValue starts at 1 and maxValue at 0, and both setters store any long; nothing in this
	 * class checks one against the other.
	 */
	private long minValue = 1L;
	/**
	 * Value if the chart is visible.
	 */
	private boolean visible = false;
	/**
	 * Value if this object is enabled.
	 */
	private boolean enabled = false;
	private long maxValue = 0L;
	/**
	 * Value indicates whether the size should be determined automatically.
	 */
	private boolean autoScale = true;
	/**
	 * Value if this object is locked.
	 */
	private boolean locked = false;

	/**
	 * 4294967295 is 2^32 - 1, the largest unsigned 32-bit value. It is above Integer.MAX_VALUE, so
	 * these fields must stay long. The same starting value is used for lineWidth, gapWidth,
	 * overlap, rowIndex, columnIndex, sheetIndex and scale.
	 */
	private long lineWidth = 4294967295L;
	/**
	 * The width of the gap between set of columns.
	 */
	private long gapWidth = 4294967295L;
	private long overlap = 4294967295L;
	/**
	 * Specifies the row number.
	 */
	private long rowIndex = 4294967295L;
	/**
	 * Specifies the column number.
	 */
	private long columnIndex = 4294967295L;
	/**
	 * Specifies the sheet number.
	 */
	private long sheetIndex = 4294967295L;
	private long scale = 4294967295L;

	/**
	 * Title/Name
	 */
	private String caption;
	/**
	 * The string fields have no initializer, so caption, subtitle, category, description, tooltip
	 * and fontName stay null until set, and their getters return null until then.
	 */
	private String subtitle;

	/**
	 * Category label.
	 */
	private String category;
	/**
	 * More detail is provided in relation to the element.
	 */
	private String description;
	private String tooltip;
	/**
	 * The name of the font of the object.
	 */
	private String fontName;
	/**
	 * offset has no initializer, so it starts at 0.
	 */
	private long offset;

	/**
	 * These references start as null, and their setters accept null. Getters return the stored
	 * object itself, so changes made through a returned object also show here.
	 */
	private CustomExtensionList fillFormat;
	private AxisOptionsData axisOptions;
	private ChartOptionsData chartOptions;
	private PlotAreaData plotArea;
	private SeriesGroupData seriesGroup;

	/// <summary>
	/// Specifies the row number.
	/// </summary>
	public final long getRowIndex() {
		return rowIndex;
	}
	/// <summary>
	/// Specifies the row number.
	/// </summary>
	public final void setRowIndex(long value) {
		rowIndex = value;
	}

	/// <summary>
	/// Value if the chart is visible.
	/// </summary>
	public final boolean isVisible() {
		return visible;
	}

	/// <summary>
	/// Specifies the column number.
	/// </summary>
	public final void setColumnIndex(long value) {
		columnIndex = value;
	}

	/// <summary>
	/// Value if this object is enabled.
	/// </summary>
	public final boolean isEnabled() {
		return enabled;
	}

	/// <summary>
	/// Specifies the column number.
	/// </summary>
	public final long getColumnIndex() {
		return columnIndex;
	}

	public final long getMaxValue() {
		return maxValue;
	}

	/// <summary>
	/// Specifies the sheet number.
	/// </summary>
	public final void setSheetIndex(long value) {
		sheetIndex = value;
	}
	/// <summary>
	/// Specifies the sheet number.
	/// </summary>
	public final long getSheetIndex() {
		return sheetIndex;
	}

	/// <summary>
	/// The name of the font of the object.
	/// </summary>
	public final String getFontName() {
		return fontName;
	}

	public final long getOffset() {
		return offset;
	}

	public final void setZOrder(int value) {
		zOrder = value;
	}

	public final void setOffset(long value) {
		offset = value;
	}


	/**
	 * The reference is stored without a copy, so later changes the caller makes to it are seen by
	 * this object.
	 */
	public final void setAxisOptions(AxisOptionsData value) {
		axisOptions = value;
	}


	public final void setChartOptions(ChartOptionsData value) {
		chartOptions = value;
	}


	public final void setPlotArea(PlotAreaData value) {
		plotArea = value;
	}


	public final void setSeriesGroup(SeriesGroupData value) {
		seriesGroup = value;
	}


	public final void setFillFormat(CustomExtensionList value) {
		fillFormat = value;
	}

	/// <summary>
	/// More detail is provided in relation to the element.
	/// </summary>
	public final void setDescription(String value) {
		description = value;
	}

	/// <summary>
	/// Value if the chart is visible.
	/// </summary>
	public final void setVisible(boolean value) {
		visible = value;
	}

	public final CustomExtensionList getFillFormat() {
		return fillFormat;
	}

	public final void setScale(long value) {
		scale = value;
	}

	/// <summary>
	/// Value indicates whether the size should be determined automatically.
	/// </summary>
	public final boolean isAutoScale() {
		return autoScale;
	}


	public final String getCaption() {
		return caption;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	/// <summary>
	/// Category label.
	/// </summary>
	public final String getCategory() {
		return category;
	}

	public final void setMaxValue(long value) {
		maxValue = value;
	}

	public final void setTooltip(String value) {
		tooltip = value;
	}

	/// <summary>
	/// Value indicates whether the size should be determined automatically.
	/// </summary>
	public final void setAutoScale(boolean value) {
		autoScale = value;
	}

	/// <summary>
	/// Value if this object is locked.
	/// </summary>
	public final boolean isLocked() {
		return locked;
	}


	public final String getDescription() {
		return description;
	}

	public final void setMinValue(long value) {
		minValue = value;
	}


	public final void setCategory(String value) {
		category = value;
	}

	/// <summary>
	/// Value if this object is enabled.
	/// </summary>
	public final void setEnabled(boolean value) {
		enabled = value;
	}

	public final String getTooltip() {
		return tooltip;
	}

	public final void setLineWidth(long value) {
		lineWidth = value;
	}

	/// <summary>
	/// The name of the font of the object.
	/// </summary>
	public final void setFontName(String value) {
		fontName = value;
	}

	/// <summary>
	/// Value if this object is locked.
	/// </summary>
	public final void setLocked(boolean value) {
		locked = value;
	}

	public final long getLineWidth() {
		return lineWidth;
	}

	public final int getZOrder() {
		return zOrder;
	}

	/// <summary>
	/// The width of the gap between set of columns.
	/// </summary>
	public final void setGapWidth(long value) {
		gapWidth = value;
	}

	public final void setCaption(String value) {
		caption = value;
	}

	public final long getScale() {
		return scale;
	}

	public final SeriesGroupData getSeriesGroup() {
		return seriesGroup;
	}

	/// <summary>
	/// The width of the gap between set of columns.
	/// </summary>
	public final long getGapWidth() {
		return gapWidth;
	}


	public final AxisOptionsData getAxisOptions() {
		return axisOptions;
	}

	public final long getMinValue() {
		return minValue;
	}

	public final void setOverlap(long value) {
		overlap = value;
	}

	public final void setSubtitle(String value) {
		subtitle = value;
	}

	public final long getOverlap() {
		return overlap;
	}


	public final PlotAreaData getPlotArea() {
		return plotArea;
	}
}
