/*
 * Exposes a chart's legend entries as an indexed collection that is rebuilt from the chart's
 * series on every call. Both the count and the lookup choose between two layouts. One has one
 * entry per data point of the first series. The other has one entry per series, followed by one
 * entry per trend line. Nothing is cached, so results follow any later edits to the series.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.Operators;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class LegendEntryCollection implements ILegendEntryCollection {
    /**
     * Owning chart; every count and entry is derived from its current series each time.
     */
    private Chart chart;

    LegendEntryCollection(Chart chart) {
        this.chart = chart;
    }

    @Override
    public final int getCount() {
        // In these cases the legend lists the data points of the first series
        if (LegendLayoutEngine.isUniformSingleSeriesChart(this.chart) || (this.chart.getChartData().getSeries().size() == 1 && ChartTypeCharacterizer.isChartTypePie(this.chart.getChartData().getSeries().get_Item(0).getType()))) {
            return this.chart.getChartData().getSeries().get_Item(0).getDataPoints().size();
        }


        // Starts from one entry per series and adds trend lines. Example: 3 series, one of them
        // with 2 trend lines, gives 3 + 2 = 5.
        int size = this.chart.getChartData().getSeries().size();
        Iterator iterator = this.chart.getChartData().getSeries().iterator();
        try {
            while (iterator.hasNext()) {
                ChartSeries series = (ChartSeries) iterator.next();
                // A series whose trend line collection is null adds nothing.
                if (series.getTrendLines() != null) {
                    size += series.getTrendLines().getCount();
                }
            }
        } finally {
            // Disposal runs in finally, so the iterator is released even if the loop throws.
            if (Operators.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        return size;

    }

    @Override
    public final ILegendEntryProperties get_Item(int index) {
        // The size check stops get_Item(0) from being reached on a chart with no series; in the
        // per-point case the index maps directly to a data point of the first series.
        if (this.chart.getChartData().getSeries().size() > 0 && LegendLayout2.needsPerPointEntries(this.chart.getChartData().getSeries())) {
            return ((ChartDataPoint) this.chart.getChartData().getSeries().get_Item(0).getDataPoints().get_Item(index)).getRelatedLegendEntry();
        } else {
            // Builds the list flat: series entries in series order, then all trend line entries in
            // series order. Example: series A with trend t1 and series B give [A, B, t1], so index
            // 2 returns t1.
            List<ILegendEntryProperties> legendEntryProperties = new List<ILegendEntryProperties>();
            List<ILegendEntryProperties> trendLineEntryProperties = new List<ILegendEntryProperties>();

            Iterator iterator = this.chart.getChartData().getSeries().iterator();
            try {
                while (iterator.hasNext()) {
                    ChartSeries s = (ChartSeries) iterator.next();
                    legendEntryProperties.addItem(s.getRelatedLegendEntry());
                    if (s.getTrendLines() != null) {
                        Iterator trendLineIterator = s.getTrendLines().iterator();
                        try {
                            while (trendLineIterator.hasNext()) {
                                trendLineEntryProperties.addItem(((Trendline) trendLineIterator.next()).getRelatedLegendEntry());
                            }
                        } finally {
                            if (Operators.isInstance(trendLineIterator, IDisposable.class)) {
                                ((IDisposable) trendLineIterator).dispose();
                            }
                        }
                    }
                }
            } finally {
                if (Operators.isInstance(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }

            // Trend line entries follow all series entries
            legendEntryProperties.addRange(trendLineEntryProperties);
            // An out-of-range index fails in the list's own get_Item.
            return legendEntryProperties.get_Item(index);
        }
    }
}
