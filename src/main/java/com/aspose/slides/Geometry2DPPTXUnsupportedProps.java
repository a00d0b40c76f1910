/*
 * Stores a shape geometry as arrays of adjust values, guides and related geometry items, and
 * encodes every formula operand as a single long so that formulas can be compared, stored and
 * resolved without strings. parseValue turns operand text into such a long and reserves guides for
 * scaled names. getOrAddGuide folds all-literal formulas to a constant and reuses an identical
 * guide before it appends a new one. formatValue turns a long back into text, and the resolve
 * methods turn it into a number using caller-supplied arrays of computed guide values and flags.
 * The static methods work on a guide list and name map owned by the caller, while the instance
 * arrays are what formatting and resolving index into.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.EnumBase;

class Geometry2DPPTXUnsupportedProps extends ChartElementBase {
    /**
     * Each non-zero constant is a distinct power of two, so several can be OR-ed into one byte.
     */
    public static final class GeometryRef extends EnumBase {
        public static final byte None = 0;
        public static final byte Left = 1;
        public static final byte Right = 2;
        public static final byte Top = 4;
        public static final byte Bottom = 8;
        public static final byte Calculated = 16;

        static {
            // Registers the constant names with EnumBase so that a byte value can be mapped to a
            // name and back.
            EnumBase.register(new EnumBase.Definition(GeometryRef.class, Byte.class) {
                {
                    addConstant("None", 0L);
                    addConstant("Left", 1L);
                    addConstant("Right", 2L);
                    addConstant("Top", 4L);
                    addConstant("Bottom", 8L);
                    addConstant("Calculated", 16L);
                }
            });
        }

        private GeometryRef() {
        }
    }

    private GeometryGuide[] nodes;
    private GeometryWithOffset[] elements;
    /**
     * Entry i is the text for the encoded value -27273042329601 - i; for example, "width" is
     * -27273042329602 and "bottom" is -27273042329611.
     */
    static final String[] BUILT_IN_NAMES = new String[]{"0", "width", "height", "0", "0", "0", "0", "left",
            "top", "right", "bottom"};
    /**
     * Starts empty rather than null, so indexing code sees a zero-length array on a default
     * instance.
     */
    private GeometryAdjustValue[] values = new GeometryAdjustValue[0];
    private GeometryConnection[] refs;
    private GeometryConnection2[] primarySubpaths;
    private Geometry2DPPTXUnsupportedProps parent;
    /**
     * Stays -1 for the no-argument constructor, while the full constructor sets it to 0.
     */
    private int index = -1;
    private GeometryConnection2[] secondarySubpaths;
    private GeometryPathData[] items;

    public Geometry2DPPTXUnsupportedProps() {
    }

    /**
     * The arrays are stored as given, not copied, so later changes by the caller show through the
     * getters.
     */
    public Geometry2DPPTXUnsupportedProps(GeometryAdjustValue[] gavalueArray, GeometryGuide[] ggarray,
                                          GeometryWithOffset[] gwoarray, GeometryPathData[] gpdarray, GeometryConnection[] gconnArray,
                                          GeometryConnection2 primaryGeometryPaths,
                                          GeometryConnection2 secondaryGeometryPaths) {
        this.index = 0;
        this.values = gavalueArray;
        this.elements = gwoarray;
        this.items = gpdarray;
        this.nodes = ggarray;
        this.refs = gconnArray;
        // Both subpath arrays are created only when a primary path is given, and then the
        // secondary slot is filled even if it is null. With no primary path, both fields stay
        // null.
        if (primaryGeometryPaths != null) {
            this.primarySubpaths = new GeometryConnection2[1];
            this.primarySubpaths[0] = primaryGeometryPaths;
            this.secondarySubpaths = new GeometryConnection2[1];
            this.secondarySubpaths[0] = secondaryGeometryPaths;
        }
    }

    public final GeometryAdjustValue[] getValues() {
        return values;
    }

    public final void setValues(GeometryAdjustValue[] value) {
        values = value;
    }


    public final GeometryGuide[] getNodes() {
        return nodes;
    }

    public final void setNodes(GeometryGuide[] value) {
        nodes = value;
    }

    public final GeometryWithOffset[] getElements() {
        return elements;
    }

    public final void setElements(GeometryWithOffset[] value) {
        elements = value;
    }

    public final GeometryPathData[] getItems() {
        return items;
    }

    public final void setItems(GeometryPathData[] value) {
        items = value;
    }

    public final GeometryConnection[] getRefs() {
        return refs;
    }

    public final void setRefs(GeometryConnection[] value) {
        refs = value;
    }


    public final GeometryConnection2[] getPrimarySubpaths() {
        return primarySubpaths;
    }

    public final void setPrimarySubpaths(GeometryConnection2[] value) {
        primarySubpaths = value;
    }

    public final GeometryConnection2[] getSecondarySubpaths() {
        return secondarySubpaths;
    }

    public final void setSecondarySubpaths(GeometryConnection2[] value) {
        secondarySubpaths = value;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int value) {
        index = value;
    }

    public final Geometry2DPPTXUnsupportedProps getParent() {
        return parent;
    }

    public final void setParent(Geometry2DPPTXUnsupportedProps value) {
        parent = value;
    }

    // Encoded values: [-27273042329600, 27273042316900] are literals, values below that range refer to
    // built-in names and guides, values above it refer to adjust values, Long.MAX_VALUE means empty.
    public static long getOrAddGuide(List<GeometryGuide> guideList, byte operator, long arg1, long arg2, long arg3) {
        // A literal is any value in the closed range; a guide or built-in reference lies below it
        // and an adjust value above it.
        if (arg1 >= -27273042329600L && arg1 <= 27273042316900L && arg2 >= -27273042329600L && arg2 <= 27273042316900L
                && arg3 >= -27273042329600L && arg3 <= 27273042316900L) {
            // all operands are literals, so the formula is evaluated right away
            double x = arg1;
            double y = arg2;
            double z = arg3;
            double result;
            // 2.9088820866572157e-07 converts 60000ths of a degree to radians
            switch (operator) {
                case 0:
                    result = x * y / z;
                    break;
                case 1:
                    result = x + y - z;
                    break;
                case 2:
                    result = (x + y) / z;
                    break;
                case 3:
                    return arg1 > 0L ? arg2 : arg3;
                case 4:
                    return com.aspose.slides.ms.System.MathUtils.absoluteValue(arg1);
                case 5:
                    // Result is in 60000ths of a degree; for example, atan2(1, 1) = π/4 gives
                    // about 2700000, which is 45 degrees.
                    result = com.aspose.slides.ms.System.MathUtils.atan2(y, x) / 2.9088820866572157e-07;
                    break;
                case 6:
                    result = x * com.aspose.slides.ms.System.MathUtils.cos(com.aspose.slides.ms.System.MathUtils.atan2(z, y));
                    break;
                case 7:
                    result = x * com.aspose.slides.ms.System.MathUtils.cos(y * 2.9088820866572157e-07);
                    break;
                case 8:
                    return com.aspose.slides.ms.System.MathUtils.max(arg1, arg2);
                case 9:
                    return com.aspose.slides.ms.System.MathUtils.min(arg1, arg2);
                case 10:
                    result = com.aspose.slides.ms.System.MathUtils.sqrt(x * x + y * y + z * z);
                    break;
                case 11:
                    // Clamps y into [x, z]: for example, x=10, y=5, z=20 gives 10, and x=0, y=30,
                    // z=20 gives 20.
                    if (x > y) {
                        result = x;
                    } else if (y > z) {
                        result = z;
                    } else {
                        result = y;
                    }
                    break;
                case 12:
                    result = x * com.aspose.slides.ms.System.MathUtils.sin(com.aspose.slides.ms.System.MathUtils.atan2(z, y));
                    break;
                case 13:
                    result = x * com.aspose.slides.ms.System.MathUtils.sin(y * 2.9088820866572157e-07);
                    break;
                case 14:
                    result = com.aspose.slides.ms.System.MathUtils.sqrt(x);
                    break;
                case 15:
                    result = x * com.aspose.slides.ms.System.MathUtils.tan(y * 2.9088820866572157e-07);
                    break;
                case 16:
                    result = x;
                    break;
                default:
                    result = 0.0;
                    break;
            }
            // The result is kept only if rounding shifts it by less than about 1% of its size. For
            // example, 150.4 rounds to 150 because |−0.4 / 300.4| ≈ 0.0013. A result of exactly 0,
            // or one that fails the test, yields 0.
            if (result != 0.0) {
                double rounded = com.aspose.slides.ms.System.MathUtils.round(result);
                if (com.aspose.slides.ms.System.MathUtils.abs((rounded - result) / (result + rounded)) < 0.01) {
                    return com.aspose.slides.internal.conversion.NumberConverter.toLong(rounded, 14);
                }
            }
            return 0L;
        }
        // If an operand is not a literal, the formula can still be simplified. For example, for
        // operator 0 or 1 with arg1 == arg3, x*y/x and x+y-x both reduce to y.
        if (operator != 1 && operator != 0) {
            // (x + y) / 1 with one addend zero is just the other addend.
            if (operator == 2 && arg3 == 1L) {
                if (arg1 == 0L) {
                    return arg2;
                }
                if (arg2 == 0L) {
                    return arg1;
                }
            } else if (operator == 3 && arg1 >= -27273042329600L && arg1 <= 27273042316900L) {
                return arg1 > 0L ? arg2 : arg3;
            }
        } else {
            if (arg1 == arg3) {
                return arg2;
            }
            if (arg2 == arg3) {
                return arg1;
            }
            // A zero factor makes the product zero whatever the divisor is.
            if (operator == 0 && (arg1 == 0L || arg2 == 0L)) {
                return 0L;
            }
        }
        // Reuses an existing guide with the same operator and operands. Null slots are skipped
        // because parseValue holds a slot open as null while it parses a guide's operands.
        for (int i = 0; i < guideList.size(); ++i) {
            final GeometryGuide tuple = guideList.get_Item(i);
            if (tuple != null && tuple.getOp() == operator && tuple.getA() == arg1 && tuple.getB() == arg2 &&
                    tuple.getC() == arg3)
                return guideRef(i);
        }
        // New guides are named "GT" plus their list position; for example, the fourth guide is
        // "GT3".
        guideList.addItem(new GeometryGuide(com.aspose.slides.ms.System.StringUtils.concat(
                "GT", com.aspose.slides.ms.System.Int32Utils.toString(guideList.size())), operator,
                arg1, arg2, arg3));
        return guideRef(guideList.size() - 1);
    }

    /**
     * Returns Long.MAX_VALUE for empty text and a signed literal for text made of an optional sign
     * and digits. Any other text becomes a reference: either one already in xmap, or a new
     * multiply-divide guide for the form [sign][coefficient]name[d divisor]. Text made of spaces
     * only throws, because after skipping them charAt reads past the end.
     */
    public static long parseValue(String text, Dictionary<String, Integer> xmap, List<GeometryGuide> guideList) {
        if (com.aspose.slides.ms.System.StringUtils.isNullOrEmpty(text)) {
            return Long.MAX_VALUE;
        }
        int length = text.length();
        int i = 0;
        while (i < length && text.charAt(i) == ' ') {
            ++i;
        }
        int factor;
        if (text.charAt(i) == '-') {
            while (++i < length && text.charAt(i) == ' ') {
                ;
            }
            factor = -1;
        } else {
            if (text.charAt(i) == '+') {
                while (++i < length && text.charAt(i) == ' ') {
                    ;
                }
            }
            factor = 1;
        }
        long value = 0;
        int numericStartsBy;
        int cc;
        // Accumulates leading digits. Reaching the end of the text means the whole operand was
        // numeric; for example, " -12" returns -12.
        do {
            if (i >= length) {
                numericStartsBy = 1;
                break;
            }
            cc = (int) text.charAt(i);
            if (cc < 0x30 || cc > 0x39) {
                numericStartsBy = 0;
                break;
            }
            cc -= '0';
            value = value * 10 + cc;
            ++i;
        } while (true);
        if (numericStartsBy != 0) {
            return factor * value;
        }
        // A one-element array receives the value found by tryGetValue.
        final Integer[] index = new Integer[]{0};
        if (!xmap.tryGetValue(text, index)) {
            // A missing coefficient means 1, so "-w" scales w by -1.
            if (value == 0)
                value = 1;
            --length;
            long index1 = 0;
            long coef = 1;
            // Reads a trailing number from the end. For "3wd2", it reads 2 and stops at 'd', which
            // must come right before the digits.
            while (i < length && text.charAt(length) >= '0' && text.charAt(length) <= '9') {
                index1 += (text.charAt(length) - '0') * coef;
                coef *= 10;
                --length;
            }
            // With no trailing number, or only zeros, the divisor is 1 and the name runs to the
            // end of the text.
            if (index1 == 0) {
                ++length;
                index1 = 1;
            } else if (length == i || text.charAt(length) != 'd') {
                throw new PptxReadException(com.aspose.slides.ms.System.StringUtils.format("Invalid adjustable \"{0}\"", text));
            }
            // For "3wd2", i is 1 and length is 2, so the name is "w" and the 'd' and divisor are
            // dropped.
            final String name = com.aspose.slides.ms.System.StringUtils.substring(text, i, length - i);
            // The name must differ from the full text; otherwise the text had no sign or
            // coefficient, and parsing it again would recurse on the same string.
            if (com.aspose.slides.ms.System.StringUtils.areEqual(text, name)) {
                throw new PptxReadException(com.aspose.slides.ms.System.StringUtils.format("Invalid adjustable \"{0}\"", text));
            }
            // Reserves the slot and records the mapping before the name is parsed, because that
            // parse can append guides of its own. The set_Item index is evaluated before the
            // recursive parseValue call, so it still targets the reserved slot.
            guideList.addItem(null);
            index[0] = -guideList.size() - 11;
            xmap.set_Item(text, index[0]);
            guideList.set_Item(guideList.size() - 1,
                    new GeometryGuide(text, (byte) 0, parseValue(name, xmap, guideList), factor * value, index1, true));
        }
        // Negative map entries become guide references. For example, the entry -11 - n for guide
        // n-1 gives exactly guideRef(n - 1). A positive entry k becomes 27273042316900 + k, which
        // refers to values[k - 1].
        return index[0] + (index[0] < 0 ? -27273042329600L : 27273042316900L);
    }

    /**
     * Guide i is encoded as -27273042329612 - i, just below the eleven built-in names; guide 0 is
     * -27273042329612.
     */
    private static long guideRef(int index) {
        return -27273042329600L - index - 11L - 1L;
    }

    /**
     * Reverses the encoding: guide references become "?" plus the guide text, built-ins become
     * their name, literals become XML number text, adjust references become "$" plus the adjust
     * name, and Long.MAX_VALUE becomes "".
     */
    public static String formatValue(long value, GeometryGuide[] nodes, GeometryAdjustValue[] values, String[] text) {
        if (value < -27273042329600L) {
            if (value <= -27273042329612L) {
                return com.aspose.slides.ms.System.StringUtils.concat("?", nodes[(int) (-27273042329612L - value)].getText());
            }

            return BUILT_IN_NAMES[(int) (-27273042329601L - value)];
        }
        if (value <= 27273042316900L) {
            return com.aspose.slides.ms.System.Xml.XmlConverter.toString(value);
        }
        if (value == Long.MAX_VALUE) {
            return "";
        }
        return com.aspose.slides.ms.System.StringUtils.concat("$",
                values[(int) (value - 27273042316900L - 1L)].getName());
    }

    /**
     * Values below the literal range index doubles and bytes at (-27273042329601 - value), so
     * built-ins use slots 0–10 and guide i uses slot i + 11. The flag from bytes is passed back in
     * flag[0]; for literals and adjust values it is 0.
     */
    public final float resolveWithFlag(double[] doubles, byte[] bytes, long value, byte[] flag) {
        flag[0] = 0;
        if (value < -27273042329600L) {
            int index = (int) (-27273042329600L - value - 1L);
            flag[0] = bytes[index];
            return (float) (doubles[index]);
        } else if (value <= 27273042316900L) {
            return value;
        } else {
            // Adjust value 27273042316901 maps to values[0].
            final GeometryAdjustValue tuple = values[(int) (value - 27273042316900L - 1L)];
            return tuple.getValue();
        }
    }

    public final float resolve(double[] doubles, byte[] bytes, long value) {
        return resolveWithFlag(doubles, bytes, value, new byte[]{0});
    }

    /**
     * Converts 60000ths of a degree to degrees; for example, 5400000 becomes 90.
     */
    public final float resolveAngle(double[] doubles, byte[] bytes, long value) {
        return resolveWithFlag(doubles, bytes, value, new byte[]{0}) / 60000.0F;
    }
}
