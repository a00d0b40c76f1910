/*
 * Maps one coordinate pair through the current base and text matrices and hands the resulting
 * point to the sink's addChar. The transform is rebuilt on every execute, so it reflects the
 * matrices in effect at that moment.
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

public class MoveTextOperator implements Operator {

    private final ParserState state;
    private final IGlyphPathSink sink;
    private final PathSink resources;
    
    public MoveTextOperator(ParserState state, IGlyphPathSink sink, PathSink resources) {
        this.state = state;
        this.sink = sink;
        this.resources = resources;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        // There is no size or null check here, so at least two NumericVariant operands are
        // required; otherwise get_Item or the cast throws.
        NumericVariant xOperand = (NumericVariant) operands.get_Item(0);
        NumericVariant yOperand = (NumericVariant) operands.get_Item(1);

        TransformedPoint transform = new TransformedPoint(state.getState().getBaseMatrix(), resources.getTextMatrix());
        // Operands 10 20 are converted to floats and passed to transformPoint as x=10, y=20.
        PointF point = transform.transformPoint(xOperand.toFloat(), yOperand.toFloat()).getPoint();
        sink.addChar(point.getPoint());
    }
}
