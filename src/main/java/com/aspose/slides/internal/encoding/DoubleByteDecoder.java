/*
 * Decodes a byte stream in which bytes 0x81 through 0xFE open a two-byte character and every other
 * byte stands alone. Single bytes go through decodeSingle and pairs through decodePair's lookup in
 * the shared table. Both public entry points funnel into decodeInto, which walks the bytes once.
 * The only state kept between calls is the held lead byte, so chunks must be fed in stream order,
 * and a call with flush set ends the stream and clears that state through reset.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.internal.text.Decoder;

/**
 * Stream decoder for double-byte code pages.
 * Pending byte persists across calls so a lead byte at the end of one chunk
 * can pair with the trail byte at the start of the next.
 */
class DoubleByteDecoder extends Decoder
{
    /**
     * Points at a table shared by all instances; this class only reads its decodeTable.
     */
    private CodePageTable table = CodePageTable.DOUBLE_BYTE_TABLE;

    /**
     * Meaningful only while hasLeadByte is true; reset clears the flag but leaves this byte as it
     * is.
     */
    byte pendingLeadByte;
    boolean hasLeadByte = false;

    private char decodeSingle(byte b)
    {
        // Masking turns the signed byte into 0..255, so 0x80 compares as 128 rather than -128.
        int v = b & 0xFF;
        if (v < 0x80)
            return (char)v;
        // Of the high bytes, only 0x80 and 0xFF reach this method from decodeInto, because
        // 0x81..0xFE are held as leads; each of the two gets a fixed char.
        if (v == 0x80)
            return '\u20AC';
        if (v == 0xFF)
            return '\uF8F5';
        return '?';
    }

    private char decodePair(byte lead, byte trail)
    {
        // The lead forms the high half of the index and the trail the low half, so lead 0x81 with
        // trail 0x40 reads entry 0x8140.
        return (char)table.decodeTable[((lead & 0xFF) << 8) | (trail & 0xFF)];
    }

    @Override
    public int getChars(byte[] bytes, int byteIndex, int byteCount)
    {
        return getCharsWithFlush(bytes, byteIndex, byteCount, false);
    }

    /**
     * Decodes into a scratch array of count + 1 chars, room for the '?' of a lead byte held from an
     * earlier call, and returns only how many chars were produced.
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
        char[] chars = new char[count + 1];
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

        int written = charIndex;
        int idx = byteIndex;
        int remaining = byteCount;

        // The caller must leave room in chars from charIndex for up to byteCount + 1 chars; if it
        // runs out, Java throws ArrayIndexOutOfBoundsException after the held state has already
        // changed.
        while (remaining-- > 0)
        {
            byte b = bytes[idx++];
            // A held lead byte, possibly left over from the previous call, pairs with whatever
            // byte follows, without any check on the trail's range.
            if (hasLeadByte)
            {
                chars[written++] = decodePair(pendingLeadByte, b);
                hasLeadByte = false;
            }
            else
            {
                int v = b & 0xFF;
                // Only 0x81..0xFE start a pair; the lead is held instead of written, so a chunk
                // that ends on a lead writes nothing for it until the next call or a flush.
                if (v > 0x80 && v < 0xFF)
                {
                    hasLeadByte = true;
                    pendingLeadByte = b;
                }
                else
                {
                    chars[written++] = decodeSingle(b);
                }
            }
        }

        if (flush)
        {
            // A dangling lead byte is written as '?'.
            if (hasLeadByte)
            {
                chars[written++] = '?';
            }
            // This also runs the base class reset, so a flushed decoder starts the next stream
            // with no held byte.
            reset();
        }
        return written - charIndex;
    }

    @Override
    public void reset()
    {
        // Clears the held lead, so its byte is dropped rather than written as '?'; only a flush
        // writes it out.
        super.reset();
        this.hasLeadByte = false;
    }
}
