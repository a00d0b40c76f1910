/*
 * Offsets the text layouter's current matrix by a translation taken from two operands, then starts
 * new text blocks from the result. A null list or fewer than two operands does nothing.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.text.ITextBlockLayouter;

public class TdOperator implements IOperator {
    private final ITextBlockLayouter layouter;

    public TdOperator(ITextBlockLayouter textBlockLayouter) {
        layouter = textBlockLayouter;
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        if ((operands != null) && (operands.size() >= 2)) {
            NumericVariant tx = (NumericVariant) operands.get_Item(0);
            NumericVariant ty = (NumericVariant) operands.get_Item(1);

            // A pure translation; for example, operands 5 and -12 give the entries 1, 0, 0, 1, 5,
            // -12.
            Matrix2 matrix = new Matrix2((1F), (0F), (0F), (1F), (tx.toFloat()), (ty.toFloat()));

            // The product is kept in matrix, which combines the offset with the layouter's current
            // matrix.
            matrix.multiply(layouter.getCurrentMatrix(), 1);
            layouter.newCurrentBlock(matrix);
            // Read after newCurrentBlock, so it reflects whatever that call left as the current
            // matrix.
            layouter.createCurrentBlock(layouter.getCurrentMatrix().copy());
        }
    }
}
