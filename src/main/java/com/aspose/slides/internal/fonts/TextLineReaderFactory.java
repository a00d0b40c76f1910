/*
 * Writes a CRLF line terminator to the stream through a StreamWriter using the given encoding,
 * then returns a TextReader constructed over that writer.
 */
package com.aspose.slides.internal.fonts;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.fileio.StreamWriter;
import com.aspose.slides.ms.System.Xml.TextReader;

public class TextLineReaderFactory {
    public static TextReader createLineReader(SeekableStream stream, Encoding encoding) {
        StreamWriter writer = new StreamWriter(stream, encoding);
        writer.writeString("\r\n");
        return new TextReader(writer);
    }
}
