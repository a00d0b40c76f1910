/*
 * Encodes chars into an ISO-2022 style byte stream, choosing for each char between a one-byte and
 * a two-byte code from the shared table. Two-byte chars are wrapped in SO ... SI runs. The ESC $ )
 * C designator goes out before the first SO after construction, reset or a flush. singleByteMode
 * and needsEscape carry over between encodeInto calls, so a run still open at the end of one chunk
 * continues in the next, while getBytes restores both flags afterwards.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.internal.text.Encoder;

/**
 * Stateful encoder for an ISO-2022 style stream.
 *
 * Output convention: one contiguous byte buffer with the ESC $ ) C designator
 * (emitted before the first double-byte char of a stream), then ping-pongs
 * SO (0x0E) ... SI (0x0F) for runs of double-byte chars.
 */
class Iso2022Encoder extends Encoder
{
    private boolean singleByteMode = true;
    private boolean needsEscape = true;
    private CodePageTable table = CodePageTable.ISO_2022_TABLE;

    /**
     * Same lookup as the double-byte encoder: slots 2c and 2c+1, where a zero high byte means a
     * single-byte code.
     */
    private byte[] encodeChar(char c)
    {
        byte hi = table.encodeTable[c * 2];
        byte lo = table.encodeTable[c * 2 + 1];
        if (hi != 0)
            return new byte[] { hi, lo };
        return new byte[] { lo };
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, boolean flush)
    {
        // The worst case is three bytes per char (SO plus a pair), plus the four-byte designator
        // and a closing SI, so charCount * 3 + 8 always fits.
        byte[] bytes = new byte[charCount * 3 + 8];
        // Saving the mode flags here and restoring them in finally leaves the encoder's state
        // unchanged by this call, whether it returns or throws.
        boolean savedSingleByteMode = singleByteMode;
        boolean savedNeedsEscape = needsEscape;
        try
        {
            return encodeInto(chars, charIndex, charCount, bytes, 0, flush);
        }
        finally
        {
            singleByteMode = savedSingleByteMode;
            needsEscape = savedNeedsEscape;
        }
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

        int p = byteIndex;
        int end = charIndex + charCount;
        for (int i = charIndex; i < end; i++)
        {
            byte[] b = encodeChar(chars[i]);
            if (b.length == 2)
            {
                // For example, "A", then a two-byte char, then "B" with flush gives 0x41, ESC $ )
                // C, SO, the pair, SI, 0x42: ten bytes.
                if (singleByteMode)
                {
                    if (needsEscape)
                    {
                        bytes[p++] = 0x1b;
                        bytes[p++] = 0x24;
                        bytes[p++] = 0x29;
                        bytes[p++] = 0x43;
                        needsEscape = false;
                    }
                    bytes[p++] = 0x0e;
                    singleByteMode = false;
                }
                bytes[p++] = b[0];
                bytes[p++] = b[1];
            }
            else
            {
                if (!singleByteMode)
                {
                    bytes[p++] = 0x0f;
                    singleByteMode = true;
                }
                bytes[p++] = b[0];
            }
        }

        if (flush)
        {
            // The designator is emitted again next time. Also force switch back to single-byte mode.
            needsEscape = true;
            // The closing SI makes a flushed chunk end in single-byte mode.
            if (!singleByteMode)
            {
                bytes[p++] = 0x0f;
                singleByteMode = true;
            }
        }

        return p - byteIndex;
    }

    @Override
    public void reset()
    {
        super.reset();
        // Sets the same flags as a flush, but writes no SI.
        this.needsEscape = true;
        this.singleByteMode = true;
    }
}
