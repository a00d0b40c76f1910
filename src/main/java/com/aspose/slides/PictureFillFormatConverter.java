/*
 * Converts picture fill settings between the in-memory picture fill format and its markup element,
 * in both directions. readPictureFill copies the image, crop rectangle, DPI and tile-or-stretch
 * settings from a PictureFillElement into the format and its PictureFillState, and
 * writePictureFill writes the same settings back out. The fill mode integer 0 pairs with the
 * "tile" child and 1 with "stretch", matched by position in fillModeNames, so the table order and
 * the mode numbers must stay in step. Both methods cast the interface to PictureFillFormat to
 * reach the fill state, so only that concrete class is accepted.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.PictureFillElement;
import com.aspose.slides.internal.odfdraw.StretchElement;
import com.aspose.slides.internal.odfdraw.TileElement;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.StringHelper;

class PictureFillFormatConverter {
    /**
     * Position in this table is the fill mode number used by the switch in readPictureFill: "tile"
     * is index 0 and "stretch" is index 1.
     */
    private static final KeywordTable fillModeNames;

    /**
     * A null element returns before anything is touched, so the format keeps all its current
     * values.
     */
    public static void readPictureFill(IPictureFillFormat fillFormat, PictureFillElement element, DeserializationContext context) {
        if (element == null) {
            return;
        }
        PictureFillState state = ((PictureFillFormat)fillFormat).getFillState();
        PictureIOHelper.readPictureFromXml(fillFormat.getPicture(), element.getBlip(), context);
        StretchElement stretch = null;
        TileElement tile = null;
        // Crop values are set only when a source rectangle is present; otherwise the format keeps
        // whatever crop it already had.
        if (element.getSourceRect() != null) {
            fillFormat.setCropLeft(element.getSourceRect().getLeft());
            fillFormat.setCropTop(element.getSourceRect().getTop());
            fillFormat.setCropRight(element.getSourceRect().getRight());
            fillFormat.setCropBottom(element.getSourceRect().getBottom());
        }
        // 0xFFFFFFFF marks an unset DPI
        fillFormat.setDpi(element.getDpi() == 4294967295L ? -1 : (int)element.getDpi());
        // These defaults stand only when the element has no fill mode child: a Background parent
        // starts in tile mode with zero offsets, and any other parent starts in stretch mode with
        // the stretch rectangle reset.
        if (((PictureFillFormat)fillFormat).getParent_IPresentationComponent() != null && TypeChecks.isInstanceOf(((PictureFillFormat)fillFormat).getParent_IPresentationComponent(), Background.class)) {
            fillFormat.setPictureFillMode(0);
            state.setTileOffsetX(0.0);
            state.setTileOffsetY(0.0);
        }
        else {
            fillFormat.setPictureFillMode(1);
            state.getTileTransform().reset();
        }
        if (element.getFillMode() != null) {
            // Any child name other than the two table entries falls to the default branch and
            // throws, so a new fill mode needs both a table entry and a case here.
            switch (PictureFillFormatConverter.fillModeNames.indexOf(element.getFillMode().getName())) {
                case 0: {
                    tile = (TileElement)element.getFillMode().getValue();
                    fillFormat.setPictureFillMode(0);
                    // A NaN offset falls back to 0, matching the background default set above.
                    state.setTileOffsetX(DoubleHelper.isNaN(tile.getOffsetX()) ? 0.0 : tile.getOffsetX());
                    state.setTileOffsetY(DoubleHelper.isNaN(tile.getOffsetY()) ? 0.0 : tile.getOffsetY());
                    // The element stores scale as a percentage and the state as a fraction, so 50
                    // becomes 0.5f; NaN falls back to 1.0f.
                    state.setScaleX(FloatFormatter.isNaN(tile.getScaleX()) ? 1.0f : (tile.getScaleX() / 100.0f));
                    state.setScaleY(FloatFormatter.isNaN(tile.getScaleY()) ? 1.0f : (tile.getScaleY() / 100.0f));
                    // A value of -1 in either alignment field is stored as 0.
                    state.setAlignment(tile.getAlignment() == -1 ? 0 : tile.getAlignment());
                    state.setAlignmentFlags((tile.getAlignmentFlags() == -1) ? 0 : tile.getAlignmentFlags());
                    break;
                }
                case 1: {
                    stretch = (StretchElement)element.getFillMode().getValue();
                    fillFormat.setPictureFillMode(1);
                    // The stretch fill rectangle is kept in the state's tile transform, and
                    // writePictureFill reads it back from the same place.
                    RectOffsetsConverter.read(state.getTileTransform(), stretch.getFillRect());
                    break;
                }
                default: {
                    throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", element.getFillMode().getName(), "\""));
                }
            }
        }
    }

    /**
     * The element must be non-null because it is written to without a check; the fill state comes
     * from the concrete PictureFillFormat.
     */
    public static void writePictureFill(IPictureFillFormat fillFormat, PictureFillElement element, SerializationContext context) {
        PictureFillState pictureFillState = ((PictureFillFormat)fillFormat).getFillState();
        // A DPI equal to the default format's DPI is written as the unset marker; any other value
        // is masked to unsigned 32 bits, so 96 stays 96 while -1 becomes 4294967295, the same as
        // the marker.
        element.setDpi((fillFormat.getDpi() == PictureFillDefaults.format.getDpi()) ? 4294967295L : (0xFFFFFFFFL & (long)fillFormat.getDpi()));
        PictureIOHelper.loadPictureBlip(fillFormat.getPicture(), element.getOrCreateBlip(), context);
        // A source rectangle is created only when the state's scale transform reports offsets; the
        // crop values written into it come from the format's own getters.
        if (pictureFillState.getScaleTransform().hasOffsets()) {
            element.getSourceRectSlot().create();
            element.getSourceRect().setLeft(fillFormat.getCropLeft());
            element.getSourceRect().setTop(fillFormat.getCropTop());
            element.getSourceRect().setRight(fillFormat.getCropRight());
            element.getSourceRect().setBottom(fillFormat.getCropBottom());
        }
        if (fillFormat.getPictureFillMode() == 0) {
            // Selecting "tile" makes the tile element the fill mode child; a fill mode other than
            // 0 or 1 writes no fill mode child at all.
            TileElement tile = (TileElement)element.getFillModeSlot().select("tile").getValue();
            tile.setOffsetX(pictureFillState.getTileOffsetX());
            tile.setOffsetY(pictureFillState.getTileOffsetY());
            // The fraction is turned back into a percentage, so 0.5f is written as 50, reversing
            // the division done when reading.
            tile.setScaleX(pictureFillState.getScaleX() * 100.0f);
            tile.setScaleY(pictureFillState.getScaleY() * 100.0f);
            tile.setAlignment(pictureFillState.getAlignment());
            tile.setAlignmentFlags(pictureFillState.getAlignmentFlags());
        }
        else if (fillFormat.getPictureFillMode() == 1) {
            StretchElement stretch = (StretchElement)element.getFillModeSlot().select("stretch").getValue();
            // The stretch rectangle is written from the tile transform, the same object
            // readPictureFill filled for stretch mode.
            RectOffsetsConverter.write(pictureFillState.getTileTransform(), stretch.getOrCreateFillRect());
        }
    }

    static {
        // The order must match the switch cases in readPictureFill and the mode numbers written in
        // writePictureFill.
        fillModeNames = new KeywordTable("tile", "stretch");
    }
}
