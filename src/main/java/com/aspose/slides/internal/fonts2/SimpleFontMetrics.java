/*
 * Metrics and text decoding for single-byte fonts, and the base for the composite kinds. Each
 * constructor runs init, which reads the ToUnicode map and builds a 256-entry char table from the
 * encoding, ToUnicode and differences maps. decodeChar and decodeText turn bytes into text through
 * ToUnicode first and that table second. Widths are cached per code, while average width and
 * height are computed lazily behind sentinel values.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.internal.cos.Rectangle;
import com.aspose.slides.internal.cmap.ToUnicodeCMap;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.gradient.IntHashMap;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.fontprograms.FontProgram;
import com.aspose.slides.internal.fontprograms.FontProgramFactory;
import com.aspose.slides.internal.fontprograms.TrueTypeFontProgram;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public abstract class SimpleFontMetrics extends ColorResource {
    public SimpleFontMetrics() {
        init();
    }

    public SimpleFontMetrics(VariantMap dict) {
        super(dict);
        init();
    }

    /**
     * Positive once computed; 0 means not computed.
     */
    private float cachedHeight;
    private ToUnicodeCMap toUnicode;
    private char[] charMap;
    private float averageWidth;
    private float offset;
    private final Dictionary<Integer, Float> widthCache = new<Integer, Float>
    Dictionary();
    /**
     * A single space byte, measured for the average width when the font has no encoding.
     */
    private final byte[] spaceBytes = {32};

    @Override
    public float getWidth(byte[] bytes, int startIndex, int length) {
        int code = readCode(bytes, startIndex, length);
        float width;
        if (!widthCache.containsKey(code)) {
            width = glyphWidth(code);
            widthCache.addItem(code, width);
        } else {
            width = widthCache.get_Item(code);
        }

        return width;
    }

    @Override
    public float getAverageWidth2() {
        if (averageWidth == -1) {
            Operand encoding = getEncoding();
            try {
                if (encoding != null) {
                    if (toUnicode != null) {
                        int code = toUnicode.getDefaultCode();
                        if (code > -1) {
                            averageWidth = glyphWidth(code);
                        }
                    }
                } else {
                    averageWidth = getWidth(spaceBytes, 0, 1);
                }


                if (averageWidth <= 0) {
                    averageWidth = computeAverageWidth();
                }
            } catch (RuntimeException exception) {
                averageWidth = 250;
            }
        }

        return averageWidth;
    }

    @Override
    public String decodeText(byte[] bytes, int startIndex, int length) {
        MessageBuilder result = new MessageBuilder();
        String resultChar = StringHelper.Empty;
        if (getUnicodeMapper() != null) {
            int code = readCode(bytes, startIndex, length);
            resultChar = getUnicodeMapper().map(code);
        }

        if (StringHelper.isNullOrEmpty(resultChar)) {
            for (int i = startIndex; i < startIndex + length; i++) {
                String temp = decodeChar(bytes, i, 1);
                // a byte without a mapping may start a two-byte code
                if (temp == null) {
                    if (i < startIndex + length - 1) {
                        temp = decodeChar(bytes, i, 2);
                        i++;
                    }
                }

                if (temp != null) {
                    result.append(temp);
                }
            }

            resultChar = result.toString();
        }

        return resultChar;
    }

    @Override
    protected void loadEncoding() {
        Operand fontProgram = getFontFile();
        FontProgram fp = null;
        if (fontProgram != null) {
            try {
                if (TypeChecks.isInstance(fontProgram, PdfName.class)) {
                    PdfName name = null;
                    String fileName = null;
                    if (toUnicode == null) {
                        name = (PdfName) fontProgram;
                        fileName = name.getName();
                    }

                    if (toUnicode == null && fileName != null) {
                        fp = FontProgramFactory.INSTANCE.create(name);
                    }
                } else if (TypeChecks.isInstance(fontProgram, VariantMap.class)) {
                    fp = new TrueTypeFontProgram((VariantMap) fontProgram);
                }
            } catch (IOException ignored) {
            }
        }

        setFontProgram(fp);
    }

    @Override
    public float getFontHeight(byte[] bytes, int startIndex, int length) {
        float height = 0;
        if (cachedHeight > 0) {
            return cachedHeight;
        }

        FontDescriptor fontDescriptor = getFontDescriptor();
        if (fontDescriptor == null) {
            return height;
        }

        Rectangle bbox = fontDescriptor.getBBox();
        if (bbox != null) {
            height = bbox.getHeight() / 2;
        }

        if (height == 0) {
            height = fontDescriptor.getAscent();
        }

        if (height == 0) {
            height = fontDescriptor.getHeight();
        }

        if (height == 0) {
            height = fontDescriptor.getCapHeight();
            if (height > 0) {
                height -= fontDescriptor.getDescent();
            }
        }

        cachedHeight = height;
        return height;
    }

    private void init() {
        // averageWidth starts at -1 and cachedHeight at 0 so both are computed on first use.
        averageWidth = -1;
        offset = 0;
        cachedHeight = 0;
        toUnicode = getToUnicode();
        loadCharMap();
    }

    /**
     * Layers three sources into charMap, each overriding the last: encoding codes up to 255, then
     * ToUnicode codes below 256, then differences. With no encoding codes it returns at once and
     * charMap stays null, even when ToUnicode or differences exist.
     */
    private void loadCharMap() {
        IntHashMap encoding = getEncodingMap();
        int[] sortedKeys = encoding.sortedKeys();
        if (sortedKeys.length == 0) {
            return;
        }

        charMap = new char[256];
        for (int i = 0; i < sortedKeys.length; i++) {
            if (sortedKeys[i] <= 255) {
                charMap[sortedKeys[i]] = (char) encoding.get(sortedKeys[i]);
            }
        }

        if (toUnicode != null) {
            Iterator iterator = toUnicode.getCodeToUnicode().iterator();
            try {
                while (iterator.hasNext()) {
                    KeyValuePair<Integer, Integer> key = (KeyValuePair<Integer, Integer>) iterator.next();
                    if (key.getKey() < 256) {
                        charMap[key.getKey()] = (char) key.getValue().intValue();
                    }
                }
            } finally {
                // Disposes the iterator when it supports it, even if the loop throws.
                if (TypeChecks.implementsType(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }
        }

        IntHashMap diff = getDifferences();
        if (diff != null) {
            sortedKeys = diff.sortedKeys();
            for (int i = 0; i < sortedKeys.length; i++) {
                // The differences map is read the other way round: its values are the codes used
                // as indices and its keys the characters stored.
                int key = diff.get(sortedKeys[i]);
                if (key < 256) {
                    charMap[key] = (char) sortedKeys[i];
                }
            }
        }
    }

    public final String decodeChar(byte[] bytes, int start, int length) {
        // With ToUnicode, an out-of-range span throws, and a miss returns null only for multi-byte
        // input or when there is no char table, which is what lets decodeText retry with two
        // bytes. Without ToUnicode only single bytes are accepted.
        if (toUnicode != null) {
            if (start + length > bytes.length) {
                String message = StringHelper.format("Invalid index '{0}'", start + length);
                throw new IndexOutOfRangeException(message);
            }

            String result = toUnicode.decode(bytes, start, length);
            if (result != null) {
                return result;
            }

            if (length != 1 || charMap == null) {
                return null;
            }
        }

        if (length != 1) {
            throw new ArgumentException("Multi-byte glyphs not implemented yet");
        }

        if (charMap == null) {
            return StringHelper.Empty;
        }

        // Masks the signed byte to 0..255 to index the table.
        return StringHelper.fromChars(charMap, (int) bytes[start] & 255 & 255, 1);
    }
}
