/*
 * Builds layout-slide records for a master and reconciles loaded layouts with their master slide.
 * compareAndMarkLayouts tests each layout of a master against the master's placeholders and
 * attaches the ones that match to the master's SlideHolder. reorderChildSlides then syncs each
 * child: SlideContainer children get geometry and background, and the others get theme, scheme and
 * text styles. It appends the slide ids of marked children and a slide index atom to the parent's
 * container. On the loading side, syncMasterLayouts binds each stored layout record to a layout
 * slide, and may create an empty layout under the master with merged placeholders.
 * updateTitleLayout handles title layouts in the same way. All shared state lives in the
 * SlideHolder, SlideRecord, writer and layout-map objects passed in.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.records.LayoutRecord;
import com.aspose.slides.internal.records.MainMasterContainer;
import com.aspose.slides.internal.records.MasterContainer;
import com.aspose.slides.internal.records.SlideAtom;
import com.aspose.slides.internal.records.SlideContainer;
import com.aspose.slides.internal.records.SlideIndexAtom;
import com.aspose.slides.internal.records.SlideIndexLongAtom;
import com.aspose.slides.internal.records.SlidePersistInfo;
import com.aspose.slides.internal.records.ThemeNameAtom;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Has only static methods and no fields, so each call works only on the holders, records and
 * slides it is given.
 */
class LayoutSlideSynchronizer {
    /**
     * Marks layout shapes as ready to write: a shape is initialized unless its placeholder is a
     * Placeholder of an unsupported kind, so plain shapes (including those with a null
     * placeholder) are always initialized; every control is made visible. clearLayoutShapeFlags
     * undoes both.
     */
    private static void initLayoutShapes(SlideHolder slideHolder) {
        LayoutSlide layoutSlide = (LayoutSlide) slideHolder.getSlide();
        for (IShape content : layoutSlide.getShapes()) {
            ((Shape) content).setInitialized(!(content.getPlaceholder() instanceof Placeholder) || PlaceholderChecks.isSupportedPlaceholder((Placeholder) content.getPlaceholder()));
        }
        for (IControl content : layoutSlide.getControls()) {
            ((Control) content).setVisible(true);
        }
    }

    /**
     * Writes the master-derived parts of a layout container. The parent theme is resolved from the
     * master first, because the formatting, theme, scheme and text-style writers that follow read
     * from the same holder. The layout slide must have a MasterSlide as its master, since the cast
     * result is dereferenced without a null check.
     */
    private static void applyMasterTheme(SlideHolder slideHolder) {
        LayoutSlide layoutSlide = (LayoutSlide) slideHolder.getSlide();
        MasterSlide master = TypeChecks.castOrNull(layoutSlide.getMasterSlide(), MasterSlide.class);
        slideHolder.getWriter().resolveParentTheme(master);

        TitleLabelFormatter.applyFormat(slideHolder);
        ThemeStyleWriter.applyTheme(slideHolder);

        BackgroundSync.syncBackground(slideHolder);
        MasterContainer rootBox = (MasterContainer) slideHolder.getContainer();
        // The theme name atom is added to the container entries before the theme entries and the
        // scheme are written.
        ThemeNameAtom entry = new ThemeNameAtom("Office Theme", (short) 2);
        entry.getRecordHeader().setVersion((byte) 0);
        rootBox.getEntries().addItem(entry);
        TitleLabelFormatter.writeThemeEntries(slideHolder);

        // For example, layout number 3 with an override theme named "Custom" gives the container
        // name "3_Custom".
        IMasterThemeManager themeManager = master.getThemeManager();
        // The container name is "<layout number>_<override theme name>".
        rootBox.setName(StringHelper.concat3(NumberFormatter.format(slideHolder.getLayoutNumber()), "_", themeManager.getOverrideTheme().getName()));

        MasterSchemeWriter.write(slideHolder);

        // Writes the master's six text styles one after another, always in this order: title,
        // body, other, default, level, notes.
        TitleLabelFormatter.writeTextStyle(slideHolder, (TextStyle) master.getTitleStyle());
        TitleLabelFormatter.writeTextStyle(slideHolder, (TextStyle) master.getBodyStyle());
        TitleLabelFormatter.writeTextStyle(slideHolder, (TextStyle) master.getOtherStyle());
        TitleLabelFormatter.writeTextStyle(slideHolder, (TextStyle) master.getDefaultTextStyleInternal());
        TitleLabelFormatter.writeTextStyle(slideHolder, (TextStyle) master.getLevelStyle());
        TitleLabelFormatter.writeTextStyle(slideHolder, (TextStyle) master.getNotesStyle());
    }

