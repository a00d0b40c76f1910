/*
 * Concatenates a six-number matrix from the operands onto the graphics state's base matrix, then
 * writes the state back to the parser state. The operands are read in order as the six matrix
 * entries. With a null list or fewer than six operands, nothing changes.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.geometry.Matrix2;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;

public class ConcatMatrixOperator implements IOperator {
    /**
     * Parser state whose graphics state is read and replaced on each call.
     */
    private final ParserState state;

    public ConcatMatrixOperator(ParserState state) {
        this.state = state;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        if ((operands != null) && (operands.size() >= 6)) {
            // Each of the first six operands must be a NumericVariant, or the cast throws
            // ClassCastException. Operands past the sixth are ignored.
            Matrix2 inputMatrix = new Matrix2(((NumericVariant) operands.get_Item(0)).toFloat(), ((NumericVariant) operands.get_Item(1)).toFloat(), ((NumericVariant) operands.get_Item(2)).toFloat(), ((NumericVariant) operands.get_Item(3)).toFloat(), ((NumericVariant) operands.get_Item(4)).toFloat(), ((NumericVariant) operands.get_Item(5)).toFloat());

            GraphicsState graphicsState = state.getGraphicsState();
            // The return value is discarded, so the product is held in inputMatrix, which then
            // becomes the new base matrix.
            inputMatrix.multiply(graphicsState.getBaseMatrix(), 1);
            graphicsState.setBaseMatrix(inputMatrix);
            // Writes the modified state back so the parser state holds the new base matrix.
            state.setGraphicsState(graphicsState);
        }
    }
}
