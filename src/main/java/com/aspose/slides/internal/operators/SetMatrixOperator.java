/*
 * Builds a Matrix2 from six numeric operands and sets it as both the current and the pending block
 * of a text block layouter. A null list or fewer than six operands leaves both blocks as they
 * were.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.matrix.Matrix2;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.text.ITextBlockLayouter;

public class SetMatrixOperator implements Operator {

    private final ITextBlockLayouter matrixSink;

    public SetMatrixOperator(ITextBlockLayouter matrixSink) {
        this.matrixSink = matrixSink;
    }

    @Override
    public final void execute(OperatorContext args, List<Operand> operands) {
        // Operands beyond the sixth are ignored, and each of the first six must be a
        // NumericVariant.
        if (operands == null || operands.size() < 6) {
            return;
        }
        float a = ((NumericVariant) operands.get_Item(0)).toFloat();
        float b = ((NumericVariant) operands.get_Item(1)).toFloat();
        float c = ((NumericVariant) operands.get_Item(2)).toFloat();
        float d = ((NumericVariant) operands.get_Item(3)).toFloat();
        float e = ((NumericVariant) operands.get_Item(4)).toFloat();
        float f = ((NumericVariant) operands.get_Item(5)).toFloat();
        // Operands map to a through f in order, so 1 0 0 1 50 700 gives a=1, b=0, c=0, d=1, e=50,
        // f=700. Each setter gets its own new Matrix2 instance.
        matrixSink.setCurrentBlock(new Matrix2(a, b, c, d, e, f));
        matrixSink.setPendingBlock(new Matrix2(a, b, c, d, e, f));
    }
}
