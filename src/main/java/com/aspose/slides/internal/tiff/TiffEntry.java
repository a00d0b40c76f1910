package com.aspose.slides.internal.tiff;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.codec.LengthPadding;
import com.aspose.slides.internal.entryfactory.TiffEntryFactory;
import com.aspose.slides.internal.lang.TypeChecks;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.tiffentries.GenericTiffEntry;
import com.aspose.slides.internal.tiffenums.TiffFieldType;
import com.aspose.slides.internal.tiffenums.TiffTag;
import com.aspose.slides.internal.tifferrors.TiffImageException;
import com.aspose.slides.internal.tiffstream.TiffDataStream;
import com.aspose.slides.internal.tiffwriting.TiffWriteException;
import com.aspose.slides.ms.System.AttributeList;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.NumberHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Defines the properties of a Tiff Data Type.
 */
public abstract class TiffEntry implements Comparable {
    /**
     * Ids are read and written as 16-bit values, so they range from 0 to 65535.
     */
    private int tagId;
    
    /**
     * Initializes a new instance of the TiffDataType class.
     *
     * @param id The identifier.
     */
    protected TiffEntry(int id) {
        tagId = id;
    }

    //#region Static Methods

    /**
     * Reads a tiff data type from the given data stream.
     *
     * @param dataStream The data stream.
     */
    public static TiffEntry readEntry(TiffDataStream dataStream) {
        if (dataStream == null) {
            throw new ArgumentNullException("dataStream");
        }

        // Read the tag id, type and count.
        int tagId = dataStream.readUInt16();
        // Only 8 of the 12 record bytes are read here. The last 4 are left to GenericTiffEntry,
        // which reads them below, or to writeOverflow.
        int tagType = dataStream.readUInt16();
        long tagCount = dataStream.readUInt32();
        // TiffEntryFactory returns null for types it cannot build, and those become
        // GenericTiffEntry.
        TiffEntry entry = TiffEntryFactory.create(tagType, tagId);
        if (entry == null) {
            long valueOffset = dataStream.readUInt32();
            entry = new GenericTiffEntry(dataStream, tagType, tagId, tagCount, valueOffset);
        }

        // populate the tagId, and re-read the values.
        entry.tagId = tagId;
        // Generic entries already took their value offset in the constructor. Other entries read
        // their value through writeOverflow, which receives the count just read.
        if (!TypeChecks.isInstanceOf(entry, GenericTiffEntry.class)) {
            entry.writeOverflow(dataStream, tagCount);
        }

        return entry;
    }

    //#endregion

    //#region Public Methods

    /**
     * Gets the value of the current instance.
     */
    public abstract Object getValue();

    /**
     * Returns a value indicating if this instance contains a valid value.
     */
    public boolean hasValue() {
        // Entries with a zero count are treated as empty and are skipped when a directory is
        // written.
        return TypeChecks.toUInt32(getCount(), 10) > 0L;
    }

    /**
     * Creates a copy of the current object.
     */
    public TiffEntry copy() {
        // Only the tag id is copied here, and copy fails for entries whose createEmpty throws.
        TiffEntry tag = createEmpty();
        copyTagTo(tag);
        return tag;
    }

    /**
     * Compares the current instance to a specified object.
     *
     * @param object The specified object.
     */
    @Override
    public int compareTo(Object object) {
        if (!TypeChecks.isInstanceOf(object, TiffEntry.class)) {
            throw new TiffImageException("Expected TiffDataType type.");
        }

        TiffEntry type = (TiffEntry) object;
        // Both ids are 16-bit, so the difference cannot overflow, and equal tags compare as 0.
        // Directory sorting uses this order.
        return TypeChecks.toInt32(this.tagId, 8) - TypeChecks.toInt32(type.tagId, 8);
    }

    public abstract long getCount();

    /**
     * Writes the specified data to the stream.
     *
     * @param stream  The data stream.
     * @param overflowOffset The value of overflowOffset.
     */
    public void write(TiffDataStream stream, long overflowOffset) {
        if (stream == null) {
            throw new ArgumentNullException("dataStream");
        }

        try {
            // Each record is tag, type and count (2 + 2 + 4 bytes), followed by what writeValue
            // emits.
            stream.writeUInt16(this.tagId);
            stream.writeUInt16(getType());
            stream.writeUInt32(getCount());
            writeValue(stream, overflowOffset);
            return;
        }
        catch (RuntimeException argumentException) {
            // Only the message of the original exception is kept, prefixed with the field type
            // name.
            throw new TiffWriteException(StringHelper.concat("Unable to Write values for ",
                EnumHelper.getName(TiffFieldType.class, getType()),
                " Message : ", argumentException.getMessage()));
        }
    }

    /**
     * Copies the value of the id field to the specified tag.
     *
     * @param tag The specified tag.
     */
    protected void copyTagTo(TiffEntry tag) {
        tag.tagId = this.tagId;
    }
    
    /**
     * Sets the value to the supplied object.
     *
     * @param value The supplied object.
     */
    public abstract void setValue(Object value);

    /**
     * Creates a new instance of the same type.
     */
    protected abstract TiffEntry createEmpty();

    /**
     * Returns the tag value as an integer.
     */
    public int getTagInt() {
        return TypeChecks.toInt32(tagId, 8);
    }

    /**
     * Writes the value, or the offset of the value, to the stream.
     *
     * @param stream         The data writer.
     * @param currentOffsetAfterDirectory The current offset.
     */
    protected abstract void writeValue(TiffDataStream stream, long currentOffsetAfterDirectory);

    public int getTagId() {
        return tagId;
    }

    /**
     * Writes the associated data to the stream.
     *
     * @param stream The data writer.
     */
    public abstract long writeData(TiffDataStream stream);

    /**
     * Reads the value of the entry using the stream and the specified value.
     *
     * @param stream         The data reader.
     * @param currentOffsetAfterDirectory The value read after the entry header.
     */
    protected abstract void writeOverflow(TiffDataStream stream, long currentOffsetAfterDirectory);

    public abstract int getType();

    /**
     * Returns the length of the value, padded to 4 bytes.
     */
    public long getPaddedLength() {
        // Directory offsets advance by this length, so every entry's data keeps the four-byte
        // alignment.
        return LengthPadding.pad(getDataLength());
    }

    //#endregion

    //#region Object Overrides

    /**
     * Returns a <see cref="System.String"/> that represents this instance.
     */
    @Override
    public String toString() {
        // getValue throws in some subclasses, such as the sub-directory entry, and then toString
        // throws as well.
        Object valueObject = getValue();
        String value;
        if (TypeChecks.isInstanceOf(valueObject, AttributeList.class)) {
            MessageBuilder builder = new MessageBuilder();
            builder.appendChar('{');
            AttributeList values = TypeChecks.castTo(valueObject, AttributeList.class);
            // A list prints as "{a, b, c}", with the closing brace added after the last value.
            for (int index = 0; index < values.getLength(); index++) {
                if (index < values.getLength() - 1) {
                    builder.appendFormat("{0}, ", values.getValue(index));
                } else {
                    builder.append(values.getValue(index));
                    builder.appendChar('}');
                }
            }
            value = builder.toString();
        } else {
            value = getValue() != null ? getValue().toString() : null;
        }

        return StringHelper.concat("Tag: ", EnumHelper.getName(TiffTag.class, getTagInt()),
            " Type: ", EnumHelper.getName(TiffFieldType.class, getType()),
            " Count: ", NumberHelper.toString(getCount()),
            " Value: ", value);
    }

    //#endregion

    /**
     * Gets the length of the associated data property.
     */
    public abstract long getDataLength();
}
