/*
 * Builds a DashPattern from a dash-array operand and a phase operand, and stores it as the
 * graphics state's paint. A missing operand throws, but an operand of the wrong type makes the
 * call return without change. The array is scanned up to its first non-zero entry. The phase is
 * converted to an int and clamped at zero before the pattern is created and the state is written
 * back to the parser state.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.graphics.DashPattern;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class SetDashOperator2 implements IOperator {
    private final ParserState state;

    public SetDashOperator2(ParserState state) {
        this.state = state;
    }

    @Override
    public final void execute(OperatorContext context, List<Operand> operands) {
        // A null list or fewer than two operands is an error, unlike the type checks below, which
        // return quietly.
        if ((operands == null) || (operands.size() < 2)) {
            throw new ArgumentException("Arguments should has 2 operands!");
        }

        // TypeChecks.as yields null when operand 0 is not a VariantList, and the call then ends
        // with no change.
        VariantList dashArray = TypeChecks.as(operands.get_Item(0), VariantList.class);
        if (dashArray == null) {
            return;
        }

        NumericVariant variant = TypeChecks.as(operands.get_Item(1), NumericVariant.class);
        if (variant == null) {
            return;
        }

        // Scan up to the first non-zero entry; a non-numeric entry resets the dash array.
        Iterator iterator = dashArray.iterator();
        try {
            // Entries after the first non-zero number are never examined; for example, 0, 3 stops
            // at 3 and keeps the list as given.
            while (iterator.hasNext()) {
                Operand op = (Operand) iterator.next();
                if (!TypeChecks.isInstance(op, NumericVariant.class)) {
                    // Replaces only the local reference with an empty list, so the pattern gets no
                    // dash entries; the operand's own list is left as it was.
                    dashArray = new VariantList();
                    break;
                }

                if (((NumericVariant) op).toFloat() != 0) {
                    break;
                }
            }
        } finally {
            // Runs even if the scan threw, and disposes the iterator only when it implements
            // IDisposable.
            if (TypeChecks.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // For example, a phase of -2 becomes 0, and 5 stays 5.
        int phase = variant.toInt();
        if (phase < 0) {
            phase = 0;
        }

        DashPattern dashPattern = new DashPattern(dashArray, phase);

        GraphicsState args = state.getGraphicsState();
        args.setPaint(dashPattern);
        state.setGraphicsState(args);
    }
}
