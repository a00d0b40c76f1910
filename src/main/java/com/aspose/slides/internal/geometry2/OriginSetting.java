/*
 * Stores a ConstValue origin on a Document node. It gives value equality, a hash that mixes in the
 * origin, and a toString that appends the origin to the Node2 text.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.ConstValue;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class OriginSetting extends Node2
{
	private ConstValue origin;

	public OriginSetting(Document document)
	{
		super(document);
	}

	public final ConstValue getOrigin()
	{
		return this.origin;
	}

	public final void setOrigin(ConstValue value)
	{
		this.origin = value;
	}

	protected final boolean contentEquals(OriginSetting other)
	{
		return super.contentEquals(other) && ObjectHelper.areEqual(this.origin, other.origin);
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
		return contentEquals((OriginSetting)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// An unset origin counts as 0 in the hash, giving the base hash times 397.
		hashCode = (hashCode * 397) ^ ((this.origin != null) ? this.origin.hashCode() : 0);
		return hashCode;
	}

	@Override
	public String toString()
	{
		// The origin goes to the formatter as an object, so its own string form follows the Node2
		// text.
		return StringHelper.format("{0}, Origin: {1}", super.toString(), this.getOrigin());
	}
}
