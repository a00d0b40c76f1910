/*
 * Collects static numeric helpers: degree-to-radian conversion, clamping to [0, 1], barycentric
 * weights of a 2D point in a triangle, and interpolation of floats, Vector2, Vector3 and Matrix2
 * values by such weights. Each vector and Matrix2 interpolate overload calls the float overload
 * once per component, taking its weights as a Vector3 such as barycentric returns. Other helpers
 * map a Matrix2 from the [-1, 1] range to integer pixel coordinates, pack its four components as
 * bytes, compare points within a tolerance and intersect two segments.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.internal.core.Operators;
import com.aspose.slides.internal.core.StructBase;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ObjectExtensions;

/**
 * Geometry and color helper functions.
 */
public class GeometryHelper {
	/**
	 * Multiplies by pi/180, so 180 gives pi and 90 gives about 1.5708.
	 */
	public static double toRadians(double arg1) {
		return arg1 * 0.017453292519943295D;
	}

	public static float toRadians(float arg1) {
		return (float) ((double) arg1 * 0.017453292519943295D);
	}

	/**
	 * Blends from arg0 at arg2 = 0 to arg1 at arg2 = 1 with no clamping, so lerp(2, 6, 0.25) = 3
	 * and lerp(2, 6, 2) = 10.
	 */
	public static float lerp(float arg0, float arg1, float arg2) {
		return arg0 + arg2 * (arg1 - arg0);
	}

	public static float interpolate(float arg0, float arg1, float arg2, Vector3 arg3) {
		// Weighted sum with the weights taken from arg3's x, y and z; weights from barycentric sum
		// to 1, so this blends three vertex values.
		return arg3.getX() * arg0 + arg3.getY() * arg1 + arg3.getZ() * arg2;
	}

	public static float saturate(float arg0) {
		return AngleConverter.min(1.0F, AngleConverter.max(0.0F, arg0));
	}

	public static float minOf(float arg0, float... arg1) {
		float result = arg0;
		for (float arg : arg1) {
			result = AngleConverter.min(result, arg);
		}
		return result;
	}

	public static float maxOf(float arg0, float... arg1) {
		float result = arg0;
		for (float arg : arg1) {
			result = AngleConverter.max(result, arg);
		}
		return result;
	}

	public static Vector3 clampToUnit(Vector3 arg0) {
		return (new Vector3(AngleConverter.min(1.0F, AngleConverter.max(0.0F, arg0.getX())),
				AngleConverter.min(1.0F, AngleConverter.max(0.0F, arg0.getY())),
				AngleConverter.min(1.0F, AngleConverter.max(0.0F, arg0.getZ()))));
	}

	public static Vector3 interpolate(Vector3 arg0, Vector3 arg1, Vector3 arg2, Vector3 arg3)
	{
		return (new Vector3(interpolate(arg0.getX(), arg1.getX(), arg2.getX(), arg3.copy()),
				interpolate(arg0.getY(), arg1.getY(), arg2.getY(), arg3.copy()),
				interpolate(arg0.getZ(), arg1.getZ(), arg2.getZ(), arg3.copy())));
	}

	/*
	 * Barycentric weights of point arg3 in the triangle (arg0, arg1, arg2);
	 * (-1, 1, 1) for a degenerate triangle.
	 */
	public static Vector3 barycentric(Vector2 arg0, Vector2 arg1, Vector2 arg2, Vector2 arg3)
	{
		Vector3 t = Vector3.cross(new Vector3(arg2.getX() - arg0.getX(), arg1.getX() - arg0.getX(),
				arg0.getX() - arg3.getX()),
				new Vector3(arg2.getY() - arg0.getY(), arg1.getY() - arg0.getY(),
						arg0.getY() - arg3.getY()))
				.copy();
		// The first weight is 1 - (x + y) / z, so the three weights always sum to 1; a z whose
		// magnitude does not exceed Float.MIN_VALUE, the smallest positive float, counts as
		// degenerate and yields (-1, 1, 1), whose first weight is negative.
		return (AngleConverter.abs(t.getZ()) > Float.MIN_VALUE
				? new Vector3(1.0F - (t.getX() + t.getY()) / t.getZ(), t.getY() / t.getZ(),
						t.getX() / t.getZ())
				: new Vector3(-1.0F, 1.0F, 1.0F));
	}

	public static Matrix2 interpolate(Matrix2 arg0, Matrix2 arg1, Matrix2 arg2, Vector3 arg3)
	{
		return (new Matrix2(interpolate(arg0.getX(), arg1.getX(), arg2.getX(), arg3.copy()),
				interpolate(arg0.getY(), arg1.getY(), arg2.getY(), arg3.copy()),
				interpolate(arg0.getZ(), arg1.getZ(), arg2.getZ(), arg3.copy()),
				interpolate(arg0.getW(), arg1.getW(), arg2.getW(), arg3.copy())));
	}

	public static Vector2 interpolate(Vector2 arg0, Vector2 arg1, Vector2 arg2, Vector3 arg3)
	{
		return (new Vector2(interpolate(arg0.getX(), arg1.getX(), arg2.getX(), arg3.copy()),
				interpolate(arg0.getY(), arg1.getY(), arg2.getY(), arg3.copy())));
	}

