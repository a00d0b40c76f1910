package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.ObjectDisposedException;
import com.aspose.slides.internal.text.Decoder;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.AttributeList;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Implements a TextReader that reads characters from a byte stream in a particular encoding.
 */
public class StreamReader extends TextReader {
    
    // Buffers handed back by a disposed reader for reuse by the next one.
    static byte[] cachedBytes;
    /**
     * Only buffers of exactly 1024 bytes are cached. cachedChars is taken only if it holds at
     * least the char count the new reader needs.
     */
    static char[] cachedChars;
    /**
     * Guards both cache fields, so readers on different threads hand buffers in and out through it
     * one at a time.
     */
    static Object cacheLock = new Object();

    /**
     * A shared instance with no stream. Its overrides return end-of-input results and never reach
     * checkNotClosed.
     */
    public static StreamReader EMPTY = new EmptyStreamReader();

    /**
     * Bit 1 means detect the encoding from a byte order mark. Bit 2 means the encoding has a
     * preamble to strip. It becomes 0 once the first read has been processed.
     */
    private int state;

    private char[] charBuffer;
    private Encoding encoding;
    private boolean isEndOfInput;
    private Decoder decoder;
    private boolean skipLineFeed;
    private MessageBuilder stringBuilder;
    private SeekableStream stream;
    private int charLength;
    private int charPos;
    private byte[] byteBuffer;
    private int bufferSize;

    /**
     * Leaves stream null. It is used only by EmptyStreamReader, which overrides every reading
     * method.
     */
    private StreamReader() {
    }

    /**
     * Initializes a StreamReader for the specified stream.
     * @param stream The stream to be read.
     * @i.e. Initializes a StreamReader for the specified stream.
     */
    public StreamReader(SeekableStream stream) {
        // 1024 matches the size dispose caches, so readers built this way can take and return the
        // shared buffers.
        this(stream, Encoding.getDefault(), true, 1024);

    }

    /**
     * Initializes a StreamReader for the specified stream and character encoding.
     * @param stream The stream to be read.
     * @param encoding The character encoding to use.
     * @i.e. Initializes a StreamReader for the specified stream and character encoding.
     */
    public StreamReader(SeekableStream stream, Encoding encoding) {
        this(stream, encoding, true, 1024);
    }

    /**
     * Initializes a StreamReader for the specified stream based on a byte order mark.
     * @param stream The stream to be read.
     * @param detectEncodingFromByteOrderMarks Indicates whether to look for byte order marks at the beginning of the file.
     * @i.e. Initializes a StreamReader for the specified stream based on a byte order mark.
     */
    public StreamReader(SeekableStream stream, boolean detectEncodingFromByteOrderMarks) {
        this(stream, Encoding.getDefault(), detectEncodingFromByteOrderMarks, 1024);
    }

    /**
     * Initializes a StreamReader for the specified stream based on a character encoding, byte order mark, and buffer size.
     * @param stream The stream to be read.
     * @param encoding The character encoding to use.
     * @param detectEncodingFromByteOrderMarks Indicates whether to look for byte order marks at the beginning of the file.
     * @param bufferSize The minimum buffer size.
     * @i.e. Initializes a StreamReader for the specified stream based on a character encoding, byte order mark, and buffer size.
     */
    public StreamReader(SeekableStream stream, Encoding encoding, boolean detectEncodingFromByteOrderMarks, int bufferSize) {

        init(stream, encoding, detectEncodingFromByteOrderMarks, bufferSize);
    }

    /**
     * Initializes a StreamReader for the specified file name.
     * @param path The complete file path.
     */
    public StreamReader(String path) {
        // 4096 is above 1024, so path-based readers neither take buffers from the cache nor return
        // them to it.
        this(path, Encoding.getDefault(), true, 4096);
    }

