package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.XmlException;
import com.aspose.slides.ms.System.Xml.XmlDocument;

import java.util.Iterator;

class TextFrameConverter
{
    private static final com.aspose.slides.internal.l3.try_ verticalTypes = new com.aspose.slides.internal.l3.try_("horz",
            "vert", "vert270", "wordArtVert", "eaVert", "mongolianVert", "wordArtVertRtl");

    private static com.aspose.slides.internal.l4.h8 createFieldRun(Portion portion)
    {
        String typeName = portion.getField().getType().getInternalString();
        if (com.aspose.slides.ms.System.q.new__5(typeName, FieldType.getSlideNumber().getInternalString()))
        {
            return new com.aspose.slides.internal.l4.gg(null);
        }
        else
        {
            if (com.aspose.slides.ms.System.q.char__3(typeName, FieldType.getDateTime().getInternalString()))
            {
                com.aspose.slides.internal.l4.static_ dateTimeRun = new com.aspose.slides.internal.l4.static_(null);
                dateTimeRun.do__10(afi.do__5(typeName, apd.do__7(portion.getPortionFormat().getLanguageId()).for__3()));
                return dateTimeRun;
            }
        }
        
        return null;
    }
    
    private static void collectRunProperties(List<com.aspose.slides.internal.l4.hv> paragraphs, com.aspose.slides.internal.l4.h7 textInfo, IParagraphCollection paragraphCollection)
    {
        com.aspose.slides.internal.l4.hw flagsNode = null;
        com.aspose.slides.internal.l4.hx flagsBuilder = new com.aspose.slides.internal.l4.hx(null);
        boolean[] flags = new boolean[] { true, true, true, true, true, true, true };
        
        int index = 0;
        for (com.aspose.slides.internal.l4.hv paraProps : paragraphs)
        {
            com.aspose.slides.internal.l4.hr paraFormat = paraProps.for__3();
            int paraIndex = paraProps.if__3() & 0xFFFF;
            
            if (paraFormat.double__2())
            {
                if (flagsNode == null)
                    flagsNode = flagsBuilder.if__3();
                
                if (flags[5] && paraFormat.break__2().if__4())
                {
                    flags[5] = false;
                    flagsNode.do__12(new com.aspose.slides.ms.System.e<>(Short.valueOf(((Short)paraFormat.break__2().do__5()).shortValue())));
                }
                
                if (flags[6] && paraFormat.catch__2() != null)
                {
                    flags[6] = false;
                    flagsNode.do__11(paraFormat.catch__2());
                }
                
                if (flags[paraIndex] && (paraFormat.this__2().if__4() || paraFormat.void__2().if__4()))
                {
                    com.aspose.slides.internal.l4.hy lvlFlags = new com.aspose.slides.internal.l4.hy();
                    lvlFlags.do__5(paraFormat.this__2().for__3());
                    lvlFlags.if__4(paraFormat.void__2().for__3());
                    flagsNode.do__8(paraIndex, lvlFlags);
                    
                    if (!com.aspose.slides.ms.System.q.new__5(com.aspose.slides.ms.System.q.if__9(paragraphCollection.get_Item(index).getText()), com.aspose.slides.ms.System.q.do__4))
                        flags[paraIndex] = false;
                }
            }
            
            paraFormat.do__10(false);
            index++;
        }
        
        if (flagsNode != null)
            textInfo.do__10(flagsBuilder);
    }
    
    private static void trackHyperlink(IHyperlink hyperlink, int position, String portionText, HyperlinkSpan[] activeLink, com.aspose.slides.internal.l4.h7 textInfo, aft helper, boolean isClick)
    {
        if (hyperlink != null)
        {
            if (activeLink[0] != null)
            {
                Hyperlink currentLink = activeLink[0].hyperlink;
                if (!Hyperlink.op_Inequality(currentLink, (Hyperlink)hyperlink))
                    return;
                
                activeLink[0].endIndex = position;
                writeHyperlink(activeLink[0], textInfo, helper, isClick);
                activeLink[0] = new HyperlinkSpan();
                activeLink[0].hyperlink = (Hyperlink)hyperlink;
                activeLink[0].startIndex = position;
                activeLink[0].text = portionText;
            }
            else
            {
                activeLink[0] = new HyperlinkSpan();
                activeLink[0].hyperlink = (Hyperlink)hyperlink;
                activeLink[0].startIndex = position;
                activeLink[0].text = portionText;
            }
        }
        else if (activeLink[0] != null)
        {
            activeLink[0].endIndex = position;
            writeHyperlink(activeLink[0], textInfo, helper, isClick);
            activeLink[0] = null;
        }
    }
    
    static void writeFrameProperties(ITextFrameFormat format, afy target)
    {
        com.aspose.slides.internal.l4.dj frameProps = target.throw__2();
        com.aspose.slides.internal.l4.aq vertAnchor = new com.aspose.slides.internal.l4.aq(128, target.int__3().new__2().do__7().while__2() & 0xFFFFFFFFL);
        frameProps.if__3().if__4(vertAnchor);
        
        // Margins are stored in EMUs (12700 per point)
        if (!com.aspose.slides.ms.System.static_.for__3(format.getMarginLeft()))
        {
            com.aspose.slides.internal.l4.aq leftProp = new com.aspose.slides.internal.l4.aq(129, com.aspose.slides.internal.l3.for_.new__2(format.getMarginLeft() * 12700.0, 14));
            frameProps.if__3().if__4(leftProp);
        }
        
        if (!com.aspose.slides.ms.System.static_.for__3(format.getMarginTop()))
        {
            com.aspose.slides.internal.l4.aq topProp = new com.aspose.slides.internal.l4.aq(130, com.aspose.slides.internal.l3.for_.new__2(format.getMarginTop() * 12700.0, 14));
            frameProps.if__3().if__4(topProp);
        }
        
        if (!com.aspose.slides.ms.System.static_.for__3(format.getMarginRight()))
        {
            com.aspose.slides.internal.l4.aq rightProp = new com.aspose.slides.internal.l4.aq(131, com.aspose.slides.internal.l3.for_.new__2(format.getMarginRight() * 12700.0, 14));
            frameProps.if__3().if__4(rightProp);
        }
        
        if (!com.aspose.slides.ms.System.static_.for__3(format.getMarginBottom()))
        {
            com.aspose.slides.internal.l4.aq bottomProp = new com.aspose.slides.internal.l4.aq(132, com.aspose.slides.internal.l3.for_.new__2(format.getMarginBottom() * 12700.0, 14));
            frameProps.if__3().if__4(bottomProp);
        }
        
        if (format.getWrapText() != -1)
        {
            long flag = format.getWrapText() == 1 ? 0 : 2;
            com.aspose.slides.internal.l4.aq wrapProp = new com.aspose.slides.internal.l4.aq(133, flag);
            frameProps.if__3().if__4(wrapProp);
        }
        
        if (format.getAnchoringType() != -1 || format.getCenterText() == 1)
        {
            com.aspose.slides.internal.l4.aq anchorCenterProp = new com.aspose.slides.internal.l4.aq(135, 0xFFFFFFFFL & afi.if__5(format.getAnchoringType(), format.getCenterText()));
            frameProps.if__3().if__4(anchorCenterProp);
        }
        
        if (format.getTextVerticalType() != -1)
        {
            com.aspose.slides.internal.l4.aq vertTextProp = new com.aspose.slides.internal.l4.aq(136, afi.case__3(format.getTextVerticalType()));
            frameProps.if__3().if__4(vertTextProp);
        }
        
        TextFrameFormat internalFormat = (TextFrameFormat)format;
        if (!com.aspose.slides.ms.System.o.for__3(internalFormat.getRotationAngle()))
        {
            float angle = internalFormat.getRotationAngle() % 360;
            if (angle < 0)
                angle = 360 + angle;
            // Rotation is stored as a number of quarter turns
            com.aspose.slides.internal.l4.aq rotationProp = new com.aspose.slides.internal.l4.aq(137, com.aspose.slides.internal.l3.for_.new__2(com.aspose.slides.ms.System.af.int__3(angle / 90) % 4.0, 14));
            frameProps.if__3().if__4(rotationProp);
        }
        
        com.aspose.slides.internal.l4.as autofit = new com.aspose.slides.internal.l4.as();
        if (format.getAutofitType() == 2)
            autofit.for__3(true);
        frameProps.if__3().if__4(autofit);
    }
    
    private static void appendPortionRun(Portion portion, com.aspose.slides.internal.l4.h7 target, int position)
    {
        com.aspose.slides.internal.l4.h8 run = createFieldRun(portion);
        if (run != null)
        {
            boolean needsNewParent = true;
            
            if (com.aspose.slides.internal.l3.for_.if__7(run, com.aspose.slides.internal.l4.b1.class) && target.do__7().class__2())
            {
                List<com.aspose.slides.internal.l4.h8> parent = target.do__7().if__4(4089);
                if (parent != null)
                {
                    run = parent.get_Item(0);
                    needsNewParent = false;
                }
            }
            
            if (com.aspose.slides.internal.l3.for_.if__7(run, com.aspose.slides.internal.l4.static_.class) && target.do__7().catch__2())
            {
                List<com.aspose.slides.internal.l4.h8> parent = target.do__7().if__4(4088);
                if (parent != null)
                {
                    run = parent.get_Item(0);
                    needsNewParent = false;
                }
            }
            
            if (com.aspose.slides.internal.l3.for_.if__7(run, com.aspose.slides.internal.l4.gg.class) && target.do__7().void__2())
            {
                List<com.aspose.slides.internal.l4.h8> parent = target.do__7().if__4(4056);
                if (parent != null)
                {
                    run = parent.get_Item(0);
                    needsNewParent = false;
                }
            }
            
            run.do__9(position);
            if (needsNewParent)
                target.do__10(run);
        }
    }
    
