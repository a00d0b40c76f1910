/*
 * Divides a NumericVariant first operand by 100 and passes the result to setRise on a copy of the
 * text state, which is then written back. A null list, an empty list or a non-numeric first
 * operand leaves the state unchanged.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.TextState;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;

/*
 stores the first numeric operand, taken as a percentage, in the text state
 */
public class TextScaleOperator implements Operator {

	private final ParserState context;

	public TextScaleOperator(ParserState context) {

		this.context = context;
	}

	@Override
	public final void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		if (((operands != null) && operands.size() > 0) 
			&& TypeChecks.isInstance(operands.get_Item(0), NumericVariant.class)) {

			NumericVariant num = TypeChecks.cast(operands.get_Item(0), NumericVariant.class);
			GraphicsState state = context.getState();
			TextState textState = state.getTextState().copy();
			// The operand is divided by 100, so an operand of 80 stores 0.8 and 100 stores 1.0.
			textState.setRise((float) (num.toFloat()) / 100);
			// A further copy is stored, keeping the stored TextState separate from the local one.
			state.setTextState(textState.copy());
			context.setState(state);
		}
	}
}
