/*
 * Holds three fixed lists of regex token patterns for formula text, each entry pairing an integer
 * type with a pattern string: operators and literals, R1C1 references, and A1 references. The
 * lists are built once in the static initializer. The same initializer registers a factory that
 * creates default TokenPattern instances. The getters return the same shared list objects on every
 * call.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.internal.runtime.StructFactory;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.SystemArray;

class FormulaPatterns {
	private static final IGenericList<TokenPattern> OPERATOR_TOKENS;
	private static final IGenericList<TokenPattern> R1C1_PATTERNS;
	private static final IGenericList<TokenPattern> A1_PATTERNS;

	static {
		// Matches TRUE and FALSE in any case, numbers such as 12, .5 or 1e-3, quoted strings with
		// doubled quotes inside, single-character and comparison operators, function names like
		// SUM( with an optional _xlfn. prefix, and commas.
		OPERATOR_TOKENS = SystemArray.toGenericList(new TokenPattern[]{
				new TokenPattern(2, "[Ff][Aa][Ll][Ss][Ee]|[Tt][Rr][Uu][Ee]"), new TokenPattern(3,
				"\\d*\\.?\\d+([eE][-+]?\\d+)?"), new TokenPattern(4, "\"([^\"]|\"\")*\""), new TokenPattern(6, "\\+"),
				new TokenPattern(7, "\\-"), new TokenPattern(8, "\\*"), new TokenPattern(9, "\\/"),
				new TokenPattern(10, "\\^"), new TokenPattern(11, "\\%"), new TokenPattern(12, "\\:"),
				new TokenPattern(13, "\\="), new TokenPattern(14, "\\<\\>"), new TokenPattern(15, "\\<"),
				new TokenPattern(16, "\\<\\="), new TokenPattern(17, "\\>"), new TokenPattern(18, "\\>\\="),
				new TokenPattern(19, "\\("), new TokenPattern(20, "\\)"), new TokenPattern(21, "(_xlfn\\.)?[A-Z]+\\("),
				new TokenPattern(22, "\\,")});

		R1C1_PATTERNS = SystemArray.toGenericList(new TokenPattern[]{
				new TokenPattern(23, "R(\\d+|\\[-?\\d*\\])?\\s*C(\\d+|\\[-?\\d*\\])?"),
				new TokenPattern(24, "R(\\d+|\\[-?\\d*\\])?"), new TokenPattern(25, "C(\\d+|\\[-?\\d*\\])?")});

		// Types 23, 24 and 25 mean the same form in both notations: a cell (R2C3 or $B$2), a row
		// form (R[-1] or 1:3) and a column form (C4 or A:C).
		A1_PATTERNS = SystemArray.toGenericList(new TokenPattern[]{
				new TokenPattern(23, "\\$?[a-zA-Z]+\\$?\\d+"),
				new TokenPattern(24, "\\$?\\d+:\\$?\\d+"), new TokenPattern(25, "\\$?[a-zA-Z]+:\\$?[a-zA-Z]+")});

		// factory for default TokenPattern instances
		TypeChecks.registerFactory(TokenPattern.class, new StructFactory() {
			public TokenPattern newInstance() {
				return new TokenPattern();
			}

			public Object create() {
				return newInstance();
			}
		});
	}

	public static IGenericList<TokenPattern> getOperatorTokens() {
		return OPERATOR_TOKENS;
	}

	public static IGenericList<TokenPattern> getA1Patterns() {
		return A1_PATTERNS;
	}

	public static IGenericList<TokenPattern> getR1C1Patterns() {
		return R1C1_PATTERNS;
	}
}
