/*
 * Picks a colour-setting operator from the kind of colour space held in the current graphics
 * state's transform, then runs it with the same context and operands. A new delegate is created on
 * every execute, and only the pattern case also receives the resource stack. When no colour space
 * is set, or when it is indexed or of a kind not listed, nothing runs.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.colorspaces.CalRgbColorSpace;
import com.aspose.slides.internal.colorspaces.ColorSpace;
import com.aspose.slides.internal.colorspaces.DeviceCmykColorSpace;
import com.aspose.slides.internal.colorspaces.DeviceGrayColorSpace;
import com.aspose.slides.internal.colorspaces.DeviceNColorSpace;
import com.aspose.slides.internal.colorspaces.DeviceRgbColorSpace;
import com.aspose.slides.internal.colorspaces.IccBasedColorSpace;
import com.aspose.slides.internal.colorspaces.IndexedColorSpace;
import com.aspose.slides.internal.colorspaces.LabColorSpace;
import com.aspose.slides.internal.colorspaces.PatternColorSpace;
import com.aspose.slides.internal.colorspaces.SeparationColorSpace;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.cos.PdfResources;
import com.aspose.slides.internal.runtime.TypeCasting;
import com.aspose.slides.internal.content.ParserState;

public class OperatorDispatcher implements Operator {

    private final ParserState state;
    /**
     * Used only by the pattern-space delegate.
     */
    private final Stack<PdfResources> stack;

    public OperatorDispatcher(ParserState state, Stack<PdfResources> stack) {
        this.state = state;
        this.stack = stack;
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        // Read on every call, so a colour space installed by an earlier operator decides which
        // delegate runs.
        ColorSpace colorSpace = state.getState().getTransform().getColorSpace();
        if (colorSpace == null) {
            return;
        }

        Operator operator = null;

        // The chain is else-if, so the first matching check wins and the rest are skipped. An
        // indexed space matches its own empty branch, which leaves operator null.
        if (TypeCasting.isInstance(colorSpace, DeviceGrayColorSpace.class)) { operator = new FillGrayOperator(state); } else
        if (TypeCasting.isInstance(colorSpace, DeviceRgbColorSpace.class)) { operator = new SetFillRgbOperator(state); } else
        if (TypeCasting.isInstance(colorSpace, DeviceCmykColorSpace.class)) { operator = new SetCmykColorOperator(state); } else
        if (TypeCasting.isInstance(colorSpace, IccBasedColorSpace.class)) { operator = new SetIccBasedColorOperator(state); } else
        if (TypeCasting.isInstance(colorSpace, CalRgbColorSpace.class)) { operator = new SetCalRgbColorOperator(state); } else
        if (TypeCasting.isInstance(colorSpace, SeparationColorSpace.class)) { operator = new SetGraphicsStateOperator(state); } else
        if (TypeCasting.isInstance(colorSpace, DeviceNColorSpace.class)) { operator = new FontOperator(state); } else
        if (TypeCasting.isInstance(colorSpace, PatternColorSpace.class)) { operator = new ResourceOperator(state, stack); } else
        if (TypeCasting.isInstance(colorSpace, IndexedColorSpace.class)) { } else
        if (TypeCasting.isInstance(colorSpace, LabColorSpace.class)) { operator = new SetLabColorOperator(state); }

        // Stays null for indexed spaces and for any unlisted kind, so nothing is executed for
        // them.
        if (operator != null) {
            operator.execute(context, operands);
        }
    }
}
