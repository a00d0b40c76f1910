/*
 * Routes an asynchronous completion to the owning connection's responseEnded method.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.ms.System.AsyncOutcome;
import com.aspose.slides.ms.System.Callback;

class ResponseEndCallback extends Callback
{
	final HttpConnection owner;

	ResponseEndCallback(HttpConnection owner)
	{
		this.owner = owner;
	}

	@Override
	public void invoke(AsyncOutcome ar2)
	{
		owner.responseEnded(ar2);
	}
}
