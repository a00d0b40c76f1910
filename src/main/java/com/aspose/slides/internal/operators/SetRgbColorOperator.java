/*
 * Takes a point and two offsets from four numeric operands and passes them to the sink's
 * addCharWithOffset. The point goes through the full transform, the x offset through transformX
 * alone, and the y offset through transformY and then AngleConverter.convert. A null list or fewer
 * than four operands leaves the sink untouched.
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
import com.aspose.slides.ms.System.AngleConverter;

public class SetRgbColorOperator implements Operator {
    
    private final ParserState state;
    private final IGlyphPathSink sink;
    private final PathSink resources;
    
    public SetRgbColorOperator(ParserState state, IGlyphPathSink sink, PathSink resources) {
        this.state = state;
        this.sink = sink;
        this.resources = resources;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        // Guards the count only; operands 0 to 3 must still be NumericVariant, or the casts throw.
        if (operands == null || operands.size() < 4) {
            return;
        }

        NumericVariant operandX0= ((NumericVariant) operands.get_Item(0));
        NumericVariant operandY0 = ((NumericVariant) operands.get_Item(1));
        NumericVariant operandDX = ((NumericVariant) operands.get_Item(2));
        NumericVariant operandDY = ((NumericVariant) operands.get_Item(3));
        // Built from the base and text matrices current when execute runs.
        TransformedPoint transform = new TransformedPoint(state.getState().getBaseMatrix(), resources.getTextMatrix());
        PointF point = transform.transformPoint(operandX0.toFloat(), operandY0.toFloat()).getPoint();
        // The offset is converted on its own and is not added to the point.
        float dx = transform.transformX(operandDX.toFloat());
        // AngleConverter.convert runs after transformY, so it receives the transformed value.
        float dy = AngleConverter.convert(transform.transformY(operandDY.toFloat()));

        // Argument order is point, then x offset, then y offset.
        sink.addCharWithOffset(point.getPoint(), dx, dy);
    }
}
