/*
 * Abstract delegate for a parameterless action; subclasses supply the body of invoke.
 */
package com.aspose.slides;

abstract class ActionBase extends com.aspose.slides.ms.System.Delegate
{
	public abstract void invoke();
}
