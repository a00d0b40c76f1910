/*
 * Gives access to an optional-content dictionary of a CosDocument. One constructor creates a fresh
 * dictionary and hooks it into the catalog; the other wraps an existing one. getContentStreams
 * reads the dictionary's defaultConfig entry as the root of a page tree and collects the
 * CosWrapper objects that tree fills in.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.Collections.Generic.List;

public class ContentStreams
{
    private final CosDocument sc;
    private final com.aspose.slides.internal.pdfname.VariantMap dictionary;

    public ContentStreams(CosDocument document)
    {
        sc = document;
        dictionary = new com.aspose.slides.internal.pdfname.VariantMap();
        // A created dictionary starts with only its Type entry.
        dictionary.setItem(com.aspose.slides.internal.pdfname.PdfName.type(), com.aspose.slides.internal.pdfname.PdfName.optionalContent());

		com.aspose.slides.internal.pdfname.DocumentModel ocProperties = document.getDocument();
        // the new dictionary is registered in the catalog only when the document has one
        if (ocProperties.getCatalog() != null) {
			ocProperties.getCatalog().setItem(com.aspose.slides.internal.pdfname.PdfName.ocProperties(), dictionary);
        }
    }

    public ContentStreams(CosDocument document, com.aspose.slides.internal.pdfname.VariantMap dictionary)
    {
        sc = document;
        this.dictionary = dictionary;
    }

    public final List<CosWrapper> getContentStreams()
    {
        List<CosWrapper> pCosWrappers = new List<CosWrapper>();
        // When defaultConfig is missing, null is handed to PageTreeNode, and an entry of another
        // type fails this cast.
        com.aspose.slides.internal.pdfname.VariantMap pages = (com.aspose.slides.internal.pdfname.VariantMap)dictionary.getValueOrNull(com.aspose.slides.internal.pdfname.PdfName.defaultConfig());
        PageTreeNode root = new PageTreeNode(pages);
        // A new list is built and filled on every call, so nothing is cached between calls.
        root.fillPages(pCosWrappers);
        return pCosWrappers;
    }
}
