package com.aspose.slides.internal.cff2;

import com.aspose.slides.internal.convert.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Writes big-endian numbers, strings and raw bytes into a caller-supplied array of fixed size.
 * Each write goes either to an explicit offset or to the running position. It is range-checked
 * first and leaves the position just past the bytes written. The array is never grown.
 */
public class CffWriter
{
	/**
	 * Held by reference, so writes show up in the array the caller passed in.
	 */
	private byte [] buffer;
	/**
	 * Kept as an unsigned 32-bit value; every update masks with 0xFFFFFFFF.
	 */
	private long position;

	/** Initializes a new instance of the CffWriter class.
	 * @param stream The stream.
	 * @param pos The position. */
	public CffWriter(byte [] stream, long pos)
	{
		this.buffer = stream;
		this.position = pos;
	}

	/** Resolves the offset.
	 * @param at The at.
	 * @param length The length.
	 * @return The resulting offset.
	 * @exception Exception Thrown when the range does not fit into the buffer. */
	private long resolveOffset(Nullable<Long> at, long length)
	{
		// An explicit offset wins and ignores the running position. Either way the range [offset,
		// offset + length) must end at or before buffer.length, otherwise "Wrong offset." is
		// thrown before anything is stored.
		if (at != null && at.hasValue())
		{
			// the range must end inside the buffer
			Nullable end = (at.hasValue()
				? new Nullable<Long>(Long.valueOf((((Long)at.copy().getValueAs(long.class)).longValue() & 0xFFFFFFFFL) + (length & 0xFFFFFFFFL)))
				: new Nullable<Long>()).copy();
			if (!end.hasValue() || ((Long)end.getValueAs(long.class) & 0xFFFFFFFFL) > buffer.length)
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
			return (Long)(at.copy().getValue());
		}
		else
		{
			long current = this.position;
			if (((current & 0xFFFFFFFFL) + (length & 0xFFFFFFFFL) & 0xFFFFFFFFL) > buffer.length)
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
			return current;
		}
	}

	/** Gets the position.
	 * @return The position. */
	public final long getPosition()
	{
		return this.position;
	}

	/** Writes a byte.
	 * @param val The value. */
	public final void writeByte(byte val)
	{
		writeByte(val, null);
	}

	/** Writes a byte.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeByte(byte val, Nullable<Long> at)
	{
		long offset = resolveOffset(at, (long)(1));
		// Even with an explicit offset the position follows the write, e.g. writing at 10 leaves
		// the position at 11.
		this.position = offset;
		this.buffer[(int)(offset)] = val;
		this.position = 0xFFFFFFFFL & (offset & 0xFFFFFFFFL) + 1;
	}

	/** Writes a character.
	 * @param val The value. */
	public final void writeChar(char val)
	{
		writeChar(val, null);
	}


	/**
	 Writes a character.
	
	 @param val The value.
	 @param at  The at.
	*/
	public final void writeChar(char val, Nullable<Long> at)
	{
		this.position = resolveOffset(at, (long)(1));
		// Characters above 127 take two big-endian bytes, the rest one byte.
		if (val > 127)
		{
			this.writeShort(val);
		}
		else
		{
			this.writeByte((byte)(val));
		}
	}

	/** Writes a fixed.
	 * @param val The value. */
	public final void writeFixed(double val)
	{
		writeFixed(val, null);
	}


	// 16.16 fixed-point representation
	/** Writes a fixed.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeFixed(double val, Nullable<Long> at)
	{
		//scale double value (like Math.Round(val * (1 << 16))
		val = AngleConverter.round(val * 65536.0);
		// Example: 1.5 scales to 98304 and is stored as 00 01 80 00.
		int fixed2Dot14 = TypeChecks.toInt32(val, 14);
		this.writeInt(fixed2Dot14, at);
	}

	/** Writes a short.
	 * @param val The value. */
	public final void writeShort(int val)
	{
		writeShort(val, null);
	}

	/** Writes a short.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeShort(int val, Nullable<Long> at)
	{
		// Both bytes are range-checked before either is stored.
		this.position = resolveOffset(at, (long)(2));
		// The converter's bytes are reversed so the high byte is stored first, e.g. 0x1234 becomes
		// 12 34.
		byte[] data = BitConverter.getBytesUInt16(val);
		SystemArray.reverse(SystemArray.wrap(data));
		this.buffer[(int)(position)] = data[0];
		this.buffer[(int)(position + 1)] = data[1];
		this.position = (this.position & 0xFFFFFFFFL) + 2 & 0xFFFFFFFFL;
	}

	/** Writes a value.
	 * @param entry The entry.
	 * @param val   The value.
	 * @param at    The at. */
	public final void writeValue(int entry, Object val, long at)
	{
		writeValue(entry, val, at, false);
	}

