/*
 * Lays out SVG text one character at a time. `render` normalizes a text node's content and builds
 * a `CssTextStyle` from its styled ancestors, outermost first. It then resolves a font, advances a
 * pen glyph by glyph and emits a rect for underline, overline or line-through.
 * `applyPositionAttributes` sets the pen from an element's first x, y and rotate values before its
 * runs are laid out. For `RawAttribute` elements it also resets the pen and uses `collectText` to
 * gather the text chunks that text-anchor shifting measures. The pen fields persist across
 * `render` calls on one instance, so consecutive runs continue where the previous one stopped.
 */
package com.aspose.slides.internal.css;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.datatypes.NumberFormatter;
import com.aspose.slides.internal.datatypes.NumberList;
import com.aspose.slides.internal.diagnostics.RenderSettings;
import com.aspose.slides.internal.dom.ElementFactory;
import com.aspose.slides.internal.dom.SvgNode;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.internal.font3.KnownNamespaces;
import com.aspose.slides.internal.font3.RawFontFace;
import com.aspose.slides.internal.rendering.MeasureResult;
import com.aspose.slides.internal.rendering.Typeface2;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.UnitConverter;
import com.aspose.slides.internal.svg4.RawAttribute;
import com.aspose.slides.internal.svg4.RawText;
import com.aspose.slides.internal.svg4.SvgTextAttributes;
import com.aspose.slides.internal.svg4.TextSpan;
import com.aspose.slides.internal.svgelements.GroupElement;
import com.aspose.slides.internal.svgelements.SvgElement;
import com.aspose.slides.internal.svgshapes.RectElement;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.utils.TypeChecks;
import com.aspose.slides.ms.System.ArrayExtensions;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

public abstract class SvgTextBase
{
    /**
     * `lookup` yields 0, 1 or 2 for these names, and `resolveFont` maps those to the platform's
     * default serif, sans-serif and monospace families; any other value leaves the family name
     * unchanged.
     */
    private static final com.aspose.slides.internal.utils.KeywordTable genericFamilies = new com.aspose.slides.internal.utils.KeywordTable(
            "serif", "sans-serif", "monospace");

    /**
     * Pen state in user units, shared by `layoutGlyphs`, `accumulateOffset`, `applyBaselineShift`
     * and `applyPositionAttributes`; `render` never resets it.
     */
    protected float currentX = 0f;
    protected float currentY = 0f;
    protected float rotation = 0f;
    /**
     * Text chunks gathered by `applyPositionAttributes` and `collectText`; a new chunk starts
     * whenever a span declares its own x.
     */
    protected List<String> textParts = new List<String>();
    protected final UnitConverter measurer;
    protected final OpcPackage fontTable;
    protected final com.aspose.slides.internal.svg.AttributeList fontMetrics;
    protected final com.aspose.slides.internal.svg.FontCache fontCache;

    protected SvgTextBase(final OpcPackage fontTable, final UnitConverter measurer,
            final com.aspose.slides.internal.svg.FontCache fontCache,
            final com.aspose.slides.internal.svg.AttributeList fontMetrics)
    {
        this.measurer = measurer;
        this.fontTable = fontTable;
        this.fontMetrics = fontMetrics;
        this.fontCache = fontCache;
    }

