/*
 * Builds the page layouts and graphic styles that exported masters refer to. The constructor makes
 * sure the automatic-styles element exists, because every element created here comes from its
 * factory. It then adds two slide layouts and one notes layout sized from the presentation.
 * getPageLayoutName later picks which of those names the current style owner uses, and
 * createGraphicStyle adds graphic styles named from the current style count.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.diagnostics.Preconditions2;
import com.aspose.slides.internal.odf.OdfAutomaticStyles;
import com.aspose.slides.internal.odf.OdfDocumentStylesData;
import com.aspose.slides.internal.odf.OdfPageLayoutData;
import com.aspose.slides.internal.odf.OdfPageLayoutProperties;
import com.aspose.slides.internal.odf.OdfStyleData;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.StringHelper;

class OdpPageLayoutManager extends OdpStylesWriterBase {
	public final OdfDocumentStylesData getDocumentStylesData() {
		return documentStylesData;
	}

	private final OdfDocumentStylesData documentStylesData;

	public OdpPageLayoutManager(OdpImportContext imp, OdfDocumentStylesData documentStylesElementData) {
		if (documentStylesElementData == null) {
			throw new ArgumentNullException("documentStylesElementData");
		}

		this.owner = imp;
		this.documentStylesData = documentStylesElementData;
		// Without this, getStylesElement would return null and configurePageLayouts could not
		// create its elements.
		if (getDocumentStylesData().getAutomaticStyles() == null) {
			getDocumentStylesData().getAutomaticStylesElement().getOrCreate();
		}

		configurePageLayouts();
	}

	// Configure the two slide page layouts and the notes page layout.
	private void configurePageLayouts() {
		OdfPageLayoutData portraitPl = (OdfPageLayoutData)getStylesElement().getChildren().getElementFactory("page-layout").createElement();
		OdfPageLayoutProperties portraitPlProps = portraitPl.getPropertiesElement().getOrCreate();
		OdfPageLayoutData landscapePl = (OdfPageLayoutData)getStylesElement().getChildren().getElementFactory("page-layout").createElement();
		OdfPageLayoutProperties landscapePlProps = landscapePl.getPropertiesElement().getOrCreate();
		portraitPl.setName("pageLayout1");
		landscapePl.setName("pageLayout3");
		// pageLayout3 gets usage 1, the value that resolveSlideSize in OdpMasterStylesImporter
		// reads back as a set orientation flag.
		portraitPlProps.setPageUsage(2);
		landscapePlProps.setPageUsage(1);

		ISlideSize slideSize = getOwner().getPresentation().getSlideSize();
		// The layout matching the current orientation takes the slide size as is and the other
		// takes it rotated; at orientation 0, a 720 by 540 slide gives pageLayout1 720 by 540 and
		// pageLayout3 540 by 720.
		if (slideSize.getOrientation() == 0) {
			portraitPlProps.setWidth(OdpHelpers.formatLength(slideSize.getSize().getWidth()));
			portraitPlProps.setHeight(OdpHelpers.formatLength(slideSize.getSize().getHeight()));
			landscapePlProps.setWidth(OdpHelpers.formatLength(slideSize.getSize().getHeight()));
			landscapePlProps.setHeight(OdpHelpers.formatLength(slideSize.getSize().getWidth()));
		} else {
			landscapePlProps.setWidth(OdpHelpers.formatLength(slideSize.getSize().getWidth()));
			landscapePlProps.setHeight(OdpHelpers.formatLength(slideSize.getSize().getHeight()));
			portraitPlProps.setWidth(OdpHelpers.formatLength(slideSize.getSize().getHeight()));
			portraitPlProps.setHeight(OdpHelpers.formatLength(slideSize.getSize().getWidth()));
		}

		OdfPageLayoutData notesPl = (OdfPageLayoutData)getStylesElement().getChildren().getElementFactory("page-layout").createElement();
		OdfPageLayoutProperties notesPlProps = notesPl.getPropertiesElement().getOrCreate();
		notesPl.setName("noteLayout1");
		notesPlProps.setPageUsage(1);

		INotesSize noteSlideSize = getOwner().getPresentation().getNotesSize();
		// The notes layout copies the notes size unrotated.
		notesPlProps.setWidth(OdpHelpers.formatLength(noteSlideSize.getSize().getWidth()));
		notesPlProps.setHeight(OdpHelpers.formatLength(noteSlideSize.getSize().getHeight()));
		// set_Item stores each layout under its name, replacing any layout already held under that
		// key.
		getPageLayouts().set_Item("pageLayout1", portraitPl);
		getPageLayouts().set_Item("pageLayout3", landscapePl);
		getPageLayouts().set_Item("noteLayout1", notesPl);
	}

	protected final OdfAutomaticStyles getStylesElement() {
		return getDocumentStylesData().getAutomaticStyles();
	}

	private final OdpImportContext owner;

	/**
	 * Returns one of the three names created in configurePageLayouts: noteLayout1 when the current
	 * style owner is a handout or notes master, otherwise the slide layout matching the
	 * presentation's orientation.
	 */
	public final String getPageLayoutName() {
		if (TypeChecks.isInstance(owner.getStyleOwner(), MasterHandoutSlide.class)
			|| TypeChecks.isInstance(owner.getStyleOwner(), MasterNotesSlide.class)) {

			return "noteLayout1";
		}

		return owner.getPresentation().getSlideSize().getOrientation() == 0
			? "pageLayout1"
			: "pageLayout3";
	}

	/**
	 * Is the sum of both counts, where an absent collection counts as 0.
	 */
	public final int getStyleCount() {
		// With 3 default and 4 automatic styles this gives 7.
		return (getDocumentStylesData().getDefaultStyles() == null
			? 0
			: getDocumentStylesData().getDefaultStyles().getStyleArray().length)
			+ (getDocumentStylesData().getAutomaticStyles() != null
			? getDocumentStylesData().getAutomaticStyles().getStyleArray().length
			: 0);
	}

	/**
	 * Starts at 0 for each manager; nextStyleId pre-increments, so the first id is 1.
	 */
	private int styleCounter;

	public final int nextStyleId() {
		return ++styleCounter;
	}

	public final OdpImportContext getOwner() {
		return this.owner;
	}

	/**
	 * The name is gp followed by getStyleCount(), for example gp7, and it must not already be a
	 * graphic-style key, as Preconditions2.check asserts. A second call yields a new name only if
	 * the style count changes in between.
	 */
	public final OdfStyleData createGraphicStyle() {
		OdfStyleData style = (OdfStyleData)getStylesElement().getChildren().getElementFactory("style").createElement();
		style.setName(StringHelper.format("{0}{1}", "gp", getStyleCount()));
		style.setFamily(11);
		Preconditions2.check(!getGraphicStyles().containsKey(style.getName()));

		getGraphicStyles().set_Item(style.getName(), style);
		return style;
	}
}
