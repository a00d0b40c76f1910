/*
 * Converts chart data label settings in both directions between a series' data label collection
 * and the DataLabelsModel used for serialization. Export writes the default label format (shape
 * and text properties, position, number format, show flags, separator), then walks the parent
 * series to write each point's label either as a custom entry or as a hidden index, and finally
 * copies the stored geometry path. Import reads the same parts back, then resolves each entry and
 * hidden-entry index to a label through findDataLabel. The index scheme depends on the series type
 * code, so findDataLabel and applySeriesLabels must keep the same numbering.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.DataLabelEntry;
import com.aspose.slides.internal.odfdraw.DataLabelsModel;
import com.aspose.slides.internal.odfdraw.HiddenLabelEntry;
import com.aspose.slides.internal.odfdraw.NumberFormatModel;
import com.aspose.slides.internal.odfdraw.ShowFlagsModel;
import com.aspose.slides.internal.runtime.Operators;

class DataLabelConverter2 {
    /**
     * Maps a serialized label index back to a label of the series, using the numbering that
     * applySeriesLabels writes. The index is compared as an unsigned 32-bit value, and null is
     * returned when it matches nothing.
     */
    private static IDataLabel findDataLabel(IChartSeries series, long index) {
        // Type 76: the index is the position of an aggregation item, and that item's label is
        // returned.
        if (series.getType() == 76) {
            if ((index & 0xffffffffL) >= ((ChartSeries) series).getAggregationIfSupported().size()) {
                return null;
            }

            return ((ChartSeries) series).getAggregationIfSupported().get((int) index).getLabel();
        }

        // Type 78: each aggregation item owns a block of count + 4 consecutive indices. For count
        // = 2 and a block starting at 0, index 0 is the header, 1 previous, 2 value, 3 next, 4
        // next-next and 5 last, and the next item's block starts at 6.
        if (series.getType() == 78) {
            int valueStartIndex = 0;
            for (int i = 0; (i < ((ChartSeries) series).getAggregationIfSupported().size()); i++) {
                ChartDataPoint2 point = ((ChartSeries) series).getAggregationIfSupported().get(i);
                int valueEndIndex = (int) point.getCount() + valueStartIndex + 3;
                // the index is treated as an unsigned 32-bit value
                long unsignedIndex = index & 0xffffffffL;
                // Outside this block: move the start past it and test the next item.
                if (unsignedIndex < valueStartIndex || unsignedIndex > valueEndIndex) {
                    valueStartIndex = valueEndIndex + 1;
                    continue;
                }

                // The header test comes first, so when count is 1 the previous slot (start + count
                // - 1) equals the start and yields the header label.
                if (unsignedIndex == valueStartIndex) {
                    return point.getHeaderLabel();
                }

                if (unsignedIndex == (int) point.getCount() + valueStartIndex - 1) {
                    return point.getPreviousLabel();
                }

                if (unsignedIndex == (int) point.getCount() + valueStartIndex) {
                    return point.getValueLabel();
                }

                if (unsignedIndex == (int) point.getCount() + valueStartIndex + 1) {
                    return point.getNextLabel();
                }

                if (unsignedIndex == (int) point.getCount() + valueStartIndex + 2) {
                    return point.getNextNextLabel();
                }

                if (unsignedIndex == valueStartIndex + (int) point.getCount() + 3) {
                    return point.getLastLabel();
                }

                // An index inside the block that matches no named slot falls back to the series
                // data point at that index. With count = 4 and start 0, indices 1 and 2 take this
                // path.
                return series.getDataPoints().getOrCreateDataPointByIdx(index).getLabel();
            }
        }

        // Types 74 and 75 resolve the index through the collection's data point levels; a missing
        // level yields null.
        if (series.getType() == 74 || series.getType() == 75) {
            IChartDataPointLevel dataPointLevel = ((ChartDataPointCollection) series.getDataPoints()).getDataPointLevel((int) index);
            if (dataPointLevel != null) {
                return dataPointLevel.getLabel();
            }

            return null;
        }

        // All other types, and a type 78 index past the last block, use the index as a data point
        // position; the unsigned bounds check returns null for anything out of range.
        if (series.getDataPoints().size() > (index & 0xffffffffL)) {
            return series.getDataPoints().get_Item((int) index).getLabel();
        }

        return null;
    }

    /**
     * Writes per-point label data for the series, giving each label the same index that
     * findDataLabel decodes. The series' own label collection supplies the default format that
     * each label is compared against.
     */
    private static void applySeriesLabels(IChartSeries series, DataLabelsModel labelsModel,
                                          PptxSerializationContext context) {
        int index = 0;

        switch (series.getType()) {
            case 76:
                for (int lineIdx = 0; lineIdx < ((ChartSeries) series).getAggregationIfSupported().size(); lineIdx++) {
                    applyLabelOptions(labelsModel,
                            ((ChartSeries) series).getAggregationIfSupported().get(lineIdx).getLabel(),
                            lineIdx, series.getLabels(), context);
                }
                break;

            // valueIdx is the start of the current item's block. The six labels go to start, start
            // + count - 1, start + count, + 1, + 2 and + 3, with every sum masked to 32 bits.
            case 78: {
                int valueIdx = 0;
                while (index < ((ChartSeries) series).getAggregationIfSupported().size()) {
                    ChartDataPoint2 dataPoint2 = ((ChartSeries) series).getAggregationIfSupported()
                            .get(index);
                    long startIndex = valueIdx & 0xffffffffL;

                    IDataLabel headerLabel = dataPoint2.getHeaderLabel();
                    applyLabelOptions(labelsModel, headerLabel, startIndex, series.getLabels(), context);

                    IDataLabel previousLabel = dataPoint2.getPreviousLabel();
                    applyLabelOptions(labelsModel, previousLabel,
                            ((dataPoint2.getCount() & 0xffffffffL) + startIndex & 0xffffffffL) - 1L & 0xffffffffL,
                            series.getLabels(), context);

                    IDataLabel valueLabel = dataPoint2.getValueLabel();
                    applyLabelOptions(labelsModel, valueLabel,
                            (dataPoint2.getCount() & 0xffffffffL) + startIndex & 0xffffffffL,
                            series.getLabels(), context);

                    IDataLabel nextLabel = dataPoint2.getNextLabel();
                    applyLabelOptions(labelsModel, nextLabel,
                            ((dataPoint2.getCount() & 0xffffffffL) + startIndex & 0xffffffffL) + 1L & 0xffffffffL,
                            series.getLabels(), context);

                    IDataLabel nextNextLabel = dataPoint2.getNextNextLabel();
                    applyLabelOptions(labelsModel, nextNextLabel,
                            ((dataPoint2.getCount() & 0xffffffffL) + startIndex & 0xffffffffL) + 2L & 0xffffffffL,
                            series.getLabels(), context);

                    IDataLabel lastLabel = dataPoint2.getLastLabel();
                    applyLabelOptions(labelsModel, lastLabel,
                            (startIndex + (dataPoint2.getCount() & 0xffffffffL) & 0xffffffffL) + 3L & 0xffffffffL,
                            series.getLabels(), context);

                    // Skip this item's block of count + 4 indices, the same step findDataLabel
                    // uses.
                    valueIdx = valueIdx + (int) dataPoint2.getCount() + 4;
                    index++;
                }
            }
            break;

            // Category-based types write labels per data point level rather than per point.
            case 74:
            case 75:
                applyCategoryLabels(series, labelsModel, context);
                break;

            // Other types number labels by data point position, from 0 to size - 1.
            default: {
                while (index < series.getDataPoints().size()) {
                    IDataPoint point = series.getDataPoints().get_Item(index);
                    applyLabelOptions(labelsModel, point.getLabel(), index & 0xffffffffL, series.getLabels(), context);

                    index++;
                }
            }
        }
    }

    /**
     * Fills the target model from the label collection. When the collection has no visible labels,
     * nothing at all is written.
     */
    public static void exportDataLabels(IDataLabelCollection labels, DataLabelsModel.Target labelsTarget, PptxSerializationContext context) {
        if (!DataLabelCollectionHelper.hasVisibleLabels(labels)) {
            return;
        }

        DataLabelsModel labelsModel = labelsTarget.getModel();
        GeometryHolder holder = ((DataLabelCollection) labels).getLabelStore();

        // write shape and text properties
        ChartTextSerializer.writeFormat(labels.getDefaultDataLabelFormat().getFormat(), labelsModel.getShapeProperties(), context, null, false);
        ChartPortionDefaults.writeTextFormat(labels.getDefaultDataLabelFormat().getTextFormat(), labelsModel.getTextProperties(), context);

        // write label properties
        IDataLabelFormat format = labels.getDefaultDataLabelFormat();

        // Position -1 means unset and writes nothing. Position 1 keeps code 1, 0 becomes 2, and 2
        // through 8 become 3 through 9. Other values write nothing, and importDataLabels applies
        // the inverse mapping.
        if (format.getPosition() != -1) {
            switch (format.getPosition()) {
                case 0:
                    labelsModel.setPosition(2);
                    break;

                case 1:
                    labelsModel.setPosition(1);
                    break;

                case 2:
                    labelsModel.setPosition(3);
                    break;

                case 3:
                    labelsModel.setPosition(4);
                    break;

                case 4:
                    labelsModel.setPosition(5);
                    break;

                case 5:
                    labelsModel.setPosition(6);
                    break;

                case 6:
                    labelsModel.setPosition(7);
                    break;

                case 7:
                    labelsModel.setPosition(8);
                    break;

                case 8:
                    labelsModel.setPosition(9);
                    break;

                default:
                    break;
            }
        }
        // An empty format string counts as no explicit format, so the number format node is
        // requested and filled only when a code is set. Source linking is stored as byte 1 or 0.
        if (!"".equals(format.getNumberFormat())) {
            NumberFormatModel numberFormatModel = labelsModel.getNumberFormatHolder().getNumberFormat();
            numberFormatModel.setFormatCode(format.getNumberFormat());
            numberFormatModel.setSourceLinked((byte) (format.isNumberFormatLinkedToSource() ? 1 : 0));
        }

        // Once export gets this far, the three show flags are written as bytes 1 or 0, including
        // when false.
        ShowFlagsModel flags = labelsModel.getFlagsHolder().getFlags();
        flags.setShowCategoryName((byte) (format.getShowCategoryName() ? 1 : 0));
        flags.setShowSeriesName((byte) (format.getShowSeriesName() ? 1 : 0));
        flags.setShowValue((byte) (format.getShowValue() ? 1 : 0));

        // An empty separator is treated as unset and left out.
        if (!"".equals(format.getSeparator())) {
            labelsModel.setSeparator(format.getSeparator());
        }

        // write all custom labels's properties
        applySeriesLabels(labels.getParentSeries(), labelsModel, context);

        // Only a non-null stored path is copied.
        if (holder.getPath() != null) {
            labelsModel.getPathHolder().setPath(holder.getPath());
        }
    }

    /**
     * Reads a model back into the label collection; a null model leaves the collection unchanged.
     * Parts that are null in the model leave the matching settings as they were, except the show
     * flags.
     */
    public static void importDataLabels(IDataLabelCollection labels, DataLabelsModel srcModel, PresentationLoadContext loadContext) {
        if (srcModel == null) {
            return;
        }

        GeometryHolder holder = ((DataLabelCollection) labels).getLabelStore();

        // read shape and text properties
        if (srcModel.getShapeSettings() != null) {
            ChartTextSerializer.readFormat(labels.getDefaultDataLabelFormat().getFormat(), srcModel.getShapeSettings(), loadContext);
        }

        if (srcModel.getTextSettings() != null) {
            ChartPortionDefaults.readTextFormat(labels.getDefaultDataLabelFormat().getTextFormat(), srcModel.getTextSettings(), loadContext);
        }

        // read label properties
        switch (srcModel.getPositionCode()) {
            // Inverse of the export position mapping: code 0 means unset (-1), 2 becomes 0, 1
            // stays 1, and 3 through 9 become 2 through 8. Unknown codes change nothing.
            case 0:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(-1);
                break;

            case 1:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(1);
                break;

            case 2:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(0);
                break;

            case 3:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(2);
                break;

            case 4:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(3);
                break;

            case 5:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(4);
                break;

            case 6:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(5);
                break;

            case 7:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(6);
                break;

            case 8:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(7);
                break;

            case 9:
                ((DataLabelFormat) labels.getDefaultDataLabelFormat()).setPositionInternal(8);
                break;

            default:
                break;
        }

        // The format code and its source-link byte come from one spec; the format is linked only
        // when that byte equals 1.
        if (srcModel.getNumberFormatSpec() != null) {
            labels.getDefaultDataLabelFormat().setNumberFormat(srcModel.getNumberFormatSpec().getFormatCode());
            labels.getDefaultDataLabelFormat().setNumberFormatLinkedToSource(srcModel.getNumberFormatSpec().getSourceLinked() == 1);
        }

        if (srcModel.getGeometryPath() != null) {
            holder.setPath(srcModel.getGeometryPath());
        }

        if (srcModel.getSeparator() != null) {

            labels.getDefaultDataLabelFormat().setSeparator(srcModel.getSeparator());
        }

        IDataLabelFormat format = labels.getDefaultDataLabelFormat();
        // Each flag is true only for byte value 1. With no flags block at all, only the value is
        // shown, and the category and series name flags keep their current values.
        if (srcModel.getShowFlags() != null) {
            format.setShowCategoryName(srcModel.getShowFlags().getShowCategoryName() == 1);
            format.setShowSeriesName(srcModel.getShowFlags().getShowSeriesName() == 1);
            format.setShowValue(srcModel.getShowFlags().getShowValue() == 1);
        } else {
            format.setShowValue(true);
        }

        // Custom entries are matched to labels by index through findDataLabel. Indices that
        // resolve to no label are ignored.
        if (srcModel.getEntries() != null) {
            for (DataLabelEntry dataLabelEntry : srcModel.getEntries()) {
                IDataLabel label = findDataLabel(labels.getParentSeries(), dataLabelEntry.getIndex());
                if (label != null) {
                    DataLabelConverter.readLabel(label, dataLabelEntry, loadContext);
                }
            }
        }

        // Hidden entries are handled after custom entries, so a label listed in both has hide
        // applied after its entry is read.
        if (srcModel.getHiddenEntries() != null) {
            for (HiddenLabelEntry hiddenLabelEntry : srcModel.getHiddenEntries()) {
                IDataLabel label = findDataLabel(labels.getParentSeries(), hiddenLabelEntry.getIndex());
                if (label != null) {
                    label.hide();
                }
            }
        }
    }

    /**
     * Writes one label under index number. A label whose format differs from the default is
     * written in full as a custom entry. Otherwise its index goes to the hidden list only when the
     * default shows value, series name or category name and this label is not visible. A visible
     * label matching the default, or any matching label when the default shows nothing, produces
     * no output.
     */
    private static void applyLabelOptions(DataLabelsModel labelsModel, IDataLabel pointLabel, long number,
                                          IDataLabelCollection labels, PptxSerializationContext context) {
        if (DataLabelHelper.hasFormatChanges(pointLabel, labels.getDefaultDataLabelFormat())) {
            DataLabelConverter.writeLabel(pointLabel, labelsModel.getLabelContent(), number, labels.getDefaultDataLabelFormat(), context);
        } else {
            if ((labels.getDefaultDataLabelFormat().getShowValue() || labels.getDefaultDataLabelFormat().getShowSeriesName() ||
                    labels.getDefaultDataLabelFormat().getShowCategoryName()) && !pointLabel.isVisible()) {
                labelsModel.getHiddenLabels().getIndexes().add(number & 0xffffffffL);
            }
        }
    }

    /**
     * Walks categories by position and, for each one, the grouping levels from the deepest (count
     * - 1) up to 0. Each level label is written under the index returned by getLevel().
     */
    private static void applyCategoryLabels(IChartSeries series, DataLabelsModel labelsModel,
                                            PptxSerializationContext context) {
        ChartCategoryCollection categoryCollection = (ChartCategoryCollection) series.getChart().getChartData().getCategories();

        for (int i = 0; i < categoryCollection.size(); i++) {
            for (int j = categoryCollection.getGroupingLevelCount() - 1; j >= 0; j--) {
                // Ends the inner loop once the category position passes the last data point. Later
                // categories hit the same break, so only the first size() positions write
                // anything.
                if (i > series.getDataPoints().size() - 1) {
                    break;
                }

                ChartDataPointLevel dataPointLevel = Operators.as(series.getDataPoints().get_Item(i)
                        .getDataPointLevels().get_Item(j), ChartDataPointLevel.class);
                // A level of -1 is skipped and gets no label output.
                if (dataPointLevel.getLevel() != -1) {
                    applyLabelOptions(labelsModel, dataPointLevel.getLabel(), dataPointLevel.getLevel() & 0xffffffffL, series.getLabels(), context);
                }
            }
        }
    }
}
