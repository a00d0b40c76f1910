/*
 * Mutable state record for a chart series, built on GraphicalObjectState. It holds element
 * references for the series and category sources, point cache, data labels, error bars, axis,
 * trendline, legend and plot area, plus title, name, formula, order and an auto-update flag. Each
 * property is a plain field with a getter and setter pair. Setters store the value as given with
 * no checks, and no property depends on another. Until set, references and strings are null, order
 * is 0 and autoUpdate is false.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ExtensionHolder;
import com.aspose.slides.internal.odfdraw.LegendElement;
import com.aspose.slides.internal.odfdraw.TrendlineElement;
import com.aspose.slides.internal.odfdraw.PlotAreaElement;
import com.aspose.slides.internal.odfdraw.ErrorBarsElement;
import com.aspose.slides.internal.odfdraw.AxisRefElement;
import com.aspose.slides.internal.odfdraw.PointCacheElement;
import com.aspose.slides.internal.odfdraw.DataLabelsElement;

class ChartSeriesRecord extends GraphicalObjectState
{
	/**
	 * seriesRef and categoryRef share the ExtensionHolder type but are set independently of each
	 * other.
	 */
	private ExtensionHolder seriesRef;
	public final ExtensionHolder getSeriesRef()
	{ return seriesRef; }
	public final void setSeriesRef(ExtensionHolder value)
	{ seriesRef = value; }

	private PointCacheElement pointCache;
	public final PointCacheElement getPointCache()
	{ return pointCache; }
	public final void setPointCache(PointCacheElement value)
	{ pointCache = value; }

	private DataLabelsElement dataLabels;
	public final DataLabelsElement getDataLabels()
	{ return dataLabels; }
	public final void setDataLabels(DataLabelsElement value)
	{ dataLabels = value; }

	private String title;
	public final String getTitle()
	{ return title; }
	public final void setTitle(String value)
	{ title = value; }

	/**
	 * Stored as a signed byte, so only -128 to 127 fit, and callers holding a wider number must
	 * narrow it first.
	 */
	private byte order;
	public final byte getOrder()
	{ return order; }
	public final void setOrder(byte value)
	{ order = value; }

	private ExtensionHolder categoryRef;
	public final ExtensionHolder getCategoryRef()
	{ return categoryRef; }
	public final void setCategoryRef(ExtensionHolder value)
	{ categoryRef = value; }

	/**
	 * Stays false until setAutoUpdate is called.
	 */
	private boolean autoUpdate;
	public final boolean getAutoUpdate()
	{ return autoUpdate; }
	public final void setAutoUpdate(boolean value)
	{ autoUpdate = value; }

	private ErrorBarsElement errorBars;
	public final ErrorBarsElement getErrorBars()
	{ return errorBars; }
	public final void setErrorBars(ErrorBarsElement value)
	{ errorBars = value; }

	private AxisRefElement axisRef;
	public final AxisRefElement getAxisRef()
	{ return axisRef; }
	public final void setAxisRef(AxisRefElement value)
	{ axisRef = value; }

	private TrendlineElement trendline;
	public final TrendlineElement getTrendline()
	{ return trendline; }
	public final void setTrendline(TrendlineElement value)
	{ trendline = value; }

	private String formula;
	public final String getFormula()
	{ return formula; }
	public final void setFormula(String value)
	{ formula = value; }

	private String name;
	public final String getName()
	{ return name; }
	public final void setName(String value)
	{ name = value; }

	private LegendElement legend;
	public final LegendElement getLegend()
	{ return legend; }
	public final void setLegend(LegendElement value)
	{ legend = value; }

	private PlotAreaElement plotArea;
	public final PlotAreaElement getPlotArea()
	{ return plotArea; }
	public final void setPlotArea(PlotAreaElement value)
	{ plotArea = value; }

}
