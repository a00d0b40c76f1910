package com.aspose.slides.internal.metafile2;

import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.rendering.DrawContext;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class LogPen extends GraphicsObject implements Cloneable
{
	public long getPenStyle()
	{
		return penStyle;
	}

	private long penStyle;

	public com.aspose.slides.internal.drawing.Lane toPen(DrawContext draw)
	{
		// Style 5 (PS_NULL) in the low four bits draws nothing, so callers must accept a null pen.
		if ((getPenStyle() & 0x0000000fL) == 5)
		{
			return null;
		}

		// Default pen, kept when the type bits are neither 0 nor 65536.
		com.aspose.slides.internal.drawing.Lane pen = new com.aspose.slides.internal.drawing.Lane(getColor().getValue().toColor());
		/* pen width */
		switch ((int)((long)(int)getPenStyle() & 0x000f0000L))
		{
			case 0:
			{
				if (getWidth().getValue() == 1)
				{
					//one device unit at the current scale
					com.aspose.slides.internal.drawing2d.Matrix2 m = draw.getMatrix();
					// A width of 1 means one device unit: 2 over the sum of the two axis scale
					// factors. Example: scale 2 on both axes gives 2 / (2 + 2) = 0.5.
					float penWidth = (float)(2.0 / (Math.hypot(m.getElements()[0], m.getElements()[1]) + Math.hypot(m.getElements()[2], m.getElements()[3])));
					pen = new com.aspose.slides.internal.drawing.Lane(getColor().getValue().toColor(), penWidth);
				}
				else
				{
					pen = new com.aspose.slides.internal.drawing.Lane(getColor().getValue().toColor(), getWidth().getValue());
				}
				break;
			}
			case 65536:
			{
				//EMF keep use the nW value directly
				pen = new com.aspose.slides.internal.drawing.Lane(getColor().getValue().toColor(), getWidth().getValue());
				break;
			}
		}


		//Pen Line Style
		switch ((int)((long)(int)getPenStyle() & 0x0000000fL))
		{
			// The low nibble picks the dash style; 6 is drawn solid like 0.
			case 0:
			case 6:
			{
				pen.setDashStyle(0);
				break;
			}
			case 1:
			{
				pen.setDashStyle(1);
				break;
			}

			case 2:
			{
				pen.setDashStyle(2);
				break;
			}

			case 3:
			{
				pen.setDashStyle(3);
				break;
			}

			case 4:
			{
				pen.setDashStyle(4);
				break;
			}

			case 5:
			{
				//we don't need to process PS_NULL here, because we have
				//do this in the very first lines.
				break;
			}

			// User-defined dashes are not built for this pen, so it falls back to solid with a
			// warning.
			case 7:
			{
				Preconditions2.warn("Warning: EmfPenStyle.PS_USERSTYLE for EmfLogPen");
				pen.setDashStyle(0);
				break;
			}

			// Style 8 is dashed only when the type bits are 0; otherwise the pen keeps its default
			// dash.
			case 8:
			{
				if ((int)((long)(int)getPenStyle() & 0x000f0000L) != 0)
				{
					break;
				}
				else
				{
					pen.setDashStyle(2);
					break;
				}
			}
		}

		//Line Cap
		switch ((int)((long)(int)getPenStyle() & 0x00000f00L))
		{
			// Mask values not listed below leave the pen's defaults in place.
			case 0:
			{
				pen.setCapStyle(2);
				pen.setJoinStyle(2);
				break;
			}
			case 0x00000100:
			{
				pen.setCapStyle(1);
				break;
			}
			case 0x00000200:
			{
				pen.setCapStyle(0);
				break;
			}
		}

		//Line Join
		switch ((int)((long)(int)getPenStyle() & 0x0000f000L))
		{
			case 0:
			{
				pen.setJoinStyle(2);
				break;
			}
			case 0x00001000:
			{
				pen.setJoinStyle(1);
				break;
			}
			case 0x00002000:
			{
				pen.setJoinStyle(0);
				break;
			}
		}

		// The pen carries the context transform; the width above was already computed from the
		// context matrix.
		pen.setTransform(draw.getTransform());


		return pen;
	}

	public void setPenStyle(long value)
	{
		penStyle = value;
	}

	private com.aspose.slides.internal.gdi.Color color;

	public void setColor(com.aspose.slides.internal.gdi.Color value)
	{
		color = value;
	}

	private com.aspose.slides.internal.gdi.ConstValue width;

	public final com.aspose.slides.internal.gdi.ConstValue getWidth()
	{
		return width;
	}

	public final void setWidth(com.aspose.slides.internal.gdi.ConstValue value)
	{
		width = value;
	}


	protected final boolean equalsPen(LogPen other)
	{
		// Uses the same fields as hashCode; keep both in step when adding fields.
		return penStyle == other.penStyle && ObjectHelper.areEqual(width, other.width) && ObjectHelper.areEqual(color, other.color);
	}

	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj)) return false;
		if (ObjectHelper.referenceEquals(this, obj)) return true;
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) return false;
		return equalsPen((LogPen)obj);
	}


	public int getActualWidth()
	{
		// Throws NullPointerException when no width has been set.
		return ((com.aspose.slides.internal.gdi.ConstValue)width).getValue();
	}

	public int hashCode()
	{
		//The ternary operator is necessary here to handle the case where the property itself is a null reference
		int hashCode = (int)penStyle;
		hashCode = (hashCode * 397) ^ ((width != null) ? width.hashCode() : 0);
		hashCode = (hashCode * 397) ^ ((color != null) ? color.hashCode() : 0);
		return hashCode;
	}

	public com.aspose.slides.internal.gdi.Color getColor()
	{
		return color;
	}

	public String toString()
	{
		return StringHelper.format("PenStyle: {0}, Width: {1}, ActualWidth: {2}, ColorRef: {3}", TypeHelper.box(com.aspose.slides.internal.gdi.PenStyle.class, getPenStyle()), getWidth(), getActualWidth(), getColor());
	}
}
