/*
 * Decodes CCITT fax-compressed bi-level strips (Modified Huffman, Group 3 one- or two-dimensional,
 * Group 4) into int pixel buffers. decodeStrip builds a CcittStripTask and hands it to
 * StripScheduler. The task's constructor picks a scanline decoder from the compression code and
 * options. Its decode method fills a fresh buffer for the requested region, then schedules a
 * RepeatRowDecoder that writes that buffer, reshaped if the region differs, to the PixelSink. All
 * scanline decoders share one BitReader for input and one RowState for output; the two-dimensional
 * decoders use the color changes of the finished row as their reference. Errors go through
 * DecoderBase.reportError, which either throws or moves the writer on, depending on the configured
 * mode.
 */
package com.aspose.slides.internal.ccitt;

import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.bits.BitReader;
import com.aspose.slides.internal.bits.CodeEntry;
import com.aspose.slides.internal.bits.CodeResult;
import com.aspose.slides.internal.bits.RowState;
import com.aspose.slides.internal.codec.EolResult;
import com.aspose.slides.internal.codec.StripParams;
import com.aspose.slides.internal.codec.StripScheduler;
import com.aspose.slides.internal.errors.DecoderException;
import com.aspose.slides.internal.imaging.CursorRef;
import com.aspose.slides.internal.imaging.MatrixValues;
import com.aspose.slides.internal.pipeline.PixelSink;
import com.aspose.slides.internal.pipeline.StripTask;
import com.aspose.slides.internal.sources.ImageSource;
import com.aspose.slides.internal.streams.StripData;
import com.aspose.slides.internal.tables.CodeTables;
import com.aspose.slides.internal.tiffenums.CompressionType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

/**
 Holds engine logic that decodes CCITT Fax compressed strips.
 */
public class CcittFaxDecoder extends com.aspose.slides.internal.tiff.StripDecoder {
    /**
     Max buffer size allowed for buffering decoded data.
     */
    private static int maxBufferSize;

    /**
     Decoder parameters.
     */
    private final StripParams parameters;

    /**
     Get max buffer size allowed for buffering decoded data.
     @return int value.
     */
    public static int getMaxBufferSize() {
        // A value of zero or less turns off the region size check in CcittStripTask.decode.
        return maxBufferSize;
    }
    
    /**
     Initializes a new instance of the {@link CcittFaxDecoder} class.
     @param imageSource Input image source.
     @param parameters Decoder parameters.
     */
    public CcittFaxDecoder(ImageSource imageSource, int bpp, int rowWidth, StripParams parameters) {
        super(imageSource, bpp, rowWidth);
        // May be null; DecoderBase then keeps error mode 0, so every decoding error throws.
        this.parameters = parameters;
    }

    /**
     Schedules decoding of the specified strip part.
     @param source Strip data batch to be decoded.
     @param info Specifies strip data part to decode.
     @param output Pixel sink receiving decoded rows.
     */
    @Override
    public void decodeStrip(StripData source, MatrixValues info, PixelSink output) {        
        // The task's constructor runs here, before scheduling, so an unsupported compression or
        // option throws DecoderException straight from decodeStrip; only the decoding itself is
        // deferred under the strip id.
        StripScheduler.schedule(info.getStripId(), new CcittStripTask(this, source, output, info.getStripId()));
    }

    /**
     Decodes encoded by CCITT strip.
     */
    private static class CcittStripTask implements StripTask {
        /**
         Pixel sink receiving decoded data.
         */
        private final PixelSink input;
        
        /**
         Internal scanline decoder.
         */
        private final ScanlineDecoder decoder;

