/*
 * Collects PDF export options as fields with defaults and turns them into a PdfSaveSettings object
 * in buildExportSettings. Most setters store their value unchecked. setJpegQuality range-checks
 * its input, the extra font-family array is cloned on the way in and out, and the transparent
 * color is copied into one held ArgbColor. buildExportSettings remaps compliance, adds encryption
 * only for a password that is not blank, and configures font embedding unless compliance is 1.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.ms.ColorConverter;
import com.aspose.slides.internal.pdf.PdfSaveSettings;
import com.aspose.slides.internal.pdfencryption.EncryptionSettings;
import com.aspose.slides.ms.System.StringHelper;

public class PdfOptions extends SaveOptions implements IPdfOptions {

    public PdfOptions() {
        // Sets access permissions to 0 explicitly, which matches the int default.
        setAccessPermissions(0);
    }
    private String[] additionalCommonFontFamilies;

    @Override
    public final String[] getAdditionalCommonFontFamilies() {
        // Returns a clone, so a caller who edits the returned array does not change the stored
        // list. The setter clones the same way.
        if (this.additionalCommonFontFamilies == null) {
            return null;
        }
        return (String[]) this.additionalCommonFontFamilies.clone();
    }

    @Override
    public final void setAdditionalCommonFontFamilies(String[] strArr) {
        if (strArr == null) {
            this.additionalCommonFontFamilies = null;
        } else {
            this.additionalCommonFontFamilies = (String[]) strArr.clone();
        }
    }
    private int accessPermissions;

    @Override
    public final int getAccessPermissions() {
        return this.accessPermissions;
    }

    @Override
    public final void setAccessPermissions(int value) {
        this.accessPermissions = value;
    }
    private String password;

    @Override
    public final String getPassword() {
        return this.password;
    }

    @Override
    public final void setPassword(String value) {
        this.password = value;
    }

    /**
     * Swaps 1 and 2 and keeps 0 and 3. Any other value throws, so a bad value given to
     * setCompliance only fails when buildExportSettings runs.
     */
    private static int mapCompliance(int i) {
        switch (i) {
            case 0:
                return 0;
            case 1:
                return 2;
            case 2:
                return 1;
            case 3:
                return 3;
            default:
                throw new ArgumentOutOfRangeException("compliance", Integer.valueOf(i), null);
        }
    }
    /**
     * Starts as a copy of the empty color. The setter copies into this same instance, so the field
     * never holds the caller's object.
     */
    private ArgbColor transparentColorData = ArgbColor.getEmpty().copy();

    ArgbColor getTransparentColorData() {
        return this.transparentColorData;
    }

    void setTransparentColorData(ArgbColor argbColor) {
        argbColor.copyTo(this.transparentColorData);
    }

    @Override
    public final Integer getImageTransparentColor() {
        return (Integer) ArgbColor.toColor(getTransparentColorData());
    }

    @Override
    public final void setImageTransparentColor(Integer value) {
        setTransparentColorData(ArgbColor.fromColor(value));
    }
    private boolean applyImageTransparent = true;

    @Override
    public final boolean getApplyImageTransparent() {
        return this.applyImageTransparent;
    }

    @Override
    public final void setApplyImageTransparent(boolean value) {
        this.applyImageTransparent = value;
    }
    private NotesCommentsLayoutingOptions notesCommentsLayouting = new NotesCommentsLayoutingOptions();

    @Override
    public final INotesCommentsLayoutingOptions getNotesCommentsLayouting() {
        return this.notesCommentsLayouting;
    }
    /**
     * buildExportSettings turns 1 into 3 and any other value into 0.
     */
    private int textCompression = 1;

    @Override
    public final int getTextCompression() {
        return this.textCompression;
    }

    @Override
    public final void setTextCompression(int value) {
        this.textCompression = value;
    }
    private boolean embedTrueTypeFontsForASCII = true;

    @Override
    public final boolean getEmbedTrueTypeFontsForASCII() {
        return this.embedTrueTypeFontsForASCII;
    }

    @Override
    public final void setEmbedTrueTypeFontsForASCII(boolean value) {
        this.embedTrueTypeFontsForASCII = value;
    }
    private boolean embedFullFonts = false;

    @Override
    public final boolean getEmbedFullFonts() {
        return this.embedFullFonts;
    }

    @Override
    public final void setEmbedFullFonts(boolean value) {
        this.embedFullFonts = value;
    }
    /**
     * Stored as an int from 0 to 100. The getter narrows it to byte, and buildExportSettings masks
     * it back with & 255.
     */
    private int jpegQuality = 100;

    @Override
    public final byte getJpegQuality() {
        return (byte) this.jpegQuality;
    }

    @Override
    public final void setJpegQuality(byte b) {
        // The mask reads the byte as unsigned, so inputs 101 to 255 are rejected. For example,
        // (byte) 200 becomes 200 and throws.
        int i = b & 255;
        if (i < 0 || i > 100) {
            throw new ArgumentOutOfRangeException("value", "JpegQuality value must be between 0 and 100.");
        }
        this.jpegQuality = i;
    }
    private boolean bestImagesCompressionRatio;

    @Override
    public final boolean getBestImagesCompressionRatio() {
        return this.bestImagesCompressionRatio;
    }

    @Override
    public final void setBestImagesCompressionRatio(boolean value) {
        this.bestImagesCompressionRatio = value;
    }
    private boolean flagUnused = false;
    private int compliance = 0;

    @Override
    public final int getCompliance() {
        return this.compliance;
    }

    @Override
    public final void setCompliance(int value) {
        this.compliance = value;
    }
    private boolean saveMetafilesAsPng = true;

    @Override
    public final boolean getSaveMetafilesAsPng() {
        return this.saveMetafilesAsPng;
    }

    @Override
    public final void setSaveMetafilesAsPng(boolean value) {
        this.saveMetafilesAsPng = value;
    }
    private boolean showHiddenSlides;

    @Override
    public final boolean getShowHiddenSlides() {
        return this.showHiddenSlides;
    }

    @Override
    public final void setShowHiddenSlides(boolean showHiddenSlides) {
        this.showHiddenSlides = showHiddenSlides;
    }
    private boolean drawSlidesFrame;

    @Override
    public final boolean getDrawSlidesFrame() {
        return this.drawSlidesFrame;
    }

    @Override
    public final void setDrawSlidesFrame(boolean drawSlidesFrame) {
        this.drawSlidesFrame = drawSlidesFrame;
    }
    private float sufficientResolution = 96.0f;

    @Override
    public final float getSufficientResolution() {
        return this.sufficientResolution;
    }

    @Override
    public final void setSufficientResolution(float sufficientResolution) {
        this.sufficientResolution = sufficientResolution;
    }
    /**
     * Families that get the per-family embedding mode when ASCII TrueType embedding is off.
     */
    static String[] defaultFontFamilies = new String[]{"Arial", "Helvetica", "Times", "Times New Roman", "Courier", "Courier New", "Symbol", "Zapf Dingbats"};

    final PdfSaveSettings buildExportSettings() {
        PdfSaveSettings settings = new PdfSaveSettings();
        settings.setWarningCallback(new RenderWarningHandler(this));
        settings.setTransparentColor(ColorConverter.convert(this.transparentColorData.copy()));
        settings.setApplyTransparentColor(this.applyImageTransparent);
        // Per-family embedding mode: 1 by default, and 5 when full font embedding is on.
        int i = 1;
        settings.setTextCompression(getTextCompression() == 1 ? 3 : 0);
        settings.setBestImagesCompressionRatio(getBestImagesCompressionRatio());
        settings.setJpegQuality(getJpegQuality() & 255);
        settings.setCompliance(mapCompliance(getCompliance()));
        // A password that is null or whitespace after trimming, such as "   ", adds no encryption.
        if (!(this.password == null || "".equals(StringHelper.trim(this.password)))) {
            settings.setEncryption(new EncryptionSettings(this.password, null, getAccessPermissions(), 1));
        }
        // With compliance 1, the embedding mode and per-family settings are all skipped.
        if (getCompliance() != 1) {
            if (getEmbedFullFonts()) {
                i = 5;
            }
            settings.setFontEmbeddingMode(getEmbedFullFonts() ? 4 : 2);
            if (!getEmbedTrueTypeFontsForASCII()) {
                for (String fontFamily : defaultFontFamilies) {
                    settings.getFontSettings().setEmbeddingMode(fontFamily, i);
                }
                if (this.additionalCommonFontFamilies != null) {
                    for (int i2 = 0; i2 < this.additionalCommonFontFamilies.length; i2++) {
                        // Null and empty entries are skipped. Names made only of spaces are passed
                        // through.
                        if (!(this.additionalCommonFontFamilies[i2] == null || "".equals(this.additionalCommonFontFamilies[i2]))) {
                            settings.getFontSettings().setEmbeddingMode(this.additionalCommonFontFamilies[i2], i);
                        }
                    }
                }
            }
        }
        // Three named families always get font mode 4, whatever the compliance or embedding
        // options.
        settings.getFontSettings().setFontMode("Batang", 4);
        settings.getFontSettings().setFontMode("BatangChe", 4);
        settings.getFontSettings().setFontMode("GulimChe", 4);
        return settings;
    }
}
