/*
 * Holds two raw pieces of a chart wall: the picture-options XML fragment and the extension list.
 * `ChartWallSerializer` keeps them when it reads a wall and puts them back when it writes one.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.ExtensionHolder;
import com.aspose.slides.internal.odfdraw.XmlFragment;

class ChartWallData extends ChartElementBase {
    private XmlFragment data;
    private ExtensionHolder frame;

    public XmlFragment getData() {
        return data;
    }

    public void setFrame(ExtensionHolder value) {
        frame = value;
    }

    public void setData(XmlFragment value) {
        data = value;
    }

    public ExtensionHolder getFrame() {
        return frame;
    }
}
