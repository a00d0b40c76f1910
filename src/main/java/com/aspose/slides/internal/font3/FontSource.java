/*
 * Supplies one font file as a seekable stream, plus a default flag.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.internal.fileio.SeekableStream;

public abstract class FontSource {
    public abstract boolean isDefault();

    public abstract SeekableStream getFontFile();
}
