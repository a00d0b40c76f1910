/*
 * Declares a named view that finds nodes by integer positions, builds node sequences from an
 * IConverterSource, and exposes its IViewContext.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericList;

interface IDocumentView
{
    public IGenericList<INode> getCellRange(int chapterSelector, int stateIn, int x, int y);

    public INode getCellAt(int offset, int offset2);

    public INodeSequence createSequence(IConverterSource source);

    public IViewContext getViewState();

    public INode getCell(int chapterSelector, int stateual);

    public String getName();
}
