/*
 * Holds a 128-bit identifier as four numeric fields, set together by the four-argument constructor
 * or one at a time by the setters, and formats it as braced hexadecimal text. data1 fills the
 * first eight hex digits and data2 and data3 four each, while data4 supplies the last sixteen,
 * split into a four-digit group and a twelve-digit group.
 */
package com.aspose.slides.internal.guid;

import com.aspose.slides.internal.runtime.StructBase;
import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.UIntFormatter;
import com.aspose.slides.ms.System.ULongFormatter;

public class Guid extends StructBase {
	public Guid() {
	}

	public Guid(long data1, int data2, int data3, long data4) {
		this();
		setData1(data1);
        setData2(data2);
        setData3(data3);
        setData4(data4);
    }

    private long data1;
    public final long getData1() {
		return data1;
	}

	public final void setData1(long value) {
		data1 = value;
	}

    private int data2;
    public final int getData2()
	{
		return data2;
	}

	public final void setData2(int value) {
		data2 = value;
	}

	private int data3;
    public final int getData3()
	{
		return data3;
	}

	public final void setData3(int value) {
		data3 = value;
	}

    private long data4;
    public final long getData4()
	{
		return data4;
	}

	public final void setData4(long value) {
		data4 = value;
	}

    private boolean matches(Guid other)
    {
        return true;
    }

    /**
     * Compares field by field, so the result is true only when all four parts match; other must be
     * non-null because it is dereferenced directly.
     */
    public final boolean isEqualTo(Guid other) {
        return (getData1() == other.getData1())
                && (getData2() == other.getData2())
                && (getData3() == other.getData3())
                && (getData4() == other.getData4());
    }

    @Override
    public boolean equals(Object obj) {
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (!(obj instanceof Guid)) {
            return false;
        }

        return matches((Guid) obj);
    }

    @Override
    public Object Clone() {
        return copy();
    }

    @Override
    public void CloneTo(Object memberwiseClone) {
        copyTo((Guid)memberwiseClone);
    }

    public void copyTo(Guid copy) {
    }

     public Guid copy() {
         Guid guid = new Guid();
         copyTo(guid);
         return guid;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
	public String toString() {
		// The top 16 bits of data4 become the fourth group and the low 48 bits the fifth. For
		// data4 0x0123456789ABCDEF that gives 0123 and 456789ABCDEF.
		int group4 = (int) (getData4() >>> 48 & 0xffffL);
		long group5 = getData4() & 0xffffffffffffL;
		return StringHelper.format("{{{0}-{1}-{2}-{3}-{4}}}",
				UIntFormatter.format(getData1(), "X8"),
				IntFormatter.format(getData2(), "X4"),
				IntFormatter.format(getData3(), "X4"),
				IntFormatter.format(group4, "X4"),
				ULongFormatter.format(group5, "X12")
		);
	}
}
