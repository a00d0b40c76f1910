/*
 * Maps int keys to objects using two parallel arrays kept sorted by key, with count holding the
 * number of live entries. Lookups binary-search the key range. Inserts shift the tail right,
 * growing capacity first when the arrays are full.
 */
package com.aspose.slides.internal.platform;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.ArrayHelper;

public class SortedIntMap implements Cloneable {

    /**
     * keys[0..count) stay strictly ascending with no duplicates, and values[i] belongs to keys[i].
     */
    private int[] keys = new int[16];
    private Object[] values = new Object[16];
    private int count;

    private void ensureCapacity(int min) {
        // Capacity doubles, e.g. 16 to 32, unless min is larger.
        int num = (this.keys.length == 0) ? 16 : (this.keys.length * 2);
        if (num < min) {
            num = min;
        }
        setCapacity(num);
    }

    private void insertAt(int index, int key, Object value) {
        // The arrays grow before the shift so the slot after the tail exists.
        if (count == keys.length) ensureCapacity(count + 1);
        if (index < count) {
            // The tail moves right by one to open the slot, e.g. inserting 7 into [1,5,9] at index
            // 2 gives [1,5,_,9].
            ArrayHelper.copy(ArrayHelper.wrap(keys), index, ArrayHelper.wrap(keys), index + 1, count - index);
            ArrayHelper.copy(ArrayHelper.wrap(values), index, ArrayHelper.wrap(values), index + 1, count - index);
        }
        keys[index] = key;
        values[index] = value;
        count++;
    }

    public final int getCount() {
        return count;
    }

    public final int indexOfValue(Object value) {
        // Only the live entries 0..count are searched.
        return ArrayHelper.indexOf(values, value, 0, count);
    }

    /**
     * Shrinking below count throws. A value of 0 on an empty map resets both arrays to 16 slots.
     */
    public final void setCapacity(int value) {
        if (value != this.keys.length) {
            if (value < count) {
                throw new ArgumentOutOfRangeException("value");
            }
            if (value > 0) {
                int[] newKeys = new int[value];
                Object[] newValues = new Object[value];
                if (count > 0) {
                    ArrayHelper.copy(ArrayHelper.wrap(keys), 0, ArrayHelper.wrap(newKeys), 0, count);
                    ArrayHelper.copy(ArrayHelper.wrap(values), 0, ArrayHelper.wrap(newValues), 0, count);
                }
                this.keys = newKeys;
                this.values = newValues;
                return;
            }
            this.keys = new int[16];
            this.values = new Object[16];
        }
    }

    public final void add(int key, Object value) {
        // A non-negative result means the key already exists; otherwise ~i recovers the insertion
        // point.
        int i = ArraySearch.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            throw new ArgumentException("duplicate");
        }
        insertAt(~i, key, value);
    }

    public final Object getValueAt(int index) {
        if (index < 0 || index >= count) {
            throw new ArgumentOutOfRangeException("index");
        }
        return values[index];
    }

    /**
     * An existing key has its value overwritten; a new key is inserted in sorted position.
     */
    public final void set(int key, Object value) {
        int i = ArraySearch.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            insertAt(~i, key, value);
        }
    }

    public final boolean containsKey(int key) {
        return indexOfKey(key) >= 0;
    }

    public final int getKeyAt(int index) {
        if (index < 0 || index >= count) {
            throw new ArgumentOutOfRangeException("index");
        }
        return keys[index];
    }

    /**
     * Null is returned both for a missing key and for a stored null; containsKey tells the two
     * apart.
     */
    public final Object get(int key) {
        int i = indexOfKey(key);
        return (i >= 0) ? values[i] : null;
    }

    public final int indexOfKey(int key) {
        int i = ArraySearch.binarySearch(keys, 0, count, key);
        // The negative insertion code is collapsed to -1.
        return (i < 0) ? (-1) : i;
    }
}
