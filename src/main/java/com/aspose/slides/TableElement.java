/*
 * Wraps a table XML element and gives typed access to its id, ref, name and displayName
 * attributes. It also supplies a resolver that makes the XML document create this class for
 * matching nodes, which TableXmlPart registers for the SpreadsheetML table element.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.es;

class TableElement extends XmlPartElement
{

    public TableElement(String prefix, String namespaceUri, String localName, XmlDocument doc)
    {
        super(prefix, namespaceUri, localName, doc);
    }

    final void setId(long id)
    {
        // The long id is narrowed to int by the cast, so values above Integer.MAX_VALUE wrap.
        setIntAttribute("id", "", (int)id);
    }

    final void setRef(String ref)
    {
        setAttribute("ref", "", ref);
    }

    final String getRef()
    {
        return getAttribute("ref", "");
    }

    final void setName(String name)
    {
        setAttribute("name", "", name);
    }

    final void setDisplayName(String displayName)
    {
        setAttribute("displayName", "", displayName);
    }

    static IXmlResolver createFactory()
    {
        return new ElementFactory();
    }

    static class ElementFactory implements IXmlResolver
    {
        @Override
        public final es resolveXmlNode(String prefix, String namespaceUri, String localName, XmlDocument doc)
        {
            return new TableElement(prefix, namespaceUri, localName, doc);
        }
    }
}
