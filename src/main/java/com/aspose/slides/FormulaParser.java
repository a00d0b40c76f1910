/*
 * Parses a formula into a tree of FormulaNode objects by recursive descent, reading tokens one at
 * a time from the FormulaTokenizer it is given. Each precedence level gets its operands from the
 * next tighter level: comparison, addition, multiplicative, exponent, percent, unary, range, then
 * primary. On failure a method records a message through setErrorMessage and returns null, and
 * every caller passes that null straight up. Each cell, area, named and range reference met along
 * the way is appended to ranges. The row, column and syntax version choose how reference text is
 * resolved.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.culture.CultureProvider;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.CharHelper;
import com.aspose.slides.ms.System.Convert;
import com.aspose.slides.ms.System.StringHelper;

class FormulaParser
{
	// fields
	private final FormulaTokenizer tokenizer;
	/**
	 * The row and column are passed to PositionalReferenceParser only when syntaxVersion is 0; any
	 * other version uses ReferenceParser, which does not receive them.
	 */
	private final int rowIndex;
	private final int columnIndex;
	private final int syntaxVersion;
	/**
	 * Grows as references are parsed and is never cleared, so after a failure it still holds the
	 * references added before it.
	 */
	private final IGenericList<FormulaReference> ranges;
	/**
	 * Null until a failure records a message; each path that sets it then returns null.
	 */
	private String errorMessage;
	// properties
	public final String getErrorMessage()
	{
		return this.errorMessage;
	}

	// methods
	public FormulaParser(FormulaTokenizer tokenizer, int rowIndex, int columnIndex, int syntaxVersion)
	{
		this.tokenizer = tokenizer;
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.syntaxVersion = syntaxVersion;
		this.ranges = new List<FormulaReference>();
	}

	/**
	 * Advances the tokenizer first, because its constructor leaves it on placeholder type 1. The
	 * whole input must be consumed: if a complete tree is built but the current token is not the
	 * end marker 0, parsing fails. Two operands with no operator between them fail here.
	 */
	public final FormulaNode parse()
	{
		tokenizer.nextToken();
		FormulaNode result = parseComparison();
		if (result == null)
		{
			return null;
		}

		if (tokenizer.getTokenType() != 0)
		{
			setErrorMessage(StringHelper.format("An unexpected token '{0}' is encountered at position {1}.", tokenizer.getTokenText(), tokenizer.getTokenStart()));
			return null;
		}

		return result;
	}

	private FormulaNode parseComparison()
	{
		FormulaNode node = parseAddition();
		if (node == null)
		{
			return null;
		}

		// An ErrorNode operand ends this level at once without consuming operators, and each level
		// repeats this check. Any token left after it then fails the end-of-input check in parse.
		if (TypeChecks.isInstance(node, ErrorNode.class))
		{
			return node;
		}

		// Left-associative loop: comparison token types 13 to 18 become codes 0 to 5. The tree
		// built so far becomes the left child, so three operands joined this way nest as
		// ComparisonNode(ComparisonNode(a, b), c).
		for (;;)
		{
			int method = 0;
			switch(tokenizer.getTokenType())
			{
				case 13:
					method = 0;
					break;
				case 14:
					method = 1;
					break;
				case 15:
					method = 2;
					break;
				case 16:
					method = 3;
					break;
				case 17:
					method = 4;
					break;
				case 18:
					method = 5;
					break;
				default:
					return node;
			}
			// The operator is consumed before the right operand is parsed.
			tokenizer.nextToken();
			FormulaNode right = parseAddition();
			if (right == null)
			{
				return null;
			}

			node = new ComparisonNode(method, node, right);
		}
	}

	private FormulaNode parseAddition()
	{
		FormulaNode node = parseMultiplicative();
		if (node == null)
		{
			return null;
		}

		if (TypeChecks.isInstance(node, ErrorNode.class))
		{
			return node;
		}

		// Types 6 and 7 give BinaryOperationNode codes 0 and 1 and fold to the left, so a, b, c
		// joined by two such operators become ((a op b) op c).
		for (;;)
		{
			switch(tokenizer.getTokenType())
			{
				case 6:
					tokenizer.nextToken();
					FormulaNode right = parseMultiplicative();
					if (right == null)
					{
						return null;
					}

					node = new BinaryOperationNode(0, node, right);
					break;
				case 7:
					tokenizer.nextToken();
					right = parseMultiplicative();
					if (right == null)
					{
						return null;
					}

					node = new BinaryOperationNode(1, node, right);
					break;
				default:
					return node;
			}
		}
	}

	private FormulaNode parseMultiplicative()
	{
		FormulaNode node = parseExponent();
		if (node == null)
		{
			return null;
		}

		if (TypeChecks.isInstance(node, ErrorNode.class))
		{
			return node;
		}

		// Types 8 and 9 give codes 2 and 3. Their right operands come from parseExponent, so this
		// level binds looser than the exponent level.
		for (;;)
		{
			switch (tokenizer.getTokenType())
			{
				case 8:
					tokenizer.nextToken();
					FormulaNode right = parseExponent();
					if (right == null)
					{
						return null;
					}

					node = new BinaryOperationNode(2, node, right);
					break;
				case 9:
					tokenizer.nextToken();
					right = parseExponent();
					if (right == null)
					{
						return null;
					}

					node = new BinaryOperationNode(3, node, right);
					break;
				default:
					return node;
			}
		}
	}

	private FormulaNode parseExponent()
	{
		FormulaNode node = parsePercent();
		if (node == null)
		{
			return null;
		}

		if (TypeChecks.isInstance(node, ErrorNode.class))
		{
			return node;
		}

		// Repeated type-10 tokens also fold to the left with code 4, so three operands joined by
		// two of them group as ((a, b), c).
		while (tokenizer.getTokenType() == 10)
		{
			tokenizer.nextToken();
			FormulaNode right = parsePercent();
			if (right == null)
			{
				return null;
			}

			node = new BinaryOperationNode(4, node, right);
		}

		return node;
	}

	private FormulaNode parsePercent()
	{
		FormulaNode node = parseUnary();
		if (node == null)
		{
			return null;
		}

		if (TypeChecks.isInstance(node, ErrorNode.class))
		{
			return node;
		}

		// Postfix loop: each type-11 token wraps the operand in code 5 and is consumed, so two in
		// a row nest twice. The operand comes from parseUnary, so a prefix type-7 token binds
		// tighter: type 7, x, type 11 gives code5(code1(x)).
		while (tokenizer.getTokenType() == 11)
		{
			UnaryOperationNode percent = new UnaryOperationNode(5, node);
			tokenizer.nextToken();
			node = percent;
		}

		return node;
	}

	/**
	 * Prefix operators recurse so they can repeat. A type-6 token is consumed and leaves no node.
	 * A type-7 token wraps its operand in code 1, so two type-7 tokens before x nest as
	 * code1(code1(x)).
	 */
	private FormulaNode parseUnary()
	{
		if (tokenizer.getTokenType() == 6)
		{
			tokenizer.nextToken();
			return parseUnary();
		}
		else if (tokenizer.getTokenType() == 7)
		{
			tokenizer.nextToken();
			FormulaNode operand = parseUnary();
			if (operand == null)
			{
				return null;
			}

			return new UnaryOperationNode(1, operand);
		}
		else
		{
			return parseRange();
		}
	}

	private FormulaNode parseRange()
	{
		FormulaNode node = parsePrimary();
		if (node == null)
		{
			return null;
		}

		if (TypeChecks.isInstance(node, ErrorNode.class))
		{
			return node;
		}

		// Both sides of each type-12 token must be ReferenceNode values. Their references combine
		// into a RangeReference that replaces the left node, so chains fold to the left. The range
		// is added after its two endpoints, which parsePrimary has already added, so one two-cell
		// range leaves three entries in ranges.
		while (tokenizer.getTokenType() == 12)
		{
			tokenizer.nextToken();
			FormulaNode other = parsePrimary();
			if (other == null)
			{
				return null;
			}


			if (!TypeChecks.isInstance(node, ReferenceNode.class) || !TypeChecks.isInstance(other, ReferenceNode.class))
			{
				setErrorMessage(StringHelper.format("An invalid range reference is encountered at position {0}.", tokenizer.getTokenStart()));
				return null;
			}

			FormulaReference left = ((ReferenceNode)node).getReference();
			FormulaReference right = ((ReferenceNode)other).getReference();
			RangeReference range = new RangeReference(left, right);
			node = new ReferenceNode(range);
			ranges.addItem(range);
		}

		return node;
	}

	/**
	 * Literal cases fall through to the shared nextToken after the switch. Reference cases advance
	 * and return on their own, and the delegating cases leave advancing to the methods they call.
	 */
	private FormulaNode parsePrimary()
	{
		FormulaNode node = null;
		FormulaReference reference;
		int tokenType = tokenizer.getTokenType();
		switch (tokenType)
		{
			case 1:
				return parseNameToken();
			case 2:
				node = new BooleanNode(parseBoolean(tokenizer.getTokenText()));
				break;
			case 3:
				node = new NumberNode(parseNumber(tokenizer.getTokenText()));
				break;
			case 4:
				node = new StringNode(unquoteString(tokenizer.getTokenText()));
				break;
			case 5:
				node = new TextNode(normalizeText(tokenizer.getTokenText()));
				break;
			case 21:
				return parseFunctionCall();
			case 25:
			{
				// Each reference is recorded in ranges before the token is consumed; the area and
				// named cases below work the same way.
				reference = parseCellReference(tokenizer.getTokenText());
				node = new ReferenceNode(reference);
				ranges.addItem(reference);
				tokenizer.nextToken();
				return node;
			}
			case 23:
			{
				reference = parseAreaReference(tokenizer.getTokenText());
				node = new ReferenceNode(reference);
				ranges.addItem(reference);
				tokenizer.nextToken();
				return node;
			}
			case 24:
			{
				reference = parseNamedReference(tokenizer.getTokenText());
				node = new ReferenceNode(reference);
				ranges.addItem(reference);
				tokenizer.nextToken();
				return node;
			}
			case 19:
				return parseParenthesized();
			// Any other token cannot start an operand; type 0 means the tokenizer has reached the
			// end of the input.
			default:
				if (tokenizer.getTokenType() == 0)
				{
					setErrorMessage("Unexpected end of the expression.");
					return null;
				}
				else
				{
					setErrorMessage(StringHelper.format("An unexpected token \"{0}\" is encountered at position {1}.", tokenizer.getTokenText(), tokenizer.getTokenStart()));
					return null;
				}
		}

		tokenizer.nextToken();
		return node;
	}

	private FormulaNode parseParenthesized()
	{
		// Skips the opening token, parses a full comparison inside, and then requires a type-20
		// token. The ParenthesesNode keeps the grouping in the tree.
		tokenizer.nextToken();
		FormulaNode inner = parseComparison();
		if (inner == null)
		{
			return null;
		}

		if (tokenizer.getTokenType() != 20)
		{
			setErrorMessage("The close parenthesis is missed.");
			return null;
		}

		tokenizer.nextToken();
		return new ParenthesesNode(inner);
	}

	private FormulaNode parseNameToken()
	{
		// A name that starts with a letter is consumed and becomes a #NAME? ErrorNode, so parsing
		// goes on. Any other first character fails.
		if (CharHelper.isLetter(tokenizer.getTokenText().charAt(0)))
		{
			tokenizer.nextToken();
			return new ErrorNode("#NAME?");
		}

		setErrorMessage(StringHelper.format("Undefined symbol sequence '{0}' is encountered at position {1}.", tokenizer.getTokenText(), tokenizer.getTokenStart()));
		return null;
	}

	private String normalizeText(String text)
	{
		return text;
	}

	private double parseNumber(String value)
	{
		return Convert.toDouble(value, CultureProvider.getParsingCulture());
	}

	/**
	 * The comparison with TRUE ignores case, so any other text, including a misspelling, yields
	 * false.
	 */
	private boolean parseBoolean(String value)
	{
		return "TRUE".equals(StringHelper.toUpper(value));
	}

	/**
	 * Takes the inner text and collapses each doubled quote into one, so inner text say ""hi""
	 * becomes say "hi".
	 */
	private String unquoteString(String text)
	{
		String value = StringHelper.substring(text, 1, text.length() - 2);
		return StringHelper.replace(value, "\"\"", "\"");
	}

	private FormulaNode parseFunctionCall()
	{
		// Every _xlfn. occurrence is removed and '(' is trimmed from the name, so a token
		// _xlfn.STDEV( yields the name STDEV.
		String start = StringHelper.replace(tokenizer.getTokenText(), "_xlfn.", "");
		String name = StringHelper.trim(start, '(');
		FunctionNode result = new FunctionNode(name);
		tokenizer.nextToken();
		// the last parsed argument; an empty one is added for a separator that has none before it
		FormulaNode argument = null;
		// The loop ends on type 20 and fails at end of input. Traced cases: a separator then 1
		// gives [missing, 1]; 1, a separator, then the close gives [1, missing]; 1, two
		// separators, then 2 gives [1, missing, 2]; an immediate close gives no arguments.
		for (;;)
		{
			if (tokenizer.getTokenType() == 20)
			{
				tokenizer.nextToken();
				return result;
			}

			if (tokenizer.getTokenType() == 0)
			{
				setErrorMessage(StringHelper.format("The close parenthesis is missed for the {0} function.", name));
				return null;
			}

			if (tokenizer.getTokenType() == 22)
			{
				if (argument == null)
				{
					result.addArgument(new MissingArgumentNode());
				}

				tokenizer.nextToken();
				if (tokenizer.getTokenType() == 20)
				{
					argument = new MissingArgumentNode();
				}
				else
				{
					argument = null;
					continue;
				}
			}
			else
			{
				// Each argument is a full comparison expression. It stays in argument, so the
				// separator after it does not add a missing argument.
				argument = parseComparison();
				if (argument == null)
				{
					return null;
				}
			}

			result.addArgument(argument);
		}
	}

	private FormulaReference parseCellReference(String address)
	{
		// Version 0 passes only the column index for a cell, both indexes for an area and only the
		// row for a name. Other versions parse the text alone.
		return this.syntaxVersion == 0 ? PositionalReferenceParser.parseCell(address, this.columnIndex) : ReferenceParser.parseCell(address);
	}

	private FormulaReference parseAreaReference(String start)
	{
		return this.syntaxVersion == 0 ? PositionalReferenceParser.parseArea(start, this.columnIndex, this.rowIndex) : ReferenceParser.parseArea(start);
	}

	private FormulaReference parseNamedReference(String name)
	{
		return this.syntaxVersion == 0 ? PositionalReferenceParser.parseNamed(name, this.rowIndex) : ReferenceParser.parseNamed(name);
	}

	private void setErrorMessage(String message)
	{
		this.errorMessage = message;
	}

	/**
	 * Returns the list this parser keeps filling, not a separate collection.
	 */
	public final IGenericList<FormulaReference> getRanges()
	{
		return this.ranges;
	}

}
