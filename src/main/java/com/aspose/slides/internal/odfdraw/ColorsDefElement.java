/*
 * Reads and writes a diagram colors definition with two attributes, uniqueId and minVer. Its
 * children are lists of title, desc and styleLbl elements plus single catLst and extLst elements.
 * readElement reads the attributes first, then walks the child elements up to the matching end tag
 * and dispatches each one by name through a single keyword table. writeElement writes an attribute
 * only when it differs from the default set in initialize, then writes the children in a fixed
 * order. Only the extLst adder and setter are wired to real methods; the other delegates carry ids
 * alone.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ColorsDefElement extends ElementDataBase
{
    /**
     * Positions 0 to 4 hold child element names and positions 5 and 6 hold attribute names. The
     * switch cases in readChildren and readElement rely on this order, so inserting a name shifts
     * every case after it.
     */
    private static final KeywordTable childNames;

    static
    {
        childNames = new KeywordTable("title", "desc", "catLst", "styleLbl", "extLst", "uniqueId", "minVer");

    }

    private StyleLabelElement.Setter styleLblSetter;
    private TitleElement.Adder titleAdder;
    private TitleElement.Setter titleSetter;
    private DescElement.Adder descAdder;
    private DescElement.Setter descSetter;
    private CatLstElement.Adder catLstAdder;
    private CatLstElement.Setter catLstSetter;
    private StyleLabelElement.Adder styleLblAdder;
    private ExtensionHolder.Adder extLstAdder;
    private ExtensionHolder.Setter extLstSetter;
    /**
     * The empty string is the default, and then no uniqueId attribute is written.
     */
    private String uniqueId;
    /**
     * The default is the diagram namespace URI, and only a different value is written back.
     */
    private String minVer;
    /**
     * Titles keep document order; repeated titles accumulate, unlike catLst and extLst, where the
     * last one read wins.
     */
    private List<TitleElement> titles;
    private List<DescElement> descs;
    private List<StyleLabelElement> styleLbls;
    private CatLstElement catLst;
    private ExtLstElement extLst;

    public ColorsDefElement()
    {
        setDefaults();
    }

    public ColorsDefElement(XmlReader reader)
    {
        read(reader);
    }

    /**
     * Backs extLstAdder; it throws if an extLst exists, whether that extLst was read or added
     * earlier.
     */
    private ExtensionHolder addExtLst()
    {
        if (extLst != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtLstElement();
        return extLst;
    }

    /**
     * Replaces extLst unconditionally; the cast throws ClassCastException for a holder that is not
     * an ExtLstElement.
     */
    private void setExtLst(ExtensionHolder element)
    {
        extLst = (ExtLstElement)element;
    }

    /**
     * Reads attributes, not child elements. uniqueId and minVer are matched by attribute name
     * first and then by getAttributeKey. Unknown attributes and xmlns are ignored, and a repeated
     * attribute keeps its last value.
     */
    private void readChildren(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getLocalName()))
            {
                continue;
            }
            boolean found = false;
            if (!found)
            {
                switch (childNames.indexOf(reader.getAttributeName()))
                {
                    case 5:
                    {
                        uniqueId = reader.getAttributeValue();
                        found = true;
                        break;
                    }

                    case 6:
                    {
                        minVer = reader.getAttributeValue();
                        found = true;
                        break;
                    }

                }
            }
            if (!found)
            {
                // Second attempt, for attributes whose name did not match the table directly.
                switch (childNames.indexOf(getAttributeKey(reader)))
                {
                    case 5:
                    {
                        uniqueId = reader.getAttributeValue();
                        break;
                    }

                    case 6:
                    {
                        minVer = reader.getAttributeValue();
                        break;
                    }

                }
            }
        }
        // Returns the reader to the element node so that readElement can test isEmptyElement and
        // then read the content.
        reader.moveToElement();
    }

    /**
     * readElement adds to these lists, so they must exist before it runs. The two strings are the
     * defaults that writeElement compares against.
     */
    @Override
    protected void initialize()
    {
        uniqueId = "";
        minVer = "http://schemas.openxmlformats.org/drawingml/2006/diagram";
        titles = new List<TitleElement>();
        descs = new List<DescElement>();
        styleLbls = new List<StyleLabelElement>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept to recognise the closing tag that ends the loop below.
        String elementName = reader.getName();
        readChildren(reader);
        // A self-closing element has no content, and reading further would move past it.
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
            // Known children are parsed by their own constructors. The continue leaves skip false,
            // so the loop reads the next node itself.
            switch (childNames.indexOf(childKey))
            {
                case 0:
                {
                    titles.addItem(new TitleElement(reader));
                    continue;
                }

                case 1:
                {
                    descs.addItem(new DescElement(reader));
                    continue;
                }

                case 2:
                {
                    catLst = new CatLstElement(reader);
                    continue;
                }

                case 3:
                {
                    styleLbls.addItem(new StyleLabelElement(reader));
                    continue;
                }

                case 4:
                {
                    extLst = new ExtLstElement(reader);
                    continue;
                }

            }
            // Unknown children are skipped whole. skip already advances the reader, so the flag
            // stops the loop from reading again and missing a node. Example: in
            // <colorsDef><foo/><title/></colorsDef>, skipping foo leaves the reader on title,
            // which the next pass parses.
            reader.skip();
            skip = true;
        }
    }

    /**
     * Children are written in the order title, desc, catLst, styleLbl, extLst, regardless of the
     * order they were read in.
     */
    @Override
    public void writeElement(String pfx, StrictUriMappingWriter writer, String localName)
    {
        // Starts the element with the dgm prefix and the caller's localName; the final
        // writeEndElement closes it.
        writer.writeAttribute("dgm", localName, "http://schemas.openxmlformats.org/drawingml/2006/diagram");
        // Declares the a prefix only when the writer cannot yet resolve that namespace, so it is
        // not declared twice.
        if (writer.resolveUri("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
        {
            writer.writeQualifiedAttribute("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
        }
        if (!"".equals(uniqueId))
        {
            writer.writeUriAttribute("uniqueId", uniqueId);
        }
        if (!"http://schemas.openxmlformats.org/drawingml/2006/diagram".equals(minVer))
        {
            writer.writeUriAttribute("minVer", minVer);
        }
        // each enumerator is disposed afterwards when it supports it
        Iterator<TitleElement> titleIterator = titles.iterator();
        try
        {
            while (titleIterator.hasNext())
            {
                titleIterator.next().writeElement("dgm", writer, "title");
            }
        }
        finally
        {
            if (TypeUtils.isInstanceOf(titleIterator, IDisposable.class))
            {
                ((IDisposable)titleIterator).dispose();
            }
        }
        Iterator<DescElement> descIterator = descs.iterator();
        try
        {
            while (descIterator.hasNext())
            {
                descIterator.next().writeElement("dgm", writer, "desc");
            }
        }
        finally
        {
            if (TypeUtils.isInstanceOf(descIterator, IDisposable.class))
            {
                ((IDisposable)descIterator).dispose();
            }
        }
        if (catLst != null)
        {
            catLst.writeElement("dgm", writer, "catLst");
        }
        Iterator<StyleLabelElement> styleLblIterator = styleLbls.iterator();
        try
        {
            while (styleLblIterator.hasNext())
            {
                styleLblIterator.next().writeElement("dgm", writer, "styleLbl");
            }
        }
        finally
        {
            if (TypeUtils.isInstanceOf(styleLblIterator, IDisposable.class))
            {
                ((IDisposable)styleLblIterator).dispose();
            }
        }
        if (extLst != null)
        {
            extLst.writeElement("dgm", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void reset()
    {
    }

    /**
     * Only extLstAdder and extLstSetter override add and set; the other delegates only return
     * their fixed id.
     */
    @Override
    protected void initDelegates()
    {
        titleAdder = new TitleElement.Adder()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddTitleInternal()";
            }
        };
        titleSetter = new TitleElement.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AppendTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTNameElementData)";
            }
        };
        descAdder = new DescElement.Adder()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddDescInternal()";
            }
        };
        descSetter = new DescElement.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AppendDescInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTDescriptionElementData)";
            }
        };
        catLstAdder = new CatLstElement.Adder()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddCatLstInternal()";
            }
        };
        catLstSetter = new CatLstElement.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.SetCatLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTCategoriesElementData)";
            }
        };
        styleLblAdder = new StyleLabelElement.Adder()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddStyleLblInternal()";
            }
        };
        styleLblSetter = new StyleLabelElement.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AppendStyleLblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_CTStyleLabelElementData)";
            }
        };
        extLstAdder = new ExtensionHolder.Adder()
        {

            @Override
            public ExtensionHolder add()
            {
                return addExtLst();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensionHolder.Setter()
        {

            @Override
            public void set(ExtensionHolder element)
            {
                setExtLst(element);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ColorsDefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * The empty string when the attribute was absent.
     */
    public final String getUniqueId()
    {
        return uniqueId;
    }

    /**
     * Null when no catLst child was read.
     */
    public final CatLstElement getCatLst()
    {
        return catLst;
    }

    /**
     * Labels come back in read order, and the result is an empty array when there were no styleLbl
     * children.
     */
    public final StyleLabelElement[] getStyleLbls()
    {
        return styleLbls.toArray(new StyleLabelElement[0]);
    }
}
