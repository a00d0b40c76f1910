/*
 * Routes completion of a request write to the owning connection's writeCompleted method.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.ms.System.AsyncOutcome;
import com.aspose.slides.ms.System.Callback;

class RequestWriteCallback extends Callback
{
	final HttpConnection owner;

	RequestWriteCallback(HttpConnection owner)
	{
		this.owner = owner;
	}

	@Override
	public void invoke(AsyncOutcome arg)
	{
		owner.writeCompleted(arg);
	}
}
