package com.aspose.slides.internal.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * A simple class serving as a container for attributes data. This class
 * is responsible for converting to the specified byte order and data
 * type.
 */
public class AttributeList 
{
	/**
	 * Data types supported by this class.
	 */
	public enum ComponentType
	{
	    /**
	     * Fallback that fromClass returns for any unmapped class; sizeOf, fill and load reject it
	     * with ArgumentException.
	     */
	    Object(Object.class),
	    BooleanPrimitive(boolean.class),
	    BooleanObject(Boolean.class),
	    BytePrimitive(byte.class),
	    ByteObject(Byte.class),
	    ShortPrimitive(short.class),
	    ShortObject(Short.class),
	    CharPrimitive(char.class),
	    CharObject(Character.class),
	    IntPrimitive(int.class),
	    IntObject(Integer.class),
	    FloatPrimitive(float.class),
	    FloatObject(Float.class),
	    LongPrimitive(long.class),
	    LongObject(Long.class),
	    DoublePrimitive(double.class),
	    DoubleObject(Double.class);

        /**
         * Returns the data type that corresponds to the specified class, or
         * {@code Object} if the class doesn't map to any other type from the
         * enumeration.
         *
         * @param c a class to map to a data type
         * @return a data type that corresponds to the specified class
         */
        public static ComponentType fromClass(Class<?> c)
        {
            // Primitive and wrapper classes map to separate constants, so int.class and
            // Integer.class give different types with the same byte size.
            if (c.equals(boolean.class))
                return BooleanPrimitive;
            if (c.equals(Boolean.class))
                return BooleanObject;
            if (c.equals(byte.class))
                return BytePrimitive;
            if (c.equals(Byte.class))
                return ByteObject;
            if (c.equals(short.class))
                return ShortPrimitive;
            if (c.equals(Short.class))
                return ShortObject;
            if (c.equals(char.class))
                return CharPrimitive;
            if (c.equals(Character.class))
                return CharObject;
            if (c.equals(int.class))
                return IntPrimitive;
            if (c.equals(Integer.class))
                return IntObject;
            if (c.equals(float.class))
                return FloatPrimitive;
            if (c.equals(Float.class))
                return FloatObject;
            if (c.equals(long.class))
                return LongPrimitive;
            if (c.equals(Long.class))
                return LongObject;
            if (c.equals(double.class))
                return DoublePrimitive;
            if (c.equals(Double.class))
                return DoubleObject;

            return Object;
        }

        ComponentType(Class<?> javaClass)
        {
            this.javaClass = javaClass;
        }

        private Class<?> javaClass;

        /**
         * Clones enum values array and returns it.
         *
         * @return the cloned array of the enum values
         */
        public static ComponentType[] all()
        {
            // Callers get their own array, so changing it doesn't affect the enum.
            return values().clone();
        }
    };

	/** Attributes' data array. */
	private Object array;
	
	/** Attribute data type. */
	private ComponentType type;
	
	/** Attribute's corresponding data type size in bytes. */
	private int elementSize;
	
	/** Attribute's starting data array element's index. */
	private int startIndex;
	
	/** Attribute's ending data array element's index. */
	private int endIndex; 
	
	/** Attribute's data. */
	private ByteBuffer buffer;
	
	/**
	 * Constructs an {@code AttributeList} object from the attribute data,
	 * offset and count.
	 * 
	 * @param array       data array
	 * @param offset      attribute's offset in bytes
	 * @param count       attribute's length in bytes
	 * @param type        data type
	 * @param elementSize data type's size in bytes
	 * @return the constructed {@code AttributeList} object
	 */
	public static AttributeList create(Object array, int offset, int count, ComponentType type, int elementSize)
	{
		return new AttributeList(array, offset, count, type, elementSize);
	}
	
	/**
	 * Returns the component class of the specified array Object.
	 * 
	 * @param array an array Object
	 * @return a component class of the specified array Object
	 */
	public static Class<?> getComponentClass(Object array)
	{
        // A null array throws NullPointerException here.
        Class<?> c = array.getClass();
        if (!c.isArray())
            throw new com.aspose.slides.exceptions.ArgumentException("Object must be an array.");

        return c.getComponentType();
	}
	
	/**
	 * Returns the data type's size in bytes.
	 * 
	 * @param type a data type
	 * @return the data type's size in bytes
	 */
	public static int sizeOf(ComponentType type)
	{
		// Sizes match the Java primitive widths, and booleans take one byte each in the buffer.
		switch (type)
		{
        case BooleanPrimitive:
        case BooleanObject:
        case BytePrimitive:
        case ByteObject:
            return 1;
        case ShortPrimitive:
        case ShortObject:
        case CharPrimitive:
        case CharObject:
            return 2;
        case IntPrimitive:
        case IntObject:
        case FloatPrimitive:
        case FloatObject:
            return 4;
        case LongPrimitive:
        case LongObject:
        case DoublePrimitive:
        case DoubleObject:
            return 8;
        default:
            throw new com.aspose.slides.exceptions.ArgumentException("Object must be an array of primitive.");
        }
	}
	
