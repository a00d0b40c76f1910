/*
 * Resets both the current and the pending block of a text block layouter to a new default Matrix2,
 * ignoring every operand.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.matrix.Matrix2;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.text.ITextBlockLayouter;

public class ResetMatrixOperator implements Operator {
    
    private final ITextBlockLayouter matrixSink;
    
    public ResetMatrixOperator(ITextBlockLayouter matrixSink) {
        this.matrixSink = matrixSink;
    }
    
    @Override
    public final void execute(OperatorContext args, List<Operand> operands) {
        // Two separate instances are created, so the two setters receive distinct objects.
        matrixSink.setCurrentBlock(new Matrix2());
        matrixSink.setPendingBlock(new Matrix2());
    }
}
