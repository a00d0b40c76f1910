/*
 * Holds a chart value's parent link and data source type, while subclasses supply the data through
 * getData and setData. The source type is kept in a shared ChartSeriesData holder when one is
 * given, and in a local field otherwise. setDataSourceType throws when the centralized restriction
 * flag is set. notifyChartData walks up the parent chain to the nearest ChartData and asks it to
 * update, and getChart resolves the owning Chart through ComponentLoader and caches it.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.StringHelper;

/**
 *  Base class for chart value data.
 * 
*/
public abstract class BaseChartValue implements IBaseChartValue, ParentElement {
    ParentElement parentElement;
    private int dataSourceType;
    private Chart chart;
    private boolean centralizedRestriction;
    /**
     * When non-null, this shared holder is used instead of dataSourceType by both the getter and
     * the setter.
     */
    private ChartSeriesData dataSourceTypeHolder;

    BaseChartValue(ParentElement parentElement, ChartSeriesData dataSourceTypeHolder, boolean centralizedRestriction) {
        if (this.centralizedRestriction && dataSourceTypeHolder == null) {
            throw new ArgumentException(
                    StringHelper.concat("centralizedTypeChangingRestriction paranenter is true ",
                            "and so dataSourceTypeHolder can't be null"));
        }

        this.parentElement = parentElement;
        this.centralizedRestriction = centralizedRestriction;
        this.dataSourceTypeHolder = dataSourceTypeHolder;
    }

    /**
     * Stops at the first ChartData ancestor or at the end of the chain; if there is no ChartData
     * ancestor, nothing is updated.
     */
    final void notifyChartData() {
        ParentElement pe = parentElement;

        while (!(TypeChecks.isInstance(pe, ChartData.class)) && pe != null) {
            pe = pe.getParent_Immediate();
        }

        if (TypeChecks.isInstance(pe, ChartData.class)) {
            TypeChecks.cast(pe, ChartData.class).updateData();
        }
    }

    /**
     *  Gets the data.
     * 
     *  @return The data.
    */
    @Override
    public abstract Object getData();

    /**
     *  Sets the data.
    */
    @Override
    public abstract void setData(Object p0);

    /**
     *  Gets the type of the data source.
     * 
    */
    @Override
    public final int getDataSourceType() {
        if (dataSourceTypeHolder != null) {
            return dataSourceTypeHolder.getSourceType();
        } else {
            return dataSourceType;
        }
    }

    /**
     *  Sets the type of the data source.
     * 
    */
    @Override
    public final void setDataSourceType(int value) {
        // With the restriction set, this throws before either store is changed.
        if (centralizedRestriction) {
            throw new InvalidOperationException(
                    StringHelper.concat("This BaseChartValue instance is created with ",
                            "CentralizedTypeChangingRestriction and so DataSourceType is ",
                            "centralized managed with dataSourceTypeHolder whitch is passed as parameter into constructor."));
        }

        if (dataSourceTypeHolder != null) {
            dataSourceTypeHolder.setSourceType(value);
        } else {
            dataSourceType = value;
        }
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return parentElement;
    }

    /**
     * Resolved on first use; if ComponentLoader yields null, the lookup runs again on the next
     * call.
     */
    final Chart getChart() {
        if (chart == null) {
            Chart[] charts = {chart};
            ComponentLoader.load(Chart.class, parentElement, charts);
            chart = charts[0];
        }
        return chart;
    }
}
