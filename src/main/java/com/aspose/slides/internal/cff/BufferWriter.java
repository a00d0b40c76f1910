/*
 * Writes numbers, characters, dates, strings and raw bytes into a caller-supplied byte array, with
 * multi-byte integers stored most significant byte first. Every write goes through resolveOffset,
 * which uses either an explicit offset or the current position and rejects writes that would run
 * past the array end. The write then leaves position just after the bytes it stored, so an
 * explicit-offset write also moves where the next offset-less write lands. Positions and lengths
 * are kept as unsigned 32-bit values by masking longs with 0xFFFFFFFF. The wider writers are built
 * on writeUInt16 and writeUInt32, and writeValue picks a writer by numeric type code.
 */
package com.aspose.slides.internal.cff;

import com.aspose.slides.internal.conversion.Operators;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.Array;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.Nullable;

public class BufferWriter
{
	/**
	 * Written in place and never resized, so its length bounds every write.
	 */
	private byte[] buffer;
	/**
	 * Next write index, treated as unsigned 32-bit; every write moves it, including writes given
	 * an explicit offset.
	 */
	private long position;

	public BufferWriter(byte[] buffer, long position)
	{
		this.buffer = buffer;
		this.position = position;
	}

	// Returns the given offset or the current position after checking that length bytes fit into the buffer there
	private long resolveOffset(Nullable<Long> offset, long length)
	{
		// Does not move position itself; callers store the result. Example: with a 10-byte buffer
		// and an offset of 8, asking for 4 bytes gives 8 + 4 = 12 > 10 and throws, while asking
		// for 2 gives 10 and returns 8.
		if (offset != null && offset.hasValue())
		{
			Nullable<Long> end = (offset.hasValue()
					? new Nullable<Long>(((Long)offset.duplicate().unbox(Long.TYPE) & 0xFFFFFFFFl) + (length & 0xFFFFFFFFl))
					: new Nullable<Long>()).duplicate();

			if (!end.hasValue() || ((Long)end.unbox(Long.TYPE) & 0xFFFFFFFFl) > buffer.length)
			{
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
			}

			return ((Long)offset.duplicate().getValue());
		}

		long position = this.position;
		// Without an offset the same end check runs against the current position, with the sum
		// masked to 32 bits before the comparison.
		if ((((position & 0xFFFFFFFFl) + (length & 0xFFFFFFFFl)) & 0xFFFFFFFFl) > buffer.length)
		{
			throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
		}

		return position;
	}

	public final long getPosition()
	{
		return position;
	}

	public final void writeByte(byte value)
	{
		writeByte(value, null);
	}

	/**
	 * Stores one byte at the resolved index and leaves position one past it, so offset 5 writes
	 * buffer[5] and sets position to 6.
	 */
	public final void writeByte(byte value, Nullable<Long> offset)
	{
		long pos = resolveOffset(offset, 1);
		this.position = pos;

		buffer[(int)position] = value;

		this.position = ((pos & 0xFFFFFFFFl) + 1) & 0xFFFFFFFFl;
	}

	public final void writeChar(char value)
	{
		writeChar(value, null);
	}

	public final void writeChar(char value, Nullable<Long> offset)
	{
		long position = resolveOffset(offset, 1);
		this.position = position;

		// Codes up to 127 take one byte; larger characters are written as two bytes by
		// writeUInt16, starting at the resolved index.
		if (value > 127)
		{
			writeUInt16(value);
		}
		else
		{
			writeByte((byte)value);
		}
	}

	public final void writeFixed(double value)
	{
		writeFixed(value, null);
	}

	public final void writeFixed(double value, Nullable<Long> offset)
	{
		// Scales by 65536 and truncates to a 32-bit integer, giving a 16.16 fixed value: 1.5
		// becomes 98304, stored as 00 01 80 00.
		writeInt(Operators.castToInt32(AngleConverter.truncate(value * 65536), 14), offset);
	}

	public final void writeUInt16(int value)
	{
		writeUInt16(value, null);
	}

