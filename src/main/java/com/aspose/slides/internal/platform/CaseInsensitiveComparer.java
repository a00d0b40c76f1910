/*
 * Provides a single shared comparator that orders strings ignoring case. Pairs of ASCII characters
 * are folded by clearing the lowercase bit, and other differing characters are compared through
 * CharCase upper- and then lower-casing. A shared prefix is settled by length.
 */
package com.aspose.slides.internal.platform;

import com.aspose.slides.internal.text3.CharCase;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

public class CaseInsensitiveComparer implements Comparator {

    /**
     * The constructor is private, so this field is the only instance.
     */
    public static final Comparator<String> instance = new CaseInsensitiveComparer();

    private CaseInsensitiveComparer() {
    }

    @Override
    public int compare(Object first, Object second) {
        return compareIgnoreCase((String) first, (String) second);
    }

    public final int compareIgnoreCase(String strA, String strB) {
        // Two equal strings, including two nulls, compare as 0; after that, null sorts before any
        // non-null string.
        if (StringHelper.areEqual(strA, strB)) return 0;
        if (strA == null) return -1;
        if (strB == null) return 1;
        int len1 = strA.length();
        int len2 = strB.length();
        int n;
        for (int i = 0, j = 0; i < len1 && j < len2; i++, j++) {
            int a = strA.charAt(i);
            int b = strB.charAt(j);
            // OR-ing the two codes is at most 127 only when both characters are ASCII.
            if ((a | b) <= 127) {
                // XOR with 0x20 maps 'a'..'z' to 'A'..'Z', so 'a' (to 65) sorts before '_' (95),
                // giving -30.
                if (a >= 97 && a <= 122) a ^= 0x20;
                if (b >= 97 && b <= 122) b ^= 0x20;
                n = a - b;
                if (n != 0) return n;
            } else if (a != b) {
                // Non-ASCII characters are compared after upper-casing, then after lower-casing
                // those results; they count as different only if both steps still differ.
                a = CharCase.toUpper((char) a);
                b = CharCase.toUpper((char) b);
                if (a != b) {
                    a = CharCase.toLower((char) a);
                    b = CharCase.toLower((char) b);
                    if (a != b) return (a - b);
                }
            }
        }
        // When one string is a prefix of the other, the shorter one sorts first, e.g. "ab" before
        // "ABC".
        return len1 - len2;
    }
}
