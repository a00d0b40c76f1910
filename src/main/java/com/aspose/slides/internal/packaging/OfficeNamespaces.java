/*
 * Base for XML part types that share one table mapping the prefixes p14, p15, p159 and a14 to
 * their namespace URIs. The table is filled once at class load and returned by getNamespaces for
 * every subclass.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.Collections.Generic.SortedList;

public abstract class OfficeNamespaces extends XmlPartBase
{
    private static final SortedList<String, String> namespaces;
    
    static
    {
        // getNamespaces hands out this same static instance, so a change made through it would be
        // visible to every part type.
        namespaces = new SortedList<String, String>();
        namespaces.addItem("p14", "http://schemas.microsoft.com/office/powerpoint/2010/main");
        namespaces.addItem("p15", "http://schemas.microsoft.com/office/powerpoint/2012/main");
        namespaces.addItem("p159", "http://schemas.microsoft.com/office/powerpoint/2015/09/main");
        namespaces.addItem("a14", "http://schemas.microsoft.com/office/drawing/2010/main");
    }
    
    @Override
    public SortedList<String, String> getNamespaces()
    {
        return namespaces;
    }
}
