package com.aspose.slides.internal.tiff;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.codecs.CcittCodec;
import com.aspose.slides.internal.codecs.DeflateCodec;
import com.aspose.slides.internal.codecs.JpegCodec;
import com.aspose.slides.internal.codecs.LzwCodec;
import com.aspose.slides.internal.codecs.PackBitsCodec;
import com.aspose.slides.internal.codecs.UncompressedCodec;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.tiffentries.LongEntry;
import com.aspose.slides.internal.tiffentries.OpcPackage;
import com.aspose.slides.internal.tiffenums.TiffCompression;
import com.aspose.slides.internal.tiffoptions.TiffDataOptions;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents a codec factory that is responsible for creating the 
 * appropriate data decoder based on the data options.
 *
 */
class CodecFactory
{
    /**
     * Creates a new instance of the codec reader based on the supplied data options.
     *
     * @param dataOptions The information about the tile or block to be
     * read from the current matrix.
     * @param imageWidth          The image width.
     * @param imageHeight         The image height.
     */
    public static RawAttribute createCodec(TiffDataOptions dataOptions, int imageWidth, int imageHeight) {
        // These are the same compression values as in ImageDecoder, except that 6 is not handled
        // here and throws.
        RawAttribute decoder;
        switch (dataOptions.getCompression()) {
            case 1:
                // No Compression
                decoder = new UncompressedCodec(dataOptions, imageWidth, imageHeight);
                break;
            // 0x8005 is 32773 and 0x80b2 below is 32946, the values ImageDecoder uses for PackBits
            // and Deflate.
            case 0x8005: // "PACKBITS"
                decoder = new PackBitsCodec(dataOptions, imageWidth, imageHeight);
                break;
            case 8:
            case 0x80b2: // "ADOBE_DEFLATE":
                DeflateCodec deflateDecoder = new DeflateCodec(dataOptions, imageWidth, imageHeight, true);
                deflateDecoder.setPredictor(dataOptions.getPredictor());
                deflateDecoder.setSamplesPerPixel(dataOptions.getSamplesPerPixel());
                // Only the first bits-per-sample value is used. Row length counts samples, so 100
                // pixels at 3 samples give 300.
                deflateDecoder.setBitsPerSample(dataOptions.getBitsPerSample()[0]);
                deflateDecoder.setRowLength(imageWidth * dataOptions.getSamplesPerPixel());
                decoder = deflateDecoder;
                break;
            case 5: // "LZW":
                LzwCodec decoder1 = new LzwCodec(dataOptions, imageWidth, imageHeight);
                decoder1.setPredictor(dataOptions.getPredictor());
                decoder1.setSamplesPerPixel((TypeChecks.toInt32(dataOptions.getSamplesPerPixel(), 8)));
                decoder1.setBitsPerSample((TypeChecks.toInt32(dataOptions.getBitsPerSample()[0], 8)));
                decoder1.setRowLength(imageWidth * (TypeChecks.toInt32(dataOptions.getSamplesPerPixel(), 8)));
                // Only the LZW branch sets a code size.
                decoder1.setCodeSize(8);
                decoder = decoder1;
                break;
            case 2:
            case 3:
            case 4:
                // "CCITT RLE", "CCITT T.4" or "CCITT T.6":
                decoder = new CcittCodec(dataOptions, imageWidth, imageHeight);
                break;
            case 7: {
                // "JPEG"
                dataOptions.setRowsPerStrip((TypeChecks.toUInt32(imageHeight, 9)));
                OpcPackage reference = new OpcPackage(530);
                reference.setValues(new short[] { 2, 2 }); // YCbCr Subsampling
                LongEntry stripOffsetCounts = new LongEntry(284);
                stripOffsetCounts.setValues(new int[] { 1 });
                dataOptions.addEntry(reference);
                dataOptions.addEntry(stripOffsetCounts);
                decoder = new JpegCodec(dataOptions, imageWidth, imageHeight);
                break;
            }
            default:
                throw new ArgumentOutOfRangeException(StringHelper.concat("codec not supported - Codec #",
                    EnumHelper.getName(TiffCompression.class, dataOptions.getCompression())));
        }

        return decoder;
    }
}
