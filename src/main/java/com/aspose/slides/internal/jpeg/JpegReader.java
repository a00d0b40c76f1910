/*
 * Reads a block-structured image into a GifImage: a header attribute list, a color table when the
 * header declares one, then blocks dispatched by their first byte until the trailer byte, an
 * unrecognized byte or the end of the stream. The first RawAttribute block is also passed on
 * separately, and the found flag records whether the trailer closed the stream.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.gif.AttributeList;
import com.aspose.slides.internal.gif.Block;
import com.aspose.slides.internal.gif.BlockDataReader;
import com.aspose.slides.internal.gif.BlockReader;
import com.aspose.slides.internal.gif.BlockReaders;
import com.aspose.slides.internal.gif.GifImage;
import com.aspose.slides.internal.gifblocks.RawAttribute;
import com.aspose.slides.internal.gifblocks.RawSegment;
import com.aspose.slides.internal.imaging.ElementNode;
import com.aspose.slides.internal.imaging.ImageStream;
import com.aspose.slides.internal.imaging.LoadOptions;
import com.aspose.slides.internal.palette.ColorPalette;
import com.aspose.slides.internal.runtime.TypeChecks;

/**
 * Reads an image made of a header, an optional palette and a sequence of blocks.
 */
public class JpegReader {

    /**
     * Reads the image from the stream.
     */
    public ElementNode readImage(ImageStream stream, LoadOptions options) {

        AttributeList header = AttributeList.read(stream, false);

        long len = 0L;
        ColorPalette colorSpace = null;
        if (header.hasColorTable()) {
            colorSpace = BlockDataReader.readPalette(stream, header.getColorTableSize());
        }

        Block[] readedData;
        boolean found = false;

        List<Block> sgmntList = new List<Block>();
        RawAttribute huffmanTbl = null;
        while (stream.getPosition() < stream.getLength()) {
            // the last byte tells whether the image ends with the trailer 0x3B
            if (stream.getPosition() == stream.getLength() - 1) {
                if (stream.readByte() == 0x3B)
                    found = true;
                break;
            }
            // look for a reader of the next block
            BlockReader segment = BlockReaders.getReader(stream.peekByte());
            if (segment != null) {
                Block rawSegment = segment.read(stream, colorSpace);
                // Only the first RawAttribute is kept separately; every block, that one included,
                // is also appended to the list.
                if (TypeChecks.isInstance(rawSegment, RawAttribute.class) && huffmanTbl == null)
                    huffmanTbl = ((RawAttribute) (TypeChecks.as(rawSegment, RawAttribute.class)));
                appendSgmnt(sgmntList, rawSegment);
                continue;
            }
            // Bytes with no registered reader are read as a two-byte introducer; 0x21 followed by
            // a label becomes a RawSegment holding that label and the data blocks after it.
            byte[] marker = new byte[2];
            len = stream.read(marker);
            // A short read means the stream ended, and any other first byte stops reading too,
            // leaving the rest of the stream unread and found false.
            if (len == 2 && (marker[0] & 0xff) == (0x21)) {
                byte[] sgmntRawData = BlockDataReader.readDataBlocks(stream);
                appendSgmnt(sgmntList, new RawSegment(marker[1], sgmntRawData));
                continue;
            }
            // unknown case
            break;
        }
        readedData = sgmntList.toArray(new Block[0]);
        // Blocks keep their stream order in the array passed to GifImage.
        return new GifImage(header, readedData, colorSpace, found, huffmanTbl);
    }

    private void appendSgmnt(List<Block> collection, Block sgmnt) {
        collection.addItem(sgmnt);
    }
}
