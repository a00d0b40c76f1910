/*
 * Turns bytes from the lexer held in a ParserContext into PDF values and content-stream operators.
 * All reading happens in hasNext. It skips whitespace, reads one item chosen by its first
 * character, stores it as the current object and reports whether one was found. next only returns
 * that stored object, so each item needs exactly one hasNext before its next. Arrays, dictionaries
 * and references are read recursively through readObject, readArray, readDictionary and
 * readReference, and every "num gen R" reference goes through the context's shared entries map.
 * Inline images are read by readInlineImage and readInlineImageData.
 */
package com.aspose.slides.internal.pdfparser;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.cos.CosLexer;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.validation.Preconditions2;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.typeutils.TypeChecks;
import com.aspose.slides.internal.operators.OperatorContext;
import com.aspose.slides.internal.pdfname.BooleanVariant;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.ResourceValue;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.ms.System.CharUtils;
import com.aspose.slides.ms.System.StringHelper;

public class PdfObjectParser implements IGenericEnumerator<Object>
{
    /**
     * Item read by the most recent hasNext call; it is set to null once the lexer reaches end of
     * input.
     */
    private Object current;
    /**
     * Scratch space for the lookahead in isValidContentStream; its length of 10 is also the
     * full-buffer size that method tests for.
     */
    private final byte[] buffer = new byte[10];
    /**
     * Supplies the lexer that every read method advances and the entries map that gives each
     * object id one reference instance.
     */
    private final ParserContext context;


    public PdfObjectParser(ParserContext context) {
        this.context = context;
    }


    /**
     * Reads one value of an object body, chosen by its first non-whitespace character; null means
     * nothing was read, and callers rely on that.
     */
    private Operand readObject() {
        context.getLexer().skipWhitespace();
        Operand res = null;
        char ch = context.getLexer().peekChar();
        if (ch == -1)
            return null;

        switch (ch) {
            case '[':
                res = readArray();
                break;
            // Peeks one byte past '<' and then steps back, so readDictionary or readLiteralString
            // starts at the opening '<'.
            case '<':
                context.getLexer().readByte();
                char next = context.getLexer().peekChar();
                context.getLexer().unreadByte();
                if (next == '<') {
                    res = readDictionary();
                    context.getLexer().skipWhitespace();
                    break;
                }
                // Not a dictionary: read it as a string
            case '(':
                res = context.getLexer().readLiteralString();
                break;
            case '/':
                res = context.getLexer().readName();
                break;
            // The 5-character token must be exactly false; unlike in hasNext, any other text fails
            // the state check instead of becoming an operator.
            case 'f':
                String str = context.getLexer().readToken(5);
                if ("false".equals(str)) res = BooleanVariant.ofFalse();
                Preconditions2.checkState("false".equals(str));
                break;
            case 't':
                str = context.getLexer().readToken(4);
                if ("true".equals(str)) res = BooleanVariant.ofTrue();
                Preconditions2.checkState("true".equals(str));

                break;
            // A lone R consumes one byte and becomes a reference without an id; readArray replaces
            // it with a real reference built from the two numbers before it.
            case 'R':
                context.getLexer().readByte();
                res = new ResourceValue(null);
                break;
            // readRegular reads the whole word, so only the exact word null passes the check.
            case 'n':
                str = context.getLexer().readRegular();
                Preconditions2.checkArgument("null".equals(str), "'nul' string is expected");
                res = Operand.nullValue();
                break;

            case '\uffff':
                return null;

            default:
                if (CharUtils.isDigit(ch) || ch == '-' || ch == '+' || ch == '.') {
                    res = readNumber();
                    break;
                }
                // Any other word is a keyword: the saved position lets endobj or endstream be left
                // unread for the enclosing reader, while other keywords are consumed and yield
                // null.
                long pos = context.getLexer().getPosition();
                String dir = context.getLexer().readRegular();
                Preconditions2.checkArgument(!StringHelper.isNullOrEmpty(dir), "Unknown dir object ");
                if ("endobj".equals(dir) || "endstream".equals(dir)) {
                    context.getLexer().setPosition(pos);
                    return res;
                }
                break;

        }

        return res;
    }

