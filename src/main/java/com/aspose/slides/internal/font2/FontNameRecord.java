/*
 * Holds a name and value pair for a font, together with the font data it came from, a flag and an
 * owning OS2Table, which are set after construction through setters.
 */
package com.aspose.slides.internal.font2;

public class FontNameRecord
{
	private String name;
	private String value;
	private FontData data;
	private boolean flagged;
	private OS2Table owner;

	/**
	 * Only name and value are given here; data stays null and flagged stays false until their
	 * setters run.
	 */
	public FontNameRecord(String name, String value)
	{
		this.name = name;
		this.value = value;
		this.owner = owner;
	}

	public final String getName()
	{
		return this.name;
	}

	public final void setOwner(OS2Table value)
	{
		this.owner = value;
	}

	public final void setData(FontData value)
	{
		this.data = value;
	}

	public final void setFlagged(boolean value)
	{
		this.flagged = value;
	}

	public final FontData getData()
	{
		return this.data;
	}

	public final String getValue()
	{
		return this.value;
	}

	public final boolean isFlagged()
	{
		return this.flagged;
	}

	public final OS2Table getOwner()
	{
		return this.owner;
	}
}
