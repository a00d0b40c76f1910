/*
 * Wraps a DeviceN color space array whose slots are read by position: slot 1 names the components,
 * slot 2 holds the alternate space and slot 3 holds the tint transform. The component count is the
 * number of names. createWithComponents feeds a list of component values through the tint
 * transform. The alternate space and the transform are parsed on first use and then kept, so later
 * edits to those slots of the array are not seen.
 */
package com.aspose.slides.internal.colorspaces;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.converters.ArrayConverter;
import com.aspose.slides.internal.functions.TintTransform;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.runtime.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class DeviceNColorSpace extends ColorSpace {
    private TintTransform tintTransform;
    private ColorSpace alternateSpace;
    private VariantList colorSpaceArray;

    public DeviceNColorSpace() {
        colorSpaceArray = new VariantList();
        colorSpaceArray.add(PdfName.deviceN());
        // Slots 1 to 3 start as null operands, so the getters' reads by position find an entry at
        // each index.
        colorSpaceArray.add(Operand.nullObject());
        colorSpaceArray.add(Operand.nullObject());
        colorSpaceArray.add(Operand.nullObject());
    }

    public DeviceNColorSpace(VariantList colorSpaceArray) {
        this.colorSpaceArray = colorSpaceArray;
    }

    public static String getDeviceNName() {
        return "DeviceN";
    }

    public final VariantList createWithComponents(List<Operand> components) {
        // Fetched before the copy. It is null when slot 3 gives null, so a usable transform in
        // that slot is a precondition of this method.
        TintTransform tintTransform = getTintTransform();
        VariantList componentArray = new VariantList();
        Iterator<Operand> iterator = components.iterator();
        try {
            while (iterator.hasNext()) {
                componentArray.add(iterator.next());
            }
        } finally {
            // Runs even when copying throws, and disposes the iterator only if it implements
            // IDisposable.
            if (TypeHelper.canCast(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return tintTransform.transform(componentArray);
    }

    @Override
    public int getComponentCount() {
        // Counts the names in slot 1. If slot 1 is null, getComponentNames returns null and size()
        // throws NullPointerException.
        return getComponentNames().size();
    }

    @Override
    public String getName() {
        return getDeviceNName();
    }

    public final List<String> getComponentNames() {
        VariantList namesArray = (VariantList) colorSpaceArray.getValue(1);
        return namesArray != null ? ArrayConverter.toStringList(namesArray) : null;
    }

    public final ColorSpace getAlternateSpace() {
        // A null slot leaves the field null, so the lookup is retried on every call until a value
        // is present. The factory is called without a cache.
        if (alternateSpace == null) {
            Operand obj = colorSpaceArray.getValue(2);
            if (obj != null) {
                alternateSpace = ColorSpaceFactory.createSpace(obj);
            }
        }
        return alternateSpace;
    }

    public final TintTransform getTintTransform() {
        if (tintTransform == null) {
            Operand obj = colorSpaceArray.getValue(3);
            if (obj != null) {
                tintTransform = TintTransform.create(obj);
            }
        }
        return tintTransform;
    }

    @Override
    public Operand toColorSpaceObject() {
        return colorSpaceArray;
    }
}
