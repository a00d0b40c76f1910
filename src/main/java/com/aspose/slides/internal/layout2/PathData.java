/*
 * Packs a sequence of entries into parallel arrays. Builder.add() puts each part of an entry into
 * its own list only when that part carries a value, and records one flag byte saying which lists
 * received one; build() then turns the lists into arrays. Because the value arrays skip absent
 * parts, entry n can be located only by walking the flags from the start and advancing each array
 * where its bit is set.
 */
package com.aspose.slides.internal.layout2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.ArrayHelper;

public class PathData {
    public static class Scale {
        private int scaleX = 1;

        private int scaleY = 1;
    }

    public PathData() {

    }

    private PathData(Builder builder) {
        sizes = toFloatArray(builder.getSizes());
        xOffsets = toFloatArray(builder.getXOffsets());
        yOffsets = toFloatArray(builder.getYOffsets());
        elements = builder.getElements().toArray(new Scale[0]);
        flags = toByteArray(builder.getFlags());
    }

    private float[] sizes;

    private float[] xOffsets;

    private float[] yOffsets;

    private Scale[] elements;

    private byte[] flags;

    /**
     * Copies count boxed values into a new primitive array of the same length; an empty list
     * yields a zero-length array.
     */
    private float[] toFloatArray(List<Float> value) {
        int count = value.size();
        float[] result = new float[count];
        ArrayHelper.copy(ArrayHelper.wrap(value.toArray(new Float[count])), ArrayHelper.wrap(result), count);

        return result;
    }

    private byte[] toByteArray(List<Byte> value) {
        int count = value.size();
        byte[] result = new byte[count];
        ArrayHelper.copy(ArrayHelper.wrap(value.toArray(new Byte[count])), ArrayHelper.wrap(result), count);

        return result;
    }

    public static class Builder {
        private List<Float> sizes = new List<Float>();

        private List<Float> xOffsets = new List<Float>();

        private List<Float> yOffsets = new List<Float>();

        private List<Scale> elements = new List<Scale>();

        private List<Byte> flags = new List<Byte>();

        public final List<Float> getSizes() {
            return sizes;
        }

        public final List<Float> getXOffsets() {
            return xOffsets;
        }

        public final List<Float> getYOffsets() {
            return yOffsets;
        }

        public final List<Scale> getElements() {
            return elements;
        }

        public final List<Byte> getFlags() {
            return flags;
        }

        /**
         * A size of 0 or less stores nothing but still appends a 0 flag.
         */
        public final void addSize(float value) {
            add(null, value, 0, 0);
        }

        // Flag bits: 1 = size, 2 = x offset, 4 = y offset, 8 = element
        public final void add(Scale element, float size, float xOffset, float yOffset) {
            byte flag = 0;

            // Sizes must be strictly positive, while offsets are kept when negative; for add(null,
            // 2.5f, 0, -3), sizes gets 2.5, yOffsets gets -3 and the flag is 1 | 4 = 5.
            if (size > 0) {
                this.sizes.addItem(size);
                flag |= 1;
            }

            if (xOffset != 0) {
                this.xOffsets.addItem(xOffset);
                flag |= 2;
            }

            if (yOffset != 0) {
                this.yOffsets.addItem(yOffset);
                flag |= 4;
            }

            if (element != null) {
                this.elements.addItem(element);
                flag |= 8;
            }

            // One flag is appended per call, even when it is 0, so the flags array length equals
            // the number of add() calls.
            this.flags.addItem(flag);
        }

        public final PathData build() {
            return new PathData(this);
        }
    }
}
