/*
 * Holds one cross-reference section: the dictionary that came with it, called the owner, and a map
 * from LongPair keys to Long offsets. CosXrefGraph creates one table per section, fills it, and
 * later merges sections with mergeFrom in newest-first order, so the first value stored for a key
 * is kept.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

// One cross-reference table: its owning dictionary and its entry offsets.
public class CosObjectTable {

    /**
     * Null until setOwner is called.
     */
    private VariantMap owner;

    /**
     * Created in the constructor, so it is never null for a constructed table.
     */
    private Dictionary<LongPair, Long> entries;

    public CosObjectTable() {
        setEntries(new Dictionary<LongPair, Long>());
    }

    public final VariantMap getOwner() {
        return this.owner;
    }

    // Adds the entries of the given table whose keys are not present yet.
    public final void mergeFrom(CosObjectTable source) {
        // Example: if this table has k→100 and the source has k→200 and j→300, the result is k→100
        // and j→300.
        Iterator iterator = source.getEntries().iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair<LongPair, Long> kvp = (KeyValuePair<LongPair, Long>) iterator.next();
                if (getEntries().containsKey(kvp.getKey())) {
                    continue;
                }
                getEntries().addItem(kvp.getKey(), kvp.getValue());
            }
        } finally {
            // The iterator is released even when a cast or addItem throws part way through.
            if (TypeChecks.canCast(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    public final void setOwner(VariantMap value) {
        this.owner = value;
    }

    public final Dictionary<LongPair, Long> getEntries() {
        return this.entries;
    }

    private void setEntries(Dictionary<LongPair, Long> value) {
        this.entries = value;
    }
}
