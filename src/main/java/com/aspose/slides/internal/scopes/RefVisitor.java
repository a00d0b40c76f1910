/*
 * Turns a reference operand into a record sink and stores it through writeRef, keyed by the
 * operand's value. The sink is seeded from the context's scope block, label offset, attribute
 * flags, type and low byte. The subclass then fills it in visit.
 */
package com.aspose.slides.internal.scopes;

import com.aspose.slides.internal.recordwriting.RecordContext;
import com.aspose.slides.internal.recordwriting.RecordSink;
import com.aspose.slides.internal.recordwriting.RecordWriterBase;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.records.RefOperand;

public abstract class RefVisitor extends RecordWriterBase {
    protected abstract void visit(RefOperand operand, RecordSink sink, RecordContext context);

    @Override
    protected void write(Operand o, RecordContext ctx) {
        RefOperand op = (RefOperand) o;
        // Seed a new sink with the current context state before the subclass fills it.
        RecordSink sink = new RecordSink();
        sink.setScope(ctx.getScope().getBlock());
        sink.setOwnerOffset(ctx.getLabel().getOffset());
        sink.setAttributes(ctx.getAttributes().getFlags());
        sink.setType(ctx.getType());
        sink.setLowByte(ctx.getLowByte());
        // Clearing the label before visit means any label the stored sink holds was set by the
        // subclass.
        sink.setLabel(null);
        this.visit(op, sink, ctx);
        // Unlike the scope path, the parent is not cleared here, so whatever parent visit set is
        // stored with the sink.
        ctx.writeRef((int) op.getValue(), sink);
    }
}
