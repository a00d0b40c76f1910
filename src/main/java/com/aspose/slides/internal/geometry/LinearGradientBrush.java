/*
 * Computes a per-sample gradient color: computeState carries a sample's origin and end through the
 * transform stages, and computeColor reads a texel from the brush at the state's size and mixes it
 * with terms derived from colorMap. onReset caches the combined matrix and the inverse-primary
 * translation that computeState reads, so reset() has to run before computeState.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.ms.System.MathHelper;

public final class LinearGradientBrush extends GradientBase
{
	public LinearGradientBrush(Renderer clrStages, Transform2 transform, Transform colMap, int level, float angle,
		float scale)
	{
		super(clrStages, transform, colMap, level);
		startOffset = angle;
		endOffset = scale;
	}

	@Override
	public Matrix2 computeColor(GradientState gradValue)
	{
		Matrix2 matrix2 = new Matrix2();
		Matrix2[] Texel = new Matrix2[] {matrix2};
		brush.draw(gradValue.size.getX(), gradValue.size.getY(), Texel);
		Texel[0].copyTo(matrix2);
		// The normalized colorMap translation serves as a fixed direction; its dot product with
		// the sample position drives both the added rotation term and the offset computed below.
		Vector3 vector3 = Vector3.normalize(colorMap.getTranslation()).copy();
		float saturate = GeometryHelper.saturate(Vector3.dot(gradValue.position.copy(), vector3.copy()));
		// The z component of the state's position is the weight for interpolating between the two
		// floats given to the constructor.
		float alpha = GeometryHelper.lerp(startOffset, endOffset,
			Vector3.dot(gradValue.position.copy(), new Vector3(0.0f, 0.00f, 1.0f)));
		Vector3 vector31 = colorMap.getScale().copy();
		Vector3 vector32 = new Vector3(0.0f);
		// When the dot product comes out at zero or below, the scale term is used alone and the
		// offset stays the zero vector.
		if (saturate > 0.00f)
		{
			Vector3.add(vector31, Vector3.scale(colorMap.getRotation(), saturate)).copyTo(vector31);
			GeometryHelper.clampToUnit(vector31.copy()).copyTo(vector31);
			// Builds 2·s·position minus the fixed direction and normalizes it; its alignment with
			// the state's direction, raised to colorMap's angle, scales the shear vector.
			Vector3 vector33 = Vector3.subtract(Vector3.multiply(2.0f * saturate, gradValue.position), vector3)
					.normalized().copy();
			Vector3.scale(colorMap.getShear(),
				(float)MathHelper.pow(GeometryHelper.saturate(Vector3.dot(vector33.copy(), gradValue.direction.copy())),
					colorMap.getAngle())).copyTo(vector32);
		}

		matrix2 = Matrix2.offset(Matrix2.blend(matrix2, vector31), vector32).copy();
		matrix2.setAlpha(alpha);
		return matrix2;
	}

	@Override
	public GradientState computeState(GradientParams gradSample)
	{
		GradientState state = new GradientState();
		transformMatrix.transformHomogeneous(gradSample.origin.copy()).copyTo(state.color);
		transform.getTertiary().transformDirection(gradSample.end.copy()).copyTo(state.position);
		gradSample.extent.copyTo(state.size);
		Vector3 eyePosInVSpace = transform.getTertiary().transformPoint(gradSample.origin.copy()).copy();
		// direction points from the tertiary-transformed origin toward the inverse-primary
		// translation cached in onReset.
		Vector3.subtract(rotation, eyePosInVSpace).normalized().copyTo(state.direction);
		return state;
	}

	@Override
	protected void onReset()
	{
		// The combined matrix is tertiary times primary times secondary, and computeState applies
		// it to each sample's origin.
		Matrix4x4.multiply(Matrix4x4.multiply(transform.getTertiary(), transform.getPrimary()), transform.getSecondary())
			.copyTo(transformMatrix);
		transform.getPrimary().inverse().getTranslation().copyTo(rotation);
	}

	private Matrix4x4 transformMatrix = new Matrix4x4();
	private Vector3 rotation = new Vector3();
	private float startOffset;
	private float endOffset;
}