    /**
     * Initializes a StreamReader for the specified file name, based on a byte order mark, character encoding, and buffer size.
     * @param path The complete file path.
     * @param encoding The character encoding to use.
     * @param detectEncodingFromByteOrderMarks Indicates whether to look for byte order marks at the beginning of the file.
     * @param bufferSize The minimum buffer size.
     * @i.e. Initializes a StreamReader for the specified file name, based on a byte order mark, character encoding, and buffer size.
     */
    public StreamReader(String path, Encoding encoding, boolean detectEncodingFromByteOrderMarks, int bufferSize) {
        if (path == null)
            throw new ArgumentNullException("path");

        // Only a zero-length path is rejected here. A whitespace-only path goes on to the file
        // open.
        if (StringHelper.equals(StringHelper.EMPTY, path)) {
            throw new ArgumentException("Empty path not allowed");
        }

        if (encoding == null)
            throw new ArgumentNullException("encoding");

        if (bufferSize <= 0)
            throw new ArgumentOutOfRangeException("bufferSize", "The minimum size of the buffer must be positive");
        
        // The file is opened through File2.openWrite (mode 3, access 1, share 1). init then throws
        // if that stream cannot be read.
        init(File2.openWrite(path), encoding, detectEncodingFromByteOrderMarks, bufferSize);
    }

	/**
	 * Creates a new instance of {@link StreamReader}.
	 *
	 * @param path                                 The complete file path.
	 * @param detectEncodingFromByteOrderMarks Indicates whether to look for byte order marks at the beginning of the file.
	 */
	public StreamReader(String path, boolean detectEncodingFromByteOrderMarks) {
		this(path, Encoding.getDefault(), detectEncodingFromByteOrderMarks, 4096);
	}

    /**
     * Returns the next available character without actually reading it from the input stream.
     */
    @Override
    public int peek() {
        // Does not advance charPos, so the next read returns the same character. It returns -1
        // only when fillBuffer finds no more input.
        checkNotClosed();
        if (this.charPos >= charLength) {
            if (fillBuffer() == 0) {
                return -1;
            }
        }

        return charBuffer[this.charPos];
    }

    /**
     * Closes the StreamReader object and the underlying stream, and releases any system resources associated with the reader.
     */
    @Override
    public void close() {
        dispose(true);
    }

    /**
     * Reads the next character from the input stream and advances the position by one character.
     */
    @Override
    public int read() {
        checkNotClosed();
        if (this.charPos >= charLength) {
            if (fillBuffer() == 0) {
                return -1;
            }
        }

        return charBuffer[this.charPos++];
    }

    /**
     * Reads up to a specified maximum number of characters from the current stream into a buffer, beginning at the specified index.
     * @param buffer When this method returns, contains the specified character array with the values between index and (index + count – 1) replaced by the characters read from the current source.
     * @param index The place in buffer at which to begin writing.
     * @param count The maximum number of characters to read.
     * @return Returns the number of characters that have been read, or 0 if at the end of the stream and no data was read. The number will be less than or equal to the count parameter.
     * @i.e. Reads up to a specified maximum number of characters from the current stream into a buffer, beginning at the specified index.
     */
    @Override
    public int read(char[] buffer, int index, int count) {
        if (buffer == null)
            throw new ArgumentNullException("buffer");

        if (index < 0)
            throw new ArgumentOutOfRangeException("index", "< 0");

        if (count < 0)
            throw new ArgumentOutOfRangeException("count", "< 0");

        // Written as a subtraction so index + count cannot overflow. For example, index 5 and
        // count 4 on a length-8 buffer fail because 5 > 4.
        if (index > buffer.length - count)
            throw new ArgumentException("index + count > buffer.Length");

        checkNotClosed();
        int n = 0;
        while (count > 0) {
            if (this.charPos >= charLength) {
                if (fillBuffer() == 0) {

                    return n > 0 ? n : 0;
                }
            }

            int charCount = Math.min(charLength - this.charPos, count);
            AttributeList.copy(charBuffer, this.charPos, buffer, index, charCount);

            this.charPos += charCount;
            index += charCount;
            count -= charCount;
            n += charCount;
            // A short stream read marked this as the last buffer, so the loop stops after copying
            // it. The result may then be less than count.
            if (isEndOfInput) {
                break;
            }
        }

        return n;
    }

