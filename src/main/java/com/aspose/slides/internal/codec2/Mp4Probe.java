/*
 * Checks whether a byte buffer starts with an MP4-style box header, meaning its second four-byte
 * word reads ftyp. The check runs once in the constructor and only sets the detected flag. The
 * extension and MIME type getters return constants whether or not detection succeeded, so callers
 * should consult isDetected first.
 */
package com.aspose.slides.internal.codec2;

class Mp4Probe
{
    private boolean detected;
    private final byte[] data;

    public Mp4Probe(byte[] data)
    {
        this.data = data;
        detect();
    }

    public final boolean isDetected()
    {
        return detected;
    }

    public final String getExtension()
    {
        return "mp4";
    }

    public final String getMimeType()
    {
        return "video/mp4";
    }

    private boolean isFtypBox(long boxType)
    {
        // The 32-bit value is turned back into four bytes and decoded as ASCII, so the comparison
        // is made on text rather than on a number.
        return "ftyp".equals(com.aspose.slides.internal.text.Encoding.getAscii().getString(
            com.aspose.slides.ms.System.BitConverter.getBytes((int) boxType)));
    }

    private void detect()
    {
        // Minimum: 4-byte box size + 4-byte box type = 8 bytes.
        if (data.length < 8)
            return;

        // Nested finally blocks dispose the reader and then the stream, so the stream is released
        // even if reading fails.
        com.aspose.slides.internal.fileio.MemoryStream ms =
            new com.aspose.slides.internal.fileio.MemoryStream(data);
        try
        {
            com.aspose.slides.internal.fileio.BinaryReader reader =
                new com.aspose.slides.internal.fileio.BinaryReader(ms);
            try
            {
                // Skip box size (first 4 bytes)
                reader.readUInt32();

                // Read box type (bytes 4-7)
                long boxType = reader.readUInt32();
                if (isFtypBox(boxType))
                {
                    detected = true;
                }
            }
            finally
            {
                reader.dispose();
            }
        }
        finally
        {
            ms.dispose();
        }
    }
}
