/*
 * Declares a tree node that reports its kind, style, level, parent range and owning IDocumentView,
 * gives text by index, and manages children through add, insert, clear, count and enumeration.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;

interface INode
{
	String getStyleName();

	byte getKind();

	CellRange getParent();

	IDocumentView getDocument();

	String getTextAt(int startIndex);

	String getTextRange(int startIndex, boolean useChapterSelector);

	void addChild(INode node);

	void clearChildren();

	int getChildCount();

	void normalize();

	int getLevel();

	void insertChild(INode node);

	Object getValue();

	IGenericEnumerable<INode> getChildren();

	Boolean isVisible();

	Double getSize();
}
