package com.aspose.slides.internal.cff2;

/**
 * Pairs a glyph index with its charstring.
 */
public class Glyph
{
	private int index;
	private Charstring charString;

	/** Initializes a new instance of the Glyph class. */
	public Glyph()
	{
		// Starts with an empty Charstring so getCharString is not null by default; the index
		// defaults to 0.
		setCharString(new Charstring());
	}

	/** Gets the index.
	 * @return The index. */
	public final int getIndex()
	{
		return this.index;
	}

	/** Sets the index.
	 * @param value The value. */
	public final void setIndex(int value)
	{
		this.index = value;
	}

	/** Sets the character string.
	 * @param value The value. */
	public final void setCharString(Charstring value)
	{
		this.charString = value;
	}

	/** Gets the character string.
	 * @return The character string. */
	public final Charstring getCharString()
	{
		return this.charString;
	}
}
