/*
 * Turns a label operand into a record sink and stores it in the context. The sink is seeded from
 * the context's state, completed by the subclass's visit, stripped of its parent, then passed to
 * writeScope under the operand's index.
 */
package com.aspose.slides.internal.scopes;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordSink;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.LabelOperand;
import com.aspose.slides.internal.records.Operand;

public abstract class ScopeVisitor extends RecordWriterBase {
    protected abstract void visit(LabelOperand operand, RecordSink sink, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        // The cast throws ClassCastException if write is handed an operand that is not a
        // LabelOperand.
        LabelOperand op = (LabelOperand) o;
        // Seed a new sink with the current context state before the subclass fills it.
        RecordSink sink = new RecordSink();
        sink.setScope(ctx.getScope().getBlock());
        sink.setType(ctx.getType());
        sink.setLowByte(ctx.getLowByte());
        sink.setOwnerOffset(ctx.getLabel().getOffset());
        sink.setAttributes(ctx.getAttributes().getFlags());
        this.visit(op, sink, ctx);
        // Clearing the parent only after visit overrides any parent the subclass assigned.
        sink.setParent(null);
        ctx.writeScope((int) op.getIndex(), sink);
    }
}
