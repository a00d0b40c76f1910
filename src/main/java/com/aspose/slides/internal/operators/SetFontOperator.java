/*
 * Sets the text render mode of the current graphics state from the first operand's integer value.
 * It works on a copy of the text state, stores a further copy back and then writes the graphics
 * state back to the parser state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.TextState;

public class SetFontOperator implements Operator {

    private final ParserState state;

    public SetFontOperator(ParserState state) {
        this.state = state;
    }

    @Override
    public void execute(OperatorContext context, List<Operand>operands) {
        if (operands == null || operands.size() < 1) {
            return;
        }

        Operand opNumber  = operands.get_Item(0);
        // Cast precondition: operand 0 must be a NumericVariant.
        NumericVariant number = (NumericVariant) opNumber;
        GraphicsState gstate = state.getState();
        TextState ts = gstate.getTextState().copy();

        // The value comes from toInt and is not range-checked here.
        ts.setRenderMode(number.toInt());

        gstate.setTextState(ts.copy());
        // Both the text state and the graphics state are written back, so the parser state holds
        // the new mode.
        state.setState(gstate);
    }
}
