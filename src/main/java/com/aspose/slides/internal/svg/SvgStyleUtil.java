/*
 * Static helpers that prepare a parsed SVG element tree for rendering, working mostly by recursive
 * walks over each element's children dictionary. The walks resolve use elements in place, gather
 * font definitions and id-bearing elements into the resolver's font table, send inline and linked
 * CSS text to a StyleWriter, and push presentation attributes from style, class and plain
 * attributes down onto child elements. Each walk disposes its iterator in a finally block when it
 * is IDisposable, so early returns also release it. The rest is stateless geometry and string
 * work: aspect-ratio fitting, image size fallbacks, url reference extraction, whitespace stripping
 * and media checks.
 */
package com.aspose.slides.internal.svg;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.resources.ElementRange;
import com.aspose.slides.internal.resources.RangeElement;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.dom.ElementDefaults;
import com.aspose.slides.internal.dom.XmlElement;
import com.aspose.slides.internal.layout.AspectRatio;
import com.aspose.slides.internal.layout.DefaultSizeProvider;
import com.aspose.slides.internal.fonts.FontElement;
import com.aspose.slides.internal.svgfont.FontFaceElement;
import com.aspose.slides.internal.parser.SvgDocumentParser;
import com.aspose.slides.internal.svg4.RawText;
import com.aspose.slides.internal.platform.StreamUtils;
import com.aspose.slides.internal.svgelements.UseElement;
import com.aspose.slides.internal.css.ContextBuilder;
import com.aspose.slides.internal.css.ElementContext;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/**
 * SVG 属性/样式处理工具
 */
public class SvgStyleUtil {

    /**
     * Fits srcRt into dstRt by scaling and aligning it. With align 0 the two axes scale
     * independently; otherwise one uniform scale is used, the smaller ratio unless slicing, then
     * the larger. Example: src (0,0,100,50), dst (0,0,200,200), align 5, no slice: ratios 2 and 4,
     * so scale 2; x = 100 - 50*2 = 0, y = 100 - 25*2 = 50, giving (0,50,200,100).
     */
    public static RectangleF fitRectangle(AspectRatio par, RectangleF srcRt, RectangleF dstRt) {
        float x = dstRt.getX();
        float y = dstRt.getY();
        int align = par.getAlign();

        float scaleX = 1;
        float scaleY;

        // An empty source skips the ratios, which avoids dividing by a zero width or height; the
        // source then keeps its size and is only offset by the destination origin.
        if (!srcRt.isEmpty()) {
            scaleX = dstRt.getWidth() / srcRt.getWidth();
            scaleY = dstRt.getHeight() / srcRt.getHeight();

            if (align != 0) {
                scaleX = (par.isSlice() == false) ? AngleConverter.min(scaleX, scaleY)
                        : AngleConverter.max(scaleX, scaleY);

                // X-axis
                if (align == 8
                        || align == 5
                        || align == 2) {
                    // Codes 2, 5 and 8 line up the scaled source centre with the destination
                    // centre on the x axis.
                    x = dstRt.getX() + dstRt.getWidth() / 2 - (srcRt.getX() + srcRt.getWidth() / 2) * scaleX;
                } else if (align == 9
                        || align == 6
                        || align == 3) {
                    // Codes 3, 6 and 9 compute x as the width left over after scaling, which
                    // pushes the source to the far edge.
                    x = dstRt.getWidth() - srcRt.getWidth() * scaleX;
                }

                // Y-axis
                scaleY = scaleX;

                // Only the uniform scale is used from here on, so the y offset below matches the
                // scale already chosen for x.
                if (align == 6
                        || align == 5
                        || align == 4) {
                    y = dstRt.getY() + dstRt.getHeight() / 2 - (srcRt.getY() + srcRt.getHeight() / 2) * scaleY;
                } else if (align == 9
                        || align == 8
                        || align == 7) {
                    y = dstRt.getHeight() - srcRt.getHeight() * scaleY;
                }
            }
        } else {
            scaleX = scaleY = 1;
        }
        // The source origin is added back on top of the alignment offset, so a source that does
        // not start at 0,0 keeps its offset in the result.
        return new RectangleF(srcRt.getX() + x, srcRt.getY() + y,
                srcRt.getWidth() * scaleX, srcRt.getHeight() * scaleY);
    }

