/*
 * Reads and writes a sheet-protection element whose data sits only in attributes. readAttributes
 * parses a password and sixteen boolean flags, readContent skips every child element, and write
 * emits only the attributes whose values differ from those set in setDefaults. A password equal to
 * the default 65535 is never written back.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.lookup.KeywordTable;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.UInt16Parser;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SheetProtectionElement extends ElementDataBase {

	public abstract static class Holder extends Delegate
	{
	}

	public abstract static class Applier extends Delegate
	{

		public abstract void apply(SheetProtectionElement value);
	}

	/**
	 * Indexes 0 to 16 line up with the cases of both switches in readAttributes. readContent also
	 * looks child names up here, but every child ends in its skip branch.
	 */
	private static final KeywordTable attributeNames = new KeywordTable("password", "sheet", "objects", "scenarios",
		"formatCells", "formatColumns", "formatRows", "insertColumns", "insertRows", "insertHyperlinks", "deleteColumns",
		"deleteRows", "selectLockedCells", "sort", "autoFilter", "pivotTables", "selectUnlockedCells");

	/**
	 * Stored in an int and masked to its low 16 bits on output; the default 65535 is the value
	 * that write leaves out.
	 */
	private int password;
	private boolean sheet;
	private boolean objects;
	private boolean scenarios;
	private boolean formatCells;
	private boolean formatColumns;
	private boolean formatRows;
	private boolean insertColumns;
	private boolean insertRows;
	private boolean insertHyperlinks;
	private boolean deleteColumns;
	private boolean deleteRows;
	private boolean selectLockedCells;
	private boolean sort;
	private boolean autoFilter;
	private boolean pivotTables;
	private boolean selectUnlockedCells;

	public SheetProtectionElement() {

		initialize();
	}

	/**
	 * Five flags start false (sheet, objects, scenarios, selectLockedCells, selectUnlockedCells)
	 * and are written only when true. The other eleven start true and are written only when false.
	 */
	@Override
	protected void setDefaults() {
		password = 65535;
		sheet = false;
		objects = false;
		scenarios = false;
		formatCells = true;
		formatColumns = true;
		formatRows = true;
		insertColumns = true;
		insertRows = true;
		insertHyperlinks = true;
		deleteColumns = true;
		deleteRows = true;
		selectLockedCells = false;
		sort = true;
		autoFilter = true;
		pivotTables = true;
		selectUnlockedCells = false;
	}

	@Override
	protected void initDelegates() {

	}

	/**
	 * Populates the object from the reader through load, where the no-argument constructor calls
	 * initialize instead.
	 */
	public SheetProtectionElement(XmlReader xmlReader) {

		load(xmlReader);
	}

	@Override
	protected void readContent(XmlReader xmlReader) {

		// Captured before readAttributes moves the reader; the loop ends at the matching end
		// element with this qualified name.
		String elementDepthPath = xmlReader.getName();

		readAttributes(xmlReader);
		// Checked after readAttributes has moved back to the element. An empty element has no end
		// tag, so the loop would otherwise run into the siblings that follow.
		if (xmlReader.isEmptyElement()) {
			return;
		}

		// set after skip(), which already leaves the reader on the next node
		boolean skipped = false;
		// node type 1 is an element, 15 an end element
		while ((skipped && !xmlReader.isEof() || xmlReader.read())
			&& (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getName(), elementDepthPath))) {
			skipped = false;
			if (xmlReader.getNodeType() != 1) {
				continue;
			}
			// The switch has only a default branch, so every child, whatever its index, is skipped
			// with its whole subtree, and no child ever changes a field.
			int elid = attributeNames.indexOf(xmlReader.getName());

			switch (elid) {
				default:
					// Example: two unknown children in a row. skip on the first leaves the reader
					// on the second, and the flag makes the loop test that node instead of reading
					// past it.
					xmlReader.skip();
					skipped = true;
					break;
			}
		}
	}

	private void readAttributes(XmlReader xmlReader) {

		// Each attribute is tried by its local name first and then by getNonStrictName; a name
		// found by neither is ignored and the default stays.
		while (xmlReader.moveToNextAttribute()) {
			// namespace declarations carry no data
			if ("xmlns".equals(xmlReader.getPrefix())) {
				continue;
			}
			boolean strictTypeNameMatched = true;
			switch (attributeNames.indexOf(xmlReader.getLocalName())) {
				case 0:
					// The same UInt16Parser call appears again in the non-strict switch, so both
					// must change together.
					password = UInt16Parser.parse(xmlReader.getValue(), 0x203);
					break;

				case 1:
					sheet = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 2:
					objects = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 3:
					scenarios = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 4:
					formatCells = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 5:
					formatColumns = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 6:
					formatRows = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 7:
					insertColumns = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 8:
					insertRows = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 9:
					insertHyperlinks = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 10:
					deleteColumns = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 11:
					deleteRows = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 12:
					selectLockedCells = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 13:
					sort = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 14:
					autoFilter = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 15:
					pivotTables = XmlConvert.toBoolean(xmlReader.getValue());
					break;

				case 16:
					selectUnlockedCells = XmlConvert.toBoolean(xmlReader.getValue());
					break;
				default:
					strictTypeNameMatched = false;
					break;
			}

			// This switch mirrors the first one case for case; a change to how one attribute is
			// parsed must be made in both.
			if (!strictTypeNameMatched) {
				// retry with the non-strict form of the attribute name
				int attrId = attributeNames.indexOf(getNonStrictName(xmlReader));
				switch (attrId) {
					case 0:
						password = UInt16Parser.parse(xmlReader.getValue(), 0x203);
						break;

					case 1:
						sheet = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 2:
						objects = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 3:
						scenarios = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 4:
						formatCells = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 5:
						formatColumns = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 6:
						formatRows = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 7:
						insertColumns = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 8:
						insertRows = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 9:
						insertHyperlinks = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 10:
						deleteColumns = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 11:
						deleteRows = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 12:
						selectLockedCells = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 13:
						sort = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 14:
						autoFilter = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 15:
						pivotTables = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					case 16:
						selectUnlockedCells = XmlConvert.toBoolean(xmlReader.getValue());
						break;

					default:
						break;
				}
			}
		}

		// Returns the reader from the last attribute to the element, so readContent's
		// isEmptyElement check applies to the element itself.
		xmlReader.moveToElement();
	}

	@Override
	protected void initLists() {
	}

	@Override
	public void write(final String nsPrefix,
		final StrictUriMappingWriter xmlWriter,
		final String elementName) {

		// Paired with writeEndElement at the end; no child element is ever written, which matches
		// readContent discarding all children.
		xmlWriter.writeAttribute(nsPrefix, elementName, null);

		// Only the low 16 bits are compared. For example, 0x1FFFF masks to 0xFFFF and is omitted
		// just like the default, while any other value is formatted with "X4".
		if ((password & 0xffff) != 0xffff) {
			xmlWriter
				.writeUriAttribute("password", NumberFormatter.format(password & 0xffff & 0xffff, "X4"));
		}

		// A flag read with its default value is dropped on output, so sheet appears only as "1"
		// and formatCells only as "0".
		if (sheet) {
			xmlWriter.writeUriAttribute("sheet", sheet ? "1" : "0");
		}

		if (objects) {
			xmlWriter.writeUriAttribute("objects", objects ? "1" : "0");
		}

		if (scenarios) {
			xmlWriter.writeUriAttribute("scenarios", scenarios ? "1" : "0");
		}

		if (!formatCells) {
			xmlWriter.writeUriAttribute("formatCells", formatCells ? "1" : "0");
		}

		if (!formatColumns) {
			xmlWriter.writeUriAttribute("formatColumns", formatColumns ? "1" : "0");
		}

		if (!formatRows) {
			xmlWriter.writeUriAttribute("formatRows", formatRows ? "1" : "0");
		}

		if (!insertColumns) {
			xmlWriter.writeUriAttribute("insertColumns", insertColumns ? "1" : "0");
		}

		if (!insertRows) {
			xmlWriter.writeUriAttribute("insertRows", insertRows ? "1" : "0");
		}

		if (!insertHyperlinks) {
			xmlWriter.writeUriAttribute("insertHyperlinks", insertHyperlinks ? "1" : "0");
		}

		if (!deleteColumns) {
			xmlWriter.writeUriAttribute("deleteColumns", deleteColumns ? "1" : "0");
		}

		if (!deleteRows) {
			xmlWriter.writeUriAttribute("deleteRows", deleteRows ? "1" : "0");
		}

		if (selectLockedCells) {
			xmlWriter.writeUriAttribute("selectLockedCells", selectLockedCells ? "1" : "0");
		}

		if (!sort) {
			xmlWriter.writeUriAttribute("sort", sort ? "1" : "0");
		}

		if (!autoFilter) {
			xmlWriter.writeUriAttribute("autoFilter", autoFilter ? "1" : "0");
		}

		if (!pivotTables) {
			xmlWriter.writeUriAttribute("pivotTables", pivotTables ? "1" : "0");
		}

		if (selectUnlockedCells) {
			xmlWriter.writeUriAttribute("selectUnlockedCells", selectUnlockedCells ? "1" : "0");
		}
		xmlWriter.writeEndElement();
	}
}
