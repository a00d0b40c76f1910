/*
 * Stores key/value pairs in one array of slots using open addressing with double hashing, and
 * offers them through both the IDictionary-style calls (addItem, set_Item, get_Item, removeItem)
 * and java.util.Map. Writes go through insert or removeItem, which probe from a start slot derived
 * from the key's hash by a step from computeHashes. Lookups follow the same probe sequence and
 * stop at an empty slot or at a slot without the collision bit. A removed entry leaves a marker
 * slot whose key is the bucket array itself, and the table grows through rehash once count reaches
 * threshold. Writers set updating and bump version around each change, so get_Item can retry
 * unlocked reads and enumerators can detect changes.
 */
package com.aspose.slides.Collections;

import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.exceptions.SerializationException;
import com.aspose.slides.internal.f3.SerializationEntryIterator;
import com.aspose.slides.internal.f3.SerializationInfo;
import com.aspose.slides.internal.f3.StreamingContext;
import com.aspose.slides.internal.gd.ThreadHelper;
import com.aspose.slides.internal.jm.HashHelpers;
import com.aspose.slides.internal.jm.MapWrapper;
import com.aspose.slides.internal.l3.CloneableBase;
import com.aspose.slides.internal.l3.KeywordTable;
import com.aspose.slides.internal.l3.TypeChecks;
import com.aspose.slides.ms.System.AttributeList;
import com.aspose.slides.ms.System.IDeepCloneable;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Comparator;

/**
 * Keys may not be null; values may. With a null comparer, keys are hashed and compared with their
 * own hashCode and equals.
 */
public class Hashtable implements ICollection, IDictionary, IEnumerable, IDeepCloneable, java.util.Map {
    /**
     * Names read in onDeserialization. Each name's position in this table is its case number in
     * that switch, so reordering the names changes which field each case reads.
     */
    private static final KeywordTable serializationFieldNames = new KeywordTable("LoadFactor", "HashSize", "KeyComparer", "Comparer",
            "HashCodeProvider", "Keys", "Values");
    /**
     * Number of slots whose collision bit insert or insertInto has set. rehash and clear reset it,
     * and insert compares it with threshold to decide on an in-place rehash.
     */
    private int collisionCount;
    /**
     * Lazily created view returned by getValues. It reads this table on each call rather than
     * holding a copy.
     */
    private ICollection cachedValues;
    /**
     * Number of live entries; removed-entry markers are not counted.
     */
    private int count;
    /**
     * Incremented after every change. get_Item compares it before and after copying a slot, and
     * enumerators compare it with the value taken when they were created.
     */
    private volatile int version;
    /**
     * Lazily created view returned by getKeys, reading this table live like cachedValues.
     */
    private ICollection cachedKeys;
    /**
     * Lock object that SyncHashtable synchronizes on for its writes and bulk reads.
     */
    private final Object syncRoot = new Object();
    /**
     * Holds the caller's load factor multiplied by 0.72, not the value passed in. Serialization
     * stores and restores this scaled value unchanged.
     */
    private float loadFactor;
    /**
     * Slot array. A slot is empty when its key is null, and is a removed-entry marker when its key
     * is this array object. Code therefore compares keys against the current buckets reference to
     * skip markers.
     */
    private Bucket[] buckets;
    /**
     * Entry count at which insert expands the table: the scaled loadFactor times buckets.length,
     * truncated to int.
     */
    private int threshold;
    /**
     * True while a writer is changing slots, so a concurrent get_Item keeps retrying its read.
     */
    private volatile boolean updating;
    /**
     * Supplies hashing and equality for keys. When null, getHash and keyEquals fall back to the
     * key's own methods.
     */
    private IGenericEqualityComparer comparer;
    /**
     * Set only by the serialization constructor, and held until onDeserialization rebuilds the
     * table from it and clears it.
     */
    private SerializationInfo serializationInfo;

    /**
     * Defaults to no initial entries and load factor 1.0. Internally that is 0.72, which gives 11
     * slots and a threshold of 7.
     */
    public Hashtable() {
        this(0, 1.0f);
    }

    public Hashtable(int size) {
        this(size, 1.0f);
    }

    /**
     * Sizes the table so size entries fit below the threshold. Example: size 20 with loadFactor
     * 1.0 gives a scaled factor of 0.72 and d of about 27.8, so the length is
     * HashHelpers.getPrime(27). Any d up to 11 uses 11 slots.
     */
    public Hashtable(int size, float loadFactor) {
        if (size < 0) {
            throw new ArgumentOutOfRangeException("capacity", "Non-negative number required");
        }
        // NaN fails both range comparisons, so it needs the separate isNaN test.
        if (loadFactor < 0.1f || loadFactor > 1.0f || Float.isNaN(loadFactor)) {
            throw new ArgumentOutOfRangeException("loadFactor",
                    StringHelper.format("Load factor needs to be between {0} and {1}", 0.1, 1.0));
        }
        this.loadFactor = loadFactor * 0.72f;
        double d = size / this.loadFactor;
        // Guards the int cast below: a large size divided by a small scaled factor can exceed the
        // int range.
        if (d > 2147483647.0) {
            throw new ArgumentException(
                    "Hashtable's capacity overflowed and went negative. Check load factor, capacity and the current size of the table");
        }
        int num2;
        if (d > 11.0) {
            num2 = HashHelpers.getPrime((int)d);
        } else {
            num2 = 11;
        }
        buckets = createBuckets(num2);
        // With 11 slots and a factor of 0.72, threshold is (int) 7.92 = 7, so the eighth insert
        // triggers expand.
        threshold = (int) (this.loadFactor * num2);
        updating = false;
    }

    public Hashtable(int size, float loadFactor, IGenericEqualityComparer equalityComparer) {
        this(size, loadFactor);
        comparer = equalityComparer;
    }

    /**
     * The Comparator and hash-code-provider pair is wrapped in CompatibleComparer. When both are
     * null, the table uses the keys' own hashCode and equals.
     */
    @Deprecated
    public Hashtable(int size, float loadFactor, IHashCodeProvider hcp, Comparator comparer) {
        this(size, loadFactor);
        this.comparer = hcp == null && comparer == null ? null : new CompatibleComparer(comparer,
                hcp);
    }

