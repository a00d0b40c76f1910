/*
 * Points a node at one FontHeaderRecord target and gives it value equality over the Node2 content
 * and that target, with a hash built from the same two parts.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.metafile2.FontHeaderRecord;
import com.aspose.slides.ms.System.ObjectHelper;

public class TargetSetting extends Node2
{
	private FontHeaderRecord target;

	public TargetSetting(Document document)
	{
		super(document);
	}

	public final FontHeaderRecord getTarget()
	{
		return this.target;
	}

	public final void setTarget(FontHeaderRecord value)
	{
		this.target = value;
	}

	protected final boolean contentEquals(TargetSetting other)
	{
		return super.contentEquals(other) && ObjectHelper.areEqual(this.target, other.target);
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
			// Exact class matching keeps a TargetSetting from ever equaling a subclass or any
			// other Node2 kind with the same content.
			return false;
		}
		return contentEquals((TargetSetting)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// A null target adds 0, so an unset target hashes as the base hash times 397.
		hashCode = (hashCode * 397) ^ ((this.target != null) ? this.target.hashCode() : 0);
		return hashCode;
	}
}
