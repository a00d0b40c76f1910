/*
 * Scans a JPEG stream marker by marker up to the start of scan data, collecting the JFIF header,
 * the first APP1 segment that yields Exif data, the last comment, Adobe and ICC segments and the
 * frame header, and configures a JpegDecoder for the pixels. parseState performs the scan and
 * fills a JpegParseState; readJpeg wraps that in an ElementStack linked back to the frame object,
 * and parse only delegates to readJpeg. The input is rewound to its start first, so the caller's
 * position does not matter. Segment order matters: an APP14 or APP0 seen after the frame header
 * does not affect that frame's detected color space.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.encoding.TextEncoding;
import com.aspose.slides.internal.exif.ExifData;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.imageerrors.ImageDataException;
import com.aspose.slides.internal.imageerrors.ImageLoadException;
import com.aspose.slides.internal.imaging.ColorConverter;
import com.aspose.slides.internal.imaging.DataSources;
import com.aspose.slides.internal.imaging.ElementNode;
import com.aspose.slides.internal.imaging.ImageStream;
import com.aspose.slides.internal.imaging.LoadOptions;
import com.aspose.slides.internal.imaging.PixelStorage;
import com.aspose.slides.internal.jpegdata.AdobeSegment;
import com.aspose.slides.internal.jpegdata.ElementStack;
import com.aspose.slides.internal.jpegdata.FrameHeader;
import com.aspose.slides.internal.jpegdata.IccProfile;
import com.aspose.slides.internal.jpegdata.JfifSegment;
import com.aspose.slides.internal.jpegdata.OpcPackage;
import com.aspose.slides.internal.jpegdata.SegmentReader;
import com.aspose.slides.internal.jpegdata.StreamSource;
import com.aspose.slides.internal.jpegdecoder.JpegDecoder;
import com.aspose.slides.internal.jpegoptions.JpegLoadOptions;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.streamdata.StreamData;
import com.aspose.slides.internal.tiff.ExtendedTiffStream;
import com.aspose.slides.internal.tiff.TiffStream;
import com.aspose.slides.ms.System.StringHelper;

public class JpegParser {
    /**
     * Chooses a transform code from the component count: one component gives gray (0); four give
     * CMYK (4) unless an Adobe segment has a nonzero transform, which gives YCCK (5); any count
     * other than 1, 3 or 4 throws.
     */
    private static int detectColorSpace(FrameHeader frameSegment, AdobeSegment adobeSegment, JfifSegment header) {
        int cs;
        switch (frameSegment.getComponents().length) {
            case 1:
                cs = 0;
                break;
            case 3:
                // For three components a JFIF header wins and gives YCbCr (3); otherwise an Adobe
                // transform of 0 gives RGB (1) and any other value YCbCr; with neither, component
                // ids R, G, B give 2, later treated as RGB, and other ids YCbCr.
                if (header != null)
                    cs = 3;
                else if (adobeSegment != null)
                    cs = adobeSegment.getTransform() == 0 ? 1 : 3;
                else
                    cs = frameSegment.getComponents()[0].getId() == (byte) 'R' && frameSegment.getComponents()[1].getId() == (byte) 'G' && frameSegment.getComponents()[2].getId() == (byte) 'B' ? 2 : 3;
                break;
            case 4:
                cs = adobeSegment == null || adobeSegment.getTransform() == 0 ? 4 : 5;
                break;
            default:
                throw (new ImageLoadException("Following jpeg colorspace is not supported yet.", new NotSupportedException()));
        }
        return cs;
    }

    /**
     * The two-byte length counts itself, so the body is length minus 2; a length of 16 skips 14
     * bytes, and lengths 0 or 1 are rejected.
     */
    public static void skipSegment(SegmentReader stream) {
        int[] segLength = new int[1];
        stream.readUInt16(segLength);
        if (segLength[0] < 2) {
            throw (new ImageLoadException("Cannot parse file.", new ImageDataException("Invalid segment length.")));
        }
        stream.skip(segLength[0] - 2);
    }

    /**
     * Reads the whole segment body into memory, then parses it as TIFF-based Exif only when it
     * starts with the text Exif; returns null for other APP1 content or when parsing throws.
     */
    public static ExifData readExif(SegmentReader stream) {
        ExifData exif = null;
        int[] segLength = new int[1];
        MemoryStream exifBytes;
        byte[] exifLabelBytes = new byte[6];
        stream.readUInt16(segLength);
        if (segLength[0] < 2) {
            throw (new ImageLoadException("Cannot parse file.", new ImageDataException("Invalid segment length.")));
        }
        segLength[0] -= 2;
        exifBytes = new MemoryStream();

        byte[] buff = new byte[segLength[0]];
        // A read may return fewer bytes than requested, so the loop repeats until the body is
        // complete and fails once hasData reports the stream is exhausted.
        while (segLength[0] > 0) {
            if (!stream.hasData()) {
                throw (new ImageLoadException("Cannot parse file.", new ImageDataException("Not enough data in stream.")));
            }
            int bytesReaded = stream.read(buff, segLength[0]);
            exifBytes.write(buff, 0, bytesReaded);
            segLength[0] -= bytesReaded;
        }
        // Rewinds so the six-byte label is read from the body's first byte; readTiff then receives
        // the stream positioned just after that label.
        exifBytes.seek(0L, 0);
        exifBytes.read(exifLabelBytes, 0, exifLabelBytes.length);
        if (StringHelper.startsWith(Encoding.getDefault().getString(exifLabelBytes, 0, exifLabelBytes.length),
                "Exif")) {
            try {
                TiffStream tiffStream = ExifReader.readTiff(exifBytes);
                ExifData exifData = ExifReader.readExif(tiffStream);
                if (exifData != null)
                    exifData.setExtended(TypeChecks.isInstance(tiffStream, ExtendedTiffStream.class));
                exif = exifData;
            } catch (RuntimeException e) {
                // a broken Exif block is ignored
            }
        }
        return exif;
    }

    /**
     * Compares the first two bytes read from the current position with the start-of-image marker,
     * advancing the stream past them either way.
     */
    public static boolean isJpeg(ImageStream input) {
        int first = input.readByte();
        int second = input.readByte();
        return first == 255 && second == TypeChecks.convertToInt(Byte.valueOf((byte) -40), 6);
    }

    /**
     * setImage links the frame object back to the new ElementStack; the frame is only set when a
     * SOF0, SOF1 or SOF2 marker came before SOS.
     */
    public static ElementStack readJpeg(ImageStream input, LoadOptions options) {
        JpegParseState state = parseState(input, options);
        ElementStack context = new ElementStack(state.getHeight(), state.getWidth(), state.getColorTransform(), state.getFrame());
        context.setDecodedData(state.getDecodedData());
        context.setRawSegment(state.getRawSegment());
        state.getFrame().setImage(context);
        context.setHeader(state.getHeader());
        context.setExif(state.getExif());
        context.setComment(state.getComment());
        return context;
    }

    public static JpegParseState parseState(ImageStream input, LoadOptions options) {
        JpegParseState state = new JpegParseState();
        // Accumulates APP2 segments through readSegment; the decoder state receives its getProfile
        // result before the marker loop starts.
        IccProfile adobeJpegSegment = new IccProfile();
        // Seeking to 0 makes the signature check read the file's first two bytes wherever the
        // caller left the stream.
        input.seek(0L, 0);
        if (!isJpeg(input)) {
            throw (new ImageLoadException("Cannot parse file.", new ImageDataException("Not a jpeg data.")));
        }
        JfifSegment header;
        ExifData exif;
        boolean isJfif, isExif;
        byte[] commentBytes = null;
        JpegDecoder staticData = new JpegDecoder();
        staticData.setSource(new StreamSource(input));
        if (TypeChecks.isInstance(options, JpegLoadOptions.class)) {
            staticData.getState().setOptions(TypeChecks.as(options, JpegLoadOptions.class));
        }
        staticData.getState().setIccProfile(adobeJpegSegment.getProfile());
        // The decoder's start position lies just after the two signature bytes consumed by isJpeg.
        staticData.setStartPosition(input.getPosition());
        boolean eof = false;
        header = null;
        exif = null;
        isJfif = isExif = false;
        AdobeSegment adobeSegment = null;
        // Runs until the first SOS marker; segments not handled by name are skipped using their
        // length field.
        while (!eof) {
            byte segment = staticData.getState().getReader().readMarker();
            switch (segment) {
                case -39: // EOI before the scan data
                    throw (new ImageLoadException("Cannot parse file.", new ImageDataException("Not enough data in stream.")));
                // Stopping here leaves the scan header unread, and the state reflects only markers
                // that came before it.
                case -38: // SOS
                    eof = true;
                    break;
                case -64: // SOF0
                case -63: // SOF1
                case -62: // SOF2
                    int colorTransform;
                    // SOF2, the progressive type, is passed as itself, while SOF0 and SOF1 are
                    // both read as SOF0.
                    FrameHeader frameSegment = FrameHeader.read(staticData.getState().getReader(),
                            (byte) (segment == -62 ? -62 : -64));
                    // With JpegLoadOptions the caller's color format replaces detection entirely:
                    // 0 gray, 1 YCbCr, 2 CMYK, 3 YCCK, 4 code 2, and any other value RGB.
                    if (TypeChecks.isInstance(options, JpegLoadOptions.class)) {
                        switch (TypeChecks.as(options, JpegLoadOptions.class).getColorFormat()) {
                            case 0:
                                colorTransform = 0;
                                break;
                            case 1:
                                colorTransform = 3;
                                break;
                            case 2:
                                colorTransform = 4;
                                break;
                            case 3:
                                colorTransform = 5;
                                break;
                            case 4:
                                colorTransform = 2;
                                break;
                            default:
                                colorTransform = 1;
                                break;
                        }
                    } else
                        colorTransform = detectColorSpace(frameSegment, adobeSegment, header);
                    ColorConverter decoder;
                    // Code 2 is stored as 1, so the state and decoder only ever receive 0, 1, 3, 4
                    // or 5; any other code throws.
                    switch (colorTransform) {
                        case 0:
                            decoder = ColorConverter.getGrayscale();
                            break;
                        case 1:
                        case 2:
                            colorTransform = 1;
                            decoder = ColorConverter.getRgb();
                            break;
                        case 3:
                            decoder = ColorConverter.getYCbCr();
                            break;
                        case 4:
                            decoder = ColorConverter.getCmyk();
                            break;
                        case 5:
                            decoder = ColorConverter.getYcck();
                            break;
                        default:
                            throw new ArgumentOutOfRangeException();
                    }
                    state.setColorTransform(colorTransform);
                    staticData.setColorTransform(colorTransform);
                    // Each frame header replaces the pixel storage, size and frame object, so with
                    // several SOF segments only the last one before SOS takes effect.
                    staticData.setPixelStorage(new PixelStorage());
                    // generate storage for decoded data
                    staticData.getPixelStorage().setPixels(null);
                    staticData.getPixelStorage().setOffset(0);
                    staticData.getPixelStorage().setMask(null);
                    // This is the product of precision, component count and width; for example 8
                    // × 3 × 100 = 2400.
                    int stride = TypeChecks.convertToInt(frameSegment.getPrecision(), 6) * frameSegment.getComponents().length
                            * TypeChecks.convertToInt(frameSegment.getWidth(), 8);
                    staticData.getPixelStorage().setStride(stride);
                    staticData.getPixelStorage().setColorConverter(decoder);
                    staticData.getState().setFrameHeader(frameSegment);
                    state.setHeight(TypeChecks.convertToInt(frameSegment.getHeight(), 8));
                    state.setWidth(TypeChecks.convertToInt(frameSegment.getWidth(), 8));
                    // The frame object wraps the configured decoder; readJpeg later attaches the
                    // ElementStack to it.
                    state.setFrame(new OpcPackage(staticData));
                    // Decoded data is captured only if the decoder state's stream already holds
                    // bytes at this point, and it is rewound so StreamData reads from its start.
                    if (staticData.getState().getStream().getLength() > 0L) {
                        staticData.getState().getStream().seek(0L, 0);
                        state.setDecodedData(new StreamData(staticData.getState().getStream()));
                        state.setRawSegment(DataSources.getDefault());
                    }
                    break;
                case -61: // SOF3
                case -59: // SOF5
                case -58: // SOF6
                case -57: // SOF7
                case -55: // SOF9
                case -54: // SOF10
                case -53: // SOF11
                case -51: // SOF13
                case -50: // SOF14
                case -49: // SOF15
                    // Lossless, differential and arithmetic-coded frame types are rejected, with
                    // the marker value placed in the message.
                    throw (new ImageLoadException(StringHelper.format("Format {0} is not supported",
                            TypeChecks.box(segment)), new NotSupportedException()));
                case -18: // APP14
                    // A later APP14 replaces an earlier one, so only the latest one before a frame
                    // header affects that frame's color detection.
                    adobeSegment = AdobeSegment.read(staticData.getState().getReader());
                    break;
                case -2: // COM
                    // read comment if present and continue
                    int[] commentSize = new int[1];
                    // The length includes its own two bytes; a length of 7 leaves 5 comment bytes.
                    staticData.getState().getReader().readUInt16(commentSize);
                    if (commentSize[0] < 2) {
                        throw (new ImageLoadException("Cannot parse file.", new ImageDataException("Invalid segment length.")));
                    }
                    commentSize[0] -= 2;
                    // A later COM segment replaces earlier bytes, so only the last comment is
                    // kept; a length of exactly 2 still yields a comment because the array becomes
                    // non-null.
                    commentBytes = new byte[commentSize[0]];
                    for (int i = 0; i < commentSize[0]; i++) {
                        int[] nextByte = new int[1];
                        staticData.getState().getReader().readByte(nextByte);
                        commentBytes[i] = (byte) nextByte[0];
                    }
                    // Nothing follows the switch inside the loop, so continue behaves like break
                    // here.
                    continue;
                case -30: // APP2
                    adobeJpegSegment.readSegment(staticData.getState().getReader());
                    break;
                case -31: // APP1
                    // Only the first APP1 that yields Exif data is parsed and later ones are
                    // skipped; one that throws or holds no Exif leaves isExif false, so the next
                    // APP1 is tried.
                    try {
                        if (!isExif)
                            exif = readExif(staticData.getState().getReader());
                        else
                            skipSegment(staticData.getState().getReader());
                    } catch (RuntimeException e) {
                    }
                    isExif = exif != null;
                    break;
                case -32: // APP0
                    // Only the first APP0 is read as the JFIF header; later APP0 segments are
                    // skipped by length.
                    if (!isJfif) {
                        header = JfifSegment.read(staticData.getState().getReader());
                        isJfif = true;
                        break;
                    }
                    skipSegment(staticData.getState().getReader());
                    break;
                default:
                    skipSegment(staticData.getState().getReader());
                    break;
            }
        }
        state.setHeader(header);
        state.setExif(exif);
        // The comment is decoded with the default text encoding after the loop, and stays null
        // when no COM segment came before SOS.
        if (commentBytes != null)
            state.setComment(TextEncoding.getDefault().getString(commentBytes, 0, commentBytes.length));

        return state;
    }

    /**
     * Instance entry point that returns the ElementStack built by readJpeg as an ElementNode.
     */
    public ElementNode parse(ImageStream input, LoadOptions options) {
        return readJpeg(input, options);
    }
}
