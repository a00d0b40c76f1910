package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.DirectoryNotFoundException;
import com.aspose.slides.exceptions.FileNotFoundException;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.ms.System.StringHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Provides static methods for the creation, copying, deletion, moving, and opening of a single file, and aids in the creation of FileStream objects.
 * @i.e. Provides static methods for the creation, copying, deletion, moving, and opening of a single file, and aids in the creation of FileStream objects.
 */
public class File2 {

    /**
     * Opens a binary file, reads the contents of the file into a byte array, and then closes the file.
     * @param path The file to open for reading.
     * @return A byte array containing the contents of the file.
     * @i.e. Opens a binary file, reads the contents of the file into a byte array, and then closes the file.
     */
    public static byte[] readAllBytes(String path) {
        // Opened through openWrite (mode 3, access 1, share 1). The stream is disposed in the
        // finally block even when reading fails.
        FileStream fs = openWrite(path);

        try {
            long fileLength = fs.getLength();
            // A Java array length is an int, so files longer than Integer.MAX_VALUE bytes are
            // refused before allocating.
            if (fileLength > Integer.MAX_VALUE)
                throw new IOException("Reading more than 2GB with this call is not supported");

            int readCount = (int) fileLength;
            byte[] buffer = new byte[readCount];
            int cnt;
            int offset = 0;
            // A read may return fewer bytes than asked. The loop keeps reading at the new offset
            // until the length is filled or read returns 0.
            while (readCount > 0 && (cnt = fs.read(buffer, offset, readCount)) != 0) {
                offset += cnt;
                readCount -= cnt;
            }
            // Reached when the reads stop before fileLength bytes have arrived.
            if (readCount > 0) {
                throw new IOException("Unexpected end of stream");
            }
            return buffer;
        } finally {
            if (fs != null)
                fs.dispose();
        }
    }

    /**
     * Opens a text file, reads all the text in the file into a string, and then closes the file.
     * @param path The file to open for reading.
     * @return A string containing all the text in the file.
     * @i.e. Opens a text file, reads all the text in the file into a string, and then closes the file.
     */
    public static String readAllText(String path) {
        // Uses the path constructor's defaults: default encoding, byte order mark detection and a
        // 4096 buffer.
        StreamReader sr = new StreamReader(path);

        try {
            return sr.readToEnd();
        } finally {
            sr.dispose();
        }
    }

    /**
     * Opens a FileStream on the specified path with mode 2 and access 3; used to write whole files.
     * @param path The file to open.
     * @return A FileStream on the specified path.
     */
    public static FileStream openRead(String path) {
        // writeAllBytes writes through this stream.
        return new FileStream(path, 2, 3);
    }

    /**
     * Opens a FileStream for the file with the specified path, having the specified mode with read, write, or read/write access.
     * @param path The file to open.
     * @param mode A FileMode constant that determines how to open or create the file.
     * @return A FileStream that provides access to the file specified in path.
     * @i.e. Opens a FileStream for the file with the specified path, having the specified mode with read, write, or read/write access.
     */
    public static FileStream open(String path, int mode) {
        // Access is 2 for mode 6 and 3 for every other mode. Share is always 0.
        return new FileStream(path, mode, mode == 6 ? 2 : 3, 0);
    }

    /**
     * Opens a FileStream for the file with the specified path, having the specified mode and access privileges.
     * @param path The file to open.
     * @param mode A FileMode constant that determines how to open or create the file.
     * @param access A FileAccess constant that determines how the file can be accessed by the FileStream object.
     * @return A FileStream that provides access to the file specified in path.
     * @i.e. Opens a FileStream for the file with the specified path, having the specified mode and access privileges.
     */
    public static FileStream open(String path, int mode, int access) {
        return new FileStream(path, mode, access, 0);
    }

    /**
     * Opens a FileStream for the file with the specified path, having the specified mode and access privileges.
     * @param path The file to open.
     * @param mode A FileMode constant that determines how to open or create the file.
     * @param access A FileAccess constant that determines how the file can be accessed by the FileStream object.
     * @param share A FileShare constant that determines the access other FileStream objects have to the same file.
     * @return A FileStream that provides access to the file specified in path.
     * @i.e. Opens a FileStream for the file with the specified path, having the specified mode and access privileges.
     */
    public static FileStream open(String path, int mode, int access, int share) {
        return new FileStream(path, mode, access, share);
    }

    /**
     * Appends text to an existing file.
     * @param path The file to append the specified string to.
     * @param contents The string to append to the file.
     * @i.e. Appends text to an existing file.
     */
    public static void appendText(String path, String contents) {
        // Passes true as the second StreamWriter argument, where the encoding overload passes
        // false.
        StreamWriter sw = new StreamWriter(path, true);

        try {
            sw.write(contents);
        } finally {
            sw.dispose();
        }
    }

