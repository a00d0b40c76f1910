/*
 * Decodes an ISO-2022 style byte stream into chars. It starts in single-byte mode, switches to
 * two-byte mode on SO (0x0E), switches back on SI (0x0F), and drops the ESC $ ) C designator.
 * Bytes that may start an escape sequence or a pair are held in pendingBytes, and the chars they
 * would yield if nothing more arrives are kept in the parallel pendingChars. This lets a sequence
 * split across calls still decode. decodeInto checks the held count from three down to one and
 * then handles an empty buffer, so a buffer shortened by one stage is handled again by the next
 * stage for the same byte. A flush writes out whatever chars are held and resets; a call without
 * flush leaves its state for the next chunk.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.internal.text.Decoder;

/**
 * Stateful decoder for an ISO-2022 style stream that switches between
 * single-byte and double-byte mode with SO (0x0E) and SI (0x0F) and uses the
 * ESC $ ) C designator.
 *
 * The decoder is stateful across calls. We buffer up to three bytes between
 * calls so escape sequences straddling a chunk boundary work.
 */
class Iso2022Decoder extends Decoder
{
    /**
     * The longest held run is three bytes, the length of ESC $ ) before its closing C.
     */
    private static final byte MaxByteArraySize = 3;
    private CodePageTable table = CodePageTable.ISO_2022_TABLE;
    /**
     * True in single-byte mode; SO and SI flip it at the end of each byte's handling, and reset
     * sets it back to true.
     */
    private boolean inAscii = true;
    /**
     * Held bytes and their would-be chars are kept side by side. The two counts can differ,
     * because a held SO or SI takes no char and leaves pendingChars one slot behind pendingBytes.
     */
    byte[] pendingBytes = new byte[MaxByteArraySize];
    char[] pendingChars = new char[MaxByteArraySize];
    int pendingByteCount = 0;
    int pendingCharCount = 0;

    private char toAscii(byte b)
    {
        int v = b & 0xFF;
        if (v < 0x80)
            return (char)v;
        // Bytes 0x80 and above have no single-byte meaning and become '?'.
        return '?';
    }

    private char decodePair(byte hi, byte lo)
    {
        // hi forms the high half of the index and lo the low half, which gives an index of up to
        // 0xFFFF.
        return (char)table.decodeTable[((hi & 0xFF) << 8) | (lo & 0xFF)];
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount)
    {
        return getCharsWithFlush(bytes, byteIndex, byteCount, false);
    }

