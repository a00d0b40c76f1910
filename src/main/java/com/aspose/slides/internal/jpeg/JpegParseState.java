/*
 * Holds what JpegParser.parseState learns before the scan data so readJpeg can copy it into an
 * ElementStack: image height and width, the color transform code, the JFIF header, Exif data, the
 * comment text, the frame object wrapping the decoder, and optional decoded and raw stream data.
 * Fields that parseState never reaches keep Java defaults, null or zero.
 */
package com.aspose.slides.internal.jpeg;

import com.aspose.slides.internal.exif.ExifData;
import com.aspose.slides.internal.jpegdata.JfifSegment;
import com.aspose.slides.internal.jpegdata.OpcPackage;
import com.aspose.slides.internal.streamdata.StreamData;

public class JpegParseState {
    private JfifSegment header;
    private ExifData exif;
    private String comment;
    private int height;
    /**
     * When set by parseState it is one of 0 gray, 1 RGB, 3 YCbCr, 4 CMYK or 5 YCCK, because code 2
     * is folded into 1 before storing.
     */
    private int colorTransform;
    private int width;
    private OpcPackage frame;
    /**
     * Set together with rawSegment only when the decoder stream already holds bytes at the frame
     * header; otherwise both stay null.
     */
    private StreamData decodedData;
    private StreamData rawSegment;

    public JfifSegment getHeader() {
        return header;
    }

    public ExifData getExif() {
        return exif;
    }

    public String getComment() {
        return comment;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int value) {
        height = value;
    }

    public void setExif(ExifData value) {
        exif = value;
    }

    public void setHeader(JfifSegment value) {
        header = value;
    }

    public void setFrame(OpcPackage value) {
        frame = value;
    }

    public void setDecodedData(StreamData value) {
        decodedData = value;
    }

    public void setComment(String value) {
        comment = value;
    }

    public int getColorTransform() {
        return colorTransform;
    }

    public void setColorTransform(int value) {
        colorTransform = value;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int value) {
        width = value;
    }

    public void setRawSegment(StreamData value) {
        rawSegment = value;
    }

    public OpcPackage getFrame() {
        return frame;
    }

    public StreamData getDecodedData() {
        return decodedData;
    }

    public StreamData getRawSegment() {
        return rawSegment;
    }
}