        /**
         * Builds the shared reader and writer, then chooses exactly one scanline decoder, which
         * keeps the reader and writer for every later decode call on this task.
         */
        public CcittStripTask(CcittFaxDecoder codec, StripData source, PixelSink output, MatrixValues info) {
            this.input = output;
            // Only the length of the offsets array is used; it is passed to BitReader as the strip
            // count.
            long[] offsets = codec.getFields().getStripOffsets();
            // Strip number is taken from the codec's start strip, not from the batch, and
            // BitReader reports it in error messages.
            int stripNumber = codec.getStartStrip(); 
           
            BitReader reader = new BitReader(source.getBytes(), codec.getFields(), 
                codec.getRowsPerStrip(), offsets.length, stripNumber);
            // The bit position returned by seek becomes the writer's starting position, so reader
            // and writer begin aligned; tryRepeatRow later depends on comparing these two
            // positions.
            int startBit = reader.seek(info.getBitCount());
            // The last argument is true only when the fill order field equals 0.
            RowState writer = new RowState(info.getStripId(), codec.getWidth(), startBit,
                codec.getFields().getFillOrder() == 0);
            StripParams params = codec.parameters;
            
            ScanlineDecoder scanlineDecoder;
            long opts;
            // Compression codes 2, 3 and 4 select Modified Huffman, Group 3 and Group 4; any other
            // value throws with the enum name of the code.
            switch (codec.getCompression()) {
                case 2:
                    scanlineDecoder = new ModifiedHuffmanDecoder(codec.getWidth(), reader, writer, params, info.getStripId());
                    break;
                case 3:
                    // Options are a bit mask: the bit with value 2 marks uncompressed mode, which
                    // is rejected, and the bit with value 1 selects two-dimensional coding. For
                    // example, opts = 5 gives 5 & 2 = 0 (accepted) and 5 & 1 = 1, so
                    // Group3TwoDimDecoder is built.
                    opts = codec.getFields().getOptions();
                    // uncompressed mode flag
                    if ((opts & 2L) == 2L)
                        throw new DecoderException("Uncompressed mode is not supported for CcittFax3.");
                    // two dimensional encoding flag
                    scanlineDecoder = (opts & 1L) == 1L ?
                        new Group3TwoDimDecoder(codec.getWidth(), reader, writer, params, info.getStripId()) :
                        new Group3Decoder(codec.getWidth(), reader, writer, params, info.getStripId());
                    break;
                case 4:
                    // Group 4 reads no options; it is always two-dimensional, with no EOL codes.
                    scanlineDecoder = new Group4Decoder(codec.getWidth(), reader, writer, params, info.getStripId());
                    break;
                
                default:
                    throw new DecoderException(StringHelper.concat("The compression ", EnumHelper.getName(CompressionType.class,codec.getCompression()), " is not supported"));
            }
            
            this.decoder = scanlineDecoder;
        }

        /**
         Decodes a single strip.
         @param info Specifies strip info.
         */
        @Override
        public void decode(MatrixValues info) {
            // The limit applies only when maxBufferSize is positive. For example, a 2000 x 1000
            // region needs 2,000,000 ints; with a limit of 1,000,000 it throws before any bits are
            // read.
            int sz = info.getWidth() * info.getHeight();
            if (maxBufferSize > 0) {
                if (sz > maxBufferSize) {
                    throw new OutOfMemoryException();
                }
            }
            
            // decodeLine allocates a new buffer on every call, so the buffer handed to
            // RepeatRowDecoder is not reused by later decodes.
            int[] refBuffer = decoder.decodeLine(info.getStripId());
            RepeatRowDecoder repeatTask;
            repeatTask = new RepeatRowDecoder(refBuffer, input, info.getStripId());
            
            // Writing to the sink is a separate task scheduled under the same strip id, so
            // decoding and output run as two scheduled steps.
            StripScheduler.schedule(info.getStripId(), repeatTask);
        }

        /**
         Provides decoder functions shared between specific decoders.
         */
        private abstract static class DecoderBase {
            /**
             Input stream reader.
             */
            protected final BitReader reader;

            /**
             Output pixels writer.
             */
            protected final RowState writer;

            /**
             Error handling mode.
             */
            private int mode;
            
            /**
             Error handling settings value.
             */
            private int stripOffset;

            /**
             Initializes a new instance of the {@link DecoderBase} class.
             @param reader Input stream reader.
             @param writer Output pixels writer.
             @param params CCITT specific parameters.
             */
            protected DecoderBase(BitReader reader, RowState writer, StripParams params) {
                // Reader and writer are shared with the other decoder objects of the same task; a
                // TwoDimensionalRowDecoder and its owning scanline decoder move the same
                // positions.
                this.reader = reader;
                this.writer = writer;
                // Without parameters, mode and stripOffset stay 0; mode 0 falls to the throwing
                // branch of reportError.
                if(params != null) {
                    mode = params.getMode();
                    stripOffset = params.getStripOffset(); 
                }
            }

            /**
             Applies error handling strategy.
             @param error Error message.
             */
            protected void reportError(String error) {
                // Callers set their own position to the row width after this returns, which ends
                // the current row.
                int nextPosition = 0;
                switch (mode) {
                    case 1:
                        // continue from the position suggested by the reader
                        nextPosition = reader.nextPosition(writer.getPosition());
                        // Mode 1 asks the reader for the next position to resume from, given the
                        // writer's current one, and moves the writer there with the configured
                        // strip offset.
                        writer.set(nextPosition, stripOffset);
                        break;
                    case 2:
                        // continue from the next position
                        writer.set(writer.getPosition() + 1, stripOffset);
                        break;
                    default:
                        // Any other mode, including the default 0, aborts the strip; the message
                        // carries the reader's strip number and the caller's detail text.
                        throw new DecoderException(StringHelper.concat("Cannot decode strip ",
                            NumberFormatter.format(reader.getStripNumber()), ". Details: ", error));
                }
            }
        }

