/*
 * Holds a single unsigned 32-bit number carried in a val attribute. readElement reads that
 * attribute and skips every child element up to the element's end tag. writeElement writes the
 * element with pfx and localName and formats val back as an unsigned integer. The value is kept in
 * a long, so the whole unsigned range fits without turning negative.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LongValueElement extends ElementDataBase
{
    private static final KeywordTable valueName;

    static
    {
        valueName = new KeywordTable("val");

    }

    /**
     * After reading, this lies between 0 and 4294967295, since only the low 32 bits of the parsed
     * number are kept.
     */
    private long value;

    public LongValueElement()
    {
        setDefaults();
    }

    public LongValueElement(XmlReader reader)
    {
        read(reader);
    }

    public abstract static class ValueReader extends DelegateBase
    {
    }

    /**
     * Delegate that receives a LongValueElement through apply.
     */
    public abstract static class ValueApplier extends DelegateBase
    {
        public abstract void apply(LongValueElement obj);
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getLocalName()))
            {
                continue;
            }
            boolean found = false;
            if (!found && valueName.indexOf(reader.getAttributeName()) == 0)
            {
                // The mask keeps the low 32 bits, so a parsed result carried as a negative int,
                // such as -1, becomes 4294967295.
                value = ((long)XmlConvert.parseUInt(reader.getAttributeValue()) & 0xFFFFFFFFL);
                found = true;
            }
            // Fallback lookup through getAttributeKey, used when the plain attribute name is not
            // val.
            if (!found && valueName.indexOf(getAttributeKey(reader)) == 0)
            {
                value = ((long)XmlConvert.parseUInt(reader.getAttributeValue()) & 0xFFFFFFFFL);
                found = true;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void initialize()
    {
    }

    /**
     * Stores the value as given, with no range check.
     */
    public final void setValue(long value)
    {
        this.value = value;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        boolean skip = false;
        // after a skip the reader already stands on the next node; node type 15 is an end element
        while ((skip && !reader.isEof() || reader.read()) && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), elementName)))
        {
            skip = false;
            // node type 1 is an element
            if (reader.getNodeType() != 1)
            {
                continue;
            }
            String childKey = reader.getName();
            valueName.indexOf(childKey);
            // Every child is skipped, so the element's content is ignored and only the val
            // attribute counts.
            reader.skip();
            skip = true;
        }
    }

    @Override
    public void writeElement(String pfx, StrictUriMappingWriter writer, String localName)
    {
        writer.writeAttribute(pfx, localName, null);
        // val is always written, even when the value is 0.
        writer.writeUriAttribute("val", XmlConvert.formatUInt(value));
        writer.writeEndElement();
    }

    @Override
    protected void reset()
    {
    }

    @Override
    protected void initDelegates()
    {
    }

    public final long getValue()
    {
        return value;
    }
}
