/*
 * Writes a master slide's theme and text-style data into a SlideHolder's FormatSet and geometry
 * flags for the binary writer. writeThemeData drives one fixed sequence. It first prepares the
 * writer's effective theme, then writes text styles, fonts, colors and presentation properties,
 * then adds a named color scheme and levels, and finally writes bullet data for six text styles.
 * saveMasterSlide and updateMasterTextStyles work on a SlideRecord instead: one validates the
 * target and writes the master style, and the other attaches the master's title, body and other
 * styles to fixed paragraph-level slots.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.paragraphformat.BulletLevelItem;
import com.aspose.slides.internal.paragraphformat.BulletLevelList;
import com.aspose.slides.internal.paragraphformat.ColorScheme;
import com.aspose.slides.internal.paragraphformat.FormatSet;
import com.aspose.slides.internal.paragraphformat.GeometryFlags;
import com.aspose.slides.internal.paragraphformat.NamedColorScheme;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.Nullable;

/**
 * Writes master slide theme and text style data.
 */
class ThemeStyleWriter {
    static void writeThemeData(SlideHolder holder) {
        MasterSlide master = (MasterSlide) holder.getSlide();
        FormatSet formatSet = (FormatSet) holder.getFormatSet();

        // Called before every writer below that reads the holder, so they all run against an
        // initialized effective theme.
        holder.getBinaryWriter().initThemeEffective(master);

        ThemeStyleWriter.writeMasterTextStyles(holder);
        ThemeFontWriter.writeFonts(holder);
        SlideStyleWriter.writeColors(holder);
        writePresentationProperties(holder);

        // The scheme is added to the set, and the set is named after the master's override theme.
        final NamedColorScheme colorScheme = new NamedColorScheme("Office Theme", (short) 2);
        colorScheme.getColorHolder().setTypeCode((byte) 0);

        formatSet.getItems().addItem(colorScheme);
        formatSet.setName(master.getThemeManager().getOverrideTheme().getName());

        ThemeLevelWriter.writeLevels(holder);

        // Each call that finds a numbered or picture bullet sets the holder's bullet list, so a
        // later style's list replaces an earlier one.
        writeTextStyle(holder, (TextStyle) master.getTitleStyle());
        writeTextStyle(holder, (TextStyle) master.getBodyStyle());
        writeTextStyle(holder, (TextStyle) master.getOtherStyle());

        writeTextStyle(holder, (TextStyle) master.getDefaultTextStyleInternal());
        writeTextStyle(holder, (TextStyle) master.getLevelStyle());
        writeTextStyle(holder, (TextStyle) master.getNotesStyle());
    }

    /**
     * Builds a bullet level list from levels 0 to 4 of a text style and attaches it only when at
     * least one of those levels uses a numbered or picture bullet.
     */
    static void writeTextStyle(SlideHolder holder, TextStyle textStyle) {
        // Null styles and styles whose defaults holder is disabled write nothing.
        if (textStyle == null || !textStyle.getDefaultsHolder().isEnabled()) {
            return;
        }

        FormatSet formatSet = (FormatSet) holder.getFormatSet();
        BulletLevelList levelList = new BulletLevelList();
        // The stored Integer is narrowed to short, so a value above 32767 would wrap.
        levelList.getDefaults().setSize((short) ((Integer) textStyle.getDefaultsHolder().getValue()).intValue());

        boolean requiresBulletData = false;
        // Only the first five levels are read. A null level adds no item, so later items move up
        // one position in the list.
        for (int i = 0; i < 5; i++) {
            IParagraphFormat level = textStyle.getLevel(i);
            if (level == null) {
                continue;
            }

            BulletFormat bullet = (BulletFormat) level.getBullet();

            BulletLevelItem bulletItem = new BulletLevelItem();
            // A numbered bullet stores type 1 and its style and start number. A picture bullet
            // stores type 0 and the index of its image entry, narrowed to short. Any other bullet
            // leaves the item's default settings.
            if (bullet.getType() == BulletType.Numbered) {
                bulletItem.getSettings().setBulletType((byte) 1);
                bulletItem.getSettings().setNumbering(new ColorScheme(bullet.getNumberedBulletStyle(), bullet.getNumberedBulletStartWith()));
                requiresBulletData = true;
            }

            if (bullet.getType() == BulletType.Picture) {
                bulletItem.getSettings().setBulletType((byte) 0);
                bulletItem.getSettings().setPictureIndex(new Nullable<>((short) holder.getBinaryWriter().findImageEntry(bullet.getPicture().getImage()).getIndex()));
                requiresBulletData = true;
            }

            // An item is added for every non-null level, including levels with no special bullet.
            levelList.getItems().addItem(bulletItem);
        }

        if (requiresBulletData) {
            formatSet.getBulletHolder().getLevels().setBulletList(levelList);
        }
    }

