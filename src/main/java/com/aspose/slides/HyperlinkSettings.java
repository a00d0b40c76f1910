package com.aspose.slides;

import com.aspose.slides.internal.typing.TypeChecks;
import com.aspose.slides.ms.System.StringExtensions;

class HyperlinkSettings implements ISlidesComponent
{
	/*! Empty hyperlink. */
	static final HyperlinkSettings INSTANCE = new HyperlinkSettings();
	private int colorSource;
	private String actionText;
	private boolean modified;
	private String tooltip;
	private IPresentationComponent parent;
	private String targetFrame;
	private boolean history;
	private boolean highlightClick;
	private boolean stopSoundOnClick;
	private Hyperlink hyperlink;

	/**
	 * Defaults: history is on, the flags are off, the strings are null and the color source is 0.
	 * This runs only from the constructors.
	 */
	private void resetFields()
	{
		targetFrame = null;
		tooltip = null;
		history = true;
		highlightClick = false;
		stopSoundOnClick = false;
		colorSource = 0;
		actionText = null;
		modified = false;
	}
	private HyperlinkSettings()
	{
		resetFields();
	}
	/*! Ctor */
	public HyperlinkSettings(Hyperlink hyperlink)
	{
		resetFields();
		this.hyperlink=hyperlink;
	}
	/*
	 !< Returns true if the given hyperlink has same setting values. 
	 Does not check ActionType and ActionText.
	 */
	private boolean matchesHyperlink(Hyperlink hlink)
	{
		// Color source is compared as well.
		return (StringExtensions.areEqual(getTargetFrame(), hlink.getTargetFrame()) && StringExtensions.areEqual(getTooltip(), hlink.getTooltip()) && getHistory() == hlink.getHistory()
				&& getHighlightClick() == hlink.getHighlightClick() && getStopSoundOnClick() == hlink.getStopSoundOnClick() && getColorSource() == hlink.getColorSource());
	}
	/*! 
	 True if a hyperlink was modified after creation. Default equals to false. 
	 */
	public final boolean isModified()
	{
			return modified;
	}
	/*! Action text of the hyperlink. */
	public final String getActionText()
	{
			return actionText;
	}
	/*! Specifies the target frame for the hyperlink. */
	public final String getTargetFrame()
	{
			return targetFrame;
	}
	/*! Sets the color source of the hyperlink. */
	public final void setColorSource(int value)
	{
			colorSource = value;
	}
	
	/*!Specifies target frame for the hyperlink.*/
	public final void setTargetFrame(String value)
	{
			targetFrame = value;
	}
	/*! Sets whether the hyperlink visited color is used. */
	public final void setHistory(boolean value)
	{
			history = value;
	}
	/**
	 * Only a Hyperlink with matching settings compares equal. Another HyperlinkSettings never
	 * does.
	 */
	@Override
	public boolean equals(Object other)
	{
		Hyperlink hlink = TypeChecks.tryCast(other, Hyperlink.class);
		return hlink != null && matchesHyperlink(hlink);
	}
	/*! Sets the action text of the hyperlink. */
	public final void setActionText(String value)
	{
			actionText = value;
	}
	/*! Sets value indicating whether to stop any sounds when the hyperlink is scheduled to begin playing any sounds associated with it. */
	public final void setStopSoundOnClick(boolean value)
	{
			stopSoundOnClick = value;
	}
	/*! 
	 Specifies if hyperlink visited color is used for this hyperlink. 
	 */
	public final boolean getHistory()
	{
		return history;
	}
	@Override
	public final IPresentationComponent getParent_IPresentationComponent()
	{
		// The parent is loaded from the hyperlink on first use and cached. If loading leaves it
		// null, the next call tries again.
		if (parent == null)
		{
			IPresentationComponent[] __component = { parent };
			// The one-element array carries the loaded parent back out of the loader.
			ComponentLoader.load(IPresentationComponent.class, hyperlink, __component);
			parent = __component[0];
		}
		return parent;
	}
	@Override
	public final ImmediateParent getParent_Immediate()
	{
		// Needs a hyperlink; INSTANCE has none.
		return hyperlink.getParent_Immediate();
	}
	@Override
	public final long getVersion()
	{
		// The version is always 1, whatever changes.
		return 1;
	}
	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
	/*! Specifies text for the tooltip window. */
	public final String getTooltip()
	{
			return tooltip;
	}
	/*! Sets text for the tooltip window. */
	public final void setTooltip(String value)
	{
			tooltip = value;
	}
	/*! Sets whether the hyperlink is highlighted when clicked. */
	public final void setHighlightClick(boolean value)
	{
			highlightClick = value;
	}
	/*! 
	 Hyperlink was modified after creation. 
	 */
	public final void markModified(boolean value)
	{
			// The argument is ignored: the flag always becomes true, and only resetFields clears
			// it.
			modified = true;
	}
	public final boolean getHighlightClick()
	{
			return highlightClick;
	}
	public final boolean getStopSoundOnClick()
	{
			return stopSoundOnClick;
	}
	/*! 
	 Specifies if hyperlink color is used for this hyperlink. 
	 */
	public final int getColorSource()
	{
			return colorSource;
	}
}