    private static void addPortion(PortionCollection collections, ParagraphFormat format, String text, afv context)
    {
        IPortion portion = collections.do__5();
        portion.setText(text);
        ae5.do__4(portion.getPortionFormat(), context);
    }
    
    private static void collectHyperlinks(TextFrame frame, com.aspose.slides.internal.l4.h7 textInfo, aft helper)
    {
        HyperlinkSpan[] clickLink = new HyperlinkSpan[] { null };
        HyperlinkSpan[] mouseOverLink = new HyperlinkSpan[] { null };
        int currentPos = 0;
        
        for (IParagraph paragraph : frame.getParagraphs())
        {
            for (IPortion iportion : paragraph.getPortions())
            {
                Portion portion = (Portion)iportion;
                PortionFormat portionFormat = (PortionFormat)portion.getPortionFormat();
                
                trackHyperlink(portionFormat.getHyperlinkClick(), currentPos, portion.try__3(), clickLink, textInfo, helper, true);
                trackHyperlink(portionFormat.getHyperlinkMouseOver(), currentPos, portion.try__3(), mouseOverLink, textInfo, helper, false);
                
                currentPos += portion.try__3().length();
            }
            
            // paragraph terminator
            currentPos++;
        }
        
        if (clickLink[0] != null)
        {
            clickLink[0].endIndex = currentPos;
            writeHyperlink(clickLink[0], textInfo, helper, true);
        }
        
        if (mouseOverLink[0] != null)
        {
            mouseOverLink[0].endIndex = currentPos;
            writeHyperlink(mouseOverLink[0], textInfo, helper, false);
        }
    }
    
    private static void applyParagraphTabs(TextFrame frame, com.aspose.slides.internal.l4.hw tabDefinitions)
    {
        IParagraphCollection paragraphs = frame.getParagraphs();
        ParagraphFormat[] levelFormats = new ParagraphFormat[5];
        for (int i = 0; i < 5; i++)
        {
            levelFormats[i] = (ParagraphFormat)frame.getTextFrameFormat().getTextStyle().getLevel(i);
        }
        
        TabCollection tabs = null;
        if (tabDefinitions.if__5() != null)
        {
            tabs = new TabCollection(null);
            Iterator iterator = tabDefinitions.if__5().iterator();
            while (iterator.hasNext())
            {
                com.aspose.slides.internal.l4.g5 tab = (com.aspose.slides.internal.l4.g5)iterator.next();
                tabs.add(tab.do__5() / 8.0, apd.int__3(tab.for__3()));
            }
        }
        
        for (IParagraph iparagraph : paragraphs)
        {
            Paragraph paragraph = (Paragraph)iparagraph;
            paragraph.case__2();
            ParagraphFormat pFormat = (ParagraphFormat)paragraph.getParagraphFormat();
            short depth = paragraph.getParagraphFormat().getDepth();
            
            if (tabDefinitions.do__7().if__4())
            {
                pFormat.setDefaultTabSize(apd.if__3((Short)tabDefinitions.do__7().do__5()));
            }
            
            if (tabs != null)
                ((TabCollection)pFormat.getTabs()).do__6(tabs);
            
            com.aspose.slides.internal.l4.hy lvlFlags = tabDefinitions.do__6(depth);
            if (lvlFlags != null)
            {
                apd.do_ pFlags = new apd.do_();
                lvlFlags.do__4().do__8(pFlags.do__4);
                lvlFlags.if__3().do__8(pFlags.if__3);
                
                if ((!pFlags.do__4.if__4() || !pFlags.if__3.if__4()) && levelFormats[depth] != null)
                {
                    apd.do_ lFlags = new apd.do_();
                    lFlags.for__3 = levelFormats[depth].getMarginLeft();
                    lFlags.int__3 = levelFormats[depth].getIndent();
                    apd.if__7(lFlags);
                    
                    if (!pFlags.do__4.if__4())
                        lFlags.do__4.do__8(pFlags.do__4);
                    if (!pFlags.if__3.if__4())
                        lFlags.if__3.do__8(pFlags.if__3);
                }
                
                apd.do__13(pFlags);
                paragraph.getParagraphFormat().setMarginLeft(pFlags.for__3);
                paragraph.getParagraphFormat().setIndent(pFlags.int__3);
            }
        }
    }
    
    static void writeShapeText(af0 textContext)
    {
        if (textContext.this__2())
        {
            createParagraphsFromText(textContext);
            return;
        }
        
        if (textContext.new__2() != null)
        {
            applyTextFrame(textContext);
        }
    }
    
    static void writeShapeProperties(afy propContext)
    {
        copyLinkedFrameFormat(propContext);
        writeFontProperties(propContext);
        writeParagraphs(propContext);
    }
    
    private static void writeHyperlink(HyperlinkSpan linkInfo, com.aspose.slides.internal.l4.h7 textInfo, aft helper, boolean isClick)
    {
        sz.do__8(linkInfo.hyperlink, isClick, linkInfo.text, textInfo, helper);
        
        com.aspose.slides.internal.l4.hl hyperlinkRun = new com.aspose.slides.internal.l4.hl(null);
        hyperlinkRun.for__5((short)(isClick ? 0 : 1));
        hyperlinkRun.do__9(linkInfo.startIndex);
        hyperlinkRun.if__6(linkInfo.endIndex);
        textInfo.do__10(hyperlinkRun);
    }
    
    private static boolean applyPortionProperties(com.aspose.slides.internal.l4.hf props, com.aspose.slides.internal.l4.hv paragraphProps, IPortionFormat portionFormat, Paragraph paragraph, aft helper, aga textContext)
    {
        apd.do__11(portionFormat, props.if__3(), helper);
        apd.if__6(portionFormat, props.if__3(), helper);
        
        com.aspose.slides.internal.l4.hb xmlFormat = props.if__3().class__2();
        boolean isEntirePS = textContext.do__10(paragraph.getParagraphFormat(), paragraphProps.for__3(), props.if__3(), portionFormat, textContext);
        textContext.do__6(props.if__3());
        
        if (textContext.break__2() != null)
        {
            IParagraphFormat defaultParagraphFormat = textContext.long__2().getLevel(paragraph.getParagraphFormat().getDepth());
            if (defaultParagraphFormat != null)
            {
                IPortionFormat defaultPortionFormat = defaultParagraphFormat.getDefaultPortionFormat();
                if (com.aspose.slides.ms.System.e.do__4(xmlFormat.char__2(), null) && com.aspose.slides.ms.System.e.if__3(textContext.break__2().if__3().char__2(), null) && portionFormat.getLanguageId() != null && defaultPortionFormat.getLanguageId() != null && !com.aspose.slides.ms.System.q.new__5(portionFormat.getLanguageId(), defaultPortionFormat.getLanguageId()))
                {
                    props.if__3().if__7(new com.aspose.slides.ms.System.e<>());
                }
                
                if (xmlFormat.do__11() == -1 && props.if__3().do__11() > -1)
                {
                    if (defaultPortionFormat.getFontBold() == props.if__3().do__11() && textContext.break__2().if__3().do__11() == props.if__3().do__11())
                    {
                        props.if__3().do__12((byte)-1);
                    }
                }
                
                if (xmlFormat.if__5() == -1 && props.if__3().if__5() > -1)
                {
                    if (defaultPortionFormat.getFontItalic() == props.if__3().if__5() && textContext.break__2().if__3().if__5() == props.if__3().if__5())
                    {
                        props.if__3().if__6((byte)-1);
                    }
                }
            }
        }
        
        return isEntirePS;
    }
    
