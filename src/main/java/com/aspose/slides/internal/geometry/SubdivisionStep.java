/*
 * Defines a gradient step. onReset caches the product of the transform's tertiary, primary and
 * secondary matrices. computeState maps the gradient origin through that cache into the state's
 * color and copies the extent into size. computeColor has the brush draw at that size.
 */
package com.aspose.slides.internal.geometry;

public final class SubdivisionStep extends GradientBase
{
	public SubdivisionStep(Renderer renderer, Transform2 transform, Transform brush, int subdivisions)
	{
		super(renderer, transform, brush, subdivisions);
	}

	@Override
	public Matrix2 computeColor(GradientState state)
	{
		Matrix2 outVar = new Matrix2();
		Matrix2[] result = new Matrix2[]{
				outVar
			};
			brush.draw(
				state.size.getWidth(),
				state.size.getHeight(),
				result);
			// draw fills the array slot, and copying it into outVar returns the object created
			// here.
			result[0].copyTo(outVar);
	    return outVar;
	}

	@Override
	public GradientState computeState(GradientParams gradient)
	{
		GradientState state = new GradientState();
		tempClass.transformHomogeneous(gradient.origin.copy()).copyTo(state.color);
		gradient.extent.copyTo(state.size);
		transform.getTertiary().transformPoint(gradient.origin.copy()).copy();
        return state;
	}

	private Matrix4x4 tempClass = new Matrix4x4();

	@Override
	protected void onReset()
	{
		Matrix4x4.multiply(Matrix4x4.multiply(transform.getTertiary(), transform.getPrimary()), transform.getSecondary()).copyTo(tempClass);
	}
}
