/*
 * Takes the name from a PdfName operand, or the first string of a VariantList operand, and stores
 * it with setName. Any other operand type leaves the name unchanged, though the state is still
 * written back. PatternOperator reads this name through getName and acts only when it equals
 * "Pattern".
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;

/*
 sets the state name used for color operations
 */
public class NameOperator implements Operator {

	private final ParserState context;

	public NameOperator(ParserState context) {

		this.context = context;
	}

	@Override
	public final void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		GraphicsState state = context.getState();
		// No count check is made, so at least one operand is required.
		Operand op0 = operands.get_Item(0);

		if (TypeChecks.isInstance(op0, PdfName.class)) {
			state.setName(TypeChecks.cast(op0, PdfName.class).getName());
		}

		if (TypeChecks.isInstance(op0, VariantList.class)) {
			state.setName(TypeChecks.cast(op0, VariantList.class).getString(0));
		}
		context.setState(state);
	}
}
