/*
 * Pairs two ConstValue references with two int indexes, A and B, on an IntPairRecord built from a
 * source record. Each owner and each index has its own setter, so updating one pair takes both of
 * its setters. Values are stored as given.
 */
package com.aspose.slides.internal.records3;

import com.aspose.slides.internal.structures.ConstValue;
import com.aspose.slides.internal.records2.IntPairRecord;

public class IndexedOwner extends IntPairRecord {
    private ConstValue ownerA;
    private int indexA;
    private ConstValue ownerB;
    private int indexB;

    public IndexedOwner(IntPairRecord source) {
        super(source);
    }

    public final void setOwnerA(ConstValue value) {
        this.ownerA = value;
    }

    public final void setOwnerB(ConstValue value) {
        this.ownerB = value;
    }

    public final void setIndexA(int value) {
        this.indexA = value;
    }

    public final void setIndexB(int value) {
        this.indexB = value;
    }
}
