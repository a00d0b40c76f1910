/*
 * Writes shapes as SVG inside HTML output. visitShape writes the shape start, closes any open
 * group, has the SVG controller format a new SvgShape and pushes it on the context. removeShape
 * pops that entry, writes the shape end and closes the group again. Text portions become spans
 * only when the SVG controller also formats text.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeChecks;

class SvgShapeWriter implements IShapeVisitor {
	public SvgShapeWriter(SvgRenderContext context, HtmlGenerator generator, IHtmlFormattingController formattingController,
			ISvgShapeFormattingController svgShapeController) {
		this.context = context;
		this.generator = generator;
		this.formattingController = formattingController;
		// An explicit SVG controller wins; otherwise the HTML controller is reused when it also
		// implements the SVG interface.
		if (svgShapeController == null && TypeChecks.isInstance(formattingController, ISvgShapeFormattingController.class))
			this.svgFormattingController = (ISvgShapeFormattingController) formattingController;
		else this.svgFormattingController = svgShapeController;
	}

	private SvgRenderContext context;
	private HtmlGenerator generator;
	private IHtmlFormattingController formattingController;
	private ISvgShapeFormattingController svgFormattingController;

	private void finishSvgGroup() {
		if (generator.isGroupOpen()) {
			// Any open text is written to the generator's writer and the context is reset before
			// the group closes.
			if (context.isTextOpen()) {
				context.writeToXmlWriter(generator.getWriter(), false);
				context.reset();
			}
			generator.endGroup();
		}
	}

	@Override
	public final void visitPortion(Portion portion, TextFrame textFrame) {
		if (svgFormattingController != null
				&& TypeChecks.isInstance(svgFormattingController, ISvgShapeAndTextFormattingController.class)) {
			SvgTSpan span = new SvgTSpan();
			((ISvgShapeAndTextFormattingController) svgFormattingController).formatText(span, portion, textFrame);
			context.addSpan(span);
		}
	}

	@Override
	public final void visitShape(Shape shape) {
		formattingController.writeShapeStart(generator, shape);

		finishSvgGroup();
		SvgShape svgShape = new SvgShape();
		if (svgFormattingController != null)
			svgFormattingController.formatShape(svgShape, shape);

		context.pushShapeEntry(shape, svgShape);
	}

	@Override
	public final void removeShape(Shape shape) {
		context.popShapeEntry(shape);
		formattingController.writeShapeEnd(generator, shape);

		finishSvgGroup();
	}
}