    /**
     * Reads a line of characters from the current stream and returns the data as a string.
     * @return The next line from the input stream, or null if all characters have been read.
     * @i.e. Reads a line of characters from the current stream and returns the data as a string.
     */
    @Override
    public String readLine() {
        // Returns null only when no characters remain at the start. An empty line yields an empty
        // string.
        checkNotClosed();
        if (this.charPos >= charLength) {
            if (fillBuffer() == 0) {
                return null;
            }
        }

        String line;
        int i = this.charPos;
        do {
            int endOfLine = findEndOfLine();
            // A negative result means no complete line was found from i onwards in this buffer, so
            // the line is gathered across buffers in stringBuilder.
            if (endOfLine >= charLength || endOfLine < i) {
                if (endOfLine == -2) {
                    line = this.stringBuilder.toString(0, this.stringBuilder.getLength());
                    return line;
                }

                if (this.stringBuilder == null)
                    this.stringBuilder = new MessageBuilder();
                else
                    this.stringBuilder.setLength(0);

                do {
                    if (skipLineFeed) {
                        charLength--;
                    }

                    this.stringBuilder.append(charBuffer, i, charLength - i);
                    if (fillBuffer() == 0) {
                        // A builder that grew past 32768 chars is dropped after use, so one long
                        // line does not keep a large buffer for later calls.
                        if (this.stringBuilder.getCapacity() > 32768) {
                            line = this.stringBuilder.toString(0, this.stringBuilder.getLength());
                            stringBuilder = null;
                            return line;
                        }

                        line = this.stringBuilder.toString(0, this.stringBuilder.getLength());
                        return line;
                    }

                    i = this.charPos;
                    endOfLine = findEndOfLine();
                } while (endOfLine != -2 && (endOfLine >= charLength || endOfLine < i));

                if (endOfLine == -2) {
                    line = this.stringBuilder.toString(0, this.stringBuilder.getLength());
                    return line;
                }

                this.stringBuilder.append(charBuffer, i, endOfLine - i);
                // Same limit as above: a builder past 32768 chars is not kept for the next call.
                if (this.stringBuilder.getCapacity() > 32768) {
                    line = this.stringBuilder.toString(0, this.stringBuilder.getLength());
                    stringBuilder = null;
                    return line;
                }

                line = this.stringBuilder.toString(0, this.stringBuilder.getLength());
                return line;
            }

            // The whole line lies in the current buffer, so it is copied straight out without the
            // builder.
            line = StringHelper.createString(charBuffer, i, endOfLine - i);
        }
        while (false);

        return line;
    }

    /**
     * Reads all characters from the current position to the end of the stream.
     * @return Returns the remaining characters as a string.
     * @i.e. Reads all characters from the current position to the end of the stream.
     */
    @Override
    public String readToEnd() {
        checkNotClosed();
        MessageBuilder sb = new MessageBuilder();
        // Chunks match the internal char buffer size. The loop ends when read returns 0 at end of
        // input.
        char[] buffer = new char[charBuffer.length];
        int len;
        while ((len = read(buffer, 0, buffer.length)) > 0)
            sb.append(buffer, 0, len);

        return sb.toString();
    }

    /**
     * Shared by the constructors. It validates arguments, takes or allocates buffers, and resets
     * the decoding state.
     */
    void init(SeekableStream stream, Encoding encoding, boolean detectEncodingFromByteOrderMarks, int bufferSize) {
        if (stream == null)
            throw new ArgumentNullException("stream");

        if (encoding == null)
            throw new ArgumentNullException("encoding");

        if (!stream.canRead())
            throw new ArgumentException("Cannot read stream");

        if (bufferSize <= 0)
            throw new ArgumentOutOfRangeException("bufferSize", "The minimum size of the buffer must be positive");

        // There is a floor of 128 bytes. For example, a requested size of 16 still reads 128 bytes
        // per fill.
        if (bufferSize < 0x80)
            bufferSize = 0x80;

        // One slot more than the encoding's maximum char count for bufferSize bytes.
        int max = encoding.getMaxCharCount(bufferSize) + 1;
        // The first check skips the lock when the cache is empty; the fields are read again under
        // the lock. A cached byte buffer is 1024 long, so it covers any bufferSize up to 1024.
        if (bufferSize <= 1024 && cachedBytes != null) {
            synchronized (cacheLock)
            {
                byte[] tmpBytes = cachedBytes;
                if (tmpBytes != null) {
                    byteBuffer = tmpBytes;
                    cachedBytes = null;
                }

                char[] tmpChars = cachedChars;
                if (tmpChars != null && max <= tmpChars.length) {
                    charBuffer = tmpChars;
                    cachedChars = null;
                }
            }
        }

        if (byteBuffer == null) {
            byteBuffer = new byte[bufferSize];
        } else
        {
            // Reused arrays are cleared over the range this reader uses, so no data from the
            // previous reader remains there.
            AttributeList.clear(byteBuffer, 0, bufferSize);
        }

        if (charBuffer == null) {
            charBuffer = new char[max];
        } else
        {
            AttributeList.clear(charBuffer, 0, max);
        }

        this.stream = stream;
        this.bufferSize = bufferSize;
        this.encoding = encoding;
        decoder = encoding.getDecoder();
        byte[] preamble = encoding.getPreamble();
        boolean detect = detectEncodingFromByteOrderMarks;
        // For example, detection on with an encoding that has a preamble gives state 3.
        this.state = detect ? 1 : 0;
        this.state += preamble.length == 0 ? 0 : 2;
        this.charPos = this.charLength = 0;
    }

