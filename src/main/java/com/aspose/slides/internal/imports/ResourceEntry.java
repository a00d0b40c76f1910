/*
 * Describes a named resource with a text description, an optional Stream and a ContentLength, each
 * stored as given; toString renders it as the name followed by the description in parentheses,
 * e.g. "header (image)".
 */
package com.aspose.slides.internal.imports;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.ms.System.StringHelper;

public class ResourceEntry
{
    /**
     * Shared marker objects, the Stream type object and a string key, each created once when the
     * class initializes.
     */
    public static Object STREAM_TYPE = com.aspose.slides.internal.runtime.Operators.typeOf(Stream.class);
    public static Object HAS_MORE_IMAGES = "HAS_MORE_IMAGES";

    private ContentLength length;
    private Stream stream;
    private Dictionary<Object, Stream> cache = new Dictionary<Object, Stream>();
    private String name;
    private String description;

    public ResourceEntry(String name, String description)
    {
        this.name = name;
        this.description = description;
    }

    public final String getName()
    {
        return name;
    }

    public final void setStream(Stream value)
    {
        stream = value;
    }

    public final void setLength(ContentLength value)
    {
        length = value;
    }

    public final ContentLength getLength()
    {
        return length;
    }

    public final String getDescription()
    {
        return description;
    }

    public final Stream getStream()
    {
        return stream;
    }

    @Override
    public String toString()
    {
        return StringHelper.concat(getName(), " (", getDescription(), ")");
    }
}
