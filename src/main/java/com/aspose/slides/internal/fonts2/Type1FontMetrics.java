/*
 * Metrics for Type 1 fonts that ensure a font descriptor exists, use a width of 250 for glyphs
 * without a positive width, and decode text byte by byte. applyEncoding reads the Encoding entry
 * after the base setup, choosing a base encoding by name or dictionary, or rebuilding the code
 * maps from ToUnicode when there is no Encoding.
 */
package com.aspose.slides.internal.fonts2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.cmap.ToUnicodeCMap;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class Type1FontMetrics extends SimpleFontMetrics {
    /**
     * Codes that received the fallback width; every stored value is 250.
     */
    private Dictionary<Integer, Float> extraWidths = new<Integer, Float>
    Dictionary();

    public Type1FontMetrics() {
        dictionary.setItem(PdfName.subtype(), PdfName.type1());
    }

    public Type1FontMetrics(VariantMap dict) {
        super(dict);
        initEncoding();
    }

    /**
     * Installs a new EmbeddedFontDescriptor when the dictionary gave none, so later descriptor
     * reads have an object.
     */
    private void initEncoding() {
        if (getFontDescriptor() == null) {
            setFontDescriptor(new EmbeddedFontDescriptor());
        }
    }

    @Override
    public float glyphWidth(int code) {
        // A base width of 0 or less becomes 250 and is remembered for the code.
        float width = super.glyphWidth(code);
        if (width <= 0) {
            if (extraWidths.containsKey(code)) {
                width = extraWidths.get_Item(code);
            } else {
                width = 250;
                extraWidths.addItem(code, width);
            }
        }

        return width;
    }

    @Override
    public String decodeText(byte[] bytes, int startIndex, int length) {
        MessageBuilder result = new MessageBuilder();
        String resultChar = StringHelper.Empty;

        if (StringHelper.isNullOrEmpty(resultChar)) {
            for (int i = startIndex; i < startIndex + length; i++) {
                String temp = decodeChar(bytes, i, 1);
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
    public void applyEncoding() {
        super.applyEncoding();
        Operand baseEncoding;
        Operand encoding = resolve(dictionary.tryGetRaw(PdfName.encoding()));
        if (encoding == null) {
            // Without an Encoding entry there is no base encoding; each ToUnicode pair fills both
            // maps, the reverse map unicode to code and the encoding map code to unicode.
            setBaseEncoding((PdfName) null);
            ToUnicodeCMap toUnicode = getToUnicode();
            if (toUnicode != null) {
                Iterator iterator = toUnicode.getUnicodeToCode().iterator();
                try {
                    while (iterator.hasNext()) {
                        KeyValuePair<Integer, Integer> kvPair = (KeyValuePair<Integer, Integer>) iterator.next();
                        getReverseEncodingMap().put(kvPair.getKey(), kvPair.getValue());
                        getEncodingMap().put(kvPair.getValue(), kvPair.getKey());
                    }
                } finally {
                    if (TypeChecks.implementsType(iterator, IDisposable.class)) {
                        ((IDisposable) iterator).dispose();
                    }
                }
            }
        } else if (TypeChecks.isInstance(encoding, PdfName.class)) {
            setBaseEncoding((PdfName) encoding);
        } else if (TypeChecks.isInstance(encoding, VariantMap.class)) {
            VariantMap encodingDict = (VariantMap) encoding;
            baseEncoding = resolve(
                    encodingDict.tryGetRaw(PdfName.baseEncoding()));
            // A dictionary without BaseEncoding clears the base encoding; its Differences are
            // applied either way.
            if (baseEncoding == null) {
                setBaseEncoding((PdfName) null);
            } else {
                setBaseEncoding((PdfName) baseEncoding);
            }

            applyCodeDifferences(encodingDict, null);
        }
    }
}
