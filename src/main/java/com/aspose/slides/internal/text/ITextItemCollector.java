/*
 * Gathers FillInfo records built from a key, pattern image, bounds and fill context. getItems
 * exposes them and clear3 empties them, as implemented by TextItemCollector.
 */
package com.aspose.slides.internal.text;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.gradient.FillContext;
import com.aspose.slides.internal.gradient.FillInfo;
import com.aspose.slides.internal.imaging.RasterImage;

public interface ITextItemCollector {

    List<FillInfo> getItems();

    void addItem2(String itemKey, RasterImage pattern, RectangleF boundingRect, float minimumContainer,
                  FillContext fillContext, boolean isVisible, boolean isShowText);

    void clear3();
}