    /**
     * Depth-first, pre-order search: the element itself is checked before its children, and the
     * first element named font whose id matches is returned, cast to FontElement. Returns null
     * when nothing in the subtree matches.
     */
    private static FontElement findFontById(XmlElement child , String id) {
        if ("font".equals(child.name)
                && StringHelper.isEqual(child.attributes.getAttribute("id"), id)) {
            return (FontElement) child;
        }

        if (child.hasChildren()) {
            Iterator iterator = child.children.iterator();
            try {
                while (iterator.hasNext()) {
                    // Children are stored as key/value pairs, and the element is the value; a
                    // match deeper in the tree stops the search at once.
                    FontElement res = findFontById(((KeyValuePair<String, XmlElement>) iterator.next()).getValue(), id);
                    if (res != null) {
                        return res;
                    }
                }
            } finally {
                // The finally block still disposes the iterator when the loop is left through the
                // early return above.
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }
        return null;
    }

    /**
     * 递归处理use元素
     */
    public static void transformChildren(XmlElement ele , OpcPackage resolver) {
        for (int i = 0; i < ele.children.size(); i++) {
            XmlElement value = ele.children.get_Item(i);
            transformChildren(value, resolver);

            UseElement value2 = TypeChecks.asType(value, UseElement.class);
            if (value2 != null) {
                ele.children.set_Item(i, value2.Resolve(resolver));
            }
        }
    }

    /**
     * Font-face elements go to collectFontFaces and font elements go straight to the resolver. For
     * any other element the walk recurses into the children and then also records each child that
     * has a non-empty id in the resolver's font table.
     */
    public static void collectFonts(XmlElement root, OpcPackage resolver, AttributeList attributeList) {
        if (TypeChecks.isOfType(root, FontFaceElement.class)) {
            collectFontFaces((FontFaceElement) root, resolver, attributeList);
        } else if (TypeChecks.isOfType(root, FontElement.class)) {
            resolver.addFont((FontElement) root);
        } else {
            Iterator iterator = root.children.iterator();
            try {
                while (iterator.hasNext()) {
                    XmlElement value = ((KeyValuePair<String, XmlElement>) iterator.next()).getValue();
                    collectFonts(value, resolver, attributeList);
                    // The table keeps the first element seen for an id; later duplicates are
                    // ignored. Because the child's own subtree is walked first, a nested element
                    // with the same id wins over its ancestor.
                    if (!StringHelper.isNullOrEmpty(value.getId())
                            && !resolver.getFonts().containsKey(value.getId())) {
                        resolver.getFonts().addItem(value.getId(), value);
                    }
                }
            } finally {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }
    }

    /**
     * A style element has its raw text children joined in order, and the result is written as one
     * stylesheet. A link element is written only when type is text/css, rel is stylesheet and href
     * is present. Any other element is walked recursively with null children skipped. Style and
     * link elements are not descended into.
     */
    public static void writeStyleElements(XmlElement root, AttributeList attributeList, StyleWriter styleWriter) {
        if ("style".equals(root.name)) {
            MessageBuilder result = new MessageBuilder();

            Iterator iterator = root.children.iterator();
            try {
                while (iterator.hasNext()) {
                    RawText value = ((KeyValuePair<String, RawText>) iterator.next()).getValue();
                    result.append(value.text);
                }
            } finally {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }

            // Both stylesheet branches build their context from the same attribute list, so rules
            // written here share that context.
            styleWriter.write(new ContextBuilder()
                    .withContext(null, new ElementContext(attributeList)).build(result.toString()));
        } else if ("link".equals(root.name)) {
            if (root.attributes.hasAttribute("type")
                    && "text/css".equals(root.attributes.getAttribute("type"))) {
                if (root.attributes.hasAttribute("rel")
                        && "stylesheet".equals(root.attributes.getAttribute("rel"))) {
                    if (root.attributes.hasAttribute("href")) {
                        ElementRange elementRange = attributeList
                                .resolve(root, new RangeElement(root.attributes.getAttribute("href")));
                        // The href is resolved through the attribute list, and the resolved
                        // range's path value is turned into text with the default encoding before
                        // it is written.
                        String content = Encoding.getDefault().getString(elementRange.getPath());

                        styleWriter.write(new ContextBuilder().withContext(null, new ElementContext(attributeList))
                                .build(content));
                    }
                }
            }
        } else {
            Iterator iterator = root.children.iterator();
            try {
                while (iterator.hasNext()) {
                    XmlElement value = ((KeyValuePair<String, XmlElement>) iterator.next()).getValue();
                    if (null != value) {
                        writeStyleElements(value, attributeList, styleWriter);
                    }
                }
            } finally {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }
    }

    /**
     * 保证结果至少具备宽度和高度
     */
    public static void adjustImageSize(XmlElement root, ViewportContext viewport,
									   MeasureResult[] result, DefaultSizeProvider defaultSizeProvider) {
        // A width attribute is used only when its parsed length is larger than the measured width.
        // Example: width="300" over a measured 200 sets 300, but width="100" leaves 200. Only
        // result[0] is changed.
        if ((root.attributes.hasAttribute("width"))
                && viewport.parseLength(root.attributes.getAttribute("width"), "width", root) > result[0].getWidth()) {
            result[0].setWidth(
                    viewport.parseLength(root.attributes.getAttribute("width"), "width", root));
        } else if (result[0].getWidth() <= 0) {
            // A non-positive width is replaced by ElementDefaults.defaultWidth, unless that is -1.
            // In that case the provider's default size is used, or 500 when there is no provider.
            result[0].setWidth(ElementDefaults.defaultWidth == -1
                    ? ((defaultSizeProvider != null ? defaultSizeProvider.getDefaultSize(viewport).getWidth() : 500))
                    : ElementDefaults.defaultWidth);
        }

        if ((root.attributes.hasAttribute("height"))
                && viewport.parseLength(root.attributes.getAttribute("height"), "height", root) > result[0].getHeight()) {
            result[0].setHeight(
                    viewport.parseLength(root.attributes.getAttribute("height"), "height", root));
        } else if (result[0].getHeight() <= 0) {
            // Same fallback order as width: the configured default height, then the provider, then
            // 500.
            result[0].setHeight(ElementDefaults.defaultHeight == -1
                    ? (defaultSizeProvider != null ? defaultSizeProvider.getDefaultSize(viewport).getHeight() : 500)
                    : ElementDefaults.defaultHeight);
        }
    }

    /**
     * Copies one attribute from ele onto each direct child, and the rule depends on the attribute
     * name. A transform is placed in front of the child's existing one. Example: parent
     * "translate(10,0)" and child "scale(2)" give "translate(10,0) scale(2)". x and y are filled
     * in only for children of g, svg, symbol or image, and only when the child lacks them.
     * clip-path is never copied.
     */
    public static void applyAttribute(XmlElement ele, String name, String value, boolean force) {
        Iterator iterator = ele.children.iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair<String, XmlElement> element = (KeyValuePair<String, XmlElement>) iterator.next();
                if ("transform".equals(name)) {
                    if (element.getValue().attributes.hasAttribute("transform")) {
                        String origin = element.getValue().attributes.getAttribute("transform").toString();
                        element.getValue().attributes.setAttribute(name,
                                StringHelper.concat(value, " ", origin));
                    } else {
                        element.getValue().attributes.setAttribute(name, value);
                    }
                } else if ("x".equals(name) || "y".equals(name)) {
                    if ("g".equals(ele.name) || "svg".equals(ele.name) || "symbol".equals(ele.name) || "image".equals(ele.name)) {
                        if (!element.getValue().attributes.hasAttribute(name))
                            element.getValue().attributes.addAttribute(name, value);
                    }
                } else {
                    // For other names, a child's existing value is kept unless force is set. With
                    // force, the old value is removed first, so addAttribute does not meet a key
                    // that is already there.
                    if ("clip-path".equals(name) || (element.getValue().attributes.hasAttribute(name) && !force)) {
                        // can't set
                    } else {
                        if (force) {
                            if (element.getValue().attributes.hasAttribute(name))
                                element.getValue().attributes.removeAttribute(name);
                        }
                        element.getValue().attributes.addAttribute(name, value);
                    }
                }
                // Bounding-box sizes are set again after the general rule, so children get them
                // even when they already had a value and force was off.
                if ("bounding-box-width".equals(name)) {
                    element.getValue().attributes.setAttribute("bounding-box-width", value);
                }
                if ("bounding-box-height".equals(name)) {
                    element.getValue().attributes.setAttribute("bounding-box-height", value);
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * For a style element, the text of its raw text children is joined and handed to a new
     * StyleSheetParser. The walk then recurses into every child of every element, and
     * preferHigherPriority is only passed down.
     */
    public static void inlineStyleText(XmlElement element, boolean preferHigherPriority) {
        if ("style".equals(element.name)) {
            String cssContent = StringHelper.EMPTY;
            Iterator iterator = element.children.iterator();
            try {
                while (iterator.hasNext()) {
                    KeyValuePair<String, RawText> v = (KeyValuePair<String, RawText>) iterator.next();
                    cssContent = StringHelper.concat(cssContent, v.getValue().text);
                }
            } finally {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
            new StyleSheetParser().parse(cssContent);
        }

        Iterator iterator = element.children.iterator();
        try {
            while (iterator.hasNext()) {
                XmlElement ele = ((KeyValuePair<String, XmlElement>) iterator.next()).getValue();
                inlineStyleText(ele, preferHigherPriority);
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Pre-order walk that spreads attributes through the tree. It records which svg, g and use
     * elements refer to an id, normalizes colors, and pushes style, class and whitelisted
     * attributes down to children through applyAttribute. A defs element and everything below it
     * are skipped. Element attributes are updated before the children are visited, so children see
     * their parent's final values.
     */
    public static void resolveUseReferences(XmlElement ele, boolean preferHigherPriority,
											Dictionary<String, IGenericDictionary<String, String>> d) {
        // Skip definition elements
        if ("defs".equals(ele.name))
            return;
        // Only these three element names register references and get bounding-box sizes.
        List<String> hookElements = new List<String>(ArrayHelper.asList(new String[] {"svg", "g", "use"}));

        if (ele.attributes.hasAttribute("xlink:href")) {
            String value = ele.attributes.getAttribute("xlink:href").toString();

            // A local reference such as "#a" stores this element's attribute map under key "a". A
            // later reference to the same id replaces the earlier entry.
            if (hookElements.containsItem(ele.name) && StringHelper.startsWith(value, "#")) {
                d.set_Item(StringHelper.substring(value, 1), ele.attributes);
            }
        }

        if (ele.attributes.hasAttribute("id")) {
            String value = ele.attributes.getAttribute("id").toString();
            // An element whose id was referenced earlier in the walk takes each missing attribute
            // from its referrer, and its own values win. A referrer visited after its target has
            // no effect here.
            if (d.containsKey(value)) {
                Iterator iterator = d.get_Item(value).iterator();
                try {
                    while (iterator.hasNext()) {
                        KeyValuePair<String, String> itm = (KeyValuePair<String, String>) iterator.next();
                        if (!ele.attributes.hasAttribute(itm.getKey())) {
                            ele.attributes.setAttribute(itm.getKey(), itm.getValue());
                        }
                    }
                } finally {
                    if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                        ((IDisposable) iterator).dispose();
                    }
                }
            }
        }

        if (ele.attributes.hasAttribute("width")
                && hookElements.containsItem(ele.name)) {
            ele.attributes.setAttribute("bounding-box-width", ele.attributes.getAttribute("width").toString());
        }

        if (ele.attributes.hasAttribute("height")
                && hookElements.containsItem(ele.name)) {
            ele.attributes.setAttribute("bounding-box-height",
                    ele.attributes.getAttribute("height").toString());
        }

        // handle color=inherit
        if (ele.attributes.hasAttribute("color")
                && StringHelper.isEqual("inherit", ele.attributes.getAttribute("color"))) {
            // inherit takes the parent's color, which the walk has already settled because parents
            // are handled first; black is used when the parent has none.
            ele.attributes.setAttribute("color", ele.parent().attributes.hasAttribute("color")
                    ? ele.parent().attributes.getAttribute("color")
                    : "black");
        }

        if ("text".equals(ele.name)) {
            // Text with neither fill nor stroke gets an explicit black fill.
            if (!ele.attributes.hasAttribute("fill") && !ele.attributes.hasAttribute("stroke")) {
                ele.attributes.addAttribute("fill", "#000000");
            }
        }

        String[] colorItems = new String[] {"fill", "stroke", "stop-color", "flood-color", "lighting-color"};
        for (String item : colorItems) {
            if (ele.attributes.hasAttribute(item)) {
                // currentColor in any of the five paint attributes is replaced with this element's
                // color, which was already resolved above, or black.
                if ("currentColor".equals(ele.attributes.getAttribute(item))) {
                    ele.attributes.setAttribute(item, ele.attributes.hasAttribute("color")
                            ? ele.attributes.getAttribute("color")
                            : "black");
                }
            }
        }

        Iterator attributeIterator = ele.attributes.iterator();
        try {
            while (attributeIterator.hasNext()) {
                KeyValuePair<String, String> kv = (KeyValuePair<String, String>) attributeIterator.next();
                String key = kv.getKey().toString();
                String value = kv.getValue().toString();
                if ("style".equals(kv.getKey().toString()) || "class".equals(kv.getKey().toString())) {
                    String style = StringHelper.EMPTY;
                    if ("style".equals(kv.getKey().toString())) {
                        style = kv.getValue().toString();
                    } else if ("class".equals(kv.getKey().toString())) {
                        // A class value is turned into declaration text by
                        // StyleSheetParser.toText, then parsed the same way as an inline style.
                        style = new StyleSheetParser().toText(kv.getValue().toString());
                    }

                    String[] items = StringHelper.splitWith(style, new String[] { ";" }, 1);

                    for (String item : items) {
                        String[] kid = StringHelper.splitWith(item, new String[] { ":" }, 1);
                        // Declarations without a colon, such as empty pieces left after a trailing
                        // semicolon, are skipped.
                        if (kid.length < 2) {
                            continue;
                        }

                        key = StringHelper.trim(kid[0]);
                        value = StringHelper.trim(kid[1]);

                        // The key is wrapped in commas before it is looked up, so it matches only
                        // a whole entry of the list. For example, ",x," matches but a key like
                        // "max" does not.
                        if (StreamUtils.containsToken(
                                ",x,y,width,height,fill,fill-rule,fill-opacity,stroke,stroke-width,stroke-opacity"
                                     + ",font-size,font-family,font-weight,font-variant,opacity,cap-height,rotate,text-anchor"
                                     + ",x,y,glyph-orientation-horizontal,glyph-orientation-vertical,bounding-box-width,bounding-box-height"
                                     + ",view-clip-id,clip-path,color,visibility,display,transform,",
                                StringHelper.concat(",", key, ","), true)) {
                            // Style and class declarations are pushed to children, with force
                            // following preferHigherPriority.
                            applyAttribute(ele, key, value, preferHigherPriority);
                        }
                    }
                } else {
                    if (StreamUtils.containsToken(
                            ",x,y,width,height,fill,fill-rule,fill-opacity,stroke,stroke-width,stroke-opacity"
                            + ",font-size,font-family,font-weight,font-variant,opacity,cap-height,rotate,text-anchor"
                            + ",x,y,glyph-orientation-horizontal,glyph-orientation-vertical,bounding-box-width,bounding-box-height"
                            + ",view-clip-id,clip-path,color,visibility,display,transform,",
                            StringHelper.concat(",", kv.getKey().toString(), ","), true)) {
                        // Plain attributes go through the same whitelist, using the key and value
                        // read from the attribute itself.
                        applyAttribute(ele, key, value, preferHigherPriority);
                    }
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(attributeIterator, IDisposable.class)) {
                ((IDisposable) attributeIterator).dispose();
            }
        }

        Iterator childIterator = ele.children.iterator();
        try {
            while (childIterator.hasNext()) {
                XmlElement ele0 = ((KeyValuePair<String, XmlElement>) childIterator.next()).getValue();
                resolveUseReferences(ele0, preferHigherPriority, d);
            }
        } finally {
            if (TypeChecks.isInstanceOf(childIterator, IDisposable.class)) {
                ((IDisposable) childIterator).dispose();
            }
        }
    }

    /**
     * Looks through font-face-src children for font-face-uri elements whose xlink:href has the
     * form "path#id". The path part is resolved through attributeList, the entry is read from the
     * resolved package and parsed as an SVG document, and the font with that id is added to the
     * resolver. Nothing is loaded when attributeList is null.
     */
    private static void collectFontFaces(FontFaceElement root, OpcPackage resolver, AttributeList attributeList) {
        Iterator iterator = root.children.iterator();
        try {
            while (iterator.hasNext()) {
                XmlElement node = ((KeyValuePair<String, XmlElement>) iterator.next()).getValue();
                if ("font-face-src".equals(node.name)) {
                    Iterator subIterator = node.children.iterator();
                    try {
                        while (subIterator.hasNext()) {
                            XmlElement subNode = ((KeyValuePair<String, XmlElement>) subIterator.next()).getValue();
                            if ("font-face-uri".equals(subNode.name)) {
                                if (subNode.attributes.hasAttribute("xlink:href")) {
                                    // split[0] is the document location and split[1] is the font
                                    // id searched for in that document.
                                    String[] split = StringHelper.split(subNode.attributes.getAttribute("xlink:href"), '#');
                                    if (attributeList != null) {
                                        ElementRange elementRange = attributeList.resolve(subNode, new RangeElement(split[0]));
                                        FontElement font = findFontById(SvgDocumentParser.parse(elementRange.getPackage()
                                                .readEntry(elementRange.getPath())).root, split[1]);
                                        if (font != null) {
                                            resolver.addFont(font);
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        if (TypeChecks.isInstanceOf(subIterator, IDisposable.class)) {
                            ((IDisposable) subIterator).dispose();
                        }
                    }
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Returns false for style, defs, tref, altGlyph, pattern, symbol, marker, clipPath and mask,
     * matched exactly and case-sensitively, and true for every other element name.
     */
    public static boolean isRenderableElement(XmlElement element) {
        return !"style".equals(element.name) && !"defs".equals(element.name) && !"tref".equals(element.name)
                && !"altGlyph".equals(element.name) && !"pattern".equals(element.name)
                && !"symbol".equals(element.name) && !"marker".equals(element.name)
                && !"clipPath".equals(element.name) && !"mask".equals(element.name);
    }

    /**
     * True unless the value is null, blank after trimming, or equal to none by
     * StringHelper.equalsIgnoreCase.
     */
    public static boolean isNotNoneValue(String paintValue) {
        return paintValue != null && !StringHelper.isNullOrEmpty(StringHelper.trim(paintValue))
                && !StringHelper.equalsIgnoreCase("none", StringHelper.trim(paintValue), (short) 3);
    }

    /**
     * Example: "url(#grad1)" loses "url(" to give "#grad1)", then one leading '#' to give
     * "grad1)", then is cut at the first ')' to give "grad1". A string without ')' after its first
     * character is returned whole once those removals are done.
     */
    public static String extractUrlReference(String urlReference) {
        String links = StringHelper.EMPTY;
        urlReference = StringHelper.replace(urlReference, "url(", StringHelper.EMPTY);
        if (urlReference.charAt(0) == '#') {
            urlReference = StringHelper.substring(urlReference, 1);
        }

        int indexRightBrace = StringHelper.indexOf(urlReference, ')');
        if (indexRightBrace > 0) {
            links = StringHelper.substringRange(urlReference, 0, indexRightBrace);
        } else {
            links = urlReference;
        }

        return links;
    }

    /**
     * Removes spaces, carriage returns, line feeds and tabs only; other whitespace characters
     * stay. Example: "1 2\t3" becomes "123".
     */
    public static String removeWhitespace(String input) {
        return StringHelper.replace(StringHelper.replace(StringHelper.replace(
                StringHelper.replace(input, " ", StringHelper.EMPTY), "\r", StringHelper.EMPTY), "\n",
                StringHelper.EMPTY), "\t", StringHelper.EMPTY);
    }

    /**
     * 判断当前元素是否满足media query导致的条件<br/>
     * 只处理element的style属性里的media
     * 其它form不处理
     */
    public static boolean passesMediaQuery(XmlElement ele) {
        // Elements without a style attribute always pass.
        if (!ele.attributes.hasAttribute("style")) {
            return true;
        }

        String[] items = StringHelper.splitWith(ele.attributes.getAttribute("style").toString(), new String[] { ";" }, 1);
        for (String item : items) {
            String[] kid = StringHelper.splitWith(item, new String[] { ":" }, 1);
            String key = StringHelper.trim(kid[0]);
            String value = StringHelper.EMPTY;
            // A declaration without a colon keeps an empty value, so a bare "media" key fails the
            // check below.
            if (kid.length > 1) {
                value = StringHelper.trim(kid[1]);
            }

            // Every media declaration must contain one of the words all, print or screen. For
            // example, "media: print" passes, while "media: handheld" makes the element fail.
            if ("media".equals(key)) {
                if (!StringHelper.containsWord(value, "all") && !StringHelper.containsWord(value, "print")
                        && !StringHelper.containsWord(value, "screen")) {
                    return false;
                }
            }
        }
        return true;
    }
}
