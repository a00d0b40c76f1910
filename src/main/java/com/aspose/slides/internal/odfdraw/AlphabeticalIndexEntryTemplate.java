/*
 * Holds one alphabetical index entry template: its outline level, style name and an ordered list
 * of child entries (chapter, page number, text, span, tab stop). The object is filled from an
 * XmlReader and written back to a StrictUriMappingWriter. Entries are also added through a factory
 * callback, which initCallbacks sets up and which routes each name through createEntry. Parsing,
 * the factory and writing all look names up in one shared keyword table, so entries keep their
 * order from input to output.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class AlphabeticalIndexEntryTemplate extends ElementDataBase {
	/**
	 * Indices 0–4 are child element names and 5–6 are attribute names. createEntry, parseElement
	 * and writeElement switch on 0–4, and readAttributes switches on 5–6, so reordering this list
	 * changes every one of those switches.
	 */
	private static final com.aspose.slides.internal.util.KeywordTable entryAttributes = new com.aspose.slides.internal.util.KeywordTable(
			"index-entry-chapter", "index-entry-page-number", "index-entry-text", "index-entry-span",
			"index-entry-tab-stop", "text:outline-level", "text:style-name");
	private int outlineLevel;
	/**
	 * Child entries in the order they were read or created; writeElement emits them in this same
	 * order.
	 */
	private List<ChildElement> entries;
	private String styleName;
	/**
	 * Set only by initCallbacks; it hands names on to createEntry.
	 */
	private ChildElement.ElementFactory entryFactory;

	public AlphabeticalIndexEntryTemplate() {
		initialize();
	}

	public AlphabeticalIndexEntryTemplate(com.aspose.slides.ms.System.Xml.XmlReader reader) {
		load(reader);
	}

	/**
	 * Builds an empty entry for an element name, appends it to entries and returns it. Any name
	 * outside indices 0–4 throws, including the two attribute names at 5 and 6.
	 */
	private ChildElement createEntry(java.lang.String __name) {
		ChildElement result;
		switch (entryAttributes.indexOf(__name)) {
		case 0:
			result = new ChildElement("index-entry-chapter", new EntryChapter());
			break;
		case 1:
			result = new ChildElement("index-entry-page-number", new EntryPageNumber());
			break;
		case 2:
			result = new ChildElement("index-entry-text", new EntryText());
			break;
		case 3:
			result = new ChildElement("index-entry-span", new EntrySpan());
			break;
		case 4:
			result = new ChildElement("index-entry-tab-stop", new EntryTabStop());
			break;
		default:
			throw new com.aspose.slides.exceptions.Exception(
					com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", __name));
		}
		entries.addItem(result);
		return result;
	}

	/**
	 * Tries each attribute's qualified name first and then its normalized name, so a prefix other
	 * than "text" can still match. Namespace declarations are skipped, and unknown attributes are
	 * ignored.
	 */
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader __reader) {
		while (__reader.moveToNextAttribute()) {
			if ("xmlns".equals(__reader.getPrefix())) {
				continue;
			}
			boolean __flag = true;
			switch (entryAttributes.indexOf(__reader.getName())) {
			case 5:
				// Converts text such as "2" to a number through OutlineLevelConverter; an
				// unparsable value fails as that converter decides.
				outlineLevel = OutlineLevelConverter.parse(__reader.getValue());
				break;
			case 6:
				styleName = __reader.getValue();
				break;
			default:
				__flag = false;
				break;
			}
			if (!__flag) {
				// retry with the normalized attribute name
				switch (entryAttributes.indexOf(getNormalizedName(__reader))) {
				case 5:
					outlineLevel = OutlineLevelConverter.parse(__reader.getValue());
					break;
				case 6:
					styleName = __reader.getValue();
					break;
				}
			}
		}
		// Returns the reader from the last attribute to the element node, which isEmptyElement and
		// the read loop in parseElement depend on.
		__reader.moveToElement();
	}

	@Override
	protected void resetState() {
		// A fresh list here means entries is never null after a reset, so createEntry and
		// writeElement can add to it and iterate it without checks.
		outlineLevel = 0;
		entries = new List<ChildElement>();
	}

	@Override
	protected void parseElement(com.aspose.slides.ms.System.Xml.XmlReader __reader) {
		// The element's own name is saved so the loop can recognise its matching end tag.
		java.lang.String __localName = __reader.getLocalName();
		// after a skip the reader already stands on the next node
		boolean __skipped = false;
		readAttributes(__reader);
		if (__reader.isEmptyElement()) {
			return;
		}
		while ((__skipped && !__reader.isEof()) || __reader.read()) {
			__skipped = false;
			// Node type 1 is an element start and 15 is an end element. Other node types, such as
			// text or whitespace, fall through and the loop reads on.
			switch (__reader.getNodeType()) {
			case 1:
				ChildElement entry;
				// Each known child is parsed by its own constructor from the reader, which then
				// moves past that child. An unknown child is skipped whole, so its nested end tags
				// never reach the end check.
				switch (entryAttributes.indexOf(__reader.getLocalName())) {
				case 0:
					entry = new ChildElement("index-entry-chapter", new EntryChapter(__reader));
					break;
				case 1:
					entry = new ChildElement("index-entry-page-number", new EntryPageNumber(__reader));
					break;
				case 2:
					entry = new ChildElement("index-entry-text", new EntryText(__reader));
					break;
				case 3:
					entry = new ChildElement("index-entry-span", new EntrySpan(__reader));
					break;
				case 4:
					entry = new ChildElement("index-entry-tab-stop", new EntryTabStop(__reader));
					break;
				default:
					__reader.skip();
					__skipped = true;
					continue;
				}
				entries.addItem(entry);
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
		__writer.writeAttribute(__prefix, __name, null);
		{
			__writer.writeUriAttribute("text:outline-level", OutlineLevelConverter.format(outlineLevel));
			__writer.writeUriAttribute("text:style-name", styleName);
		}

		Iterator<ChildElement> iterator = entries.iterator();
		try {
			while (iterator.hasNext()) {
				ChildElement entry = iterator.next();
				// The stored name picks the concrete type to cast to. Each child is written with
				// the "text" prefix and its own element name.
				switch (entryAttributes.indexOf(entry.getName())) {
				case 0:
					((EntryChapter) entry.getValue()).writeElement("text", __writer, entry.getName());
					break;
				case 1:
					((EntryPageNumber) entry.getValue()).writeElement("text", __writer, entry.getName());
					break;
				case 2:
					((EntryText) entry.getValue()).writeElement("text", __writer, entry.getName());
					break;
				case 3:
					((EntrySpan) entry.getValue()).writeElement("text", __writer, entry.getName());
					break;
				case 4:
					((EntryTabStop) entry.getValue()).writeElement("text", __writer, entry.getName());
					break;
				}
			}
		} finally {
			// Frees the iterator when the list supplies a disposable one, even if a child write
			// throws.
			if (com.aspose.slides.internal.util.TypeUtils.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		__writer.writeEndElement();
	}

	@Override
	protected void createChildren() {
	}

	@Override
	protected void initCallbacks() {
		// Adapts createEntry to the ChildElement.ElementFactory interface. getDelegateId returns a
		// fixed identifier string.
		entryFactory = new ChildElement.ElementFactory() {
			@Override
			public ChildElement create(java.lang.String __name) {
				return createEntry(__name);
			}

			@Override
			public java.lang.String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_AlphabeticalIndexEntryTemplateElementData.AddIndexEntriesInternal(System.String)";
			}
		};
	}

	public static abstract class DelegateBase extends com.aspose.slides.ms.System.Delegate {
	}

	public static abstract class EntryFactory extends com.aspose.slides.ms.System.Delegate {
	}
}