    /**
     * Appends a SlideIndexLongAtom carrying the first child's slide index. Nothing is written when
     * that index is negative or when the holder's container is not a MasterContainer. The holder
     * must have a child at position 0.
     */
    private static void addSlideIndexLong(SlideHolder slideHolder) {
        SlideHolder firstChild = slideHolder.getChild(0);
        if (firstChild.getSlideIndex() < 0) {
            return;
        }
        MasterContainer rootBox = TypeChecks.castOrNull(slideHolder.getContainer(), MasterContainer.class);
        if (rootBox == null) {
            return;
        }
        SlideIndexLongAtom entry = new SlideIndexLongAtom();
        // The mask widens the int to its unsigned 32-bit value; negative indices never reach here
        // because of the check above.
        entry.setValue(firstChild.getSlideIndex() & 0xffffffffL);
        rootBox.addRecord(entry);
    }

    /**
     * Converts the atom's geometry value to a byte, then writes the saved value back, so the atom
     * ends with the geometry it had before the call whatever the conversion does to it.
     */
    public static byte readByteKeepPosition(SlideAtom geo) {
        int pos1 = geo.getGeom();
        byte result = GeometryConverter.toByte(geo.getGeom());
        geo.setGeom(pos1);
        return result;
    }

    /**
     * Moves the shapes of customLayout into defaultSlide's collection and renumbers defaultSlide's
     * supported placeholders above every index the layout uses; unsupported placeholders of
     * defaultSlide are removed. The final order is: remaining default shapes, then the layout's
     * shapes, then the renumbered placeholders in ascending new index. Every shape on both slides
     * is expected to carry a Placeholder, since the cast results are dereferenced.
     */
    private static void mergePlaceholderShapes(BaseSlide defaultSlide, LayoutSlide customLayout) {
        ShapeCollection defaultShapes = (ShapeCollection) defaultSlide.getShapes();
        ShapeCollection layoutShapes = (ShapeCollection) customLayout.getShapes();
        List<Shape> defaultChildren = SlideRecord.getShapes(defaultSlide);
        List<Shape> customChildren = SlideRecord.getShapes(customLayout);

        SortedList<Long, Shape> remapTable = new SortedList<Long, Shape>(defaultChildren.size());

        // Placeholder indices are unsigned; new ones start above the layout's highest index, but not below 10.
        long nextIndex = 10L;
        // Finds the first free index with unsigned comparison. For example, layout indices 0, 1
        // and 13 give 14, while indices 0 and 1 leave the start at 10.
        for (Shape child : customChildren) {
            Placeholder customPh = TypeChecks.castOrNull(child.getPlaceholder(), Placeholder.class);
            if ((nextIndex & 0xffffffffL) <= (customPh.getIndex() & 0xffffffffL)) {
                nextIndex = (customPh.getIndex() & 0xffffffffL) + 1 & 0xffffffffL;
            }
        }

        // Each supported default placeholder takes the next free index and is recorded in
        // remapTable. For example, with a start of 14, two such placeholders become 14 and 15.
        for (Shape child : defaultChildren) {
            Placeholder defaultPh = TypeChecks.castOrNull(child.getPlaceholder(), Placeholder.class);
            if ((defaultPh.getIndex() & 0xffffffffL) >= 0) {
                if (PlaceholderChecks.isSupportedPlaceholder(defaultPh)) {
                    defaultPh.setIndex(nextIndex);
                    remapTable.addItem(defaultPh.getIndex(), child);
                    nextIndex++;
                } else {
                    defaultShapes.remove(child);
                }
            }
        }

        // A default shape whose new index is also used by a layout placeholder is dropped from
        // both the collection and remapTable, so it is not reinserted below.
        for (Shape candidate : customChildren) {
            Placeholder candPh = TypeChecks.castOrNull(candidate.getPlaceholder(), Placeholder.class);
            if (remapTable.containsKey(candPh.getIndex())) {
                Shape overlap = remapTable.get_Item(candPh.getIndex());
                defaultShapes.remove(remapTable.get_Item(candPh.getIndex()));
                remapTable.removeItemByKey(candPh.getIndex());
            }
        }

        // Each layout shape is re-parented before it is added, so it belongs to the default
        // slide's collection from then on.
        for (IShape item : layoutShapes) {
            ((Shape) item).setParent(defaultShapes);
            defaultShapes.addShapeInternal((Shape) item);
        }

        // Move the renumbered master placeholders behind the layout's own shapes.
        for (Shape reinserter : remapTable.getValues()) {
            // Removing and then re-adding the shape moves it to the end of the list without
            // duplicating it.
            defaultShapes.shapeList.removeItem(reinserter);
            defaultShapes.shapeList.addItem(reinserter);
        }
    }

