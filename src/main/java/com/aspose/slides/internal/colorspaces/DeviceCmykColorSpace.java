/*
 * Four-component CMYK device space shared through the final cmykInstance, which the factory
 * returns for the DeviceCMYK and CMYK names and for DeviceCMYK arrays.
 */
package com.aspose.slides.internal.colorspaces;

public class DeviceCmykColorSpace extends ColorSpace {
    public static final DeviceCmykColorSpace cmykInstance = new DeviceCmykColorSpace();

    public static String getDeviceCmykName() {
        return "DeviceCMYK";
    }

    public static String getCmykAbbreviation() {
        return "CMYK";
    }

    @Override
    public int getComponentCount() {
        return 4;
    }

    @Override
    public String getName() {
        return getDeviceCmykName();
    }
}