    /**
     * Reads '[' ... ']' into a VariantList, merging each "num gen R" triple into one item; for
     * example [1 0 R 5] yields a reference to object 1 generation 0 followed by the number 5.
     */
    private VariantList readArray() {
        char b = (char) context.getLexer().readByte();
        Preconditions2.checkArgument(b == '[', StringHelper.format("expected='[' actual='{0}'", b));
        VariantList array = new VariantList();
        while (true) {
            context.getLexer().skipWhitespace();
            char ch = context.getLexer().peekChar();
            // Stops at ']' or at a zero or end-of-input character, leaving the closing byte for
            // after the loop.
            if (ch <= 0 || ch == (char) -1 || ch == ']') break;
            Operand o = readObject();

            // "num gen R" inside an array: replace the two preceding numbers with a reference
            if (TypeChecks.isInstance(o, ResourceValue.class)) {


                // The R has already been read, so the two items before it must both be numbers; if
                // only the last one is, that number is still removed and the R is dropped.
                Operand gen = array.getItem(array.size() - 1);
                if (TypeChecks.isInstance(gen, NumericVariant.class)) {
                    NumericVariant generation = TypeChecks.cast(gen, NumericVariant.class);
                    array.removeAt(array.size() - 1);

                    Operand num = array.getItem(array.size() - 1);
                    if (TypeChecks.isInstance(num, NumericVariant.class)) {
                        NumericVariant number = TypeChecks.cast(num, NumericVariant.class);
                        array.removeAt(array.size() - 1);
                        o = getReference(number.toInt(), generation.toInt());
                    } else {
                        o = null;
                    }
                } else {
                    o = null;
                }
            }

            // On null the next keyword is read; endobj or endstream end an unclosed array early,
            // and for any other word the loop goes on.
            if (o == null) {
                String str = context.getLexer().readKeyword();
                if ("endobj".equals(str) || "endstream".equals(str))
                    return array;
            } else {
                array.add(o);
            }
        }

        // Consumes the closing ']' and the whitespace after it.
        context.getLexer().readByte();
        context.getLexer().skipWhitespace();


        return array;
    }

    /**
     * Collects digits, signs, dots and exponent letters into text and parses it, so 1.5e3 is read
     * whole; the byte that ends the number is pushed back for the next read.
     */
    private NumericVariant readNumber() {
        MessageBuilder sb = new MessageBuilder();
        while (true) {
            char c = (char) context.getLexer().readByte();
            if (!CharUtils.isDigit(c) && c != '-' && c != '+' && c != '.' && c != 'E' && c != 'e') {
                if (c != -1) context.getLexer().unreadByte();
                break;
            }
            sb.append(c);
        }
        return NumericVariant.parseFloat(sb.toString());
    }

    /**
     * Returns the single ResourceValue for an object number and generation, creating and
     * registering it in the context's entries on first use, so every occurrence of 3 0 R maps to
     * the same instance.
     */
    private ResourceValue getReference(long idx, int gen) {
        LongPair objectId = new LongPair(idx, gen);
        if (context.getEntries().containsKey(objectId)) return (ResourceValue) context.getEntries().get_Item(objectId);
        ResourceValue reference = new ResourceValue(idx, gen);
        context.getEntries().addItem(objectId, reference);
        return reference;
    }

    /**
     * Reads an operator word starting with B; only BI starts an inline image, and any other word,
     * such as BT, is returned as a plain operator.
     */
    private Object readInlineImage() {
        String contextname = context.getLexer().readRegular();
        OperatorContext op = OperatorContext.create(contextname);
        if ("BI".equals(contextname)) {
            VariantMap dict = new VariantMap();
            op.setDictionary(dict);
            // The image dictionary is read through this parser's own hasNext and next, pairing
            // each name with the item after it until a non-name arrives; for BI /W 4 /H 2 ID the
            // pairs are W=4 and H=2.
            Object obj = hasNext() ? next() : null;
            while (TypeChecks.isInstance(obj, PdfName.class)) {
                PdfName name = (PdfName) (Object) obj;
                obj = hasNext() ? next() : null;
                Operand opVal = (Operand) (Object) obj;
                dict.setItem(name, opVal);
                obj = hasNext() ? next() : null;
            }

            // The item that ends the dictionary is normally the ID operator from
            // readInlineImageData, whose bytes become this operator's data; otherwise the image
            // has no data.
            if (TypeChecks.isInstance(obj, OperatorContext.class)) {
                op.setData(((OperatorContext) (Object) obj).getData());
            }
            return op;
        }
        return op;
    }

