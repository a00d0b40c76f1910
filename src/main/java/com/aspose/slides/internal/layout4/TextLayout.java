/*
 * Exposes text metrics and page size read from an enhanced-metafile header record, plus a kind
 * code taken from a resource table, and can render itself to a bitmap. The header and table are
 * supplied through setLine and setLineInfo before reading. The four font metrics fall back to
 * Integer.MIN_VALUE when the record or its header is missing, but width, height and the transform
 * read the header directly and need it present.
 */
package com.aspose.slides.internal.layout4;

import com.aspose.slides.internal.imaging.Bitmap2;
import com.aspose.slides.internal.imaging.MatrixValues;
import com.aspose.slides.internal.geometry2.Document;
import com.aspose.slides.internal.geometry2.EmfHeaderRecord;
import com.aspose.slides.internal.rendering.RenderOptions;
import com.aspose.slides.internal.rendering.Renderer;
import com.aspose.slides.internal.resources.ResourceTable;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.source.RecordSource;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class TextLayout extends RecordSource {

    private EmfHeaderRecord line;
    private ResourceTable lineInfo;

    public TextLayout() {
    }

    @Override
    public int getKind()
    {
        // Returns 5 when the table's first item reports extended, 4 when it does not, and 3 when
        // there is no table or no first item.
        if (getLineInfo() != null && getLineInfo().getFirstItem() != null)
        {
            if (getLineInfo().getFirstItem().isExtended())
                return 5;
            else
                return 4;
        }

        return 3;
    }

    @Override
    public int getAscent()
    {
        // Integer.MIN_VALUE is returned when the metric cannot be read, so callers must tell it
        // apart from a real ascent.
        return getLine() != null && getLine().getHeader() != null ? getLine().getHeader().getTextMetrics().getAscent(): Integer.MIN_VALUE;
    }
    
    @Override
    public int getDescent() { 
        return getLine() != null && getLine().getHeader() != null?getLine().getHeader().getTextMetrics().getDescent():Integer.MIN_VALUE;
    }

    // Sizes are read as unsigned 32-bit values; 25.4 converts millimetres to inches.
    @Override
    public float getWidth()
    {
        // A device width of 1920 with a millimetre width of 508 gives 1920 * 25.4 / 508 = 96 units
        // per inch. A zero millimetre width yields an infinite or NaN float, not an exception.
        return (line.getHeader().getDeviceSize().getWidth() & 0xffffffffL) * 25.4F / (line.getHeader().getMillimeterSize().getWidth() & 0xffffffffL);
    }
    
    @Override
    public float getHeight() { 
        return (line.getHeader().getDeviceSize().getHeight() & 0xffffffffL) * 25.4F / (line.getHeader().getMillimeterSize().getHeight() & 0xffffffffL);
    }

    public final void setLine(EmfHeaderRecord value)
    {
        line = value;
    }

    public final void setLineInfo(ResourceTable value)
    {
        lineInfo = value;
    }

    public final EmfHeaderRecord getLine()
    {
        return line;
    }

    @Override
    public MatrixValues getTextStyle() {
    	return line.getHeader().getFrame().getTransform();
    }
    
    public final ResourceTable getLineInfo()
    {
        return lineInfo;
    }

    
    @Override
    public int getLeading() { 
        return getLine() != null && getLine().getHeader() != null?getLine().getHeader().getTextMetrics().getLeading():Integer.MIN_VALUE;
    }

    
    @Override
    public Bitmap2 toNative() { 
        // Delegates to a Renderer built over this instance with the default render options.
        return new Renderer(this, RenderOptions.getDefault()).render();
    }

    @Override
    public int getInternalLeading()
    {
        return getLine() != null && getLine().getHeader() != null?getLine().getHeader().getTextMetrics().getInternalLeading():Integer.MIN_VALUE;
    }

	@Override
	public String toString() {
		MessageBuilder mb = new MessageBuilder();
		Iterator iterator = this.getRecords().iterator();
		try {
			while (iterator.hasNext()) {
				// Each record is cast to Document, so a record of another type throws
				// ClassCastException.
				Document d = (Document) iterator.next();
				mb.append(d.toString());
			}
		} finally {
			// The iterator is disposed in the finally block only when it implements IDisposable,
			// so it is released even if one record's toString throws.
			if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
		return mb.toString();
	}
}
