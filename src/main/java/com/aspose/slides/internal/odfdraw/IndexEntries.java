/*
 * Holds an ordered list of index entry template pieces (chapter, page number, text, span, tab
 * stop, link start and link end), plus an outline level and a style name. It reads them from an
 * XmlReader and writes them back through a StrictUriMappingWriter. readElement takes the
 * attributes through readAttributes, then walks the child elements, wraps each known one in a
 * ChildElement and appends it to entries, and skips any unknown child. createEntry, reached
 * through the entryFactory delegate, builds an empty entry for a given name and appends it the
 * same way. writeElement writes the attributes, then each entry in list order, picking the
 * concrete type from the name stored in its ChildElement.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class IndexEntries extends ElementDataBase {

    /**
     * One table serves both parts of the element: indices 0 to 6 are child element local names and
     * 7 and 8 are attribute qualified names, so every switch below depends on this order, and
     * inserting a name shifts the case numbers in all of them.
     */
    private static final KeywordTable attributeNames = new KeywordTable("index-entry-chapter", "index-entry-page-number", "index-entry-text",
             "index-entry-span", "index-entry-tab-stop",
             "index-entry-link-start", "index-entry-link-end",
             "text:outline-level", "text:style-name");

    private long outlineLevel;
    /**
     * Entries keep document order and the same name may appear any number of times; both
     * readElement and createEntry append to this list, which setDefaults creates.
     */
    private List<ChildElement> entries;
    private String styleName;

    private ChildElement.ElementFactory entryFactory;

    /**
     * Builds an empty entry for a known child name and appends it to entries before returning it,
     * so the caller gets an entry that is already in the list; for example "index-entry-tab-stop"
     * gives index 4 and a new EntryTabStop, while any other name, including the two attribute
     * names at 7 and 8, throws.
     */
    private ChildElement createEntry(String elementLocalName) {        
        ChildElement entry;

        switch (attributeNames.indexOf(elementLocalName)) {
            case 0:
                entry = new ChildElement("index-entry-chapter", new EntryChapter());
                break;
            case 1:
                entry = new ChildElement("index-entry-page-number", new EntryPageNumber());
                break;
            case 2:
                entry = new ChildElement("index-entry-text", new EntryText());
                break;
            case 3:
                entry = new ChildElement("index-entry-span", new EntrySpan());
                break;
            case 4:
                entry = new ChildElement("index-entry-tab-stop", new EntryTabStop());
                break;
            case 5:
                entry = new ChildElement("index-entry-link-start", new IndexEntryLinkStart());
                break;
            case 6:
                entry = new ChildElement("index-entry-link-end", new IndexEntryLinkEnd());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", elementLocalName));
        }

        entries.addItem(entry);

        return entry;
    }

    public IndexEntries() {
        initialize();
    }

    public IndexEntries(XmlReader reader) {
        load(reader);
    }

    @Override
    protected void setDefaults() {
        entries = new List<ChildElement>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        // The name is kept so that the loop stops only at the end tag of this same element, not at
        // a nested end tag of another name.
        String elementName = reader.getLocalName();

        readAttributes(reader);

        // An empty element has no end tag, so reading on would run into the nodes that follow it.
        if (reader.isEmptyElement())
            return;

        // Set after an unknown child is skipped, so the next pass tests isEof instead of calling
        // read, which would step over the node that skip() already moved to.
        boolean skip = false;

        // after skip() the reader already stands on the next node; 15 = end element
        while ((skip && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
            skip = false;

            // 1 = element
            if (reader.getNodeType() != 1)
                continue;

            // Each known child is passed to its entry type's XmlReader constructor; the name
            // stored in the ChildElement here is what writeElement later switches on.
            switch (attributeNames.indexOf(reader.getLocalName())) {                
                case 0:
                    entries.addItem(new ChildElement("index-entry-chapter", new EntryChapter(reader)));
                    break;                
                case 1:
                    entries.addItem(new ChildElement("index-entry-page-number", new EntryPageNumber(reader)));
                    break;
                case 2:
                    entries.addItem(new ChildElement("index-entry-text", new EntryText(reader)));
                    break;
                case 3:
                    entries.addItem(new ChildElement("index-entry-span", new EntrySpan(reader)));
                    break;
                case 4:
                    entries.addItem(new ChildElement("index-entry-tab-stop", new EntryTabStop(reader)));
                    break;
                case 5:
                    entries.addItem(new ChildElement("index-entry-link-start", new IndexEntryLinkStart(reader)));
                    break;
                case 6:
                    entries.addItem(new ChildElement("index-entry-link-end", new IndexEntryLinkEnd(reader)));
                    break;
                default:
                    reader.skip();
                    skip = true;
                    break;
            }
        }

    }

    private void readAttributes(XmlReader reader) {
        // Walks every attribute of the current element; namespace declarations with the xmlns
        // prefix are passed over, and attributes that match neither lookup are ignored.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean handled = true;

            switch (attributeNames.indexOf(reader.getName())) {
                case 7:
                    // The mask keeps the 32-bit pattern as an unsigned value in the long, so a
                    // parsed value held as the int -1 becomes 4294967295 rather than a negative
                    // level.
                    this.outlineLevel = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;                
                case 8:
                    this.styleName = reader.getValue();
                    break;
                default:
                    handled = false;
                    break;
            }

            // The second lookup, on the normalized name, runs only when the qualified name misses,
            // and a match there sets the same fields as the first switch.
            if (handled)
                continue;

            // retry with the normalized attribute name
            switch (attributeNames.indexOf(getNormalizedName(reader))) {
                case 7:
                    this.outlineLevel = XmlConvert.toUInt32(reader.getValue()) & 0xffffffffL;
                    break;
                case 8:
                    this.styleName = reader.getValue();
                    break;
            }
        }

        // Returns the reader from the last attribute to the element node, which readElement needs
        // for its isEmptyElement test and its child loop.
        reader.moveToElement();

    }

    @Override
    public void writeElement(String prefix, StrictUriMappingWriter writer, String elementName) {
        final String odfTextUri = "text";

        // This call is paired with the writeEndElement at the end; all attributes and children are
        // written between the two.
        writer.writeAttribute(prefix, elementName, null);

        // Both attributes are written unconditionally, so the outline level appears even when it
        // is still the field default 0, and the style name is passed as it is even when null.
        writer.writeUriAttribute("text:outline-level", XmlConvert.toString(outlineLevel));
        writer.writeUriAttribute("text:style-name", styleName);

        // Children are written in list order with the "text" prefix; an entry whose stored name
        // matches none of indices 0 to 6 is left out without error, and the cast in each case must
        // match the type that createEntry or readElement paired with that name.
        Iterator iterator = entries.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement el = (ChildElement) iterator.next();
                switch (attributeNames.indexOf(el.getName())) {
                    case 0:
                        ((EntryChapter) el.getValue()).writeElement(odfTextUri, writer, el.getName());
                        break;
                    case 1:
                        ((EntryPageNumber) el.getValue()).writeElement(odfTextUri, writer, el.getName());
                        break;
                    case 2:
                        ((EntryText) el.getValue()).writeElement(odfTextUri, writer, el.getName());
                        break;
                    case 3:
                        ((EntrySpan) el.getValue()).writeElement(odfTextUri, writer, el.getName());
                        break;
                    case 4:
                        ((EntryTabStop) el.getValue()).writeElement(odfTextUri, writer, el.getName());
                        break;
                    case 5:
                        ((IndexEntryLinkStart) el.getValue()).writeElement(odfTextUri, writer, el.getName());
                        break;
                    case 6:
                        ((IndexEntryLinkEnd) el.getValue()).writeElement(odfTextUri, writer, el.getName());
                        break;
                }
            }
        } finally {
            // The iterator is disposed only when it implements IDisposable, and the finally block
            // does this even if writing a child throws.
            if (TypeUtils.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // The factory forwards to createEntry, so every entry it makes is also appended to
        // entries.
        entryFactory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String elementLocalName)
            {
                return createEntry (elementLocalName);
            }

            @Override public String getDelegateId() 
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableOfContentEntryTemplateElementData.AddIndexEntriesInternal(System.String)";
            }
        };
    }

    @Override
    protected void createChildren() {
    }

    public static abstract class EntryWriterDelegate extends Delegate {	
    }

    public static abstract class EntryCreatorDelegate extends Delegate {  	
    }
}
