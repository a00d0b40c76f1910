/*
 * Turns a PDF color space operand into a ColorSpace object. A bare name goes through
 * createSpaceByName, which knows the device spaces, their abbreviations, an optional caller cache,
 * Lab and Pattern. An array is dispatched on the name in its first slot, and most array kinds wrap
 * that array. The RGB and CMYK device spaces come back as shared singletons, while gray and every
 * other kind yield a new object on each call. Anything unrecognised ends in the package
 * IOException.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.runtime.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;

public class ColorSpaceFactory {
    public static ColorSpace createSpace(Operand obj) {
        // Passes no cache, so a bare name resolves only to a device space, Lab or Pattern, and any
        // other bare name throws.
        return createSpaceCached(obj, null);
    }

    public static ColorSpace createSpaceCached(Operand obj, Dictionary<String, ColorSpace> cache) {
        if (TypeHelper.isInstanceOf(obj, PdfName.class)) {
            return createSpaceByName(((PdfName) obj).getName(), cache);
        } else if (TypeHelper.isInstanceOf(obj, VariantList.class)) {
            VariantList colorArray = (VariantList) obj;
            // Slot 0 is cast to PdfName, so an array whose first entry is not a name fails with
            // ClassCastException before any branch runs. Only full device names match here: an
            // array starting with /RGB falls through to the unknown-type error.
            String typeName = ((PdfName) colorArray.getValue(0)).getName();
            if (StringHelper.areEqual(typeName, CalGrayColorSpace.getCalGrayName())) {
                return new CalGrayColorSpace(colorArray);
            } else if (StringHelper.areEqual(typeName, DeviceRgbColorSpace.getDeviceRgbName())) {
                return DeviceRgbColorSpace.rgbInstance;
            } else if (StringHelper.areEqual(typeName, DeviceGrayColorSpace.getDeviceGrayName())) {
                return new DeviceGrayColorSpace();
            } else if (StringHelper.areEqual(typeName, DeviceCmykColorSpace.getDeviceCmykName())) {
                return DeviceCmykColorSpace.cmykInstance;
            } else if (StringHelper.areEqual(typeName, CalRgbColorSpace.getCalRgbName())) {
                return new CalRgbColorSpace(colorArray);
            } else if (StringHelper.areEqual(typeName, DeviceNColorSpace.getDeviceNName())) {
                return new DeviceNColorSpace(colorArray);
            } else if (StringHelper.areEqual(typeName, IndexedColorSpace.getIndexedName()) || StringHelper.areEqual(typeName, IndexedColorSpace.getIndexedAbbreviation())) {
                return new IndexedColorSpace(colorArray);
            } else if (StringHelper.areEqual(typeName, LabColorSpace.getLabName())) {
                return new LabColorSpace(colorArray);
            } else if (StringHelper.areEqual(typeName, SeparationColorSpace.getSeparationName())) {
                return new SeparationColorSpace(colorArray);
            } else if (StringHelper.areEqual(typeName, IccBasedColorSpace.getIccBasedName())) {
                return new IccBasedColorSpace(colorArray);
            } else if (StringHelper.areEqual(typeName, PatternColorSpace.getPatternName())) {
                return new PatternColorSpace(colorArray);
            } else {
                throw new IOException(StringHelper.format("Unknown colorspace array type '{0}'", typeName));
            }
        } else {
            throw new IOException(StringHelper.format("Unknown colorspace type '{0}'", obj));
        }
    }

    public static ColorSpace createSpaceByName(String name, Dictionary<String, ColorSpace> colorSpaceCache) {
        // The three device spaces are matched first, by full name or abbreviation, so a cache
        // entry stored under a name such as DeviceRGB or G is never reached.
        if (StringHelper.areEqual(name, DeviceCmykColorSpace.getDeviceCmykName()) || StringHelper.areEqual(name, DeviceCmykColorSpace.getCmykAbbreviation())) {
            return DeviceCmykColorSpace.cmykInstance;
        }
        if (StringHelper.areEqual(name, DeviceRgbColorSpace.getDeviceRgbName()) || StringHelper.areEqual(name, DeviceRgbColorSpace.getRgbAbbreviation())) {
            return DeviceRgbColorSpace.rgbInstance;
        }
        if (StringHelper.areEqual(name, DeviceGrayColorSpace.getDeviceGrayName()) || StringHelper.areEqual(name, DeviceGrayColorSpace.getGrayAbbreviation())) {
            return new DeviceGrayColorSpace();
        }
        // The cache is only read here and never filled, and a null cache skips the lookup.
        // Example: name CS0 with a cache holding CS0 returns that entry; without it the call
        // throws Unknown colorspace.
        if (colorSpaceCache != null && colorSpaceCache.containsKey(name)) {
            return colorSpaceCache.get_Item(name);
        }
        if (StringHelper.areEqual(name, LabColorSpace.getLabName())) {
            return new LabColorSpace();
        } else if (StringHelper.areEqual(name, PatternColorSpace.getPatternName())) {
            return new PatternColorSpace();
        } else {
            throw new IOException(StringHelper.format("Unknown colorspace '{0}'", name));
        }
    }

}
