/*
 * Declares four conversions, each turning a differently typed reference into an INodeSequence.
 */
package com.aspose.slides;

interface IElementConverter
{
	INodeSequence convertGroup(NameReference namespaceName);

	INodeSequence convertTextBody(ColumnIndex columnIndex);

	INodeSequence convertRun(CellRange cellRange);

	INodeSequence convertShape(RowIndex rowIndex);
}