    /**
     * Prepares every child of a master holder and records, in the parent's container, the slide
     * ids of the marked children. For each child the sync runs first and the shape flags are
     * cleared after it, so the flags that initLayoutShapes sets last only while the child is being
     * written. Marked children are keyed by layout number in a SortedList.
     */
    public static void reorderChildSlides(SlideHolder parent) {
        SortedList<Integer, SlideHolder> indexedKids = new SortedList<Integer, SlideHolder>(parent.getChildren().size());
        for (SlideHolder kid : parent.getChildren()) {
            syncSlideWithOverride(kid);
            clearLayoutShapeFlags(kid);
            if (kid.isMarked()) {
                indexedKids.addItem(kid.getLayoutNumber(), kid);
            }
        }

        // Walks the keys from highest to lowest, so layout numbers 1, 3 and 2 give slide ids in
        // the order 3, 2, 1. An empty list adds nothing.
        int i = indexedKids.getKeys().size();
        while (i > 0) {
            i--;
            SlideHolder target = indexedKids.get_Item(indexedKids.getKeys().get_Item(i));
            parent.getContainer().addRecord(target.getSlideId());
        }

        // The parent's own slide index atom goes after all child slide ids.
        addSlideIndexInt(parent);
    }

    /**
     * For every list entry, binds each stored layout record to a layout slide of the master kept
     * under key -1, and records the result in the layout maps. When the holder reports the master
     * as changed and the source is a separate record, a fresh empty layout is created under the
     * master and merged with the bound layout's placeholders. When the master is unchanged, the
     * bound layout is used directly and receives clones of the master's supported placeholders.
     */
    public static void syncMasterLayouts(FontListHolder fontCollection) {
        for (FontListHolder.Entry item : fontCollection.getLists().getValues()) {
            // Key -1 must hold the master's own record; an entry without it aborts the whole call
            // with NullReferenceException.
            if (!item.getSlides().containsKey(-1)) {
                throw new NullReferenceException("Haven't original master for existed list!");
            }

            SlideRecord masterShape = (SlideRecord) item.getSlides().get_Item(-1);
            MasterSlide baseShapes = (MasterSlide) masterShape.getSlide();
            for (KeyValuePair layoutRef : item.getSlides()) {
                if (((Integer) layoutRef.getKey()).intValue() == -1) {
                    continue;
                }

                SlideRecord shapeSource = (SlideRecord) layoutRef.getValue();
                // The layout record is looked up by the same key in the source record's
                // MasterContainer; when bind returns null, that key is skipped.
                LayoutRecord containerTemplate = (LayoutRecord) ((SortedList) ((MasterContainer) shapeSource.getContainer()).getLayoutRecords()).get_Item(layoutRef.getKey());
                ILayoutSlide compatibleShapes = ThemeStyleWriter.bind(containerTemplate, shapeSource);
                if (compatibleShapes == null) {
                    continue;
                }

                // Only the low 16 bits are kept as the map key. For example, a key of 65539
                // becomes 3, and a key of 3 stays 3.
                int layoutKey = ((Integer) layoutRef.getKey()).intValue() & 0xffff;
                if (fontCollection.isMasterChanged()) {
                    if (shapeSource != masterShape) {
                        // The source record gets its own new layout under the master. Its pending
                        // shapes are cleared and it is marked dirty before the merge and the
                        // rebind, and the bound layout's name, enabled theme override and
                        // master-shape visibility are copied across.
                        LayoutSlide altContext = (LayoutSlide) baseShapes.addEmptyLayout(compatibleShapes.getLayoutType());
                        shapeSource.setLayout(altContext);
                        shapeSource.getPendingShapes().clear();
                        shapeSource.setDirty(true);
                        BackgroundSync.markDirty(shapeSource);
                        altContext.setName(compatibleShapes.getName());
                        mergePlaceholderShapes(shapeSource.getSlide(), (LayoutSlide) compatibleShapes);
                        shapeSource.rebind();
                        if (((BaseOverrideThemeManager) compatibleShapes.getThemeManager()).getThemeHolder().isOverrideEnabled()) {
                            ((BaseOverrideThemeManager) altContext.getThemeManager()).getThemeHolder().copyFrom(((BaseOverrideThemeManager) compatibleShapes.getThemeManager()).getThemeHolder());
                            ((BaseOverrideThemeManager) altContext.getThemeManager()).getThemeHolder().setOverrideEnabled(true);
                        }

                        altContext.setShowMasterShapes(((LayoutSlide) compatibleShapes).getShowMasterShapes());

                        // The new layout is registered under the same key in both the master's map
                        // and the source record's map.
                        masterShape.getLayoutMap().addItem(layoutKey, altContext);
                        shapeSource.getLayoutMap().addItem(layoutKey, altContext);
                    } else if (shapeSource.hasOwnLayout()) {
                        // Here the source is the master record itself and has its own layout, so a
                        // new layout is built and merged as above, but no map entry is added.
                        LayoutSlide altContext = (LayoutSlide) baseShapes.addEmptyLayout(compatibleShapes.getLayoutType());
                        shapeSource.setLayout(altContext);
                        altContext.setName(compatibleShapes.getName());
                        mergePlaceholderShapes(shapeSource.getSlide(), (LayoutSlide) compatibleShapes);
                        shapeSource.rebind();
                        altContext.setShowMasterShapes(((LayoutSlide) compatibleShapes).getShowMasterShapes());
                    } else {
                        // Otherwise the bound layout itself is registered in the master's map and
                        // receives clones of the master's supported placeholders.
                        masterShape.getLayoutMap().addItem(layoutKey, (LayoutSlide) compatibleShapes);
                        copyMissingPlaceholders(masterShape, (LayoutSlide) compatibleShapes);
                    }
                } else {
                    // With an unchanged master, the bound layout is always set to show master
                    // shapes, whatever was stored.
                    copyMissingPlaceholders(masterShape, (LayoutSlide) compatibleShapes);
                    ((LayoutSlide) compatibleShapes).setShowMasterShapes(true);

                    shapeSource.getLayoutMap().addItem(layoutKey, (LayoutSlide) compatibleShapes);
                    // When the source is the master record, both maps are the same, and the check
                    // keeps the same key from being added to one map twice.
                    if (shapeSource != masterShape) {
                        masterShape.getLayoutMap().addItem(layoutKey, (LayoutSlide) compatibleShapes);
                    }
                }
            }
        }

        // After all entries are processed, each layout whose header/footer master reference is 0
        // (as unsigned) is pointed at the master's style binder id.
        for (ILayoutSlide layoutEntry : fontCollection.getMasterSlide().getLayoutSlides()) {
            LayoutSlide iterLayout = (LayoutSlide) layoutEntry;
            if ((iterLayout.getHeaderFooter().getMasterRef() & 0xffffffffL) == 0) {
                iterLayout.getHeaderFooter().setMasterRef(fontCollection.getMasterSlide().getStyleBinder().getId());
            }
        }
    }

