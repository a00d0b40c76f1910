/*
 * Collects cross-reference sections while a file is read and combines them into one root table. A
 * reader calls addTable(offset) to start a section, then putEntry and setCurrentOwner fill that
 * latest section. resolve runs once: it follows each owner's Prev entry back from the table at the
 * given offset, or falls back to every table in offset order, then merges newest first so newer
 * values win. getCurrentDict returns the merged owner dictionary, or null before resolve.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

// Collects cross-reference tables keyed by offset and merges a chain of them into one root table.
public class CosXrefGraph {

    /**
     * Null until the first addTable; until then putEntry and setCurrentOwner do nothing.
     */
    private CosObjectTable currentTable;

    private CosObjectTable rootTable;

    // Tables keyed by offset.
    private final Dictionary<Long, CosObjectTable> tablesByNumber = new Dictionary<Long, CosObjectTable>();

    /**
     * Follows Prev links and returns the offsets oldest first. Example: table 900 has Prev 500,
     * table 500 has Prev 100, and table 100 has none, so the walk gives [900, 500, 100], reversed
     * to [100, 500, 900].
     */
    private List<Long> buildChain(long startOffset, CosObjectTable root) {
        List<Long> chain = new List<Long>();
        chain.addItem(startOffset);

        CosObjectTable cursor = root;
        while (cursor.getOwner() != null) {
            Operand previousRaw = cursor.getOwner().getRaw(PdfName.prev());
            long prevStart;
            if (previousRaw != null && TypeChecks.isInstanceOf(previousRaw, NumericVariant.class)) {
                // The Prev value passes through int before being widened back to long.
                prevStart = TypeChecks.tryCast(previousRaw, NumericVariant.class).toInt();
            } else {
                prevStart = -1;
            }

            // The walk stops when Prev is missing, not a number, or names an offset with no table.
            if (prevStart == -1 || !tablesByNumber.containsKey(prevStart)) {
                break;
            }

            cursor = tablesByNumber.get_Item(prevStart);
            chain.addItem(prevStart);

            // Capping the chain at the number of tables ends the walk even when Prev links form a
            // cycle.
            if (chain.size() >= tablesByNumber.size()) {
                break;
            }
        }

        chain.reverse();
        return chain;
    }

    public final VariantMap getCurrentDict() {
        CosObjectTable rootTable = this.rootTable;
        if (rootTable != null) {
            return rootTable.getOwner();
        }
        return null;
    }

    public final void resolve(long rootOffset) {
        // Later calls return at once and ignore their argument.
        if (rootTable != null) {
            return;
        }

        rootTable = new CosObjectTable();
        // A fresh owner dictionary collects the merged section dictionaries.
        rootTable.setOwner(new VariantMap());

        CosObjectTable target = null;
        if (tablesByNumber.containsKey(rootOffset)) {
            target = tablesByNumber.get_Item(rootOffset);
        }

        List<Long> chain = new List<Long>();
        if (target == null) {
            // Fallback: use all tables in key order
            chain.addRange(tablesByNumber.getKeys());
            chain.sort();
        } else {
            chain = buildChain(rootOffset, target);
        }
        // Newest first: the starting offset leads, followed by the sections it points back to.
        chain.reverse();

        // Merge the tables along the chain, newest first
        Iterator iterator = chain.iterator();
        try {
            while (iterator.hasNext()) {
                long offset = TypeChecks.unbox(iterator.next(), long.class).longValue();
                if (tablesByNumber.containsKey(offset)) {
                    CosObjectTable table = tablesByNumber.get_Item(offset);

                    if (table.getOwner() != null) {
                        rootTable.getOwner().mergeFrom(table.getOwner());
                    }

                    // CosObjectTable.mergeFrom keeps existing keys, so a key present in both 900
                    // and 100 keeps the offset from 900.
                    rootTable.mergeFrom(table);
                }
            }
        } finally {
            if (TypeChecks.canCast(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    public final void putEntry(LongPair key, long offset) {
        CosObjectTable currentTable = this.currentTable;
        if (currentTable != null) {
            currentTable.getEntries().addItem(key, Long.valueOf(offset));
        }
    }

    public final void setCurrentOwner(VariantMap owner) {
        CosObjectTable currentTable = this.currentTable;
        if (currentTable != null) {
            currentTable.setOwner(owner);
        }
    }

    public final Dictionary<LongPair, Long> getEntries() {
        // With no current table, a new empty dictionary is returned each time, and anything added
        // to it is not kept.
        return currentTable != null ? currentTable.getEntries() : new Dictionary<LongPair, Long>();
    }

    public final void addTable(long offset) {
        currentTable = new CosObjectTable();
        // The new table becomes the target of putEntry and setCurrentOwner until the next
        // addTable.
        tablesByNumber.addItem(Long.valueOf(offset), currentTable);
    }
}
