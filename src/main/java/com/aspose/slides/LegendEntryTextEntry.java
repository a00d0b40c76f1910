/*
 * Legend entry with fixed text and a level's fill swatch as its visual, then configured through
 * getLineFormat and hasMarker.
 */
package com.aspose.slides;

class LegendEntryTextEntry extends FloatUtil {
    LegendEntryTextEntry(LegendEntryProperties model, ChartDataPointLevel owner, String entryText, ChartLayout layout) {
        super(model);
        setText(new LegendEntryText(entryText));
        setVisual(new LegendEntryFillProperties(owner, layout));
        configure(getLineFormat());
        configure(hasMarker());
    }
}
