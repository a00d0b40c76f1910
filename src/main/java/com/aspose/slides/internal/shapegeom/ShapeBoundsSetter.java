/*
 * Sets up context geometry from a header record. The frame and clip bounds both become a rectangle
 * at the origin with the device size. The scale factors are device size divided by millimeter size
 * on each axis.
 */
package com.aspose.slides.internal.shapegeom;

import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.handlers.AttributeList;
import com.aspose.slides.internal.metafile2.MetafileHeader;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.EmfHeaderRecord;

public class ShapeBoundsSetter extends AttributeList {
    @Override
    protected void applyBounds(Document document, Context context) {
        MetafileHeader header = ((EmfHeaderRecord)document).getHeader();

        context.setFrameBounds(new MatrixValues(0, 0, (int)header.getDevice().getWidth(), (int)header.getDevice().getHeight()));
        context.setClipBounds(context.getFrameBounds().copy());
        // Both sizes are read as unsigned and divided in float, so a device width of 1920 over 320
        // millimeters gives scaleX 6. A zero millimeter size yields infinity or NaN instead of an
        // exception.
        context.setScaleX((float)(header.getDevice().getWidth() & 0xffffffffL) / (header.getMillimeters().getWidth() & 0xffffffffL));
        context.setScaleY((float)(header.getDevice().getHeight() & 0xffffffffL) / (header.getMillimeters().getHeight() & 0xffffffffL));
        context.setDeviceUnits(header.getDevice().getUnits().toInt());
        context.setMillimeterUnits(header.getMillimeters().getUnits().toInt());
    }
}
