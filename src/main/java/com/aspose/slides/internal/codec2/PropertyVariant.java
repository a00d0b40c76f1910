/*
 * Holds one typed property value as an integer type code plus its raw bytes. Each constructor
 * picks the code and encodes its value; each tryGet method checks the code, decodes into element 0
 * of the caller's array, and on a mismatch returns false with a zero, false, null or empty result.
 * serialize writes the code as two bytes, two zero bytes, the data and zero padding to a four-byte
 * boundary, which is the layout the byte-array constructor reads back.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.text.EncodingFactory;
import com.aspose.slides.internal.textencoding.Encoding;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.Pointer;
import com.aspose.slides.ms.System.StringHelper;

public class PropertyVariant implements BinarySerializable {
	private int type;
	private byte[] data;

	public PropertyVariant(double aValue) {
		type = 5;
		data = BitConverter.doubleToBytes(aValue);
	}

	public PropertyVariant(float aValue) {
		type = 4;
		data = BitConverter.floatToBytes(aValue);
	}

	public PropertyVariant(int aValue) {
		type = 3;
		data = new byte[4];
		ByteConverter.writeInt(data, aValue);
	}

	/**
	 * The given bytes are zero-padded to a multiple of four, so for example 6 input bytes become 8
	 * bytes of data.
	 */
	public PropertyVariant(int atype, byte[] aValue) {
		type = atype;
		MemoryStream ms = new MemoryStream();
		try {
			BinaryWriter bw = new BinaryWriter(ms);
			try {
				bw.writeBytes(aValue);
				writePadding(ms, bw);
				data = ms.toArray();
			} finally {
				bw.dispose();
			}
		} finally {
			ms.dispose();
		}
	}

	public PropertyVariant(SerializedString aValue) {
		type = 65;
		byte[] rv = aValue.getData();
		data = ByteConverter.copyBytes(rv, 0, rv.length);
	}

	public PropertyVariant(DateTimeValue aValue) {
		DateTimeValue minimal = DateTimeValue.fromFileTime(0).copy();
		type = 64;
		data = new byte[8];
		DateTimeValue sDate = aValue.copy();
		// dates before the earliest file time are clamped to it
		if (DateTimeValue.isLessThan(aValue, minimal)) {
			minimal.cloneTo(sDate);
		}

		ByteConverter.writeLong(data, sDate.toFileTime());
	}

	public PropertyVariant(String aValue) {
		this(aValue, true);
	}

	/**
	 * The data starts with a four-byte character count that includes the terminator, followed by a
	 * zero-filled text buffer. For "ab" the count written is 3 and the buffer is sized for 4
	 * characters, 8 bytes in the Unicode form; the unused zeros act as the terminator.
	 */
	public PropertyVariant(String aValue, boolean isUnicode) {
		int sLen = aValue.length() + 1;
		MemoryStream ms = new MemoryStream();
		BinaryWriter bw = new BinaryWriter(ms);
		bw.writeUnsignedInt(sLen & 0xFFFFFFFFL);

		if (sLen % 2 == 1) {
			sLen++;
		}

		byte[] sData;
		if (isUnicode) {
			type = 31;
			sData = new byte[sLen * 2];

			byte[] src = EncodingFactory.getEncoding(1200).getBytes(aValue);
			Pointer.copy(Pointer.pointerOf(src), Pointer.pointerOf(sData), src.length);
		} else {
			type = 30;
			sData = new byte[sLen];
			byte[] src = EncodingFactory.getEncoding(1251).getBytes(aValue);
			Pointer.copy(Pointer.pointerOf(src), Pointer.pointerOf(sData), src.length);
		}

		bw.writeBytes(sData);
		bw.flush();
		data = ms.toArray();
	}

	public PropertyVariant(short aValue) {
		type = 2;
		data = new byte[4];
		ByteConverter.writeShort(data, aValue);
	}

	public PropertyVariant(boolean aValue) {
		type = 11;
		data = new byte[4];
		// True is stored as 0xFFFF and false as 0; tryGetBoolean treats any nonzero value as true.
		ByteConverter.writeInt(data, aValue ? 0xFFFF : 0);
	}

	/**
	 * Reads the layout serialize produces: the code from the first two bytes, then skips the two
	 * zero bytes after it and keeps the rest, padding included, as data.
	 */
	public PropertyVariant(byte[] value) {
		type = ByteConverter.readUnsignedShort(value, 0);

		data = ByteConverter.copyBytes(value, 4, value.length - 4);
	}

	// pads the stream to a multiple of four bytes
	private void writePadding(MemoryStream ms, BinaryWriter bw) {
		// For example, a length of 10 gives a delta of 2, so two zero bytes bring it to 12; a
		// length already divisible by four gets nothing.
		int delta = (int) ms.getLength() % 4;

		if (delta > 0) {
			bw.writeBytes(new byte[4 - delta]);
		}
	}

	/**
	 * Codes not listed here, including 65 used for serialized strings and any other code given to
	 * the raw-bytes constructor, report false.
	 */
	public final boolean isFixedSize() {
		switch (type) {
			case 4:
			case 5:
			case 64:
			case 3:
			case 2:
			case 11:
			case 30:
			case 31:
				return true;
		}
		return false;
	}

	public final boolean tryGetDouble(double[] value) {
		if (type == 5) {
			value[0] = BitConverter.bytesToDouble(data, 0);
			return true;
		} else {
			value[0] = 0;
			return false;
		}
	}

	public final boolean tryGetFloat(float[] value) {
		if (type == 4) {
			value[0] = BitConverter.bytesToFloat(data, 0);
			return true;
		} else {
			value[0] = 0;
			return false;
		}
	}

	public final boolean tryGetInt(int[] value) {
		if (type == 3) {
			value[0] = ByteConverter.readInt(data, 0);
			return true;
		} else {
			value[0] = 0;
			return false;
		}
	}

	public final boolean tryGetLong(long[] value) {
		if (type == 64) {
			// The two four-byte halves are read as unsigned and joined with the second as the high
			// word, rebuilding the 64-bit file time the date constructor wrote.
			value[0] = ByteConverter.readUnsignedInt(data, 0) & 0xFFFFFFFFL | ByteConverter.readUnsignedInt(data, 4) << 32;
			return true;
		} else {
			value[0] = 0;
			return false;
		}
	}

	final boolean tryGetBlob(SerializedString[] value) {
		if (type == 65) {
			value[0] = new SerializedString(data);
			return true;
		} else {
			value[0] = null;
			return false;
		}
	}

	public final boolean tryGetTime(DateTimeValue[] value) {
		// value[0] must already hold an object, since results are copied into it; it is reset to
		// file time zero first, so every false return leaves that value.
		DateTimeValue.fromFileTime(0).cloneTo(value[0]);
		if (type != 64) {
			return false;
		}

		long[] dt = new long[]{0};
		if (!tryGetLong(dt)) {
			return false;
		}

		try {
			DateTimeValue.fromFileTime(dt[0]).cloneTo(value[0]);
		} catch (RuntimeException ex) {
			ArrayHelper.ignoreException(ex);
			return false;
		}

		return true;
	}

	public final boolean tryGetString(String[] value, int codePage) {
		if (type == 30 || type == 31) {
			try {
				// Code 31 always decodes with 1200 whatever codePage says, so codePage only
				// matters for code 30; the first four data bytes, the character count, are skipped
				// below.
				Encoding encoding = EncodingFactory.getEncoding((type == 31) ? 1200 : codePage);

				String val = encoding.getString(data, 4, data.length - 4);

				int l = val.length();


				// StringEndsIndex for cases when array in next view :
				// hello world\0rest of array
				// string will cut after \0 simbol
				int ind = StringHelper.indexOfChar(val, '\0');
				if (ind >= 0) {
					value[0] = StringHelper.remove(val, ind, l - ind);
				} else {
					value[0] = val;
				}

				return true;
			} catch (RuntimeException ex) {
				ArrayHelper.ignoreException(ex);
			}
		}

		value[0] = StringHelper.EMPTY;
		return false;
	}

	public final boolean tryGetShort(short[] value) {
		if (type == 2) {
			value[0] = ByteConverter.readShort(data, 0);
			return true;
		} else {
			value[0] = 0;
			return false;
		}
	}

	public final boolean tryGetBoolean(boolean[] value) {
		if (type == 11) {
			// Two-byte data can only come from the byte-array constructor, because the boolean
			// constructor always writes four bytes.
			if (data.length == 2) {
				value[0] = ByteConverter.readUnsignedShort(data, 0) != 0;
			} else {
				value[0] = ByteConverter.readUnsignedInt(data, 0) != 0;
			}

			return true;
		} else {
			value[0] = false;
			return false;
		}
	}

	@Override
	public final byte[] serialize() {
		MemoryStream ms = new MemoryStream();
		try {
			BinaryWriter bw = new BinaryWriter(ms);
			try {
				bw.writeUnsignedShort(type & 0xFFFF);
				bw.writeUnsignedShort(0);
				bw.writeBytes(data);
				writePadding(ms, bw);
				bw.flush();
				return ms.toArray();
			} finally {
				bw.dispose();
			}
		} finally {
			ms.dispose();
		}
	}
}
