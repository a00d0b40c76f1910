/*
 * Resolves external resources through a single XmlUrlResolver: getEntity opens the resource at a
 * URI as a stream, and resolveUri combines a base URI with a relative one.
 */
package com.aspose.slides;

import java.io.InputStream;

/**
 * 
 * Represents methods of resolving an external resource through implementation of {@link IExternalResourceResolver} interface.
 * Handles relative uris and returns a stream of bytes of the requested resource.
 * 
 * 
*/
public class ExternalResourceResolver implements IExternalResourceResolver {
    private final com.aspose.slides.ms.System.Xml.XmlUrlResolver m_xmlUrlResolver;

    public ExternalResourceResolver() {
        m_xmlUrlResolver = new com.aspose.slides.ms.System.Xml.XmlUrlResolver();
    }

    @Override
    public InputStream getEntity(String uri) {
        // A null stream from getEntityInternal becomes a null InputStream.
        com.aspose.slides.internal.fileio.SeekableStream stream = getEntityInternal(uri);
        return stream == null ? null : stream.toInputStream();
    }

    com.aspose.slides.internal.fileio.SeekableStream getEntityInternal(String uri) {
        try {
            Object ret = m_xmlUrlResolver.resolveEntity(new com.aspose.slides.ms.System.XmlUri(uri), "", com.aspose.slides.internal.runtime.TypeChecks.toType(com.aspose.slides.internal.fileio.SeekableStream.class));
            return com.aspose.slides.internal.runtime.TypeChecks.cast(ret, com.aspose.slides.internal.fileio.SeekableStream.class);
        } catch (UnsupportedOperationException ignored) {
            return null;
        }
    }

    @Override
    public String resolveUri(String baseUri, String relativeUri) {
        try {
            return m_xmlUrlResolver.resolveUri(new com.aspose.slides.ms.System.XmlUri(baseUri), relativeUri).toString();
        } catch (RuntimeException ignored) {
            return null;
        }
    }
}
