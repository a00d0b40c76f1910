/*
 * Models a cell-content deletion entry in ODF table change tracking. It reads a table:id attribute
 * plus cell-address and change-track-table-cell children from an XmlReader and writes them back in
 * that order. No children are created up front, so every part is optional on output and write
 * emits only those that are not null.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.names.NameIndex;

public class CellContentDeletion extends ElementDataBase {
	/**
	 * Indexes 0 and 1 are child element local names matched in read; index 2 is the qualified
	 * attribute name matched in readAttributes.
	 */
	private static final NameIndex ATTRIBUTE_NAMES = new NameIndex("cell-address", "change-track-table-cell", "table:id");
	private CellAddress cellAddress;
	private String tableId;
	private CellAddress.AdderBase addCellAddressCallback;
	private ChangeTrackTableCell.AdderBase addChangeTrackTableCellCallback;
	private ChangeTrackTableCell changeTrackTableCell;
	private ChangeTrackTableCell.SetterBase setChangeTrackTableCellCallback;
	private CellAddress.SetterBase setCellAddressCallback;

	public CellContentDeletion() {
		init();
	}

	public CellContentDeletion(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		load(reader);
	}

	/**
	 * Looks up each attribute's qualified name first and, if that is not table:id, retries with
	 * the name from canonicalAttributeName. Namespace declarations and all other attributes are
	 * ignored. The closing moveToElement puts the reader back on the element so read can test
	 * isEmptyElement.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		while (true) {
			if (reader.moveToNextAttribute() == false) {
				break;
			}

			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}

			int index = ATTRIBUTE_NAMES.indexOf(reader.getName());
			boolean processed = true;

			switch (index) {
			case 2: {
				tableId = reader.getValue();
				break;
			}
			default: {
				processed = false;
				break;
			}
			}

			if (!processed) {
				index = ATTRIBUTE_NAMES.indexOf(canonicalAttributeName(reader));

				switch (index) {
				case 2: {
					tableId = reader.getValue();
					break;
				}
				}
			}
		}

		reader.moveToElement();
	}

	/**
	 * Nothing needs a default, because every field is a reference that starts null.
	 */
	@Override
	protected void reset() {
	}

	/**
	 * Uses the same child loop as the other elements here. It stops at EOF or at the end tag (node
	 * type 15) with this element's local name and acts only on element nodes (type 1). After a
	 * skip it does not call read again, because skip has already advanced to the next node.
	 */
	@Override
	protected void read(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getLocalName();

		readAttributes(reader);

		// A self-closing element has no end tag to wait for.
		if (reader.isEmptyElement()) {
			return;
		}

		boolean done = false;

		for (;;) {
			// after a skip the reader already stands on the next node
			if (!(done && reader.isEof() == false || reader.read())) {
				return;
			}

			if (reader.getNodeType() == 15 && com.aspose.slides.ms.System.StringUtil.isSameName(reader.getLocalName(), elementName)) {
				return;
			}

			done = false;

			if (reader.getNodeType() != 1) {
				continue;
			}

			int index = ATTRIBUTE_NAMES.indexOf(reader.getLocalName());

			// A repeated cell-address or change-track-table-cell keeps only the last one read; any
			// other child is skipped with its subtree.
			switch (index) {
			case 0: {
				cellAddress = new CellAddress(reader);
				break;
			}
			case 1: {
				changeTrackTableCell = new ChangeTrackTableCell(reader);
				break;
			}
			default: {
				reader.skip();
				done = true;
				break;
			}
			}
		}
	}

	/**
	 * Every part is null-checked. An instance from the default constructor, whose initChildren
	 * creates nothing, therefore writes an element with no attributes and no children.
	 */
	@Override
	public void write(String elementPrefix, com.aspose.slides.internal.codec2.StrictUriMappingWriter writer,
			String elementName) {
		writer.writeAttribute(elementPrefix, elementName, null);

		if (tableId != null) {
			writer.writeUriAttribute("table:id", tableId);
		}

		if (cellAddress != null) {
			cellAddress.write("table", writer, "cell-address");
		}

		if (changeTrackTableCell != null) {
			changeTrackTableCell.write("table", writer, "change-track-table-cell");
		}

		writer.endElement();
	}

	@Override
	protected void initChildren() {
	}

	/**
	 * Four delegates, each overriding only getDelegateId with a fixed string.
	 */
	@Override
	protected void initCallbacks() {
		addCellAddressCallback = new CellAddress.AdderBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.AddCellAddressInternal()";
			}
		};

		setCellAddressCallback = new CellAddress.SetterBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.SetCellAddressInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellAddressElementData)";
			}
		};

		addChangeTrackTableCellCallback = new ChangeTrackTableCell.AdderBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.AddChangeTrackTableCellInternal()";
			}
		};

		setChangeTrackTableCellCallback = new ChangeTrackTableCell.SetterBase() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_CellContentDeletionElementData.SetChangeTrackTableCellInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ChangeTrackTableCellElementData)";
			}
		};
	}
}
