/*
 * Base for image encoders that write to a SeekableStream under OpcPackage options. Subclasses must
 * implement encode, and flush, writeImage and writeEnd fail unless they are overridden.
 */
package com.aspose.slides.internal.imaging2;

import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.metafile.OpcPackage;

import java.io.IOException;

public abstract class ImageEncoder {
    protected OpcPackage options;
    protected SeekableStream output;

    /**
     * Throws IllegalStateException when no output was set, otherwise
     * UnsupportedOperationException, so the exception type tells which case applies.
     */
    private void rejectWrite() {
        if ( output == null)
            throw new IllegalStateException("output == null!");
        throw new UnsupportedOperationException("Unsupported write variant!");
    }

    public void initialize() {
    }

    public void setOptions(OpcPackage options)
    {
        this.options = options;
    }

    public void setOutput(SeekableStream stream)
    {
        this.output = stream;
    }
    public abstract void encode(ImageCanvas imageCanvas) throws IOException;

    public void flush() throws IOException {
        rejectWrite();
    }

    public void writeImage(ImageCanvas imageCanvas) throws IOException {
        rejectWrite();
    }

    public boolean supportsMultiFrame() {
        return false;
    }

    public void writeEnd() throws IOException {
        rejectWrite();
    }
}
