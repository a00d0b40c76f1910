/*
 * Encodes a single character for a one-byte charset code. A static table maps known codes to
 * encoding names. encodeChar first produces the default-encoding bytes and, for a listed code,
 * converts them into the named encoding.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.platform.ColorFactory;
import com.aspose.slides.internal.encoding.Encoding;

class CharsetMap {
    /**
     * Filled once in the static block. Several codes share a name, so 77 and -128 both map to
     * shift_jis.
     */
    private static final Dictionary<Byte, String> charsetNames = new Dictionary<Byte, String>();

    static {
        charsetNames.addItem((byte) 0, "ISO-8859-1");
        charsetNames.addItem((byte) 77, "shift_jis");
        charsetNames.addItem((byte) -128, "shift_jis");
        charsetNames.addItem((byte) -127, "ks_c_5601-1987");
        charsetNames.addItem((byte) -126, "Johab");
        charsetNames.addItem((byte) -122, "gb2312");
        charsetNames.addItem((byte) -120, "big5");
        charsetNames.addItem((byte) -95, "windows-1253");
        charsetNames.addItem((byte) -94, "iso-8859-9");
        charsetNames.addItem((byte) -93, "windows-1258");
        charsetNames.addItem((byte) -79, "windows-1255");
        charsetNames.addItem((byte) -78, "windows-1256");
        charsetNames.addItem((byte) -70, "windows-1257");
        charsetNames.addItem((byte) -52, "windows-1251");
        charsetNames.addItem((byte) -34, "windows-874");
        charsetNames.addItem((byte) -18, "windows-1250");
    }

    /**
     * For a code missing from the table, the default-encoding bytes come back unchanged and no
     * error is raised.
     */
    public static byte[] encodeChar(char value, byte charset) {
        byte[] data = Encoding.getDefault().getBytes(new char[]{value});
        if (charsetNames.containsKey(charset)) {
            String name = charsetNames.get_Item(charset);
            return Encoding.convert(Encoding.getDefault(), ColorFactory.fromName(name), data);
        }
        return data;
    }
}
