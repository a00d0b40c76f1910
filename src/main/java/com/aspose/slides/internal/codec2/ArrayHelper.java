package com.aspose.slides.internal.codec2;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ApplicationException;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.PointF2;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectList;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;
import com.aspose.slides.ms.System.ValueHolder;

/**
 Utility class for common array operations
 */
public class ArrayHelper {
    // ASCII characters that are percent-escaped when building a file URI.
    private static final boolean[] unsafeUriChars = createFlagArray(
            128,
            ' ', // 0x20
            '#', // 0x23
            '%', // 0x25
            '&', // 0x26
            '[', // 0x5B
            ']', // 0x5D
            '^', // 0x5E
            '`', // 0x60
            '{', // 0x7B
            '}', // 0x7D
            ((char) 0x7f) // 0x7F
    );

    /**
     * Separators stripped by normalizePathSeparators.
     */
    private static final char[] pathSeparators = new char[] {'/', '\\'};

    /**
     Limits the value to the inclusive range [min, max]

     @param value A double

     @return value if value falls within given range, otherwise min or max
     */
    public static double clampDouble(double value, double min, double max) {
        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }

        return value;
    }

    /**
     Converts the signed byte to an unsigned byte

     @param value The signed byte to convert

     @return the unsigned byte
     */
    public static float toUnsignedFloat(byte value) {
        // Masking maps the signed range to 0–255, so -1 becomes 255.0.
        return value & 0xff;
    }

    /**
     Limits the value to the inclusive range [min, max]

     @param value A float

     @return value if value falls within given range, otherwise min or max
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }

        return value;
    }

    /**
     Converts the signed short to an unsigned short

     @param value The signed short to convert

     @return the unsigned short
     */
    public static int toUnsignedShort(int value) {
        // Expects a value in short range; for example, -1 becomes 65535.
        return value < 0 ? value + 65536 : value;
    }

    /**
     Limits the value to the inclusive range [min, max]

     @param value An int

     @return value if value falls within given range, otherwise min or max
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }

        if (value > max) {
            return max;
        }

        return value;
    }

    public static int toUnsignedShort(short value) {
        int n = value;
        return (n < 0 ? n + 65536 : n);
    }

    /**
     Finds the index of the first item matching an expected pattern

     @param match Contains functionality for checking if an item matches

     @return The index of the first matching item, if found, {@code -1} otherwise
     */
    public static <T> int indexOfMatch(T[] array, Predicate<T> match) {
        // A null or empty array returns -1 without ever calling match.
        if (array == null || array != null && array.length == 0) {
            return -1;
        }

        for (int i = 0; i < array.length; i++) {
            if (match.invoke(array[i])) {
                return i;
            }
        }

        return -1;
    }

    public static long packColor(ArgbColor color) {
        // Packs red into bits 16–23, green into 8–15 and blue into 0–7, and drops alpha. For
        // example, 0x12, 0x34, 0x56 gives 0x123456.
        return ((((color.getRed() & 0xff) << 16) | ((color.getGreen() & 0xff) << 8)) & 0xffffffffL |
                (color.getBlue() & 0xff)) & 0xffffffffL;
    }

    /**
     Swaps the high and low 32-bit halves of the date-time value.
     */
    public static long swapLongHalves(DateTimeValue value) {
        long t = value.getValue();
        // For example, 0x0000000100000002 becomes 0x0000000200000001. fromSwappedLong applies the
        // same swap, so the two undo each other.
        return ((t >> 32) & 0xffffffffL) | ((t & 0xffffffffL) << 32);
    }

    public static ArgbColor fromPackedColorWithAlpha(int alpha, long c) {
        int i = (int) (c & 0xffffffff);
        // Red comes from the lowest byte and blue from bits 16–23. For example, 0x563412 gives red
        // 0x12, green 0x34 and blue 0x56.
        return ArgbColor.fromArgb(alpha, (int) (i & 0xff),
                (int) ((i >> 8) & 0xffffffffL & 0xff),
                (int) ((i >> 16) & 0xffffffffL & 0xff));
    }

    public static ArgbColor fromPackedColor(long c) {
        int i = (int) (c & 0xffffffff);
        return ArgbColor.fromRgb((int) (i & 0xff), (int) ((i >> 8) & 0xffffffffL & 0xff),
                (int) ((i >> 16) & 0xffffffffL & 0xff));
    }

    /// <summary>
