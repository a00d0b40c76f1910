/*
 * Passes the first operand, as a float, to GraphicsState.setFontSize and writes the state back. A
 * null or empty operand list returns before the state is read.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;

/*
 Sets the line width from the first numeric operand.
 */
public class LineWidthOperator implements Operator {

	private final ParserState context;

	public LineWidthOperator(ParserState context) {

		this.context = context;
	}

	@Override
	public final void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		if ((operands == null) || operands.size() < 1)
			return;

		GraphicsState state = context.getState();
		// The operand must be a NumericVariant or the cast throws ClassCastException; any further
		// operands are ignored.
		state.setFontSize(((NumericVariant) operands.get_Item(0)).toFloat());
		context.setState(state);
	}
}
