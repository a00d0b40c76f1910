/*
 * Holds a PdfDocumentModel, built empty by the no-argument constructor or parsed from a stream by
 * open, and exposes the trailer's root entry as a ContentStreams and its info entry as a
 * CosFontInfo. getRoot builds its wrapper on the first call and reuses it afterwards, so later
 * changes to the trailer's root entry are not picked up; getCount goes through it. dispose
 * forwards to the model unless the model already reports itself closed.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.pdfname.LongVariant;
import com.aspose.slides.internal.pdfname.PdfDocumentModel;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.internal.pdfparser.ObjectStreamReader;
import com.aspose.slides.ms.System.IDisposable;

// Wraps a parsed document and gives access to its root and info dictionaries.
public class CosDocument implements IDisposable {

    private final PdfDocumentModel document;
    private ContentStreams rootDict;

    // Creates an empty document with a root dictionary and an empty pages node.
    public CosDocument() {
        // The trailer is set before anything else because the root dictionary is stored into it on
        // the next lines.
        this.document = new PdfDocumentModel();
        this.document.setTrailer(new VariantMap());
        PdfDocumentModel doc2 = this.document;
        VariantMap rootVarMap = new VariantMap();
        doc2.getTrailer().setItem(PdfName.root(), rootVarMap);

        rootVarMap.setItem(PdfName.type(), PdfName.catalog());
        // The version is stored as a name operand, not as a number or string.
        rootVarMap.setItem(PdfName.version(), PdfName.lookup("1.4"));

        VariantMap pages = new VariantMap();
        rootVarMap.setItem(PdfName.pages(), pages);
        pages.setItem(PdfName.type(), PdfName.pages());
        VariantList kids = new VariantList();
        pages.setItem(PdfName.kids(), kids);
        // The count starts at zero to agree with the empty kids list above.
        pages.setItem(PdfName.count(), LongVariant.zero());
    }

    /**
     * Used only by open; rootDict stays null here so that getRoot builds the wrapper from the
     * parsed trailer on demand.
     */
    private CosDocument(PdfDocumentModel document) {
        this.document = document;
    }

    public static CosDocument open(SeekableStream stream) {
        PdfDocumentModel dd = new ObjectStreamReader(stream).parse();
        return new CosDocument(dd);
    }

    public final PdfDocumentModel getDocument() {
        return document;
    }

    // region " Root access "
    public final ContentStreams getRoot() {
        // When the document or its trailer is null, rootDict stays null, null is returned, and the
        // next call tries again.
        if (rootDict == null) {
            if (this.document != null && this.document.getTrailer() != null) {
                // The cast throws ClassCastException if the root entry holds an operand that is
                // not a VariantMap.
                final VariantMap rootDict = (VariantMap) this.document.getTrailer()
                        .getValueOrNull(PdfName.root());
                if (rootDict != null) {
                    this.rootDict = new ContentStreams(this, rootDict);
                } else {
                    // A missing root entry still yields a wrapper, so getRoot returns non-null
                    // whenever a trailer exists.
                    this.rootDict = new ContentStreams(this);
                }
            }
        }
        return this.rootDict;
    }

    public final int getCount() {
        // When there is no root, the count is 0; the second getRoot call reuses the cached
        // wrapper.
        return getRoot() != null ? getRoot().getContentStreams().size() : 0;
    }

    // endregion

    public final CosFontInfo getInfo() {
        // A new wrapper is built on every call. Null is returned when there is no trailer or no
        // info entry.
        if (document != null && document.getTrailer() != null) {
            final VariantMap info = (VariantMap) document.getTrailer().getValueOrNull(PdfName.info());
            if (info != null) {
                return new CosFontInfo(info);
            }
        }
        return null;
    }

    @Override
    public final void dispose() {
        // Once the model reports closed, further dispose calls do nothing.
        if (document.isClosed()) {
            return;
        }
        document.dispose();
    }
}
