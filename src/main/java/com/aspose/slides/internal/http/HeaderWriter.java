/*
 * Handles the end of the request header write. It finishes the transfer, sets up the client once
 * per connection, and completes the caller's result with false or an error.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.ms.System.AsyncOutcome;
import com.aspose.slides.ms.System.Callback;

class HeaderWriter extends Callback
{
	final HttpConnection owner;
	final AsyncResult callback;

	HeaderWriter(HttpConnection owner, AsyncResult callback)
	{
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void invoke(AsyncOutcome ar)
	{
		try
		{
			owner.client.transfer(owner.request, true, ar);

			if (!owner.initialized)
			{
				owner.initialized = true;
				HttpUtils.initialize(owner.client);
			}

			long length = owner.request.getLength();
			// A zero-byte request whose length is not known in advance is flagged empty.
			if (!owner.lengthKnown && length == 0)
			{
				owner.empty = true;
			}

			callback.complete(false);
		}
		catch (HttpException hex)
		{
			callback.completeWithError(false, hex);
		}
		catch (com.aspose.slides.exceptions.Exception ex)
		{
			// Other failures are wrapped with error code 4, while an HttpException passes through
			// unchanged.
			callback.completeWithError(false, new HttpException("Error writing headers", ex, 4));
		}
	}
}
