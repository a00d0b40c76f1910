/*
 * Resolves the text style of an element: font family, size, weight, italic and small caps, letter
 * and word spacing, baseline shift, decorations, and fill and stroke colors with a paint mode.
 * applyStyles fills the public fields from the element's own attributes and, for most properties,
 * from the first matched class rule that sets them. Font family values go through
 * resolveFontFamily, which can load @font-face data and cache the bytes in fontData, exposed by
 * getFontData. Fields keep their previous values when a property is absent, so calling applyStyles
 * on several elements accumulates state. isSameStyle compares two resolved styles, and
 * getStyleFlags packs italic and bold into the bit mask used for installed-font lookup.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.config.ErrorPolicy;
import com.aspose.slides.internal.cssom.CssDeclaration;
import com.aspose.slides.internal.cssom.ElementRange;
import com.aspose.slides.internal.cssom.FontFaceRule;
import com.aspose.slides.internal.cssom.FontTableEntry;
import com.aspose.slides.internal.cssom.RangeElement;
import com.aspose.slides.internal.cssrules.CssRuleMatcher;
import com.aspose.slides.internal.dom.StyleNode;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.GlyphRun;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.Typeface2;
import com.aspose.slides.internal.fontface.Casts;
import com.aspose.slides.internal.fontface.FontFamilyEntry;
import com.aspose.slides.internal.fontface.FontSource;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.internal.svgfont.FontWeightValues;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.paint.PaintParser;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.ResourceLoader;
import com.aspose.slides.internal.svg.StyleSheetSet;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.internal.woff.FontConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class CssTextStyle {
    private final Dictionary<java.lang.String, byte[]> fontData = new Dictionary<java.lang.String, byte[]>();
    public java.lang.String fontFamily = "Times New Roman";
    public boolean subscript = false;
    public boolean superscript = false;
    public float fontSize = 16.001F;
    public float textLength = 0.0f;
    public boolean italic;
    public int fontWeight;
    public boolean smallCaps = false;
    public float letterSpacing = 0;
    /**
     * applyStyles writes parsed paint into these two objects in place through applyTo rather than
     * assigning new ones.
     */
    public ArgbColor strokeBrush = ArgbColor.defaultColor().copy();
    public ArgbColor fillBrush = ArgbColor.defaultColor().copy();
    /**
     * Set by applyStyles: 0 means fill and stroke, 1 fill only, 2 stroke only. It is left
     * unchanged when neither fill nor stroke is found.
     */
    public int paintMode;
    public boolean underline;
    public boolean overline;
    public boolean lineThrough;
    public java.lang.String textCase;
    /**
     * Assigned only when the element has a text-decoration attribute. isSameStyle compares it by
     * reference.
     */
    public StyleNode element;
    public float wordSpacing = 0.001F;
    private final LengthConverter lengthConverter;
    private final StyleSheetSet styleSheets;
    private final ResourceLoader fontLoader;
    private final OpcPackage classRules;

    /**
     * resolveFontFamily maps lookup results 0, 1 and 2, the positions of these keywords, to the
     * serif, sans-serif and monospace typefaces.
     */
    private static final KeywordTable GENERIC_FAMILIES = new KeywordTable("serif", "sans-serif", "monospace");

    public CssTextStyle(LengthConverter lengthConverter, StyleSheetSet styleSheets, ResourceLoader fontLoader, OpcPackage classRules) {
        this.lengthConverter = lengthConverter;
        this.styleSheets = styleSheets;
        this.fontLoader = fontLoader;
        this.classRules = classRules;
    }

    /**
     * Resolves font-family for a text element.
     * Tries: generic keywords -> generic families -> registered faces -> installed fonts -> @font-face sources -> fallback.
     */
    public final String resolveFontFamily(String raw) {
        try {
            // The first three stages run per comma-separated family in list order, and the first
            // family that matches any of them wins. For "Foo, serif" where Foo is neither generic
            // nor registered, the loop moves on and "serif" returns the serif typeface's family
            // name. Double quotes are turned into single quotes before matching.
            String[] families = StringHelper.split(StringHelper.trim(raw), new String[]{","}, 1);
            for ( int i = 0; i < families.length; i++ ) {
                String family = StringHelper.replace(StringHelper.trim(families[i]), '"', '\'');

                int genKeyword = GENERIC_FAMILIES.lookup(family);
                if ( genKeyword == 0 ) return Typeface2.serif().familyName();
                if ( genKeyword == 1 ) return Typeface2.sansSerif().familyName();
                if ( genKeyword == 2 ) return Typeface2.monospace().familyName();

                Typeface2[] genericFamilies = Typeface2.genericFamilies();
                for ( Typeface2 tf : genericFamilies ) {
                    // A family that matches one of the generic typefaces under comparison mode 5
                    // is returned spelled as that typeface's family name.
                    if ( StringHelper.regionMatches(tf.familyName(), family, (short) 5) )
                        return tf.familyName();
                }

                // The map key must equal the trimmed, quote-converted family, so a family written
                // in double quotes is looked up with single quotes.
                if (this.classRules.getFontsByFamily().containsKey(family)) {
                    // Candidates are narrowed by the current italic flag, then smallCaps, then the
                    // weight closest to fontWeight. The first survivor's family name is returned,
                    // and if none survive the loop goes on to the next family. applyStyles
                    // resolves the family before it reads style, variant and weight, so these
                    // flags hold the values left by earlier calls.
                    List<FontCandidate> font = FontCandidate.selectClosestFonts(FontCandidate.filterByBoolean(FontCandidate.filterBySwitch((List) this.classRules.getFontsByFamily().get_Item(family), this.italic), this.smallCaps), this.fontWeight);
                    if ( font.size() > 0 )  return font.get_Item(0).getFontMetrics().getFamilyName();
                }
            }

            // From here on the whole raw string is used, not the individual families.
            // getStyleFlags passes the current italic and bold state to the installed-font lookup.
            FontFace fontfamily = FontProvider2.getInstance().findFont(raw, getStyleFlags());
            if (fontfamily != null) return fontfamily.getFamilyName();

            // A glyph run is built from the raw string at size 10, and its text is returned when
            // that text contains the raw string.
            GlyphRun glyphRun = new GlyphRun(raw, 10f);
            if ( StringHelper.indexOf(glyphRun.text(), raw, (short) 1) > -1)
                return glyphRun.text();

            // Reached for a string loaded from a @font-face source by an earlier call.
            if (this.fontData.containsKey(raw)) return raw;

            // Only @font-face rules whose name equals the whole raw string are considered, and
            // their sources are tried in order until one loads.
            if ( this.styleSheets.getSheets() != null ) {
                Iterator ruleIt = this.styleSheets.getSheets().getRules().iterator();
                try {
                    while (ruleIt.hasNext()) {
                        FontTableEntry entry = (FontTableEntry) ruleIt.next();
                        // Only rule entries tagged 5 are cast to FontFaceRule. All other rules are
                        // skipped.
                        if ( entry.tag() != 5 ) continue;
                        FontFamilyEntry ffe = Casts.toFontFamilyEntry(TypeChecks.asType(entry, FontFaceRule.class));

                        if ( !StringHelper.isEqual(ffe.getName(), raw) ) continue;

                        Iterator sourceIt = ffe.getSources().iterator();
                        try {
                            while (sourceIt.hasNext()) {
                                FontSource src = (FontSource) sourceIt.next();
                                try {
                                    // Data-URL sources are not loaded or cached. The glyph-run
                                    // text built from the URL is returned if it contains the raw
                                    // string, and otherwise the next source is tried.
                                    if ( src.isDataUrl() ) {
                                        GlyphRun glyphRun_1 = new GlyphRun(src.getUrl(), 10f);
                                        if ( StringHelper.indexOf(glyphRun_1.text(), raw, (short) 1) > -1 )
                                            return glyphRun_1.text();
                                        continue;
                                    }

                                    RangeElement textRgElement = new RangeElement(src.getUrl());
                                    // Other sources are fetched through the font loader, with this
                                    // style passed as the first argument.
                                    ElementRange elementLoadedResources = this.fontLoader.load(this, textRgElement);
                                    byte[] buffer;

                                    // A source counts as WOFF when its format matches "woff", its
                                    // URL's file extension matches ".woff", or its URL contains
                                    // "x-font-woff". Such bytes are converted before caching, and
                                    // other bytes are cached as loaded.
                                    if ( !StringHelper.isNullOrEmpty(src.getFormat())
                                            && StringHelper.regionMatches(src.getFormat(), "woff", (short) 5) ||
                                            !StringHelper.isNullOrEmpty(src.getUrl())
                                                    && StringHelper.regionMatches(PathHelper.getFileExtension(src.getUrl()), ".woff", (short) 5) ||
                                            !StringHelper.isNullOrEmpty(src.getUrl()) && StringHelper.contains(src.getUrl(), "x-font-woff") ) {

                                        FontConverter converter = new FontConverter();
                                        MemoryStream output = new MemoryStream();
                                        converter.convert(new MemoryStream(elementLoadedResources.getBytes()), output);
                                        buffer = output.getBuffer();
                                    } else {
                                        buffer = elementLoadedResources.getBytes();
                                    }

                                    // The cache check above already returned for a present key,
                                    // and this call returns right after adding, so each call adds
                                    // at most one entry.
                                    this.fontData.addItem(raw, buffer);
                                    return raw;

                                } catch (RuntimeException e) {
                                    // With errors suppressed, a failing source is skipped and the
                                    // next one is tried. Otherwise the exception is rethrown here
                                    // and again by the outer handler.
                                    if (!ErrorPolicy.suppressErrors) {
                                        throw e;
                                    }
                                }
                            }
                        } finally {
                            // Runs on every exit, including the early returns inside the loop, so
                            // a disposable iterator is always released.
                            if (TypeChecks.isInstance(sourceIt, IDisposable.class)) ((IDisposable) sourceIt).dispose();
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(ruleIt, IDisposable.class)) ((IDisposable) ruleIt).dispose();
                }
            }

            // Returned when no stage matched. "Arial" below is returned only when an exception was
            // suppressed.
            return "Times-Roman";
        } catch ( RuntimeException ex ) {
            if ( !ErrorPolicy.suppressErrors ) {
                throw ex;
            }
        }
        return "Arial";
    }

    /**
     * Applies the supported text style properties from the element's attributes or its class rules.
     */
    public final void applyStyles(StyleNode element, MeasureResult parentStyle) {
        // For each property, an attribute on the element wins. Otherwise the first declaration in
        // the matched list with a non-empty value is used, and if neither exists the field keeps
        // its earlier value. Baseline shift, text decoration and textLength are read only from
        // attributes.
        try {
            // Starts empty, so without a class attribute every rule loop below runs zero times.
            List<CssDeclaration> rules = new List<CssDeclaration>();

            // Each declaration of a style attribute is set as the element's attribute of that name,
            // so it wins over the class rules, which fill in the properties it leaves out.
            if (element.attributes.hasAttribute("style")) {
                // Whitespace is removed, then the value is split on ';' and each item on ':'. For
                // "fill:red;font-size:12px" the element gains fill="red" and font-size="12px".
                // Items without a colon are ignored, and the element's attributes stay changed
                // after this call.
                for (java.lang.String item : StringHelper.split(SvgStyleUtil.removeWhitespace(element.attributes.getAttribute("style")), new String[]{";"}, 1)) {
                    java.lang.String[] kid = StringHelper.split(item, new String[]{":"}, 1);
                    if (kid.length > 1) {
                        element.attributes.setAttribute(kid[0], kid[1]);
                    }
                }
            }
            if (element.attributes.hasAttribute("class")) {
                // Matched declarations are kept in the returned order, which decides which rule
                // wins when several set the same property.
                rules = CssRuleMatcher.matchClassRules(this.styleSheets.getSheets(), element.attributes.getAttribute("class"), null);
            }

            //font-family
            if (element.attributes.hasAttribute("font-family")) {
                this.fontFamily = resolveFontFamily(element.attributes.getAttribute("font-family"));
            } else {
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.family())) {
                            this.fontFamily = resolveFontFamily(rule.family());
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }

            //font-size
            if (element.attributes.hasAttribute("font-size")) {
                // Converted to pixels with the default unit and the element as context. Letter and
                // word spacing below use the same conversion.
                fontSize = lengthConverter.toPixels(element.attributes.getAttribute("font-size"), StringHelper.DEFAULT_UNIT, element);
            } else {
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.size())) {
                            fontSize = lengthConverter.toPixels(rule.size(), StringHelper.DEFAULT_UNIT, element);
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }
            java.lang.String rootUnit = StringHelper.DEFAULT_UNIT;

            // font-style
            if (element.attributes.hasAttribute("font-style")) {
                java.lang.String style = element.attributes.getAttribute("font-style");
                // Any value other than "italic" or "oblique" clears italic. subscript and
                // superscript below are only ever set to true.
                italic = StringHelper.isEqual(style, "italic") || StringHelper.isEqual(style, "oblique");
            } else {
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.style())) {
                            java.lang.String style = rule.style();
                            italic = StringHelper.isEqual(style, "italic") || StringHelper.isEqual(style, "oblique");
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }

            // font-weight
            if (element.attributes.hasAttribute("font-weight")) {
                // The parsed weight also drives isBold and therefore getStyleFlags.
                fontWeight = FontWeightValues.parseWeight(element.attributes.getAttribute("font-weight"));
            } else {
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.weight())) {
                            fontWeight = FontWeightValues.parseWeight(rule.weight());
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }

            // font-variant
            if (element.attributes.hasAttribute("font-variant")) {
                // Like italic, smallCaps is overwritten and becomes false for any other variant
                // value.
                smallCaps = StringHelper.isEqual("small-caps", element.attributes.getAttribute("font-variant"));
            } else {
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.variant())) {
                            smallCaps = StringHelper.isEqual("small-caps", rule.variant());
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }

            // letter-spacing
            if (element.attributes.hasAttribute("letter-spacing")) {
                letterSpacing = lengthConverter.toPixels(element.attributes.getAttribute("letter-spacing"), StringHelper.DEFAULT_UNIT, element);
            } else {
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.letterSpacing())) {
                            letterSpacing = lengthConverter.toPixels(rule.letterSpacing(), StringHelper.DEFAULT_UNIT, element);
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }

            // word-spacing
            if (element.attributes.hasAttribute("word-spacing")) {
                wordSpacing = lengthConverter.toPixels(element.attributes.getAttribute("word-spacing"), StringHelper.DEFAULT_UNIT, element);
            } else {
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.wordSpacing())) {
                            wordSpacing = lengthConverter.toPixels(rule.wordSpacing(), StringHelper.DEFAULT_UNIT, element);
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }

            // baseline-shift
            if (element.attributes.hasAttribute("baseline-shift")) {
                // The value must equal "sub" or "super" exactly, so any other shift value leaves
                // both flags as they were.
                if (StringHelper.isEqual(element.attributes.getAttribute("baseline-shift").toString(), "sub")) {
                    this.subscript = true;
                }
                if (StringHelper.isEqual(element.attributes.getAttribute("baseline-shift").toString(), "super")) {
                    this.superscript = true;
                }
            }

            // Matched as a single whole keyword. A value such as "underline overline" sets all
            // three flags to false.
            if (element.attributes.hasAttribute("text-decoration")) {
                this.element = element;
                this.underline = "underline".equals(element.attributes.getAttribute("text-decoration"));
                this.overline = "overline".equals(element.attributes.getAttribute("text-decoration"));
                this.lineThrough = "line-through".equals(element.attributes.getAttribute("text-decoration"));
            }

            if (element.attributes.hasAttribute("textLength")) {
                // The second argument here is "textLength" rather than the default unit passed for
                // other lengths.
                this.textLength = lengthConverter.toPixels(element.attributes.getAttribute("textLength"), "textLength", element);
            }

            // stroke
            boolean hasStroke;
            // A stroke attribute of "none" counts as absent, so the class rules are consulted
            // instead. An attribute value is always parsed, even one starting with "url".
            if (element.attributes.hasAttribute("stroke") && !"none".equals(element.attributes.getAttribute("stroke"))) {
                java.lang.String styleValue = element.attributes.getAttribute("stroke");
                PaintParser.parse(styleValue).toPaint().applyTo(strokeBrush);
                hasStroke = true;
            } else {
                hasStroke = false;
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.stroke())) {
                            java.lang.String styleValue = rule.stroke();
                            // A rule value starting with "url" still counts as having a stroke,
                            // but leaves strokeBrush unchanged. The same applies to fill below.
                            if (!StringHelper.startsWith(styleValue, "url")) {
                                PaintParser.parse(styleValue).toPaint().applyTo(strokeBrush);
                            }
                            hasStroke = true;
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }

            // fill
            boolean hasFill;
            if (element.attributes.hasAttribute("fill") && !"none".equals(element.attributes.getAttribute("fill"))) {
                java.lang.String styleValue = element.attributes.getAttribute("fill");
                PaintParser.parse(styleValue).toPaint().applyTo(fillBrush);
                hasFill = true;
            } else {
                hasFill = false;
                Iterator<CssDeclaration> it = rules.iterator();
                try {
                    while (it.hasNext()) {
                        CssDeclaration rule = it.next();
                        if (!StringHelper.isNullOrEmpty(rule.fill())) {
                            java.lang.String styleValue = rule.fill();
                            if (!StringHelper.startsWith(styleValue, "url")) {
                                PaintParser.parse(styleValue).toPaint().applyTo(fillBrush);
                            }
                            hasFill = true;
                            break;
                        }
                    }
                } finally {
                    if (TypeChecks.isInstance(it, IDisposable.class)) ((IDisposable) it).dispose();
                }
            }

            // For example, fill="red" with no stroke anywhere gives paintMode 1. With neither fill
            // nor stroke, paintMode keeps its previous value.
            if ( hasFill && hasStroke ) {
                this.paintMode = 0; // fill + stroke
            } else if ( hasFill && !hasStroke ) {
                this.paintMode = 1; // fill only
            } else if ( !hasFill && hasStroke ) {
                this.paintMode = 2; // stroke only
            }
        } catch (RuntimeException e) {
            // When the error is suppressed, fields set before the failure keep their new values
            // and the rest keep their old ones.
            if (!ErrorPolicy.suppressErrors) {
                throw e;
            }
        }
    }

    /**
     * Indicates whether this font is bold
     */
    public final boolean isBold() {
        // The bold threshold lies in FontWeightValues. isSameStyle and getStyleFlags both rely on
        // it.
        return FontWeightValues.isBold(fontWeight);
    }

    /**
     * other must be non-null because its fields are read directly. Floats are compared exactly,
     * and element by reference. textLength, textCase and paintMode are not compared, so styles
     * that differ only in those count as the same.
     */
    public final boolean isSameStyle(CssTextStyle other) {
        return StringHelper.isEqual(fontFamily, other.fontFamily) &&
                subscript == other.subscript && superscript == other.superscript &&
                fontSize == other.fontSize &&
                italic == other.italic &&
                fontWeight == other.fontWeight &&
                isBold() == other.isBold() &&
                smallCaps == other.smallCaps &&
                letterSpacing == other.letterSpacing &&
                ArgbColor.isEqual(strokeBrush, other.strokeBrush) &&
                ArgbColor.isEqual(fillBrush, other.fillBrush) &&
                underline == other.underline && overline == other.overline &&
                lineThrough == other.lineThrough && element == other.element && wordSpacing == other.wordSpacing;
    }

    /**
     * Returns the live dictionary, so callers see entries that later resolveFontFamily calls add.
     */
    public final Dictionary<java.lang.String, byte[]> getFontData() {
        return fontData;
    }

    /**
     * Italic sets bit 0x2 and bold sets bit 0x1. For example, an italic bold style gives 3, and a
     * plain one gives 0.
     */
    public final int getStyleFlags() {
        int styleFlags = 0;
        if (italic) {
            styleFlags |= 0x2;
        }
        if (isBold()) {
            styleFlags |= 0x1;
        }
        return styleFlags;
    }
}
