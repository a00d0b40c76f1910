/*
 * Holds the data for one glyph produced when a CFF font is parsed: horizontal extent, width, top,
 * height, character code, a CID flag, operand and index lists, child glyphs and a name.
 * CffFontParser sets the name after GlyphFactory.createGlyph returns the instance. The other
 * values are plain get/set pairs with no checks. The constructor creates empty operand, child and
 * index lists, so those getters return a mutable, non-null list until a setter replaces it.
 */
package com.aspose.slides.internal.cff;

import com.aspose.slides.Collections.Generic.List;

public class CffFontInfo
{
	private double minX;
	private double maxX;
	private int charCode;
	/**
	 * getOperands returns this list itself, so callers add to the stored list rather than to a
	 * copy.
	 */
	private List<Operand> operands;
	private boolean cid;
	private List<Integer> indices;
	private String name;
	private List<CffGlyph> children;
	private double width;
	private double top;
	private double height;

	public CffFontInfo()
	{
		setOperands(new List<Operand>());
		setChildren(new List<CffGlyph>());
		setIndices(new List<Integer>());
	}

	public final double getMinX()
	{
		return minX;
	}

	public final double getMaxX()
	{
		return maxX;
	}

	public final int getCharCode()
	{
		return charCode;
	}

	public final List<Operand> getOperands()
	{
		return operands;
	}

	public final void setWidth(double value)
	{
		width = value;
	}

	public final void setCharCode(int value)
	{
		charCode = value;
	}

	public final void setOperands(List<Operand> value)
	{
		operands = value;
	}

	public final void setName(String value)
	{
		name = value;
	}

	public final void setCid(boolean value)
	{
		cid = value;
	}

	public final boolean isCid()
	{
		return cid;
	}

	public final List<Integer> getIndices()
	{
		return indices;
	}

	public final void setHeight(double value)
	{
		height = value;
	}

	public final void setIndices(List<Integer> value)
	{
		indices = value;
	}

	public final String getName()
	{
		return name;
	}

	public final List<CffGlyph> getChildren()
	{
		return children;
	}

	public final void setTop(double value)
	{
		top = value;
	}

	public final void setChildren(List<CffGlyph> value)
	{
		children = value;
	}

	public final double getWidth()
	{
		return width;
	}

	public final void setMinX(double value)
	{
		minX = value;
	}

	public final double getTop()
	{
		return top;
	}

	public final void setMaxX(double value)
	{
		maxX = value;
	}

	public final double getHeight()
	{
		return height;
	}
}
