/*
 * Decodes an image's compressed pixel data by choosing a strip decoder that matches the
 * compression code in the data options, and then handing that decoder a reader over the whole data
 * stream. The constructor rejects null options or a null stream and builds the decoder right away,
 * so an unsupported code fails at construction rather than at decode time. decode rewinds the
 * stream, wraps it in a reader that uses the options' byte order, and passes the current matrix
 * and the output buffer to the strip decoder. Chunk decoding is reported as unsupported and throws
 * if called.
 */
package com.aspose.slides.internal.tiff;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.codec.CodecOptions;
import com.aspose.slides.internal.codec.DataChunk;
import com.aspose.slides.internal.decoding.DecodingContext;
import com.aspose.slides.internal.decoding.IDataDecoder;
import com.aspose.slides.internal.decoding.ImageBuffer;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.imaging.MatrixValues;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.ccitt.CcittFaxDecoder;
import com.aspose.slides.internal.stripdecoders.DeflateStripDecoder;
import com.aspose.slides.internal.stripdecoders.JpegStripDecoder;
import com.aspose.slides.internal.stripdecoders.LzwStripDecoder;
import com.aspose.slides.internal.stripdecoders.OldJpegStripDecoder;
import com.aspose.slides.internal.stripdecoders.PackBitsStripDecoder;
import com.aspose.slides.internal.stripdecoders.UncompressedStripDecoder;
import com.aspose.slides.internal.tiffenums.TiffCompression;
import com.aspose.slides.internal.tiffoptions.TiffDataOptions;
import com.aspose.slides.internal.tiffstream.TiffDataStream;
import com.aspose.slides.internal.tiffstream.TiffDataStreams;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ImageDecoder implements IDataDecoder
{
    private final TiffDataOptions dataOptions;
    private final SeekableStream dataStream;
    private final int imageWidth;
    private final int imageHeight;
    private final CodecOptions options;
    /**
     * Chosen once in the constructor and never replaced; getDecoder returns this same instance
     * every time.
     */
    private final StripDecoder decoder;

    /**
     * Initializes a new instance of the ImageDecoder class.
     *
     * @param dataOptions The collection of data options.
     * @param width       The width of the image.
     * @param height      The height of the image.
     * @param dataStream  The data stream.
     * @param options     The codec options.
     */
    public ImageDecoder(TiffDataOptions dataOptions, int width, int height, SeekableStream dataStream, CodecOptions options) {
        if (dataOptions == null) {
            throw new ArgumentNullException("dataOptions");
        }
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }

        this.dataOptions = dataOptions;
        this.dataStream = dataStream;
        this.imageWidth = width;
        this.imageHeight = height;
        // options is not null-checked; it goes unchanged to most strip decoders, but the two JPEG
        // decoders never receive it.
        this.options = options;
        // createDecoder reads dataOptions, imageWidth, imageHeight and options, so it must run
        // only after all of them are assigned.
        this.decoder = createDecoder();
    }
    
    /**
     * Creates the decoder based on the specified codec.
     */
    private StripDecoder createDecoder() {
        StripDecoder decoder;
        // Code 1 selects the uncompressed decoder, 5 LZW, 8 and 32946 Deflate, 2 to 4 CCITT, 6 and
        // 7 the two JPEG decoders, and 32773 PackBits; any other code throws.
        switch (dataOptions.getCompression()) {
            case 1:
                decoder = new UncompressedStripDecoder(dataOptions, imageWidth, imageHeight, options);
                break;
            case 5:
                LzwStripDecoder lzwDecoder = new LzwStripDecoder(dataOptions, imageWidth, imageHeight, options);
                lzwDecoder.setPredictor(dataOptions.getPredictor());
                lzwDecoder.setSamplesPerPixel((TypeChecks.toInt32(dataOptions.getSamplesPerPixel(), 8)));
                // Only the first bits-per-sample entry is used, so every sample is treated as
                // having that same width.
                lzwDecoder.setBitsPerSample((TypeChecks.toInt32(dataOptions.getBitsPerSample()[0], 8)));
                // Row length counts samples, not bytes: a width of 100 with 3 samples per pixel
                // gives 300.
                lzwDecoder.setRowLength(imageWidth * (TypeChecks.toInt32(dataOptions.getSamplesPerPixel(), 8)));
                // The code size is set only for LZW; no other branch sets one.
                lzwDecoder.setCodeSize(8);
                decoder = lzwDecoder;
                break;
            case 8:
            case 32946:
                DeflateStripDecoder deflateDecoder = new DeflateStripDecoder(dataOptions, imageWidth, imageHeight, options, true);
                deflateDecoder.setPredictor(dataOptions.getPredictor());
                deflateDecoder.setSamplesPerPixel((TypeChecks.toInt32(dataOptions.getSamplesPerPixel(), 8)));
                deflateDecoder.setBitsPerSample((TypeChecks.toInt32(dataOptions.getBitsPerSample()[0], 8)));
                deflateDecoder.setRowLength(imageWidth * (TypeChecks.toInt32(dataOptions.getSamplesPerPixel(), 8)));
                decoder = deflateDecoder;
                break;
            case 2:
            case 3:
            case 4:
                decoder = new CcittFaxDecoder(dataOptions, imageWidth, imageHeight, options);
                break;
            case 6:
                // Neither JPEG decoder gets a predictor, sample settings or codec options, unlike
                // the LZW, Deflate and PackBits branches.
                decoder = new OldJpegStripDecoder(dataOptions, imageWidth, imageHeight);
                break;
            case 7:
                decoder = new JpegStripDecoder(dataOptions, imageWidth, imageHeight);
                break;
            case 32773:
                PackBitsStripDecoder packBitsDecoder = new PackBitsStripDecoder(dataOptions, imageWidth, imageHeight, options);
                packBitsDecoder.setPredictor(dataOptions.getPredictor());
                packBitsDecoder.setSamplesPerPixel((TypeChecks.toInt32(dataOptions.getSamplesPerPixel(), 8)));
                packBitsDecoder.setBitsPerSample((TypeChecks.toInt32(dataOptions.getBitsPerSample()[0], 8)));
                packBitsDecoder.setRowLength(imageWidth * (TypeChecks.toInt32(dataOptions.getSamplesPerPixel(), 8)));
                decoder = packBitsDecoder;
                break;
            default:
                // The message names the code through the TiffCompression enum, so the exception
                // text shows an enum name rather than the raw number.
                throw new ArgumentOutOfRangeException(StringHelper.concat("codec not supported - Codec #",
                    EnumHelper.getName(TiffCompression.class, dataOptions.getCompression())));
        }

        return decoder;
    }

    /**
     * Gets the decoder.
     */
    public StripDecoder getDecoder() {
        return this.decoder;
    }

    /**
     * Chunk based decoding is not supported.
     *
     * @param matrix The current matrix.
     * @param chunk  The data chunk.
     * @param value  The working value to read data.
     */
    @Override
    public void decodeChunk(MatrixValues matrix, DataChunk chunk, DecodingContext value) {
        // Always throws, which matches supportsChunkDecoding returning false; callers should check
        // that method before calling this one.
        throw new NotImplementedException();
    }

    /**
     * Chunk based decoding is not supported.
     */
    @Override
    public boolean supportsChunkDecoding() {
        return false;
    }

    /**
     * Decodes the strip.
     *
     * @param current     The current matrix.
     * @param imageBuffer The image output buffer.
     */
    @Override
    public void decode(MatrixValues current, ImageBuffer imageBuffer) {
        // Seeks to offset 0 from the beginning on every call, so the reader starts at the same
        // place wherever earlier reads left the position, and decode can be called more than once.
        dataStream.seek(0L, 0);
        // The reader is built anew on each call, and the byte order taken from the options decides
        // how multi-byte values are read.
        TiffDataStream dataReader = TiffDataStreams.create(dataStream, dataOptions.getByteOrder());

        // Start Decoding
        getDecoder().decodeStrip(dataReader, current.getCurrentMatrix(), imageBuffer);
    }
}
