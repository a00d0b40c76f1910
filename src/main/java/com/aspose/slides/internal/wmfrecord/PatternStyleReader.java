/*
 * Fills the ColorRecord already held in data[0] in place from seven 16- and 32-bit fields, storing
 * the hatch style in Green and the unique index in Blue after checking each against its enum.
 * Unlike the record readers, it logs nothing and returns false at the first undefined value.
 * Fields written before that point stay written, so an invalid unique index still leaves Green and
 * Alpha updated.
 */
package com.aspose.slides.internal.wmfrecord;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.records2.ColorRecord;
import com.aspose.slides.internal.reflection.TypeChecks;
import com.aspose.slides.internal.wmfenums.HatchStyle;
import com.aspose.slides.internal.wmfenums.UniqueIndexKind;
import com.aspose.slides.ms.System.Enums;

public class PatternStyleReader {

    public final boolean readPatternStyle(ColorRecord[] data, SeekableStream stream) {
        final BinaryReader r = new BinaryReader(stream);

        int hatchStyle = r.readUInt16();
        if (!Enums.isDefined(TypeChecks.typeOf(HatchStyle.class), hatchStyle)) {
            return false;
        }
        data[0].setGreen(hatchStyle & 0xFFFF);

        data[0].setAlpha(r.readUInt16());

        int uniqueIndex = r.readUInt16();
        if (!Enums.isDefined(TypeChecks.typeOf(UniqueIndexKind.class), uniqueIndex)) {
            return false;
        }
        data[0].setBlue(uniqueIndex & 0xFFFF);

        data[0].setValue(r.readUInt32());
        data[0].setMask(r.readUInt16());
        data[0].setRawValue(r.readUInt32());
        data[0].setRed(r.readUInt16());
        return true;
    }
}
