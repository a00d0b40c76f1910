/*
 * Represents a PDF rectangle as a four-number list of left, bottom, right and top coordinates,
 * exposed directly as its COS object. Width and height are derived as differences of the stored
 * edges. The size and offset constructors store corners as given, while the array constructor
 * reorders the two corners so that left is not greater than right and bottom is not greater than
 * top.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.pdfname.CosObjectHolder;
import com.aspose.slides.internal.pdfname.FloatVariant;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.ms.System.AngleConverter;

public class Rectangle implements CosObjectHolder
{
	private final VariantList values;

	public Rectangle(float width, float height)
	{
		this(0, 0, width, height);
	}

	public Rectangle(float x, float y, float width, float height)
	{
		// Stores corners, not a size, so x 10, y 20, width 100 and height 50 give [10, 20, 110,
		// 70]; a negative width leaves right below left here.
		values = new VariantList();
		values.add(new FloatVariant(x));
		values.add(new FloatVariant(y));
		values.add(new FloatVariant(x + width));
		values.add(new FloatVariant(y + height));
	}

	// Normalizes the corners so that the first pair is the lower-left one.
	public Rectangle(VariantList array)
	{
		// Only exactly four numbers are accepted; any other length throws before anything is
		// stored.
		if (array.size() != 4)
		{
			throw new ArgumentException("Array size is not valid.");
		}

		float[] floats = array.toFloats();
		values = new VariantList();
		// Each axis takes the smaller value as the lower edge and the larger as the upper, so
		// [100, 200, 0, 50] becomes [0, 50, 100, 200].
		float left = AngleConverter.min(floats[0], floats[2]);
		values.add(new NumericVariant(left));
		float bottom = AngleConverter.min(floats[1], floats[3]);
		values.add(new NumericVariant(bottom));
		float right = AngleConverter.max(floats[0], floats[2]);
		values.add(new NumericVariant(right));
		float top = AngleConverter.max(floats[1], floats[3]);
		values.add(new NumericVariant(top));
	}

	public static Rectangle getDefaultSize()
	{
		// Produces the list [0, 0, 612, 792], with the origin at zero.
		return new Rectangle(612, 792);
	}

	public final float getTop()
	{
		return ((NumericVariant)values.getItem(3)).toFloat();
	}

	public final float getHeight()
	{
		// Top minus bottom, so it is never negative for a rectangle built from an array.
		return getTop() - getBottom();
	}

	public final float getBottom()
	{
		return ((NumericVariant)values.getItem(1)).toFloat();
	}

	public final float getWidth()
	{
		return getRight() - getLeft();
	}

	public final float getLeft()
	{
		return ((NumericVariant)values.getItem(0)).toFloat();
	}

	public final float getRight()
	{
		return ((NumericVariant)values.getItem(2)).toFloat();
	}

	@Override
	public final Operand getCosObject()
	{
		return values;
	}
}
