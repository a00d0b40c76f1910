/*
 * Holds a picture wrapped in markup-compatibility alternate content: graphic-frame choices for
 * cx1, cx2 and cx4, a content-part choice for p14, and a pic fallback. readElement places each
 * child it is given into one of these slots by local name. writeElement emits the slots again,
 * with the choices first in a fixed order and the fallback last. The public adder and setter
 * objects built in initDelegates carry fixed id strings. Of these, only the cx1, cx2, cx4 and
 * fallback adders create an element, and each refuses to create a second one.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.OpenXmlNamespaces;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AlternateContentPicture extends ElementDataBase
{
    public ContentPartElement.Adder p14Adder;
    public ChoiceHolder.Adder cx1Adder;
    public ChoiceHolder.Adder cx2Adder;
    public ChoiceHolder.Adder cx4Adder;
    public ContentPartElement.Setter p14Setter;
    public ChoiceHolder.Setter cx1Setter;
    public ChoiceHolder.Setter cx2Setter;
    public ChoiceHolder.Setter cx4Setter;
    /**
     * Set only by readElement; it is written inside a Choice that requires p14.
     */
    private ContentPartElement p14Choice;
    private GraphicFrameElement cx1Choice;
    private GraphicFrameElement cx2Choice;
    private GraphicFrameElement cx4Choice;
    /**
     * When no choice is present, this picture is written bare, with no alternate-content wrapper
     * around it.
     */
    private PicElement fallback;
    public FallbackHolder.Adder fallbackAdder;
    public FallbackHolder.Setter fallbackSetter;

    AlternateContentPicture()
    {
        setDefaults();
    }

    AlternateContentPicture(XmlReader reader)
    {
        read(reader);
    }

    /**
     * Reached through cx2Adder and fills the cx2 slot; a second call throws instead of replacing
     * the existing frame.
     */
    private GraphicFrameElement addCx4Choice()
    {
        if (cx2Choice != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <graphicFrame> element can be added.");
        }
        cx2Choice = new GraphicFrameElement();
        return cx2Choice;
    }

    /**
     * Reached through cx4Adder and fills the cx4 slot; like the other adders, it refuses a second
     * element.
     */
    private GraphicFrameElement addCx2Choice2()
    {
        if (cx4Choice != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <graphicFrame> element can be added.");
        }
        cx4Choice = new GraphicFrameElement();
        return cx4Choice;
    }

    /**
     * Reached through fallbackAdder; it throws if a fallback already exists, whether that fallback
     * was read or added earlier.
     */
    private PicElement addFallback()
    {
        if (fallback != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <pic> element can be added.");
        }
        fallback = new PicElement();
        return fallback;
    }

    /**
     * Reached through cx1Adder; it throws once the cx1 slot is filled.
     */
    private GraphicFrameElement addCx1Choice()
    {
        if (cx1Choice != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <graphicFrame> element can be added.");
        }
        cx1Choice = new GraphicFrameElement();
        return cx1Choice;
    }

    @Override
    protected void initialize()
    {
    }

    /**
     * A child goes to a choice slot only when its local name matches and the matching namespace
     * URI is registered in OpenXmlNamespaces.knownNamespaces. Any other child becomes the
     * fallback, including a cx1 child whose namespace is not registered. Assignment here
     * overwrites whatever the slot held, without the duplicate check that the adders make.
     */
    @Override
    protected void readElement(XmlReader reader)
    {
        if (OpenXmlNamespaces.knownNamespaces.contains("http://schemas.microsoft.com/office/drawing/2015/9/8/chartex") && "cx1".equals(reader.getLocalName()))
        {
            cx1Choice = new GraphicFrameElement(reader);
            return;
        }
        if (OpenXmlNamespaces.knownNamespaces.contains("http://schemas.microsoft.com/office/drawing/2015/10/21/chartex") && "cx2".equals(reader.getLocalName()))
        {
            cx2Choice = new GraphicFrameElement(reader);
            return;
        }
        if (OpenXmlNamespaces.knownNamespaces.contains("http://schemas.microsoft.com/office/drawing/2016/5/10/chartex") && "cx4".equals(reader.getLocalName()))
        {
            cx4Choice = new GraphicFrameElement(reader);
            return;
        }
        if (OpenXmlNamespaces.knownNamespaces.contains("http://schemas.microsoft.com/office/powerpoint/2010/main") && "p14".equals(reader.getLocalName()))
        {
            p14Choice = new ContentPartElement(reader);
            return;
        }
        // Anything not matched above is parsed as a pic element.
        fallback = new PicElement(reader);
    }

    /**
     * Choice content is always written with the prefix p, while the fallback uses the caller's
     * pfx.
     */
    @Override
    public void writeElement(String pfx, StrictUriMappingWriter writer, String localName)
    {
        // With no choice at all, only the fallback pic is written; with no fallback either,
        // nothing is written.
        if (cx1Choice == null && cx2Choice == null && cx4Choice == null && p14Choice == null)
        {
            if (fallback != null)
            {
                fallback.writeElement(pfx, writer, "pic");
            }
            return;
        }
        // Opens mc:AlternateContent, which the last writeEndElement closes; each branch below
        // opens and closes its own child in between.
        writer.writeAttribute("mc", "AlternateContent", "http://schemas.openxmlformats.org/markup-compatibility/2006");
        // Choices are emitted in the order cx1, cx2, cx4, p14, whatever order they were read in.
        if (cx1Choice != null)
        {
            // Each Choice declares its own prefix and names that prefix in Requires. Under markup
            // compatibility, a consumer that does not understand the prefix moves on to a later
            // Choice or to the Fallback.
            writer.writeAttribute("mc", "Choice", null);
            writer.writeQualifiedAttribute("xmlns", "cx1", null, "http://schemas.microsoft.com/office/drawing/2015/9/8/chartex");
            writer.writeUriAttribute("Requires", "cx1");
            cx1Choice.writeElement("p", writer, "graphicFrame");
            writer.writeEndElement();
        }
        if (cx2Choice != null)
        {
            writer.writeAttribute("mc", "Choice", null);
            writer.writeQualifiedAttribute("xmlns", "cx2", null, "http://schemas.microsoft.com/office/drawing/2015/10/21/chartex");
            writer.writeUriAttribute("Requires", "cx2");
            cx2Choice.writeElement("p", writer, "graphicFrame");
            writer.writeEndElement();
        }
        if (cx4Choice != null)
        {
            writer.writeAttribute("mc", "Choice", null);
            writer.writeQualifiedAttribute("xmlns", "cx4", null, "http://schemas.microsoft.com/office/drawing/2016/5/10/chartex");
            writer.writeUriAttribute("Requires", "cx4");
            cx4Choice.writeElement("p", writer, "graphicFrame");
            writer.writeEndElement();
        }
        if (p14Choice != null)
        {
            writer.writeAttribute("mc", "Choice", null);
            writer.writeQualifiedAttribute("xmlns", "p14", null, "http://schemas.microsoft.com/office/powerpoint/2010/main");
            writer.writeUriAttribute("Requires", "p14");
            // p14 wraps a contentPart element rather than a graphicFrame.
            p14Choice.writeElement("p", writer, "contentPart");
            writer.writeEndElement();
        }
        if (fallback != null)
        {
            // The fallback goes last, inside its own mc:Fallback element, so any consumer can use
            // it when no Choice applies.
            writer.writeAttribute("mc", "Fallback", null);
            fallback.writeElement(pfx, writer, "pic");
            writer.writeEndElement();
        }
        writer.writeEndElement();
    }

    @Override
    protected void reset()
    {
    }

    /**
     * Every delegate returns a fixed id string. cx1Adder, cx2Adder, cx4Adder and fallbackAdder
     * also forward add to the private add methods, so a second add on any of them throws.
     */
    @Override
    protected void initDelegates()
    {
        fallbackAdder = new FallbackHolder.Adder()
        {

            @Override
            public FallbackHolder add()
            {
                return addFallback();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddFallbackInternal()";
            }
        };
        fallbackSetter = new FallbackHolder.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetFallbackInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_PictureElementData)";
            }
        };
        cx1Adder = new ChoiceHolder.Adder()
        {

            @Override
            public ChoiceHolder add()
            {
                return addCx1Choice();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddChoice_cx1Internal()";
            }
        };
        cx1Setter = new ChoiceHolder.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetChoice_cx1Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_GraphicFrameElementData)";
            }
        };
        cx2Adder = new ChoiceHolder.Adder()
        {

            @Override
            public ChoiceHolder add()
            {
                // cx2Adder goes through addCx4Choice, which fills the cx2 slot.
                return addCx4Choice();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddChoice_cx2Internal()";
            }
        };
        cx2Setter = new ChoiceHolder.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetChoice_cx2Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_GraphicFrameElementData)";
            }
        };
        cx4Adder = new ChoiceHolder.Adder()
        {

            @Override
            public ChoiceHolder add()
            {
                // cx4Adder goes through addCx2Choice2, which fills the cx4 slot.
                return addCx2Choice2();
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddChoice_cx4Internal()";
            }
        };
        cx4Setter = new ChoiceHolder.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetChoice_cx4Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_GraphicFrameElementData)";
            }
        };
        p14Adder = new ContentPartElement.Adder()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.AddChoice_p14Internal()";
            }
        };
        p14Setter = new ContentPartElement.Setter()
        {

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_PictureElementData.SetChoice_p14Internal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_RelElementData)";
            }
        };
    }

    /**
     * Null until readElement or fallbackAdder has supplied a pic.
     */
    public final PicElement getFallback()
    {
        return fallback;
    }

    /**
     * Abstract delegate whose add yields an AlternateContentPicture.
     */
    public abstract static class AlternateContentAdder extends DelegateBase
    {
        public abstract AlternateContentPicture add();
    }

    public abstract static class FallbackSetter extends DelegateBase
    {
    }
}
