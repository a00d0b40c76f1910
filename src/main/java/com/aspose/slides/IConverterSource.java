/*
 * Declares a source that builds node sequences through an IElementConverter and answers child,
 * path and parent queries for a CellRange selector.
 */
package com.aspose.slides;

interface IConverterSource
	{
	INodeSequence createSequence(IElementConverter converter);

	IConverterSource withParent(CellRange chapterSelector);

	String getName();

	boolean hasChild(CellRange chapterSelector);

	CellRange findChild(CellRange chapterSelector);

	boolean isEmpty();

	String getPath(CellRange chapterSelector);
}
