/*
 * Exception for HTTP failures that carries a numeric error code, 16 unless a constructor sets it,
 * and optionally the response involved.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.exceptions.InvalidOperationException;

public class HttpException extends InvalidOperationException
{
	private int errorCode = 16;
	private HttpResponseBase context;

	public HttpException()
	{
		super();
	}

	public HttpException(String message)
	{
		super(message);
	}

	public HttpException(String m, int ec)
	{
		super(m);
		errorCode = ec;
	}

	/**
	 * Only this constructor records the response.
	 */
	public HttpException(String message, com.aspose.slides.exceptions.Exception e, int error, HttpResponseBase result)
	{
		super(message, e);
		this.errorCode = error;
		this.context = result;
	}

	public HttpException(String message, RuntimeException e, int berr)
	{
		super(message, e);

		errorCode = berr;
	}

	public int getErrorCode()
	{
		return errorCode;
	}
}
