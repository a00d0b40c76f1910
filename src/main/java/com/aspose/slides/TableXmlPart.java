/*
 * An XML document for a spreadsheet table part. Its element registry, shared by all instances
 * through a static field, creates TableElement for the SpreadsheetML table element and default
 * elements for everything else, which is why the cast in getTableElement holds.
 */
package com.aspose.slides;

class TableXmlPart extends XmlPartDocument {

    public TableXmlPart(XmlPackage package1) {
        super(package1);
    }

    final TableElement getTableElement() {
        return (TableElement)getElement("table", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
    }

    static XmlElementRegistry namespaceManager;

    static
    {
        namespaceManager = new XmlElementRegistry("http://schemas.openxmlformats.org/spreadsheetml/2006/main", XmlPartElement.getDefaultFactory());

        namespaceManager.register(
            "http://schemas.openxmlformats.org/spreadsheetml/2006/main",
            "table",
            TableElement.createFactory()
        );
    }

    @Override
    protected XmlElementRegistry getElementRegistry() {
        return namespaceManager;
    }
    
}
