/*
 * Counterpart of FillGrayOperator that writes through setSavedState instead of setClipState. The
 * first operand fills the last three components equally, and the low byte of getTextState() on the
 * current saved-state value fills the first. A null or empty list returns early.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.ms.System.AngleConverter;

/*
 sets a gray color from the first operand, keeping the current alpha
 */
public class SetGrayOperator implements Operator {

	private final ParserState context;

	public SetGrayOperator(ParserState context) {

		this.context = context;
	}

	@Override
	public final void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		if ((operands == null) || operands.size() < 1)
			return;

		GraphicsState state = context.getState();
		// The operand is multiplied by 255 and rounded before toComponent, so 1 gives 255 and 0.2
		// gives 51.
		int gray = TypeChecks.toComponent(
			AngleConverter.round(255 * ((NumericVariant) operands.get_Item(0)).toFloat()),
			14);

		state.setSavedState(ArgbColor.of(state.getSavedState().getTextState() & 255, gray, gray, gray).toColor());
		context.setState(state);
	}
}
