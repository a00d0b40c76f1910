/*
 * Provides subclasses with a ShortOperand-typed visit; write casts the operand and passes the
 * context along unchanged.
 */
package com.aspose.slides.internal.visitors;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.ShortOperand;

public abstract class ShortVisitor extends RecordWriterBase {
    protected abstract void visit(ShortOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // Any other operand type raises ClassCastException here.
        this.visit((ShortOperand) o, ctx);
    }
}
