/*
 * Casts each operand handed to write into a PairOperand and forwards it, with the context, to the
 * subclass's visit.
 */
package com.aspose.slides.internal.visitors;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.PairOperand;

public abstract class PairVisitor extends RecordWriterBase {
    protected abstract void visit(PairOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // A non-pair operand fails here with ClassCastException.
        this.visit((PairOperand) o, ctx);
    }
}
