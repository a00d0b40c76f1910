/*
 * Holds one text frame's spacing value as an ExtensionHolder and counts each write in
 * spacingVersion, which TextFrameFormatImpl.getVersion adds into its total. Each write also
 * signals the owner's change tracker when the owner is a PVIObject.
 */
package com.aspose.slides;

import com.aspose.slides.internal.runtime.TypeHelper;

class TextFrameSpacing extends ChartElementBase
{
    private ITextFrameFormat owner;

    TextFrameSpacing(ITextFrameFormat owner)
	{
		this.owner = owner;
	}

	private void incrementVersion()
	{
		spacingVersion++;
		if (TypeHelper.isInstanceOf(owner, PVIObject.class))((PVIObject)owner).getChangeTracker().onChanged();
	}

	private com.aspose.slides.internal.odfdraw.ExtensionHolder spacingValue;
	final com.aspose.slides.internal.odfdraw.ExtensionHolder getSpacingValue()
	{
		return spacingValue;
	}

	final void copyFrom(TextFrameSpacing spacing)
	{
		// With a null source value, the current one stays, but the version still rises.
		if (spacing.spacingValue != null)
		{
			spacingValue = spacing.spacingValue.deepClone();
		}
		incrementVersion();
	}
	
	final void setSpacingValue(com.aspose.slides.internal.odfdraw.ExtensionHolder value)
	{
		spacingValue = value;
		incrementVersion();
	}

	private long spacingVersion;
	final long getSpacingVersion()
	{
		return spacingVersion;
	}

	/**
	 * True only when both hold the same object, or both are null.
	 */
	final boolean isSameValue(TextFrameSpacing spacing)
	{
		return spacingValue == spacing.spacingValue;
	}
}
