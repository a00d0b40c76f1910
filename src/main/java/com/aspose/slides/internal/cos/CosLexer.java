/*
 * Reads PDF object syntax from a SeekableStream: whitespace and comments, regular words and
 * tokens, names with #xx escapes, literal and hex strings, decimal numbers and raw stream
 * contents. Each reader starts at the stream's current position and leaves it just after what it
 * consumed, so calls are chained in document order. Peek methods save and restore the position.
 * Lookahead is done by reading and then seeking back through unreadByte, rewind or setPosition, so
 * the stream must support positioning. Only readStreamBytes uses the instance buffer.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.StringOperand;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.util.Preconditions2;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberParser;
import com.aspose.slides.ms.System.StringHelper;

// Byte-level reader for COS primitives: names, strings, numbers, tokens and raw stream bytes.
public class CosLexer implements IDisposable {

    /**
     * Size of the instance buffer and the largest block that readStreamBytes reads per pass.
     */
    private static final int LEXER_BLOCK_CAPACITY = 2048;
    /**
     * Each instance has its own buffer. readStreamBytes keeps a partly matched
     * marker at its start between reads.
     */
    private final byte[] buffer = new byte[LEXER_BLOCK_CAPACITY];
    /**
     * readStreamBytes matches this marker first and switches to endobjMarker only after the shared
     * prefix "end" has matched.
     */
    private static final byte[] endstreamMarker = new byte[] { 'e', 'n', 'd', 's', 't', 'r', 'e', 'a', 'm' };
    private static final byte[] endobjMarker = new byte[] { 'e', 'n', 'd', 'o', 'b', 'j' };
    private final SeekableStream source;

    public CosLexer(SeekableStream source) {
        this.source = source;
        // Construction moves the stream to offset 0, so a lexer starts reading at the beginning
        // wherever the stream was positioned.
        source.seek(0, 0);
    }

    public final void setPosition(long offset) {
        source.setPosition(offset);
    }

    public final long getPosition() {
        return source.getPosition();
    }

    /**
     * Valid only after a byte was actually consumed. Callers check for -1 first because nothing is
     * consumed at end of stream.
     */
    public final void unreadByte() {
        setPosition(getPosition() - 1);
    }

    // region " Byte-level API "
    public final int readByte() {
        // A negative result means end of stream; isEof relies on this.
        return source.readByte();
    }

    public final int peekByte() {
        final long savedPosition = getPosition();
        final int result = source.readByte();
        setPosition(savedPosition);
        return result;
    }

    /**
     * Returns the number of bytes actually read, which may be fewer than buf.length.
     */
    public final int readBytes(byte[] buf) {
        return source.read(buf, 0, buf.length);
    }

    public final int readBlock(byte[] buf, int offset, int length) {
        return source.read(buf, offset, length);
    }

    // endregion

    // region " Character classes "
    public static boolean isDelimiter(char c) {
        // Whitespace plus the bracket, angle, slash and parenthesis characters; readRegular and
        // readName stop at these.
        return c == ' ' || c == '\r' || c == '\n' || c == '\t' || c == '>' || c == '<' || c == '[' || c == '/'
                || c == ']' || c == ')' || c == '(' || c == '\0' || c == '\f' || c == -1;
    }

    public static boolean isHexDigit(int b) {
        return b >= '0' && b <= '9' || b >= 'a' && b <= 'f' || b >= 'A' && b <= 'F';
    }

    public static boolean isEol(int b) {
        return b == '\n' || b == '\r';
    }

    public static boolean isWhitespace(int b) {
        // The six PDF whitespace bytes, NUL included.
        return b == 0 || b == '\t' || b == '\f' || b == '\n' || b == '\r' || b == ' ';
    }

    public static boolean isCloseBracket(int b) {
        return b == ']';
    }

    public static boolean isLineOrSpace(int b) {
        return b == '\n' || b == '\r' || b == ' ';
    }

    // endregion

    // region " Character-level primitives "
    public final char peekChar() {
        final long savedPosition = getPosition();
        // At end of stream the -1 casts to (char) -1, the value that readToken and readRegular
        // compare against.
        final char result = (char) source.readByte();
        setPosition(savedPosition);
        return result;
    }

    public final String peekToken() {
        final long savedPosition = getPosition();
        // The restored position also undoes the whitespace that readRegular skipped.
        final String result = readRegular();
        setPosition(savedPosition);
        return result;
    }

    /**
     * Stops at whitespace, ']', end of stream, maxLength characters, or the start of an array,
     * dictionary, string or name. Unlike readRegular it does not stop at ')' or '>'. Example: "R>>
     * " with maxLength 10 gives "R>>".
     */
    public final String readToken(int maxLength) {
        skipWhitespace();
        char ch = peekChar();
        MessageBuilder sb = new MessageBuilder(maxLength);
        while (!isWhitespace(ch) && !isCloseBracket(ch) && ch != (char) -1 && sb.length() < maxLength
                && ch != '[' && ch != '<' && ch != '(' && ch != '/') {
            sb.append(ch);
            readByte();
            ch = peekChar();
        }
        return sb.toString();
    }

    /**
     * Does not skip leading whitespace, so a word starting at a space comes back empty. Tab and
     * '/' do not end a word. Example: "true/X " gives "true/X". The terminating byte is pushed
     * back for the next reader.
     */
    public final String readWord() {
        MessageBuilder sb = new MessageBuilder();
        int b;
        do {
            b = readByte();
            if (b == ' ' || b == '\n' || b == '\r' || b == '<' || b == '[' || b == '(' || b == 0 || b == -1) {
                break;
            }
            sb.append((char) b);
        } while (true);
        if (b != -1) {
            this.unreadByte();
        }
        return sb.toString();
    }

    // Skips whitespace and '%' comments up to the end of their line.
    public final void skipWhitespace() {
        // The byte that ends the scan has already been consumed, so it is pushed back unless it
        // was end of stream. This leaves the position on the first significant byte. Bytes after a
        // '%' are read up to the end-of-line byte, and the outer loop then re-checks the byte that
        // follows.
        int b = readByte();
        do {
            if (isWhitespace(b) || b == '%') {
                if (b == '%') {
                    while (!(isEol(b) || b == -1)) {
                        b = readByte();
                    }
                }
            } else {
                break;
            }
            b = readByte();
        } while (true);
        if (b != -1) {
            unreadByte();
        }
    }

    public final String readRegular() {
        skipWhitespace();
        MessageBuilder sb = new MessageBuilder();
        char ch;
        // The delimiter is only peeked, never consumed. Example: " 12 0 R" gives "12" and leaves
        // the position on the space before "0".
        while (!isDelimiter(ch = peekChar()) && !isCloseBracket(ch) && ch != (char) -1) {
            sb.append(ch);
            readByte();
        }
        return sb.toString();
    }

    public final String readLine() {
        // Null is returned only when already at end of stream. Only the first end-of-line byte is
        // consumed: after "ab\r\n", a first call gives "ab" and a second call gives "" for the
        // remaining LF.
        if (isEof()) {
            return null;
        }
        MessageBuilder sb = new MessageBuilder();
        int b;
        do {
            b = readByte();
            if (b == -1 || isEol(b)) {
                break;
            }
            sb.append((char) b);
        } while (true);
        return sb.toString();
    }

    /**
     * Moves the position back by the given number of bytes; a negative count moves it forward.
     */
    public final void rewind(long bytes) {
        setPosition(getPosition() - bytes);
    }

    public final boolean isEof() {
        return peekByte() < 0;
    }

    // endregion

    // region " Number parsing "
    public final int parseInt() {
        // Any unparsable word yields 0, which cannot be told apart from a literal 0. Example:
        // "12/Length" gives 12 because the word ends at the delimiter '/'.
        skipWhitespace();
        String word = readRegular();
        try {
            return NumberParser.parseInt(word);
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    public final long parseLong() {
        // Follows the same rules as parseInt, for 64-bit values.
        skipWhitespace();
        String fe = readRegular();
        try {
            return NumberParser.parseLong(fe);
        } catch (RuntimeException exx) {
            return 0;
        }
    }

    // endregion

    // region " String / name atoms "
    public final PdfName readName() {
        // The slash is consumed as part of the check.
        Preconditions2.checkArgument(readByte() == '/', "CosName should start from /");

        MessageBuilder sb = new MessageBuilder();

        int b = readByte();
        while (b != -1) {
            char ch = (char) b;
            // A '#' followed by two hex digits becomes one character. Example: "/A#20B" reads '2'
            // and '0', parses "20" base 16 as 32, and gives "A B".
            if (ch == '#') {
                b = readByte();
                int n1 = readByte();
                if (isHexDigit(b) && isHexDigit(n1)) {
                    sb.append((char) NumberParser.parseIntRadix(StringHelper.format("{0}{1}", (char) b, (char) n1), 16));
                    b = readByte();
                    continue;
                }
                // Not an escape: keep '#' and handle the byte after it as a regular character.
                if (n1 != -1) {
                    unreadByte();
                }
                sb.append(ch);
                continue;
            }
            // The delimiter that ends the name is not part of it.
            if (isDelimiter(ch)) {
                break;
            }
            sb.append(ch);
            b = readByte();
        }
        // Pushes back the delimiter so the next reader sees it.
        if (b != -1) {
            unreadByte();
        }

        return PdfName.forName(sb.toString());
    }

    public final StringOperand readLiteralString() {
        StringOperand retVal;
        // The first byte selects the form: '<' goes to the hex reader, and anything other than '('
        // fails the precondition.
        char c = (char) readByte();
        if (c == '<') {
            retVal = readHexString();
        } else {
            Preconditions2.checkArgument(
                    c == '(', StringHelper.format("parseCOSString string should start with '(' or '<' and not '{0}'", c));
            // Counts unescaped parentheses, so a balanced pair inside the string is kept as text.
            // Example: "(a(b)c)" gives "a(b)c".
            int openBrackets = 1;
            MessageBuilder sb = new MessageBuilder();
            int ch = readByte();
            l_loop:
            while (openBrackets > 0 && ch != -1) {
                char chEscape = (char) ch;
                switch (chEscape) {
                case ')':
                    openBrackets--;
                    // A ')' that does not balance the count still ends the string when a line
                    // break and '/' follow it.
                    openBrackets = checkLineBreakBeforeSlash(openBrackets);
                    if (openBrackets != 0) {
                        sb.append(chEscape);
                    }
                    // -2 marks the current byte as used, and the next byte is read at the end of
                    // the iteration. Branches that continue l_loop have already loaded the next
                    // byte into ch.
                    ch = -2;
                    break;
                case '(':
                    openBrackets++;
                    sb.append(chEscape);
                    ch = -2;
                    break;
                case '\\':
                    chEscape = (char) readByte();
                    switch (chEscape) {
                    case 'n':
                        chEscape = '\n';
                        break;
                    case 'r':
                        chEscape = '\r';
                        break;
                    case 't':
                        chEscape = '\t';
                        break;
                    case 'b':
                        chEscape = '\b';
                        break;
                    case 'f':
                        chEscape = '\f';
                        break;
                    case '(':
                        break;
                    case ')':
                        // An escaped ')' is normally literal text. It closes the string only when
                        // checkLineBreakBeforeSlash sees a line break and '/' after it.
                        openBrackets = checkLineBreakBeforeSlash(openBrackets);
                        if (openBrackets == 0) {
                            // the string ends here; the backslash is kept as a literal
                            sb.append('\\');
                            ch = readByte();
                            continue l_loop;
                        }
                        break;
                    case '\\':
                        break;
                    case '\n':
                    case '\r':
                        // escaped line break: skip it and continue with the next character
                        ch = readByte();
                        while (isEol(ch) && ch != -1) {
                            ch = readByte();
                        }
                        continue l_loop;
                    // One to three octal digits give a single character. Example: "\101" is 0101 =
                    // 65, 'A'.
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                        final MessageBuilder octal = new MessageBuilder();
                        octal.append(chEscape);
                        ch = readByte();
                        c = (char) ch;
                        if (c >= '0' && c <= '7') {
                            octal.append(c);
                            ch = readByte();
                            c = (char)ch;
                            if(c >= '0' && c <= '7') {
                                octal.append((char)ch);
                                ch = -2;
                            }
                        }
                        chEscape = (char) NumberParser.parseIntRadix(octal.toString(), 8);
                        sb.append(chEscape);
                        // When a third digit was taken, the next byte still has to be read.
                        // Otherwise ch already holds the first non-octal byte, and the loop
                        // handles it as the next character.
                        if (ch == -2) {
                            ch = readByte();
                        }
                        continue l_loop;
                    // For an unknown escape the backslash is dropped and the character kept.
                    // Example: "\q" gives "q".
                    default:
                        break;
                    }
                    sb.append(chEscape);
                    ch = -2;
                    break;
                default:
                    sb.append(chEscape);
                    ch = -2;
                    break;
                }
                if (ch == -2) {
                    ch = readByte();
                }
            }
            // The loop always reads one byte past the closing ')', so that byte is pushed back.
            if (ch != -1) {
                unreadByte();
            }
            retVal = new StringOperand(sb.toString());
        }
        return retVal;
    }

    // Treats a ')' followed by "\r\n/" or "\r/" as the end of the string.
    private int checkLineBreakBeforeSlash(int openBrackets) {
        // Looks at the next three bytes without consuming them. Both patterns require all three
        // bytes to have been read, so near end of stream the count is returned unchanged.
        int slashOpenBrackets = openBrackets;
        final long linePosition = getPosition();
        byte[] cacheBuff = new byte[3];
        int read = this.readBytes(cacheBuff);
        if (read == 3 && ((cacheBuff[0] & 0xFF) == '\r' && (cacheBuff[1] & 0xFF) == '\n' && (cacheBuff[2] & 0xFF) == '/'
                || (cacheBuff[0] & 0xFF) == '\r' && (cacheBuff[1] & 0xFF) == '/')) {
            slashOpenBrackets = 0;
        }
        if (read > 0) {
            setPosition(linePosition);
        }
        return slashOpenBrackets;
    }

    /**
     * The opening '<' has already been consumed. The hex digits are collected as text and not
     * decoded here, and whitespace between them is skipped. Example: "<48 65>" gives "4865".
     */
    private StringOperand readHexString() {
        MessageBuilder sb = new MessageBuilder();
        while (true) {
            int carr = readByte();
            if (isHexDigit(carr)) {
                sb.append((char) carr);
                continue;
            }
            if (carr == '>') {
                break;
            }
            if (carr < 0) {
                throw new IOException("Missing closing bracket for hex string. Reached EOS");
            }
            if (carr != ' ' && carr != '\n' && carr != '\t' && carr != '\r' && carr != '\b' && carr != '\f') {
                // invalid character: drop an unpaired digit and skip to the closing bracket
                if (sb.length() % 2 != 0) {
                    // Example: for "<4g6>", the 'g' makes the single digit "4" unpaired, so it is
                    // removed, the rest is skipped to '>', and the result is empty.
                    sb.remove(sb.length() - 1, 1);
                }
                int skipped;
                do {
                    skipped = readByte();
                } while (skipped != '>' && skipped >= 0);
                if (skipped < 0) {
                    throw new IOException("Missing closing bracket for hex string. Reached EOS");
                }
                break;
            }
        }
        StringOperand retVal = StringOperand.of(sb.toString());
        return retVal;
    }

    // Reads raw bytes up to an "endstream" or "endobj" marker and leaves the position at the marker.
    public final List<Byte> readStreamBytes() {
        List<Byte> destination = new List<Byte>();
        byte[] terminalendstream = endstreamMarker;
        int charPos = 0;
        while (true) {
            // The first charPos bytes of the buffer hold a carried partial marker, and the new
            // data is read in after them.
            int readinBuff = readBlock(buffer, charPos, LEXER_BLOCK_CAPACITY - charPos);
            if (readinBuff <= 0) {
                return destination;
            }
            int endCount = readinBuff + charPos;
            // The skip-ahead below is tried only while charPos + 5 stays before this bound.
            int lLastCheckPos = endCount - 5;
            int terminalMatch = charPos;
            for (; charPos < endCount; charPos++) {
                int aheadPos = charPos + 5;
                // Skipping ahead is tried only when no partial match is in progress.
                if (terminalMatch == 0 && aheadPos < lLastCheckPos) {
                    int nCurChar = buffer[aheadPos] & 0xFF;
                    // all marker letters lie in 'a'..'t'; skip ahead when the byte there is outside
                    if (nCurChar > 116 || nCurChar < 97) {
                        // Any marker starting at one of the positions charPos..aheadPos would
                        // include that byte, so none can match there, and the loop's increment
                        // resumes at aheadPos + 1.
                        charPos = aheadPos;
                        continue;
                    }
                }
                byte curChar = buffer[charPos];
                if (curChar == terminalendstream[terminalMatch]) {
                    terminalMatch++;
                    if (terminalMatch == terminalendstream.length) {
                        ++charPos;
                        break;
                    }
                } else {
                    // Three matched bytes are "end", which both markers share, so a mismatch there
                    // may be the 'o' of "endobj".
                    if (terminalMatch == 3) {
                        terminalendstream = endobjMarker;
                        if (curChar == terminalendstream[terminalMatch]) {
                            ++terminalMatch;
                            continue;
                        }
                    }
                    // Restarts the match from the mismatched byte. An 'e' counts as one matched
                    // byte. An 'n' after seven matched bytes ("endstre") counts as two, because
                    // the trailing 'e' plus this 'n' form "en".
                    terminalMatch = curChar == 101 ? 1 : curChar == 110 && terminalMatch == 7 ? 2 : 0;
                    terminalendstream = endstreamMarker;
                }
            }
            // Everything before a partial or complete marker goes to the output. Example: a block
            // "abc\nendstream" with a full match ends with charPos 13 and terminalMatch 9, so 4
            // bytes are copied.
            int bytes2Transfer = AngleConverter.max(0, charPos - terminalMatch);
            if (bytes2Transfer > 0) {
                byte[] byAdd = new byte[bytes2Transfer];
                ArrayHelper.copy(ArrayHelper.box(buffer), 0, ArrayHelper.box(byAdd), 0, bytes2Transfer);
                destination.addRange(ArrayHelper.toByteList(ArrayHelper.box(byAdd)));
            }
            if (terminalMatch == terminalendstream.length) {
                // Buffer index i sits at position getPosition() - endCount + i, so this moves the
                // position to index bytes2Transfer, the first byte of the marker. In the example
                // above that is 4 bytes after the block start, on the 'e'.
                setPosition(getPosition() - (endCount - bytes2Transfer));
                return destination;
            }
            // keep the partially matched marker at the start of the buffer for the next block
            ArrayHelper.copy(ArrayHelper.box(terminalendstream), 0, ArrayHelper.box(buffer), 0, terminalMatch);
            // The next read fills the buffer after the kept marker bytes, and scanning resumes
            // right after them.
            charPos = terminalMatch;
        }
    }

    public final long readLong() {
        return parseLong();
    }

    public final int readInt() {
        return parseInt();
    }

    // endregion

    // region " Lifecycle "
    @Override
    public final void dispose() {
        // Disposing the lexer also disposes its source stream.
        if (source == null) {
            return;
        }

        source.dispose();
    }
}
