/*
 * Holds the settings of one legend entry: a hide flag, a text format created on demand, and a
 * property bag. It also resolves the chart, slide and presentation that contain the entry. Each
 * ancestor is found by walking up from the parent given at construction through
 * ParentLookup.findAncestor, then cached. A null result is not cached, so later calls search
 * again.
 */
package com.aspose.slides;

public class LegendEntryProperties implements ILegendEntryProperties, ParentElement {
    private boolean hide;
    private ISlideComponent slideComponent;
    private IPresentationComponent presentationComponent;
    private Chart chart;
    private ChartTextFormat textFormat;
    private PropertyBag propertyBag = new PropertyBag();
    private ParentElement parent;

    LegendEntryProperties(ParentElement parent) {
        this.parent = parent;
    }

    IPresentationComponent getPresentationComponent() {
        if (this.presentationComponent == null) {
            Class presentationComponentClass = IPresentationComponent.class;
            // The one-element array acts as an out-parameter for findAncestor, and the result is
            // read back from index 0.
            IPresentationComponent[] presentationComponentInterface = {presentationComponent};
            ParentLookup.findAncestor(presentationComponentClass, this.parent, presentationComponentInterface);
            this.presentationComponent = presentationComponentInterface[0];
        }
        return presentationComponent;
    }

    PropertyBag getPropertyBag() {
        return this.propertyBag;
    }

    @Override
    public IChart getChart() {
        if (this.chart == null) {
            Class chartClass = Chart.class;
            Chart[] charts = {chart};
            ParentLookup.findAncestor(chartClass, this.parent, charts);
            this.chart = charts[0];
        }
        return this.chart;
    }

    @Override
    public boolean getHide() {
        return this.hide;
    }

    @Override
    public ParentElement getParent_Immediate() {
        return this.parent;
    }

    @Override
    public IPresentation getPresentation() {
        // Returns null when no presentation ancestor is found; getSlide behaves the same way for
        // the slide.
        return this.getPresentationComponent() != null ? this.getPresentationComponent().getPresentation() : null;
    }

    @Override
    public IBaseSlide getSlide() {
        return this.getSlideComponent() != null ? this.getSlideComponent().getSlide() : null;
    }

    @Override
    public final IChartTextFormat getTextFormat() {
        if (textFormat == null) {
            // Created on first access with this entry as its parent, so it can reach the same
            // ancestors; later calls return the same instance.
            textFormat = new ChartTextFormat(this);
        }
        return textFormat;
    }

    ISlideComponent getSlideComponent() {
        if (this.slideComponent == null) {
            Class slideComponentClass = ISlideComponent.class;
            ISlideComponent[] slideComponentInterface = {slideComponent};
            ParentLookup.findAncestor(slideComponentClass, this.parent, slideComponentInterface);
            this.slideComponent = slideComponentInterface[0];
        }
        return slideComponent;
    }

    @Override
    public void setHide(boolean value) {
        // Only stores the flag; no change notification is raised.
        this.hide = value;
    }
}
