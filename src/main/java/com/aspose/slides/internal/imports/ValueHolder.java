/*
 * Generic holder exposing a value and a current value, with length, offset, emptiness, dirtiness
 * and reset.
 */
package com.aspose.slides.internal.imports;

public interface ValueHolder<T>
{
    int getLength();

    void reset();

    void setValue(T value);

    T getValue();

    void setCurrent(T value);

    boolean isEmpty();

    boolean isDirty();

    T getCurrent();

    int getOffset();
}
