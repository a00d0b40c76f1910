/*
 * Pairs a glyph index with a CharStringData node; the constructor creates the node, so getNode is
 * non-null until it is replaced.
 */
package com.aspose.slides.internal.cff;

public class CffGlyph
{
	private int index;
	private CharStringData node;

	public CffGlyph()
	{
		setNode(new CharStringData());
	}

	public final int getIndex()
	{
		return index;
	}

	public final void setIndex(int value)
	{
		index = value;
	}

	public final void setNode(CharStringData value)
	{
		node = value;
	}

	public final CharStringData getNode()
	{
		return node;
	}
}