	/** Writes a value.
	 * @param entry      The entry.
	 * @param val        The value.
	 * @param at         The at.
	 * @param isOperator Not used. */
	public final void writeValue(int entry, Object val, long at, boolean isOperator)
	{
		// The entry code picks width and conversion: 0 and 1 write one byte, 2 and 3 two, 4 and 5
		// four, 6 a 16.16 fixed, 9 a date, 10 a char, 13 three bytes. Any other code falls through
		// to a raw byte copy.
		switch (entry)
		{
			case 1:
			{
				this.writeByte(TypeChecks.unbox(val, byte.class).byteValue(), new Nullable<Long>(at));
				break;
			}
			case 0:
			{
				this.writeByte2(TypeChecks.unbox(val, byte.class).byteValue(), new Nullable<Long>(at));
				break;
			}
			case 2:
			{
				// A short goes through the short overload, which masks it to 0..65535 first.
				this.writeShort(TypeChecks.unbox(val, short.class).shortValue(), new Nullable<Long>(at));
				break;
			}
			case 3:
			{
				this.writeShort(TypeChecks.unbox(val, int.class).intValue(), new Nullable<Long>(at));
				break;
			}
			case 4:
			{
				this.writeInt(TypeChecks.unbox(val, int.class).intValue(), new Nullable<Long>(at));
				break;
			}
			case 5:
			{
				this.writeInt(TypeChecks.unbox(val, long.class).longValue(), new Nullable<Long>(at));
				break;
			}
			case 6:
			{
				this.writeFixed(TypeChecks.unbox(val, double.class).doubleValue(), new Nullable<Long>(at));
				break;
			}
			case 9:
			{
				this.writeDate(TypeChecks.unbox(val, DateTimeValue.class).copy(), new Nullable<Long>(at));
				break;
			}
			case 10:
			{
				this.writeChar(TypeChecks.unbox(val, char.class).charValue(), new Nullable<Long>(at));
				break;
			}
			case 13:
			{
				this.writeUInt24(TypeChecks.unbox(val, long.class).longValue(), new Nullable<Long>(at));
				break;
			}
			default:
			{
				// The value must be a byte array holding at least getSize(entry) bytes; exactly
				// that many are copied.
				long length = CffValueType.getSize(entry);// get the length of the entry value
				// try and write the value
				this.position = resolveOffset(new Nullable<Long>(at), length);
				SystemArray.copy(SystemArray.wrap(TypeChecks.tryCast(val, byte[].class)), 0, SystemArray.wrap(buffer), this.position & 0xFFFFFFFFL, length & 0xFFFFFFFFL);
				this.position = (this.position & 0xFFFFFFFFL) + (length & 0xFFFFFFFFL) & 0xFFFFFFFFL;
				break;
			}
		}
	}

	/** Writes an int.
	 * @param val The value. */
	public final void writeInt(long val)
	{
		writeInt(val, null);
	}

	/** Writes an uint 24.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeUInt24(long val, Nullable<Long> at)
	{
		// Three bytes are reserved and checked, and the position advances by three.
		this.position = resolveOffset(at, (long)(3));
		byte[] data = BitConverter.getBytesUInt32(val);
		SystemArray.reverse(SystemArray.wrap(data));
		this.buffer[(int)((long)(this.position))] = data[1];
		this.buffer[(int)((long)(this.position + 1))] = data[2];
		this.buffer[(int)((long)(this.position + 2))] = data[3];
		this.position = (this.position & 0xFFFFFFFFL) + 3 & 0xFFFFFFFFL;
	}

	/** Writes a date.
	 * @param val The value. */
	public final void writeDate(DateTimeValue val)
	{
		writeDate(val, null);
	}

	/** Writes a date.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeDate(DateTimeValue val, Nullable<Long> at)
	{
		// All eight bytes are range-checked up front. The value is stored as a zero high word
		// followed by the 32-bit seconds.
		this.position = resolveOffset(at, (long)(8));
		// whole seconds since 1970 plus a fixed epoch offset
		long addSeconds = TypeChecks.toUInt32(AngleConverter.round((TypeChecks.toInt64(DateTimeValue.subtract(val.toUniversalTime(), new DateTimeValue(1970, 1, 1)).copy().getTotalMilliseconds() + 0.5, 14) - -2077545600000L) / 1000.0), 14);
		// Without an explicit offset the second write follows the first, because each write
		// advances the position. With one, it lands four bytes later.
		writeInt((long)(0), at);
		writeInt(addSeconds,
			(at != null && at.hasValue()
			? new Nullable<Long>(Long.valueOf((((Long)at.copy().getValueAs(long.class)).longValue() & 0xFFFFFFFFL) + 4))
			: new Nullable<Long>()).copy());
	}

	/** Writes a string.
	 * @param val The value. */
	public final void writeString(String val)
	{
		writeString(val, null, (long)(0));
	}


