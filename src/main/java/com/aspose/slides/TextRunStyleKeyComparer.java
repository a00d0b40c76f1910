/*
 * Supplies equality and hashing for keys that pair a TextRunStyle with a string. Styles compare on
 * seven fields: cap type, spacing, em scale, font name, rounded font size, alignment and style
 * flags. Fill, line, effects and escapement therefore do not affect the key. hashStyle and
 * stylesEqual read the same fields, so equal keys always get equal hashes.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.codec2.ArrayHelper;

class TextRunStyleKeyComparer implements IGenericEqualityComparer
{
    /**
     * Folds the seven fields in with a repeated multiply-and-add step; calling hashCode on the
     * font name throws NullPointerException when the name is null.
     */
    private int hashStyle(TextRunStyle key)
    {
        return ((((((com.aspose.slides.ms.System.HashHelper.byteHash(key.getTextCapType()) - 324743029) * 486187739
                + com.aspose.slides.ms.System.FloatFormatter.getHashCode(key.getSpacing())) * 486187739
                + com.aspose.slides.ms.System.FloatFormatter.getHashCode(key.getEmScale())) * 486187739
                + key.getFontName().hashCode()) * 486187739
                + com.aspose.slides.ms.System.ShortHelper.getHashCode(key.getFontSizeRounded())) * 486187739
                + com.aspose.slides.ms.System.HashHelper.sbyteHash(key.getAlignment())) * 486187739
                + com.aspose.slides.ms.System.HashHelper.intHash(key.getStyleFlags());
    }

    private boolean stylesEqual(TextRunStyle a, TextRunStyle b)
    {
        // Floats are compared through ArrayHelper.floatEquals and size through its rounded short,
        // matching what hashStyle hashes.
        return a.getTextCapType() == b.getTextCapType()
                && ArrayHelper.floatEquals(a.getSpacing(), b.getSpacing())
                && ArrayHelper.floatEquals(a.getEmScale(), b.getEmScale())
                && com.aspose.slides.ms.System.StringHelper.areEqual(a.getFontName(), b.getFontName())
                && a.getFontSizeRounded() == b.getFontSizeRounded()
                && a.getAlignment() == b.getAlignment()
                && a.getStyleFlags() == b.getStyleFlags();
    }

    public final int hashPair(KeyValuePair<TextRunStyle, String> pair)
    {
        // Adds one more fold step with the string's hash, so a null string throws here, while
        // pairsEqual throws InvalidOperationException for it.
        return (this.hashStyle(pair.getKey()) - 324743029) * 486187739 + pair.getValue().hashCode();
    }

    public final boolean pairsEqual(
            KeyValuePair<TextRunStyle, String> a, KeyValuePair<TextRunStyle, String> b)
    {
        // Any null key or value is rejected before comparing.
        if (a.getKey() == null || b.getKey() == null
                || a.getValue() == null || b.getValue() == null)
            throw new InvalidOperationException();

        return this.stylesEqual(a.getKey(), b.getKey())
                && com.aspose.slides.ms.System.StringHelper.areEqual(a.getValue(), b.getValue());
    }

    @Override
    public boolean equals(Object x, Object y)
    {
        // The untyped overloads fall back to plain object equality and hashCode; only equalsT and
        // hashCodeT apply the style rules.
        return com.aspose.slides.ms.System.ObjectHelper.areEqual(x, y);
    }

    @Override
    public boolean equalsT(Object obj1, Object obj2)
    {
        // The casts are unchecked; an argument that is not a KeyValuePair fails with
        // ClassCastException.
        return this.pairsEqual(
                (KeyValuePair<TextRunStyle, String>)(KeyValuePair<TextRunStyle, String>)obj1,
                (KeyValuePair<TextRunStyle, String>)(KeyValuePair<TextRunStyle, String>)obj2);
    }

    @Override
    public int hashCode(Object x) { return x.hashCode(); }

    @Override
    public int hashCodeT(Object obj) { return this.hashPair((KeyValuePair<TextRunStyle, String>)(KeyValuePair<TextRunStyle, String>)obj); }
}
