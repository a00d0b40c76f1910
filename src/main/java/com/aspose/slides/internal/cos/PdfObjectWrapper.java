/*
 * Wraps a stream-backed PDF object so it can be handed out as an operand, read as raw bytes, or
 * asked for its filter names. wrap turns a parsed operand into a wrapper. A stream is wrapped
 * directly, a non-empty array is first combined into one CompositeStream, and null gives null.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.pdfname.OperandSource;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringHelper;

public class PdfObjectWrapper implements OperandSource
{
    private final com.aspose.slides.internal.pdfname.StreamBackedMap source;

    public PdfObjectWrapper(final com.aspose.slides.internal.pdfname.StreamBackedMap source)
    {
        this.source = source;
    }

    public static PdfObjectWrapper wrap(final com.aspose.slides.internal.pdfname.Operand source) {
        PdfObjectWrapper objectWrapper;
        if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(source, com.aspose.slides.internal.pdfname.StreamBackedMap.class)) {
            com.aspose.slides.internal.pdfname.StreamBackedMap stream = com.aspose.slides.internal.runtime.Operators.castTo(source, com.aspose.slides.internal.pdfname.StreamBackedMap.class);
            objectWrapper = new PdfObjectWrapper(stream);
        } else if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(source, com.aspose.slides.internal.pdfname.VariantList.class) && ((com.aspose.slides.internal.pdfname.VariantList)source).size() > 0) {
            final com.aspose.slides.internal.pdfname.VariantList list = com.aspose.slides.internal.runtime.Operators.castTo(source, com.aspose.slides.internal.pdfname.VariantList.class);
            final com.aspose.slides.internal.pdfname.CompositeStream listOperand = new com.aspose.slides.internal.pdfname.CompositeStream(list);
            objectWrapper = new PdfObjectWrapper(listOperand);
        } else {
            // Only null maps to a null wrapper; any other type, such as a name or number operand,
            // raises IOException with that type's full name.
            if (source != null) {
                throw new IOException(StringHelper.format("Unknown type is encountered: {0}", ObjectExtensions.getType(source).getFullName()));
            }

            objectWrapper = null;
        }
        return objectWrapper;
    }

    public @Override com.aspose.slides.internal.pdfname.Operand toOperand()
    {
        return source;
    }

    public final byte[] toBytes()
    {
        // The output stream is copied in 4 KB chunks into this in-memory buffer and disposed in
        // the finally block even if the copy throws, so the bytes are read from the buffer after
        // the source stream is closed.
        final com.aspose.slides.internal.fileio.MemoryStream ms = new com.aspose.slides.internal.fileio.MemoryStream();
        SeekableStream mydstStream = null;
        try
        {
            mydstStream = source.getOutputStream();
            com.aspose.slides.internal.util.StreamUtil.copy(mydstStream, ms, 4 * 1024);
        }
        finally
        {
            if (mydstStream != null)
            {
                mydstStream.dispose();
            }
        }

        return com.aspose.slides.internal.util.StreamUtil.readAllBytes(ms);
    }

    public final List<com.aspose.slides.internal.pdfname.PdfName> getItems()
    {
        List<com.aspose.slides.internal.pdfname.PdfName> items = new List<com.aspose.slides.internal.pdfname.PdfName>();
        // The filter entry may be one name or an array; any other value leaves the empty list
        // created above.
        final com.aspose.slides.internal.pdfname.Operand value = source.getFilter();
        if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(value, com.aspose.slides.internal.pdfname.PdfName.class))
        {
            final com.aspose.slides.internal.pdfname.PdfName k = com.aspose.slides.internal.runtime.Operators.castTo(value, com.aspose.slides.internal.pdfname.PdfName.class);
            // A single name is wrapped in an ObjectList built from that name, the source stream
            // and the Filter key.
            items = new com.aspose.slides.internal.cosutil.ObjectList<com.aspose.slides.internal.pdfname.PdfName>(k, k, source, com.aspose.slides.internal.pdfname.PdfName.filter());
        } else if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(value, com.aspose.slides.internal.pdfname.VariantList.class))
        {
            final com.aspose.slides.internal.pdfname.VariantList list = com.aspose.slides.internal.runtime.Operators.castTo(value, com.aspose.slides.internal.pdfname.VariantList.class);
            items = list.getAllOfType(com.aspose.slides.internal.pdfname.PdfName.class);
        }
        return items;
    }

    /**
     * Returns the same stream that toOperand returns, typed as StreamBackedMap.
     */
    public final com.aspose.slides.internal.pdfname.StreamBackedMap getRaw()
    {
        return source;
    }
}
