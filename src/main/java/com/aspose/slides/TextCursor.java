package com.aspose.slides;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.runtime.StructBase;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.CharClassifier;
import com.aspose.slides.ms.System.Chars;
import com.aspose.slides.ms.System.StringExtensions;

class TextCursor extends StructBase implements Comparable {
    private LineContext source;
    int portionIndex;
    int charOffset;

    public TextCursor() {
    }

    public TextCursor(LineContext context, int portionIndex, int offset) {
        source = context;
        this.portionIndex = portionIndex;
        charOffset = offset;

        while (this.portionIndex < getPortionList().getPortions().size() - 1) {
            if (getPortion() != null && getPortion().getText().length() == 0) {
                this.portionIndex++;
            } else {
                break;
            }
        }

        normalize();
    }

    public static boolean isAtOrAfter(TextCursor start, TextCursor end) {
        return start.compare(end.copy()) >= 0;
    }

    public static String sliceText(TextCursor startIter, TextCursor endIter) {
        if (TextCursor.isSamePosition(startIter, endIter)) {
            return "";
        }

        int charCount = TextCursor.distance(endIter, startIter);
        char[] buffer = new char[charCount];
        int index = 0;

        while (TextCursor.differs(startIter, endIter)) {
            char ch = startIter.currentChar();
            ch = startIter.currentChar();
            buffer[index++] = ch;
            startIter.moveNext();
        }

        return StringExtensions.fromChars(buffer);
    }

    public static int distance(TextCursor start, TextCursor end) {
        int comparison = start.compare(end.copy());
        if (comparison < 0) {
            TextCursor temp = start.copy();
            end.copyTo(start);
            temp.copyTo(end);
        }

        int distance = start.charOffset - end.charOffset;

        for (int i = end.portionIndex; i < start.portionIndex; i++) {
            LabelPortion portion = (LabelPortion) end.getPortionList().getPortions().get_Item(i);
            distance += portion.getText().length();
        }

        return comparison < 0 ? -distance : distance;
    }

    public static ValidatedText readWord(TextCursor start, TextCursor end, CharProperties prevProps) {
        TextCursor[] iterWrapper = new TextCursor[]{start};

        ValidatedText word = TextCursor.readWordUntil(iterWrapper, end.copy(), prevProps);
        iterWrapper[0].copyTo(start);

        return word;
    }

    public static ValidatedText readWordUntil(TextCursor[] startWrapper, TextCursor end, CharProperties prevProps) {
        if (TextCursor.isSamePosition(startWrapper[0], end)) {
            return new ValidatedText("", prevProps);
        }

        TextCursor wordStart = startWrapper[0].copy();
        TextCursor wordEnd = startWrapper[0].copy();

        do {
            wordEnd.advanceBy(wordEnd.surrogateLength());
        } while (TextCursor.isWordBreak(wordEnd.copy(), startWrapper[0].copy(), end.copy(), prevProps));

        TextCursor adjustedEnd = minus(wordEnd, 1).copy();
        int spacingMode = (adjustedEnd.getSpacingMode() & 0xFF);
        if (spacingMode != 0 && (spacingMode & 1) != 0) {
            do {
                adjustedEnd.moveNext();
            } while ((adjustedEnd.getSpacingMode() & 0xFF & 1) != 0);

            plus(adjustedEnd, 1).copyTo(wordEnd);

        }

        char[] chars = new char[TextCursor.distance(wordEnd, startWrapper[0])];
        int resultIndex = 0;

        while (TextCursor.differs(startWrapper[0], wordEnd)) {
            char current = startWrapper[0].currentChar();

            if (CharClassifier.isPrefixMark(current)
                    && !CharClassifier.isStandaloneMark(startWrapper[0].currentChar())) {
                startWrapper[0].moveNext();
                if (TextCursor.isSamePosition(startWrapper[0], wordEnd)) {
                    break;
                }
                current = startWrapper[0].currentChar();
            }

            chars[resultIndex++] = current;
            startWrapper[0].moveNext();
        }

        String original = new String(chars, 0, resultIndex);
        String ligated = CharClassifier.applyLigatures(chars, resultIndex,
                wordStart.getSource().charFlags, wordStart.getGlobalIndex());

        return new ValidatedText(original, ligated, prevProps);
    }

