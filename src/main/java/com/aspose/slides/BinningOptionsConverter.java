/*
 * Converts a chart's horizontal-axis histogram settings between the axis object and ODF
 * layout-properties elements, in both directions. renderSeriesPoints reads the axis aggregation
 * code, bin width or bin count, and overflow and underflow settings, then appends one
 * layout-properties element to the series container. renderSeriesLabels reads a parsed
 * layout-properties tree and writes the same settings back onto the axis. Both paths use the same
 * meaning for aggregation codes 0 to 3, so a change to one mapping needs the same change in the
 * other.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.common.KeywordTable;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.odfdraw.AggregationElement;
import com.aspose.slides.internal.odfdraw.BinningElement;
import com.aspose.slides.internal.odfdraw.LayoutPropertiesElement;
import com.aspose.slides.internal.odfdraw.SeriesElement;
import com.aspose.slides.ms.System.Xml.XmlNumberConverter;

class BinningOptionsConverter extends SeriesRendererBase {
    /**
     * Keyword order sets the index that indexOf returns when reading: 0 for "binSize" and 1 for
     * "binCount", matching the cases of the switch in renderSeriesLabels.
     */
    private final static KeywordTable binningKeys = new KeywordTable("binSize", "binCount");

    @Override
    void renderSeriesPoints(ChartSeries series, SeriesElement container) {
        IAxis axis = series.getChart().getAxes().getHorizontalAxis();
        BinningElement binning = null;
        LayoutPropertiesElement layoutProperties = new LayoutPropertiesElement();

        // Code 0 selects the aggregation choice. Code 1 selects binning with no bin value. Code 2
        // writes a bin size and code 3 writes a bin count. Any other code selects nothing, but the
        // empty element is still added below.
        switch (axis.getAggregationType()) {
            case 0:
                layoutProperties.getChoice().selectChoice("aggregation");
                break;
            // No bin specification is written here; on reading, a binning element without a bin
            // value maps back to code 1.
            case 1:
                binning = TypeChecks.castTo(layoutProperties.getChoice().selectChoice("binning").getChoiceElement(), BinningElement.class);
                break;
            // The axis bin width becomes the "binSize" value, which renderSeriesLabels reads back
            // as code 2.
            case 2:
                binning = TypeChecks.castTo(layoutProperties.getChoice().selectChoice("binning").getChoiceElement(), BinningElement.class);
                binning.getBinSpecification().selectBinValue("binSize").setNumber(axis.getBinWidth());
                break;
            // The axis bin count becomes the "binCount" value, which renderSeriesLabels reads back
            // as code 3.
            case 3:
                binning = TypeChecks.castTo(layoutProperties.getChoice().selectChoice("binning").getChoiceElement(), BinningElement.class);
                binning.getBinSpecification().selectBinValue("binCount").setNumber(axis.getNumberOfBins());
                break;
        }

        // binning is still null for code 0 and for unknown codes, so overflow and underflow are
        // written only when a binning choice was made.
        if (binning != null) {
            binning.setIntervalClosed(2);
            if (axis.isOverflowBin()) {
                // An automatic overflow bin is written as the literal "auto"; otherwise the
                // threshold is written as an XML number. renderSeriesLabels tests for the same
                // "auto" text when reading.
                binning.setOverflow(axis.isAutomaticOverflowBin() ? "auto" : XmlNumberConverter.toXmlString(axis.getOverflowBin()));
            }
            if (axis.isUnderflowBin() ) {
                binning.setUnderflow(axis.isAutomaticUnderflowBin() ? "auto" : XmlNumberConverter.toXmlString(axis.getUnderflowBin()));
            }
        }

        // Runs for every aggregation code, so each call adds exactly one layout-properties element
        // to the container.
        container.getLayoutPropertiesList().addProperties(layoutProperties);
    }

    @Override
    void renderSeriesLabels(ChartSeries series, LayoutPropertiesElement labelTree) {
        // Axis binning is read back only for a chart with a single series; with two or more series
        // the axis is left unchanged.
        if ( series.getChart().getChartData().getSeries().size() > 1 ) {
            return;
        }

        IAxis axis = series.getChart().getAxes().getHorizontalAxis();

        // Only a binning or an aggregation selection changes the axis; any other selected element
        // leaves it as it is.
        if ( TypeChecks.isInstanceOf(labelTree.getSelectedChoice().getSelectedElement(), BinningElement.class) ) {
            BinningElement binning = ((BinningElement)labelTree.getSelectedChoice().getSelectedElement());
            // A missing bin value means neither size nor count was given, which maps to code 1,
            // the same case that renderSeriesPoints writes without a bin specification.
            if (binning.getBinValue() == null) {
                axis.setAggregationType(1);
            } else {
                // typeCode starts at 0 but is always replaced by 2 or 3 before use, because every
                // other index throws.
                int agg = binningKeys.indexOf(binning.getBinValue().getBinKind()), typeCode = 0;
                switch (agg)
                {
                    case 0:
                        axis.setBinWidth(TypeChecks.unboxTo(binning.getBinValue().getBinNumber(),
                                double.class).doubleValue());
                        typeCode = 2;
                        break;
                    case 1:
                        axis.setNumberOfBins(TypeChecks.unboxTo(
                                binning.getBinValue().getBinNumber(),
                                long.class).longValue());
                        typeCode = 3;
                        break;
                    // A bin kind other than "binSize" or "binCount" is rejected with
                    // NotImplementedException instead of being ignored.
                    default:
                        throw new NotImplementedException();
                }

                axis.setAggregationType(typeCode);
            }

            // A non-null overflow turns the overflow bin on. "auto" marks it automatic; any other
            // text is parsed as its threshold, so text that does not parse makes parseDouble fail.
            if (binning.getOverflow() != null) {
                axis.setOverflowBin(true);
                if ("auto".equals(binning.getOverflow())) {
                    axis.setAutomaticOverflowBin(true);
                } else {
                    axis.setAutomaticOverflowBin(false);
                    axis.setOverflowBin(XmlNumberConverter.parseDouble(binning.getOverflow()));
                }
            }

            if (binning.getUnderflow() != null) {
                axis.setUnderflowBin(true);
                if ("auto".equals(binning.getUnderflow())) {
                    axis.setAutomaticUnderflowBin(true);
                } else {
                    axis.setAutomaticUnderflowBin(false);
                    axis.setUnderflowBin(XmlNumberConverter.parseDouble(binning.getUnderflow()));
                }
            }
        }

        // An aggregation selection sets code 0, the reverse of case 0 in renderSeriesPoints.
        if ( TypeChecks.isInstanceOf(labelTree.getSelectedChoice().getSelectedElement(), AggregationElement.class) ) {
            axis.setAggregationType(0);
        }
    }
}
