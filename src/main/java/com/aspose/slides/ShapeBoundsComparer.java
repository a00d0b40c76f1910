/*
 * Compares ShapeBounds by value for the ComparerBase contract. Two bounds match only when all nine
 * fields match, and the hash is built from those same nine fields. One shared INSTANCE is exposed
 * for callers.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.ByteHelper;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatFormatter;

class ShapeBoundsComparer extends ComparerBase<ShapeBounds, ShapeBoundsComparer> {
	@Override
	protected boolean areEqual(ShapeBounds item1, ShapeBounds item2) {
		// Fields are compared in declaration order, and the chain stops at the first mismatch.
		return ArrayHelper.doublesEqual(item1.getX(), item2.getX())
				&& ArrayHelper.doublesEqual(item1.getY(), item2.getY())
				&& ArrayHelper.doublesEqual(item1.getWidth(), item2.getWidth())
				&& ArrayHelper.doublesEqual(item1.getHeight(), item2.getHeight())
				&& ArrayHelper.floatsEqual(item1.getRotation(), item2.getRotation())
				&& item1.getStartType() == item2.getStartType()
				&& item1.getEndType() == item2.getEndType()
				&& ArrayHelper.doublesEqual(item1.getCenterX(), item2.getCenterX())
				&& ArrayHelper.doublesEqual(item1.getCenterY(), item2.getCenterY());
	}

	@Override
	protected int computeHash(ShapeBounds item) {
		// The hash starts from X's hash offset by a constant. Each further field multiplies the
		// running value by a second constant and adds its own hash, in the same field order as
		// areEqual. Overflow wraps silently, as Java int arithmetic does.
		int hashCode = DoubleHelper.getHashCode(item.getX()) - 324743029;
		hashCode = hashCode * 486187739 + DoubleHelper.getHashCode(item.getY());
		hashCode = hashCode * 486187739 + DoubleHelper.getHashCode(item.getWidth());
		hashCode = hashCode * 486187739 + DoubleHelper.getHashCode(item.getHeight());
		hashCode = hashCode * 486187739 + FloatFormatter.getHashCode(item.getRotation());

		hashCode = hashCode * 486187739 + ByteHelper.getHashCode(item.getStartType());
		hashCode = hashCode * 486187739 + ByteHelper.getHashCode(item.getEndType());

		hashCode = hashCode * 486187739 + DoubleHelper.getHashCode(item.getCenterX());
		hashCode = hashCode * 486187739 + DoubleHelper.getHashCode(item.getCenterY());
		return hashCode;
	}

	public static final ShapeBoundsComparer INSTANCE = new ShapeBoundsComparer();
}
