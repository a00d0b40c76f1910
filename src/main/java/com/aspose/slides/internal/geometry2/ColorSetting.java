/*
 * Stores one ColorValue on a Document node and gives it value equality, a matching hash and a
 * readable toString built on the Node2 text.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.ColorValue;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ColorSetting extends Node2
{
	private ColorValue color;

	public ColorSetting(Document document)
	{
		super(document);
	}

	public final ColorValue getColor()
	{
		return this.color;
	}

	public final void setColor(ColorValue value)
	{
		this.color = value;
	}

	protected final boolean contentEquals(ColorSetting other)
	{
		return super.contentEquals(other) && ObjectHelper.areEqual(this.color, other.color);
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
		return contentEquals((ColorSetting)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// A null color contributes 0, so a node with no color hashes as the base hash times 397.
		hashCode = (hashCode * 397) ^ ((this.color != null) ? this.color.hashCode() : 0);
		return hashCode;
	}

	@Override
	public String toString()
	{
		// The color is passed to the formatter as an object, so its own string form appears after
		// the Node2 text.
		return StringHelper.format("{0}, Color: {1}", super.toString(), this.getColor());
	}
}
