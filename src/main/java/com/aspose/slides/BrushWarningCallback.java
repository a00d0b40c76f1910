/*
 * Sends a "Brush data cannot be rendered" warning through the save options' warning callback for
 * each brush attribute list it is handed, when both options and callback exist, and returns true
 * for every item, brush or not.
 */
package com.aspose.slides;

class BrushWarningCallback implements com.aspose.slides.internal.render.IRenderItemCallback
{
	private final ISaveOptions saveOptions;

	public BrushWarningCallback(ISaveOptions saveOptions)
	{
		this.saveOptions = saveOptions;
	}

	@Override
	public boolean onRenderItem(com.aspose.slides.internal.render.AttributeList item)
	{
		if (item instanceof com.aspose.slides.internal.render.BrushAttributeList)
		{
			if (saveOptions != null && saveOptions.getWarningCallback() != null)
				new com.aspose.slides.internal.codec2.WarningInfo("Brush data cannot be rendered", 1).sendWarning(saveOptions.getWarningCallback());
		}
		return true;
	}
}
