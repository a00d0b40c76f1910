/*
 * Pairs a fixed Portion with a FontInfo layout, null until assigned, and a text string that starts
 * empty; both are package-visible fields.
 */
package com.aspose.slides;

final class LabelPortion
{
	private final Portion portion;
	FontInfo layout;
	String text = "";

	LabelPortion(Portion portion)
	{
		this.portion = portion;
	}

	public final FontInfo getLayout()
	{
		return this.layout;
	}

	public final Portion getPortion()
	{
		return this.portion;
	}

	final String getText()
	{
		return this.text;
	}
}
