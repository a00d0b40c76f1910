/*
 * Links a chart series between the lowest and highest visible labels of an axis. The node owns two
 * AxisPoint children, which are created only when labels exist, so every member checks hasElements
 * before it touches them. applyLayout places the two points at the extreme label positions and may
 * pull the upper one to the axis value. onLayoutChanged then passes the layout offset on to both
 * points, and getAxisTextStyle joins the connector between the X coordinates of their centres.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.FloatFormatter;

class AxisNode extends LayoutNode
{
    private ChartSeries2 connector;
    private ChartPointLayoutBase[] axisElements;
    private AxisElementBase axis;
    private AxisPoint lowerPoint;
    private AxisPoint upperPoint;
    private float adjustedY;
    
    public AxisNode(ChartSeries2 connector, ChartPointLayoutBase[] labels, AxisElementBase axis)
    {
        axisElements = labels;
        this.connector = connector;
        this.axis = axis;
        
        if (hasElements())
        {
            lowerPoint = new AxisPoint();
            // NaN means "not yet set"; updateExtremePoints relies on it to seed both points from
            // the first visible label.
            lowerPoint.setOffsetY(Float.NaN);
            upperPoint = new AxisPoint();
            upperPoint.setOffsetY(Float.NaN);
            // Lower is added before upper, so sorted traversals reach it first.
            addChild(lowerPoint);
            addChild(upperPoint);
        }
    }
    
    private void updateExtremePoints()
    {
        lowerPoint.setOffsetY(Float.NaN);
        upperPoint.setOffsetY(Float.NaN);
        for (ChartPointLayoutBase node : axisElements)
        {
            if (node != null && node.isVisible2())
            {
                // Only non-null visible labels count; if there are none, both points keep a NaN
                // offsetY and every later comparison with them is false.
                if (FloatFormatter.isNaN(lowerPoint.getOffsetY()))
                {
                    lowerPoint.setOffsetX(node.getOffsetX());
                    lowerPoint.setOffsetY(node.getOffsetY());
                }
                
                // The comparison uses getDisplayUnitScale, the absolute Y summed up the parent
                // chain, but the value stored is the label's own offsetY.
                if (node.getDisplayUnitScale() < lowerPoint.getDisplayUnitScale())
                    lowerPoint.setOffsetY(node.getOffsetY());
                
                if (FloatFormatter.isNaN(upperPoint.getOffsetY()))
                {
                    upperPoint.setOffsetX(node.getOffsetX());
                    upperPoint.setOffsetY(node.getOffsetY());
                }
                
                if (node.getDisplayUnitScale() > upperPoint.getDisplayUnitScale())
                    upperPoint.setOffsetY(node.getOffsetY());
            }
        }
    }
    
    @Override
    protected void onLayoutChanged(LayoutSize offset)
    {
        if (hasElements())
        {
            lowerPoint.update(offset);
            upperPoint.update(offset);
        }
    }
    
    @Override
    protected void getAxisTextStyle()
    {
        if (hasElements())
            connector.connectTo(lowerPoint.getCenter().getX(), upperPoint.getCenter().getX());
    }
    
    @Override
    protected void applyLayout(LayoutSize offset)
    {
        if (hasElements())
        {
            updateExtremePoints();
            float axisLabel = axis.isNumberFormatLinked();
            adjustedY = upperPoint.getDisplayUnitScale();
            // Example: axis value 10, lower at 12 and upper at 15 both lie above it, so lower
            // takes upper's offsetY and upper is then set to 10. If the points straddle 10, upper
            // is set to its own absolute Y.
            if (lowerPoint.getDisplayUnitScale() > axisLabel && upperPoint.getDisplayUnitScale() > axisLabel)
            {
                lowerPoint.setOffsetY(upperPoint.getOffsetY());
                adjustedY = axis.isNumberFormatLinked();
            }
            
            if (lowerPoint.getDisplayUnitScale() < axisLabel && upperPoint.getDisplayUnitScale() < axisLabel)
                adjustedY = axis.isNumberFormatLinked();
            
            upperPoint.setOffsetY(adjustedY);
        }
        
        // Runs even when there are no labels, so every child is flagged for the next update.
        for (LayoutNode node : getAxisLabels())
            node.markPending();
    }
    
    public final boolean hasElements()
    {
        return axisElements != null && axisElements.length > 0;
    }
}
