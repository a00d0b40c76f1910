/*
 * Owns one memory stream per index in the half-open range from start to end, plus a list of stream
 * readers and a shared resource, and releases all of them together. getItem maps an absolute index
 * to its stream.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class DisposableRange implements IDisposable {
    private final com.aspose.slides.internal.resources.SharedResource resource;
    private final int start;
    private final int end;
    private final com.aspose.slides.internal.fileio.MemoryStream[] streams;
    private final List<com.aspose.slides.internal.fileio.StreamReader> readers;

    public DisposableRange(com.aspose.slides.internal.resources.SharedResource resource, int start, int end) {
        // An empty or reversed range is rejected, so at least one stream always exists.
        if (end <= start) {
            throw new ArgumentException();
        }
        this.resource = resource;
        this.start = start;
        this.end = end;
        this.streams = new com.aspose.slides.internal.fileio.MemoryStream[end - start];
        // This sets capacity only; the list starts empty and callers fill it through getEntries.
        this.readers = new List<>(end - start);
        initStreams();
    }

    private void initStreams() {
        for (int i = 0; i < this.streams.length; i++) {
            this.streams[i] = new com.aspose.slides.internal.fileio.MemoryStream();
        }
    }

    @Override
    public final void dispose() {
        // Streams are disposed first, then every reader in the list, then the shared resource.
        for (com.aspose.slides.internal.fileio.MemoryStream stream : this.streams) {
            stream.dispose();
        }
        Iterator iterator = this.readers.iterator();
        try {
            while (iterator.hasNext()) {
                ((com.aspose.slides.internal.fileio.StreamReader) iterator.next()).dispose();
            }
        } finally {
            if (com.aspose.slides.internal.runtime.TypeChecks.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        this.resource.dispose();
    }

    public final com.aspose.slides.internal.resources.SharedResource getResource() {
        return this.resource;
    }

    public final com.aspose.slides.internal.fileio.MemoryStream getItem(int index) {
        // Indices are absolute: with start 5 and end 8, getItem(6) returns streams[1], and any
        // index outside 5 to 7 falls outside the array.
        return this.streams[index - this.start];
    }

    public final List<com.aspose.slides.internal.fileio.StreamReader> getEntries() {
        // Returns the live list, so readers that callers add to it are disposed by dispose.
        return this.readers;
    }
}
