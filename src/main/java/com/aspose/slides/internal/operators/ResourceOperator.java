/*
 * Resolves the PdfName in the last operand against the getShadings map of the top resources.
 * Whatever that lookup returns is stored as the pattern of the color state from getTransform, and
 * then both states are written back. Unlike PatternOperator, it checks neither the state name nor
 * the resource type.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.colorspaces.GraphicsColorState;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.cos.PdfResources;
import com.aspose.slides.internal.patterns.ResourceValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;

/*
 sets the resource named by the last operand as the pattern of the color state
 */
public class ResourceOperator implements Operator {

	private final ParserState context;
	private final Stack<PdfResources> stateStack;

	public ResourceOperator(ParserState context, Stack<PdfResources> stateStack) {

		this.context = context;
		this.stateStack = stateStack;
	}

	@Override
	public void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		Object objValue = null;
		// With exactly one operand, that operand is the name. With more, the leading operands are
		// collected into a VariantList and the last one is the name, so operands (0.2, 0.4, /P0)
		// give the key P0. An empty list reaches get_Item(-1), so at least one operand is
		// required.
		if (operands.size() != 1) {
			Object coords = new VariantList();
			for (int i = 0; i < operands.size() - 1; i++) {
				((VariantList) coords).add(operands.get_Item(i));
			}
			objValue = operands.get_Item(operands.size() - 1);
		} else
			objValue = operands.get_Item(0);

		// The name operand must be a PdfName or the cast throws. The looked-up value is set as the
		// pattern whether it is a pattern or a shading resource.
		PdfName pdfName = (PdfName) objValue;
		PdfResources resources = stateStack.peek();
		String patternKey = pdfName.getName();
		ResourceValue resourceValue = (ResourceValue) resources.getShadings().get_Item(patternKey);

		GraphicsState state = context.getState();
		GraphicsColorState graphicsColorState = state.getTransform();
		graphicsColorState.setPattern(resourceValue);
		state.setTransform(graphicsColorState);
		context.setState(state);
	}
}
