/*
 * Replaces one part of an existing SmartArt with a built-in template chosen by an integer type.
 * Each apply method maps the type to a template id through a static map shared by every call. If
 * the map has no entry, it throws ArgumentException naming the enum value. Otherwise it sets one
 * field of the SmartArt's parts to null, loads the template into a new PackageStorage under a
 * fixed temporary name, and reads it into the data model with the matching loader.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;

class SmartArtTemplates {
	private static DataModelIdMap dataModelIds = new DataModelIdMap();
	private static LayoutIdMap layoutIds = new LayoutIdMap();
	private static QuickStyleIdMap quickStyleIds = new QuickStyleIdMap();
	private static ColorIdMap colorIds = new ColorIdMap();

	/**
	 * Builds "/ppt/diagrams/" plus the key plus ".xml", so "tempDataPart" gives
	 * "/ppt/diagrams/tempDataPart.xml", and takes the content type from the part registry by
	 * template id.
	 */
	private static com.aspose.slides.internal.packaging.PackagePart2 loadTemplatePart(com.aspose.slides.internal.packaging.PackageStorage storage, String key, String id, com.aspose.slides.internal.packaging.PackagePart contentType) {
		String name = com.aspose.slides.ms.System.Strings.concat("/ppt/diagrams/", key, ".xml");
		return storage.loadPart(name, null, contentType, com.aspose.slides.internal.resources.PartRegistry.getInstance().getContentType(id));
	}

	/**
	 * The type is checked before the parts are touched, so an unmapped type throws and leaves the
	 * data model as it was.
	 */
	public static void applyDataModel(ISmartArt smartArt, int layoutType) {
		String id = dataModelIds.get(layoutType);
		if(id == null)
			throw new ArgumentException(com.aspose.slides.ms.System.Strings.format("SmartArt data model for layoutType {0} does not exist", com.aspose.slides.ms.System.EnumUtils.getName(SmartArtLayoutType.class, layoutType)), "layoutType");

		SmartArtParts parts = ((SmartArt)smartArt).getDataModel();
		parts.setColorsPart(null);

		// A new storage is made for each call, so the fixed temporary name is used only inside
		// this call's storage.
		com.aspose.slides.internal.packaging.PackageStorage storage = new com.aspose.slides.internal.packaging.PackageStorage();
		com.aspose.slides.internal.packaging.PackagePart2 dataPart = loadTemplatePart(storage, "tempDataPart", id, new com.aspose.slides.internal.packaging.DataPackagePart());
		// The loader reads through a load context built from the SmartArt's presentation, with no
		// interruption token.
		new DataModelLoader(dataPart, new PresentationLoadContext(smartArt.getPresentation(), InterruptionToken
			.getNone())).read(parts);
	}

	/**
	 * Same steps as applyDataModel, but the quick-style map and loader are used and the
	 * quick-style part is set to null before reading.
	 */
	public static void applyQuickStyle(ISmartArt smartArt, int quickStyleType) {
		String id = quickStyleIds.get(quickStyleType);

		if(id == null)
			throw new ArgumentException(com.aspose.slides.ms.System.Strings.format("SmartArt style for type {0} does not exist", com.aspose.slides.ms.System.EnumUtils.getName(SmartArtQuickStyleType.class, quickStyleType)), "quickStyleType");

		SmartArtParts parts = ((SmartArt)smartArt).getDataModel();
		parts.setQuickStylePart(null);

		com.aspose.slides.internal.packaging.PackageStorage storage = new com.aspose.slides.internal.packaging.PackageStorage();
		com.aspose.slides.internal.packaging.PackagePart2 quickStylePart = loadTemplatePart(storage, "tempQuickStylePart", id, new com.aspose.slides.internal.packaging.QuickStylePackagePart());
		new QuickStyleLoader(quickStylePart, new PresentationLoadContext(smartArt.getPresentation(), InterruptionToken
			.getNone())).read(parts);
	}

	/**
	 * Uses the layout map and LayoutLoader, and sets the style part to null before the layout
	 * template is read.
	 */
	public static void applyLayoutTemplate(ISmartArt smartArt, int layoutType) {
		String id = layoutIds.get(layoutType);
		if(id == null)
			throw new ArgumentException(com.aspose.slides.ms.System.Strings.format("SmartArt layout template for layoutType {0} does not exist", com.aspose.slides.ms.System.EnumUtils.getName(SmartArtLayoutType.class, layoutType)), "layoutType");

		SmartArtParts parts = ((SmartArt)smartArt).getDataModel();
		parts.setStylePart(null);

		com.aspose.slides.internal.packaging.PackageStorage storage = new com.aspose.slides.internal.packaging.PackageStorage();
		com.aspose.slides.internal.packaging.PackagePart2 layoutPart = loadTemplatePart(storage, "tempLayoutPart", id, new com.aspose.slides.internal.packaging.LayoutPackagePart());
		new LayoutLoader(layoutPart, new PresentationLoadContext(smartArt.getPresentation(), InterruptionToken
			.getNone())).read(parts);
	}

	/**
	 * Uses the color map and ColorsLoader, and sets the layout part to null before the colors
	 * template is read; the error message quotes the type name.
	 */
	public static void applyColors(ISmartArt smartArt, int colorType) {
		String id = colorIds.get(colorType);
		if(id == null)
			throw new ArgumentException(com.aspose.slides.ms.System.Strings.format("SmartArt colors template for colorType '{0}' does not exist", com.aspose.slides.ms.System.EnumUtils.getName(SmartArtColorType.class, colorType)), "colorType");

		SmartArtParts parts = ((SmartArt)smartArt).getDataModel();
		parts.setLayoutPart(null);

		com.aspose.slides.internal.packaging.PackageStorage storage = new com.aspose.slides.internal.packaging.PackageStorage();
		com.aspose.slides.internal.packaging.PackagePart2 colorsPart = loadTemplatePart(storage, "tempColorsPart", id, new com.aspose.slides.internal.packaging.ColorsPackagePart());
		new ColorsLoader(colorsPart, new PresentationLoadContext(smartArt.getPresentation(), InterruptionToken
			.getNone())).read(parts);
	}
}
