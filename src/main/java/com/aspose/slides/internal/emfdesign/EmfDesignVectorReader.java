/*
 * Reads a font design record by chaining two readers on the same stream: BlockRecordReader
 * supplies the font name block, then AxisListReader reads the design vector that follows. The
 * order matters because each reader starts where the previous one stopped.
 */
package com.aspose.slides.internal.emfdesign;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.validation.Preconditions2;
import com.aspose.slides.internal.metafile2.AxisList;
import com.aspose.slides.internal.metafile2.FontDesignInfo;
import com.aspose.slides.internal.metafile2.FontNameInfo;
import com.aspose.slides.internal.metafile2.MetafileObject;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents a reader class of EmfDesign records.
 */
public class EmfDesignVectorReader extends RecordReader {
    /**
     * Reads the record.
     *
     * @param reader A binary reader of record.
     * @return Metafile object entity of record.
     */
    public MetafileObject read(BinaryReader reader) {
        FontNameInfo fontNameInfo = (FontNameInfo) new BlockRecordReader().readBlock(reader);
        FontDesignInfo fontDesignInfo = new FontDesignInfo(fontNameInfo);

        try {
            fontDesignInfo.setDesignVector((AxisList) new AxisListReader().read(reader));
        } catch (ArgumentOutOfRangeException e) {
            // An ArgumentOutOfRangeException from the axis read goes to Preconditions2.throwError
            // with a prefixed message; if that call returns, the result has no design vector set.
            Preconditions2.throwError(StringHelper.concat("ArgumentOutOfRangeException in EmfDesignVectorReader:", e.getMessage()));
        }

        return fontDesignInfo;
    }
}
