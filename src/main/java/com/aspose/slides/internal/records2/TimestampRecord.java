/*
 * Holds a long timestamp alongside separate short day, hour, minute and second fields, beside the
 * copied header.
 */
package com.aspose.slides.internal.records2;

public class TimestampRecord extends BinaryRecord {
    private long timestamp;
    private short day;
    private short hour;
    private short minute;
    private short second;

    public TimestampRecord(BinaryRecord source) {
        super(source);
    }

    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * Setting the timestamp does not update day, hour, minute or second, and setting those does
     * not change the timestamp, so callers must keep them consistent.
     */
    public final void setTimestamp(long value) {
        timestamp = value;
    }

    /**
     * No range check; an hour of 25 is stored as given.
     */
    public final void setHour(short value) {
        hour = value;
    }

    public final short getDay() {
        return day;
    }

    public final void setMinute(short value) {
        minute = value;
    }

    public final short getHour() {
        return hour;
    }

    public final void setDay(short value) {
        day = value;
    }

    public final short getMinute() {
        return minute;
    }

    public final void setSecond(short value) {
        second = value;
    }

    public final short getSecond() {
        return second;
    }
}
