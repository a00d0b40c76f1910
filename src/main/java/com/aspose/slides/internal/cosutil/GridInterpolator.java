/*
 * Interpolates a vector of results from a grid of integer samples, given a bracketing low and high
 * grid index for each dimension. compute starts a recursion at dimension 0. For each dimension
 * whose bounds differ, it evaluates both neighbours and blends them linearly by that axis value,
 * so k such dimensions cost 2^k grid lookups.
 */
package com.aspose.slides.internal.cosutil;

import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.typeutil.TypeChecks;

public class GridInterpolator {
    private float[] axisValues;
    private int[] lowBounds;
    private int[] highBounds;

    private int dimensionCount;
    private int resultSize;

    private VariantList values;
    private int[][] gridTable;

    public GridInterpolator(float[] axisValues, int[] lowBounds, int[] highBounds, int resultSize, VariantList values, int[][] gridTable) {
        this.axisValues = axisValues;
        this.lowBounds = lowBounds;
        this.highBounds = highBounds;
        this.dimensionCount = axisValues.length;
        this.resultSize = resultSize;
        this.values = values;
        this.gridTable = gridTable;
    }

    /**
     * Turns grid coordinates into a flat row index, with the first dimension varying fastest;
     * values gives the grid size of each dimension. With sizes [2,3,4] and coord (1,2,3), mult
     * starts at 2·3=6, giving 3·6 + 2·2 + 1·1 = 23.
     */
    private int indexOf(int[] coord) {
        int index = 0;
        int mult = 1;
        float[] samples = values.toFloats();
        int dims = coord.length;
        for (int i = dims - 2; i >= 0; i--) {
            mult *= TypeChecks.toInt(samples[i], 13);
        }

        for (int i = dims - 1; i >= 0; i--) {
            index += coord[i] * mult;
            if (i - 1 >= 0) {
                mult /= TypeChecks.toInt(samples[i - 1], 13);
            }
        }

        return index;
    }

    /**
     * coord is shared and overwritten in place. Each level sets its own entry just before
     * recursing, so deeper levels always see the current choice for every earlier dimension.
     */
    private float[] interpolate(int[] coord, int dim) {
        float[] result = new float[resultSize];

        if (dim == axisValues.length - 1 && lowBounds[dim] != highBounds[dim]) // Linear interpolation on the last dimension
        {
            coord[dim] = lowBounds[dim];
            int[] valueLow = gridTable[indexOf(coord)];
            coord[dim] = highBounds[dim];
            int[] valueHigh = gridTable[indexOf(coord)];

            for (int i = 0; i < resultSize; i++) {
                result[i] = lerp(axisValues[dim], lowBounds[dim], highBounds[dim], valueLow[i], valueHigh[i]);
            }
        }
        else if (dim == axisValues.length - 1 && lowBounds[dim] == highBounds[dim]) // Last dimension with equal bounds: take the grid value
        {
            coord[dim] = lowBounds[dim];
            int[] valueLow = gridTable[indexOf(coord)];
            for (int i = 0; i < resultSize; i++) {
                result[i] = valueLow[i];
            }
        }
        else if (lowBounds[dim] == highBounds[dim]) // Pass to next dimension
        {
            coord[dim] = lowBounds[dim];
            result = interpolate(coord, dim + 1);
        }
        else // Cascade linear interpolation
        {
            coord[dim] = lowBounds[dim];
            float[] valueLow = interpolate(coord, dim + 1);
            coord[dim] = highBounds[dim];
            float[] valueHigh = interpolate(coord, dim + 1);

            for (int i = 0; i < resultSize; i++) {
                result[i] = lerp(axisValues[dim], lowBounds[dim], highBounds[dim], valueLow[i], valueHigh[i]);
            }
        }

        return result;
    }

    /**
     * Maps value from [low, high] to [mappedLow, mappedHigh]; for example, lerp(2.5, 2, 3, 10, 20)
     * = 10 + 0.5·10/1 = 15. interpolate only calls it when low and high differ, so the division is
     * never by zero there.
     */
    protected final float lerp(float value, float low, float high, float mappedLow, float mappedHigh) {
        return mappedLow + (value - low) * (mappedHigh - mappedLow) / (high - low);
    }

    public final float[] compute() {
        int[] coords = new int[dimensionCount];
        return interpolate(coords, 0);
    }
}
