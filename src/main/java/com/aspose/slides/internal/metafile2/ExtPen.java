/*
 * Turns an extended pen record into a drawing pen. toPen reads the packed pen style as bit fields:
 * the low four bits pick the line style, bits 8-11 the cap, bits 12-15 the join and bits 16-19 the
 * width mode. The brush style and hatch fields pick the brush, and the draw context supplies the
 * matrix, text and background colors and the final transform. equals and hashCode fold in the same
 * stored fields.
 */
package com.aspose.slides.internal.metafile2;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.rendering.DrawContext;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.internal.metafile.ArrayComparer;

public class ExtPen extends GraphicsObject implements Cloneable
{
	public final long getBrushHatch()
	{
		return brushHatch;
	}

	public final long getNumStyleEntities()
	{
		return numStyleEntities;
	}

	private long[] patternData;

	public final long[] getPatternData()
	{
		return patternData;
	}

	public long getPenStyle()
	{
		return penStyle;
	}

	/**
	 * Builds the brush first, wraps it in a pen, then applies width, dashes, cap, join and
	 * transform in that order; each step may replace or adjust the pen made before it. Returns
	 * null for a null line style or brush style 1, and throws for brush styles 3, 5 and 6.
	 */
	public com.aspose.slides.internal.drawing.Lane toPen(DrawContext draw)
	{
		// Style 5 (PS_NULL) in the low four bits draws nothing, so callers must accept a null pen.
		if ((getPenStyle() & 0x0000000fL) == 5)
		{
			return null;
		}

		// Solid brush of the record color; kept for brush style 0 and for any brush style value
		// not listed below.
		com.aspose.slides.internal.drawing.Brush brush = new com.aspose.slides.internal.drawing.Font(getColorRef().getValue().toColor());
		switch (getBrushStyle())
		{
			case 1: //BS_NULL
			{
				return null;
			}

			case 2:
			{
				// Hatch values 0-5 give a hatch brush of the record color, 6-11 give a solid brush
				// of the record, text or background color, and any other value falls to the
				// horizontal hatch default.
				switch ((int)getBrushHatch())
				{
					case 1: //HS_VERTICAL
					{
						brush = new com.aspose.slides.internal.drawing2d.HatchBrush(1, getColorRef().getValue().toColor());
						break;
					}
					case 2: //HS_FDIAGONAL
					{
						brush = new com.aspose.slides.internal.drawing2d.HatchBrush(2, getColorRef().getValue().toColor());
						break;
					}

					case 3: //HS_BDIAGONAL,
					{
						brush = new com.aspose.slides.internal.drawing2d.HatchBrush(3, getColorRef().getValue().toColor());
						break;
					}

					case 4: //HS_CROSS
					{
						brush = new com.aspose.slides.internal.drawing2d.HatchBrush(4, getColorRef().getValue().toColor());
						break;
					}

					case 5: //HS_DIAGCROSS
					{
						brush = new com.aspose.slides.internal.drawing2d.HatchBrush(5, getColorRef().getValue().toColor());
						break;
					}

					case 6: //HS_SOLIDCLR
					{
						brush = new com.aspose.slides.internal.drawing.Font(getColorRef().getValue().toColor());
						break;
					}
					case 7: //HS_DITHEREDCLR
					{
						Preconditions2.warn("EmfHatchStyle.HS_DITHEREDCLR");
						brush = new com.aspose.slides.internal.drawing.Font(getColorRef().getValue().toColor());
						break;
					}
					case 8: //HS_SOLIDTEXTCLR
					{
						brush = new com.aspose.slides.internal.drawing.Font(draw.getTextColor().toColor());
						break;
					}
					case 9: //HS_DITHEREDTEXTCLR
					{
						Preconditions2.warn("EmfHatchStyle.HS_DITHEREDTEXTCLR");
						brush = new com.aspose.slides.internal.drawing.Font(draw.getTextColor().toColor());
						break;
					}
					case 10: //HS_SOLIDBKCLR
					{
						brush = new com.aspose.slides.internal.drawing.Font(draw.getBackgroundColor().toColor());
						break;
					}
					case 11: //HS_DITHEREDBKCLR
					{
						Preconditions2.warn("EmfHatchStyle.HS_DITHEREDTEXTCLR");
						brush = new com.aspose.slides.internal.drawing.Font(draw.getBackgroundColor().toColor());
						break;
					}
					case 0: // HS_HORIZONTAL
					default:
					{
						brush = new com.aspose.slides.internal.drawing2d.HatchBrush(0, getColorRef().getValue().toColor());
						break;
					}
				}
				break;
			}
			//DIB Brush not processed .
			case 3: //BS_PATTERN
				throw new NotImplementedException();

			case 5: //BS_DIBPATTERN
			{
				throw new NotImplementedException();
			}

			case 6: //BS_DIBPATTERNPT
			{
				throw new NotImplementedException();
			}
		}
		// Default pen that keeps its default width if the width-mode field matches none of the
		// cases below.
		com.aspose.slides.internal.drawing.Lane pen = new com.aspose.slides.internal.drawing.Lane(brush);

		// Casting to int and back keeps only the low 32 bits before masking, so the result always
		// fits the int switch.
		switch ((int)((long)(int)getPenStyle() & 0x000f0000L))
		{
			// In this mode the stored width is ignored and the pen is always one device unit wide.
			case 0:
			{
				//one device unit at the current scale
				com.aspose.slides.internal.drawing2d.Matrix2 m = draw.getMatrix();
				// One device unit: 2 over the sum of the two axis scale factors, as in the logical
				// pen. Example: scale 4 on both axes gives 0.25.
				float penWidth = (float)(2.0 / (Math.hypot(m.getElements()[0], m.getElements()[1]) + Math.hypot(m.getElements()[2], m.getElements()[3])));
				pen = new com.aspose.slides.internal.drawing.Lane(brush, penWidth);
				break;
			}
			// Uses only the low 32 bits of the width, read as unsigned.
			case 65536:
			{
				//EMF keep use the nW value directly
				pen = new com.aspose.slides.internal.drawing.Lane(brush, getWidth() & 0xFFFFFFFFL);
				break;
			}
			case 0xf0000:
			{
				break;
			}
		}


		//Pen Line Style
		switch ((int)((long)(int)getPenStyle() & 0x0000000fL))
		{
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
				break;
			}
			// Custom dashes: one entry per pattern value, capped by the declared count.
			case 7:
			{
				pen.setDashStyle(5);
				long[] pattern = getPatternData();
				int patternLength = pattern != null ? pattern.length : 0;
				// Takes the smaller of the declared count and the real array length, so a null
				// pattern gives zero entries. Example: count 4 with three values gives 3 entries.
				int entries = (int)Math.min(getNumStyleEntities() & 0xFFFFFFFFL, (long)patternLength);
				float[] dashStyle = new float[entries];
				float scale = 1;
				// In the width mode that uses the stored width, dashes are scaled by half the mean
				// of the matrix diagonal. Example: diagonal 2 and 4 gives (2 + 4) / 2 / 2 = 1.5,
				// so a value of 10 becomes 15.
				if ((int)(getPenStyle() & 0x000f0000L) == (int)0x00010000L)
				{
					com.aspose.slides.internal.drawing2d.Matrix2 m = draw.getMatrix();
					scale = (m.getElements()[0] + m.getElements()[3]) / 2f;
					scale /= 2f;
				}

				for (int i = 0; i < entries; i++)
				{
					dashStyle[i] = scale * ((long)pattern[i] & 0xFFFFFFFFL);
				}
				pen.setCustomDashes(dashStyle);
				break;
			}
			// Set to dash style 2 only in width mode 0; any other mode keeps the pen's current
			// dash style.
			case 8:
			{
				if ((int)((long)(int)penStyle & 0x000f0000L) == 0)
				{
					pen.setDashStyle(2);
					break;
				}
				else
				{
					break;
				}
			}
		}

