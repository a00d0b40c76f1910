/*
 * Reads the styles part of an ODP package into a presentation, and writes a presentation's masters
 * back out as a styles part. On import, importDocumentStyles parses each document-styles element
 * and registers its styles. It then groups the ODF master pages by the number in their names, so
 * that each group becomes one presentation master and the group's extra pages become layout
 * slides, and finally sets slide and notes sizes from the first master page's layout. On export,
 * importStyles builds an empty styles tree, fills it master by master through an
 * OdpPageLayoutManager and a style context, and serializes it. Both paths are bracketed by the
 * base class's begin and end reading or writing calls.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.odf.OdfAutomaticStyles;
import com.aspose.slides.internal.odf.OdfDocumentStylesData;
import com.aspose.slides.internal.odf.OdfHandoutMasterData;
import com.aspose.slides.internal.odf.OdfMasterPage;
import com.aspose.slides.internal.odf.OdfMasterStylesData;
import com.aspose.slides.internal.odf.OdfPageLayoutData;
import com.aspose.slides.internal.packaging.OdfPart;
import com.aspose.slides.internal.regex.RegexPattern;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

/** 
 Imports master slides from ODP format document styles.
*/
class OdpMasterStylesImporter extends OdfDocumentBase {
	/**
	 * Matches names that contain Master, a run of digits and a hyphen; group 1 holds the digits,
	 * so both Master1-Title and Master1-Content yield the grouping key 1.
	 */
	private static final RegexPattern masterNamePattern = new RegexPattern(StringHelper.format("Master([0-9]+)\\-", "index"), 0);

	public OdpMasterStylesImporter(OdfPart odfPart, OdpSourceContext odfSourceContext) {
		super(odfPart, odfSourceContext);
	}

	public OdpMasterStylesImporter(OdfPart odfPart, OdpImportContext importContext) {
		super(odfPart, importContext);
	}

	// Get the slide dimensions..
	private float[] getSlideDimensions() {
		// Uses the page layout named by the first master page; with no master pages the empty name
		// makes resolveSlideSize fall back to its default size.
		return resolveSlideSize(
			getDocument().getDocumentStyles().getMasterPages().size() > 0
			? getDocument().getDocumentStyles().getMasterPages().get_Item(0).getPageLayoutName()
			: "", false);
	}

	/**
	 * Resolves the notes size through the first master page's page layout reference rather than
	 * its stored layout name; an absent page or reference gives the fallback, which for notes
	 * swaps width and height and sets the flag, giving 595.25 by 793.75 with flag 1.
	 */
	private float[] getNotesDimensions() {
		OdfMasterPage masterPage = getDocument().getDocumentStyles().getMasterPages().size() > 0
			? getDocument().getDocumentStyles().getMasterPages().get_Item(0)
			: null;
		return resolveSlideSize(
			masterPage != null && masterPage.getPageLayoutRef() != null
			? masterPage.getPageLayoutRef().getName()
			: "",
			true);
	}

	/**
	 * Returns one pair per presentation master: the master page that defines it and the master
	 * pages that become its layouts. When any name lacks the MasterN- form, no grouping is done
	 * and every master page stands alone with an empty variant list.
	 */
	private IGenericList<KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>> groupMastersByName() {
		IGenericList<OdfMasterPage> odfMasterPages = getDocument().getDocumentStyles().getMasterPages();
		if (!allMastersMatchPattern(odfMasterPages)) {
			OdfMasterPage[] masterPageArray = ((List<OdfMasterPage>)odfMasterPages).toArray(new OdfMasterPage[0]);
			OdfMasterPage[] noVariants = new OdfMasterPage[0];
			List<KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>> list
				= new List<KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>>();

			for (int i = 0; i < masterPageArray.length; i++) {
				list.add(new KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>(masterPageArray[i],
					ArrayHelper.toGenericList(noVariants)));
			}

			return list;
		} else {
			return groupByMasterIndex(odfMasterPages);
		}
	}