    /**
     * Turns a record's layout slide into a title layout named "Title Slide". Records whose slide
     * is not a LayoutSlide are ignored, and any layout type other than 0 throws
     * NotImplementedException. The record must have a previous record; the one before that may be
     * null.
     */
    public static void updateTitleLayout(SlideRecord record) {
        LayoutSlide duoSettings = TypeChecks.castOrNull(record.getSlide(), LayoutSlide.class);
        if (duoSettings == null) {
            return;
        }

        SlideContainer typeProvider = TypeChecks.castOrNull(record.getContainer(), SlideContainer.class);
        if (duoSettings.getLayoutType() != 0) {
            throw new NotImplementedException("Non Title-Layout occured.");
        }

        duoSettings.setName("Title Slide");
        SlideRecord previousRecord = record.getPreviousRecord();
        SlideRecord prevPrevRecord = previousRecord.getPreviousRecord();
        // A new layout is built only when the shape record is valid, the previous record's layout
        // state is 2, and a record two steps back exists; in that case the previous record is
        // reset first.
        boolean hasNull = record.getShapeRecord().isValid()
                && previousRecord.getLayoutState() == 2
                && prevPrevRecord != null;

        if (hasNull) {
            previousRecord.reset();
        }

        BackgroundSync.markDirty(record);
        // Background dirtiness is marked even when the container is not a SlideContainer; only the
        // steps after this need one.
        if (typeProvider == null) {
            return;
        }

        duoSettings.getTransitionHolder().setFlag(true);
        SlideContainer thisRecord = TypeChecks.castOrNull(record.getContainer(), SlideContainer.class);
        // Master-shape visibility follows the container geometry's follow-master-objects flag.
        duoSettings.setShowMasterShapes(typeProvider.getGeometry().getFollowMasterObjects());
        if (thisRecord != null) {
            SlideDomBinder.copySlideSettings(duoSettings.getTransitionHolder(), thisRecord);
        }

        if (hasNull) {
            // The record two steps back must hold a MasterSlide. The new layout takes over the
            // title layout's name and visibility, then gets its placeholders merged and its shape
            // tree merged from the title layout.
            MasterSlide duoArea = (MasterSlide) prevPrevRecord.getSlide();
            LayoutSlide keyDistance = (LayoutSlide) duoArea.addEmptyLayout(duoSettings.getLayoutType());
            record.setLayout(keyDistance);
            keyDistance.setName(duoSettings.getName());
            keyDistance.setShowMasterShapes(duoSettings.getShowMasterShapes());

            mergePlaceholderShapes(record.getSlide(), duoSettings);
            ShapeTreeMerger.merge(keyDistance.getShapes(), duoSettings.getShapes());
        }
    }

