/*
 * Walks an array operand of mixed numbers and strings, shifting the layouter's current block for
 * each number and adding each string through the inherited addText. Only the first operand is
 * read, and only when it is a VariantList; array items that are neither numbers nor strings are
 * skipped. Each numeric shift combines a translation matrix with the current block and stores the
 * result, so shifts build up across the array.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.matrix.Matrix2;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.StringOperand;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.runtime.TypeCasting;
import com.aspose.slides.internal.text.ITextBlockLayouter;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.PathSink;
import com.aspose.slides.internal.content.TextState;

public class KerningOperator extends TextOperator {
    public KerningOperator(ParserState state, PathSink resources, ITextBlockLayouter layouter) {
        super(state, resources, layouter);
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        // Precondition: operands must be non-null; an empty list returns with no change.
        if (operands.size() < 1) {
            return;
        }
        if (TypeCasting.isInstance(operands.get_Item(0), VariantList.class)) {
            VariantList kernings = TypeCasting.cast(operands.get_Item(0), VariantList.class);
            for (int i = 0; i < kernings.size(); ++i) {
                Operand operand = kernings.getItem(i);
                if (TypeCasting.isInstance(operand, NumericVariant.class)) {
                    NumericVariant kerning = TypeCasting.cast(operand, NumericVariant.class);
                    // Rise and font size are read from a copy of the text state, and this method
                    // never stores that copy back.
                    TextState ts = state.getState().getTextState().copy();
                    // Example: kerning 500 with rise 2 and font size 12 gives -(500/1000)*2*12 =
                    // -12, a translation of 12 units toward negative x.
                    float adjustment = -(kerning.toFloat() / 1000f) * ts.getRise() * ts.getFontSize();
                    // A pure translation by adjustment along x; the 1, 0, 0, 1 part leaves scale
                    // and rotation unchanged.
                    Matrix2 m = new Matrix2(1.0f, 0f, 0f, 1.0f, adjustment, 0f);
                    m.multiply(layouter.getCurrentBlock(), 1);
                    layouter.setCurrentBlock(m);
                } else if (TypeCasting.isInstance(operand, StringOperand.class)) {
                    String text = TypeCasting.cast(operand, StringOperand.class).getText();
                    // Items are handled in array order, so each string is added after all the
                    // numeric shifts that come before it.
                    addText(text);
                }
            }
        }
    }
}
