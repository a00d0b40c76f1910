/*
 * An XML text writer that never fails a namespace lookup for a non-empty prefix. lookupNamespace
 * asks the base writer first, and when the prefix is unbound, registerPrefix builds a namespace
 * URI from the content type given at construction and the prefix. It records that URI and pushes
 * the binding, and the base lookup is then repeated so the caller gets the new URI. The content
 * type is fixed per writer, so each prefix maps to exactly one generated URI.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.Xml.TextWriter;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;
import com.aspose.slides.ms.System.StringHelper;

public class ContentTypeXmlWriter extends XmlTextWriter
{
    private final Dictionary<String, String> prefixToUri = new Dictionary<String, String>();
    private final String contentType;

    public ContentTypeXmlWriter(TextWriter textWriter, String contentType)
    {
        super(textWriter);
        // The content type is part of every generated key and URI, so a null or empty value is
        // refused up front.
        if (StringHelper.isNullOrEmpty(contentType))
            throw new ArgumentNullException("contentType");

        this.contentType = contentType;
    }

    private void registerPrefix(String prefix)
    {
        if (prefix == null)
            throw new ArgumentNullException("prefix");

        String key = StringHelper.format("{0}:{1}", prefix, this.contentType);
        String uri = StringHelper.format("http://vendor.example/2017/12/fake/namespace/for/prefix/{0}/{1}", this.contentType, prefix);
        // lookupPrefix returns the prefix already bound to this URI, if any; a second prefix for
        // the same generated URI is refused with InvalidOperationException instead of being bound.
        String existingUri = lookupPrefix(uri);

        if (existingUri != null)
            throw new InvalidOperationException(StringHelper.format("Uri already exists \"{0}\"", uri));
        else if (!this.prefixToUri.containsKey(key))
            this.prefixToUri.addItem(key, uri);

        // The binding is pushed even when the key was already recorded, so the prefix becomes
        // resolvable in the writer's current scope.
        pushNamespace(prefix, uri);
    }

    // Unknown prefixes get a generated namespace instead of failing the lookup.
    @Override
    public String lookupNamespace(String prefix)
    {
        // A null or empty prefix names the default namespace, so no URI is generated for it and
        // the base answer, null or not, is returned as is.
        if (StringHelper.isNullOrEmpty(prefix))
            return super.lookupNamespace(prefix);

        String modified = super.lookupNamespace(prefix);
        if (modified == null)
            registerPrefix(prefix);
        return super.lookupNamespace(prefix);
    }
}