	/**
	 Writes a string.
	
	 @param val        The value.
	 @param at         The at.
	 @param numOfBytes The number of bytes.
	*/
	public final void writeString(String val, Nullable<Long> at, long numOfBytes)
	{
		// A byte count of zero means the whole string. A nonzero count must not exceed
		// val.length(), or charAt throws.
		if ((numOfBytes & 0xFFFFFFFFL) == 0)
		{
			numOfBytes = (long)(val.length()) & 0xFFFFFFFFL;
		}

		// Checks the range and returns the actual write position
		this.position = resolveOffset(at, numOfBytes);
		// Each char continues at the running position: one byte up to 127, two big-endian bytes
		// above.
		for (int i = (int)(0); (long)(i) < (numOfBytes & 0xFFFFFFFFL); i++)
		{
			char character = val.charAt(i);
			if (character > 127)
			{
				this.writeShort(character);
			}
			else
			{
				this.writeByte((byte)(character));
			}
		}
	}

	/** Writes a short.
	 * @param val The value. */
	public final void writeShort(short val)
	{
		writeShort(val, null);
	}

	/** Writes a short.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeShort(short val, Nullable<Long> at)
	{
		// Masking keeps a negative short as its unsigned 16-bit pattern, e.g. -1 becomes 0xFFFF.
		writeShort(val & 0xFFFF, at);
	}

	/** Writes the bytes.
	 * @param bytes The bytes. */
	public final void writeBytes(byte[] bytes)
	{
		writeBytes(bytes, null, (long)(0));
	}

	/** Writes the bytes.
	 * @param bytes The bytes.
	 * @param at    The at. */
	public final void writeBytes(byte[] bytes, Nullable<Long> at)
	{
		writeBytes(bytes, at, (long)(0));
	}


	/**
	 Writes the bytes.
	
	 @param bytes      The bytes.
	 @param at         The at.
	 @param numOfBytes The number of bytes.
	*/
	public final void writeBytes(byte[] bytes, Nullable<Long> at, long numOfBytes)
	{
		// A count of zero means the whole array, so an empty array writes nothing. A nonzero count
		// must not exceed bytes.length.
		if ((numOfBytes & 0xFFFFFFFFL) == 0)
		{
			numOfBytes = (long)(bytes.length) & 0xFFFFFFFFL;
		}

		this.position = resolveOffset(at, numOfBytes);
		SystemArray.copy(SystemArray.wrap(bytes), 0, SystemArray.wrap(this.buffer), this.position & 0xFFFFFFFFL, numOfBytes & 0xFFFFFFFFL);
		this.position = 0xFFFFFFFFL & (this.position & 0xFFFFFFFFL) + (numOfBytes & 0xFFFFFFFFL);
	}

	/** Writes the "count" padding length.
	 * @param length The length.
	 * @param at     The at. */
	public final void writePadding(long length, Nullable<Long> at)
	{
		// The whole padding range is checked once. The zero bytes then follow one by one from the
		// checked start.
		this.position = resolveOffset(at, length);
		for (int i = 0; i < (length & 0xFFFFFFFFL); i++)
		{
			writeByte((byte)(0));
		}
	}

	/** Writes a byte.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeByte2(byte val, Nullable<Long> at)
	{
		writeByte(val, at);
	}

	/** Writes an int.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeInt(int val, Nullable<Long> at)
	{
		// Widened without sign extension, e.g. -1 is written as FF FF FF FF.
		writeInt(((long)val & 0xFFFFFFFFL), at);
	}

	/** Writes the "count" padding length.
	 * @param length The length. */
	public final void writePadding(long length)
	{
		writePadding(length, null);
	}

	/** Writes an int.
	 * @param val The value.
	 * @param at  The at. */
	public final void writeInt(long val, Nullable<Long> at)
	{
		// Example: 0x01020304 is stored as 01 02 03 04.
		this.position = resolveOffset(at, (long)(4));
		byte[] data = BitConverter.getBytesUInt32(val);
		SystemArray.reverse(SystemArray.wrap(data));
		this.buffer[(int)((long)(this.position))] = data[0];
		this.buffer[(int)((long)(this.position + 1))] = data[1];
		this.buffer[(int)((long)(this.position + 2))] = data[2];
		this.buffer[(int)((long)(this.position + 3))] = data[3];
		this.position = (this.position & 0xFFFFFFFFL) + 4 & 0xFFFFFFFFL;
	}
}
