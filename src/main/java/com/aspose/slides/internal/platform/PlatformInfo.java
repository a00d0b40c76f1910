/*
 * Computes platform flags once at class load, reads image DPI with a 96 fallback, and resolves a
 * file path by trying platform-specific name variants before the path itself.
 */
package com.aspose.slides.internal.platform;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing.Stream;
import com.aspose.slides.internal.fileio.File2;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeResolver;

public class PlatformInfo {
    public static final boolean isWindows = PlatformDetector.getPlatform() == 0;
    public static final boolean isUnix = PlatformDetector.getPlatform() == 1;
    public static final boolean isNotWindows = !isWindows;
    /**
     * This is true only when a type with that name can be resolved at runtime.
     */
    public static final boolean isMono = TypeResolver.getType("Mono.Runtime") != null;

    public static float getHorizontalDpi(Stream s) {
        float hDpi = s.getHorizontalResolution();
        // A resolution below 0.01, such as a zero from missing metadata, is replaced by 96.
        return hDpi < 0.01 ? 96 : hDpi;
    }

    public static float getVerticalDpi(Stream s) {
        float vDpi = s.getVerticalResolution();
        return vDpi < 0.01 ? 96 : vDpi;
    }

    /**
     * On Unix, backslashes become slashes first. The first candidate that exists is returned;
     * otherwise the normalized path is returned.
     */
    public static String resolveFilePath(String path) {
        if (isUnix)
            path = StringHelper.replace(path, '\\', '/');
        for (String p : getPathCandidates(path))
            if (File2.exists(p))
                return p;
        return path;
    }

    /**
     * When isUnix is false the prefix is empty, so the only candidate is the path itself.
     */
    private static String[] getPathCandidates(String path) {
        String prefix = StringHelper.Empty;
        if (isUnix) prefix = StringHelper.concat(prefix, ".ubuntu");

        List<String> res = new List<String>();
        String name = PathHelper.getFileName(path);
        // Each pass adds the file name with the prefix in front, e.g. "/x/a.dll" gives
        // "/x/.ubuntua.dll", then shortens the prefix until it is empty; the unchanged path is
        // always added last.
        while (prefix.length() > 0) {
            res.addItem(PathHelper.changeFileName(path, StringHelper.concatValues(prefix, name)));
            prefix = PathHelper.getFileNameWithoutExtension(prefix);
        }
        res.addItem(path);

        return res.toArray(new String[0]);
    }

}
