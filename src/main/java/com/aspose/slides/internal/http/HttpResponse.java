/*
 * Wraps a finished HTTP exchange. The constructor copies status, headers, URI and body stream from
 * the request options, parses Content-Length, stores cookies, and wraps the body for gzip or
 * deflate decoding. Reads go through getResponseStream, which refuses use after dispose and yields
 * an empty stream for HEAD or no body. close and dispose share the body release; dispose also
 * marks the object so later guarded calls throw.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.exceptions.ObjectDisposedException;
import com.aspose.slides.internal.compression.DeflateDecodeStream;
import com.aspose.slides.internal.compression.GzipDecodeStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.LongParser;
import com.aspose.slides.ms.System.NameValueMap;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;

import java.util.Iterator;

public class HttpResponse extends HttpResponseBase implements IDisposable
{
	private boolean disposed;

	private CookieJar cookieJar;
	private Uri connection;
	private String method;
	private HeaderCollection headers;
	private NameValueMap requestHeaders;
	private int statusCode;
	private String requestUri;
	private SeekableStream responseStream;
	private long contentLength;
	private CookieFilter cookieFilter;

	HttpResponse(Uri uri, String method, HttpRequestOptions e, CookieFilter cookieContainer)
	{
		this.connection = uri;
		this.method = method;
		this.headers = e.headers;
		this.requestHeaders = e.requestHeaders;
		this.statusCode = e.statusCode;
		this.requestUri = e.requestUri;
		responseStream = e.responseStream;

		// Content length stays -1 when the header is missing, empty or unparseable, or when its
		// lookup throws: "abc" gives -1 and "512" gives 512.
		Integer unknownLength = -1;
		contentLength = TypeChecks.convertTo(unknownLength, 9);
		try
		{
			String cl = headers.get_Item("Content-Length");
			boolean parsed;
			long[] result = new long[] { contentLength };
			if (!StringHelper.isNullOrEmpty(cl) && LongParser.tryParse(cl, result))
			{
				parsed = true;
			}
			else
			{
				parsed = false;
			}

			contentLength = result[0];

			if (!parsed)
			{
				contentLength = TypeChecks.convertTo(unknownLength, 9);
			}
		}
		catch (RuntimeException ex)
		{
			contentLength = TypeChecks.convertTo(unknownLength, 9);
		}

		// Cookies are parsed only when a filter is supplied.
		if (cookieContainer != null)
		{
			cookieFilter = cookieContainer;
			processSetCookieHeaders();
		}

		// At most one decoder is applied. It is chosen by the exact header value and used only
		// when the matching accept flag is set; otherwise the body stays as received.
		String contentEncoding = headers.get_Item("Content-Encoding");
		// bit 0 of the accepted encodings enables gzip, bit 1 enables deflate
		if ("gzip".equals(contentEncoding) && (e.getAcceptEncoding().getFlags() & 1) != 0)
		{
			responseStream = new GzipDecodeStream(responseStream, 1);
		}
		else if ("deflate".equals(contentEncoding) && (e.getAcceptEncoding().getFlags() & 2) != 0)
		{
			responseStream = new DeflateDecodeStream(responseStream, 1);
		}
	}

	private void checkNotDisposed()
	{
		if (disposed)
		{
			throw new ObjectDisposedException(ObjectHelper.getType(this).getName());
		}
	}

	/**
	 * Set-Cookie2 is consulted only when Set-Cookie is absent, throws, or passes no cookie to the
	 * filter; lookup and parse errors are ignored.
	 */
	private void processSetCookieHeaders()
	{
		HeaderCollection headers = this.headers;
		if (headers == null)
		{
			return;
		}

		boolean processed = false;

		try
		{
			String newCookie = headers.get("Set-Cookie");
			if (newCookie != null)
			{
				processed = addCookies(newCookie);
			}
		}
		catch (RuntimeException e0)
		{
		}

		if (processed)
		{
			return;
		}

		try
		{
			String newCookie = this.headers.get("Set-Cookie2");
			if (newCookie != null)
			{
				addCookies(newCookie);
			}
		}
		catch (RuntimeException e0)
		{
		}
	}

	/**
	 * Disposal is recorded before closing, so guarded getters throw even if close fails.
	 */
	private void disposeInternal(boolean disposing)
	{
		disposed = true;

		if (disposing)
		{
			close();
		}
	}

	/**
	 * A cookie with an empty domain is bound to the connection host as host-only. A secure cookie
	 * is kept only if its domain is allowed for the connection. The result is true only when some
	 * cookie was handed to the filter.
	 */
	private boolean addCookies(String newCookie)
	{
		if (cookieJar == null)
		{
			cookieJar = new CookieJar();
		}

		Iterator iterator = new CookieParser(newCookie).parse().iterator();

		boolean added = false;

		while (iterator.hasNext())
		{
			Cookie cookie = (Cookie) iterator.next();

			if ("".equals(cookie.getDomain()))
			{
				cookie.setDomain(connection.getHost());
				cookie.setHostOnly(true);
			}

			if (!cookie.isSecure() || CookieFilter.isDomainAllowed(connection, cookie.getDomain()))
			{
				cookieJar.add(cookie);
				if (cookieFilter != null)
				{
					cookieFilter.applyCookie(connection, cookie);
					added = true;
				}
			}
		}

		return added;
	}

	@Override public void dispose()
	{
		disposeInternal(true);
	}

	@Override
	public HeaderCollection getHeaders()
	{
		return headers;
	}

	public String getRequestUri()
	{
		checkNotDisposed();

		return requestUri;
	}

	/**
	 * Unlike the body and URI getters, this one and getHeaders stay usable after dispose.
	 */
	public int getStatusCode()
	{
		return statusCode;
	}

	/**
	 * Flushes only when the body stream is an HttpConnection; otherwise it does nothing, and flush
	 * errors are ignored.
	 */
	void flushPending()
	{
		HttpConnection respStream = TypeChecks.<HttpConnection>tryCast(responseStream, HttpConnection.class);

		if (respStream == null)
		{
			return;
		}

		try
		{
			respStream.flush();
		}
		catch (RuntimeException ex)
		{
		}
	}

	@Override
	public SeekableStream getResponseStream()
	{
		checkNotDisposed();

		if (responseStream == null)
		{
			return SeekableStream.Null;
		}

		if (StringHelper.equals(this.method, "HEAD", (short) 5))
		{
			return SeekableStream.Null;
		}

		return responseStream;
	}

	@Override
	public void close()
	{
		// Clearing the field before closing makes any later close a no-op.
		SeekableStream stream = responseStream;

		if (stream != null)
		{
			responseStream = null;
			if (stream != null)
			{
				stream.close();
			}
		}
	}
}
