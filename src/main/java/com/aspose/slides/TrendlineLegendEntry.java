/*
 * A legend entry that shows the trendline's legend text next to a sample line; both are created
 * here and added as children.
 */
package com.aspose.slides;

class TrendlineLegendEntry extends FloatUtil {
  TrendlineLegendEntry(LegendEntryProperties owner, TrendlineSource trendline) {
    super(owner);
    setLabel(new LegendEntryText(trendline.getLegendText()));
    setMarker(new TrendlineLegendLine(trendline));
    this.addChild(getLabel());
    this.addChild(getMarker());
  }
}
