/*
 * Converts between a list of indexed string entries and a binary table. The package-private
 * constructor parses a serialized PropertyVariant into entries, and toBytes writes entries back
 * out using a matching header and record stride. Entries tagged 1 hold one string. Entries tagged
 * 2 hold a name, optionally joined by '#' to a second string. getEntries returns the live list, so
 * callers can add entries before serializing. Parsing stops silently at the first truncated or
 * malformed record and keeps the entries already read.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.text.TextEncoding;
import com.aspose.slides.ms.System.StringHelper;

public class RecordTable implements BinarySerializable {
    public RecordTable() {
        this.entries = new List<IndexedValue>();
    }

    RecordTable(PropertyVariant table) {
        this.entries = new List<IndexedValue>();
        byte[] data = table.serialize();
        String value = "";
        // A leading int of 30 makes the variant a plain string rather than a table; it is read
        // with code page 1251 and stored as a single tag-2 entry.
        if (ByteConverter.readInt(data, 0) == 30) {
            String[] text = {""};
            table.tryGetString(text, 1251);
            value = text[0];

            this.entries.add(new IndexedValue(2, value));
            return;
        }

        if (data.length < 12)
            return;

        // The int at offset 8 is the record count times 6, as toBytes writes it, so the loop below
        // steps i by 6 once per record.
        int len = ByteConverter.readInt(data, 8);
        if (data.length < (len / 6))
            return;

        int p = 12;
        for (int i = 0; i < (int) len; i += 6) {
            // Skips the fixed 36-byte prefix of each record, which toBytes writes as nine ints;
            // the int that follows selects the record form.
            p = p + 36;
            if (!fits(data, p, 4))
                return;
            if (ByteConverter.readInt(data, p) == 1) {
                p = p + 12;
                if (!fits(data, p, 4))
                    return;
                int nameLen = ByteConverter.readInt(data, p);
                // The stored length counts a terminator, so nameLen - 1 characters of two bytes
                // each are read; the long cast keeps the bounds arithmetic from overflowing on a
                // huge length.
                if (nameLen < 1 || !fits(data, p + 4, ((long) nameLen - 1) * 2))
                    return;
                value = new TextEncoding().getString(data, p + 4, (nameLen - 1) * 2);
                // For example, with nameLen 3, four bytes of text are read, p advances 4 + 6 = 10,
                // and the odd length adds 2 more, keeping p on a 4-byte boundary.
                p = p + 4 + nameLen * 2;
                // strings are padded to a 4-byte boundary
                if ((nameLen & 1) != 0)
                    p += 2;

                this.entries.addItem(new IndexedValue(1, value));
            } else {
                // In this form the int just tested is itself the name length, so p is not advanced
                // before reading it.
                int nameLen = ByteConverter.readInt(data, p);
                if (nameLen < 1 || !fits(data, p + 4, ((long) nameLen - 1) * 2))
                    return;
                value = new TextEncoding().getString(data, p + 4, (nameLen - 1) * 2);
                p += 4 + nameLen * 2;
                if ((nameLen & 1) != 0)
                    p += 2;
                p += 4;
                if (!fits(data, p, 4))
                    return;
                int vidLen = ByteConverter.readInt(data, p);
                p += 4;
                // A second-string length of 0 or 1 means no text follows, and a 4-byte placeholder
                // is skipped instead.
                if (vidLen <= 1)
                    p += 4;
                else {
                    if (!fits(data, p, ((long) vidLen - 1) * 2))
                        return;
                    String value2 = new TextEncoding().getString(data, p, (vidLen - 1) * 2);
                    p += vidLen * 2;
                    if ((vidLen & 1) != 0)
                        p += 2;
                    // The name and the second string are joined with '#'; toBytes splits the value
                    // at the first '#' to write them back as two strings.
                    value += "#";
                    value += value2;
                }

                this.entries.addItem(new IndexedValue(2, value));
            }
        }
    }

    private static boolean fits(byte[] data, long offset, long length) {
        // Rejects negative offsets and lengths, and computes the end in long arithmetic so that an
        // out-of-range length cannot wrap around.
        return offset >= 0 && length >= 0 && offset + length <= data.length;
    }

    private final List<IndexedValue> entries;

    public List<IndexedValue> getEntries() {
        return entries;
    }

    @Override
    public byte[] toBytes() {
        if (entries.size() > 0) {

            // The size is a 12-byte header plus, for each entry, 32 bytes, 20 bytes and the
            // terminated text at two bytes per character, padded to 4 bytes. For example, the
            // value "ab" gives 12 + 32 + 20 + 6 + 2 = 72.
            int totalLength = 0x0000000C;
            for (int i = 0; i < entries.size(); i++) {
                totalLength += 0x00000020;
                int valueLength = entries.get_Item(i).getValue().length() + 1;

                totalLength += (0x00000010 + 0x00000004) + (valueLength * 2);
                if ((valueLength & 1) != 0)
                    totalLength += 2;
            }

            byte[] buffer = new byte[totalLength];

            ByteConverter.writeShort(buffer, 0, 0x00000041);
            ByteConverter.writeShort(buffer, 2, 0x00000000);
            // The header stores the length that follows its first 8 bytes and, at offset 8, the
            // entry count times 6, which the parsing constructor reads back.
            ByteConverter.writeInt(buffer, 4, (totalLength - 8));
            ByteConverter.writeInt(buffer, 8, entries.size() * 6);

            int offset = 0x0000000C;
            for (int index = 0; index < entries.size(); index++) {
                ByteConverter.writeInt(buffer, offset, 0x00000003);
                offset += 4;
                ByteConverter.writeInt(buffer, offset, 0x00000007);
                offset += 4;
                ByteConverter.writeInt(buffer, offset, 0x00000003);
                offset += 4;
                ByteConverter.writeInt(buffer, offset, 0x00000006);
                offset += 4;
                ByteConverter.writeInt(buffer, offset, 0x00000003);
                offset += 4;
                ByteConverter.writeInt(buffer, offset, 0x00000000);
                offset += 4;
                ByteConverter.writeInt(buffer, offset, 0x00000003);
                offset += 4;
                ByteConverter.writeInt(buffer, offset, 0x00000007);
                offset += 4;
                int id = entries.get_Item(index).getIndex();
                ByteConverter.writeInt(buffer, offset, 0x0000001f);
                offset += 4;

                // A tag of 1 writes the one-string form, with a 1,0 pair before the length. Any
                // other tag is written in the name form.
                if (id == 1) {
                    ByteConverter.writeInt(buffer, offset, 0x00000001);
                    offset += 4;
                    ByteConverter.writeInt(buffer, offset, 0x00000000);
                    offset += 4;
                    ByteConverter.writeInt(buffer, offset, 0x0000001f);
                    offset += 4;
                    int valueLength = entries.get_Item(index).getValue().length() + 1;
                    ByteConverter.writeInt(buffer, offset, (valueLength));
                    offset += 4;
                    new TextEncoding().getBytes(entries.get_Item(index).getValue(), 0, valueLength - 1, buffer, offset);
                    offset += valueLength * 2;
                    if ((valueLength & 1) != 0)
                        offset += 2;
                } else {
                    String d = entries.get_Item(index).getValue();
                    String t = "";
                    // With no '#', the whole value is the name and the second string stays empty.
                    if (!(StringHelper.indexOf(d, '#') >= 0)) {
                    } else {
                        int valPos = StringHelper.indexOf(d, '#');
                        t = StringHelper.substring(d, valPos + 1);
                        d = StringHelper.substring(d, 0, valPos);
                    }

                    int valueLength = d.length() + 1;
                    ByteConverter.writeInt(buffer, offset, (valueLength));
                    offset += 4;
                    new TextEncoding().getBytes(d, 0, valueLength - 1, buffer, offset);
                    offset += valueLength * 2;
                    if ((valueLength & 1) != 0)
                        offset += 2;

                    ByteConverter.writeInt(buffer, offset, 0x0000001f);
                    offset += 4;

                    // An empty second string is written as the length 1 followed by a zero int,
                    // which the constructor skips as a placeholder.
                    if (!(t.length() > 0)) {
                        ByteConverter.writeInt(buffer, offset, 0x00000001);
                        offset += 4;
                        ByteConverter.writeInt(buffer, offset, 0x00000000);
                        offset += 4;
                    } else {
                        valueLength = t.length() + 1;
                        ByteConverter.writeInt(buffer, offset, (valueLength));
                        offset += 4;
                        new TextEncoding().getBytes(t, 0, valueLength - 1, buffer, offset);
                        offset += valueLength * 2;
                        if ((valueLength & 1) != 0)
                            offset += 2;
                    }

                }
            }

            return buffer;
        }

        // With no entries, the result is a bare 12-byte header that declares 4 bytes of content
        // and a count of zero.
        MemoryStream ms = new MemoryStream();

        ByteConverter.writeInt(ms, 0x00000041);
        ByteConverter.writeInt(ms, 0x00000004);
        ByteConverter.writeInt(ms, 0x00000000);

        return ms.toArray();
    }
}