    static void buildTextFrame(af0 textContext)
    {
        com.aspose.slides.internal.l4.g3 textInfo = textContext.new__2();
        TextFrame frame = textContext.byte__3();
        List<com.aspose.slides.internal.l4.fj> textSubTypes = textContext.else__2();
        afj context = textContext.case__2();
        int paraStyleIndex = textContext.int__3();
        
        ((TextFrameFormat)frame.getTextFrameFormat()).int__3().do__4(new com.aspose.slides.ms.System.e<>(Integer.valueOf(paraStyleIndex)));
        
        if (textInfo.new__3())
        {
            if (textContext.long__2())
            {
                if (textContext.char__2() != null)
                {
                    frame.do__4.try__3().do__12(new com.aspose.slides.ms.System.e<>(Integer.valueOf(paraStyleIndex)));
                    frame.do__4.try__3().do__11(textContext.char__2().byte__3());
                }
            }
            else if (context.super__2().containsKey(paraStyleIndex))
            {
                if (frame.do__4.try__3() == null)
                {
                    TextStyle textStyle = new TextStyle(frame.do__4);
                    frame.do__4.try__3().do__11(textStyle);
                }
                
                ((apy)context.super__2().get_Item(paraStyleIndex)).do__4();
                ((apy)context.super__2().get_Item(paraStyleIndex)).if__3();
                
                frame.do__4.try__3().for__4(((apy)context.super__2().get_Item(paraStyleIndex)).byte__3());
            }
        }
        
        String text = "";
        if (textInfo.try__3())
        {
            text = textInfo.super__2();
            if (context.int__4 && !com.aspose.slides.ms.System.q.do__42(text))
            {
                // strip control characters
                text = com.aspose.slides.internal.gb.case_.do__7(text, "[\\u0001-\\u0008\\u000E-\\u001F]", "");
            }
        }
        
        TextRunBuilder runBuilder;
        if (textInfo.try__3())
            runBuilder = new TextRunBuilder(text, (apy)context.super__2().get_Item(paraStyleIndex));
        else
            runBuilder = new TextRunBuilder(com.aspose.slides.ms.System.q.do__4, null);
        
        if (textInfo.byte__3())
            runBuilder.applyRunLengths(textInfo.double__2());
        
        if (textInfo.this__2())
            runBuilder.applyParagraphSpacing(textInfo.static__2());
        
        if (textInfo.else__2())
            runBuilder.applyEndLinks(textInfo.import__2());
        
        if (textInfo.case__2())
            runBuilder.applyRunOptions(textInfo.public__2());
        
        if (textInfo.goto__2())
            runBuilder.applyHyperlinks(textInfo.return__2(), textContext);
        
        for (int i = 0; i < textSubTypes.size(); i++)
        {
            if (textSubTypes.get_Item(i).double__2().int__3() == 4006)
            {
                ap2.do__5(frame.do__4.try__3(), ((com.aspose.slides.internal.l4.hx)textSubTypes.get_Item(i)).if__3());
            }
        }
        
        runBuilder.buildParagraphs(textContext);
        
        if (textInfo.long__2())
        {
            applyParagraphTabs(frame, textInfo.short__2().if__3());
        }
        
        for (int i = 0; i <= 8; i++)
        {
            IParagraphFormat pFormat = frame.getTextFrameFormat().getTextStyle().getLevel(i);
            if (pFormat != null && !((ParagraphFormat)pFormat).equals(Presentation.try__3))
            {
                com.aspose.slides.internal.l4.h1 master = context.byte__3().char__2().case__2();
                if (pFormat.getDefaultPortionFormat().getLanguageId() == null && master != null)
                {
                    com.aspose.slides.ms.System.e langId = master.if__3().do__9().for__3();
                    if (!langId.if__4())
                        langId = new com.aspose.slides.ms.System.e<>(Integer.valueOf(1049));
                    
                    pFormat.getDefaultPortionFormat().setLanguageId(apd.do__8(((Integer)langId.do__5()).intValue() & 0xFFFF));
                }
                
                if (pFormat.getDefaultPortionFormat().getAlternativeLanguageId() == null && master != null)
                {
                    com.aspose.slides.ms.System.e alangId = master.if__3().if__3().for__3();
                    if (!alangId.if__4())
                        alangId = new com.aspose.slides.ms.System.e<>(Integer.valueOf(0));
                    
                    pFormat.getDefaultPortionFormat().setAlternativeLanguageId(apd.do__8(((Integer)alangId.do__5()).intValue() & 0xFFFF));
                }
            }
        }
    }
    
    private static class TextRunBuilder
    {
        private int charOffset;
        private int currentIndex;
        private int runOffset;
        private int runLength;
        private List<TextSegment> runs = new List<TextSegment>();
        private int remaining = 0;
        private final apy paragraphInfo;
        
        // Splits the text into segments at paragraph breaks
        TextRunBuilder(String text, apy paragraphInfo)
        {
            this.paragraphInfo = paragraphInfo;
            int length = text.length();
            Character separator = '\r';
            
            if (length < 1)
            {
                TextSegment ts = new TextSegment(paragraphInfo);
                ts.text = com.aspose.slides.ms.System.q.do__38("", separator);
                runs = new List<TextSegment>();
                runs.addItem(ts);
                return;
            }
            
            runs = new List<TextSegment>();
            char[] separators = new char[] { '\r' };
            int startIndex = 0;
            int paragraphIndex = 0;
            
            while (startIndex < length)
            {
                int index = com.aspose.slides.ms.System.q.do__16(text, separators, startIndex);
                if (index < 0)
                {
                    if (startIndex < length)
                    {
                        TextSegment ts = new TextSegment(this.paragraphInfo);
                        runs.addItem(ts);
                        ts.text = com.aspose.slides.ms.System.q.if__13(text, startIndex, length - startIndex);
                        ts.paragraphIndex = paragraphIndex;
                        startIndex = length;
                    }
                }
                else
                {
                    if (index > startIndex)
                    {
                        TextSegment ts = new TextSegment(this.paragraphInfo);
                        runs.addItem(ts);
                        ts.text = com.aspose.slides.ms.System.q.if__13(text, startIndex, index - startIndex);
                        ts.paragraphIndex = paragraphIndex;
                    }
                    
                    TextSegment ts = new TextSegment(this.paragraphInfo);
                    runs.addItem(ts);
                    ts.text = com.aspose.slides.ms.System.q.do__38("", separator);
                    ts.paragraphIndex = paragraphIndex;
                    paragraphIndex++;
                    startIndex = index + 1;
                }
            }
            
            if (!isEmpty())
            {
                TextSegment ts = new TextSegment(this.paragraphInfo);
                runs.addItem(ts);
                ts.text = com.aspose.slides.ms.System.q.do__38("", separator);
                ts.paragraphIndex = paragraphIndex;
            }
        }
        
        private void fillDefaultFonts(IPortionFormat portion, pj loader)
        {
            if (portion.getLatinFont() == null)
                portion.setLatinFont(loader.if__5(0xFFFF).if__3());
            
            if (portion.getEastAsianFont() == null)
                portion.setEastAsianFont(loader.if__5(0xFFFF).if__3());
            
            if (portion.getComplexScriptFont() == null)
                portion.setComplexScriptFont(loader.if__5(0xFFFF).if__3());
        }
        
        private void addFieldPortion(Portion portion, FieldType fieldType, boolean hasKnownHeaderFooter)
        {
            if (hasKnownHeaderFooter)
            {
                portion.addField(fieldType);
            }
            else
            {
                if ("*".equals(portion.getText()))
                {
                    portion.setText(com.aspose.slides.ms.System.q.do__4);
                }
            }
        }
        
        private void copyRunFormat(com.aspose.slides.internal.l4.hb target, com.aspose.slides.internal.l4.hb source)
        {
            target.try__5(source.this__2().for__3());
            target.do__12(source.do__11());
            target.if__6(source.if__5());
            target.for__6(source.for__5());
        }
        
        private boolean isDefaultRunFormat(com.aspose.slides.internal.l4.hb runFormat)
        {
            return !runFormat.this__2().if__4() && runFormat.do__11() == -1 && runFormat.if__5() == -1 && runFormat.for__5() == -1;
        }
        
        private void moveToRun(int index)
        {
            if (index >= 0 && index < runs.size())
            {
                currentIndex = index;
                runLength = runs.get_Item(index).text.length();
                runOffset = 0;
            }
        }
        
        final void reset()
        {
            moveToRun(0);
            remaining = 0;
            charOffset = 0;
        }
        
        final void beginSpan(int length)
        {
            if (hasRemaining())
            {
                throw new PptException("The previous run isn't depleted!");
            }
            remaining = length;
        }
        
        public final void applyRunOptions(List<com.aspose.slides.internal.l4.h8> options)
        {
            for (com.aspose.slides.internal.l4.h8 option : options)
            {
                reset();
                if (option.for__3() > 0)
                {
                    beginSpan(option.for__3());
                    while (hasRemaining())
                    {
                        nextRun();
                    }
                }
                
                beginSpan(1);
                TextSegment ts = nextRun();
                if (ts == null)
                    continue;
                
                switch (option.import__2() & 0xFFFF)
                {
                    case 4056:
                        ts.fieldType = 20;
                        break;
                    case 4117:
                        com.aspose.slides.internal.l4.fg rubyOption = (com.aspose.slides.internal.l4.fg)option;
                        if (rubyOption.for__3() > -1 && rubyOption.for__3() < ts.text.length())
                        {
                            ts.text = com.aspose.slides.ms.System.q.do__32(ts.text, com.aspose.slides.ms.System.void_.final__2(ts.text.charAt(rubyOption.for__3())), rubyOption.if__3());
                        }
                        break;
                    case 4087:
                        ts.fieldType = ((com.aspose.slides.internal.l4.static_)option).if__3() & 0xFF;
                        break;
                    case 4088:
                        com.aspose.slides.internal.l4.bt monthOption = (com.aspose.slides.internal.l4.bt)option;
                        ts.fieldType = 0;
                        break;
                    case 4089:
                        ts.fieldType = 22;
                        break;
                    case 4090:
                        ts.fieldType = 21;
                        break;
                        
                    default:
                        break;
                }
            }
        }
        
        final void applyHyperlinks(List<com.aspose.slides.internal.l4.b8> links, af0 textContext)
        {
            if (links == null || links.size() < 1)
                return;
            
            SortedList<Integer, HyperlinkRange> onClicks = new SortedList<Integer, HyperlinkRange>();
            SortedList<Integer, HyperlinkRange> onMouseOvers = new SortedList<Integer, HyperlinkRange>();
            com.aspose.slides.internal.l4.b0 rng = null;
            boolean gotRng = false;
            
            for (int i = 0; i < links.size(); i++)
            {
                if (com.aspose.slides.internal.l3.for_.if__7(links.get_Item(i), com.aspose.slides.internal.l4.ca.class))
                {
                    rng = ((com.aspose.slides.internal.l4.ca)links.get_Item(i)).if__8();
                    if (rng != null)
                        gotRng = true;
                }
                else if (com.aspose.slides.internal.l3.for_.if__7(links.get_Item(i), com.aspose.slides.internal.l4.hl.class) && gotRng)
                {
                    com.aspose.slides.internal.l4.hl hlRun = (com.aspose.slides.internal.l4.hl)links.get_Item(i);
                    int length = hlRun.for__3() - hlRun.if__3();
                    if (length > 0)
                    {
                        HyperlinkRange hr = new HyperlinkRange();
                        hr.length = length;
                        hr.range = rng;
                        
                        short action = hlRun.public__2();
                        Integer begin = hlRun.if__3();
                        if (action == 1)
                            onClicks.addItem(begin, hr.copy());
                        else
                            onMouseOvers.addItem(begin, hr.copy());
                    }
                    gotRng = false;
                }
            }
            
            if (onClicks.size() > 0)
            {
                reset();
                for (KeyValuePair<Integer, HyperlinkRange> oc : onClicks)
                {
                    if (charOffset < oc.getKey())
                        beginSpan(oc.getKey() - charOffset);
                    
                    while (hasRemaining())
                    {
                        nextRun();
                    }
                    
                    beginSpan(oc.getValue().length);
                    Hyperlink info = sz.do__4(oc.getValue().range, textContext.if__3());
                    while (hasRemaining())
                    {
                        TextSegment ts = nextRun();
                        if (ts != null)
                        {
                            ts.mouseOverLink = info;
                        }
                    }
                }
            }
            
            if (onMouseOvers.size() > 0)
            {
                reset();
                for (KeyValuePair<Integer, HyperlinkRange> om : onMouseOvers)
                {
                    if (charOffset < om.getKey())
                        beginSpan(om.getKey() - charOffset);
                    
                    while (hasRemaining())
                    {
                        nextRun();
                    }
                    
                    beginSpan(om.getValue().length);
                    Hyperlink info = sz.do__4(om.getValue().range, textContext.if__3());
                    while (hasRemaining())
                    {
                        TextSegment ts = nextRun();
                        if (ts != null)
                        {
                            ts.clickLink = info;
                        }
                    }
                }
            }
        }
        
