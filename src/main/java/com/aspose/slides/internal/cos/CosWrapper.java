/*
 * Wraps a page-style dictionary and exposes its parent node, resources and rectangle as typed
 * objects. Each of these is built lazily from the dictionary on first request and cached in a
 * field. The dictionary is the single source of state: toOperand hands it out unchanged, and every
 * getter reads from it.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.OperandProvider;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;

public class CosWrapper implements OperandProvider {
    private Rectangle rectangle;
    private PdfResources resources;

    private PageTreeNode pageTreeNode;
    private final VariantMap dictionary;

    /**
     * With no arguments the page gets the rectangle returned by Rectangle.getDefaultSize.
     */
    public CosWrapper() {
        this(Rectangle.getDefaultSize());
    }

    /**
     * Builds a fresh dictionary holding the page type entry and the given rectangle. The rectangle
     * field itself stays null until getRectangle reads the value back from the dictionary.
     */
    public CosWrapper(Rectangle rectangle) {
        dictionary = new VariantMap();
        dictionary.setItem(PdfName.typeKey(), PdfName.pageTypeValue());
        dictionary.putObject(PdfName.rectangleKey(), rectangle);
    }

    public CosWrapper(VariantMap dictionary) {
        this.dictionary = dictionary;
    }

    @Override
    public final Operand toOperand() {
        return dictionary;
    }

    public final PageTreeNode getPageTreeNode() {
        if (pageTreeNode == null) {
            // The parent is looked up under the parent key or an alternate key. When neither gives
            // a map the field stays null, so the lookup repeats on every later call.
            VariantMap parentMap = (VariantMap) dictionary.lookup(PdfName.parentKey(), PdfName.alternateParentKey());
            if (parentMap != null) {
                pageTreeNode = new PageTreeNode(parentMap);
            }
        }
        return pageTreeNode;
    }

    public final PdfResources getResources() {
        if (resources == null) {
            VariantMap resourcesMap = (VariantMap) dictionary.getValueOrNull(PdfName.resourcesKey());
            if (resourcesMap != null) {
                resources = new PdfResources(resourcesMap);
            }
            // Fall back to the resources of the parent node
            if (resources == null) {
                // A page with neither its own resources nor a parent node returns null.
                if (getPageTreeNode() != null) {
                    resources = getPageTreeNode().getResources();
                }
            }
        }
        return resources;
    }

    public final Rectangle getRectangle() {
        if (rectangle == null) {
            VariantList mediaBoxArray = (VariantList) dictionary.getValueOrNull(PdfName.rectangleKey());
            if (mediaBoxArray != null) {
                rectangle = new Rectangle(mediaBoxArray);
            }
        }
        return rectangle;
    }

    public final PdfObjectWrapper getObjectWrapper() {
        return PdfObjectWrapper.wrap(dictionary.getValueOrNull(PdfName.wrappedObjectKey()));
    }
}
