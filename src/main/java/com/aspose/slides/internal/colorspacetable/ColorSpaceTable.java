/*
 * Declares a fixed set of shared SpaceType and SpaceHolder singletons, plus two private
 * dictionaries that relate them to PdfName keys. Both maps are built once, in the static
 * initializer, right after the singletons. The maps are not exact inverses: patternSpace is
 * reachable from two keys, and defaultSpace maps to the pattern key while no key leads back to it.
 */
package com.aspose.slides.internal.colorspacetable;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.pdfname.PdfName;

public abstract class ColorSpaceTable {
	/**
	 * Each constant is also stored as a ColorSpaceTable value in the maps below, so SpaceType and
	 * SpaceHolder must be subtypes of this class.
	 */
	public static final SpaceType patternSpace = new ElementNode();
	public static final SpaceType defaultSpace = new DefaultSpace();
	public static final SpaceType indexedSpace = new IndexedSpace();
	public static final SpaceType constantSpace = new ConstantSpace();
	public static final SpaceType separationSpace = new ElementStack();
	public static final SpaceType graphicsState = new GraphicsStateSpace();
	public static final SpaceType rgbSpace = new OpcPackage();
	public static final SpaceType colorValues = new RawAttribute();
	public static final SpaceType calRgbSpace = new CalRgbSpace();
	public static final SpaceType grayscaleSpace = new GrayscaleSpace();
	public static final SpaceType floatSpace = new FloatSpace();
	public static final SpaceType cmykSpace = new CmykSpace();
	public static final SpaceType namedSpace = new NamedSpace();
	public static final SpaceHolder deviceNSpace = new DeviceNSpace();
	public static final SpaceHolder classSpace = new ClassSpace();
	public static final SpaceHolder colorSpaceRoot = new AttributeList();
	public static final SpaceHolder colorSpaceBase = new ColorSpaceBase();

	/**
	 * Static fields initialize in textual order, so these maps must stay below the constants; if
	 * they were moved above them, every singleton would still be null when added.
	 */
	private static final Dictionary<PdfName, ColorSpaceTable> nameToSpace = buildNameToSpaceMap();

	private static final Dictionary<ColorSpaceTable, PdfName> spaceToName = buildSpaceToNameMap();

	/**
	 * Holds 17 entries over 16 distinct singletons; defaultSpace is the one constant absent from
	 * this map.
	 */
	private static Dictionary<PdfName, ColorSpaceTable> buildNameToSpaceMap() {
		Dictionary<PdfName, ColorSpaceTable> result = new Dictionary<PdfName, ColorSpaceTable>();
		result.addItem(PdfName.patternKey(), patternSpace);
		// A second key for the same pattern singleton, so lookups under either name reach
		// patternSpace.
		result.addItem(PdfName.patternAliasKey(), patternSpace);
		result.addItem(PdfName.indexedKey(), indexedSpace);
		result.addItem(PdfName.constantKey(), constantSpace);
		result.addItem(PdfName.separationKey(), separationSpace);
		result.addItem(PdfName.graphicsStateKey(), graphicsState);
		result.addItem(PdfName.rgbKey(), rgbSpace);
		result.addItem(PdfName.colorValuesKey(), colorValues);
		result.addItem(PdfName.calRgbKey(), calRgbSpace);
		result.addItem(PdfName.grayscaleKey(), grayscaleSpace);
		result.addItem(PdfName.floatKey(), floatSpace);
		result.addItem(PdfName.cmykKey(), cmykSpace);
		result.addItem(PdfName.namedKey(), namedSpace);
		result.addItem(PdfName.deviceNKey(), deviceNSpace);
		result.addItem(PdfName.classKey(), classSpace);
		result.addItem(PdfName.colorSpaceBaseKey(), colorSpaceBase);
		result.addItem(PdfName.colorSpaceRootKey(), colorSpaceRoot);
		return result;
	}

	/**
	 * Keyed by singleton, with all 17 constants present and no entry for the pattern alias key.
	 */
	private static Dictionary<ColorSpaceTable, PdfName> buildSpaceToNameMap() {
		Dictionary<ColorSpaceTable, PdfName> result = new Dictionary<ColorSpaceTable, PdfName>();
		result.addItem(patternSpace, PdfName.patternKey());
		// defaultSpace shares the pattern key with patternSpace, so both singletons map to the
		// same name, while looking that name up in nameToSpace yields only patternSpace.
		result.addItem(defaultSpace, PdfName.patternKey());
		result.addItem(indexedSpace, PdfName.indexedKey());
		result.addItem(constantSpace, PdfName.constantKey());
		result.addItem(separationSpace, PdfName.separationKey());
		result.addItem(graphicsState, PdfName.graphicsStateKey());
		result.addItem(rgbSpace, PdfName.rgbKey());
		result.addItem(colorValues, PdfName.colorValuesKey());
		result.addItem(calRgbSpace, PdfName.calRgbKey());
		result.addItem(grayscaleSpace, PdfName.grayscaleKey());
		result.addItem(floatSpace, PdfName.floatKey());
		result.addItem(cmykSpace, PdfName.cmykKey());
		result.addItem(namedSpace, PdfName.namedKey());
		result.addItem(deviceNSpace, PdfName.deviceNKey());
		result.addItem(classSpace, PdfName.classKey());
		result.addItem(colorSpaceBase, PdfName.colorSpaceBaseKey());
		result.addItem(colorSpaceRoot, PdfName.colorSpaceRootKey());
		return result;
	}
}