        /**
         Decodes not compressed areas of strip by repeating of decoded ones.
         */
        private static class RepeatRowDecoder implements StripTask {
            /**
             Decoded row descriptor.
             */
            private final MatrixValues refInfo = new MatrixValues();

            /**
             Decoded data to be repeated.
             */
            private final int[] referenceRow;

            /**
             Pixel sink receiving decoded data.
             */
            private final PixelSink sink;

            /**
             Initializes a new instance of the {@link RepeatRowDecoder} class.
             @param referenceRow Decoded row to repeat.
             @param sink Pixels receiving strip data.
             @param info Decoded row descriptor.
             */
            public RepeatRowDecoder(int[] referenceRow, PixelSink sink, MatrixValues info) {
                // The sink and the decoded buffer are kept as given, and copyTo fills refInfo, the
                // shape that later decode calls compare against.
                this.sink = sink;
                this.referenceRow = referenceRow;
                info.copyTo(refInfo);
            }

            @Override
            public void decode(MatrixValues info) {
                // When the requested region has the same shape as the decoded one, the buffer is
                // written unchanged, without copying.
                if (MatrixValues.sameShape(info, refInfo)) {
                    sink.write(info.getStripId(), referenceRow, info.getPixelFormat().getFillValue(),
                        new CursorRef(info.getPosition(), info.getLimit()));
                } else { // we need to adjust a bit...
                    int width = info.getWidth();
                    // Otherwise a new buffer of the requested width * height is filled from the
                    // reference buffer, which must cover the requested rows and columns.
                    int[] adjusted = new int[width * info.getHeight()];
                    
                    // Row offset of the requested region inside the decoded one. For example, a
                    // reference row index of 10 and a requested one of 12 start the copy at row 2,
                    // which is element 2 * refWidth.
                    int startRow = info.getRowIndex() - refInfo.getRowIndex();
                    int refWidth = refInfo.getWidth();
                    int stride = width;

                    int startColumn = info.getColumnIndex();
                    int refStartColumn = refInfo.getColumnIndex();

                    // check if we can use simple copy
                    // if not - copy row by row
                    if (startColumn == refStartColumn && info.getPosition() == refInfo.getPosition() && width == refWidth) {
                        System.arraycopy(referenceRow, startRow * refWidth, adjusted, 0, adjusted.length);
                    }
                    else {
                        // The first source element combines the row offset with the column shift.
                        // For example, startRow 2, refWidth 100, startColumn 30 and refStartColumn
                        // 20 give 2 * 100 + 10 = 210.
                        int refStartIndex = startRow * refWidth + startColumn - refStartColumn;
                        int ptr = 0;
                        int x = 0;
                        while (x < info.getHeight()) {
                            // Each pass copies one row of width ints, then moves the destination
                            // by width and the source by the reference width.
                            System.arraycopy(referenceRow, refStartIndex, adjusted, ptr, width);
                            ptr += stride;
                            refStartIndex += refWidth;
                            x += 1;
                        }
                    }
                    
                    // Both paths use the requested region's fill value and cursor, not the
                    // reference ones.
                    sink.write(info.getStripId(), adjusted, info.getPixelFormat().getFillValue(),
                            new CursorRef(info.getPosition(), info.getLimit()));
                }
            }
        }

        /**
         Holds engine logic that operates with decoding procedure.
         */
        private static abstract class ScanlineDecoder extends DecoderBase {
            /**
             Column index captured at construction.
             Rows are repeated only while it matches the column index of the decoded {@link MatrixValues} region.
             */
            private final int columnCount;
            
            /**
             Indicates that current row may be repeated.
             */
            private boolean useReference;
            
            /**
             Initializes a new instance of the {@link ScanlineDecoder} class.
             @param reader Input stream reader.
             @param writer Output pixels writer.
             @param parameters CCITT specific parameters.
             @param info Decoded row descriptor.
             */
            protected ScanlineDecoder(BitReader reader, RowState writer, StripParams parameters, MatrixValues info) {
                super(reader, writer, parameters);
                // Recorded once; decodeLine compares later regions against it to decide whether
                // row repeating is allowed.
                columnCount = info.getColumnIndex();
            }

