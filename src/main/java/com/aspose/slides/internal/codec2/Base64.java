/*
 * Decodes Base64 text into bytes. decode wraps the input in a byte stream, and decodeStream pulls
 * sextets through readBase64Sextet and packs them into bytes. Both rely on decodeTable, which the
 * static block fills from encodeTable when the class loads. Whitespace and padding are skipped
 * rather than decoded, and so are invalid characters unless the strict flag is set.
 */
package com.aspose.slides.internal.codec2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Base64 {
    protected static final byte[] encodeTable = new byte[]{65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47};
    // -1 marks invalid characters, -2 whitespace, -3 padding
    protected static final byte[] decodeTable = new byte[256];

    /**
     * Returns the next sextet value (0 to 63), or -1 at end of input, looping over skipped
     * characters. With throwExceptions set, an invalid character throws, and so does a data
     * character that follows padding seen in the same call.
     */
    private static final int readBase64Sextet(InputStream s, boolean throwExceptions) throws IOException {
        int pad = 0;

        while(true) {
            int c = s.read();
            if (c == -1) {
                return -1;
            }

            byte b = decodeTable[c];
            if (throwExceptions && (b == -1 || pad > 0 && b > -1)) {
                throw new IOException("Unexpected char");
            }

            if (b == -3) {
                ++pad;
            }

            if (b > -1) {
                return b;
            }
        }
    }

    public static void decodeStream(InputStream in, OutputStream out, boolean closeStream) throws IOException {
        int[] b = new int[4];
        boolean done = false;

        // At least two sextets are needed to emit a byte, and the closeStream argument is what
        // selects strict reading. write keeps only the low eight bits, so b[0]=19 and b[1]=22 give
        // 76|1 = 77.
        while(!done && (b[0] = readBase64Sextet(in, closeStream)) != -1 && (b[1] = readBase64Sextet(in, closeStream)) != -1) {
            b[2] = readBase64Sextet(in, closeStream);
            b[3] = readBase64Sextet(in, closeStream);
            out.write(b[0] << 2 | b[1] >> 4);
            // A missing third or fourth sextet ends the loop after one or two bytes, which is how
            // a short final group is handled, since padding is never returned as a sextet.
            if (b[2] == -1) {
                done = true;
            } else {
                out.write(b[1] << 4 | b[2] >> 2);
                if (b[3] == -1) {
                    done = true;
                } else {
                    out.write(b[2] << 6 | b[3]);
                }
            }
        }

        out.flush();
    }

    public static byte[] decode(String in) {
        return decode(in.getBytes());
    }

    public static byte[] decode(byte[] in) {
        ByteArrayInputStream inStream = new ByteArrayInputStream(in);
        ByteArrayOutputStream outStream = null;

        int byteLength;
        // Rounds the length up to a multiple of four, so 10 becomes 12 and the initial capacity is
        // 9; this is only a starting size.
        for(byteLength = in.length; byteLength % 4 != 0; ++byteLength) {
        }

        outStream = new ByteArrayOutputStream(byteLength * 3 / 4);

        try {
            decodeStream(inStream, outStream, false);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        return outStream.toByteArray();
    }

    static {
        int i;
        for(i = 0; i < decodeTable.length; ++i) {
            decodeTable[i] = -1;
        }

        // Each table entry maps back to its index after everything was set to -1, and the markers
        // below are written last, so they override.
        for(i = 0; i < encodeTable.length; ++i) {
            decodeTable[encodeTable[i]] = (byte)i;
        }

        decodeTable[32] = -2;
        decodeTable[10] = -2;
        decodeTable[13] = -2;
        decodeTable[9] = -2;
        decodeTable[12] = -2;
        decodeTable[61] = -3;
    }
}
