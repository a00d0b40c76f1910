/*
 * Wraps one PDF resource dictionary and exposes its sub-dictionaries as name-keyed maps of parsed
 * objects: colour spaces, XObject images, ExtGState entries wrapped as CosPageBox, patterns and
 * shadings. Each getter converts the entries of its sub-dictionary and keeps the result in a
 * field, so later changes to the dictionary are not seen by a getter that has already built its
 * map. Setters for XObjects and patterns write the map back into the dictionary and rebuild a
 * reverse object-to-name map with invertMap. getEntry resolves a single XObject by name, using an
 * image cache when one is set and isAccessible to decide whether the result may be cached.
 */
package com.aspose.slides.internal.cos;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.pdfname.OperandSource;

import java.util.Iterator;

public class PdfResources implements OperandSource
{
    /**
     * Reverse map from pattern object to its resource name, rebuilt only when setPatterns writes
     * the Pattern entry or clears it.
     */
    private Dictionary<com.aspose.slides.internal.fonts2.ColorResource, String> patternKeys;
    private Dictionary<String, com.aspose.slides.internal.colorspaces.ColorSpace> fontMap;
    /**
     * Reverse map from image to its name in the XObject sub-dictionary, rebuilt whenever
     * verticallines is built or replaced.
     */
    private Dictionary<com.aspose.slides.internal.imaging.ImageObject, String> xObjectKeys;
    /**
     * Name-to-image map built by getXObjects or replaced by setXObjects.
     */
    private Dictionary<String, com.aspose.slides.internal.imaging.ImageObject> verticallines;
    private Dictionary<String, CosPageBox> colorSpaceMap;
    private Dictionary<String, com.aspose.slides.internal.shadings.ResourceValue> shadingMap;
    /**
     * Name-to-pattern map; it and the other map fields stay null until their getter or setter
     * first runs.
     */
    private Dictionary<String, com.aspose.slides.internal.fonts2.ColorResource> patternMap;

    /**
     * The dictionary that every getter reads and every setter writes; it is fixed for the object's
     * lifetime.
     */
    private final com.aspose.slides.internal.pdfname.VariantMap resourceDictionary;
    /**
     * Image cache for getEntry, keyed by the raw XObject entry; its branches run only when it is
     * non-null.
     */
    private final ImageCache internal;

    /**
     * Starts with an empty resource dictionary that the getters and setters may fill.
     */
    public PdfResources()
    {
        this.resourceDictionary = new com.aspose.slides.internal.pdfname.VariantMap();
        this.internal = null;
    }

    public PdfResources(com.aspose.slides.internal.pdfname.VariantMap resources)
    {
        // A null dictionary is rejected up front, so the other methods dereference
        // resourceDictionary without checks.
        if (resources == null)
        {
            throw new com.aspose.slides.exceptions.ArgumentNullException("'CosDictionary resources' parameter is null");
        }

        this.resourceDictionary = resources;
        this.internal = null;
    }

    public Dictionary<String, com.aspose.slides.internal.colorspaces.ColorSpace> getFonts()
    {
        // The map is built on the first call that finds a ColorSpace sub-dictionary; when it is
        // absent the field stays null, null is returned, and the next call looks again.
        if (this.fontMap == null)
        {
            com.aspose.slides.internal.pdfname.VariantMap fonts = (com.aspose.slides.internal.pdfname.VariantMap)this.resourceDictionary.getValueOrNull(com.aspose.slides.internal.pdfname.PdfName.colorSpace());
            if (fonts != null)
            {
                this.fontMap = new Dictionary<String, com.aspose.slides.internal.colorspaces.ColorSpace>();
                Iterator iterator = fonts.getKeys().iterator();
                try {
                    while (iterator.hasNext()) {
                        com.aspose.slides.internal.pdfname.PdfName name = (com.aspose.slides.internal.pdfname.PdfName)iterator.next();
                        com.aspose.slides.internal.pdfname.Operand op = fonts.getValueOrNull(name);

                        com.aspose.slides.internal.colorspaces.ColorSpace font = null;
                        // Entries whose colour space cannot be created, through IOException or a
                        // null result, are left out instead of failing the whole map.
                        try {
                            font = com.aspose.slides.internal.colorspaces.ColorSpaceFactory.createSpace(op);
                        } catch (com.aspose.slides.exceptions.IOException ioEx) {
                        }

                        if (font != null) {
                            String key = name.getName();
                            // Two keys with the same name text keep the later colour space rather
                            // than throwing.
                            if (!this.fontMap.containsKey(key)) {
                                this.fontMap.addItem(key, font);
                            } else {
                                this.fontMap.set_Item(key, font);
                            }
                        }
                    }
                }
                finally {
                    // The iterator is disposed only when it implements IDisposable, the same as in
                    // the loops below.
                    if (com.aspose.slides.internal.runtime.Operators.implementsType(iterator, com.aspose.slides.ms.System.IDisposable.class)) {
                        ((com.aspose.slides.ms.System.IDisposable)iterator).dispose();
                    }
                }
            }
        }

        return this.fontMap;
    }

