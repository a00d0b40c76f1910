/*
 * Finishes a body write started by ContinueHandler. It completes the transfer, records in the
 * connection whether the request is done, and completes the caller's result with false or the
 * error.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.ms.System.AsyncOutcome;
import com.aspose.slides.ms.System.Callback;

class ReadResponseCallback extends Callback
{
	final ContinueHandler parent;

	ReadResponseCallback(ContinueHandler parent)
	{
		this.parent = parent;
	}

	@Override
	public void invoke(AsyncOutcome ar2)
	{
		try
		{
			parent.owner.done = parent.owner.client.transfer(parent.owner.request, false, ar2);
			parent.callback.complete(false);
		}
		catch (com.aspose.slides.exceptions.Exception ex)
		{
			parent.callback.completeWithError(false, ex);
		}
	}
}
