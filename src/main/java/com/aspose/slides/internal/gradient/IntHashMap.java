package com.aspose.slides.internal.gradient;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.IntArrayHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * A chained hash table from int keys to int values. The key itself serves as its hash.
 */
public class IntHashMap
{

	public IntHashMap()
	{
		// Starts with 101 buckets and load factor 0.75.
		this(101, 0.75f);
	}

	/**
	 * Constructs a new, empty hashtable with the specified initial capacity and
	 * the specified load factor.
	 * 
	 * @param initialCapacity
	 *            the initial capacity of the hashtable.
	 * @param loadFactor
	 *            a positive number.
	 * @exception ArgumentException
	 *                if the initial capacity is less than zero, or if the load
	 *                factor is nonpositive.
	 */
	public IntHashMap(int initialCapacity, float loadFactor)
	{
		if (initialCapacity < 0)
			throw new ArgumentException(StringHelper.format("Illegal capacity '{0}'", initialCapacity));
		if (loadFactor <= 0)
			throw new ArgumentException(StringHelper.format("Illegal load '{0}'", loadFactor));

		this.loadFactor = loadFactor;
		table = new HashEntry[initialCapacity];
		// Once size reaches this value, the next new key triggers a rehash.
		threshold = TypeChecks.toInt(initialCapacity * loadFactor, 13);
	}

	/**
	 * Tests if the specified key is in this hashtable.
	 * 
	 * @param key
	 *            possible key.
	 * @return <code>true</code> if the specified key is a key in this
	 *         hashtable; <code>false</code> otherwise.
	 */
	public boolean containsKey(int key)
	{
		HashEntry e;

		HashEntry[] tab = table;
		// Clearing the sign bit keeps the bucket index non-negative for negative keys. Key -5
		// gives 2147483643 % 101.
		int index = (key & 0x7FFFFFFF) % tab.length;
		for (e = tab[index]; e != null; e = e.getNext())
		{
			if ((e.getHash() == key) && (e.getKey() == key))
				return true;
		}

		return false;
	}

	private int size;
	private float loadFactor;
	// The table is rehashed once its size reaches this value.
	private int threshold;
	private HashEntry[] table;

	/**
	 * keys() comes back in bucket order. This sorts the same array ascending.
	 */
	public int[] sortedKeys()
	{
		int[] keysArray = keys();
		IntArrayHelper.sort(IntArrayHelper.wrap(keysArray));
		return keysArray;
	}

	/**
	 * Collects keys from the last bucket to the first, and within a bucket in chain order.
	 */
	public int[] keys()
	{
		int[] keysArray = new int[size];
		int remaining = table.length;
		int index = 0;

		HashEntry node = null;

		while (true)
		{
			if (node == null)
			{
				// Move to the next non-empty bucket, scanning from the end of the table.
				while (true)
				{
					// bucket goes to -1 once every bucket is scanned. node then stays null and the
					// loop returns.
					int bucket = remaining - 1;
					if (remaining > 0)
					{
						node = table[bucket];
						if (node == null)
						{
							remaining = bucket;
							continue;
						}
					}
					remaining = bucket;
					break;
				}
			}

			if (node == null)
				return keysArray;

			HashEntry next = node.getNext();
			keysArray[index] = node.getKey();
			node = next;
			index++;
		}
	}

	/**
	 * Increases the capacity of and internally reorganizes this hashtable, in
	 * order to accommodate and access its entries more efficiently. This method
	 * is called automatically when the number of keys in the hashtable exceeds
	 * this hashtable's capacity and load factor.
	 */
	protected void rehash()
	{
		int oldCapacity = table.length;
		HashEntry[] oldTable = table;

		// Capacity stays odd when it grows, so 101 becomes 203.
		int newCapacity = oldCapacity * 2 + 1;
		HashEntry[] newTable = new HashEntry[newCapacity];

		threshold = TypeChecks.toInt(newCapacity * loadFactor, 13);
		table = newTable;

		for (int i = oldCapacity; i-- > 0;)
		{
			for (HashEntry old = oldTable[i]; old != null;)
			{
				HashEntry e = old;
				old = old.getNext();

				// Each entry is indexed again against the new length. Entries that shared a bucket
				// may now be split apart.
				int index = (e.getHash() & 0x7FFFFFFF) % newCapacity;
				e.setNext(newTable[index]);
				newTable[index] = e;
			}
		}
	}

	/**
	 * Maps the specified <code>key</code> to the specified <code>value</code> in
	 * this hashtable.
	 * <p>
	 * The value can be retrieved by calling the <code>get</code> method with a
	 * key that is equal to the original key.
	 * 
	 * @param key
	 *            the hashtable key.
	 * @param value
	 *            the value.
	 */
	public final void put(int key, int value)
	{
		// Makes sure the key is not already in the hashtable.
		HashEntry tab[] = table;
		int hash = key;
		int index = (hash & 0x7FFFFFFF) % tab.length;
		for (HashEntry e = tab[index]; e != null; e = e.getNext())
		{
			if ((e.getHash() == hash) && (e.getKey() == key))
			{
				e.setValue(value);
				return;
			}
		}

		// An existing key was updated and returned earlier, so only a new key can grow the table.
		if (size >= threshold)
		{
			// Rehash the table if the threshold is reached
			rehash();
			// tab and index still point at the old table, so the insert starts over on the new
			// one.
			put(key, value);
			return;
		}

		// Creates the new entry.
		HashEntry e;
		e = new HashEntry();
		e.setHash(hash);
		e.setKey(key);
		e.setValue(value);
		e.setNext(tab[index]);
		tab[index] = e;
		size++;
	}

	/**
	 * Returns the value to which the specified key is mapped in this hashtable.
	 * 
	 * @param key
	 *            a key in the hashtable.
	 * @return the value to which the key is mapped in this hashtable;
	 *         <code>0</code> if the key is not mapped to any value in this
	 *         hashtable.
	 */
	public final int get(int key)
	{
		HashEntry e;
		HashEntry[] tab = table;
		int index = (key & 0x7FFFFFFF) % tab.length;
		for (e = tab[index]; e != null; e = e.getNext())
		{
			if ((e.getHash() == key) && (e.getKey() == key))
				return e.getValue();
		}

		// A missing key also gives 0, so use containsKey to tell it from a stored 0.
		return 0;
	}
}