    /**
     * Adds a clone of every supported placeholder of the master record's slide to customLayout,
     * each under a fresh index. Every layout shape and every master shape must carry a
     * Placeholder.
     */
    private static void copyMissingPlaceholders(SlideRecord baseInfo, LayoutSlide customLayout) {
        List<Shape> layoutChildren = SlideRecord.getShapes(customLayout);
        SortedList<Long, Shape> shapeMap = new SortedList<Long, Shape>(layoutChildren.size());

        long maxIndex = 0;
        // Tracks the highest layout index with unsigned comparison; when two shapes share an
        // index, the map keeps only the first.
        for (Shape child : layoutChildren) {
            Placeholder childPlaceholder = TypeChecks.castOrNull(child.getPlaceholder(), Placeholder.class);
            if ((childPlaceholder.getIndex() & 0xffffffffL) >= 0) {
                if ((maxIndex & 0xffffffffL) < (childPlaceholder.getIndex() & 0xffffffffL)) {
                    maxIndex = childPlaceholder.getIndex();
                }
                if (!shapeMap.containsKey(childPlaceholder.getIndex())) {
                    shapeMap.addItem(childPlaceholder.getIndex(), child);
                }
            }
        }

        // The first free index is one above the maximum, but never below 10. For example, indices
        // 0, 1 and 2 give 3, which is raised to 10; indices 0 and 12 give 13.
        long freeSlot = maxIndex + 1;
        if ((freeSlot & 0xffffffffL) < 10) {
            freeSlot = 10;
        }

        // Clones are added under a free index; the master placeholder keeps its own index.
        List<Shape> parentShapes = SlideRecord.getShapes(baseInfo.getSlide());
        for (Shape base : parentShapes) {
            Placeholder basePlaceholder = TypeChecks.castOrNull(base.getPlaceholder(), Placeholder.class);
            if (PlaceholderChecks.isSupportedPlaceholder(basePlaceholder)) {
                // The original index is saved and restored around addClone, so only the clone
                // carries freeSlot.
                long temp = base.getPlaceholder().getIndex();
                basePlaceholder.setIndex(freeSlot);
                customLayout.getShapes().addClone(base);
                basePlaceholder.setIndex(temp);
                freeSlot++;
            }
        }
    }

    /**
     * Appends every placeholder found in shapes to outputList, descending into group shapes
     * depth-first in document order. It returns true if any non-group shape at any depth has no
     * placeholder. The scan does not stop at such a shape, so the list still receives every
     * placeholder; an empty collection returns false and adds nothing.
     */
    private static boolean collectPlaceholders(IShapeCollection shapes, int depth, List<Placeholder> outputList) {
        boolean earlyExit = false;
        for (IShape shape : shapes) {
            GroupShape group = TypeChecks.castOrNull(shape, GroupShape.class);
            if (group != null) {
                earlyExit = earlyExit | collectPlaceholders(group.getShapes(), 1 + depth, outputList);
            } else {
                if (shape.getPlaceholder() != null) {
                    outputList.addItem(((Placeholder) shape.getPlaceholder()));
                } else {
                    earlyExit = true;
                    continue;
                }
            }
        }
        return earlyExit;
    }