/// Reads a null-terminated string from the current stream.
/// </summary>
/// <param name="reader">BinaryReader which reads from the current stream.</param>
/// <returns>The string being read.</returns>
    public static String readNullTerminatedString(BinaryReader reader) {
        MessageBuilder chars = new MessageBuilder();
        while (true) {
            // Each byte becomes one char in 0–255 with no multibyte decoding. Reading stops at the
            // first zero byte, which is consumed.
            char ch = (char) (reader.readByte() & 0xff);
            if (ch == 0) {
                break;
            }

            chars.append(ch);
        }

        return chars.toString();
    }

    public static String toEscapedFileUri(String s) {
        try {
            Uri sourceUri = new Uri(s);

            if (sourceUri.isFile()) {
                MessageBuilder buf = new MessageBuilder("file:///");
                String path = sourceUri.getLocalPath();

                for (int i = 0; i < path.length(); i++) {
                    char ch = path.charAt(i);
                    long code = ch;

                    // Only ASCII characters flagged in unsafeUriChars are escaped, as "%" plus two
                    // lowercase hex digits; for example, a space becomes "%20". Non-ASCII
                    // characters are appended unchanged.
                    if ((code & 0xffffffff) < 128 && ArrayHelper.unsafeUriChars[(int) code]) {
                        buf.append(StringHelper.format("%{0:x2}", code));
                    }
                    else {
                        buf.append(ch);
                    }
                }

                return buf.toString();
            }
            else {
                // Non-file URIs are returned in absolute form without extra escaping.
                return sourceUri.getAbsoluteUri();
            }
        }
        catch (RuntimeException ex) {
                // Any runtime failure, such as an unparsable URI, returns the input unchanged.
                ArrayHelper.ignoreException(ex);
                return s;
        }
    }

    /// <summary>