            /**
             Reads end of line code.
             @param reader Input stream reader.
             @return End of line reading result.
             */
            protected static EolResult readEndOfLine(BitReader reader) {
                // Looks for an EOL in three phases: slide bit by bit to 11 zero bits, skip whole
                // zero bytes of fill, then consume zeros up to and including the first 1. For
                // example, the bits 000000000001 followed by data pass phase one at once, skip 8
                // zeros in phase two, then consume 0, 0, 0, 1.
                EolResult eol = new EolResult();
                eol.ok = true;

                // 1. Skip bits until 11 zero bits are found.
                boolean found = false;
                while (true) {
                    CodeResult codeResult = reader.peek(11, false).code();
                    // Status 2 means the data ran out; only this case marks the result as failed,
                    // with the reader's message.
                    if (codeResult.status == 2) { // data is missing
                        eol.message = codeResult.message;
                        eol.ok = false;
                        break;
                    }
                    
                    // Any other nonzero status stops the search quietly, and the result stays ok.
                    if (codeResult.status != 0) {
                        break;
                    }

                    if (reader.peekBits(11) == 0) {
                        found = true;
                        break;
                    }

                    // Advancing one bit at a time lets the EOL start at any bit offset, not only
                    // on a byte boundary.
                    reader.skip(1);
                }

                // When no 11-zero run was found, nothing past the scanned bits is consumed, and ok
                // depends only on whether data ran out.
                if (!found) {
                    return eol;
                }

                // 2. Skip zero bytes until a non zero one is found.
                boolean terminated = false;
                while (true) {
                    CodeResult r = reader.peek(8, false).code();
                    if (r.status == 2) { // data is missing
                        eol.message = r.message;
                        eol.ok = false;
                        break;
                    }
                    
                    if (r.status != 0) {
                        break;
                    }

                    // A nonzero byte means the terminating 1 bit lies within the next 8 bits, so
                    // the loop below ends within 8 steps.
                    if (reader.peekBits(8) != 0) {
                        terminated = true;
                        break;
                    }

                    reader.skip(8);
                }

                if (terminated) {
                    // Consume the remaining zeros and the terminating one
                    while (true) {
                        int i = reader.peekBits(1);
                        reader.skip(1);
                        if (i != 0) {
                            break;
                        }
                    }                    
                }
                
                return eol;
            }
            
            /**
             Attempts to repeat previous row if possible.
             @return True if operation was successful.
             */            
            protected boolean tryRepeatRow() {
                // Repeating is allowed only for a region in the column recorded at construction,
                // and only while the reader has reached exactly the writer's position; the seek
                // then keeps them aligned. Group4Decoder and Group3TwoDimDecoder reset their
                // reference when this returns true.
                if (useReference && reader.position() == writer.getPosition()) {
                    reader.seek(writer.getPosition());
                    return true;
                }

                return false;                
            }            

            /**
             Decodes a single row.
             */
            protected abstract void decodeRow();

            /**
             Decodes single line.
             @param info Specifies line to decode.
             @return Decoded row pixels.
             */
            public int[] decodeLine(MatrixValues info) {
                // One int per pixel of the requested region; the writer fills this buffer through
                // setOutput.
                int[] row = new int[info.getWidth() * info.getHeight()];    
                // Recomputed on every call, so repeat permission follows the column of the current
                // region.
                useReference = ((columnCount == info.getColumnIndex()));
                writer.setOutput(row, info.getStripId());
                // decodeRow runs until the writer reports no more output for this buffer.
                decodeRow();
                return row;
            }
        }

        /**
         Decodes bi-level strip in one dimension.
         */
        private static abstract class OneDimensionalDecoder extends ScanlineDecoder {
            /**
             Accumulated length of makeup codes.
             */
            private int runLength;

            /**
             Count pixels written.
             */
            private int column;

            /**
             Total width of the row (number of pixels).
             */
            private final int lineWidth;
            
            /**
             Initializes a new instance of the {@link OneDimensionalDecoder} class.
             @param width Width of the row in pixels.
             @param reader Input stream reader.
             @param writer Output pixels writer.
             @param parameters CCITT specific parameters.
             @param info Specifies line to decode.
             */
            protected OneDimensionalDecoder(int width, BitReader reader, RowState writer,
                StripParams parameters, MatrixValues info) {
                super(reader, writer, parameters, info.getStripId());
                lineWidth = width;
            }

