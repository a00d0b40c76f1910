/*
 * Adapts a chunk filter to the connection, passing each result and the fixed flag to filterChunk.
 */
package com.aspose.slides.internal.http;

class FilterCallback extends ChunkFilter
{
	final HttpConnection owner;
	final boolean flag;

	FilterCallback(HttpConnection owner, boolean flag)
	{
		this.owner = owner;
		this.flag = flag;
	}

	@Override
	public boolean accept(AsyncResult ar2)
	{
		return owner.filterChunk(ar2, flag);
	}
}
