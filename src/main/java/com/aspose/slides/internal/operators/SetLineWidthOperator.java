/*
 * Stores the first operand as a float in the graphics state's opacity, then writes the state back.
 * No range check is made, so the value passes through as given.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;

public class SetLineWidthOperator implements Operator {

    private final ParserState state;

    public SetLineWidthOperator(ParserState state) {
        this.state = state;
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        if (operands == null || operands.size() < 1) {
            return;
        }

        GraphicsState gstate = state.getState();
        
        // Cast precondition: operand 0 must be a NumericVariant.
        NumericVariant opacityValue = (NumericVariant) operands.get_Item(0);
        gstate.setOpacity(opacityValue.toFloat());

        // Without this write-back the parser state would not reflect the new value.
        state.setState(gstate);
    }
}
