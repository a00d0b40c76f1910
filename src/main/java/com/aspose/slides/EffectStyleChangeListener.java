/*
 * Abstract delegate type whose only method, onChanged, takes no arguments and returns nothing.
 */
package com.aspose.slides;

abstract class EffectStyleChangeListener extends com.aspose.slides.ms.System.DelegateBase {
	public abstract void onChanged();
}
