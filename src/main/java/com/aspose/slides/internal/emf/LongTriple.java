package com.aspose.slides.internal.emf;

import com.aspose.slides.ms.System.ObjectExtensions;

public class LongTriple extends Header2
{
    private long first;
    private long third;

    public final long getFirst()
    {
        return first;
    }

    public final void setFirst(long value)
    {
        first = value;
    }

    private long second;

    /**
     * Equality compares only the three longs declared in this class.
     */
    protected final boolean equalsFields(LongTriple other)
    {
        return first == other.first && second == other.second && third == other.third;
    }

    /** 
     Determines whether the specified object is equal to the current object.
     
     @param obj An object to compare with this object.
     
     @return true if the specified object is equal to the current object; otherwise, false.
    */
    @Override
    public boolean equals(Object obj)
    {
        if (ObjectExtensions.referenceEquals(null, obj))
        {
            return false;
        }

        if (ObjectExtensions.referenceEquals(this, obj))
        {
            return true;
        }

        // Requires the exact runtime type, so a LongTriple never equals an instance of a subclass.
        if (ObjectExtensions.getType(obj) != ObjectExtensions.getType(this))
        {
            return false;
        }

        return equalsFields((LongTriple)obj);
    }

    public final long getThird()
    {
        return third;
    }

    public final void setThird(long value)
    {
        third = value;
    }

    /** 
     Serves as a hash function for a particular type.
     
     @return A hash code for the current <see cref="T:System.Object" />.
    */
    @Override
    public int hashCode()
    {
        // The int casts keep only the low 32 bits of each long. Triples that differ only in their
        // high bits collide here, but equals still tells them apart.
        int hashCode = (int)first;
        hashCode = (hashCode * 397) ^ (int)second;
        hashCode = (hashCode * 397) ^ (int)third;
        return hashCode;
    }

    public final long getSecond()
    {
        return second;
    }

    public final void setSecond(long value)
    {
        second = value;
    }
}
