/*
 * Maps the first operand, converted to an int, to a fill rule through ColorUtil.toFillRule and
 * stores that rule in the graphics state. The state is then written back to the parser state. A
 * null or empty operand list leaves the state unchanged.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.gradient.ColorUtil;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;

public class SetModeOperator implements IOperator {
    private final ParserState state;

    public SetModeOperator(ParserState state) {
        this.state = state;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        if ((operands != null) && (operands.size() >= 1)) {
            GraphicsState args = state.getGraphicsState();

            // ColorUtil.toFillRule decides which int gives which rule. Extra operands are ignored.
            args.setFillRule(ColorUtil.toFillRule(((NumericVariant) operands.get_Item(0)).toInt()));
            state.setGraphicsState(args);
        }
    }
}
