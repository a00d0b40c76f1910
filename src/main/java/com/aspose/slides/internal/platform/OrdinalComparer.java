/*
 * Provides a single shared comparator that orders strings with StringHelper.compareOrdinal.
 * compare casts both arguments to String, so any other type throws ClassCastException.
 */
package com.aspose.slides.internal.platform;

import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

public class OrdinalComparer implements Comparator {

    public static final Comparator<String> instance = new OrdinalComparer();

    private OrdinalComparer() {
    }

    @Override
    public int compare(Object a, Object b) {
        return compareOrdinal((String) a, (String) b);
    }

    public final int compareOrdinal(String a, String b) {
        return StringHelper.compareOrdinal(a, b);
    }
}
