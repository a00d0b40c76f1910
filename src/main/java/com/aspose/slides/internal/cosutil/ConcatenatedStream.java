/*
 * Presents a sequence of seekable streams as one read-only stream, reading through them in order.
 * Only one sub-stream is held at a time in current: openNext pulls the next one from the
 * enumerator and rewinds it, and a read that hits the end of one stream disposes it and advances.
 * Length, position and seeking all refer to the current sub-stream alone, not to the combined
 * data.
 */
package com.aspose.slides.internal.cosutil;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.fileio.SeekableStream;

public class ConcatenatedStream extends SeekableStream {

    private SeekableStream current;
    private IGenericEnumerator<SeekableStream> streams;

    /**
     * The first stream is opened at once, so an empty sequence leaves current null and the object
     * reports itself unreadable with length 0.
     */
    public ConcatenatedStream(IGenericEnumerable<SeekableStream> seekableStreams) {
        streams = seekableStreams.iterator();
        openNext();
    }

    private void skipCurrent() {
        if (current != null) {
            current.dispose();
        }
        openNext();
    }

    private void openNext() {
        if (streams.hasNext()) {
            current = streams.next();
            if (current == null) {
                throw new NullReferenceException("The next stream in the collection has null pointer");
            }

            // Each sub-stream is rewound to its start when it becomes current, whatever position
            // it had before.
            current.seek(0L, 0);
        } else {
            current = null;
        }
    }

    @Override
    public boolean canRead() {
        if (current == null) {
            return false;
        } else {
            return current.canRead();
        }
    }

    @Override
    public boolean canSeek() {
        if (current == null) {
            return false;
        } else {
            return current.canSeek();
        }
    }

    @Override
    public boolean canWrite() {
        return false;
    }

    @Override
    public void close() {
        // Closes the current stream and every stream not yet reached, leaving current null.
        while (current != null) {
            current.close();
            openNext();
        }
    }

    @Override
    public void flush() {
        throw new NotImplementedException();
    }

    @Override
    public long getLength() {
        if (current == null) {
            return 0;
        } else {
            return current.getLength();
        }
    }

    @Override
    public long getPosition() {
        if (current == null) {
            return 0;
        } else {
            return current.getPosition();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        // Once every stream is used up, -1 is returned before the arguments are even checked.
        if (current == null) {
            return -1;
        }
        if (buffer == null) {
            throw new NullReferenceException();
        }
        if ((offset < 0)
                || (count < 0)
                || (count > buffer.length - offset)) {
            throw new IndexOutOfRangeException();
        }
        if (count == 0) {
            return 0;
        }

        int read;

        // A call returns only what the current stream gives, so one read never fills the buffer
        // across a boundary. For example, if a 10-byte request gets 4 bytes from the current
        // stream, 4 is returned and the next call continues from there. A result of 0 or less
        // counts as that stream's end, and the loop moves on to the next stream.
        do {
            read = current.read(buffer, offset, count);
            if (read > 0) {
                return read;
            }

            skipCurrent();
        } while (current != null);

        return -1;
    }

    @Override
    public int readByte() {
        while (current != null) {
            int value = current.readByte();
            if (value != -1) {
                return value;
            }

            skipCurrent();
        }

        return -1;
    }

    @Override
    public long seek(long offset, int origin) {
        if (current == null) {
            return 0;
        } else {
            return current.seek(offset, origin);
        }
    }

    @Override
    public void setLength(long value) {
        throw new NotImplementedException();
    }

    @Override
    public void setPosition(long value) {
        if (current != null) {
            current.setPosition(value);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        throw new NotImplementedException();
    }
}
