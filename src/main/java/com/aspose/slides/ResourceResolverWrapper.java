/*
 * Resolves URIs and opens resources through the shared default resolver first, then falls back to
 * an optional external resolver, and returns null when neither resolves.
 */
package com.aspose.slides;

import com.aspose.slides.internal.fileio.SeekableStream;

class ResourceResolverWrapper {
    private final IExternalResourceResolver resolver;
    private final DefaultResourceResolver baseResolver;

    public ResourceResolverWrapper(IExternalResourceResolver resolver) {
        this.resolver = resolver;
        this.baseResolver = DefaultResourceResolver.INSTANCE;
    }

    public SeekableStream getEntity(String absoluteUri) {
        // The default resolver claims a URI it can resolve with a null base. Otherwise the
        // external resolver is cast, so it must be an ExternalResourceResolver.
        if (baseResolver.resolveUri(null, absoluteUri) != null)
            return baseResolver.getEntity(absoluteUri);

        IExternalResourceResolver resolver = this.resolver;
        if (resolver != null)
            return ((ExternalResourceResolver) resolver).getEntityInternal(absoluteUri);

        return null;
    }

    public String resolveUri(String baseUri, String relativeUri) {
        String result = this.baseResolver.resolveUri(baseUri, relativeUri);
        if (result == null) {
            IExternalResourceResolver resolver = this.resolver;
            if (resolver != null)
                result = resolver.resolveUri(baseUri, relativeUri);
        }

        return result;
    }
}
