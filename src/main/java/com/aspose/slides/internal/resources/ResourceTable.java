/*
 * Holds three collections for one parsed resource: an ordered operand list, a record map keyed by
 * integer, and a byte-array map keyed by integer, each created once with the object.
 */
package com.aspose.slides.internal.resources;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.emfplus.VersionedRecord;
import com.aspose.slides.internal.records.LeadingOperand;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.runtime.TypeChecks;

public final class ResourceTable
{
    private final List<Operand> items = new List<Operand>();
    private final Dictionary<Integer, VersionedRecord> entries = new Dictionary<Integer, VersionedRecord>();
    private final Dictionary<Integer, byte[]> blobs = new Dictionary<Integer, byte[]>();

    /**
     * Returns the live map itself, so callers add and read blobs in place.
     */
    public final Dictionary<Integer, byte[]> getBlobs()
    {
        return this.blobs;
    }

    public final List<Operand> getItems()
    {
        return this.items;
    }

    /**
     * Gives the first operand run through TypeChecks.asType for LeadingOperand, or null when the
     * list is empty.
     */
    public final LeadingOperand getFirstItem()
    {
        if (this.items != null)
        {
            if (this.items.size() > 0)
            {
                return TypeChecks.asType(this.items.get_Item(0), LeadingOperand.class);
            }
        }
        return null;
    }
}
