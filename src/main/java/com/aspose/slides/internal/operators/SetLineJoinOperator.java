/*
 * Passes the first operand's integer value through ColorUtil.mapOrientation, stores the result as
 * the graphics state's stroke cap, and writes the state back to the parser state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.gradient.ColorUtil;

public class SetLineJoinOperator implements Operator {
    
    private final ParserState state;
    
    public SetLineJoinOperator(ParserState state) {
        this.state = state;
    }
    
    @Override
    public void execute(OperatorContext context, List<Operand> operands)  {
        if (operands == null || operands.size() < 1) {
            return;
        }

        GraphicsState gs = state.getState();
        // Cast precondition: operand 0 must be a NumericVariant.
        NumericVariant mode = (NumericVariant) operands.get_Item(0);
        // toInt runs before the mapping, so mapOrientation only ever receives whole numbers.
        gs.setStrokeCap(ColorUtil.mapOrientation(mode.toInt()));

        state.setState(gs);
    }
}
