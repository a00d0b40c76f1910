/*
 * Holds the fields of a checksum structure, two of which are validated when set: the signature
 * must match one fixed constant and the reserved word must be zero. A rejected value raises
 * ArgumentException and leaves the stored field unchanged.
 */
package com.aspose.slides.internal.records2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.recordparts.Digest;
import com.aspose.slides.internal.sources.SourceData;

public class ChecksumRecord extends SourceData {
    private long signature;
    private Digest digest;
    private short version;
    private int flags;
    private int reserved;
    private short algorithm;

    public final Digest getDigest() {
        return digest;
    }

    public final void setFlags(int value) {
        flags = value;
    }

    public final void setSignature(long value) {
        // Only the low 32 bits are compared. A long with other high bits but the same low 32 bits
        // is therefore accepted and stored as given.
        if ((0xffffffffL & value) != 2596720087L) {
            throw new ArgumentException("This value MUST be 0x9AC6CDD7");
        }

        signature = value;
    }

    public final void setDigest(Digest value) {
        digest = value;
    }

    public final void setVersion(short value) {
        version = value;
    }

    public final int getDigestLength() {
        // Fixed length, independent of the digest actually stored.
        return 22;
    }

    public final int getFlags() {
        return flags;
    }

    public final void setReserved(int value) {
        if (value != 0) {
            throw new ArgumentException("MUST be 0x00000000");
        }

        reserved = value;
    }

    public final void setAlgorithm(short value) {
        algorithm = value;
    }
}
