/*
 * Holds numbered strings in a SortedList keyed by id and converts them to and from a binary table.
 * The table holds a count, then for each entry an id, a character length that includes a
 * terminator, and the characters. Code page 1200 stores two bytes per character with the length
 * rounded up to even, and any other code page stores one byte per character. The byte-array
 * constructor parses this layout, and toBytes writes it padded to a multiple of four.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.platform.ColorFactory;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.PointerHelper;

import java.util.Iterator;

public class StringTable implements BinarySerializable {
	private SortedList<Long, String> entries = new SortedList<Long, String>();
	private int codePage = 1252;

	/**
	 * Both constructors replace the 1252 initializer, so a table created empty always uses 1200.
	 */
	StringTable() {
		codePage = 1200;
	}

	StringTable(byte[] st, int cp) {
		codePage = cp;

		int entryCount = (int) ByteConverter.readUnsignedInt(st, 0);

		int pos = 4;
		for (int i = 0; i < entryCount; i++) {
			long n = ByteConverter.readUnsignedInt(st, pos) & 0xFFFFFFFFL;
			pos += 4;
			long len = (ByteConverter.readUnsignedInt(st, pos) & 0xFFFFFFFFL);
			pos += 4;

			MessageBuilder sb = new MessageBuilder((int) len);

			for (int j = 0; j < (len & 0xFFFFFFFFL); j++) {
				// code page 1200 is UTF-16: two bytes per character
				if ((codePage & 0xffff) == 1200)
					sb.append((char) ByteConverter.readUnsignedShort(st, pos + j * 2));
				else
					sb.append(ColorFactory.fromArgb((codePage & 0xffff))
							.decode(new byte[]{st[pos + j]}));
			}

			// Trailing zero characters are stripped, so stored strings never end in one.
			while (sb.length() > 0 && sb.charAt(sb.length() - 1) == 0x00)
				sb.deleteCharAt(sb.length() - 1);

			if ((codePage & 0xffff) == 1200) {
				// Advances past the stored characters: a length of 5 under 1200 rounds up to 6 and
				// moves pos by 12 bytes.
				if (((len % 2) & 0xFFFFFFFFL) == 1)
					len++;

				pos += (int) ((len & 0xFFFFFFFFL) * 2);
			} else {
				pos += (int) len;
			}

			entries.set_Item(n, sb.toString());
		}
	}

	public final SortedList<Long, String> getEntries() {
		return entries;
	}

	@Override
	public final byte[] toBytes() {
		MemoryStream ms = new MemoryStream();
		final BinaryWriter w = new BinaryWriter(ms);

		w.writeUInt32(entries.size() & 0xFFFFFFFFL);

		Iterator iterator = entries.iterator();
		try {
			while (iterator.hasNext()) {
				KeyValuePair<Long, String> item = (KeyValuePair<Long, String>) iterator.next();
				w.writeUInt32(item.getKey());

				// Adds one character for a terminator. Under 1200, "abcd" gives 5, rounded to 6,
				// which doubles to 12 bytes, while the length field still records 5.
				int stringByteLen = ((String) item.getValue()).length() + 1;

				w.writeUInt32(stringByteLen & 0xFFFFFFFFL);

				if ((codePage & 0xffff) == 1200) {
					if (stringByteLen % 2 == 1)
						stringByteLen++;

					stringByteLen += stringByteLen;
				}

				// The buffer starts zeroed, so any bytes the encoded text does not cover become
				// the terminator and padding.
				byte[] array2 = new byte[stringByteLen];

				String val = ((String) item.getValue());
				byte[] array = ColorFactory.fromArgb(codePage & 0xffff).encode(val);

				PointerHelper.copy(PointerHelper.addressOf(array), PointerHelper.addressOf(array2), array.length);

				w.write(array2);
			}
		} finally {
			// Disposes the iterator only when it implements IDisposable, and does so even if
			// writing fails.
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		// Pads the whole stream to a multiple of four: 13 bytes get 3 zero bytes, and 16 get none.
		int alignedPad = (4 - (int) (ms.getLength() % 4)) % 4;
		if (alignedPad > 0)
			w.write(new byte[alignedPad]);

		w.flush();

		return ms.toArray();
	}
}