    /**
     * dispose sets stream to null, so any read after close throws here.
     */
    private void checkNotClosed() {
        if (stream == null)
            throw new ObjectDisposedException("StreamReader", "Cannot read from a closed StreamReader");
    }

    /**
     * Replaces the buffer contents: charPos and charLength restart at 0. Returns the chars
     * decoded, and 0 only when the stream read returns 0 or less.
     */
    private int fillBuffer() {
        charPos = 0;
        charLength = 0;
        // Loops because a read may decode to no characters, for example when only a preamble or a
        // partial multi-byte sequence arrived.
        do {
            int intBytesRead = stream.read(byteBuffer, 0, bufferSize);
            if (intBytesRead <= 0) {
                break;
            }

            // A read shorter than bufferSize is taken as the last one.
            isEndOfInput = intBytesRead < bufferSize;
            int intPreambleLen = 0;
            // Detection runs on the first read only and state is then cleared, so a byte order
            // mark later in the stream is decoded as text.
            if (state > 0) {
                Encoding prevEncoding = encoding;
                intPreambleLen = detectEncoding(intBytesRead);
                if (prevEncoding != encoding) {
                    int prevBufferLen = prevEncoding.getMaxCharCount(bufferSize) + 1;
                    int newBufferLen = encoding.getMaxCharCount(bufferSize) + 1;
                    // The char buffer is reallocated only when the new encoding's maximum char
                    // count differs. Otherwise the existing array is kept.
                    if (prevBufferLen != newBufferLen) {
                        charBuffer = new char[newBufferLen];
                    }

                    decoder = encoding.getDecoder();
                }

                state = 0;
                // Preamble bytes are skipped by starting the decode at intPreambleLen, with the
                // count reduced by the same amount.
                intBytesRead -= intPreambleLen;
            }

            charLength += decoder.getChars(byteBuffer, intPreambleLen, intBytesRead, charBuffer, 0);
        } while (charLength == 0);

        return charLength;
    }

    /**
     * Returns how many leading bytes of byteBuffer form a byte order mark, and may replace
     * encoding. Bit 2 checks the current encoding's own preamble first; bit 1 then tries the fixed
     * marks.
     */
    private int detectEncoding(int bytesReadCount) {
        byte[] preamble;
        int len;
        int i;
        if ((state & 2) == 2) {
            preamble = encoding.getPreamble();
            len = preamble.length;
            // A read shorter than the preamble cannot match it, so it falls through to mark
            // detection.
            if (bytesReadCount >= len) {
                for (i = 0; i < len && byteBuffer[i] == preamble[i]; i++) {
                }

                if (i == len) {
                    return i;
                }
            }
        }

        if ((state & 1) != 1) {
            return 0;
        }

        byte[] b = byteBuffer;
        if (bytesReadCount < 2) {
            return 0;
        }

        if ((b[0] & 0xff) == 0xfe && (b[1] & 0xff) == 0xff) {
            encoding = Encoding.getBigEndianUnicode();
            return 2;
        }

        if ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xfe) {


            // With fewer than four bytes the four-byte check cannot be made, so the two-byte
            // result is used.
            if (bytesReadCount < 4) {
                encoding = Encoding.getUnicode();
                return 2;
            }

            if (b[2] == 0x00 && b[3] == 0x00) {
                encoding = Encoding.getUtf32();
                return 4;
            }

            encoding = Encoding.getUnicode();
            return 2;
        }

