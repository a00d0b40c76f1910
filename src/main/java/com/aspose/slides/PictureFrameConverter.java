/*
 * Transfers a picture frame to and from its markup holder. writeToPictureFrame writes the frame
 * into the holder: the shape element, the picture fill, the style, the non-visual shape info and
 * properties, the lock flags, the extension and the options. readFromPictureFrame reads the same
 * parts back, with the style read after the non-visual properties. Both methods cast to
 * PictureFrame to reach its PictureFrameProperties, and the fill is handled by
 * PictureFillFormatConverter.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.FallbackHolder;
import com.aspose.slides.internal.odfdraw.NonVisualPictureElement;
import com.aspose.slides.internal.odfdraw.PictureElementProperties;

class PictureFrameConverter
{
    /**
     * The non-visual picture properties are used without a check here; the only caller reaches
     * this method after confirming they are non-null.
     */
    private static void readFrameOptions(final IPictureFrame pictureFrame, final FallbackHolder fallbackHolder) {
        ((PictureFrame)pictureFrame).getFrameProperties().setOptions(fallbackHolder.getNonVisual().getPictureProperties().getOptions());
    }
    
    public static void writeToPictureFrame(final IPictureFrame pictureFrame, final FallbackHolder fallbackHolder, final SerializationContext context) {
        final PictureFrameProperties frameProperties = ((PictureFrame)pictureFrame).getFrameProperties();
        ShapeElementConverter.write(pictureFrame, fallbackHolder.getShapeElement(), context);
        // writePictureFill writes to the holder's picture fill element without a null check, so
        // that element must already exist.
        PictureFillFormatConverter.writePictureFill(pictureFrame.getPictureFormat(), fallbackHolder.getPictureFill(), context);
        // getOrCreateStyle makes sure a style element exists before it is written.
        ShapeStyleConverter.writeStyle(pictureFrame.getShapeStyle(), fallbackHolder.getOrCreateStyle());
        final NonVisualPictureElement nonVisual = fallbackHolder.getNonVisual();
        ShapeSerializer.saveShape(pictureFrame, nonVisual.getShapeInfo(), context);
        ShapeSerializer.saveShapeProperties(pictureFrame, nonVisual.getShapeProperties(), context);
        final PictureElementProperties properties = nonVisual.getPictureProperties();
        PictureFrameLockConverter.applyLockFlags(pictureFrame.getPictureFrameLock(), properties.getLocksBuilder());
        properties.getExtensionSlot().set(frameProperties.getExtension());
        // The options are written last, after the extension, on the same non-visual picture
        // properties.
        writeFrameOptions(pictureFrame, fallbackHolder);
    }
    
    public static void readFromPictureFrame(final IPictureFrame pictureFrame, final FallbackHolder fallbackHolder, final ShapeReadContext shapeReadContext) {
        // A null holder leaves the frame unchanged.
        if (fallbackHolder == null) {
            return;
        }
        final PictureFrameProperties frameProperties = ((PictureFrame)pictureFrame).getFrameProperties();
        ShapeElementConverter.read(pictureFrame, fallbackHolder.getShapeElement(), shapeReadContext.getDeserializationContext());
        // readPictureFill returns early by itself when the holder has no picture fill element.
        PictureFillFormatConverter.readPictureFill(pictureFrame.getPictureFormat(), fallbackHolder.getPictureFill(), shapeReadContext.getDeserializationContext());
        final NonVisualPictureElement nonVisual = fallbackHolder.getNonVisual();
        ShapeSerializer.loadShape(pictureFrame, nonVisual.getShapeInfo(), shapeReadContext);
        ShapeSerializer.loadShapeProperties(pictureFrame, nonVisual.getShapeProperties(), shapeReadContext);
        ShapeStyleConverter.readStyle(pictureFrame, fallbackHolder.getStyle());
        final PictureElementProperties properties = nonVisual.getPictureProperties();
        // Locks, the extension and the options are read only when the picture properties exist;
        // otherwise the frame keeps its current values for them.
        if (properties != null) {
            PictureFrameLockConverter.applyLock(pictureFrame.getPictureFrameLock(), properties.getLocks());
            frameProperties.setExtension(properties.getExtension());
            readFrameOptions(pictureFrame, fallbackHolder);
        }
    }
    
    /**
     * Assumes the holder's non-visual picture properties exist, because they are written without a
     * check.
     */
    private static void writeFrameOptions(final IPictureFrame pictureFrame, final FallbackHolder fallbackHolder) {
        final PictureFrameProperties frameProperties = ((PictureFrame)pictureFrame).getFrameProperties();
        fallbackHolder.getNonVisual().getPictureProperties().setOptions(frameProperties.getOptions());
    }
}
