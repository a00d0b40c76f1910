/*
 * Takes the first operand as a float, stores it as the graphics state's scale-x value and writes
 * the state back to the parser state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;

public class SetLineCapOperator implements Operator {

    private final ParserState state;

    public SetLineCapOperator(ParserState state) {
        this.state = state;
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        if (operands == null || operands.size() < 1) {
            return;
        }

        GraphicsState gstate = state.getState();
        // Cast precondition: operand 0 must be a NumericVariant. Fractional values are kept, so
        // 1.5 is stored as 1.5.
        NumericVariant operandStrokingCapStyle = (NumericVariant) operands.get_Item(0);
        gstate.setScaleX(operandStrokingCapStyle.toFloat());

        // Writing the state back keeps the parser state in step with the change made above.
        state.setState(gstate);
    }

}
