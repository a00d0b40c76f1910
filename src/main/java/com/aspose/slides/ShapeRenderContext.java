/*
 * Bundles what one shape render needs: a cloned frame, a transform, a geometry path, the slide, an
 * index and render options. Both constructors end in initialize. The first takes an explicit
 * transform, sets index to -1 and has no owner. The second copies the owner's current transform
 * and keeps the owner.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imaging.TransformMatrix;
import com.aspose.slides.internal.drawing2d.GraphicsPath;

final class ShapeRenderContext {
	private GraphicsPath geometry;
	private TransformMatrix stroke;
	private IBaseSlide slide;
	private IShapeFrame frame;
	private RenderTarget owner;
	private int index;
	private RenderOptions renderOptions;

	public ShapeRenderContext(IShapeFrame frame, TransformMatrix stroke, GraphicsPath geometry, IBaseSlide slide, RenderOptions renderOptions) {
		initialize(frame, stroke, geometry, slide, -1, renderOptions);
	}

	/**
	 * owner must be non-null, because its transform is read immediately.
	 */
	public ShapeRenderContext(IShapeFrame frame, RenderTarget owner, GraphicsPath geometry, IBaseSlide slide, int index, RenderOptions renderOptions) {
		this.owner = owner;
		initialize(frame, owner.currentTransformCopy(), geometry, slide, index, renderOptions);
	}

	/**
	 * The frame is cast to ShapeFrame and cloned, so later edits to the caller's frame do not
	 * reach this context; any other IShapeFrame type fails the cast.
	 */
	private void initialize(IShapeFrame frame, TransformMatrix stroke, GraphicsPath geometry, IBaseSlide slide, int index, RenderOptions renderOptions) {
		setFrame(((ShapeFrame)frame).cloneT());
		setStroke(stroke);
		setGeometry(geometry);
		setSlide(slide);
		this.index = index;
		setRenderOptions(renderOptions);
	}

	public final int getIndex() {
		return index;
	}

	public final RenderTarget getOwner() {
		return owner;
	}

	public final void setSlide(IBaseSlide value) {
		this.slide = value;
	}

	public final void setFrame(IShapeFrame value) {
		this.frame = value;
	}

	public final void setRenderOptions(RenderOptions value) {
		this.renderOptions = value;
	}

	public final void setOwner(RenderTarget value) {
		this.owner = value;
	}

	public final void setStroke(TransformMatrix value) {
		this.stroke = value;
	}

	public final void setGeometry(GraphicsPath value) {
		this.geometry = value;
	}

	public final TransformMatrix getStroke() {
		return stroke;
	}

	public final IShapeFrame getFrame() {
		return frame;
	}

	public final GraphicsPath getGeometry() {
		return geometry;
	}

	public final IBaseSlide getSlide() {
		return slide;
	}

	public final RenderOptions getRenderOptions() {
		return renderOptions;
	}
}