    /**
     * Writes text to the file at the specified path, using the specified encoding.
     * @param path The file to write the specified string to.
     * @param contents The string to write to the file.
     * @param encoding The character encoding to use.
     * @i.e. Writes text to the file at the specified path, using the specified encoding.
     */
    public static void appendText(String path, String contents, Encoding encoding) {
        // writeAllText calls this overload with the default encoding.
        StreamWriter sw = new StreamWriter(path, false, encoding);

        try {
            sw.write(contents);
        } finally {
            sw.dispose();
        }
    }

    /**
     * Copies an existing file to a new file, overwriting an existing destination file only if overwrite is true.
     * @param sourceFileName The file to copy.
     * @param destFileName The name of the destination file, or a directory to copy the file into.
     * @param overwrite If true and the destination file already exists, it will be overwritten; otherwise, do not overwrite.
     * @i.e. Copies an existing file to a new file, overwriting an existing destination file only if overwrite is true.
     */
    public static void copy(String sourceFileName, String destFileName, boolean overwrite) {
    	
		if (sourceFileName == null) {
			throw new ArgumentNullException("sourceFileName");
		}
		if (destFileName == null) {
			throw new ArgumentNullException("destFileName");
		}
		// Zero-length and whitespace-only names are checked separately, so each gets its own
		// message.
		if (sourceFileName.length() == 0) {
		    throw new ArgumentException("An empty file name is not valid.", "sourceFileName");
		}
		if (StringHelper.trim(sourceFileName).length() == 0) {
		    throw new ArgumentException("The file name is not valid.");
		}
		if (destFileName.length() == 0) {
		    throw new ArgumentException("An empty file name is not valid.", "destFileName");
		}
		if (StringHelper.trim(destFileName).length() == 0) {
		    throw new ArgumentException("The file name is not valid.");
		}
		
        File in = new File(sourceFileName);
        File out = new File(destFileName);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        if (!in.exists()) {
        	throw new FileNotFoundException("FileCopy: no such source file: " + sourceFileName, sourceFileName);
        }
        if (!in.isFile()) {
            throw new IOException("FileCopy: can't copy directory: "
                    + sourceFileName);
        }
        if (!in.canRead()) {
            throw new IOException("FileCopy: source file is unreadable: "
                    + sourceFileName);
        }
        // Compares the two names as strings, before a directory destination is expanded.
        if (sourceFileName.equals(destFileName)) {
            throw new IOException("Can't copy file to itsalf : " + sourceFileName);
        }

        // A directory destination receives the file under the source's own name, so a/x.txt copied
        // to dir becomes dir/x.txt. The checks below apply to that path.
        if (out.isDirectory()) {
            out = new File(out, in.getName());
        }
        // An existing destination is replaced only when overwrite is set. The directory checks
        // apply only to new files.
        if (out.exists()) {
            if (!overwrite) {
                throw new IOException("Destination file alresdy exist :"
                        + out.getAbsolutePath());
            }
        } else {
            String parent = out.getParent();
            // A bare file name has no parent, so the working directory from user.dir is checked
            // instead.
            if (parent == null) {
                parent = System.getProperty("user.dir");
            }
            File dir = new File(parent);
            if (!dir.exists()) {
                throw new IOException(
                        "FileCopy: destination directory doesn't exist: "
                                + parent);
            }
            if (dir.isFile()) {
                throw new IOException(
                        "FileCopy: destination is not a directory: " + parent);
            }
            if (!dir.canWrite()) {
                throw new IOException(
                        "FileCopy: destination directory is unwriteable: "
                                + parent);
            }
        }
        try {
            if (in.getCanonicalFile().equals(out.getCanonicalFile())) {
                throw new IOException("Can't copy file to itsalf : " + sourceFileName);
            }
            fis = new FileInputStream(in);
            fos = new FileOutputStream(out);
            // Copies in 4096-byte chunks until read returns -1.
            byte[] buf = new byte[4096];
            int i = 0;
            while ((i = fis.read(buf)) != -1) {
                fos.write(buf, 0, i);
            }
        } catch (java.io.FileNotFoundException fnfe) {
            throw new FileNotFoundException(fnfe.getMessage());
        } catch (java.io.IOException ioe) {
            throw new IOException(ioe.getMessage());
        } finally{
        	// Close failures are ignored, so they cannot replace an exception raised by the copy
        	// itself.
        	if (fis!=null) {
        		try{
        			fis.close();
        		} catch (java.io.IOException ioexc){}
			}
        	
        	if (fos!=null) {
        		try{
        			fos.close();
        		} catch(java.io.IOException ioexc){}
			}
        }
    }

    /**
     * Writes the specified byte array to the file, and then closes the file.
     * @param path The file to write to.
     * @param bytes The bytes to write to the file.
     * @i.e. Writes the specified byte array to the file, and then closes the file.
     */
    public static void writeAllBytes(String path, byte[] bytes) {
        // bytes must be non-null because its length is read directly. The stream is disposed even
        // if the write throws.
        FileStream fs = openRead(path);

        try {
            fs.write(bytes, 0, bytes.length);
        } finally {
            if (fs != null)
                fs.dispose();
        }
    }

