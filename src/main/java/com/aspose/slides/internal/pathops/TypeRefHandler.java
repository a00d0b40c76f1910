/*
 * Sets one bitmap pixel from a record. The position is mapped through a matrix from the subclass,
 * cast to integers, and the record's color is written there. accepts always returns false.
 */
package com.aspose.slides.internal.pathops;

import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.handlers.RecordHandler;
import com.aspose.slides.internal.playback.Context;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.records.SetPixelRecord;
import com.aspose.slides.internal.utils.TypeChecks;

public abstract class TypeRefHandler extends RecordHandler {
    /**
     * Called once for each apply; the matrix it returns transforms the position in place inside a
     * one-element array.
     */
    public abstract Matrix2 createTypeRefSink(Context context);

    @Override
    public boolean accepts(Document document, Context context) {
        return false;
    }

    @Override
    public void apply(Document document, Context context) {
        SetPixelRecord record = (SetPixelRecord)document;
        Matrix2 matrix2 = createTypeRefSink(context);
        PointF2[] array = { record.getPosition().toPointF() };
        matrix2.transformPoints(array);
        context.getBitmap().setPixel(TypeChecks.castToInt(array[0].getX(), 13),
                TypeChecks.castToInt(array[0].getY(), 13),
                record.getColorRef().toColor().toPixel());
    }
}
