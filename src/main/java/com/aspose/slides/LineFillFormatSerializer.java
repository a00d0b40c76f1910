/*
 * Reads and writes a line's fill through a record's style property collection, keyed by numeric
 * ids. Reading finds the stroke toggle and the fill property in the record's own style, falls back
 * to the parent's style for the fill, and builds a default fill when neither has one. It then
 * applies the solid colour if colour properties exist and picks solid, no fill or pattern. Writing
 * removes the old colour properties and writes only what the current fill type needs, enabling or
 * disabling the fill property.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.typeutils.TypeChecks;
import com.aspose.slides.internal.paragraphformat.FillProperty;
import com.aspose.slides.internal.paragraphformat.PackedFormatEntryData;
import com.aspose.slides.internal.paragraphformat.ParagraphFormatData;
import com.aspose.slides.internal.paragraphformat.PropertyCollection;
import com.aspose.slides.internal.paragraphformat.ToggleProperty;

class LineFillFormatSerializer {
    static void readLineFill(ILineFillFormat lineFillFormat, ShapeLoader ctx) {
        ParagraphFormatData paragraphFormatData = ctx.getDataRecord();

        // A record without a style reference gets an empty collection, so every lookup below
        // yields null instead of failing.
        PropertyCollection properties = paragraphFormatData.getStyleReference() != null ?
                                                (paragraphFormatData).getStyleReference().getProperties() : null;
        properties = properties != null ? properties : new PropertyCollection();

        ToggleProperty strokeProperty = (ToggleProperty)properties.get(383);
        FillProperty fillProperty = (FillProperty)properties.get(511);
        ParagraphFormatData parentStyleData = ctx.getParent() != null ? (ParagraphFormatData)ctx.getParent().getStyleData() : null;

        if (fillProperty == null && parentStyleData != null && parentStyleData.getStyleReference() != null) {
            fillProperty = (FillProperty)parentStyleData.getStyleReference().getProperties().get(511);
        }

        // With no fill property anywhere, a default one is built: the variant with a fixed bit
        // value when there is no stroke toggle and the paragraph style kind is not 75, an empty
        // one otherwise.
        if (fillProperty == null) {
            if (strokeProperty == null && paragraphFormatData.getParagraphStyle().getKind() != 75) {
                fillProperty = new FillProperty(1572872L);
            } else {
                fillProperty = new FillProperty();
            }
        }

        // The colour is applied before the type is chosen, so the solid colour may be set even
        // when the type ends up as no fill or pattern.
        if (properties.get(448) != null || properties.get(449) != null) {
            FillColorHelper.applyFillColor((ColorFormat)lineFillFormat.getSolidFillColor(), paragraphFormatData, parentStyleData, 448, 449, 0L);
        }

        if (fillProperty.isFillDefined()) {
            // 1 = solid, 0 = no fill
            lineFillFormat.setFillType(fillProperty.isSolid() ? (byte) 1 : (byte) 0);

            PackedFormatEntryData fillDepth = TypeChecks.tryCast(properties.get(452), PackedFormatEntryData.class);
            // A pattern entry type of 1, compared as an unsigned 32-bit value, overrides the solid
            // or no-fill choice just made.
            if (fillDepth != null && (fillDepth.getEntryType() & 0xFFFFFFFFL) == 1L) {
                // 3 = pattern
                lineFillFormat.setFillType((byte) 3);
                PatternFormatUtil.readPatternFill((PatternFormat)lineFillFormat.getPatternFormat(), true, ctx);
            }
        } else if (properties.get(511) != null && strokeProperty != null && ((ToggleProperty)strokeProperty).isEnabled()) {
            lineFillFormat.setFillType((byte) 1);
        }
    }

    static void writeLineFill(ILineFillFormat lineFillFormat, ParagraphFormatData paragraphFormatData, PptBinaryWriter writer) {
        // The record must have a style reference and a fill property here. Properties 513, 448 and
        // 449 are removed first so that only the new type's colour data is written.
        PropertyCollection properties = paragraphFormatData.getStyleReference().getProperties();
        FillProperty fillProperty = TypeChecks.tryCast((properties.get(511)), FillProperty.class);

        properties.remove(513);
        properties.remove(448);
        properties.remove(449);

        switch (lineFillFormat.getFillType()) {
            case 1: // solid
                fillProperty.setEnabled(true);
                FillColorHelper.writeFillColor(lineFillFormat.getSolidFillColor(), properties, 448, 449, writer);
                break;

            case 3: // pattern
                fillProperty.setEnabled(true);
                PatternFormatUtil.writePatternFill((PatternFormat)lineFillFormat.getPatternFormat(), paragraphFormatData.getStyleReference(), true, writer);
                break;

            case 0: // no fill
            case -1: // not defined
                fillProperty.setEnabled(false);
                break;

            // Gradient only sends a warning and leaves the fill property's enabled state as it
            // was; picture, group and unknown codes throw NotImplementedException.
            case 2: // gradient
                writer.sendWarning3("Line fill type FillType.Gradient PPT serialization is not implemented yet.", 3);
                break;
            default:

                throw new NotImplementedException();
        }
    }
}