    /**
     * True only for a layout of type 0 whose every shape has a placeholder type from 2 to 6. A
     * type-0 layout with no shapes also returns true. Every shape is expected to carry a
     * Placeholder, since the cast result is dereferenced.
     */
    private static boolean hasOnlyContentPlaceholders(LayoutSlide duoSettings) {
        if (duoSettings.getLayoutType() != 0) {
            return false;
        }
        for (Shape child : SlideRecord.getShapes(duoSettings)) {
            byte typeCode = TypeChecks.castOrNull(child.getPlaceholder(), Placeholder.class).getType();
            if (!(typeCode == 2 || typeCode == 3 || typeCode == 4 || typeCode == 5 || typeCode == 6)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills the geometry atom of a layout held in a SlideContainer. It first registers the layout
     * under its persist id in the writer's layout ids and copies the master id into the header
     * info. The geometry's master reference is the persist id of the holder's first child, which
     * must exist. The layout follows the master background only when its background type is -1,
     * and it never follows the master scheme or objects.
     */
    private static void applyBackgroundSettings(SlideHolder slideHolder) {
        LayoutSlide boundTarget = (LayoutSlide) slideHolder.getSlide();
        PptBinaryWriter recordCache = slideHolder.getWriter();
        SlideContainer typeetProvider = (SlideContainer) slideHolder.getContainer();
        SlidePersistInfo headerInfo = slideHolder.getHeaderInfo();
        recordCache.getLayoutIds().addItem(boundTarget, Long.valueOf(headerInfo.getPersistId()));
        headerInfo.setMasterId(boundTarget.getMasterLink().getMasterSlideId());

        SlideHolder defaultHolder = slideHolder.getChild(0);
        SlideAtom defaultTypeProvider = typeetProvider.getGeometry();
        defaultTypeProvider.setGeom(2);
        defaultTypeProvider.setMasterIdRef(defaultHolder.getHeaderInfo().getPersistId());
        defaultTypeProvider.setNotesIdRef(0L);
        defaultTypeProvider.setFollowMasterBackground(boundTarget.getBackground().getType() == -1);
        defaultTypeProvider.setFollowMasterScheme(false);
        defaultTypeProvider.setFollowMasterObjects(false);

        // The background is synced after the follow flags are set and before the style ids are
        // filled in.
        BackgroundSync.syncBackground(slideHolder);

        // The style id array must have at least five slots; slots 0 to 4 receive fixed values.
        defaultTypeProvider.getStyleIds()[0] = 3;
        defaultTypeProvider.getStyleIds()[1] = 4;
        defaultTypeProvider.getStyleIds()[2] = 7;
        defaultTypeProvider.getStyleIds()[3] = 9;
        defaultTypeProvider.getStyleIds()[4] = 8;
    }

    /**
     * Acts only on level-4 holders whose child 3 exists and has a SlideContainer. An enabled
     * effect flags the holder unless its record id is 15 or 16, or, when it has no record, its
     * blip type is 5 or 6. An effect with neither a record nor a blip is not flagged but still
     * reaches the check below.
     */
    static void pruneFlaggedItems(SlideHolder destContainer) {
        if (destContainer.getLevel() != 4) {
            return;
        }
        SlideHolder sourceContainer = destContainer.getChild(3);
        if (sourceContainer == null) {
            return;
        }
        if (TypeChecks.castOrNull(sourceContainer.getContainer(), SlideContainer.class) == null) {
            return;
        }

        for (ImportedEffect effect : destContainer.getImportedEffects()) {
            if (!effect.isEnabled()) {
                continue;
            }

            PlaceholderRecordWriter shapeLoader = effect.getRecord();
            if (shapeLoader != null) {
                int loaderRecordId = shapeLoader.getRecordId();
                if (loaderRecordId == 15 || loaderRecordId == 16) {
                    continue;
                }
                destContainer.setFlagged(true);
            } else {
                BlipRecord wrapperBlip = effect.getBlip();
                if (wrapperBlip != null) {
                    int blipId = wrapperBlip.getType();
                    if (blipId == 5 || blipId == 6) {
                        continue;
                    }
                    destContainer.setFlagged(true);
                }
            }

            // The first time the holder has pending changes after an effect, key 3 is removed from
            // its flag map and the scan ends.
            if (destContainer.hasPendingChanges()) {
                destContainer.getFlagMap().removeItemByKey(3);
                return;
            }
        }
    }

    /**
     * Decides which of the master's layouts can be attached to the master holder. The container
     * must not be null, or NullReferenceException is thrown. Without full sync, only type-0
     * layouts with content placeholders, under a MainMasterContainer, get a SlideHolder built with
     * the writer, and nothing is attached or marked.
     */
    static void compareAndMarkLayouts(SlideHolder masterHolder) {
        PptBinaryWriter compareContext = masterHolder.getWriter();
        MasterSlide baseMaster = (MasterSlide) masterHolder.getSlide();

        if (masterHolder.getContainer() == null) {
            throw new NullReferenceException();
        }

        if (!masterHolder.isFullSync()) {
            for (int i = 0; i < baseMaster.getLayoutSlides().size(); i++) {
                LayoutSlide candidate = (LayoutSlide) baseMaster.getLayoutSlides().get_Item(i);
                if (!hasOnlyContentPlaceholders(candidate)) {
                    continue;
                }

                if ((MainMasterContainer) TypeChecks.castOrNull(masterHolder.getContainer(), MainMasterContainer.class) == null) {
                    continue;
                }

                new SlideHolder(candidate, compareContext);
            }
            return;
        }

        // The change notice is owed if the writer already reports a change, if any layout has
        // depending slides, or if any layout is rejected.
        boolean collectedFlagged = false | compareContext.isChanged();
        List<Placeholder> baseShapesPph = new List<Placeholder>();
        // The master's placeholders are collected once and reused for every layout.
        collectPlaceholders(baseMaster.getShapes(), 0, baseShapesPph);

        boolean directChildFlagged = false;
        int layoutCounter = 0;
        for (ILayoutSlide siblingView : baseMaster.getLayoutSlides()) {
            layoutCounter++;
            // Layout holders are numbered from 1 in the master's layout order.
            SlideHolder childEntry = new SlideHolder((LayoutSlide) siblingView, compareContext);
            childEntry.setIndex(layoutCounter);

            collectedFlagged = collectedFlagged | siblingView.hasDependingSlides();
            boolean rejectThis = false;
            String flagText = " ... ";

            if (((LayoutSlide) siblingView).getHeaderFooter().isUserDrawn()) {
                flagText = StringHelper.concat(flagText, "IsUserDrawn | ");
            }

            // A layout is rejected for a non-null background whose type is not -1, for an enabled
            // theme override, for hidden master shapes, or for any non-group shape without a
            // placeholder.
            if (siblingView.getBackground() != null && siblingView.getBackground().getType() != -1) {
                flagText = StringHelper.concat(flagText, "OwnBackground | ");
                rejectThis |= true;
            }

            rejectThis = rejectThis | siblingView.getThemeManager().isOverrideThemeEnabled();
            if (siblingView.getThemeManager().isOverrideThemeEnabled()) {
                flagText = StringHelper.concat(flagText, "OwnTheme | ");
            }

            if (!siblingView.getShowMasterShapes()) {
                flagText = StringHelper.concat(flagText, "HideMaster | ");
            }

            rejectThis = rejectThis | !siblingView.getShowMasterShapes();
            List<Placeholder> layoutPph = new List<Placeholder>();

            if (!rejectThis) {
                rejectThis = rejectThis | collectPlaceholders(siblingView.getShapes(), 0, layoutPph);
            }

            // A layout matches the master when every placeholder of the smaller set is found in the larger one.
            if (!rejectThis) {
                SortedList<Long, Placeholder> layoutIndexedPlaceholders = new SortedList<Long, Placeholder>();
                SortedList<Byte, Placeholder> typeIndexedPlaceholders = new SortedList<Byte, Placeholder>();

                boolean allMatch;
                // The smaller placeholder list is checked against indexes built from the larger
                // one, by index and by type, keeping the first placeholder of each. When the
                // layout's list is smaller, an unmatched supported layout placeholder still
                // matches if its type occurs on the master and its own index is 10 or more.
                if (layoutPph.size() < baseShapesPph.size()) {
                    for (Placeholder layoutTemplate : baseShapesPph) {
                        if (!layoutIndexedPlaceholders.containsKey(layoutTemplate.getIndex())) {
                            layoutIndexedPlaceholders.addItem(layoutTemplate.getIndex(), layoutTemplate);
                        }
                        if (!typeIndexedPlaceholders.containsKey(layoutTemplate.getType())) {
                            typeIndexedPlaceholders.addItem(layoutTemplate.getType(), layoutTemplate);
                        }
                    }

                    allMatch = true;
                    for (Placeholder phShape : layoutPph) {
                        boolean matched = layoutIndexedPlaceholders.containsKey(phShape.getIndex());
                        if (!matched && PlaceholderChecks.isSupportedPlaceholder(phShape) && typeIndexedPlaceholders.containsKey(phShape.getType())) {
                            matched = (phShape.getIndex() & 0xffffffffL) >= 10;
                        }
                        allMatch = allMatch & matched;
                    }
                } else {
                    for (Placeholder layoutTemplate : layoutPph) {
                        if (!layoutIndexedPlaceholders.containsKey(layoutTemplate.getIndex())) {
                            layoutIndexedPlaceholders.addItem(layoutTemplate.getIndex(), layoutTemplate);
                        }
                        if (!typeIndexedPlaceholders.containsKey(layoutTemplate.getType())) {
                            typeIndexedPlaceholders.addItem(layoutTemplate.getType(), layoutTemplate);
                        }
                    }

                    allMatch = true;
                    // Here the layout has at least as many placeholders as the master. An
                    // unmatched supported master placeholder matches if the layout's first
                    // placeholder of that type has index 10 or more. For example, master indices 0
                    // and 1 against layout indices 0 and 12, where 12 has the type of master index
                    // 1, all match.
                    for (Placeholder phShape : baseShapesPph) {
                        boolean matched = layoutIndexedPlaceholders.containsKey(phShape.getIndex());
                        if (!matched && PlaceholderChecks.isSupportedPlaceholder(phShape) && typeIndexedPlaceholders.containsKey(phShape.getType())) {
                            matched = (typeIndexedPlaceholders.get_Item(phShape.getType()).getIndex() & 0xffffffffL) >= 10;
                        }
                        allMatch = allMatch & matched;
                    }
                }

                rejectThis = !allMatch;
            }

            if (siblingView.hasDependingSlides()) {
                flagText = StringHelper.concat(flagText, " [USED] |");
            }
            if (siblingView.getLayoutType() == -1) {
                flagText = StringHelper.concat(flagText, " [Custom] |");
            }

            // Only layouts that pass every test are attached; any rejection marks the master
            // holder dirty and triggers the change notice.
            if (!rejectThis) {
                childEntry.attachTo(masterHolder);
            }
            collectedFlagged = collectedFlagged | rejectThis;
            directChildFlagged |= rejectThis;
        }

        masterHolder.setDirty(directChildFlagged);
        if (collectedFlagged) {
            masterHolder.notifyChanged();
        }
    }

    /**
     * Acts only on records whose layout state is 0, and deactivates each shape record whose loader
     * returns a null state.
     */
    static void resetNullBackgrounds(SlideRecord container) {
        if (container.getLayoutState() != 0) {
            return;
        }

        for (ShapeRecord shapeState : container.getShapeRecords()) {
            if (shapeState.getLoader().determineState() == null) {
                shapeState.setActive(false);
            }
        }
    }

    /**
     * Same as addSlideIndexLong, but writes a SlideIndexAtom with the holder's own slide index
     * instead of its first child's.
     */
    private static void addSlideIndexInt(SlideHolder slideHolder) {
        if (slideHolder.getSlideIndex() < 0) {
            return;
        }
        MasterContainer rootBox = TypeChecks.castOrNull(slideHolder.getContainer(), MasterContainer.class);
        if (rootBox == null) {
            return;
        }
        SlideIndexAtom entry = new SlideIndexAtom();
        entry.setValue(slideHolder.getSlideIndex() & 0xffffffffL);
        rootBox.addRecord(entry);
    }

    /**
     * Writes one child layout, choosing one of three paths. A SlideContainer child gets only its
     * geometry and background; a child without full sync is left alone. A marked child gets its
     * visibility, shape flags and text styles. Any other child also gets the master theme first
     * and a long slide index last.
     */
    private static void syncSlideWithOverride(SlideHolder slideHolder) {
        SlideContainer thisRecord = TypeChecks.castOrNull(slideHolder.getContainer(), SlideContainer.class);
        slideHolder.getChild(0);
        if (thisRecord != null) {
            applyBackgroundSettings(slideHolder);
            return;
        }
        if (!slideHolder.isFullSync()) {
            return;
        }

        if (slideHolder.isMarked()) {
            // Visibility of the slide entry follows the slide's user-drawn flag.
            slideHolder.getSlideEntry().setVisible(slideHolder.getSlide().userDrawnFlag);
            initLayoutShapes(slideHolder);
            ThemeStyleWriter.writeMasterTextStyles(slideHolder);
            return;
        }

        applyMasterTheme(slideHolder);
        initLayoutShapes(slideHolder);

        // Text styles are written without the layout's own background and theme override, which are restored afterwards.
        byte bgTypeBackup = slideHolder.getSlide().getBackground().getType();
        slideHolder.getSlide().getBackground().setType((byte) -1);

        BaseOverrideThemeManager layoutThemeManager = (BaseOverrideThemeManager) ((LayoutSlide) slideHolder.getSlide()).getThemeManager();
        boolean tempTheme = layoutThemeManager.getThemeHolder().isOverrideEnabled();
        layoutThemeManager.getThemeHolder().setOverrideEnabled(false);

        ThemeStyleWriter.writeMasterTextStyles(slideHolder);

        // The override flag and the background type are restored in reverse order of their
        // changes, before the slide index atom is added.
        layoutThemeManager.getThemeHolder().setOverrideEnabled(tempTheme);

        slideHolder.getSlide().getBackground().setType(bgTypeBackup);

        addSlideIndexLong(slideHolder);
    }

    /**
     * Clears the initialized flag on every layout shape and hides every control, reversing
     * initLayoutShapes after the child has been written.
     */
    private static void clearLayoutShapeFlags(SlideHolder slideHolder) {
        LayoutSlide tgtLayout = (LayoutSlide) slideHolder.getSlide();
        for (IShape shape : tgtLayout.getShapes()) {
            ((Shape) shape).setInitialized(false);
        }

        for (IControl control : tgtLayout.getControls()) {
            ((Control) control).setVisible(false);
        }
    }
}
