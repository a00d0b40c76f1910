/*
 * Narrows the generic node and state kept by PackagePartBase to chart types. Every node accessor
 * returns the stored node cast to ChartDataWorkbookContext, and every state accessor returns the
 * stored state cast to ChartPartState. Subclasses read these typed values through getTypedModel
 * and getTypedLayout.
 */
package com.aspose.slides;

import com.aspose.slides.internal.packaging.PackageNode;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.packaging.PackagePartBase;
import com.aspose.slides.internal.packaging.PackagePartNode;
import com.aspose.slides.internal.packaging.PackagePartState;
import com.aspose.slides.internal.packaging.PackageState;

abstract class AbstractChartElement extends PackagePartBase {
    AbstractChartElement(PackagePart2 packagePart2, ChartPartState chartPartState) {
        super(packagePart2, chartPartState);
    }

    AbstractChartElement(PackagePart2 packagePart2, ChartDataWorkbookContext chartDataWorkbookContext) {
        super(packagePart2, chartDataWorkbookContext);
    }

    @Override
    protected PackagePartNode getPartNode() {
        return getTypedModel();
    }

    @Override
    protected PackagePartState getPartState() {
        return getTypedLayout();
    }

    protected ChartPartState getTypedLayout() {
        // The cast throws ClassCastException when the state passed up the constructor chain is not
        // a ChartPartState.
        return (ChartPartState) super.getPartState();
    }

    protected ChartDataWorkbookContext getTypedModel() {
        return (ChartDataWorkbookContext) super.getPartNode();
    }

    @Override
    protected PackageNode getNode() {
        return getTypedModel();
    }

    @Override
    protected PackageState getState() {
        return getTypedLayout();
    }
}
