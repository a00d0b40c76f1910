/*
 * Value-type pair of an integer token type and a regex pattern string. Equality compares both
 * fields. Clone, clone and copy each return a new instance filled through copyTo, while CloneTo
 * copies into an instance the caller supplies.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.ObjectHelper;

class TokenPattern extends com.aspose.slides.internal.runtime.Struct {
	private int type;
	private String pattern;

	/**
	 * Default state is type 0 with no pattern; the factory registered in FormulaPatterns builds
	 * instances through this constructor.
	 */
	public TokenPattern() {
		this.type = 0;
		this.pattern = null;
	}

	public TokenPattern(int type, String pattern) {
		this.type = type;
		this.pattern = pattern;
	}

	private boolean equalsPattern(TokenPattern another) {
		return another.type == this.type && ObjectHelper.areEqual(another.pattern, this.pattern);
	}

	public Object Clone() {
		return copy();
	}

	public void CloneTo(Object target) {
		copyTo((TokenPattern) target);
	}

	public Object clone() {
		return copy();
	}

	public final int getType() {
		return type;
	}

	public void copyTo(TokenPattern target) {
		target.type = this.type;
		target.pattern = this.pattern;
	}

	/**
	 * A null or non-TokenPattern argument gives false. The same reference gives true without
	 * comparing fields.
	 */
	public boolean equals(Object patternObj) {
		if (ObjectHelper.referenceEquals(null, patternObj))
			return false;

		if (ObjectHelper.referenceEquals(this, patternObj))
			return true;

		if (!(patternObj instanceof TokenPattern))
			return false;

		return equalsPattern((TokenPattern) ((patternObj instanceof TokenPattern) ? patternObj : null));
	}

	public TokenPattern copy() {
		TokenPattern target = new TokenPattern();
		copyTo(target);
		return target;
	}

	public final String getPattern() {
		return pattern;
	}

}
