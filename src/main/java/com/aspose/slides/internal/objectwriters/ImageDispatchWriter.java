/*
 * Writes an image record according to its type. Type 1 goes to RawAttribute with BitmapData
 * content, type 2 goes to ArrayRecordWriter with MetafileData content, and type 0 only moves the
 * stream forward. Built with a null source, it writes the version and type header from the object
 * passed to write and takes those bytes off both bounds. Built with a source, it writes no header,
 * uses the source instead of the passed object, and uses bound for both lengths.
 */
package com.aspose.slides.internal.objectwriters;

import com.aspose.slides.internal.common.ObjectWriterUtils;
import com.aspose.slides.internal.enums.ImageDataType;
import com.aspose.slides.internal.exceptions.ObjectFormatException;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.objectdata.BitmapData;
import com.aspose.slides.internal.objectdata.ImageContent;
import com.aspose.slides.internal.objectdata.ImageData;
import com.aspose.slides.internal.objectdata.MetafileData;
import com.aspose.slides.internal.objectdata.ObjectData;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Image dispatch writer.
 */
public class ImageDispatchWriter extends ObjectWriter {

    // Source.
    private final ImageData source;

    // Bound.
    private final int bound;

    // Inner bound.
    private final int innerBound;

    @Override
    public void write(ObjectData obj, BinaryWriter bw) {
        ImageData source = (ImageData)obj;

        ImageContent content;
        int length;
        int innerLength;

        // A null source is the case in which this writer emits the header itself.
        if (this.source == null) {
            ObjectWriterUtils.writeVersion(source.getVersion(), bw);
            bw.writeUInt32(source.getType() & 0xffffffffL);
            content = null;
            // Version and type take 8 bytes.
            length = bound - 8;
            innerLength = innerBound - 8;
        } else {
            // With a source, its data becomes the content passed down, and the source replaces the
            // object argument for the dispatch below.
            content = this.source.getData();
            length = bound;
            innerLength = length;
            source = this.source;
        }

        // The type is cast to int; any value other than 0, 1 or 2 throws ObjectFormatException
        // naming that type.
        switch ((int)source.getType()) {
            case 1:
                // When no source was given, content is null here, so the bitmap writer gets no
                // parent content.
                new RawAttribute((BitmapData)content, length, innerLength)
                        .write(source.getData(), bw);
                break;

            case 2:
                new ArrayRecordWriter((MetafileData)content, length, innerLength)
                        .write(source.getData(), bw);
                break;

            case 0:
                // 1 = relative to the current position.
                bw.getBaseStream().seek(length, 1);
                break;

            default:
                throw new ObjectFormatException(StringHelper.concat("Unknown image type: ",
                        EnumHelper.getName(ImageDataType.class, source.getType())));
        }
    }

    public ImageDispatchWriter(ImageData source, int bound, int innerBound) {
        this.source = source;
        this.bound = bound;
        this.innerBound = innerBound;
    }
}