    /**
     * Tries each listed family in order and returns on the first hit: embedded font data, then the
     * font provider after mapping generic names, then the font table's candidates filtered by
     * italic, small caps and closest weight. For "'Foo', serif" with no Foo anywhere, serif is
     * mapped to `Typeface2.serif()`'s family and found by the provider. If nothing matches,
     * Times-Roman is used.
     */
    private TextMeasurer resolveFont(SvgTextAttributes owner, CssTextStyle styleState)
    {
        // A missing font-family is treated as an empty list string rather than passed to split as
        // null.
        String families = (styleState.fontFamily == null) ? "" : styleState.fontFamily;
        List<String> fontFamilies = new List<String>(ArrayExtensions.asEnumerable(StringExtensions.split(families,
                new String[] { ",", "\r", "\n", "\t" }, 1)));

        int sf = styleState.getStyleFlags();

        float fontSize = styleState.fontSize;
        Iterator iterator = fontFamilies.iterator();
        try
        {
            while (iterator.hasNext())
            {
                // Whitespace is trimmed first, then surrounding quote characters, so "'Times New
                // Roman'" becomes Times New Roman.
                String family_ = StringExtensions
                        .trimChars(StringExtensions.trim((String) iterator.next()), '"', '\'');

                // Font bytes attached to the style for this family take priority over installed or
                // table fonts.
                if (styleState.getFontData().containsKey(family_))
                {
                    RawFontFace rawFace = new RawFontFace((byte[]) styleState.getFontData().get_Item(family_));
                    KnownNamespaces map = new KnownNamespaces();
                    return buildFont(styleState,
                            new com.aspose.slides.internal.fontdata.FontSpec(fontSize, sf,
                                    map.loadFont(rawFace, family_)));
                }

                switch (genericFamilies.lookup(family_))
                {
                    case 0:
                        family_ = Typeface2.serif().getFamilyName();
                        break;
                    case 1:
                        family_ = Typeface2.sansSerif().getFamilyName();
                        break;
                    case 2:
                        family_ = Typeface2.monospace().getFamilyName();
                        break;
                }

                FontFace questioned = FontProvider2.getInstance().findFont(family_, sf);
                if (questioned != null)
                {
                    // The resolved name, including a mapped generic name, is written back so later
                    // users of `styleState` see the concrete family.
                    styleState.fontFamily = family_;
                    return buildFont(styleState,
                            new com.aspose.slides.internal.fontdata.FontSpec(fontSize, sf, questioned));
                }
                else if (fontTable.getFamilies().containsKey(family_))
                {
                    // Narrows the table's faces for this family by italic, then small caps, then
                    // picks those closest to the requested weight; the first survivor is used.
                    List<FontCandidate> fontDescriptor = FontCandidate.selectClosestFonts(
                            FontCandidate.filterByBoolean(
                                    FontCandidate.filterBySwitch(
                                            (List) fontTable.getFamilies().get_Item(
                                                    family_),
                                            styleState.italic),
                                    styleState.smallCaps),
                            styleState.fontWeight);

                    if (fontDescriptor.size() > 0)
                        return buildGlyphRun(styleState, fontDescriptor.get_Item(0));
                }
            }
        }
        finally
        {
            // The iterator is disposed only if it implements `IDisposable`; the `finally` block
            // also runs on the early returns inside the loop.
            if (TypeChecks.canCastTo(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        return buildFont(styleState,
                FontProvider2.getInstance().createFont("Times-Roman", fontSize, sf));
    }

    protected abstract SimpleTextMeasurer buildFont(CssTextStyle styleState,
            com.aspose.slides.internal.fontdata.FontSpec name);

    protected abstract KerningTextMeasurer buildGlyphRun(CssTextStyle styleState,
            FontCandidate fi);

    /**
     * With xml:space="preserve", each tab, CR LF pair, lone CR and LF becomes one space with no
     * collapsing, so "a\r\nb" gives "a b". Otherwise trailing CR/LF is dropped, tabs and line
     * breaks become spaces, edge spaces are trimmed only at the container's first or last child,
     * and space runs collapse. For a sole child, "  a \n  b\n" gives "a b".
     */
    protected final String getNormalizedText(RawText text)
    {
        String norm = text.text;
        if ("preserve".equals(text.getParent().attributes.get("xml:space")))
        {
            return StringExtensions.replaceChar(
                    StringExtensions.replaceChar(
                            StringExtensions.replaceString(
                                    StringExtensions.replaceChar(norm, '\t', ' '), "\r\n",
                                    " "),
                            '\r', ' '),
                    '\n', ' ');
        }
        else
        {
            SortedDictionary nodes = text.container.children;
            // Children are keyed by position, so keys 0 and size-1 are the first and last child;
            // the comparison is by reference.
            boolean stripLeft = nodes.get_Item(Integer.valueOf(0)) == text;
            boolean stripRight = nodes.get_Item(Integer.valueOf(nodes.size() - 1)) == text;
            MessageBuilder buf = new MessageBuilder();
            norm = StringExtensions.replaceString(
                    StringExtensions.replaceString(
                            StringExtensions.replaceChar(
                                    StringExtensions.trimEnd(norm, '\r', '\n'), '\t',
                                    ' '),
                            "\r", " "),
                    "\n", " ");
            if (stripLeft) norm = StringExtensions.trimStart(norm, ' ');
            if (stripRight) norm = StringExtensions.trimEnd(norm, ' ');
            // Starts as NUL so a single leading space survives when `stripLeft` is false.
            char last = (char) 0;
            for (int i = 0; i < norm.length(); i++)
            {
                char c = norm.charAt(i);
                if (!(last == ' ' && c == ' '))
                {
                    buf.append(c);
                }
                last = c;
            }
            return buf.toString();
        }
    }

    /**
     * Adds the index-th dx and dy converted to user units; an index beyond either list leaves that
     * axis unchanged, so short lists simply stop shifting.
     */
    protected final void accumulateOffset(int index, SvgNode object, com.aspose.slides.internal.datatypes.LengthList dxs,
            com.aspose.slides.internal.datatypes.LengthList dys, MeasureResult metrics)
    {
        if (index < dxs.size())
        {
            currentX += measurer.toUserUnits(dxs.get_Item(index).toString(), "dx", object, metrics.copy());
        }

        if (index < dys.size())
        {
            currentY += measurer.toUserUnits(dys.get_Item(index).toString(), "dy", object, metrics.copy());
        }
    }

    /**
     * Applies text-anchor: walks up to the nearest `SvgTextAttributes` ancestor that still holds
     * pending chunk text and measures it. Index 1 (middle) moves the pen left by half the width,
     * e.g. 60 gives -30; index 2 (end) moves it by the full width. The `measurer` parameter
     * shadows the field of the same name.
     */
    protected final void applyBaselineShift(SvgNode object, TextMeasurer measurer)
    {
        SvgTextAttributes to = null;
        SvgNode node = null;

        node = object;

        do
        {
            node = node.getParent();
            if (node == null)
            {
                return;
            }

            to = TypeChecks.castOrNull(node, SvgTextAttributes.class);

        } while (to == null || to.getText() == null);

        float width = measurer.measureString(to.getText());

        switch (to.getIndex())
        {
            case 1:
                // 'middle'
                currentX -= (width / 2);
                break;
            case 2:
                // 'end'
                currentX -= width;
                break;
        }

        // Clearing the pending text makes the shift happen once per chunk; later runs of the same
        // chunk skip this ancestor and keep walking upward.
        to.setText(null);
    }

    protected void layoutGlyphs(SvgNode object, String text, MeasureResult metrics, CssTextStyle styleState,
            TextMeasurer font)
    {
        SvgTextAttributes to = (SvgTextAttributes) object.getParent();
        // Missing position lists become empty lists so every index check below simply fails
        // instead of dereferencing null.
        com.aspose.slides.internal.datatypes.LengthList x = to.getX() == null
                ? new com.aspose.slides.internal.datatypes.LengthList()
                : to.getX();
        com.aspose.slides.internal.datatypes.LengthList dx = to.getDx() == null
                ? new com.aspose.slides.internal.datatypes.LengthList()
                : to.getDx();
        com.aspose.slides.internal.datatypes.LengthList y = to.getY() == null
                ? new com.aspose.slides.internal.datatypes.LengthList()
                : to.getY();
        com.aspose.slides.internal.datatypes.LengthList dy = to.getDy() == null
                ? new com.aspose.slides.internal.datatypes.LengthList()
                : to.getDy();
        NumberList rotate = to.getRotate() == null
                ? new NumberList()
                : to.getRotate();

        // Spreads the gap between natural width and textLength over the character gaps. A 110-unit
        // natural width, textLength 100 and 5 characters give (110-100)/4 = 2.5, which is
        // subtracted from every advance.
        float adjust = (!FloatExtensions.isEqual(styleState.textLength, 0) && (text.length() > 1))
                ? (font.measureString(text) - styleState.textLength) / (text.length() - 1)
                : 0.0f;
        // Letter spacing is added to every advance, but only when it is nonzero and the text has
        // at least two characters.
        float spacing = (!FloatExtensions.isEqual(styleState.letterSpacing, 0) && (text.length() > 1))
                ? styleState.letterSpacing
                : 0.0f;

        // The anchor shift uses the whole chunk width, so it must happen before the first glyph is
        // placed.
        this.applyBaselineShift(object, font);


        // The first character only takes dx[0] and dy[0]; the loop reads x and y from index 1 on,
        // leaving the first entries to `applyPositionAttributes`.
        accumulateOffset(0, object, dx, dy, metrics.copy());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);

            if (i > 0)
            {
                if (i < x.size())
                {
                    currentX = measurer.toUserUnits(x.get_Item(i).toString(),
                            "x", object, metrics.copy());
                }
                else
                {
                    // Kerning between the previous and current character is applied only when no
                    // explicit x repositions this character.
                    currentX -= font.getKerning(text.charAt(i - 1), c);
                }

                if (i < y.size())
                {
                    currentY = measurer.toUserUnits(y.get_Item(i).toString(),
                            "y", object, metrics.copy());
                }

                accumulateOffset(i, object, dx, dy, metrics.copy());
            }

            // Places the glyph at the current pen and rotation; the returned advance width drives
            // the pen update below.
            float width = font.measureGlyph(object, c, currentX,
                    currentY, rotation, metrics.copy());

            // `rotate[i+1]` is read after glyph i, so it affects the next glyph; once the list
            // runs out, the last rotation stays in effect.
            if (i + 1 < rotate.size())
            {
                rotation = rotate.get_Item(i + 1).floatValue();
            }

            currentX += width - adjust + spacing;
        }
    }

    protected abstract void emitElement(RectElement shape, MeasureResult metrics);

    public void render(RawText text, MeasureResult metrics)
    {
        try
        {
            String content = getNormalizedText(text);
            if (StringExtensions.isNullOrEmpty(content))
            {
                return;
            }

            // Collects the parent plus every `GroupElement`, `RawAttribute` or `SvgElement`
            // ancestor, inserting each at the front. This gives an outermost-first order for
            // `applyStyles`; ancestors of other types contribute no style.
            List<SvgNode> pops = new List<SvgNode>();

            SvgNode sb = text.getParent();

            pops.insertItem(0, sb);

            while (sb.getParent() != null)
            {
                sb = sb.getParent();

                if (TypeChecks.isInstanceOf(sb, GroupElement.class)
                        || TypeChecks.isInstanceOf(sb, RawAttribute.class)
                        || TypeChecks.isInstanceOf(sb, SvgElement.class))
                {
                    pops.insertItem(0, sb);
                }
            }

            CssTextStyle styleState = new CssTextStyle(
                    measurer, fontCache, fontMetrics, fontTable);

            Iterator iterator = pops.iterator();
            try
            {
                while (iterator.hasNext())
                {
                    styleState.applyStyles((SvgNode) iterator.next(), metrics.copy());
                }
            }
            finally
            {
                if (TypeChecks.canCastTo(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }

            // Layout reads `textCase` rather than `content`, so the normalized text is stored
            // there first.
            styleState.textCase = content;

            // Recorded before layout so the decoration width equals the distance the pen travels.
            float startX = currentX;
            TextMeasurer font = resolveFont((SvgTextAttributes) text.container, styleState);

            layoutGlyphs(text, styleState.textCase, metrics.copy(), styleState, font);

            if (styleState.underline || styleState.overline || styleState.lineThrough)
            {
                float dpi = UnitConverter.getScale();

                RectElement shape = (RectElement) ElementFactory.create("rect");
                // Decoration thickness is fontSize/14. At fontSize 21, h=1.5: underline y =
                // currentY+1.8 with height 1.8; overline y = currentY-16.8; line-through y =
                // currentY-5.5. Only one rect is drawn: underline wins over the others, and
                // overline wins over line-through.
                float height = styleState.fontSize / 14;

                // Paint attributes are copied from the styled element so the decoration matches
                // the text's stroke and fill.
                if (styleState.element.attributes.contains("stroke"))
                {
                    shape.attributes.add("stroke", styleState.element.attributes.get("stroke"));
                }

                if (styleState.element.attributes.contains("stroke-width"))
                {
                    shape.attributes.add("stroke-width", styleState.element.attributes.get("stroke-width"));
                }

                if (styleState.element.attributes.contains("fill"))
                {
                    shape.attributes.add("fill", styleState.element.attributes.get("fill"));
                }

                // All rect coordinates are multiplied by `UnitConverter.getScale()`, unlike the
                // pen values, which stay in user units.
                shape.attributes.add("x", NumberFormatter.format(startX * dpi));

                shape.attributes.add("width", NumberFormatter.format(
                        (currentX - startX) * dpi));

                shape.attributes.add("height", NumberFormatter.format(height * dpi));

                if (styleState.underline)
                {
                    shape.attributes.add("y", NumberFormatter.format(
                            (currentY + 1.2f * height) * dpi));

                    shape.attributes.set("height",
                            NumberFormatter.format(1.2f * height * dpi));
                }
                else // Strikethrough, or
                     // Overline
                {
                    if (styleState.overline)
                    {
                        shape.attributes.add("y", NumberFormatter.format(
                                (currentY - 0.8f * styleState.fontSize) * dpi));
                    }
                    else if (styleState.lineThrough)
                    {
                        shape.attributes.add("y", NumberFormatter.format(
                                (currentY - styleState.fontSize / 3f + height) * dpi));
                    }
                }

                // The text node's transform is copied so the rect follows the same placement as
                // the glyphs.
                if (text.attributes.contains("transform"))
                {
                    shape.attributes.add("transform", text.attributes.get("transform").toString());
                }

                emitElement(shape, metrics.copy());
            }
        }
        catch (RuntimeException ex)
        {
            // When `RenderSettings.suppressErrors` is set, a runtime failure drops this run
            // silently, including any decoration; otherwise it propagates unchanged.
            if (RenderSettings.suppressErrors)
            {
                return;
            }
            else
            {
                throw ex;
            }
        }
    }

    /**
     * Only the first x, y and rotate entries are read here; later entries are applied per
     * character in `layoutGlyphs`. For a `RawAttribute` the pen is zeroed first, and a missing
     * attribute then leaves that coordinate at 0.
     */
    public final void applyPositionAttributes(SvgTextAttributes to, MeasureResult metrics)
    {
        com.aspose.slides.internal.dom.AttributeMap attributes = to.attributes;
        if (TypeChecks.isInstanceOf(to, RawAttribute.class))
        {
            rotation = currentX = currentY = 0f;
        }

        if (attributes.contains("x"))
        {
            currentX = measurer.toUserUnits(to.getX().get_Item(0).toString(),
                    "x", to, metrics.copy());
        }
        if (attributes.contains("y"))
        {
            currentY = measurer.toUserUnits(to.getY().get_Item(0).toString(),
                    "y", to, metrics.copy());
        }
        if (attributes.contains("rotate"))
        {
            rotation = to.getRotate().get_Item(0).floatValue();
        }

        if (TypeChecks.isInstanceOf(to, RawAttribute.class))
        {
            if (to.attributes.contains("text-anchor"))
            {
                // The root element's own text-anchor sets its alignment index, which
                // `applyBaselineShift` later reads.
                to.setIndex(AlignmentParser.parseAlignment(
                        to.attributes.get("text-anchor")));
            }

            String text = StringExtensions.Empty;
            textParts.clear();

            // One-element arrays act as out-parameters, so `collectText` can replace both the
            // running text and the current chunk owner.
            final String[] rv_text = new String[] { text };
            final SvgTextAttributes[] rv_temp = new SvgTextAttributes[] { to };
            collectText(to, rv_text, rv_temp);
            text = rv_text[0];
            to = rv_temp[0];

            // The last chunk is stored on whichever element began it: the root itself or the final
            // span that declared x.
            textParts.addItem(text);
            to.setText(text);
        }
    }

    protected final void collectText(SvgTextAttributes to, String[] text, SvgTextAttributes[] temp)
    {
        // Walks children depth-first. For text "A" <tspan x>"B"</tspan> "C" it yields chunks "A",
        // stored on the root, and "BC", stored on the span. Children that are neither `RawText`
        // nor `TextSpan` contribute nothing.
        for (int i = 0; i < to.children.size(); i++)
        {
            SvgNode object = to.children.get_Item(i);

            if (TypeChecks.isInstanceOf(object, RawText.class))
            {
                text[0] = StringExtensions.concat(
                        text[0],
                        getNormalizedText((RawText) object));
            }
            else if (TypeChecks.isInstanceOf(object,
                    TextSpan.class))
            {
                TextSpan ref = TypeChecks.castOrNull(object, TextSpan.class);

                // A span with its own x closes the current chunk: the text so far is recorded and
                // stored on the previous owner, then the span becomes the owner of a fresh chunk.
                if (object.attributes.contains("x"))
                {
                    textParts.addItem(text[0]);

                    temp[0].setText(text[0]);

                    text[0] = StringExtensions.Empty;
                    temp[0] = TypeChecks.castOrNull(object,
                            SvgTextAttributes.class);
                }

                // Nearest node, the span itself or an ancestor, that declares text-anchor
                SvgNode tuple = object;

                while (tuple != null
                        && !tuple.attributes.contains("text-anchor"))
                {
                    tuple = tuple.getParent();
                }

                // With no text-anchor on the span or any ancestor, its alignment index is left
                // unchanged.
                if (tuple != null)
                {
                    ref.setIndex(AlignmentParser.parseAlignment(
                            tuple.attributes.get("text-anchor")));
                }

                // Recursion shares the same text and owner holders, so text after a nested span
                // continues that span's chunk.
                collectText((SvgTextAttributes) to.children.get_Item(i), text, temp);
            }
        }
    }

}
