/*
 * Base for operator contexts that holds a CosLexer over a source stream and a resource dictionary
 * keyed by LongPair, which starts empty. Both are created once in the constructor, because their
 * setters are private. The getters return those same objects, so callers fill and read the
 * resources through getResources.
 */
package com.aspose.slides.internal.pdfparser;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.cos.CosLexer;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.pdfname.LongPair;
import com.aspose.slides.internal.pdfname.ResourceValue;
import com.aspose.slides.internal.validation.Preconditions2;

public abstract class OperatorContextBase {
    private CosLexer wrapper;

    private Dictionary<LongPair, ResourceValue> resources;

    protected OperatorContextBase(SeekableStream sourceStream) {
        // A null stream fails here, before either member is built.
        Preconditions2.checkArgument(sourceStream != null);
        setResources(new Dictionary<LongPair, ResourceValue>());
        setWrapper(new CosLexer(sourceStream));
    }

    private void setResources(Dictionary<LongPair, ResourceValue> value) {
        resources = value;
    }

    private void setWrapper(CosLexer value) {
        wrapper = value;
    }

    public final CosLexer getWrapper() {
        return wrapper;
    }

    public final Dictionary<LongPair, ResourceValue> getResources() {
        return resources;
    }
}