	/**
	 * Returns a corresponding data type for the specified class.
	 * 
	 * @param cls the class to map to a data type
	 * @return the data type that corresponds to the specified class
	 */
	public static ComponentType typeOf(Class<?> cls)
	{
		return ComponentType.fromClass(cls);
	}
	
	/**
	 * Constructs an {@code AttributeList} object from the attribute data,
	 * offset and count.
	 * 
	 * @param array       the data array used to get datas from for the specified attribute's offset and count
	 * @param offset      an attribute's offset in bytes
	 * @param count       an attribute's length in bytes
	 * @param type        a data type
	 * @param elementSize a data type's size in bytes
	 */
	private AttributeList(Object array, int offset, int count, ComponentType type, int elementSize)
	{
		// The array is held by reference, not copied, so load writes decoded values straight back
		// into the caller's array.
		this.array = array;
		this.type = type;
		// elementSize is expected to equal sizeOf(type): the indices come from it, while the typed
		// views step by the type's own width.
		this.elementSize = elementSize;
		
		// Checked before the indices are derived, so an out-of-range request never allocates a
		// buffer.
		checkBounds(array, offset, count, elementSize);
		// The byte range is widened to whole elements. With elementSize 4, offset 6 and count 4
		// give startIndex 1 and endIndex (6+4-1)/4 = 2, so 8 bytes starting at byte 4 are covered,
		// and getOffset returns 4, not 6.
		startIndex = offset / elementSize;
        // With count 0 and an offset below elementSize, (offset - 1) / elementSize truncates
        // toward zero to 0, so one element is still covered.
        endIndex = ((offset + count) - 1) / elementSize;

        // Capacity is exactly the covered element count times elementSize, and the bytes start
        // zeroed.
        buffer = ByteBuffer.allocate(getByteCount());
        // Order must be set before fill: asShortBuffer and the other views take the byte order the
        // buffer has when they are created, so a later change doesn't reach them.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        fill(array, type);
		}
		
