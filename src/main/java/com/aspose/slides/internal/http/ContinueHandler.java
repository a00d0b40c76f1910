/*
 * Continues a request body write once the server's interim reply arrives. The chunk handler either
 * completes the caller's result or writes the pending bytes and hands completion to
 * ReadResponseCallback.
 */
package com.aspose.slides.internal.http;

class ContinueHandler extends ChunkHandler
{
	final HttpConnection owner;
	final AsyncResult callback;
	final int count;
	final byte[] buffer;

	ContinueHandler(HttpConnection owner, AsyncResult callback, int count, byte[] buffer)
	{
		this.owner = owner;
		this.callback = callback;
		this.count = count;
		this.buffer = buffer;
	}

	@Override
	public void handle(AsyncResult ar)
	{
		// A result that is already done is forwarded unchanged, with its value and error.
		if (ar.isDone())
		{
			callback.completeWithError(ar.getValue(), ar.getError());
			return;
		}

		// anything other than no status yet or 100 Continue ends the write
		if (owner.client.options.statusCode != 0 &&
			owner.client.options.statusCode != 100)
		{
			callback.complete(ar.getValue());
			return;
		}

		// Client setup runs once per connection, guarded by the flag that HeaderWriter also sets.
		if (!owner.initialized)
		{
			owner.initialized = true;
			HttpUtils.initialize(owner.client);
		}

		// With no bytes pending the request is finished here.
		if (count == 0)
		{
			owner.done = true;
			callback.complete(ar.getValue());
		}
		else
		{
			owner.client.writeAsync(owner.request, buffer, 0, count, new ReadResponseCallback(this), null);
		}
	}
}
