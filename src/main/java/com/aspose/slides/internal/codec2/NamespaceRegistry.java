/*
 * Wraps a list of LabeledList entries and keeps a parallel list of their names, so that uris at i
 * is the name of namespaces at i. get gives positional access, and contains answers membership by
 * name.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.List;

public class NamespaceRegistry
{
    private final List<LabeledList> namespaces;
    private final List<String> uris;

    public NamespaceRegistry(List<LabeledList> namespaces)
    {
        this.namespaces = namespaces;
        // Names are captured once here, so contains reflects the entries as they were at
        // construction.
        this.uris = new List<String>(namespaces.size());
        for (int i = 0; i < namespaces.size(); i++)
        {
            uris.addItem(namespaces.get_Item(i).getName());
        }
    }

    public final int count()
    {
        return uris.size();
    }

    public final LabeledList get(int i)
    {
        return namespaces.get_Item(i);
    }

    public final boolean contains(String ns)
    {
        return uris.containsItem(ns);
    }
}