        final void buildParagraphs(af0 textContext)
        {
            afj context = textContext.case__2();
            TextFrame frame = textContext.byte__3();
            IParagraphCollection paragraphs = frame.getParagraphs();
            paragraphs.clear();
            
            if (isEmpty())
                return;
            
            int runCount = runs.size();
            runs.get_Item(runCount - 1).text = com.aspose.slides.ms.System.q.do__25(runs.get_Item(runCount - 1).text, runs.get_Item(runCount - 1).text.length() - 1);
            boolean isPlaceHolder = textContext.void__2();
            com.aspose.slides.internal.l4.gz defaultBulletsInfo = textContext.try__3();
            ParagraphFormat defaultParagraphFormat = new ParagraphFormat(null);
            com.aspose.slides.internal.l4.hr lastParaFormat = null;
            com.aspose.slides.internal.l4.hb lastRunFormat = null;
            ParagraphFormat lastParagraphFormat = null;
            Paragraph currentParagraph = null;
            PortionFormat lastPortionFormat = null;
            boolean wasSetted = false;
            int lastParagraphIndex = -1;
            
            for (int i = 0; i < runCount; i++)
            {
                TextSegment ts = runs.get_Item(i);
                
                ParagraphFormat defaultLvlParagraphFormat;
                if (frame.do__4.try__3() != null)
                    defaultLvlParagraphFormat = (ParagraphFormat)frame.do__4.try__3().getLevel(ts.indentLevel);
                else
                    defaultLvlParagraphFormat = null;
                
                com.aspose.slides.internal.l4.hq defaultLvlPortionFormat;
                if (ts.getSource() == null || ts.getSource().new__2()[0] == null)
                {
                    defaultLvlPortionFormat = null;
                }
                else
                {
                    defaultLvlPortionFormat = ts.getSource().new__2()[0];
                }
                
                if (lastParaFormat != ts.paragraphFormat)
                {
                    lastParaFormat = ts.paragraphFormat;
                    if (lastParaFormat != null)
                    {
                        lastParagraphFormat = new ParagraphFormat(defaultParagraphFormat, frame);
                        apd.do__18(lastParaFormat, null, lastParagraphFormat, context);
                        lastParagraphFormat.setDepth(ts.indentLevel);
                    }
                    else
                    {
                        lastParagraphFormat = null;
                    }
                }
                
                com.aspose.slides.internal.l4.hb localRunFormat;
                if (defaultLvlPortionFormat != null)
                {
                    if (ts.runFormat == null)
                    {
                        localRunFormat = defaultLvlPortionFormat.if__3();
                    }
                    else if (isDefaultRunFormat(ts.runFormat))
                    {
                        localRunFormat = new com.aspose.slides.internal.l4.hb();
                        localRunFormat.do__8(ts.runFormat);
                        copyRunFormat(localRunFormat, defaultLvlPortionFormat.if__3());
                    }
                    else
                    {
                        localRunFormat = null;
                    }
                }
                else
                {
                    localRunFormat = null;
                }
                
                if (lastRunFormat != ts.runFormat)
                {
                    lastRunFormat = ts.runFormat;
                    lastPortionFormat = new PortionFormat(lastParagraphFormat);
                    if (lastRunFormat != null)
                    {
                        apd.do__14(lastRunFormat, lastPortionFormat, pl.do__5(textContext), textContext);
                        apd.do__12(lastPortionFormat, textContext);
                        if (defaultLvlParagraphFormat != null && lastPortionFormat.getEffectFormat().getOuterShadowEffect() != null && lastPortionFormat.getFillFormat().getFillType() == -1)
                        {
                            FillFormat pf = defaultLvlParagraphFormat.new__2().new__2();
                            if (pf != null && pf.getFillType() == 1 && com.aspose.slides.ms.System.af.do__7(((ColorFormat)pf.getSolidFillColor()).int__4().byte__3(), 2) <= 0.5d)
                            {
                                ((ColorFormat)lastPortionFormat.getEffectFormat().getOuterShadowEffect().getShadowColor()).do__13(com.aspose.slides.internal.fn.new_.cd().ch());
                            }
                        }
                        
                        if (defaultLvlPortionFormat != null && defaultLvlParagraphFormat != null)
                        {
                            if (lastPortionFormat.getFontBold() == 0 && defaultLvlParagraphFormat.new__2().getFontBold() == 0 && defaultLvlPortionFormat.if__3().do__11() == 0)
                            {
                                lastPortionFormat.setFontBold((byte)1);
                            }
                            
                            if (lastPortionFormat.getFontItalic() == 0 && defaultLvlParagraphFormat.new__2().getFontItalic() == 0 && defaultLvlPortionFormat.if__3().if__5() == 0)
                            {
                                lastPortionFormat.setFontItalic((byte)1);
                            }
                        }
                    }
                }
                
                if (defaultBulletsInfo != null)
                {
                    byte buType = 0;
                    if (defaultLvlParagraphFormat != null && defaultLvlParagraphFormat.int__3().try__3().do__4().if__4())
                    {
                        buType = (Byte)defaultLvlParagraphFormat.int__3().try__3().do__4().do__5();
                    }
                    
                    if (lastRunFormat != null && lastRunFormat.case__2().if__4())
                    {
                        buType = (Byte)lastRunFormat.case__2().do__5();
                    }
                    
                    applyBullet(lastParagraphFormat, defaultLvlParagraphFormat, buType, defaultBulletsInfo, context, lastParaFormat != null && !lastParaFormat.while__2() && lastParagraphFormat.int__3().getType() != 0);
                }
                
                if (ts.bulletInfo != null)
                {
                    apd.do__20(ts.bulletInfo, lastParagraphFormat, lastPortionFormat);
                }
                
                if (lastParagraphIndex != ts.paragraphIndex)
                {
                    lastParagraphIndex = ts.paragraphIndex;
                    currentParagraph = new Paragraph();
                    paragraphs.add(currentParagraph);
                    currentParagraph.getPortions().clear();
                    wasSetted = false;
                }
                
                if (!wasSetted)
                {
                    if (lastParagraphFormat != null)
                    {
                        ((ParagraphFormat)currentParagraph.getParagraphFormat()).do__6(lastParagraphFormat);
                        wasSetted = true;
                    }
                    currentParagraph.getParagraphFormat().setDepth(ts.indentLevel);
                }
                
                if (ts.text.length() == 1 && ts.text.charAt(0) == '\r')
                    ts.text = "";
                
                Portion portionData = new Portion(ts.text);
                IPortionFormat targetFormat = portionData.getPortionFormat();
                if (i == runCount - 1 && ts.text.length() == 0 && ts.runFormat != null && currentParagraph != null && runCount > 1)
                {
                    currentParagraph.setEndParagraphPortionFormat(targetFormat);
                }
                else
                {
                    currentParagraph.getPortions().add(portionData);
                }
                
                if (lastPortionFormat != null)
                {
                    ((PortionFormat)targetFormat).do__5(lastPortionFormat);
                }
                
                if (localRunFormat != null)
                {
                    PortionFormat lvlPortionFormat = new PortionFormat((ParagraphFormat)currentParagraph.getParagraphFormat());
                    apd.do__14(localRunFormat, lvlPortionFormat, pl.do__5(textContext), textContext);
                    fillDefaultFonts(lvlPortionFormat, context.do__4().long__2().do__8());
                }
                
                if (defaultBulletsInfo != null)
                {
                    short buIndex = 0;
                    if (lastRunFormat != null && lastRunFormat.case__2().if__4())
                        buIndex = (short)(((Byte)lastRunFormat.case__2().do__5()).byteValue() & 0xFF);
                    
                    if (buIndex < defaultBulletsInfo.if__3().size())
                    {
                        com.aspose.slides.internal.l4.gy bulletFormatDescriptor = (com.aspose.slides.internal.l4.gy)defaultBulletsInfo.if__3().get_Item(buIndex);
                        if (!bulletFormatDescriptor.for__3().char__2())
                        {
                            ((PortionFormat)targetFormat).class__2().do__5(bulletFormatDescriptor.for__3().for__3());
                        }
                    }
                }
                
                if (ts.fieldType != -1)
                {
                    switch (ts.fieldType)
                    {
                        case 20:
                            portionData.addField(FieldType.getSlideNumber());
                            break;
                        case 21:
                            addFieldPortion(portionData, FieldType.getFooter(), isPlaceHolder);
                            break;
                        case 22:
                            addFieldPortion(portionData, FieldType.getHeader(), isPlaceHolder);
                            break;
                        default:
                            if (ts.fieldType >= 0 && ts.fieldType < 17)
                            {
                                portionData.addField(afi.do__10(ts.fieldType, apd.do__7(targetFormat.getLanguageId()).for__3()));
                            }
                            break;
                    }
                }
                
                if (ts.clickLink != null)
                {
                    ts.clickLink.do__7(targetFormat);
                    targetFormat.setHyperlinkClick(ts.clickLink);
                }
                
                if (ts.mouseOverLink != null)
                {
                    ts.mouseOverLink.do__7(targetFormat);
                    targetFormat.setHyperlinkMouseOver(ts.mouseOverLink);
                }
                
                // Split the portion wherever the character class changes
                PortionFormat pfPortionFormat = (PortionFormat)targetFormat;
                if (pfPortionFormat.class__2().if__3() != null && portionData.try__3().length() > 1 && portionData.getField() == null && targetFormat.getLatinFont() != null && (((FontData)targetFormat.getLatinFont()).if__3() & 0xFF) > 2)
                {
                    IFontData xmlLightFont = pfPortionFormat.class__2().if__3();
                    com.aspose.slides.internal.ga.public_ newText = new com.aspose.slides.internal.ga.public_();
                    boolean prevIsEA = false;
                    boolean isEA = false;
                    
                    for (int index = 0; index < portionData.try__3().length(); index++)
                    {
                        char ch = portionData.try__3().charAt(index);
                        isEA = com.aspose.slides.internal.l7.case_.super__2(ch);
                        
                        if (prevIsEA != isEA && newText.if__4() > 0)
                        {
                            Portion newPortion = new Portion(portionData);
                            newPortion.do__10(newText.toString());
                            if (prevIsEA)
                            {
                                newPortion.getPortionFormat().setLatinFont(xmlLightFont);
                            }
                            currentParagraph.getPortions().add(newPortion);
                            newText.do__29(0);
                        }
                        newText.do__8(ch);
                        prevIsEA = isEA;
                    }
                    
                    if (newText.if__4() > 0)
                    {
                        Portion newPortion = new Portion(portionData);
                        newPortion.do__10(newText.toString());
                        if (isEA)
                        {
                            newPortion.getPortionFormat().setLatinFont(xmlLightFont);
                        }
                        currentParagraph.getPortions().add(newPortion);
                    }
                    currentParagraph.getPortions().remove(portionData);
                }
            }
        }
        
