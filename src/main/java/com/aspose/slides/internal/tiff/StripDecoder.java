package com.aspose.slides.internal.tiff;

import com.aspose.slides.internal.decoding.ImageBuffer;
import com.aspose.slides.internal.imaging.MatrixValues;
import com.aspose.slides.internal.tifferrors.TiffImageException;
import com.aspose.slides.internal.tiffoptions.TiffDataOptions;
import com.aspose.slides.internal.tiffstream.TiffDataStream;

/**
 * Represents a strip decoder that is used to read the image data.
 *
 */
public abstract class StripDecoder extends TiffDecoderBase {
    /**
     * Initializes a new instance of the StripDecoder class.
     *
     * @param dataOptions The collection of data options.
     * @param width       The width of the image.
     * @param height      The height of the image.
     */
    protected StripDecoder(TiffDataOptions dataOptions, int width, int height) {
        super(dataOptions, width, height);

        // Each strip pairs an offset with a byte count, so both arrays must be present and of
        // equal length. Otherwise every subclass fails at construction with TiffImageException.
        long[] stripOffsets = dataOptions.getStripOffsets();
        long[] stripByteCounts = dataOptions.getStripByteCounts();
        if (stripOffsets == null || stripByteCounts == null) {
            throw new TiffImageException("Cannot read image data. The strip offset counts or strip byte counts were undefined.");
        }
        if (stripOffsets.length != stripByteCounts.length) {
            throw new TiffImageException("Cannot read image data. The strip offset counts and strip byte counts array lengths are not equal.");
        }
    }

    /**
     * Decodes the image strip.
     *
     * @param dataReader The data reader.
     * @param current    The current matrix.
     * @param imageBuffer The image output buffer.
     */
    public abstract void decodeStrip(TiffDataStream dataReader, MatrixValues current, ImageBuffer imageBuffer);
}
