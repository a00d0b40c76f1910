/*
 * Keeps a typed list together with the operand array it was built from, so values can go back to
 * array form without rebuilding it. The static to*List helpers read an array into an ObjectList.
 * toArrayObject goes the other way: it returns the kept array for an ObjectList and converts
 * element by element for any other list. modified is set when the typed list and the array differ
 * in length.
 */
package com.aspose.slides.internal.cosutil;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.pdfname.LongVariant;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.NumericVariant;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.FloatVariant;
import com.aspose.slides.internal.pdfname.StringOperand;
import com.aspose.slides.internal.pdfname.OperandProvider;
import com.aspose.slides.internal.pdfname.VariantList;
import com.aspose.slides.internal.pdfname.VariantMap;
import com.aspose.slides.internal.typeutil.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberConverter;

import java.util.Iterator;

public class ObjectList<T> extends List<T> {
    private PdfName sourceInfo;

    private void setInnerList(VariantList value) {
        innerList = value;
    }

    private VariantList innerList;

    public final VariantList getInnerList() {
        return innerList;
    }

    private VariantMap owner;
    private boolean modified;

    public ObjectList() {
        setInnerList(new VariantList());
    }

    /**
     * A size mismatch marks the list as modified, as happens in toIntList when non-numeric entries
     * are dropped.
     */
    public ObjectList(List<T> list, VariantList innerList) {
        super(list);
        setInnerList(innerList);
        if (size() != getInnerList().size()) {
            modified = true;
        }
    }

    /**
     * The only constructor that records an owner dictionary and source name; the array starts with
     * cosItem as its one entry.
     */
    public ObjectList(T item, Operand cosItem, VariantMap owner, PdfName sourceInfo) {
        setInnerList(new VariantList());
        getInnerList().add(cosItem);
        addItem(item);
        this.owner = owner;
        this.sourceInfo = sourceInfo;
    }

    public static ObjectList<Float> toFloatList(VariantList arrayObject) {
        ObjectList<Float> result;

        if (arrayObject != null) {
            List<Float> list = new List<Float>(arrayObject.size());

            for (int index = 0; index < arrayObject.size(); index++) {
                Operand numOb = arrayObject.getValue(index);
                // Non-numeric entries become NaN rather than being dropped, so both lists keep the
                // same length and modified stays false.
                list.addItem(TypeChecks.isInstanceOf(numOb, NumericVariant.class)
                        ? ((NumericVariant) numOb).toFloat()
                        : Float.NaN);
            }

            result = new ObjectList<Float>(list, arrayObject);
        } else {
            result = null;
        }

        return result;
    }

    public static List<String> toStringList(VariantList arrayObject) {
        ObjectList<String> result;

        if (arrayObject != null) {
            List<String> list = new List<String>();

            for (int index = 0; index < arrayObject.size(); index++) {
                // Each entry is cast to PdfName, so any other operand type makes the cast fail.
                list.addItem(((PdfName) arrayObject.getValue(index)).getName());
            }

            result = new ObjectList<String>(list, arrayObject);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * A null list gives null, and an ObjectList gives back its stored array as is.
     */
    public static <T> VariantList toArrayObject(List<T> list) {
        return list != null ?
                TypeChecks.isInstanceOf(list, ObjectList.class)
                        ? ((ObjectList<T>) list).getInnerList()
                        : convertToArray(list)
                : null;
    }

    /**
     * Maps each element by its runtime type. Strings become string operands, Integer and Long
     * become long values, and Float and Double become float values, with Double narrowed. Operand
     * providers give their operand, null becomes the null object, and any other type throws
     * ArgumentException.
     */
    private static <T> VariantList convertToArray(List<T> list) {
        VariantList array = new VariantList();

        Iterator<T> iterator = list.iterator();
        try {
            while (iterator.hasNext()) {
                T element = iterator.next();
                if (TypeChecks.isInstanceOf(element, String.class)) {
                    array.add(new StringOperand((String) element));
                } else if (TypeChecks.isInstanceOf(element, Integer.class)) {
                    array.add(LongVariant.valueOf(NumberConverter.toLong(TypeChecks.castTo(element, int.class))));
                } else if (TypeChecks.isInstanceOf(element, Long.class)) {
                    array.add(LongVariant.valueOf(TypeChecks.castTo(element, long.class)));
                } else if (TypeChecks.isInstanceOf(element, Float.class)) {
                    array.add(new FloatVariant(TypeChecks.castTo(element, float.class)));
                } else if (TypeChecks.isInstanceOf(element, Double.class)) {
                    array.add(new FloatVariant(NumberConverter.toFloat(element)));
                } else if (TypeChecks.isInstanceOf(element, OperandProvider.class)) {
                    array.add(((OperandProvider) element).toOperand());
                } else if (element != null) {
                    throw new ArgumentException("Illegal converting of type to CosObject");
                } else {
                    array.add(Operand.nullObject());
                }
            }
        } finally {
            // The iterator is disposed even when an element throws, provided it supports disposal.
            if (TypeChecks.canCast(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        return array;
    }

    public static List<Integer> toIntList(VariantList arrayObject) {
        ObjectList<Integer> result;

        if (arrayObject != null) {
            ObjectList<Integer> list = new ObjectList<Integer>();

            for (int index = 0; index < arrayObject.size(); index++) {
                // Non-numeric entries are skipped, so the typed list can be shorter than the
                // array. For example, [1, /A, 3] gives [1, 3], and the wrapper is flagged as
                // modified.
                NumericVariant num = TypeChecks.safeCast(arrayObject.getValue(index), NumericVariant.class);

                if (num != null) {
                    list.addItem(num.toInt());
                }
            }

            result = new ObjectList<Integer>(list, arrayObject);
        } else {
            result = null;
        }

        return result;
    }
}
