/*
 * Expects a name operand and a size operand. It copies the current text state, sets the size, and
 * picks the font from the getPatterns map of the resources on top of the shared stack. A null list
 * or fewer than two operands returns before the state is read. stateStack.peek() must hold the
 * resources in effect for the content being parsed, or the name is resolved against the wrong
 * dictionary.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.cos.PdfResources;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.TextState;
import com.aspose.slides.internal.fonts2.ColorResource;
import com.aspose.slides.internal.fonts2.FontFactory;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

/*
 sets the font and font size of the text state;
 a default font is used when the named resource is missing
 */
public class FontResourceOperator implements Operator {

	private final ParserState context;
	private final Stack<PdfResources> stateStack;

	public FontResourceOperator(ParserState context, Stack<PdfResources> stateStack) {

		this.context = context;
		this.stateStack = stateStack;
	}

	@Override
	public final void apply(
		OperatorContext operatorContext, 
		List<Operand> operands) {

		if ((operands == null) || operands.size() < 2)
			return;

		// The first operand must be a PdfName and the second a NumericVariant, or these casts
		// throw ClassCastException.
		PdfName fontName = (PdfName) operands.get_Item(0);
		float size = ((NumericVariant) operands.get_Item(1)).toFloat();
		GraphicsState state = context.getState();
		// Edits go to a copy, so the TextState held by the graphics state is replaced rather than
		// changed in place.
		TextState textState = state.getTextState().copy();
		textState.setFontSize(size);
		PdfResources resources = stateStack.peek();
		String key = fontName.getName();
		// A key missing from getPatterns falls back to FontFactory.createDefaultFont instead of
		// failing. A value that is present must be a ColorResource or the cast throws.
		textState.setFont(
			resources.getPatterns().containsKey(key) 
				? (ColorResource) resources.getPatterns().get_Item(key)
				: FontFactory.createDefaultFont());
		
		// A further copy is stored, so the local textState and the stored one are distinct
		// objects.
		state.setTextState(textState.copy());
		context.setState(state);
	}
}