        final void applyParagraphSpacing(com.aspose.slides.internal.l4.cj spacing)
        {
            reset();
            for (com.aspose.slides.internal.l4.ck indentRange : spacing.if__3())
            {
                beginSpan((int)indentRange.do__4());
                while (hasRemaining())
                {
                    TextSegment ts = nextRun();
                    if (ts != null)
                    {
                        ts.indentLevel = (short)indentRange.if__3();
                    }
                }
            }
        }
        
        final void applyRunLengths(com.aspose.slides.internal.l4.g1 runLengths)
        {
            reset();
            for (com.aspose.slides.internal.l4.hv paragraphEntry : runLengths.if__3())
            {
                beginSpan((int)paragraphEntry.do__4());
                while (hasRemaining())
                {
                    TextSegment ts = nextRun();
                    if (ts != null)
                    {
                        ts.paragraphProps = paragraphEntry;
                        ts.indentLevel = (short)paragraphEntry.if__3();
                        ts.paragraphFormat = paragraphEntry.for__3();
                    }
                }
            }
            
            reset();
            for (com.aspose.slides.internal.l4.hf runEntry : runLengths.for__3())
            {
                beginSpan((int)runEntry.do__4());
                while (hasRemaining())
                {
                    TextSegment ts = nextRun();
                    if (ts != null)
                    {
                        ts.runProps = runEntry;
                        ts.runFormat = runEntry.if__3();
                    }
                }
            }
        }
        
        final void applyEndLinks(com.aspose.slides.internal.l4.h4 endLinks)
        {
            reset();
            for (com.aspose.slides.internal.l4.h3 endLinkEntry : endLinks.if__3())
            {
                beginSpan((int)endLinkEntry.do__4());
                while (hasRemaining())
                {
                    TextSegment ts = nextRun();
                    if (ts != null)
                    {
                        ts.bulletInfo = endLinkEntry.if__3();
                    }
                }
            }
        }
        
        final boolean hasRemaining()
        {
            return remaining > 0;
        }
        
        final boolean isEmpty()
        {
            return runs.size() == 0;
        }
        
        // Consumes the pending span, splitting the current segment when the span ends inside it
        final TextSegment nextRun()
        {
            while (remaining > 0)
            {
                int runRemaining = runLength - runOffset;
                TextSegment ts;
                
                if (remaining >= runRemaining)
                {
                    charOffset += runRemaining;
                    remaining -= runRemaining;
                    ts = runs.get_Item(currentIndex);
                    moveToRun(currentIndex + 1);
                }
                else
                {
                    charOffset += remaining;
                    runOffset += remaining;
                    remaining = 0;
                    TextSegment splitRun = new TextSegment(runs.get_Item(currentIndex), runOffset, paragraphInfo);
                    ts = runs.get_Item(currentIndex);
                    runs.insertItem(++currentIndex, splitRun);
                    moveToRun(currentIndex);
                }
                
                if (ts != null)
                {
                    return ts;
                }
            }
            
            return null;
        }
        
        private static class HyperlinkRange extends com.aspose.slides.internal.l3.byte_
        {
            private static final com.aspose.slides.internal.l3.try_ verticalTypeNames = new com.aspose.slides.internal.l3.try_("horz",
                    "vert", "vert270", "wordArtVert", "eaVert", "mongolianVert", "wordArtVertRtl");
            int length;
            com.aspose.slides.internal.l4.b0 range;
            
            public HyperlinkRange()
            {
            }
            
            private boolean sameRange(HyperlinkRange hr)
            {
                return hr.length == length && com.aspose.slides.ms.System.f.do__6(hr.range, range);
            }
            
            @Override
            public Object Clone()
            {
                return copy();
            }
            
            @Override
            public void CloneTo(Object obj)
            {
                copyTo((HyperlinkRange)obj);
            }
            
            @Override
            public Object clone()
            {
                return copy();
            }
            
            public HyperlinkRange copy()
            {
                HyperlinkRange result = new HyperlinkRange();
                copyTo(result);
                return result;
            }
            
            public void copyTo(HyperlinkRange target)
            {
                target.length = this.length;
                target.range = this.range;
            }
            
            @Override
            public boolean equals(Object obj)
            {
                if (com.aspose.slides.ms.System.f.if__3(null, obj))
                    return false;
                
                if (com.aspose.slides.ms.System.f.if__3(this, obj))
                    return true;
                
                if (!(obj instanceof HyperlinkRange))
                    return false;
                
                return this.sameRange((HyperlinkRange)obj);
            }
        }
    }
    
    private static class HyperlinkSpan
    {
        Hyperlink hyperlink;
        int endIndex;
        int startIndex;
        String text;
    }
    
    private static class TextSegment
    {
        String text = "";
        int paragraphIndex = 0;
        short indentLevel = 0;
        com.aspose.slides.internal.l4.hv paragraphProps = null;
        com.aspose.slides.internal.l4.hr paragraphFormat = null;
        com.aspose.slides.internal.l4.hf runProps = null;
        com.aspose.slides.internal.l4.hb runFormat = null;
        com.aspose.slides.internal.l4.hz bulletInfo = null;
        Hyperlink clickLink = null;
        Hyperlink mouseOverLink = null;
        int fieldType = -1;
        
        private final apy source;
        
        TextSegment(apy paragraphInfo)
        {
            source = paragraphInfo;
        }
        
        TextSegment(TextSegment ts, int splitAt, apy source)
        {
            if (splitAt < 1)
                throw new ArgumentOutOfRangeException("textSplitIndex", "Start index for split the text too small!");
            if (splitAt + 1 > ts.text.length())
                throw new ArgumentOutOfRangeException("textSplitIndex", com.aspose.slides.ms.System.q.do__39("Invalid start index for split the text (", com.aspose.slides.ms.System.instanceof_.if__3(ts.text.length()), " by ", com.aspose.slides.ms.System.instanceof_.if__3(splitAt), ")!"));
            this.source = source;
            this.text = com.aspose.slides.ms.System.q.int__6(ts.text, splitAt);
            ts.text = com.aspose.slides.ms.System.q.if__13(ts.text, 0, splitAt);
            this.paragraphIndex = ts.paragraphIndex;
            this.indentLevel = ts.indentLevel;
            this.paragraphProps = ts.paragraphProps;
            this.paragraphFormat = ts.paragraphFormat;
            this.runProps = ts.runProps;
            this.runFormat = ts.runFormat;
            this.bulletInfo = ts.bulletInfo;
            this.clickLink = ts.clickLink;
            this.mouseOverLink = ts.mouseOverLink;
        }
        
        public final apy getSource()
        {
            return source;
        }
    }
    
    private static void finishTextFrame(af0 textContext)
    {
        if (textContext.this__2())
        {
            TextFrame frame = textContext.byte__3();
            frame.do__4.try__4((byte)1);
        }
        ahc.do__5(textContext);
        if (textContext.this__2())
        {
            qf.do__4(textContext);
        }
    }
    
