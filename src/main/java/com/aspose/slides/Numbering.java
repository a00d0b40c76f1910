/*
 * Turns a list item's position into label text for many numbering schemes: letters, Roman
 * numerals, culture-formatted digits, Chinese digits, circled digits and Hebrew letters. Each
 * scheme is wrapped in a Method object whose invoke returns the text, and the static
 * numberingMethods array collects these wrappers. The separate numberFormats array holds label
 * patterns in which {0} takes the number text. Several array entries share one routine, and four
 * routines simply fall back to arabicNumbering through the arabicNumberingMethod singleton. Method
 * also offers a beginInvoke/endInvoke pair that runs invoke through AsyncDispatcher and stores the
 * result on the Method instance.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.async.AsyncDispatcher;
import com.aspose.slides.internal.async.AsyncOperation;
import com.aspose.slides.internal.conversion.TypeCaster;
import com.aspose.slides.internal.culture.CultureProvider;
import com.aspose.slides.internal.text.TextBuilder;
import com.aspose.slides.ms.System.AsyncCallback;
import com.aspose.slides.ms.System.CharConverter;
import com.aspose.slides.ms.System.IAsyncResult;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.ResultBase;
import com.aspose.slides.ms.System.StringHelper;

class Numbering
{

	/**
	 * Single shared wrapper around arabicNumbering, handed out by getArabicNumbering; the fallback
	 * routines further down call through this object rather than calling arabicNumbering directly,
	 * so both paths give identical text.
	 */
	private static final Method arabicNumberingMethod        = new Method() {
		                                                           // Each wrapper reports a fixed identifier string for
		                                                           // the routine it wraps, and wrappers around the same
		                                                           // routine report the same identifier, so the
		                                                           // identifier does not tell two array entries apart.
		                                                           public String getDelegateId()
		                                                           {
			                                                           return "Aspose.Slides.TextLayoutParts.Numbering.ArabicNumbering(int)";
		                                                           }

		                                                           // Delegates straight to arabicNumbering, so the text
		                                                           // follows the culture current when invoke runs, not
		                                                           // when this wrapper was created.
		                                                           public String invoke(int number)
		                                                           {
			                                                           return Numbering.arabicNumbering(number);
		                                                           }
	                                                           };

	
	/**
	 * simpChinNumbering looks up positions 0 to 9 by decimal digit value and uses position 10
	 * after a tens digit or alone for 10 to 19, so the order and length of this array must stay as
	 * they are for those lookups to stay in range.
	 */
	private static final char[] chineseDigits = {'\u25CB','\u4E00','\u4E8C','\u4E09','\u56DB','\u4E94','\u516D','\u4E03','\u516B','\u4E5D','\u5341'};

	/**
	 * Formats to be used with the list label; {0} stands for the number.
	 */
	private static final String[]            numberFormats                   = {
			"{0}.",
			"{0}.",
			"{0})",
			"{0}.",
			"({0})",
			"{0})",
			"{0}.",
			"{0}.",
			"({0})",
			"{0})",
			"({0})",
			"{0})",
			"({0})",
			"{0}",
			"({0})",
			"{0})",
			"{0}",
			"{0}.",
			"{0}",
			"{0}",
			"{0}",
			"{0}",
			"{0}.",
			"{0}-",
			"{0}-",
			"{0}-",
			"{0}",
			"{0}.",
			"{0}",
			"{0}.",
			"{0}.",
			"{0})",
			"({0})",
			"{0}.",
			"{0})",
			"({0})",
			"{0}.",
			"{0}."
																};

	/**
	 * Numbering methods, one per numbering scheme.
	 */
	private static final Method[] numberingMethods =          {new Method() {
			                                                                                      // Several entries in this array wrap the same
			                                                                                      // routine, so different positions can yield
			                                                                                      // identical text; an entry is identified only by its
			                                                                                      // position, and inserting or removing one shifts
			                                                                                      // every later entry.
			                                                                                      public String getDelegateId()
			                                                                                      {
				                                                                                      return "Aspose.Slides.TextLayoutParts.Numbering.AlphaLCNumbering(int)";
			                                                                                      }

			                                                                                      // Lowercase letters: 1 gives "a", 26 gives "z" and
			                                                                                      // 27 gives "aa".
			                                                                                      public String invoke(int number)
			                                                                                      {
				                                                                                      return Numbering.alphaLowerNumbering(number);
			                                                                                      }
		                                                                                      },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.AlphaUCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.alphaUpperNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.ArabicNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.arabicNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.ArabicNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.arabicNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.RomanLCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.romanLowerNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.RomanLCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.romanLowerNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.RomanLCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.romanLowerNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.RomanUCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.romanUpperNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.AlphaLCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.alphaLowerNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.AlphaLCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.alphaLowerNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.AlphaUCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.alphaUpperNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.AlphaUCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.alphaUpperNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.ArabicNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.arabicNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.ArabicNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.arabicNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.RomanUCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.romanUpperNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.RomanUCNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.romanUpperNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.SimpChinNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.simpChinNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.SimpChinNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.simpChinNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          // From this entry on, each entry wraps a different
		                                                          // routine, though four of those routines only fall
		                                                          // back to culture-formatted arabic digits.
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.CircleNumberDbPlainNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.circleNumberDbPlainNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.CircleNumberWdBlackNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.circleNumberWdBlackNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.CircleNumberWdWhiteNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.circleNumberWdWhiteNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          // This entry and the next three give the same text
		                                                          // as the arabic entries, because their routines
		                                                          // delegate to the shared arabic wrapper.
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.TradChinPlainNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.tradChinPlainNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.TradChinPeriodNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.tradChinPeriodNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.ArabicAlphaDashNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.arabicAlphaDashNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.ArabicAbjadDashNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.arabicAbjadDashNumbering(number);
		                                                          }
	                                                          },
	                                                          new Method() {
		                                                          public String getDelegateId()
		                                                          {
			                                                          return "Aspose.Slides.TextLayoutParts.Numbering.HebrewNumbering(int)";
		                                                          }

		                                                          public String invoke(int number)
		                                                          {
			                                                          return Numbering.hebrewNumbering(number);
		                                                          }
	                                                          }                };

	/**
	 * Returns the lowercase letter for the given number, repeated once more
	 * for each full pass through the alphabet.
	 * 
	 * @param number
	 *            Number to represent
	 * @return String representation of the number.
	 */
	private static String alphaLowerNumbering(int number)
	{
		// Shifts to zero-based so that 1 maps to 'a'; the remainder then picks the letter, and the
		// quotient plus one sets how often it repeats. For 28: 27 % 26 = 1 gives 'b', and 27 / 26
		// + 1 = 2 gives "bb".
		number--;
		return StringHelper.repeatChar((char)((number % 26) + 'a'), (number / 26) + 1);
	}

	/**
	 * Returns the uppercase letter for the given number, repeated once more
	 * for each full pass through the alphabet.
	 * 
	 * @param number
	 *            Number to represent
	 * @return String representation of the number.
	 */
	private static String alphaUpperNumbering(int number)
	{
		// Same arithmetic as the lowercase version with 'A' as the base; for 53: 52 % 26 = 0 gives
		// 'A', and 52 / 26 + 1 = 3 gives "AAA".
		number--;
		return StringHelper.repeatChar((char)((number % 26) + 'A'), (number / 26) + 1);
	}

	/**
	 * Returns arabic number formatted with the current culture.
	 * 
	 * @param number
	 *            Number to represent
	 * @return String representation of the number.
	 */
	private static String arabicNumbering(int number)
	{
		// The result depends on the culture current at call time, so the same number can be
		// written differently when the current culture changes between calls.
		return NumberFormatter.formatInt(number, CultureProvider.getCurrentCulture());
	}

	/**
	 * Returns lowercase roman representation of the given number.
	 * 
	 * @param romanNumber
	 *            Number to represent
	 * @return String representation of the number.
	 */
	private static String romanLowerNumbering(int romanNumber)
	{
		// Zero passes this check and yields an empty string because no threshold below is reached;
		// only negative input is rejected.
		if (romanNumber < 0)
			throw new ArgumentException("Roman numbering for a negative number called");

		TextBuilder result = new TextBuilder();

		// Thousands are written by repetition with no upper limit, so 4000 gives "mmmm"; the
		// modulo leaves a remainder below 1000 for the later steps.
		if (romanNumber >= 1000)
		{
			result.appendRepeated('m', romanNumber / 1000);
			romanNumber = romanNumber % 1000;
		}

		// Each threshold is tested once, in descending order, after the modulo of its tier. For
		// 1994: 'm' leaves 994, "cm" leaves 94, the d, cd and c steps are skipped, "xc" leaves 4
		// and "iv" leaves 0, giving "mcmxciv".
		if (romanNumber >= 900)
		{
			result.append("cm");
			romanNumber -= 900;
		}

		// After "cm" the value is below 100, so this step and the cd step can fire only when the
		// 900 step did not; for 800, 'd' leaves 300, which the hundreds tier writes as "ccc",
		// giving "dccc".
		if (romanNumber >= 500)
		{
			result.appendChar('d');
			romanNumber -= 500;
		}

		if (romanNumber >= 400)
		{
			result.append("cd");
			romanNumber -= 400;
		}

		// Here at most 399 remains, so this writes one to three 'c', and the modulo passes only
		// the tens and units on.
		if (romanNumber >= 100)
		{
			result.appendRepeated('c', romanNumber / 100);
			romanNumber = romanNumber % 100;
		}

		if (romanNumber >= 90)
		{
			result.append("xc");
			romanNumber -= 90;
		}

		if (romanNumber >= 50)
		{
			result.appendChar('l');
			romanNumber -= 50;
		}

		if (romanNumber >= 40)
		{
			result.append("xl");
			romanNumber -= 40;
		}

		// The tens tier mirrors the hundreds: for 38, three 'x' leave 8, which becomes 'v' and
		// then "iii", giving "xxxviii".
		if (romanNumber >= 10)
		{
			result.appendRepeated('x', romanNumber / 10);
			romanNumber = romanNumber % 10;
		}

		if (romanNumber >= 9)
		{
			result.append("ix");
			romanNumber -= 9;
		}

		if (romanNumber >= 5)
		{
			result.appendChar('v');
			romanNumber -= 5;
		}

		if (romanNumber >= 4)
		{
			result.append("iv");
			romanNumber -= 4;
		}

		// Whatever remains here is 1 to 3, written as that many 'i'.
		if (romanNumber >= 1)
		{
			result.appendRepeated('i', romanNumber);
		}

		return result.toString();
	}

	/**
	 * @return the numberFormats
	 */
	public static String[] getNumberFormats()
	{
		// Returns the shared array itself rather than a copy, so an element a caller overwrites
		// changes that format for every later caller.
		return numberFormats;
	}

	private static String tradChinPlainNumbering(int number)
	{
		// Goes through the shared arabic wrapper, so the result always equals arabicNumbering for
		// the current culture.
		return Numbering.getArabicNumbering().invoke(number);
	}

	private static String romanUpperNumbering(int romanNumber)
	{
		// Same steps as romanLowerNumbering with uppercase letters, so the two methods must be
		// changed together; for 49, "XL" leaves 9 and "IX" leaves 0, giving "XLIX".
		if (romanNumber < 0)
			throw new ArgumentException("Roman numbering for a negative number called");

		TextBuilder result = new TextBuilder();

		if (romanNumber >= 1000)
		{
			result.appendRepeated('M', romanNumber / 1000);
			romanNumber = romanNumber % 1000;
		}

		if (romanNumber >= 900)
		{
			result.append("CM");
			romanNumber -= 900;
		}

		if (romanNumber >= 500)
		{
			result.appendChar('D');
			romanNumber -= 500;
		}

		if (romanNumber >= 400)
		{
			result.append("CD");
			romanNumber -= 400;
		}

		if (romanNumber >= 100)
		{
			result.appendRepeated('C', romanNumber / 100);
			romanNumber = romanNumber % 100;
		}

		if (romanNumber >= 90)
		{
			result.append("XC");
			romanNumber -= 90;
		}

		if (romanNumber >= 50)
		{
			result.appendChar('L');
			romanNumber -= 50;
		}

		if (romanNumber >= 40)
		{
			result.append("XL");
			romanNumber -= 40;
		}

		if (romanNumber >= 10)
		{
			result.appendRepeated('X', romanNumber / 10);
			romanNumber = romanNumber % 10;
		}

		if (romanNumber >= 9)
		{
			result.append("IX");
			romanNumber -= 9;
		}

		if (romanNumber >= 5)
		{
			result.appendChar('V');
			romanNumber -= 5;
		}

		if (romanNumber >= 4)
		{
			result.append("IV");
			romanNumber -= 4;
		}

		// The remainder here is 1 to 3, written as that many 'I'; 0 adds nothing, so 0 yields an
		// empty string.
		if (romanNumber >= 1)
		{
			result.appendRepeated('I', romanNumber);
		}

		return result.toString();
	}

	// From 100 on, every decimal digit is replaced by its Chinese digit;
	// below 100 the tens are written with the sign for ten.
	private static String simpChinNumbering(int number)
	{
		String res = "";
		if (number >= 100)
		{
			// Each character of the formatted number becomes an index by subtracting '0', so this
			// loop needs every character to be an ASCII digit. For 105 the indices are 1, 0 and 5;
			// unlike the tens form below, a zero digit is kept here and maps to position 0.
			char[] resultDigits = StringHelper.toCharArray(Numbering.arabicNumbering(number));
			for (int i = 0; i < resultDigits.length; i++)
			{
				resultDigits[i] = chineseDigits[resultDigits[i] - '0'];
			}
			// The rebuilt string has the same length as the formatted number, one table character
			// per digit.
			res = StringHelper.fromChars(resultDigits);
		}
		else
		{
			// For 35 the tens part is 3, giving position 3 followed by the ten sign, and the units
			// step then adds position 5. For 10 to 19 the tens part is 1 and only the ten sign is
			// written, so 10 gives a single character.
			int prefixInt = number / 10;
			if (prefixInt > 1)
			{
				String prefixStr = CharConverter.charToString(chineseDigits[prefixInt]);
				res = StringHelper.concat(prefixStr, chineseDigits[10]);
			}
			else if (prefixInt == 1)
			{
				String prefixStr = CharConverter.charToString(chineseDigits[10]);
				res = prefixStr;
			}
			else
			{
				// Values 0 to 9 have no tens part; 0 has no units part either, so it returns an
				// empty string.
				res = "";
			}
			int postfixInt = number % 10;
			// A zero units digit adds nothing, so 20 gives position 2 followed by the ten sign and
			// no third character.
			if (postfixInt > 0)
			{
				res = StringHelper.concatPair(res, chineseDigits[postfixInt]);
			}
		}
		return res;
	}


	/**
	 * Base for the per-scheme wrappers. Subclasses supply only invoke; the asynchronous pair keeps
	 * its result on the wrapper instance through ResultBase, and because the wrappers are static
	 * singletons, every caller shares that instance.
	 */
	public abstract static class Method extends ResultBase
	{
		public final IAsyncResult beginInvoke(final int s, AsyncCallback callback, Object userData)
		{
			// The dispatched operation calls invoke with the captured number and stores the text
			// with pushResult. endInvoke reads it back from the same object, so a beginInvoke must
			// be paired with endInvoke on the same Method instance.
			return AsyncDispatcher.dispatch(new AsyncOperation(this, callback, userData)
			{
				public void beginInvoke()
				{
					Method.this.pushResult(Method.this.invoke(s));
				}
			});

		}

		public final String endInvoke(IAsyncResult asyncResult)
		{
			// The dispatcher is ended first, and only then is the stored value read with
			// peekResult and cast to String.
			AsyncDispatcher.end(this, asyncResult);
			return TypeCaster.castTo(peekResult(), String.class);
		}

		/**
		 * Implementations map a one-based list position to label text; the routines here treat 1
		 * as the first item, for example 1 gives "a", "i" or the first Hebrew code 0x5D0.
		 */
		public abstract String invoke(int number);
	}

	/**
	 * Every caller receives the same instance, which is also the one the fallback routines invoke.
	 */
	public static Method getArabicNumbering()
	{
		return arabicNumberingMethod;
	}

	/**
	 * Hands out the internal array itself, so assigning into it replaces a scheme for every user
	 * of the class.
	 */
	public static Method[] getNumberingMethods()
	{
		return numberingMethods;
	}

	private static String tradChinPeriodNumbering(int number)
	{
		// Same fallback to the shared arabic wrapper as tradChinPlainNumbering.
		return Numbering.getArabicNumbering().invoke(number);
	}

	private static String arabicAlphaDashNumbering(int number)
	{
		// Same fallback to the shared arabic wrapper; no separate alphabet is involved.
		return Numbering.getArabicNumbering().invoke(number);
	}

	private static String arabicAbjadDashNumbering(int number)
	{
		// Same fallback to the shared arabic wrapper as the two routines above.
		return Numbering.getArabicNumbering().invoke(number);
	}

	// Circled digits for 1 to 10, letters above that.
	private static String circleNumberDbPlainNumbering(int number)
	{
		// For 1 to 10 the character code is 9311 plus the number, so 3 gives 9314. From 11 on, the
		// lowercase letter scheme takes over, so 11 gives "k" and 27 gives "aa".
		if (number <= 10)
		{
			return StringHelper.repeatChar((char)(9311 + number), 1);
		}
		else
		{
			return alphaLowerNumbering(number);
		}
	}

	private static String circleNumberWdBlackNumbering(int number)
	{
		// Folds every number onto 1 to 10 so the character stays in a ten-code range: 23 gives 3,
		// and multiples of ten such as 20 give 10 instead of 0.
		number = number % 10 != 0 ? number % 10 : 10;

		// The black circled digits start at 0x2776: 1 to 10 give 0x2776 to 0x277F.
		return StringHelper.repeatChar((char)(0x2776 + number - 1), 1);
	}

	private static String circleNumberWdWhiteNumbering(int number)
	{
		// 13 folds to 3 and gives code 9314, the same as 3 itself; 30 folds to 10 and gives 9321.
		number = number % 10 != 0 ? number % 10 : 10;

		// Same wrap as the black variant but on the white circled digits: 1 to 10 give 9312 to
		// 9321.
		return StringHelper.repeatChar((char)(9311 + number), 1);
	}

	// Maps the number onto the Hebrew letters, skipping final forms;
	// numbers above 22 get a trailing tav per full pass.
	private static String hebrewNumbering(int number)
	{
		// Recursion removes 22 per level: 45 becomes hebrewNumbering(23) plus one 0x05EA, which in
		// turn becomes hebrewNumbering(1) plus another, giving code 0x5D0 followed by two 0x05EA.
		// 22 itself maps to 0x05EA, the same code appended per pass.
		if (number > 22)
		{
			return StringHelper.concat(hebrewNumbering(number - 22), '\u05ea');
		}
		// The offsets grow stepwise to skip codes in the block: 11 becomes 12, 13 becomes 15, 14
		// becomes 17, 17 becomes 21 and 18 becomes 23, before the shift to zero-based below.
		if (number >= 18)
		{
			number += 5;
		}
		else if (number >= 17)
		{
			number += 4;
		}
		else if (number >= 14)
		{
			number += 3;
		}
		else if (number >= 13)
		{
			number += 2;
		}
		else if (number >= 11)
		{
			number += 1;
		}

		// Shifts to zero-based so that 1 gives 0x5D0 itself; for example 13 ends as 14 and gives
		// 0x5DE, and 22 ends as 26 and gives 0x5EA.
		number -= 1;

		return StringHelper.repeatChar((char)(number + 0x5d0), 1);
	}
}
