/*
 * Holds one paragraph's bullet settings, using -1, NaN, an empty font index, empty character text
 * and a picture without an image to mark values that are not set. The merge and fill methods fill
 * unset values from a source, a parent level or effective data. applyTo writes the set values into
 * another format, and setDifferencesFrom copies whatever differs from the shared Default instance.
 * Setters bump a private counter only when the value changes, and getVersion adds that counter to
 * the color, picture and first-portion versions. The bullet font is stored as an index into the
 * presentation's font table. applyDefaultParagraphIndentsShifts turns font-height bands into
 * indent and margin values for the owning paragraph.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;

/// <summary>
/// Describes bullet properties.
/// </summary>
final class BulletFormatImpl implements IBulletFormat, ISlidesComponent {
    /**
     * Shared instance built by the private constructor, so its scalars keep the field initializers
     * (-1 and NaN). New instances copy their starting values from it, and setDifferencesFrom and
     * mergeWith use it as the baseline.
     */
    static final BulletFormatImpl Default = new BulletFormatImpl();

    /**
     * Lazily cached result of getParent_IPresentationComponent. It stays null until a lookup up
     * the parent chain succeeds.
     */
    private IPresentationComponent parentComponent;
    /**
     * Change counter that incrementVersion bumps. getVersion reads it as an unsigned 32-bit value.
     */
    private long version;
    /**
     * Set once getFirstPortion has searched for the first portion. After that, cachedPortion is
     * reused while it still belongs to the same paragraph.
     */
    private boolean portionResolved;
    private Portion cachedPortion;
    private Paragraph paragraph;
    /**
     * Index into fontMap. When it has no value, getFont returns null and the font counts as unset.
     */
    private com.aspose.slides.ms.System.Nullable<Integer> fontIndex = new com.aspose.slides.ms.System.Nullable<Integer>();
    /**
     * For the byte and short fields below, -1 means unset and height uses NaN. The merge, fill and
     * apply methods test exactly these markers.
     */
    private byte bulletHardFont = -1;
    private byte bulletHardColor = -1;
    private float height = Float.NaN;
    private byte type = -1;
    private short numberedBulletStartWith = -1;
    private byte numberedBulletStyle = -1;
    private final ColorFormat color;
    private Picture picture;
    private final BulletChar bulletChar;
    private final BulletFontSelection fontSelection;
    /**
     * Immediate parent. It is the starting point for every parent-chain lookup in this class.
     */
    private IComponentParent parent;
    /**
     * Non-null only when the parent is a ParagraphFormat. applyDefaultParagraphIndentsShifts
     * dereferences it, so that method needs such a parent.
     */
    private ParagraphFormat paragraphFormat;
    /**
     * Font table of the owning presentation, resolved once in the public constructor. getFont and
     * setFont depend on it, so an instance built by the private constructor leaves it null.
     */
    private FontTable fontMap;

    /**
     * Used only to build Default. Because it creates its own color, picture, character and
     * font-selection objects passing itself, it needs no parent.
     */
    private BulletFormatImpl() {
        this.color = new ColorFormat(this);
        this.picture = new Picture(this);
        this.bulletChar = new BulletChar(this);
        this.fontSelection = new BulletFontSelection(this);
    }


    BulletFormatImpl(IComponentParent parent, ColorFormat color, Picture picture, BulletFontSelection fontSelection, BulletChar bulletChar) {
        this.parent = parent;
        this.color = color;
        // The cast yields null for any other parent type, and the class keeps working without it
        // until the indent method is called.
        this.paragraphFormat = com.aspose.slides.internal.types.TypeChecks.tryCast(parent, ParagraphFormat.class);
        this.picture = picture;
        this.fontSelection = fontSelection;
        this.bulletChar = bulletChar;

        // Default was built by the private constructor, so these copies normally start every
        // scalar at its unset marker, for example type -1 and height NaN.
        BulletFormatImpl defaultFormat = BulletFormatImpl.Default;
        this.bulletHardFont = defaultFormat.isBulletHardFont();
        this.bulletHardColor = defaultFormat.isBulletHardColor();
        this.height = defaultFormat.getHeight();
        this.type = defaultFormat.getType();
        this.numberedBulletStartWith = defaultFormat.getNumberedBulletStartWith();
        this.numberedBulletStyle = defaultFormat.getNumberedBulletStyle();
        // This step must come after parent is assigned, because the presentation lookup walks up
        // from parent.
        this.fontMap = FontTables.getFontTable(this.getParent_IPresentationComponent());
    }

    private void incrementVersion() {
        this.version++;
    }

    /**
     * Maps a font height in points to a bullet width in centimetres for numbered bullets. The
     * style groups select between two tables: the first and third groups share one, and the second
     * group and the final else share the other. Bands include their upper bound, so 12 falls in
     * the first band and 12.5 in the second. A NaN height fails every test and yields 0.
     */
    private double getNumberedBulletRatio(double fontHeight) {
        double numberedRate = 0;

        // An unset numbered style gives no width at all, so getBulletIndent returns 0 and the
        // paragraph's indents are cleared.
        if (this.getNumberedBulletStyle() == -1) {
            return 0;
        }

        if (this.getNumberedBulletStyle() == 3 || this.getNumberedBulletStyle() == 2 ||
                this.getNumberedBulletStyle() == 1 || this.getNumberedBulletStyle() == 9 ||
                this.getNumberedBulletStyle() == 0) {
            // For example, style 0 with fontHeight 20 matches the third band and returns 1.27.
            if (fontHeight <= 12) {
                numberedRate = 0.64;
            } else if (fontHeight > 12 && fontHeight <= 18) {
                numberedRate = 0.95;
            } else if (fontHeight > 18 && fontHeight <= 25) {
                numberedRate = 1.27;
            } else if (fontHeight > 25 && fontHeight <= 35) {
                numberedRate = 1.43;
            } else if (fontHeight > 35 && fontHeight <= 44) {
                numberedRate = 2.06;
            } else if (fontHeight > 44 && fontHeight <= 56) {
                numberedRate = 2.54;
            } else if (fontHeight > 56 && fontHeight <= 72) {
                numberedRate = 3.18;
            } else if (fontHeight > 72) {
                numberedRate = 3.81;
            }
        } else if (this.getNumberedBulletStyle() == 7 || this.getNumberedBulletStyle() == 6) {
            if (fontHeight <= 12) {
                numberedRate = 0.79;
            } else if (fontHeight > 12 && fontHeight <= 18) {
                numberedRate = 1.11;
            } else if (fontHeight > 18 && fontHeight <= 25) {
                numberedRate = 1.43;
            } else if (fontHeight > 25 && fontHeight <= 35) {
                numberedRate = 1.59;
            } else if (fontHeight > 35 && fontHeight <= 44) {
                numberedRate = 2.38;
            } else if (fontHeight > 44 && fontHeight <= 56) {
                numberedRate = 2.86;
            } else if (fontHeight > 56 && fontHeight <= 72) {
                numberedRate = 3.18;
            } else if (fontHeight > 72) {
                numberedRate = 3.81;
            }
        } else if (this.getNumberedBulletStyle() == 12 || this.getNumberedBulletStyle() == 13 ||
                this.getNumberedBulletStyle() == 8 || this.getNumberedBulletStyle() == 10 ||
                this.getNumberedBulletStyle() == 11) {
            // This band table is identical to the first group's table.
            if (fontHeight <= 12) {
                numberedRate = 0.64;
            } else if (fontHeight > 12 && fontHeight <= 18) {
                numberedRate = 0.95;
            } else if (fontHeight > 18 && fontHeight <= 25) {
                numberedRate = 1.27;
            } else if (fontHeight > 25 && fontHeight <= 35) {
                numberedRate = 1.43;
            } else if (fontHeight > 35 && fontHeight <= 44) {
                numberedRate = 2.06;
            } else if (fontHeight > 44 && fontHeight <= 56) {
                numberedRate = 2.54;
            } else if (fontHeight > 56 && fontHeight <= 72) {
                numberedRate = 3.18;
            } else if (fontHeight > 72) {
                numberedRate = 3.81;
            }
        } else {
            // Any style not listed above, for example 4, uses the same table as styles 7 and 6.
            if (fontHeight <= 12) {
                numberedRate = 0.79;
            } else if (fontHeight > 12 && fontHeight <= 18) {
                numberedRate = 1.11;
            } else if (fontHeight > 18 && fontHeight <= 25) {
                numberedRate = 1.43;
            } else if (fontHeight > 25 && fontHeight <= 35) {
                numberedRate = 1.59;
            } else if (fontHeight > 35 && fontHeight <= 44) {
                numberedRate = 2.38;
            } else if (fontHeight > 44 && fontHeight <= 56) {
                numberedRate = 2.86;
            } else if (fontHeight > 56 && fontHeight <= 72) {
                numberedRate = 3.18;
            } else if (fontHeight > 72) {
                numberedRate = 3.81;
            }
        }

        return numberedRate;
    }

    /**
     * Returns the horizontal room in points that the bullet needs, based on the font height of the
     * paragraph's first portion. Type 2 uses the numbered table and types 1 and 3 use the size
     * table. Any other type leaves k at 0.
     */
    private float getBulletIndent(Paragraph paragraph) {
        // Type 0 and the unset type -1 need no room. This early return is what lets the caller
        // clear the indents.
        if (this.getType() == 0 || this.getType() == -1) {
            return 0;
        }

        // Uses the first portion's effective font when the paragraph has text. An empty paragraph
        // falls back to the default portion format of its effective paragraph format.
        IPortionFormatEffectiveData chosenFormat =
                paragraph.getPortions().getCount() > 0
                        ? paragraph.getPortions().get_Item(0).getPortionFormat().getEffective()
                        : paragraph.getParagraphFormat().getEffective().getDefaultPortionFormat();
        double chosenFontHeight = chosenFormat.getFontHeight();
        double k = 0;
        // Worked case: type 2, style 0, height 16 gives k = 0.95, and 0.95 × 360000 / 12700 is
        // about 26.93 points.
        if (this.getType() == 2) {
            k = getNumberedBulletRatio(chosenFontHeight);
        } else if (this.getType() == 1 || this.getType() == 3) {
            k = getBulletSizeRatio(chosenFontHeight);
        }

        // Ratio is in centimetres: convert to EMU, then to points.
        return (float) (k * 360000.0 / 12700.0);
    }

    /**
     * Types 1 and 3 can stand in for each other, and type 2 matches only itself. Every other pair,
     * including (0, 0) and (-1, -1), counts as incompatible. For example, (1, 3) returns true and
     * (2, 1) returns false.
     */
    private boolean areBulletTypesCompatible(byte type1, byte type2) {
        if (type1 == 2 && type2 == 2) {
            return true;
        }
        return (type1 == 1 || type1 == 3) && (type2 == 1 || type2 == 3);
    }

    /**
     * Bullet width in centimetres for types 1 and 3, using the same band edges as the numbered
     * table. For example, a height of 30 gives 1.27. The precondition matches the only call site
     * in getBulletIndent.
     */
    private double getBulletSizeRatio(double fontHeight) {
        com.aspose.slides.internal.diagnostics.Preconditions.check(this.getType() == 1 || this.getType() == 3);

        double ratio = 0;
        // A height of 12 or less, including 0 and negative values, uses the smallest band. NaN
        // matches no branch and returns 0.
        if (fontHeight <= 12) {
            ratio = 0.48;
        } else if (fontHeight > 12 && fontHeight <= 18) {
            ratio = 0.79;
        } else if (fontHeight > 18 && fontHeight <= 25) {
            ratio = 0.95;
        } else if (fontHeight > 25 && fontHeight <= 35) {
            ratio = 1.27;
        } else if (fontHeight > 35 && fontHeight <= 44) {
            ratio = 1.59;
        } else if (fontHeight > 44 && fontHeight <= 56) {
            ratio = 1.91;
        } else if (fontHeight > 56 && fontHeight <= 72) {
            ratio = 2.38;
        } else if (fontHeight > 72) {
            ratio = 3.18;
        }

        return ratio;
    }

    /// <summary>
    /// Applies default paragraph indents (own and shifts relative to the parent paragraph format of the same depth)
    /// necessary for the current bullet settings.
    /// </summary>
    public final void applyDefaultParagraphIndentsShifts() {
        // Walks from the owning ParagraphFormat up to its paragraph. Each of the two checks below
        // throws InvalidOperationException instead of producing indents.
        Paragraph paragraph = com.aspose.slides.internal.types.TypeChecks.tryCast
                (this.paragraphFormat.getParent_Immediate(), Paragraph.class);

        if (paragraph == null)
            throw new InvalidOperationException("Parent formatted object is not a paragraph.");

        // A parent collection is required because the level style of that collection supplies the
        // parent margins used below.
        if (paragraph.getParentCollection() == null)
            throw new InvalidOperationException("Paragraph wasn't added to any ITextFrame.Paragraphs collection (add it first).");

        // Calc current paragraph indent shift value, relative to parent margins.
        float paraIndentShift = this.getBulletIndent(paragraph);
        // A zero shift comes from type 0 or -1, or from an unmatched height or style. In that case
        // own indent and margin are both set to NaN and no level format is consulted.
        if (paraIndentShift == 0) {
            this.paragraphFormat.setIndent(Float.NaN);
            this.paragraphFormat.setMarginLeft(Float.NaN);
            return;
        }

        // Parent paragraph format of the same depth level.
        IParagraphFormat parentParaFormat = paragraph.getParentCollection().getLevelStyle().getLevelFormats()[paragraph.getParagraphFormat().getDepth() > 0 ? paragraph.getParagraphFormat().getDepth() : 0];

        // The level formats are indexed by paragraph depth, with a negative depth clamped to 0.
        // Example: shift 26.93 and parent margin 0 give indent -26.93 and margin 26.93.
        if (parentParaFormat.getBullet().getType() == -1) {
            // Parent bullet is inherited and unknown: use the bullet dimension as the indent.
            this.paragraphFormat.setIndent(-paraIndentShift);
            this.paragraphFormat.setMarginLeft(parentParaFormat.getMarginLeft() + paraIndentShift);
            return;
        }

        // When the bullet types are compatible, the parent level already leaves room for this
        // bullet, so own values are cleared.
        if (!areBulletTypesCompatible(parentParaFormat.getBullet().getType(), this.paragraphFormat.getBullet().getType())) {
            // A non-positive parent indent is folded into the margin. Example: parent margin 30,
            // parent indent -10 and shift 26.93 give margin 46.93 and indent -26.93.
            if (parentParaFormat.getIndent() <= 0) {
                this.paragraphFormat.setIndent(-paraIndentShift);
                this.paragraphFormat.setMarginLeft(parentParaFormat.getMarginLeft() + parentParaFormat.getIndent() + paraIndentShift);
            } else {
                // A positive parent indent is ignored, so the margin is only the parent margin
                // plus the shift.
                this.paragraphFormat.setIndent(-paraIndentShift);
                this.paragraphFormat.setMarginLeft(parentParaFormat.getMarginLeft() + paraIndentShift);
            }
        } else {
            // Bullet types are compatible: reset own indents.
            this.paragraphFormat.setIndent(Float.NaN);
            this.paragraphFormat.setMarginLeft(Float.NaN);
        }
    }

    /**
     * Returns the first portion of the enclosing paragraph, or null. getVersion calls it to
     * include the portion's format version.
     */
    final Portion getFirstPortion() {
        if (this.portionResolved) {
            // The cached answer is reused when it is null, or when its paragraph still equals the
            // remembered one. A portion moved to another paragraph forces a new search.
            if (this.cachedPortion == null || this.cachedPortion.getParentParagraph() != null
                    && this.cachedPortion.getParentParagraph().equals(this.paragraph)) {
                return this.cachedPortion;
            }
        }

        // One-element array used as an out-parameter. tryFindParent writes the found paragraph
        // into slot 0.
        Paragraph[] paragraphs = {this.paragraph};

        // The && ensures the portion count is only read when a paragraph was actually found.
        final boolean resolved = ComponentLoader.tryFindParent(Paragraph.class, parent, paragraphs)
                && paragraphs[0].getPortions().getCount() > 0;

        this.paragraph = paragraphs[0];

        if (resolved) {
            this.cachedPortion = (Portion) this.paragraph.getPortions().get_Item(0);
        }
        // The flag is set even when nothing was found, so an unresolved result is not searched for
        // again until the cache condition above fails.
        this.portionResolved = true;

        return this.cachedPortion;
    }


    /**
     * Same value as the bullet character's text. setBulletString is the writer that also bumps the
     * version.
     */
    final String getBulletString() {
        return this.getBulletChar().getText();
    }

    /**
     * Copies every value, unset markers included, so this format becomes a full copy of the
     * argument. The casts require the argument to be a BulletFormat. The single version bump at
     * the end is in addition to the one setFont makes.
     */
    final void assignFrom(IBulletFormat bulletFormat) {
        this.bulletHardColor = bulletFormat.isBulletHardColor();
        this.bulletHardFont = bulletFormat.isBulletHardFont();

        // Code and text are copied separately because the character holds both.
        this.getBulletChar().setCode(((BulletFormat) bulletFormat).getBulletChar().getCode());
        this.getBulletChar().setText(((BulletFormat) bulletFormat).getBulletChar().getText());

        this.color.assignFrom(bulletFormat.getColor());
        // This stores a fresh index in this instance's own font table instead of copying the
        // source's index.
        this.setFont((FontData) bulletFormat.getFont());
        this.height = bulletFormat.getHeight();
        this.picture.copyFrom(((BulletFormat) bulletFormat).getPicture());
        this.type = bulletFormat.getType();

        this.numberedBulletStartWith = bulletFormat.getNumberedBulletStartWith();
        this.numberedBulletStyle = bulletFormat.getNumberedBulletStyle();

        this.incrementVersion();
    }

    /**
     * For each value that is still unset, takes the source's value when that is set. Otherwise, if
     * the parent level has a value, it uses a fixed fallback instead of the parent's own value.
     * When all three are unset, the value stays unset. Unlike the setters, this method does not
     * bump the version, except through setFont.
     */
    final void mergeWith(IBulletFormat source, IBulletFormat parentLevel) {
        // A parent-level type yields 0 here, not the parent's type. For example, with source -1
        // and parent 2, the result is 0.
        if (this.type == -1) {
            if (source.getType() != -1)
                this.type = source.getType();
            else if (parentLevel.getType() != -1)
                this.type = 0;

        }

        // Both hard flags fall back to 0 in the same way when only the parent level has them set.
        if (this.bulletHardFont == -1) {
            if (source.isBulletHardFont() != -1)
                this.bulletHardFont = source.isBulletHardFont();
            else if (parentLevel.isBulletHardFont() != -1)
                this.bulletHardFont = 0;

        }

        if (this.bulletHardColor == -1) {
            if (source.isBulletHardColor() != -1)
                this.bulletHardColor = source.isBulletHardColor();
            else if (parentLevel.isBulletHardColor() != -1)
                this.bulletHardColor = 0;

        }

        // The text is read before the code step, so the text test below sees the state from before
        // any code change made in this call.
        String charBefore = this.getBulletChar().getText();

        if (this.getBulletChar().getCode() == -1) {
            if (((BulletFormat) source).getBulletChar().getCode() != -1)
                this.getBulletChar().setCode(((BulletFormat) source).getBulletChar().getCode());
            else if (((BulletFormat) parentLevel).getBulletChar().getCode() != -1)
                this.getBulletChar().setCode((short) '\u2020');

        }

        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(charBefore)) {
            if (!com.aspose.slides.ms.System.Strings.isNullOrEmpty(((BulletFormat) source).getBulletChar().getText()))
                this.getBulletChar().setText(((BulletFormat) source).getBulletChar().getText());
            else if (!com.aspose.slides.ms.System.Strings.isNullOrEmpty(((BulletFormat) parentLevel).getBulletChar().getText()))
                this.getBulletChar().setText(com.aspose.slides.ms.System.Strings.repeat('\u2020', 1));

        }

        // When only the parent level has a font, FontData.Default is stored through setFont, which
        // registers it in the font table.
        if (this.getFont() == null) {
            if (source.getFont() != null)
                this.setFont((FontData) source.getFont());
            else if (parentLevel.getFont() != null)
                this.setFont(FontData.Default);

        }

        // Worked case: own NaN, source NaN and parent 80 give a height of 100, not 80.
        if (com.aspose.slides.ms.System.Floats.isNaN(this.height)) {
            if (!com.aspose.slides.ms.System.Floats.isNaN(source.getHeight()))
                this.height = source.getHeight();
            else if (!com.aspose.slides.ms.System.Floats.isNaN(parentLevel.getHeight()))
                this.height = (float) 100.0;
        }

        // The parent-level fallback is preset color 7, independent of the parent's actual color.
        if (this.color.getColorType() == -1) {
            if (source.getColor().getColorType() != -1)
                this.color.assignFrom(source.getColor());
            else if (parentLevel.getColor().getColorType() != -1)
                this.color.setPresetColor(7);
        }

        // With only the parent level set, numbering starts at 1.
        if (this.numberedBulletStartWith == -1) {
            if (source.getNumberedBulletStartWith() != -1)
                this.numberedBulletStartWith = source.getNumberedBulletStartWith();
            else if (parentLevel.getNumberedBulletStartWith() != -1)
                this.numberedBulletStartWith = 1;

        }

        // The fallback copies the picture of Default, not the parent level's image.
        if (this.getPicture().getImage() == null) {
            if ((((BulletFormat) source).getPicture()).getImage() != null)
                this.getBulletPicture().copyFrom(((BulletFormat) source).getPicture());
            else if ((((BulletFormat) parentLevel).getPicture()).getImage() != null)
                this.getBulletPicture().copyFrom(BulletFormatImpl.Default.getBulletPicture());

        }
    }

    /**
     * Fills only the unset values from resolved effective data and leaves values already set
     * untouched. The hard flags and the picture are not read from the effective data. The cast to
     * EffectiveBulletFormat is needed for getSlideDimension and getEffectiveColor.
     */
    final void fillFromEffective(IBulletFormatEffectiveData effBulletFmt) {
        if (this.type == -1) {
            this.type = effBulletFmt.getType();
        }

        // Text is captured before the code step, as in mergeWith.
        String charBefore = this.getBulletChar().getText();
        if (this.getBulletChar().getCode() == -1) {
            this.getBulletChar().setCode((short) effBulletFmt.getChar());
        }
        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(charBefore)) {
            this.getBulletChar().setText(((EffectiveBulletFormat) effBulletFmt).getSlideDimension());
        }

        if (this.getFont() == null) {
            this.setFont((FontData) effBulletFmt.getFont());
        }
        if (com.aspose.slides.ms.System.Floats.isNaN(this.height)) {
            this.height = effBulletFmt.getHeight();
        }
        if (this.color.getColorType() == -1) {
            this.color.setColorData(((EffectiveBulletFormat) effBulletFmt).getEffectiveColor().toColorData());
        }
        if (this.numberedBulletStartWith == -1) {
            this.numberedBulletStartWith = effBulletFmt.getNumberedBulletStartWith();
        }
        if (this.numberedBulletStyle == -1) {
            this.numberedBulletStyle = effBulletFmt.getNumberedBulletStyle();
        }
    }

    /**
     * Overwrites every value from an effective portion bullet without checking for unset markers.
     * The booleans map to 1 or 0, so both hard flags end up set after this call.
     */
    final void setFromPortionBullet(EffectiveBulletFormat bulletFormat) {
        this.color.setColorData(((EffectiveFillFormat) bulletFormat.getFillFormat()).getSlideDimension().toColorData());
        this.picture.setEffectiveData(bulletFormat.getFillFormat().getPictureFillFormat().getPicture());
        // Comparing to true converts the boolean flag into the byte form this class stores.
        this.bulletHardColor = (bulletFormat.isBulletHardColor() == true ? (byte) 1 : (byte) 0);
        this.bulletHardFont = (bulletFormat.isBulletHardFont() == true ? (byte) 1 : (byte) 0);

        this.getBulletChar().setCode((short) bulletFormat.getChar());
        this.getBulletChar().setText(bulletFormat.getSlideDimension());
        this.setFont((FontData) bulletFormat.getFont());
        this.height = bulletFormat.height;
        this.type = bulletFormat.type;

        this.numberedBulletStartWith = bulletFormat.getNumberedBulletStartWith();
        this.numberedBulletStyle = bulletFormat.getNumberedBulletStyle();

        this.incrementVersion();
    }

    /**
     * Changes the text and bumps the version only when the new string differs from the current
     * one. Setting the same text again leaves the version alone.
     */
    final void setBulletString(String value) {
        String st = this.getBulletChar().getText();
        boolean b = com.aspose.slides.ms.System.Strings.areEqual(st, value);
        if (b != true) {
            this.getBulletChar().setText(value);
            this.incrementVersion();
        }
    }

    /**
     * Accepts any IBulletFormat. Font selection, character code and text are compared only when
     * the other object is a BulletFormatImpl or a BulletFormat, because only those expose the
     * character and selection.
     */
    @Override
    public boolean equals(Object obj) {
        // A null or any non-IBulletFormat object fails the cast and compares unequal.
        IBulletFormat ibf = com.aspose.slides.internal.types.TypeChecks.tryCast(obj, IBulletFormat.class);

        if (ibf == null)
            return false;

        // First pass: the selection plus the character code.
        if (com.aspose.slides.internal.types.TypeChecks.isInstanceOf(ibf, BulletFormatImpl.class)) {
            if (com.aspose.slides.ms.System.Nullable.notEquals(this.getFontSelection().getSelection(), ((BulletFormatImpl) ibf).getFontSelection().getSelection()) || (this.getBulletChar().getCode() != ((BulletFormatImpl) ibf).getBulletChar().getCode()))
                return false;
        } else if (com.aspose.slides.internal.types.TypeChecks.isInstanceOf(ibf, BulletFormat.class)) {
            if (com.aspose.slides.ms.System.Nullable.notEquals(this.getFontSelection().getSelection(), ((BulletFormat) ibf).getFontSelection().getSelection()) || (this.getBulletChar().getCode() != ((BulletFormat) ibf).getBulletChar().getCode()))
                return false;
        }

        // Second pass: the selection again plus the character text. For other IBulletFormat
        // implementations, both passes are skipped.
        if (com.aspose.slides.internal.types.TypeChecks.isInstanceOf(ibf, BulletFormatImpl.class)) {
            if (com.aspose.slides.ms.System.Nullable.notEquals(this.getFontSelection().getSelection(), ((BulletFormatImpl) ibf).getFontSelection().getSelection()) || !com.aspose.slides.ms.System.Strings.areEqual(this.getBulletChar().getText(), ((BulletFormatImpl) ibf).getBulletChar().getText()))
                return false;
        } else if (com.aspose.slides.internal.types.TypeChecks.isInstanceOf(ibf, BulletFormat.class)) {
            if (com.aspose.slides.ms.System.Nullable.notEquals(this.getFontSelection().getSelection(), ((BulletFormat) ibf).getFontSelection().getSelection()) || !com.aspose.slides.ms.System.Strings.areEqual(this.getBulletChar().getText(), ((BulletFormat) ibf).getBulletChar().getText()))
                return false;
        }

        // The byte and short values are widened to float for floatEquals. Font and color go
        // through objectEquals, so they rely on the equals of those classes.
        return com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(this.getType(), ibf.getType())
                && com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(this.isBulletHardColor(), ibf.isBulletHardColor())
                && com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(this.isBulletHardFont(), ibf.isBulletHardFont())
                && com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(this.getHeight(), ibf.getHeight())
                && com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(this.getNumberedBulletStartWith(), ibf.getNumberedBulletStartWith())
                && com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(this.getNumberedBulletStyle(), ibf.getNumberedBulletStyle())
                && com.aspose.slides.internal.codec2.ArrayHelper.objectEquals(this.getFont(), ibf.getFont())
                && com.aspose.slides.internal.codec2.ArrayHelper.objectEquals(this.getColor(), ibf.getColor());
    }

    final BulletChar getBulletChar() {
        return bulletChar;
    }

    /**
     * Exact field-by-field check that does not go through getters for type, flags and numbering.
     * The casts require the argument to be a BulletFormat. A null font matches only a null font.
     */
    final boolean equalsFormat(IBulletFormat format) {
        return ((this.type == format.getType()) &&
                (this.bulletHardFont == format.isBulletHardFont()) &&
                (this.bulletHardColor == format.isBulletHardColor()) &&
                (this.getBulletChar().getCode() == ((BulletFormat) format).getBulletChar().getCode()) &&
                com.aspose.slides.ms.System.Strings.areEqual(this.getBulletChar().getText(), ((BulletFormat) format).getBulletChar().getText()) &&
                ((this.getFont() != null && this.getFont().equals(format.getFont())) || (this.getFont() == null && format.getFont() == null)) &&
                (com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(this.height, format.getHeight())) &&
                ((this.color != null && this.color.equals(format.getColor())) || (this.color == null && format.getColor() == null)) &&
                (this.numberedBulletStartWith == format.getNumberedBulletStartWith()) &&
                (this.numberedBulletStyle == format.getNumberedBulletStyle())
        );
    }

    /// <summary>
    /// Gets the character used as a bullet.
    /// </summary>
    public final char getChar() {
        return (char) this.getBulletChar().getCode();
    }

    /// <summary>
    /// Gets bullet's color.
    /// </summary>
    public final IColorFormat getColor() {
        return color;
    }

    /// <summary>
    /// Not supported by this class.
    /// </summary>
    public final IBulletFormatEffectiveData getEffective() {
        // Always throws. Effective values are obtained through other types, not this one.
        throw new InvalidOperationException("Impl classes don't need GetEffective() method.");
    }

    /// <summary>
    /// Gets bullet's font.
    /// </summary>
    public final IFontData getFont() {
        // An empty index means the font is unset, and merge and fill treat null as missing.
        if (!this.fontIndex.hasValue())
            return null;

        // Only the low 16 bits of the stored index are used, so for example 65537 selects entry 1.
        return this.fontMap.getEntry(this.fontIndex.getValue().intValue() & 0xffff).getFontData();
    }

    /// <summary>
    /// Gets a value indicating height of a bullet as a percentage of the
    /// following text's font height.
    /// </summary>
    public final float getHeight() {
        return height;
    }

    /// <summary>
    /// Gets a value indicating the number to start the sequence of automatically numbered bullets at.
    /// </summary>
    public final short getNumberedBulletStartWith() {
        return numberedBulletStartWith;
    }

    /// <summary>
    /// Gets the style of a numbered bullet.
    /// </summary>
    public final byte getNumberedBulletStyle() {
        return numberedBulletStyle;
    }

    /// <summary>
    /// Gets parent IPresentationComponent.
    /// </summary>
    public final IPresentationComponent getParent_IPresentationComponent() {
        // The lookup repeats on each call until it finds a component. After that the cached value
        // is returned directly.
        if (this.parentComponent == null) {
            IPresentationComponent[] parentComponent = {this.parentComponent};

            // The boolean result is ignored. On failure, slot 0 keeps null and the field stays
            // null.
            ComponentLoader.tryFindParent(IPresentationComponent.class, parent, parentComponent);

            this.parentComponent = parentComponent[0];
        }

        return this.parentComponent;
    }

    /// <summary>
    /// Gets immediate parent object.
    /// </summary>
    public final IComponentParent getParent_Immediate() {
        return parent;
    }

    /// <summary>
    /// Represents picture used as bullet's symbol.
    /// Can be null.
    /// </summary>
    public final ISlidesPicture getPicture() {
        return picture;
    }

    /// <summary>
    /// Specifies bullet's type.
    /// </summary>
    public final byte getType() {
        return type;
    }

    /// <summary>
    /// Gets version of the object.
    /// </summary>
    public final long getVersion() {
        // Versions are summed as unsigned 32-bit values.
        long version = 0L;

        // Each part is masked to 32 bits and the running sum wraps. For example, 0xFFFFFFFF plus 2
        // gives 1.
        version = (version + (this.version & 0xffffffffL)) & 0xffffffffL;
        version = (version + (this.color.getVersion() & 0xffffffffL)) & 0xffffffffL;
        version = (version + (this.picture.getVersion() & 0xffffffffL)) & 0xffffffffL;
        // When a first portion exists, its raw format version and its container's format version
        // are added, so edits there also change this version. getFirstPortion is called several
        // times here and may search the parent chain on its first call.
        version = (version + ((this.getFirstPortion() != null)
                ? ((this.getFirstPortion().getRawFormat().getVersion() & 0xffffffffL)
                + (this.getFirstPortion().getParentParagraph().getParentContainer().getContainerFormat().getVersion() & 0xffffffffL)) & 0xffffffffL
                : 0L)) & 0xffffffffL;

        return version;
    }

    /// <returns>
    /// A hash code for the current object.
    /// </returns>
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Font-selection state compared by equals. None of the copy and merge methods touch it.
     */
    final BulletFontSelection getFontSelection() {
        return fontSelection;
    }

    /**
     * Copies only the values that differ from Default, so the argument's unset markers leave this
     * format unchanged. Font and picture are compared by reference and the rest by value. The
     * version is bumped even when nothing was copied.
     */
    final void setDifferencesFrom(IBulletFormat bulletFormat) {
        // For example, an argument with type -1 equals Default's -1 and is skipped, while type 2
        // is copied.
        if (bulletFormat.getType() != BulletFormatImpl.Default.getType())
            this.type = bulletFormat.getType();
        // Reference comparison: any font object that is not the very one Default returns counts as
        // different, and is stored, including null.
        if (bulletFormat.getFont() != BulletFormatImpl.Default.getFont())
            this.setFont(bulletFormat.getFont());

        if (!com.aspose.slides.internal.codec2.ArrayHelper.objectEquals(bulletFormat.getColor(), BulletFormatImpl.Default.getColor()))
            this.color.assignFrom(bulletFormat.getColor());

        if (!com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(bulletFormat.getHeight(), BulletFormatImpl.Default.getHeight()))
            this.height = bulletFormat.getHeight();

        if (!com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(bulletFormat.isBulletHardColor(), BulletFormatImpl.Default.isBulletHardColor()))
            this.bulletHardColor = bulletFormat.isBulletHardColor();

        if (!com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(bulletFormat.isBulletHardFont(), BulletFormatImpl.Default.isBulletHardFont()))
            this.bulletHardFont = bulletFormat.isBulletHardFont();

        if (!com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(bulletFormat.getNumberedBulletStartWith(), BulletFormatImpl.Default.getNumberedBulletStartWith()))
            this.numberedBulletStartWith = bulletFormat.getNumberedBulletStartWith();

        if (!com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(bulletFormat.getNumberedBulletStyle(), BulletFormatImpl.Default.getNumberedBulletStyle()))
            this.numberedBulletStyle = bulletFormat.getNumberedBulletStyle();

        // The picture is also compared by reference against Default's own picture object.
        if ((((BulletFormat) bulletFormat).getPicture()) != BulletFormatImpl.Default.getPicture())
            this.picture.copyFrom(((BulletFormat) bulletFormat).getPicture());

        if (!com.aspose.slides.internal.codec2.ArrayHelper.floatEquals(((BulletFormat) bulletFormat).getBulletChar().getCode(), BulletFormatImpl.Default.getBulletChar().getCode()))
            this.getBulletChar().setCode(((BulletFormat) bulletFormat).getBulletChar().getCode());

        if (!com.aspose.slides.internal.codec2.ArrayHelper.objectEquals(((BulletFormat) bulletFormat).getBulletChar().getText(), BulletFormatImpl.Default.getBulletChar().getText()))
            this.getBulletChar().setText(((BulletFormat) bulletFormat).getBulletChar().getText());

        // This unconditional bump is in addition to any bump made by setFont.
        this.incrementVersion();
    }

    final Picture getBulletPicture() {
        return picture;
    }

    /**
     * Reverse of the fill methods: only values that are set are pushed into the target through its
     * setters, so the target's unset markers are preserved wherever this format is unset. The
     * casts require the target to be a BulletFormat.
     */
    final void applyTo(IBulletFormat bulletFormat) {
        // Routing through the setters lets the target's own change tracking react to each value.
        if (this.type != -1)
            bulletFormat.setType(this.type);

        if (this.bulletHardFont != -1)
            bulletFormat.setBulletHardFont(this.bulletHardFont);

        if (this.bulletHardColor != -1)
            bulletFormat.setBulletHardColor(this.bulletHardColor);

        if (this.getBulletChar().getCode() != -1)
            ((BulletFormat) bulletFormat).getBulletChar().setCode(this.getBulletChar().getCode());

        if (!com.aspose.slides.ms.System.Strings.isNullOrEmpty(this.getBulletChar().getText()))
            ((BulletFormat) bulletFormat).getBulletChar().setText(this.getBulletChar().getText());

        if (this.getFont() != null)
            bulletFormat.setFont(this.getFont());

        if (!com.aspose.slides.ms.System.Floats.isNaN(this.height))
            bulletFormat.setHeight(this.height);

        // The color is copied by assignFrom into the target's existing color object rather than
        // replacing it.
        if (this.color.getColorType() != -1)
            ((ColorFormat) bulletFormat.getColor()).assignFrom(this.color);

        if (this.numberedBulletStartWith != -1)
            bulletFormat.setNumberedBulletStartWith(this.numberedBulletStartWith);

        if (this.numberedBulletStyle != -1)
            bulletFormat.setNumberedBulletStyle(this.numberedBulletStyle);

        if ((this.picture.getImage() != null))
            ((BulletFormat) bulletFormat).getBulletPicture().copyFrom(this.picture);
    }

    /// <summary>
    /// Gets the hard color flag of the bullet.
    /// </summary>
    public final byte isBulletHardColor() {
        return bulletHardColor;
    }

    /// <summary>
    /// Gets the hard font flag of the bullet.
    /// </summary>
    public final byte isBulletHardFont() {
        return bulletHardFont;
    }

    /**
     * Fills each unset value with the parent's value as it is, even when the parent's value is
     * itself unset. That differs from mergeWith, which uses fixed fallbacks. The cast requires the
     * parent to be a BulletFormat.
     */
    final void fillMissingFrom(IBulletFormat bulletFormatFromParent) {
        if (this.type == -1) {
            this.type = bulletFormatFromParent.getType();
        }

        if (this.bulletHardFont == -1) {
            this.bulletHardFont = bulletFormatFromParent.isBulletHardFont();
        }

        if (this.bulletHardColor == -1) {
            this.bulletHardColor = bulletFormatFromParent.isBulletHardColor();
        }

        // As in the other fill methods, the text is read before the code step.
        String charBefore = this.getBulletChar().getText();
        if (this.getBulletChar().getCode() == -1) {
            this.getBulletChar().setCode(((BulletFormat) bulletFormatFromParent).getBulletChar().getCode());
        }
        if (com.aspose.slides.ms.System.Strings.isNullOrEmpty(charBefore)) {
            this.getBulletChar().setText(((BulletFormat) bulletFormatFromParent).getBulletChar().getText());
        }

        if (this.getFont() == null) {
            this.setFont((FontData) bulletFormatFromParent.getFont());
        }

        if (com.aspose.slides.ms.System.Floats.isNaN(this.height)) {
            this.height = bulletFormatFromParent.getHeight();
        }

        if (this.color.getColorType() == -1) {
            this.color.assignFrom(bulletFormatFromParent.getColor());
        }

        if (this.numberedBulletStartWith == -1) {
            this.numberedBulletStartWith = bulletFormatFromParent.getNumberedBulletStartWith();
        }

        if (this.numberedBulletStyle == -1) {
            this.numberedBulletStyle = bulletFormatFromParent.getNumberedBulletStyle();
        }

        // Without an image here, the parent's picture is copied in full, whether or not it has an
        // image.
        if (this.getPicture().getImage() == null) {
            this.getBulletPicture().copyFrom(((BulletFormat) bulletFormatFromParent).getPicture());
        }
    }

    /**
     * True for every type except 0 and -1, for example 1, 2 or 3.
     */
    final boolean hasBulletType() {
        return this.getType() != 0 && this.getType() != -1;
    }

    /**
     * Only the code is tested. A format with text but code -1 reports no character.
     */
    final boolean hasBulletChar() {
        return this.getBulletChar().getCode() != -1;
    }

    /// <summary>
    /// Sets the hard color flag of the bullet.
    /// </summary>
    public final void setBulletHardColor(byte value) {
        // A repeated value leaves the version unchanged. The other setters except setFont follow
        // the same pattern.
        if (this.bulletHardColor != value) {
            this.bulletHardColor = value;
            this.incrementVersion();
        }
    }

    /// <summary>
    /// Sets the hard font flag of the bullet.
    /// </summary>
    public final void setBulletHardFont(byte value) {
        if (this.bulletHardFont != value) {
            this.bulletHardFont = value;
            this.incrementVersion();
        }
    }

    /// <summary>
    /// Sets the character used as a bullet.
    /// </summary>
    public final void setChar(char value) {
        if ((this.getBulletChar().getCode() != (short) value)) {
            this.getBulletChar().setCode((short) value);
            this.incrementVersion();
        }
    }

    /// <summary>
    /// Sets bullet's font.
    /// </summary>
    public final void setFont(IFontData value) {
        // The font is added to the presentation's font table under a key derived from its name,
        // and the index returned by addFont is stored.
        if (value != null) {
            // Unlike the other setters, this one bumps the version on every call, even when the
            // same font is set again.
            this.fontIndex = new com.aspose.slides.ms.System.Nullable<Integer>(Integer.valueOf(
                    this.fontMap.addFont(FontTable.getFontKey(value.getFontName()), value)));
        } else {
            this.fontIndex = new com.aspose.slides.ms.System.Nullable<Integer>();
        }
        this.incrementVersion();
    }

    /// <summary>
    /// Sets a value indicating height of a bullet as a percentage of the
    /// following text's font height.
    /// </summary>
    public final void setHeight(float value) {
        // Since NaN never equals itself, setting NaN always bumps the version, even when the
        // height is already NaN.
        if (this.height != value) {
            this.height = value;
            this.incrementVersion();
        }
    }

    /// <summary>
    /// Sets a value indicating the number to start the sequence of automatically numbered bullets at.
    /// </summary>
    public final void setNumberedBulletStartWith(short value) {
        if (this.numberedBulletStartWith != value) {
            this.numberedBulletStartWith = value;
            this.incrementVersion();
        }

    }

    /// <summary>
    /// Sets the style of a numbered bullet.
    /// </summary>
    public final void setNumberedBulletStyle(byte value) {
        if (this.numberedBulletStyle != value) {
            this.numberedBulletStyle = value;
            this.incrementVersion();
        }
    }

    /// <summary>
    /// Specifies bullet's type.
    /// </summary>
    public final void setType(byte value) {
        // A type change alters what getBulletIndent and hasBulletType return, but it does not
        // recompute the paragraph indents. That only happens when
        // applyDefaultParagraphIndentsShifts is called.
        if (this.type != value) {
            this.type = value;
            this.incrementVersion();
        }
    }

    /// <summary>
    /// Gets displayable string representation of object.
    /// </summary>
    @Override
    public String toString() {
        // The label comes from the BulletType name for the raw type byte, including the unset
        // value -1.
        return com.aspose.slides.ms.System.Strings.concat("BulletFormat: ",
                com.aspose.slides.ms.System.Enums.getName(BulletType.class, this.type));
    }
} // class BulletFormatImpl
