/*
 * Holds the style, hatch and color of a metafile brush and turns them into a drawing brush for a
 * given device context. toBrush picks the result from brushStyle first and, for style 2, from
 * brushHatch. Some hatch values draw with the context's text or background color instead of
 * colorRef. equals and hashCode cover the same three fields, so two brushes with identical data
 * compare equal.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

/** 
 Defines a brush used to draw graphics objects.
*/
public class BrushObject extends MetafileObject implements Cloneable
{
	private int brushStyle;

	public final int getBrushStyle()
	{
		return brushStyle;
	}

	public final void setBrushStyle(int value)
	{
		brushStyle = value;
	}

	private long brushHatch;

	public final long getBrushHatch()
	{
		return brushHatch;
	}

	public final void setBrushHatch(long value)
	{
		brushHatch = value;
	}

	private com.aspose.slides.internal.records.ColorRef colorRef;

	public final com.aspose.slides.internal.records.ColorRef getColorRef()
	{
		return colorRef;
	}

	public final void setColorRef(com.aspose.slides.internal.records.ColorRef value)
	{
		colorRef = value;
	}

	/**
	 * Style 0 yields a solid brush in colorRef's color and style 2 goes through the hatch switch.
	 * Every other style returns null, so callers must handle a null brush. colorRef must be set
	 * for styles 0 and 2, except for hatch values 8 to 11.
	 */
	public final com.aspose.slides.internal.drawing.Brush toBrush(com.aspose.slides.internal.rendering.DeviceContext context)
	{
		if (getBrushStyle() == 0)
		{
			return new com.aspose.slides.internal.drawing.Font(getColorRef().getColor().toColor());
		}
		else if (getBrushStyle() == 2)
		{
			// Hatch values 1 to 5 give hatched brushes on the background color, 6 to 11 give solid brushes,
			// any other value falls back to hatch style 0.
			switch ((int) getBrushHatch())
			{
				case 1:
					return new com.aspose.slides.internal.drawing2d.HatchBrush(1, getColorRef().getColor().toColor(), context.getBackgroundColor().toColor());
				case 2:
					return new com.aspose.slides.internal.drawing2d.HatchBrush(2, getColorRef().getColor().toColor(), context.getBackgroundColor().toColor());
				case 3:
					return new com.aspose.slides.internal.drawing2d.HatchBrush(3, getColorRef().getColor().toColor(), context.getBackgroundColor().toColor());
				case 4:
					return new com.aspose.slides.internal.drawing2d.HatchBrush(4, getColorRef().getColor().toColor(), context.getBackgroundColor().toColor());
				case 5:
					return new com.aspose.slides.internal.drawing2d.HatchBrush(5, getColorRef().getColor().toColor(), context.getBackgroundColor().toColor());
				case 6:
					return new com.aspose.slides.internal.drawing.Font(getColorRef().getColor().toColor());
				case 7: // Dithered, drawn as a solid brush.
					com.aspose.slides.internal.diagnostics.Preconditions2.warn("EmfHatchStyle.HS_DITHEREDCLR");

					return new com.aspose.slides.internal.drawing.Font(getColorRef().getColor().toColor());
				case 8:
					// Hatch values 8 and 9 ignore colorRef and take the device context's current
					// text color.
					return new com.aspose.slides.internal.drawing.Font(context.getTextColor().toColor());
				case 9: // Dithered, drawn as a solid brush.
					com.aspose.slides.internal.diagnostics.Preconditions2.warn("EmfHatchStyle.HS_DITHEREDTEXTCLR");

					return new com.aspose.slides.internal.drawing.Font(context.getTextColor().toColor());
				case 10:
					// Hatch values 10 and 11 use the context's background color as the solid fill.
					return new com.aspose.slides.internal.drawing.Font(context.getBackgroundColor().toColor());
				case 11: // Dithered, drawn as a solid brush.
					com.aspose.slides.internal.diagnostics.Preconditions2.warn("EmfHatchStyle.HS_DITHEREDTEXTCLR");

					return new com.aspose.slides.internal.drawing.Font(context.getBackgroundColor().toColor());
				default:
					return new com.aspose.slides.internal.drawing2d.HatchBrush(0, getColorRef().getColor().toColor(), context.getBackgroundColor().toColor());
			}
		}

		return null;
	}

	protected final boolean equalsBrush(BrushObject obj)
	{
		return brushStyle == obj.brushStyle && ObjectHelper.areEqual(colorRef, obj.colorRef) && brushHatch == obj.brushHatch;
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

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}

		return equalsBrush((BrushObject) ((obj instanceof BrushObject) ? obj : null));
	}

	@Override
	public int hashCode()
	{
		// Folds the fields in order, multiplying by 397 before each XOR. Only the low 16 bits of
		// brushStyle are used and the hatch is truncated to int, matching the three fields
		// compared in equalsBrush.
		return (((((brushStyle & 0xFFFF) * 397) ^ (colorRef != null ? colorRef.hashCode() : 0)) * 397) ^ (int)brushHatch);
	}

	@Override
	public String toString()
	{
		return StringHelper.format("[BrushStyle: {0}, ColorRef: {1}, BrushHatch: {2}]", EnumHelper.getName(com.aspose.slides.internal.enums.BrushStyle.class,brushStyle), colorRef, EnumHelper.getName(com.aspose.slides.internal.gdi.HatchStyle.class, brushHatch));
	}
}
