/*
 * Encodes chars into the double-byte code page by looking each one up in a table that holds two
 * bytes per char, and writes one or two bytes for each char. It keeps no state of its own between
 * calls; flush only runs the base reset.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.internal.text.Encoder;

/**
 * Stream-style encoder for double-byte code pages: argument checks and
 * direct table lookups.
 */
class DoubleByteEncoder extends Encoder
{
    private CodePageTable table = CodePageTable.DOUBLE_BYTE_TABLE;

    private byte[] encodeChar(char c)
    {
        // Entries sit at 2c and 2c+1, high byte first, so 'A' (0x41) reads slots 130 and 131. A
        // zero high byte marks a single-byte code, and then only the low byte is returned.
        byte hi = table.encodeTable[c * 2];
        byte lo = table.encodeTable[c * 2 + 1];
        if (hi != 0)
            return new byte[] { hi, lo };
        return new byte[] { lo };
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, boolean flush)
    {
        // Two bytes per char is the most encodeChar yields, so this scratch buffer always fits;
        // only the count is returned.
        byte[] bytes = new byte[charCount * 2 + 2];
        return encodeInto(chars, charIndex, charCount, bytes, 0, flush);
    }

    @Override
    public int encodeInto(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush)
    {
        if (chars == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("chars");
        if (bytes == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("bytes");
        if (charIndex < 0 || charIndex > chars.length)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("charIndex");
        if (charCount < 0 || charCount > chars.length - charIndex)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("charCount");
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("byteIndex");

        // Output lands from byteIndex with no room check, so bytes needs up to 2 * charCount free
        // slots there.
        int written = byteIndex;
        int end = charIndex + charCount;
        for (int i = charIndex; i < end; i++)
        {
            byte[] b = encodeChar(chars[i]);
            for (int j = 0, n = b.length; j < n; j++)
                bytes[written++] = b[j];
        }

        if (flush)
            reset();

        return written - byteIndex;
    }
}
