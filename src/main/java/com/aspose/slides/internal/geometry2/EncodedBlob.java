/*
 * Splits one encoded byte array into a text part and a decoded byte part, using the length and
 * decodedLength already stored. setLength and setDecodedLength must be called before setEncoded,
 * because setEncoded reads both to check and slice the array. Setting them later does not redo the
 * split. Equality and hashCode cover the offset, both lengths, the whole encoded array, the text
 * and the decoded bytes.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.text.Encodings;
import com.aspose.slides.internal.util.ArrayComparer;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.BufferHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class EncodedBlob extends Node2
{
	private long length;

	public final long getLength()
	{
		return this.length;
	}

	private long offset;
	private byte[] encoded;
	private String text;
	private long decodedLength;
	private byte[] decoded;

	public EncodedBlob(Document document)
	{
		super(document);
	}

	public final void setOffset(long value)
	{
		this.offset = value;
	}

	public final void setEncoded(byte[] value)
	{
		// For length 3 and decodedLength 4, an array of 10 passes (4 <= 10 - 3), while an array of
		// 6 throws (4 > 3). The subtraction is done in long, and passing the check means both
		// values fit the int casts below. A null value throws NullPointerException here.
		if (this.length < 0 || this.decodedLength < 0 || this.length > value.length || this.decodedLength > value.length - this.length)
		{
			throw new IllegalArgumentException("Length and decoded length exceed the encoded data.");
		}
		this.encoded = value;
		// The first length bytes hold the text, the following decodedLength bytes the decoded data.
		this.text = Encodings.getBlobEncoding().getString(this.encoded, 0, (int)this.length);

		// decoded is a new array of decodedLength bytes, separate from value, whereas encoded
		// keeps the caller's array itself.
		byte[] decodedData = new byte[(int)this.decodedLength];

		BufferHelper.copy(ArrayHelper.wrap(this.encoded), (int)this.length, ArrayHelper.wrap(decodedData), 0, (int)this.decodedLength);
		this.decoded = decodedData;
	}

	protected final boolean contentEquals(EncodedBlob other)
	{
		return super.contentEquals(other) && this.offset == other.offset && this.length == other.length && this.decodedLength == other.decodedLength && (ArrayComparer.bytesEqual(this.encoded, other.encoded)) && StringHelper.areEqual(this.text, other.text) && (ArrayComparer.bytesEqual(this.decoded, other.decoded));
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
		{
			return false;
		}
		return contentEquals((EncodedBlob)obj);
	}

	public final void setDecodedLength(long value)
	{
		this.decodedLength = value;
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		hashCode = (hashCode * 397) ^ (int)this.offset;
		hashCode = (hashCode * 397) ^ (int)this.length;
		hashCode = (hashCode * 397) ^ (int)this.decodedLength;
		hashCode = (hashCode * 397) ^ ((encoded != null) ? ArrayHelper.wrap(encoded).hashCode() : 0);
		hashCode = (hashCode * 397) ^ ((text != null) ? text.hashCode() : 0);
		hashCode = (hashCode * 397) ^ ((decoded != null) ? ArrayHelper.wrap(decoded).hashCode() : 0);
		return hashCode;
	}

	public final long getDecodedLength()
	{
		return this.decodedLength;
	}

	public final void setLength(long value)
	{
		this.length = value;
	}
}