        if (bytesReadCount >= 3 && (b[0] & 0xff) == 0xef && (b[1] & 0xff) == 0xbb && (b[2] & 0xff) == 0xbf) {
            encoding = Encoding.getDefault();
            return 3;
        }

        // The remaining check needs four bytes.
        if (bytesReadCount < 4) {
            return 0;
        }

        if (b[0] == 0x00 && b[1] == 0x00 && (b[2] & 0xff) == 0xfe && (b[3] & 0xff) == 0xff) {
            encoding = Encoding.getBigEndianUtf32();
            return 4;
        }

        return 0;
    }

    /**
     * Scans from charPos for '\n', a lone '\r' or CRLF, and returns the index where the line text
     * ends, leaving charPos after the terminator. Returns -1 if the buffer ends first.
     * skipLineFeed carries a trailing '\r' into the next call.
     */
    private int findEndOfLine() {
        char ch;
        while (this.charPos < charLength) {
            ch = charBuffer[this.charPos];
            if (ch == '\n') {
                this.charPos++;
                // For example, in "ab\r\n" charPos becomes 4 and the line ends at 2. In "ab\n"
                // charPos is 3 and the line also ends at 2.
                int pos = skipLineFeed ? this.charPos - 2 : this.charPos - 1;
                // A '\n' at index 0 after a '\r' from the previous buffer would give -1, so it is
                // clamped to 0.
                if (pos < 0) {
                    pos = 0;
                }

                skipLineFeed = false;
                return pos;

            }

            // The previous char was a lone '\r', so the line ends there and the current char is
            // left unread for the next line.
            if (skipLineFeed) {
                skipLineFeed = false;
                if (this.charPos == 0) {
                    // -2 means the '\r' ended the previous buffer, so the line has no characters
                    // in this one.
                    return -2;
                }

                return this.charPos - 1;
            }

            skipLineFeed = ch == '\r';
            this.charPos++;
        }

        return -1;
    }

    @Override
    protected void dispose(boolean disposing) {
        // The underlying stream is closed only when disposing is true. The fields are cleared
        // either way.
        if (disposing && stream != null) {
            stream.close();
        }

        // Only 1024-byte buffers are handed to the cache, and only into empty slots. Otherwise
        // this reader's buffers are left to the garbage collector.
        if (byteBuffer != null && byteBuffer.length == 1024) {
            if (cachedBytes == null) {
                synchronized (cacheLock) {
                    if (cachedBytes == null) {
                        cachedBytes = byteBuffer;
                    }

                    if (cachedChars == null) {
                        cachedChars = charBuffer;
                    }
                }
            }
        }

        // Nulling stream makes checkNotClosed throw on later reads. getCurrentEncoding then throws
        // too, because encoding is null.
        byteBuffer = null;
        charBuffer = null;
        encoding = null;
        decoder = null;
        stream = null;

        super.dispose(disposing);
    }

    /**
     * Returns the underlying stream.
     * @return The stream this reader reads from.
     */
	public SeekableStream getBaseStream() {
		return stream;
	}

    /**
     * Returns the current {@link Encoding}.
     * @return Object - The current Encoding.
     */
    public Encoding getCurrentEncoding() {
        if (encoding != null) {
            return encoding;
        }
        throw new RuntimeException();
    }

    public boolean isEndOfStream() {
        // May trigger a buffer fill, and throws on a closed reader just as peek does.
        return peek() < 0;
    }

    /**
     * Backs EMPTY and acts as a reader already at end of input. All its fields stay null, so close
     * has nothing to release.
     */
    static final class EmptyStreamReader extends StreamReader {

        EmptyStreamReader() {
            super();
        }

        @Override
        public String readLine() {
            return null;
        }

        @Override
        public String readToEnd() {
            return StringHelper.EMPTY;
        }

        @Override
        public int read(char[] buffer, int index, int count) {
            return 0;
        }

        @Override
        public int read() {
            return -1;
        }

        @Override
        public int peek() {
            return -1;
        }

        @Override
        public SeekableStream getBaseStream() {
            return SeekableStream.Null;
        }

        @Override
        public Encoding getCurrentEncoding() {
            return Encoding.getBigEndianUnicode();
        }
    }
}
