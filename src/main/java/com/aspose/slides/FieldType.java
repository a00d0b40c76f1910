/*
 * FieldType identifies a kind of portion field by an internal string, with shared static instances
 * for slide number, footer, header and fourteen date-time variants. Two instances are equal when
 * their strings match, so a separately constructed FieldType("footer") equals getFooter().
 * op_Equality and op_Inequality wrap equals with null handling, and hashCode follows the same
 * string. getDateTimeTypes exposes the date-time variants as one list.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 Represents the various types of the portion fields.
*/
public final class FieldType implements IFieldType
{
    private static FieldType slideNumber = new FieldType("slidenum");
    private static FieldType footer = new FieldType("footer");
    private static FieldType header = new FieldType("header");
    private static FieldType dateTime = new FieldType("datetime");
    private static FieldType dateTime1 = new FieldType("datetime1");
    private static FieldType dateTime2 = new FieldType("datetime2");
    private static FieldType dateTime3 = new FieldType("datetime3");
    private static FieldType dateTime4 = new FieldType("datetime4");
    private static FieldType dateTime5 = new FieldType("datetime5");
    private static FieldType dateTime6 = new FieldType("datetime6");
    private static FieldType dateTime7 = new FieldType("datetime7");
    private static FieldType dateTime8 = new FieldType("datetime8");
    private static FieldType dateTime9 = new FieldType("datetime9");
    private static FieldType dateTime10 = new FieldType("datetime10");
    private static FieldType dateTime11 = new FieldType("datetime11");
    private static FieldType dateTime12 = new FieldType("datetime12");
    private static FieldType dateTime13 = new FieldType("datetime13");

    /**
     * The static block below fills this list. Static fields initialize in textual order, so every
     * instance above exists before it is added, in the order dateTime and then dateTime1 through
     * dateTime13, 14 entries in all.
     */
    private static final List<FieldType> dateTimeTypes = new List<FieldType>();

    static
    {
        dateTimeTypes.addItem(dateTime);
        dateTimeTypes.addItem(dateTime1);
        dateTimeTypes.addItem(dateTime2);
        dateTimeTypes.addItem(dateTime3);
        dateTimeTypes.addItem(dateTime4);
        dateTimeTypes.addItem(dateTime5);
        dateTimeTypes.addItem(dateTime6);
        dateTimeTypes.addItem(dateTime7);
        dateTimeTypes.addItem(dateTime8);
        dateTimeTypes.addItem(dateTime9);
        dateTimeTypes.addItem(dateTime10);
        dateTimeTypes.addItem(dateTime11);
        dateTimeTypes.addItem(dateTime12);
        dateTimeTypes.addItem(dateTime13);
    }

    private String internalString;

    /**
     Returns the list of the date-time field types.
    */
    static List<FieldType> getDateTimeTypes()
    {
        // Returns the shared list itself, so any change a caller makes to it is seen by every
        // later caller.
        return dateTimeTypes;
    }

    public static FieldType getDateTime() {
        return dateTime;
    }

    public static FieldType getDateTime1() {
        return dateTime1;
    }

    public static FieldType getDateTime10() {
        return dateTime10;
    }

    public static FieldType getDateTime11() {
        return dateTime11;
    }

    public static FieldType getDateTime12() {
        return dateTime12;
    }

    public static FieldType getDateTime13() {
        return dateTime13;
    }

    public static FieldType getDateTime2() {
        return dateTime2;
    }

    public static FieldType getDateTime3() {
        return dateTime3;
    }

    public static FieldType getDateTime4() {
        return dateTime4;
    }

    public static FieldType getDateTime5() {
        return dateTime5;
    }

    public static FieldType getDateTime6() {
        return dateTime6;
    }

    public static FieldType getDateTime7() {
        return dateTime7;
    }

    public static FieldType getDateTime8() {
        return dateTime8;
    }

    public static FieldType getDateTime9() {
        return dateTime9;
    }

    public static FieldType getFooter() {
        return footer;
    }

    public static FieldType getHeader() {
        return header;
    }

    public static FieldType getSlideNumber() {
        return slideNumber;
    }

    public FieldType(String internalString)
    {
        this.internalString = internalString;
    }

    /**
     * Two nulls compare equal and a null against a non-null compares unequal; otherwise equals
     * decides, so op_Equality(getHeader(), new FieldType("header")) is true.
     */
    public static boolean op_Equality(FieldType t1, FieldType t2) {
        if (ObjectHelper.referenceEquals(t1, null)) {
            return ObjectHelper.referenceEquals(t2, null);
        }
        return t1.equals(t2);
    }

    public static boolean op_Inequality(FieldType t1, FieldType t2) {
        if (ObjectHelper.referenceEquals(t1, null)) {
            return !ObjectHelper.referenceEquals(t2, null);
        }
        return !t1.equals(t2);
    }

    /**
     * Null and any non-FieldType are unequal; for two FieldTypes the internal strings are compared
     * with StringHelper.areEqual, not the references.
     */
    public boolean equals(Object t) {
        return (t != null && TypeChecks.isInstanceOf(t, FieldType.class))
               && (StringHelper.areEqual(this.internalString, ((FieldType) t).internalString));
    }

    public final String getInternalString() {
        return internalString;
    }

    /**
     * Derived from internalString just as equals is, so equal instances hash alike; calling
     * setInternalString on an instance held in a hash-based collection changes its hash and breaks
     * later lookups.
     */
    public int hashCode() {
        return internalString.hashCode();
    }

    /**
     * The static instances are shared, so renaming one through this setter changes what its getter
     * and getDateTimeTypes hand out and what that instance equals.
     */
    public final void setInternalString(String value) {
        internalString = value;
    }
}
