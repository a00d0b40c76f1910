/*
 * Plain field holder for one formula token's text, parent link and counts.
 */
package com.aspose.slides;

class FormulaToken {
	FormulaToken parent;
	int startIndex;
	int endIndex;
	int length;
	int depth;
	int precedence;
	String text;
}
