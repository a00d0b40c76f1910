/*
 * Declares a count together with a CultureProvider returned by getUnits.
 */
package com.aspose.slides;

import com.aspose.slides.internal.globalization.CultureProvider;

interface IUnitsSource
	{
	int getCount();

	CultureProvider getUnits();
}
