/*
 * Base for image decoders that read from a SeekableStream set through setStream; subclasses parse
 * the header and return frames as ImageCanvas objects.
 */
package com.aspose.slides.internal.imaging2;

import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;

import java.io.IOException;

public abstract class ImageCodec {
    protected SeekableStream stream;

    protected void copyStream(SeekableStream stream, SeekableStream dst) {
        byte[] buf = new byte[1024];
        while (true) {
            int count = stream.read(buf, 0, buf.length);
            if (count <= 0) {
                break;
            }
            dst.write(buf, 0, count);
        }
    }

    /**
     * Copies from the source's current position in 1024-byte chunks until a read returns zero or
     * less. It then seeks the copy back to position 0 so it reads from its start.
     */
    protected MemoryStream readAll(SeekableStream stream) {
        MemoryStream dst = new MemoryStream((int) stream.getLength());
        copyStream(stream, dst);
        dst.seek(0L, 0);
        return dst;
    }

    public void reset() {
        stream = null;
    }

    public abstract int readHeader(boolean readPixels) throws IOException;

    public void setStream(SeekableStream stream) {
        this.stream = stream;
    }

    public abstract PixelFormat getBytes(int roundedBitsPerPixel);

    public abstract ImageCanvas getFrame(int index) throws IOException;
}
