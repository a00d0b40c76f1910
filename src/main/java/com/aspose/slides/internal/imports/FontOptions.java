/*
 * Carries the settings that ApsLoader copies into its user agent: an embedded flag, a map from
 * names to rectangles, a generic flag, a name, a resource store, a stream provider and a default
 * size. Values are stored exactly as set, with no checks.
 */
package com.aspose.slides.internal.imports;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.drawing.RectangleF;

public class FontOptions
{
    private com.aspose.slides.internal.services.ResourceStore resource;
    private String name;
    private StreamProvider stream = null;
    private boolean embedded = false;
    /**
     * Null until setFontMap is called; ApsLoader passes it to the user agent unchanged, null
     * included.
     */
    private Dictionary<String, RectangleF> fontMap = null;
    private boolean flag = false;
    /**
     * Starts at 96 and has no setter in this class; ApsLoader uses it as both the source and the
     * target resolution.
     */
    private int defaultSize = 96;

    public final com.aspose.slides.internal.services.ResourceStore getResource()
    {
        return resource;
    }

    public final StreamProvider getStream()
    {
        return stream;
    }

    public final void setFontMap(Dictionary<String, RectangleF> value)
    {
        fontMap = value;
    }

    public final void setStream(StreamProvider value)
    {
        stream = value;
    }

    public final void setName(String value)
    {
        name = value;
    }

    public final void setEmbedded(boolean value)
    {
        embedded = value;
    }

    public final Dictionary<String, RectangleF> getFontMap()
    {
        return fontMap;
    }

    public final void setFlag(boolean value)
    {
        flag = value;
    }

    public final boolean isEmbedded()
    {
        return embedded;
    }

    public final boolean isFlag()
    {
        return flag;
    }

    public final int getDefaultSize()
    {
        return defaultSize;
    }

    public final String getName()
    {
        return name;
    }
}
