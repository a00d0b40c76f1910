/*
 * Holds the end of an alphabetical index mark, whose only data is a text:id attribute.
 * readAttributes stores that id, parseElement skips any child elements, and writeElement writes
 * the id back on an element with no children.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;

public class AlphabeticalIndexMarkEnd extends ElementDataBase {
	/**
	 * A one-entry table, so index 0 is the only match in either switch.
	 */
	private static final com.aspose.slides.internal.util.KeywordTable idAttribute = new com.aspose.slides.internal.util.KeywordTable(
			"text:id");
	/**
	 * Stays null when the attribute is missing from the input.
	 */
	private String id;

	public AlphabeticalIndexMarkEnd() {
		initialize();
	}

	public AlphabeticalIndexMarkEnd(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		load(reader);
	}

	/**
	 * Qualified name first, then normalized name; namespace declarations and other attributes are
	 * ignored.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader __reader) {
		while (__reader.moveToNextAttribute()) {
			if ("xmlns".equals(__reader.getPrefix())) {
				continue;
			}
			boolean __flag = true;
			switch (idAttribute.indexOf(__reader.getName())) {
			case 0:
				id = __reader.getValue();
				break;
			default:
				__flag = false;
				break;
			}
			if (!__flag) {
				// retry with the normalized attribute name
				switch (idAttribute.indexOf(getNormalizedName(__reader))) {
				case 0:
					id = __reader.getValue();
					break;
				}
			}
		}
		// Puts the reader back on the element so the empty-element check in parseElement is valid.
		__reader.moveToElement();
	}

	/**
	 * This type has nothing to reset: id is only assigned while reading attributes.
	 */
	@Override
	protected void resetState() {
	}

	@Override
	protected void parseElement(com.aspose.slides.ms.System.Xml.XmlReader __reader) {
		java.lang.String __localName = __reader.getLocalName();
		// after a skip the reader already stands on the next node
		boolean __skipped = false;
		readAttributes(__reader);
		if (__reader.isEmptyElement()) {
			return;
		}
		while ((__skipped && !__reader.isEof()) || __reader.read()) {
			__skipped = false;
			// Element starts (type 1) are all skipped whole. The loop returns on an end element
			// (type 15) that has this element's local name.
			switch (__reader.getNodeType()) {
			case 1:
				switch (idAttribute.indexOf(__reader.getLocalName())) {
				default:
					__reader.skip();
					__skipped = true;
					break;
				}
				continue;
			case 15:
				if (com.aspose.slides.ms.System.StringHelper.areEqual(__reader.getLocalName(), __localName)) {
					return;
				}
			}
		}
	}

	@Override
	public void writeElement(java.lang.String __prefix, StrictUriMappingWriter __writer, java.lang.String __name) {
		// Writes text:id on every call, whether or not the input had the attribute.
		__writer.writeAttribute(__prefix, __name, null);
		{
			__writer.writeUriAttribute("text:id", id);
		}
		__writer.writeEndElement();
	}

	@Override
	protected void createChildren() {
	}

	@Override
	protected void initCallbacks() {
	}
}