            /**
             Decodes a scanline using one dimensional coding scheme.
             */
            protected void decodeRow1D() {
                if(writer.atLineStart()){
                    // Column resets only at a row start, so a row split across calls keeps
                    // counting, and runLength keeps any makeup sum still waiting for its
                    // terminating code.
                    column = 0;
                }

                boolean ok = true;
                boolean isEol = false;
                int color = writer.getColor();
                while (true) {
                    // The loop ends when the row is full or an EOL code cleared ok; both paths pad
                    // the rest of the row.
                    if (column >= lineWidth || !ok) {
                        isEol = true;
                        break;
                    }

                    // Black codes are read with up to 13 bits and white codes with up to 12,
                    // matching the longest code in each table.
                    int maxBits = 13;
                    int[] codes = CodeTables.blackCodes();
                    if (color == 0) { // white
                        codes = CodeTables.whiteCodes();
                        maxBits = 12;
                    }
                    
                    CodeResult r = reader.peek(maxBits, true).code();
                    // On missing data the row is forced full without setting isEol, so no padding
                    // run is written after the error handling.
                    if (r.status == 2) { // data is missing
                        reportError(r.message);
                        column = lineWidth;
                        break;
                    }

                    CodeEntry entry;
                    if (r.status == 0) {
                        // The entry is looked up from the peeked code, and only its own bit length
                        // is consumed.
                        entry = CodeEntry.find(codes, r.length);
                    } else {
                        reportError(r.message);
                        column = lineWidth;
                        break;
                    }
                    reader.skip(entry.getBitLength() & 0xff);
                    // Types 7 and 8 are terminating codes, 9 to 11 makeup codes, and 12 an EOL;
                    // other types consume their bits and change nothing.
                    switch (entry.getType()) {
                        case 7:
                        case 8: {
                            // terminating code
                            int singleRun = runLength + entry.getValue();
                            column += singleRun;
                            runLength = 0;
                            writer.writeRun(singleRun);
                            writer.finishRun();
                            // Color is read back from the writer after finishRun rather than
                            // tracked here, so the writer remains the only owner of color state.
                            color = writer.getColor();
                            break;
                        }
                        case 9:
                        case 10:
                        case 11:
                            // makeup code
                            runLength += entry.getValue();
                            break;
                        case 12: {
                            ok = false;
                            break;
                        }
                        default:
                            break;
                    }
                }
                
                if (isEol) {
                    // Pads the row in the current color. For example, lineWidth 1728 with column
                    // 1700 writes a final run of 28.
                    int remaining = lineWidth - column;
                    if (remaining > 0) {
                        writer.writeRun(remaining);
                    }
                }
            }
        }

        /**
         Decodes strip using Modified Huffman compression algorithm.
         */
        private static class ModifiedHuffmanDecoder extends OneDimensionalDecoder {
            public ModifiedHuffmanDecoder(int width, BitReader reader, RowState writer, StripParams parameters, MatrixValues info) {
                super(width, reader, writer, parameters, info.getStripId());
            }

            /**
             Decodes the row using Modified Huffman algorithm.
             */
            @Override
            protected void decodeRow() {
                // At each row boundary the writer moves to the next row, a repeat is attempted
                // (its result is not used here) and the reader is aligned so each new row starts
                // decoding on a byte boundary.
                while (writer.hasMore()) {
                    if(writer.hasPendingChange()){
                        writer.advance();
                        tryRepeatRow();
                        reader.alignToByte();
                    }

                    decodeRow1D();
                    
                }
            }
        }

        /**
         Decodes bi-level strip in one dimension that uses End Of Lines for synchronization.
         */
        private static class Group3Decoder extends OneDimensionalDecoder {
            public Group3Decoder(int width, BitReader reader, RowState writer, StripParams parameters, MatrixValues info) {
                super(width, reader, writer, parameters, info.getStripId());
            }

            /**
             Decodes Group 3 One dimension row.
             */
            @Override
            protected void decodeRow() {
                while (writer.hasMore()) {
                    if(writer.hasPendingChange()){
                        writer.advance();
                        tryRepeatRow();
                    }

                    // Every row is preceded by an EOL; on failure reportError either throws or
                    // moves the writer, and the loop starts again from the hasMore check.
                    if(writer.atLineStart()){
                        EolResult eolResult = ScanlineDecoder.readEndOfLine(reader).copy();
                        if (!eolResult.ok) {
                            reportError(eolResult.message);
                            continue;
                        }
                    }

                    decodeRow1D();
                }
            }
        }

