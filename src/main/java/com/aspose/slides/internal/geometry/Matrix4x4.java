/*
 * Represents a 4x4 float transform for 3D rendering using the row-vector convention. A point (x,
 * y, z, 1) becomes x times row 0 plus y times row 1 plus z times row 2 plus row 3, so translation
 * sits in row 3. Static factories build rotations, a look-at view and perspective or orthographic
 * projections, and multiply chains them. transformPoint, transformDirection and
 * transformHomogeneous apply the result, and inverse undoes it. Instances are mutable, so copy and
 * copyTo are how a matrix is duplicated without sharing its fields.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.runtime.Struct;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ObjectHelper;

public class Matrix4x4 extends Struct
{
	/**
	 * Each field mRC holds the element in row R and column C. The default constructor leaves all
	 * sixteen at zero, not at identity.
	 */
	private float m00;

	private float m01;

	private float m02;

	private float m03;

	private float m10;

	private float m11;

	private float m12;

	private float m13;

	private float m20;

	private float m21;

	private float m22;

	private float m23;

	private float m30;

	private float m31;

	private float m32;

	private float m33;

	/**
	 * Every caller of identity() shares this one instance. Code that changes elements must work on
	 * copy() of it, as perspective and orthographic do, or every later identity() would see the
	 * change.
	 */
	private static final Matrix4x4 IDENTITY = new Matrix4x4(1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
		1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f);

	public Matrix4x4()
	{
	}

	public Matrix4x4(float m00, float m01, float m02, float m03, float m10, float m11, float m12, float m13, float m20,
		float m21, float m22, float m23, float m30, float m31, float m32, float m33)
	{
		this.m00 = m00;
		this.m01 = m01;
		this.m02 = m02;
		this.m03 = m03;
		this.m10 = m10;
		this.m11 = m11;
		this.m12 = m12;
		this.m13 = m13;
		this.m20 = m20;
		this.m21 = m21;
		this.m22 = m22;
		this.m23 = m23;
		this.m30 = m30;
		this.m31 = m31;
		this.m32 = m32;
		this.m33 = m33;
	}

	public static Matrix4x4 identity()
	{
		return IDENTITY;
	}

	/**
	 * Under the row-vector convention the y axis (0, 1, 0) maps to (0, c, s) and the z axis (0, 0,
	 * 1) maps to (0, -s, c). x is left unchanged.
	 */
	public static Matrix4x4 rotationX(float theta)
	{
		float c = (float)AngleConverter.cos(theta);
		float s = (float)AngleConverter.sin(theta);
		return new Matrix4x4(1.0f, 0.0f, 0.0f, 0.0f, 0.0f, c, s, 0.0f, 0.0f, -s, c, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f);
	}

	/**
	 * The output w is -z, because m23 is -1 and m33 is 0, so the divide in transformPoint gives
	 * perspective foreshortening. zn and zf must differ: if they are equal, diff is zero and the
	 * depth terms become infinite or NaN.
	 */
	public static Matrix4x4 perspective(float fovy, float aspect, float zn, float zf)
	{
		Matrix4x4 matrix = identity().copy();
		// yScale is the cotangent of half the vertical field of view. The x scale divides it by
		// aspect, so a wider viewport compresses x.
		float yScale = 1.0f / (float)AngleConverter.tan(fovy * 0.5f);
		float diff = zn - zf;
		matrix.m00 = yScale / aspect;
		matrix.m11 = yScale;
		// Depth maps near to 0 and far to 1. At z = -zn, z' = -zn*zf/diff + zn*zf/diff = 0 with w
		// = zn. At z = -zf, z' = (-zf*zf + zn*zf)/diff = zf with w = zf, which divides to 1.
		matrix.m22 = zf / diff;
		matrix.m33 = 0f;
		matrix.m32 = zn * zf / diff;
		matrix.m23 = -1.0f;
		return matrix;
	}

	/**
	 * z points from center back toward eye, x is perpendicular to up and z, and y completes the
	 * frame. Because z and x are unit length and perpendicular, their cross product is already
	 * unit length and is not normalized.
	 */
	public static Matrix4x4 lookAt(Vector3 eye, Vector3 center, Vector3 up)
	{
		Vector3 z = Vector3.subtract(eye, center).normalize().copy();
		Vector3 x = Vector3.cross(up.copy(), z.copy()).normalize().copy();
		Vector3 y = Vector3.cross(z.copy(), x.copy()).copy();
		// The axes go in as columns, so a world point is projected onto each axis. Row 3 holds
		// minus each axis dotted with eye, which sends eye itself to the origin.
		return new Matrix4x4(x.getX(), y.getX(), z.getX(), 0, x.getY(), y.getY(), z.getY(), 0, x.getZ(), y
			.getZ(), z.getZ(), 0, -Vector3.dot(x.copy(), eye.copy()), -Vector3.dot(y.copy(), eye
				.copy()), -Vector3.dot(z.copy(), eye.copy()), 1);
	}

	/**
	 * Element [i][j] is the dot product of row i of txa with column j of txb. With row vectors,
	 * transforming by the result equals transforming by txa first and then by txb.
	 */
	public static Matrix4x4 multiply(Matrix4x4 txa, Matrix4x4 txb)
	{
		return new Matrix4x4(txa.m00 * txb.m00 + txa.m01 * txb.m10 + txa.m02 * txb.m20 + txa.m03 * txb.m30, txa.m00
			* txb.m01 + txa.m01 * txb.m11 + txa.m02 * txb.m21 + txa.m03 * txb.m31, txa.m00 * txb.m02 + txa.m01
				* txb.m12 + txa.m02 * txb.m22 + txa.m03 * txb.m32, txa.m00 * txb.m03 + txa.m01 * txb.m13 + txa.m02
					* txb.m23 + txa.m03 * txb.m33, txa.m10 * txb.m00 + txa.m11 * txb.m10 + txa.m12 * txb.m20 + txa.m13
						* txb.m30, txa.m10 * txb.m01 + txa.m11 * txb.m11 + txa.m12 * txb.m21 + txa.m13 * txb.m31, txa
							.m10 * txb.m02 + txa.m11 * txb.m12 + txa.m12 * txb.m22 + txa.m13 * txb.m32, txa.m10 * txb
								.m03 + txa.m11 * txb.m13 + txa.m12 * txb.m23 + txa.m13 * txb.m33, txa.m20 * txb.m00
									+ txa.m21 * txb.m10 + txa.m22 * txb.m20 + txa.m23 * txb.m30, txa.m20 * txb.m01
										+ txa.m21 * txb.m11 + txa.m22 * txb.m21 + txa.m23 * txb.m31, txa.m20 * txb.m02
											+ txa.m21 * txb.m12 + txa.m22 * txb.m22 + txa.m23 * txb.m32, txa.m20
												* txb.m03 + txa.m21 * txb.m13 + txa.m22 * txb.m23 + txa.m23 * txb.m33,
			txa.m30 * txb.m00 + txa.m31 * txb.m10 + txa.m32 * txb.m20 + txa.m33 * txb.m30, txa.m30 * txb.m01 + txa
				.m31 * txb.m11 + txa.m32 * txb.m21 + txa.m33 * txb.m31, txa.m30 * txb.m02 + txa.m31 * txb.m12 + txa
					.m32 * txb.m22 + txa.m33 * txb.m32, txa.m30 * txb.m03 + txa.m31 * txb.m13 + txa.m32 * txb.m23
						+ txa.m33 * txb.m33);
	}

	/**
	 * The x axis (1, 0, 0) maps to (c, s, 0) and the y axis maps to (-s, c, 0). z is left
	 * unchanged.
	 */
	public static Matrix4x4 rotationZ(float theta)
	{
		float c = (float)AngleConverter.cos(theta);
		float s = (float)AngleConverter.sin(theta);
		return new Matrix4x4(c, s, 0.0f, 0.0f, -s, c, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f);
	}

	/**
	 * The x axis (1, 0, 0) maps to (c, 0, -s) and the z axis maps to (s, 0, c). y is left
	 * unchanged.
	 */
	public static Matrix4x4 rotationY(float theta)
	{
		float c = (float)AngleConverter.cos(theta);
		float s = (float)AngleConverter.sin(theta);
		return new Matrix4x4(c, 0.0f, -s, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, s, 0.0f, c, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f);
	}

	/**
	 * Maps x in [-width/2, width/2] and y in [-height/2, height/2] to [-1, 1]. w stays at 1, so no
	 * perspective divide occurs.
	 */
	public static Matrix4x4 orthographic(float width, float height, float zn, float zf)
	{
		Matrix4x4 matrix = identity().copy();
		float f_n = zn - zf;
		matrix.m00 = 2.0f / width;
		matrix.m11 = 2.0f / height;
		// With f_n = zn - zf, z = -zn gives 0 and z = -zf gives (zn - zf)/f_n = 1.
		matrix.m22 = 1.0f / f_n;
		matrix.m32 = zn / f_n;
		return matrix;
	}

	/**
	 * Uses exact float comparison. Elements holding NaN, such as those from inverting a singular
	 * matrix, never compare equal, while 0.0 and -0.0 do.
	 */
	private boolean isEqualTo(Matrix4x4 matrix)
	{
		return matrix.m00 == m00 && matrix.m01 == m01 && matrix.m02 == m02 && matrix.m03 == m03 && matrix.m10 == m10
			&& matrix.m11 == m11 && matrix.m12 == m12 && matrix.m13 == m13 && matrix.m20 == m20 && matrix.m21 == m21
				&& matrix.m22 == m22 && matrix.m23 == m23 && matrix.m30 == m30 && matrix.m31 == m31
				&& matrix.m32 == m32 && matrix.m33 == m33;
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		// The cast throws ClassCastException when target is not a Matrix4x4.
		copyTo((Matrix4x4)target);
	}

	/**
	 * Clone, clone and copy all come through here and return a new instance that shares no fields
	 * with this one.
	 */
	public Matrix4x4 copy()
	{
		Matrix4x4 matrix = new Matrix4x4();
		copyTo(matrix);
		return matrix;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	public final Vector3 transformPoint(Vector3 point)
	{
		// div is the homogeneous w, and every coordinate is divided by it. An affine matrix (w =
		// 1) returns the plain transformed point, while w = 0 yields infinite or NaN coordinates.
		float div = point.getX() * this.m03 + point.getY() * this.m13 + point.getZ() * this.m23 + this.m33;
		return new Vector3((point.getX() * this.m00 + point.getY() * this.m10 + point.getZ() * this.m20 + this.m30)
			/ div, (point.getX() * this.m01 + point.getY() * this.m11 + point.getZ() * this.m21 + this.m31)
				/ div, (point.getX() * this.m02 + point.getY() * this.m12 + point.getZ() * this.m22 + this.m32)
					/ div);
	}

	public void copyTo(Matrix4x4 result)
	{
		result.m00 = this.m00;
		result.m01 = this.m01;
		result.m02 = this.m02;
		result.m03 = this.m03;
		result.m10 = this.m10;
		result.m11 = this.m11;
		result.m12 = this.m12;
		result.m13 = this.m13;
		result.m20 = this.m20;
		result.m21 = this.m21;
		result.m22 = this.m22;
		result.m23 = this.m23;
		result.m30 = this.m30;
		result.m31 = this.m31;
		result.m32 = this.m32;
		result.m33 = this.m33;
	}

	@Override
	public boolean equals(Object other)
	{
		if (ObjectHelper.referenceEquals(null, other))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, other))
		{
			return true;
		}
		if (!(other instanceof Matrix4x4))
		{
			return false;
		}
		return isEqualTo((Matrix4x4)other);
	}

	/**
	 * Performs the same product as transformPoint but passes x, y, z and w undivided to Matrix2,
	 * leaving the perspective divide to the caller.
	 */
	public final Matrix2 transformHomogeneous(Vector3 point)
	{
		return new Matrix2(point.getX() * this.m00 + point.getY() * this.m10 + point.getZ() * this.m20 + this.m30,
			point.getX() * this.m01 + point.getY() * this.m11 + point.getZ() * this.m21 + this.m31, point.getX()
			* this.m02 + point.getY() * this.m12 + point.getZ() * this.m22 + this.m32, point.getX() * this.m03
			+ point.getY() * this.m13 + point.getZ() * this.m23 + this.m33);
	}

	/**
	 * Inverts by cofactors. Each result element is the signed cofactor of the transposed position,
	 * scaled by 1/det.
	 */
	public final Matrix4x4 inverse()
	{
		// 2x2 sub-determinants, named detRR_CC by the rows and columns they use
		float det23_23 = this.m22 * this.m33 - this.m23 * this.m32;
		float det23_13 = this.m21 * this.m33 - this.m23 * this.m31;
		float det23_12 = this.m21 * this.m32 - this.m22 * this.m31;
		float det23_03 = this.m20 * this.m33 - this.m23 * this.m30;
		float det23_02 = this.m20 * this.m32 - this.m22 * this.m30;
		float det23_01 = this.m20 * this.m31 - this.m21 * this.m30;
		float det13_23 = this.m12 * this.m33 - this.m13 * this.m32;
		float det13_13 = this.m11 * this.m33 - this.m13 * this.m31;
		float det13_12 = this.m11 * this.m32 - this.m12 * this.m31;
		float det13_03 = this.m10 * this.m33 - this.m13 * this.m30;
		float det13_02 = this.m10 * this.m32 - this.m12 * this.m30;
		float det13_01 = this.m10 * this.m31 - this.m11 * this.m30;
		float det12_23 = this.m12 * this.m23 - this.m13 * this.m22;
		float det12_13 = this.m11 * this.m23 - this.m13 * this.m21;
		float det12_12 = this.m11 * this.m22 - this.m12 * this.m21;
		float det12_03 = this.m10 * this.m23 - this.m13 * this.m20;
		float det12_02 = this.m10 * this.m22 - this.m12 * this.m20;
		float det12_01 = this.m10 * this.m21 - this.m11 * this.m20;
		// Expands along row 0 with alternating signs, reusing the minors of rows 2 and 3.
		float det = this.m00 * (this.m11 * det23_23 - this.m12 * det23_13 + this.m13 * det23_12) - this.m01
			* (this.m10 * det23_23 - this.m12 * det23_03 + this.m13 * det23_02) + this.m02 * (this.m10 * det23_13
				- this.m11 * det23_03 + this.m13 * det23_01) - this.m03 * (this.m10 * det23_12 - this.m11 * det23_02
					+ this.m12 * det23_01);
		// singular matrix: every element becomes NaN
		if (AngleConverter.abs(det) < Float.MIN_VALUE)
		{
			return new Matrix4x4(Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN,
				Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN);
		}
		// Reached for any nonzero det, because only an exact zero is below Float.MIN_VALUE. A
		// nearly singular matrix therefore yields very large elements instead of NaN.
		float invDet = 1 / det;
		return new Matrix4x4(invDet * (this.m11 * det23_23 - this.m12 * det23_13 + this.m13 * det23_12),
			invDet * -(this.m01 * det23_23 - this.m02 * det23_13 + this.m03 * det23_12),
			invDet * (this.m01 * det13_23 - this.m02 * det13_13 + this.m03 * det13_12),
			invDet * -(this.m01 * det12_23 - this.m02 * det12_13 + this.m03 * det12_12),
			invDet * -(this.m10 * det23_23 - this.m12 * det23_03 + this.m13 * det23_02),
			invDet * (this.m00 * det23_23 - this.m02 * det23_03 + this.m03 * det23_02),
			invDet * -(this.m00 * det13_23 - this.m02 * det13_03 + this.m03 * det13_02),
			invDet * (this.m00 * det12_23 - this.m02 * det12_03 + this.m03 * det12_02),
			invDet * (this.m10 * det23_13 - this.m11 * det23_03 + this.m13 * det23_01),
			invDet * -(this.m00 * det23_13 - this.m01 * det23_03 + this.m03 * det23_01),
			invDet * (this.m00 * det13_13 - this.m01 * det13_03 + this.m03 * det13_01),
			invDet * -(this.m00 * det12_13 - this.m01 * det12_03 + this.m03 * det12_01),
			invDet * -(this.m10 * det23_12 - this.m11 * det23_02 + this.m12 * det23_01),
			invDet * (this.m00 * det23_12 - this.m01 * det23_02 + this.m02 * det23_01),
			invDet * -(this.m00 * det13_12 - this.m01 * det13_02 + this.m02 * det13_01),
			invDet * (this.m00 * det12_12 - this.m01 * det12_02 + this.m02 * det12_01));
	}

	/**
	 * Ignores row 3 and column 3, so translation and projection are not applied.
	 */
	public final Vector3 transformDirection(Vector3 direction)
	{
		return new Vector3(direction.getX() * this.m00 + direction.getY() * this.m10 + direction.getZ() * this.m20,
			direction.getX() * this.m01 + direction.getY() * this.m11 + direction.getZ() * this.m21,
			direction.getX() * this.m02 + direction.getY() * this.m12 + direction.getZ() * this.m22);
	}

	/**
	 * Row 3 holds the translation under the row-vector convention.
	 */
	public final Vector3 getTranslation()
	{
		return new Vector3(this.m30, this.m31, this.m32);
	}

	public final float getM20()
	{
		return this.m20;
	}

	public final float getM21()
	{
		return this.m21;
	}

	public final float getM23()
	{
		return this.m23;
	}
}