	public final void writeUInt16(int value, Nullable<Long> offset)
	{
		position = resolveOffset(offset, 2);
		byte[] data = BitConverter.getUInt16Bytes(value);
		Array.reverse(Array.wrap(data));
		buffer[(int)position] = data[0];
		buffer[(int)(((position & 0xFFFFFFFFl) + 1) & 0xFFFFFFFFl)] = data[1];
		position = ((position & 0xFFFFFFFFl) + 2) & 0xFFFFFFFFl;
	}

	public final void writeValue(int type, Object value, long size)
	{
		writeValue(type, value, size, false);
	}

	public final void writeValue(int type, Object value, long size, boolean longAlign)
	{
		// The size argument is passed as the target offset of each write, not as a length. Codes 0
		// and 1 both write a single byte, and codes without a case copy ValueTypes.getSize(type)
		// bytes from value, which must then be a byte array.
		switch (type)
		{
			case 0:
				writeByteTo(Operators.unboxTo(value, Byte.TYPE).byteValue(), new Nullable<Long>(size));
				break;
			case 1:
				writeByte(Operators.unboxTo(value, Byte.TYPE).byteValue(), new Nullable<Long>(size));
				break;
			case 2:
				writeShort(Operators.unboxTo(value, Short.TYPE).shortValue(), new Nullable<Long>(size));
				break;
			case 3:
				writeUInt16(Operators.unboxTo(value, Integer.TYPE).intValue(), new Nullable<Long>(size));
				break;
			case 4:
				writeInt(Operators.unboxTo(value, Integer.TYPE).intValue(), new Nullable<Long>(size));
				break;
			case 5:
				writeUInt32(Operators.unboxTo(value, Long.TYPE).longValue(), new Nullable<Long>(size));
				break;
			case 6:
				writeFixed(Operators.unboxTo(value, Double.TYPE).doubleValue(), new Nullable<Long>(size));
				break;
			case 9:
				writeDate(Operators.unboxTo(value, DateTimeValue.class).copyDate(), new Nullable<Long>(size));
				break;
			case 10:
				writeChar(Operators.unboxTo(value, Character.TYPE).charValue(), new Nullable<Long>(size));
				break;
			case 13:
				writeUInt24(Operators.unboxTo(value, Long.TYPE).longValue(), new Nullable<Long>(size));
				break;
			default:
				// The copy length comes from the type, not from value, so value must hold at least
				// that many bytes.
				long length = ValueTypes.getSize(type);
				position = resolveOffset(new Nullable<Long>(size), length);

				Array source = Array.wrap(Operators.castTo(value, byte[].class));
				Array destination = Array.wrap(buffer);

				Array.copy(source, 0, destination, position & 0xFFFFFFFFl, length & 0xFFFFFFFFl);

				position = ((position & 0xFFFFFFFFl) + (length & 0xFFFFFFFFl)) & 0xFFFFFFFFl;
			break;
		}
	}

	public final void writeUInt32(long value)
	{
		writeUInt32(value, null);
	}

	public final void writeUInt24(long value, Nullable<Long> index)
	{
		position = resolveOffset(index, 3);
		byte[] data = BitConverter.getUInt32Bytes(value);
		Array.reverse(Array.wrap(data));

		// The first, highest byte of the four is dropped, so 0x00ABCDEF is stored as AB CD EF and
		// any bits above 24 are lost.
		buffer[(int)position] = data[1];
		buffer[(int)(((position & 0xFFFFFFFFl) + 1) & 0xFFFFFFFFl)] = data[2];
		buffer[(int)(((position & 0xFFFFFFFFl) + 2) & 0xFFFFFFFFl)] = data[3];
		position = ((position & 0xFFFFFFFFl) + 3) & 0xFFFFFFFFl;
	}

	public final void writeDate(DateTimeValue value)
	{
		writeDate(value, null);
	}

