/*
 * Abstract font source that reports whether data exists and supplies a seekable stream over it.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.internal.fileio.SeekableStream;

public abstract class FontData
{
    public abstract boolean hasData();

    public abstract SeekableStream getStream();
}
