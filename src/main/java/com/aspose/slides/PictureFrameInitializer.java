/*
 * Turns a shape record into a picture frame. It reuses the loader's shape if that is already a
 * PictureFrame, and otherwise adds an empty frame and registers it with the loader. It then
 * applies the shape defaults and loads the fill, line, effect and picture fill settings from the
 * loader.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.DrawingElement;
import com.aspose.slides.internal.util.TypeChecks;

class PictureFrameInitializer extends ShapeRenderBase
{
    static void initPictureFrame(final ShapeRecord shapeRecord) {
        final ShapeLoader loader = shapeRecord.getLoader();
        final DrawingElement drawingElement = TypeChecks.safeCast(shapeRecord.getElement(), DrawingElement.class);
        PictureFrame picframe = TypeChecks.safeCast(loader.getShape(), PictureFrame.class);
        if (picframe == null) {
            picframe = shapeRecord.getShapes().addEmptyPictureFrame();
            loader.setShape(picframe);
        }
        applyShapeDefaults(shapeRecord);
        // Placeholders of type 4, 5 or 6 are removed, and any other placeholder is kept.
        if (picframe.getPlaceholder() != null && (picframe.getPlaceholder().getType() == 4 || picframe.getPlaceholder().getType() == 5 || picframe.getPlaceholder().getType() == 6)) {
            picframe.removePlaceholder();
        }
        picframe.getShapeDescriptor().setShapeType(5);
        // The picture fill starts in stretch mode before PictureFillLoader applies the loaded
        // values.
        picframe.getPictureFormat().setPictureFillMode(1);
        FillFormatLoader.load(picframe.getFillFormat(), loader);
        final IShapeFrame frame = picframe.getFrame();
        // The geometry comes from the shape type set above, so that assignment must come first.
        // The flip flag is an exclusive-or of the two flips: horizontal flip 1 with vertical flip
        // 0 gives true, and both set to 1 gives false.
        LineFormatLoader.load(picframe.getLineFormat(), AutoShapeUtils.getGeometry(picframe.getShapeDescriptor().getShapeType()), frame.getFlipH() == 1 ^ frame.getFlipV() == 1, loader);
        EffectFormatLoader.load(picframe.getEffectFormat(), loader);
        PictureFillLoader.load((PictureFillFormat)picframe.getPictureFormat(), 4294967295L, loader);
    }
}
