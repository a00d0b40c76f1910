/*
 * Carries the three result lists of one content parse: positions, commands and sub-blocks. The
 * constructor gives each list a fresh empty instance, so a block built for a stream with no
 * contents still has non-null lists. Each setter stores the given list reference as is, with no
 * copy.
 */
package com.aspose.slides.internal.content;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.gradient.FillInfo;
import com.aspose.slides.internal.gradient.LineItem;
import com.aspose.slides.internal.gradient.StopCollection;

public class ContentBlock {
    private List<FillInfo> positions;
    private List<LineItem> commands;
    private List<StopCollection> subBlocks;

    /**
     * Empty lists here are what an early return from parseContent hands back.
     */
    public ContentBlock() {
        setPositions(new List<FillInfo>());
        setSubBlocks(new List<StopCollection>());
        setCommands(new List<LineItem>());
    }

    public final List<FillInfo> getPositions() {
        return this.positions;
    }

    public final void setPositions(List<FillInfo> value) {
        this.positions = value;
    }

    public final List<LineItem> getCommands() {
        return this.commands;
    }

    public final void setCommands(List<LineItem> value) {
        this.commands = value;
    }

    public final List<StopCollection> getSubBlocks() {
        return this.subBlocks;
    }

    public final void setSubBlocks(List<StopCollection> value) {
        this.subBlocks = value;
    }
}
