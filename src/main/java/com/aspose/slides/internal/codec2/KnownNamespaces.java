/*
 * Holds static namespace data: a char array for one namespace URI, a ready-made attribute string,
 * and a NamespaceRegistry. The registry is built once in the static initializer from twelve
 * LabeledList entries. Lookups by position follow the order in which the entries are added, and
 * contains checks each entry's getName value.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.StringHelper;

///
/// The class to encapsulate well known namespaces.
///
public class KnownNamespaces
{
    ///
    /// Gets http://schemas.microsoft.com/office/powerpoint/2010/main
    ///
    public static char[] powerpoint2010Namespace = StringHelper.toCharArray("http://schemas.microsoft.com/office/powerpoint/2010/main");

    /**
     * The leading space lets the text follow an element name or an earlier attribute directly. It
     * binds the xml prefix to the standard XML namespace and sets xml:space to preserve.
     */
    static final char[] xmlnsAttributeTemplate = StringHelper.toCharArray(StringHelper.format(" xmlns:xml=\"{0}\" xml:space=\"preserve\"", "http://www.w3.org/XML/1998/namespace"));

    public static NamespaceRegistry knownNamespaces;

    static
    {
        // Insertion order fixes each entry's index in the registry. Only the 2010 main entry is
        // given extra names (transition and contentPart).
        List<LabeledList> namespaces = new List<LabeledList>();
        namespaces.addItem(new LabeledList("http://schemas.openxmlformats.org/officeDocument/2006/relationships"));
        namespaces.addItem(new LabeledList("http://schemas.openxmlformats.org/presentationml/2006/main"));
        namespaces
            .addItem(new LabeledList("http://schemas.openxmlformats.org/drawingml/2006/main"));
        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/drawing/2007/8/2/chart"));
        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/2006/activeX"));

        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/powerpoint/2010/main", new String[] { "transition", "contentPart" }));

        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/powerpoint/2012/main"));
        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/powerpoint/2015/09/main"));
        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/drawing/2015/9/8/chartex"));
        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/drawing/2015/10/21/chartex"));
        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/drawing/2016/5/10/chartex"));
        namespaces.addItem(new LabeledList("http://schemas.microsoft.com/office/drawing/2010/main"));
        knownNamespaces = new NamespaceRegistry(namespaces);
    }
}
