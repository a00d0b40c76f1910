/*
 * Applies, resets and reports the library license. The path overload opens a file, retrying
 * relative to the library's own location, and delegates to the stream overload. The stream
 * overload buffers the whole stream in memory before handing it to LicenseLoader. resetLicense
 * clears both the loaded license and the metered subscription instance. isLicensed infers the
 * state from how text is handled rather than by asking the loader.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.codec2.LicenseLoader;
import com.aspose.slides.internal.support.ResourceAnchor;
import com.aspose.slides.ms.System.StringExtensions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class License implements ILicense {

    public License() {
    }

    public static String getVersion() {
        return LicenseLoader.getVersion();
    }

    @Override
    @Deprecated
    public boolean isLicensed() {
        // A scratch presentation used only for the probe; it is disposed in finally even if the
        // probe throws.
        Presentation presentation = new Presentation();
        try {
            // Checks whether a 500-character text is kept in full
            IAutoShape shape = presentation.getSlides().addEmptySlide(presentation.getLayoutSlides().getByType((byte) 11)).getShapes().addAutoShape(5, 10, 10, 200, 100);
            shape.getTextFrame().setText(StringExtensions.pad("", 500, 'a'));
            // Returns true only when exactly 500 characters are read back; any shortened text
            // yields false.
            return shape.getTextFrame().getText().length() == 500;
        } finally {
            presentation.dispose();
        }
    }

    @Override
    public void resetLicense() {
        LicenseLoader.reset();
        MeteredSubscriptionClient.resetInstance();
    }

    @Override
    public void setLicense(InputStream stream) throws AsposeLicenseException {
        ByteArrayInputStream inputStream = null;
        try {
            // A null stream skips buffering and is passed on to the loader as null.
            if (stream != null) {
                ByteArrayOutputStream memoryStream = new ByteArrayOutputStream();
                byte buffer[] = new byte[1024];
                int readLength = 0;
                // Copies in 1024-byte chunks until read returns a non-positive count, which
                // includes -1 at end of stream.
                while ((readLength = stream.read(buffer)) > 0) {
                    memoryStream.write(buffer, 0, readLength);
                }
                memoryStream.flush();
                inputStream = new ByteArrayInputStream(memoryStream.toByteArray());
            }

            LicenseLoader loader = new LicenseLoader();
            loader.load(inputStream);
        } catch (IOException ex) {
            // Any IOException, whether from reading or from loading, is rethrown as
            // InvalidOperationException without the original cause.
            throw new InvalidOperationException("License stream is not available for reading");
        }
    }

    @Override
    public void setLicense(String path) throws AsposeLicenseException {
        FileInputStream cs = null;

        try {
            // A null or empty path sends a null stream to the stream overload.
            if (path != null && !"".equals(path)) {
                cs = new FileInputStream(path);
            }
            setLicense(cs);
        } catch (FileNotFoundException e) {
            // Fall back to a path relative to the library's own location
            try {
                // Gets the location of the code containing ResourceAnchor and decodes it as UTF-8
                // (for example %20 becomes a space). The given path is then resolved against that
                // location's parent directory, so a library at /opt/lib/x.jar and the path a.lic
                // give /opt/lib/a.lic.
                String filePath = ResourceAnchor.class.getProtectionDomain().getCodeSource().getLocation().getPath();
                if (filePath != null) {
                    String decPath = URLDecoder.decode(filePath, "UTF-8");
                    File f = new File(decPath);
                    cs = new FileInputStream(f.getParentFile().getPath() + File.separator + path);
                }
                // If the location is null, cs is still null here because the first open threw, so
                // a null stream is passed on.
                setLicense(cs);
            } catch (FileNotFoundException ex) {
                // Both fallback failures map to the same message as a read failure.
                throw new InvalidOperationException("License stream is not available for reading");
            } catch (UnsupportedEncodingException ex) {
                throw new InvalidOperationException("License stream is not available for reading");
            }
        }
    }
}
