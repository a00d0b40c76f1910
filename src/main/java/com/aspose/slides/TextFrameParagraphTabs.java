/*
 * Stores the tab stops and a nullable tabs version for one text-frame format, and signals the
 * owner's change tracker after each write when the owner is a PVIObject.
 * TextFrameFormatImpl.equals reads both values.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeHelper;
import com.aspose.slides.internal.text.TabStop;

class TextFrameParagraphTabs extends ParagraphTabsBase
{
	private ITextFrameFormat owner;
	
	TextFrameParagraphTabs(ITextFrameFormat owner)
	{
		this.owner = owner;
	}
	
	private void notifyOwner()
	{
		if (TypeHelper.isInstanceOf(owner, PVIObject.class))((PVIObject)owner).getChangeTracker().onChanged();
	}

	private TabStop[] tabs;
	private com.aspose.slides.ms.System.Nullable<Integer> tabsVersion = new com.aspose.slides.ms.System.Nullable<Integer>();

	public final void bindTabsVersion(com.aspose.slides.ms.System.Nullable<Integer> value)
	{
		// Copies the value into the held Nullable instead of replacing it, so a Nullable returned
		// earlier by getTabsVersion shows the new value.
		value.copyTo(tabsVersion);
		notifyOwner();
	}

	public final void setTabs(TabStop[] value)
	{
		tabs = value;
		notifyOwner();
	}

	public final TabStop[] getTabs()
	{
		return tabs;
	}

	public final com.aspose.slides.ms.System.Nullable<Integer> getTabsVersion()
	{
		return tabsVersion;
	}
}