    /**
     * Resolves key inside the sub-dictionary stored under dictKey and returns null when either
     * level is missing; a sub-entry that is not a dictionary fails the cast.
     */
    private com.aspose.slides.internal.pdfname.Operand lookupNested(final com.aspose.slides.internal.pdfname.PdfName dictKey, final com.aspose.slides.internal.pdfname.PdfName key)
    {
        final Object res = this.resourceDictionary.getValueOrNull(dictKey);

        if (res == null)
        {
            return null;
        }

        return ((com.aspose.slides.internal.pdfname.VariantMap)res).getValueOrNull(key);
    }

    /**
     * Same two-level lookup as lookupNested, but the inner value comes from tryGetRaw, and
     * getEntry uses that value as the cache key.
     */
    private com.aspose.slides.internal.pdfname.Operand lookupEntry(final com.aspose.slides.internal.pdfname.PdfName dictKey, final com.aspose.slides.internal.pdfname.PdfName key)
    {
        final Object res = this.resourceDictionary.getValueOrNull(dictKey);

        if (res == null)
        {
            return null;
        }

        return ((com.aspose.slides.internal.pdfname.VariantMap)res).tryGetRaw(key);
    }

    // Returns false when the image's colour space is overridden by an entry of these resources; such images are not cached.
    private boolean isAccessible(com.aspose.slides.internal.imaging.ImageObject image)
    {
        if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(image, com.aspose.slides.internal.imaging.RasterImage.class))
        {
            // Only raster images whose ColorSpace is a plain name are checked; array colour spaces
            // and other image kinds pass.
            com.aspose.slides.internal.pdfname.Operand source = image.getDocument().getValueOrNull(com.aspose.slides.internal.pdfname.PdfName.colorSpace());
            if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(source, com.aspose.slides.internal.pdfname.PdfName.class))
            {
                com.aspose.slides.internal.pdfname.PdfName name = (com.aspose.slides.internal.pdfname.PdfName)source;
                boolean imageMask = this.hasResource(com.aspose.slides.internal.pdfname.PdfName.defaultGray());
                // For example, an image in /DeviceRGB passes this check but fails the next one
                // when the resources' ColorSpace sub-dictionary has a /DefaultRGB key.
                if (name.equals(com.aspose.slides.internal.pdfname.PdfName.deviceGray()) && imageMask)
                {
                    return false;
                }

                imageMask = this.hasResource(com.aspose.slides.internal.pdfname.PdfName.defaultRgb());
                if (name.equals(com.aspose.slides.internal.pdfname.PdfName.deviceRgb()) && imageMask)
                {
                    return false;
                }

                imageMask = this.hasResource(com.aspose.slides.internal.pdfname.PdfName.defaultCmyk());
                if (name.equals(com.aspose.slides.internal.pdfname.PdfName.deviceCmyk()) && imageMask)
                {
                    return false;
                }

                // Any other name, such as /CS0, also blocks caching when the ColorSpace
                // sub-dictionary defines it locally.
                if (this.hasResource(name))
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Looks up one XObject by name without building or touching the getXObjects map.
     */
    public final com.aspose.slides.internal.imaging.ImageObject getEntry(final com.aspose.slides.internal.pdfname.PdfName key)
    {
        // The raw entry serves only as the cache key; the image itself is built from the resolved
        // value fetched below.
        final com.aspose.slides.internal.pdfname.Operand re = this.lookupEntry(com.aspose.slides.internal.pdfname.PdfName.xObject(), key);

        com.aspose.slides.internal.imaging.ImageObject image;
        if ((this.internal != null) && (re != null))
        {
            final com.aspose.slides.internal.imaging.ImageObject res = this.internal.get(re);
            if (res != null)
            {
                return res;
            }
        }

        final com.aspose.slides.internal.pdfname.Operand op = this.lookupNested(com.aspose.slides.internal.pdfname.PdfName.xObject(), key);
        // A missing entry yields a null image without calling tryCreate.
        image = (op == null) ? (com.aspose.slides.internal.imaging.ImageObject) null : com.aspose.slides.internal.imaging.ImageObject.tryCreate(com.aspose.slides.internal.runtime.Operators.isInstanceOf(op, com.aspose.slides.internal.pdfname.Operand.class) ? op.toOperand() : op, false);
        final boolean accessible = (isAccessible(image));
        if ((this.internal != null) && accessible)
        {
            // Images whose colour space the resources override are not stored, so each lookup of
            // them builds a fresh object.
            this.internal.put(re, image);
        }
        return image;
    }

    /**
     * Returns the wrapped dictionary itself, including any sub-dictionaries the getters have
     * added.
     */
    public @Override com.aspose.slides.internal.pdfname.Operand toOperand()
    {
        return this.resourceDictionary;
    }

    public final Dictionary<String, com.aspose.slides.internal.imaging.ImageObject> getXObjects()
    {
        // Built once, so a later change to the XObject sub-dictionary is not reflected until
        // setXObjects replaces the map.
        if (this.verticallines == null)
        {
            this.verticallines = new Dictionary<String, com.aspose.slides.internal.imaging.ImageObject>();
            com.aspose.slides.internal.pdfname.VariantMap xObjects = (com.aspose.slides.internal.pdfname.VariantMap)this.resourceDictionary.getValueOrNull(com.aspose.slides.internal.pdfname.PdfName.xObject());
            if (xObjects == null) {
                // When no XObject sub-dictionary exists, reading creates and stores an empty one,
                // so this getter can change the resource dictionary.
                xObjects = new com.aspose.slides.internal.pdfname.VariantMap();
                this.resourceDictionary.setItem(com.aspose.slides.internal.pdfname.PdfName.xObject(), xObjects);
            } else {
                Iterator iterator = xObjects.getKeys().iterator();
                try {
                    while (iterator.hasNext()) {
                        final com.aspose.slides.internal.pdfname.PdfName name = (com.aspose.slides.internal.pdfname.PdfName)iterator.next();
                        com.aspose.slides.internal.imaging.ImageObject image = null;
                        try {
                            // Entries that fail with IOException or give null are skipped; for
                            // duplicate name text the first image is kept, whereas getFonts keeps
                            // the last.
                            image = com.aspose.slides.internal.imaging.ImageObject.create(xObjects.getValueOrNull(name));
                        } catch (com.aspose.slides.exceptions.IOException ioEx) {
                        }
                        final String key = name.getName();
                        if ((image != null) && !this.verticallines.containsKey(key)) {
                            this.verticallines.addItem(key, image);
                        }
                    }
                }
                finally {
                    if (com.aspose.slides.internal.runtime.Operators.implementsType(iterator, com.aspose.slides.ms.System.IDisposable.class)) {
                        ((com.aspose.slides.ms.System.IDisposable)iterator).dispose();
                    }
                }
            }
            // The XObject sub-dictionary is kept as it is, so skipped entries stay in the resource
            // dictionary; only the reverse lookup is built from the map.
            xObjectKeys = invertMap(this.verticallines);
        }
        return this.verticallines;
    }

    /**
     * Replaces the map and rewrites the XObject entry from it, dropping entries of the old
     * sub-dictionary. Null removes the entry and the reverse map, and the next getXObjects call
     * then creates an empty sub-dictionary.
     */
    public final void setXObjects(final Dictionary<String, com.aspose.slides.internal.imaging.ImageObject> value) {
        this.verticallines = value;
        if (value != null) {
            final com.aspose.slides.internal.pdfname.VariantMap dic = com.aspose.slides.internal.pdfname.VariantMap.fromDictionary(this.verticallines);
            this.resourceDictionary.setItem(com.aspose.slides.internal.pdfname.PdfName.xObject(), dic);
            xObjectKeys = invertMap(this.verticallines);
        } else {
            this.resourceDictionary.remove(com.aspose.slides.internal.pdfname.PdfName.xObject());
            xObjectKeys = null;
        }
    }

    public final Dictionary<String, CosPageBox> getColorSpaces() {
        if (this.colorSpaceMap != null) {
            return this.colorSpaceMap;
        }

        this.colorSpaceMap = new Dictionary<String, CosPageBox>();
        // The map is filled from the ExtGState sub-dictionary, with each value wrapped as a
        // CosPageBox, and a value that is not a dictionary fails the cast. An absent
        // sub-dictionary still caches an empty map, which is not written back.
        final com.aspose.slides.internal.pdfname.VariantMap colorSpaces = (com.aspose.slides.internal.pdfname.VariantMap)this.resourceDictionary.getValueOrNull(com.aspose.slides.internal.pdfname.PdfName.extGState());
        if (colorSpaces != null) {
            Iterator iterator = colorSpaces.getKeys().iterator();
            try {
                while (iterator.hasNext()) {
                    final com.aspose.slides.internal.pdfname.PdfName name = (com.aspose.slides.internal.pdfname.PdfName)iterator.next();
                    final com.aspose.slides.internal.pdfname.VariantMap value = (com.aspose.slides.internal.pdfname.VariantMap)colorSpaces.getValueOrNull(name);
                    final String key = name.getName();
                    final CosPageBox colorSpace = new CosPageBox(value);
                    this.colorSpaceMap.addItem(key, colorSpace);
                }
            }
            finally {
                if (com.aspose.slides.internal.runtime.Operators.implementsType(iterator, com.aspose.slides.ms.System.IDisposable.class)) {
                    ((com.aspose.slides.ms.System.IDisposable)iterator).dispose();
                }
            }
        }

        return this.colorSpaceMap;
    }

    /**
     * Checks only the ColorSpace sub-dictionary; isAccessible relies on this to detect Default
     * overrides and locally named colour spaces.
     */
    public final boolean hasResource(final com.aspose.slides.internal.pdfname.PdfName key) {
        final com.aspose.slides.internal.pdfname.Operand patternObj = this.lookupNested(com.aspose.slides.internal.pdfname.PdfName.colorSpace(), key);
        if (patternObj == null) {
            return false;
        }
        return true;
    }

    public final Dictionary<String, com.aspose.slides.internal.fonts2.ColorResource> getPatterns() {
        if (this.patternMap != null) {
            return this.patternMap;
        }

        // As in getXObjects, an empty Pattern sub-dictionary is created when none exists.
        this.patternMap = new Dictionary<String, com.aspose.slides.internal.fonts2.ColorResource>();
        final com.aspose.slides.internal.pdfname.VariantMap patterns = (com.aspose.slides.internal.pdfname.VariantMap)this.resourceDictionary.getValueOrNull(com.aspose.slides.internal.pdfname.PdfName.pattern());
        if (patterns == null) {
            final com.aspose.slides.internal.pdfname.VariantMap p = new com.aspose.slides.internal.pdfname.VariantMap();
            this.resourceDictionary.setItem(com.aspose.slides.internal.pdfname.PdfName.pattern(), p);
        } else {
			Iterator iterator = patterns.getKeys().iterator();
            try {
                while (iterator.hasNext()) {
                    final com.aspose.slides.internal.pdfname.PdfName name = (com.aspose.slides.internal.pdfname.PdfName)iterator.next();
                    final com.aspose.slides.internal.pdfname.Operand patObj = patterns.getValueOrNull(name);
                    // Only dictionary entries are converted and a null result from createFont is
                    // dropped, so such entries stay in the resource dictionary but are absent from
                    // the map.
                    if (com.aspose.slides.internal.runtime.Operators.isInstanceOf(patObj, com.aspose.slides.internal.pdfname.VariantMap.class)) {
                        final com.aspose.slides.internal.fonts2.ColorResource pattern = com.aspose.slides.internal.fonts2.FontFactory.createFont((com.aspose.slides.internal.pdfname.VariantMap)patObj);
                        if (pattern != null) {
                            this.patternMap.addItem(name.getName(), pattern);
                        }
                    }
                }
            }
            finally {
                if (com.aspose.slides.internal.runtime.Operators.implementsType(iterator, (Class<?>)com.aspose.slides.ms.System.IDisposable.class)) {
                    ((com.aspose.slides.ms.System.IDisposable)iterator).dispose();
                }
            }
        }
        // By now the Pattern entry exists in both branches, so setPatterns only stores the field
        // again and returns at its containsKey2 check, and patternKeys is not built here.
        this.setPatterns(this.patternMap);
        return this.patternMap;
    }

    public final void setPatterns(final Dictionary<String, com.aspose.slides.internal.fonts2.ColorResource> value) {
        this.patternMap = value;
        if (value != null) {
            // With an existing Pattern entry the new map is kept only in the field, and the
            // resource dictionary and patternKeys stay as they were.
            if (this.resourceDictionary.containsKey2(com.aspose.slides.internal.pdfname.PdfName.pattern())) {
                return;
            }
            final com.aspose.slides.internal.pdfname.VariantMap res = com.aspose.slides.internal.pdfname.VariantMap.fromDictionary(this.patternMap);
            this.resourceDictionary.setItem(com.aspose.slides.internal.pdfname.PdfName.pattern(), res);
            patternKeys = invertMap(this.patternMap);
        } else {
            // Null removes the Pattern entry, so the next getPatterns call rebuilds from scratch
            // and creates an empty sub-dictionary.
            this.resourceDictionary.remove(com.aspose.slides.internal.pdfname.PdfName.pattern());
            patternKeys = null;
        }
    }

    public final Dictionary<String, com.aspose.slides.internal.shadings.ResourceValue> getShadings() {
        // Built once; shadings have no setter, so the map stays as first read.
        if (this.shadingMap == null) {
            this.shadingMap = new Dictionary<String, com.aspose.slides.internal.shadings.ResourceValue>();
            final com.aspose.slides.internal.pdfname.VariantMap shadings = (com.aspose.slides.internal.pdfname.VariantMap)this.resourceDictionary.getValueOrNull(com.aspose.slides.internal.pdfname.PdfName.shading());
            if (shadings != null) {
                Iterator iterator = shadings.getKeys().iterator();
                try {
                    while (iterator.hasNext()) {
                        final com.aspose.slides.internal.pdfname.PdfName name = (com.aspose.slides.internal.pdfname.PdfName)iterator.next();
                        final com.aspose.slides.internal.pdfname.VariantMap value = (com.aspose.slides.internal.pdfname.VariantMap)shadings.getValueOrNull(name);
                        final String key = name.getName();
                        // Every entry is added as ResourceValue.create returns it, with no null
                        // check or IOException handling, unlike the colour-space and XObject
                        // loops; a value that is not a dictionary fails the cast above.
                        final com.aspose.slides.internal.shadings.ResourceValue shading = com.aspose.slides.internal.shadings.ResourceValue.create(value);
                        this.shadingMap.addItem(key, shading);
                    }
                }
                finally {
                    if (com.aspose.slides.internal.runtime.Operators.implementsType(iterator, com.aspose.slides.ms.System.IDisposable.class)) {
                        ((com.aspose.slides.ms.System.IDisposable)iterator).dispose();
                    }
                }
            }
        }
        return this.shadingMap;
    }

    /**
     * Swaps keys and values, so a map {"Im1": a} becomes {a: "Im1"}; a value listed under two
     * names is passed to addItem twice.
     */
    private static <T> Dictionary<T, String> invertMap(final Dictionary<String, T> dic) {
        final Dictionary<T, String> result = new Dictionary<T, String>();
		Iterator<KeyValuePair<String, T>> iterator = dic.iterator();
        try {
            while (iterator.hasNext()) {
                final KeyValuePair<String, T> p = iterator.next();
                result.addItem(p.getValue(), p.getKey());
            }
        }
        finally {
            if (com.aspose.slides.internal.runtime.Operators.implementsType(iterator, (Class<?>)com.aspose.slides.ms.System.IDisposable.class)) {
                ((com.aspose.slides.ms.System.IDisposable)iterator).dispose();
            }
        }
        return result;
    }
}