        /**
         Decodes bi-level strip row decoded in two dimension coding scheme.
         */
        private static class TwoDimensionalRowDecoder extends DecoderBase {
            /**
             Indicates last decoded pixel position.
             */
            private int position;

            /**
             Reference pixel changes.
             */
            private int[] changes;

            /**
             Indicates current color change in reference.
             */
            private int changeIndex;

            /**
             Position of current reference pixel.
             */
            private int referencePos;

            /**
             Row width in pixels.
             */
            private final int width;

            /**
             Initializes a new instance of the {@link TwoDimensionalRowDecoder} class.
             @param writer Output pixels writer.
             @param width Row width in pixels.
             @param reader Input stream reader.
             @param parameters CCITT specific parameters.
             */
            public TwoDimensionalRowDecoder(RowState writer, int width, BitReader reader, StripParams parameters) {
                // Cursor state starts unset; setReference must be called before decodeRow, or
                // decodeRow reports missing changes.
                super(reader, writer, parameters);
                this.width = width;
            }

            /**
             Reads run length of pixels at encoded 2D stream.
             @param maxBits Code reader buffer size in bits.
             @return True if run is successfully read.
             */
            private boolean readRun(int maxBits) {
                // Reads one run in the writer's current color: makeup values add up until a
                // terminating code, then the run is written, the color run is closed and position
                // moves on. For example, black makeup 128 then terminating 3 writes 131 pixels.
                boolean ok = true;
                boolean finishRun = false;
                CodeEntry entry;

                // Initialize table
                int[] codes = CodeTables.whiteCodes();
                if (writer.getColor() == 1) { // black
                    codes = CodeTables.blackCodes();
                }

                int runLength = 0;

                // Read
                while (!finishRun) {
                    CodeResult r = reader.peek(maxBits, true).code();
                    int read = r.length;
                    // A failed peek or a zero-length code is treated as an error: the row is
                    // forced full and false tells decodeRow to skip the second run.
                    if(r.status == 0 && read > 0){
                        entry = CodeEntry.find(codes, read);
                        reader.skip(entry.getBitLength() & 0xff);
                    }
                    else{
                        reportError(r.message);
                        position = width;
                        return false;
                    }

                    switch (entry.getType()) {
                        case 7:
                        case 8:
                            // terminating code
                            runLength += entry.getValue();
                            writer.writeRun(runLength);
                            writer.finishRun();
                            position += runLength;
                            finishRun = true;
                            break;
                        case 9:
                        case 10:
                        case 11:
                            // makeup code
                            runLength += entry.getValue();
                            break;
                        // An EOL inside a horizontal-mode run is an error, so the row is forced
                        // full and false is returned.
                        case 0:
                        case 12:
                            reportError("EOL has been found");
                            position = width;
                            finishRun = true;
                            ok = false;
                            break;
                        default:
                            break;
                    }
                }

                return ok;
            }

            /**
             Adjusts reference position to current decoded one.
             @param coeff Distance between two 2D codes between decoded pixels and reference color changes positions.
             */
            private void advanceReference(int coeff) {
                // Vertical mode: starts pos at the next reference change, moves it forward in
                // pairs of changes (keeping color parity) until it and the coded offset both lie
                // past position, then writes up to pos + coeff. For example, position 10, pos 14,
                // coeff -1 writes 3 pixels and leaves position 13.
                int pos = referencePos;
                if (changeIndex < changes.length) {
                    pos += changes[changeIndex];
                }

                // At the row start with a non-negative target, the first reference change is used
                // as it is, without skipping.
                if (position > 0 || pos + coeff < 0)
                {
                    int ce = 1;
                    // Each pass adds two consecutive changes, and it stops before running past the
                    // second-to-last element of changes.
                    while (changeIndex + ce + 1 < changes.length && (pos <= position || !(pos + coeff > position)))
                    {
                        int ce2;
                        ce2 = ce + 1;
                        pos += changes[ce + changeIndex];
                        ce = ce2 + 1;
                        pos += changes[changeIndex + ce2];
                    }
                }

                // The run length to the new change. Zero or negative is accepted only for the
                // first change of the row; otherwise the code is rejected and the row is forced
                // full.
                int delta = pos + coeff - position;
                if (delta <= 0 && changeIndex > 0) {
                    reportError("Vertical code is incorrect.");
                    position = width;
                    return;
                }

                // Write
                writer.writeRun(delta);
                writer.finishRun();
                position += delta;

                // After writing, the reference cursor follows: if it is at or behind the new
                // position, it moves forward by one change and then by further changes that are
                // still not past position.
                if(referencePos <= position){
                    if(changeIndex < changes.length){
                        changeIndex += 1;
                        referencePos += changes[changeIndex-1];
                        
                        // It stops at the row width, at the last change, or when the next change
                        // would pass the decoded position; each full iteration consumes two
                        // changes.
                        while(true){
                            if(referencePos >= width){
                                break;
                            }
                            
                            if(changeIndex < changes.length - 1){
                                if(referencePos + changes[changeIndex] <= position){
                                    changeIndex++;
                                    referencePos += changes[changeIndex-1];
                                }
                                else{
                                    break;
                                }
                            }
                            else{
                                break;
                            }
                            
                            changeIndex++;
                            referencePos += changes[changeIndex-1];
                        }                        
                    }                    
                }
                else{
                    // The reference position is beyond the current one,
                    // so it is moved backward by one color change.
                    if (changeIndex != 0)
                    {
                        // A reference ahead of position is moved back by one change; at index 0
                        // that is impossible and the row is forced full.
                        changeIndex--;
                        referencePos -= changes[changeIndex];
                    }
                    else
                    {
                        reportError("Cannot adjust reference position backwards. No more changes exist.");
                        position = width;
                    }
                }
            }

