/*
 * Appends one FillInfo per addItem2 call. Each item is stamped with the next number from the
 * shared IOrderer, so items carry the order in which they were added.
 */
package com.aspose.slides.internal.text;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.gradient.FillContext;
import com.aspose.slides.internal.gradient.FillInfo;
import com.aspose.slides.internal.imaging.RasterImage;

public class TextItemCollector implements ITextItemCollector {
    private List<FillInfo> items;
    private final IOrderer orderer;

    public TextItemCollector(IOrderer orderer) {
        if (orderer == null)
            throw new ArgumentNullException("IOrderer instance can not be null.");
        this.orderer = orderer;
        setItems(new List<FillInfo>());
    }

    private void setItems(List<FillInfo> value) {
        items = value;
    }

    @Override
    public final List<FillInfo> getItems() {
        return items;
    }


    @Override
    public final void addItem2(String itemKey, RasterImage pattern, RectangleF boundingRect,
                               float minimumContainer, FillContext fillContext, boolean isVisible, boolean isShowText) {
        // isVisible is passed to setEnabled and isShowText to setVisible, and minimumContainer
        // becomes the offset. boundingRect is dereferenced, so it must not be null.
        int order = orderer.nextOrder();
        FillInfo fillInfo = new FillInfo(itemKey, pattern, boundingRect.toBox(), order, fillContext);
        fillInfo.setOffset(minimumContainer);
        fillInfo.setEnabled(isVisible);
        fillInfo.setVisible(isShowText);
        getItems().addItem(fillInfo);
    }


    @Override
    public final void clear3() {
        // Empties the list only; the orderer is not touched.
        getItems().clear();
    }
}
