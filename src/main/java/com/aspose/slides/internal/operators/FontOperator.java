/*
 * Takes the color space from the color state returned by getTransform and asks it for a color
 * built from the operands. Only that color's float values are written back into the color state,
 * which is then stored in the graphics state and the ParserState, in that order. When no color
 * space is set, the call changes nothing.
 */
package com.aspose.slides.internal.operators;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.colorspaces.ColorSpace;
import com.aspose.slides.internal.colorspaces.DeviceNColorSpace;
import com.aspose.slides.internal.colorspaces.GraphicsColorState;
import com.aspose.slides.internal.content.GraphicsState;
import com.aspose.slides.internal.content.ParserState;
import com.aspose.slides.internal.pdfname.Operand;

/*
 Sets the color components of the current color space from the operands.
 */
public class FontOperator implements Operator {

	private final ParserState context;

	public FontOperator(ParserState context) {

		this.context = context;
	}

	@Override
	public void apply(
		OperatorContext operatorContext,
		List<Operand> operands) {

		GraphicsState state = this.context.getState();
		GraphicsColorState gstate = state.getTransform();
		ColorSpace color = gstate.getColorSpace();
		if (color != null) {
			// The cast requires the current color space to be a DeviceNColorSpace; any other
			// ColorSpace subtype makes it throw ClassCastException.
			DeviceNColorSpace f = (DeviceNColorSpace) color;
			f.getAlternateSpace();

			com.aspose.slides.internal.colorspaces.Color c = f.createWithComponents(operands);

			// The color space object itself is left in place, and only its component values are
			// replaced.
			gstate.setColorValues(c.toFloats());
			state.setTransform(gstate);
			context.setState(state);
		}
	}
}
