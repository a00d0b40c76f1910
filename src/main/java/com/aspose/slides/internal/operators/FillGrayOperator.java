/*
 * Builds a gray from the first operand, with the same value in the last three ArgbColor
 * components, and stores it through setClipState. The first component is the low byte of
 * getTextState() on the current clip-state value. State is read from and written back to the
 * shared ParserState.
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
 set gray space color, keeping the current alpha
 */
public class FillGrayOperator implements Operator {

	private final ParserState context;

	public FillGrayOperator(ParserState context) {

		this.context = context;
	}

	@Override
	public final void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		GraphicsState state = this.context.getState();
		// The operand is scaled by 255 and rounded before toComponent, so 0.5 gives 127.5 before
		// rounding. Unlike SetGrayOperator there is no count check, so callers must supply at
		// least one NumericVariant operand.
		int gray = TypeChecks.toComponent(
			AngleConverter.round(255 * ((NumericVariant) operands.get_Item(0)).toFloat()),
			14);

		state.setClipState(ArgbColor.of(state.getClipState().getTextState() & 255, gray, gray, gray).toColor());
		context.setState(state);
	}
}