		//Line Cap
		switch ((int)((long)(int)getPenStyle() & 0x00000f00L))
		{
			// Cap value 0 also sets join 2 and dash cap 2; the join switch below then overwrites
			// the join, except for join values it does not list.
			case 0:
			{
				pen.setJoinStyle(2);
				pen.setCapStyle(2);
				pen.setDashCap(2);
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

		// Applied last, so every width and dash value set above is in the coordinate space before
		// this transform.
		pen.setTransform(draw.getTransform());

		return pen;
	}

	private int brushStyle;

	public final int getBrushStyle()
	{
		return brushStyle;
	}

	public final void setBrushStyle(int value)
	{
		brushStyle = value;
	}

	/**
	 * Packed bit fields that toPen reads by masking: line style, cap, join and width mode.
	 */
	private long penStyle;

	public void setPenStyle(long value)
	{
		penStyle = value;
	}

	private com.aspose.slides.internal.gdi.Color colorRef;

	public void setColorRef(com.aspose.slides.internal.gdi.Color value)
	{
		colorRef = value;
	}

	private long brushHatch;

	public final void setBrushHatch(long value)
	{
		brushHatch = value;
	}

	/**
	 * Upper bound on how many pattern values toPen turns into dashes.
	 */
	private long numStyleEntities;

	public final void setNumStyleEntities(long value)
	{
		numStyleEntities = value;
	}

	public final void setPatternData(long[] value)
	{
		patternData = value;
	}


	/**
	 * Compares the pattern arrays element by element and the color and DIB pattern with
	 * null-tolerant equality.
	 */
	protected final boolean equalsFields(ExtPen other)
	{
		return penStyle == other.penStyle && width == other.width && brushStyle == other.brushStyle
			&& ObjectHelper.areEqual(colorRef, other.colorRef) && brushHatch
			== other.brushHatch && numStyleEntities == other.numStyleEntities && ArrayComparer.areEqual(patternData, other.patternData)
			&& ObjectHelper.areEqual(getDibPattern(), other.getDibPattern());
	}

	private com.aspose.slides.internal.gdi.DibPattern dibPattern;

	public final com.aspose.slides.internal.gdi.DibPattern getDibPattern()
	{
		return dibPattern;
	}

	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj)) return false;
		if (ObjectHelper.referenceEquals(this, obj)) return true;
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) return false;
		return equalsFields((ExtPen)obj);
	}


	/**
	 * Truncates to the low 32 bits, so a width above Integer.MAX_VALUE comes out negative.
	 */
	public int getActualWidth()
	{
		return (int)getWidth();
	}


	/**
	 * Folds in each field that equalsFields compares, with multiplier 397. Only the low 16 bits of
	 * the brush style count, and a null reference counts as 0.
	 */
	public int hashCode()
	{
		//The ternary operator is necessary here to handle the case where the property itself is a null reference
		int hashCode = (int)penStyle;
		hashCode = (hashCode * 397) ^ (int)width;
		hashCode = (hashCode * 397) ^ (brushStyle & 0xFFFF);
		hashCode = (hashCode * 397) ^ ((colorRef != null) ? colorRef.hashCode() : 0);
		hashCode = (hashCode * 397) ^ (int)brushHatch;
		hashCode = (hashCode * 397) ^ (int)numStyleEntities;
		hashCode = (hashCode * 397) ^ ((patternData != null) ? ArrayHelper.toList(patternData).hashCode() : 0);
		hashCode = (hashCode * 397) ^ ((getDibPattern() != null) ? getDibPattern().hashCode() : 0);
		return hashCode;
	}

	public com.aspose.slides.internal.gdi.Color getColorRef()
	{
		return colorRef;
	}

	/**
	 * toPen reads only the low 32 bits of this value.
	 */
	private long width;

	public final long getWidth()
	{
		return width;
	}

	public final void setWidth(long value)
	{
		width = value;
	}

	/**
	 * Boxes the pen style and brush style into their enum types, so they print by name.
	 */
	public String toString()
	{
		return StringHelper.format("PenStyle: {0}, Width: {1}, ActualWidth: {2}, BrushStyle: {3}, ColorRef: {4}, BrushHatch: {5}, NumStyleEntities: {6}, BrushDibPattern: {7}", TypeHelper.box(com.aspose.slides.internal.gdi.PenStyle.class, getPenStyle()), getWidth(), getActualWidth(), TypeHelper.box(com.aspose.slides.internal.gdienums.BrushStyle.class, getBrushStyle()), getColorRef(), getBrushHatch(), getNumStyleEntities(), getDibPattern());
	}
}
