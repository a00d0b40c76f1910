/*
 * Turns six numeric operands into three points and passes them to the sink's addKerning. Each
 * coordinate pair is mapped through a TransformedPoint built from the parser's current base matrix
 * and the path sink's text matrix, so the matrices in effect when execute runs decide the output.
 * A null list or fewer than six operands makes execute do nothing.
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

public class CurveToOperator implements Operator {
    
    private final ParserState state;
    private final IGlyphPathSink sink;
    private final PathSink resources;
    
    public CurveToOperator(ParserState state, IGlyphPathSink sink, PathSink resources) {
        this.state = state;
        this.sink = sink;
        this.resources = resources;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        // Guards the fixed count; the casts below still require operands 0 to 5 to be
        // NumericVariant, and any other type throws ClassCastException.
        if (operands == null || operands.size() < 6) {
            return;
        }

        NumericVariant operandX1 = (NumericVariant) operands.get_Item(0);
        NumericVariant operandY1 = (NumericVariant) operands.get_Item(1);
        NumericVariant operandX2 = (NumericVariant) operands.get_Item(2);
        NumericVariant operandY2 = (NumericVariant) operands.get_Item(3);
        NumericVariant operandX3 = (NumericVariant) operands.get_Item(4);
        NumericVariant operandY3 = (NumericVariant) operands.get_Item(5);

        // One transform serves all three points, so they share the same base and text matrices;
        // operands 1 2 3 4 5 6 are read as the pairs (1,2), (3,4) and (5,6).
        TransformedPoint transform = new TransformedPoint(state.getState().getBaseMatrix(), resources.getTextMatrix());
        PointF point1 = transform.transformPoint(operandX1.toFloat(), operandY1.toFloat()).getPoint();
        PointF point2 = transform.transformPoint(operandX2.toFloat(), operandY2.toFloat()).getPoint();
        PointF point3 = transform.transformPoint(operandX3.toFloat(), operandY3.toFloat()).getPoint();
        // Argument order follows operand order: the first two pairs give the first two points and
        // the last pair gives the third.
        sink.addKerning(point1.getPoint(), point2.getPoint(), point3.getPoint());
    }
}
