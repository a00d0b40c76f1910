/*
 * Parses the EMF header record. It reads the fixed body after the type and size fields, then
 * decides from the description offset or the record size whether optional extension blocks follow.
 * Extensions are read by wrapping the record first in EmfHeaderExtension1 and then in
 * EmfHeaderExtension2. Finally it seeks to the description, decodes it, and skips to the record's
 * end. Records under 88 bytes are left alone and false is returned. Any runtime failure is logged
 * and rethrown as a generic exception.
 */
package com.aspose.slides.internal.emfrecords;

public class EmfHeaderReader extends com.aspose.slides.internal.recordreading.RecordReader {
    @Override
    public boolean readRecord(com.aspose.slides.internal.geometry2.Document[] refRecord, com.aspose.slides.internal.fileio.SeekableStream oStream) {
        try {
            com.aspose.slides.internal.fileio.BinaryReader binaryReader = new com.aspose.slides.internal.fileio.BinaryReader(oStream);
            // 88 is the 8 type and size bytes plus the 80 read below: two 16-byte rectangles,
            // seven 4-byte fields, two 2-byte fields and two 8-byte sizes.
            if (refRecord[0].getSize() >= 88) {
                // offSet holds the record size as an unsigned value and serves as the fallback
                // header size.
                long offSet = (refRecord[0].getSize()) & 0xffffffffL;
                // start of the record, before its 8-byte type and size fields
                long oldPos = oStream.getPosition() - 8;
                com.aspose.slides.internal.geometry2.EmfHeaderRecord emr = new com.aspose.slides.internal.geometry2.EmfHeaderRecord(refRecord[0]);

                emr.getHeader().getBounds().setLeft(binaryReader.readInt32());
                emr.getHeader().getBounds().setTop(binaryReader.readInt32());
                emr.getHeader().getBounds().setRight(binaryReader.readInt32());
                emr.getHeader().getBounds().setBottom(binaryReader.readInt32());

                emr.getHeader().getFrame().setLeft(binaryReader.readInt32());
                emr.getHeader().getFrame().setTop(binaryReader.readInt32());
                emr.getHeader().getFrame().setRight(binaryReader.readInt32());
                emr.getHeader().getFrame().setBottom(binaryReader.readInt32());

                emr.getHeader().setSignature(binaryReader.readInt32());
                emr.getHeader().setVersion(binaryReader.readUInt32());

                emr.getHeader().setBytes(binaryReader.readUInt32());
                emr.getHeader().setRecords(binaryReader.readUInt32());
                emr.getHeader().setHandles(binaryReader.readUInt16());

                emr.getHeader().setReserved(binaryReader.readUInt16());

                emr.getHeader().setNDescription(binaryReader.readUInt32());
                emr.getHeader().setOffDescription(binaryReader.readUInt32());
                emr.getHeader().setNPalEntries(binaryReader.readUInt32());

                emr.getHeader().getDevice().setCx(binaryReader.readUInt32());
                emr.getHeader().getDevice().setCy(binaryReader.readUInt32());

                emr.getHeader().getMillimeters().setCx(binaryReader.readUInt32());
                emr.getHeader().getMillimeters().setCy(binaryReader.readUInt32());


                // the description offset bounds the header when it lies inside the record, else the record size does
                long headerSize = (emr.getHeader().getOffDescription()) & 0xffffffffL;
                // Example: an offDescription of 108 with 10 characters needs 108 + 20 = 128 bytes,
                // so a 140-byte record gives a headerSize of 108. An offset of 0 fails the 88
                // test, and the record size is used instead.
                if (headerSize >= 88 && ((((emr.getHeader().getOffDescription()) & 0xffffffffL) +
                        ((((emr.getHeader().getNDescription()) * 2)) & 0xffffffffL)) & 0xffffffffL) <= refRecord[0].getSize()) {
                    headerSize = (emr.getHeader().getOffDescription());
                } else {
                    headerSize = offSet;
                }

                headerSize = headerSize & 0xffffffffL;
                // Each extension is read only when headerSize covers it. 100 is 88 plus three
                // 4-byte pixel-format fields, and 108 adds two 4-byte micrometer fields, so a
                // headerSize of 104 reads only the first extension.
                if (headerSize >= 100) {
                    // The record is rewrapped before its extension fields are read, so the casts
                    // below find the wider type; the same holds for the second extension.
                    emr = new com.aspose.slides.internal.geometry2.EmfHeaderExtension1(emr);

                    com.aspose.slides.internal.typeutils.TypeChecks.cast(emr, com.aspose.slides.internal.geometry2.EmfHeaderExtension1.class).getPixelFormat()
                            .setSize(binaryReader.readUInt32());
                    com.aspose.slides.internal.typeutils.TypeChecks.cast(emr, com.aspose.slides.internal.geometry2.EmfHeaderExtension1.class).getPixelFormat()
                            .setOffset(binaryReader.readUInt32());

                    com.aspose.slides.internal.typeutils.TypeChecks.cast(emr, com.aspose.slides.internal.geometry2.EmfHeaderExtension1.class).getPixelFormat().setOpenGL
                            (binaryReader.readUInt32());
                    if (headerSize >= 108) {
                        emr = new com.aspose.slides.internal.geometry2.EmfHeaderExtension2((com.aspose.slides.internal.geometry2.EmfHeaderExtension1) emr);

                        com.aspose.slides.internal.typeutils.TypeChecks.cast(emr, com.aspose.slides.internal.geometry2.EmfHeaderExtension2.class).getMicrometers().setSize
                                (binaryReader.readUInt32());
                        com.aspose.slides.internal.typeutils.TypeChecks.cast(emr, com.aspose.slides.internal.geometry2.EmfHeaderExtension2.class).getMicrometers().setOffset
                                (binaryReader.readUInt32());

                    }
                }
                String description;
                // An offset of zero means no description is present, and an empty string is
                // stored.
                if ((emr.getHeader().getOffDescription() & 0xffffffffL) > 0) {
                    // The earlier check only chose the header size; this one throws when the
                    // offset plus two bytes per character runs past the record size.
                    if (((emr.getHeader().getOffDescription()) & 0xffffffffL) +
                            ((emr.getHeader().getNDescription()) & 0xffffffffL) * 2 > refRecord[0].getSize())
                        throw new com.aspose.slides.internal.emfexceptions.RecordSizeException("Description exceeds the record size.");
                    // origin 0: from the start of the stream
                    oStream.seek(oldPos + ((emr.getHeader().getOffDescription()) & 0xffffffffL), 0);
                    // nDescription counts two-byte characters, so twice that many bytes are read
                    // and decoded with the Unicode encoding.
                    byte[] data = binaryReader.readBytes((int) ((((emr.getHeader().getNDescription()) & 0xffffffffL) * 2) & 0xffffffffL));
                    description = com.aspose.slides.internal.text.Encoding.getUnicode().getString(data);
                } else description = "";
                emr.setDescription(description);
                // The remaining bytes up to the record's end are skipped so the next record starts
                // in the right place. A negative count means reading overran the record.
                int remains = (int) (oldPos + refRecord[0].getSize() - oStream.getPosition());
                if (remains > 0)
                    // origin 1: from the current position
                    oStream.seek(remains, 1);
                else if (remains < 0)
                    throw new com.aspose.slides.internal.emfexceptions.RecordSizeException("Readed more bytes than the record size.");
                refRecord[0] = emr;
                return true;

            }
        } catch (RuntimeException exception) {
            // Only the message of the caught exception is logged; the thrown exception does not
            // carry it as a cause.
            com.aspose.slides.internal.logging.Logger2.log(com.aspose.slides.ms.System.StringHelper.concat("Exception at EmfHeaderReader ", exception
                    .getMessage()));
            throw new com.aspose.slides.exceptions.Exception("EmfHeaderReaderException");
        }
        // Reached only when the record is smaller than 88 bytes, after nothing has been read from
        // the stream.
        return false;

    }
}
