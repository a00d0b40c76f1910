/*
 * A record holding two float scale factors, sx and sy, and a header flag for post-multiplication.
 * Equality requires the exact runtime class, a matching header, and both factors matching under
 * FloatFormatter.areEqual. The hash folds each factor's FloatFormatter hash into the inherited one
 * by multiplying by 397 and then XOR-ing, sx before sy. toString reports the flag and both factors
 * after the inherited text.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class MarkupReader extends RecordBase
{
	public MarkupReader()
	{
		setType((short)0x402E);
	}

	public MarkupReader(Operand header)
	{
		super(header);
	}
	
	private float sx;
	
	private float sy;
	
	public final float getSy()
	{
		return sy;
	}
	
	public final void setSx(float value)
	{
		sx = value;
	}

	protected final boolean sameScale(MarkupReader other) {
		return super.sameHeader(other) 
				&& FloatFormatter.areEqual(this.sx, other.sx)
				&& FloatFormatter.areEqual(this.sy, other.sy);
	}
	
	@Override
    public boolean equals(Object obj)
    {
		if (ObjectHelper.referenceEquals(null, obj))
        {
            return (false);
        }

		if (ObjectHelper.referenceEquals(this, obj))
        {
            return (true);
        }

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this))
        {
            return (false);
        }

        return sameScale((MarkupReader) obj);
    }

	/**
	 * Bit 13 of the flags (mask 0x2000): flags 0x2000 gives true, and 0x1000 gives false.
	 */
	public final boolean isPostMultiplied()
	{
		return this.hasFlag(13);
	}
	
	@Override
	public int hashCode()
	{
		// The order matters: sx is multiplied by 397 one more time than sy, so swapping the two
		// generally changes the hash.
		return ((super.hashCode() * 397 ^ FloatFormatter.getHashCode(this.sx)) * 397 ^ FloatFormatter.getHashCode(this.sy));
	}

	public final void setSy(float value)
	{
		sy = value;
	}
	
	public final float getSx()
	{
		return sx;
	}
	
	@Override
	public String toString()
	{
		return StringHelper.format("{0}, PostMultipledMatrix: {1}, Sx: {2}, Sy: {3}", super.toString(),
                isPostMultiplied(),
				getSx(),
				getSy());
	}
}
