/*
 * Tests one bit: index 3 builds mask 8, then checks data for it.
 */
package com.aspose.slides.internal.bits;

public class BitFlags {
    public static boolean isBitSet(short data, int index) {
        int mask = 1 << index;
        return (data & mask) == mask;
    }
}
