/*
 * Three-component RGB device space exposed as rgbInstance, which the factory returns for DeviceRGB
 * and RGB. The field is not final, so reassigning it changes what the factory returns.
 */
package com.aspose.slides.internal.colorspaces;

public class DeviceRgbColorSpace extends ColorSpace {
    public static DeviceRgbColorSpace rgbInstance = new DeviceRgbColorSpace();

    public static String getDeviceRgbName() {
        return "DeviceRGB";
    }

    public static String getRgbAbbreviation() {
        return "RGB";
    }

    @Override
    public int getComponentCount() {
        return 3;
    }

    @Override
    public String getName() {
        return getDeviceRgbName();
    }
}
