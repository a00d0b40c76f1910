/*
 * Keeps a process-wide static cache of parsed font faces, with every static map and defaultFont
 * guarded by one lock object. loadFacesByName reads a font file by full path into a FontContainer.
 * It reuses an already loaded container whose fingerprint is equal and returns only the faces that
 * were not in its snapshot. loadFacesFromBytes does the same for raw bytes, keyed by a hash and
 * loaded into one shared container. collectFaces walks directories through loadFacesByName,
 * findFace searches containers loaded by path, and clearCache disposes and replaces everything
 * cached.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.compare.EqualityHelper;
import com.aspose.slides.internal.crypto.Hasher;
import com.aspose.slides.internal.fileio.DirectoryHelper;
import com.aspose.slides.internal.fileio.FileHelper;
import com.aspose.slides.internal.fileio.FileStreamWrapper;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fontdata.FontContainer;
import com.aspose.slides.internal.fontdata.FontDataConverter;
import com.aspose.slides.internal.fontparser.FontFileReader;
import com.aspose.slides.internal.text.TextEncoding;
import com.aspose.slides.internal.typeface.Typeface2;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.ms.System.ArrayCopyHelper;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class FontCache
{
    private static Object lock = new Object();
    /**
     * Maps a full path to the container loaded from it. Two paths can map to one container when
     * selectMatchingFont finds equal fingerprints.
     */
    private static Dictionary<String, FontContainer> loadedFonts = new Dictionary();
    /**
     * Every loadFacesFromBytes call loads into this single container, so its face list grows with
     * each new byte array.
     */
    private static FontContainer defaultFont = new FontContainer();
    private static Dictionary<String, List<Typeface2>> fontsByHash = new Dictionary();
    /**
     * Null results are never stored here, so a path whose diff was null is recomputed on every
     * call.
     */
    private static Dictionary<String, List<Typeface2>> resolvedFaces = new Dictionary();

    /**
     * A new result map is built per call, but files still go through the shared caches, so a path
     * seen before returns its stored face list.
     */
    public static Dictionary<String, List<Typeface2>> collectFaces(String fontDirectory, boolean recursively)
    {
        Dictionary<String, List<Typeface2>> result = new Dictionary();
        addFacesRecursive(fontDirectory, recursively, result);
        return result;
    }

    public static List<Typeface2> loadFacesByName(String fontPath)
    {
        // Normalizing first makes different spellings of one file hit the same cache keys.
        String normalized = PathHelper.getFullPath(fontPath);
        synchronized (lock)
        {
            if (resolvedFaces.containsKey(normalized))
            {
                return resolvedFaces.get_Item(normalized);
            }
            FontContainer font;
            Typeface2[] previousFaces = new Typeface2[0];

            if (loadedFonts.containsKey(normalized))
            {
                // A path already in loadedFonts is not reparsed. Its snapshot equals its current
                // faces, so the diff below sees equal counts and returns null.
                font = loadedFonts.get_Item(normalized);
                previousFaces = TypeHelper.castTo(ArrayHelper.wrap(font.getFaces()).deepClone(), Typeface2[].class);
            }
            else
            {
                font = new FontContainer();
                try
                {
                    FontFileReader reader;
                    FileStreamWrapper stream = FileHelper.openRead(normalized);
                    int len;
                    byte[] data;
                    try
                    {
                        len = (int)stream.getLength();
                        data = new byte[len];
                        stream.read(data, 0, len);
                        stream.close();
                    }
                    finally
                    {
                        if (stream != null) stream.dispose();
                    }

                    // The first four bytes are decoded as text to choose the parsing path.
                    String tag = TextEncoding.getInstance().getString(data, 0, 4);
                    if ("OTTO".equals(tag))
                    {
                        // data tagged "OTTO" is converted before it is parsed
                        byte[] raw = FontDataConverter.convert(data);
                        reader = FontFileReader.open(raw);
                        // The length passed is that of the converted array, not of the file.
                        font.load(reader.readData(), raw.length);
                    }
                    else
                    {
                        reader = FontFileReader.open(data);
                        font.load(reader.readData(), data.length);
                    }

                    reader.close();
                    // If another path already holds a container with an equal fingerprint, that
                    // container is stored under this path too. Because the snapshot here is empty,
                    // a copy of a loaded font in another folder gets all of that container's faces
                    // returned.
                    font = selectMatchingFont(font, loadedFonts);
                    loadedFonts.addItem(normalized, font);
                }
                catch (com.aspose.slides.exceptions.Exception ignore)
                {
                    // a font that fails to load is not cached
                }
            }

            // For a first load, previousFaces is empty, so a font with 2 faces yields a list of
            // both.
            List<Typeface2> added = diffFaces(previousFaces, font.getFaces());
            if (added != null)
            {
                resolvedFaces.addItem(normalized, added);
            }
            return added;
        }
    }

    public static List<Typeface2> loadFacesFromBytes(byte[] fontBytes)
    {
        String key;
        Hasher hasher = Hasher.create();
        try
        {
            // The hash is computed outside the lock. Its string form is the cache key, so
            // identical byte arrays share one entry.
            key = ByteConverter.convertToString(hasher.computeHash(fontBytes));
        }
        finally
        {
            if (hasher != null) hasher.dispose();
        }
        synchronized (lock)
        {
            if (fontsByHash.containsKey(key))
            {
                return fontsByHash.get_Item(key);
            }

            int originalLen = fontBytes.length;
            byte[] fontData = new byte[originalLen];
            ArrayCopyHelper.copy(ArrayHelper.wrap(fontBytes), 0, ArrayHelper.wrap(fontData), 0, fontBytes.length);

            // The snapshot is taken because defaultFont already holds faces from earlier byte
            // loads. For example, 3 existing faces plus a 2-face font gives 5 against 3, so only
            // the 2 new faces are returned.
            Typeface2[] previousFaces = TypeHelper.castTo(ArrayHelper.wrap(defaultFont.getFaces()).deepClone(), Typeface2[].class);
            // No exception is caught here, so a parse failure propagates to the caller, and
            // leaving the synchronized block releases the lock.
            FontFileReader reader = FontFileReader.open(fontData);
            defaultFont.load(reader.readData(), originalLen);
            reader.close();

            List<Typeface2> added = diffFaces(previousFaces, defaultFont.getFaces());
            if (added != null)
            {
                fontsByHash.addItem(key, added);
            }
            return added;
        }
    }

    // Returns the faces of newFaces that are missing from faces, or null when both have the same count.
    private static List<Typeface2> diffFaces(Typeface2[] faces, Typeface2[] newFaces)
    {
        if (faces.length == newFaces.length)
        {
            return null;
        }

        List<Typeface2> added = new List<Typeface2>();
        int count = newFaces.length;
        // Equal counts are treated as no change without checking the elements. With unequal counts
        // each new face is checked, so {A,B} against {A,B,C} yields [C].
        for (int i = 0; i < count; i++)
        {
            Typeface2 face = newFaces[i];
            if (!containsFace(faces, face))
            {
                added.addItem(face);
            }
        }

        return added;
    }

    private static boolean containsFace(Typeface2[] faces, Typeface2 candidate)
    {
        int len = faces.length;
        for (int i = 0; i < len; i++)
        {
            Typeface2 face = faces[i];
            // The candidate's equals is used, so the candidate must be non-null.
            if (candidate.equals(face))
            {
                return true;
            }
        }
        return false;
    }

    // Among the faces matching the style, prefers one whose name matches the descriptor.
    public static Typeface2 findFace(FontDescriptor descriptor)
    {
        Typeface2 resolved = null;
        synchronized (lock)
        {
            // The descriptor path must equal a stored full-path key; otherwise null is returned.
            if (!StringHelper.isNullOrEmpty(descriptor.getFontPath()) && loadedFonts.containsKey(descriptor.getFontPath()))
            {
                Typeface2 fallback = null;
                Typeface2[] faces = loadedFonts.get_Item(descriptor.getFontPath()).getFaces();
                int firstCount = faces.length;
                for (int i = 0; i < firstCount; i++)
                {
                    Typeface2 face = faces[i];
                    if (face.matchesStyle(descriptor.getStyle()))
                    {
                        fallback = face;
                        break;
                    }
                }

                resolved = fallback;
                // The first style match is the fallback. A second scan, for a face matching both
                // style and name, runs only when the fallback's name differs; if none is found the
                // fallback stands. The descriptor's face name must be non-null here.
                if (fallback != null && !descriptor.getFaceName().equals(fallback.getFaceName()))
                {
                    faces = loadedFonts.get_Item(descriptor.getFontPath()).getFaces();
                    int secondCount = faces.length;
                    for (int j = 0; j < secondCount; j++)
                    {
                        Typeface2 face = faces[j];
                        if (face.matchesStyle(descriptor.getStyle()) && descriptor.getFaceName().equals(face.getFaceName()))
                        {
                            resolved = face;
                            break;
                        }
                    }
                }
            }
        }

        return resolved;
    }

    // Reuses an already loaded font with the same fingerprint and disposes the candidate in that case.
    private static FontContainer selectMatchingFont(
            FontContainer candidate,
            Dictionary<String, FontContainer> knownFonts)
    {
        // This runs while the caller holds the lock, and the first container with an equal
        // fingerprint wins.
        Iterator<KeyValuePair<String, FontContainer>> it = knownFonts.iterator();

        try
        {
            while (it.hasNext())
            {
                KeyValuePair<String, FontContainer> entry = it.next();
                if (EqualityHelper.areEqual(candidate.getFingerprint(),
                        entry.getValue().getFingerprint()))
                {
                    candidate.dispose();
                    return entry.getValue();
                }
            }
        }
        catch (com.aspose.slides.exceptions.Exception ignore)
        {
            // keep the candidate when the comparison fails
        }
        finally
        {
            // The enumerator is disposed on every exit, including the early return.
            if (it != null) ((Dictionary.Enumerator)it).dispose();
        }

        return candidate;
    }

    private static void addFacesRecursive(
            String fontDirectory,
            boolean recursively,
            Dictionary<String, List<Typeface2>> result)
    {
        // Each file goes through loadFacesByName, so files already loaded are not reparsed, and
        // files that yield null are left out.
        for (String file : DirectoryHelper.getFiles(fontDirectory))
        {
            String fontPath = PathHelper.combine(fontDirectory, file);
            String normalized = PathHelper.getFullPath(fontPath);
            List<Typeface2> faces = loadFacesByName(normalized);
            if (faces != null && !result.containsKey(normalized))
            {
                result.addItem(normalized, faces);
            }
        }

        if (recursively)
        {
            // Subdirectories are visited depth-first, and each fills the same result map.
            String[] subdirs = DirectoryHelper.getDirectories(fontDirectory);
            for (String subdir : subdirs)
            {
                String subPath = PathHelper.combine(fontDirectory, subdir);
                addFacesRecursive(subPath, recursively, result);
            }
        }
    }

    public static void clearCache()
    {
        synchronized (lock)
        {
            Iterator<FontContainer> it = loadedFonts.getValues().iterator();
            try
            {
                while (it.hasNext())
                {
                    FontContainer font = it.next();
                    font.dispose();
                }
            }
            finally
            {
                if (TypeHelper.isInstanceOf(it, IDisposable.class))
                {
                    ((IDisposable)it).dispose();
                }
            }

            loadedFonts.clear();
            // New maps and a new defaultFont make later loads start with no cached faces. Lists
            // already returned to callers are not touched.
            loadedFonts = new Dictionary<String, FontContainer>();
            defaultFont.dispose();
            defaultFont = new FontContainer();
            fontsByHash = new Dictionary<String, List<Typeface2>>();
            resolvedFaces = new Dictionary<String, List<Typeface2>>();
        }
    }
}
