/*
 * Orders strings ignoring case, with nulls first. Both strings are scanned in step. Pure ASCII
 * pairs fold a–z to upper case, and other pairs are compared after upper- then lower-casing. If
 * one string is a prefix of the other, the length difference decides the order.
 */
package com.aspose.slides.internal.utils;

import com.aspose.slides.internal.invariant.CharCase;
import com.aspose.slides.ms.System.StringExtension;

import java.util.Comparator;

public class IgnoreCaseComparer implements Comparator<String>
{
	public static final Comparator<String> INSTANCE = new IgnoreCaseComparer();

	private IgnoreCaseComparer()
	{
	}

	public final int compareIgnoreCase(String strA, String strB)
	{
		// A null string sorts before any non-null one.
		if (StringExtension.areEqual(strA, strB))
		{
			return 0;
		}
		else if(strA == null)
		{
			return -1;
		}
		else if(strB == null)
		{
			return 1;
		}

		int lengthA = strA.length();
		int lengthB = strB.length();
		int indexA = 0;
		int indexB = 0;

		while (indexA < lengthA && indexB < lengthB)
		{
			int charA = strA.charAt(indexA);
			int charB = strB.charAt(indexB);

			// The OR of the two codes is at most 0x7F only when both characters are ASCII.
			if ((charA|charB)<=0x7F)
			{
				//ASCII: fold lower-case letters to upper case

				charA = (charA >= 0x61 && charA <= 0x7a) ? (charA ^ 0x20) : charA;
				// XOR with 0x20 clears the lower-case bit, e.g. 'a' 0x61 becomes 'A' 0x41.
				charB = (charB >= 0x61 && charB <= 0x7a) ? (charB ^ 0x20) : charB;

				if (charA != charB)
				{
					// Returns the folded difference; "a" against "B" gives 0x41-0x42 = -1.
					return (charA - charB);
				}
			}
			else
			{
				if (charA != charB)
				{
					// Characters equal after upper-casing, or after lower-casing those results,
					// count as a match.
					charA = CharCase.toUpper((char)charA);
					charB = CharCase.toUpper((char)charB);

					if (charA != charB)
					{
						charA = CharCase.toLower((char)charA);
						charB = CharCase.toLower((char)charB);

						if (charA != charB)
						{
							return (charA - charB);
						}
					}
				}
			}

			indexA++;
			indexB++;
		}

		// Reached only when the common prefix matches; "ab" against "ABC" gives -1.
		return lengthA-lengthB; 
	}

	@Override
	public int compare(String strA, String strB)
	{
		return compareIgnoreCase(strA, strB);
	}
}
