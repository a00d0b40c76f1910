/*
 * Decodes a PDF cross-reference stream into a CosXrefGraph. The constructor reads the /W field
 * widths and the /Index subsections from the stream dictionary. readObjects then reads fixed-size
 * binary rows from the stream body, one per object number in those subsections, and records each
 * non-free entry in the xref graph. It disposes the lexer and returns buildResult(), and it
 * depends on fieldWidths and objectNumbers set by the constructor.
 */
package com.aspose.slides.internal.pdfparser;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.cos.CosXrefGraph;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.LongVariant;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfDictionary;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.StreamBackedMap;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.typeutils.TypeChecks;

public class XrefStreamReader extends ObjectStreamReader
{
    private StreamBackedMap stream;
    private CosXrefGraph xrefTable;
    /**
     * Byte widths of the three row fields from /W, holding the type, the offset and the
     * generation; each width is 0 to 8.
     */
    private int[] fieldWidths;
    /**
     * Flat list of /Index subsections as alternating first object number and count.
     */
    private final List<Long> objectNumbers;

    public XrefStreamReader(StreamBackedMap stream, PdfDictionary dictionary, CosXrefGraph xrefTable)
    {
        super(stream.getOutputStream());
        this.stream = stream;
        this.xrefTable = xrefTable;

        setDictionary(dictionary);
        fieldWidths = new int[3];
        objectNumbers = new List<Long>();

        // A malformed header does not leave the constructor: the lexer is disposed and the
        // exception is not rethrown.
        try
        {
            readXrefHeader(stream);
        }
        catch (IOException ex)
        {

            if (getLexer() != null)
                getLexer().dispose();
        }
    }

    /**
     * Combines count bytes starting at index, most significant first; bytes 01 02 give 258, and a
     * count of 0 gives 0.
     */
    private long readBigEndian(byte[] valBytes, int index, int count)
    {
        long result = 0;
        for (int i = 0; i < count; ++i)
        {
           result += (long)((((valBytes[i + index] & 0xff) & 0xff) << 8 * (count - i - 1)));
        }

        return result;
    }

    private void readXrefHeader(StreamBackedMap xrefStream)
    {
        VariantList array = xrefStream.getList(PdfName.width());
        if (array == null)
            throw new IOException("/W array is missing in Xref stream");

        // A missing /W entry counts as width 0.
        for (int i = 0; i < 3; ++i)
        {
            int width = array.getIntOr(i, 0);
            if (width < 0 || width > Long.BYTES)
                throw new IOException("Xref stream has invalid field width in /W array");
            fieldWidths[i] = width;
        }

        // Without /Index the stream covers objects 0 to Size-1; Size 5 gives the single subsection
        // 0, 5.
        array = xrefStream.getList(PdfName.index());
        if (array == null)
        {
            array = new VariantList();
            array.add(LongVariant.zero());
            array.add(LongVariant.valueOf(xrefStream.getIntOr(PdfName.size(), 0)));
        }
        IGenericEnumerator<Operand> iter = array.iterator();
        while (iter.hasNext())
        {
            Operand val = iter.next();
            if (!TypeChecks.isInstance(val, NumericVariant.class))
                throw new IOException("Xref stream must have integer in /Index array");

            long start = ((NumericVariant) val).toInt();
            // A start without a count ends the list and is ignored.
            if (!iter.hasNext())
                break;

            val = iter.next();
            if (!TypeChecks.isInstance(val, NumericVariant.class))
                throw new IOException("Xref stream must have integer in /Index array");

            int count = ((NumericVariant) val).toInt();
            // Subsections are kept as (first object number, count) pairs
            objectNumbers.addItem(start);
            objectNumbers.addItem((long) count);
        }
    }

    @Override
    public PdfDictionary readObjects()
    {
        IGenericEnumerator<Long> iter = objectNumbers.iterator();
        int[] i1 = fieldWidths;
        // Each row holds the three fields back to back, so /W [1 2 1] gives 4-byte rows.
        byte[] row = new byte[i1[0] + i1[1] + i1[2]];

        long nextObjNum = 0;
        long remaining = 0;
        while (!getLexer().isEof())
        {
            // Moves to the next subsection once the current one is used up; a missing count gives
            // 0 rows, so the loop moves on again.
            if (remaining <= 0)
            {
                if (!iter.hasNext())
                    break;
                nextObjNum = iter.next();
                remaining = iter.hasNext() ? iter.next() : 0;
                continue;
            }
            getLexer().readBytes(row);
            long objNum = nextObjNum++;
            remaining--;
            int type = 0;
            long offset = 0;
            int generation = 0;

            i1 = fieldWidths;
            // A type field of width 0 defaults to type 1, an object at a file offset.
            if (i1[0] == 0)
                type = 1;
            else
                type = (int) readBigEndian(row, 0, i1[0]);

            // Free rows of type 0 are skipped, but objNum has already advanced past them.
            if (type == 0)
                continue;

            offset = readBigEndian(row, fieldWidths[0], fieldWidths[1]);

            // Only type 1 rows take their generation from the third field; other rows get
            // generation 0.
            if (type == 1)
            {
                i1 = fieldWidths;
                generation = (int) readBigEndian(row, i1[0] + i1[1], i1[2]);
            }

            // Type 1 entries store a file offset, others are stored negated
            LongPair objectId = new LongPair(objNum, generation);
            // A type 2 row with 7 in its second field is stored as -7.
            if (type == 1)
                xrefTable.putEntry(objectId, offset);
            else
                xrefTable.putEntry(objectId, -offset);
        }

        // The lexer is disposed once all subsections are read or the stream ends.
        if (getLexer() != null)
            getLexer().dispose();

        return buildResult();
    }
}
