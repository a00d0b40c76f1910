/*
 * Holds one color as four signed byte channels (alpha, blue, green, red), converts to and from the
 * drawing Color type, and reports a fixed serialized size of four bytes. Equality and hashing
 * cover all four channels, so two instances built from the same Color compare equal and hash
 * alike.
 */
package com.aspose.slides.internal.emfplus;

public final class ArgbColor extends com.aspose.slides.internal.emfplus.EmfPlusRecord {
    private byte alpha;

    public final byte getAlpha() {
        return alpha;
    }

    public final void setAlpha(byte value) {
        alpha = value;
    }

    private byte blue;

    public final byte getBlue() {
        return blue;
    }

    public final void setBlue(byte value) {
        blue = value;
    }

    private byte green;

    public final byte getGreen() {
        return green;
    }

    public final void setGreen(byte value) {
        green = value;
    }

    private byte red;

    public final byte getRed() {
        return red;
    }

    public final void setRed(byte value) {
        red = value;
    }

    public ArgbColor() {}

    /**
     * Copies each channel from the given Color; a null color throws on the first getter call.
     */
    public ArgbColor(com.aspose.slides.internal.drawing.Color color) {
        alpha = color.getA();
        blue = color.getB();
        green = color.getG();
        red = color.getR();
    }

    private boolean equalsColor(ArgbColor other) {
        return alpha == other.alpha && blue == other.blue && green == other.green && red == other.red;
    }

    @Override
    public boolean equals(Object obj) {
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(null, obj))
            return false;
        if (com.aspose.slides.ms.System.OpcPackage.referenceEquals(this, obj))
            return true;
        return com.aspose.slides.internal.types.TypeChecks.isInstanceOf(obj, ArgbColor.class)
                && equalsColor((ArgbColor) (obj));
    }

    @Override
    public int hashCode() {
        // Folds the channels in alpha, blue, green, red order, multiplying the running value by
        // 397 before each XOR, so swapping two channel values usually changes the hash.
        int num = com.aspose.slides.ms.System.ByteHelper.getHashCode(alpha);
        num = (num * 397) ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(blue);
        num = (num * 397) ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(green);
        return (num * 397) ^ com.aspose.slides.ms.System.ByteHelper.getHashCode(red);
    }

    @Override
    public String toString() {
        return com.aspose.slides.ms.System.StringHelper.format("Alpha: {0}, Blue: {1}, Green: {2}, Red: {3}", alpha,
                blue, green, red);
    }

    @Override
    public int getSize() {
        return 4;
    }

    /**
     * Masks each byte with 0xFF so channels above 127 arrive as 128 to 255 instead of negative
     * numbers; for example a stored byte of -1 becomes 255. The arguments go in alpha, red, green,
     * blue order, which differs from the field order.
     */
    public final com.aspose.slides.internal.drawing.Color toColor() {
        return com.aspose.slides.internal.drawing.Color.fromArgb(getAlpha() & 0xFF, getRed() & 0xFF, getGreen() & 0xFF,
                getBlue() & 0xFF);
    }
}
