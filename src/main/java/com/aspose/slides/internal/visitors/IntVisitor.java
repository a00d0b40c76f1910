/*
 * Routes write to a typed visit: each operand is cast to IntOperand and passed, with its context,
 * to the subclass.
 */
package com.aspose.slides.internal.visitors;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.IntOperand;
import com.aspose.slides.internal.records.Operand;

public abstract class IntVisitor extends RecordWriterBase {
    protected abstract void visit(IntOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // Other operand types throw ClassCastException before visit runs.
        this.visit((IntOperand) o, ctx);
    }
}