    /**
     * Moves a specified file to a new location, providing the option to specify a new file name.
     * @param sourceFileName The name of the file to move. Can include a relative or absolute path.
     * @param destFileName The new path and name for the file.
     * @i.e. Moves a specified file to a new location, providing the option to specify a new file name.
     */
    public static void move(String sourceFileName, String destFileName) {
		if (sourceFileName == null) {
			throw new ArgumentNullException("sourceFileName");
		}
		if (destFileName == null) {
			throw new ArgumentNullException("destFileName");
		}
		if (sourceFileName.length() == 0) {
			throw new ArgumentException("An empty file name is not valid.",
					"sourceFileName");
		}
		if (StringHelper.trim(sourceFileName).length() == 0) {
			throw new ArgumentException("The file name is not valid.");
		}
		if (destFileName.length() == 0) {
			throw new ArgumentException("An empty file name is not valid.",
					"destFileName");
		}
		if (StringHelper.trim(destFileName).length() == 0) {
			throw new ArgumentException("The file name is not valid.");
		}
		File sourceFile = new File(sourceFileName);
		File destFile = new File(destFileName);
		if (!sourceFile.exists()) {
			throw new FileNotFoundException("No such source file: "
					+ sourceFileName, sourceFileName);
		}
		if (!sourceFile.isFile()) {
			throw new IOException("Can't move directory: " + sourceFileName);
		}
		// Any existing destination, file or directory, stops the move.
		if (destFile.exists()) {
			throw new IOException("Such directory already exist: "
					+ destFile.getAbsolutePath());
		}

		// File.renameTo reports failure only by returning false, so that is turned into an
		// exception. Whether it can move across file systems depends on the platform.
		if (!sourceFile.renameTo(destFile)) {
			throw new IOException("File was not moved");
		}
	}

    /**
     * Determines whether the specified file exists.
     * @param path The file to check.
     * @return True if path names an existing file; false if path is null, a zero-length string, or the check is denied by a security manager.
     * @i.e. Determines whether the specified file exists.
     */
    public static boolean exists(String path) {
        // Never throws. Null, empty, a directory or a security denial all give false.
        if (path == null) {
            return false;
        }
        if (path.length() == 0) {
            return false;
        }

        boolean retval = false;
        File file = new File(path);
        try {
            if (file.isFile() && file.exists()) {
                retval = true;
            }
        } catch (SecurityException ignored) {
            retval = false;
        }

        return retval;
    }

    /**
     * Deletes the specified file.
     * @param path The name of the file to be deleted.
     * @i.e. Deletes the specified file.
     */
    public static void delete(String path) {
        if (path == null) {
            throw new ArgumentNullException("path");
        }
        if (StringHelper.trim(path).length() == 0) {
            throw new ArgumentException("path");
        }

        // The parent directory must exist, otherwise DirectoryNotFoundException is thrown. A
        // missing file in an existing directory is not an error.
        String parentDir = PathHelper.getParentDirectory(path);
        if (!StringHelper.isNullOrEmpty(parentDir) && !DirectoryHelper.directoryExists(parentDir)) {
            throw new DirectoryNotFoundException(StringHelper.format("Could not find a part of the path \"{0}\".", path));
        }
        File file = new File(path);
        // Directories are skipped without error. Only a failed delete of an existing file throws.
        if (file.isFile() && file.exists()) {
            if (!file.delete()) {
                throw new IOException("File was not deleted: " + path);
            }
        }
    }

    /**
     * Copies an existing file to a new file, disallowing the overwriting of an existing file.
     * @param sourceFileName The file to copy.
     * @param destFileName The name of the destination file, or a directory to copy the file into.
     * @i.e. Copies an existing file to a new file, disallowing the overwriting of an existing file.
     */
    public static void copy(String sourceFileName, String destFileName) {
        // Same checks as the three-argument copy, with overwrite off.
        File2.copy(sourceFileName, destFileName, false);
    }

    /**
     * Opens a FileStream on the specified path with mode 3, access 1 and share 1; used to read whole files.
     * @param path The file to open.
     * @return A FileStream on the specified path.
     */
    public static FileStream openWrite(String path) {
        // readAllBytes and the path constructors of StreamReader open their files through this.
        return new FileStream(path, 3, 1, 1);
    }

    /**
     * Creates a new file, writes the specified string to the file, and then closes the file. If the target file already exists, it is overwritten.
     * @param path The file to write to.
     * @param contents The string to write to the file.
     * @i.e. Creates a new file, writes the specified string to the file, and then closes the file. If the target file already exists, it is overwritten.
     */
    public static void writeAllText(String path, String contents) {
        // Goes through the encoding overload of appendText, which passes false to StreamWriter.
        appendText(path, contents, Encoding.getDefault());
    }

    /**
     * Same defaults as new StreamReader(path).
     */
    public static StreamReader createReader(String path) {
        return new StreamReader(path);
    }

    /**
     * Opens a FileStream on the specified path with mode 4, access 2 and share 0.
     */
    public static FileStream openAppend(String path) {
        return new FileStream(path, 4, 2, 0);
    }
}
