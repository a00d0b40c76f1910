/*
 * Pairs a line parameter source with a ColorRgba value, both stored as given by the constructor.
 */
package com.aspose.slides;

class LineParamSourceWrapper implements ILineParamSource
{
    ILineParamSource source;
    ColorRgba params;
    
    public LineParamSourceWrapper(final ILineParamSource source, final ColorRgba params) {
        this.source = source;
        this.params = params;
    }
}