	public static Vector toPixel(Matrix2 arg0, int arg1, int arg2)
	{
		// Maps x from [-1, 1] to [0, arg1] and flips y so that 1 maps to row 0; for a 640 by 480
		// target, (0, 0) maps to (320, 240) and (-1, 1) to (0, 0).
		return (new Vector(Operators.castToInt32(Float.valueOf((arg0.getX() + 1.0F) * (float) arg1 * 0.5F), 13),
				Operators.castToInt32(Float.valueOf((1.0F - arg0.getY()) * (float) arg2 * 0.5F), 13)));
	}

	public static void writeColor(Matrix2 arg0, byte[] arg1, int arg2)
	{
		// Writes x, y, z and w as four consecutive bytes from arg2, so arg1 needs room through
		// arg2 + 3; saturate clamps each component first, so 1.4 becomes 255 and -0.2 becomes 0.
		arg1[arg2] = Operators.castToByte(saturate(arg0.getX()) * 255.0F, 13);
		arg1[arg2 + 1] = Operators.castToByte(saturate(arg0.getY()) * 255.0F, 13);
		arg1[arg2 + 2] = Operators.castToByte(saturate(arg0.getZ()) * 255.0F, 13);
		arg1[arg2 + 3] = Operators.castToByte(saturate(arg0.getW()) * 255.0F, 13);
	}

	public static boolean isNear(Vector2 arg0, Vector2 arg1) {
		// Both axes must differ by less than 0.001, a square box rather than a circle.
		return isWithin(arg0, arg1, 0.001F);
	}

	public static boolean isWithin(Vector2 arg0, Vector2 arg1, float arg2) {
		return (AngleConverter.abs(arg0.getX() - arg1.getX()) < arg2) && (AngleConverter
				.abs(arg0.getY() - arg1.getY()) < arg2);
	}

	public static boolean intersectSegments(Vector2 arg0, Vector2 arg1, Vector2 arg2, Vector2 arg3,
			Vector2[] arg4) {
		// Preset to NaN so that every false return leaves NaN in the out slot.
		arg4[0] = new Vector2(Float.NaN, Float.NaN);
		Vector2 e1 = Vector2.subtract(arg1, arg0).copy();
		Vector2 e2 = Vector2.subtract(arg3, arg2).copy();
		// Cross product of the two directions; zero means the segments are parallel or collinear,
		// which is reported as no intersection.
		float num = (e1.getX()) * (e2.getY()) - (e2.getX()) * (e1.getY());

		if (num == 0.0F) {
			return false;
		} else {
			int flag = ((num > 0.0F) ? 1 : 0);
			Vector2 e3 = Vector2.subtract(arg0, arg2).copy();
			float num2 = e1.getX() * e3.getY() - e1.getY() * e3.getX();

			// num2 / num is the position along the second segment and num3 / num the position
			// along the first; each check rejects unless both numerators share num's sign and do
			// not pass num in magnitude, keeping both positions between 0 and 1.
			if (((num2 < 0.0F) ? 1 : 0) == flag) {
				return false;
			} else {
				float num3 = e2.getX() * e3.getY() - e2.getY() * e3.getX();

				if (((num3 < 0.0F) ? 1 : 0) == flag) {
					return false;
				} else if (((num2 > num) ? 1 : 0) == flag) {
					return false;
				} else if (((num3 > num) ? 1 : 0) == flag) {
					return false;
				} else {
					// Example: (0,0)-(2,0) against (1,-1)-(1,1) gives num = 4, num2 = 2 and num3 =
					// 2, so num4 = 0.5 and the point (1, 0).
					float num4 = (num3 / num);
					Vector2 p = new Vector2(arg0.getX() + num4 * e1.getX(),
							arg0.getY() + num4 * e1.getY());
					arg4[0] = p;
					return true;
				}
			}
		}
	}

	/**
	 * Holds three references of one type; copyTo assigns the references, so copies share the
	 * referenced objects.
	 */
	public static class Triple<T> extends StructBase {
		public T first;
		public T second;
		public T third;
		
		private boolean equalsTriple(Triple<T> other) {
			return (ObjectExtensions.areEqual(other.first, this.first)
					&& (ObjectExtensions.areEqual(other.third, this.third)
							&& ObjectExtensions.areEqual(other.second, this.second)));
		}
			
		/*
		 * Call copy method.
		 */
		public Object Clone() {
			return copy();
		}
		
		public void CloneTo(Object arg0) {
			copyTo((Triple<T>) arg0);
		}
		
		public Object clone() {
			return copy();
		}
		
		public Triple<T> copy() {
			Triple<T> copy = new Triple<T>();
			copyTo(copy);
			return copy;
		}
		
		/*
		 * Copy Values
		 */
		public void copyTo(Triple<T> arg0) {
			arg0.first = this.first;
			arg0.third = this.third;
			arg0.second = this.second;
		}
		
		public boolean equals(Object other) {
			if (ObjectExtensions.referenceEquals(null, other)) {
				return false;
			}

			if (ObjectExtensions.referenceEquals(this, other)) {
				return true;
			}

			if (!(other instanceof Triple)) {
				return false;
			}

			return equalsTriple((Triple<T>) other);
		}
	}
}
