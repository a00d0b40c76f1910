/*
 * Reads and writes a table index source element with five attributes (index scope, relative tab
 * stop position, caption use, caption sequence name and caption sequence format), an optional
 * title template child and an optional table entry template child. readElement reads the
 * attributes through readAttributes, then parses each known child into its field and skips any
 * other child. writeElement writes each attribute only when it differs from the value setDefaults
 * gives or the field's null, then writes whichever templates are present. initDelegates builds
 * four delegates that carry only an identifier string.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TableIndexSource extends ElementDataBase {
    /**
     * The scope value treated as the default: setDefaults assigns it, and writeElement omits the
     * index-scope attribute while the field still equals it.
     */
    public static final int documentType = IndexScope.parse("document");

    /**
     * Indices 0 and 1 are child element names and 2 to 6 are attribute names; the case numbers in
     * readElement and in both readAttributes switches depend on this order.
     */
    private static final KeywordTable attributeNames = new KeywordTable("index-title-template", "table-index-entry-template", "text:index-scope", "text:relative-tab-stop-position", "text:use-caption", "text:caption-sequence-name", "text:caption-sequence-format");

    private int indexScope;
    private boolean relativeTabStop;
    private boolean useCaption;
    private String captionSequenceName;
    private int captionSequenceFormat;

    private IndexTitleTemplate.AddTitleTemplateDelegate addTitleTemplateDelegate;
    private IndexTitleTemplate.SetTitleTemplateDelegate setTitleTemplateDelegate;
    private IndexTitleTemplate indexTitleTemplate;
    private TableIndexEntryTemplate.AddEntryTemplateDelegate addEntryTemplateDelegate;
    private TableIndexEntryTemplate.SetEntryTemplateDelegate setEntryTemplateDelegate;
    private TableIndexEntryTemplate tableIndexEntryTemplate;

    public TableIndexSource() {
        initialize();
    }

    public TableIndexSource(XmlReader xmlReader) {
        load(xmlReader);
    }

    @Override
    protected void setDefaults() {
        // These are exactly the values writeElement leaves out, so an element that omits an
        // attribute when read still omits it when written back.
        indexScope = documentType;
        relativeTabStop = true;
        useCaption = true;
        captionSequenceFormat = 0;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();

        readAttributes(xmlReader);

        if (xmlReader.isEmptyElement())
            return;

        // True right after an unknown child is skipped, so the loop tests isEof rather than
        // reading past the node that skip() landed on.
        boolean skip = false;

        // after skip() the reader already stands on the next node; 15 = end element
        while ((skip && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), elementName))) {
            skip = false;

            // 1 = element
            if (xmlReader.getNodeType() != 1)
                continue;

            // A repeated template child replaces the earlier one, so only the last title template
            // and the last entry template are kept.
            switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0:
                    indexTitleTemplate = new IndexTitleTemplate(xmlReader);
                    break;
                case 1:
                    tableIndexEntryTemplate = new TableIndexEntryTemplate(xmlReader);
                    break;
                default:
                    xmlReader.skip();
                    skip = true;
                    break;
            }
        }
    }

    private void readAttributes(XmlReader xmlReader) {
        while  (xmlReader.moveToNextAttribute()) 
        {
            // Namespace declarations are not data of this element.
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            boolean handled = true;

            // The first lookup uses the qualified name as read; if it matches none of indices 2 to
            // 6, the normalized name gets a second try, and a miss there ignores the attribute.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 2:
                    this.indexScope = IndexScope.parse(xmlReader.getValue());
                    break;
                case 3:
                    this.relativeTabStop = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 4:
                    this.useCaption = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 5:
                    this.captionSequenceName = xmlReader.getValue();
                    break;
                case 6:
                    this.captionSequenceFormat = NumberFormatType.parse(xmlReader.getValue());
                    break;
                default:
                    handled = false;
                    break;
            }

            if (handled)
                continue;

            // retry with the normalized attribute name
            switch (attributeNames.indexOf(getNormalizedName(xmlReader))) {
                case 2:
                    this.indexScope = IndexScope.parse(xmlReader.getValue());
                    break;
                case 3:
                    this.relativeTabStop = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 4:
                    this.useCaption = XmlConvert.toBoolean(xmlReader.getValue());
                    break;
                case 5:
                    this.captionSequenceName = xmlReader.getValue();
                    break;
                case 6:
                    this.captionSequenceFormat = NumberFormatType.parse(xmlReader.getValue());
                    break;
            }
        }

        // Puts the reader back on the element node, so the isEmptyElement check in readElement
        // sees the element and not an attribute.
        xmlReader.moveToElement();
    }

    @Override
    public void writeElement (String prefix, StrictUriMappingWriter writer, String localName) {
        final String xmlNs = "text";

        // Paired with the writeEndElement below; every attribute and template is written between
        // the two.
        writer.writeAttribute(prefix, localName, null);

        if (indexScope != documentType)
            writer.writeUriAttribute("text:index-scope", IndexScope.format(indexScope));

        // Both booleans are written only when false, so the value written is always "false"; an
        // explicit "true" in the input is dropped and comes back as the default true on the next
        // read.
        if (!relativeTabStop) // the default value true is not written
            writer.writeUriAttribute("text:relative-tab-stop-position", relativeTabStop ? "true" : "false");

        if (!useCaption) // the default value true is not written
            writer.writeUriAttribute("text:use-caption", useCaption ? "true" : "false");

        if (captionSequenceName != null)
            writer.writeUriAttribute("text:caption-sequence-name", captionSequenceName);

        // A format of 0, the setDefaults value, is left out, as is a null caption sequence name.
        if (captionSequenceFormat != 0)
            writer.writeUriAttribute("text:caption-sequence-format", NumberFormatType.format(captionSequenceFormat));

        // Templates are written with the "text" prefix, title template first, whatever order they
        // had in the input.
        if (indexTitleTemplate != null)
            indexTitleTemplate.writeElement(xmlNs, writer, "index-title-template");

        if (tableIndexEntryTemplate != null)
            tableIndexEntryTemplate.writeElement(xmlNs, writer, "table-index-entry-template");

        writer.writeEndElement();
    }

    @Override
    protected void createChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate carries only its identifier string; none of them holds a reference to the
        // templates.
        addTitleTemplateDelegate = new IndexTitleTemplate.AddTitleTemplateDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableIndexSourceElementData.AddIndexTitleTemplateInternal()";
            }
        };

        setTitleTemplateDelegate = new IndexTitleTemplate.SetTitleTemplateDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableIndexSourceElementData.SetIndexTitleTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexTitleTemplateElementData)";
            }
        };

        addEntryTemplateDelegate = new TableIndexEntryTemplate.AddEntryTemplateDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableIndexSourceElementData.AddTableIndexEntryTemplateInternal()";
            }
        };

        setEntryTemplateDelegate = new TableIndexEntryTemplate.SetEntryTemplateDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TableIndexSourceElementData.SetTableIndexEntryTemplateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_TextIllustrationIndexEntryContentElementData)";
            }
        };
    }
}