	/**
     * Loads buffer data into internal attribute array.
     */
	public void load()
	{
        ((Buffer) buffer).position(0);
        // Position is reset first because fill advances it to the end for byte and boolean types.
        // Typed views start at the buffer's current position, so after the reset they read from
        // byte 0, as fill wrote.
        switch (type)
        {
            case BooleanPrimitive:
            {
                boolean[] array = (boolean[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    // Any nonzero byte reads back as true, while fill writes only 1 or 0.
                    array[i] = buffer.get() != 0;
                }
                break;
            }
            case BooleanObject:
            {
                Boolean[] array = (Boolean[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = buffer.get() != 0;
                }
                break;
            }
            case BytePrimitive:
            {
                byte[] array = (byte[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = buffer.get();
                }
                break;
            }
            case ByteObject:
            {
                Byte[] array = (Byte[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = buffer.get();
                }
                break;
            }
            case ShortPrimitive:
            {
                // The view reads in little-endian order and leaves the byte buffer's own position
                // unchanged.
                ShortBuffer view = buffer.asShortBuffer();
                short[] array = (short[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case ShortObject:
            {
            	ShortBuffer view = buffer.asShortBuffer();
                Short[] array = (Short[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case CharPrimitive:
            {
                CharBuffer view = buffer.asCharBuffer();
                char[] array = (char[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case CharObject:
            {
                CharBuffer view = buffer.asCharBuffer();
                Character[] array = (Character[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case IntPrimitive:
            {
                IntBuffer view = buffer.asIntBuffer();
                int[] array = (int[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case IntObject:
            {
            	IntBuffer view = buffer.asIntBuffer();
                Integer[] array = (Integer[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case FloatPrimitive:
            {
                FloatBuffer view = buffer.asFloatBuffer();
                float[] array = (float[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case FloatObject:
            {
                FloatBuffer view = buffer.asFloatBuffer();
                Float[] array = (Float[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case LongPrimitive:
            {
                LongBuffer view = buffer.asLongBuffer();
                long[] array = (long[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case LongObject:
            {
                LongBuffer view = buffer.asLongBuffer();
                Long[] array = (Long[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case DoublePrimitive:
            {
                DoubleBuffer view = buffer.asDoubleBuffer();
                double[] array = (double[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            case DoubleObject:
            {
                DoubleBuffer view = buffer.asDoubleBuffer();
                Double[] array = (Double[])this.array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    array[i] = view.get();
                }
                break;
            }
            // Reached only for ComponentType.Object.
            default:
                throw new com.aspose.slides.exceptions.ArgumentException("Object must be an array of primitive.");
        }
	}
	
	/**
     * Fills the buffer with array's data.
     * 
     * @param array a data array
     * @param type  a data type of the data array
     */
	private void fill(Object array, ComponentType type)
	{
        // Byte-sized types go through buffer.put and advance its position. Wider types write
        // through a view and leave the position at 0. Either way, load resets the position before
        // reading.
        switch (type)
        {
            case BooleanPrimitive:
            {
                boolean[] array2 = (boolean[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    // Each boolean is stored as one byte, 1 for true and 0 for false.
                    buffer.put((byte) (array2[i] ? 1 : 0));
                }
                break;
            }
            case BooleanObject:
            {
                Boolean[] array2 = (Boolean[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    // A null element in a wrapper array throws NullPointerException when unboxed,
                    // here and in every other wrapper case.
                    buffer.put((byte) (array2[i] ? 1 : 0));
                }
                break;
            }
            case BytePrimitive:
            {
                byte[] array2 = (byte[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    buffer.put(array2[i]);
                }
                break;
            }
            case ByteObject:
            {
                Byte[] array2 = (Byte[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    buffer.put(array2[i]);
                }
                break;
            }
            case ShortPrimitive:
            {
            	// The view is created on the fresh buffer at position 0 with little-endian order
            	// already set, so element i lands at byte (i - startIndex) * 2.
            	ShortBuffer view = buffer.asShortBuffer();
                short[] array2 = (short[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case ShortObject:
            {
            	ShortBuffer view = buffer.asShortBuffer();
                Short[] array2 = (Short[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case CharPrimitive:
            {
            	CharBuffer view = buffer.asCharBuffer();
                char[] array2 = (char[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case CharObject:
            {
            	CharBuffer view = buffer.asCharBuffer();
                Character[] array2 = (Character[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case IntPrimitive:
            {
            	IntBuffer view = buffer.asIntBuffer();
                int[] array2 = (int[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case IntObject:
            {
            	IntBuffer view = buffer.asIntBuffer();
                Integer[] array2 = (Integer[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case FloatPrimitive:
            {
            	FloatBuffer view = buffer.asFloatBuffer();
                float[] array2 = (float[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case FloatObject:
            {
            	FloatBuffer view = buffer.asFloatBuffer();
                Float[] array2 = (Float[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case LongPrimitive:
            {
            	LongBuffer view = buffer.asLongBuffer();
                long[] array2 = (long[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case LongObject:
            {
            	LongBuffer view = buffer.asLongBuffer();
                Long[] array2 = (Long[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case DoublePrimitive:
            {
            	DoubleBuffer view = buffer.asDoubleBuffer();
                double[] array2 = (double[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            case DoubleObject:
            {
            	DoubleBuffer view = buffer.asDoubleBuffer();
                Double[] array2 = (Double[])array;
                for (int i = startIndex; i <= endIndex; i++)
                {
                    view.put(array2[i]);
                }
                break;
            }
            default:
                throw new com.aspose.slides.exceptions.ArgumentException("Object must be an array of primitive.");
        }
	}
	
	/**
	 * Checks the attribute range's validity.
	 *
	 * @param data data array
	 * @param offset attribute's offset in bytes
	 * @param count attribute's length in bytes
	 * @param elementSize data type's size in bytes
	 */
	public static void checkBounds(Object data, int offset, int count, int elementSize)
	{
        // Lengths are compared in bytes. For 10 ints the length is 40, so offset 36 with count 4
        // passes and offset 37 with count 4 throws. Array.getLength throws
        // IllegalArgumentException for a non-array.
        int length = java.lang.reflect.Array.getLength(data) * elementSize;
        // Written as offset > length - count rather than offset + count > length, so a large
        // offset plus a non-negative count can't wrap around int.
        if (offset > length - count)
            throw new com.aspose.slides.exceptions.ArgumentException("Offset or count were out of bounds");
	}
	
	/**
	 * Returns the attribute's offset in bytes.
	 * 
	 * @return attribute's offset in bytes
	 */
	public int getOffset()
	{
		// Byte offset of the first covered element, which is lower than the offset passed in when
		// that one wasn't element-aligned.
		return startIndex * elementSize;
	}
	
	/**
	 * Returns the byte buffer that contains the raw bytes of the data instance.
	 * 
	 * @return the byte buffer
	 */
	public ByteBuffer getBuffer()
	{
		// The same buffer instance is returned, so writes to it are what a later load copies back
		// into the array.
		return buffer;
	}
	
	/**
	 * Returns attribute's length in bytes
	 * 
	 * @return attribute's length in bytes
	 */
	public int getByteCount()
	{
	    // Example: startIndex 1, endIndex 2 and elementSize 4 give 8.
	    return (endIndex - startIndex + 1) * elementSize;
	}
}
