/*
 * Pairs a seed number with a byte array as a value node. Two keys are equal when the ValueBase
 * content, the seed and the bytes all match, and the hash mixes the same three parts.
 */
package com.aspose.slides.internal.geometry2;

import com.aspose.slides.internal.util.ArrayComparer;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ObjectHelper;

public class BlobKey extends ValueBase
{
	private long seed;
	private byte[] data;

	public BlobKey(Document document)
	{
		super(document);
	}

	public final void setSeed(long value)
	{
		this.seed = value;
	}

	public final void setData(byte[] value)
	{
		this.data = value;
	}

	protected final boolean contentEquals(BlobKey other)
	{
		return super.contentEquals(other) && this.seed == other.seed && (ArrayComparer.bytesEqual(this.data, other.data));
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
		return contentEquals((BlobKey)obj);
	}

	@Override
	public int hashCode()
	{
		int hashCode = super.hashCode();
		// Each step multiplies the running hash by 397 before xoring in the next field; for a base
		// hash of 1 and seed 5 this gives 397 ^ 5 = 392.
		hashCode = (hashCode * 397) ^ (int)seed;
		hashCode = (hashCode * 397) ^ ((data != null) ? ArrayHelper.wrap(data).hashCode() : 0);
		return hashCode;
	}
}
