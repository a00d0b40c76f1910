/*
 * Carries the fields of a composite record: one ShortValue, six int counts, seven long values and
 * one CharacterValue, alongside the CompositeBase content. contentEquals checks the base content
 * and then all fifteen of those fields, and hashCode mixes them in the same order. Adding a field
 * therefore means extending both methods together. Equality holds only between objects of exactly
 * the same runtime class.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.drawing.CharacterValue;
import com.aspose.slides.internal.drawing.ShortValue;
import com.aspose.slides.ms.System.ObjectHelper;

public class CompositeSettings extends CompositeBase
{
	private ShortValue shortValue;
	private int ifCount;
	private int forCount;
	private int intCount;
	private int newCount;
	private int tryCount;
	private int byteCount;
	private long caseValue;
	private long charValue;
	private long elseValue;
	private long gotoValue;
	private long longValue;
	private long thisValue;
	private long voidValue;
	/**
	 * Every field starts at its Java default, 0 or null, and equality and hashing compare those
	 * defaults like any other value. Two freshly built objects with equal base content are
	 * therefore equal.
	 */
	private CharacterValue character;

	public CompositeSettings(Document document)
	{
		super(document);
	}

	public final int getByteCount()
	{
		return this.byteCount;
	}

	public final long getCaseValue()
	{
		return this.caseValue;
	}

	public final long getCharValue()
	{
		return this.charValue;
	}

	public final int getIfCount()
	{
		return this.ifCount;
	}

	public final void setIfCount(int value)
	{
		this.ifCount = value;
	}

	public final void setCaseValue(long value)
	{
		this.caseValue = value;
	}

	public final void setCharacter(CharacterValue value)
	{
		this.character = value;
	}

	public final void setShortValue(ShortValue value)
	{
		this.shortValue = value;
	}

	protected final boolean contentEquals(CompositeSettings other)
	{
		// The && chain stops at the first mismatch, so the CharacterValue comparison runs only
		// when the base content and all fourteen earlier fields already agree.
		return super.contentEquals(other) && ObjectHelper.areEqual(this.shortValue, other.shortValue) && this.ifCount == other.ifCount && this.forCount == other.forCount && this.intCount == other.intCount && this.newCount == other.newCount && this.tryCount == other.tryCount && this.byteCount == other.byteCount && this.caseValue == other.caseValue && this.charValue == other.charValue && this.elseValue == other.elseValue && this.gotoValue == other.gotoValue && this.longValue == other.longValue && this.thisValue == other.thisValue && this.voidValue == other.voidValue && ObjectHelper.areEqual(this.character, other.character);
	}

	public final long getElseValue()
	{
		return this.elseValue;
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
		// getType compares runtime classes, so a subclass of CompositeSettings with identical
		// fields still compares unequal.
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}
		return contentEquals((CompositeSettings)obj);
	}

	public final int getIntCount()
	{
		return this.intCount;
	}

	public final void setIntCount(int value)
	{
		this.intCount = value;
	}

	public final void setElseValue(long value)
	{
		this.elseValue = value;
	}

	public final long getGotoValue()
	{
		return this.gotoValue;
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ ((shortValue != null) ? shortValue.hashCode() : 0);
		// The int counts are xored in directly, so a count of 3 after a running hash h gives h *
		// 397 ^ 3.
		hashCode = (hashCode * 397) ^ this.ifCount;
		hashCode = (hashCode * 397) ^ this.forCount;
		hashCode = (hashCode * 397) ^ this.intCount;
		hashCode = (hashCode * 397) ^ this.newCount;
		hashCode = (hashCode * 397) ^ this.tryCount;
		hashCode = (hashCode * 397) ^ this.byteCount;
		// The long values are cut to their low 32 bits before mixing, so 4294967298 and 2
		// contribute the same bits.
		hashCode = (hashCode * 397) ^ (int)this.caseValue;
		hashCode = (hashCode * 397) ^ (int)this.charValue;
		hashCode = (hashCode * 397) ^ (int)this.elseValue;
		hashCode = (hashCode * 397) ^ (int)this.gotoValue;
		hashCode = (hashCode * 397) ^ (int)this.longValue;
		hashCode = (hashCode * 397) ^ (int)this.thisValue;
		hashCode = (hashCode * 397) ^ (int)this.voidValue;
		// A null character adds 0, the same as a CharacterValue whose hashCode is 0.
		hashCode = (hashCode * 397) ^ ((character != null) ? character.hashCode() : 0);
		return hashCode;
	}

	public final int getForCount()
	{
		return this.forCount;
	}

	public final void setForCount(int value)
	{
		this.forCount = value;
	}

	public final void setCharValue(long value)
	{
		this.charValue = value;
	}

	public final int getNewCount()
	{
		return this.newCount;
	}

	public final void setNewCount(int value)
	{
		this.newCount = value;
	}

	public final void setGotoValue(long value)
	{
		this.gotoValue = value;
	}

	public final long getLongValue()
	{
		return this.longValue;
	}

	public final void setTryCount(int value)
	{
		this.tryCount = value;
	}

	public final void setLongValue(long value)
	{
		this.longValue = value;
	}

	public final CharacterValue getCharacter()
	{
		return this.character;
	}

	public final int getTryCount()
	{
		return this.tryCount;
	}

	public final void setByteCount(int value)
	{
		this.byteCount = value;
	}

	public final void setThisValue(long value)
	{
		this.thisValue = value;
	}
}
