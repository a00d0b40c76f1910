package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.exceptions.OperationCanceledException;
import com.aspose.slides.internal.common.TypeChecks;
import com.aspose.slides.internal.compoundfile.CompoundFile;
import com.aspose.slides.internal.compoundfile.FileFormatException;
import com.aspose.slides.internal.compoundfile.SectorStream;
import com.aspose.slides.internal.delegates.InterruptionCallback;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.glyphs.ByteArrayStream;
import com.aspose.slides.internal.glyphs.ByteReader;
import com.aspose.slides.internal.glyphs.FontParseException;
import com.aspose.slides.internal.glyphs.FontProgramParser;
import com.aspose.slides.internal.glyphs.TtfFont;
import com.aspose.slides.internal.model.HeaderFooterFlags;
import com.aspose.slides.internal.packaging.DocumentPackage;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.packaging.PackageReadException;
import com.aspose.slides.internal.paragraphformat.CStringAtom;
import com.aspose.slides.internal.paragraphformat.CommentAuthorRecord;
import com.aspose.slides.internal.paragraphformat.ContainerRecord;
import com.aspose.slides.internal.paragraphformat.ControlCollection;
import com.aspose.slides.internal.paragraphformat.ControlEntry;
import com.aspose.slides.internal.paragraphformat.ControlStorageRecord;
import com.aspose.slides.internal.paragraphformat.CustomDataContainer;
import com.aspose.slides.internal.paragraphformat.DefaultTextStyleRecord;
import com.aspose.slides.internal.paragraphformat.DocumentAtom;
import com.aspose.slides.internal.paragraphformat.DocumentInfoContainer;
import com.aspose.slides.internal.paragraphformat.DrawingContainer;
import com.aspose.slides.internal.paragraphformat.EmbeddedControlSet;
import com.aspose.slides.internal.paragraphformat.EmbeddedFontRecord;
import com.aspose.slides.internal.paragraphformat.FontCollectionRecord;
import com.aspose.slides.internal.paragraphformat.FontEntityAtom;
import com.aspose.slides.internal.paragraphformat.HandoutContainer;
import com.aspose.slides.internal.paragraphformat.HeadersFootersAtom;
import com.aspose.slides.internal.paragraphformat.HeadersFootersContainer;
import com.aspose.slides.internal.paragraphformat.HomeTextStyleRecord;
import com.aspose.slides.internal.paragraphformat.LayoutContainer;
import com.aspose.slides.internal.paragraphformat.NamedShowRecord;
import com.aspose.slides.internal.paragraphformat.NamedShowsContainer;
import com.aspose.slides.internal.paragraphformat.PackageDataRecord;
import com.aspose.slides.internal.paragraphformat.PptDocumentReader;
import com.aspose.slides.internal.paragraphformat.PresentationInfoRecord;
import com.aspose.slides.internal.paragraphformat.RecordDirectory;
import com.aspose.slides.internal.paragraphformat.SlideBaseRecord;
import com.aspose.slides.internal.paragraphformat.SlideContainerRecord;
import com.aspose.slides.internal.paragraphformat.SlideIdEntry;
import com.aspose.slides.internal.paragraphformat.SlideIdList;
import com.aspose.slides.internal.paragraphformat.SlideIdRecord;
import com.aspose.slides.internal.paragraphformat.SlideListDocument;
import com.aspose.slides.internal.paragraphformat.SlideListRecords;
import com.aspose.slides.internal.paragraphformat.SlidePersist;
import com.aspose.slides.internal.paragraphformat.SlidePersistRecord;
import com.aspose.slides.internal.paragraphformat.StorageRecord;
import com.aspose.slides.internal.paragraphformat.TextLanguageAtom;
import com.aspose.slides.internal.paragraphformat.TextLanguageContainer;
import com.aspose.slides.internal.paragraphformat.TextMasterStyleRecord;
import com.aspose.slides.internal.paragraphformat.VbaInfoRecord;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.codec2.IndexedValue;
import com.aspose.slides.internal.propertyset.PropertyBlob;
import com.aspose.slides.internal.codec2.PropertyVariant;
import com.aspose.slides.internal.codec2.RecordTable;
import com.aspose.slides.internal.codec2.StreamHeader;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.vba.VbaStorage;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Int64Parser;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class PresentationLoader {
    private final Presentation presentation;
    private FontListHolder loadContext;

    public PresentationLoader(Presentation presentation) {
        this.presentation = presentation;
        if (presentation == null) {
            throw new ArgumentNullException();
        }
    }

    private void loadDrawingParts() {
        if (this.loadContext.getDocument().getDrawingPersistList() == null) {
            return;
        }
        List<SlidePersist> driverList = this.loadContext.getDocument().getDrawingPersistList().getList().getItems();
        if (driverList == null) {
            return;
        }
        Iterator iterator = driverList.iterator();
        try {
            while (iterator.hasNext()) {
                SlidePersist cDriver = (SlidePersist) iterator.next();
                try {
                    SlideRecord slideRecord = new SlideRecord(cDriver, this.loadContext);
                    DrawingContainer at = (DrawingContainer) slideRecord.getRecord();
                    if ((at.getShapeCount() & 0xffffffffL) >= 1L) {
                        DrawingPartLoader.load(slideRecord);
                    }
                } catch (ArgumentOutOfRangeException e) {
                    // Drawing parts that cannot be read are skipped
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    private void loadFonts() {

        FontCollectionRecord fontRecordSeq = this.loadContext.getDocument().getEnvironment().getFontCollection();
        FontRegistry2 fontRegistry = FontLoader.createRegistry(this.loadContext);
        this.loadContext.getPresentation().getLoadOptions();
        FontEntityAtom curRecord = null;

        int registeredFontCount = 0;
        boolean embeddedFontAdded = false;
        for (int i = 0; i < fontRecordSeq.getRecords().size(); i++) {
            if (fontRecordSeq.getRecords().get_Item(i) instanceof FontEntityAtom) {
                curRecord = (FontEntityAtom) fontRecordSeq.getRecords().get_Item(i);
                FontData cFontData = new FontData(curRecord);
                cFontData.setNormalizedName(StringHelper.trim(cFontData.getFontName()));
                //Add font data
                fontRegistry.register(FontRegistry2.createKey(cFontData.getFontName()), cFontData, true,
                        new Nullable<>(Integer.valueOf(registeredFontCount)));
                registeredFontCount++;
            } else if (fontRecordSeq.getRecords().get_Item(i) instanceof EmbeddedFontRecord) {
                EmbeddedFontRecord embeddedFont = (EmbeddedFontRecord) fontRecordSeq.getRecords().get_Item(i);
                embeddedFontAdded = addTextRun(this.loadContext.getPresentation().getFontsManagerImpl()
                        .getEmbeddedFontCollection(), embeddedFont, curRecord) || embeddedFontAdded;
            }
        }
    }

    ///<summary>Loads text styles.</summary>
    private void loadTextStyles() {

        //Load text styles information
        List<TextMasterStyleRecord> levelDefinitions = this.loadContext.getDocument().getEnvironment().getMasterStyles();

        ParagraphLevelNode defaultTextStyleNode = null;

        for (int i = 0; i < 9; i++) {
            if (i == 3) {
                continue;
            }

            TextMasterStyleRecord levelDefinition = null;
            Iterator iterator = levelDefinitions.iterator();
            try {
                while (iterator.hasNext()) {
                    TextMasterStyleRecord levelDefinitionTemp = (TextMasterStyleRecord) iterator.next();
                    if (levelDefinitionTemp.getHeader().getLevel() == i) {
                        levelDefinition = levelDefinitionTemp;
                        break;
                    }
                }
            } finally {
                if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                    ((IDisposable) iterator).dispose();
                }
            }

            //Levels that are not defined get a new record
            if (levelDefinition == null) {
                levelDefinition = new TextMasterStyleRecord(i);
            }

            ParagraphLevelNode levelNode = new ParagraphLevelNode(levelDefinition, this.loadContext);

            if (i == 4) {
                //Link root level
                levelNode.linkTextStyle((TextStyle) this.presentation.getDefaultTextStyle());
                defaultTextStyleNode = levelNode;
            }
        }

        //Home
        HomeTextStyleRecord floadAndFetchTextStyles = this.loadContext.getDocument().getEnvironment().getHomeStyle();
        if (floadAndFetchTextStyles == null) {
            floadAndFetchTextStyles = new HomeTextStyleRecord();
            floadAndFetchTextStyles.initDefaults();
        }
        //Default
        DefaultTextStyleRecord defaultStyle = this.loadContext.getDocument().getEnvironment().getDefaultStyle();
        if (defaultStyle == null) {
            defaultStyle = new DefaultTextStyleRecord();
            defaultStyle.initDefaults();
        }
        if (defaultTextStyleNode == null) {
            throw new NullReferenceException("TextStyle couldn't be empty.");
        }

        //Default text style
        defaultTextStyleNode.beginLoad();
        LevelLinker.link(0, defaultStyle.getStyles(), null,
                floadAndFetchTextStyles.getStyles(), defaultTextStyleNode);
        defaultTextStyleNode.endLoad();

        //Default text language
        TextLanguageContainer otherTextStyle = this.loadContext.getDocument().getEnvironment().getLanguageInfo();
        if (otherTextStyle != null) {
            TextLanguageAtom fixedDateTimeAnm = otherTextStyle.getLanguageAtom();
            IPortionFormat defPortionFormat = this.presentation
                    .getDefaultTextStyle().getDefaultParagraphFormat().getDefaultPortionFormat();
            if (fixedDateTimeAnm.getLanguageId().hasValue()) {
                defPortionFormat.setLanguageId(LanguageMapper.getLanguageName((Integer) fixedDateTimeAnm.getLanguageId().getValue()));
            }
            if (fixedDateTimeAnm.getAlternativeLanguageId().hasValue()) {
                if ((((Integer) fixedDateTimeAnm.getAlternativeLanguageId().getValue()).intValue() & 0xFFFF) != 0) {
                    defPortionFormat.setAlternativeLanguageId(
                            LanguageMapper.getLanguageName((Integer) fixedDateTimeAnm.getAlternativeLanguageId().getValue()));
                }
            }
        }
    }

    ///<summary>Loads headers/footers info.</summary>
    private void loadHeadersFooters() {
        PresentationHeaderFooterManager mainHd =
                (PresentationHeaderFooterManager) this.presentation.getHeaderFooterManager();
        HeadersFootersContainer mainDtlStRc = this.loadContext.getDocument().getHeadersFooters();
        if (mainDtlStRc != null) {
            HeadersFootersAtom headersFootersInfo = mainDtlStRc.getAtom();
            applyHeaderFooterSettings(this.loadContext, mainDtlStRc);
            if (headersFootersInfo.hasDate()) {
                if (headersFootersInfo.hasUserDate()) {
                    mainHd.setMasterPlaceholder((byte) 4, mainDtlStRc.getUserDateText(), true);
                }
            }
            if (headersFootersInfo.hasFooter()) {
                boolean footerText = StringHelper.isNullOrEmpty(mainDtlStRc.getFooterText());
                mainHd.setMasterPlaceholder((byte) 6, mainDtlStRc.getFooterText(),
                        footerText);
            }
        }

        //Pass over all slides
        Iterator iterator = this.loadContext.getSlideRecords().getValues().iterator();
        try {
            while (iterator.hasNext()) {
                SlideRecord curSlide = (SlideRecord) iterator.next();
                if (curSlide.getSlideKind() != 3) {
                    continue;
                }

                Slide cSlide = (Slide) curSlide.getSlide();
                HeadersFootersContainer dtlStRc = ((SlideContainerRecord) curSlide.getContainer()).getHeadersFooters();

                if (((SlideBaseRecord) curSlide.getRecord()).getFlags() == 0
                        & this.loadContext.getDocument().getDocumentAtom().isOmitTitlePlace()) {
                    continue;
                }
                if (dtlStRc != null) {
                    HeadersFootersAtom headersFootersInfo = dtlStRc.getAtom();

                    SlideHeaderFooterManager hfm = cSlide.getHeaderFooterManagerImpl();
                    boolean dateTimeVisibility = headersFootersInfo.hasDate();
                    hfm.setDateTimeVisibility(dateTimeVisibility);
                    if (dateTimeVisibility) {
                        if (headersFootersInfo.hasUserDate()) {
                            hfm.setDateTimeText(dtlStRc.getUserDateText());
                        } else {
                            AutoShape cAutoShape = TypeChecks.asType(cSlide.getHeaderFooterShape((byte) 4),
                                    AutoShape.class);
                            if (cAutoShape != null) {
                                Portion cPortion = (Portion) cAutoShape.addTextFrame(DateTimeValue.now()
                                        .toDisplayString()).getParagraphs().get_Item(0)
                                        .getPortions().get_Item(0);
                                cPortion.addField(
                                        AutoShapeUtils.createDateTimeField(headersFootersInfo.getDateFormatId(),
                                                LanguageMapper.getLanguageInfo(cPortion.getPortionFormat().getLanguageId())
                                                        .getLcid()));

                            }
                        }
                    }

                    hfm.setSlideNumberVisibility(headersFootersInfo.hasSlideNumber());
                    if (headersFootersInfo.hasSlideNumber()) {
                        hfm.setSlideNumberText(NumberFormatter.format(
                                curSlide.getSlideIndex() + 1, CultureProvider.getInvariantCulture()));
                    }

                    hfm.setFooterVisibility(headersFootersInfo.hasFooter());
                    if (headersFootersInfo.hasFooter()) {
                        hfm.setFooterText(dtlStRc.getFooterText());
                    }
                } else {
                    if (mainDtlStRc != null) {
                        HeadersFootersAtom headersFootersInfo = mainDtlStRc.getAtom();
                        //Make headers and footers visible
                        if (headersFootersInfo.hasDate()) {
                            cSlide.getHeaderFooterManager().setDateTimeVisibility(true);
                        }
                        if (headersFootersInfo.hasSlideNumber()) {
                            cSlide.getHeaderFooterManager().setSlideNumberVisibility(true);
                        }
                        if (headersFootersInfo.hasFooter()) {
                            cSlide.getHeaderFooterManager().setFooterVisibility(true);
                        }
                    }
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        //Notes headers/footers
        HeadersFootersContainer dtlStRc = this.loadContext.getDocument().getNotesHeadersFooters();
        if (dtlStRc != null) {
            MasterNotesSlide notesMaster =
                    (MasterNotesSlide) this.presentation.getMasterNotesSlideManager().getMasterNotesSlide();
            if (notesMaster != null) {
                HeadersFootersAtom headersFootersInfo = dtlStRc.getAtom();
                HeaderFooterFlags hfFlags = new HeaderFooterFlags();
                if (headersFootersInfo.hasHeader()) {
                    mainHd.setNotesPlaceholderVisibility((byte) 7, true, true);
                    mainHd.setNotesPlaceholderText((byte) 7, dtlStRc.getHeaderText(), false);
                } else {
                    hfFlags.setHeaderVisible(false);
                }
                if (headersFootersInfo.hasDate()) {
                    mainHd.setNotesPlaceholderVisibility((byte) 4, true, true);
                    if (headersFootersInfo.hasUserDate()) {
                        mainHd.setNotesPlaceholderText((byte) 4, dtlStRc.getUserDateText(),
                                true);
                    }
                } else {
                    hfFlags.setDateTimeVisible(false);
                }
                if (headersFootersInfo.hasFooter()) {
                    mainHd.setNotesPlaceholderVisibility((byte) 6, true, true);
                    mainHd.setNotesPlaceholderText((byte) 6, dtlStRc.getFooterText(),
                                         false);
                } else {
                    hfFlags.setFooterVisible(false);
                }
                if (!headersFootersInfo.hasSlideNumber()) {
                    boolean hasNotes = false;
                    for (int i = 0; i < this.presentation.getSlides().size(); i++) {
                        if (this.presentation.getSlides().get_Item(i).getNotesSlideManager().getNotesSlide() != null) {
                            hasNotes = true;
                            break;
                        }
                    }
                    if (!hasNotes) {
                        mainHd.setNotesPlaceholderVisibility((byte) 5, true, true);
                    }
                } else {
                    mainHd.setNotesPlaceholderVisibility((byte) 5, true, true);
                }

                if (headersFootersInfo.hasHeader() || headersFootersInfo.hasDate()
                        || headersFootersInfo.hasFooter() || headersFootersInfo.hasSlideNumber()) {
                    notesMaster.getNotesHeaderFooterState().apply(hfFlags);
                }
            }
        }
    }

    ///<summary>Loads picture data.</summary>
    private void loadPictureData() {
        this.presentation.getSlideFactory().setResourceLoader(new PresentationResourceLoader(presentation));

        PackageDataRecord blipRecord = this.loadContext.getDocument().getPackageData();
        if (blipRecord == null) {
            return;
        }

        DocumentPackage cDocumentPackage = null;
        try {
            cDocumentPackage = new DocumentPackage(new MemoryStream(blipRecord.getData()),
                    new InterruptionCallback() {
                        @Override
                        public void invoke() {
                            PresentationLoader.this.loadContext.getInterruptionToken().throwIfInterruptionRequested();
                        }

                        @Override
                        public String getDelegateId() {
                            return System.identityHashCode(PresentationLoader.this.loadContext.getInterruptionToken()) + "Aspose.Slides.InterruptionToken.ThrowIfInterruptionRequested()";
                        }
                    });
        } catch (PackageReadException ex) {
            //Ignore corrupted package data
        }

        if (cDocumentPackage != null) {
            if (cDocumentPackage.getMainPart() != null) {
                PackagePart2 part = cDocumentPackage.getMainPart();
                loadContext.getStyleContext().register(part.getContent());
                TableStyleListReader reader = new TableStyleListReader(part, loadContext.getStyleContext());
                reader.readTableStyleList(presentation.getSlideFactory().getTableStyles());
            }
        }
    }

    private void loadVbaProject() {
        if (this.loadContext.getDocument().getDocumentInfo() != null) {
            if (this.loadContext.getDocument().getDocumentInfo().getVbaInfo() != null) {
                Presentation cPresentation = this.loadContext.getPresentation();

                VbaInfoRecord mainVbaSettingsContainerRecord = TypeChecks.asType(
                        this.loadContext.getRecordDirectory()
                                .findRecord(
                                        this.loadContext.getDocument().getDocumentInfo().getVbaInfo()
                                                .getAtom().getPersistId()),
                        VbaInfoRecord.class);

                if (mainVbaSettingsContainerRecord != null) {
                    MemoryStream ms = new MemoryStream(mainVbaSettingsContainerRecord.getData());
                    try {
                        CompoundFile fileSystem = openFileSystem(ms);
                        cPresentation.setInternalContext(new VbaStorage(fileSystem));
                        cPresentation.setVbaProject(new VbaProject(cPresentation.getInternalContext()));

                        cPresentation.getSlideFactory()
                                .setVbaData(mainVbaSettingsContainerRecord.getData());
                        cPresentation.getSlideFactory()
                                .setVbaModules(((VbaProject) cPresentation.getVbaProject()).getModulesData());
                    } finally {
                        ms.dispose();
                    }
                }
            }
        }
    }

    ///<summary>Loads presentation properties.</summary>
    private void loadPresentationProperties() {
        PresentationPptSettings shapeRegistry = this.presentation.getShapeRegistry();
        PresentationInfoRecord curRecord = this.loadContext.getRecordDirectory().getPresentationInfo();
        shapeRegistry.setSlideSizeType(curRecord.getDocumentAtom().getSizeInfo().getSizeType());
        shapeRegistry.setServerZoom(curRecord.getDocumentAtom().getServerZoom());
        shapeRegistry.setSaveWithFonts(curRecord.getDocumentAtom().isSaveWithFonts());
        shapeRegistry.setShowComments(curRecord.getDocumentAtom().isShowComments());

        shapeRegistry.setSlideShowInfoAtom(curRecord.getSlideShowInfo().getAtom());

        shapeRegistry.setNamedShowList(curRecord.getSlideShowInfo().getNamedShowList());
        if (curRecord.getSlideViewInfo() != null) {
            shapeRegistry.setSlideViewInfoData(curRecord.getSlideViewInfo().getData());
        }

        shapeRegistry.setKinsokuSetting(curRecord.getTextEnvironment().getAtom().getKinsokuSetting());
        shapeRegistry.setFontSubstitution(curRecord.getTextEnvironment().getAtom().getFontSubstitution());
        shapeRegistry.setTextCharsDefault(curRecord.getTextEnvironment().getAtom().getTextCharsDefault());

        shapeRegistry.setTextRulerDefault(curRecord.getTextEnvironment().getAtom().getTextRulerDefault());

        if (curRecord.getDocInfoList() != null) {
            shapeRegistry.setVbaInfo(curRecord.getDocInfoList().getVbaInfo());
            shapeRegistry.setNormalViewInfo(curRecord.getDocInfoList().getNormalView());
            shapeRegistry.setSlideViewInfoRecord(curRecord.getDocInfoList().getSlideView());
            shapeRegistry.setNotesViewInfo(curRecord.getDocInfoList().getNotesView());
            shapeRegistry.setOutlineViewInfo(curRecord.getDocInfoList().getOutlineView());
            shapeRegistry.setSorterViewInfo(curRecord.getDocInfoList().getSorterView());
        }

        if (curRecord.getDocInfoList() != null) {
            if (curRecord.getDocInfoList().getExtensions() != null) {
                if (curRecord.getDocInfoList().getExtensions().getPrintOptions() != null) {
                    shapeRegistry.setPrintWhat(curRecord.getDocInfoList().getExtensions().getPrintOptions().getPrintWhat());
                    shapeRegistry.setPrintColorMode(curRecord.getDocInfoList().getExtensions().getPrintOptions().getColorMode());
                    shapeRegistry.setPrintScaleToFit(curRecord.getDocInfoList().getExtensions().getPrintOptions().getScaleToFit());
                    shapeRegistry.setPrintFrameSlides(curRecord.getDocInfoList().getExtensions().getPrintOptions().getFrameSlides());

                    shapeRegistry.setPrintHiddenSlides(curRecord.getDocInfoList().getExtensions().getPrintOptions().getHiddenSlides());
                    shapeRegistry.setPrintHandoutOrder(curRecord.getDocInfoList().getExtensions().getPrintOptions().getHandoutOrder());
                    shapeRegistry.setPrintComments(curRecord.getDocInfoList().getExtensions().getPrintOptions().getPrintComments());
                    shapeRegistry.setPrintInk(curRecord.getDocInfoList().getExtensions().getPrintOptions().getPrintInk());
                }
                if (curRecord.getDocInfoList().getExtensions().getSlideShowOptions() != null) {
                    shapeRegistry.getSlideShowSettings().assign(
                            curRecord.getDocInfoList().getExtensions().getSlideShowOptions());
                    shapeRegistry.setStartSlide(
                            curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getStartSlide());
                    shapeRegistry.setEndSlide(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getEndSlide());
                    shapeRegistry.setNamedShow(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getNamedShow());
                    shapeRegistry.setLoop(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getLoop());
                    shapeRegistry.setShowNarration(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getShowNarration());
                    shapeRegistry.setShowAnimation(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getShowAnimation());
                    shapeRegistry.setUseTimings(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getUseTimings());
                    shapeRegistry.setPenColor(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getPenColor());
                    shapeRegistry.setShowType(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getShowType());
                    shapeRegistry.setKioskTimeout(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getKioskTimeout());
                    shapeRegistry.setShowScrollbar(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getShowScrollbar());
                    shapeRegistry.setShowMediaControls(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getShowMediaControls());
                    shapeRegistry.setAdvanceMode(curRecord.getDocInfoList().getExtensions().getSlideShowOptions().getAdvanceMode());
                }
                if (curRecord.getDocInfoList().getExtensions().getGridOptions() != null) {
                    shapeRegistry.setGridSpacing(curRecord.getDocInfoList().getExtensions().getGridOptions().getGridSpacing());
                    shapeRegistry.setSnapToGrid(curRecord.getDocInfoList().getExtensions().getGridOptions().getSnapToGrid());
                }
                if (curRecord.getDocInfoList().getExtensions().getPhotoAlbum() != null) {
                    shapeRegistry.setPhotoAlbumInfo(curRecord.getDocInfoList().getExtensions().getPhotoAlbum().getAtom());
                }
            }
        }
        shapeRegistry.setHeadersFootersRecord(curRecord.getHeadersFootersRecord());
        shapeRegistry.setSoundCollection(curRecord.getSoundCollection());
        shapeRegistry.setExternalObjects(curRecord.getExternalObjects());
        shapeRegistry.setProgTags(curRecord.getProgTags());
    }

    private int halve(int i) {
        return i >> 1;
    }

    private NotesSize loadNotesSize(DocumentAtom slideSizeRecord) {
        NotesSize notesSize = (NotesSize) this.presentation.getNotesSize();
        this.presentation.getSlideFactory().setSaveWithFonts(slideSizeRecord.isSaveWithFonts());
        this.presentation.setFirstSlideNumber(slideSizeRecord.getFirstSlideNumber() & 0xFFFF);
        this.presentation.getSlideFactory().setShowTitlePlace(!slideSizeRecord.isOmitTitlePlace());
        this.presentation.getShapeRegistry().setShowComments(slideSizeRecord.isShowComments());
        String docLang;

        String[] lRef = new String[]{null};
        ((PropertyVariant) DocumentInfoDefaults.defaultInfoTable.getProperties().get_Item(18L)).getStringValue(lRef, 1251);
        docLang = lRef[0];
        this.loadContext.setEncodedMarker(
                Encoding.getDefault().getBytes(docLang));

        if (DateTimeValue.now().getTicks() % 2L == 0L) {
            this.loadContext.setEncodedMarker(new byte[]{0x00, (byte) 0x0a, (byte) 0xfa,
                    0x01, 0x07, 0x12, (byte) 0xff, 0x00, (byte) 0xda, 0x01,
                    0x03, (byte) 0xff, (byte) 0xff, 0x17, 0x00, 0x23, 0x00,
                    0x00, (byte) 0xff, 0x43, 0x78, 0x00, 0x53, (byte) 0x9a,
                    0x74, 0x17});

        }
        return notesSize;
    }

    /// <summary>
    /// Method reads fnt data from byte array
    /// </summary>
    /// <param name="bytes"></param>
    /// <returns></returns>
    private FontProgramParser loadFontData(byte[] bytes) {
        LoadOptions options = this.loadContext.getPresentation().getLoadOptions();
        ByteReader streamReader = new ByteReader(0, "fntdata", new ByteArrayStream(bytes));
        try {
            return FontProgramParser.read(streamReader);
        } catch (FontParseException ex) {
            if (options != null) {
                options.notifyWarning(StringHelper.format("Font could not be loaded: {0}", ex.getMessage()), 1);
            }
        }

        return null;
    }

    ///<summary>Loads document properties.</summary>
    private void loadDocumentProperties() {

        StreamHeader summaryInformation = null;
        if (this.loadContext.getSummaryInformation() != null) {
            MemoryStream summaryStm = new MemoryStream(this.loadContext.getSummaryInformation());
            summaryInformation = new StreamHeader(summaryStm);
            summaryStm.close();
        }

        StreamHeader docSummaryInformation = null;
        if (this.loadContext.getDocumentSummaryInformation() != null) {
            MemoryStream docSummaryStm = new MemoryStream(this.loadContext.getDocumentSummaryInformation());
            docSummaryInformation = new StreamHeader(docSummaryStm);
            this.presentation.getShapeRegistry().setExtendedPropertiesData(getPropertyBytes(docSummaryInformation));
            docSummaryStm.close();
        }

        DocumentPropertiesReader loaderProperties = new DocumentPropertiesReader(docSummaryInformation, summaryInformation);
        this.loadContext.setDocumentProperties(loaderProperties);
        applyDocumentProperties(
                (DocumentProperties) this.presentation.getDocumentProperties(), loaderProperties);
    }

    private void groupSlideRecords(List<SlideRecord> mainSlideRecords) {
        Iterator iterator = this.loadContext.getSlideGroups().iterator();
        try {
            while (iterator.hasNext()) {
                FontListHolder.SlideGroup slideList =
                        (FontListHolder.SlideGroup) ((KeyValuePair) iterator.next()).getValue();
                SlideRecord mainSlideRecord;
                if (slideList.getRecords().containsKey(-1)) {
                    mainSlideRecord = (SlideRecord) slideList.getRecords().get_Item(-1);
                    Iterator recordIterator = slideList.getRecords().iterator();
                    try {
                        while (recordIterator.hasNext()) {
                            KeyValuePair slideRecord = (KeyValuePair) recordIterator.next();
                            if (((Integer) slideRecord.getKey()).intValue() < 0) {
                                continue;
                            }
                            SlideBaseRecord baseSlide = TypeChecks.asType(((SlideRecord) slideRecord.getValue())
                                    .getRecord(), SlideBaseRecord.class);
                        }
                    } finally {
                        if (TypeChecks.isInstanceOf(recordIterator, IDisposable.class)) {
                            ((IDisposable) recordIterator).dispose();
                        }
                    }
                } else {
                    mainSlideRecord = new SlideRecord(
                            ((SlideRecord) slideList.getRecords().getValues().get_Item(0)).getPersist(), this.loadContext);
                    mainSlideRecord.setSynthetic(true);
                    slideList.getRecords().addItem(Integer.valueOf(-1), mainSlideRecord);
                    mainSlideRecords.addItem(mainSlideRecord);
                }
                mainSlideRecord.setRelatedRecords(slideList.getRecords());
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    static void applyDocumentProperties(DocumentProperties targetDocumentProperties,
                                        DocumentPropertiesReader sourceDocumentProperties) {
        targetDocumentProperties.setAuthor(sourceDocumentProperties.getAuthor());
        targetDocumentProperties.setCategory(sourceDocumentProperties.getCategory());
        targetDocumentProperties.setPresentationFormat(sourceDocumentProperties.getPresentationFormat());
        targetDocumentProperties
                .setComments(ArrayHelper.stripWhitespace(sourceDocumentProperties.getComments()));
        targetDocumentProperties
                .setCompany(ArrayHelper.stripWhitespace(sourceDocumentProperties.getCompany()));
        targetDocumentProperties.setCreatedTimeInternal(sourceDocumentProperties.getCreatedTime().toJavaDate());
        targetDocumentProperties.setKeywords(sourceDocumentProperties.getKeywords());
        targetDocumentProperties.setLastPrintedInternal(sourceDocumentProperties.getLastPrinted().toJavaDate());
        targetDocumentProperties.setLastSavedBy(sourceDocumentProperties.getLastSavedBy());
        targetDocumentProperties.setLastSavedTimeInternal(sourceDocumentProperties.getLastSavedTime().toJavaDate());
        targetDocumentProperties.setManager(sourceDocumentProperties.getManager());
        targetDocumentProperties.setNameOfApplication((sourceDocumentProperties.getNameOfApplication()));
        targetDocumentProperties.setRevisionNumber((sourceDocumentProperties.getRevisionNumber()));
        targetDocumentProperties.setSubject(sourceDocumentProperties.getSubject());
        targetDocumentProperties.setApplicationTemplate(sourceDocumentProperties.getApplicationTemplate());
        targetDocumentProperties.setTitle((sourceDocumentProperties.getTitle()));
        targetDocumentProperties
                .setTotalEditingTimeInternal(sourceDocumentProperties.getTotalEditingTime().getTicks());
        targetDocumentProperties.setHyperlinkBase((sourceDocumentProperties.getHyperlinkBase()));

        for (int i = 0; i < sourceDocumentProperties.getCustomPropertyCount(); i++) {
            String propertyName = sourceDocumentProperties.getCustomPropertyName(i);
            DateTimeValue value = new DateTimeValue();

            boolean[] boolean1Ref = new boolean[]{false};
            boolean isBoolean = sourceDocumentProperties.tryGetBoolean(propertyName, boolean1Ref);
            boolean boolean1 = boolean1Ref[0];
            if (isBoolean) {
                targetDocumentProperties.setCustomPropertyValue(propertyName, boolean1);
            } else {
                int[] iRef = new int[]{0};
                boolean isInt32 = sourceDocumentProperties.tryGetInt(propertyName, iRef);
                int int32Value = iRef[0];
                if (isInt32) {
                    targetDocumentProperties.setCustomPropertyValue(propertyName, int32Value);
                } else {
                    DateTimeValue[] dtRef = new DateTimeValue[]{value};
                    boolean isDate = sourceDocumentProperties.tryGetDateTime(propertyName, dtRef);
                    dtRef[0].copyTo(value);
                    if (isDate) {
                        targetDocumentProperties.setCustomDateProperty(propertyName, value.toJavaDate());
                    } else {
                        String[] sRef = new String[]{null};
                        boolean isString = sourceDocumentProperties.tryGetString(propertyName, sRef);
                        String s = sRef[0];
                        if (isString) {
                            targetDocumentProperties.setCustomPropertyValue(propertyName, s);
                        } else {
                            float[] fRef = new float[]{0.0F};
                            boolean isSingle = sourceDocumentProperties.tryGetFloat(propertyName, fRef);
                            float float1 = fRef[0];
                            if (isSingle) {
                                targetDocumentProperties.setCustomPropertyValue(propertyName, float1);
                            } else {
                                double[] dRef = new double[]{0.0};
                                boolean isDouble = sourceDocumentProperties.tryGetDouble(propertyName, dRef);
                                double double1 = dRef[0];
                                if (isDouble) {
                                    targetDocumentProperties.setCustomPropertyValue(propertyName, double1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void applyHeaderFooterSettings(FontListHolder loaderFontListHolder,
                                           HeadersFootersContainer headersFootersInfo) {

        SlideRecord slideRecord = loaderFontListHolder.getMainMaster();
        if (slideRecord != null) {
            HeadersFootersAtom headerFooterInfo = headersFootersInfo.getAtom();

            MasterSlide masterSlide = (MasterSlide) slideRecord.getSlide();
            TextStyleFlags textStyleFlags = masterSlide.getUnsupportedPropsInternal().getTextStyleFlags();

            textStyleFlags.setUnderlined(headerFooterInfo.hasFooter());
            textStyleFlags.setStrikethrough(
                    headerFooterInfo.hasDate()
                            && (!headerFooterInfo.hasUserDate()
                            || !StringHelper.isNullOrEmpty(headersFootersInfo.getUserDateText())));

            textStyleFlags.setItalic(headerFooterInfo.hasSlideNumber());
            textStyleFlags.setBold(headerFooterInfo.hasHeader());
        }
    }

    ///<summary>Gets presentation flags of the document.</summary>
    ///<param name="stream">PowerPoint document stream.</param>
    ///<param name="isRightToLeft">Right to left reading order flag.</param>
    ///<param name="isAutoTitle">AutoTitle flag.</param>
    ///<param name="isCompress">Compress BLIP flag.</param>
    ///<exception cref="PptReadException" />
    public static void readDocumentFlags(SeekableStream stream,
                                         boolean[] isRightToLeft, boolean[] isAutoTitle, boolean[] isCompress) {
        try {
            stream.seek(0L, 0);
            CompoundFile fileSystem = openFileSystem(stream);
            PptDocumentReader.readFlags(fileSystem, isRightToLeft, isAutoTitle, isCompress);
        } catch (RuntimeException e) {
            throw new PptReadException(e.getMessage(), e);
        }
    }

    private void loadCommentAuthors(CustomDataContainer container) {
        if (container.getCommentAuthorList() != null) {
            for (CommentAuthorRecord author : container.getCommentAuthorList().getAuthors()) {

                if (this.presentation.getCommentAuthors().findByName(author.getName())
                        .length == 0) {
                    CommentAuthor ca = (CommentAuthor) this.presentation
                            .getCommentAuthors().addAuthor(author.getName(),
                                    StringHelper.EMPTY);
                    if (author.getInfoAtom() == null) {
                        continue;
                    }

                    ca.getAuthorInfo().setLastIndex(author.getInfoAtom().getLastIndex());
                }
            }
        }
    }

    public static boolean isEncryptedPackage(CompoundFile fileSystem) {
        if (fileSystem == null) {
            throw new ArgumentNullException("fileSystem");
        }

        try {
            return fileSystem.getRootEntry().containsEntry("EncryptedPackage");
        } catch (RuntimeException e) {
            throw new PptReadException(e.getMessage(), e);
        }
    }

    ///<summary>Tells if having a PPTX.</summary>
    ///<param name="stream">The stream.</param>
    public static boolean isPptxFile(SeekableStream stream) {
        try {
            stream.seek(0L, 0);
            return PptDocumentReader.isPptx(openFileSystem(stream));
        } catch (RuntimeException e) {
            throw new PptxReadException(e.getMessage(), e);
        }
    }

    /// <summary>
    /// Method loads embedded true type or opentype font to a presentation
    /// </summary>
    /// <param name="embeddedFonts">Collection where to add the font</param>
    /// <param name="textRun">Font's byte representation record</param>
    /// <param name="fontRecord">Font descriptor record</param>
    private boolean addTextRun(EmbeddedFontCollection embeddedFonts, EmbeddedFontRecord textRun,
                               FontEntityAtom fontRecord) {
        TtfFont font = TypeChecks.asType(loadFontData(textRun.getFontBytes()), TtfFont.class);
        if (font != null) {
            String fontFamily = StringHelper.isNullOrEmpty(fontRecord.getFaceName())
                    ? font.getNameValue() : fontRecord.getFaceName();
            embeddedFonts.createEmbeddedFont(fontFamily, fontRecord.getCharSet(),
                    font.getOs2Table().getSelection().getValue(), (fontRecord.getPitchFamily() & 0xFF),
                    halve(font.getWeightClass()), textRun.getFontBytes(),
                    (fontRecord.getFontFlags() & 0xFF) != 0,
                    this.loadContext.getPresentation().getLoadOptions());

            return true;
        }

        return false;
    }

    private byte[] getPropertyBytes(StreamHeader docSummaryInformation) {
        if (docSummaryInformation == null) {
            return null;
        }

        if (docSummaryInformation.getSectionOne() == null) {
            return null;
        }

        if (docSummaryInformation.getSectionOne().getProperties() == null) {
            return null;
        }

        if (docSummaryInformation.getSectionOne().getProperties()
                .size() == 0) {
            return null;
        }

        if (docSummaryInformation.getSectionOne().getProperties().containsKey(
                24L)) {
            return ((PropertyBlob) docSummaryInformation.getSectionOne()
                    .getProperties().get_Item(24L)).getBytes();
        }
        return null;
    }

    ///<summary>Applies custom slide ranges</summary>
    private void applySlideRanges() {

        //Get the mapping of slide ranges.
        NamedShowsContainer customShow = this.loadContext.getDocument().getNamedShows();

        //Get the record table of slide range strings.
        RecordTable slideRangeString = this.loadContext.getPropertyStore().getSlideRanges();

        //Filter customShow records that have related RecordTable.
        if ((customShow != null) && (slideRangeString != null)
                && (slideRangeString.getEntries().size() > 0)) {
            int j = 0;
            for (int i = 0; i < customShow.getChildren().size(); i++) {
                NamedShowRecord customShowItem = TypeChecks
                        .asType(
                                (customShow.getChildren().get_Item(i)),
                                NamedShowRecord.class);
                if (customShowItem == null) {
                    continue;
                }

                if (slideRangeString.getEntries().size() > j) {
                    if (((IndexedValue) slideRangeString.getEntries().get_Item(j))
                            .getIndex() == 1) {

                        //It's a mapping of a custom slide range.

                        int index = StringHelper.indexOf(
                                ((IndexedValue) slideRangeString.getEntries().get_Item(j))
                                        .getValue(), '#');
                        if ((index >= 0)
                                && (StringHelper.lastIndexOf(
                                ((IndexedValue) slideRangeString.getEntries().get_Item(j))
                                        .getValue(), ',') < index)) {
                            if (customShowItem.getNameAtom() != null) {
                                customShowItem.getChildren().removeItem(
                                        customShowItem.getNameAtom());
                            }

                            customShowItem
                                    .getChildren()
                                    .addItem(
                                            new CStringAtom(
                                                    StringHelper.substringFrom(
                                                            ((IndexedValue) slideRangeString
                                                                    .getEntries().get_Item(j))
                                                                    .getValue(), index + 1),
                                                    (short) 3));
                            if (customShowItem.getRangeAtom() != null) {
                                customShowItem.getChildren().removeItem(
                                        customShowItem.getRangeAtom());
                            }

                            customShowItem.getChildren()
                                    .addItem(
                                            new CStringAtom(
                                                    StringHelper.substring(
                                                            ((IndexedValue) slideRangeString
                                                                    .getEntries().get_Item(j))
                                                                    .getValue(), 0, index),
                                                    (short) 1));
                        } else {
                            if (customShowItem.getNameAtom() != null) {
                                customShowItem.getChildren().removeItem(
                                        customShowItem.getNameAtom());
                            }

                            customShowItem
                                    .getChildren()
                                    .addItem(
                                            new CStringAtom((((IndexedValue) slideRangeString
                                                    .getEntries().get_Item(j))
                                                    .getValue()), (short) 3));
                        }
                    }
                }
                j++;
            }
        }
    }

    ///<summary>Finalize forward bindings</summary>
    private void finalizeReferences() {
        fixSortedIds();
        resolveHyperlinks();
    }

    ///<summary>Ensures sorted ids consistency.</summary>
    private void fixSortedIds() {
        try {
            SortedList slides = new SortedList<>();
            RecordDirectory cls = this.loadContext.getRecordDirectory();
            for (int i = 0; i < cls.getRecords().size(); i++) {
                ContainerRecord cImport = TypeChecks.asType((cls.getRecords().get_Item(i)), ContainerRecord.class);
                if (cImport == null) {
                    continue;
                }

                SlideIdRecord sid = TypeChecks
                        .asType(cImport.findChild(1036), SlideIdRecord.class);
                if (sid != null) {
                    slides.set_Item((long) (sid.getAtom().getIdRef().getValue() & 0xFFFF), null);
                }
            }

            SlideIdList cDocPartRc = this.loadContext.getDocument().getSlideListContainer()
                    .getSlideList().getSlideIds();
            cDocPartRc.setCount(slides.size() & 0xffffffffL);
            for (int i = 0; i < cDocPartRc.getEntries().size(); i++) {
                SlideIdEntry slId = TypeChecks.asType((cDocPartRc.getEntries().get_Item(i)),
                        SlideIdEntry.class);
                if (slId == null) {
                    continue;
                }

                if (((slId.getSlideId() & 0xffffffffL) != 0L)
                        && !slides.containsKey(slId.getSlideId())) {
                    slId.setSlideId(0L);
                }
            }
        } catch (RuntimeException e) {
            ArrayHelper.ignoreException(e);
        }
    }

    ///<summary>Loads view's properties.</summary>
    private void loadViewProperties() {
        IViewProperties viewProperties = this.presentation
                .getViewProperties();

        DocumentInfoContainer curRecord = this.loadContext.getDocument().getDocumentInfo();

        viewProperties
                .setLastView(AutoShapeUtils.toViewType(this.loadContext.getRecordDirectory()
                        .getViewInfo().getLastView()));
        if (curRecord != null) {
            if (curRecord.getNormalViewInfo() != null) {
                NormalViewLoader.load(curRecord.getNormalViewInfo().getAtom(),
                        ((ViewProperties) viewProperties)
                                .getNormalViewProperties());
            }
            if (curRecord.getSlideViewInfo() != null) {
                CommonViewLoader.load(curRecord.getSlideViewInfo().getAtom(),
                        viewProperties.getSlideViewProperties());
            }
            if (curRecord.getNotesViewInfo() != null) {
                CommonViewLoader.load(curRecord.getNotesViewInfo().getAtom(),
                        viewProperties.getNotesViewProperties());
            } else {

                //Apply default values
                viewProperties.getNotesViewProperties().setVariableScale(true);
            }
        } else {

            //Default view layout
            ViewProperties viewProperties1 = (ViewProperties) viewProperties;
            viewProperties1.getNormalViewProperties().setHorizontalBarState(1);
            viewProperties1.getNormalViewProperties().setVerticalBarState(1);
            viewProperties1.getNormalViewProperties().getRestoredLeft().setDimensionSize(15.6f);
            viewProperties1.getNormalViewProperties().getRestoredTop().setDimensionSize(94.6f);
        }
    }

    ///<summary>Loads handout master.</summary>
    private void loadHandoutMaster() {
        final long slideId = this.loadContext.getDocument()
                .getDocumentAtom().getHandoutMasterPersistId();

        HandoutContainer eCurrent = (HandoutContainer) this.loadContext.getRecordDirectory().findRecord(slideId);
        if (eCurrent == null) {
            return;
        }

        SlidePersist cSlideDriver = new SlidePersist(null);
        cSlideDriver.setPersistId(slideId);
        cSlideDriver.setKind(1L);
        cSlideDriver.setDocumentRecord(this.loadContext.getDocumentRecord());

        //Load handout master
        HandoutMasterLoader.load(new SlideRecord(cSlideDriver, this.loadContext));
    }

    /// <summary>
    /// Open MS compound file system and read information about ppt
    /// </summary>
    /// <param name="stream">The stream</param>
    public static CompoundFile openFileSystem(
            SeekableStream stream) {
        try {
            return new CompoundFile(stream);
        } catch (FileFormatException e) {
            throw new PptUnsupportedFormatException(e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new PptReadException("Can't read MSCDFileSystem.", e);
        }
    }

    ///<summary>Loads presentation.</summary>
    private void loadPresentation() {
        if ((presentation == null)) {
            throw new ArgumentNullException();
        }

        //Handle load document properties only.
        if (this.loadContext.getDocument() == null && presentation.getProtectionManager()
                .isOnlyDocumentPropertiesLoaded()) {
            throw new com.aspose.slides.exceptions.Exception(
                    StringHelper.concat(
                            "Presentation.IsOnlyDocumentPropertiesLoaded is true ",
                            "that mean only document properties of this presentation are loaded. ",
                            "Check Presentation.LoadOptions.OnlyLoadDocumentProperties "
                                    + "property value."));
        }

        //Load and apply slide size
        loadSlideSize();

        //Load and apply view properties
        loadViewProperties();

        //Load OLE storage
        loadOleStorage();

        //Load embedded controls
        loadEmbeddedControls();

        //Load fonts information
        loadFonts();

        //Load text styles information
        loadTextStyles();

        //Load picture forward references
        loadPictureData();

        //Load customs
        if (this.loadContext.getDocument().getDocumentInfo() != null
                && this.loadContext.getDocument().getDocumentInfo().getCustomData() != null) {
            CustomDataContainer container = this.loadContext.getDocument().getDocumentInfo()
                    .getCustomData();
            CustomDataLoader.load(this.presentation.getCustomData(), container);
            this.loadContext.hasTags = container.getTags() != null;
            this.loadCommentAuthors(container);
        }

    }

    ///<summary>Test whether a CompoundFile is encrypted.</summary>
    ///<param name="fileSystem">The CompoundFile.</param>
    public static boolean isEncryptedFile(CompoundFile fileSystem) {
        if (fileSystem == null) {
            throw new ArgumentNullException("fileSystem");
        }

        try {
            return fileSystem.getRootEntry().containsEntry("EncryptionInfo");
        } catch (RuntimeException e) {
            throw new PptReadException(e.getMessage(), e);
        }
    }

    ///<summary>Loads slide size.</summary>
    private void loadSlideSize() {
        DocumentAtom documentAtom = this.loadContext.getDocument().getDocumentAtom();

        //Slide size and notes size
        AutoShapeUtils.applySlideSize(documentAtom, (SlideSize) this.presentation
                .getSlideSize());
        AutoShapeUtils.applyNotesSize(
                documentAtom, loadNotesSize(documentAtom));
    }

    ///<summary>Loads layouts.</summary>
    private void loadLayouts() {
        final long slideId = this.loadContext.getDocument()
                .getDocumentAtom().getNotesMasterPersistId();

        LayoutContainer eCurrent = (LayoutContainer) this.loadContext.getRecordDirectory().findRecord(slideId);
        if (eCurrent == null) {
            return;
        }

        SlidePersist cSlideDriver = new SlidePersist(null);
        cSlideDriver.setPersistId(slideId);
        cSlideDriver.setKind(2L);
        cSlideDriver.setDocumentRecord(this.loadContext.getDocumentRecord());

        MasterHandoutImporter.importMasterHandout(new SlideRecord(cSlideDriver, this.loadContext));
    }

    ///<summary>Loads OLE storage.</summary>
    private void loadOleStorage() {


        try {
            if((this.loadContext.getOleStorage()).isEnabled())
            {
                List<Guid> storingGuids = new List<Guid>();
                SlideListDocument rootSlideListDocument = this.loadContext.getDocument().getSlideListContainer().getSlideList();
                if(((rootSlideListDocument != null) && (rootSlideListDocument.getSlideRecordsContainer() != null)))
                {
                    SlideListRecords slideContainer = rootSlideListDocument.getSlideRecordsContainer();
                    slideContainer.prepare();
                    slideContainer.getRecords().size();

                    for (int i = 0; i < slideContainer.getRecords().size(); i++)
                    {
                        this.loadContext.getInterruptionToken().throwIfInterruptionRequested();

                        SlidePersistRecord slideRecord = TypeChecks.asType((slideContainer.getRecords().get_Item(i)), SlidePersistRecord.class);
                        if(slideRecord == null)
                        {
                            continue;
                        }

                        //Load slide
                        try
                        {
                            //Resolve reference
                            long slideId = slideRecord.getPersistId();
                            slideRecord.getSlideNumber();
                            StorageRecord slideAtom = TypeChecks.asType(this.loadContext.getOleStorage().findStorage(slideId & 0xffffffffL), StorageRecord.class);

                            if ((slideAtom == null) || (slideAtom.getData().length == 0))
                            {
                                continue;
                            }

                            //Patch
                            slideAtom.persistRef = slideRecord.getPersistId();
                            storingGuids.addItem(new Guid((slideRecord.getGuidBytes())));

                            //Load slide
                            slideRecord.setOffset(slideAtom.getLength() + 8 & 0xffffffffL);
                            new ShapeBinder(slideAtom, 0, i + 1, this.loadContext).bind(slideRecord);
                            if (!(TypeChecks.isInstance(slideAtom, ControlStorageRecord.class)))
                            {
                                ArrayHelper.debugAssert(Guid.areEqual(storingGuids.get_Item(storingGuids.size() - 1), slideAtom.getGuid()), StringHelper.concat("Guid: ", storingGuids.get_Item(storingGuids.size() - 1).toString(), " != Guid: ", slideAtom.getGuid().toString()));
                            }
                        }
                        catch(RuntimeException ex)
                        {
                            ArrayHelper.ignoreException(ex);
                        }
                    }

                    this.loadContext.setStoredGuids(storingGuids.toArray(new Guid[0]));
                }
            }
        } catch (OperationCanceledException e) {
            throw e;
        } catch (RuntimeException e) {
            ArrayHelper.ignoreException(e);
        }
    }

    ///<summary>Resolves hyperlinks.</summary>
    private void resolveHyperlinks() {
        for (int i = 0; i < this.loadContext.getHyperlinks().size(); i++) {
            Hyperlink h = (Hyperlink) this.loadContext.getHyperlinks()
                    .get_Item(i);
            if (h.getRawAddress() == null || h.getRawAddress().length() <= 0) {
                continue;
            }

            String address;
            if (h.getRawAddress().charAt(0) == '#') {
                address = StringHelper.substring(h.getRawAddress(), 1, h.getRawAddress()
                        .length() - 1);
            } else {
                address = h.getRawAddress();
            }

            int j = 0;
            while ((j < address.length()) && (address.charAt(j) >= '0')
                    && (address.charAt(j) <= '9')) {
                j++;
            }

            IBaseSlide slide;
            if (j < address.length()) {
                String s = StringHelper.substring(address, 0, j);
                if (address.charAt(j) == '.') {
                    if (NumberFormatter.parseInt(s) <= this.presentation.getSlides().size()) {
                        slide = (BaseSlide) this.presentation.getSlides().get_Item(NumberFormatter.parseInt(s) - 1);
                    } else {
                        slide = null;
                    }
                } else {
                    long[] slideId = {0L};
                    if (!Int64Parser.tryParse(s, slideId)) {
                        slide = null;
                    } else {
                        slide = this.loadContext.findSlide(Int64Parser.parse(s));
                        if (slide == null) {
                            int k = j + 1;
                            while ((k < address.length()) && (address.charAt(k) >= '0')
                                    && (address.charAt(k) <= '9')) {
                                k++;
                            }

                            if (k < address.length()) {
                                k -= j + 1;
                                if (k > 0) {
                                    int slideNumber = NumberFormatter.parseInt(StringHelper.substring(
                                            address, j + 1, k));
                                    if ((slideNumber > 0)
                                            && (slideNumber <= this.presentation
                                            .getSlides().size())) {
                                        slide = (BaseSlide) this.presentation.getSlides()
                                                .get_Item(slideNumber - 1);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                slide = (this.loadContext.findSlide(Int64Parser.parse(address)));
            }
            if (slide != null) {
                h.setUrlInternal(null);
            } else if (StringHelper.startsWith(h.getRawAddress(), "#")) {
                h.setAddressInternal(null);
                h.setInvalid(true);
            }
            h.getTargetSlideRef().setTarget((ISlide) slide);
        }
    }

    ///<summary>Loads slides.</summary>
    private void loadSlides() {
        List<SlidePersist> slideDrivers = this.loadContext.getDocument().getSlidePersistList()
                .getList().getItems();

        List<SlideRecord> mainSlideRecords = new List<SlideRecord>();
        Iterator driverIterator = slideDrivers.iterator();
        try {
            while (driverIterator.hasNext()) {
                SlidePersist driver = (SlidePersist) driverIterator.next();
                mainSlideRecords.addItem(new SlideRecord(driver, this.loadContext));
            }
        } finally {
            if (TypeChecks.isInstanceOf(driverIterator, IDisposable.class)) {
                ((IDisposable) driverIterator).dispose();
            }
        }

        groupSlideRecords(mainSlideRecords);

        //Get master and normal slides
        List<SlideRecord> masterSlideRecords = new List<SlideRecord>();
        List<SlideRecord> slideRecords = new List<SlideRecord>();
        Iterator recordIterator = mainSlideRecords.iterator();
        try {
            while (recordIterator.hasNext()) {
                SlideRecord slideRecord = (SlideRecord) recordIterator.next();
                slideRecord.prepare();
                int slideType = slideRecord.getSlideKind();

                switch (slideType) {
                    case 0:
                    case 1:
                        masterSlideRecords.addItem(slideRecord);
                        break;
                    case 3:
                        //Slide
                        slideRecords.addItem(slideRecord);
                        break;
                }
            }
        } finally {
            if (TypeChecks.isInstanceOf(recordIterator, IDisposable.class)) {
                ((IDisposable) recordIterator).dispose();
            }
        }

        //Master should be loaded first
        this.loadContext.setMainMaster(masterSlideRecords.get_Item(0));

        Iterator masterIterator = masterSlideRecords.iterator();
        try {
            while (masterIterator.hasNext()) {
                ThemeStyleWriter.saveMasterSlide((SlideRecord) masterIterator.next());
            }
        } finally {
            if (TypeChecks.isInstanceOf(masterIterator, IDisposable.class)) {
                ((IDisposable) masterIterator).dispose();
            }
        }

        Iterator slideIterator = slideRecords.iterator();
        try {
            while (slideIterator.hasNext()) {
                LayoutSlideSynchronizer.updateTitleLayout((SlideRecord) slideIterator.next());
            }
        } finally {
            if (TypeChecks.isInstanceOf(slideIterator, IDisposable.class)) {
                ((IDisposable) slideIterator).dispose();
            }
        }

        LayoutSlideSynchronizer.syncMasterLayouts(loadContext);

        //Themes assignment after master loading
        if (this.presentation.getMasters().size() > 0) {

            //The first master theme is used as the default theme.
            this.presentation.setMasterTheme(((MasterThemeManager) masterSlideRecords.get_Item(0).getBaseSlide()
                    .getThemeManager()).getOverrideTheme());
        }

    }

    ///<summary>Loads embedded controls.</summary>
    private void loadEmbeddedControls() {
        if (loadContext.getDocument().getDocumentInfo() != null) {
            CustomDataContainer container = loadContext.getDocument().getDocumentInfo().getCustomData();
            if (container != null) {
                EmbeddedControlSet rootTextboxSet = container.getControlSet();
                if (rootTextboxSet != null) {
                    ControlCollection fontReferenceCollection = rootTextboxSet.getControls();
                    if (fontReferenceCollection != null) {
                        for (ControlEntry textboxItem : fontReferenceCollection.getEntries()) {
                            new ShapeBinder((StorageRecord) (textboxItem.getStorage()), 1, -1, this.loadContext);
                        }
                    }
                }
            }
        }
    }

    ///<summary>Loads notes slides.</summary>
    private void loadNotesSlides() {
        if (this.loadContext.getDocument().getNotesPersistList() == null) {
            return;
        }

        Iterator iterator = this.loadContext.getDocument()
                .getNotesPersistList().getList().getItems().iterator();

        boolean isFirstNotes = true;
        try {
            while (iterator.hasNext()) {
                SlidePersist driver = (SlidePersist) iterator.next();
                SlideRecord cSlideRecord = new SlideRecord(driver, this.loadContext);
                if (isFirstNotes) {
                    isFirstNotes = false;
                    cSlideRecord.setFirstNotes(true);
                }

                SlideDomBinder.createTargetSlide(cSlideRecord);
            }
        } finally {
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        //Finalize registers
        this.presentation.getSlideFactory().finalizeRegistration();
    }

    ///<summary>Loads document contents</summary>
    ///<param name="fileSystem">System view of a compound file.</param>
    ///<exception cref="PptReadException" />
    ///<exception cref="PptUnsupportedFormatException" />
    public final void loadDocument(CompoundFile fileSystem, InterruptionToken token) {
        if (fileSystem.getRootEntry().containsEntry("EncryptedPackage") && fileSystem
                .getRootEntry().containsEntry("EncryptionInfo")) {
            ((ProtectionManager) this.presentation.getProtectionManager())
                    .loadEncrypted(fileSystem);
        } else if (fileSystem.getRootEntry().containsEntry("Current User")) {

            PptDocumentReader exAttrs = new PptDocumentReader(
                    fileSystem, this.presentation.getLoadOptions());
            this.loadContext = new FontListHolder(exAttrs, this.presentation, token);
            this.presentation.sourceFormat = 0;

            //Load document properties
            loadDocumentProperties();

            if (exAttrs.isPropertiesOnly()) {
                return;
            }

            //Load presentation
            loadPresentation();

            //Load VBA project
            loadVbaProject();

            //Apply slide ranges.
            applySlideRanges();

            //Load slides
            loadSlides();

            //Load handout master
            loadHandoutMaster();

            //Load layouts
            loadLayouts();

            //Load notes
            loadNotesSlides();

            //Loads drawing parts
            loadDrawingParts();

            //Load headers/footers
            loadHeadersFooters();

            //Finalize references
            finalizeReferences();

            this.loadContext.getStyleContext().finish();

            //Load presentation properties
            loadPresentationProperties();

        } else if (fileSystem.getRootEntry().containsEntry("\u0005SummaryInformation")
                && fileSystem.getRootEntry().containsEntry("VBA")
                && fileSystem.getRootEntry().containsEntry("PROJECT")) {

            this.presentation.sourceFormat = 0;
            this.loadContext = new FontListHolder(new PptDocumentReader(), this.presentation, token);
            EmptyPresentationBuilder.build(this.presentation);
            this.presentation.getSlides().removeAt(0);

            //Load document properties
            SectorStream docProps = (SectorStream) fileSystem
                    .getRootEntry().getEntry("\u0005SummaryInformation");
            if (docProps != null) {
                this.loadContext.getStreamStore().setSummaryInformation(
                        docProps.getBuffer());
            }
            docProps = (SectorStream) fileSystem.getRootEntry()
                    .getEntry("\u0005DocumentSummaryInformation");
            if (docProps != null) {
                this.loadContext.getStreamStore().setDocumentSummaryInformation(
                        docProps.getBuffer());
            }

            loadDocumentProperties();

            this.presentation.setInternalContext(new VbaStorage(fileSystem));
            this.presentation.setVbaProject(new VbaProject(this.presentation.getInternalContext()));

        } else {
            throw new PptUnsupportedFormatException("Unknown file format.");
        }
    }
}
