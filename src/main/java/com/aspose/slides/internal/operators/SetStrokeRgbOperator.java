/*
 * Replaces the graphics state's saved color with a color built from three numeric operands, each
 * multiplied by 255, then writes the state back. The first fromArgb argument is taken from the
 * current saved color.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.colors.ArgbColor;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

public class SetStrokeRgbOperator implements IOperator {
    private final ParserState state;

    public SetStrokeRgbOperator(ParserState state) {
        this.state = state;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        GraphicsState args = state.getGraphicsState();

        // There is no null or size check: a null list, fewer than three operands, or a non-numeric
        // operand throws here. For example, 0.2 gives 51 and 1.0 gives 255 before the int
        // conversion.
        float red = (255F * ((NumericVariant) operands.get_Item(0)).toFloat());
        float green = (255F * ((NumericVariant) operands.get_Item(1)).toFloat());
        float blue = (255F * ((NumericVariant) operands.get_Item(2)).toFloat());

        // Masking with 255 keeps only the low eight bits of the current saved color's
        // getTextLength() value, so the first argument stays within 0 to 255.
        args.setSavedColor(ArgbColor.fromArgb(args.getSavedColor().getTextLength() & 255, TypeChecks.getInt(AngleConverter.getInt(red), 14), TypeChecks.getInt(AngleConverter.getInt(green), 14), TypeChecks.getInt(AngleConverter.getInt(blue), 14)).toColor());

        state.setGraphicsState(args);
    }
}
