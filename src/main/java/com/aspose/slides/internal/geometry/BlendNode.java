/*
 * Shades gradient samples with a lighting model: computeState maps a sample's points through the
 * transform's matrices into a GradientState, and computeColor draws the brush at that size, scales
 * it by an ambient-plus-diffuse factor and tints it with a specular term, all taken from colorMap.
 * computeState relies on cache and state, which hold what onReset last wrote.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.ms.System.AngleConverter;

public final class BlendNode extends GradientBase
{
	/**
	 * tertiary × primary, then × secondary, as set by onReset.
	 */
	private Matrix4x4 cache;
	/**
	 * Translation of the inverted primary matrix; each sample's direction runs from here to its
	 * transformed origin.
	 */
	private Vector3 state;
	public BlendNode(Renderer renderer, Transform2 transform, Transform colorMap, int count)
	{
		super(renderer, transform, colorMap, count);
		this.cache = new Matrix4x4();
		this.state = new Vector3();
	}

	@Override
	public Matrix2 computeColor(GradientState state)
	{
		Matrix2 bkg = new Matrix2();
		Matrix2[] _bkg = { bkg };
		this.brush.draw(state.size.getX(), state.size.getY(), _bkg);
		_bkg[0].copyTo(bkg);

		Vector3 vLightDir = Vector3.normalize(colorMap.getTranslation()).copy();
		float shadow = GeometryHelper.saturate(Vector3.dot(state.position.copy(), vLightDir.copy()));
		Vector3 diffuse = colorMap.getScale().copy();
		Vector3 spec = new Vector3(0.f);

		if (shadow > 0)
		{
			Vector3.add(diffuse, Vector3.scale(colorMap.getRotation(), shadow)).copyTo(diffuse);
			GeometryHelper.clampToUnit(diffuse.copy()).copyTo(diffuse);
			// Equals lightDir − 2·shadow·position; its saturated dot with direction is raised to
			// colorMap's angle and scales shear into spec.
			Vector3 vHalfwayVec = Vector3.subtract(Vector3.scale(2.f * shadow, state.position), vLightDir).negate().copy();
			float halfwayAngle = (float)AngleConverter.pow(GeometryHelper.saturate(Vector3.dot(vHalfwayVec.copy(), state.direction.copy())), this.colorMap.getAngle());
			Vector3.scale(this.colorMap.getShear(), halfwayAngle).copyTo(spec);
		}
		Matrix2 blendDiffuse = Matrix2.modulate(bkg, diffuse);
		Matrix2 blend = Matrix2.tint(blendDiffuse, spec).copy();
		return blend;
	}

	@Override
	public GradientState computeState(GradientParams p)
	{
		GradientState s = new GradientState();
		this.cache.transformHomogeneous(p.origin.copy()).copyInto(s.color);
		this.transform.getTertiary().transformDirection(p.end.copy()).copyTo(s.position);
		p.extent.copyInto(s.size);

		Vector3 origin = this.transform.getTertiary().transformPoint(p.origin.copy()).copy();
		Vector3.subtract(this.state, origin).negate().copyTo(s.direction);
		return s;
	}

	@Override
	protected void onReset()
	{
		Matrix4x4.multiply(
			Matrix4x4.multiply(
				this.transform.getTertiary(),
				this.transform.getPrimary()
			),
			this.transform.getSecondary()
		).copyTo(this.cache);
		this.transform.getPrimary().inverse().getTranslation().copyTo(this.state);
	}
}
