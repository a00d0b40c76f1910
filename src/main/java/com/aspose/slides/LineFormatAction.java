/*
 * Delegate type for a callback that is handed a LineFormat to act on.
 */
package com.aspose.slides;

abstract class LineFormatAction  extends com.aspose.slides.ms.System.Delegate
{
	public abstract void apply(LineFormat lineFormat);
}