    /**
     * Accepts digits and at most one dot after the first character, so 12.5.3 reads 12.5 and
     * leaves .3 for the next call; a minus after the first character is consumed but left out of
     * the text, and exponent letters end the number.
     */
    private Object readSignedNumber(char first) {
        MessageBuilder sb = new MessageBuilder();
        sb.append(first);
        // Consumes the first character, which is already in the text.
        context.getLexer().readByte();
        if (first == '-') {
            // Tolerates a doubled minus sign, e.g. --00550.00000
            char c = context.getLexer().peekChar();
            if (c == first) {
                context.getLexer().readByte();
            }
        }
        boolean dotAllowed = first != '.';
        while (true) {
            char ch = context.getLexer().peekChar();
            if (CharUtils.isDigit(ch) || (dotAllowed && ch == '.') || ch == '-') {
                if (ch != '-') sb.append(ch);
                context.getLexer().readByte();
                if (dotAllowed && ch == '.') dotAllowed = false;
                continue;
            }

            break;
        }

        return NumericVariant.parseFloat(sb.toString());
    }

    /**
     * Reads one /Key value pair into dict; readReference turns num gen R into a reference.
     */
    private void readDictionaryEntry(VariantMap dict) {

        PdfName name = context.getLexer().readName();
        Operand value = readReference();
        context.getLexer().skipWhitespace();

        // A following def word is skipped; any other word starting with d is stepped back over so
        // the dictionary loop sees it again.
        if (context.getLexer().peekChar() == 'd') {
            String rdef = context.getLexer().readRegular();
            if ((rdef == null || "def".equals(rdef))) {
                context.getLexer().skipWhitespace();
            } else {
                context.getLexer().setPosition(context.getLexer().getPosition() - rdef.length());
            }
        }

        // Keys whose value reads as null are left out of the dictionary.
        if (value != null)
            dict.addItem3(name, value);
    }


    /**
     * Does nothing; the lexer in the context is not disposed here.
     */
    @Override
    public final void dispose() {

    }

    /**
     * Unlike readObject, words that are not values become OperatorContext operators here, for
     * example f, n or RG, and a stray ']' is consumed and returned as a null operand.
     */
    @Override
    public final boolean hasNext() {
        context.getLexer().skipWhitespace();
        // Clearing the current item makes a following next return null.
        if (context.getLexer().isEof()) {
            setCurrent(null);
            return false;
        }

        Object obj;
        char ch = context.getLexer().peekChar();

        switch (ch) {
            case '/':
                obj = context.getLexer().readName();
                break;

            // (...)
            case '(':
                obj = context.getLexer().readLiteralString();
                break;


            // Words starting with f or t are read with the length of false or true; any other text
            // becomes an operator.
            case 'f':
                String str = context.getLexer().readToken(5);
                if ("false".equals(str)) obj = BooleanVariant.ofFalse();
                else obj = OperatorContext.create(str);
                break;

            case 't':
                str = context.getLexer().readToken(4);
                if ("true".equals(str)) obj = BooleanVariant.ofTrue();
                else obj = OperatorContext.create(str);
                break;

            case 'n':
                str = context.getLexer().readRegular();
                if ("null".equals(str))
                    obj = Operand.nullValue();
                else
                    obj = OperatorContext.create(str);
                break;

            // [...]
            case '[':
                obj = readArray();
                break;
            case ']':
                context.getLexer().readByte();
                obj = Operand.nullValue();
                break;

            // <...>
            case '<':
                context.getLexer().readByte();
                char next = context.getLexer().peekChar();
                context.getLexer().unreadByte();
                if (next == '<') {
                    VariantMap dict = readDictionary();
                    obj = dict;
                }
                else {
                    obj = context.getLexer().readLiteralString();
                }
                break;

            // R
            case 'R':
                // A lone R becomes a reference placeholder; longer words such as RG are operators.
                String contextname = context.getLexer().readRegular();
                if ("R".equals(contextname)) {
                    obj = new ResourceValue(null);
                }
                else {
                    obj = OperatorContext.create(contextname);
                }
                break;

            case 'B':
                obj = readInlineImage();
                break;
            case 'I':
                obj = readInlineImageData();
                break;

            default:
                if (ch >= '0' && ch <= '9' || ch == '-' || ch == '+' || ch == '.') {
                    obj = readSignedNumber(ch);
                }
                else {
                    String token = readToken();
                    if (StringHelper.trim(token).length() > 0)
                        obj = OperatorContext.create(token);
                    else {
                        // Empty token: the current object is left unchanged
                        return next() != null;
                    }
                }
        }

        setCurrent(obj);

        obj = next();
        return obj != null;
    }