    static TextCursor fromStart(LineContext context) {
        return new TextCursor(context, 0, 0);
    }

    public static TextCursor plus(TextCursor iterator, int n) {
        TextCursor ret = new TextCursor(iterator.source, iterator.portionIndex, iterator.charOffset + n);
        ret.normalize();
        return ret;
    }

    private static boolean isWordBreak(TextCursor current, TextCursor start, TextCursor end, CharProperties prevProps) {
        LabelPortion curPortion = current.getPortion();
        if (!((curPortion == null) || (start.getPortion() == null) || (current.getPortion().getLayout().getSpacing() == start.getPortion().getLayout().getSpacing()))) {
            return false;
        }

        boolean typeMatch = TextCursor.hasSameType(current.copy(), prevProps);
        boolean notEnd = TextCursor.differs(current, end);

        boolean spaceCheck;
        if (!prevProps.isSmallCaps()) {
            spaceCheck = (!prevProps.isSmallCaps() || prevProps.isBreakable() == Chars.isBreakable(current.currentChar()));
        } else {
            current.movePrevious();

            char prevChar = current.currentChar();
            current.moveNext();

            char currentChar = current.currentChar();

            spaceCheck = (Chars.hasPrimaryClass(prevChar) && Chars.hasSecondaryClass(prevChar))
                    == (Chars.hasPrimaryClass(currentChar) && Chars.hasSecondaryClass(currentChar));
        }

        boolean extMatch = current.isOddFlag() == prevProps.isExtended();

        boolean rtlMatch = current.hasBit1() == prevProps.isRightToLeft();

        return typeMatch && notEnd && spaceCheck && extMatch && rtlMatch;
    }

    private static boolean hasSameType(TextCursor current, CharProperties prevProps) {
        return current.getCharType() == prevProps.getCharType();
    }

    private void normalize() {
        while (charOffset < 0) {
            if (previousIndex() < portionIndex && (getPortion() != null)) {
                portionIndex--;
                charOffset += getPortion().getText().length();

            } else {
                charOffset = -1;
                break;
            }
        }

        while (getPortion() != null &&
                nextIndex() > portionIndex &&
                charOffset >= getPortion().getText().length()) {
            charOffset -= getPortion().getText().length();
            portionIndex++;
        }

        if (getPortion() != null
                && (nextIndex() <= portionIndex
                && charOffset >= getPortion().getText().length())) {
            portionIndex = getPortionList().getPortions().size() - 1;
            charOffset = getPortion().getText().length();
        }
    }

    public static boolean differs(TextCursor start, TextCursor end) {
        return !start.samePositionAs(end.copy());
    }

    static TextCursor fromEnd(LineContext context) {
        BulletParagraph paragraph = context.getParagraph();

        if (paragraph.getPortions().size() < 1) {
            return fromStart(context);
        }

        return new TextCursor(context, paragraph.getPortions().size() - 1,
                ((LabelPortion) paragraph.getPortions().get_Item(paragraph.getPortions().size() - 1)).getText().length());
    }

    public static TextCursor minus(TextCursor iterator, int n) {
        TextCursor ret = new TextCursor(iterator.source, iterator.portionIndex, iterator.charOffset - n);
        ret.normalize();

        return ret;
    }

    public static boolean isSamePosition(TextCursor start, TextCursor end) {
        return start.samePositionAs(end.copy());
    }

    public static boolean isBefore(TextCursor start, TextCursor end) {
        return start.compare(end.copy()) < 0;
    }

    public static boolean isAfter(TextCursor start, TextCursor end) {
        return start.compare(end.copy()) > 0;
    }

    private int nextIndex() {
        return getPortionList() == null || portionIndex >= getPortionList().getPortions().size() - 1
                ? portionIndex
                : portionIndex + 1;
    }

    public static boolean isAtOrBefore(TextCursor start, TextCursor end) {
        return start.compare(end.copy()) <= 0;
    }

    private int previousIndex() {
        return portionIndex > 0
                ? portionIndex - 1
                : 0;
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object toClone) {
        this.copyTo((TextCursor) toClone);
    }

    public final int surrogateLength() {
        return CharClassifier.isHighSurrogate(currentChar()) ? 2 : 1;
    }

