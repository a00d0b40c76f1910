/*
 * Computes an MD5 digest incrementally on top of HashAlgorithm. hashCore hands each input chunk to
 * processBytes, which advances a 64-bit bit counter, appends bytes to a 64-byte buffer and runs
 * transform on every full block to fold it into the four-word state. hashFinal calls finish, which
 * pads through updateWithPadding until 56 bytes sit in the buffer, appends the saved bit count as
 * the last two words, runs one more transform and has encode write the state into digest. state,
 * count, buffer and digest are shared by all calls, so reset must run before each new message; the
 * constructor does this once, and finish does not.
 */
package com.aspose.slides.internal.digest;

import com.aspose.slides.internal.hashing.HashAlgorithm;

public class MD5 extends HashAlgorithm {
    /**
     * Source of padding bytes for finish: a single 0x80 marker followed by zeros. Its 64 bytes are
     * enough, because finish asks for at most 64 pad bytes (index 56 gives 120 - 56 = 64) and at
     * least 1 (index 55).
     */
    private static byte[] PADDING = new byte[] { (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * 128-bit state
     */
    private long[] state = new long[4];

    /**
     * 64-bit count of the number of bits processed, low word first
     */
    private long[] count = new long[2];

    /**
     * 512-bit input buffer
     */
    private byte[] buffer = new byte[64];

    /**
     * 16 bytes digest when finalized
     */
    private byte[] digest = new byte[16];

    public MD5() {
        // Size is in bits, matching the 16 bytes written into digest.
        hashSizeValue = 128;
        // Loads the initial chaining words and zeroes the counter, so the first update starts from
        // a valid state.
        reset();
    }

    /**
     * Writes each 32-bit state word into digest low byte first, so state[i] fills
     * digest[4i..4i+3]. For example, a word 0x01020304 becomes the bytes 04 03 02 01.
     */
    private final void encode() {
        for (int i = 0, j = 0; i < 4; i += 1, j += 4) {
            getDigest()[j] = (byte) ((((state[i] & 0xffffffffl) & 0xffl) & 0xffffffffl));
            getDigest()[j + 1] = (byte) ((((((state[i] & 0xffffffffl) >> 8) & 0xffffffffl) & 0xffl) & 0xffffffffl));
            getDigest()[j + 2] = (byte) ((((((state[i] & 0xffffffffl) >> 16) & 0xffffffffl) & 0xffl) & 0xffffffffl));
            getDigest()[j + 3] = (byte) ((((((state[i] & 0xffffffffl) >> 24) & 0xffffffffl) & 0xffl) & 0xffffffffl));
        }
    }

    /**
     * Processes one 512-bit block (16 little-endian 32-bit words) with the four MD5 rounds.
     */
    private final void transform(long[] block) {
        // The working registers are mixed through 64 steps and then added back into state. On
        // entry, state must therefore hold the result of the previous block or of reset.
        long a = state[0];
        long b = state[1];
        long c = state[2];
        long d = state[3];

        // Round 1
        a = (a + ((c ^ d) & b ^ d) + (block[0] & 0xffffffffl) + 0xd76aa478l) & 0xffffffffl;
        // Each step adds the round function, one message word and a step constant, rotates left
        // within 32 bits by ORing a left shift with the complementary right shift, then adds the
        // neighbouring register. The mask after every operation keeps values unsigned and below
        // 2^32 inside the long, so the right shift of a rotate never pulls in extra high bits. In
        // this round, ((c ^ d) & b) ^ d takes each bit from c where b is 1 and from d where b is
        // 0. Message words are used in order 0 to 15.
        a = (a << 7 | a >> 25) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((b ^ c) & a ^ c) + (block[1] & 0xffffffffl) + 0xe8c7b756l) & 0xffffffffl;
        d = (d << 12 | d >> 20) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((a ^ b) & d ^ b) + (block[2] & 0xffffffffl) + 0x242070dbl) & 0xffffffffl;
        c = (c << 17 | c >> 15) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((d ^ a) & c ^ a) + (block[3] & 0xffffffffl) + 0xc1bdceeel) & 0xffffffffl;
        b = (b << 22 | b >> 10) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((c ^ d) & b ^ d) + (block[4] & 0xffffffffl) + 0xf57c0fafl) & 0xffffffffl;
        a = (a << 7 | a >> 25) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((b ^ c) & a ^ c) + (block[5] & 0xffffffffl) + 0x4787c62al) & 0xffffffffl;
        d = (d << 12 | d >> 20) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((a ^ b) & d ^ b) + (block[6] & 0xffffffffl) + 0xa8304613l) & 0xffffffffl;
        c = (c << 17 | c >> 15) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((d ^ a) & c ^ a) + (block[7] & 0xffffffffl) + 0xfd469501l) & 0xffffffffl;
        b = (b << 22 | b >> 10) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((c ^ d) & b ^ d) + (block[8] & 0xffffffffl) + 0x698098d8l) & 0xffffffffl;
        a = (a << 7 | a >> 25) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((b ^ c) & a ^ c) + (block[9] & 0xffffffffl) + 0x8b44f7afl) & 0xffffffffl;
        d = (d << 12 | d >> 20) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((a ^ b) & d ^ b) + (block[10] & 0xffffffffl) + 0xffff5bb1l) & 0xffffffffl;
        c = (c << 17 | c >> 15) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((d ^ a) & c ^ a) + (block[11] & 0xffffffffl) + 0x895cd7bel) & 0xffffffffl;
        b = (b << 22 | b >> 10) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((c ^ d) & b ^ d) + (block[12] & 0xffffffffl) + 0x6b901122l) & 0xffffffffl;
        a = (a << 7 | a >> 25) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((b ^ c) & a ^ c) + (block[13] & 0xffffffffl) + 0xfd987193l) & 0xffffffffl;
        d = (d << 12 | d >> 20) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((a ^ b) & d ^ b) + (block[14] & 0xffffffffl) + 0xa679438el) & 0xffffffffl;
        c = (c << 17 | c >> 15) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((d ^ a) & c ^ a) + (block[15] & 0xffffffffl) + 0x49b40821l) & 0xffffffffl;
        b = (b << 22 | b >> 10) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        // Round 2
        a = (a + ((b ^ c) & d ^ c) + (block[1] & 0xffffffffl) + 0xf61e2562l) & 0xffffffffl;
        // Round two's function ((b ^ c) & d) ^ c takes each bit from b where d is 1 and from c
        // where d is 0. Message words start at 1 and step by 5 modulo 16: 1, 6, 11, 0, and so on.
        a = (a << 5 | a >> 27) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((a ^ b) & c ^ b) + (block[6] & 0xffffffffl) + 0xc040b340l) & 0xffffffffl;
        d = (d << 9 | d >> 23) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((d ^ a) & b ^ a) + (block[11] & 0xffffffffl) + 0x265e5a51l) & 0xffffffffl;
        c = (c << 14 | c >> 18) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((c ^ d) & a ^ d) + (block[0] & 0xffffffffl) + 0xe9b6c7aal) & 0xffffffffl;
        b = (b << 20 | b >> 12) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((b ^ c) & d ^ c) + (block[5] & 0xffffffffl) + 0xd62f105dl) & 0xffffffffl;
        a = (a << 5 | a >> 27) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((a ^ b) & c ^ b) + (block[10] & 0xffffffffl) + 0x02441453l) & 0xffffffffl;
        d = (d << 9 | d >> 23) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((d ^ a) & b ^ a) + (block[15] & 0xffffffffl) + 0xd8a1e681l) & 0xffffffffl;
        c = (c << 14 | c >> 18) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((c ^ d) & a ^ d) + (block[4] & 0xffffffffl) + 0xe7d3fbc8l) & 0xffffffffl;
        b = (b << 20 | b >> 12) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((b ^ c) & d ^ c) + (block[9] & 0xffffffffl) + 0x21e1cde6l) & 0xffffffffl;
        a = (a << 5 | a >> 27) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((a ^ b) & c ^ b) + (block[14] & 0xffffffffl) + 0xc33707d6l) & 0xffffffffl;
        d = (d << 9 | d >> 23) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((d ^ a) & b ^ a) + (block[3] & 0xffffffffl) + 0xf4d50d87l) & 0xffffffffl;
        c = (c << 14 | c >> 18) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((c ^ d) & a ^ d) + (block[8] & 0xffffffffl) + 0x455a14edl) & 0xffffffffl;
        b = (b << 20 | b >> 12) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((b ^ c) & d ^ c) + (block[13] & 0xffffffffl) + 0xa9e3e905l) & 0xffffffffl;
        a = (a << 5 | a >> 27) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((a ^ b) & c ^ b) + (block[2] & 0xffffffffl) + 0xfcefa3f8l) & 0xffffffffl;
        d = (d << 9 | d >> 23) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((d ^ a) & b ^ a) + (block[7] & 0xffffffffl) + 0x676f02d9l) & 0xffffffffl;
        c = (c << 14 | c >> 18) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((c ^ d) & a ^ d) + (block[12] & 0xffffffffl) + 0x8d2a4c8al) & 0xffffffffl;
        b = (b << 20 | b >> 12) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        // Round 3
        a = (a + (b ^ c ^ d) + (block[5] & 0xffffffffl) + 0xfffa3942l) & 0xffffffffl;
        // Round three XORs the three other registers. Message words start at 5 and step by 3
        // modulo 16: 5, 8, 11, 14, 1, and so on.
        a = (a << 4 | a >> 28) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + (a ^ b ^ c) + (block[8] & 0xffffffffl) + 0x8771f681l) & 0xffffffffl;
        d = (d << 11 | d >> 21) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + (d ^ a ^ b) + (block[11] & 0xffffffffl) + 0x6d9d6122l) & 0xffffffffl;
        // A rotate by 16 swaps the two 16-bit halves of c.
        c = (c << 16 | c >> 16) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + (c ^ d ^ a) + (block[14] & 0xffffffffl) + 0xfde5380cl) & 0xffffffffl;
        b = (b << 23 | b >> 9) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + (b ^ c ^ d) + (block[1] & 0xffffffffl) + 0xa4beea44l) & 0xffffffffl;
        a = (a << 4 | a >> 28) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + (a ^ b ^ c) + (block[4] & 0xffffffffl) + 0x4bdecfa9l) & 0xffffffffl;
        d = (d << 11 | d >> 21) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + (d ^ a ^ b) + (block[7] & 0xffffffffl) + 0xf6bb4b60l) & 0xffffffffl;
        c = (c << 16 | c >> 16) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + (c ^ d ^ a) + (block[10] & 0xffffffffl) + 0xbebfbc70l) & 0xffffffffl;
        b = (b << 23 | b >> 9) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + (b ^ c ^ d) + (block[13] & 0xffffffffl) + 0x289b7ec6l) & 0xffffffffl;
        a = (a << 4 | a >> 28) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + (a ^ b ^ c) + (block[0] & 0xffffffffl) + 0xeaa127fal) & 0xffffffffl;
        d = (d << 11 | d >> 21) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + (d ^ a ^ b) + (block[3] & 0xffffffffl) + 0xd4ef3085l) & 0xffffffffl;
        c = (c << 16 | c >> 16) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + (c ^ d ^ a) + (block[6] & 0xffffffffl) + 0x04881d05l) & 0xffffffffl;
        b = (b << 23 | b >> 9) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + (b ^ c ^ d) + (block[9] & 0xffffffffl) + 0xd9d4d039l) & 0xffffffffl;
        a = (a << 4 | a >> 28) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + (a ^ b ^ c) + (block[12] & 0xffffffffl) + 0xe6db99e5l) & 0xffffffffl;
        d = (d << 11 | d >> 21) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + (d ^ a ^ b) + (block[15] & 0xffffffffl) + 0x1fa27cf8l) & 0xffffffffl;
        c = (c << 16 | c >> 16) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + (c ^ d ^ a) + (block[2] & 0xffffffffl) + 0xc4ac5665l) & 0xffffffffl;
        b = (b << 23 | b >> 9) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        // Round 4
        a = (a + ((~d & 0xffffffffl | b) ^ c) + (block[0] & 0xffffffffl) + 0xf4292244l) & 0xffffffffl;
        // Round four computes (b | ~d) ^ c. The mask after ~d drops the 32 high bits that the
        // complement of a long would set, which keeps the OR inside 32 bits. Message words start
        // at 0 and step by 7 modulo 16: 0, 7, 14, 5, and so on.
        a = (a << 6 | a >> 26) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((~c & 0xffffffffl | a) ^ b) + (block[7] & 0xffffffffl) + 0x432aff97l) & 0xffffffffl;
        d = (d << 10 | d >> 22) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((~b & 0xffffffffl | d) ^ a) + (block[14] & 0xffffffffl) + 0xab9423a7l) & 0xffffffffl;
        c = (c << 15 | c >> 17) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((~a & 0xffffffffl | c) ^ d) + (block[5] & 0xffffffffl) + 0xfc93a039l) & 0xffffffffl;
        b = (b << 21 | b >> 11) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((~d & 0xffffffffl | b) ^ c) + (block[12] & 0xffffffffl) + 0x655b59c3l) & 0xffffffffl;
        a = (a << 6 | a >> 26) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((~c & 0xffffffffl | a) ^ b) + (block[3] & 0xffffffffl) + 0x8f0ccc92l) & 0xffffffffl;
        d = (d << 10 | d >> 22) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((~b & 0xffffffffl | d) ^ a) + (block[10] & 0xffffffffl) + 0xffeff47dl) & 0xffffffffl;
        c = (c << 15 | c >> 17) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((~a & 0xffffffffl | c) ^ d) + (block[1] & 0xffffffffl) + 0x85845dd1l) & 0xffffffffl;
        b = (b << 21 | b >> 11) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((~d & 0xffffffffl | b) ^ c) + (block[8] & 0xffffffffl) + 0x6fa87e4fl) & 0xffffffffl;
        a = (a << 6 | a >> 26) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((~c & 0xffffffffl | a) ^ b) + (block[15] & 0xffffffffl) + 0xfe2ce6e0l) & 0xffffffffl;
        d = (d << 10 | d >> 22) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((~b & 0xffffffffl | d) ^ a) + (block[6] & 0xffffffffl) + 0xa3014314l) & 0xffffffffl;
        c = (c << 15 | c >> 17) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((~a & 0xffffffffl | c) ^ d) + (block[13] & 0xffffffffl) + 0x4e0811a1l) & 0xffffffffl;
        b = (b << 21 | b >> 11) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        a = (a + ((~d & 0xffffffffl | b) ^ c) + (block[4] & 0xffffffffl) + 0xf7537e82l) & 0xffffffffl;
        a = (a << 6 | a >> 26) & 0xffffffffl;
        a = (a + b) & 0xffffffffl;
        d = (d + ((~c & 0xffffffffl | a) ^ b) + (block[11] & 0xffffffffl) + 0xbd3af235l) & 0xffffffffl;
        d = (d << 10 | d >> 22) & 0xffffffffl;
        d = (d + a) & 0xffffffffl;
        c = (c + ((~b & 0xffffffffl | d) ^ a) + (block[2] & 0xffffffffl) + 0x2ad7d2bbl) & 0xffffffffl;
        c = (c << 15 | c >> 17) & 0xffffffffl;
        c = (c + d) & 0xffffffffl;
        b = (b + ((~a & 0xffffffffl | c) ^ d) + (block[9] & 0xffffffffl) + 0xeb86d391l) & 0xffffffffl;
        b = (b << 21 | b >> 11) & 0xffffffffl;
        b = (b + c) & 0xffffffffl;

        // Adding the mixed registers to the previous state modulo 2^32 chains this block onto all
        // earlier ones; the final order a, b, c, d maps back to state[0..3].
        state[0] = (state[0] & 0xffffffffl) + a & 0xffffffffl;
        state[1] = (state[1] & 0xffffffffl) + b & 0xffffffffl;
        state[2] = (state[2] & 0xffffffffl) + c & 0xffffffffl;
        state[3] = (state[3] & 0xffffffffl) + d & 0xffffffffl;
    }

    /**
     * Counts length bytes of data from offset, then copies them one at a time into buffer. Each
     * time the buffer fills, it runs transform; any partial tail stays in buffer for the next call
     * or for finish.
     */
    private final void processBytes(byte[] data, int offset, int length) {
        // The index is read before count is updated, so it reflects only earlier bytes: the bit
        // count divided by 8, modulo 64. For example, after 70 bytes count[0] is 560, 560 >> 3 is
        // 70, and 70 & 63 is 6.
        int index = (int) (((count[0] & 0xffffffffl) >> 3) & 0xffffffffl & 0x3fl);
        long bitLength = ((length & 0xffffffffl) << 3) & 0xffffffffl;

        // If adding the new bits wraps the low 32-bit word, the sum comes out smaller than the old
        // value; that carry goes into the high word.
        if ((((count[0] & 0xffffffffl) + bitLength) & 0xffffffffl) < (count[0] & 0xffffffffl)) {
            count[1]++;
        }

        count[0] = ((count[0] & 0xffffffffl) + bitLength) & 0xffffffffl;
        // The high word also receives the bits of length * 8 that do not fit in 32 bits, namely
        // length >> 29. For example, length 0x20000000 gives a low-word increment of 0 and a
        // high-word increment of 1.
        count[1] = ((count[1] & 0xffffffffl) + (((length & 0xffffffffl) >> 29) & 0xffffffffl)) & 0xffffffffl;

        // One block array is allocated per call and reused for every full buffer within it.
        long[] block = new long[16];

        while (length-- > 0) {
            buffer[index++] = data[offset++];

            // A full buffer is decoded into 16 little-endian words, so the bytes 01 02 03 04
            // become 0x04030201.
            if (index == 64) {
                for (int i = 0, ibuf = 0; i < 16; i += 1, ibuf += 4) {
                    block[i] = ((buffer[ibuf + 3] & 0xff & 0xffffffffl) << 24
                            | (buffer[ibuf + 2] & 0xff & 0xffffffffl) << 16
                            | (buffer[ibuf + 1] & 0xff & 0xffffffffl) << 8
                            | (buffer[ibuf] & 0xff & 0xffffffffl)) & 0xffffffffl;
                }

                transform(block);
                // Restarting at 0 lets the next byte begin a new block.
                index = 0;
            }
        }
    }

    public final void finish() {
        long[] bits = new long[16];
        // The bit count is saved before padding, because updateWithPadding adds the padding bits
        // to count, while the last two words must hold the message length only.
        bits[14] = count[0];
        bits[15] = count[1];

        int index = (int) ((count[0] & 0xffffffffl) >> 3 & 0xffffffffl & 0x3fl);
        // Chooses a pad length that leaves the buffer at exactly 56 bytes. For index 10, 46 bytes
        // give 56. For index 60, 60 bytes first fill the block to 64 and trigger a transform, then
        // 56 more follow.
        int padLen = (index < 56) ? (56 - index) : (120 - index);
        updateWithPadding(PADDING, padLen);

        // After padding, index is 56, so buffer bytes 0..55 form words 0..13. Words 14 and 15
        // already hold the low and high halves of the saved bit count.
        for (int i = 0, ibuf = 0; i < 14; i += 1, ibuf += 4) {
            bits[i] = ((buffer[ibuf + 3] & 0xff & 0xffffffffl) << 24
                    | (buffer[ibuf + 2] & 0xff & 0xffffffffl) << 16
                    | (buffer[ibuf + 1] & 0xff & 0xffffffffl) << 8
                    | (buffer[ibuf] & 0xff & 0xffffffffl)) & 0xffffffffl;
        }

        transform(bits);
        // Runs only after the last transform, so digest reflects the fully padded message.
        encode();
    }

    /**
     * Returns the field itself, so later calls to finish overwrite the same array.
     */
    public final byte[] getDigest() {
        return digest;
    }

    /**
     * Does the same counting and buffering as processBytes but always reads from data[0], and
     * length must not exceed data.length. finish uses it to append padding, which moves count
     * forward as well.
     */
    public final void updateWithPadding(byte[] data, int length) {
        // As in processBytes, the index comes from the count before this call's bytes are added.
        int index = (int) (((count[0] & 0xffffffffl) >> 3) & 0xffffffffl & 0x3fl);
        long bitLength = ((length & 0xffffffffl) << 3) & 0xffffffffl;

        if ((((count[0] & 0xffffffffl) + bitLength) & 0xffffffffl) < (count[0] & 0xffffffffl)) {
            count[1]++;
        }

        count[0] = ((count[0] & 0xffffffffl) + bitLength) & 0xffffffffl;
        count[1] = ((count[1] & 0xffffffffl) + (((length & 0xffffffffl) >> 29) & 0xffffffffl)) & 0xffffffffl;

        long[] block = new long[16];

        for (int i = 0; i < length; i++) {
            buffer[index++] = data[i];

            // Fills and flushes blocks exactly as processBytes does, little-endian words included.
            if (index == 64) {
                for (int j = 0, ibuf = 0; j < 16; j += 1, ibuf += 4) {
                    block[j] = ((buffer[ibuf + 3] & 0xff & 0xffffffffl) << 24
                            | (buffer[ibuf + 2] & 0xff & 0xffffffffl) << 16
                            | (buffer[ibuf + 1] & 0xff & 0xffffffffl) << 8
                            | (buffer[ibuf] & 0xff & 0xffffffffl)) & 0xffffffffl;
                }

                transform(block);
                index = 0;
            }
        }
    }

    @Override
    protected void hashCore(byte[] buff, int offset, int length) {
        // Every input chunk goes straight into processBytes; no work is deferred here.
        processBytes(buff, offset, length);
    }

    @Override
    public void reset() {
        // Zeroing both counter words puts the buffer index back at 0. The buffer itself need not
        // be cleared, since every byte that finish reads is written again after this.
        com.aspose.slides.ms.System.ArrayUtil.clear(com.aspose.slides.ms.System.ArrayUtil.wrap(count), 0, count.length);

        // Loads the four standard MD5 initial chaining words, in decimal form.
        state[0] = 1732584193l;
        state[1] = 4023233417l;
        state[2] = 2562383102l;
        state[3] = 271733878l;
    }

    @Override
    protected byte[] hashFinal() {
        // Neither state nor count is reset here, so reset must be called before hashing another
        // message with this instance.
        finish();
        return getDigest();
    }
}
