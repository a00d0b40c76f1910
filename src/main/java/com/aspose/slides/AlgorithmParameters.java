/*
 * Turns SmartArt algorithm elements into parameter objects. createAlgorithm picks a subclass from
 * the element's kind. The static helpers let subclasses parse attribute strings, either as doubles
 * with a fallback or as keywords whose table index maps to an integer code. Each instance holds
 * two integers that start at 0 and that only subclasses can set.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.FormatException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.KeywordTable;
import com.aspose.slides.internal.smartart.AlgorithmElement;
import com.aspose.slides.ms.System.Xml.XmlConvert;

abstract class AlgorithmParameters {
	/**
	 * The parse methods switch on a keyword's position in this table, so inserting or reordering
	 * entries changes every mapping.
	 */
	private static final KeywordTable keywordTable = new KeywordTable("l", "ctr", "r", "none", "b", "mid", "t",
			"fromB", "fromL", "fromR", "fromT");

	private int primaryValue = 0;
	private int secondaryValue = 0;

	/**
	 * Only FormatException is caught and replaced by defaultValue; any other exception from the
	 * conversion propagates.
	 */
	static protected double parseDoubleOrDefault(String value, double defaultValue) {
		double result;
		try {
			result = XmlConvert.toDouble(value);
		} catch (FormatException ex) {
			ArrayHelper.ignoreException(ex);
			result = defaultValue;
		}
		return result;
	}

	// The parse methods map the keyword's index in keywordTable to a numeric value.
	static protected int parseKind(String value) {
		switch (keywordTable.indexOf(value)) {
		case 1:
			return 2;
		case 2:
			return 3;
		case 3:
			return 0;
		default:
			return 1;
		}
	}

	/**
	 * Kinds 0 to 9 each map to one subclass built from the same element; any other kind throws
	 * ArgumentException.
	 */
	static public AlgorithmParameters createAlgorithm(AlgorithmElement element) {
		switch (element.getKind()) {
		case 0:
			return new CompositeParameters(element);

		case 1:
			return new ShapeOptionsReader(element);

		case 2:
			return new LayoutParameters(element);

		case 3:
			return new TextBodyPropertiesReader(element);

		case 4:
			return new LabelPositionParser(element);

		case 5:
			return new PyramidParameters(element);

		case 6:
			return new LinearParameters(element);

		case 7:
			return new SpaceParameters(element);

		case 8:
			return new TextParameters(element);

		case 9:
			return new SnakeParameters(element);
		}

		throw new ArgumentException("Unknown algorithm parameter", "element");
	}

	/**
	 * "fromB", "fromL", "fromR" and "fromT" give 1 to 4 in that order; every other index gives 0.
	 */
	static protected int parseStyle(String value) {
		switch (keywordTable.indexOf(value)) {
		case 7:
			return 1;
		case 8:
			return 2;
		case 9:
			return 3;
		case 10:
			return 4;
		default:
			return 0;
		}
	}

	/**
	 * "none" gives 0, "b" gives 3 and "mid" gives 2, so "t" and unlisted strings share the default
	 * 1.
	 */
	static protected int parseAlignment(String value) {
		switch (keywordTable.indexOf(value)) {
		case 3:
			return 0;
		case 4:
			return 3;
		case 5:
			return 2;
		default:
			return 1;
		}
	}

	public final int getPrimaryValue() {
		return this.primaryValue;
	}

	protected final void setPrimaryValue(int value) {
		this.primaryValue = value;
	}

	public final int getSecondaryValue() {
		return this.secondaryValue;
	}

	protected final void setSecondaryValue(int value) {
		this.secondaryValue = value;
	}
}
