/*
 * Static byte and int array helpers: a naive sub-array search, a binary search returning an
 * insertion code, and a byte prefix comparison.
 */
package com.aspose.slides.internal.platform;

public class ArraySearch {

    public static final byte[] emptyBytes = new byte[0];

    public static int indexOf(byte[] array, int index, int count, byte[] value) {
        // The search end is capped at the array length, so a count that overshoots the array does
        // not read past it.
        int lenArray = Math.min(array.length, index + count);
        int lenValue = value.length;

        // The last start tried is lenArray - lenValue, so a match must fit completely; an empty
        // value matches at index.
        for (int io = index, lio = lenArray - lenValue; io <= lio; io++) {
            int iv = 0;
            while (iv < lenValue && array[io + iv] == value[iv]) iv++;
            if (iv == lenValue) {
                return io;
            }
        }

        return -1;
    }

    public static int binarySearch(int[] array, int index, int length, int value) {
        int lo = index;
        int hi = index + length - 1;
        while (lo <= hi) {
            // Addition binds tighter than the shift, so this is (lo + hi) / 2.
            int i = lo + hi >> 1;
            int c = array[i];
            if (c == value) return i;
            if (c < value) lo = i + 1;
            else hi = i - 1;
        }
        // A miss returns the complement of the insertion point, which is always negative;
        // searching 6 in [2,5,9] ends with lo=2 and returns -3.
        return ~lo;
    }

    /**
     * Only the first len bytes are compared, so both arrays must hold at least len bytes.
     */
    public static boolean equalsPrefix(byte[] val1, byte[] val2, int len) {
        for (int i = 0; i < len; i++)
            if ((val1[i] & 0xFF) != (val2[i] & 0xFF))
                return false;

        return true;
    }
}
