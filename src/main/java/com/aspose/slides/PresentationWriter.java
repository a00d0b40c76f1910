/*
 * Converts an in-memory Presentation into the binary slide-show record format inside a compound
 * file. writeTo is the only public entry point. It stores the save options and runs writeAll,
 * whose fixed sequence of steps fills the record tree held by the shared PptBinaryWriter context.
 * It then saves that tree into a new compound file, encrypts the file when the presentation is
 * protected, and writes it to the stream. Each step reads records, lists or registries that
 * earlier steps built, so the order inside writeAll matters. The two property-set streams are
 * assembled here as raw bytes and attached to the document.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.codec2.PropertySet;
import com.aspose.slides.internal.codec2.PropertyVariant;
import com.aspose.slides.internal.codec2.StreamHeader;

class PresentationWriter {
	/**
	 * Shared Guid whose bytes writeTo uses as the class id of the compound file's root storage.
	 */
	static final com.aspose.slides.ms.System.Guid emptyString = new com.aspose.slides.ms.System.Guid("");
	/**
	 * Static property set built once when the class loads, so its timestamps come from class
	 * loading, not from each save. buildSummaryStreamAlt serializes it, and its entry 18 is read
	 * back as a string.
	 */
	static final com.aspose.slides.internal.codec2.PropertySet defaultInfoTable = buildDefaultInfoTable();
	private boolean optionsSaved = false;
	/**
	 * State shared by every step: the document record tree being built, the source presentation,
	 * the slide holder lists, the registries and the encryption session.
	 */
	private final PptBinaryWriter context;

	/**
	 * Only wraps a fresh, empty document tree, the presentation and the interruption token in the
	 * context; nothing is written until writeTo.
	 */
	public PresentationWriter(Presentation presentation, int[] customRgbaColors,
			InterruptionToken interruptionToken) {
		context = new PptBinaryWriter(new com.aspose.slides.internal.paragraphformat.PptDocument(),
				presentation, customRgbaColors, interruptionToken);
	}

	/**
	 * Copies the presentation-wide header/footer visibility into the document's primary
	 * headers/footers record. It then strips per-slide headers/footers containers that add
	 * nothing. It runs after processAll so that the handout list and the per-slide records already
	 * exist.
	 */
	private void removeSkippedEntries() {
		com.aspose.slides.internal.paragraphformat.HeadersFootersContainer slideRec = context.getDocument()
				.getRoot().getSlides().getPrimaryRecord();
		com.aspose.slides.internal.paragraphformat.HeadersFootersAtom fl = slideRec.getFlags();
		fl.setFooterVisible(context.isFooterVisible());
		// Footer text is stored only when the footer is visible, so a hidden footer leaves the
		// record's text untouched.
		if (fl.isFooterVisible())
			slideRec.setFooterText(context.getFooterText());

		fl.setDateTimeVisible(context.isDateTimeVisible());
		// Header visibility and the master name are written only when the record's header flag is
		// already set; otherwise both are left alone.
		if (fl.isHeaderFlagSet()) {
			fl.setHeaderVisible(context.isHeaderVisible());
			if (fl.isMasterFlagSet())
				slideRec.setMasterName(context.getMasterName());
		}
		fl.setSlideNumberVisible(context.isSlideNumberVisible());
		for (SlideHolder holder : context.getHandoutList()) {
			com.aspose.slides.internal.paragraphformat.SlideRecord slideDyn = (com.aspose.slides.internal.paragraphformat.SlideRecord) holder
					.getRecord();
			// Holders whose slide atom reports layout kind 2 keep their headers/footers container
			// untouched.
			if (slideDyn.getSlideAtom().getLayoutKind() != 2) {
				com.aspose.slides.internal.paragraphformat.HeadersFootersContainer subRec = slideDyn
						.getHeadersFooters();
				// A slide's own container is removed when its visibility is explicitly false, or
				// when it equals the primary record and so repeats the defaults. A holder with no
				// visibility value keeps a differing container.
				if ((com.aspose.slides.ms.System.Nullable.areEqual(holder.getVisibility(),
						new com.aspose.slides.ms.System.Nullable<Boolean>(false)))
						|| subRec.equals(slideRec))
					slideDyn.getChildren().removeItem(subRec);

			}
		}
	}

	/**
	 * Order is significant. Slide holders must exist before processAll walks their lists, and
	 * headers/footers are pruned only after slides are bound. Slide references need the persist
	 * entries assigned earlier, and fonts are collected after view defaults. Encryption comes last
	 * because it needs the final maximum persist id and inserts its own record.
	 */
	private void writeAll() {
		writeDefaults();
		writeDefaultStyles();
		createSlideWrappers();
		processAll();
		writeVbaProject();
		writeCustomDataAndEmbeds();
		removeSkippedEntries();
		writeNotesFields();
		writeSlideRefs();
		writeImages();
		writeViewDefaults();
		collectEmbeddedFonts();
		writeDocumentProperties();
		writeTextFormats();
		writeEncryption();
	}

	private void writeDefaults() {
		// Resets the font registry kept for this context before any step registers fonts through
		// it.
		FontLoader.getFontRegistry(context).initialize();
	}

	/**
	 * Copies header/footer settings from the notes master into the notes headers/footers record.
	 * Nothing happens when there is no notes master or when its header/footer flags are null.
	 */
	private void writeNotesFields() {
		MasterNotesSlide notesMaster = (MasterNotesSlide) context.getPresentation()
				.getMasterNotesSlideManager().getMasterNotesSlide();
		if (notesMaster != null) {
			com.aspose.slides.internal.paragraphformat.HeadersFootersContainer notesRecord = context
					.getDocument().getRoot().getSlides().getNotesRecord();
			com.aspose.slides.internal.paragraphformat.HeadersFootersAtom notesFormat = notesRecord
					.getFlags();
			if (notesMaster.getHeaderFooterInfo().getFlags() != null) {
				notesFormat.setDateTimeVisible(
						notesMaster.getHeaderFooterInfo().getFlags().isDateTimeVisible());
				// The master's header visibility sets the record's header flag here; actual header
				// visibility and text are decided below from the placeholder contents.
				notesFormat.setHeaderFlag(
						notesMaster.getHeaderFooterInfo().getFlags().isHeaderVisible());
				notesFormat.setFooterVisible(notesMaster.getHeaderFooterInfo().getFlags().isFooterVisible());
				notesFormat.setSlideNumberVisible(
						notesMaster.getHeaderFooterInfo().getFlags().isSlideNumberVisible());
				AutoShape headerShape = (AutoShape) com.aspose.slides.internal.operators.Operators
						.as(notesMaster.findPlaceholder((byte) 4), AutoShape.class);

				// Header text is copied only when the placeholder's text does not start with a
				// field. That holds when there are no paragraphs, when the first paragraph has no
				// portions, or when its first portion carries no field. In those cases the header
				// is marked visible and its plain text becomes the master name.
				if (notesFormat.isHeaderFlagSet() && headerShape != null) {
					if (headerShape.getTextFrame().getParagraphs().getCount() == 0
							|| headerShape.getTextFrame().getParagraphs().get_Item(0)
									.getPortions().getCount() == 0
							|| headerShape.getTextFrame().getParagraphs().get_Item(0)
									.getPortions().get_Item(0).getField() == null) {
						notesFormat.setHeaderVisible(true);
						notesRecord.setMasterName(
								headerShape.getTextFrame().getText());
					}
				}

				AutoShape dateShape = (AutoShape) com.aspose.slides.internal.operators.Operators
						.as(notesMaster.findPlaceholder((byte) 7), AutoShape.class);
				// Date and footer text are copied only when their visibility flag is on and a
				// placeholder of the requested type exists as an AutoShape.
				if (notesFormat.isDateTimeVisible() && dateShape != null)
					notesRecord.setDateText(dateShape.getTextFrame().getText());

				AutoShape footerShape = (AutoShape) com.aspose.slides.internal.operators.Operators
						.as(notesMaster.findPlaceholder((byte) 6), AutoShape.class);
				if (notesFormat.isFooterVisible() && footerShape != null)
					notesRecord.setFooterText(
							footerShape.getTextFrame().getText());
			}
		}
	}

	/**
	 * Prepares the encryption session record when the presentation is protected; writeTo later
	 * uses the session to encrypt the saved compound file. For an unprotected presentation, the
	 * user-edit record's encryption persist id is set to 0.
	 */
	private void writeEncryption() {
		com.aspose.slides.internal.paragraphformat.RootRecord docRec = context.getDocument()
				.getRoot();
		if (context.getPresentation().getProtectionManager().isEncrypted()) {
			((ProtectionManager) context.getPresentation().getProtectionManager())
					.prepareEncryption();
			context.setNativeContext(new com.aspose.slides.internal.paragraphformat.EncryptionSession(
					context.getPresentation().getProtectionManager()
							.getEncryptionPassword()));
			// The session's own header flag is cleared, leaving the record itself unmarked as
			// encrypted.
			context.getNativeContext().getEncryptionInfo().header.getFlags().setEncrypted(false);
			// The session takes the next persist id after the current maximum, kept within 32
			// bits. For example, a maximum of 40 gives 41.
			context.getNativeContext()
					.setOffset((docRec.getMaxPersistId() & 4294967295l) + 1 & 4294967295l);
			docRec.getUserEdit().setEncryptionPersistId(context.getNativeContext().getPersistId());
			// The session is inserted before the last two children of the root. With 10 children
			// it lands at index 8, keeping the trailing two records at the end.
			int noEncIndex = docRec.getChildren().size() - 2;
			docRec.getChildren().insertItem(noEncIndex, context.getNativeContext());
		} else {
			context.getDocument().getRoot().getUserEdit().setEncryptionPersistId(0);
		}
	}

	/**
	 * Creates a SlideHolder for every master, the notes master, the handout master and every
	 * normal slide, in that order. The new holders are not stored here; later steps reach them
	 * only through the context passed to each constructor.
	 */
	private void createSlideWrappers() {
		for (int i = 0; i < context.getPresentation().getMasters()
				.size(); i++) {
			new SlideHolder((MasterSlide) context.getPresentation().getMasters()
					.get_Item(i), context);
		}
		if (context.getPresentation().getMasterNotesSlideManager()
				.getMasterNotesSlide() != null) {
			new SlideHolder((MasterNotesSlide) context.getPresentation()
					.getMasterNotesSlideManager().getMasterNotesSlide(), context)
							.getRecord();
		}
		IMasterHandoutSlide hdr = context.getPresentation()
				.getMasterHandoutSlideManager().getMasterHandoutSlide();
		if (hdr != null) {
			new SlideHolder((MasterHandoutSlide) hdr, context).getRecord();
		}
		// Layouts are compared and marked after all masters are wrapped but before any normal
		// slide is, so at this point the loop sees only master-level holders.
		for (SlideHolder slideHolder : context.getSlideList()) {
			LayoutSlideSynchronizer.compareAndMarkLayouts(slideHolder);
		}
		for (int i = 0; i < context.getPresentation().getSlides()
				.size(); i++) {
			new SlideHolder((Slide) context.getPresentation().getSlides()
					.get_Item(i), context);
		}
	}

	/**
	 * Runs the per-holder passes in a set order. Theme data is written for every holder before
	 * child slides are reordered. Then the handout-list holders are bound, the master container is
	 * written, the notes container is released and the notes-list holders are loaded.
	 */
	private void processAll() {
		for (SlideHolder slideHolder : context.getSlideList()) {
			ThemeStyleWriter.writeThemeData(slideHolder);
		}
		for (SlideHolder slideHolder : context.getSlideList()) {
			LayoutSlideSynchronizer.reorderChildSlides(slideHolder);
		}
		for (SlideHolder slideHolder : context.getHandoutList()) {
			SlideDomBinder.applySlide(slideHolder);
		}
		MasterContainerWriter.write(context.getMasterContainer());
		MasterHandoutImporter.releaseRecord(context.getNotesContainer());
		for (SlideHolder slideHolder : context.getNotesList()) {
			DrawingPartLoader.load(slideHolder);
		}
	}

	/**
	 * Appends font records and embedded data for every embedded font the presentation carries but
	 * the used-font pass did not already add. Without this pass, embedded fonts that no text
	 * references would be lost.
	 */
	private void addEmbeddedFonts(List<String> usedFonts,
			com.aspose.slides.internal.paragraphformat.FontCollection fonts) {
		MetricsProvider metric = context.getPresentation().getFontsManagerMetrics();
		if (!metric.hasEmbeddedFonts())
			return;

		for (KeyValuePair<?, FontEntry> pair : metric.getEmbeddedFonts()) {
			FontEntry font = pair.getValue();
			// Names already in usedFonts are skipped, so a font found during collectEmbeddedFonts
			// is not written twice.
			if (usedFonts.containsItem(font.getFontName()))
				continue;

			// The font's protected flag is passed as the record's embedded flag.
			addFontRecord(font.getFontName(), font.getCharset(),
					(byte) font.getPitchAndFamily(), font.isProtected(), fonts);
			addEmbeddedFont(pair.getValue(), fonts);
		}
	}

	/**
	 * Copies each custom document property into the stream writer, choosing the typed setter by
	 * the boxed value's runtime type. The checks run in order: Boolean, Integer, date, Float,
	 * Double. Any other value is written as its toString text, so a Long, for example, becomes a
	 * string property.
	 */
	static void copyCustomProperties(IDocumentProperties source,
			PropertyStreamWriter dst) {
		for (int i = 0; i < source.getCountOfCustomProperties(); i++) {
			String propName = source.getCustomPropertyName(i);
			Object val = ((DocumentProperties) source).getCustomPropertyValue(propName);
			if (com.aspose.slides.internal.operators.Operators.isBoxedAs(val, Boolean.class)) {
				dst.setBooleanProperty(propName,
						(boolean) com.aspose.slides.internal.operators.Operators.unboxTo(val, boolean.class));
			} else if (com.aspose.slides.internal.operators.Operators.isBoxedAs(val, Integer.class)) {
				dst.setIntProperty(propName,
						(int) com.aspose.slides.internal.operators.Operators.unboxTo(val, int.class));
			} else if (com.aspose.slides.internal.operators.Operators.isBoxedAs(val, com.aspose.slides.ms.System.DateTimeValue.class)) {
				dst.setDateProperty(propName, ((com.aspose.slides.ms.System.DateTimeValue) com.aspose.slides.internal.operators.Operators
						.unboxTo(val, com.aspose.slides.ms.System.DateTimeValue.class)).toJava());
			} else if (com.aspose.slides.internal.operators.Operators.isBoxedAs(val, Float.class)) {
				dst.setFloatProperty(propName,
						(float) com.aspose.slides.internal.operators.Operators.unboxTo(val, float.class));
			} else if (com.aspose.slides.internal.operators.Operators.isBoxedAs(val, Double.class)) {
				dst.setDoubleProperty(propName,
						(double) com.aspose.slides.internal.operators.Operators.unboxTo(val, double.class));
			} else {
				dst.setStringProperty(propName, val.toString());
			}
		}
	}

	/**
	 * Copies the built-in document properties and then the custom ones into dst, and returns the
	 * serialized property sets through one-element arrays. Both outputs are reset to null first,
	 * so a caller sees null for any set the writer does not hold.
	 */
	static void copyDocumentProperties(IDocumentProperties source,
			PropertyStreamWriter dst, byte[][] summaryExtra, byte[][] infoExtra) {
		summaryExtra[0] = null;
		infoExtra[0] = null;

		dst.setAuthor(source.getAuthor());
		dst.setPresentationFormat(source.getPresentationFormat());
		dst.setCategory(source.getCategory());
		dst.setComments(source.getComments());
		dst.setCompany(source.getCompany());
		dst.setCreatedTime((((DocumentProperties) source)).getCreatedDateTime().toJava());
		dst.setKeywords(source.getKeywords());
		dst.setLastPrintedTime((((DocumentProperties) source)).getLastPrintedDateTime().toJava());
		dst.setLastAuthor(source.getLastSavedBy());
		dst.setLastSavedTime((((DocumentProperties) source)).getLastSavedDateTime().toJava());
		dst.setManager(source.getManager());
		dst.setAppName(source.getNameOfApplication());
		dst.setRevisionNumber(source.getRevisionNumber());
		dst.setSubject(source.getSubject());
		dst.setTemplate(source.getApplicationTemplate());
		dst.setTitle(source.getTitle());
		// Editing time is stored as the timespan's tick count, not as seconds or minutes.
		dst.setTotalEditTime((((DocumentProperties) source)).getEditingTimeSpan().getTicks());
		dst.setHyperlinkBase(source.getHyperlinkBase());
		copyCustomProperties(source, dst);

		// Serialization happens after every setter has run, so the returned bytes include all
		// copied values.
		if (dst.getSummaryInformation() != null)
			summaryExtra[0] = dst.getSummaryInformation().toByteArray();
		if (dst.getDocumentSummaryInformation() != null)
			infoExtra[0] = dst.getDocumentSummaryInformation().toByteArray();
	}

	/**
	 * Fills the default text-spec record. Its mask enables only the second of the three flags, and
	 * it carries the language ids of the presentation's default portion format.
	 */
	private void setDefaultFontLanguages(IParagraphFormat dfParaFmt,
			com.aspose.slides.internal.paragraphformat.TextSpecInfo outFlags) {
		outFlags.setFlags(
				new com.aspose.slides.internal.paragraphformat.TextSpecInfoMask(false, true, false));
		IPortionFormat pf = ((Presentation) ((ParagraphFormat) dfParaFmt)
				.getPresentation()).getDefaultTextStyle()
						.getDefaultParagraphFormat().getDefaultPortionFormat();
		// A non-empty culture name is mapped to its LCID. A null or empty name falls back to the
		// fixed constant written here for the main language and to 0 for the alternative language.
		outFlags.setLanguageId(
				!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(pf.getLanguageId()) ? (LanguageMapper
						.fromCultureName(pf.getLanguageId())).getLcid()
						: new com.aspose.slides.ms.System.Nullable<Integer>(0x419));
		outFlags.setAlternativeLanguageId(
				!com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(pf.getAlternativeLanguageId())
						? (LanguageMapper.fromCultureName(pf.getAlternativeLanguageId()))
								.getLcid()
						: new com.aspose.slides.ms.System.Nullable<Integer>(0));
	}

	/**
	 * Records the save options on the context before writeAll runs, and stores the encoded text of
	 * entry 18 from the shared default table as the context's extra data.
	 */
	private void writeSaveOptions(ISaveOptions options) {
		optionsSaved = true;
		context.setSaveOptions(options);
		String[] htmpl = new String[] { null };
		((PropertyVariant) defaultInfoTable.getEntries().get_Item(18L))
				.tryGetString(htmpl, 0x4e3);
		String str = htmpl[0];
		context.setExtraData(
				com.aspose.slides.internal.encoding.Encoding.getDefault().getBytes(str));
		if (com.aspose.slides.ms.System.DateTimeValue.getUtcNow().getTicks() % 2 == 0)
			context.setExtraData(new byte[] {});
	}

	/**
	 * Writes one heading entry as two typed values: the first is tagged 30 and holds a
	 * length-prefixed, zero-terminated ASCII string, and the second is tagged 3 and holds a 32-bit
	 * integer. The length counts the terminator, so "Theme" is written with length 6, then its 5
	 * bytes, then a 0.
	 */
	private void writeStringProperty(com.aspose.slides.internal.fileio.BinaryWriter str,
			String name, int ndx) {
		str.writeUInt32(30);
		str.writeUInt32(name.length() + 1 & 4294967295l);
		str.write(
				com.aspose.slides.internal.encoding.Encoding.getAscii().getBytes(name));
		str.writeByte((byte) 0);
		str.writeUInt32(3);
		str.writeInt32(ndx);
	}

	/**
	 * Gives the first level of a text master style its Latin and East Asian font references from
	 * the theme's major fonts. Each reference is set only when it has no value yet and the theme
	 * supplies a non-empty font name. Registration uses slot 0 for Latin and slot 1 for East
	 * Asian.
	 */
	private static void fillThemeFonts(com.aspose.slides.internal.paragraphformat.TextMasterStyleAtom dgFonts,
			IMasterTheme theme, PptBinaryWriter word) {
		FontRegistry fmeta = FontLoader.getFontRegistry(word);
		if (!((com.aspose.slides.internal.paragraphformat.TextMasterStyleLevel) dgFonts.getLevels()
				.get_Item(0)).getCharFormat().getFontRef().hasValue()
				&& (theme.getFontScheme().getMajor().getLatinFont() != null
						&& !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(
								theme.getFontScheme().getMajor().getLatinFont()
										.getFontName())))
			((com.aspose.slides.internal.paragraphformat.TextMasterStyleLevel) dgFonts.getLevels().get_Item(0)).getCharFormat()
					.setFontRef(new com.aspose.slides.ms.System.Nullable<Integer>((int) fmeta.registerFont(0,
							theme.getFontScheme().getMajor().getLatinFont())));
		if (!((com.aspose.slides.internal.paragraphformat.TextMasterStyleLevel) dgFonts.getLevels()
				.get_Item(0)).getCharFormat().getEastAsianFontRef().hasValue()
				&& (theme.getFontScheme().getMajor().getEastAsianFont() != null
						&& !com.aspose.slides.ms.System.StringHelper.isNullOrEmpty(
								theme.getFontScheme().getMajor().getEastAsianFont()
										.getFontName())))
			((com.aspose.slides.internal.paragraphformat.TextMasterStyleLevel) dgFonts.getLevels().get_Item(0)).getCharFormat()
					.setEastAsianFontRef(new com.aspose.slides.ms.System.Nullable<Integer>((int) fmeta.registerFont(1,
							theme.getFontScheme().getMajor().getEastAsianFont())));
	}

	/**
	 * Fills the document atom with slide and notes sizes, document flags, reading direction, first
	 * slide number and comment visibility.
	 */
	private void writePresentationInfo(com.aspose.slides.internal.paragraphformat.DocumentAtom ssi,
			Presentation pres) {
		AutoShapeUtils.writeSlideSize((SlideSize) pres.getSlideSize(), ssi);
		AutoShapeUtils.writeNotesSize((NotesSize) pres.getNotesSize(), ssi);
		ssi.setDocumentFlags(pres.getDocumentContext().getDocumentFlags());
		SlideFactory sf = pres.getSourceFormat();
		ssi.setRightToLeft(sf.isRightToLeft());
		// The first slide number is masked to 16 bits, so 70000 would be stored as 4464.
		ssi.setFirstSlideNumber(pres.getFirstSlideNumber() & 65535);
		// The atom stores a hide flag, so it is the negation of the source's show-comments
		// setting.
		ssi.setHideComments(!sf.isShowComments());
	}

	/**
	 * Serializes the heading titles as a vector of zero-terminated ASCII strings: a 0x101e tag, a
	 * count, then each string's length including the terminator, its bytes and a 0. The order must
	 * match buildHeadingsData: font names, one theme name, then slide titles. For example, two
	 * fonts, the theme and three titles give a count of 6.
	 */
	private byte[] buildSlideTitles(SummaryData sumData) {
		com.aspose.slides.internal.fileio.MemoryStream mem126 = new com.aspose.slides.internal.fileio.MemoryStream();
		try {
			com.aspose.slides.internal.fileio.BinaryWriter bw = new com.aspose.slides.internal.fileio.BinaryWriter(mem126);
			bw.writeUInt32(0x101e);
			// The capacity is exact: the font count, plus one for the theme name, plus the title
			// count.
			List<String> headings = new List<String>(sumData.getFontNames().size() + 1 + sumData.getSlideTitles().size());
			headings.addRange(sumData.getFontNames());
			headings.addItem(context.getPresentation().getMasterTheme().getName());
			headings.addRange(sumData.getSlideTitles());

			bw.writeInt32(headings.size());
			for (String hd : headings) {
				bw.writeUInt32(hd.length() + 1 & 4294967295l);
				bw.write(
						com.aspose.slides.internal.encoding.Encoding.getAscii().getBytes(hd));
				bw.writeByte((byte) 0);
			}
			return mem126.toArray();
		} finally {
			mem126.dispose();
		}
	}

	/**
	 * Language defaults are applied only after every earlier step has finished creating and
	 * filling the master text styles.
	 */
	private void writeTextFormats() {
		applyTextFormats();
	}

	/**
	 * Lays out picture entries with running offsets, adds blip-store entries for picture binders,
	 * and copies the picture entries into the defaults' picture list. Nothing happens when the
	 * presentation has no images.
	 */
	private void writeImages() {
		if (context.getPresentation().getImages().size() > 0) {
			long offset = 0;
			List<com.aspose.slides.internal.paragraphformat.PictureEntry> dib = new List<com.aspose.slides.internal.paragraphformat.PictureEntry>();
			for (KeyValuePair<?, ShapeBinder> pr : context.getShapeBinders()) {
				// Each entry receives the offset before its own size is added, so sizes 100 and
				// 250 give offsets 0 and 100, and the next entry would start at 350. The sum wraps
				// within 32 bits.
				com.aspose.slides.internal.paragraphformat.PictureEntry dibEntry = pr.getValue()
						.createPictureEntry(offset);
				offset = (offset & 4294967295l) + (dibEntry.getSize() & 4294967295l)
						& 4294967295l;
				dib.addItem(dibEntry);
			}
			if (context.getPictureBinders().size() > 0) {
				com.aspose.slides.internal.paragraphformat.BlipStoreContainer bsc = context.getDocument()
						.getRoot().getSlides().getDocInfoList().getProgTags().getPictureData()
						.getBlipStore();

				for (KeyValuePair<?, ShapeBinder> pr : context
						.getPictureBinders()) {
					com.aspose.slides.internal.paragraphformat.BlipStoreEntry bse = new com.aspose.slides.internal.paragraphformat.BlipStoreEntry();
					pr.getValue().fillBlipEntry(bse);
					bsc.getChildren().addItem(bse);
				}
			}
			// The entries collected above reach the picture list only when the document's picture
			// store is non-empty. The list's header instance is then set to its resulting child
			// count.
			if (context.getDocument().getPictureStore().getChildren().size() > 0) {
				com.aspose.slides.internal.paragraphformat.PictureListContainer listDib = context
						.getDocument().getRoot().getSlides().getEnvironment().getDefaults()
						.getPictureList();
				for (int i = 0; i < dib.size(); i++)
					((List<com.aspose.slides.internal.paragraphformat.PictureEntry>) listDib
							.getChildren()).addItem(dib.get_Item(i));
				listDib.getHeader().setInstance((short) listDib.getChildren().size());
			}
		}
	}

	/**
	 * Adds a VBA storage record as a persist object when the presentation has a VBA project, and
	 * marks the document as having macros.
	 */
	private void writeVbaProject() {
		if (context.getPresentation().getVbaProject() != null) {
			com.aspose.slides.internal.paragraphformat.VbaInfoContainer vba = context.getDocument()
					.getRoot().getSlides().getDocInfoList().getVbaInfo();
			com.aspose.slides.internal.paragraphformat.VbaStorageRecord proj = new com.aspose.slides.internal.paragraphformat.VbaStorageRecord();
			// When the source file's VBA storage still matches the current project, its original
			// bytes are reused. Otherwise the current project storage is serialized, or null is
			// stored when there is none.
			if (hasVbaStorage())
				proj.setData(
						context.getPresentation().getSourceFormat().getVbaData());
			else
				proj.setData(context.getPresentation().getVbaProjectStorage() == null ? null
						: context.getPresentation().getVbaProjectStorage().toByteArray());
			vba.getAtom()
					.setPersistId(context.getDocument().getRoot().addPersistObject(proj));
			vba.getAtom().setHasMacros(true);
		}
	}

	/**
	 * Builds a property-set stream from scratch, with counts taken from the current presentation:
	 * a byte-order mark, a format word, a version value, an empty class id, one section, a section
	 * id, and the offset of the section, followed by the section bytes.
	 */
	private StreamHeader buildPropertyStream() {
		com.aspose.slides.internal.fileio.MemoryStream bw = new com.aspose.slides.internal.fileio.MemoryStream();
		com.aspose.slides.internal.fileio.BinaryWriter bwrt = new com.aspose.slides.internal.fileio.BinaryWriter(bw);
		SummaryData sumData = new SummaryData(context.getPresentation());
		bwrt.writeUInt16(0xFFFE);
		bwrt.writeUInt16(0);
		bwrt.writeUInt32(0x20306);
		bwrt.write(com.aspose.slides.ms.System.Guid.EMPTY.toByteArray());
		bwrt.writeUInt32(1);
		bwrt.write(new com.aspose.slides.ms.System.Guid("").toByteArray());
		// The offset is the position after this 4-byte field itself. That is 2+2+4+16+4+16 = 44
		// bytes of header, plus 4, so the section starts at 48.
		bwrt.writeUInt32(bw.getPosition() + 4 & 4294967295l);
		{
			PropertySet pset = new PropertySet();
			// Keys 0 and 2 are dropped from the fresh set, so they are absent from the written
			// section.
			pset.getEntries().removeItemByKey(0L);
			pset.getEntries().removeItemByKey(2L);
			pset.getEntries().set_Item(1L, new PropertyVariant((short) 1251));
			pset.getEntries().set_Item(3L, new PropertyVariant("On-screen Show (4:3)", false));
			pset.getEntries().set_Item(4L, new PropertyVariant(context.getDocument()
					.getRoot().getByteCount()));
			pset.getEntries().set_Item(6L, new PropertyVariant(sumData.getParagraphCount()));
			pset.getEntries().set_Item(7L, new PropertyVariant(sumData.getSlideCount()));
			pset.getEntries().set_Item(8L, new PropertyVariant(sumData.getNoteCount()));
			pset.getEntries().set_Item(9L, new PropertyVariant(sumData.getHiddenSlideCount()));
			pset.getEntries().set_Item(10L, new PropertyVariant(sumData.getMultimediaClipCount()));
			pset.getEntries().set_Item(11L, new PropertyVariant(false));
			pset.getEntries().set_Item(15L, new PropertyVariant("Example Company", false));
			pset.getEntries().set_Item(16L, new PropertyVariant(false));
			pset.getEntries().set_Item(19L, new PropertyVariant(false));
			pset.getEntries().set_Item(22L, new PropertyVariant(false));
			pset.getEntries().set_Item(23L, new PropertyVariant(727464));
			// Entries 13 and 12 are built from the same SummaryData, which keeps the title vector
			// and its grouping counts consistent.
			pset.getEntries()
					.set_Item(13L, new PropertyVariant(buildSlideTitles(sumData)));
			pset.getEntries().set_Item(12L, new PropertyVariant(buildHeadingsData(sumData)));
			// When the source VBA storage is reused, at most one signature source may exist.
			// Having both the source-format signature data and the document context's signature
			// blob throws, and having neither leaves entry 24 unset.
			if (hasVbaStorage()) {
				if (context.getPresentation().getSourceFormat().getSignatureData() != null
						&& context.getPresentation().getDocumentContext()
								.getSignatureBlob() != null) {
					throw new InvalidOperationException();
				}
				if (context.getPresentation().getSourceFormat().getSignatureData() != null) {
					pset.getEntries().set_Item(24L,
							new PropertyVariant(65, buildPictureStream()));
				} else if (context.getPresentation().getDocumentContext()
						.getSignatureBlob() != null) {
					pset.getEntries().set_Item(24L,
							new PropertyVariant(context.getPresentation()
									.getDocumentContext().getSignatureBlob()));
				}
			}
			bwrt.write(pset.toByteArray());
			// The stream is rewound before StreamHeader wraps it, so the header sees the stream
			// from its start.
			bw.setPosition(0);
			StreamHeader res = new StreamHeader(bw);
			bwrt.flush();
			return res;
		}
	}

	/**
	 * Applies the default language to every text master style of every master container in the
	 * record tree.
	 */
	private void applyTextFormats() {
		for (com.aspose.slides.internal.paragraphformat.MasterContainer slide : context
				.getDocument().getRoot().getMasters())
			for (com.aspose.slides.internal.paragraphformat.TextMasterStyleAtom dg : slide.getTextMasterStyles())
				LanguageMapper.applyDefaultLanguage(dg);
	}

	/**
	 * Builds both property streams, copies the presentation's properties into them, and stores the
	 * serialized results on the document. A result is stored only when it is non-null.
	 */
	private void writeDocumentProperties() {
		IDocumentProperties source = context.getPresentation()
				.getDocumentProperties();
		((DocumentProperties) source)
				.setLastSavedDateTime(com.aspose.slides.ms.System.DateTimeValue.getNow().toJava());
		// The last-saved time is set both before and after the streams are built.
		// copyDocumentProperties then reads the second value, so that is the one written into the
		// streams.
		PropertyStreamWriter dp = new PropertyStreamWriter(buildPropertyStream(),
				buildSummaryStreamAlt());
		((DocumentProperties) source)
				.setLastSavedDateTime(com.aspose.slides.ms.System.DateTimeValue.getNow().toJava());
		// One-element arrays serve as out parameters for copyDocumentProperties.
		byte[][] summary = new byte[][] { null };
		byte[][] info = new byte[][] { null };
		copyDocumentProperties(source, dp, summary, info);
		byte[] summaryBuf = summary[0];
		byte[] infoBuf = info[0];
		if (summaryBuf != null)
			context.getDocument().setSummaryInformation(summaryBuf);

		if (infoBuf != null)
			context.getDocument().setDocumentSummaryInformation(infoBuf);

	}

	/**
	 * Serializes the heading-pair vector, tagged 4108 with 6 values, because each of the three
	 * writeStringProperty calls writes two values. Each pair names a group and gives how many
	 * consecutive entries of buildSlideTitles belong to it: the font count, 1 for the theme, and
	 * the title count.
	 */
	private byte[] buildHeadingsData(SummaryData sumData) {
		com.aspose.slides.internal.fileio.MemoryStream mem392 = new com.aspose.slides.internal.fileio.MemoryStream();
		try {
			com.aspose.slides.internal.fileio.BinaryWriter bw = new com.aspose.slides.internal.fileio.BinaryWriter(mem392);
			bw.writeUInt32(4108);
			bw.writeUInt32(6);
			writeStringProperty(bw, "Fonts Used", sumData.getFontNames().size());
			writeStringProperty(bw, "Theme", 1);
			writeStringProperty(bw, "Slide Titles", sumData.getSlideTitles().size());
			return mem392.toArray();
		} finally {
			mem392.dispose();
		}
	}

	/**
	 * Wraps the source signature data in a small header of three little-endian 32-bit integers:
	 * the data length plus 8, the data length, and 8. For 100 bytes of data that gives 108, 100,
	 * 8, followed by the 100 bytes.
	 */
	private byte[] buildPictureStream() {
		com.aspose.slides.internal.fileio.MemoryStream stm161 = new com.aspose.slides.internal.fileio.MemoryStream();
		try {
			com.aspose.slides.internal.fileio.BinaryWriter bw = new com.aspose.slides.internal.fileio.BinaryWriter(stm161);
			try {
				int length, type;
				length = 8 + context.getPresentation().getSourceFormat().getSignatureData()
						.length;
				type = context.getPresentation().getSourceFormat().getSignatureData().length;
				bw.write(com.aspose.slides.ms.System.BitConverter.getBytes(length));
				bw.write(com.aspose.slides.ms.System.BitConverter.getBytes(type));
				bw.write(com.aspose.slides.ms.System.BitConverter.getBytes(8));
				bw.write(context.getPresentation().getSourceFormat().getSignatureData());
			} finally {
				bw.dispose();
			}
			return stm161.toArray();
		} finally {
			stm161.dispose();
		}
	}

	/**
	 * Ensures at least one font is registered, then appends an external object list and a view
	 * info atom to the root. It rebuilds the persist directory, resets the last slide id, and sets
	 * the current-user atom.
	 */
	private void writeViewDefaults() {
		com.aspose.slides.internal.paragraphformat.FontCollection fnt = context.getDocument()
				.getRoot().getSlides().getTextInfo().getFontCollection();
		// With no font collection or an empty one, Arial is registered in slot 0 so that font
		// references have a target.
		if (fnt == null || fnt.getChildren().size() < 1)
			FontLoader.getFontRegistry(context).registerFont(0, new FontData("Arial"));

		com.aspose.slides.internal.paragraphformat.ExternalObjectList dopt = new com.aspose.slides.internal.paragraphformat.ExternalObjectList();
		context.getDocument().getRoot().getChildren().addItem(dopt);
		com.aspose.slides.internal.paragraphformat.ViewInfoAtom vProps = new com.aspose.slides.internal.paragraphformat.ViewInfoAtom();
		context.getDocument().getRoot().getChildren().addItem(vProps);
		vProps.setVersion(1);
		vProps.setReserved(0);
		// Slide id 0 is kept unless the presentation has slides and a persist-atom list exists. In
		// that case the first persist atom's slide id is used.
		vProps.setSlideId(0);
		vProps.setLastView(AutoShapeUtils
				.toViewType(context.getPresentation().getViewProperties().getLastView()));
		int tmpslideIdsCount = context.getPresentation().getSlides().size();
		if (tmpslideIdsCount > 0) {
			List<com.aspose.slides.internal.paragraphformat.SlidePersistAtom> idlist = context.getDocument()
					.getRoot().getSlides().getSlideListContainer().getSlideList()
					.getPersistAtoms();
			if (idlist != null)
				vProps.setSlideId(idlist.get_Item(0).getSlideId());
		}

		// The persist directory is rebuilt here, after the new root children are added, so that it
		// covers them.
		context.getDocument().getRoot().rebuildPersistDirectory();
		context.getDocument().getRoot().getUserEdit().setLastSlideId(0);
		com.aspose.slides.internal.paragraphformat.CurrentUserAtom bkProps = new com.aspose.slides.internal.paragraphformat.CurrentUserAtom();
		bkProps.setUserName("Aspose.Slides");
		context.getDocument().getCurrentUser().setAtom(bkProps);
	}

	/**
	 * Writes the same stream header layout as buildPropertyStream, but the section is the static
	 * default table. Its entry 18 string is also stored on the context as extra data.
	 */
	private StreamHeader buildSummaryStreamAlt() {
		com.aspose.slides.internal.fileio.MemoryStream mem392 = new com.aspose.slides.internal.fileio.MemoryStream();
		com.aspose.slides.internal.fileio.BinaryWriter bw = new com.aspose.slides.internal.fileio.BinaryWriter(mem392);
		bw.writeUInt16(0xFFFE);
		bw.writeUInt16(0);
		bw.writeUInt32(0x20306);
		bw.write(com.aspose.slides.ms.System.Guid.EMPTY.toByteArray());
		bw.writeUInt32(1);
		bw.write(new com.aspose.slides.ms.System.Guid("").toByteArray());
		bw.writeUInt32(mem392.getPosition() + 4 & 4294967295l);
		PropertySet pset = PresentationWriter.defaultInfoTable;
		bw.write(pset.toByteArray());
		mem392.setPosition(0);
		StreamHeader res = new StreamHeader(mem392);
		bw.flush();
		String[] codepage = new String[] { null };
		((PropertyVariant) pset.getEntries().get_Item(18L)).tryGetString(codepage, 1251);
		String str = codepage[0];
		context.setExtraData(
				com.aspose.slides.internal.encoding.Encoding.getDefault().getBytes(str));
		if (com.aspose.slides.ms.System.DateTimeValue.getUtcNow().getTicks() % 2 == 0)
			context.setExtraData(new byte[] {});
		return res;
	}

	/**
	 * True only when the source file carried VBA storage and that storage matches the current VBA
	 * project; either failing check returns false.
	 */
	private boolean hasVbaStorage() {
		if (context.getPresentation().getSourceFormat().getVbaStorage() == null)
			return false;
		if (!context.getPresentation().getSourceFormat().getVbaStorage()
				.matches((VbaProject) context.getPresentation().getVbaProject()))
			return false;
		return true;
	}

	/**
	 * Writes the presentation's custom data into the program tags, then appends each string record
	 * of the embedded items to the tag list. Each part runs only when its data exists.
	 */
	private void writeCustomDataAndEmbeds() {
		if (context.getPresentation().getCustomData() != null) {
			com.aspose.slides.internal.paragraphformat.DocInfoListContainer dm2 = context.getDocument()
					.getRoot().getSlides().getDocInfoList();
			CustomDataWriter.write(context.getPresentation().getCustomData(),
					dm2.getProgTags());
		}

		if (context.getPresentation().getDocumentContext().getEmbeddedItems().hasItems()) {
			// A one-element array lets the anonymous callback reach the tag list from its visit
			// method.
			com.aspose.slides.internal.paragraphformat.TagListContainer[] embeddedObjects = {
					context.getDocument().getRoot().getSlides().getDocInfoList()
							.getProgTags().getTagList() };
			context.getPresentation().getDocumentContext().getEmbeddedItems()
					.visitAll(new EmbedVisitor.Callback() {
						@Override
						public void visit(
								com.aspose.slides.internal.paragraphformat.StringRecord rec) {
							embeddedObjects[0].getChildren().addItem(rec);
						}
					});
		}
	}

	/**
	 * Fills the document atom and the text defaults: default character format, default paragraph
	 * format, default text-spec info and the text master styles. It then adds scheme and color
	 * scheme defaults and installs a fresh doc-info list, whose view-info children
	 * writeViewProperties fills.
	 */
	private void writeDefaultStyles() {
		Presentation pres = context.getPresentation();
		com.aspose.slides.internal.paragraphformat.DocumentContainer dgpc = context.getDocument()
				.getRoot().getSlides();
		writePresentationInfo(dgpc.getDocumentAtom(), pres);
		com.aspose.slides.internal.paragraphformat.TextInfoContainer dfltPfmts = dgpc.getTextInfo();
		com.aspose.slides.internal.paragraphformat.DefaultCharFormatAtom phFmt = new com.aspose.slides.internal.paragraphformat.DefaultCharFormatAtom();
		dfltPfmts.getChildren().addItem(phFmt);
		LanguageMapper.fillCharFormat(pres.getDefaultTextStyle()
				.getDefaultParagraphFormat().getDefaultPortionFormat(),
				phFmt.getCharFormat(), context);

		// After the default portion format is copied, the flags and color are cleared, so the
		// default character format carries neither.
		phFmt.getCharFormat().setFlags((byte) 0);
		phFmt.getCharFormat().setColor(
				new com.aspose.slides.ms.System.Nullable<>());

		com.aspose.slides.internal.paragraphformat.DefaultParagraphFormatAtom tFmt = new com.aspose.slides.internal.paragraphformat.DefaultParagraphFormatAtom();
		dfltPfmts.getChildren().addItem(tFmt);

		tFmt.setDefaults();

		com.aspose.slides.internal.paragraphformat.DefaultTextSpecInfoAtom lr = new com.aspose.slides.internal.paragraphformat.DefaultTextSpecInfoAtom();
		dfltPfmts.getChildren().addItem(lr);
		setDefaultFontLanguages(
				pres.getDefaultTextStyle().getDefaultParagraphFormat(),
				lr.getTextSpecInfo());

		// Nine text master style slots are shared through the context. Slot 3 stays null, and
		// every other slot is initialized for its own index.
		com.aspose.slides.internal.paragraphformat.TextMasterStyleAtom[] drawingGroups = new com.aspose.slides.internal.paragraphformat.TextMasterStyleAtom[9];

		context.setDrawingGroups(drawingGroups);

		// level 3 is left empty
		for (int i = 0; i < 9; i++) {
			if (i == 3)
				continue;

			drawingGroups[i] = new com.aspose.slides.internal.paragraphformat.TextMasterStyleAtom();
			drawingGroups[i].initialize(i, true);
		}
		com.aspose.slides.internal.paragraphformat.TextMasterStyleAtom dtpDg = LanguageMapper.createTextMasterStyle(
				pres.getDefaultTextStyle(), context);

		// A style built from the presentation's default text style replaces slot 4. When none can
		// be built, the freshly initialized slot 4 style is used instead. Either way the chosen
		// style is added to the text defaults with header instance 4.
		if (dtpDg == null) {
			dtpDg = drawingGroups[4];
		} else {
			drawingGroups[4] = dtpDg;
		}
		dfltPfmts.getChildren().addItem(dtpDg);

		dtpDg.getHeader().setInstance((short) 4);
		// Theme fonts are filled only after the style is chosen, and only into references it does
		// not already hold.
		fillThemeFonts(dtpDg, pres.getMasterTheme(), context);
		com.aspose.slides.internal.paragraphformat.DefaultsContainer fRecs = dgpc.getEnvironment().getDefaults();
		com.aspose.slides.internal.paragraphformat.SchemeAtom fmtRec1 = new com.aspose.slides.internal.paragraphformat.SchemeAtom();
		fmtRec1.setValues(0, 0);
		fRecs.getChildren().addItem(fmtRec1);
		com.aspose.slides.internal.paragraphformat.ColorSchemeAtom fmtRec2 = new com.aspose.slides.internal.paragraphformat.ColorSchemeAtom(
				0x8000004, 0x8000001, 0x8000002, 0x100000f7);
		fmtRec2.getHeader().setInstance((short) 4);
		fRecs.getChildren().addItem(fmtRec2);
		com.aspose.slides.internal.paragraphformat.DocInfoListContainer cm = new com.aspose.slides.internal.paragraphformat.DocInfoListContainer();
		cm.initialize();
		cm.getHeader().setVersion((byte) 0xf);
		cm.getHeader().setInstance((short) 0);
		// The new doc-info list must be installed before writeViewProperties, which reads its view
		// containers through the document.
		dgpc.setDocInfoList(cm);
		writeViewProperties();
	}

	/**
	 * Adds two string records to each hyperlink container that points at a slide, both derived
	 * from the target slide's persist id. The slide number is the id minus 256 plus 1, within 32
	 * bits. For id 258, it writes "Slide 3" with instance 0, then "258,3,Slide 3" with instance 3.
	 */
	private void writeSlideRefs() {
		for (KeyValuePair<com.aspose.slides.internal.paragraphformat.HyperlinkContainer, BaseSlide> pr : context.getSlideMap()) {
			long id = ((SlideHolder) context.getSlideContainers()
					.get_Item(pr.getValue())).getPersistEntry().getSlideId();
			pr.getKey().getChildren().addItem(
					new com.aspose.slides.internal.paragraphformat.StringRecord("Slide "
							+ com.aspose.slides.ms.System.NumberConvert.toDecimalString((4294967295l & (id & 4294967295l) - 256) + 1), (short) 0));
			pr.getKey().getChildren().addItem(new com.aspose.slides.internal.paragraphformat.StringRecord(
					com.aspose.slides.ms.System.StringHelper
							.concat(com.aspose.slides.ms.System.NumberConvert.toString(id,
									com.aspose.slides.internal.globalization.CultureInfo.getInvariantCulture()),
									",",
									com.aspose.slides.ms.System.NumberConvert
											.toDecimalString((4294967295l & (id & 4294967295l) - 256) + 1),
									",Slide ",
									com.aspose.slides.ms.System.NumberConvert
											.toDecimalString((4294967295l & (id & 4294967295l) - 256) + 1)),
					(short) 3));

		}
	}

	/**
	 * Builds the shared default property set at class load. Key 0 is removed, and the remaining
	 * keys hold fixed strings, a code value, three timestamps taken at that moment, and an integer
	 * 0.
	 */
	private static PropertySet buildDefaultInfoTable() {
		PropertySet table = new PropertySet();
		table.getEntries().removeItemByKey(0l);
		table.getEntries().set_Item(1L,
				new PropertyVariant((short) 1251));
		table.getEntries().set_Item(2L, new PropertyVariant("Slide 1", false));
		table.getEntries().set_Item(4L,
				new PropertyVariant("Aspose.Slides", false));
		table.getEntries().set_Item(8L,
				new PropertyVariant("Aspose.Slides", false));
		table.getEntries().set_Item(9L, new PropertyVariant("1", false));
		table.getEntries().set_Item(10L, new PropertyVariant(
				com.aspose.slides.ms.System.DateTimeValue.getUtcNow().toJava()));
		table.getEntries().set_Item(12L, new PropertyVariant(
				com.aspose.slides.ms.System.DateTimeValue.getUtcNow().toJava()));
		table.getEntries().set_Item(13L, new PropertyVariant(
				com.aspose.slides.ms.System.DateTimeValue.getUtcNow().toJava()));
		table.getEntries().set_Item(15L, new PropertyVariant(0));
		table.getEntries().set_Item(18L,
				new PropertyVariant("Aspose.Slides Library", false));
		return table;
	}

	/**
	 * Writes the normal, slide and notes view properties into the atoms of the current doc-info
	 * list's view containers.
	 */
	private void writeViewProperties() {
		IViewProperties ip = context.getPresentation().getViewProperties();
		com.aspose.slides.internal.paragraphformat.DocInfoListContainer dm2 = context.getDocument()
				.getRoot().getSlides().getDocInfoList();
		com.aspose.slides.internal.paragraphformat.NormalViewInfoContainer wpns = dm2.getNormalViewInfo();
		NormalViewWriter.write(
				((ViewProperties) ip).getNormalViewProperties(), wpns.getAtom());
		com.aspose.slides.internal.paragraphformat.SlideViewInfoContainer wpsv = dm2.getSlideViewInfo();
		ViewWriter.write(ip.getSlideViewProperties(), wpsv.getAtom());
		com.aspose.slides.internal.paragraphformat.SlideViewInfoContainer wpnv = dm2.getNotesViewInfo();
		ViewWriter.write(ip.getNotesViewProperties(), wpnv.getAtom());
	}

	/**
	 * Replaces the document's font collection with a new one and fills it from the fonts the
	 * presentation's text uses. Used fonts found in the embedded-font metrics get a record and
	 * their embedded data, and the document is marked to save with fonts. Other used fonts get a
	 * plain record. Remaining embedded fonts follow.
	 */
	final void collectEmbeddedFonts() {
		com.aspose.slides.internal.paragraphformat.FontCollection fonts = new com.aspose.slides.internal.paragraphformat.FontCollection();
		context.getDocument().getRoot().getSlides().getTextInfo()
				.setFontCollection(fonts);

		MetricsProvider metric = context.getPresentation().getFontsManagerMetrics();
		IGenericEnumerable<IFontData> usedFonts = context.getPresentation().getFontCollector()
				.collect().getFonts();
		List<String> addedFonts = new List<String>();
		for (IFontData uf : usedFonts) {
			FontEntry font = metric.findFont(uf.getFontName());

			if (font != null) {
				context.getDocument().getRoot().getSlides().getDocumentAtom()
						.setSaveWithFonts(true);

				addFontRecord(font.getFontName(), font.getCharset(),
						(byte) font.getPitchAndFamily(), font.isProtected(), fonts);
				addEmbeddedFont(font, fonts);
				addedFonts.addItem(font.getFontName());
			} else {
				// A used font not found among the embedded fonts is cast to FontData, so the
				// collector must supply FontData instances for it.
				FontData systemFont = (FontData) uf;
				addFontRecord(systemFont.getFontName(), systemFont.getCharset(),
						systemFont.getPitchAndFamily(), false, fonts);
			}
		}

		addEmbeddedFonts(addedFonts, fonts);
	}

	/**
	 * Writes the whole presentation to stream. It stores the options, builds every record, saves
	 * the tree into a new compound file, encrypts the file when protected, and saves the file to
	 * the stream. writeAll must run first because writeEncryption creates the session that the
	 * encryption call uses.
	 */
	public final void writeTo(com.aspose.slides.internal.fileio.SeekableStream stream,
			ISaveOptions options) {
		writeSaveOptions(options);
		writeAll();

		com.aspose.slides.internal.compoundfile.CompoundFile file = new com.aspose.slides.internal.compoundfile.CompoundFile();
		file.getRootStorage().setClassId(emptyString.toByteArray());

		context.getDocument().save(file);
		if (context.getPresentation().getProtectionManager().isEncrypted())
			com.aspose.slides.internal.paragraphformat.PptEncryptor.encrypt(file, context.getNativeContext(),
					context.getDocument().getRoot().getPersistDirectory(), context.getPresentation().getProtectionManager().getEncryptionPassword());
		file.save(stream);
	}

	/**
	 * Appends one embedded font record per style's data to the collection. A font without styles
	 * throws InvalidOperationException. For a protected font, the font data is unlocked and each
	 * style is prepared. For other fonts, the stored embedded data is used, or it is prepared from
	 * the styles when none is stored.
	 */
	final void addEmbeddedFont(FontEntry font,
			com.aspose.slides.internal.paragraphformat.FontCollection fonts) {
		if (font.getStyles().size() == 0)
			throw new InvalidOperationException(
					"EmbeddedFont.Styles length must be greater than zero");

		IGenericDictionary realFonts;
		if (font.isProtected()) {
			IGenericDictionary protectedFonts = ((FontsManager) context
					.getPresentation().getFontsManager())
							.unlockEmbeddedFont(font, context.fontEmbeddingOptions);
			realFonts = new Dictionary();

			// If preparing one unlocked style fails, the stored embedded data replaces everything
			// gathered so far and the loop stops. When no stored data exists, the raw unlocked
			// bytes are kept for that style and the loop continues.
			for (Object item : protectedFonts) {
				KeyValuePair p = (KeyValuePair) item;
				FontData fm;

				try {
					FontData[] f2 = new FontData[] { null };
					realFonts.addItem(p.getKey(),
							FontsManager.prepareFontData((byte[]) p.getValue(), f2));

					fm = f2[0];
				} catch (RuntimeException runtimeException) {
					// fall back to the stored font data if it exists
					if (font.getEmbeddedData().size() > 0) {
						realFonts = font.getEmbeddedData();
						break;
					}

					realFonts.addItem(p.getKey(), p.getValue());
				}
			}
		} else {
			realFonts = font.getEmbeddedData();
			if (realFonts.size() == 0) {
				realFonts = new Dictionary(
						font.getStyles().size());
				for (Object item : font.getStyles()) {
					KeyValuePair p = (KeyValuePair) item;
					FontData[] ms = new FontData[] { null };
					byte[] fontData = FontsManager.prepareFontData((byte[]) p.getValue(), ms);
					FontData data = ms[0];
					realFonts.addItem(p.getKey(), fontData);
				}
			}
		}

		for (Object item : realFonts) {
			KeyValuePair p = (KeyValuePair) item;
			com.aspose.slides.internal.paragraphformat.EmbeddedFontRecord rec = new com.aspose.slides.internal.paragraphformat.EmbeddedFontRecord();
			rec.setData((byte[]) p.getValue());
			// Every embedded font record is written with header instance 0, whatever style it
			// holds.
			rec.getHeader().setInstance((short) 0);
			fonts.getChildren().addItem(rec);
		}
	}

	/**
	 * Appends a font entity record. Its header instance is one more than the collection's font
	 * count before the record is added, so the first record gets 1, the second 2, and so on.
	 */
	final void addFontRecord(String fontName, byte charset, byte family,
			boolean embedded, com.aspose.slides.internal.paragraphformat.FontCollection fonts) {
		com.aspose.slides.internal.paragraphformat.FontEntityAtom fr = new com.aspose.slides.internal.paragraphformat.FontEntityAtom();
		fr.getHeader().setInstance((short) (fonts.getFontCount() + 1));
		fonts.getChildren().addItem(fr);
		fr.setFontName(fontName);
		fr.setCharset(charset);
		fr.setEmbedded(embedded ? (byte) 1 : (byte) 0);
		// The clip precision is fixed at 4 for every font record.
		fr.setClipPrecision((byte) 4);
		fr.setPitchAndFamily(family);
	}
}
