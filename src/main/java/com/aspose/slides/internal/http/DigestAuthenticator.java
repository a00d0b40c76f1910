/*
 * Answers Digest challenges by keeping one parsed session per request, credentials and nonce in a
 * process-wide synchronized table, then letting that session authorize the request. authenticate
 * parses the challenge, then reuses or stores the session before authorizing. preAuthenticate only
 * looks up an existing entry. Every cache access goes through getCache, which purges stale entries
 * under the table's lock once ten or more are held.
 */
package com.aspose.slides.internal.http;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class DigestAuthenticator implements Authenticator
{
	static final Hashtable digestCache = Hashtable.sync(new Hashtable());

	/**
	 * Below ten entries nothing is purged. Otherwise it marks sessions last used more than
	 * 6000000000 ticks before now, lowering limit to each marked session's last access so later
	 * ones must be older still. Removal waits until the key walk ends, so the table is not changed
	 * while its keys are iterated.
	 */
	static void purgeExpired(int count)
	{
		if (count < 10)
		{
			return;
		}

		DateTimeValue limit = DateTimeValue.MAX_VALUE.copy();
		DateTimeValue now = DateTimeValue.getNow().copy();

		ArrayList removes = null;

		Iterator iterator = digestCache.getKeys().iterator();
		while (iterator.hasNext())
		{
			int key = (Integer) iterator.next();
			DigestSession session = (DigestSession) digestCache.get_Item(TypeChecks.box(key));

			if (DateTimeValue.isBefore(session.getLastAccess(), limit) &&
				DateTimeValue.subtract(now, session.getLastAccess()).getTicks() > 6000000000L)
			{
				session.getLastAccess().copyTo(limit);

				if (removes == null)
				{
					removes = new ArrayList();
				}

				removes.addItem(TypeChecks.box(key));
			}
		}

		if (removes != null)
		{
			Iterator removeIterator = removes.iterator();
			while (removeIterator.hasNext())
			{
				int key = (Integer) removeIterator.next();
				digestCache.removeItem(TypeChecks.box(key));
			}
		}
	}

	static Hashtable getCache()
	{
		Hashtable digestCache = DigestAuthenticator.digestCache;
		synchronized (digestCache.getSyncRoot())
		{
			purgeExpired(digestCache.size());
			return digestCache;
		}
	}

	@Override
	public AuthResult authenticate(String header_value, AuthRequest request_info, Credentials creds)
	{
		if (creds == null || header_value == null)
		{
			return null;
		}

		if (StringHelper.compareTo(
			StringHelper.toLowerCase(StringHelper.trim(header_value)), "digest") == -1)
		{
			return null;
		}

		DigestRequestInfo ri = (DigestRequestInfo) TypeChecks.<DigestRequestInfo>tryCast(request_info, DigestRequestInfo.class);

		if (ri == null)
		{
			return null;
		}

		DigestSession ds = new DigestSession();

		if (!ds.parseChallenge(header_value))
		{
			return null;
		}

		// The key mixes the request key, credentials and nonce hashes by XOR, so a different nonce
		// normally maps to a different entry.
		int hash = ri.getRequestKey().hashCode() ^ creds.hashCode() ^ ds.getNonce().hashCode();
		DigestSession cached_ds = (DigestSession) getCache().get_Item(TypeChecks.box(hash));

		boolean add = cached_ds == null;

		// A cached session is refreshed from the new challenge before use; if that parse fails,
		// nothing is authorized.
		if (!add)
		{
			if (!cached_ds.parseChallenge(header_value))
			{
				return null;
			}

			ds = cached_ds;
		}

		if (add)
		{
			getCache().addItem(TypeChecks.box(hash), ds);
		}

		return ds.authorize(request_info, creds);
	}

	@Override
	public String getAuthenticationType()
	{
		return "Digest";
	}

	@Override
	public AuthResult preAuthenticate(AuthRequest request_info, Credentials creds)
	{
		DigestRequestInfo ri = (DigestRequestInfo) TypeChecks.<DigestRequestInfo>tryCast(
			request_info, DigestRequestInfo.class);

		if (ri == null)
		{
			return null;
		}

		if (creds == null)
		{
			return null;
		}

		// This lookup uses the request key and credentials only, with no challenge, and returns
		// null when nothing is stored under that key.
		int hash = ri.getRequestKey().hashCode() ^ creds.hashCode();
		DigestSession session = (DigestSession) getCache().get_Item(TypeChecks.box(hash));

		if (session == null)
		{
			return null;
		}

		return session.authorize(request_info, creds);
	}

}
