/*
 * Acts only when the state name, set for example by NameOperator, is "Pattern" and the last
 * operand is a PdfName. The name is looked up in the getShadings map of the top resources. A
 * PatternResource produces two gradient objects from the base matrix shifted by the path sink
 * offset; a ShadingResource sets the color space through GradientFactory.findColorSource. Every
 * other case writes the state back with nothing changed.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.MatrixUtils;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.content.PathSink;
import com.aspose.slides.internal.cos.PdfResources;
import com.aspose.slides.internal.patterns.PatternResource;
import com.aspose.slides.internal.patterns.ResourceValue;
import com.aspose.slides.internal.patterns.ShadingResource;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.gradient.GradientFactory;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;

/*
 When the current state name is "Pattern", resolves the resource named by the
 last operand and applies it to the graphics state.
 */
public class PatternOperator implements Operator {

	private final ParserState context;
	private final Stack<PdfResources> stateStack;
	private final PathSink pathSink;

	public PatternOperator(
		ParserState context,
		Stack<PdfResources> stateStack,
		PathSink pathSink) {

		this.context = context;
		this.stateStack = stateStack;
		this.pathSink = pathSink;
	}

	private void applyPatternFill(
		GraphicsState state,
		PatternResource patternResource) {

		Matrix2 matrix = state.getBaseMatrix();
		// The translation built from pathSink.getOffset is multiplied into the matrix before
		// either factory call, so setShadow and setClipRegion receive objects built from the same
		// shifted matrix.
		matrix.multiply(MatrixUtils.createTranslation(pathSink.getOffset()), 1);
		state.setShadow(GradientFactory.createLinearGradient(patternResource, matrix));
		state.setClipRegion(GradientFactory.createGradientBrush(patternResource, matrix));
	}

	@Override
	public final void apply(
		OperatorContext operatorContext, 
		List<Operand> operands) {

		GraphicsState state = context.getState();

		if ("Pattern".equals(state.getName())) {
			// Only the last operand is read and any leading operands are ignored. The list must
			// not be empty, because size() - 1 would then be -1.
			if (TypeChecks.isInstance(operands.get_Item(operands.size() - 1), PdfName.class)) {

				PdfName objValue = (PdfName) operands.get_Item(operands.size() - 1);
				PdfResources resources = stateStack.peek();
				String patternKey = objValue.getName();
				// The value is cast to ResourceValue before any type test. A value that is neither
				// a PatternResource nor a ShadingResource matches no branch and changes nothing.
				ResourceValue resourceValue = (ResourceValue) resources.getShadings().get_Item(patternKey);
				if (TypeChecks.isInstance(resourceValue, PatternResource.class)) {
					PatternResource patternResource = TypeChecks.cast(resourceValue, PatternResource.class);
					applyPatternFill(state, patternResource);
				} else if (TypeChecks.isInstance(resourceValue, ShadingResource.class)) {
					ShadingResource shadingResource = TypeChecks.cast(resourceValue, ShadingResource.class);
					state.setColorSpace(GradientFactory.findColorSource(shadingResource));
				}
			}
		}

		// The state is stored back in every case, even when no branch ran.
		context.setState(state);
	}
}
