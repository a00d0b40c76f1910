/*
 * Dictionary operand keyed by PdfName. Typed getters go through getValueOrNull, which unwraps a
 * ResourceValue to its value and treats the null sentinel as absent, and they return a default
 * when the value is missing or of another type; getRaw, tryGetRaw and getByName return the stored
 * operand unchanged. setItem and the helpers built on it add only keys not yet present and remove
 * a key when given null, while addEntry and putByName call the dictionary's add directly.
 */
package com.aspose.slides.internal.pdfname;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

import java.util.Iterator;

public class VariantMap extends Operand {
	/**
	 * Exposed as-is by getEntryMap, so changes made through that dictionary affect this map.
	 */
	private final Dictionary<PdfName, Operand> entries;

	public VariantMap() {
		entries = new Dictionary<PdfName, Operand>();
	}

	public VariantMap(VariantMap other) {
		// Starts from a new dictionary filled with the other map's entries; StreamBackedMap builds
		// on this to take over a stream's entries.
		entries = new Dictionary<PdfName, Operand>(other.entries);
	}

	public static <TValue extends PdfObject> VariantMap fromDictionary(IGenericDictionary<String, TValue> dictionary) {
		VariantMap result = new VariantMap();

		Iterator iterator = dictionary.iterator();
		try {
			while (iterator.hasNext()) {
				KeyValuePair kv = (KeyValuePair)iterator.next();
				// Values pass through setItem, so a value whose toOperand is null leaves that key
				// out.
				result.setItem(PdfName.forName((String)kv.getKey()), ((PdfObject)kv.getValue()).toOperand());
			}
		} finally {
			if (TypeChecks.isOfType(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}

		return result;
	}

	public final VariantMap getMap(PdfName key) {
		Operand obj = getValueOrNull(key);
		if (TypeChecks.isInstance(obj, VariantMap.class)) {
			return (VariantMap)obj;
		}

		return null;
	}

	public final VariantList getList(PdfName key) {
		Operand obj = getValueOrNull(key);
		if (TypeChecks.isInstance(obj, VariantList.class)) {
			return (VariantList)obj;
		}

		return null;
	}

	public final int getInt(PdfName key) {
		// -1 is the result when the key is missing or its value is not numeric.
		return getIntOr(key, -1);
	}

	public final float getFloatOr(PdfName key, float fdefaultVal) {
		Operand obj = getValueOrNull(key);

		return TypeChecks.isInstance(obj, NumericVariant.class)
				? ((NumericVariant)obj).toFloat() : fdefaultVal;
	}

	public final int getIntOr(PdfName key, int defaultVal) {
		return getIntOrFallback(key, null, defaultVal);
	}

	public final int getIntOrFallback(PdfName key1, PdfName key2, int int32_) {
		// key2 is consulted only when key1 yields null, e.g. key1 absent or holding the null
		// sentinel; a present key1 of another type still blocks key2 and returns int32_.
		Operand obj = lookup(key1, key2);
		return obj != null && TypeChecks.isInstance(obj, NumericVariant.class)
				? ((NumericVariant)obj).toInt() : int32_;
	}

	public final IGenericEnumerable<PdfName> keys() {
		return entries.getKeys();
	}

	public final Operand lookup(PdfName key1, PdfName key2) {
		Operand obj = getValueOrNull(key1);

		if (obj == null && key2 != null) {
			obj = getValueOrNull(key2);
		}

		return obj;
	}

	public final void addEntry(PdfName key, Operand val) {
		// No presence check happens here, unlike setItem.
		entries.addItem(key, val);
	}

	public final void putObject(PdfName key, PdfObject val) {
		setItem(key, val != null ? val.toOperand() : null);
	}

	public final void putString(PdfName key, String val) {
		setItem(key, val != null ? PdfName.forName(val) : null);
	}

	public final void mergeFrom(VariantMap other) {
		if (other == null)
			return;

		Iterator iterator = other.entries.iterator();
		try {
			while (iterator.hasNext()) {
				KeyValuePair kv = (KeyValuePair)iterator.next();
				// Only missing keys are copied, and values are added as stored, so null values and
				// ResourceValue wrappers carry over while existing entries are kept.
				if (!entries.containsKey((PdfName)kv.getKey()))
					entries.addItem((PdfName)kv.getKey(), (Operand)kv.getValue());
			}
		} finally {
			if (TypeChecks.isOfType(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}
	}

	public final void putByName(String key, Operand val) {
		PdfName k = PdfName.forName(key);
		entries.addItem(k, val);
	}

	public final boolean containsKey(PdfName key) {
		return entries.containsKey(key);
	}

	public final boolean getBoolOr(PdfName key1, PdfName key2, boolean bdefaultVal) {
		Operand obj = lookup(key1, key2);

		return obj != null && TypeChecks.isInstance(obj, BooleanVariant.class)
				? ((BooleanVariant)obj).getValue() : bdefaultVal;
	}

	public final boolean getBool(PdfName key, boolean defaultVal) {
		return getBoolOr(key, null, defaultVal);
	}

	public final boolean containsName(String key) {
		PdfName k = PdfName.forName(key);
		return entries.containsKey(k);
	}

	public final NumericVariant getNumber(PdfName key) {
		Operand obj = getValueOrNull(key);
		return obj != null && TypeChecks.isInstance(obj, NumericVariant.class)
				? (NumericVariant)obj : null;
	}

	public final Operand getRaw(PdfName key) {
		if (containsKey(key)) {
			return entries.get_Item(key);
		}

		return null;
	}

	public final float getFloat(PdfName key) {
		return getFloatOr(key, -1f);
	}

	public final Dictionary<PdfName, Operand> getEntryMap() {
		return entries;
	}

	public final Operand getByName(String key) {
		if (containsName(key)) {
			PdfName k = PdfName.forName(key);
			return entries.get_Item(k);
		}

		return null;
	}

	public final void remove(PdfName key) {
		entries.removeItemByKey(key);
	}

	public final void setItem(PdfName key, Operand val) {
		// Existing keys are never overwritten: setItem on a present key with a non-null value does
		// nothing, so replacing a value needs remove first.
		if (val == null) {
			remove(key);
		} else if (!entries.containsKey(key)) {
			entries.addItem(key, val);
		}
	}

	public final void mergeMissing(VariantMap other) {
		Iterator iterator = other.getEntryMap().iterator();
		try {
			while (iterator.hasNext()) {
				KeyValuePair kv = (KeyValuePair)iterator.next();
				// Because setItem treats null as removal, a null value in other removes the same
				// key here; this check keeps this map's placeholder entry from being dropped that
				// way.
				if (PdfName.placeholderName().equals(kv.getKey()) && entries.containsKey(PdfName.placeholderName()))
					continue;
				setItem((PdfName)kv.getKey(), (Operand)kv.getValue());
			}
		} finally {
			if (TypeChecks.isOfType(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}
	}

	public final String getString(PdfName key) {
		Operand obj = getValueOrNull(key);
		if (obj != null) {
			// if the value is a name, get the name as a value
			if (TypeChecks.isInstance(obj, PdfName.class)) {
				return ((PdfName)obj).getName();
			} else if (TypeChecks.isInstance(obj, StringOperand.class)) {
				// Otherwise, return the value of the string operand
				return ((StringOperand)obj).getValue();
			}
		}

		return null;
	}

	/**
	 * Same result as getRaw, but with one dictionary lookup instead of a containment check and a
	 * second lookup.
	 */
	public Operand tryGetRaw(PdfName key)
	{
		Operand[] item = { null };
		if (entries.tryGetValue(key, item))
			return item[0];

		return null;
	}

	public final PdfName getRef(PdfName key) {
		Operand obj = getValueOrNull(key);

		// Only names match; a string operand under this key gives null, unlike getString.
		return obj != null && TypeChecks.isInstance(obj, PdfName.class)
				? TypeChecks.cast(obj, PdfName.class) : null;
	}

	@Override
	public String toString()
	{
		MessageBuilder sb = new MessageBuilder();
		Iterator iterator = entries.iterator();
		try
		{
			while (iterator.hasNext())
			{
				KeyValuePair entry = (KeyValuePair)iterator.next();
				// Each entry adds "key value ", so the result reads like "<< k1 v1 k2 v2 >>".
				sb.append(StringExtensions.format("{0} {1} ", entry.getKey(), entry.getValue()));
			}
		}
		finally
		{
			if (TypeChecks.isOfType(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		return StringExtensions.format("<< {0}>>", sb);
	}

	public Operand getValueOrNull(PdfName key) {
		Operand obj = null;
		if (entries.containsKey(key)) {
			obj = entries.get_Item(key);
			if (TypeChecks.isInstance(obj, ResourceValue.class))
				obj = ((ResourceValue)obj).getValue();

			// The sentinel is matched by reference here, while VariantList.getValue uses equals.
			if (obj == Operand.nullSentinel())
				obj = null;
		}
		return obj;
	}

}