            /**
             Performs line decoding.
             */
            public void decodeRow() {
                CodeEntry entry;
                // At most two codes per pixel are accepted per row, so a stream of codes that
                // never advance position cannot loop forever.
                CodeEntry[] entries = new CodeEntry[width * 2];
                
                // Without a reference row there is nothing for the codes to refer to, so the row
                // is reported and skipped.
                if (changes == null) { // changes of the previous row are missing
                    reportError("Cannot perform 2d decoding. Missing changes from previous row.");
                    position = width;
                    return;
                }

                int i = 0;
                while(true){
                    if(position >= width){
                        break;
                    }
                    
                    // Mode codes are at most 7 bits long and are looked up in the mode table; a
                    // nonzero status ends the row.
                    CodeResult r = reader.peek(7, true).code();
                    if(r.status == 0){
                        entry = CodeEntry.find(CodeTables.modeCodes(), r.length);
                        reader.skip(entry.getBitLength() & 0xff);
                    }
                    else{
                        reportError(r.message);
                        position = width;
                        break;
                    }

                    if (i >= entries.length) {
                        reportError("Too many codes in row.");
                        position = width;
                        break;
                    }

                    entries[i++] = entry;

                    switch (entry.getType())
                    {
                        // Horizontal mode codes two runs, the first in the current color, then
                        // skips the reference in pairs of changes past the new position.
                        case 2: {
                            // horizontal mode: two runs, starting with the current color
                            int firstBits = 12;
                            int secondBits = 13;
                            // Swaps the widths when the current color is not white, since the
                            // second run always has the opposite color.
                            if (writer.getColor() != 0) {
                                firstBits = 13;
                                secondBits = 12;
                            }

                            if (readRun(firstBits) && readRun(secondBits)) {
                                while (changeIndex < changes.length - 1 && changes[changeIndex] + referencePos <= position) {
                                    changeIndex++;
                                    referencePos+= changes[changeIndex - 1];
                                    changeIndex++;
                                    referencePos += changes[changeIndex - 1];
                                }
                            }

                            break;
                        }
                        case 1:
                            // pass mode
                            if (changeIndex + 1 >= changes.length)
                            {
                                reportError("Cannot do pass. There is no more changes exist.");
                                position = width;
                            }
                            else
                            {
                                referencePos += changes[changeIndex];
                                changeIndex++;
                                referencePos += changes[changeIndex];
                                changeIndex++;

                                int count = referencePos - position;
                                writer.writeRun(count);
                                position += count;
                            }
                            break;
                        case 3:
                            // vertical mode
                            advanceReference(0);
                            break;
                        case 4:
                            advanceReference(entry.getValue());
                            break;
                        case 5:
                            advanceReference(-entry.getValue());
                            break;
                        // An EOL code fills the rest of the row in the current color; position
                        // then reaches width and the loop ends.
                        case 12: {
                            // Write remaining pixels of current row (if any)
                            int remaining = width - position;
                            if (remaining > 0) {
                                writer.writeRun(remaining);
                                position += remaining;
                            }
                            break;
                        }
                        // Other mode types consume their bits and count toward the per-row code
                        // limit, but write nothing.
                        default:
                            
                            break;
                    }
                }
            }

