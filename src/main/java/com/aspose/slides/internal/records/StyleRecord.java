/*
 * Holds a record's line and fill style settings: byte, short and int attributes plus a Matrix fill
 * brush and a dash pattern, each with a plain getter and setter. There is only a header
 * constructor, so the type and flags come from an existing header. Equality requires the exact
 * runtime class, a matching header and every attribute equal, with the two objects compared via
 * ObjectHelper.areEqual. The hash folds the same attributes in the same order by multiplying by
 * 397 and then XOR-ing.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.emfplus.DashPattern;
import com.aspose.slides.internal.emfplus.Matrix;
import com.aspose.slides.ms.System.IntHelper;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.ShortHelper;

public class StyleRecord extends RecordBase {
	public StyleRecord(Operand header) {
		super(header);
	}

	private byte opacity;

	private byte blendMode;

	private byte lineCap;

	private byte fillRule;

	private short lineLimit;

	private short flatness;

	private int lineWidth;

	private byte joinStyle;

	private byte dashStyle;

	/**
	 * The fill brush is typed as a Matrix; it may be null and is compared with
	 * ObjectHelper.areEqual.
	 */
	private Matrix fillBrush;

	private DashPattern dashPattern;

	public final byte getBlendMode() {
		return blendMode;
	}

	public final byte getLineCap() {
		return lineCap;
	}

	public final byte getFillRule() {
		return fillRule;
	}

	public final void setOpacity(byte value) {
		opacity = value;
	}

	public final void setFillBrush(Matrix value) {
		fillBrush = value;
	}

	public final void setDashPattern(DashPattern value) {
		dashPattern = value;
	}

	/**
	 * The header and the primitive attributes are compared first with ==, so the object
	 * comparisons run only when every scalar matches.
	 */
	protected final boolean sameStyle(StyleRecord other) {
		return super.sameHeader(other) && getOpacity() == other.getOpacity()
				&& getBlendMode() == other.getBlendMode()
				&& getLineCap() == other.getLineCap()
				&& getFillRule() == other.getFillRule()
				&& getLineLimit() == other.getLineLimit()
				&& getFlatness() == other.getFlatness()
				&& getLineWidth() == other.getLineWidth()
				&& getJoinStyle() == other.getJoinStyle()
				&& getDashStyle() == other.getDashStyle()
				&& ObjectHelper.areEqual(getFillBrush(), other.getFillBrush())
				&& ObjectHelper.areEqual(getDashPattern(),
						other.getDashPattern());
	}

	public final short getLineLimit() {
		return lineLimit;
	}

	public final short getFlatness() {
		return flatness;
	}

	@Override
	public boolean equals(Object obj) {
		if (ObjectHelper.referenceEquals(null, obj)) {
			return (false);
		}

		if (ObjectHelper.referenceEquals(this, obj)) {
			return (true);
		}

		if (ObjectHelper.getType(obj) != ObjectHelper.getType(this)) {
			return (false);
		}

		return sameStyle((StyleRecord) obj);
	}

	public final Matrix getFillBrush() {
		return fillBrush;
	}

	public final void setLineCap(byte value) {
		lineCap = value;
	}

	public final void setLineWidth(int value) {
		lineWidth = value;
	}

	public final void setLineLimit(short value) {
		lineLimit = value;
	}

	/**
	 * Bit 0 of the flags: flags 0x0001 give true, and 0x0002 give false.
	 */
	public final boolean isVisible() {
		return this.hasFlag(0);
	}

	@Override
	public int hashCode() {
		// Byte attributes are masked with 0xFF so they enter as 0 to 255; for example, an opacity
		// of (byte)-1 contributes 255 rather than -1. A null brush or pattern contributes 0.
		return ((((((((((super.hashCode() * 397
				^ (getOpacity() & 0xFF)) * 397
				^ (getBlendMode() & 0xFF)) * 397
				^ (getLineCap() & 0xFF)) * 397
				^ (getFillRule() & 0xFF)) * 397
				^ ShortHelper.getHashCode(getLineLimit())) * 397
				^ ShortHelper
						.getHashCode(getFlatness())) * 397
				^ IntHelper.getHashCode(getLineWidth())) * 397
				^ (getJoinStyle() & 0xFF)) * 397
				^ (getDashStyle() & 0xFF)) * 397
				^ ((getFillBrush() != null) ? getFillBrush().hashCode()
						: 0))
				* 397
				^ ((getDashPattern() != null) ? getDashPattern().hashCode()
						: 0);
	}

	public final void setBlendMode(byte value) {
		blendMode = value;
	}

	public final byte getOpacity() {
		return opacity;
	}

	public final void setFillRule(byte value) {
		fillRule = value;
	}

	public final void setFlatness(short value) {
		flatness = value;
	}

	public final int getLineWidth() {
		return lineWidth;
	}

	public final void setJoinStyle(byte value) {
		joinStyle = value;
	}

	public final DashPattern getDashPattern() {
		return dashPattern;
	}

	public final byte getJoinStyle() {
		return joinStyle;
	}

	public final void setDashStyle(byte value) {
		dashStyle = value;
	}

	public final byte getDashStyle() {
		return dashStyle;
	}
}