    @Override
    public final Object next() {
        return current;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Restarting is not supported and always throws.
     */
    @Override
    public final void reset() {
        throw new NotSupportedException();
    }

    /**
     * Looks ahead up to 10 bytes after a candidate EI, then rewinds, to tell whether the text
     * there looks like content-stream syntax, so image data that happens to contain EI stays data;
     * returns true when nothing is left to read.
     */
    private boolean isValidContentStream(CosLexer context) {
        int result = context.readBytes(buffer);
        boolean isOk = true;
        if (result > 0) {
            int startPos = -1;
            int endPos = -1;

            for (int i = 0; i < result; i++) {
                int b = ((buffer[i]) & 0xff);
                // Control bytes other than NUL, tab, line feed and carriage return mark binary
                // data, so the candidate is rejected; form feed is rejected too.
                if (((b != 0 && b < 9) || (b > 10 && (b < 32) && b != 13))) {
                    isOk = false;
                    break;
                }
                // startPos marks the first non-whitespace byte and endPos the first whitespace
                // after it, delimiting the first word; for \nQ\n these are 1 and 2, giving Q.
                if (startPos == -1 && b != 0 && b != 9 && b != 32 && b != 10 && b != 13)
                    startPos = i;
                else if (startPos != -1 && endPos == -1 && (b == 0 || b == 9 || b == 32 || b == 10 || b == 13))
                    endPos = i;
            }
            // Only the operators 'Q', 'EMC' or 'S' are accepted after the data
            if (isOk) {
                if (endPos != -1 && startPos != -1) {
                    String op = StringHelper.substring(Encoding.getAscii().getString(buffer), startPos, endPos - startPos);

                    if (!"Q".equals(op) && !"EMC".equals(op) && !"S".equals(op))
                        isOk = false;
                }

                // A full buffer with a token longer than 3 characters is not an operator
                if (result == 10) {
                    // A word running to the end of a full buffer is measured up to byte 10, so 10
                    // letters from position 0 give length 10 and are rejected, while an unfinished
                    // word in a shorter final read passes.
                    if (startPos != -1 && endPos == -1)
                        endPos = 10;

                    if (endPos != -1 && startPos != -1 && (endPos - startPos) > 3)
                        isOk = false;

                }
            }

            // Rewinds by the bytes read so the lexer is back where it was before the check.
            context.rewind(result);
            return isOk;
        }
        return isOk;

    }

    /**
     * Reads an operator word after skipping whitespace, stopping before whitespace, a close
     * bracket, '[', '<', '(', '/' or a digit, or at end of input.
     */
    private String readToken() {

        context.getLexer().skipWhitespace();
        MessageBuilder word = new MessageBuilder(4);
        int ic = context.getLexer().peekByte();

        while (ic != -1 && !CosLexer.isWhitespace(ic) && !CosLexer.isCloseBracket(ic) &&
                ic != '[' &&
                ic != '<' &&
                ic != (int) '(' &&
                ic != '/' &&
                (ic < '0' || ic > '9')) {

            char c = (char) context.getLexer().readByte();
            ic = context.getLexer().peekByte();
            word.append(c);
            // Digits normally end a word, so the d0 and d1 operators are kept whole here; the byte
            // after the digit is also consumed and becomes the next stop test.
            if (c == 'd' && (ic == '0' || ic == '1')) {
                word.append((char) context.getLexer().readByte());
                ic = context.getLexer().readByte();
            }

        }
        return word.toString();
    }

    /**
     * Reads the two bytes ID, then copies raw bytes up to an EI marker and returns them as the
     * data of an ID operator.
     */
    private Object readInlineImageData() {
        String operator = StringHelper.concat(CharUtils.charToString((char)context.getLexer().readByte()),
                (char)context.getLexer().readByte());
        if (!"ID".equals(operator))
            throw new IOException(StringHelper.format("Expected operator is 'ID', but actual='{0}' at stream position {1}", operator, context.getLexer().getPosition()));
        MemoryStream reader = new MemoryStream();
        int a, b;
        char c;

        // Exactly one whitespace byte after ID is skipped; any further bytes belong to the data.
        if (CosLexer.isWhitespace(context.getLexer().peekChar())) {
            context.getLexer().readByte();
        }
        // a and b form a two-byte window: each step writes a and shifts in one new byte, so EI
        // counts only when it fills the window, is followed by a space or line break and passes
        // isValidContentStream; an EI followed by a space and binary bytes is copied as data.
        a = context.getLexer().readByte();
        b = context.getLexer().readByte();
        c = context.getLexer().peekChar();
        // Copy bytes until "EI" followed by whitespace and a valid content stream continuation
        while (!(a == 'E' && b == 'I' && CosLexer.isLineOrSpace(c) && isValidContentStream(context.getLexer())) && !context.getLexer().isEof()) {
            reader.writeByte((byte)a);
            a = b;
            b = context.getLexer().readByte();
            c = context.getLexer().peekChar();
        }

        // When the marker is found, EI is still in the window and unwritten, so it is consumed but
        // not part of the data.
        OperatorContext operatorContext = OperatorContext.create("ID");
        operatorContext.setData(reader.toArray());
        return operatorContext;
    }

    /**
     * Reads << ... >> entries until '>' is seen; any byte other than '/' or '>' starts a skip, and
     * if that reaches endstream, endobj or end of input, the entries read so far are returned
     * without the closing >>.
     */
    private VariantMap readDictionary() {
        char b = (char) context.getLexer().readByte();
        Preconditions2.checkArgument(b == '<', "Dictionary should start from <<");
        b = (char) context.getLexer().readByte();
        Preconditions2.checkArgument(b == '<', "Dictionary should start from <<");
        context.getLexer().skipWhitespace();

        char ch;
        VariantMap dict = new VariantMap();
        boolean finish = false;
        while (!finish) {
            context.getLexer().skipWhitespace();
            ch = context.getLexer().peekChar();

            switch (ch) {
                case '>':
                    finish = true;
                    break;
                case '/':
                    readDictionaryEntry(dict);
                    break;
                default:
                    if (skipToEndStream())
                        return dict;
            }
        }

        // Both closing bytes must be '>'; the loop stopped just before the first.
        b = (char) context.getLexer().readByte();
        Preconditions2.checkState(b == '>');
        b = (char) context.getLexer().readByte();
        Preconditions2.checkState(b == '>');

        return dict;
    }

    /**
     * Scans ahead for '/', '>' or an end keyword; returns true with the keyword consumed at
     * endstream, endobj or end of input, and false after pushing back the '/' or '>' so the
     * dictionary loop resumes there.
     */
    private boolean skipToEndStream() {
        int c;
        while (true) {
            c = context.getLexer().readByte();
            if (c == -1 || c == '/' || c == '>') {
                break;
            }
            // Matches end, then stream or obj, one byte at a time; bytes read during a partial
            // match are not pushed back.
            if (c == 'e') {
                int next = context.getLexer().readByte();
                if (next == 'n') {
                    int next2 = context.getLexer().readByte();
                    if (next2 == 'd') {

                        int next3 = context.getLexer().readByte();
                        boolean fInd = false;
                        if (next3 == 's') {

                            if (context.getLexer().readByte() == 't' && context.getLexer().readByte() == 'r' &&
                                    context.getLexer().readByte() == 'e' && context.getLexer().readByte() == 'a' &&
                                    context.getLexer().readByte() == 'm') {
                                fInd = true;
                            }

                        }
                        boolean fnOb = false;
                        if (!fInd && next3 == 'o' && context.getLexer().readByte() == 'b' &&
                                context.getLexer().readByte() == 'j') {
                            fnOb = true;
                        }
                        if (fInd || fnOb)
                            return true;
                    }
                }
            }
        }

        if (c == -1) return true;

        context.getLexer().unreadByte();
        return false;
    }

    /**
     * Reads a dictionary value; if another number follows, the value is read as num gen R, so
     * /Pages 3 0 R becomes a reference to object 3 generation 0, while /Count 3 /Kids keeps 3 as a
     * number; a missing R fails the state check.
     */
    private Operand readReference() {
        Operand num = readObject();
        context.getLexer().skipWhitespace();
        char ch = context.getLexer().peekChar();
        if (ch >= '0' && ch <= '9') {
            Operand gen = readObject();
            context.getLexer().skipWhitespace();
            char b = (char) context.getLexer().readByte();
            Preconditions2.checkState(b == 'R');
            num = getReference(((NumericVariant) num).toInt(), ((NumericVariant) gen).toInt());
        }
        return num;
    }

    private void setCurrent(Object current) {
        this.current = current;
    }
}
