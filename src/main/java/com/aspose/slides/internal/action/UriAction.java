/*
 * Action identified by a URI, a local name and a strict flag, compared field by field with other
 * UriAction instances so ActionRegistry.register can reuse an equal one; its fixed prefix lets
 * generateKey build keys for it.
 */
package com.aspose.slides.internal.action;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.StringHelper;

public class UriAction extends Action
{
    private String localName;
    private String uri;
    private boolean strict;

    public UriAction(String uri, boolean strict)
    {
        if (uri == null)
            throw new NullReferenceException("uri must not be null");
        this.uri = uri;
        this.strict = strict;
    }

    @Override
    public boolean matches(Action other)
    {
        if (other == null)
            throw new NullReferenceException("other must not be null");
        // Actions of any other class never match, whatever their fields or key.
        if (!TypeChecks.isInstance(other, UriAction.class))
            return false;
        UriAction uriAction = (UriAction)other;
        if (!StringHelper.areEqual(this.getLocalName(), uriAction.getLocalName()))
            return false;
        if (!StringHelper.areEqual(this.getUri(), uriAction.getUri()))
            return false;
        // The same URI with different strict flags counts as two actions, so a registry keeps
        // both.
        return this.isStrict() == uriAction.isStrict();
    }

    @Override
    public String getPrefix()
    {
        // Every instance shares this prefix, so generated keys differ only by the registry counter
        // appended to it.
        return StringHelper.concat("aps-", ActionPrefix.DEFAULT.getValue());
    }

    public final String getLocalName()
    {
        return this.localName;
    }

    public final String getUri()
    {
        return this.uri;
    }

    public final boolean isStrict()
    {
        return this.strict;
    }
}
