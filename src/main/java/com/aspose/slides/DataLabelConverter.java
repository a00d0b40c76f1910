/*
 * Moves a chart data label's settings to and from an OdfLabelNode. writeLabel fills a node from
 * the label's data label format and bounds metadata, while readLabel copies a node's values back
 * onto the label. Position values go through a pair of switch tables in which each table undoes
 * the other. Of the show flags, only category name, series name and value pass through here.
 */
package com.aspose.slides;

import com.aspose.slides.internal.chartmodel.OdfLabelFlags;
import com.aspose.slides.internal.chartmodel.OdfLabelNode;
import com.aspose.slides.internal.chartmodel.OdfNumberFormat;
import com.aspose.slides.internal.runtime.Operators;

class DataLabelConverter
{
    /**
     * Writes the label into a node from the builder, but only when its format differs from
     * baseFormat. Parts left at their empty or unset values are not written.
     */
    public static void writeLabel(IDataLabel label, OdfLabelNode.Builder builder, long pos, IDataLabelFormat baseFormat, ChartWriteContext ctx)
    {
        // Labels that match the base format produce no node, so pos is used only for labels that
        // carry changes.
        if (!DataLabelHelper.hasFormatChanges(label, baseFormat))
            return;

        OdfLabelNode labelNode = builder.build();
        DataLabelMetadata meta = ((DataLabel) label).getBounds();

        // The node id is the caller's pos value, which ties the node back to its label.
        labelNode.setId(pos);

        // Text properties are written only for a custom text format, but shape properties are
        // always written.
        if (ChartPortionDefaults.hasCustomFormat(label.getTextFormat())) 
            ChartPortionDefaults.writeTextFormat(label.getDataLabelFormat().getTextFormat(), labelNode.getTextPropertiesBuilder(), ctx);
        ChartTextSerializer.writeFormat(label.getDataLabelFormat().getFormat(), labelNode.getShapePropertiesBuilder(), ctx, null, false);

        // map the label position to the position code of the node
        if (label.getDataLabelFormat().getPosition() != -1)
        {
            int position;
            // Positions 0 and 1 swap to codes 2 and 1, and positions 2 to 8 become the value plus
            // one. For example, position 4 gives code 5. Any value outside 0 to 8, including -1,
            // leaves the code unset.
            switch (label.getDataLabelFormat().getPosition()) {
                case 0:
                    position = 2;
                    labelNode.setPositionCode(position);
                    break;
                case 1:
                    position = 1;
                    labelNode.setPositionCode(position);
                    break;
                case 2:
                    position = 3;
                    labelNode.setPositionCode(position);
                    break;
                case 3:
                    position = 4;
                    labelNode.setPositionCode(position);
                    break;
                case 4:
                    position = 5;
                    labelNode.setPositionCode(position);
                    break;
                case 5:
                    position = 6;
                    labelNode.setPositionCode(position);
                    break;
                case 6:
                    position = 7;
                    labelNode.setPositionCode(position);
                    break;
                case 7:
                    position = 8;
                    labelNode.setPositionCode(position);
                    break;
                case 8:
                    position = 9;
                    labelNode.setPositionCode(position);
                    break;
                default:
                    break;
            }
        }

        // Each flag is stored as byte 1 or 0, and readLabel treats only 1 as true.
        OdfLabelFlags flags = labelNode.getFlagsBuilder().build();
        
        flags.setCategoryName(label.getDataLabelFormat().getShowCategoryName() ? (byte) 1 : 0);
        flags.setSeriesName(label.getDataLabelFormat().getShowSeriesName() ? (byte) 1 : 0);
        flags.setValue(label.getDataLabelFormat().getShowValue() ? (byte) 1 : 0);

        // An empty number format is not written, and the source-linked flag is then dropped along
        // with it.
        if (!"".equals(label.getDataLabelFormat().getNumberFormat()))
        {
            OdfNumberFormat format = labelNode.getNumberFormatBuilder().build();
            format.setFormatCode(label.getDataLabelFormat().getNumberFormat());
            format.setSourceLinked(label.getDataLabelFormat().isNumberFormatLinkedToSource() ? (byte) 1 : 0);
        }

        if (!"".equals(label.getDataLabelFormat().getSeparator()))
            labelNode.setSeparator(label.getDataLabelFormat().getSeparator());
        // The text style comes from the label's bounds metadata, which readLabel fills from the
        // node's text attributes.
        if (meta.getTextFormat() != null)
            labelNode.getTextStyleBuilder().copyFrom(meta.getTextFormat());
   }

    /**
     * Copies a node's values onto the label, which must be a DataLabel because of the casts. A
     * null node leaves the label unchanged. Number format, flags, separator and shape and text
     * properties are applied only when the node has them.
     */
    public static void readLabel(IDataLabel label, OdfLabelNode labelNode, ChartReadContext ctx)
    {
        if (labelNode == null)
            return;

        DataLabel l = Operators.cast(label, DataLabel.class);
        // The bounds always take the node's text attributes, even when the node has none.
        l.getBounds().setTextFormat(labelNode.getTextAttributes());

        if (labelNode.getNumberFormat() != null)
        {
            label.getDataLabelFormat().setNumberFormat(labelNode.getNumberFormat().getFormatCode());
            label.getDataLabelFormat().setNumberFormatLinkedToSource(labelNode.getNumberFormat().getSourceLinked() == 1);
        }

        if (labelNode.getFlags() != null)
        {
            label.getDataLabelFormat().setShowCategoryName(labelNode.getFlags().getCategoryName() == 1);
            label.getDataLabelFormat().setShowSeriesName(labelNode.getFlags().getSeriesName() == 1);
            label.getDataLabelFormat().setShowValue(labelNode.getFlags().getValue() == 1);
        }
        
        // map the position code of the node back to the label position
        switch (labelNode.getPositionCode()) {
            // This switch undoes the write mapping. Code 0 becomes -1 (no position), and codes 3
            // to 9 become the code minus one, so code 5 gives position 4. Other codes leave the
            // position as it was.
            case 0:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(-1);
                break;
            case 1:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(1);
                break;
            case 2:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(0);
                break;
            case 3:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(2);
                break;
            case 4:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(3);
                break;
            case 5:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(4);
                break;
            case 6:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(5);
                break;
            case 7:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(6);
                break;
            case 8:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(7);
                break;
            case 9:
                ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(8);
                break;
            default:
                break;
        }
        // Unlike writeLabel, which skips an empty separator, this copies any separator that is not
        // null, including an empty one.
        if (labelNode.getSeparator() != null)
            ((DataLabelFormat) label.getDataLabelFormat()).setSeparator(labelNode.getSeparator());

        if (labelNode.getShapeProperties() != null)
            ChartTextSerializer.readFormat(label.getDataLabelFormat().getFormat(), labelNode.getShapeProperties(), ctx);

        if (labelNode.getTextProperties() != null)
            ChartPortionDefaults.readTextFormat(label.getDataLabelFormat().getTextFormat(), labelNode.getTextProperties(), ctx);
    }
}
