/*
 * Decides a buffer's video MIME type and extension in two steps: SignatureMatcher is tried first,
 * and Mp4Probe only when that fails. Each helper writes through one-element arrays used as out
 * parameters. recognized is set only when one of them matches; otherwise mimeType and extension
 * stay null.
 */
package com.aspose.slides.internal.codec2;

public class VideoFormatDetector
{
    private final byte[] data;
    private String mimeType;
    private String extension;
    private boolean recognized;

    public VideoFormatDetector(byte[] data)
    {
        this.data = data;
        // Both helpers reset their out values to null before testing, so the initial field values
        // passed here are never used.
        String[] mimeOut = { mimeType };
        String[] extOut = { extension };
        boolean matched = matchSignature(mimeOut, extOut);
        mimeType = mimeOut[0];
        extension = extOut[0];
        if (!matched)
        {
            // This fallback matters for buffers of 8 to 15 bytes, which SignatureMatcher always
            // rejects because it needs at least 16.
            matched = matchContainer(mimeOut, extOut);
            mimeType = mimeOut[0];
            extension = extOut[0];
            if (!matched)
                return;
        }

        recognized = true;
    }

    private boolean matchSignature(String[] mimeOut, String[] extOut)
    {
        mimeOut[0] = null;
        extOut[0] = null;
        SignatureMatcher matcher = new SignatureMatcher(data);
        if (matcher.isMatched())
        {
            mimeOut[0] = matcher.getMimeType();
            extOut[0] = matcher.getExtension();
            return true;
        }

        return false;
    }

    private boolean matchContainer(String[] mimeOut, String[] extOut)
    {
        mimeOut[0] = null;
        extOut[0] = null;
        Mp4Probe probe = new Mp4Probe(data);
        if (probe.isDetected())
        {
            mimeOut[0] = probe.getMimeType();
            extOut[0] = probe.getExtension();
            return true;
        }

        return false;
    }

    public final boolean isRecognized()
    {
        return recognized;
    }

    public final String getExtension()
    {
        return extension;
    }

    public final String getMimeType()
    {
        return mimeType;
    }
}
