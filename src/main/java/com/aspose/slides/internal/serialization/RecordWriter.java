/*
 * Writes one object operand into the record context. It skips an operand that is empty and holds
 * no object. Otherwise the operand's size picks which record type its object is cast to, and which
 * value is pulled from that record. The operand's type byte, read as an unsigned id, is then
 * stored in the context together with that value and the record. Sizes 0 and anything above 9
 * throw instead of writing.
 */
package com.aspose.slides.internal.serialization;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.emfplus.BrushObject;
import com.aspose.slides.internal.emfplus.CustomEndCap;
import com.aspose.slides.internal.emfplus.GroupRecord;
import com.aspose.slides.internal.emfplus.ImageRecord;
import com.aspose.slides.internal.emfplus.ObjectRecord;
import com.aspose.slides.internal.emfplus.PathRecord;
import com.aspose.slides.internal.emfplus.PenRecord;
import com.aspose.slides.internal.emfplus.FillRecord;
import com.aspose.slides.internal.emfplus.SpecialRecord;
import com.aspose.slides.internal.emfplus.VersionedRecord;
import com.aspose.slides.internal.records.ObjectOperand;
import com.aspose.slides.internal.records.Operand;
import com.aspose.slides.internal.output.RecordWriterBase;
import com.aspose.slides.internal.output.RecordContext;

public class RecordWriter extends RecordWriterBase
{
    @Override
    protected void writeObject(Operand value, RecordContext context)
    {
        // The cast fails with a ClassCastException if the base class passes any other operand
        // kind.
        ObjectOperand obj = (ObjectOperand)value;
        // Both conditions must hold to skip, so an empty operand that still carries an object is
        // written normally.
        if (obj.isEmpty() && obj.getObject() == null)
            return;

        // Masking reads the signed byte as 0 to 255, so a byte of -1 gives id 255 instead of a
        // negative key.
        int id = obj.getTypeByte() & 255;
        Object o;
        VersionedRecord record;
        // The object kind decides which record type is stored and what value is taken from it
        switch (obj.size())
        {
            // Size 0 is rejected outright rather than skipped like the empty case above.
            case 0:
                throw new NotSupportedException("Invalid objects are not supported");

            case 1:
                BrushObject b = (BrushObject)obj.getObject();
                record = b;
                o = b.toObjectRecord();
                break;

            case 2:
                ObjectRecord ob = (ObjectRecord)obj.getObject();
                record = ob;
                o = ob.toObjectRecord();
                break;

            case 3:
                ImageRecord ir = (ImageRecord)obj.getObject();
                record = ir;
                // Images store the object returned by getObject directly, not a converted record.
                o = ir.getObject();
                break;

            case 4:
                GroupRecord gr = (GroupRecord)obj.getObject();
                record = gr;
                o = gr.toObjectRecord();
                break;

            case 5:
                PenRecord pn = (PenRecord)obj.getObject();
                record = pn;
                // Pens store the pen's data rather than a converted record.
                o = pn.getPen().getPenData();
                break;

            case 6:
                SpecialRecord sr = (SpecialRecord)obj.getObject();
                record = sr;
                // The stored value is the special record's own type byte, boxed, not a converted
                // object.
                o = sr.getTypeByte();
                break;

            case 7:
                FillRecord fr = (FillRecord)obj.getObject();
                record = fr;
                o = fr.getValue();
                break;

            case 8:
                PathRecord pr = (PathRecord)obj.getObject();
                record = pr;
                o = pr.toObjectRecord();
                break;

            case 9:
                CustomEndCap ec = (CustomEndCap)obj.getObject();
                record = ec;
                o = ec.toObjectRecord();
                break;

            // Any size outside 0 to 9, including negatives, ends up here.
            default:
                throw new ArgumentOutOfRangeException();
        }
        // The id, extracted value and source record are always registered together, so the context
        // can reach the original record later.
        context.addObject(id, o, record);
    }
}
