/*
 * Stores font name strings by name ID and language ID and answers lookups with language fallbacks.
 * Only IDs 1, 2, 4 and 6 are kept, each in its own dictionary keyed by language. setName fills the
 * dictionaries. getName and getRequiredName prefer language 1033, while findName needs an exact
 * language match. getNameRecords pairs each full-name entry with a family name.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.io.StringChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class NameTable
{
    /**
     * One map for each kept name ID, each mapping a language ID to the string.
     */
    private final Dictionary<Integer, String> familyNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> subfamilyNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> fullNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> postScriptNames = new Dictionary<Integer, String>();

    /**
     * Returns whichever value the dictionary's iteration yields first, or null when it is empty.
     */
    private static String firstValue(Dictionary<Integer, String> table)
    {
        Iterator<String> enumerator = table.getValues().iterator();
        try
        {
            if (!enumerator.hasNext())
            {
                return null;
            }

            return enumerator.next();
        }
        finally
        {
            if (TypeChecks.isInstance(enumerator, IDisposable.class))
                ((IDisposable) (enumerator)).dispose();
        }
    }

    /**
     * Any ID other than these four yields null, which makes setName drop the value and the getters
     * return null.
     */
    private Dictionary<Integer, String> getNameTable(int id)
    {
        switch (id)
        {
            case 1:
                return familyNames;
            case 2:
                return subfamilyNames;
            case 4:
                return fullNames;
            case 6:
                return postScriptNames;
            default:
                return null;
        }
    }

    /**
     * Same lookup as getName, but throws InvalidOperationException instead of returning null.
     */
    public final String getRequiredName(int id)
    {
        String name = getName(id);
        if (name == null)
        {
            throw new InvalidOperationException("Requested a name string that is not present in the font.");
        }

        return name;
    }

    /**
     * Exact language match only, with no fallback to 1033 or to the first value; null for unknown
     * IDs, empty tables, or a missing language.
     */
    public final String findName(int id, int languageId)
    {
        Dictionary<Integer, String> existing = getNameTable(id);
        if (existing == null)
        {
            return null;
        }

        if (existing.size() <= 0)
        {
            return null;
        }

        final String[] tempVar = new String[1];
        existing.tryGetValue(languageId, tempVar);
        return tempVar[0];
    }

    /**
     * Null or empty values are ignored, and a second value for the same ID and language replaces
     * the first.
     */
    public final void setName(int id, int languageId, String value)
    {
        if (!StringChecks.isNonEmpty(value))
        {
            return;
        }

        Dictionary<Integer, String> nameTable = getNameTable(id);
        if (nameTable != null)
        {
            nameTable.set_Item(languageId, value);
        }
    }

    /**
     * Returns null unless both the full-name and family tables have entries. Each full-name entry
     * yields one record, paired with the family name of the same language, else language 1033,
     * else the first family name. For example, full names in languages 1033 and 1036 with only a
     * 1033 family name both get that family name.
     */
    public final FontNameRecord[] getNameRecords()
    {
        Dictionary<Integer, String> summaryTable = getNameTable(4); // Full name
        Dictionary<Integer, String> familyNameTable = getNameTable(1); // Family name
        if (summaryTable.size() == 0 || familyNameTable.size() == 0)
        {
            return null;
        }


        // Sized to the full-name table, so the loop below fills every slot.
        FontNameRecord[] result = new FontNameRecord[summaryTable.size()];
        int index = 0;

        Iterator<KeyValuePair<Integer, String>> enumerator = summaryTable.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                KeyValuePair<Integer, String> current = enumerator.next();
                final String[] tempVar = new String[1];
                boolean tempVar2 = !familyNameTable.tryGetValue(current.getKey(), tempVar);
                String familyName = tempVar[0];
                if (tempVar2)
                {
                    final String[] tempVar3 = new String[1];
                    boolean tempVar4 = !familyNameTable.tryGetValue(1033, tempVar3); // Fall back to language id 1033
                    familyName = tempVar3[0];
                    if (tempVar4)
                    {
                        familyName = firstValue(familyNameTable);
                    }
                }

                final int tempVar5 = index++;
                result[tempVar5] = new FontNameRecord(familyName, current.getValue());
            }
        }
        finally
        {
            if (TypeChecks.isInstance(enumerator, IDisposable.class))
                ((IDisposable) (enumerator)).dispose();
        }

        return result;
    }

    /**
     * Returns every value for the ID in iteration order: null for an unknown ID and an empty array
     * when none were set.
     */
    public final String[] getAllNames(int id)
    {
        Dictionary<Integer, String> existing = getNameTable(id);
        if (existing == null)
        {
            return null;
        }

        String[] result = new String[existing.size()];
        int index = 0;

        Iterator<String> enumerator = existing.getValues().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                final int tempVar = index++;
                result[tempVar] = enumerator.next();
            }
        }
        finally
        {
            if (TypeChecks.isInstance(enumerator, IDisposable.class))
                ((IDisposable) (enumerator)).dispose();
        }

        return result;
    }

    /**
     * Prefers language 1033, then the first value; null for unknown IDs or empty tables.
     */
    public final String getName(int id)
    {
        Dictionary<Integer, String> nameTable = getNameTable(id);
        if (nameTable == null)
        {
            return null;
        }

        if (nameTable.size() <= 0)
        {
            return null;
        }

        final String[] tempVar = new String[1];
        boolean tempVar2 = !nameTable.tryGetValue(1033, tempVar); // Fall back to language id 1033
        String name = tempVar[0];
        if (tempVar2)
        {
            return firstValue(nameTable);
        }

        return name;
    }
}
