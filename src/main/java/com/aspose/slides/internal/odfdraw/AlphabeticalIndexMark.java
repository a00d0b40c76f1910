/*
 * Holds one alphabetical index mark read from an XmlReader: a string value, two keys, phonetic
 * forms of all three and a main-entry flag. readAttributes fills the fields, parseElement skips
 * any child content, and writeElement writes them back as attributes of an element with no
 * children.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;

public class AlphabeticalIndexMark extends ElementDataBase {
	/**
	 * Positions 0–6 match the seven fields, and readAttributes maps each index to its field
	 * through its switch statements.
	 */
	private static final com.aspose.slides.internal.util.KeywordTable keyAttributes = new com.aspose.slides.internal.util.KeywordTable(
			"text:string-value", "text:key1", "text:key2", "text:string-value-phonetic", "text:key1-phonetic",
			"text:key2-phonetic", "text:main-entry");
	/**
	 * Reset to false by resetState and set only from a parsed text:main-entry value.
	 */
	private boolean mainEntry;
	private String stringValue;
	private String key2;
	private String key1;
	private String stringValuePhonetic;
	private String key1Phonetic;
	private String key2Phonetic;

	public AlphabeticalIndexMark() {
		initialize();
	}

	public AlphabeticalIndexMark(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		load(reader);
	}

	/**
	 * Matches each attribute first by qualified name and then by normalized name. Namespace
	 * declarations are skipped and unknown attributes are dropped.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader __reader) {
		while (__reader.moveToNextAttribute()) {
			if ("xmlns".equals(__reader.getPrefix())) {
				continue;
			}
			boolean __flag = true;
			switch (keyAttributes.indexOf(__reader.getName())) {
			case 0:
				stringValue = __reader.getValue();
				break;
			case 1:
				key1 = __reader.getValue();
				break;
			case 2:
				key2 = __reader.getValue();
				break;
			case 3:
				stringValuePhonetic = __reader.getValue();
				break;
			case 4:
				key1Phonetic = __reader.getValue();
				break;
			case 5:
				key2Phonetic = __reader.getValue();
				break;
			case 6:
				// XmlConvert.toBoolean reads XML boolean forms such as "true", "1", "false" and
				// "0".
				mainEntry = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(__reader.getValue());
				break;
			default:
				__flag = false;
				break;
			}
			if (!__flag) {
				// retry with the normalized attribute name
				switch (keyAttributes.indexOf(getNormalizedName(__reader))) {
				case 0:
					stringValue = __reader.getValue();
					break;
				case 1:
					key1 = __reader.getValue();
					break;
				case 2:
					key2 = __reader.getValue();
					break;
				case 3:
					stringValuePhonetic = __reader.getValue();
					break;
				case 4:
					key1Phonetic = __reader.getValue();
					break;
				case 5:
					key2Phonetic = __reader.getValue();
					break;
				case 6:
					mainEntry = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(__reader.getValue());
					break;
				}
			}
		}
		// Moves back to the element node so parseElement can test isEmptyElement.
		__reader.moveToElement();
	}

	@Override
	protected void resetState() {
		mainEntry = false;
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
			switch (__reader.getNodeType()) {
			case 1:
				// This switch has only a default branch, so every child element is skipped whole
				// and no child data is kept.
				switch (keyAttributes.indexOf(__reader.getLocalName())) {
				default:
					__reader.skip();
					__skipped = true;
					break;
				}
				continue;
			// Node type 15 is an end element. Returning on the matching name leaves the reader on
			// this element's end tag.
			case 15:
				if (com.aspose.slides.ms.System.StringHelper.areEqual(__reader.getLocalName(), __localName)) {
					return;
				}
			}
		}
	}

	@Override
	public void writeElement(java.lang.String __prefix, StrictUriMappingWriter __writer, java.lang.String __name) {
		// The string value is written on every call. Each optional key or phonetic value is
		// written only when it is non-null, so an attribute that was absent on input stays absent
		// on output.
		__writer.writeAttribute(__prefix, __name, null);
		{
			__writer.writeUriAttribute("text:string-value", stringValue);
			if (key1 != null) {
				__writer.writeUriAttribute("text:key1", key1);
			}
			if (key2 != null) {
				__writer.writeUriAttribute("text:key2", key2);
			}
			if (stringValuePhonetic != null) {
				__writer.writeUriAttribute("text:string-value-phonetic", stringValuePhonetic);
			}
			if (key1Phonetic != null) {
				__writer.writeUriAttribute("text:key1-phonetic", key1Phonetic);
			}
			if (key2Phonetic != null) {
				__writer.writeUriAttribute("text:key2-phonetic", key2Phonetic);
			}
			// Only a true flag is written, so a parsed "false" does not appear in the output; the
			// ternary always yields "true" here.
			if (mainEntry) {
				__writer.writeUriAttribute("text:main-entry", mainEntry ? "true" : "false");
			}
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
