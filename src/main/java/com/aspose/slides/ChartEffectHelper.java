/*
 * Turns an animation effect aimed at a chart into build settings on the chart element that sits
 * under the "graphicEl" child of a draw target. applyChartEffect either sets the build step back
 * to 0 or copies series and category indexes and sets a build step picked by getBuildType. The
 * reset path is taken only for a chart-level effect when an earlier effect in prevEffects already
 * targeted an element of the same chart. An element index of -1 means no single element is
 * targeted, so the point element type and the separate series and category indexes decide instead.
 * Unknown element types throw ArgumentOutOfRangeException.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.odfdraw.ChartElement;
import com.aspose.slides.internal.odfdraw.GraphicElement;
import com.aspose.slides.internal.odfdraw.TargetElement;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

class ChartEffectHelper
{
    // Maps the element type of the timing data to the chart build step.
    private static byte getBuildType(EffectTimingData timingData)
    {
        // With an element index set, element type 0 gives step 1 and type 1 gives step 2.
        // Otherwise point element type 0 gives 3 and type 1 gives 4; for example, index 2 with
        // type 1 yields 2.
        if (timingData.getElementIndex() != -1)
        {
            switch (timingData.getElementType())
            {
                case 0:
                    return 1;
                case 1:
                    return 2;
                default:
                    throw new ArgumentOutOfRangeException();
            }
        }
        switch (timingData.getPointElementType())
        {
            case 0:
                return 3;
            case 1:
                return 4;
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    /**
     * Finds the "chart" child of the "graphicEl" child by name and sets step 0; both casts require
     * those children to have exactly these types.
     */
    private static void resetChartBuild(TargetElement buildContext)
    {
        GraphicElement graphicEl = (GraphicElement)buildContext.getChildren().getByName("graphicEl").getValue();
        ChartElement chart = (ChartElement)graphicEl.getChildren().getByName("chart").getValue();
        chart.setBuildStep((byte)0);
    }

    public static void applyChartEffect(TargetElement buildContext, List<IEffect> prevEffects, Effect effect, Chart chart)
    {
        // Reset happens only when both checks in shouldResetChart pass; every other effect writes
        // indexes and a nonzero build step.
        if (shouldResetChart(prevEffects, effect, chart))
        {
            resetChartBuild(buildContext);
        }
        else
        {
            GraphicElement graphicEl = (GraphicElement)buildContext.getChildren().getByName("graphicEl").getValue();
            ChartElement chartNum = (ChartElement)graphicEl.getChildren().getByName("chart").getValue();
            EffectTimingData dat = effect.getEffectData();
            // Index -1 means the effect covers no single element, so both indexes are copied from
            // the timing data, which may themselves be -1.
            if (dat.getElementIndex() != -1)
            {
                switch (dat.getElementType())
                {
                    case 0:
                        chartNum.setSeriesIndex(effect.getEffectData().getElementIndex());
                        break;
                    case 1:
                        chartNum.setCategoryIndex(effect.getEffectData().getElementIndex());
                        break;
                    default:
                        throw new ArgumentOutOfRangeException();
                }
            }
            else
            {
                chartNum.setSeriesIndex(effect.getEffectData().getSeriesIndex());
                chartNum.setCategoryIndex(effect.getEffectData().getCategoryIndex());
            }
            // The step comes from the same timing data as the indexes above, so both use the same
            // element index branch.
            chartNum.setBuildStep(getBuildType(dat));
        }
    }

    /**
     * Returns true at the first earlier effect on this exact chart instance (reference comparison)
     * whose element index is not -1. An empty list gives false.
     */
    private static boolean hasChartEffect(List<IEffect> prevEffects, Chart chart)
    {
        Iterator<IEffect> iterator = prevEffects.iterator();
        try
        {
            while (iterator.hasNext())
            {
                Effect effect = (Effect)iterator.next();
                if (effect.getEffectData().getChart() == chart && effect.getEffectData().getElementIndex() != -1)
                    return true;
            }
        }
        finally
        {
            // Runs on early return and on exceptions too, so a disposable iterator is always
            // released.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
            }
        }
        return false;
    }

    /**
     * A reset needs a chart-level current effect and an earlier element-level effect on the same
     * chart.
     */
    private static boolean shouldResetChart(List<IEffect> prevEffects, Effect effect, Chart chart)
    {
        if (!isChartLevelEffect(effect))
            return false;
        if (!hasChartEffect(prevEffects, chart))
            return false;

        return true;
    }

    /**
     * An effect is chart-level only when the element, category and series indexes are all -1.
     */
    public static boolean isChartLevelEffect(Effect effect)
    {
        boolean isChartLevelEffectSeq = effect.getEffectData().getElementIndex() == -1;
        boolean isChartLevelEffectGroup = effect.getEffectData().getCategoryIndex() == -1 && effect.getEffectData().getSeriesIndex() == -1;
        return isChartLevelEffectSeq && isChartLevelEffectGroup;
    }
}
