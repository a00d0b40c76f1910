/*
 * Answers resource requests through an optional external resolver. The requested URI is resolved
 * against the base URI given at construction, and the stream for the resolved entity is read fully
 * into memory and returned as resource data. Null comes back when there is no resolver, when the
 * URI resolves to null, or when no stream is produced.
 */
package com.aspose.slides;

import com.aspose.slides.internal.events.ResourceResolveHandler;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.resources.ResourceData;
import com.aspose.slides.internal.resources.ResourceRequestArgs;

class ExternalResourceLoader implements ResourceResolveHandler {
    public ExternalResourceLoader(IExternalResourceResolver resolver, String baseUriString) {
        this.resolver = resolver;
        this.baseUri = baseUriString;
    }

    private final IExternalResourceResolver resolver;
    private final String baseUri;

    /**
     * Reads in 32 KB chunks until read returns zero or less, then returns the collected bytes; the
     * memory stream is disposed whether or not reading throws.
     */
    private byte[] readAllBytes(SeekableStream str) {
        byte[] buf = new byte[32768];
        MemoryStream ms = new MemoryStream();
        try {
            while (true) {
                int read = str.read(buf, 0, buf.length);
                if (read <= 0) {
                    return ms.toArray();
                }
                ms.write(buf, 0, read);
            }
        } finally {
            ms.dispose();
        }
    }

    @Override
    public final ResourceData resolveResource(Object sender,
                                              ResourceRequestArgs args) {
        if (resolver == null)
            return null;
        String pb = resolver.resolveUri(baseUri, args.getUri());
        if (pb != null) {
            // The entity stream is disposed after it is read, even when reading throws.
            SeekableStream stream = SeekableStream.fromJava(resolver.getEntity(pb));
            if (stream != null) {
                try {
                    return new ResourceData(readAllBytes(stream));
                } finally {
                    stream.dispose();
                }
            }
        }
        return null;
    }
}
