/*
 * Runs square convolution kernels over a bitmap's four-byte pixels and builds normalized Gaussian
 * kernels to feed them. applyConvolution copies the locked source bytes into an array and, for
 * each interior pixel, sums every byte lane weighted by the kernel. It then scales the sum by
 * factor, adds bias, clamps it to 0..255, and multiplies the fourth lane by alpha. The output
 * bytes are copied into a new Bitmap2 of the same size. createGaussianKernel's output sums to 1,
 * so blurring with it keeps overall brightness.
 */
package com.aspose.slides.internal.imaging3;

import com.aspose.slides.internal.casting.TypeChecks;
import com.aspose.slides.internal.drawing.Bitmap2;
import com.aspose.slides.internal.drawing.MatrixValues;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.internal.metafile.BitmapData;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.MathHelper;

public class ImageFilters {

    public static Bitmap2 applyFilter(Bitmap2 bitmap, double[][] filter, float alpha) {
        // Fixed factor 1 and bias 0 leave only the kernel weights and alpha to shape the output.
        return applyConvolution(bitmap, filter, alpha, 1, 0);
    }

    public static Bitmap2 applyConvolution(Bitmap2 bitmap, double[][] filter, float alpha, double factor, int bias) {
        BitmapData srcBitmap = bitmap.lockBits(new MatrixValues(0, 0, bitmap.getWidth(), bitmap.getHeight()), 1, 2498570);
        // The destination matches the source layout, but pixels closer to an edge than
        // filterMedian are never written and stay all-zero in the result.
        byte[] srcPixels = new byte[srcBitmap.getStride() * srcBitmap.getHeight()];
        byte[] dstPixels = new byte[srcBitmap.getStride() * srcBitmap.getHeight()];
        StreamIO.copyToArray(srcBitmap.getScan0(), srcPixels, 0, srcPixels.length);
        bitmap.unlockBits(srcBitmap);

        // The kernel's width is read from its second dimension and is used as the size along both
        // axes.
        int filterSize = ArrayHelper.wrapMultiDimensional(filter, 2).getLength(1);
        ArrayHelper.wrapMultiDimensional(filter, 2).getLength(0);
        // A 3x3 kernel gives 1 and a 5x5 kernel gives 2, so the loops below visit offsets
        // -filterMedian..filterMedian around the centre.
        int filterMedian = (filterSize - 1) / 2;
        for (int y = filterMedian; y < bitmap.getHeight() - filterMedian; y++) {
            for (int x = filterMedian; x < bitmap.getWidth() - filterMedian; x++) {
                // Each pixel takes 4 bytes, so with stride 400 the pixel at x=2, y=1 starts at
                // byte 408.
                int pixel = y * srcBitmap.getStride() + x * 4;
                double resultR = 0;
                double resultG = 0;
                double resultB = 0;
                double resultA = 0;
                for (int filterY = -filterMedian; filterY <= filterMedian; filterY++) {
                    for (int filterX = -filterMedian; filterX <= filterMedian; filterX++) {
                        int pixelIndex = pixel + filterX * 4 + filterY * srcBitmap.getStride();
                        // Masking with 255 reads the signed Java byte as 0..255 before weighting
                        // it.
                        resultR += (double) (srcPixels[pixelIndex] & 255) * filter[filterY + filterMedian][filterX + filterMedian];
                        resultG += (double) (srcPixels[pixelIndex + 1] & 255) * filter[filterY + filterMedian][filterX + filterMedian];
                        resultB += (double) (srcPixels[pixelIndex + 2] & 255) * filter[filterY + filterMedian][filterX + filterMedian];
                        resultA += (double) (srcPixels[pixelIndex + 3] & 255) * filter[filterY + filterMedian][filterX + filterMedian];
                    }
                }
                // With a 3x3 all-ones kernel and factor 1/9, this gives the plain average of the
                // nine neighbours.
                resultR = factor * resultR + (double) bias;
                resultG = factor * resultG + (double) bias;
                resultB = factor * resultB + (double) bias;
                resultA = factor * resultA + (double) bias;
                // Clamping keeps each lane inside byte range before conversion, e.g. a sharpen sum
                // of 300 becomes 255 and -20 becomes 0.
                if (resultR > 255) {
                    resultR = 255;
                } else if (resultR < 0) {
                    resultR = 0;
                }
                if (resultG > 255) {
                    resultG = 255;
                } else if (resultG < 0) {
                    resultG = 0;
                }
                if (resultB > 255) {
                    resultB = 255;
                } else if (resultB < 0) {
                    resultB = 0;
                }
                if (resultA > 255) {
                    resultA = 255;
                } else if (resultA < 0) {
                    resultA = 0;
                }
                dstPixels[pixel] = TypeChecks.toByte(resultR, 14);
                dstPixels[pixel + 1] = TypeChecks.toByte(resultG, 14);
                dstPixels[pixel + 2] = TypeChecks.toByte(resultB, 14);
                // Alpha is applied after clamping, so a value in 0..1 fades the fourth lane
                // proportionally, e.g. 200 with alpha 0.5 gives 100.
                dstPixels[pixel + 3] = TypeChecks.toByte(resultA * alpha, 14);
            }
        }
        Bitmap2 result = new Bitmap2(bitmap.getWidth(), bitmap.getHeight());
        BitmapData dstBitmap = result.lockBits(new MatrixValues(0, 0, result.getWidth(), result.getHeight()), 2, 2498570);
        StreamIO.copyFromArray(dstPixels, 0, dstBitmap.getScan0(), dstPixels.length);
        result.unlockBits(dstBitmap);
        return result;
    }

    /**
     * Each cell is exp(-(x²+y²)/(2σ²)) / (2πσ²); for odd size such as 5, radius is 2 and the
     * offsets run -2..2 to fill all 25 cells.
     */
    public static double[][] createGaussianKernel(int size, double sigma) {
        double localDouble = 0;
        double[][] kernel = new double[size][size];
        int radius = size / 2;
        double d2 = sigma * sigma * 2;
        // This is 1/(2πσ²); the later division by the running sum cancels any constant factor, so
        // only the relative weights matter.
        double d3 = 1 / (MathHelper.pow(sigma, 2) * 6.283185307179586);
        for (int filterY = -radius; filterY <= radius; filterY++) {
            for (int filterX = -radius; filterX <= radius; filterX++) {
                kernel[filterY + radius][filterX + radius] = MathHelper.exp(-((filterX * filterX + filterY * filterY) / d2)) * d3;
                localDouble += kernel[filterY + radius][filterX + radius];
            }
        }
        for (int localInt = 0; localInt < size; localInt++) {
            for (int localInt2 = 0; localInt2 < size; localInt2++) {
                // Dividing by the total makes the weights sum to 1, so a flat area keeps its value
                // after filtering.
                kernel[localInt][localInt2] = kernel[localInt][localInt2] * (1 / localDouble);
            }
        }
        return kernel;
    }
}
