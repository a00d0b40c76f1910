/*
 * Numeric operand that also keeps its exact long; valueOf hands out one shared instance per value
 * from -100 to 256, created on first request, and a new instance outside that range.
 */
package com.aspose.slides.internal.pdfname;

public class LongVariant extends NumericVariant
{
	public LongVariant(long val)
	{
		// A long widens only to float, so this binds to the float constructor: the inherited toInt
		// and toFloat see that float form, while getValue returns the exact long.
		super(val);

		setValue(val);
	}

	public static LongVariant zero()
	{
		return LongVariant.valueOf(0);
	}

	public final long getValue()
	{
		return value;
	}

	private void setValue(long value)
	{
		this.value = value;
	}

	private long value;

	// Small values are cached and shared.
	public static LongVariant valueOf(long val) {
		if (LONG_CACHE_LOW <= val && val <= LONG_CACHE_HIGH) {
			// Shifts the range to start at zero: -100 maps to slot 0 and 256 to slot 356.
			int index = (int) val + (-LONG_CACHE_LOW);
			if (cache[index] == null){
				cache[index] = new LongVariant(val);
			}
			return cache[index];
		}
		return new LongVariant(val);
	}

	private static final int LONG_CACHE_LOW = -100;
	private static final int LONG_CACHE_HIGH = 256;
	private static final LongVariant[] cache;

	static {
		cache = new LongVariant[(-LONG_CACHE_LOW) + LONG_CACHE_HIGH + 1];
	}
}