	/**
	 * Groups pages by the number captured from their names, keeping document order: the first page
	 * seen with a number becomes the group key, and later pages with that number are appended as
	 * variants. For Master1-A, Master2-A, Master1-B the result is (Master1-A, [Master1-B]) and
	 * (Master2-A, []). Every name must match masterNamePattern, which groupMastersByName checks
	 * before calling.
	 */
	private IGenericList<KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>> groupByMasterIndex(
		IGenericList<OdfMasterPage> odfMasterPages
	) {
		IGenericList<KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>> list
			= new List<KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>>();

		// Maps each captured number to the position of its pair in list, so a repeated number
		// finds its existing variant list directly.
		Dictionary<Integer, Integer> map = new Dictionary<Integer, Integer>(odfMasterPages.size());
		Iterator<OdfMasterPage> iterator = odfMasterPages.iterator();
		try {
			while (iterator.hasNext()) {
				OdfMasterPage masterPage = iterator.next();
				int i = NumberFormatter.parseInt(masterNamePattern.match(masterPage.getName()).getGroups().get_Item(1).getValue());
				IGenericList<OdfMasterPage> variants = map.containsKey(i)
					? list.get_Item(map.get_Item(i)).getValue()
					: new List<OdfMasterPage>();

				if (!map.containsKey(i)) {
					list.addItem(new KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>(masterPage, variants));
					map.addItem(Integer.valueOf(i), Integer.valueOf(list.size() - 1));
				} else {
					variants.addItem(masterPage);
				}
			}
		} finally {
			// Disposes the iterator when it also implements IDisposable, the same cleanup every
			// iterator loop in this class performs.
			if (TypeChecks.canCast(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}

		return list;
	}

	private void clearMasterBodyStyle(MasterSlide masterSlide) {
		((TextStyle)masterSlide.getBodyStyle()).clear();
	}

	/**
	 * Rebuilds the presentation's masters from the grouped master pages. The first existing master
	 * is emptied of shapes before being cloned, so every clone also starts without shapes. Master
	 * t is then filled from group t's key page, and that group's variants overwrite its layouts in
	 * order.
	 */
	private void applyMasterStyles(Presentation presentation, OdfDocumentStylesData documentStyles) {
		ConversionContext conversionContext = new ConversionContext(getDocument(), documentStyles.getAutomaticStyles());
		IMasterSlide masterSlide = presentation.getMasters().get_Item(0);
		masterSlide.getShapes().clear();
		IGenericList<KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>>> odfMasters = groupMastersByName();

		if (odfMasters.size() > 1) {
			// Clones are appended, so with three groups two clones are added, and masters 0 to 2
			// line up with groups 0 to 2 when the presentation started with a single master.
			for (int i = 1; i < odfMasters.size(); ++i) {
				presentation.getMasters().addClone(masterSlide);
			}
		}

		for (int t = 0; t < odfMasters.size(); ++t) {
			KeyValuePair<OdfMasterPage, IGenericList<OdfMasterPage>> masterTuple = odfMasters.get_Item(t).Clone();
			MasterSlide rendMasterSlide = (MasterSlide)presentation.getMasters().get_Item(t);
			// Clearing first means populateMasterSlide starts from an empty body style on the
			// original master and on the clones alike.
			clearMasterBodyStyle(rendMasterSlide);
			MasterSlideLoader.populateMasterSlide(rendMasterSlide, masterTuple.getKey(), conversionContext);
		
			for (int j = 0; j < masterTuple.getValue().size(); ++j) {
				OdfMasterPage layoutMasterPage = masterTuple.getValue().get_Item(j);
				ILayoutSlide layoutSlide;
				// Variant j reuses the master's j-th existing layout after clearing its shapes;
				// beyond the existing count, a new empty layout of type 11 is added and given the
				// next source id from the slide factory.
				if (rendMasterSlide.getLayoutSlides().size() > j) {
					layoutSlide = rendMasterSlide.getLayoutSlides().get_Item(j);
					layoutSlide.getShapes().clear();
				} else {
					layoutSlide = rendMasterSlide.addEmptyLayout((byte)11);
					((LayoutSlide)layoutSlide).getLayoutData().setSourceId(presentation.getSlideFactory().getNextId());
				}

				OdpLayoutSlideWriter.writeLayoutSlide(layoutSlide, layoutMasterPage, conversionContext);
			}

			// A master with no variants keeps its existing layouts, and each one is made to draw
			// the master's look itself: showing master shapes is turned off and every
			// non-placeholder master shape is cloned onto the layout.
			if (masterTuple.getValue().size() == 0) {
				Iterator<ILayoutSlide> layoutIterator = rendMasterSlide.getLayoutSlides().iterator();
				try {
					while (layoutIterator.hasNext()) {
						LayoutSlide layoutSlide = (LayoutSlide)layoutIterator.next();
						layoutSlide.setShowMasterShapes(false);
						Iterator<IShape> shapeIterator = rendMasterSlide.getShapes().iterator();
						try {
							while (shapeIterator.hasNext()) {
								Shape shape = (Shape)shapeIterator.next();
								if (shape.getPlaceholder() == null) {
									layoutSlide.getShapes().addClone(shape);
								}
							}
						} finally {
							if (TypeChecks.canCast(shapeIterator, IDisposable.class)) {
								((IDisposable)shapeIterator).dispose();
							}
						}
					
						// For each of the three header/footer items, a visible item on the master
						// copies the master placeholder's text into the layout's placeholder of
						// the same type when the layout has one; a hidden item is hidden on the
						// layout too.
						BaseSlideHeaderFooterManager layoutHeaderFooterManager = (BaseSlideHeaderFooterManager)layoutSlide.getHeaderFooterManager();
						if (rendMasterSlide.getHeaderFooterManager().isSlideNumberVisible()) {
							AutoShape masterPlaceholder = (AutoShape)rendMasterSlide.getPlaceholderByType((byte)5);
							AutoShape layoutPlaceholder = (AutoShape)layoutSlide.getPlaceholderByType((byte)5);
							if (layoutPlaceholder != null) {
								layoutPlaceholder.getTextFrameInternal().copyFrom(masterPlaceholder.getTextFrameInternal());
							}
						} else {
							layoutHeaderFooterManager.setSlideNumberVisibility(false);
						}

						if (rendMasterSlide.getHeaderFooterManager().isFooterVisible()) {
							AutoShape masterPlaceholder2 = (AutoShape)rendMasterSlide.getPlaceholderByType((byte)6);
							AutoShape layoutPlaceholder2 = (AutoShape)layoutSlide.getPlaceholderByType((byte)6);
							if (layoutPlaceholder2 != null) {
								layoutPlaceholder2.getTextFrameInternal().copyFrom(masterPlaceholder2.getTextFrameInternal());
							}
						} else {
							layoutHeaderFooterManager.setFooterVisibility(false);
						}

						if (rendMasterSlide.getHeaderFooterManager().isDateTimeVisible()) {
							AutoShape masterPlaceholder3 = (AutoShape)rendMasterSlide.getPlaceholderByType((byte)4);
							AutoShape layoutPlaceholder3 = (AutoShape)layoutSlide.getPlaceholderByType((byte)4);
							if (layoutPlaceholder3 != null) {
								layoutPlaceholder3.getTextFrameInternal().copyContentFrom(masterPlaceholder3.getTextFrameInternal());
							}
						} else {
							layoutHeaderFooterManager.setDateTimeVisibility(false);
						}
					}
				} finally {
					if (TypeChecks.canCast(layoutIterator, IDisposable.class)) {
						((IDisposable)layoutIterator).dispose();
					}
				}
			}
		}
		
		if (getDocument().getDocumentStyles().getHandoutMaster() != null) {
			OdfHandoutMasterData handoutMasterData = getDocument().getDocumentStyles().getHandoutMaster();
			// The default handout master is set before the ODF handout data is written into the
			// slide that getMasterHandoutSlide returns.
			presentation.getMasterHandoutSlideManager().setDefaultMasterHandoutSlide();
			OdpHandoutMasterWriter.writeHandoutMaster((MasterHandoutSlide)presentation.getMasterHandoutSlideManager().getMasterHandoutSlide(), handoutMasterData, conversionContext);
		}
	}

	// Register all document styles in the document.
	private void registerStyleData(OdfDocumentStylesData documentStyles) {
		OdpStyleRegistry registry = new OdpStyleRegistry(
			documentStyles.getDefaultStyles(),
			documentStyles.getAutomaticStyles(),
			documentStyles.getCommonStyles());
		// In importDocumentStyles this runs before applyMasterStyles, so the registry is in place
		// before any master page is converted.
		getDocument().registerStyles(registry);
	}

	// Resolve slide size from master page layout, falling back to default values.
	// Result array order is width, height and orientation flag.
	private float[] resolveSlideSize(String masterPageLayoutName, boolean isNote) {
		// The array starts as zeros, so result[2] stays 0 unless a rule below sets it.
		float[] result = new float[3];
		float width;
		float height;
		boolean landscape = false;
		if (!StringHelper.isNullOrEmpty(masterPageLayoutName)) {
			// Matches on each layout's own name rather than on the dictionary key, and the first
			// match returns at once.
			Iterator<KeyValuePair<String, OdfPageLayoutData>> iterator = getDocument().getDocumentStyles().getPageLayouts().iterator();
			try {
				while (iterator.hasNext()) {
					KeyValuePair<String, OdfPageLayoutData> pl = iterator.next();

					if (StringHelper.equals(pl.getValue().getName(), masterPageLayoutName)) {
						// Default values when the layout has no properties.
						double widthInDouble = 720;
						double heightInDouble = 540;

						if (pl.getValue().getProperties() != null) {
							// Each dimension is parsed independently with its own default, so the
							// width and the height can come from different sources.
							widthInDouble = OdpHelpers.parseOrDefault(pl.getValue().getProperties().getWidth(), 720);
							heightInDouble = OdpHelpers.parseOrDefault(pl.getValue().getProperties().getHeight(), 540);
						}
						width = (float)widthInDouble;
						height = (float)heightInDouble;
						result[0] = width;
						result[1] = height;
						// Only a page usage of 1 sets the flag; OdpPageLayoutManager writes usage
						// 1 for pageLayout3 and noteLayout1 and usage 2 for pageLayout1.
						if (pl.getValue().getProperties() != null
							&& pl.getValue().getProperties().getUsage() == 1) {

							result[2] = 1f;
						}

						return result;
					}
				}
			} finally {
				if (TypeChecks.canCast(iterator, IDisposable.class)) {
					((IDisposable)iterator).dispose();
				}
			}
		}

		// Reached when the name is empty or no layout carries it: slides get [793.75, 595.25, 0],
		// while notes get the swapped pair with flag 1, [595.25, 793.75, 1].
		width = 793.75f;
		height = 595.25f;
		if (isNote) {
			float tmp = width;
			width = height;
			height = tmp;
		}

		result[0] = width;
		result[1] = height;
		if (isNote || landscape) {
			result[2] = 1.0f;
		} else {
			result[2] = 0;
		}

		return result;
	}

	private void applySlideAndNotesSize(Presentation presentation) {
		float[] sizeTuple = getSlideDimensions();
		((SlideSize)presentation.getSlideSize()).setSize(sizeTuple[0], sizeTuple[1], 0);
		// Slide orientation is 0 only when the flag is exactly 0, otherwise 1; for notes the flag
		// is computed but only width and height are applied.
		presentation.getSlideSize().setOrientation(sizeTuple[2] == 0.0f ? 0 : 1);
		sizeTuple = getNotesDimensions();
		((NotesSize)presentation.getNotesSize()).setInternalSize(new MeasureResult(sizeTuple[0], sizeTuple[1]));
	}

	/**
	 * Export path: every presentation master gets its body style reset and is then built, with all
	 * masters sharing one OdpStyleContext using prefix M and one page layout manager; the handout
	 * master, when present, is styled last with the same objects.
	 */
	private void importMasters(Presentation presentation, OdfDocumentStylesData documentStyles) {
		OdfMasterStylesData masterStyles = documentStyles.getMasterStylesElement().getOrCreate();
		OdfAutomaticStyles automaticStyles = documentStyles.getAutomaticStylesElement().getOrCreate();
		OdpStyleContext styleContext = new OdpStyleContext(automaticStyles, getImportContext(), "M");
		// Constructing the manager adds the pageLayout1, pageLayout3 and noteLayout1 layouts to
		// documentStyles.
		OdpPageLayoutManager layoutManager = new OdpPageLayoutManager(getImportContext(), documentStyles);
		Iterator<IMasterSlide> iterator = presentation.getMasters().iterator();
		try {
			while (iterator.hasNext()) {
				MasterSlide masterSlide = (MasterSlide)iterator.next();
				styleContext.getStyleFormatter().resetMasterBodyStyle(masterSlide);
				MasterSlideBuilder.buildMasterSlide(masterSlide, masterStyles, documentStyles, layoutManager, styleContext);
			}
		} finally {
			if (TypeChecks.canCast(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}

		if (presentation.getMasterHandoutSlideManager().getMasterHandoutSlide() != null) {
			MasterHandoutSlide handoutSlide = (MasterHandoutSlide)presentation.getMasterHandoutSlideManager().getMasterHandoutSlide();
			styleContext.getStyleFormatter().resetMasterBodyStyle(handoutSlide);
			OdpHandoutSlideStyler.styleHandoutSlide(handoutSlide, masterStyles, layoutManager, styleContext);
		}
	}

	/**
	 * Returns true for an empty list, in which case groupByMasterIndex returns no groups.
	 */
	private static boolean allMastersMatchPattern(IGenericList<OdfMasterPage> odfMasterPages) {
		Iterator<OdfMasterPage> iterator = odfMasterPages.iterator();
		try {
			while (iterator.hasNext()) {
				OdfMasterPage mp = iterator.next();
				if (!masterNamePattern.isMatch(mp.getName())) {
					return false;
				}
			}
		} finally {
			if (TypeChecks.canCast(iterator, IDisposable.class)) {
				((IDisposable)iterator).dispose();
			}
		}
		return true;
	}

	/**
	 * Handles each element (node type 1) named document-styles in turn: styles are registered,
	 * then masters are converted, then sizes are applied from the first master page of the
	 * document's styles.
	 */
	final void importDocumentStyles(Presentation presentation) {
		beginReading();
		while (getReader().moveNext()) {
			if (getReader().getNodeType() == 1 && "document-styles".equals(getReader().getName())) {
				getDocument().getContext().throwIfInterruptionRequested();
				OdfDocumentStylesData documentStylesData = new OdfDocumentStylesData(getReader());
				registerStyleData(documentStylesData);
				applyMasterStyles(presentation, documentStylesData);
				applySlideAndNotesSize(presentation);
			}
		}
		endReading();
	}

	/**
	 * Builds the styles tree from scratch: the empty data is registered with the import context
	 * and its root is created, masters are added, the post-import handler sets sizes, and only
	 * then is the tree written to the output as document-styles.
	 */
	final void importStyles(Presentation presentation, OdpPostImportHandler postImportHandler) {
		beginWriting();
		OdfDocumentStylesData documentStyles = new OdfDocumentStylesData();
		getImportContext().registerStyleData(documentStyles);
		documentStyles.getRoot().getOrCreate();
		importMasters(presentation, documentStyles);
		postImportHandler.applySlideAndNotesSize(presentation);
		documentStyles.writeElement(null, getOutput(), "document-styles");
		endWriting();
	}
}
