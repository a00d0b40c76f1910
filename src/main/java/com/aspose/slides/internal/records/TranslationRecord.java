/*
 * A record holding a float translation pair, dx and dy, and a header flag for post-multiplication;
 * the no-argument constructor stamps a fixed type code. Equality requires the exact runtime class,
 * a matching header, and both offsets matching under FloatFormatter.areEqual. The hash folds each
 * offset's FloatFormatter hash into the inherited one by multiplying by 397 and then XOR-ing, dx
 * before dy.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

public class TranslationRecord extends RecordBase
{
	public TranslationRecord()
	{
		setType((short)0x402D);
	}

	public TranslationRecord(Operand header)
	{
		super(header);
	}
	
	private float dx;
	
	private float dy;
	
	public final float getDy()
	{
		return dy;
	}
	
	public final void setDx(float value)
	{
		dx = value;
	}

	protected final boolean sameTranslation(TranslationRecord other) {
		// The header is checked first, so the float comparisons run only when the header fields
		// match.
		return super.sameHeader(other) 
				&& FloatFormatter.areEqual(this.dx, other.dx)
				&& FloatFormatter.areEqual(this.dy, other.dy);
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

        return sameTranslation((TranslationRecord) obj);
    }
	
	/**
	 * Bit 13 of the flags (mask 0x2000): flags 0x2000 give true.
	 */
	public final boolean isPostMultiplied()
	{
		return this.hasFlag(13);
	}

	@Override
	public int hashCode()
	{
		// The order matters: dx is multiplied by 397 one more time than dy, so swapping the two
		// generally changes the hash.
		return ((super.hashCode() * 397 ^ FloatFormatter.getHashCode(dx)) * 397 ^ FloatFormatter.getHashCode(dy));
	}

	public final void setDy(float value)
	{
		dy = value;
	}
	
	public final float getDx()
	{
		return dx;
	}

	@Override
	public String toString()
	{
		return StringHelper.format("{0}, PostMultipledMatrix: {1}, Dx: {2}, Dy: {3}", super.toString(),
                isPostMultiplied(),
				getDx(),
				getDy());
	}
}
