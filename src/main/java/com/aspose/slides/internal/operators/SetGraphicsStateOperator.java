/*
 * Sets the colour values of the current colour state from the first operand. It treats the current
 * colour space as a separation space, which builds a colour from that one operand. Nothing changes
 * when there are no operands or no colour space is set.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.colorspaces.ColorSpace;
import com.aspose.slides.internal.colorspaces.GraphicsColorState;
import com.aspose.slides.internal.colorspaces.SeparationColorSpace;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;

public class SetGraphicsStateOperator implements Operator {

    private final ParserState state;

    public SetGraphicsStateOperator(ParserState state) {
        this.state = state;
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        if (operands == null || operands.size() < 1) {
            return;
        }

        GraphicsState gstate = state.getState();
        GraphicsColorState colorState  = gstate.getTransform();
        ColorSpace colorSpace = colorState.getColorSpace();

        if (colorSpace != null) {
            // Cast precondition: the current space must be a SeparationColorSpace, as it is when
            // OperatorDispatcher routes here; any other kind throws ClassCastException.
            SeparationColorSpace separationColorSpace = (SeparationColorSpace)(colorSpace);
            separationColorSpace.getAlternateSpace();
            // Only operand 0 is used; the colour built from it supplies the values that replace
            // the current ones.
            float[] values = separationColorSpace.createWithComponent(operands.get_Item(0)).getColorValues();
            colorState.setColorValues(values);
            gstate.setTransform(colorState);

            // The state is stored only inside this branch, so with no colour space the parser
            // state is left as it was.
            state.setState(gstate);
        }
    }
}
