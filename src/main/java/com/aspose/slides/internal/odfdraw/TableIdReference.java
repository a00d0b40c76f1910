/*
 * Holds one optional table:id attribute for an element read from an XmlReader and written back
 * through a StrictUriMappingWriter. Every child element is skipped on read, so only that attribute
 * survives a round trip.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.names.NameIndex;

public class TableIdReference extends ElementDataBase {
	private static final NameIndex ATTRIBUTE_NAMES = new NameIndex("table:id");
	private String tableId;

	public TableIdReference() {
		init();
	}

	public TableIdReference(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		load(reader);
	}

	/**
	 * Matches the qualified name first, then the name from canonicalAttributeName, and takes
	 * table:id from whichever lookup hits. Namespace declarations and other attributes are
	 * dropped.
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
			case 0: {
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
				case 0: {
					tableId = reader.getValue();
					break;
				}
				}
			}
		}

		reader.moveToElement();
	}

	@Override
	protected void reset() {
	}

	/**
	 * Child loop that ends at EOF or at this element's own end tag (node type 15). The switch has
	 * only a default, so each child element is skipped with its subtree. The done flag then stops
	 * the next pass from reading past the node skip landed on.
	 */
	@Override
	protected void read(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		String elementName = reader.getLocalName();

		readAttributes(reader);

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

			switch (index) {
			default: {
				reader.skip();
				done = true;
				break;
			}
			}
		}
	}

	/**
	 * Writes table:id only when one was read, so an element without the attribute round-trips
	 * without it.
	 */
	@Override
	public void write(String elementPrefix, com.aspose.slides.internal.codec2.StrictUriMappingWriter writer,
			String elementName) {
		writer.writeAttribute(elementPrefix, elementName, null);

		if (tableId != null) {
			writer.writeUriAttribute("table:id", tableId);
		}

		writer.endElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initCallbacks() {
	}
}
