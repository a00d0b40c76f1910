/*
 * Copies the text state, passes a NumericVariant first operand to setLeading, and writes the copy
 * back through the graphics state and the ParserState. A missing or non-numeric first operand
 * changes nothing.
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
 sets the text leading from the first numeric operand
 */
public class TextSpacingOperator implements Operator {

	private final ParserState context;

	public TextSpacingOperator(ParserState context) {

		this.context = context;
	}

	@Override
	public final void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		// The list is not checked for null, so callers must always pass one. The value is stored
		// as given with no scaling, unlike TextScaleOperator, which divides by 100, so 12 stays
		// 12.
		if ((operands.size() > 0) && TypeChecks.isInstance(operands.get_Item(0), NumericVariant.class)) {

			NumericVariant number = TypeChecks.cast(operands.get_Item(0), NumericVariant.class);
			GraphicsState state = context.getState();
			TextState textState = state.getTextState().copy();
			textState.setLeading(number.toFloat());
			state.setTextState(textState.copy());
			context.setState(state);
		}
	}
}