    public Hashtable(int size, IGenericEqualityComparer comparer) {
        this(size, 1.0f, comparer);
    }

    @Deprecated
    public Hashtable(int size, IHashCodeProvider hcp, Comparator comparer) {
        this(size, 1.0f, hcp, comparer);
    }

    public Hashtable(IGenericEqualityComparer comparer) {
        this(0, 1f, comparer);
    }

    public Hashtable(IDictionary d) {
        this(d, 1.0f);
    }

    public Hashtable(IDictionary d, float loadFactor) {
        this(d, loadFactor, (IGenericEqualityComparer) null);
    }

    public Hashtable(IDictionary d, float loadFactor, IGenericEqualityComparer equalityComparer) {
        // The size lookup is guarded because the delegating constructor call must come first. The
        // null check after it then reports the missing dictionary.
        this(d != null ? d.size() : 0, loadFactor, equalityComparer);
        if (d == null) {
            throw new ArgumentNullException("d", "Dictionary cannot be null");
        }
        for (IDictionaryEnumerator enumerator = d.iterator(); enumerator
                .hasNext();) {
            // addItem rejects duplicates, so two source keys that compare equal under this table's
            // comparer make construction throw ArgumentException.
            addItem(enumerator.getKey(), enumerator.getValue());
        }
    }

    @Deprecated
    public Hashtable(IDictionary d, float loadFactor, IHashCodeProvider hcp, Comparator comparer) {
        this(d != null ? d.size() : 0, loadFactor, hcp, comparer);
        if (d == null) {
            throw new ArgumentNullException("d", "Dictionary cannot be null");
        }
        for (IDictionaryEnumerator enumerator = d.iterator(); enumerator
                .hasNext();) {
            addItem(enumerator.getKey(), enumerator.getValue());
        }
    }

    public Hashtable(IDictionary d, IGenericEqualityComparer equalityComparer) {
        this(d, 1.0f, equalityComparer);
    }

    @Deprecated
    public Hashtable(IDictionary d, IHashCodeProvider hcp, Comparator comparer) {
        this(d, 1.0f, hcp, comparer);
    }

    @Deprecated
    public Hashtable(IHashCodeProvider hcp, Comparator comparer) {
        this(0, 1.0f, hcp, comparer);
    }

    /**
     * Leaves buckets null; the table cannot be used until onDeserialization rebuilds it from info.
     */
    protected Hashtable(SerializationInfo info, StreamingContext context) {
        serializationInfo = info;
    }

    /**
     * Leaves the bucket array, load factor and threshold unset. SyncHashtable uses it because it
     * forwards its calls to another table.
     */
    Hashtable(boolean b) {
    }

    // Returns the key's hash; seed[0] receives the start slot hash, incr[0] the probe step.
    private long computeHashes(Object key, int bucketLength, long[] seed, long[] incr) {
        // Masking the sign bit makes the start hash non-negative. bucketLength must be at least 2,
        // or the modulo below divides by zero.
        long num1 = getHash(key) & 0x7FFFFFFF;
        seed[0] = num1;
        // The step lies in 1..bucketLength-1, so it is never zero. Example: hash 100 with 11 slots
        // starts at slot 100 % 11 = 1, with step ((100>>5)+1) % 10 + 1 = 5. That probes 1, 6, 0,
        // 5, 10, 4, 9, 3, 8, 2, 7, which covers all 11 slots.
        incr[0] = (((num1 & 0xFFFFFFFFL) >> 5) + 1L) % (bucketLength - 1) + 1L;
        return num1;
    }

    /**
     * Copies every live entry into a fresh array of newsize slots, dropping removed-entry markers
     * and all old collision bits. insertInto rebuilds the collision bits and collisionCount for
     * the new layout.
     */
    private void rehash(int newsize) {
        collisionCount = 0;
        Bucket[] bucketArray = createBuckets(newsize);
        for (int index = 0; index < buckets.length; index++) {
            // Reads a copy of each slot. The old array stays published until the swap below, so
            // readers meanwhile keep seeing the complete old table.
            Bucket bucket = buckets[index].copy();
            if ((bucket.key != null) && (bucket.key != buckets)) {
                // Strips the old collision bit so only the key's 31-bit hash is carried into the
                // new array.
                insertInto(bucketArray, bucket.key, bucket.value, bucket.hash & 0x7FFFFFFF);
            }
        }
        // The swap and threshold update happen while updating is set and before the version bump,
        // so a get_Item overlapping the swap retries.
        updating = true;
        buckets = bucketArray;
        threshold = (int) (loadFactor * newsize);
        incrementVersion();
        updating = false;
    }

