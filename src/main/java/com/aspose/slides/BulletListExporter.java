/*
 * Writes a text frame's layout properties and bulleted paragraphs into ODF drawing elements. The
 * two public entry points null-check their inputs and pick or create a style element. They write
 * frame properties into that style through writeTextFrameProperties, then call
 * applyParagraphLists. applyParagraphLists walks the paragraphs and keeps a map from each open
 * list element to the paragraph depth it was opened for. When depth grows, a nested list is
 * created under the last item of the current list; when depth shrinks, takeListAtDepth trims the
 * map. hasBullet decides which paragraphs join a list and reports their bullet type through a
 * one-element array.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class BulletListExporter {
    /**
     * Returns the open list recorded for exactly this depth, or null if there is none, and drops
     * every list recorded deeper than it from the map. If several lists share the depth, the one
     * met last in iteration wins. Deeper lists are gathered first and removed after the scan, so
     * the map isn't changed while it is being iterated.
     */
    private static com.aspose.slides.internal.odfdraw.ListElement takeListAtDepth(short depth, Dictionary<com.aspose.slides.internal.odfdraw.ListElement, Short> listDepths) {
        List<com.aspose.slides.internal.odfdraw.ListElement> lstToDelete = new List<com.aspose.slides.internal.odfdraw.ListElement>();
        Iterator<KeyValuePair<com.aspose.slides.internal.odfdraw.ListElement, Short>> depthIterator = listDepths.iterator();
        com.aspose.slides.internal.odfdraw.ListElement result = null;
        try {
            while (depthIterator.hasNext()) {
                KeyValuePair<com.aspose.slides.internal.odfdraw.ListElement, Short> kvp = depthIterator.next();
                if (kvp.getValue() == depth) {
                    result = kvp.getKey();
                } else if (kvp.getValue() > depth) {
                    lstToDelete.addItem(kvp.getKey());
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(depthIterator, IDisposable.class)) {
                ((IDisposable) depthIterator).dispose();
            }
        }
        Iterator<com.aspose.slides.internal.odfdraw.ListElement> deleteIterator = lstToDelete.iterator();
        try {
            while (deleteIterator.hasNext()) {
                listDepths.removeItemByKey(deleteIterator.next());
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(deleteIterator, IDisposable.class)) {
                ((IDisposable) deleteIterator).dispose();
            }
        }
        return result;
    }

    /**
     * Groups consecutive bulleted paragraphs into list elements and writes every non-blank
     * paragraph. Trace four paragraphs of one bullet type at depths 0, 1, 1, 0. The first opens
     * list A as {A:0} and is written at level 1. Once A holds an item, the second finds 0 < 1,
     * opens B inside A's last item as {A:0, B:1} and is written at level 2. The third stays in B
     * at level 2. The fourth finds 1 > 0; takeListAtDepth returns A and removes B, and it is
     * written at level 1.
     */
    private static void applyParagraphLists(TextFrame textFrame, com.aspose.slides.internal.odfdraw.ChildElement.ElementFactory addTextElements, OdpStyleContext styleContext) {
        // A frame with no paragraphs writes no list elements.
        if (0 == textFrame.getParagraphs().getCount()) {
            return;
        }

        Dictionary<com.aspose.slides.internal.odfdraw.ListElement, Short> listDepths = new Dictionary<com.aspose.slides.internal.odfdraw.ListElement, Short>();

        Iterator<IParagraph> parIterator = textFrame.getParagraphs().iterator();
        try {
            com.aspose.slides.internal.odfdraw.ListElement list = null;
            // -1 means no paragraph has been written yet, so the first bullet never counts as a
            // change of type.
            byte prevListType = -1;
            while (parIterator.hasNext()) {
                Paragraph par = (Paragraph) parIterator.next();
                short listDepth = 0;
                // One-element array so hasBullet can hand back the bullet type as well as its
                // boolean result.
                byte[] listType = new byte[]{0};
                boolean hasBullet = hasBullet(par, listType);

                if (hasBullet) {
                    // A new top-level list starts when there is no current list, when the current
                    // list has no items yet, or when the bullet type differs from that of the last
                    // written paragraph.
                    boolean startList = list == null || (list.getChildren().length == 0) || (prevListType != -1 && listType[0] != prevListType);
                    if (!startList) {
                        if (listDepths.get_Item(list) < (short) par.getParagraphFormat().getDepth()) {
                            // Deeper paragraph: nest a new list inside the last item of the
                            // current list and record it at the paragraph's depth.
                            list = (com.aspose.slides.internal.odfdraw.ListElement) list.getChildren()[list.getChildren().length - 1].getFactory().createElement("list").getValue();
                            listDepths.set_Item(list, (short) par.getParagraphFormat().getDepth());
                        } else if (listDepths.get_Item(list) > (short) par.getParagraphFormat().getDepth()) {
                            // Shallower paragraph: return to the list opened at this depth; if
                            // none was, the result is null and listDepth stays 0.
                            list = takeListAtDepth((short) par.getParagraphFormat().getDepth(), listDepths);
                        }
                        if (null != list) {
                            listDepth = listDepths.get_Item(list);
                        }
                    } else {
                        list = (com.aspose.slides.internal.odfdraw.ListElement) addTextElements.createElement("list").getValue();
                        // Starting a new list discards all depth records of the previous one, so
                        // takeListAtDepth can't return to it; listDepth stays 0, so the first
                        // paragraph of a list is written at level 1 whatever its depth.
                        listDepths.clear();
                        listDepths.set_Item(list, (short) par.getParagraphFormat().getDepth());
                    }
                } else {
                    // A paragraph without a bullet closes the current list, so the next bulleted
                    // paragraph starts a new one.
                    list = null;
                }

                // Blank or whitespace-only paragraphs are not written and leave prevListType
                // unchanged, though the list tracking above has already run for them.
                if (!com.aspose.slides.ms.System.StringExtensions.isNullOrWhiteSpace(par.getPlainText())) {
                    com.aspose.slides.internal.odfdraw.ListElement[] listRef = new com.aspose.slides.internal.odfdraw.ListElement[]{list};
                    // The writer gets the list through a one-element array and may replace it; the
                    // returned list is re-recorded at this paragraph's depth.
                    OdpParagraphWriter.writeParagraph(par, textFrame, listRef, listDepth + 1, addTextElements, styleContext);
                    list = listRef[0];
                    if (null != list) {
                        listDepths.set_Item(list, (short) par.getParagraphFormat().getDepth());
                    }
                    prevListType = listType[0];
                }
            }
        } finally {
            if (com.aspose.slides.internal.util.TypeChecks.isInstanceOf(parIterator, IDisposable.class)) {
                ((IDisposable) parIterator).dispose();
            }
        }
    }

    /**
     * Writes frame properties into the named style from the context, then the paragraph lists;
     * only textFrame and addTextElements are null-checked.
     */
    public static void applyLayoutStyle(TextFrame textFrame, com.aspose.slides.internal.odfdraw.ChildElement.ElementFactory addTextElements, String styleName, OdpStyleContext styleContext) {
        if (null == textFrame) {
            throw new ArgumentNullException("textFrame");
        }
        if (null == addTextElements) {
            throw new ArgumentNullException("addTextElements");
        }

        com.aspose.slides.internal.odfdraw.OdfElement style = (com.aspose.slides.internal.odfdraw.OdfElement) styleContext.getStyles().get_Item(styleName);
        writeTextFrameProperties(textFrame, style);
        applyParagraphLists(textFrame, addTextElements, styleContext);
    }

    /**
     * Creates a fresh style and points the frame element at it by copying the style's content. It
     * then writes frame properties into the style and writes the lists through the owner's
     * factory.
     */
    public static void applyFrameElement(TextFrame textFrame, com.aspose.slides.internal.odfdraw.ElementOwner owner, com.aspose.slides.internal.odfdraw.FrameElement frameElement, OdpStyleContext styleContext) {
        if (null == textFrame) {
            throw new ArgumentNullException("textFrame");
        }
        if (null == frameElement) {
            throw new ArgumentNullException("frameElement");
        }

        com.aspose.slides.internal.odfdraw.OdfElement style = styleContext.createStyle("pr", 10);
        frameElement.setContent(style.getContent());
        writeTextFrameProperties(textFrame, style);
        applyParagraphLists(textFrame, owner.getFactory(), styleContext);
    }

    /**
     * Reports whether the paragraph is bulleted and stores the bullet type in listType[0]. An
     * explicit bullet with a positive type wins. An explicit bullet with type 0 or below falls
     * through, so the effective format's type decides.
     */
    public static boolean hasBullet(Paragraph par, byte[] listType) {
        if (par.getFormatInternal().getBulletInternal().isExplicit() && par.getFormatInternal().getBulletInternal().getType() > 0) {
            listType[0] = par.getFormatInternal().getBulletInternal().getType();
            return true;
        }
        listType[0] = par.getFormatInternal().getEffective().getBullet().getType();
        return listType[0] > 0;
    }

    /**
     * Fills the style with the frame's wrap mode, anchoring, margins, wrapping and autofit; it
     * always returns true, and the callers here ignore the result.
     */
    private static boolean writeTextFrameProperties(TextFrame textFrame, com.aspose.slides.internal.odfdraw.OdfElement style) {
        ITextFrameFormat tff = textFrame.getTextFrameFormat();
        TextFrameFormat tffEx = (TextFrameFormat) tff;

        // -1 marks an unset wrap mode, which writes no paragraph-properties element.
        if (tffEx.getWrapMode() != -1) {
            com.aspose.slides.internal.odfdraw.ParagraphProperties pp0 = (com.aspose.slides.internal.odfdraw.ParagraphProperties) style.getFactory().createElement("paragraph-properties").getValue();
            pp0.setWrapMode(tffEx.getWrapMode());
        }

        // An existing graphic-properties child is updated in place; otherwise a new one is built
        // and attached at the end.
        com.aspose.slides.internal.odfdraw.GraphicProperties gp = OdpHelpers.findChild(com.aspose.slides.internal.odfdraw.GraphicProperties.class, "graphic-properties", style.getChildren());
        if (gp == null) {
            gp = new com.aspose.slides.internal.odfdraw.GraphicProperties();
        }

        // Anchoring types 0 to 3 map to anchor values 1 to 4; any other value leaves the anchor as
        // it was.
        switch (tff.getAnchoringType()) {
            case 0:
            	gp.setAnchorType(1);
            	break;

            case 1:
            	gp.setAnchorType(2);
            	break;

            case 2:
            	gp.setAnchorType(3);
            	break;

            case 3:
            	gp.setAnchorType(4);
            	break;
        }

        // NaN marks an unset margin, which is left out.
        if (!com.aspose.slides.ms.System.FloatExtensions.isNaN(tff.getMarginLeft())) {
            gp.setMarginLeft(OdpHelpers.toOdpLength(tff.getMarginLeft()));
        }
        if (!com.aspose.slides.ms.System.FloatExtensions.isNaN(tff.getMarginRight())) {
            gp.setMarginRight(OdpHelpers.toOdpLength(tff.getMarginRight()));
        }
        if (!com.aspose.slides.ms.System.FloatExtensions.isNaN(tff.getMarginTop())) {
            gp.setMarginTop(OdpHelpers.toOdpLength(tff.getMarginTop()));
        }
        if (!com.aspose.slides.ms.System.FloatExtensions.isNaN(tff.getMarginBottom())) {
            gp.setMarginBottom(OdpHelpers.toOdpLength(tff.getMarginBottom()));
        }

        EffectiveTextFrameFormat etff = textFrame.getFrameFormat().getEffectiveFormat();

        // Wrap option 2 when the effective format wraps text, 1 when it doesn't.
        if (etff.getWrapText()) {
            gp.setWrapOption(2);
        } else {
            gp.setWrapOption(1);
        }

        // Both the auto-fit mode and text auto-grow are set to 1.
        if (etff.getAutofitType() == 2) {//spAutoFit
            gp.setAutoFitMode((byte) 1);
            gp.setTextAutoGrow((byte) 1);
        }

        // Checked again because gp may be a new element not yet attached, while an existing child
        // must not be added a second time.
        if (OdpHelpers.findChild(com.aspose.slides.internal.odfdraw.GraphicProperties.class, "graphic-properties", style.getChildren()) == null) {
            style.addChild(new com.aspose.slides.internal.odfdraw.ChildElement("graphic-properties", gp));
        }

        return true;
    }
}
