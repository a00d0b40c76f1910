/*
 * Reads a text run whose fixed header sits at the reader's position, while its text and spacing
 * values sit at offsets counted from streamOffset. After the header, the reader seeks to the
 * string and decodes it as ASCII or UTF-16, then seeks to the spacing data; the stream is left
 * after that data, not after the header.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.textencoding.Encoding;
import com.aspose.slides.internal.emftypes.PointValue;
import com.aspose.slides.internal.emftypes.RectValue;
import com.aspose.slides.internal.emfutils.LongFieldReader;
import com.aspose.slides.internal.emftypereaders.PointValueReader;
import com.aspose.slides.internal.emftypereaders.RectValueReader;
import com.aspose.slides.internal.metafile2.MetafileObject;
import com.aspose.slides.internal.metafile2.TextRunData;
import com.aspose.slides.ms.System.BitConverter;

/**
 * Provides methods for reading Stream records.
 */
public class StreamRecordReader extends RecordReader {
    /**
     * Base position in the stream that offString and offDx are added to.
     */
    private final long streamOffset;
    /**
     * Bytes per character: 1 for ASCII or 2 for UTF-16; the constructor rejects any other value.
     */
    private final int charLength;

    /**
     * Initializes a new instance of the <see cref="StreamRecordReader"/> class.
     *
     * @param streamOffset     The stream offset.
     * @param stringBufferCharLength The string buffer char length.
     * @throws ArgumentOutOfRangeException if stringBufferCharLength is neither 1 nor 2.
     */
    public StreamRecordReader(long streamOffset, int stringBufferCharLength) {
        this.streamOffset = streamOffset;
        if (stringBufferCharLength != 1 && stringBufferCharLength != 2)
            throw new ArgumentOutOfRangeException("stringBufferCharLength");
        charLength = stringBufferCharLength;
    }

    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        TextRunData textRunData = new TextRunData();

        textRunData.setReference((PointValue) new PointValueReader().read(reader));
        textRunData.setChars(reader.readUInt32());
        // The gap after the char count is one byte for one-byte text and two bytes otherwise.
        LongFieldReader.skipBytes(reader.getBaseStream(), (charLength == 1) ? 1 : 2);
        textRunData.setOffString(reader.readUInt32());
        textRunData.setOptions(reader.readUInt32() & 0xFFFFFFFFL);
        textRunData.setRectangle((RectValue) new RectValueReader().read(reader));
        LongFieldReader.skipBytes(reader.getBaseStream(), 4);
        textRunData.setOffDx(reader.readUInt32());

        SeekableStream stream = reader.getBaseStream();
        long position = streamOffset + (textRunData.getOffString() & 0xFFFFFFFFL);
        int i = 0;
        int numCode;

        stream.seek(position, 0);
        // The buffer length is chars shifted left by charLength, so 5 chars read 10 bytes with
        // charLength 1 and 20 with charLength 2; decoding then uses 5 and 10 of them.
        byte[] buffer = reader.readBytes((int) textRunData.getChars() << charLength);

        if (charLength == 1) {
            textRunData.setText(Encoding.getAscii().getString(buffer, 0, (int) textRunData.getChars()));
            textRunData.setStringBuffer(Encoding.getAscii().getBytes(textRunData.getText()));
        } else {
            textRunData.setText(Encoding.getUnicode().getString(buffer, 0, (int) textRunData.getChars() << 1));
            textRunData.setStringBuffer(Encoding.getUnicode().getBytes(textRunData.getText()));
        }

        reader.getBaseStream().seek(streamOffset + (textRunData.getOffDx() & 0xFFFFFFFFL), 0);
        // When option bit 8192 is set, each char has 8 bytes of spacing data, otherwise 4; with 3
        // chars that is 24 or 12 bytes.
        if (((long) textRunData.getOptions() & 8192) == 8192)
            numCode = (int) textRunData.getChars() * 4 * 2;
        else
            numCode = (int) textRunData.getChars() * 4;

        buffer = reader.readBytes(numCode);
        int count = (int) textRunData.getChars();
        long[] dxBuffer = new long[count];
        for (; i < count; i++) {
            // Each entry is read at a stride of numCode / count, so with 8-byte steps only the
            // first four bytes of each step are kept; with zero chars the loop never runs and the
            // division is never evaluated.
            dxBuffer[i] = (long) BitConverter.toUInt32(buffer, i * (numCode / count));
        }

        textRunData.setDxBuffer(dxBuffer);

        return textRunData;
    }
}