    /**
     * Adds or replaces the value for key: add true makes an existing key an error, add false
     * overwrites it. The first removed-entry marker passed while probing is remembered and reused,
     * so the new entry sits as early in its chain as possible.
     */
    private void insert(Object key, Object nvalue, boolean add) {
        if (key == null) {
            throw new ArgumentNullException("key", "Key cannot be null");
        }
        // Growth is checked before the lookup, so even replacing an existing key can trigger
        // expand once count has reached threshold.
        if (count >= threshold) {
            expand();
        } else if ((collisionCount > threshold) && (count > 100)) {
            rehashInPlace();
        }
        long[] numArray1 = new long[] {0L};
        long[] numArray2 = new long[1];
        long num1 = computeHashes(key, buckets.length, numArray1, numArray2);
        long num2 = numArray1[0];
        long num3 = numArray2[0];
        int num4 = -1;
        int index = (int) ((num2 & 0xFFFFFFFFL) % buckets.length);
        // Visits at most buckets.length slots, one per pass, following the start slot and step
        // from computeHashes.
        for (int index2 = 0; index2 < buckets.length; index2++) {
            // A slot whose key is the bucket array itself marks a removed entry.
            if ((num4 == -1) && (buckets[index].key == buckets) && (buckets[index].hash < 0)) {
                num4 = index;
            }
            // A free slot means the key is absent, because any earlier insert of it would have
            // stopped at or before this slot.
            if ((buckets[index].key == null) || ((buckets[index].key == buckets) && ((buckets[index].hash & 0x80000000L) == 0L))) {
                if (num4 != -1) {
                    index = num4;
                }
                updating = true;
                buckets[index].value = nvalue;
                buckets[index].key = key;
                // OR keeps the slot's collision bit, because other keys' probe chains may still
                // pass through it. The low 31 bits are zero in both empty and removed slots.
                buckets[index].hash |= (int) (num1 & 0xFFFFFFFFL);
                count++;
                incrementVersion();
                updating = false;
                return;
            }
            // Collision bits are masked off before the hashes are compared. keyEquals rejects
            // marker keys, so a removed slot never matches.
            if (((buckets[index].hash & 0x7FFFFFFFL) == (num1 & 0xFFFFFFFFL))
                    && keyEquals(buckets[index].key, key)) {
                // An existing key makes addItem fail, while set_Item overwrites the value and
                // leaves count unchanged.
                if (add) {
                    throw new ArgumentException(
                            StringHelper.format("Item has already been added. Key in dictionary: '{0}'  Key being added: '{1}'",
                                    buckets[index].key, key));
                }
                updating = true;
                buckets[index].value = nvalue;
                incrementVersion();
                updating = false;
                return;
            }
            // The high bit of the hash flags a collision on this slot.
            if ((num4 == -1) && (buckets[index].hash >= 0)) {
                buckets[index].hash = (int) (buckets[index].hash | 0x80000000L);
                collisionCount++;
            }
            // Example: with 11 slots, start 1 and step 5, the next slots are 6, then 11 % 11 = 0,
            // then 5.
            index = (int) ((index + (num3 & 0xFFFFFFFFL)) % buckets.length);
        }
        // Every slot was visited without finding a free one, so only a remembered marker can take
        // the key.
        if (num4 == -1) {
            throw new InvalidOperationException("Hashtable insert failed. Load factor too high.");
        }
        updating = true;
        buckets[num4].value = nvalue;
        buckets[num4].key = key;
        buckets[num4].hash |= (int) (num1 & 0xFFFFFFFFL);
        count++;
        incrementVersion();
        updating = false;
    }

    private void insertInto(Bucket[] newBuckets, Object key, Object nvalue, int hashcode) {
        // Same step formula as computeHashes, so later lookups follow the chain built here.
        // hashcode arrives with its collision bit already cleared.
        long num1 = (((hashcode & 0xFFFFFFFFL) >> 5) + 1L) % (newBuckets.length - 1) + 1L;
        int index4;
        long num2 = hashcode & 0xFFFFFFFFL;
        int a = (int) (num2 % newBuckets.length);
        // The fresh array holds no markers, so this stops at the first null key. Each occupied
        // slot passed on the way gets its collision bit and is counted.
        while ((newBuckets[a].key != null) && (newBuckets[a].key != buckets)) {
            if (newBuckets[a].hash >= 0) {
                newBuckets[a].hash = (int) (newBuckets[a].hash | 0x80000000L);
                collisionCount++;
            }
            num2 += num1 & 0xFFFFFFFFL;
            index4 = (int) (num2 % newBuckets.length);
            a = index4;
        }
        newBuckets[a].value = nvalue;
        newBuckets[a].key = key;
        newBuckets[a].hash |= hashcode;
    }

    /**
     * Rebuilds at the same length to discard removed-entry markers and stale collision bits.
     */
    private void rehashInPlace() {
        rehash(buckets.length);
    }

    /**
     * Writes a DictionaryEntry for each live entry from index onward, walking slots from last to
     * first. The caller has already checked that there is room.
     */
    private void copyEntriesTo(AttributeList itmes, int index) {
        Bucket[] bucketArray = buckets;
        int num1 = bucketArray.length;
        while (--num1 >= 0) {
            Object obj1 = bucketArray[num1].key;
            if ((obj1 != null) && (obj1 != buckets)) {
                itmes.setValue(new DictionaryEntry(obj1, bucketArray[num1].value).Clone(), index);
                index++;
            }
        }
    }

    /**
     * Adapts a java.util.Map into a Hashtable through MapWrapper; a null map gives null.
     */
    public static Hashtable fromJava(java.util.Map m) {
        if (m == null) {
            return null;
        }
        return new MapWrapper(m);
    }

    /**
     * Grows to the length HashHelpers.getPrime returns for twice the current length, then
     * reinserts all entries.
     */
    private void expand() {
        int num1 = HashHelpers.getPrime(buckets.length * 2);
        rehash(num1);
    }

    /**
     * Gives every slot its own Bucket object, because insert and removeItem change slots in place.
     */
    private Bucket[] createBuckets(int size) {
        Bucket[] bucketArray = new Bucket[size];
        for (int index = 0; index < size; index++) {
            bucketArray[index] = new Bucket();
        }
        return bucketArray;
    }

    private void incrementVersion() {
        version++;
    }

    /**
     * Returns a wrapper whose writes lock the table's syncRoot. Calls made through the original
     * reference still take no lock.
     */
    public static Hashtable sync(Hashtable table) {
        if (table == null) {
            throw new ArgumentNullException("table");
        }
        return new SyncHashtable(table);
    }

    /**
     * No conversion is needed because Hashtable already implements java.util.Map.
     */
    public static java.util.Map toJava(Hashtable table) {
        return table;
    }

    /**
     * Throws ArgumentException if the key is already present, and ArgumentNullException for a null
     * key.
     */
    public void addItem(Object key, Object value) {
        insert(key, value, true);
    }

    /**
     * Resets every slot, including markers and collision bits. When count is zero, nothing is
     * touched and the version stays the same.
     */
    public void clear() {
        if (count != 0) {
            updating = true;
            for (int index = 0; index < buckets.length; index++) {
                buckets[index].hash = 0;
                buckets[index].key = null;
                buckets[index].value = null;
            }
            count = 0;
            collisionCount = 0;
            incrementVersion();
            updating = false;
        }
    }

    public boolean contains(Object key) {
        return containsKey(key);
    }

