package com.aspose.slides.internal.font3;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.ArrayHelper;

/**
 * Single shared instance. All lookups and folder settings go through the shared font cache, so a
 * change made by one caller is seen by every other caller.
 */
public class FontProvider2 extends FontProviderBase {
    private FontProvider2() {
    }

    public static FontProvider2 getInstance() {
        return instance;
    }

    private static final FontProvider2 instance = new FontProvider2();

    /**
     * Searches font for the specified parameters.
     *
     * @param font  Font name.
     * @param flags Font style.
     * @return Font instance or null if font is not found.
     */
    @Override
    public FontFace findFont(String font, int flags) {
        // The cache is checked first. The system font registry is only asked when the cache has no
        // match for this name and style.
        FontFace result = com.aspose.slides.internal.font3.FontProvider.getCache().findFont(font, flags);
        if (result == null) {
            result = com.aspose.slides.internal.font3.FontRegistry.getInstance().findSystemFont(font, flags);
        }
        return result;
    }

    /**
     * Searches font for the specified parameters.
     *
     * @param name     Font name.
     * @param flags    Font style.
     * @param fontPath Font path.
     * @return Font instance or null if font is not found.
     */
    @Override
    public FontFace findFontByName(String name, int flags, String fontPath) {
        // The cache lookup ignores fontPath. A cached font with the same name and flags is
        // returned even if fontPath points somewhere else.
        FontFace result = com.aspose.slides.internal.font3.FontProvider.getCache().findFont(name, flags);
        if (result == null) {
            result = com.aspose.slides.internal.font3.FontRegistry.getInstance().findFont(name, flags, fontPath);
        }
        return result;
    }

    /**
     * Sets the folders that contain fonts.
     *
     * @param fontsFolders Folders that contain font files.
     * @param recursive    If <c>true</c> then subdirectories of the font folders are searched too.
     */
    public final void setFontsFolders(String[] fontsFolders, boolean recursive) {
        if (fontsFolders == null) {
            throw new ArgumentNullException("fontsFolders");
        }
        // Recursion is set before any folder is added. Folders added by earlier calls stay in the
        // cache.
        com.aspose.slides.internal.font3.FontProvider.getCache().setRecursive(recursive);

        // A null array throws. The elements are passed on as they are, including null entries.
        for (final String str : fontsFolders) {
            com.aspose.slides.internal.font3.FontProvider.getCache().addFolder(str);
        }
    }

    /**
     * Returns the custom font folders followed by the system font folders.
     *
     * @return Folders that contain font files.
     */
    public final String[] getFontsFolders() {
        String[] customFolders = com.aspose.slides.internal.font3.FontProvider.getCache().getFolders();
        String[] systemFolders = com.aspose.slides.internal.font3.FontRegistry.getInstance().getFolders();

        // Custom folders come first, then system folders. With 2 custom and 3 system folders the
        // result has length 5, and the system folders start at index 2.
        String[] folders = new String[customFolders.length + systemFolders.length];

        ArrayHelper.wrap(customFolders).copyTo(ArrayHelper.wrap(folders), 0);
        ArrayHelper.wrap(systemFolders).copyTo(ArrayHelper.wrap(folders), customFolders.length);

        return folders;
    }

    /**
     * Returns the default font of the font registry.
     *
     * @return Fallback font instance.
     */
    public final FontFace getFallbackFont() {
        return com.aspose.slides.internal.font3.FontRegistry.getInstance().getDefaultFont();
    }

    /**
     * Clears the cache.
     */
    public final void clearCache() {
        com.aspose.slides.internal.font3.FontProvider.getCache().clear();
    }
}