	public final void writeDate(DateTimeValue value, Nullable<Long> offset)
	{
		position = resolveOffset(offset, 8);

		// Takes milliseconds from the reference DateTimeValue built here to the universal time,
		// adds 0.5 before the cast to round, adds a fixed 2077545600000 ms shift, then divides by
		// 1000 to get whole seconds kept as unsigned 32-bit.
		long num = Operators.castToUInt32(AngleConverter.truncate((Operators.castToInt64(DateTimeValue.subtract(value.toUniversalTime(),
				new DateTimeValue(1970, 1, 1)).copySpan().getTotalMilliseconds() + 1.0 / 2, 14) - -2077545600000l) / 1000.0), 14);

		// The eight bytes are a zero high word followed by the seconds. Without an offset, both
		// writes continue from the position set by resolveOffset; with an offset, the second write
		// lands at offset + 4.
		writeUInt32(0, offset);
		writeUInt32(num, ((offset != null && offset.hasValue()) ? new Nullable<Long>(((Long)offset.duplicate().unbox(Long.TYPE) & 0xFFFFFFFFl) + 4) : new Nullable<Long>()).duplicate());
	}

	public final void writeString(String value)
	{
		writeString(value, null, 0);
	}

	public final void writeString(String value, Nullable<Long> offset, long length)
	{
		// A length of 0 means the whole string. Characters are then written from the resolved
		// position with offset-less writes: one byte for codes up to 127 and two bytes above.
		if ((length & 0xFFFFFFFFl) == 0)
		{
			length = value.length() & 0xFFFFFFFFl;
		}

		position = resolveOffset(offset, length);
		for (int i = 0; i < (length & 0xFFFFFFFFl); i++)
		{
			char chr = value.charAt(i);
			if (chr > 127)
			{
				writeUInt16(chr);
			}
			else
			{
				writeByte((byte)chr);
			}
		}
	}

	public final void writeShort(short value)
	{
		writeShort(value, null);
	}

	public final void writeShort(short value, Nullable<Long> offset)
	{
		// Masking keeps the 16-bit pattern, so -1 is written as FF FF.
		writeUInt16(value & 0xffff, offset);
	}

	public final void writeBytes(byte[] value)
	{
		writeBytes(value, null, 0);
	}

	public final void writeBytes(byte[] value, Nullable<Long> offset)
	{
		writeBytes(value, offset, 0);
	}

	public final void writeBytes(byte[] value, Nullable<Long> offset, long length)
	{
		// A length of 0 copies the whole array; otherwise only the first length bytes of value are
		// copied.
		if ((length & 0xFFFFFFFFl) == 0)
		{
			length = value.length & 0xFFFFFFFFl;
		}

		position = resolveOffset(offset, length);

		Array source = Array.wrap(value);
		Array destination = Array.wrap(buffer);

		Array.copy(source, 0, destination, position & 0xFFFFFFFFl, length & 0xFFFFFFFFl);

		position = (position & 0xFFFFFFFFl) + (length & 0xFFFFFFFFl) & 0xFFFFFFFFl;
	}

	public final void writeZeros(long count, Nullable<Long> offset)
	{
		// Resolves once for the whole run, then writes count zero bytes one after another from
		// there. A count of 0 writes nothing but still moves position to the resolved index.
		position = resolveOffset(offset, count);
		for (int i = 0; i < (count & 0xFFFFFFFFl); i++)
		{
			writeByte((byte)0);
		}
	}

	public final void writeByteTo(byte value, Nullable<Long> offset)
	{
		writeByte(value, offset);
	}

	public final void writeInt(int value, Nullable<Long> offset)
	{
		// Masking turns a negative int into its unsigned 32-bit pattern, so -2 becomes 0xFFFFFFFE.
		writeUInt32(value & 0xFFFFFFFFl, offset);
	}

	public final void writeZeros(long count)
	{
		writeZeros(count, null);
	}

	public final void writeUInt32(long value, Nullable<Long> index)
	{
		position = resolveOffset(index, 4);

		byte[] data = BitConverter.getUInt32Bytes(value);
		// Reversed so the most significant byte is stored first: 0x01020304 is written as 01 02 03
		// 04.
		Array.reverse(Array.wrap(data));

		buffer[(int)position] = data[0];
		buffer[(int)(((position & 0xFFFFFFFFl) + 1) & 0xFFFFFFFFl)] = data[1];
		buffer[(int)(((position & 0xFFFFFFFFl) + 2) & 0xFFFFFFFFl)] = data[2];
		buffer[(int)(((position & 0xFFFFFFFFl) + 3) & 0xFFFFFFFFl)] = data[3];

		position = ((position & 0xFFFFFFFFl) + 4) & 0xFFFFFFFFl;
	}
}
