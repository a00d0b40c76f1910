/*
 * Holds one sector's bytes; the array is stored and returned as given.
 */
package com.aspose.slides.internal.compoundfile;

public class Sector {
    private byte[] data = null;

    public Sector(byte[] sectorData) {
        data = sectorData;
    }

    public byte[] getData() {
        return data;
    }
}