    /**
     * Decodes into a scratch array of count chars plus room for the up to three held chars, and
     * returns only how many chars were produced.
     * The pending state advances exactly as in decodeInto.
     */
    @Override
    public int getCharsWithFlush(byte[] bytes, int index, int count, boolean flush)
    {
        if (bytes == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("bytes");
        if (index < 0 || index > bytes.length)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("index");
        if (count < 0 || count > bytes.length - index)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("count");
        char[] chars = new char[count + MaxByteArraySize];
        return decodeInto(bytes, index, count, chars, 0, flush);
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
    {
        return decodeInto(bytes, byteIndex, byteCount, chars, charIndex, false);
    }

    @Override
    public int decodeInto(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        if (bytes == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("bytes");
        if (chars == null)
            throw new com.aspose.slides.exceptions.ArgumentNullException("chars");
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("byteIndex");
        if (byteCount < 0 || byteIndex + byteCount > bytes.length)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("byteCount");
        if (charIndex < 0 || charIndex > chars.length)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("charIndex");

        // chars must have room from charIndex for every char produced, including up to three held
        // chars on flush.
        int charsWritten = charIndex;
        int ci = byteIndex;
        int count = byteCount;

        while (count-- > 0)
        {
            byte currentByte = bytes[ci++];

            // The buffer is full, so this byte decides whether the three held bytes complete the
            // designator. If they do not, at least the first held char is written, and the rest
            // shift down or are written out.
            if (pendingByteCount == MaxByteArraySize)
            {
                // we have to deal with the first pending byte
                if (inAscii)
                {
                    // Only the held bytes ESC $ ) followed by C form the designator, which is
                    // dropped with no output. For example, ESC $ ) C yields zero chars whether it
                    // arrives in one chunk or split as ESC | $ ) C.
                    if (pendingBytes[0] == 0x1b &&
                            pendingBytes[1] == 0x24 &&
                            pendingBytes[2] == 0x29 &&
                            currentByte == 0x43)
                    {
                        // Designator ESC $ ) C: drop it
                        pendingBytes = new byte[MaxByteArraySize];
                        pendingChars = new char[MaxByteArraySize];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                        continue;
                    }
                    // This is not the designator, so the first held char leaves the buffer. For
                    // example, ESC $ ) X writes ESC here and '$' and ')' in the final else below,
                    // and then the empty-buffer branch handles X as an ordinary byte.
                    chars[charsWritten++] = pendingChars[0];
                    // A second ESC in slot 1 becomes the new start of a possible designator, so
                    // the buffer shifts left by one and the current byte falls through to the
                    // two-byte stage.
                    if (pendingBytes[1] == 0x1b)
                    {
                        byte[] byt = new byte[MaxByteArraySize];
                        System.arraycopy(pendingBytes, 1, byt, 0, pendingByteCount - 1);
                        char[] cchar = new char[MaxByteArraySize];
                        System.arraycopy(pendingChars, 1, cchar, 0, pendingCharCount - 1);

                        pendingBytes = byt;
                        pendingChars = cchar;
                        pendingByteCount--;
                        pendingCharCount--;
                    }
                    else if (pendingBytes[2] == 0x1b)
                    {
                        // A held SO or SI took no char, so pendingChars[1] belongs to the ESC in
                        // slot 2. Only that ESC is kept, and the current byte goes on to the
                        // one-byte stage.
                        if (pendingBytes[1] == 0x0e || pendingBytes[1] == 0x0f)
                        {
                            byte[] byt = new byte[MaxByteArraySize];
                            byt[0] = pendingBytes[2];
                            char[] cchar = new char[MaxByteArraySize];
                            cchar[0] = pendingChars[1];
                            pendingBytes = byt;
                            pendingChars = cchar;
                            pendingByteCount = 1;
                            pendingCharCount = 1;
                        }
                        else
                        {
                            // Otherwise slot 1's char is written, and the ESC in slot 2 stays held
                            // with its own char.
                            chars[charsWritten++] = pendingChars[1];
                            byte[] byt = new byte[MaxByteArraySize];
                            byt[0] = pendingBytes[2];
                            char[] cchar = new char[MaxByteArraySize];
                            cchar[0] = pendingChars[2];
                            pendingBytes = byt;
                            pendingChars = cchar;
                            pendingByteCount = 1;
                            pendingCharCount = 1;
                        }
                    }
                    else
                    {
                        // No ESC remains among the held bytes, so all their chars are written and
                        // the buffer empties before the current byte is handled below.
                        for (int i = 1; i < pendingCharCount; i++)
                            chars[charsWritten++] = pendingChars[i];
                        pendingBytes = new byte[MaxByteArraySize];
                        pendingChars = new char[MaxByteArraySize];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                    }
                }
                else
                {
                    // If we're not in Ascii...
                    if (pendingBytes[2] == 0x0e) // 0x0e is control code Shift Out 0x0f is control code Shift In
                    {
                        chars[charsWritten++] = pendingChars[0];
                        if (pendingBytes[1] == 0x1b)
                        {
                            byte[] byt = new byte[MaxByteArraySize];
                            byt[0] = pendingBytes[1];
                            byt[1] = pendingBytes[2];
                            char[] cchar = new char[MaxByteArraySize];
                            cchar[0] = pendingChars[1];
                            pendingBytes = byt;
                            pendingChars = cchar;
                            pendingByteCount = 2;
                            pendingCharCount = 1;
                        }
                        else
                        {
                            for (int i = 1; i < pendingCharCount; i++)
                                chars[charsWritten++] = pendingChars[i];
                            pendingBytes = new byte[MaxByteArraySize];
                            pendingChars = new char[MaxByteArraySize];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        }
                    }
                    else if (pendingBytes[1] == 0x0e)
                    {
                        chars[charsWritten++] = pendingChars[0];
                        // Tab, line feed and space pass through as single bytes even in two-byte
                        // mode; any other byte in slot 2 is treated as a lead.
                        if (pendingBytes[2] != 0x09 && pendingBytes[2] != 0x0a && pendingBytes[2] != 0x20)
                        {
                            if (currentByte != 0x1b)
                            {
                                if (pendingBytes[2] != 0x1b)
                                {
                                    // Slot 2 is a lead and the current byte is its trail, so the
                                    // pair is decoded and continue consumes the byte.
                                    chars[charsWritten++] = decodePair(pendingBytes[2], currentByte);

                                    // Reinit the buffer.
                                    pendingBytes = new byte[MaxByteArraySize];
                                    pendingChars = new char[MaxByteArraySize];
                                    pendingByteCount = 0;
                                    pendingCharCount = 0;
                                    continue;
                                }
                                // Slot 2 was an ESC and the current byte is not, so only the ESC
                                // is held again with '?'. The one-byte stage below then pairs it
                                // with the current byte.
                                pendingBytes = new byte[MaxByteArraySize];
                                pendingChars = new char[MaxByteArraySize];
                                pendingByteCount = 0;
                                pendingCharCount = 0;
                                pendingBytes[pendingByteCount++] = (byte)0x1b;
                                pendingChars[pendingCharCount++] = '?';
                            }
                            else if (pendingBytes[2] == 0x1b)
                            {
                                pendingCharCount = 0;
                                pendingChars = new char[MaxByteArraySize];
                                pendingChars[pendingCharCount++] = (char)0x1b;
                                pendingChars[pendingCharCount++] = '?';
                                pendingBytes = new byte[MaxByteArraySize];
                                pendingByteCount = 0;
                                pendingBytes[pendingByteCount++] = (byte)0x1b;
                                pendingBytes[pendingByteCount++] = (byte)0x1b;

                                continue;
                            }
                            else
                            {
                                // The current byte is an ESC and slot 2 holds a non-ESC lead, so
                                // the lead is written on its own through toAscii, and the
                                // empty-buffer branch below then holds the ESC.
                                chars[charsWritten++] = toAscii(pendingBytes[2]);

                                // Reinit the buffer.
                                pendingBytes = new byte[MaxByteArraySize];
                                pendingChars = new char[MaxByteArraySize];
                                pendingByteCount = 0;
                                pendingCharCount = 0;
                            }
                        }
                        else
                        {
                            chars[charsWritten++] = toAscii(pendingBytes[2]);

                            // Reinit the buffer.
                            pendingBytes = new byte[MaxByteArraySize];
                            pendingChars = new char[MaxByteArraySize];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        }
                    }
                    else
                    {
                        chars[charsWritten++] = pendingChars[0];
                        // Neither slot 1 nor slot 2 holds SO. An incoming ESC ends any pair:
                        // besides the first held char, only one char for slot 2 is written, which
                        // is '?' unless slot 2 is tab, line feed or space. The buffer then
                        // empties, and the ESC is held afresh below.
                        if (currentByte == 0x1b)
                        {
                            if (pendingBytes[2] != 0x09 && pendingBytes[2] != 0x0a && pendingBytes[2] != 0x20)
                                chars[charsWritten++] = '?';
                            else
                                chars[charsWritten++] = toAscii(pendingBytes[2]);

                            // Reinit the buffer.
                            pendingBytes = new byte[MaxByteArraySize];
                            pendingChars = new char[MaxByteArraySize];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        }
                        else if (pendingBytes[1] == 0x1b)
                        {
                            byte[] byt = new byte[MaxByteArraySize];
                            System.arraycopy(pendingBytes, 1, byt, 0, pendingByteCount - 1);
                            char[] cchar = new char[MaxByteArraySize];
                            System.arraycopy(pendingChars, 1, cchar, 0, pendingCharCount - 1);

                            pendingBytes = byt;
                            pendingChars = cchar;
                            pendingByteCount--;
                            pendingCharCount--;
                        }
                        else if (pendingBytes[2] == 0x09 || pendingBytes[2] == 0x0a || pendingBytes[2] == 0x20)
                        {
                            chars[charsWritten++] = toAscii(pendingBytes[2]);

                            // Reinit the buffer.
                            pendingBytes = new byte[MaxByteArraySize];
                            pendingChars = new char[MaxByteArraySize];
                            pendingByteCount = 0;
                            pendingCharCount = 0;
                        }
                        else
                        {
                            // there is only one valid byte, keep the other inside pending bytes array.
                            byte[] byt = new byte[MaxByteArraySize];
                            // An ESC and the byte after it share one decoded char, so
                            // pendingChars[1] is slot 2's '?' placeholder. The one-byte stage then
                            // pairs slot 2 with the current byte.
                            byt[0] = pendingBytes[2];
                            char[] cchar = new char[MaxByteArraySize];
                            cchar[0] = pendingChars[1];

                            pendingBytes = byt;
                            pendingChars = cchar;
                            pendingByteCount = 1;
                            pendingCharCount = 1;
                        }
                    }
                }
            }

            if (pendingByteCount == 2)
            {
                if (inAscii)
                {
                    // SO and SI join the buffer without a char and fall through, so the bottom of
                    // the loop still switches modes; any other byte gets its single-byte char and
                    // stops here.
                    if (currentByte == 0x0E || currentByte == 0x0F)
                    {
                        pendingBytes[pendingByteCount++] = currentByte;
                    }
                    else
                    {
                        pendingBytes[pendingByteCount++] = currentByte;
                        pendingChars[pendingCharCount++] = toAscii(currentByte);
                        continue;
                    }
                }
                // If we're not in Ascii...
                // First check if the last one we got was escape
                else if (pendingBytes[pendingByteCount - 1] == 0x1b)
                {
                    // In two-byte mode, an ESC followed by a non-ESC byte is decoded as a pair
                    // with ESC as the lead, replacing the held placeholder. A second ESC instead
                    // leaves ESC itself plus '?'.
                    if (currentByte == 0x1b)
                    {
                        pendingChars[pendingCharCount - 1] = (char)0x1b;
                        pendingChars[pendingCharCount++] = '?';
                    }
                    else
                        pendingChars[pendingCharCount - 1] = decodePair(pendingBytes[pendingByteCount - 1], currentByte);
                    pendingBytes[pendingByteCount++] = currentByte;
                }
                else
                {
                    if (currentByte == 0x1b)
                    {
                        pendingChars[pendingCharCount++] = '?'; // this char is Invalid
                        pendingBytes[pendingByteCount++] = currentByte;
                    }
                    else
                    {
                        // Tab, line feed and space keep their own char, SO and SI take none, and
                        // any other byte gets '?' until the stage above resolves it.
                        if (currentByte != 0x09 && currentByte != 0x0a && currentByte != 0x20)
                        {
                            if (currentByte == 0x0e || currentByte == 0x0f)
                            {
                                // this is valid control code..
                            }
                            else
                                pendingChars[pendingCharCount++] = '?';
                        }
                        else
                            pendingChars[pendingCharCount++] = toAscii(currentByte);
                        pendingBytes[pendingByteCount++] = currentByte;
                    }
                }
            }

            // One held byte: in two-byte mode it is either a lead, decoded with the current byte
            // as its trail, or an ESC.
            if (pendingByteCount == 1)
            {
                if (!inAscii)
                {
                    // The only valid pending byte is 0x1b
                    if (pendingBytes[0] != (byte)0x1b)
                    {
                        // For example, a held 0x30 followed by 0x21 writes decodePair(0x30, 0x21),
                        // the entry at 0x3021.
                        chars[charsWritten++] = decodePair(pendingBytes[0], currentByte);
                        pendingBytes = new byte[MaxByteArraySize];
                        pendingByteCount = 0;
                        pendingCharCount = 0;
                        pendingChars = new char[MaxByteArraySize];
                        continue;
                    }
                    if (pendingBytes[0] == (byte)0x1b)
                    {
                        if (currentByte == 0x1b)
                        {
                            pendingChars[pendingCharCount - 1] = (char)0x1b;
                            pendingChars[pendingCharCount++] = '?';
                            pendingBytes[pendingByteCount++] = currentByte;
                            continue;
                        }
                        // ESC serves as the lead here, so ESC followed by 0x21 reads entry 0x1B21.
                        pendingChars[pendingCharCount - 1] = decodePair((byte)pendingBytes[pendingByteCount - 1], currentByte);
                        pendingBytes[pendingByteCount++] = currentByte;
                        continue;
                    }
                }
                else
                {
                    // In single-byte mode, only a held ESC takes the next byte. That byte's char
                    // is kept unless it is SO or SI, whose mode flip happens just below.
                    if (pendingBytes[0] == 0x1b)
                    {
                        if (currentByte != 0x0E && currentByte != 0x0F)
                            pendingChars[pendingCharCount++] = toAscii(currentByte);
                        pendingBytes[pendingByteCount++] = currentByte;
                    }
                }
            }

            // The mode flips on every SO or SI, including one that was just added to the buffer
            // above.
            if (currentByte == 0x0e)
                inAscii = false;
            else if (currentByte == 0x0f)
                inAscii = true;
            else if (pendingByteCount == 0)
            {
                // ESC always starts a hold; its char is ESC itself in single-byte mode and '?' in
                // two-byte mode.
                if (currentByte == 0x1b) // so escape byte has to be
                {
                    pendingBytes[pendingByteCount++] = currentByte;
                    if (inAscii)
                        pendingChars[pendingCharCount++] = toAscii(currentByte);
                    else
                        pendingChars[pendingCharCount++] = '?';
                }
                else
                {
                    // Not an escape sequence
                    if (inAscii)
                        chars[charsWritten++] = toAscii(currentByte);
                    else if (currentByte == 0x09 || currentByte == 0x0a || currentByte == 0x20)
                        chars[charsWritten++] = toAscii(currentByte);
                    else
                    {
                        // Any other byte in two-byte mode is a lead, held with a '?' placeholder,
                        // and that '?' is what a flush writes if no trail arrives.
                        pendingBytes[pendingByteCount++] = currentByte;
                        pendingChars[pendingCharCount++] = '?';
                    }
                }
            }
        }

        if (flush)
        {
            // Held chars are written rather than held bytes, so a lone lead comes out as '?' and a
            // held SO or SI as nothing.
            for (int i = 0; i < pendingCharCount; i++)
                chars[charsWritten++] = pendingChars[i];
            reset();
        }
        return charsWritten - charIndex;
    }

    @Override
    public void reset()
    {
        // Fresh arrays replace the old ones, and inAscii returns to single-byte mode, the state a
        // new stream starts in.
        this.pendingBytes = new byte[MaxByteArraySize];
        this.pendingByteCount = 0;
        this.pendingCharCount = 0;
        this.inAscii = true;
        this.pendingChars = new char[MaxByteArraySize];
        super.reset();
    }
}
