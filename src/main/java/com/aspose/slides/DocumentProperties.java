/*
 * Reads and writes document metadata held in two property-set streams, a summary stream and a
 * document summary stream, using numeric property ids. Getters read from a section through try-get
 * calls into one-element holder arrays. When the stream or section is absent, a getter returns an
 * empty string, zero, a default date or UNSET. Setters first call requireSummaryInfo or
 * requireDocumentSummaryInfo, which throw PptException when the stream is missing, and then
 * overwrite the entry. Named custom properties live in section two of the document summary stream,
 * where a dictionary maps each id to its name. Counting and indexing of those properties walk that
 * dictionary in the same order and with the same filter.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.codec2.PropertyVariant;
import com.aspose.slides.internal.propertyset.PuidHelper;
import com.aspose.slides.internal.codec2.RecordTable;
import com.aspose.slides.internal.codec2.SerializedString;
import com.aspose.slides.internal.codec2.StreamHeader;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpanValue;

import java.util.Iterator;

class DocumentProperties {
    /**
     * Builds both headers from in-memory streams encoded from a layout type: the secondary format
     * id feeds the document summary stream, and the primary format id feeds the summary stream.
     */
    DocumentProperties() {
        documentSummaryInfo = new StreamHeader(new MemoryStream(StreamHeader.encode(
                StreamHeader.formatIdSecondary.getLayoutType())));
        summaryInfo = new StreamHeader(new MemoryStream(StreamHeader.encode(StreamHeader.formatIdPrimary.getLayoutType())));
    }

    /**
     * Stores the given headers as they are. Either may be null; getters tolerate null, while
     * setters throw through the require checks.
     */
    DocumentProperties(StreamHeader documentSummaryInfo, StreamHeader summaryInfo) {
        this.documentSummaryInfo = documentSummaryInfo;
        this.summaryInfo = summaryInfo;
    }

    /**
     * A missing entry leaves the holder at 0, so an absent id and a stored zero both count as
     * unset. Callers check summaryInfo and section one before calling this.
     */
    private boolean isPropertyUnset(long id) {
        long[] value = {0};
        summaryInfo.getSectionOne().tryGetLong(id, value);
        return value[0] == 0;
    }

    /**
     * Creates section two when needed. If the name is already in the dictionary, its old entry is
     * removed, so the caller always gets the id that getNextId returns next, not the old id.
     * Throws through requireDocumentSummaryInfo when the stream is missing.
     */
    private long getOrAddPropertyId(String name) {
        requireDocumentSummaryInfo();
        if (documentSummaryInfo.getSectionTwo() == null)
            documentSummaryInfo.getOrCreateSectionTwo();

        if (documentSummaryInfo.getSectionTwo().getDictionary().getEntries().containsValue(name)) {
            documentSummaryInfo.getSectionTwo().removeByName(name);
        }

        long id = documentSummaryInfo.getSectionTwo().getNextId();
        // Ids whose low 32 bits are 0, 1 or 2 are raised to 3. For example, a next id of 1 returns
        // 3, and a next id of 7 returns 7.
        return (id & 4294967295L) < 3L ? 3L : id;
    }

    private void requireSummaryInfo() {
        // The layout type is masked to its unsigned low 32 bits; a zero there is treated the same
        // as a missing stream.
        if (summaryInfo == null ||
                (summaryInfo.getLayoutType() & 4294967295L) == 0L)
            throw new PptException("Presentation doesn't have SummaryInformation stream.");
    }

    /**
     * Reads id 18 of summary section one. The empty string is returned only when the stream or
     * section is missing; otherwise the result is whatever tryGetString leaves in a holder that
     * starts as null.
     */
    public final String getAppName() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return "";

        String[] value = {null};
        summaryInfo.getSectionOne().tryGetString(18L, value);
        return value[0];
    }

    public final DateTimeValue getLastPrintedDate() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return DateTimeValue.defaultValue();

        // The id is first read as a long. If that long is zero, the method returns UNSET instead
        // of decoding a date.
        if (isPropertyUnset(11L))
            return DateTimeValue.UNSET;

        DateTimeValue val = new DateTimeValue();
        DateTimeValue[] value = {val};
        summaryInfo.getSectionOne().tryGetDateTime(11L, value);
        // Copying the holder's element into val gives the read date whether tryGetDateTime wrote
        // into val or replaced the element.
        value[0].copyTo(val);
        return val;
    }

    final void setManager(String value) {
        requireDocumentSummaryInfo();
        // Manager is id 3 of document summary section one, which is separate from id 3 (subject)
        // in the summary stream.
        documentSummaryInfo.getSectionOne().getEntries().set_Item(3L,
                new PropertyVariant(value));
    }

    /**
     * The span's ticks are those of the stored value counted from file time 0, as
     * setTotalEditTime stores them. Any failed read gives ZERO.
     */
    public final TimeSpanValue getTotalEditTime() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return TimeSpanValue.ZERO;

        DateTimeValue v = new DateTimeValue();
        DateTimeValue[] value = {v};
        // If the read fails, the copy still runs, but the result is ZERO.
        boolean res = summaryInfo.getSectionOne().tryGetDateTime(10L, value);
        value[0].copyTo(v);
        return res ? new TimeSpanValue(v.toTicks() - DateTimeValue.fromFileTime(0).toTicks()) : TimeSpanValue.ZERO;
    }

    public final void setPageCount(String value) {
        requireDocumentSummaryInfo();
        // Stored as a string; getPageCount reads the same id back as a string.
        documentSummaryInfo.getSectionOne().getEntries().set_Item(14L,
                new PropertyVariant(value));
    }

    public final String getTemplate() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return "";

        String[] value = {null};
        summaryInfo.getSectionOne().tryGetString(7L, value);
        return value[0];
    }

    public final DateTimeValue getCreatedDate() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return DateTimeValue.defaultValue();

        if (isPropertyUnset(12L))
            return DateTimeValue.UNSET;

        DateTimeValue v = new DateTimeValue();
        DateTimeValue[] value = {v};
        summaryInfo.getSectionOne().tryGetDateTime(12L, value);
        value[0].copyTo(v);
        return v;
    }

    public final void setWordCount(String value) {
        requireDocumentSummaryInfo();
        documentSummaryInfo.getSectionOne().getEntries().set_Item(15L,
                new PropertyVariant(value));
    }

    /**
     * Reads id 9 as a string and parses it as an int. Null or empty gives 0, and any
     * RuntimeException raised while reading or parsing is swallowed and also gives 0. For example,
     * "12" gives 12.
     */
    public final int getRevisionNumber() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return 0;
        try {
            String[] value = {null};
            summaryInfo.getSectionOne().tryGetString(9L, value);
            String revisionValue = value[0];
            return !StringHelper.isNullOrEmpty(revisionValue) ? NumberFormatter.parseInt(revisionValue) : 0;
        } catch (RuntimeException e) {
            ArrayHelper.ignoreException(e);
            return 0;
        }
    }

    /**
     * Counts dictionary entries of section two, excluding the one named "_PID_HLINKS", whose id
     * passes tryGetBool. For example, a dictionary {2:"_PID_HLINKS", 3:"A", 4:"B"} where only id 3
     * passes gives 1.
     */
    public final int getPropertyCount() {
        if (documentSummaryInfo == null || documentSummaryInfo.getSectionTwo() == null || documentSummaryInfo.getSectionTwo().getDictionary() == null)
            return 0;
        int count = 0;
        Iterator iterator = documentSummaryInfo.getSectionTwo().getDictionary().getEntries().iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) iterator.next();
                if (StringHelper.equals((String) entry.getValue(), "_PID_HLINKS"))
                    continue;
                // Dictionary keys are cast to Long, so every key must be boxed as a Long.
                long id = (Long) entry.getKey();
                if (documentSummaryInfo.getSectionTwo().tryGetBool(id))
                    ++count;
            }
        } finally {
            // The finally block disposes the iterator when it is disposable, even if the loop
            // throws, for example on a failed cast.
            if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return count;
    }

    public final String getTitle() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return "";

        String[] value = {null};
        summaryInfo.getSectionOne().tryGetString(2L, value);
        return value[0];
    }

    public final void setRevisionNumber(int value) {
        requireSummaryInfo();
        // The number is stored as a string formatted with the default culture, which is the form
        // getRevisionNumber parses back.
        summaryInfo.getSectionOne().getEntries().set_Item(9L,
                new PropertyVariant(NumberFormatter.toString(value,
                        CultureProvider.getDefault())));
    }

    public final void setTotalEditTime(TimeSpanValue value) {
        requireSummaryInfo();
        // Starts from file time 0. Only spans strictly between zero and the maximum date's ticks
        // are converted, so zero, negative or too-large spans are stored as file time 0, and
        // getTotalEditTime reads that back as ZERO.
        DateTimeValue v = DateTimeValue.fromFileTime(0).clone();
        if ((value.getTicks() > 0) && (value.getTicks() < DateTimeValue.MAX_VALUE.toTicks()))
            DateTimeValue.fromFileTime(value.getTicks()).copyTo(v);

        summaryInfo.getSectionOne().getEntries().set_Item(10L, new PropertyVariant(v.clone()));
    }

    public final void setLastPrintedDate(DateTimeValue value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(11L, new PropertyVariant(value.
                clone()));
    }

    public final void setTitle(String value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(2L,
                new PropertyVariant(value));
    }

    /**
     * The value goes into section two entries and the name into the dictionary under the same id.
     * getPropertyCount and getPropertyValueAt walk the dictionary, so an entry without a name
     * there is never counted. The other typed setters follow the same two writes.
     */
    public final void setDoubleProperty(String name, double value) {
        long id = getOrAddPropertyId(name);
        PropertyVariant variant = new PropertyVariant(value);
        documentSummaryInfo.getSectionTwo().getEntries().set_Item(id, variant);
        documentSummaryInfo.getSectionTwo().getDictionary().getEntries().set_Item(id, name);
    }

    public final void setFloatProperty(String name, float value) {
        long id = getOrAddPropertyId(name);
        PropertyVariant variant = new PropertyVariant(value);
        documentSummaryInfo.getSectionTwo().getEntries().set_Item(id, variant);
        documentSummaryInfo.getSectionTwo().getDictionary().getEntries().set_Item(id, name);
    }

    public final void setIntProperty(String name, int value) {
        long id = getOrAddPropertyId(name);
        PropertyVariant variant = new PropertyVariant(value);
        documentSummaryInfo.getSectionTwo().getEntries().set_Item(id, variant);
        documentSummaryInfo.getSectionTwo().getDictionary().getEntries().set_Item(id, name);
    }

    public final void setDateProperty(String name, DateTimeValue value) {
        long id = getOrAddPropertyId(name);
        PropertyVariant variant = new PropertyVariant(value.clone());
        documentSummaryInfo.getSectionTwo().getEntries().set_Item(id, variant);
        documentSummaryInfo.getSectionTwo().getDictionary().getEntries().set_Item(id, name);
    }

    public final void setStringProperty(String name, String value) {
        long id = getOrAddPropertyId(name);
        PropertyVariant variant = new PropertyVariant(value);
        documentSummaryInfo.getSectionTwo().getEntries().set_Item(id, variant);
        documentSummaryInfo.getSectionTwo().getDictionary().getEntries().set_Item(id, name);
    }

    public final void setBooleanProperty(String name, boolean value) {
        long id = getOrAddPropertyId(name);
        PropertyVariant variant = new PropertyVariant(value);
        documentSummaryInfo.getSectionTwo().getEntries().set_Item(id, variant);
        documentSummaryInfo.getSectionTwo().getDictionary().getEntries().set_Item(id, name);
    }

    /**
     * The caller passes a one-element array that receives the value. When section two is missing,
     * the element is set to 0 and false is returned; otherwise the by-name lookup decides both the
     * result and the value.
     */
    public final boolean getDoubleProperty(String name, double[] outValue) {
        boolean result = false;
        if (documentSummaryInfo.getSectionTwo() != null) {
            result = documentSummaryInfo.getSectionTwo().tryGetDoubleByName(name, outValue);
        } else {
            outValue[0] = 0;
        }
        return result;
    }

    public final boolean getFloatProperty(String name, float[] outValue) {
        boolean result = false;
        if (documentSummaryInfo.getSectionTwo() != null) {
            result = documentSummaryInfo.getSectionTwo().tryGetFloatByName(name, outValue);
        } else {
            outValue[0] = 0;
        }
        return result;
    }

    public final boolean getIntProperty(String name, int[] outValue) {
        boolean result = false;
        if (documentSummaryInfo.getSectionTwo() != null) {
            result = documentSummaryInfo.getSectionTwo().tryGetIntByName(name, outValue);
        } else {
            outValue[0] = 0;
        }
        return result;
    }

    public final boolean getDateProperty(String name, DateTimeValue[] outValue) {
        boolean result = false;
        if (documentSummaryInfo.getSectionTwo() != null) {
            result = documentSummaryInfo.getSectionTwo().tryGetDateTimeByName(name, outValue);
        } else {
            // This copies file time 0 into the caller's existing element, so outValue[0] must be a
            // non-null DateTimeValue.
            DateTimeValue.fromFileTime(0).copyTo(outValue[0]);
        }
        return result;
    }

    public final boolean getStringProperty(String name, String[] outValue) {
        boolean result = false;
        if (documentSummaryInfo.getSectionTwo() != null) {
            result = documentSummaryInfo.getSectionTwo().tryGetStringByName(name, outValue);
        } else {
            // With no section two, the string result falls back to the empty string rather than
            // null.
            outValue[0] = StringHelper.Empty;
        }
        return result;
    }

    public final boolean getBooleanProperty(String name, boolean[] outValue) {
        boolean result = false;
        if (documentSummaryInfo.getSectionTwo() != null) {
            result = documentSummaryInfo.getSectionTwo().tryGetBooleanByName(name, outValue);
        } else {
            outValue[0] = false;
        }
        return result;
    }

    public final DateTimeValue getLastSavedDate() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return DateTimeValue.defaultValue();

        // Same unset check as the other dates: a zero long at id 13 returns UNSET.
        if (isPropertyUnset(13L))
            return DateTimeValue.UNSET;

        DateTimeValue v = new DateTimeValue();
        DateTimeValue[] value = {v};
        summaryInfo.getSectionOne().tryGetDateTime(13L, value);
        value[0].copyTo(v);
        return v;
    }

    public final void setCategory(String value) {
        requireDocumentSummaryInfo();
        // Category is id 2 of document summary section one; the title uses id 2 of the summary
        // stream.
        documentSummaryInfo.getSectionOne().getEntries().set_Item(2L,
                new PropertyVariant(value));
    }

    /**
     * Looks up the id stored under PuidHelper.LINKBASE_KEY in section two, then reads a serialized
     * string at that id. Returns empty when the stream, section, name or string is missing.
     * setCompany writes this same key.
     */
    public final String getCompany() {
        if (documentSummaryInfo == null || documentSummaryInfo.getSectionTwo() == null)
            return StringHelper.Empty;

        long[] id = {0};
        boolean found = documentSummaryInfo.getSectionTwo().tryGetIdByName(PuidHelper.LINKBASE_KEY, id);
        if (found) {
            SerializedString[] value = {null};
            documentSummaryInfo.getSectionTwo().tryGetSerializedString(id[0], value);
            if (value[0] != null)
                return value[0].toString();
        }
        return StringHelper.Empty;
    }

    /**
     * Returns the first section-two entry value, in iterator order, that is a RecordTable, or null
     * when there is none or the stream or section is missing.
     */
    public final RecordTable findFirstShortValue() {
        RecordTable table = null;
        if (documentSummaryInfo == null ||
                documentSummaryInfo.getSectionTwo() == null)
            return table;
        Iterator iterator = documentSummaryInfo.getSectionTwo().getEntries().iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair entry = (KeyValuePair) iterator.next();
                if (TypeChecks.isInstanceOf(entry.getValue(), RecordTable.class)) {
                    table = (RecordTable) entry.getValue();
                    break;
                }
            }
        } finally {
            if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        return table;
    }

    public final String getAuthor() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return "";

        String[] value = {null};
        summaryInfo.getSectionOne().tryGetString(4L, value);
        return value[0];
    }

    public final void setLastSavedDate(DateTimeValue value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(13L,
                new PropertyVariant(value.clone()));
    }

    public final void setAuthor(String value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(4L,
                new PropertyVariant(value));
    }

    /**
     * Reads id 3 of document summary section one, the same id that setManager writes.
     */
    final String getManager() {
        if (documentSummaryInfo == null || documentSummaryInfo.getSectionOne() == null)
            return "";

        String[] value = {null};
        documentSummaryInfo.getSectionOne().tryGetString(3L, value);
        return value[0];
    }


    public final void setAppName(String value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(18L,
                new PropertyVariant(value));
    }

    public final String getSubject() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return "";
        String[] value = {null};
        summaryInfo.getSectionOne().tryGetString(3L, value);
        return value[0];
    }

    /**
     * Returns the dictionary name at the given position among counted properties. The bound comes
     * from getPropertyCount, and the walk below repeats its skip and tryGetBool filter, so
     * positions match. For example, with {2:"_PID_HLINKS", 3:"A"} where id 3 passes, index 0
     * returns "A".
     */
    public final String getPropertyValueAt(int index) {
        if (index >= 0 && index < getPropertyCount()) {
            int i = 0;
            if (documentSummaryInfo.getSectionTwo() != null &&
                    documentSummaryInfo.getSectionTwo().getDictionary() != null) {
                Iterator iterator = documentSummaryInfo.getSectionTwo().getDictionary().getEntries().iterator();
                try {
                    while (iterator.hasNext()) {
                        KeyValuePair entry = (KeyValuePair) iterator.next();
                        String name = (String) entry.getValue();
                        if (StringHelper.equals(name, "_PID_HLINKS"))
                            continue;
                        long id = (Long) entry.getKey();
                        if (documentSummaryInfo.getSectionTwo().tryGetBool(id)) {
                            // i advances only for entries that pass the filter, so skipped entries
                            // take up no index.
                            if (i++ == index)
                                return name;
                        }
                    }
                } finally {
                    if (TypeChecks.canCastTo(iterator, IDisposable.class)) {
                        ((IDisposable) iterator).dispose();
                    }
                }
            }
        }

        // Reached for a negative index, an index at or past the count, or a walk that ends without
        // a match.
        throw new ArgumentOutOfRangeException("index", index, "Property index is out of range.");
    }

    public final void setCreatedDate(DateTimeValue value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(12L, new PropertyVariant(value.clone()));
    }

    public final void setSubject(String value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(3L,
                new PropertyVariant(value));
    }

    public final String getKeywords() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return "";
        String[] value = {null};
        summaryInfo.getSectionOne().tryGetString(5L, value);
        return value[0];
    }

    public final void setKeywords(String value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(5L,
                new PropertyVariant(value));
    }

    public final String getPageCount() {
        if (documentSummaryInfo == null || documentSummaryInfo.getSectionOne() == null)
            return "";
        String[] value = {null};
        documentSummaryInfo.getSectionOne().tryGetString(14L, value);
        return value[0];
    }

    public final void setTemplate(String value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(7L,
                new PropertyVariant(value));
    }

    public final String getComments() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return "";
        String[] value = {null};
        summaryInfo.getSectionOne().tryGetString(6L, value);
        return value[0];
    }

    public final void setComments(String value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(6L,
                new PropertyVariant(value));
    }

    /**
     * Same check as requireSummaryInfo, applied to the document summary stream; the unsigned low
     * 32 bits of the layout type must be non-zero.
     */
    final void requireDocumentSummaryInfo() {
        if (documentSummaryInfo == null ||
                (documentSummaryInfo.getLayoutType() & 4294967295L) == 0L)
            throw new PptException("Presentation doesn't have DocumentSummaryInformation stream.");
    }

    final StreamHeader getDocumentSummaryInfo() {
        return documentSummaryInfo;
    }

    public final String getWordCount() {
        if (documentSummaryInfo == null || documentSummaryInfo.getSectionOne() == null)
            return "";
        String[] value = {null};
        documentSummaryInfo.getSectionOne().tryGetString(15L, value);
        return value[0];
    }

    public final void setCompany(String value) {
        // A null or empty company is ignored, so the previous value stays and no stream check is
        // made.
        if (!StringHelper.isNullOrEmpty(value)) {
            requireDocumentSummaryInfo();

            // When the unsigned layout type is below 2, section two is created before it is
            // written.
            if ((documentSummaryInfo.getLayoutType() & 4294967295L) < 2L)
                documentSummaryInfo.getOrCreateSectionTwo();

            SerializedString ss = new SerializedString();
            ss.setString(value);

            PropertyVariant pv = new PropertyVariant(ss);
            // The entry is written by name under PuidHelper.LINKBASE_KEY, which is the key
            // getCompany looks up.
            documentSummaryInfo.getSectionTwo().setEntry(PuidHelper.LINKBASE_KEY, pv);
        }
    }

    final StreamHeader getSummaryInfo() {
        return summaryInfo;
    }

    public final String getLastAuthor() {
        if (summaryInfo == null || summaryInfo.getSectionOne() == null)
            return "";
        String[] value = {null};
        summaryInfo.getSectionOne().tryGetString(8L, value);
        return value[0];
    }

    public final void setLastAuthor(String value) {
        requireSummaryInfo();
        summaryInfo.getSectionOne().getEntries().set_Item(8L,
                new PropertyVariant(value));
    }

    public final String getCategory() {
        if (documentSummaryInfo == null || documentSummaryInfo.getSectionOne() == null)
            return "";
        String[] value = {null};
        documentSummaryInfo.getSectionOne().tryGetString(2L, value);
        return value[0];
    }

    /**
     * Holds the document summary stream: section one ids 2, 3, 14 and 15, plus section two named
     * properties and the company. The summary stream below holds section one ids 2 through 13 and
     * 18.
     */
    final StreamHeader documentSummaryInfo;
    final StreamHeader summaryInfo;
}