    private static void createParagraphsFromText(af0 textContext)
    {
        afv context = textContext.if__3();
        com.aspose.slides.internal.l4.dt shapeRecord = context.long__2();
        TextFrame frame = textContext.byte__3();
        ParagraphCollection paraCol = (ParagraphCollection)frame.getParagraphs();
        int position = 0;
        
        readFrameProperties(textContext);
        paraCol.clear();
        
        com.aspose.slides.internal.l4.z textValueRecord = com.aspose.slides.internal.l3.for_.do__15(shapeRecord.new__2().if__3().do__6(192), com.aspose.slides.internal.l4.z.class);
        if (textValueRecord == null)
            throw new InvalidOperationException();
        
        if (shapeRecord.int__3().char__2() == 136)
        {
            frame.do__4.byte__3().do__5((byte)1);
        }
        
        String text = akj.do__5(textValueRecord.if__4());
        int[] nextOff = new int[] { 0 };
        String paraText;
        while ((paraText = acn.do__5(text, nextOff)) != null)
        {
            position = nextOff[0];
            Paragraph p = (Paragraph)paraCol.do__6();
            p.getParagraphFormat().setAlignment(1);
            addPortion((PortionCollection)p.getPortions(), (ParagraphFormat)p.getParagraphFormat(), paraText, context);
            p.do__13(true);
        }
        
        if (position < text.length() - 1)
        {
            paraText = position != 0 ? com.aspose.slides.ms.System.q.if__13(text, position, text.length() - position) : text;
            Paragraph p = (Paragraph)paraCol.do__6();
            p.getParagraphFormat().setAlignment(1);
            addPortion((PortionCollection)p.getPortions(), (ParagraphFormat)p.getParagraphFormat(), paraText, context);
            p.do__13(true);
        }
        finishTextFrame(textContext);
    }
    
    static void copyLinkedFrameFormat(afy propContext)
    {
        AutoShape textShape = com.aspose.slides.internal.l3.for_.do__15(propContext.else__2(), AutoShape.class);
        if (textShape == null || textShape.getTextFrame() == null)
            return;
        
        TextFrame frame = (TextFrame)textShape.getTextFrame();
        TextFrameFormat format = new TextFrameFormat();
        format.do__7(frame.getTextFrameFormat());
        
        ITextFrameFormatEffectiveData efFormat;
        TextFrame linked = null;
        AutoShape linkedShape = null;
        
        if (propContext.short__2() != null && propContext.short__2().char__2() != null)
            linkedShape = com.aspose.slides.internal.l3.for_.do__15(propContext.short__2().char__2().else__2(), AutoShape.class);
        if (linkedShape != null)
            linked = (TextFrame)linkedShape.getTextFrame();
        if (linked != null)
        {
            efFormat = linked.getTextFrameFormat().getEffective();
            if (format.getAnchoringType() == -1)
            {
                format.setAnchoringType(linked.getTextFrameFormat().getAnchoringType());
            }
            
            if (com.aspose.slides.ms.System.static_.for__3(format.getMarginLeft()))
                format.setMarginLeft(efFormat.getMarginLeft());
            if (com.aspose.slides.ms.System.static_.for__3(format.getMarginRight()))
                format.setMarginRight(efFormat.getMarginRight());
            if (com.aspose.slides.ms.System.static_.for__3(format.getMarginTop()))
                format.setMarginTop(efFormat.getMarginTop());
            if (com.aspose.slides.ms.System.static_.for__3(format.getMarginBottom()))
                format.setMarginBottom(efFormat.getMarginBottom());
        }
        writeFrameProperties(format, propContext);
    }
    
    static void readFrameProperties(af0 textContext)
    {
        TextFrame frame = textContext.byte__3();
        com.aspose.slides.internal.l4.dt container;
        if ((container = textContext.for__3()) == null)
            return;
        com.aspose.slides.internal.l4.dj propsRecord = container.new__2();
        
        IBaseSlide slide = textContext.if__3() != null ? textContext.if__3().this__2().this__2() : frame.getSlide();
        if (propsRecord == null)
            return;
        
        // Margins are stored in EMUs (12700 per point)
        TextFrameFormat format = frame.do__4;
        com.aspose.slides.internal.l4.aq propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(129);
        format.setMarginLeft(propRecord != null ? (int)propRecord.while__2() / 12700.0 : Double.NaN);
        
        propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(130);
        format.setMarginTop(propRecord != null ? (int)propRecord.while__2() / 12700.0 : Double.NaN);
        
        propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(131);
        format.setMarginRight(propRecord != null ? (int)propRecord.while__2() / 12700.0 : Double.NaN);
        
        propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(132);
        format.setMarginBottom(propRecord != null ? (int)propRecord.while__2() / 12700.0 : Double.NaN);
        
        propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(133);
        byte wrap;
        if (propRecord != null)
        {
            wrap = (propRecord.while__2() & 0xFFFFFFFFL) == 2L ? (byte)0 : (byte)1;
            format.setWrapText(wrap);
        }
        else
        {
            if (textContext.this__2())
            {
                com.aspose.slides.internal.l4.s oifWrap = com.aspose.slides.internal.l3.for_.do__15(propsRecord.if__3().do__6(255), com.aspose.slides.internal.l4.s.class);
                if (oifWrap != null && oifWrap.for__3() && oifWrap.char__2())
                    format.setWrapText((byte)0);
            }
            else
                format.setWrapText((byte)-1);
        }
        
        propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(135);
        if (propRecord != null)
        {
            format.setAnchoringType(afi.case__2((int)propRecord.while__2()));
            format.setCenterText(afi.char__2((int)propRecord.while__2()));
        }
        else
        {
            afw inheritedHosted = textContext.if__3().catch__2();
            com.aspose.slides.internal.l4.aq inheritedPr;
            if (inheritedHosted != null && (inheritedPr = (com.aspose.slides.internal.l4.aq)((com.aspose.slides.internal.l4.dt)inheritedHosted.for__3()).new__2().if__3().do__6(135)) != null)
            {
                format.setAnchoringType(afi.case__2((int)inheritedPr.while__2()));
                format.setCenterText(afi.char__2((int)inheritedPr.while__2()));
            }
            else
            {
                format.setAnchoringType((byte)-1);
                format.setCenterText((byte)-1);
            }
        }
        
        propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(136);
        if (propRecord != null)
        {
            byte newVt = afi.do__4(propRecord.while__2());
            IPortionFormat portionFormat = frame.getPresentation().getDefaultTextStyle().getDefaultParagraphFormat().getDefaultPortionFormat();
            String lid = portionFormat.getLanguageId();
            Fonts.do_[] linfo = new Fonts.do_[] { null };
            boolean got = !com.aspose.slides.ms.System.q.do__42(lid) && Fonts.if__3.tryGetValue(lid, linfo);
            int lt = got ? linfo[0].for__3 : 0;
            
            if (newVt == 1 && !com.aspose.slides.ms.System.q.do__42(portionFormat.getLanguageId()))
            {
                if (lt == 1)
                    newVt = 4;
            }
            
            frame.do__4.setTextVerticalType(newVt);
        }
        else
        {
            frame.do__4.setTextVerticalType((byte)-1);
        }
        
        propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(137);
        if (propRecord != null)
            frame.do__4.setRotationAngle(((propRecord.while__2() & 0xFFFFFFFFL) % 4L & 0xFFFFFFFFL) * 90L & 0xFFFFFFFFL);
        else
            frame.do__4.setRotationAngle(Float.NaN);
        
        propRecord = (com.aspose.slides.internal.l4.aq)propsRecord.if__3().do__6(191);
        if (propRecord == null || (propRecord.while__2() & 0x20000L) == 0)
            frame.do__4.do__5((byte)-1);
        else
        {
            boolean autoFit = (propRecord.while__2() & 2L) == 2;
            frame.do__4.do__5(autoFit ? (byte)2 : (byte)0);
        }
        
        if (com.aspose.slides.internal.l3.for_.if__7(slide, ISlide.class))
        {
            com.aspose.slides.internal.l4.dx shapeFrame = container.byte__3();
            if (shapeFrame == null)
                return;
            if (shapeFrame.if__3().do__6(937) == null)
                return;
            
            com.aspose.slides.internal.l4.ab slideRPR = (com.aspose.slides.internal.l4.ab)shapeFrame.if__3().do__6(937);
            com.aspose.slides.internal.fi.public_ stream = com.aspose.slides.internal.fi.switch_.do__4(new com.aspose.slides.internal.ft.void_(slideRPR.if__4())).if__7("drs/shapexml.xml");
            
            if (stream != null)
            {
                com.aspose.slides.internal.ft.void_ data = new com.aspose.slides.internal.ft.void_();
                try
                {
                    stream.do__24(data);
                    data.seek(0L, 0);
                    if (data.getLength() <= 57)
                        return;
                    
                    XmlDocument xDoc;
                    try
                    {
                        xDoc = new XmlDocument();
                        xDoc.load(data);
                    }
                    catch (XmlException ex)
                    {
                        // Retry by decoding the raw bytes to a string first
                        data.seek(0L, 0);
                        com.aspose.slides.internal.ft.super_ bomStream = new com.aspose.slides.internal.ft.super_(data);
                        String xmlString;
                        try
                        {
                            xmlString = com.aspose.slides.internal.l7.n.do__6(bomStream.case__2());
                        }
                        finally
                        {
                            bomStream.dispose();
                        }
                        
                        com.aspose.slides.internal.ft.double_ stringStream = new com.aspose.slides.internal.ft.double_(xmlString);
                        try
                        {
                            xDoc = new XmlDocument();
                            xDoc.load(stringStream);
                        }
                        finally
                        {
                            stringStream.dispose();
                        }
                    }
                    
                    com.aspose.slides.ms.System.Xml.e5 xManager = new com.aspose.slides.ms.System.Xml.e5(xDoc.getNameTable());
                    xManager.do__10("p", "http://schemas.openxmlformats.org/presentationml/2006/main");
                    xManager.do__10("a", "http://schemas.openxmlformats.org/drawingml/2006/main");
                    
                    frame.do__26(true);
                    
                    com.aspose.slides.ms.System.Xml.fc shape = xDoc.selectNodes("p:sp/p:txBody/a:bodyPr", xManager);
                    if (shape.do__5() == 1 && shape.if__3(0).getAttributes().do__10("vert") != null)
                    {
                        String prValue = shape.if__3(0).getAttributes().do__10("vert").getValue();
                        switch (verticalTypes.do__5(prValue))
                        {
                            case 0:
                                frame.do__4.setTextVerticalType((byte)0);
                                break;
                            case 1:
                                frame.do__4.setTextVerticalType((byte)1);
                                break;
                            case 2:
                                frame.do__4.setTextVerticalType((byte)2);
                                break;
                            case 3:
                                frame.do__4.setTextVerticalType((byte)3);
                                break;
                            case 4:
                                frame.do__4.setTextVerticalType((byte)4);
                                break;
                            case 5:
                                frame.do__4.setTextVerticalType((byte)5);
                                break;
                            case 6:
                                frame.do__4.setTextVerticalType((byte)6);
                                break;
                            default:
                                break;
                        }
                    }
                    com.aspose.slides.ms.System.Xml.fc paras = xDoc.selectNodes("p:sp/p:txBody/a:p/a:pPr", xManager);
                    com.aspose.slides.ms.System.Xml.fc paraTexts = xDoc.selectNodes("p:sp/p:txBody/a:p", xManager);
                    
                    if (paras != null && frame.getParagraphs().getCount() == paras.do__5())
                    {
                        for (int i = 0; i < paras.do__5(); i++)
                        {
                            com.aspose.slides.ms.System.Xml.e8 para = paras.if__3(i);
                            IParagraphFormat paraFormat = frame.getParagraphs().get_Item(i).getParagraphFormat();
                            float marginLeft = para.getAttributes().do__10("marL") != null ? (float)(com.aspose.slides.ms.System.Xml.d0.this__2(para.getAttributes().do__10("marL").getValue()) / 12700.0) : Float.NaN;
                            float marginRight = para.getAttributes().do__10("marR") != null ? (float)(com.aspose.slides.ms.System.Xml.d0.this__2(para.getAttributes().do__10("marR").getValue()) / 12700.0) : Float.NaN;
                            float indent = para.getAttributes().do__10("indent") != null ? (float)(com.aspose.slides.ms.System.Xml.d0.this__2(para.getAttributes().do__10("indent").getValue()) / 12700.0) : Float.NaN;
                            paraFormat.setMarginLeft(marginLeft);
                            paraFormat.setMarginRight(marginRight);
                            paraFormat.setIndent(indent);
                            com.aspose.slides.ms.System.Xml.fc portions = paraTexts.if__3(i).selectNodes("a:r/a:rPr", xManager);
                            if (portions != null && frame.getParagraphs().get_Item(i).getPortions().getCount() >= portions.do__5())
                            {
                                for (int j = 0; j < portions.do__5(); j++)
                                {
                                    com.aspose.slides.ms.System.Xml.e8 portion = portions.if__3(j);
                                    IPortionFormat portionFormat = frame.getParagraphs().get_Item(i).getPortions().get_Item(j).getPortionFormat();
                                    if (portion.getAttributes().do__10("sz") != null)
                                    {
                                        portionFormat.setFontHeight((float)(com.aspose.slides.ms.System.Xml.d0.this__2(portion.getAttributes().do__10("sz").getValue()) / 100.0d));
                                    }
                                    if (portion.getAttributes().do__10("spc") != null)
                                    {
                                        portionFormat.setSpacing((float)(com.aspose.slides.ms.System.Xml.d0.this__2(portion.getAttributes().do__10("spc").getValue()) / 100.0d));
                                    }
                                }
                            }
                        }
                    }
                    
                    com.aspose.slides.ms.System.Xml.fc normAutoFit = shape.if__3(0).selectNodes("a:normAutofit", xManager);
                    if (normAutoFit.do__5() == 1)
                    {
                        if (normAutoFit.if__3(0).getAttributes().do__10("fontScale") != null)
                            frame.do__4.do__6(com.aspose.slides.ms.System.Xml.d0.this__2(normAutoFit.if__3(0).getAttributes().do__10("fontScale").getValue()) / 100000f);
                        if (normAutoFit.if__3(0).getAttributes().do__10("lnSpcReduction") != null)
                        {
                            frame.do__4.if__6(com.aspose.slides.ms.System.Xml.d0.this__2(normAutoFit.if__3(0).getAttributes().do__10("lnSpcReduction").getValue()) / 100000f);
                            for (IParagraph para : frame.getParagraphs())
                            {
                                para.getParagraphFormat().setSpaceWithin(100f);
                            }
                        }
                        frame.do__4.do__5((byte)1);
                    }
                }
                finally
                {
                    data.dispose();
                }
            }
        }
    }
    
