/*
 * Identifies a video container by comparing the buffer's leading bytes with a fixed table of
 * masked signatures. The constructor finds the first matching signature once. Its index i selects
 * the MIME type at 2i and the extension at 2i + 1 in mimeAndExtensions, so the two tables must
 * stay in the same order. Without a match, both getters return null.
 */
package com.aspose.slides.internal.codec2;

class SignatureMatcher
{
    private final byte[] data;
    private final int matchIndex;
    private static int maxSignatureLength;

    // High byte of each entry masks out bits of the low byte that are not compared.
    private static final int[][] signatures = new int[][]{
        new int[] {0x00, 0x00, 0x01, 0xFB0}, new int[] { 0x52, 0x49, 0x46, 0x46, 0xFF00, 0xFF00, 0xFF00, 0xFF00, 0x41, 0x56, 0x49, 0x20, 0x4C, 0x49, 0x53, 0x54 },
        new int[] { 0x30, 0x26, 0xB2, 0x75, 0x8E, 0x66, 0xCF, 0x11, 0xA6, 0xD9, 0x00, 0xAA, 0x00, 0x62, 0xCE, 0x6C },
        new int[] { 0x00, 0x00, 0x00, 0x14, 0x66, 0x74, 0x79, 0x70, 0x33, 0x67, 0x70 },
        new int[] { 0x00, 0x00, 0x00, 0x20, 0x66, 0x74, 0x79, 0x70, 0x33, 0x67, 0x70 },
        new int[] { 0x00, 0x00, 0x00, 0xFF00, 0x66, 0x74, 0x79, 0x70 },
        new int[] { 0x1A, 0x45, 0xDF, 0xA3, 0x93, 0x42, 0x82, 0x88, 0x6D, 0x61, 0x74, 0x72, 0x6F, 0x73, 0x6B, 0x61 } };

    private static final String[] mimeAndExtensions = new String[]
        {
            /* 0 */ "video/mpeg", "mpg",
            /* 1 */ "video/avi", "avi",
            /* 2 */ "video/x-ms-wmv", "wmv",
            /* 3 */ "video/unknown", "3gp",
            /* 4 */ "video/unknown", "3g2",
            /* 5 */ "video/mp4", "mp4",
            /* 6 */ "video/unknown", "mkv"
        };

    public SignatureMatcher(byte[] data)
    {
        this.data = data;
        this.matchIndex = findMatchIndex();
    }

    private int findMatchIndex()
    {
        // The buffer must be at least as long as the longest signature (16 entries), so a shorter
        // buffer is rejected even if a shorter signature would match it.
        if (data.length < computeMaxSignatureLength())
            return -1;

        // LOOP THROUGH SIGNATURES
        for (int i = 0; i < signatures.length; i++)
        {
            int[] sig = signatures[i];
            boolean found = true;
            for (int j = 0; j < sig.length; j++)
            {
                // An entry of 0xFF00 shifts to 0xFF and gives mask 0, so any byte matches there; a
                // plain byte has mask 0xFF and must match exactly.
                int mask = (~(sig[j] >> 8)) & 0xFF;
                int cmp = mask & (data[j] & 0xFF);
                if ((sig[j] & mask) != cmp)
                {
                    // NO MATCH
                    found = false;
                    break;
                }
            }
            // IF WE FOUND A MATCH EXIT OUT OF LOOP
            if (found)
                return i;
        }

        return -1;
    }

    private static int computeMaxSignatureLength()
    {
        // Zero means not computed yet; the maximum is computed once and cached in the static
        // field.
        if (maxSignatureLength != 0)
            return maxSignatureLength;

        for (int[] sig : signatures)
        {
            if (sig.length > maxSignatureLength)
                maxSignatureLength = sig.length;
        }

        return maxSignatureLength;
    }

    public final boolean isMatched()
    {
        return matchIndex != -1;
    }

    public final String getExtension()
    {
        return isMatched() ? mimeAndExtensions[(matchIndex * 2) + 1] : null;
    }

    public final String getMimeType()
    {
        return isMatched() ? mimeAndExtensions[matchIndex * 2] : null;
    }
}
