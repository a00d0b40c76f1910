/*
 * Stores the last operand as the text state's word spacing when it is a number. The text state and
 * graphics state are then written back to the parser state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.runtime.TypeCasting;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.TextState;

public class SetTextRiseOperator implements Operator {

    private final ParserState state;

    public SetTextRiseOperator(ParserState state) {
        this.state = state;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        if (operands == null || operands.size() <= 0) {
            return;
        }

        // Reads the last operand rather than the first, so with the operands 3 7 the value used is
        // 7.
        Operand opNumber = operands.get_Item(operands.size() - 1);
        // A non-numeric last operand makes the call do nothing instead of throwing.
        if (TypeCasting.isInstance(opNumber, NumericVariant.class)) {
            NumericVariant number = TypeCasting.cast(opNumber, NumericVariant.class);

            GraphicsState gstate = state.getState();
            TextState ts = gstate.getTextState().copy();
            ts.setWordSpacing(number.toFloat());

            gstate.setTextState(ts.copy());
            // The state is stored only inside the numeric branch.
            state.setState(gstate);
        }
    }
}
