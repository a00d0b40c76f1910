/*
 * Looks up a colour space by the name in the first operand, using the fonts collection of the
 * resource dictionary on top of the stack. It installs that space in the graphics state's colour
 * state and sets default colour values for it. Every component defaults to 0, and a DeviceCmyk
 * space gets 1 in its fourth component. The changed graphics state is then stored back into the
 * parser state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.colorspaces.ColorSpace;
import com.aspose.slides.internal.colorspaces.ColorSpaceFactory;
import com.aspose.slides.internal.colorspaces.DeviceCmykColorSpace;
import com.aspose.slides.internal.colorspaces.GraphicsColorState;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.cos.PdfResources;
import com.aspose.slides.internal.runtime.TypeCasting;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;

public class SetDashOperator implements Operator {

    private final ParserState state;
    private final Stack<PdfResources> stack;

    public SetDashOperator(ParserState state, Stack<PdfResources> stack) {
        this.state = state;
        this.stack = stack;
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        if (operands == null || operands.size() < 1) {
            return;
        }

        // Preconditions: operand 0 must be a PdfName, and the stack must be non-empty for peek.
        PdfName name = (PdfName) operands.get_Item(0);
        PdfResources localResources = stack.peek();
        // The lookup uses only the top entry of the stack, not any deeper entries.
        ColorSpace colorspace = ColorSpaceFactory.createSpaceCached(name, localResources.getFonts());

        GraphicsState gstate = state.getState();
        GraphicsColorState colorState = gstate.getTransform();
        colorState.setColorSpace(colorspace);
        // Stays an empty array when the component count is negative.
        float[] defaultColor = new float[0];
        int nComp = colorspace.getComponentCount();
        if (nComp >= 0) {
            defaultColor = new float[nComp];
            for (int i = 0; i < nComp; i++) {
                defaultColor[i] = 0.0f;
            }
            // Example: a CMYK space with 4 components ends up with the values 0, 0, 0, 1.
            if (TypeCasting.isInstance(colorspace, DeviceCmykColorSpace.class)) {
                defaultColor[3] = 1.0f;
            }
        }
        colorState.setColorValues(defaultColor);
        // The colour state is written back first, then the graphics state holding it is stored in
        // the parser state.
        gstate.setTransform(colorState);

        state.setState(gstate);
    }
}
