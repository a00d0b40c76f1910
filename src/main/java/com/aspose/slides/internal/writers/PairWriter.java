/*
 * Packs a pair operand's two values into a CursorRef and writes it to the context's canvas as a
 * cursor.
 */
package com.aspose.slides.internal.writers;

import com.aspose.slides.internal.canvas.CursorRef;
import com.aspose.slides.internal.canvas.Canvas2;
import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.records.PairOperand;
import com.aspose.slides.internal.visitors.PairVisitor;

public class PairWriter extends PairVisitor {
    /**
     * Unlike the byte, char, flag, float, int, long and short writers, this one checks no state
     * options, so each pair reaches the canvas with both values cast to int.
     */
    @Override
    protected void visit(PairOperand operand, RecordContext context) {
        ((Canvas2) context.getCanvas()).writeCursor(new CursorRef((int) operand.getFirst(), (int) operand.getSecond()));
    }
}
