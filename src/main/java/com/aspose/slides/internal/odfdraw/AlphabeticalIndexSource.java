/*
 * Holds an alphabetical index source: the style name, name, tri-state protection flag and
 * protection key, plus a title child and an index body child. parseElement reads the attributes
 * and builds the two children from the reader. createChildren gives empty defaults, and
 * writeElement writes attributes and then both children in a fixed order.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;

public class AlphabeticalIndexSource extends ElementDataBase {
	/**
	 * Indices 0–1 are child element names, used by parseElement, and 2–5 are attribute names, used
	 * by readAttributes.
	 */
	private static final com.aspose.slides.internal.util.KeywordTable sourceAttributes = new com.aspose.slides.internal.util.KeywordTable(
			"alphabetical-index-source", "index-body", "text:style-name", "text:name", "text:protected",
			"text:protection-key");
	private String styleName;

	private String name;

	/**
	 * Tri-state: -1 means the attribute was absent (set by resetState), 1 means true, and any
	 * other value is written as false.
	 */
	private byte protectedState;

	private String protectionKey;

	/**
	 * Built from the child element matched at index 0, or by createChildren when nothing is read.
	 */
	private SourceTitle sourceTitle;

	private IndexBody body;

	public AlphabeticalIndexSource() {
		initialize();
	}

	public AlphabeticalIndexSource(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		load(reader);
	}

	/**
	 * Looks up the qualified name and then the normalized name. Namespace declarations and unknown
	 * attributes are passed over.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader __reader) {
		while (__reader.moveToNextAttribute()) {
			if ("xmlns".equals(__reader.getPrefix())) {
				continue;
			}
			boolean __flag = true;
			switch (sourceAttributes.indexOf(__reader.getName())) {
			case 2:
				styleName = __reader.getValue();
				break;
			case 3:
				name = __reader.getValue();
				break;
			case 4:
				// parseTriState turns the attribute text into the byte form described at the
				// protectedState field.
				protectedState = parseTriState(__reader.getValue());
				break;
			case 5:
				protectionKey = __reader.getValue();
				break;
			default:
				__flag = false;
				break;
			}
			if (!__flag) {
				// retry with the normalized attribute name
				switch (sourceAttributes.indexOf(getNormalizedName(__reader))) {
				case 2:
					styleName = __reader.getValue();
					break;
				case 3:
					name = __reader.getValue();
					break;
				case 4:
					protectedState = parseTriState(__reader.getValue());
					break;
				case 5:
					protectionKey = __reader.getValue();
					break;
				}
			}
		}
		__reader.moveToElement();
	}

	@Override
	protected void resetState() {
		// -1 marks text:protected as not given, so writeElement leaves it out unless it was read.
		protectedState = ((byte) -1);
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
			// Type 1 is an element start: index 0 builds the title, index 1 builds the body, and
			// anything else is skipped whole. Type 15 with this element's name ends parsing.
			switch (__reader.getNodeType()) {
			case 1:
				switch (sourceAttributes.indexOf(__reader.getLocalName())) {
				case 0:
					// A repeated child replaces the earlier one, so only the last occurrence is
					// kept.
					sourceTitle = new SourceTitle(__reader);
					break;
				case 1:
					body = new IndexBody(__reader);
					break;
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
		// text:name is written on every call, while style name and protection key appear only when
		// non-null. For example, with no text:protected in the input the flag stays -1 and is not
		// written; a value of 1 writes "true".
		__writer.writeAttribute(__prefix, __name, null);
		if (styleName != null) {
			__writer.writeUriAttribute("text:style-name", styleName);
		}
		__writer.writeUriAttribute("text:name", name);
		if (protectedState != ((byte) -1)) {
			__writer.writeUriAttribute("text:protected", protectedState == ((byte) 1) ? "true" : "false");
		}
		if (protectionKey != null) {
			__writer.writeUriAttribute("text:protection-key", protectionKey);
		}
		// The title is written before the body, and the title uses the element name
		// "alphabetical-index-source".
		sourceTitle.writeElement("text", __writer, "alphabetical-index-source");
		body.writeElement("text", __writer, "index-body");
		__writer.writeEndElement();
	}

	@Override
	protected void createChildren() {
		// Default children for an instance that was not loaded from XML.
		sourceTitle = new SourceTitle();
		body = new IndexBody();
	}

	@Override
	protected void initCallbacks() {
	}
}
