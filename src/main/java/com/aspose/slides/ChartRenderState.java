/*
 * Holds the element objects of one chart in named slots; each setter stores its value as given and
 * the matching getter returns it unchanged. Slots without an initializer stay null until set. The
 * format collection, series list and document properties are created with the object and are never
 * replaced, since they have no setters. Getters hand out the stored references, so a caller that
 * changes a returned list or array changes this state. Nothing here checks values or the order in
 * which slots are filled.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odfdraw.ChartAreaElement;
import com.aspose.slides.internal.odfdraw.AxisTitleElement;
import com.aspose.slides.internal.odfdraw.PlotAreaElement;
import com.aspose.slides.internal.odfdraw.CategoryAxisElement;
import com.aspose.slides.internal.odfdraw.ValueAxisElement;
import com.aspose.slides.internal.odfdraw.ChartTitleElement;
import com.aspose.slides.internal.odfdraw.SeriesFormatElement;
import com.aspose.slides.internal.odfdraw.TrendLineElement;
import com.aspose.slides.internal.odfdraw.CustomExtensionList;
import com.aspose.slides.internal.odfdraw.LegendElement;
import com.aspose.slides.internal.odfdraw.DataPointElement;
import com.aspose.slides.internal.odfdraw.DataLabelsElement;
import com.aspose.slides.internal.odfdraw.CustomWorkbookViews;
import com.aspose.slides.internal.odfdraw.ChartDataElement;
import com.aspose.slides.internal.odfdraw.DataTableElement;
import com.aspose.slides.internal.odfdraw.MarkerStyleElement;
import com.aspose.slides.internal.odfdraw.SeriesAxisElement;
import com.aspose.slides.internal.odfdraw.UpperBoundElement;

class ChartRenderState extends ChartObjectBase {

	private PlotAreaElement plotArea;
	private LegendElement legend;
	private ChartDataElement chartData;
	/**
	 * Stored and returned as the same array reference; setDataPoints(null) makes getDataPoints
	 * return null again.
	 */
	private DataPointElement[] dataPoints;
	/**
	 * Created eagerly and only reachable through its getter.
	 */
	private FormatCollection formatCollection = new FormatCollection();
	/**
	 * Created eagerly with no setter, so series entries are added through the list returned by
	 * getSeriesList.
	 */
	private List<SeriesEntry> seriesList = new List<SeriesEntry>();
	private SeriesFormatElement seriesFormat;
	private AxisTitleElement axisTitle;
	private CustomExtensionList gridLines;
	private TrendLineElement trendLine;
	private DataTableElement dataTable;
	private CategoryAxisElement categoryAxis;
	/**
	 * Kept as the concrete DocumentProperties but handed out only as IDocumentProperties.
	 */
	private DocumentProperties documentProperties = new DocumentProperties();
	private CustomWorkbookViews errorBars;
	private DataLabelsElement dataLabels;
	private ValueAxisElement valueAxis;
	private ChartTitleElement chartTitle;
	private MarkerStyleElement markerStyle;
	private SeriesAxisElement seriesAxis;
	private UpperBoundElement upperBound;
	private ChartAreaElement chartArea;

	/**
	 * Returns null until setPlotArea has run; the other element getters behave the same way.
	 */
	public final PlotAreaElement getPlotArea() {
		return plotArea;
	}

	public final LegendElement getLegend() {
		return legend;
	}

	public final ChartDataElement getChartData() {
		return chartData;
	}

	public final DataPointElement[] getDataPoints() {
		return dataPoints;
	}

	public final SeriesFormatElement getSeriesFormat() {
		return seriesFormat;
	}

	public final AxisTitleElement getAxisTitle() {
		return axisTitle;
	}

	public final CustomExtensionList getGridLines() {
		return gridLines;
	}

	public final TrendLineElement getTrendLine() {
		return trendLine;
	}

	/**
	 * Setters accept null and then simply clear the slot.
	 */
	public final void setChartArea(ChartAreaElement value) {
		chartArea = value;
	}

	public final void setAxisTitle(AxisTitleElement value) {
		axisTitle = value;
	}

	public final void setPlotArea(PlotAreaElement value) {
		plotArea = value;
	}

	public final void setCategoryAxis(CategoryAxisElement value) {
		categoryAxis = value;
	}

	public final void setValueAxis(ValueAxisElement value) {
		valueAxis = value;
	}

	public final void setChartTitle(ChartTitleElement value) {
		chartTitle = value;
	}

	public final void setSeriesFormat(SeriesFormatElement value) {
		seriesFormat = value;
	}

	public final void setTrendLine(TrendLineElement value) {
		trendLine = value;
	}

	public final void setGridLines(CustomExtensionList value) {
		gridLines = value;
	}

	public final void setLegend(LegendElement value) {
		legend = value;
	}

	public final void setDataLabels(DataLabelsElement value) {
		dataLabels = value;
	}

	public final void setErrorBars(CustomWorkbookViews value) {
		errorBars = value;
	}

	public final void setChartData(ChartDataElement value) {
		chartData = value;
	}

	public final void setDataTable(DataTableElement value) {
		dataTable = value;
	}

	public final void setMarkerStyle(MarkerStyleElement value) {
		markerStyle = value;
	}

	public final void setSeriesAxis(SeriesAxisElement value) {
		seriesAxis = value;
	}

	public final void setUpperBound(UpperBoundElement value) {
		upperBound = value;
	}

	public final void setDataPoints(DataPointElement[] value) {
		dataPoints = value;
	}

	public final DataTableElement getDataTable() {
		return dataTable;
	}

	public final FormatCollection getFormatCollection() {
		return formatCollection;
	}

	/**
	 * Returns the live list, so additions by callers show up here.
	 */
	public final List<SeriesEntry> getSeriesList() {
		return seriesList;
	}

	public final CategoryAxisElement getCategoryAxis() {
		return categoryAxis;
	}

	public final CustomWorkbookViews getErrorBars() {
		return errorBars;
	}

	public final DataLabelsElement getDataLabels() {
		return dataLabels;
	}

	public final ValueAxisElement getValueAxis() {
		return valueAxis;
	}

	public final UpperBoundElement getUpperBound() {
		return upperBound;
	}

	public final ChartTitleElement getChartTitle() {
		return chartTitle;
	}

	public final IDocumentProperties getDocumentProperties() {
		return documentProperties;
	}

	public final SeriesAxisElement getSeriesAxis() {
		return seriesAxis;
	}

	public final MarkerStyleElement getMarkerStyle() {
		return markerStyle;
	}

	public final ChartAreaElement getChartArea() {
		return chartArea;
	}
}
