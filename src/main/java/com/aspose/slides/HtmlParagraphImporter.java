package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.text.StringScanner;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberParser;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class HtmlParagraphImporter extends HtmlContentHandler {
    private final ParagraphCollection paragraphs;
    private int firstParagraphIndex;
    private final List<StyleState> stateStack = new List<>();
    private final List<CssRuleResolver.ElementEntry> elementStack = new List<>();
    private final List<List<CssRuleResolver.ElementEntry>> childElementLists = new List<>();
    private ClassStyleSheet classStyleSheet;
    private InlineStyleSheet inlineStyleSheet;
    private StyleState currentState = new StyleState();
    private final List<Portion> pendingPortions = new List<>();
    private final CssRuleResolver ruleResolver = new CssRuleResolver();
    private static final com.aspose.slides.internal.runtime.KeywordTable TAG_TABLE = new com.aspose.slides.internal.runtime.KeywordTable(
            "font-size", "line-height", "font-family", "color",
            "i", "em", "b", "strong", "u",
            "font", "a", "br", "s", "strike",
            "ul", "ol", "span", "body", "div",
            "p", "h1", "h2", "h3", "h4", "h5", "h6",
            "noscript", "hr",
            "li", "td", "blockquote", "img",
            "sub", "sup",
            "1", "A", "I", "disc", "circle", "square",
            "list-style-image");

    private static final char[] BULLET_CHARS = new char[] { '•', '–', '•', '–', '»', '•' };

    private static final char[] LINE_BREAK_CHARS = new char[] { '\r', '\n' };
    static final int[] INDENT_STEPS = new int[] { 10, 13, 16, 18, 24, 32, 48 };

    private final ResourceResolverWrapper resourceResolver;
    private final String basePath;

    public HtmlParagraphImporter(ParagraphCollection paragraphs, ResourceResolverWrapper resourceResolver,
                                 String basePath) {
        this.resourceResolver = resourceResolver;
        this.basePath = basePath;
        this.paragraphs = paragraphs;
        this.firstParagraphIndex = paragraphs.getCount();
        paragraphs.add(new Paragraph());
    }

    private com.aspose.slides.internal.fileio.SeekableStream resolveImage(String src) {
        String resolved = resourceResolver.resolveUri(basePath, src);
        return resolved != null ? resourceResolver.getEntity(resolved) : null;
    }

    private void parseClassStyles(String style) {
        try {
            classStyleSheet = new ClassStyleSheet(CssParser.parseStyleSheet(style));
        } catch (RuntimeException e) {
        }
    }

    private void parseInlineStyles(String style) {
        try {
            inlineStyleSheet = CssParser.parseInline(style);
        } catch (RuntimeException e) {
        }
    }

    private static class StyleState {
        public StyleState() {
            this.paragraphFormat = new ParagraphFormat(null);
        }

        public StyleState(StyleState copy) {
            this.portionFormat.copyFrom(copy.portionFormat);
            this.paragraphFormat = new ParagraphFormat(copy.paragraphFormat, null);
            this.hasSpecialFormat = copy.hasSpecialFormat;
            this.isSpaceRun = copy.isSpaceRun;
        }

        public boolean hasParagraph;
        public boolean hasBullet;
        public final PortionFormat portionFormat = new PortionFormat((Portion) null);
        public IParagraphFormat paragraphFormat;
        public boolean hasSpecialFormat;
        public boolean isSpaceRun;

        public final void setParagraphFormat(IParagraphFormat format) {
            this.paragraphFormat = format;
        }
    }

    private void applyClassStyle(PortionFormat format) {
        if (format == null)
            throw new ArgumentNullException("portionFormat");

        if (classStyleSheet == null || classStyleSheet.getClassRules().size() == 0)
            return;

        if (elementStack.size() == 0)
            return;

        CssRuleResolver.ElementEntry entry = elementStack.get_Item(elementStack.size() - 1);
        if (entry == null)
            return;

        if (entry.attributes.containsKey("class")) {
            applyClassName(format,
                    entry.attributes.get_Item("class"));
        }
    }

    private void applyStyleRule(PortionFormat portionFormat, CssStyleRule rule) {
        if (StringHelper.isNullOrEmpty(rule.getValue())) {
            return;
        }
        switch (TAG_TABLE.keywordIndex(rule.getName())) {
            case 0:
                portionFormat.setFontHeight(parseFontHeight(rule.getValue()));
                break;
            case 1:
                float spacing = parseSpacing(rule.getValue());
                currentState.paragraphFormat.setSpaceWithin(spacing);
                break;
            case 2:
                FontData fontData = new FontData(rule.getValue());
                portionFormat.setLatinFont(fontData);
                portionFormat.setEastAsianFont(fontData);
                portionFormat.setComplexScriptFont(fontData);
                break;
            case 3:
                applyColor(rule.getValue(), portionFormat.getFillFormat().getSolidFillColor());
                if (portionFormat.getFillFormat().getSolidFillColor().getColorType() != -1) {
                    portionFormat.getFillFormat().setFillType((byte) 1);
                }
                break;
        }
    }

    private void applyClassName(PortionFormat portionFormat, String className) {
        if (StringHelper.isNullOrEmpty(className)) {
            return;
        }
        String key = StringHelper.format(".{0}", new Object[] { className });
        if (classStyleSheet.getClassRules().containsKey(key)) {
            CssStyleRule[] rules = (CssStyleRule[]) classStyleSheet.getClassRules().get_Item(key);
            for (CssStyleRule rule : rules) {
                applyStyleRule(portionFormat, rule);
            }
        }
    }

    private void startParagraph(CssRuleResolver.ResolvedStyle resolvedStyle, IGenericDictionary<String, String> attributes, float spaceBefore, float spaceAfter) {
        IParagraphFormat paraFormat = new ParagraphFormat(null);
        CssValueHelper.applyBlockStyle(resolvedStyle, paraFormat, 1024.0F, (com.aspose.slides.ms.System.FloatFormatter.isNaN(spaceBefore)) ? Float.NaN : toPoints(spaceBefore), (!com.aspose.slides.ms.System.FloatFormatter.isNaN(spaceAfter)) ? toPoints(spaceAfter) : Float.NaN);

        String klass;
        String[] classHolder = new String[1];
        attributes.tryGetValue("class", classHolder);
        klass = classHolder[0];
        // class names "O1".."O7" select the paragraph depth
        if (!StringHelper.isNullOrEmpty(klass) && (klass.charAt(0) == 79 || klass.charAt(0) == 111)) {
            StringScanner scanner = new StringScanner(klass, 1, klass.length() - 1);
            int depth = scanner.readInt(-1);
            if (depth > 0 && depth < 8 && scanner.remaining() == 0)
                paraFormat.setDepth((short) depth);
        }

        ((ParagraphFormat) currentState.paragraphFormat).copyFrom((ParagraphFormat) paraFormat);
        currentState.hasParagraph = true;
        paragraphs.add(new Paragraph((ParagraphFormat) currentState.paragraphFormat));
    }

    private void appendLineBreak() {
        IParagraph curParagraph = paragraphs.get_Item(paragraphs.getCount() - 1);
        if (curParagraph.getPortions().getCount() > 0) {
            curParagraph.getPortions().get_Item(curParagraph.getPortions().getCount() - 1).setText(
                    StringHelper.concat(
                            curParagraph.getPortions().get_Item(curParagraph.getPortions().getCount() - 1).getText(),
                            "\u000b"));
        } else {
            curParagraph.getPortions().add(new Portion("\u000b"));
        }
    }

    private static float toPoints(float em) {
        return em * 10.0F * 3.5F * 1.25F;
    }

    private void applyInlineStyles(PortionFormat portionFormat) {
        if (portionFormat == null) {
            throw new ArgumentNullException("portionFormat");
        }
        if (inlineStyleSheet == null || inlineStyleSheet.getRules().length == 0) {
            return;
        }

        for (CssStyleRule rule : inlineStyleSheet.getRules()) {
            applyStyleRule(portionFormat, rule);
        }
    }

    private void applyColor(String color, IColorFormat colorFormat) {
        StringScanner scanner = new StringScanner(color);
        scanner.parseColorInto(colorFormat);
    }

    static float parseFontHeight(String sz) {
        if (!StringHelper.isNullOrEmpty(sz)) {
            StringScanner scanner = new StringScanner(sz);
            scanner.skipWhitespace();
            if (scanner.peekChar() == 45 || scanner.peekChar() == 43) {
                float step = scanner.readFloat(Float.NaN);
                if (!com.aspose.slides.ms.System.FloatFormatter.isNaN(step))
                    return INDENT_STEPS[TypeChecks.castToInt(ArrayHelper.clampDouble(AngleConverter.normalizeAngle(step), -2.0D, 4.0D), 14) + 2];
            } else {
                return CssValueHelper.parseLength(sz);
            }
        }
        return Float.NaN;
    }

    static float parseSpacing(String value) {
        if (!StringHelper.isNullOrEmpty(value)) {
            StringScanner scanner = new StringScanner(value);
            scanner.skipWhitespace();
            return scanner.readNumber(Float.NaN);
        }
        return Float.NaN;
    }

    private boolean applyListStyleImage(IGenericDictionary<String, String> attributes,
                                   CssRuleResolver.ResolvedStyle resolvedStyle) {
        String style;
        String[] styleHolder = new String[1];
        attributes.tryGetValue("style", styleHolder);
        style = styleHolder[0];
        if (StringHelper.isNullOrEmpty(style)) {
            return false;
        }
        StringScanner scanner = new StringScanner(style);
        String idx = scanner.readIdentifier();
        if (TAG_TABLE.keywordIndex(idx) != 40) {
            return false;
        }

        boolean result = false;
        String str = resolvedStyle.getValue("list-style-image");
        if (!StringHelper.isNullOrEmpty(str) && StringHelper.startsWith(str, "url")) {
            str = StringHelper.substring(str, 4, str.length() - 5);
            if (findImage(str) != null) {
                currentState.paragraphFormat.getBullet().setType((byte) 3);
                ((BulletFormat) currentState.paragraphFormat.getBullet()).getPicture().setImage(findImage(str));
                result = true;
            }
        }
        return result;
    }

    private void applyListType(IGenericDictionary<String,String> attributes) {
        IShape shape = (IShape) TypeChecks.asType(this.paragraphs.getTextFrame().getParentShape(), IShape.class);
        boolean isPlaceholder = (shape != null && shape.getPlaceholder() != null);
        boolean orderedList = true;
        if (!isPlaceholder) {
            currentState.paragraphFormat.setIndent(-22.5F);
            currentState.paragraphFormat.getBullet().setType((byte) 2);
            String[] startHolder = new String[1];
            attributes.tryGetValue("start", startHolder);
            String startwith = startHolder[0];
            short[] parsedHolder = new short[1];
            short startWith;
            if (!NumberParser.tryParseShort(startwith, parsedHolder)) {
                startWith = 1;
            } else {
                startWith = parsedHolder[0];
            }
            currentState.paragraphFormat.getBullet().setNumberedBulletStartWith(startWith);
        }
        String[] typeHolder = new String[1];
        attributes.tryGetValue("type", typeHolder);
        String type = typeHolder[0];
        if (!StringHelper.isNullOrEmpty(type)) {
            int idx = TAG_TABLE.keywordIndex(type);
            switch (idx) {
                case 4:
                    currentState.paragraphFormat.getBullet().setNumberedBulletStyle((byte) 6);
                    orderedList = false;
                    break;
                case 10:
                    currentState.paragraphFormat.getBullet().setNumberedBulletStyle((byte) 0);
                    orderedList = false;
                    break;
                case 34:
                    currentState.paragraphFormat.getBullet().setNumberedBulletStyle((byte) 3);
                    orderedList = false;
                    break;
                case 35:
                    currentState.paragraphFormat.getBullet().setNumberedBulletStyle((byte) 1);
                    orderedList = false;
                    break;
                case 36:
                    currentState.paragraphFormat.getBullet().setNumberedBulletStyle((byte) 7);
                    orderedList = false;
                    break;
            }
        }
        if (orderedList && !isPlaceholder)
            currentState.paragraphFormat.getBullet().setNumberedBulletStyle((byte) 3);
    }

    private void applyUnorderedBullet(IGenericDictionary<String,String> attributes,
                                 CssRuleResolver.ResolvedStyle resolvedStyle) {
        IShape shape = (IShape) TypeChecks.asType(this.paragraphs.getTextFrame().getParentShape(), IShape.class);
        boolean isPlaceholder = (shape != null && shape.getPlaceholder() != null);
        boolean defaultList = true;
        if (!isPlaceholder) {
            currentState.paragraphFormat.setIndent(-22.5F);
            currentState.paragraphFormat.getBullet().setType((byte) 1);
        }
        String[] bulletHolder = new String[1];
        attributes.tryGetValue("type", bulletHolder);
        String bullet = bulletHolder[0];
        if (StringHelper.isNullOrEmpty(bullet)) {
            defaultList = true;
        } else {
            defaultList = !applyStandardBullet(bullet);
        }
        if (applyListStyleImage(attributes, resolvedStyle))
            defaultList = false;
        if (defaultList && !isPlaceholder) {
            int depth = currentState.paragraphFormat.getDepth();
            if (depth >= BULLET_CHARS.length)
                depth = BULLET_CHARS.length - 1;
            currentState.paragraphFormat.getBullet().setChar(BULLET_CHARS[depth]);
        }
    }

    private boolean applyStandardBullet(String bullet) {
        currentState.paragraphFormat.getBullet().setBulletHardFont((byte) 1);
        FontDataFactory factory = new FontDataFactory();
        switch (TAG_TABLE.keywordIndex(bullet)) {
            case 37:
                FontData fontData = (FontData) factory.createFontData("Arial");
                fontData.setFontFamily((byte) 0);
                fontData.setFontPitch((byte) 34);
                currentState.paragraphFormat.getBullet().setFont(fontData);
                currentState.paragraphFormat.getBullet().setChar('•');
                return true;
            case 38:
                FontData fontData1 = (FontData) factory.createFontData("Courier New");
                fontData1.setFontFamily((byte) 0);
                fontData1.setFontPitch((byte) 49);
                currentState.paragraphFormat.getBullet().setFont(fontData1);
                currentState.paragraphFormat.getBullet().setChar('o');
                return true;
            case 39:
                FontData fontData2 = (FontData) factory.createFontData("Wingdings");
                fontData2.setFontFamily((byte) 2);
                fontData2.setFontPitch((byte) 2);
                currentState.paragraphFormat.getBullet().setFont(fontData2);
                currentState.paragraphFormat.getBullet().setChar('§');
                return true;
        }
        return false;
    }

    private IPPImage findImage(String src) {
        com.aspose.slides.internal.fileio.SeekableStream stream = resolveImage(src);
        if (stream != null) {
            return ((ImageCollection) this.paragraphs.getPresentation().getImages()).addImageFromStream(stream);
        }
        return null;
    }

    @Override
    void addText(String text) {
        IParagraph currentParagraph = paragraphs.get_Item(paragraphs.getCount() - 1);
        currentState.setParagraphFormat(currentParagraph.getParagraphFormat());
        applyClassStyle(currentState.portionFormat);
        applyInlineStyles(currentState.portionFormat);
        inlineStyleSheet = null;
        if (currentState.hasBullet) {
            int i = 0;
            while (i < text.length() && text.charAt(i) <= ' ')
                i++;
            if (i < text.length()) {
                currentParagraph.getParagraphFormat().getBullet().setChar(text.charAt(i));
            }
        }
        if (currentState.hasSpecialFormat || stateStack.size() == 0)
            return;
        if (StringHelper.indexOfAny(text, LINE_BREAK_CHARS) >= 0) {
            int pos = 0;
            while (true) {
                if (pos < text.length()) {
                    int sep = StringHelper.indexOfAnyFrom(text, LINE_BREAK_CHARS, pos);
                    if (sep < 0)
                        sep = text.length();
                    Portion portion = new Portion(currentState.portionFormat);
                    portion.assignText(pos < sep ? StringHelper.substring(text, pos, sep - pos) : "");
                    currentParagraph.getPortions().add(portion);
                    if (currentState.isSpaceRun)
                        pendingPortions.addItem(portion);
                    if (sep < text.length()) {
                        pos = sep + 1;
                        if (pos < text.length() &&
                                ((text
                                        .charAt(pos - 1) == '\r' && text.charAt(pos) == '\n') || (text
                                        .charAt(pos - 1) == '\n' && text.charAt(pos) == '\r')))
                            pos++;
                        continue;
                    }
                    if (sep == text.length())
                        break;
                }
                break;
            }
        } else {
            Portion portion = new Portion(currentState.portionFormat);
            portion.assignText(text);
            if (currentState.isSpaceRun)
                pendingPortions.addItem(portion);
            currentParagraph.getPortions().add(portion);
        }
    }

    @Override
    void startElement(String name, IGenericDictionary<String,String> attributes) {
        if (attributes == null)
            attributes = new Dictionary<>();
        this.stateStack.addItem(this.currentState);
        this.elementStack.addItem(new CssRuleResolver.ElementEntry(name, attributes));
        this.childElementLists.addItem(null);
        this.currentState = new StyleState(this.currentState);
        PortionFormat blockStyle = new PortionFormat((ParagraphFormat) null);
        CssRuleResolver.ResolvedStyle resolvedStyle = this.ruleResolver
                .resolve(this.elementStack, this.childElementLists);
        switch (TAG_TABLE.keywordIndex(name)) {
            case 30:
            case 19:
                startParagraph(resolvedStyle, attributes, 1.0F, 1.0F);
                break;
            case 21:
                startParagraph(resolvedStyle, attributes, 0.83F, 0.83F);
                break;
            case 26:
            case 27:
            case 28:
            case 29:
            case 18:
                startParagraph(resolvedStyle, attributes, Float.NaN, Float.NaN);
                break;
            case 20:
                startParagraph(resolvedStyle, attributes, 0.67F, 0.67F);
                break;
            case 23:
                startParagraph(resolvedStyle, attributes, 1.33F, 1.33F);
                break;
            case 24:
                startParagraph(resolvedStyle, attributes, 1.67F, 1.67F);
                break;
            case 25:
                startParagraph(resolvedStyle, attributes, 2.33F, 2.33F);
                break;
            case 22:
                startParagraph(resolvedStyle, attributes, 1.0F, 1.0F);
                break;
            case 6:
            case 7:
                this.currentState.portionFormat.setFontBold((byte) 1);
                break;
            case 4:
            case 5:
                this.currentState.portionFormat.setFontItalic((byte) 1);
                break;
            case 8:
                this.currentState.portionFormat.setFontUnderline((byte) 2);
                break;
            case 17:
                if (resolvedStyle.hasProperty("background")) {
                    applyColor(resolvedStyle.getValue("background"),
                            this.paragraphs.getSlide().getBackground().getFillFormat().getSolidFillColor());
                    if (this.paragraphs.getSlide().getBackground().getFillFormat().getSolidFillColor().getColorType() != -1) {
                        this.paragraphs.getSlide().getBackground().getFillFormat().setFillType((byte) 1);
                        this.paragraphs.getSlide().getBackground().setType((byte) 1);
                    }
                }
                break;
            case 12:
            case 13:
                this.currentState.portionFormat.setStrikethroughType((byte) 1);
                break;
            case 9:
                String sz;
                String[] szHolder = new String[1];
                attributes.tryGetValue("size", szHolder);
                sz = szHolder[0];
                this.currentState.portionFormat.setFontHeight(parseFontHeight(sz));
                String face;
                String[] face1Holder = new String[1];
                attributes.tryGetValue("face", face1Holder);
                face = face1Holder[0];
                if (!StringHelper.isNullOrEmpty(face)) {
                    FontData fontData = new FontData(face);
                    this.currentState.portionFormat.setLatinFont(fontData);
                    this.currentState.portionFormat.setEastAsianFont(fontData);
                    this.currentState.portionFormat.setComplexScriptFont(fontData);
                }
                String color;
                String[] colorHolder = new String[1];
                attributes.tryGetValue("color", colorHolder);
                color = colorHolder[0];
                if (!StringHelper.isNullOrEmpty(color)) {
                    applyColor(color, this.currentState.portionFormat.getFillFormat().getSolidFillColor());
                    if (this.currentState.portionFormat.getFillFormat().getSolidFillColor()
                            .getColorType() != -1)
                        this.currentState.portionFormat.getFillFormat().setFillType((byte) 1);
                }
                break;
            case 10:
                String href;
                String[] hrefHolder = new String[1];
                attributes.tryGetValue("href", hrefHolder);
                href = hrefHolder[0];
                if (!StringHelper.isNullOrEmpty(href))
                    this.currentState.portionFormat.setHyperlinkClick(new Hyperlink(href));
                break;
            case 14:
                applyUnorderedBullet(attributes, resolvedStyle);
                startParagraph(resolvedStyle, attributes, Float.NaN, Float.NaN);
                currentState.paragraphFormat.setDepth((short) (currentState.paragraphFormat.getDepth() + 1));
                break;
            case 15:
                applyListType(attributes);
                startParagraph(resolvedStyle, attributes, Float.NaN, Float.NaN);
                currentState.paragraphFormat.setDepth((short) (currentState.paragraphFormat.getDepth() + 1));
                break;
            case 16:
                FontData fontData = null;
                if (resolvedStyle.hasProperty("font-family")) {
                    String[] families = CssValueHelper.getStyleValues(resolvedStyle, "font-family");
                    if (families != null && families.length > 0) {
                        fontData = new FontData(families[0]);
                        this.currentState.portionFormat.setLatinFont(fontData);
                        this.currentState.portionFormat.setEastAsianFont(fontData);
                        this.currentState.portionFormat.setComplexScriptFont(fontData);
                    }
                }
                String spaceRun = resolvedStyle.getValue("mso-spacerun");
                if (StringHelper.compareIgnoreCase(spaceRun, "yes", (short) 3) == 0)
                    this.currentState.isSpaceRun = true;
                String specialFormat = resolvedStyle.getValue("mso-special-format");
                if (specialFormat != null) {
                    this.currentState.hasSpecialFormat = true;
                    if (StringHelper.compareIgnoreCase(specialFormat, "bullet", (short) 3) == 0) {
                        this.currentState.hasBullet = true;
                        this.paragraphs.get_Item(this.paragraphs.getCount() - 1).getParagraphFormat().getBullet()
                                .setType((byte) 1);
                        if (fontData == null)
                            break;
                    } else {
                        if (!StringHelper.startsWith(StringHelper.toLowerCase(specialFormat), "\"numbullet") &&
                                !StringHelper.startsWith(StringHelper.toLowerCase(specialFormat), "'numbullet"))
                            break;
                        StringScanner scanner = new StringScanner(specialFormat, 10, specialFormat
                                .length() - 1 - 10);
                        int style = scanner.readInt(-1);
                        scanner.skipWhitespace();
                        if (scanner.peekChar() == 92)
                            scanner.skipChar();
                        scanner.skipChar();
                        int startNum = scanner.readInt(-1);
                        if (style >= 0 && startNum >= 0) {
                            IParagraph curParagraph = this.paragraphs.get_Item(this.paragraphs.getCount() - 1);
                            curParagraph.getParagraphFormat().getBullet().setType((byte) 2);
                            curParagraph.getParagraphFormat().getBullet().setNumberedBulletStyle((byte) style);
                            curParagraph.getParagraphFormat().getBullet()
                                    .setNumberedBulletStartWith((short) startNum);
                        }
                        if (fontData == null)
                            break;
                    }
                    this.paragraphs.get_Item(this.paragraphs.getCount() - 1).getParagraphFormat().getBullet()
                            .setBulletHardFont((byte) 1);
                    this.paragraphs.get_Item(this.paragraphs.getCount() - 1).getParagraphFormat().getBullet()
                            .setFont(fontData);
                    break;
                }
                if (resolvedStyle.hasProperty("mso-tab-count")) {
                    String tabCount = resolvedStyle.getValue("mso-tab-count");
                    int count = (new StringScanner(tabCount)).readInt(-1);
                    if (count > 0)
                        addText(StringHelper.repeatChar('\t', count));
                    this.currentState.hasSpecialFormat = true;
                }
                break;
            case 11:
                appendLineBreak();
                break;
            case 31:
                IParagraph currentParagraph = this.paragraphs.get_Item(this.paragraphs.getCount() - 1);
                String src;
                String[] srcHolder = new String[1];
                attributes.tryGetValue("src", srcHolder);
                src = srcHolder[0];
                if (currentParagraph.getPortions().getCount() == 0 && !StringHelper.isNullOrEmpty(src)) {
                    com.aspose.slides.internal.fileio.SeekableStream stream = resolveImage(src);
                    if (stream != null) {
                        IPPImage ppImage = ((ImageCollection) this.paragraphs.getPresentation().getImages()).addImageFromStream(stream);
                        ((BulletFormat) currentParagraph.getParagraphFormat().getBullet()).getPicture().setImage(ppImage);
                        currentParagraph.getParagraphFormat().getBullet().setType((byte) 3);
                    } else {
                        String alt;
                        String[] altHolder = new String[1];
                        attributes.tryGetValue("alt", altHolder);
                        alt = altHolder[0];
                        if (!StringHelper.isNullOrEmpty(alt)) {
                            currentParagraph.getParagraphFormat().getBullet().setType((byte) 1);
                            currentParagraph.getParagraphFormat().getBullet().setChar(alt.charAt(0));
                        }
                    }
                    break;
                }
                String alt;
                String[] altHolder1 = new String[1];
                boolean hasAlt = attributes.tryGetValue("alt", altHolder1);
                alt = altHolder1[0];
                if (hasAlt)
                    addText(alt);
                break;
            case 32:
                this.currentState.portionFormat.setEscapement(-25.0F);
                break;
            case 33:
                this.currentState.portionFormat.setEscapement(30.0F);
                break;
        }
        CssValueHelper.applyPortionStyle(resolvedStyle, blockStyle);
        this.currentState.portionFormat.applyParagraphDefaults(blockStyle);
    }

    @Override
    void handleStyleAttribute(String name, String data) {
        if ("style".equals(name))
            parseInlineStyles(data);
    }

    @Override
    void handleAttribute(String data, String name) {
        if ("style".equals(name))
            parseClassStyles(data);
    }

    @Override
    void endElement(String name) {
        StyleState oldState = this.currentState;
        int index = this.stateStack.size() - 1;
        this.currentState = (StyleState) this.stateStack.get_Item(index);
        this.stateStack.removeAt(index);
        if (oldState.hasParagraph)
            this.paragraphs.add(new Paragraph((ParagraphFormat) this.currentState.paragraphFormat));
        CssRuleResolver.ElementEntry entry = (CssRuleResolver.ElementEntry) this.elementStack.get_Item(index);
        this.elementStack.removeAt(index);
        if (index + 1 < this.childElementLists.size())
            this.childElementLists.removeAt(index + 1);
        List<CssRuleResolver.ElementEntry> list = (List<CssRuleResolver.ElementEntry>) this.childElementLists.get_Item(index);
        if (list == null) {
            list = new List<>();
            this.childElementLists.set_Item(index, list);
        }
        list.addItem(entry);
        if (this.elementStack.size() == 0) {
            while (this.firstParagraphIndex < this.paragraphs.getCount()) {
                String paraText = ((Paragraph) this.paragraphs
                        .get_Item(this.firstParagraphIndex)).getPlainText();
                if ("".equals(paraText) || " ".equals(paraText)) {
                    this.paragraphs.removeAt(this.firstParagraphIndex); continue;
                }
                boolean found = false;
                for (int i = 0; i < paraText.length(); i++) {
                    if (paraText.charAt(i) != ' ') {
                        found = true;
                        break;
                    }
                }
                if (!found)
                {
                    this.paragraphs.removeAt(this.firstParagraphIndex);
                    continue;
                }

                this.firstParagraphIndex++;
            }
            Iterator iterator = this.pendingPortions.iterator();
            try {
                while (iterator.hasNext()) {
                    Portion portion = (Portion) iterator.next();
                    portion.setText(StringHelper.replaceChar(portion.getText(), '\240', ' '));
                }
            } finally {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
            this.pendingPortions.clear();
        }
    }
}
