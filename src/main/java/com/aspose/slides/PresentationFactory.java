/*
 * Turns input streams, file names and byte arrays into presentations, presentation info and
 * extracted presentation text. Public methods wrap their input as a SeekableStream, FileStream or
 * MemoryStream and pass it to Presentation constructors, to PresentationInfo, or to
 * readPresentationText. Text reading checks the first byte to choose between a binary loader and a
 * package reader, then gathers every slide's text. Both phases are bracketed by LoadTracker calls
 * on one tracker token: begin, then end, abort or complete. Streams the factory opens itself from
 * a file name or byte array are disposed before returning, while streams wrapped from a caller's
 * InputStream are left open here.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.NullReferenceException;

import java.io.InputStream;

public class PresentationFactory implements com.aspose.slides.IPresentationFactory {
    /**
     * Eagerly created shared instance that getInstance returns.
     */
    private static final PresentationFactory instance = new PresentationFactory();

    private com.aspose.slides.IPresentationInfo createPresentationInfo(
            com.aspose.slides.internal.fileio.SeekableStream seekableStream, com.aspose.slides.internal.fileio.FilePath filePath) {
        return new PresentationInfo(seekableStream, filePath);
    }

    // Takes the file name from the stream when it is a file stream.
    private boolean tryExtractName(com.aspose.slides.internal.fileio.SeekableStream seekableStream,
            com.aspose.slides.internal.fileio.FilePath[] outPath) {
        // Cleared first so callers see null whenever this returns false, including when the cast
        // throws.
        outPath[0] = null;
        try {
            // Only a FileStream carries a name. For any other stream the cast result is checked
            // against null and the method falls through to false.
            com.aspose.slides.internal.fileio.FileStream fileStream = com.aspose.slides.internal.lang.Operators.cast(seekableStream, com.aspose.slides.internal.fileio.FileStream.class);
            if (fileStream != null) {
                outPath[0] = new com.aspose.slides.internal.fileio.FilePath(fileStream.getName());
                return true;
            }
        } catch (RuntimeException e) {
        }
        // Reached for non-file streams and for any RuntimeException raised while casting or
        // reading the name, which is swallowed here.
        return false;
    }

    public static PresentationFactory getInstance() {
        return instance;
    }

    @Override
    public final com.aspose.slides.IPresentation createPresentation() {
        return new Presentation();
    }

    @Override
    public final com.aspose.slides.IPresentation createPresentation(com.aspose.slides.ILoadOptions iLoadOptions) {
        return new Presentation(com.aspose.slides.internal.lang.Operators.cast(iLoadOptions, LoadOptions.class));
    }

    com.aspose.slides.IPresentation openPresentation(com.aspose.slides.internal.fileio.SeekableStream seekableStream,
            com.aspose.slides.ILoadOptions iLoadOptions) {
        return new Presentation(seekableStream, com.aspose.slides.internal.lang.Operators.cast(iLoadOptions, LoadOptions.class));
    }

    com.aspose.slides.IPresentationInfo readPresentationInfo(com.aspose.slides.internal.fileio.SeekableStream seekableStream) {
        com.aspose.slides.internal.fileio.FilePath[] outPath = new com.aspose.slides.internal.fileio.FilePath[1];

        // The path comes back through the one-element array because the method's return value only
        // reports success.
        boolean hasPath = tryExtractName(seekableStream, outPath);
        com.aspose.slides.internal.fileio.FilePath filePath = outPath[0];
        // Both branches pass null when no name was found, since tryExtractName leaves outPath[0]
        // null in that case.
        if (hasPath) {
            return createPresentationInfo(seekableStream, filePath);
        } else {
            return createPresentationInfo(seekableStream, null);
        }
    }

    com.aspose.slides.IPresentationText readPresentationText(com.aspose.slides.internal.fileio.SeekableStream stream, int loadOptions) {
        return readPresentationText(stream, loadOptions, null);
    }

    /**
     * The loadOptions int is passed through to the chosen loader or reader. iLoadOptions may be
     * null, in which case no ReaderOptions are supplied.
     */
    com.aspose.slides.IPresentationText readPresentationText(com.aspose.slides.internal.fileio.SeekableStream seekableStream, int loadOptions, com.aspose.slides.ILoadOptions iLoadOptions) {
        if (seekableStream == null) {
            throw new NullReferenceException("Stram is null");
        }

        // An empty stream is rejected before any tracking starts, so no LoadTracker call is made
        // for it.
        if (seekableStream.getLength() == 0) {
            throw new ArgumentException("The stream is empty.", "stream");
        }

        try {
            com.aspose.slides.ms.System.NumberFormatter.parse("1");
        } catch (ArgumentException e) {
            throw new IllegalArgumentException(e.getMessage());
        }

        // This one token is shared by both try blocks below, so every begin is paired with an end,
        // abort or complete on the same token.
        com.aspose.slides.ms.System.ExecutionTracker tracker = com.aspose.slides.ms.System.ExecutionTracker.current().token();

        PresentationText presentationText;
        try {
            LoadTracker.begin(tracker.token());
            // The wrapper is used only to check the first byte and is later handed to
            // LoadTracker.end. The loaders below receive the original seekableStream.
            com.aspose.slides.internal.fileio.SeekableStream peekableStream = com.aspose.slides.internal.reading.PeekableStream.wrap(seekableStream);
            boolean startsWithP = false;
            int fileTypeInitByte = peekableStream.readByte();
            // A read result of zero or below skips both the step back and the 'P' check, leaving
            // startsWithP false and sending the stream to the package reader.
            if (fileTypeInitByte > 0) {
                boolean isP = false;
                // Steps back one byte relative to the current position, so the byte just read is
                // seen again by whatever reads next.
                peekableStream.seek(-1L, 1);
                // 80 is the character 'P'
                if ((byte) fileTypeInitByte == 80) {
                    isP = true;
                }

                startsWithP = isP;
            }

            ReaderOptions readerOptions = null;
            if (iLoadOptions != null) {
                // A direct cast, so a non-null ILoadOptions that is not a LoadOptions throws
                // ClassCastException here. That exception is caught by the RuntimeException
                // handler below, which aborts the tracker.
                readerOptions = ((LoadOptions) iLoadOptions).getReaderOptions();
            }

            // Example: a first byte of 80 selects BinaryPresentationLoader. A first byte of 208
            // casts to byte -48, is not 80, and goes to the package reader instead.
            if (startsWithP) {
                presentationText = new BinaryPresentationLoader(seekableStream, loadOptions, readerOptions).load();
            } else {
                com.aspose.slides.internal.storage.StorageFileSystem package__ = PresentationLoader.openFileSystem(seekableStream);
                PackagePresentationReader presentationReader = new PackagePresentationReader(package__, readerOptions);
                presentationText = new PresentationText(presentationReader.read(loadOptions));
            }

            // Called only after loading succeeds. Any failure skips it and ends in abort.
            LoadTracker.end(tracker.token(), peekableStream);
        } catch (com.aspose.slides.internal.codec2.WarningAbortException e) {
            // A WarningAbortException is aborted on the tracker and rethrown wrapped as
            // PptxReadException. Any other RuntimeException is aborted on the tracker and rethrown
            // unchanged.
            LoadTracker.abort(tracker.token());
            throw new com.aspose.slides.PptxReadException("Presentation reading aborted.", e);
        } catch (RuntimeException e) {
            LoadTracker.abort(tracker.token());
            throw e;
        }

        try {
            // The second tracked phase covers text gathering and reports the gathered text through
            // complete, not end.
            LoadTracker.begin(tracker.token());
            com.aspose.slides.internal.text.MessageBuilder builder = new com.aspose.slides.internal.text.MessageBuilder();

            // For each slide, master, layout, slide and notes text are appended in that order, so
            // the string for two slides is master1 layout1 text1 notes1 master2 and so on.
            for (com.aspose.slides.ISlideText slideText : presentationText.getSlidesText()) {
                builder.append(slideText.getMasterText());
                builder.append(slideText.getLayoutText());
                builder.append(slideText.getText());
                builder.append(slideText.getNotesText());
            }

            LoadTracker.complete(tracker.token(), builder.toString());
            return presentationText;
        } catch (RuntimeException e) {
            LoadTracker.abort(tracker.token());
            throw e;
        }
    }

    @Override
    public final com.aspose.slides.IPresentationInfo getPresentationInfo(InputStream inputStream) {
        com.aspose.slides.internal.fileio.SeekableStream seekableStream = com.aspose.slides.internal.fileio.SeekableStream.fromJava(inputStream);
        return readPresentationInfo(seekableStream);
    }

    @Override
    public final com.aspose.slides.IPresentationInfo getPresentationInfo(java.lang.String s) {
        // The info is built from this stream and the given path directly, without going through
        // tryExtractName.
        com.aspose.slides.internal.fileio.FileStream stream = new com.aspose.slides.internal.fileio.FileStream(s, 3, 1);

        com.aspose.slides.IPresentationInfo iPresentationInfo;
        try {
            iPresentationInfo = createPresentationInfo(stream, new com.aspose.slides.internal.fileio.FilePath(s));
        } finally {
            // Disposed once the info object exists, and also when construction throws.
            stream.dispose();
        }

        return iPresentationInfo;
    }

    @Override
    public final com.aspose.slides.IPresentationText getPresentationText(InputStream inputStream, int loadingOptions) {
        com.aspose.slides.internal.fileio.SeekableStream seekableStream = com.aspose.slides.internal.fileio.SeekableStream.fromJava(inputStream);
        return readPresentationText(seekableStream, loadingOptions);
    }

    @Override
    public final com.aspose.slides.IPresentationText getPresentationText(InputStream inputStream, int loadingOptions,
            com.aspose.slides.ILoadOptions loadOptions) {
        com.aspose.slides.internal.fileio.SeekableStream seekableStream = com.aspose.slides.internal.fileio.SeekableStream.fromJava(inputStream);
        return readPresentationText(seekableStream, loadingOptions, loadOptions);
    }

    @Override
    public final com.aspose.slides.IPresentationText getPresentationText(String fileName, int loadingOptions) {
        // The reader is opened by the factory, so the factory disposes it after the text has been
        // read or reading has failed.
        com.aspose.slides.internal.fileio.FileStream seekableStream = new com.aspose.slides.internal.fileio.FileStream(fileName, 3, 1, 1);

        com.aspose.slides.IPresentationText presentationText;
        try {
            presentationText = readPresentationText(seekableStream, loadingOptions);
        } finally {
            seekableStream.dispose();
        }

        return presentationText;
    }

    com.aspose.slides.IPresentation openStreamPresentation(com.aspose.slides.internal.fileio.SeekableStream seekableStream) {
        return new Presentation(seekableStream);
    }

    @Override
    public final com.aspose.slides.IPresentation readPresentation(InputStream inputStream) {
        com.aspose.slides.internal.fileio.SeekableStream seekableStream = com.aspose.slides.internal.fileio.SeekableStream.fromJava(inputStream);
        return openStreamPresentation(seekableStream);
    }

    @Override
    public final com.aspose.slides.IPresentation readPresentation(InputStream inputStream,
            com.aspose.slides.ILoadOptions loadOptions) {
        com.aspose.slides.internal.fileio.SeekableStream seekableStream = com.aspose.slides.internal.fileio.SeekableStream.fromJava(inputStream);
        return openPresentation(seekableStream, loadOptions);
    }

    @Override
    public final com.aspose.slides.IPresentation readPresentation(String inputStream) {
        return new Presentation(inputStream);
    }

    @Override
    public final com.aspose.slides.IPresentation readPresentation(String inputStream,
            com.aspose.slides.ILoadOptions loadOptions) {
        return new Presentation(inputStream, com.aspose.slides.internal.lang.Operators.cast(loadOptions, LoadOptions.class));
    }

    @Override
    public final com.aspose.slides.IPresentation readPresentation(byte[] inputStream) {
        // Wraps the caller's array as an in-memory stream, which is disposed once the Presentation
        // has been built or construction has thrown.
        com.aspose.slides.internal.fileio.MemoryStream memoryStream = new com.aspose.slides.internal.fileio.MemoryStream(inputStream, false);

        com.aspose.slides.IPresentation presentation;
        try {
            presentation = new Presentation(memoryStream);
        } finally {
            memoryStream.dispose();
        }

        return presentation;
    }

    @Override
    public final com.aspose.slides.IPresentation readPresentation(byte[] inputStream,
            com.aspose.slides.ILoadOptions loadOptions) {

        // Same pattern as the overload above, with load options cast to LoadOptions and passed to
        // the constructor.
        com.aspose.slides.internal.fileio.MemoryStream memoryStream = new com.aspose.slides.internal.fileio.MemoryStream(inputStream, false);

        com.aspose.slides.IPresentation presentation;
        try {
            presentation = new Presentation(memoryStream, com.aspose.slides.internal.lang.Operators.cast(loadOptions, LoadOptions.class));
        } finally {
            memoryStream.dispose();
        }

        return presentation;
    }
}