            /**
             Assigns main reference color changes to pixels line being decoded.
             @param changes Reference pixel changes.
             */
            public void setReference(int[] changes) {
                // Resets all cursors to the row start, so it must be called once per row before
                // decodeRow; the array is kept as given, not copied.
                this.changes = changes;
                changeIndex = 0;
                referencePos = 0;
                position = 0;
            }
        }

        /**
         Decodes bi-level strip that uses two dimensional encoding scheme.
         */
        private static class Group4Decoder extends ScanlineDecoder {
            /**
             Bit level two dimensional pixels decoder.
             */
            private final TwoDimensionalRowDecoder twoDimDecoder;

            /**
             Row width in pixels.
             */
            private final int width;

            /**
             Initializes a new instance of the {@link Group4Decoder} class.
             @param width Row width in pixels.
             @param reader Input stream reader.
             @param writer Output pixels writer.
             @param parameters CCITT specific parameters.
             @param info Specifies row to decode.
             */
            public Group4Decoder(int width, BitReader reader, RowState writer, StripParams parameters,
                    MatrixValues info) {
                super(reader, writer, parameters, info.getStripId());
                // Both decoders share the same reader and writer, so positions advanced by the row
                // decoder are seen by tryRepeatRow here.
                twoDimDecoder = new TwoDimensionalRowDecoder(writer, width, reader, parameters);
                // The first reference is a single run spanning the whole row followed by a zero
                // run, an all-white row with no changes.
                twoDimDecoder.setReference(new int[]{width, 0});
                this.width = width;
            }

            /**
             Performs row decoding and prepares reference changes for coming rows.
             */
            @Override
            protected void decodeRow() {
                while (writer.hasMore()) {
                    if (writer.hasPendingChange()){
                        // The finished row's changes are fetched before writer.advance, and they
                        // become the reference for the next row.
                        int[] refChanges = writer.getChanges();
                        writer.advance();

                        boolean repeated = tryRepeatRow();
                        if (repeated) {
                            // After a repeat, the reference falls back to the all-white row used
                            // for the first row.
                            refChanges = new int[]{width, 0};
                        }

                        twoDimDecoder.setReference(refChanges);
                    }

                    // Decodes into the current row; errors inside force the row full, and the loop
                    // goes on while the writer has more.
                    twoDimDecoder.decodeRow();
                }
            }
        }

        /**
         Decodes bi-level strip that uses two dimensional encoding scheme and end of lines to find synchronization.
         */
        private static class Group3TwoDimDecoder extends OneDimensionalDecoder {
            /**
             * twoDimMode is set from the bit after each EOL; referenceChanges holds the finished
             * row's changes, or null after a repeat.
             */
            private boolean twoDimMode;
            private int[] referenceChanges;
            private final TwoDimensionalRowDecoder twoDimDecoder;

            public Group3TwoDimDecoder(int width, BitReader reader, RowState writer, StripParams parameters,
                MatrixValues info) {
                super(width, reader, writer, parameters, info.getStripId());
                // The inner decoder shares this reader and writer, and it gets its reference only
                // through setReference at row starts.
                twoDimDecoder = new TwoDimensionalRowDecoder(writer, width, reader, parameters);
            }

            /**
             Decodes Group 3 Two dimension row.
             */
            @Override
            protected final void decodeRow() {
                while (writer.hasMore()) {
                    if (writer.hasPendingChange()) {
                        referenceChanges = writer.getChanges();
                        writer.advance();

                        // A repeated row leaves no reference, so a later two-dimensional row
                        // reports missing changes.
                        if (tryRepeatRow()) {
                            referenceChanges = null;
                        }
                    }

                    if (writer.atLineStart()) {                        
                        EolResult eolResult = ScanlineDecoder.readEndOfLine(reader).copy();
                        if (!eolResult.ok) {
                            reportError(eolResult.message);
                            continue;
                        }

                        // the bit after EOL selects the coding of the next row
                        CodeResult r = reader.peek(1, true).code();
                        // A failed read reports the EOL result's message and restarts the loop at
                        // the hasMore check.
                        if (r.status != 0) {
                            reportError(eolResult.message);
                            continue;
                        }

                        twoDimMode = (r.length != 0);
                        reader.skip(1);
                        // The reference is installed only when the bit was zero, which is the case
                        // in which the row decoder runs below.
                        if (!twoDimMode) {
                            twoDimDecoder.setReference(referenceChanges);
                        }
                    }

                    // A set bit runs the one-dimensional path; a clear bit runs the row decoder
                    // with the reference installed at this row start.
                    if (twoDimMode) {
                        decodeRow1D();
                    }
                    else {
                        twoDimDecoder.decodeRow();
                    }
                }
            }
        }
    }
}
