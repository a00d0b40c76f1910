/*
 * Routes completion of a response read to the owning connection's readCompleted method.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.ms.System.AsyncOutcome;
import com.aspose.slides.ms.System.Callback;

class ResponseReadCallback extends Callback
{
	final HttpConnection owner;

	ResponseReadCallback(HttpConnection owner)
	{
		this.owner = owner;
	}

	@Override
	public void invoke(AsyncOutcome ar)
	{
		owner.readCompleted(ar);
	}
}
