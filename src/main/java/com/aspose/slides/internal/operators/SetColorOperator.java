/*
 * Switches the color state returned by getMatrix to the shared DeviceCmykColorSpace.cmykInstance
 * and fills its four values from the operands, then stores it back. A null list or more than four
 * operands skips the whole update.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.colorspaces.DeviceCmykColorSpace;
import com.aspose.slides.internal.colorspaces.GraphicsColorState;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;

/* Implements Operator
 set color space
 */
public class SetColorOperator implements Operator {

	private final ParserState context;

	public SetColorOperator(ParserState context) {

		this.context = context;
	}

	@Override
	public void apply(
		OperatorContext operatorContext, 
		List<Operand> operands) {

		if (operands != null && operands.size() <= 4) {
			DeviceCmykColorSpace type =  DeviceCmykColorSpace.cmykInstance;

			GraphicsState state = this.context.getState();
			GraphicsColorState gstate = state.getMatrix();

			gstate.setColorSpace(type);

			// The array always has four slots, and slots without an operand keep Java's default 0.
			// Operands (0.1, 0.2) give {0.1, 0.2, 0, 0}, and an empty list gives four zeros. Each
			// operand must be a NumericVariant.
			float[] c_g = new float[4];
			for (int i = 0; i < operands.size(); i++) {

				c_g[i] = ((NumericVariant) (operands.get_Item(i))).toFloat();
			}
			gstate.setColorValues(c_g);
			state.setMatrix(gstate);
			context.setState(state);
		}
	}
}
