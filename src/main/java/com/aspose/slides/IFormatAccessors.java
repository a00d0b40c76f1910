/*
 * Declares four accessors, each returning an IKeyedCollection that pairs a format type with its
 * comparer; the fill accessor uses ShapeBounds for its key and its no-value type.
 */
package com.aspose.slides;

interface IFormatAccessors
	{
		IKeyedCollection<ILineFormat, LineFormatComparer, LineFormat> getLineFormatAccess();

		IKeyedCollection<IEffectFormat, EffectFormatComparer, EffectFormat> getEffectFormatAccess();

		IKeyedCollection<IThreeDFormat, ThreeDFormatComparer, ThreeDFormat> getThreeDFormatAccess();

		IKeyedCollection<ShapeBounds,ShapeBoundsComparer,ShapeBounds> getFillFormatAccess();
	}
