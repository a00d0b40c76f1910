/*
 * Moves per-point chart data label settings between the in-memory label model and the chart XML
 * element model. On save, applyLabelFormat first asks hasFormatChanges whether the label differs
 * from the default. Only then does it append a new element and write the index, number format,
 * shape and text format, position, show flags, separator, metadata, custom text and layout. A
 * hidden label with no settings of its own is marked as deleted. On load, applyLabelSettings runs
 * applyLabelLayout first, which restores metadata, custom text, layout entries and callout flags
 * into the label's bounds object, then copies visibility, number format, manual bounds and show
 * flags. Both directions cast the label to DataLabel and its format to DataLabelFormat, so other
 * implementations fail with a ClassCastException.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class DataLabelHelper {
    /**
     * Serializes one label into a new element of xAttrs under index idx. defFormat is used only
     * for the early change check; later comparisons use the series label collection's own default
     * format.
     */
    public static void applyLabelFormat(IDataLabel label, com.aspose.slides.internal.chartml.DataLabelElement.Items xAttrs, long idx, IDataLabelFormat defFormat, PptxSerializationContext serializationContext)
    {
        // Returning here adds no element at all, so an unchanged label leaves the items list as it
        // was.
        if (!hasFormatChanges(label, defFormat))
            return;


        // The element is appended before any content is known; every later step fills or clears
        // it, and a hidden label may end in delete mode instead.
        com.aspose.slides.internal.chartml.DataLabelElement dLbl = xAttrs.add();

        DataLabel dataLabel = (DataLabel)label;
        DataLabelMetadata meta = dataLabel.getBounds();

		dLbl.getIndex().setValue(idx); // write the label index

        DataLabelFormat labelFormat = (DataLabelFormat) label.getDataLabelFormat();
        // labels is the owning series' label collection; its default format is the baseline for
        // the number format and callout comparisons below.
        IDataLabelCollection labels = com.aspose.slides.internal.runtime.TypeChecks.castOrNull(label, DataLabel.class).getSeries().getLabels();

        //apply custom number format
        if (!com.aspose.slides.ms.System.StringHelper.areEqual(label.getDataLabelFormat().getNumberFormat(), labels.getDefaultDataLabelFormat().getNumberFormat()) ||
            label.getDataLabelFormat().isNumberFormatLinkedToSource() != labels.getDefaultDataLabelFormat().isNumberFormatLinkedToSource())
        {
            // Both values are written when either the format code or the source-link flag differs
            // from the collection default, e.g. a label with the same code but unlinked, against a
            // linked default, still gets both written as 1/0.
            dLbl.getNumberFormatAccessor().getOrCreate().setFormatCode(label.getDataLabelFormat().getNumberFormat());
            dLbl.getNumberFormat().setSourceLinked((label.getDataLabelFormat().isNumberFormatLinkedToSource()) ? (byte)1 : (byte)0);

            // When the label's own text format has no custom properties, the collection default's
            // text format is serialized into this element alongside the number format.
            if (!ChartPortionDefaults.hasCustomProperties(label.getTextFormat()))
                ChartPortionDefaults.serialize(labels.getDefaultDataLabelFormat().getTextFormat(), dLbl.getTextFormatAccessor(), serializationContext);
        }

        // calloutChanged is true only when the collection holds callout labels and this label's
        // callout flag differs from the default; it later decides whether a non-callout layout is
        // still flagged for update.
        boolean hasCallouts = DataLabelCollectionHelper.hasCalloutLabels(labels);
        boolean updateCallout = false;
        boolean calloutChanged = hasCallouts &&
            labels.getDefaultDataLabelFormat().getShowLabelAsDataCallout() != label.getDataLabelFormat().getShowLabelAsDataCallout();
        //apply custom style

        ChartTextSerializer.serialize(label.getDataLabelFormat().getFormat(), dLbl.getFormatAccessor(), serializationContext, label, false);

        // When formatPercentage() is true, an empty format element is created even if
        // serialization produced none, which also keeps the delete test below from matching
        // because getFormat() is no longer null.
        if (dLbl.getFormat() == null && labelFormat.formatPercentage())
            dLbl.getFormatAccessor().getOrCreate();


        // A position of -1 is skipped, so no position element is written for it.
        if (label.getDataLabelFormat().getPosition() != -1)
            dLbl.getPositionAccessor().getOrCreate().setValue(label.getDataLabelFormat().getPosition());

        //apply show flags
        dLbl.getShowLegendKeyAccessor().getOrCreate().setValue(label.getDataLabelFormat().getShowLegendKey());
        // Together with the legend-key flag above, all six show flags are written with explicit
        // values whether or not they differ from the default.
        dLbl.getShowValueAccessor().getOrCreate().setValue(label.getDataLabelFormat().getShowValue());
        dLbl.getShowCategoryNameAccessor().getOrCreate().setValue(label.getDataLabelFormat().getShowCategoryName());
        dLbl.getShowSeriesNameAccessor().getOrCreate().setValue(label.getDataLabelFormat().getShowSeriesName());
        dLbl.getShowPercentageAccessor().getOrCreate().setValue(label.getDataLabelFormat().getShowPercentage());
        dLbl.getShowBubbleSizeAccessor().getOrCreate().setValue(label.getDataLabelFormat().getShowBubbleSize());

        // Only a non-empty separator is set; otherwise the element's separator is left as created,
        // which the delete test below checks.
        if (!"".equals(label.getDataLabelFormat().getSeparator()))
            dLbl.setSeparator(label.getDataLabelFormat().getSeparator());

		// Bounds metadata is saved through the metadata accessor; any metadata element it leaves
		// prevents delete mode below.
		DMLUtils.save(meta, dLbl.getMetadataAccessor());

        if (((DataLabel) label).getCustomTextFrame() != null)
        {
            // For a label with a custom text frame, overrides are enabled on each paragraph format
            // of the overriding text frame before the text is saved below.
            Iterator iterator = label.getTextFrameForOverriding().getParagraphs().iterator();
            try
            {
                while (iterator.hasNext())
                {
                    ((ParagraphFormat) ((IParagraph) iterator.next()).getParagraphFormat()).getOverrides().setEnabled(true);
                }
            }
            finally
            {
                // The iterator is disposed only when it implements IDisposable; the finally block
                // runs even if a cast inside the loop throws.
                if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(iterator, IDisposable.class))
                    ((IDisposable) iterator).dispose();
            }
        }

        // Custom text and its text format are written into the element's text and text-format
        // slots.
        DataLabelTextSerializer.save(label, dLbl.getTextAccessor(), dLbl.getTextFormatAccessor(), serializationContext);

        //a hidden label without own settings is written as deleted
        if ((dLbl.getNumberFormat() == null) && (dLbl.getFormat() == null) && (dLbl.getPosition() == null) &&
            (dLbl.getSeparator() == null) && (dLbl.getMetadata() == null) && (dLbl.getText() == null) && !label.isVisible())
        {
            // Delete mode applies only when the label is hidden and no number format, shape
            // format, position, separator, metadata or text was written, e.g. a hidden label with
            // only show flags set becomes a delete entry.
            dLbl.getModeAccessor().set("delete");

            // The number format, position and four show-flag slots are cleared so the delete entry
            // carries no leftover children; the percentage and bubble-size flags are not cleared
            // here.
            dLbl.getNumberFormatSlot().set(null);
            dLbl.getPositionSlot().set(null);
            dLbl.getLegendKeySlot().set(null);
            dLbl.getValueSlot().set(null);
            dLbl.getCategoryNameSlot().set(null);
            dLbl.getSeriesNameSlot().set(null);
        }

        //make sure the layout element exists
        if (dLbl.getLayoutElement() == null)
        {
            // A layout element is created in every case because DataLabelLayout.save below writes
            // into dLbl.getLayoutElement().
            dLbl.getLayoutAccessor().getOrCreate();
        }

        //manual size consists of width and height attributes
        boolean manualSize = !com.aspose.slides.ms.System.FloatFormatter.isNaN(label.getWidth()) &&
           !com.aspose.slides.ms.System.FloatFormatter.isNaN(label.getHeight());

        // The callout is written when the label turns it on against an off default, or shows as a
        // callout with both width and height set; e.g. default off, label on gives true, while
        // default on, label off, with callouts present, gives false and sets updateCallout through
        // calloutChanged.
        boolean showlabelAsDataCallout = false;
        //Update callouts
        {
            //true if the callout differs from the collection default
            if (!com.aspose.slides.internal.runtime.TypeChecks.castOrNull(label, DataLabel.class).getSeries().getLabels().
                getDefaultDataLabelFormat().getShowLabelAsDataCallout() && label.getDataLabelFormat().getShowLabelAsDataCallout() ||
                //true if a manual size is set
                manualSize && label.getDataLabelFormat().getShowLabelAsDataCallout()
                )
            {
                showlabelAsDataCallout = true;
            }
            else
            {
                showlabelAsDataCallout = false;

                if (calloutChanged)
                {
                    updateCallout = true;
                }
            }
        }

        // The layout helper is built with no source element and writes the callout decision,
        // update flag, manual size, cell-value flag and the layout entries stored on the bounds
        // object into the element's layout.
        new com.aspose.slides.internal.chartml.DataLabelLayout(null).save(showlabelAsDataCallout, updateCallout, manualSize, label.getDataLabelFormat().getShowLabelValueFromCell(), label,
            com.aspose.slides.internal.runtime.TypeChecks.castOrNull(label, DataLabel.class).getBounds().getElements(), dLbl.getLayoutElement());
    }

    /// Loads data label setting to IDataLabel from serialized xml
    /// <param name="label">IDataLabel</param>
    /// <param name="dLbl">Serialized node</param>
    /// <param name="loadContext">Deserialization context</param>
    public static void applyLabelSettings(IDataLabel label, com.aspose.slides.internal.chartml.DataLabelElement dLbl, PresentationLoadContext loadContext)
    {
        // A missing element leaves the label unchanged.
        if (dLbl == null)
            return;

        // Layout, metadata, custom text and callout state are restored before the visibility,
        // number format and show flags below.
        applyLabelLayout(label, dLbl, loadContext);

        //General visibility
        if ((dLbl.getHiddenFlag() != null) && ((com.aspose.slides.internal.chartml.BooleanElement) dLbl.getHiddenFlag().getContent()).getValue())
            label.hide();

        //Number format
        if (dLbl.getNumberFormat() != null)
        {
            // Source linking is true only when the stored byte equals 1, matching the 1/0 written
            // on save.
            label.getDataLabelFormat().setNumberFormat(dLbl.getNumberFormat().getFormatCode());
            label.getDataLabelFormat().setNumberFormatLinkedToSource(dLbl.getNumberFormat().getSourceLinked() == 1);
        }

        // A shape format supplies manual bounds from its transform and is deserialized into the
        // label's format, which is flagged as default when it has no fill, line, effect, scene or
        // 3D shape.
        if (dLbl.getFormat() != null)
        {
            //Manual layout
            if (dLbl.getFormat().getTransform() != null)
            {
                ShapeBounds rect = new ShapeBounds();
                Transform2DPPTXSerialization.readBounds(rect, dLbl.getFormat().getTransform());

                // Manual bounds are copied only when all four values are numbers; a transform
                // missing any one leaves the label's position and size as they were.
                if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(rect.getX()) &&
                    !com.aspose.slides.ms.System.DoubleHelper.isNaN(rect.getY()) &&
                    !com.aspose.slides.ms.System.DoubleHelper.isNaN(rect.getWidth()) &&
                    !com.aspose.slides.ms.System.DoubleHelper.isNaN(rect.getHeight()))
                {
                    label.setX((float) rect.getX());
                    label.setY((float) rect.getY());
                    label.setWidth((float) rect.getWidth());
                    label.setHeight((float) rect.getHeight());
                }
            }

            //Format
            ChartTextSerializer.deserialize(label.getDataLabelFormat().getFormat(), dLbl.getFormat(), loadContext);

            //Label format
            if (dLbl.getFormat().getFill() == null && dLbl.getFormat().getLine() == null &&
                dLbl.getFormat().getEffect() == null && dLbl.getFormat().getScene3D() == null && dLbl.getFormat().getShape3D() == null)
            {
                ((DataLabelFormat) label.getDataLabelFormat()).setDefaultFormat(true);
            }
        }

        //Show flags
        if (dLbl.getPosition() != null)
        {
            ((DataLabelFormat) label.getDataLabelFormat()).setPositionInternal(dLbl.getPosition().getValue());
        }

        // Position and each show flag are set only when their element exists, so absent flags keep
        // the label's current values.
        if (dLbl.getShowLegendKey() != null)
            label.getDataLabelFormat().setShowLegendKey(dLbl.getShowLegendKey().getValue());

        if (dLbl.getShowValue() != null)
            label.getDataLabelFormat().setShowValue(dLbl.getShowValue().getValue());

        if (dLbl.getShowCategoryName() != null)
            label.getDataLabelFormat().setShowCategoryName(dLbl.getShowCategoryName().getValue());

        if (dLbl.getShowSeriesName() != null)
            label.getDataLabelFormat().setShowSeriesName(dLbl.getShowSeriesName().getValue());

        if (dLbl.getShowPercentage() != null)
            label.getDataLabelFormat().setShowPercentage(dLbl.getShowPercentage().getValue());

        if (dLbl.getShowBubbleSize() != null)
            label.getDataLabelFormat().setShowBubbleSize(dLbl.getShowBubbleSize().getValue());

        // A separator is copied only when the element has one.
        if (dLbl.getSeparator() != null)
            label.getDataLabelFormat().setSeparator(dLbl.getSeparator());
    }

    /**
     * Returns true when the label must be serialized: its format has property changes and some
     * compared value differs from defFormat, or its bounds metadata holds data, or its text format
     * has custom properties, or its custom text frame has content.
     */
    static boolean hasFormatChanges(IDataLabel label, IDataLabelFormat defFormat)
    {
        DataLabel dataLabel = (DataLabel)label;
        // meta may be null here, which the return expression checks before calling
        // DMLUtils.hasData.
        DataLabelMetadata meta = dataLabel.getBoundsHelper();

        DataLabelFormat labelFormat = (DataLabelFormat)label.getDataLabelFormat();

        boolean comparePVIs = false;

        // The detailed comparison runs only when the format's property state reports changes;
        // otherwise comparePVIs stays false and only the other three checks count.
        if (com.aspose.slides.internal.runtime.TypeChecks.castOrNull(label.getDataLabelFormat(), PVIObject.class).getPropertyState().hasChanges())
        {
            // Effect, 3D effect, fill and line are compared with equals, the strings through
            // StringHelper.areEqual and the rest by value; e.g. a label differing only in
            // showValue gives true.
            comparePVIs =
                !labelFormat.getFormat().getEffect().equals(defFormat.getFormat().getEffect()) ||
                !labelFormat.getFormat().getEffect3D().equals(defFormat.getFormat().getEffect3D()) ||
                !labelFormat.getFormat().getFill().equals(defFormat.getFormat().getFill()) ||
                !labelFormat.getFormat().getLine().equals(defFormat.getFormat().getLine()) ||
                labelFormat.isNumberFormatLinkedToSource() != defFormat.isNumberFormatLinkedToSource() ||
                !com.aspose.slides.ms.System.StringHelper.areEqual(labelFormat.getNumberFormat(), defFormat.getNumberFormat()) ||
                labelFormat.getPosition() != defFormat.getPosition() ||
                !com.aspose.slides.ms.System.StringHelper.areEqual(labelFormat.getSeparator(), defFormat.getSeparator()) ||
                labelFormat.getShowBubbleSize() != defFormat.getShowBubbleSize() ||
                labelFormat.getShowCategoryName() != defFormat.getShowCategoryName() ||
                labelFormat.getShowLegendKey() != defFormat.getShowLegendKey() ||
                labelFormat.getShowPercentage() != defFormat.getShowPercentage() ||
                labelFormat.getShowSeriesName() != defFormat.getShowSeriesName() ||
                labelFormat.getShowValue() != defFormat.getShowValue() ||
                labelFormat.getShowLabelAsDataCallout() != defFormat.getShowLabelAsDataCallout() ||
                labelFormat.getShowLabelValueFromCell() != defFormat.getShowLabelValueFromCell()
                ;
        }

        return comparePVIs ||
               (meta != null && DMLUtils.hasData(meta)) ||
               (labelFormat.getTextFormatOrNull() != null && ChartPortionDefaults.hasCustomProperties(labelFormat.getTextFormatOrNull())) ||
               (((DataLabel)label).getCustomTextFrame() != null && DataLabelTextSerializer.hasContent(((DataLabel)label).getCustomTextFrame()));
    }

    /// Load manual layout to IDataLabel element
    /// <param name="label">DataLabel</param>
    /// <param name="dLbl">Source serialization node</param>
    /// <param name="loadContext">Deserialization context</param>
    private static void applyLabelLayout(IDataLabel label, com.aspose.slides.internal.chartml.DataLabelElement dLbl, PresentationLoadContext loadContext)
    {
        // Metadata from the element and then from the layout are loaded, in that order, into the
        // same bounds object that applyLabelFormat later saves.
        DataLabelMetadata meta = ((DataLabel)label).getBounds();

        //load label metadata if present
        if (dLbl.getMetadata() != null)
        {
			DMLUtils.load(meta, dLbl.getMetadata());
        }

        // Custom text and its text format are loaded before the layout is parsed.
        DataLabelTextSerializer.load(label, dLbl.getText(), dLbl.getTextFormat(), loadContext);

        com.aspose.slides.internal.chartml.DataLabelLayout dLblLayout = new com.aspose.slides.internal.chartml.DataLabelLayout(dLbl.getLayoutElement());
        // The parsed layout entries are stored on the bounds object, so applyLabelFormat can write
        // them back through getBounds().getElements().
        meta.setElements(dLblLayout.getEntries().toArray(new com.aspose.slides.internal.chartml.LayoutEntry[0]));
        if (dLblLayout.getShapeEntry() != null)
        {
            if (dLblLayout.getShapeEntry().getGeometry() != null)
            {
                // A shape entry whose geometry enum value is 117 turns the callout flag on; any
                // other value leaves it unchanged.
                if (com.aspose.slides.internal.runtime.TypeChecks.castOrNull(dLblLayout.getShapeEntry().getGeometry().getContent(), com.aspose.slides.internal.chartml.EnumElement.class).getValue() == 117)
                {
                    label.getDataLabelFormat().setShowLabelAsDataCallout(true);
                }
            }
        }
        else if (dLblLayout.getTextEntry() != null)
        {
            // With no shape entry, a text entry that the layout helper judges default turns the
            // callout flag off.
            if (dLblLayout.isDefaultText(dLblLayout.getTextEntry()))
                label.getDataLabelFormat().setShowLabelAsDataCallout(false);
        }

        if (dLblLayout.getMetadata() != null)
        {
			DMLUtils.load(meta, dLblLayout.getMetadata());
        }

        if (dLblLayout.getFillFormat() != null)
        {
            // The layout's fill format is kept on the bounds object only when the layout has one,
            // so an earlier value is not cleared.
            meta.setFillFormat(dLblLayout.getFillFormat());
        }

        // The cell-value flag is always assigned: it is true only when the layout holds that flag
        // with a true value, so any earlier setting is replaced.
        if (dLblLayout.getShowLabelValueFromCell() != null && dLblLayout.getShowLabelValueFromCell().getValue())
        {
            label.getDataLabelFormat().setShowLabelValueFromCell(true);
        }
        else
            label.getDataLabelFormat().setShowLabelValueFromCell(false);
    }
}
