/*
 * Copies auto-shape settings between an IAutoShape and a parsed ShapeElement in both directions.
 * applyAutoShapeFormat fills the shape from the element when reading, and exportAutoShapeFormat
 * fills the element from the shape when writing. Settings with no direct shape property are kept
 * in the shape's AutoShapePPTXUnsupportedProps on read and taken back from it on write, so that
 * object is the state the two methods share. Each method first handles the fields of the element's
 * concrete kind (standard, extended or alternate), then runs the common serializers for shape
 * properties, non-visual properties, locks, style and text body.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidCastException;
import com.aspose.slides.internal.dom.AlternateShapeElement;
import com.aspose.slides.internal.dom.ExtendedShapeElement;
import com.aspose.slides.internal.dom.NonVisualDrawingShapeProps;
import com.aspose.slides.internal.dom.NonVisualShapeProps;
import com.aspose.slides.internal.dom.ShapeElement;
import com.aspose.slides.internal.dom.StandardShapeElement;
import com.aspose.slides.internal.lang.TypeChecks;

class AutoShapeFormatConverter {
    /**
     * autoShape must be a Shape whose PPT-unsupported props are an AutoShapePPTXUnsupportedProps,
     * or InvalidCastException is thrown before the shape changes. A null autoShapeFormat is
     * checked first and ends the call with no change, so a null autoShape is only reported when
     * there is something to apply.
     */
    public static void applyAutoShapeFormat(IAutoShape autoShape, ShapeElement autoShapeFormat,
                                            ShapeReadContext readContext) {
        if (autoShapeFormat == null)
            return;

        if (autoShape == null)
            throw new ArgumentNullException("autoShape");

        Shape asShape = TypeChecks.asType(autoShape, Shape.class);
        if (asShape == null)
            throw new InvalidCastException("Cannot cast the parameter 'autoShape' to the type 'Shape'.");

        AutoShapePPTXUnsupportedProps asPPTXUnsupportedProps = TypeChecks.asType(asShape.getPPTUnsupportedProps(),
                AutoShapePPTXUnsupportedProps.class);
        if (asPPTXUnsupportedProps == null)
            throw new InvalidCastException(
                    "Cannot cast asShape.PPTUnsupportedProps to the type 'AutoShapePPTXUnsupportedProps'.");

        // Only one kind-specific branch runs. A standard element carries the background-fill flag,
        // an extended one carries macro, text link, text-lock and published values, and an
        // alternate one carries a raw attribute and child element, which go only into the
        // unsupported-props store.
        if (TypeChecks.isInstance(autoShapeFormat, StandardShapeElement.class)) {
            autoShape.setUseBackgroundFill(autoShapeFormat.getUseBackgroundFill());
        }
        else {
            if (TypeChecks.isInstance(autoShapeFormat, ExtendedShapeElement.class)) {
                asPPTXUnsupportedProps.setMacro(autoShapeFormat.getMacro());
                asPPTXUnsupportedProps.setTextLink(autoShapeFormat.getTextLink());
                asPPTXUnsupportedProps.setLocksText(autoShapeFormat.getLocksText());
                asPPTXUnsupportedProps.setPublished(autoShapeFormat.getPublished());
            }
            else {
                if (TypeChecks.isInstance(autoShapeFormat, AlternateShapeElement.class)) {
                    asPPTXUnsupportedProps.setShapeAttribute(autoShapeFormat.getAttributeValue());
                    asPPTXUnsupportedProps.setShapeChild(autoShapeFormat.getChildElement());
                }
            }
        }

        ShapePropertiesSerializer.read(autoShape, autoShapeFormat.getShapeProperties(), readContext.getDeserializationContext());
        NonVisualShapeProps autoShapeFormatProvider = autoShapeFormat.getNonVisualShapeProperties();
        NonVisualPropertiesSerializer.loadShape(autoShape, autoShapeFormatProvider.getCommonNonVisualProperties(), readContext);
        NonVisualPropertiesSerializer.loadShapeProperties(autoShape, autoShapeFormatProvider.getNonVisualProperties(), readContext);
        NonVisualDrawingShapeProps autoShapeFormatItem = autoShapeFormatProvider.getDrawingShapeProperties();
        ShapeLockSerializer.read(autoShape.getAutoShapeLock(), autoShapeFormatItem.getLocks());
        ShapeStyleSerializer.read(autoShape, autoShapeFormat.getStyle());
        asPPTXUnsupportedProps.setTextBox(autoShapeFormatItem.isTextBox());
        // The text frame is created here, before the body properties are applied to it through
        // getTextFrame().
        autoShape.addTextFrame("");
        TextBodySerializer.applyTextBodyProperties(autoShape.getTextFrame(), autoShapeFormat.getTextBody(), readContext.getDeserializationContext());
        asPPTXUnsupportedProps.setDrawingExtensions(autoShapeFormatItem.getExtensionList());
        asPPTXUnsupportedProps.setExtensions(autoShapeFormat.getExtensions());
        // Runs after every setter above, so data cached from the shape's earlier state is dropped.
        asShape.invalidateCache();
    }

    /**
     * Mirrors applyAutoShapeFormat and writes the values stored in the unsupported-props store on
     * read back into the element. autoShape is cast straight to AutoShape, so any other IAutoShape
     * implementation fails with ClassCastException rather than the InvalidCastException used on
     * read.
     */
    public static void exportAutoShapeFormat(IAutoShape autoShape, ShapeElement autoShapeFormat,
                                             ShapeWriteContext writeContext, ShapeTreeWriteContext fbContext) {
        AutoShapePPTXUnsupportedProps asPPTXUnsupportedProps = ((AutoShape)autoShape).getAutoShapePPTXUnsupportedProps();
        PptxSerializationContext context = writeContext.getSerializationContext();
        // Standard and alternate elements both get the stored shape extension. The extended branch
        // also records the part currently being written as the store's source part.
        if (TypeChecks.isInstance(autoShapeFormat, StandardShapeElement.class)) {
            autoShapeFormat.setUseBackgroundFill(autoShape.getUseBackgroundFill());
            autoShapeFormat.getExtensionHolder().set(asPPTXUnsupportedProps.getShapeExtension());
        }
        else {
            if (TypeChecks.isInstance(autoShapeFormat, ExtendedShapeElement.class)) {
                asPPTXUnsupportedProps.setSourcePart(fbContext.getCurrentPart());
                autoShapeFormat.setMacro(asPPTXUnsupportedProps.getMacro());
                autoShapeFormat.setTextLink(asPPTXUnsupportedProps.getTextLink());
                autoShapeFormat.setLocksText(asPPTXUnsupportedProps.getLocksText());
                autoShapeFormat.setPublished(asPPTXUnsupportedProps.getPublished());
            }
            else {
                if (TypeChecks.isInstance(autoShapeFormat, AlternateShapeElement.class)) {
                    autoShapeFormat.setAttributeValue(asPPTXUnsupportedProps.getShapeAttribute());
                    autoShapeFormat.getChildElementHolder().set(asPPTXUnsupportedProps.getShapeChild());
                    autoShapeFormat.getExtensionHolder().set(asPPTXUnsupportedProps.getShapeExtension());
                }
            }
        }

        // The frame fit is refreshed only when a layout context exists, the shape has a text frame
        // and its autofit type is 1, and this happens before applyAutofit below reads the same
        // text frame.
        if (writeContext.getLayoutContext() != null) {
            if (autoShape.getTextFrame() != null)
                if (autoShape.getTextFrame().getTextFrameFormat().getAutofitType() == 1)
                    ((TextFrame)autoShape.getTextFrame()).updateFrameFit();
        }

        NonVisualShapeProps autoShapeFormatProvider = autoShapeFormat.getNonVisualShapeProperties();
        NonVisualPropertiesSerializer.saveShape(autoShape, autoShapeFormatProvider.getCommonNonVisualProperties(), context);
        NonVisualPropertiesSerializer.saveShapeProperties(autoShape, autoShapeFormatProvider.getNonVisualProperties(), context);
        NonVisualDrawingShapeProps autoShapeFormatItem = autoShapeFormatProvider.getDrawingShapeProperties();
        // The getOrCreate calls for locks, style and text body make sure the target sub-elements
        // exist before the serializers fill them, while the read side takes them as they are.
        ShapeLockSerializer.write(autoShape.getAutoShapeLock(), autoShapeFormatItem.getOrCreateLocks());
        autoShapeFormatItem.getExtensionListHolder().set(asPPTXUnsupportedProps.getDrawingExtensions());
        ShapeStyleSerializer.write(autoShape.getShapeStyle(), autoShapeFormat.getOrCreateStyle());
        // Autofit is skipped only for placeholders of type 14; a shape with no placeholder always
        // gets it.
        if (autoShape.getPlaceholder() == null || autoShape.getPlaceholder().getType() != 14)
            TextBodySerializer.applyAutofit(autoShape.getTextFrame(), autoShapeFormat.getOrCreateTextBody(), context);

        ShapePropertiesSerializer.write(autoShape, autoShapeFormat.getShapeProperties(), context);
        autoShapeFormatItem.setTextBox(asPPTXUnsupportedProps.isTextBox());
    }
}
