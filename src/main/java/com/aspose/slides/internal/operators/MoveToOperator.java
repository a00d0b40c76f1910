/*
 * Maps one coordinate pair through the current base and text matrices and passes the resulting
 * point to the sink's extendLine. A null list or fewer than two operands makes execute do nothing.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry.PointF;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.text.IGlyphPathSink;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.PathSink;
import com.aspose.slides.internal.content.TransformedPoint;

public class MoveToOperator implements Operator {

    private final ParserState state;
    private final IGlyphPathSink sink;
    private final PathSink resources;

    public MoveToOperator(ParserState state, IGlyphPathSink sink, PathSink resources) {
        this.state = state;
        this.sink = sink;
        this.resources = resources;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        // Guards the count only; operands 0 and 1 must still be NumericVariant, or the casts below
        // throw.
        if (operands == null || operands.size() < 2) {
            return;
        }

        NumericVariant oX = (NumericVariant) operands.get_Item(0);
        NumericVariant oY = (NumericVariant) operands.get_Item(1);

        // Built on each call from the base matrix and text matrix current at that moment.
        TransformedPoint transform = new TransformedPoint(state.getState().getBaseMatrix(), resources.getTextMatrix());
        PointF point = transform.transformPoint(oX.toFloat(), oY.toFloat()).getPoint();
        // Operand 0 supplies x and operand 1 supplies y, so operands 3 4 become the transformed
        // form of (3, 4).
        sink.extendLine(point.getPoint());
    }
}
