/*
 * Declares what a series renderer supplies: drawing a series' points and drawing its labels, each
 * onto its own target.
 */
package com.aspose.slides;

import com.aspose.slides.internal.rendering.LabelRenderTarget;
import com.aspose.slides.internal.rendering.PointRenderTarget;

abstract class SeriesRendererBase {
   abstract void renderSeriesPoints(ChartSeries series, PointRenderTarget renderer);

   abstract void renderSeriesLabels(ChartSeries series, LabelRenderTarget layout);
}
