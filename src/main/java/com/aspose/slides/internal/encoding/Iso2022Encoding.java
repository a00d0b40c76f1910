/*
 * Encoding that reports buffer bounds and hands out the double-byte decoder and encoder as its
 * coders; each getDecoder or getEncoder call returns a new instance.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.internal.text.Decoder;
import com.aspose.slides.internal.text.Encoder;

public class Iso2022Encoding extends CodePageEncoding
{
    public Iso2022Encoding()
    {
        super(50227);
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("byteCount");
        // For example, 10 bytes allow up to 11 chars.
        return byteCount + 1;
    }

    @Override
    public int getMaxByteCount(int charCount)
    {
        if (charCount < 0)
            throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("charCount");
        // For example, 5 chars allow up to 12 bytes.
        return charCount * 2 + 2;
    }

    @Override
    public Decoder getDecoder()
    {
        return new DoubleByteDecoder();
    }

    @Override
    public Encoder getEncoder()
    {
        return new DoubleByteEncoder();
    }
}
