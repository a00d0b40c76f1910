/*
 * Models a binary property set as a map, sorted by unsigned 32-bit property id, from id to
 * serializable entry. Id 0 holds the dictionary that maps ids to names, and id 1 holds the code
 * page. The stream constructor reads the header, the offset table and the property bodies, then
 * the dictionary, and in mode 1 the hyperlink records. toByteArray writes back the same layout.
 * Name-based getters resolve a name to an id through the dictionary, then defer to the id-based
 * getters, which read from PropertyVariant entries.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.PptReadException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.typeutils.Operators;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class PropertySet
{
	/**
	 * Dictionary name under which hyperlink records are kept; the stream constructor matches it in
	 * mode 1.
	 */
	static String hyperlinksKey = "_PID_HLINKS";
	public static String linkBaseKey = "_PID_LINKBASE";


	public final SortedList<Long, BinarySerializable> getEntries() { return entries; }
	/**
	 * Iterated in ascending id order by toByteArray and getNextId, so bodies are written and ids
	 * assigned in that order.
	 */
	private final SortedList<Long, BinarySerializable> entries = new SortedList<Long, BinarySerializable>();
	/// codepage
	private int codePage = 1252; 

	/**
	 * Also stored as entry 0; it stays null after stream reading unless a dictionary of at least
	 * 12 bytes was found.
	 */
	private StringTable dictionary;
	private RecordTable hyperlinks;
/**
 * Builds an empty set: the dictionary at id 0, code page 1200 as a short at id 1, and an empty
 * hyperlink table at id 2 named by hyperlinksKey, so setEntry's first new name gets id 3.
 */
public PropertySet() 
    {
			dictionary = new StringTable();
			entries.set_Item(0L, dictionary);
        
			codePage = 1200; //Default as Unicode
			entries.set_Item(1L, new PropertyVariant((short)codePage));

			dictionary.getEntries().set_Item(2L, hyperlinksKey);
			hyperlinks = new RecordTable();
			entries.set_Item(2L, hyperlinks);

    }
	/** 
	* Reads a property set from the stream.
	* <param name="stream">stream</param>
	* <param name="offset">offset of the property set</param>
	* <param name="mode">1 to also parse hyperlink records</param>
	*/
