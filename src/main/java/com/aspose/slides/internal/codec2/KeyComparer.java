/*
 * Orders KeyValuePair entries by their String keys through a TextComparer, with shared ascending
 * and descending instances created when the class loads.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.ms.System.TextComparer;

import java.util.Comparator;

public class KeyComparer<TValue> implements Comparator {
    public static final KeyComparer ascending;
    public static final KeyComparer descending;
    private TextComparer comparer;

    private KeyComparer(TextComparer comparer) {
        this.comparer = comparer;
    }

    @Override
    public int compare(Object x, Object y) {
        // The raw Comparator casts both arguments, so anything that is not a KeyValuePair throws
        // ClassCastException; values are never compared.
        return this.compareKeys((KeyValuePair)x, (KeyValuePair)y);
    }

    public final int compareKeys(KeyValuePair<String, TValue> x, KeyValuePair<String, TValue> y) {
        return this.comparer.compare(x.getKey(), y.getKey());
    }

    static {
        ascending = new KeyComparer(TextComparer.ascending());
        descending = new KeyComparer(TextComparer.descending());
    }
}
