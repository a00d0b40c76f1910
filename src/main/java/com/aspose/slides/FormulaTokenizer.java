/*
 * Splits the trimmed formula into tokens on demand. Each nextToken call tries every TokenRule
 * regex at the current position and exposes the winner's type, start and text until the next call.
 * Type 0 marks the end of input, and type 1 marks a run of text that no rule matched.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class FormulaTokenizer
{
	// fields
	private int tokenType;
	private int tokenStart;
	private String tokenText;
	private int position;
	private final IGenericList<TokenRule> rules;
	private final String formula;
	// properties
	private void setTokenType(int value)
	{
		this.tokenType = value;
	}

	private void setTokenText(String value)
	{
		this.tokenText = value;
	}

	private void setTokenStart(int value)
	{
		this.tokenStart = value;
	}

	public final int getTokenType()
	{
		return this.tokenType;
	}

	public final int getTokenStart()
	{
		return this.tokenStart;
	}

	public final String getTokenText()
	{
		return this.tokenText;
	}

	// methods
	public FormulaTokenizer(IGenericList<TokenRule> rules, String formula)
	{
		this.rules = rules;
		this.formula = StringHelper.trim(formula, ' ', '\t');
		// The type is 1 until the first nextToken call, so callers must advance before reading a
		// token.
		setTokenType(1);
	}

	public final void nextToken()
	{
		int nextTokenType = 1;
		String nextTokenText = null;
		int nextTokenStart = 0;
		int nextTokenLength = 0;
		// At the end, type 0 is reported with null text and the start at the formula length.
		if (position == formula.length())
		{
			setTokenType(0);
			setTokenText(null);
			setTokenStart(position);
			return;
		}

		// the longest match among all rules wins
		Iterator<TokenRule> item = rules.iterator();
		try
		{
			while (item.hasNext())
			{
				TokenRule rule = item.next();
				// \G anchors the match at the current position and the prefix skips blanks, so
				// group 1 is the token alone.
				String pattern = StringHelper.format("\\G[\\s\\t]*({0})", rule.getPattern());
				Regex re = new Regex(pattern);
				Match m = re.match(formula, position);
				if (!m.isSuccess())
				{
					continue;
				}

				String tt = m.getGroups().get(1).getValue();
				if (StringHelper.isNullOrEmpty(tt))
				{
					continue;
				}

				// The compared length includes the skipped blanks. A tie keeps the earlier rule.
				if (m.getLength() <= nextTokenLength)
				{
					continue;
				}

				nextTokenType = rule.getType();
				nextTokenText = tt;
				// The start lies after the blanks: at position 3, a match of two spaces and one
				// character gives 3 + 3 - 1 = 5.
				nextTokenStart = position + m.getLength() - tt.length();
				nextTokenLength = m.getLength();
			}
		}
		finally
		{
			if (TypeChecks.isOfType(item, IDisposable.class))
			{
				((IDisposable)item).dispose();
			}
		}

		// no rule matched: take the next run of non-whitespace characters as the token
		if (nextTokenType == 1)
		{
			Match m = (new Regex("\\G[\\s\\t]*(\\S+)")).match(formula, position);
			nextTokenText = m.getGroups().get(1).getValue();
			nextTokenStart = position + m.getLength() - nextTokenText.length();
			nextTokenLength = m.getLength();
		}

		setTokenType(nextTokenType);
		setTokenText(nextTokenText);
		setTokenStart(nextTokenStart);
		// A fallback token moves position to the end, so the next call returns type 0.
		position = getTokenType() == 1 ? formula.length() : position + nextTokenLength;
	}
}
