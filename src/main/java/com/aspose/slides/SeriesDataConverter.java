/*
 * Moves a series name in both directions between the model's order holder and series text
 * elements.
 */
package com.aspose.slides;

import com.aspose.slides.internal.chartml.SeriesElement;
import com.aspose.slides.internal.chartml.SeriesTextElement;

class SeriesDataConverter extends SeriesRendererBase
{
	@Override
	void renderSeriesPoints(ChartSeries series, SeriesElement plotArea)
	{
		// No label is added when there is no source name.
		if (series.getOrderHolder().getSourceName() != null)
		{
			SeriesTextElement name = new SeriesTextElement();
			name.getTextHolder().setValue(series.getOrderHolder().getSourceName());
			plotArea.getLabels().add(name);
		}
	}

	@Override
	void renderSeriesLabels(ChartSeries series, SeriesTextElement namePosition)
	{
		// A null value leaves the order holder's current value unchanged.
		if (namePosition.getValue() != null)
		{
			series.getOrderHolder().setValue(namePosition.getValue());
		}
	}
}