    /**
     * Follows the same probe chain as insert, over a local copy of the array reference and a copy
     * of each slot.
     */
    public boolean containsKey(Object key) {
        Bucket bucket1 = new Bucket();
        if (key == null) {
            throw new ArgumentNullException("key", "Key cannot be null");
        }
        Bucket[] bucketArray1 = buckets;
        long[] numArray1 = new long[] {0L};
        long[] numArray2 = new long[1];
        long num1 = computeHashes(key, bucketArray1.length, numArray1, numArray2);
        long num2 = numArray1[0];
        long num3 = numArray2[0];
        int index = (int) ((num2 & 0xFFFFFFFFL) % (bucketArray1.length));
        for (int index2 = 0; index2 < bucketArray1.length; index2++) {
            bucketArray1[index].copyInto(bucket1);
            // An empty slot ends the chain, since insert would have placed the key there or
            // earlier.
            if (bucket1.key == null) {
                return false;
            }
            if (((bucket1.hash & 0x7FFFFFFF) == (num1 & 0xFFFFFFFFL))
                    && keyEquals(bucket1.key, key)) {
                return true;
            }
            index = (int) ((index + (num3 & 0xFFFFFFFFL)) % (bucketArray1.length));
            // A slot without the collision bit was never passed by another insert, so no matching
            // key can lie further along this chain.
            if (bucket1.hash >= 0) {
                break;
            }
        }
        return false;
    }

