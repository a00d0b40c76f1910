package com.aspose.slides.internal.emfplus.objects;

import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.records.KnownNamespaces;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.rendering.RecordContext;
import com.aspose.slides.internal.rendering.RecordWriterBase;

/**
 * This class presents the player for Transform point record.
 *
 */
public class TransformPointPlayer extends RecordWriterBase {
    /**
     * This method fires during the record processing. It sets the location to the point transformed by the matrix.
     *
     * @param record The object that represents transform point record.
     * @param context An object that represents the context in which records are processed.
     */
    @Override
    protected void executeRecord(Operand record, RecordContext context) {
        // The cast throws ClassCastException if the record is not a KnownNamespaces.
        KnownNamespaces currentRecord = (KnownNamespaces) record;
        Matrix2 current = context.getMatrix();
        // Only elements 0 to 3 are read, as a 2x2 matrix with no translation term. With elements
        // {2, 0, 0, 3}, point (1, 1) becomes (2, 3).
        float newX = currentRecord.getX() * current.getElements()[0] + currentRecord.getY() * current.getElements()[2];
        float newY = currentRecord.getY() * current.getElements()[3] + currentRecord.getX() * current.getElements()[1];
        context.getGraphics().setLocation(newX, newY);
    }
}