    /**
     * Throws NullReferenceException when the record has no target. Backgrounds are reset only when
     * the record needs synchronization, and the master style is written in every other case.
     */
    public static void saveMasterSlide(SlideRecord record) {
        MasterSlide master = (MasterSlide) record.getTarget();
        if (master == null) {
            throw new NullReferenceException("Can't create target DOM MasterSlide!");
        }

        if (record.needsSynchronization()) {
            LayoutSlideSynchronizer.resetNullBackgrounds(record);
        }

        SlideStyleWriter.writeMasterStyle(record);
    }

    /**
     * A missing level node is ignored instead of failing.
     */
    private static void applyTextStyle(ParagraphLevelNode levelNode, TextStyle textStyle) {
        if (levelNode == null) {
            return;
        }

        levelNode.setStyle(textStyle);
    }

    /**
     * Both masks and the three flags are cleared before the writer is asked about geometry data.
     * The value becomes 16 when the writer reports none and 1 otherwise.
     */
    static void writePresentationProperties(SlideHolder holder) {
        GeometryFlags geometryFlags = holder.getGeometryFlags();

        geometryFlags.setPrimaryMask(0);
        geometryFlags.setSecondaryMask(0);
        geometryFlags.setFlagOne(false);
        geometryFlags.setFlagTwo(false);

        geometryFlags.setFlagThree(false);

        if (!holder.getBinaryWriter().hasGeometryData(geometryFlags)) {
            geometryFlags.setValue(16);
        } else {
            geometryFlags.setValue(1);
        }

        // Fills the first five entries in a fixed order; the array must hold at least five values.
        geometryFlags.getValues()[0] = 1;
        geometryFlags.getValues()[1] = 2;
        geometryFlags.getValues()[2] = 7;
        geometryFlags.getValues()[3] = 9;
        geometryFlags.getValues()[4] = 8;
    }

    /**
     * The holder's slide must be a MasterSlide, or a LayoutSlide when the slide type is 2, in
     * which case its master is used. Otherwise master is null and the mapping below throws.
     */
    static void writeMasterTextStyles(SlideHolder holder) {
        final PptBinaryWriter binaryWriter = holder.getBinaryWriter();
        MasterSlide master = TypeChecks.as(holder.getSlide(),   MasterSlide.class);
        if (holder.getSlideType() == 2) {
            final LayoutSlide s = (LayoutSlide) holder.getSlide();
            master = TypeChecks.as(s.getMasterSlide(),   MasterSlide.class);
        }

        FormatSet formatSet = (FormatSet) holder.getFormatSet();
        LevelStyleItem[] items = holder.getLevelStyleItems();
        // Creates items for indexes 0 to 8 except 3 and adds each item's format to the set, so
        // items[3] keeps whatever the holder already had.
        for (int i = 0; i < 9; i++) {
            if (i != 3) {
                items[i] = new LevelStyleItem(i, holder);
                formatSet.addEntry(items[i].getFormat());
            }
        }

        // Maps title to slot 0, body to 1, other to 4, default to 6 and level to 5. Slots 2, 7 and
        // 8 are created but get no style here.
        LanguageMapper.mapTextStyle(items[0].getFormat(), master.getTitleStyle(), binaryWriter);

        LanguageMapper.mapTextStyle(items[1].getFormat(), master.getBodyStyle(), binaryWriter);

        LanguageMapper.mapTextStyle(items[4].getFormat(), master.getOtherStyle(), binaryWriter);

        LanguageMapper.mapTextStyle(items[6].getFormat(), master.getDefaultTextStyleInternal(), binaryWriter);

        LanguageMapper.mapTextStyle(items[5].getFormat(), master.getLevelStyle(), binaryWriter);
    }

    /**
     * Does nothing unless the record's target is a MasterSlide. It uses slots 0, 1 and 4, the same
     * title, body and other slots as writeMasterTextStyles.
     */
    static void updateMasterTextStyles(SlideRecord record) {
        MasterSlide master = TypeChecks.as(record.getTarget(), MasterSlide.class);
        if (master == null) {
            return;
        }

        // 0 - Title style
        applyTextStyle(record.getParagraphLevels()[0], master.titleStyle);

        // 1 - Body style
        applyTextStyle(record.getParagraphLevels()[1], master.bodyStyle);

        // 4 - Other style
        applyTextStyle(record.getParagraphLevels()[4], master.otherStyle);
    }
}