    private static void writeParagraphs(afy propContext)
    {
        aga state = propContext.float__2();
        if (state == null)
            return;
        
        aft helper = propContext.int__3().new__2().do__7();
        TextFrame frame = propContext.float__2().for__4();
        com.aspose.slides.internal.l4.h7 textInfo = state.new__2();
        propContext.double__2();
        com.aspose.slides.internal.l4.hk paraTextInfo = new com.aspose.slides.internal.l4.hk(null);
        paraTextInfo.do__9(state.do__4());
        textInfo.do__10(paraTextInfo);
        state.do__9(false);
        com.aspose.slides.internal.l4.hg textValueInfo = new com.aspose.slides.internal.l4.hg(null);
        if (!com.aspose.slides.ms.System.q.do__42(frame.long__2()))
            textInfo.do__10(textValueInfo);
        List<com.aspose.slides.internal.l4.hv> alps = new List<com.aspose.slides.internal.l4.hv>();
        List<com.aspose.slides.internal.l4.hf> arps = new List<com.aspose.slides.internal.l4.hf>();
        List<com.aspose.slides.internal.l4.h3> altps = new List<com.aspose.slides.internal.l4.h3>();
        List<com.aspose.slides.internal.l4.ck> llps = new List<com.aspose.slides.internal.l4.ck>();
        
        int paragraphCount = frame.getParagraphs().getCount();
        if (paragraphCount == 0)
        {
            com.aspose.slides.internal.l4.hv dummyAlp = new com.aspose.slides.internal.l4.hv();
            com.aspose.slides.internal.l4.hf dummyArp = new com.aspose.slides.internal.l4.hf();
            com.aspose.slides.internal.l4.h3 dummyAltp = new com.aspose.slides.internal.l4.h3();
            IParagraphFormat p0Format = frame.getTextFrameFormat().getTextStyle().getDefaultParagraphFormat();
            IPortionFormat pf0 = p0Format.getDefaultPortionFormat();
            
            dummyAlp.do__5(0);
            apd.do__10(p0Format, dummyAlp.for__3(), helper);
            com.aspose.slides.internal.l4.hr dummyParaException = dummyAlp.for__3().super__2();
            state.if__4(dummyAlp.if__3());
            state.do__8(dummyAlp.for__3());
            dummyAlp.for__3().if__5(dummyParaException);
            
            apd.do__11(pf0, dummyArp.if__3(), helper);
            apd.if__6(pf0, dummyArp.if__3(), helper);
            com.aspose.slides.internal.l4.hb lastXmlRunFormat = dummyArp.if__3().class__2();
            state.do__10(p0Format, dummyAlp.for__3(), dummyArp.if__3(), pf0, state);
            state.do__6(dummyArp.if__3());
            dummyArp.if__3().if__4(lastXmlRunFormat);
            apd.do__19(dummyAltp.if__3(), p0Format, pf0);
            dummyArp.do__5(1L);
            dummyAltp.do__5(1L);
            dummyAlp.do__6(1L);
            
            altps.addItem(dummyAltp);
            arps.addItem(dummyArp);
            alps.addItem(dummyAlp);
        }
        
        String currentText = "";
        int paragraphStart = 0;
        for (int i = 0; i < paragraphCount; i++)
        {
            Paragraph paragraph = (Paragraph)frame.getParagraphs().get_Item(i);
            com.aspose.slides.internal.l4.hv currentAlp = new com.aspose.slides.internal.l4.hv();
            
            currentAlp.do__5(paragraph.getParagraphFormat().getDepth() & 0xFFFF);
            apd.do__10(paragraph.getParagraphFormat(), currentAlp.for__3(), helper);
            
            com.aspose.slides.internal.l4.hr originalParaException = currentAlp.for__3().super__2();
            state.if__4(currentAlp.if__3());
            state.do__8(currentAlp.for__3());
            currentAlp.for__3().if__5(originalParaException);
            
            int portionCount = paragraph.getPortions().getCount();
            int position = paragraphStart;
            com.aspose.slides.internal.l4.hf finalArp = null;
            com.aspose.slides.internal.l4.h3 finalAltp = null;
            
            for (int j = 0; j < portionCount; j++)
            {
                Portion portion = com.aspose.slides.internal.l3.for_.do__15(paragraph.getPortions().get_Item(j), Portion.class);
                String portionText = portion.try__3();
                IPortionFormat portionFormat = portion.getPortionFormat();
                
                // Fields are written as a single placeholder character
                if (portion.for__3())
                {
                    appendPortionRun(portion, textInfo, position);
                    portionText = "*";
                }
                
                if (portionText.length() >= 1 || paragraph.getEndParagraphPortionFormat() == null)
                {
                    finalArp = new com.aspose.slides.internal.l4.hf();
                    finalAltp = new com.aspose.slides.internal.l4.h3();
                    finalArp.do__5(portionText.length());
                    finalAltp.do__5(portionText.length());
                    applyPortionProperties(finalArp, currentAlp, portionFormat, paragraph, helper, state);
                    arps.addItem(finalArp);
                    apd.do__19(finalAltp.if__3(), paragraph.getParagraphFormat(), portionFormat);
                    altps.addItem(finalAltp);
                    if (portionFormat.getTextCapType() == 2)
                        portionText = com.aspose.slides.ms.System.q.case__3(portionText);
                    currentText = com.aspose.slides.ms.System.q.do__31(currentText, portionText);
                    position += portionText.length();
                }
            }
            
            if (finalArp != null)
            {
                if (paragraph.getEndParagraphPortionFormat() == null)
                {
                    finalArp.do__5(finalArp.do__4() + 1);
                }
                
                if (finalArp.do__4() == 0)
                    arps.removeItem(finalArp);
            }
            
            if (finalAltp != null)
            {
                if (paragraph.getEndParagraphPortionFormat() == null)
                    finalAltp.do__5(finalAltp.do__4() + 1);
                else if (finalAltp.do__4() == 0)
                    altps.removeItem(finalAltp);
            }
            
            if (paragraph.getEndParagraphPortionFormat() != null)
            {
                com.aspose.slides.internal.l4.hf endArp = new com.aspose.slides.internal.l4.hf();
                endArp.do__5(1L);
                applyPortionProperties(endArp, currentAlp, paragraph.getEndParagraphPortionFormat(), paragraph, helper, state);
                arps.addItem(endArp);
                com.aspose.slides.internal.l4.h3 endParaTp = new com.aspose.slides.internal.l4.h3();
                endParaTp.do__5(1L);
                apd.do__19(endParaTp.if__3(), paragraph.getParagraphFormat(), paragraph.getEndParagraphPortionFormat());
                altps.addItem(endParaTp);
            }
            
            // The paragraph length includes its terminator
            position += 1;
            if (i < paragraphCount - 1)
                currentText = com.aspose.slides.ms.System.q.do__31(currentText, "\r");
            
            currentAlp.do__6((position - paragraphStart) & 0xFFFFFFFFL);
            llps.addItem(new com.aspose.slides.internal.l4.ck(currentAlp.do__4(), currentAlp.if__3()));
            alps.addItem(currentAlp);
            paragraphStart = position;
        }
        textValueInfo.do__9(currentText);
        
        if (state.case__2())
        {
            if (llps.size() > 0)
            {
                com.aspose.slides.internal.l4.cj paraLengths = new com.aspose.slides.internal.l4.cj(null);
                paraLengths.do__9(llps);
                if (!paraLengths.for__3())
                    textInfo.do__10(paraLengths);
            }
        }
        else
        {
            if (alps.size() > 0 && arps.size() > 0)
            {
                collectRunProperties(alps, textInfo, frame.getParagraphs());
                com.aspose.slides.internal.l4.g1 runLengths = new com.aspose.slides.internal.l4.g1(null);
                runLengths.do__10(alps.toArray(new com.aspose.slides.internal.l4.hv[0]));
                runLengths.do__9(arps.toArray(new com.aspose.slides.internal.l4.hf[0]));
                runLengths.new__2();
                if (!runLengths.int__3())
                    textInfo.do__10(runLengths);
            }
        }
        
        if (altps.size() > 0)
        {
            com.aspose.slides.internal.l4.h4 endLinks = new com.aspose.slides.internal.l4.h4(null);
            endLinks.do__9(altps.toArray(new com.aspose.slides.internal.l4.h3[0]));
            endLinks.int__3();
            if (!endLinks.for__3())
                textInfo.do__10(endLinks);
        }
        
        collectHyperlinks(frame, textInfo, helper);
        
        if (state.class__2())
        {
            com.aspose.slides.internal.l4.g3 textContent = textInfo.do__7();
            com.aspose.slides.internal.l4.eg endDocEx = new com.aspose.slides.internal.l4.eg(null);
            state.int__4().if__8().do__8(endDocEx);
            endDocEx.do__9(textContent.float__2().double__2().for__3());
            textInfo.int__3().do__9(endDocEx.if__3() + 1);
        }
    }
    
