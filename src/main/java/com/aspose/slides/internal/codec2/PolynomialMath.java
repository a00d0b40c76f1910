/*
 * findRoots is the entry point. It strips exact roots at the interval ends by dividing out linear
 * factors, builds a Sturm sequence, and counts the roots left in the interval with
 * countSignChangeDifference. For each, Newton's method seeded at the midpoint finds a root, using
 * the sequence's second item (the derivative) as slope. divide then removes that factor as often
 * as it still vanishes, and the sequence is rebuilt from the quotient. Trailing zero coefficients
 * are ignored through effectiveLength.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.AngleConverter;

///
/// Polynomial helpers for finding real roots with Sturm sequences and Newton's method.
/// Polynomials stored as double[] coefficients from lowest to highest power:
/// p(x) = c[0] + c[1]x + c[2]x^2 +.
///
public class PolynomialMath
{
    ///
    /// Evaluates polynomial at x.
    ///
    public static double evaluatePolynomial(double[] coefficients, double x)
    {
        // Powers of x are built up term by term; for coefficients 1, 2, 3 at x = 2 the sum is 1 +
        // 4 + 12 = 17, and an empty array gives 0.
        double result = 0, xPower = 1;
        for (int i = 0; i < coefficients.length; i++, xPower *= x)
            result += xPower * coefficients[i];
        return result;
    }

    ///
    /// Returns the index after the last non-trivial coefficient.
    ///
    public static int effectiveLength(double[] coefficients)
    {
        // Scans down from the top coefficient; for 1, 0, 2, 0, 0 the result is 3, and all zeros
        // give 0.
        int i = coefficients.length - 1;
        for (; i >= 0; i--)
        {
            if (AngleConverter.abs(coefficients[i]) > 0)
                break;
        }

        return i + 1;
    }

    /**
     * Counts sign changes of the sequence at x0 minus those at y0; by Sturm's theorem this is the
     * number of distinct roots between them. Zeros are skipped until a nonzero value sets the
     * running sign, and a product not below -1e-5 is not a change. For x^2 - 1 on -2 to 2, the
     * values 3, -4, 1 give 2 changes and 3, 4, 1 give 0, so 2 roots.
     */
    public static int countSignChangeDifference(double[][] sturmSequence, double x0, double y0)
    {
        int num0 = 0, num1 = 0;
        double signX0 = 0, signY0 = 0;
        for (double[] si : sturmSequence)
        {
            double x0Val = evaluatePolynomial(si, x0);
            if (x0Val * signX0 < -1e-5)
            {
                num0++;
                signX0 = x0Val;
            }

            if (signX0 == 0)
                signX0 = x0Val;
        }
        for (double[] si : sturmSequence)
        {
            double y0Val = evaluatePolynomial(si, y0);
            if (y0Val * signY0 < -1e-5)
            {
                num1++;
                signY0 = y0Val;
            }

            if (signY0 == 0)
                signY0 = y0Val;
        }

        return num0 - num1;
    }

    public static double[] findRoots(double[] coefficients, double x0, double x1)
    {
        double[] root = null;
        ArrayList tmpRoot = new ArrayList();
        double[] bufferPolynomial = null;
        double[] divisionResult = coefficients;
        double xMid;

        // check zeroes
        while (evaluatePolynomial(divisionResult, x0) == 0)
        {
            // A root exactly at an endpoint makes the value there zero, which the sign count
            // skips. Such roots are therefore recorded directly and their factor x - x0 divided
            // out, repeating for multiple roots.
            divisionResult =
                divide(divisionResult, new double[] { -x0, 1 }, new double[][] { bufferPolynomial });
            tmpRoot.addItem(x0);
        }

        while (evaluatePolynomial(divisionResult, x1) == 0)
        {
            divisionResult =
                divide(divisionResult, new double[] { -x1, 1 }, new double[][] { bufferPolynomial });
            tmpRoot.addItem(x1);
        }

        // A constant or empty quotient yields fewer than two items, and then the count is 0, so
        // sequence[1] below is only read when a derivative exists.
        double[][] sequence = sturmSequence(divisionResult);
        // Each pass removes at least one root, and the count is re-taken on the new sequence. For
        // x^2 - 1 on -2 to 2, the first pass finds -1, leaving x - 1, and the second finds 1,
        // leaving a constant with count 0.
        for (int numRoots = countSignChangeDifference(sequence, x0, x1); numRoots > 0;
             numRoots = countSignChangeDifference(sequence, x0, x1))
        {
            double rootValue;
            double[] synDerPol = sequence[1];

            xMid = (x0 + x1) / 2;
            // A zero derivative at the start point would give an infinite step, so the start moves
            // towards x0 until the derivative is nonzero.
            while (evaluatePolynomial(synDerPol, xMid) == 0 && xMid != (x0 + xMid) / 2)
                xMid = (x0 + xMid) / 2;
            // Find root of polynomial with Newton method
            double previousStep = 1E300;
            double newtonStep;
            // Iteration stops when a step grows, which signals divergence or oscillation, or when
            // a step falls below 1e-8.
            do
            {
                newtonStep = -evaluatePolynomial(divisionResult, xMid) / evaluatePolynomial(synDerPol, xMid);
                xMid += newtonStep;
                rootValue = xMid;

                if (!(AngleConverter.abs(previousStep) >= AngleConverter.abs(newtonStep)))
                    break;
                if (!(AngleConverter.abs(newtonStep) >= 1e-8))
                    break;
                previousStep = newtonStep;
            } while (true);

            // A root is accepted only if Newton converged and the value there is under 1e-3;
            // otherwise the search ends and the roots found so far are returned.
            if (!(AngleConverter.abs(newtonStep) < 1e-8)
                || !(AngleConverter.abs(evaluatePolynomial(divisionResult, rootValue)) < 1e-3))
                break;

            // The factor is divided out again while the quotient still nearly vanishes at the
            // root, removing multiplicity. A root outside the interval is removed but not
            // recorded.
            do
            {
                double remainder;
                divisionResult =
                    divide(divisionResult, new double[] { -rootValue, 1 }, new double[][] { bufferPolynomial });

                if (x0 <= rootValue && rootValue <= x1)
                    tmpRoot.addItem(rootValue);

                if (!(AngleConverter.abs(remainder = evaluatePolynomial(divisionResult, rootValue)) < 1e-3))
                    break;
            } while (true);

            sequence = sturmSequence(divisionResult);
        }

        // Endpoint and interior roots are merged, so the list is sorted ascending before being
        // unboxed to a double array.
        tmpRoot.sort();
        root = (double[])(double[])com.aspose.slides.ms.System.ArrayConverter.unbox(tmpRoot.toArray(TypeChecks.typeOf(double.class)));

        return root;
    }

    /**
     * Long division from the highest term; remainder is a one-slot out array. b needs a nonzero
     * leading coefficient. For x^2 - 1 divided by x + 1, the quotient is -1, 1 and the remainder
     * trims to empty. When b outranks a, the quotient is empty and the remainder is a trimmed copy
     * of a.
     */
    public static double[] divide(double[] a, double[] b, double[][] remainder)
    {
        a = copyTrimmed(a);
        b = trimmed(b);
        int quotLen = a.length - b.length + 1;
        if (quotLen <= 0)
        {
            remainder[0] = a;
            return new double[0];
        }

        double[] quot = new double[quotLen];
        int k, j;
        for (k = quot.length - 1; k >= 0; k--)
        {
            quot[k] = a[k + b.length - 1] / b[b.length - 1];
            for (j = 0; j < b.length; j++)
                a[k + j] -= b[j] * quot[k];

            a[k + b.length - 1] = 0;
        }

        remainder[0] = trimmed(a);
        return quot;
    }

    /**
     * Always returns a new array, so divide can overwrite coefficients without touching the
     * caller's polynomial.
     */
    public static double[] copyTrimmed(double[] a)
    {
        int len = effectiveLength(a);
        if (len == a.length)
            return (double[])a.clone();

        double[] result = new double[len];
        for (int i = 0; i < len; i++)
            result[i] = a[i];

        return result;
    }

    ///
    /// Returns polynomial without trivial roots (highest terms).
    ///
    public static double[] trimmed(double[] poly)
    {
        // Unlike copyTrimmed, this returns the same array when nothing is trimmed.
        int len = effectiveLength(poly);
        if (len == poly.length)
            return poly;

        double[] ans = new double[len];
        for (int i = 0; i < len; i++)
            ans[i] = poly[i];

        return ans;
    }

    ///
    /// Returns derivative of the polynomial.
    ///
    public static double[] derivative(double[] poly)
    {
        // For -1, 0, 1 the result is 0, 2; a constant gives an empty array, and at least one
        // nonzero coefficient is required.
        int len = effectiveLength(poly);
        double[] der = new double[len - 1];
        for (int i = 1, ai = 1; i < len; i++, ai++)
            der[i - 1] = ai * poly[i];
        return der;
    }

    ///
    /// Computes Sturm's sequence for the specified polynomial.
    /// Returned array contains at least two items - polynomial itself, and first derivative.
    ///
    public static double[][] sturmSequence(double[] polynomial)
    {
        if (effectiveLength(polynomial) < polynomial.length)
        {
            double[] tmp = new double[effectiveLength(polynomial)];
            for (int i = 0; i < tmp.length; i++)
                tmp[i] = polynomial[i];

            polynomial = tmp;
        }

        // Sized by coefficient count as an upper bound, since the degree drops by at least one per
        // step.
        double[][] sturmSequence = new double[polynomial.length][];
        sturmSequence[0] = polynomial;
        if (sturmSequence.length > 1)
            sturmSequence[1] = derivative(polynomial);

        // calculate sturm sequence: each next item is the negated remainder of the division
        int num = 1;
        // Stops when the current item is a constant or empty; an empty remainder (exact division)
        // is excluded by the check after the loop, and the array is shrunk to the items kept.
        for (; num < sturmSequence.length - 1; num++)
        {
            if (sturmSequence[num].length <= 1)
                break;

            double[][] remainder = new double[][] { sturmSequence[num + 1] };
            divide(sturmSequence[num - 1], sturmSequence[num], remainder);
            sturmSequence[num + 1] = remainder[0];
            for (int i = 0; i < sturmSequence[num + 1].length; i++)
                sturmSequence[num + 1][i] = -sturmSequence[num + 1][i];
        }
        if (num < sturmSequence.length && sturmSequence[num].length > 0)
            num++;
        if (num < sturmSequence.length)
        {
            double[][] buf = new double[num][];
            for (int i = 0; i < num; i++)
                buf[i] = sturmSequence[i];

            sturmSequence = buf;
        }

        return sturmSequence;
    }
}
