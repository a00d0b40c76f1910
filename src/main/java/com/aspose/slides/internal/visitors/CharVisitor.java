/*
 * Converts write calls into typed visit calls by casting each operand to CharOperand and passing
 * the context through unchanged.
 */
package com.aspose.slides.internal.visitors;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.CharOperand;
import com.aspose.slides.internal.records.Operand;

public abstract class CharVisitor extends RecordWriterBase {
    protected abstract void visit(CharOperand operand, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // Passing any other operand type throws ClassCastException here.
        this.visit((CharOperand) o, ctx);
    }
}
