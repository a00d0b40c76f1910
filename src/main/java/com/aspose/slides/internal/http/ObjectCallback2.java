/*
 * Forwards an object callback invocation to the wrapped handler's accept method.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.internal.delegates.ObjectCallback;

class ObjectCallback2 extends ObjectCallback
{
	final ObjectHandler delegate;

	ObjectCallback2(ObjectHandler delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public void invoke(Object arg)
	{
		delegate.accept(arg);
	}
}
