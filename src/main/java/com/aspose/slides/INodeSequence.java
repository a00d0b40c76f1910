/*
 * Declares a bounded window over nodes with start, end, size, index and depth, linked to its
 * IConverterSource and owning IDocumentView; sliceFrom and sliceTo return further sequences.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;

/**
 * A sequence of model nodes exposed to the converter.
 */
interface INodeSequence extends IGenericEnumerable<INode>
{
	int getStart();

	int getEnd();

	IConverterSource getSource();

	IDocumentView getOwner();

	INode getNodeAt(int offset);

	INode getNodeRange(int startOffset, int endOffset);

	INodeSequence sliceFrom(int endOffset);

	int getSize();

	int getIndex();

	INodeSequence sliceTo(int endOffset);

	boolean isEmpty();

	boolean isComplete();

	int getDepth();
}