    private static void applyBullet(IParagraphFormat paragraphFormat, ParagraphFormat defaultLvlParagraphFormat, byte buType, com.aspose.slides.internal.l4.gz defaultBulletsInfo, afj context, boolean layoutHasPlaceHolder)
    {
        if (defaultBulletsInfo == null)
            return;
        if (paragraphFormat == null)
            return;
        
        SortedList<Integer, t6> imageCache = context.else__2();
        int buNum = buType & 0xFF;
        if (buNum >= defaultBulletsInfo.if__3().size())
            return;
        
        com.aspose.slides.internal.l4.hs buProps = ((com.aspose.slides.internal.l4.gy)defaultBulletsInfo.if__3().get_Item(buNum)).do__4();
        if (buProps.while__2())
            return;
        if (!layoutHasPlaceHolder)
            return;
        
        IBulletFormat lwBullet = paragraphFormat.getBullet();
        
        if (buProps.do__12().if__4() && (((Short)buProps.do__12().do__5()).shortValue() & 0xFFFF) != 0xFFFF)
        {
            if (imageCache.containsKey((int)((Short)buProps.do__12().do__5()).shortValue()))
            {
                ((BulletFormat)paragraphFormat.getBullet()).getPicture().setImage(imageCache.get_Item(((Short)buProps.do__12().do__5()).intValue()).for__3());
                lwBullet.setType((byte)3);
            }
        }
        
        if (buProps.if__6() == 0 && defaultLvlParagraphFormat != null && defaultLvlParagraphFormat.int__3().char__2() && lwBullet.getType() == -1)
        {
            lwBullet.setType((byte)1);
            lwBullet.setNumberedBulletStyle((byte)-1);
        }
        
        if (buProps.if__6() == 1)
        {
            lwBullet.setType((byte)2);
            lwBullet.setNumberedBulletStyle((byte)3);
            lwBullet.setNumberedBulletStartWith((short)1);
        }
        
        if (buProps.for__5() != null)
        {
            lwBullet.setNumberedBulletStyle((byte)buProps.for__5().do__4());
            lwBullet.setNumberedBulletStartWith(buProps.for__5().if__3());
            lwBullet.setType((byte)2);
        }
    }
    
    static void applyTextFrame(af0 textContext)
    {
        TextFrame frame = textContext.byte__3();
        buildTextFrame(textContext);
        readFrameProperties(textContext);
        apg paragraphStyleHolder = frame.do__4.int__3();
        if (textContext.goto__2() != null)
        {
            paragraphStyleHolder.do__5(textContext.goto__2().toArray(new com.aspose.slides.internal.l4.g0[0]));
        }
    }
    
    static void writeFontProperties(afy propContext)
    {
        AutoShape sp = com.aspose.slides.internal.l3.for_.do__15(propContext.else__2(), AutoShape.class);
        if (sp != null && sp.getTextFrame() != null)
        {
            TextFrame frame = (TextFrame)sp.getTextFrame();
            if (frame.do__4.void__2() != 1)
                return;
            
            String text = frame.long__2();
            if (text == null)
                return;
            
            com.aspose.slides.internal.l4.dj propsRecord = propContext.throw__2();
            if (text.length() > 0 && text.charAt(text.length() - 1) != '\r')
            {
                text = com.aspose.slides.ms.System.q.do__31(text, "\r");
            }
            
            com.aspose.slides.internal.l4.z textValueRecord = new com.aspose.slides.internal.l4.z(192, text);
            propsRecord.if__3().if__4(textValueRecord);
            
            if (((TextFrameFormat)frame.getTextFrameFormat()).byte__3().do__4() == 1)
            {
                propContext.final__2().int__3().do__4(136);
            }
            
            if (frame.getParagraphs().getCount() > 0 && frame.getParagraphs().get_Item(0).getPortions().getCount() > 0)
            {
                PortionFormat portionFormat = (PortionFormat)frame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat();
                if (!com.aspose.slides.ms.System.o.for__3(portionFormat.getFontHeight()))
                {
                    com.aspose.slides.internal.l4.x sizeRecord = new com.aspose.slides.internal.l4.x(com.aspose.slides.internal.l7.public_.do__5(portionFormat.getFontHeight()));
                    propsRecord.if__3().if__4(sizeRecord);
                }
                
                if (!com.aspose.slides.ms.System.o.for__3(portionFormat.getSpacing()))
                {
                    float spacing;
                    if (portionFormat.getSpacing() > 0)
                        spacing = (portionFormat.getSpacing() / portionFormat.getFontHeight()) + 1;
                    else if (portionFormat.getSpacing() < 0)
                    {
                        spacing = 1 - (-portionFormat.getSpacing() / (portionFormat.getFontHeight() / 2f));
                    }
                    else
                        spacing = 1;
                    
                    if (spacing != 1)
                    {
                        com.aspose.slides.internal.l4.y spaceRecord = new com.aspose.slides.internal.l4.y(com.aspose.slides.internal.l7.public_.do__5(spacing));
                        propsRecord.if__3().if__4(spaceRecord);
                    }
                }
                
                if (portionFormat.getLatinFont() != null)
                {
                    com.aspose.slides.internal.l4.w fontNameRecord = new com.aspose.slides.internal.l4.w(197, portionFormat.getLatinFont().getFontName());
                    propsRecord.if__3().if__4(fontNameRecord);
                }
            }
        }
    }
}
