/*
 * Keeps the nested namespace scopes of the markup being read as a stack in a growable array,
 * innermost scope on top. Callers push a scope when they enter an element and pop it when they
 * leave, so the calls must pair. Every query first turns a prefix into a uri by searching from the
 * top scope down. It then checks that uri against the markup-compatibility namespace, the
 * known-namespace list or the scopes' ignorable names and namespace mappings.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.ms.System.StringHelper;

class MarkupContextStack
{
	private int count;
	private NamespaceScope[] scopes = new NamespaceScope[64];

	public final int getDepth() 
    { return count; }

	/**
	 * Index 0 is the top of the stack: with three scopes pushed, getScope(0) returns the last one
	 * pushed and getScope(2) the first.
	 */
	public final NamespaceScope getScope(int i)
	{
		return scopes[count - 1 - i];
	}

	public final String lookupPrefix(String prefix)
	{
		// Later-pushed scopes are searched first, so an inner declaration of a prefix shadows an
		// outer one; the result is null when no scope maps the prefix.
		for (int i = count - 1; i >= 0; --i)
		{
			String uri = scopes[i].lookupUri(prefix);
			if (uri != null)
				return uri;
		}
		return null;
	}

	public final void pushScope(NamespaceScope scope)
	{
        // When the array is full it grows by half plus 8, so 64 slots become 104, and the scopes
        // are copied in order.
        if (count >= scopes.length)
        {
            NamespaceScope[] a = new NamespaceScope[scopes.length + scopes.length / 2 + 8];
            for (int i = 0; i < scopes.length; ++i)
            {
                a[i] = scopes[i];
            }
            scopes = a;
        }
        scopes[count++] = scope;
	}

	public final boolean isMarkupCompatibilityElement(String prefix, String name)
	{
		String uri = lookupPrefix(prefix);
		// A scope is consulted only when it has at least one ignorable name; its namespace
		// mappings are matched against the resolved uri and the element name.
		for (int i = count - 1; i >= 0; --i)
		{
			for (int j = 0; j < scopes[i].getIgnorableCount(); ++j)
			{
				if (scopes[i].hasNamespaceMapping(uri, name))
					return true;
			}
		}
		return "http://schemas.openxmlformats.org/markup-compatibility/2006".equals(uri)
			&& ("AlternateContent".equals(name)
				|| "Choice".equals(name)
				|| "Fallback".equals(name));
	}

    public final NamespaceScope peekScope()
    { return scopes[count - 1]; }
	public final void popScope()
	{
		// Only the count drops, so peekScope and getScope then see the scope below.
		--count;
	}

	public final boolean isNamespaceUnderstood(String prefix)
	{
		String uri = lookupPrefix(prefix);
		if ("http://schemas.openxmlformats.org/markup-compatibility/2006".equals(uri))
			return true;

		// A uri in the known-namespace list is reported as not understood; any other uri counts as
		// understood only when a scope with ignorable names lists it.
		for (int i = 0; i < KnownNamespaces.namespaces.getCount(); ++i)
		{
			if (StringHelper.equals(uri, KnownNamespaces.namespaces.get(i).getUri()))
			{
				return false;
			}
		}

		for (int i = count - 1; i >= 0; --i)
		{
			for (int j = 0; j < scopes[i].getIgnorableCount(); ++j)
			{
				if (scopes[i].hasIgnorableName(uri))
					return true;
			}
		}
		return false;
	}
	public final boolean isIgnorableNamespace(String prefix)
	{
		String uri = lookupPrefix(prefix);
        // An unmapped prefix resolves to null and is compared against the list as null.
        for (int i = 0; i < KnownNamespaces.namespaces.getCount(); ++i)
		{
			if (StringHelper.equals(uri, KnownNamespaces.namespaces.get(i).getUri()))
				return true;
		}
		return false;
	}
}