    /**
     * Scans every slot rather than probing, so it always costs the full array length. Non-null
     * values are matched with equals.
     */
    public boolean containsValue(Object value) {
        if (value == null) {
            // Null needs the key test because empty and removed slots also hold null values.
            for (int index2 = buckets.length; --index2 >= 0;) {
                if ((buckets[index2].key != null) && (buckets[index2].key != buckets)
                        && (buckets[index2].value == null)) {
                    return true;
                }
            }
        } else {
            for (int index1 = buckets.length; --index1 >= 0;) {
                Object obj1 = buckets[index1].value;
                if ((obj1 != null) && obj1.equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies DictionaryEntry items. The room check uses count, so array.getLength() - index must
     * be at least count.
     */
    public void copyTo(AttributeList array, int index) {
        if (array == null) {
            throw new ArgumentNullException("array", "Array cannot be null");
        }
        if (array.getRank() != 1) {
            throw new ArgumentException(
                    "Only single dimensional arrays are supported for the requested action");
        }
        if (index < 0) {
            throw new ArgumentOutOfRangeException("arrayIndex", "Non-negative number required");
        }
        if ((array.getLength() - index) < count) {
            throw new ArgumentException(
                    "Destination array is not long enough to copy all the items in the collection. Check array index and length");
        }
        copyEntriesTo(array, index);
    }

    /**
     * Builds a table sized for count with the default factor, then copies this table's scaled
     * loadFactor without recomputing threshold. Keys and values are stored by reference. version
     * is set first, so each set_Item below advances the clone's version from that value.
     */
    public Object deepClone() {
        Bucket[] bucketArray1 = buckets;
        Hashtable hashtable1 = new Hashtable(count, comparer);
        hashtable1.version = version;
        hashtable1.loadFactor = loadFactor;
        hashtable1.count = 0;
        int num1 = buckets.length;
        while (num1 > 0) {
            Object obj1;
            num1--;
            if (((obj1 = bucketArray1[num1].key) != null) && (obj1 != bucketArray1)) {
                hashtable1.set_Item(obj1, bucketArray1[num1].value);
            }
        }
        return hashtable1;
    }

    /**
     * Walks slots from last to first, the same order as copyValuesTo, so the i-th key and the i-th
     * value written belong to the same entry.
     */
    void copyKeysTo(AttributeList array, int index) {
        Bucket[] bucketArray = buckets;
        int num1 = bucketArray.length;
        while (--num1 >= 0) {
            Object obj1 = bucketArray[num1].key;
            if ((obj1 != null) && (obj1 != buckets)) {
                array.setValue(obj1, index);
                index++;
            }
        }
    }

    /**
     * Snapshot of the live entries in slot order from last to first, in an array sized from count.
     */
    KeyValuePairs[] toKeyValuePairs() {
        KeyValuePairs[] results = new KeyValuePairs[count];
        Bucket[] bucketArray = buckets;
        int num1 = bucketArray.length;
        int num2 = 0;
        while (--num1 >= 0) {
            Object key = bucketArray[num1].key;
            if ((key != null) && (key != buckets)) {
                results[num2++] = new KeyValuePairs(key, bucketArray[num1].value);
            }
        }
        return results;
    }

    /**
     * Returns a read-only snapshot. Its SimpleEntry objects are separate, so setValue on them does
     * not reach the table, and later table changes do not reach them.
     */
    public java.util.Set entrySet() {
        KeyValuePairs[] pairs = toKeyValuePairs();
        int count = pairs.length;
        java.util.Map.Entry[] entries = new java.util.Map.Entry[count];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new java.util.AbstractMap.SimpleEntry(pairs[i].getKey2(),
                    pairs[i].getValue2());
        }
        return new ReadOnlyItemCollection(AttributeList.wrap(entries));
    }

    /**
     * Returns null both for a missing key and for a key mapped to null. A null key throws
     * ArgumentNullException.
     */
    public Object get(Object key) {
        return get_Item(key);
    }

    protected IGenericEqualityComparer getEqualityComparer() {
        return comparer;
    }

    /**
     * Overridable hash source that insert, lookups and removeItem reach through computeHashes.
     */
    protected int getHash(Object key) {
        if (comparer != null) {
            return comparer.hashCode(key);
        }
        return key.hashCode();
    }

    /**
     * The view is created once and reused, and it reflects later changes to the table.
     */
    public ICollection getKeys() {
        if (cachedKeys == null) {
            cachedKeys = new KeyCollection(this);
        }
        return cachedKeys;
    }

    /**
     * Writes the scaled load factor, version, slot count and parallel Keys and Values arrays.
     * Comparer state takes one of three forms: null Comparer and HashCodeProvider, the two parts
     * of a CompatibleComparer, or a single KeyComparer. onDeserialization reads the same names.
     */
    public void getObjectData(SerializationInfo info, StreamingContext context) {
        if (info == null) {
            throw new ArgumentNullException("info");
        }
        info.addSingle("LoadFactor", loadFactor);
        info.addInt32("Version", version);
        if (comparer == null) {
            info.addValue("Comparer", null,
                    TypeChecks.typeOf(Comparator.class));
            info.addValue("HashCodeProvider", null, TypeChecks.typeOf(IHashCodeProvider.class));
        } else if (comparer instanceof CompatibleComparer) {
            CompatibleComparer ccomp = TypeChecks.cast(comparer, CompatibleComparer.class);
            info.addValue("Comparer", ccomp.getComparator(), TypeChecks.typeOf(Comparator.class));
            info.addValue("HashCodeProvider", ccomp.getHashProvider(), TypeChecks.typeOf(IHashCodeProvider.class));
        } else {
            info.addValue("KeyComparer", comparer, TypeChecks.typeOf(IGenericEqualityComparer.class));
        }
        info.addInt32("HashSize", buckets.length);
        Object[] serArray = new Object[count];
        Object[] values = new Object[count];
        // Both copies walk the slots in the same order, so Keys[i] and Values[i] stay paired.
        copyKeysTo(AttributeList.wrap(serArray), 0);
        copyValuesTo(AttributeList.wrap(values), 0);
        info.addValue("Keys", serArray, TypeChecks.typeOf(Object[].class));
        info.addValue("Values", values, TypeChecks.typeOf(Object[].class));
    }

    public Object getSyncRoot() {
        return syncRoot;
    }

    public ICollection getValues() {
        if (cachedValues == null) {
            cachedValues = new ValueCollection(this);
        }
        return cachedValues;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Unlocked read that tolerates a concurrent writer. Each slot is copied inside a loop that
     * repeats while updating is set or version moved during the copy.
     */
    public Object get_Item(Object key) {
        Bucket bucket1 = new Bucket();
        if (key == null) {
            throw new ArgumentNullException("key", "Key cannot be null");
        }
        // The array reference is read once, so a rehash that swaps buckets during the search does
        // not mix two arrays.
        Bucket[] bucketArray1 = buckets;
        long[] numArray1 = new long[] {0L};
        long[] numArray2 = new long[1];
        long num1 = computeHashes(key, bucketArray1.length, numArray1, numArray2);
        long num2 = numArray1[0];
        long num3 = numArray2[0];
        int index = (int) ((num2 & 0xFFFFFFFFL) % (bucketArray1.length));
        for (int index2 = 0; index2 < bucketArray1.length; index2++) {
            int num4 = 0;
            int num5;
            // Re-read the bucket until no writer changed the table meanwhile.
            do {
                num5 = version;
                bucketArray1[index].copyInto(bucket1);
                // Every eighth attempt calls ThreadHelper.spin before retrying, while a writer
                // finishes.
                if (++num4 % 8 == 0) {
                    ThreadHelper.spin(1);
                }
            }
            while (updating || (num5 != version));
            if (bucket1.key == null) {
                return null;
            }
            if (((bucket1.hash & 0x7FFFFFFF) == (num1 & 0xFFFFFFFFL))
                    && keyEquals(bucket1.key, key)) {
                return bucket1.value;
            }
            index = (int) ((index + (num3 & 0xFFFFFFFFL)) % (bucketArray1.length));
            // Stops once the slot just checked lacks the collision bit, since no insert ever
            // probed past it.
            if (bucket1.hash >= 0) {
                break;
            }
        }
        return null;
    }

    /**
     * Writes the values in slot order from last to first, matching copyKeysTo.
     */
    void copyValuesTo(AttributeList array, int index) {
        Bucket[] bucketArray = buckets;
        int num1 = bucketArray.length;
        while (--num1 >= 0) {
            Object obj1 = bucketArray[num1].key;
            if ((obj1 != null) && (obj1 != buckets)) {
                array.setValue(bucketArray[num1].value, index);
                index++;
            }
        }
    }

    public boolean isEmpty() {
        return (count == 0);
    }

    public boolean isFixedSize() {
        return false;
    }

    public boolean isReadOnly() {
        return false;
    }

    public boolean isSynchronized() {
        return false;
    }

    /**
     * Enumerates entries. hasNext must be called before each next, because hasNext is what
     * advances.
     */
    public IDictionaryEnumerator iterator() {
        return new HashtableEnumerator(this, 3);
    }

    /**
     * A key that is the bucket array is a removed-entry marker and never equals a real key.
     */
    protected boolean keyEquals(Object key1, Object key2) {
        if (ObjectHelper.referenceEquals(buckets, key1)) {
            return false;
        }
        if (comparer != null) {
            return comparer.equals(key1, key2);
        }
        return (key1 != null) && key1.equals(key2);
    }

    /**
     * Copies the keys once into a fixed array, so the returned set does not follow later changes.
     */
    public java.util.Set keySet() {
        final AttributeList keys = AttributeList.wrap(new Object[size()]);
        getKeys().copyTo(keys, 0);
        return new ReadOnlyItemCollection(keys);
    }

    /**
     * Acts only on an instance made by the serialization constructor, whose buckets are still
     * null; on any other instance it does nothing. It reads the entries by name, rebuilds the slot
     * array at the saved HashSize, and reinserts each pair.
     */
    public void onDeserialization(Object sender) {
        if (buckets == null) {
            if (serializationInfo == null) {
                throw new SerializationException(
                        "OnDeserialization method was called while the object was not being deserialized.");
            }
            SerializationEntryIterator enumerator = serializationInfo.getEnumerator();
            Comparator c = null;
            IHashCodeProvider hashCodeProvider = null;
            Object[] objectArray1 = null;
            Object[] objectArray2 = null;
            int newsize = 0;
            while (enumerator.hasNext()) {
                String current = enumerator.nextName();
                // Version is not in serializationFieldNames; it is read directly after all pairs
                // are inserted.
                switch (serializationFieldNames.indexOf(current)) {
                    case 1:
                        newsize = serializationInfo.getInt32("HashSize");
                        break;
                    case 0:
                        loadFactor = serializationInfo.getSingle("LoadFactor");
                        break;
                    case 2:
                        comparer = (IGenericEqualityComparer) serializationInfo.getValue("KeyComparer",
                                TypeChecks.typeOf(IGenericEqualityComparer.class));
                        break;
                    case 3:
                        c = (Comparator) serializationInfo.getValue("Comparer",
                                TypeChecks.typeOf(Comparator.class));
                        break;
                    case 4:
                        hashCodeProvider = (IHashCodeProvider) serializationInfo.getValue(
                                "HashCodeProvider",
                                TypeChecks.typeOf(IHashCodeProvider.class));
                        break;
                    case 5:
                        objectArray1 = (Object[]) serializationInfo.getValue("Keys",
                                TypeChecks.typeOf(Object[].class));
                        break;
                    case 6:
                        objectArray2 = (Object[]) serializationInfo.getValue("Values",
                                TypeChecks.typeOf(Object[].class));
                        break;
                }
            }
            // The saved load factor is already scaled, so it is used as is.
            threshold = (int) (loadFactor * newsize);
            // A KeyComparer entry takes priority over the Comparer and HashCodeProvider pair.
            if ((comparer == null) && ((c != null) || (hashCodeProvider != null))) {
                comparer = new CompatibleComparer(c, hashCodeProvider);
            }
            buckets = createBuckets(newsize);
            if (objectArray1 == null) {
                throw new SerializationException("The Keys for this dictionary are missing");
            }
            if (objectArray2 == null) {
                throw new SerializationException("The Values for this dictionary are missing");
            }
            if (objectArray1.length != objectArray2.length) {
                throw new SerializationException("The keys and values arrays have different sizes");
            }
            for (int index = 0; index < objectArray1.length; index++) {
                if (objectArray1[index] == null) {
                    throw new SerializationException("One of the serialized keys is null");
                }
                // add is true, so keys that compare equal under the restored comparer make
                // deserialization fail. insert may also expand the table as it fills.
                insert(objectArray1[index], objectArray2[index], true);
            }
            // Restored last because each insert above advanced version.
            version = serializationInfo.getInt32("Version");
            serializationInfo = null;
        }
    }

    /**
     * Reads the old value, then replaces it, in two separate calls. Returns null when the key was
     * absent or mapped to null.
     */
    public Object put(Object k, Object v) {
        final Object value = get_Item(k);
        set_Item(k, v);
        return value;
    }

    public void putAll(java.util.Map m) {
        for (Object key : m.keySet()) {
            put(key, m.get(key));
        }
    }

    /**
     * Returns null without error when the key is absent.
     */
    public Object remove(Object k) {
        Object result = get_Item(k);
        removeItem(k);
        return result;
    }

    /**
     * Does nothing for a missing key; a null key throws ArgumentNullException.
     */
    public void removeItem(Object key) {
        Bucket bucket1 = new Bucket();
        if (key == null) {
            throw new ArgumentNullException("key", "Key cannot be null");
        }
        long[] numArray1 = new long[] {0L};
        long[] numArray2 = new long[1];
        long num1 = computeHashes(key, buckets.length, numArray1, numArray2);
        long num2 = numArray1[0];
        long num3 = numArray2[0];
        int index = (int) ((num2 & 0xFFFFFFFFL) % (buckets.length));
        for (int index2 = 0; index2 < buckets.length; index2++) {
            buckets[index].copyInto(bucket1);
            if (((bucket1.hash & 0x7FFFFFFF) == (num1 & 0xFFFFFFFFL))
                    && keyEquals(bucket1.key, key)) {
                updating = true;
                // Keep only the collision bit; a colliding slot stays marked as removed.
                buckets[index].hash = (int) (buckets[index].hash & ~0x7FFFFFFFL);
                // A slot with its collision bit becomes a marker so chains through it stay intact;
                // otherwise it becomes empty. Example: keys A and B start at the same slot and A
                // is stored first. B's insert flagged A's slot, so removing A leaves a marker and
                // B can still be found.
                if (buckets[index].hash != 0) {
                    buckets[index].key = buckets;
                } else {
                    buckets[index].key = null;
                }
                buckets[index].value = null;
                count--;
                incrementVersion();
                updating = false;
                return;
            }
            index = (int) ((index + (num3 & 0xFFFFFFFFL)) % (buckets.length));
            // Same end-of-chain rule as containsKey and get_Item.
            if (bucket1.hash >= 0) {
                return;
            }
        }
    }

    /**
     * Inserts or overwrites, and never throws for an existing key.
     */
    public void set_Item(Object key, Object nvalue) {
        insert(key, nvalue, false);
    }

    public int size() {
        return count;
    }

    /**
     * Snapshot of the values at call time, in slot order from last to first.
     */
    public java.util.Collection values() {
        AttributeList array = AttributeList.wrap(new Object[size()]);
        getValues().copyTo(array, 0);
        return new ReadOnlyItemCollection(array);
    }

    /**
     * java.util.Set over a fixed AttributeList; each mutating Set method here throws
     * NotSupportedException. Membership is decided by AttributeList.contains.
     */
    private class ReadOnlyItemCollection implements java.util.Set {

        private AttributeList items;

        ReadOnlyItemCollection(AttributeList items) {
            this.items = items;
        }

        @Override
        public boolean add(Object e) {
            throw new NotSupportedException("Collection is read only");
        }

        @Override
        public boolean addAll(java.util.Collection c) {
            throw new NotSupportedException("Collection is read only");
        }

        @Override
        public void clear() {
            throw new NotSupportedException("Collection is read only");
        }

        @Override
        public boolean contains(Object o) {
            return items.contains(o);
        }

        /**
         * Returns true for an empty argument.
         */
        @Override
        public boolean containsAll(java.util.Collection c) {
            for (Object value : c) {
                if (!contains(value)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return (items.size() == 0);
        }

        @Override
        public java.util.Iterator iterator() {
            return items.iterator();
        }

        @Override
        public boolean remove(Object o) {
            throw new NotSupportedException("Collection is read only");
        }

        @Override
        public boolean removeAll(java.util.Collection c) {
            throw new NotSupportedException("Collection is read only");
        }

        @Override
        public boolean retainAll(java.util.Collection c) {
            throw new NotSupportedException("Collection is read only");
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public Object[] toArray() {
            Object[] result = new Object[size()];
            AttributeList array = AttributeList.wrap(result);
            items.copyTo(array, 0);
            return result;
        }

        @Override
        public Object[] toArray(Object[] a) {
            // a is used only when it is longer than the collection; otherwise a new array of
            // size() elements is filled and returned.
            if (a.length <= size()) {
                a = new Object[size()];
            }
            items.copyTo(AttributeList.wrap(a), 0);
            return a;
        }
    }

    private static class HashtableDebugView {
    }

    /**
     * Forwards to target. Writes, containsValue, copyTo, deepClone, getKeys and getValues hold
     * target's syncRoot, while get_Item, containsKey, contains, size, isEmpty, iterator and
     * toKeyValuePairs call target without locking. Inherited put and remove reach target through
     * the overridden get_Item, set_Item and removeItem.
     */
    private static class SyncHashtable extends Hashtable {
        protected Hashtable target;

        SyncHashtable(Hashtable t) {
            // super(false) leaves this wrapper's own slot array unset; all data lives in target.
            super(false);
            target = t;
        }

        public void addItem(Object key, Object nvalue) {
            synchronized (target.getSyncRoot()) {
                target.addItem(key, nvalue);
            }
        }

        public void clear() {
            synchronized (target.getSyncRoot()) {
                target.clear();
            }
        }

        public boolean contains(Object key) {
            return target.contains(key);
        }

        public boolean containsKey(Object key) {
            return target.containsKey(key);
        }

        public boolean containsValue(Object key) {
            synchronized (target.getSyncRoot()) {
                return target.containsValue(key);
            }
        }

        public void copyTo(AttributeList array, int arrayIndex) {
            synchronized (target.getSyncRoot()) {
                target.copyTo(array, arrayIndex);
            }
        }

        public Object deepClone() {
            synchronized (target.getSyncRoot()) {
                // The copy is wrapped again, so the clone is also synchronized.
                return Hashtable.sync((Hashtable) target.deepClone());
            }
        }

        @Override
        KeyValuePairs[] toKeyValuePairs() {
            return target.toKeyValuePairs();
        }

        public ICollection getKeys() {
            synchronized (target.getSyncRoot()) {
                return target.getKeys();
            }
        }

        public void getObjectData(SerializationInfo info, StreamingContext context) {
            if (info == null) {
                throw new ArgumentNullException("info");
            }
            // Only the wrapped table is written, under the name ParentTable.
            info.addValue("ParentTable", target, TypeChecks.typeOf(Hashtable.class));
        }

        public Object getSyncRoot() {
            return target.getSyncRoot();
        }

        public ICollection getValues() {
            synchronized (target.getSyncRoot()) {
                return target.getValues();
            }
        }

        public Object get_Item(Object key) {
            return target.get_Item(key);
        }

        public boolean isFixedSize() {
            return target.isFixedSize();
        }

        public boolean isReadOnly() {
            return target.isReadOnly();
        }

        public boolean isSynchronized() {
            return true;
        }

        public IDictionaryEnumerator iterator() {
            return target.iterator();
        }

        public void onDeserialization(Object sender) {
        }

        public void removeItem(Object key) {
            synchronized (target.getSyncRoot()) {
                target.removeItem(key);
            }
        }

        public void set_Item(Object key, Object nvalue) {
            synchronized (target.getSyncRoot()) {
                target.set_Item(key, nvalue);
            }
        }

        public int size() {
            return target.size();
        }

        public boolean isEmpty() {
            return target.isEmpty();
        }
    }

    /**
     * Live view of the values. copyTo checks the destination against the table's current size,
     * then copies in slot order from last to first.
     */
    private static class ValueCollection implements ICollection, IEnumerable {
        private Hashtable table;

        ValueCollection(Hashtable table) {
            this.table = table;
        }

        public void copyTo(AttributeList array, int index) {
            if (array == null) {
                throw new ArgumentNullException("array", "Array cannot be null");
            }
            if (array.getRank() != 1) {
                throw new ArgumentException(
                        "Only single dimensional arrays are supported for the requested action");
            }
            if (index < 0) {
                throw new ArgumentOutOfRangeException("arrayIndex", "Non-negative number required");
            }
            if ((array.getLength() - index) < table.size()) {
                throw new ArgumentException(
                        "Destination array is not long enough to copy all the items in the collection. Check array index and length");
            }
            table.copyValuesTo(array, index);
        }

        public Object getSyncRoot() {
            return table.getSyncRoot();
        }

        public boolean isSynchronized() {
            return table.isSynchronized();
        }

        /**
         * Mode 2 makes next return values.
         */
        public IEnumerator iterator() {
            return new HashtableEnumerator(table, 2);
        }

        public int size() {
            return table.size();
        }
    }

    /**
     * Live view of the keys, with the same checks and slot order as ValueCollection.
     */
    private static class KeyCollection implements ICollection, IEnumerable {
        private Hashtable table;

        KeyCollection(Hashtable table) {
            this.table = table;
        }

        public void copyTo(AttributeList array, int index) {
            if (array == null) {
                throw new ArgumentNullException("array", "Array cannot be null");
            }
            if (array.getRank() != 1) {
                throw new ArgumentException(
                        "Only single dimensional arrays are supported for the requested action");
            }
            if (index < 0) {
                throw new ArgumentOutOfRangeException("arrayIndex", "Non-negative number required");
            }
            if ((array.getLength() - index) < table.size()) {
                throw new ArgumentException(
                        "Destination array is not long enough to copy all the items in the collection. Check array index and length");
            }
            table.copyKeysTo(array, index);
        }

        public Object getSyncRoot() {
            return table.getSyncRoot();
        }

        public boolean isSynchronized() {
            return table.isSynchronized();
        }

        public IEnumerator iterator() {
            // Mode 1 makes next return keys.
            return new HashtableEnumerator(table, 1);
        }

        public int size() {
            return table.size();
        }
    }

    /**
     * Walks slots from the last index down to 0. hasNext moves to the next live entry and stores
     * its key and value; next only returns that stored item. Calling hasNext twice therefore skips
     * an entry. Any change to the table after creation makes hasNext and reset throw.
     */
    private static class HashtableEnumerator implements IDictionaryEnumerator, IEnumerator {
        private Object currentKey;
        private Object currentValue;
        private Hashtable table;
        private int index;
        /**
         * Table version captured at creation.
         */
        private int expectedVersion;
        /**
         * True only while the last hasNext call found an entry.
         */
        private boolean valid;
        // 1 = keys, 2 = values, otherwise entries
        private int mode;

        HashtableEnumerator(Hashtable table, int mode) {
            this.table = table;
            index = table.buckets.length;
            expectedVersion = table.version;
            valid = false;
            this.mode = mode;
        }

        public DictionaryEntry getEntry() {
            if (!valid) {
                throw new InvalidOperationException(
                        "Enumeration has either not started or has already finished");
            }
            return new DictionaryEntry(currentKey, currentValue);
        }

        public Object getKey() {
            if (!valid) {
                throw new InvalidOperationException("Enumeration has not started. Call HasNext");
            }
            return currentKey;
        }

        public Object getValue() {
            if (!valid) {
                throw new InvalidOperationException(
                        "Enumeration has either not started or has already finished");
            }
            return currentValue;
        }

        public boolean hasNext() {
            if (expectedVersion != table.version) {
                throw new InvalidOperationException(
                        "Collection was modified; enumeration operation may not execute");
            }
            boolean result;
            while (index > 0) {
                index--;
                // Reads table.buckets at every step. A rehash also changes version, which the
                // check above catches on the next call.
                Object key = table.buckets[index].key;
                if ((key != null) && (key != table.buckets)) {
                    currentKey = key;
                    currentValue = table.buckets[index].value;
                    result = true;
                    valid = result;
                    return result;
                }
            }
            result = false;
            valid = result;
            return result;
        }

        public Object next() {
            if (!valid) {
                throw new InvalidOperationException(
                        "Enumeration has either not started or has already finished");
            }
            if (mode == 1) {
                return currentKey;
            }
            if (mode == 2) {
                return currentValue;
            }
            // Mode 3, used by Hashtable.iterator, and any other mode return a new DictionaryEntry.
            return new DictionaryEntry(currentKey, currentValue);
        }

        public void remove() {
            throw new NotSupportedException();
        }

        /**
         * Restarts from the end of the array but keeps expectedVersion, so a table changed since
         * creation still throws.
         */
        public void reset() {
            if (expectedVersion != table.version) {
                throw new InvalidOperationException(
                        "Collection was modified; enumeration operation may not execute");
            }
            valid = false;
            index = table.buckets.length;
            currentKey = null;
            currentValue = null;
        }
    }

    /**
     * Fixed key/value holder filled by toKeyValuePairs and read by entrySet.
     */
    private static class KeyValuePairs {
        private Object value;
        private Object key;

        public KeyValuePairs(Object key, Object value) {
            this.value = value;
            this.key = key;
        }

        public Object getKey2() {
            return key;
        }

        public Object getValue2() {
            return value;
        }
    }

    /**
     * One slot: key, value and an int hash whose low 31 bits hold the key's hash. Its sign bit is
     * the collision flag, set when another key's probe passed this slot.
     */
    private static class Bucket extends CloneableBase {
        public Object key;
        public int hash;
        public Object value;

        public Bucket() {
        }

        private boolean equalsBucket(Bucket other) {
            return ObjectHelper.objectEquals(other.key, key) &&
                    ObjectHelper.objectEquals(other.value, value) &&
                    other.hash == hash;
        }

        @Override
        public Object Clone() {
            return copy();
        }

        @Override
        public void CloneTo(Object target) {
            copyInto((Bucket) target);
        }

        @Override
        public Object clone() {
            return copy();
        }

        /**
         * Copies all three fields, so readers test a stable snapshot while writers change the live
         * slot.
         */
        public Bucket copy() {
            Bucket bucket = new Bucket();
            copyInto(bucket);
            return bucket;
        }

        public void copyInto(Bucket bucket) {
            bucket.key = key;
            bucket.value = value;
            bucket.hash = hash;
        }

        public boolean equals(Object obj) {
            assert (obj != null);
            if (ObjectHelper.referenceEquals(null, obj)) {
                return false;
            }
            if (ObjectHelper.referenceEquals(this, obj)) {
                return true;
            }
            if (!(obj instanceof Bucket)) {
                return false;
            }

            return equalsBucket((Bucket) obj);
        }

        /**
         * Combines key, value and hash, the same fields equals compares, so equal buckets hash
         * alike.
         */
        public int hashCode() {
            int result = (key != null ? key.hashCode() : 0);
            result = 31 * result + (value != null ? value.hashCode() : 0);
            result = 31 * result + hash;
            return result;
        }
    }

    /**
     * Adapts a Comparator and IHashCodeProvider pair to IGenericEqualityComparer. Keys are equal
     * when compareObjects returns 0, and hashing uses the provider when one is set.
     */
    private static class CompatibleComparer implements IGenericEqualityComparer {
        private Comparator comparator;
        private IHashCodeProvider hashProvider;

        CompatibleComparer(Comparator comparer, IHashCodeProvider hashProvider) {
            comparator = comparer;
            this.hashProvider = hashProvider;
        }

        /**
         * The same reference gives 0, and null orders first. Without a Comparator, obj1 must be
         * usable as Comparable.
         */
        public int compareObjects(Object obj1, Object obj2) {
            if (obj1 == obj2) {
                return 0;
            }
            if (obj1 == null) {
                return -1;
            }
            if (obj2 == null) {
                return 1;
            }
            if (comparator != null) {
                int compareResult = comparator.compare(obj1, obj2);
                return compareResult;
            }

            Comparable comparable = TypeChecks.cast(obj1, Comparable.class);
            // A null result from the cast is reported as ArgumentException.
            if (comparable == null) {
                throw new ArgumentException("At least one object must implement java.lang.Comparable");
            }
            return comparable.compareTo(obj2);
        }

        Comparator getComparator() {
            return comparator;
        }

        public boolean equals(Object x, Object y) {
            return equalsT(x, y);
        }

        public boolean equalsT(Object x, Object y) {
            return compareObjects(x, y) == 0;
        }

        public int hashCode(Object obj) {
            return hashCodeT(obj);
        }

        /**
         * Null throws before the provider is consulted. Hashtable's lookups and inserts reject
         * null keys before hashing, so they never reach this.
         */
        public int hashCodeT(Object obj) {
            if (obj == null) {
                throw new ArgumentNullException("obj");
            }
            if (hashProvider != null) {
                return hashProvider.hashCode(obj);
            }
            return obj.hashCode();
        }

        IHashCodeProvider getHashProvider() {
            return hashProvider;
        }
    }

}
