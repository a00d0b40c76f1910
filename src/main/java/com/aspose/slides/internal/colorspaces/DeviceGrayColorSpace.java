/*
 * One-component gray device space whose name comes from PdfName.deviceGray(), abbreviated G. The
 * factory builds a new instance for each gray request rather than handing out the static
 * grayColorSpace.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.internal.pdfname.PdfName;

public class DeviceGrayColorSpace extends ColorSpace {
    public static final DeviceGrayColorSpace grayColorSpace = new DeviceGrayColorSpace();
    private final ColorValues grayValues = new ColorValues(new float[]{0}, grayColorSpace);

    public static String getDeviceGrayName() {
        return PdfName.deviceGray().getName();
    }

    public static String getGrayAbbreviation() {
        return "G";
    }

    @Override
    public int getComponentCount() {
        return 1;
    }

    @Override
    public String getName() {
        return getDeviceGrayName();
    }
}