    public final int currentCodePoint() {
        if ((surrogateLength() == 2) && charOffset >= 0 && getPortion() != null &&
                (charOffset < getPortion().getText().length() - 1)) {
            return Chars.toCodePoint(getPortion().getText().charAt(charOffset),
                    getPortion().getText().charAt(charOffset + 1));
        }
        return currentChar();
    }

    public final boolean isStart() {
        return portionIndex == 0 && charOffset == 0;
    }

    public final boolean isSpace() {
        return currentChar() == ' ';
    }

    public final int getGlobalIndex() {
        return source.portionStarts[portionIndex] + charOffset;
    }

    public final boolean isDash() {
        char current = currentChar();

        return current == '–' ||
                current == '—' ||
                current == '-';
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public int compareTo(Object obj) {
        return compare((TextCursor) obj);
    }

    public final void moveNext() {
        this.advanceBy(1);
    }

    public final int compare(TextCursor iterator) {
        if (source != iterator.source) {
            throw new Exception("iterators mismatch");
        }

        normalize();
        iterator.normalize();

        if (portionIndex == iterator.portionIndex) {
            if (charOffset == iterator.charOffset) {
                return 0;
            }

            if (charOffset < iterator.charOffset) {
                return -1;
            }

            return 1;
        }

        if (portionIndex < iterator.portionIndex) {
            return -1;
        }

        return 1;
    }

    public final BulletParagraph getPortionList() {
        return source.getParagraph();
    }

    public final void advanceBy(int n) {
        charOffset += n;
        normalize();
    }

    public final byte rawByteAt() {
        int globalIdx = source.portionStarts[portionIndex] + charOffset;
        return globalIdx < source.charFlags.length
                ? source.charFlags[globalIdx]
                : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeChecks.isInstanceOf(obj, TextCursor.class)) {
            return samePositionAs(TypeChecks.castTo(obj, TextCursor.class).copy());
        }
        return false;
    }

    public final void movePrevious() {
        retreatBy(1);
    }

    final TextCursor toStartIfEmpty() {
        return getPortionList() == null ? this : fromEnd(source);
    }

    public final LabelPortion getPortion() {
        return source.getParagraph() == null ? null : (LabelPortion) source.getParagraph().getPortions().get_Item(portionIndex);
    }

    public void copyTo(TextCursor other) {
        other.source = source;
        other.portionIndex = portionIndex;
        other.charOffset = charOffset;
    }

    public final boolean isOddFlag() {
        return (rawByteAt() & 0xFF & 1) != 0;
    }

    @Override
    public int hashCode() {
        int ret;
        ret = source.getParagraph().hashCode();
        ret += portionIndex << 16;
        ret += portionIndex >> 16;
        ret += charOffset;
        return ret;
    }

    public final LineContext getSource() {
        return source;
    }

    public final void retreatBy(int n) {
        charOffset -= n;
        normalize();
    }

    public final boolean samePositionAs(TextCursor it) {
        if (source != it.source) {
            throw new Exception("iterators mismatch");
        }

        normalize();
        it.normalize();

        return portionIndex == it.portionIndex && charOffset == it.charOffset;
    }

    public final char currentChar() {
        if (charOffset >= 0 &&
                getPortion() != null &&
                charOffset < getPortion().getText().length()) {
            return getPortion().getText().charAt(charOffset);
        }

        return '\u0000';
    }

    public final boolean hasBit1() {
        return (rawByteAt() & 0xFF & 2) != 0;
    }

    public final boolean isLetter() {
        return CharClassifier.isLetter(currentCodePoint());
    }

    final TextCursor sliceFromHere() {
        if (getPortion() == null) {
            throw new NullReferenceException("Portion couldn't be empty.");
        }

        return new TextCursor(source, portionIndex, getPortion().getText().length());
    }

    public TextCursor copy() {
        TextCursor ret = new TextCursor();
        this.copyTo(ret);
        return ret;
    }

    public final byte getSpacingMode() {
        return (byte) ((rawByteAt() & 0xFF) >> 4 & 3);
    }

    public final boolean isPunctuation() {
        return CharClassifier.isPunctuation(currentCodePoint());
    }

    public final byte getCharType() {
        return isLetter()
                ? (byte) 4
                : CharClassifier.getCharType(currentCodePoint());
    }
}
