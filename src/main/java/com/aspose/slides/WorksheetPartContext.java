/*
 * Reads worksheet parts and resolves their XML elements through one shared registry for the
 * SpreadsheetML main namespace.
 */
package com.aspose.slides;

class WorksheetPartContext extends XmlPartContext {
	static ElementRegistry worksheetNamespace;

	static {
		// Built once on top of the common registry: worksheet is the root element, and row, c and
		// col map to their element factories.
		worksheetNamespace = new ElementRegistry(
				"http://schemas.openxmlformats.org/spreadsheetml/2006/main",
				CommonElements.getRegistry());
		worksheetNamespace.addRootElement("worksheet",
				WorksheetElement.getFactory());
		worksheetNamespace.addElement(
				"http://schemas.openxmlformats.org/spreadsheetml/2006/main",
				"row", RowElement.getFactory());
		worksheetNamespace.addElement(
				"http://schemas.openxmlformats.org/spreadsheetml/2006/main", "c", CellElement.getFactory());
		worksheetNamespace.addElement(
				"http://schemas.openxmlformats.org/spreadsheetml/2006/main", "col", ColumnElement.getFactory());
	}

	public WorksheetPartContext(PartContent partContentUri) {
		super(partContentUri);
	}

	final WorksheetElement getWorksheet()
	{
	    // Casts the root found under that name and namespace to WorksheetElement.
	    return (WorksheetElement)getRootElement("worksheet", "http://schemas.openxmlformats.org/spreadsheetml/2006/main");
	}

	@Override
	protected ElementRegistry getXmlNamespaces() {
		return worksheetNamespace;
	}
}
