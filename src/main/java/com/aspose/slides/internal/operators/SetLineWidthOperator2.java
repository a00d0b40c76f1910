/*
 * Sets the character spacing of the graphics state's text state to the first operand, then writes
 * the state back. A null or empty operand list leaves the state unchanged.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.TextState;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;

public class SetLineWidthOperator2 implements IOperator {
    private final ParserState state;

    public SetLineWidthOperator2(ParserState state) {
        this.state = state;
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        if ((operands != null) && (operands.size() >= 1)) {
            // Extra operands are ignored, and a non-numeric first operand throws
            // ClassCastException.
            NumericVariant units = (NumericVariant) operands.get_Item(0);
            GraphicsState args = state.getGraphicsState();
            // Edits a deepClone rather than the object returned by getTextState, and stores a
            // further deepClone of the edited one.
            TextState charState = args.getTextState().deepClone();

            charState.setCharSpacing(units.toFloat());
            args.setTextState(charState.deepClone());
            state.setGraphicsState(args);
        }
    }
}