PropertySet(SeekableStream stream, long offset, int mode) {
    // Every offset in the table is relative to this start position.
    long start = offset & 0xFFFFFFFFL;
    stream.seek(start, 0);
    BinaryReader binReader = new BinaryReader(stream);

    long size = binReader.readUInt32();
    long numProperties = binReader.readUInt32();

    long sizeUint = size & 0xFFFFFFFFL;

    // A little-endian read whose low 16 bits are zero but high bits are not means reversed bytes:
    // a size of 0x30 stored big-endian reads as 0x30000000.
    if ((sizeUint & 0xFFFFL) == 0L && (size & 0xFFFF0000L) != 0L)
    {
        throw new PptReadException("Property set stored in BigEndian format (Size)");
    }

    long numPropertiesUint = numProperties & 0xFFFFFFFFL;

    if ((0xFFFFL & numPropertiesUint) == 0L && (numProperties & 0xFFFF0000L) != 0L)
    {
        throw new PptReadException("Property set stored in BigEndian format (Number)");
    }

    if (sizeUint > stream.getLength())
    {
        throw new PptReadException("Property set is not valid");
    }

    // The 8-byte header is followed by an 8-byte id/offset pair per property, so a size of 40
    // allows at most 4 properties; Math.min keeps a size under 8 from going negative.
    if (numPropertiesUint > (sizeUint - Math.min(sizeUint, 8L)) / 8L)
    {
        throw new PptReadException("Property set is not valid");
    }

    SortedList<Long, Long> offsets = new SortedList<Long, Long>();
    SortedList<Long, Long> sizes = new SortedList<Long, Long>();

    for (int i = 0; i < numPropertiesUint; i++)
    {
        long index = binReader.readUInt32();
        long offSet = binReader.readUInt32();

        if ((offSet & 0xFFFFFFFFL) > sizeUint)
        {
            throw new PptReadException("Property set is not valid");
        }

        // Keyed by offset, so the entries sort in body order; a repeated offset keeps only the
        // last id read for it.
        offsets.set_Item(offSet, index);
    }

    //First compute the size of each property from the next offset.
    for (int i = 0; i < offsets.size(); i++)
    {
        long offSet;
        long idx = offsets.get_Item(offSet = offsets.getKeys().get_Item(i));
        // A body runs to the next offset or, for the last one, to the end of the set: offsets 24
        // and 40 in a set of size 64 give sizes 16 and 24.
        if (i + 1 < offsets.size())
        {
            sizes.set_Item(idx, ((offsets.getKeys().get_Item(i + 1) & 0xFFFFFFFFL) - (offSet & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
        }
        else
        {
            sizes.set_Item(idx, (sizeUint - (offSet & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
        }
    }
    //Read every property except the dictionary.
    Iterator iterator = offsets.iterator();
    try
    {
        while (iterator.hasNext())
        {
            KeyValuePair de = (KeyValuePair) iterator.next();
            long offSet = (Long) de.getKey();
            long idx = (Long) de.getValue();

            long curSize = sizes.get_Item(idx);

            stream.seek((offSet & 0xFFFFFFFFL) + start & 0xFFFFFFFFL, 0);

            byte[] buffer = binReader.readBytes((int)curSize);

            // Id 0 is skipped here because the dictionary's strings are decoded with the code
            // page, which is known only after entry 1 is read.
            if ((idx & 0xFFFFFFFFL) != 0L)
            {
                entries.set_Item(idx, new PropertyVariant(buffer));
            }
        }
    }
    finally
    {
        // Each iterator in this class is disposed in a finally block when it implements
        // IDisposable.
        if (Operators.canCast(iterator, IDisposable.class))
        {
            ((IDisposable) iterator).dispose();
        }
    }

    codePage = readCodePage();

    //
    //Parse the dictionary, if it exists.
    //
    Iterator dictionaryIterator = offsets.iterator();
    try
    {
        while (dictionaryIterator.hasNext())
        {
            KeyValuePair de = (KeyValuePair) dictionaryIterator.next();
            long idx = (Long) de.getValue();

            if ((idx & 0xFFFFFFFFL) != 0L)
            {
                continue;
            }

            long offSet = (Long) de.getKey();
            long curSize = sizes.get_Item(idx);

            stream.seek((offSet & 0xFFFFFFFFL) + start & 0xFFFFFFFFL, 0);

            byte[] buffer = binReader.readBytes((int)curSize);
            //Try to create a dictionary.
            if ((curSize & 0xFFFFFFFFL) >= 12)
             entries.set_Item(idx, dictionary = new StringTable(buffer, codePage));
            else
             entries.set_Item(idx, new StringTable());
        }
    }
    finally
    {
        if (Operators.canCast(dictionaryIterator, IDisposable.class))
        {
            ((IDisposable) dictionaryIterator).dispose();
        }
    }

    // Each dictionary name equal to hyperlinksKey has its variant replaced by a parsed
    // RecordTable, and the first such table becomes hyperlinks while later ones are appended to
    // it.
    if (mode == 1)
    {
        if (dictionary != null)
        {
            Iterator nameIterator = dictionary.getEntries().iterator();
            try
            {
                while (nameIterator.hasNext())
                {
                    KeyValuePair en = (KeyValuePair) nameIterator.next();

                    if (StringHelper.equals((String) en.getValue(), hyperlinksKey))
                    {
                        long key = (Long) en.getKey();
                        PropertyVariant entr = (PropertyVariant)entries.get_Item(key);
                        RecordTable curHyperlinks = new RecordTable(entr);
                        entries.set_Item(key, curHyperlinks);
                        if (hyperlinks != null)
                        {
                            hyperlinks.getEntries().addRange(curHyperlinks.getEntries());
                        }
                        else
                        {
                            hyperlinks = curHyperlinks;
                        }
                    }
                }
            }
            finally
            {
                if (Operators.canCast(nameIterator, IDisposable.class))
                {
                    ((IDisposable) nameIterator).dispose();
                }
            }
        }
    }
}

	/** 
	*codepage
	* <returns>codepage</returns>
	*/
	private int readCodePage()
	{
		// Uses entry 1 only when it is a PropertyVariant holding a short, read unsigned so a
		// stored -1 gives 65535; in any other case 1252 is returned.
		BinarySerializable[] found = new BinarySerializable[]{ null };
		entries.tryGetValue(1L, found);
		BinarySerializable entr = found[0];
		if (entr != null && Operators.is(entr, PropertyVariant.class))
		{
			short[] value = new short[]{ 0 };
			boolean success = ((PropertyVariant)entr).tryGetShort(value);
			if (success)
			{
				return value[0] & 0xFFFF;
			}
		}
		return 1252; //Default
	}



	/** 
	* Removes the entry with the given name.
	* <param name="idx">Property name.</param>
	*/
	public final void removeByName(String idx)
	{
		// Removes the first id carrying that name from both the dictionary and the entries; it
		// does nothing when the name or the dictionary is absent.
		if (dictionary != null && dictionary.getEntries().containsValue(idx))
		{
			int i = dictionary.getEntries().indexOfValue(idx);
			long key = dictionary.getEntries().getKeys().get_Item(i);
			dictionary.getEntries().removeItemByKey(key);
			entries.removeItemByKey(key);
		}
	}

	/** 
	* Sets the entry with the given name, adding it if missing.
	* <param name="name">Property name.</param>
	* <param name="entry">Property value.</param>
	*/
	public final void setEntry(String name, BinarySerializable entry)
	{
		// Creates the dictionary on demand, since a set read from a stream may have none.
		if (dictionary == null)
		{
			resetDictionary();
		}

		if (dictionary.getEntries().containsValue(name))
		{
			// An existing name keeps its id, and only the entry at that id is replaced.
			int i = dictionary.getEntries().indexOfValue(name);
			entries.set_Item(dictionary.getEntries().getKeys().get_Item(i), entry);
		}
		else
		{
			//Add
			long key = 2L;
			// A new name takes the lowest free id from 2 upward: with ids 0, 1, 2 and 4 in use it
			// gets 3.
			while (entries.containsKey(key))
			{
				key++;
			}

			dictionary.getEntries().addItem(key, name);
			entries.addItem(key, entry);
		}
	}

	/** 
	*boolean
	* <param name="id">Identifier.</param>
	* <returns>boolean</returns>
	*/
	public final boolean tryGetBool(long id)
	{
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			return ((PropertyVariant)variant).isFixedSize();
		}
		else
		{
			return false;
		}
	}

	/** 
	*double
	* <param name="id">Identifier.</param>
	* <param name="result">result.</param>
	* <returns>true</returns>
	*/
	public final boolean tryGetDouble(long id, double[] result)
	{
		// This and the other id-based getters fail the same way: for a missing or non-variant
		// entry they reset result[0] and return false.
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			return (((PropertyVariant)variant).tryGetDouble(result));
		}
		else
		{
			result[0] = 0;
			return false;
		}
	}

	/** 
	*float
	* <param name="id">Identifier.</param>
	* <param name="result">result.</param>
	* <returns>true</returns>
	*/
	public final boolean tryGetFloat(long id, float[] result)
	{
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			return (((PropertyVariant)variant).tryGetFloat(result));
		}
		else
		{
			result[0] = 0;
			return false;
		}
	}

	/** 
	*int
	* <param name="id">Identifier.</param>
	* <param name="result">result.</param>
	* <returns>true</returns>
	*/
	public final boolean tryGetInt(long id, int[] result)
	{
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			return (((PropertyVariant)variant).tryGetInt(result));
		}
		else
		{
			result[0] = 0;
			return false;
		}
	}

	/** 
	*long
	* <param name="id">Identifier.</param>
	* <param name="result">result.</param>
	* <returns>true</returns>
	*/
	public final boolean tryGetLong(long id, long[] result)
	{
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			return (((PropertyVariant)variant).tryGetLong(result));
		}
		else
		{
			result[0] = 0;
			return false;
		}
	}

	/** 
	*bytes
	* <param name="id">Identifier.</param>
	* <param name="result">result.</param>
	* <returns>True if the field was read.</returns>
	*/
	public final boolean tryGetBytes(long id, SerializedString[] result)
	{
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			return (((PropertyVariant)variant).tryGetBlob(result));
		}
		else
		{
			result[0] = null;
			return false;
		}
	}

	/** 
	*datetime
	* <param name="id">Identifier.</param>
	*/
	public final boolean tryGetDateTime(long id, DateTimeValue[] result)
	{
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			return (((PropertyVariant)variant).tryGetTime(result));
		}
		else
		{
			// The default is copied into the object already in result[0], so that slot must hold
			// an instance.
			DateTimeValue.defaultValue.cloneTo(result[0]);
			return false;
		}
	}

	/** 
	*string
	* <param name="id">Identifier.</param>
	*/
	public final boolean tryGetString(long id, String[] result)
	{
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			// Strings are decoded with the set's code page, masked to 16 bits.
			return (((PropertyVariant)variant).tryGetString(result, codePage & 0xFFFF));
		}
		else
		{
			result[0] = StringHelper.EMPTY;
			return false;
		}
	}

	/** 
	*bool
	* <param name="id">Identifier.</param>
	*/
	public final boolean tryGetBoolean(long id, boolean[] result)
	{
		BinarySerializable variant = findEntry(id);
		if (variant != null && Operators.is(variant, PropertyVariant.class))
		{
			return (((PropertyVariant)variant).tryGetBoolean(result));
		}
		else
		{
			result[0] = false;
			return false;
		}
	}

	/** 
	*double
	* <param name="idx">Indentifier.</param>
	*/
	public final boolean tryGetDoubleByName(String idx, double[] result)
	{
		// The name-based getters resolve the id first and clear the result when the name is
		// unknown.
		long[] id = new long[]{ 0 };
		if (tryGetIdByName(idx, id))
		{
			return (tryGetDouble(id[0], result));
		}
		else
		{
			result[0] = 0;
			return false;
		}
	}

	/** 
	*float
	* <param name="idx">Indentifier.</param>
	*/
	public final boolean tryGetFloatByName(String idx, float[] result)
	{
		long[] id = new long[]{ 0 };
		if (tryGetIdByName(idx, id))
		{
			return (tryGetFloat(id[0], result));
		}
		else
		{
			result[0] = 0;
			return false;
		}
	}

	/** 
	*int
	* <param name="idx">Indentifier.</param>
	*/
	public final boolean tryGetIntByName(String idx, int[] result)
	{
		long[] id = new long[]{ 0 };
		if (tryGetIdByName(idx, id))
		{
			return (tryGetInt(id[0], result));
		}
		else
		{
			result[0] = 0;
			return false;
		}
	}

	/** 
	*id
	* <param name="idx">Indentifier.</param>
	* <param name="id">Identifier.</param>
	* <returns>True if found.</returns>
	*/
	public final boolean tryGetIdByName(String idx, long[] id)
	{
		if (dictionary != null && dictionary.getEntries().containsValue(idx))
		{
			// SortedList keeps keys and values in parallel, so the value's index gives its id; the
			// first id carrying the name wins.
			int i = dictionary.getEntries().indexOfValue(idx);
			id[0] = dictionary.getEntries().getKeys().get_Item(i);
			return true;
		}
		else
		{
			// 0 is also the dictionary's id, so callers must test the returned flag rather than
			// the id.
			id[0] = 0;
			return false;
		}
	}

	/** 
	*datetime
	* <param name="idx">Indentifier.</param>
	* <param name="result">result</param>
	*/
	public final boolean tryGetDateTimeByName(String idx, DateTimeValue[] result)
	{
		long[] id = new long[]{ 0 };
		if (tryGetIdByName(idx, id))
		{
			return (tryGetDateTime(id[0], result));
		}
		else
		{
			DateTimeValue.getDefaultValue().cloneTo(result[0]);
			return false;
		}
	}

	/** 
	*string
	* <param name="idx">Indentifier.</param>
	*/
	public final boolean tryGetStringByName(String idx, String[] result)
	{
		long[] id = new long[]{ 0 };
		if (tryGetIdByName(idx, id))
		{
			return (tryGetString(id[0], result));
		}
		else
		{
			result[0] = StringHelper.EMPTY;
			return false;
		}
	}

	/** 
	*bool
	* <param name="idx">Indentifier.</param>
	*/
	public final boolean tryGetBooleanByName(String idx, boolean[] result)
	{
		long[] id = new long[]{ 0 };
		if (tryGetIdByName(idx, id))
		{
			return (tryGetBoolean(id[0], result));
		}
		else
		{
			result[0] = false;
			return false;
		}
	}

	/** 
	*id
	* <returns>Returns the next identifier.</returns>
	*/
	public final long getNextId()
	{
		// The last key is the largest id, so ids 0, 1, 2 give 3; the set must hold at least one
		// entry.
		return ((entries.getKeys().get_Item(entries.size() - 1) & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL;
	}

	/** 
	* Finds an entry.
	* <param name="id">Identifier.</param>
	* <returns>The entry with the specified id or null.</returns>
	*/
	public final BinarySerializable findEntry(long id)
	{
		if (entries.containsKey(id))
		{
			return entries.get_Item(id);
		}

		return null;
	}

	/** 
	* Gets the dictionary.
	* <returns>The string dictionary with entry names.</returns>
	*/
	public final StringTable getDictionary()
	{
		return dictionary;
	}

	/** 
	* Replaces the dictionary with an empty one.
	*/
	public final void resetDictionary()
	{
		// Names in the old dictionary are dropped, but their entries stay under their ids.
		dictionary = new StringTable();
		entries.set_Item(0L, dictionary);
	}

	public final byte[] toByteArray()
	{
		// The header and the id/offset table are first written as zeros, because offsets are known
		// only once the bodies have been serialized.
		MemoryStream ms = new MemoryStream();
		BinaryWriter writer = new BinaryWriter(ms);
		//Size field
		writer.writeUInt32(0L);
		//Number of property fields
		writer.writeUInt32(0L);
		long size = entries.size();

		//Space for offsets and IDs
		byte[] emptySpace = new byte[(int)(2 * size * (Integer.SIZE / Byte.SIZE))];
		writer.write(emptySpace);

		int[] sizes = new int[(int)size];

		//Data of each property
		int i = 0;
		Iterator iterator = entries.iterator();
		try
		{
			while (iterator.hasNext())
			{
				BinarySerializable entr = (BinarySerializable) ((KeyValuePair) iterator.next()).getValue();
				byte[] buffer = entr.serialize();
				writer.write(buffer);
				// Body lengths are recorded in id order so the second pass can turn them into
				// offsets.
				sizes[i++] = buffer.length;
			}
		}
		finally
		{
			if (Operators.canCast(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		//Fill in the data
		//Size and counts
		ms.seek(0L, 0);
		// The size is the whole buffer, including the header and the table.
		writer.writeUInt32(ms.getLength() & 0xFFFFFFFFL);
		writer.writeUInt32(size & 0xFFFFFFFFL);

		//Data starts after the size, count, IDs and offsets
		long startOffset = 8 + (2 * size) * (Integer.SIZE / Byte.SIZE);

		i = 0;
		//Offsets
		Iterator keyIterator = entries.iterator();
		try
		{
			while (keyIterator.hasNext())
			{
				//Property ID
				writer.writeUInt32((Long) ((KeyValuePair) keyIterator.next()).getKey());

				writer.writeUInt32(startOffset & 0xFFFFFFFFL);

				startOffset += sizes[i++];
			}
		}
		finally
		{
			if (Operators.canCast(keyIterator, IDisposable.class))
			{
				((IDisposable) keyIterator).dispose();
			}
		}
		writer.flush();

		return ms.toArray();
	}
}
