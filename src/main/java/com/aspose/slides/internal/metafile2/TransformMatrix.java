package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Contains the elements of a transformation matrix.
*/
public class TransformMatrix extends MetafileObject
{
	private float M11;

	public final void setM11(float value)
	{
		M11 = value;
	}

	private float M21;

	public final void setM21(float value)
	{
		M21 = value;
	}

	private float M12;

	public final void setM12(float value)
	{
		M12 = value;
	}

	private float M22;

	public final void setM22(float value)
	{
		M22 = value;
	}

	private float Dx;

	public final void setDx(float value)
	{
		Dx = value;
	}

	private float Dy;

	public final void setDy(float value)
	{
		Dy = value;
	}

	public final com.aspose.slides.internal.drawing2d.Matrix2 toMatrix()
	{
		// The arguments go in the order M11, M12, M21, M22, Dx, Dy. The fields are declared with
		// M21 before M12, so follow this call's order, not the field order, when editing it.
		return new com.aspose.slides.internal.drawing2d.Matrix2(M11, M12, M21, M22, Dx, Dy);
	}

	/** 
	 Compares the matrix elements with those of another matrix.
	 
	 @param obj The matrix to compare with.
	 @return True if all elements are equal.
	*/
	protected final boolean equalsMatrix(TransformMatrix obj)
	{
		// All six elements are compared with FloatFormatter.areEqual rather than ==. hashCode
		// mixes the same six fields, so adding an element means updating both methods.
		return FloatFormatter.areEqual(M11, obj.M11) && FloatFormatter.areEqual(M12, obj.M12) && FloatFormatter.areEqual(M21, obj.M21) && FloatFormatter.areEqual(M22, obj.M22) && FloatFormatter.areEqual(Dx, obj.Dx) && FloatFormatter.areEqual(Dy, obj.Dy);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		// The runtime types must match exactly, so a subclass instance never equals a plain
		// TransformMatrix. Because of this check, the cast below never yields null.
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return equalsMatrix((TransformMatrix) ((obj instanceof TransformMatrix) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		// Each step multiplies the running value by 397 and XORs in the next element's hash. Int
		// overflow simply wraps.
		return ((((((FloatFormatter.getHashCode(M11) * 397 ^ FloatFormatter.getHashCode(M12)) * 397 ^ FloatFormatter.getHashCode(M21)) * 397 ^ FloatFormatter.getHashCode(M22)) * 397 ^ FloatFormatter.getHashCode(Dx)) * 397 ^ FloatFormatter.getHashCode(Dy)));
	}

	/** 
	 Returns a string that represents the current object.
	 
	 @return A string that represents the current object.
	*/
	@Override
	public String toString()
	{
		return StringHelper.format("[M11: {0}, M12: {1}, M21: {2}, M22: {3}, Dx: {4}, Dy: {5}]", M11, M12, M21, M22, Dx, Dy);
	}
}
