package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Base class that holds a file system path.
 */
public abstract class FileSystemPath {
    private static DateTimeValue fileTimeEpoch = new DateTimeValue(1601, 1, 1);

    /**
     * The path.
     */
    protected String path;

    /**
     * Whether the path has been checked.
     */
    boolean isChecked = false;

    /**
     * The full path.
     */
    protected String fullPath = null;

    /**
     * Constructor for subclasses.
     */
    protected FileSystemPath() {
    }

    /**
     * Check path on null and length zero.
     * 
     * @param path Path
     */
    protected void checkPath(String path) {
        if (path == null) {
            throw new ArgumentNullException("path");
        }

        // Whitespace-only paths are rejected too. For example, "  " trims to length 0.
        if (StringHelper.trim(path).length() == 0) {
            throw new ArgumentException("An empty file name is not valid.");
        }
    }

    /**
     * Get working path.
     * 
     * @return File system path
     */
    public abstract String getPath();

    /**
     * Full path
     * 
     * @return Full path
     */
    public String getFullPath() {
        // Null until a subclass sets fullPath.
        return this.fullPath;
    }

    /**
     * Returns the directory name of the path.
     */
    public String getDirectory() {
        // Depends entirely on the subclass's getPath.
        return PathHelper.getDirectoryName(getPath());
    }
}
