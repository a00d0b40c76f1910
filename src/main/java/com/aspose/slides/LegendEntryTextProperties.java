/*
 * Legend entry for one data point: its text is built from the point's category path, and its
 * visual is a LegendEntryMarkerProperties for the same point.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

class LegendEntryTextProperties extends FloatUtil {
    LegendEntryTextProperties(LegendEntryProperties model, DataPoint context) {
        super(model);
        setText(new LegendEntryText(buildSeriesText(context)));
        setVisual(new LegendEntryMarkerProperties(context));
        configure(getLineFormat());
        configure(hasMarker());
    }

    /**
     * A negative level index gives empty text. With no categories on the series' axis (the
     * secondary one when plotted on the second axis), the text is the one-based index, e.g. index
     * 0 gives 1. Otherwise, each formatted node from the level's category up through its parents
     * is prepended with a space, so child East under North gives North East. An index past the end
     * of a non-empty list leaves the text empty.
     */
    private String buildSeriesText(DataPoint context) {
        String content = StringHelper.EMPTY;
        if (context.getLevelIndex() >= 0) {
            ChartSeries2 ownerSeries = context.getSeriesContext();
            ChartSeries series = ownerSeries.getSeries();
            ChartLayout layoutContext = ownerSeries.getLayoutContext();
            List<CategoryNode> categoryItems;
            if (series.getPlotOnSecondAxis()) {
                categoryItems = layoutContext.getSecondaryCategoryItems();
            }
            else {
                categoryItems = layoutContext.getCategoryItems();
            }
            if (categoryItems.size() == 0) {
                content = NumberFormatter.formatInt(context.getLevelIndex() + 1);
            }
            if (context.getLevelIndex() < categoryItems.size()) {
                CategoryNode categoryNode = categoryItems.get_Item(context.getLevelIndex());
                do {
                    content = StringHelper.concat(CategoryTextFormatter.formatCategory(categoryNode.getValue(), categoryNode.getLabel()), content);
                    categoryNode = categoryNode.getParent();
                    if (categoryNode != null) {
                        content = StringHelper.concat(" ", content);
                    }
                } while (categoryNode != null);
            }
        }
        return content;
    }
}