/// Writes a null-terminated string to the current stream.
/// </summary>
/// <param name="writer">BinaryWriter which writes into the current stream.</param>
/// <param name="value">The string to be written.</param>
    public static void writeNullTerminatedString(BinaryWriter writer, String value) {
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            writer.write(ch);
        }

        // A single zero byte terminates the string, matching readNullTerminatedString.
        writer.write((byte) 0);
    }

    /**
     Consume an exception without indicating that it is being consumed.
     */
    public static void ignoreException(Throwable ex) {
    }

    public static void debugAssert(boolean result, String message) {
        if (!result) {
            // This always runs and throws, unlike a Java assert statement.
            throw new ApplicationException(StringHelper.concat("Debug assertion failed.\n", message));
        }
    }

    /**
     Fills the specified array with the specified value.

     @param data   An array to fill.
     @param filler The value to fill the array with.

     */
    public static void fillBytes(byte[] data, byte filler) {
        for (int i = 0; i < data.length; i++) {
            data[i] = filler;
        }
    }

    /**
     Fills the specified array with the specified value.

     @param data   An array to fill.
     @param filler The value to fill the array with.
     */
    public static void fillLongs(long[] data, long filler) {
        for (int i = 0; i < data.length; i++) {
            data[i] = filler;
        }
    }

    public static boolean doubleEquals(double a, double b) {
        boolean aIsNaN = DoubleHelper.isNaN(a);
        boolean bIsNaN = DoubleHelper.isNaN(b);

        // Unlike ==, two NaNs compare equal here.
        if (aIsNaN != bIsNaN) {
            return false;
        }
        else if (aIsNaN) {
            return true;
        }
        else if (DoubleHelper.isInfinity(a) != DoubleHelper.isInfinity(b)) {
            return false;
        }
        else if (DoubleHelper.isInfinity(a)) {
            //          a,b < 0 得到真 或者 a,b > 0 得到真
            return (a < 0) == (b < 0);
        }
        else {
            // Finite values use ==, so 0.0 and -0.0 are equal.
            return a == b;
        }
    }

    public static boolean floatEquals(float a, float b) {
        boolean aIsNaN = FloatFormatter.isNaN(a);
        boolean bIsNaN = FloatFormatter.isNaN(b);

        // Same rules as doubleEquals: NaN equals NaN, and infinities match only with the same
        // sign.
        if (aIsNaN != bIsNaN) {
            return false;
        }
        else if (aIsNaN) {
            return true;
        }
        else if (FloatFormatter.isInfinity(a) != FloatFormatter.isInfinity(b)) {
            return false;
        }
        else if (FloatFormatter.isInfinity(a)) {
            return (a < 0) == (b < 0);
        }
        else {
            return a == b;
        }
    }

    public static boolean hasWhitespace(String value) {
        // Null or empty input has no whitespace.
        if (StringHelper.isNullOrEmpty(value)) {
            return false;
        }

        for (int i = 0; i < value.length(); i++) {
            if (CharHelper.isWhiteSpace(value.charAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     Determines whether two objects are equal.

     @param left The first object to compare.
     @param right The second object to compare.
     @return true if the objects are equal, otherwise false.
     */
    public static boolean objectEquals(Object left, Object right) {
        if (left == null && right == null) {
            return true;
        }
        else if (left == null) {
            return false;
        }
        else {
            return left.equals(right);
        }
    }

    /**
     Determines if two floating-point arrays are equal.

     @param a The first array to compare to the second one.
     @param b The second array to compare to the first one.
     @return true if the arrays are the same length and all their elements are equal, otherwise false.
     */
    public static boolean floatArraysEqual(float[] a, float[] b) {
        if (a == null && b == null) {
            return true;
        }
        else if (a == null || b == null) {
            return false;
        }
        else if (a.length != b.length) {
            return false;
        }
        else {
            boolean result = true;

            for (int i = 0; i < a.length; i++) {
                // Uses floatEquals, so NaN elements in the same position count as equal.
                if (!floatEquals(a[i], b[i])) {
                    result = false;
                    break;
                }
            }

            return result;
        }
    }

    /**
     Determines if two arrays of objects are equal.

     @param a The first array to compare to the second one.
     @param b The second array to compare to the first one.
     @return true if the arrays are the same length and all their elements are equal, otherwise false.
     */
    public static <T> boolean arraysEqual(T[] a, T[] b) {
        if (a == null && b == null) {
            return true;
        }
        else if (a == null || b == null) {
            return false;
        }
        else if (a.length != b.length) {
            return false;
        }
        else {
            for (int i = 0; i < a.length; i++) {
                if (!objectEquals(a[i], b[i])) {
                    return false;
                }
            }

            return true;
        }
    }

    public static byte[] toByteArray(List<Byte> l) {
        int count = l.size();
        byte[] array = new byte[count];

        for (int i = 0; i < count; i++) {
            // A null element fails when unboxed.
            array[i] = l.get_Item(i);
        }

        return array;
    }

    /**
     Converts a null-able float array to a primitive float array.

     @param a The array to convert.

     @return The converted array.
     */
    public static float[] toFloatPrimitives(Float[] a) {
        if (a != null) {
            int count = a.length;
            float[] result = new float[count];

            for (int i = 0; i < count; i++) {
                result[i] = a[i];
            }

            return result;
        }
        else {
            return null;
        }
    }

    public static int[] toIntArray(ObjectList l) {
        int count = l.size();
        int[] array = new int[count];

        for (int i = 0; i < count; i++) {
            // Each element must be a Long. Only its low 32 bits are kept.
            array[i] = (int) (long) l.get_Item(i);
        }

        return array;
    }

    public static Bitmap[] toBitmaps(Bitmap2[] arr) {
        Bitmap[] result = new Bitmap[arr.length];

        for (int i = 0; i < arr.length; i++) {
            try {
                // Each source bitmap is disposed even when its conversion throws. A throw ends the
                // loop, so later elements are neither converted nor disposed.
                result[i] = (Bitmap) Bitmap2.toNative(arr[i]);
            }
            finally {
                if (arr[i] != null) {
                    arr[i].dispose();
                }
            }
        }

        return result;
    }

    public static PointF[] toPointFs(PointF2[] arr) {
        // A null input gives an empty array, not null. toFloatPrimitives instead returns null.
        if (arr != null) {
            PointF[] result = new PointF[arr.length];

            for (int i = 0; i < arr.length; i++) {
                result[i] = (PointF) PointF2.toNative(arr[i]);
            }

            return result;
        }
        else {
            return new PointF[0];
        }
    }

    public static PointF2[] toNativePoints(PointF[] arr) {
        PointF2[] result;
        if (arr != null) {
            result = new PointF2[arr.length];
            for (int i = 0; i < arr.length; i++) {
                result[i] = PointF2.fromNative(arr[i]);
            }
        }
        else {
            result = new PointF2[0];
        }

        return result;
    }

    public static <T> ValueHolder<T>[] createArrayOf(Class<T> cls, int count) {
        ValueHolder<T>[] result = new ValueHolder[count];

        // Every slot gets its own holder, so no instance is shared between elements.
        for (int i = 0; i < count; i++) {
            result[i] = new ValueHolder<T>();
        }

        return result;
    }

    /**
     Converts Java array of bool into its .NET version

     @param array Java array

     @return .NET array
     */
    public static Boolean[] toBooleanObjects(boolean[] array) {
        int length = array.length;
        Boolean[] newArray = new Boolean[length];

        for (int i = 0; i < length; i++) {
            newArray[i] = new Boolean(array[i]);
        }

        return newArray;
    }

    /**
     Converts Java array of byte into its .NET version

     @param array Java array

     @return .NET array
     */
    public static Byte[] toByteObjects(byte[] array) {
        int length = array.length;
        Byte[] newArray = new Byte[length];

        for (int i = 0; i < length; i++) {
            newArray[i] = array[i];
        }

        return newArray;
    }

    /**
     Converts Java array of characters into its .NET version

     @param array Java array

     @return .NET array
     */
    public static Character[] toCharacterObjects(char[] array) {
        int length = array.length;
        Character[] newArray = new Character[length];

        for (int i = 0; i < length; i++) {
            newArray[i] = new Character(array[i]);
        }

        return newArray;
    }

    public static Float[] toFloatObjects(float[] a) {
        if (a != null) {
            int count = a.length;
            Float[] result = new Float[count];

            for (int i = 0; i < count; i++) {
                result[i] = a[i];
            }

            return result;
        }
        else {
            return null;
        }
    }

    private static boolean[] createFlagArray(int size, int... flaggedIndexes) {
        boolean[] result = new boolean[size];

        for (int i = 0; i < flaggedIndexes.length; i++) {
            // Every index must be below size, or array creation throws.
            result[flaggedIndexes[i]] = true;
        }

        return result;
    }

    public static DateTimeValue fromSwappedLong(long l) {
        return DateTimeValue.fromValue(((l >> 32) & 0xffffffffL) | ((l & 0xffffffffL) << 32));
    }

    public static double[] toDoubleArray(List<Double> l) {
        int count = l.size();
        double[] array = new double[count];

        for (int i = 0; i < count; i++) {
            array[i] = l.get_Item(i);
        }

        return array;
    }

    public static int toUnsignedShort(long value) {
        // For example, -1 becomes 65535.
        return value >= 0 ? (int) value : (int) value + 65536;
    }

    /**
     Removes all whitespace characters from the string.

     @param value The string to process.

     @return The string without whitespace, or the input itself if it is null or empty.
     */
    public static String removeWhitespace(String value) {
        // Null or empty input is returned as is.
        if (!StringHelper.isNullOrEmpty(value)) {
            MessageBuilder buf = new MessageBuilder();

            for (int i = 0; i < value.length(); i++) {
                char ch = value.charAt(i);
                if (!CharHelper.isWhiteSpace(ch)) {
                    buf.append(ch);
                }
            }

            value = buf.toString();
        }

        return value;
    }

    /**
     * Swaps element 0 only. Both arrays need at least one element.
     */
    public static <T> void swapFirst(T[] a, T[] b) {
        T replacement = a[0];
        a[0] = b[0];
        b[0] = replacement;
    }

    public static <T> boolean allMatch(T[] array, Predicate<T> match) {
        if (array == null) {
            throw new ArgumentException("array");
        }

        if (match == null) {
            throw new ArgumentException("predicate");
        }

        if (array.length == 0) {
            return true;
        }

        boolean allTrue = true;
        // No short-circuit: match runs on every element even after a false result.
        for (int i = 0; i < array.length; i++) {
            if (!match.invoke(array[i])) {
                allTrue = false;
            }
        }

        return allTrue;
    }

    public static int[] toIntArrayFromList(List<Integer> l) {
        int count = l.size();
        int[] array = new int[count];

        for (int i = 0; i < count; i++) {
            array[i] = l.get_Item(i);
        }

        return array;
    }

    public static long bitCount(long value) {
        // Counts set bits in the low 32 bits by summing pairs, then nibbles, then bytes.
        long v = value & 0xffffffffL;
        v = v - ((v >> 1) & 0xffffffffL & 0x55555555L & 0xffffffffL) & 0xffffffffL;
        v = (v & 0x33333333L & 0xffffffffL) + ((v >> 2) & 0xffffffffL & 0x33333333L & 0xffffffffL) & 0xffffffffL;
        v = (v + ((v >> 4) & 0xffffffffL)) & 0xffffffffL & 0x0f0f0f0fL & 0xffffffffL;
        // Multiplying by 0x01010101 adds the four byte counts into the top byte, which the shift
        // extracts. For example, 0xFF gives 8.
        v = (v * 16843009L) & 0xffffffffL;
        v = (v >> 24) & 0xffffffffL;
        return v;
    }

    public static String normalizePathSeparators(String pathString) {
        // Normalizes the path first, then trims leading and trailing '/' and '\' characters.
        return StringHelper.trimChars(PathHelper.normalize(pathString), ArrayHelper.pathSeparators);
    }

    public static float[] toFloatArray(List<Float> l) {
        int count = l.size();
        float[] array = new float[count];

        for (int i = 0; i < count; i++) {
            array[i] = l.get_Item(i);
        }

        return array;
    }

    public static String spacesToUnderscores(String name) {
        // Only space characters are replaced. Tabs and other whitespace are kept.
        return StringHelper.replace(name, " ", "_");
    }

    public static long[] toLongArray(List<Long> l) {
        int count = l.size();
        long[] array = new long[count];

        for (int i = 0; i < count; i++) {
            array[i] = l.get_Item(i);
        }

        return array;
    }
}
