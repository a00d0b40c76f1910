/*
 * Holds a placeholder's source kind, placement type, position value and size flags, filled from
 * one of three record kinds. The index records which kind built it: 0 for a PlaceholderAtom, 1 for
 * a PlaceholderIdAtom and 2 for a NewPlaceholderIdAtom. toString renders that index through
 * PlaceholderSource and the type through PlaceholderPlacement.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.NewPlaceholderIdAtom;
import com.aspose.slides.internal.records.PlaceholderAtom;
import com.aspose.slides.internal.records.PlaceholderIdAtom;
import com.aspose.slides.internal.records.PlaceholderPlacement;
import com.aspose.slides.ms.System.Enums;
import com.aspose.slides.ms.System.Strings;

final class PlaceholderReference {
    private int index;
    private int type;
    private long value;
    private byte flags;

    private PlaceholderReference(long value, int type) {
        this.setValue(value);
        this.setType(type);
    }

    PlaceholderReference(PlaceholderAtom value) {
        // The mask reads the position as an unsigned 32-bit number, so a position of -1 becomes
        // 4294967295.
        this(value.getPosition() & 4294967295L, value.getPlacementId());
        // Narrowing to byte keeps only the low 8 bits of the size.
        this.setFlags((byte)value.getSize());
        this.setIndex(0);
    }

    PlaceholderReference(PlaceholderIdAtom value) {
        // Id records carry no position or size here, so the value and the flags are both 0.
        this(0L, value.getPlaceholderId());
        this.setFlags((byte)0);
        this.setIndex(1);
    }

    PlaceholderReference(NewPlaceholderIdAtom value) {
        this(0L, value.getPlaceholderId());
        this.setFlags((byte)0);
        this.setIndex(2);
    }

    private void setType(int value) {
        this.type = value;
    }

    final int getIndex() {
        return this.index;
    }

    final void setFlags(byte value) {
        this.flags = value;
    }

    final void setIndex(int value) {
        this.index = value;
    }

    final void setValue(long value) {
        this.value = value;
    }

    final int getType() {
        return this.type;
    }

    final long getValue() {
        return this.value;
    }

    final byte getFlags() {
        return this.flags;
    }

    @Override
    public String toString() {
        return Strings.concat("placeholder [Source: ", Enums.getName(PlaceholderSource.class, this.getIndex()), "|Type: ", Enums.getName(PlaceholderPlacement.class, this.getType()), "]");
    }
}
