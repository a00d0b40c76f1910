/*
 * Moves to the next text line by calling other registered operators. It first runs "TL" with the
 * negated second operand, then runs "Td" with the original operands. Each of these runs only if it
 * is present in the operator dictionary, and a null list or fewer than two operands does nothing.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.pdfname.FloatVariant;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;

public class NextLineOperator implements IOperator {
    /**
     * Holds the caller's dictionary reference, so operators registered there after construction
     * are found too.
     */
    private Dictionary<String, IOperator> operators;

    public NextLineOperator(Dictionary<String, IOperator> registeredOperators) {
        operators = registeredOperators;
    }

    @Override
    public void execute(OperatorContext context, List<Operand> operands) {
        if ((operands != null) && (operands.size() >= 2)) {
            // Only the second operand is used for TL; for example, operands 0 and -14 give TL the
            // single operand 14.
            NumericVariant tyVar = (NumericVariant) operands.get_Item(1);
            List<Operand> TLOperands = new List<Operand>();
            TLOperands.addItem(new FloatVariant(tyVar.toFloat() * -1F));

            // TL runs before Td, and a missing key skips that step without error.
            if (operators.containsKey("TL")) {
                OperatorContext TLContext = new OperatorContext("TL");
                operators.get_Item("TL").execute(TLContext, TLOperands);
            }

            if (operators.containsKey("Td")) {
                OperatorContext TdContext = new OperatorContext("Td");
                // Td receives the full original list, first operand included.
                operators.get_Item("Td").execute(TdContext, operands);
            }
        }
    }
}
