/*
 * Converts a series' parent label layout to and from the layout value stored in series XML
 * elements. Writing maps 1, 0 and 2 to 1, 2 and 3. Reading maps 1, 2 and 3 back to 1, 0 and 2, and
 * treats a stored 0 like 3.
 */
package com.aspose.slides;

import com.aspose.slides.internal.chartxml.LayoutPropertiesElement;
import com.aspose.slides.internal.chartxml.SeriesContainerElement;
import com.aspose.slides.internal.chartxml.SeriesElement;

class ParentLabelLayoutRenderer extends SeriesRendererBase {
  @Override
  void renderSeriesPoints(ChartSeries series, SeriesContainerElement seriesGroup) {
    SeriesElement seriesGroupInfo = new SeriesElement();
    LayoutPropertiesElement smartLayoutInfo = new LayoutPropertiesElement();

    // Any other layout value leaves the properties element at its default, but the element is
    // still added.
    switch (series.getParentLabelLayout()) {
      case 1:
        smartLayoutInfo.setLayoutValue(1);
        break;
      case 0:
        smartLayoutInfo.setLayoutValue(2);
        break;
      case 2:
        smartLayoutInfo.setLayoutValue(3);
        break;
    }

    seriesGroupInfo.getLayoutPropertiesList().add(smartLayoutInfo);
    seriesGroup.getSeriesList().add(seriesGroupInfo);
  }

  @Override
  void renderSeriesLabels(ChartSeries target, SeriesElement seriesGroup) {
    if (seriesGroup.getLayoutProperties() == null)
      return;
    switch (seriesGroup.getLayoutProperties().getLayoutValue()) {
      case 3:
      case 0:
        target.setParentLabelLayout(2);
        break;
      case 1:
        target.setParentLabelLayout(1);
        break;
      case 2:
        target.setParentLabelLayout(0);
        break;
      // An unknown stored value leaves the series unchanged.
      default:
        return;
    }
  }
}
