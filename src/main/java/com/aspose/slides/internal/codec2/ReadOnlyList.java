package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotSupportedException;

/**
 This class defines a read - only generic Java List.
 */
public class ReadOnlyList<T> implements IGenericList<T> {
    /**
     * The wrapped list is kept by reference, not copied. Changes made through the original list
     * show through this view.
     */
    final private List<T> items;

    /**
     Constructs a read - only List

     @param items A generic List to make a wrapper
     */
    public ReadOnlyList(Class<T> cls, List<T> items) {
        this.elementType = cls;
        // A null list is rejected here, so every delegating method below can assume items is set.
        if (items == null) {
            throw new ArgumentNullException();
        }

        this.items = items;
    }

    /**
     Add to the collection an object(not allowed)

     @param item
     */
    @Override
    final public void addItem(T item) {
        // All mutators throw NotSupportedException. Only the wrapped list's owner can change the
        // contents.
        throw new NotSupportedException();
    }

    /**
     Clear the collection(not allowed)
     */
    @Override
    final public void clear() {
        throw new NotSupportedException();
    }

    /**
     Determine whether the collection contains an object

     @param item The object to check
     @return True if contains the object
     */
    @Override
    final public boolean containsItem(T item) {
        return items.containsItem(item);
    }

    /**
     Copy the collection data to a new array

     @param array The new array
     @param index The starting location in the array
     */
    @Override
    final public void copyToTArray(T[] array, int index) {
        // Array size and index checks are left to the wrapped list.
        items.copyToTArray(array, index);
    }

    /**
     Gets the specified object using its index

     @param index Index of the object in the collection
     @return The object
     */
    @Override
    final public T get_Item(int index) {
        return items.get_Item(index);
    }

    private Class<T> elementType;

    /**
     Returns the 0-based index of the first occurrence of the object in the collection

     @param item The object to locate
     @return The 0-based index of the first occurrence of item within the entire read - only collection, if found
     */
    @Override
    final public int indexOfItem(T item) {
        return items.indexOf(item);
    }

    /**
     Insert an object into the collection at the specified index

     @param index The index of the collection
     @param item  The object to insert
     */
    @Override
    final public void insertItem(int index, T item) {
        throw new NotSupportedException();
    }

    /**
     Determine whether the read - only list is read - only

     @return True
     */
    @Override
    final public boolean isReadOnly() {
        return true;
    }

    /**
     Return the iterator

     @return The iterator
     */
    @Override
    final public IGenericEnumerator<T> iterator() {
        // Hands out the wrapped list's own iterator.
        return items.iterator();
    }

    /**
     Remove the object at the specified index from the collection

     @param index The index where the object is
     */
    @Override
    final public void removeAt(int index) {
        throw new NotSupportedException();
    }

    /**
     Remove the object from the collection

     @param item The object to remove
     @return True if removal successful
     */
    @Override
    final public boolean removeItem(T item) {
        throw new NotSupportedException();
    }

    /**
     Sets the specified object at the specified index

     @param index The index of the object
     @param item  The object to set
     */
    @Override
    final public void set_Item(int index, T item) {
        throw new NotSupportedException();
    }

    /**
     Gets the size of the read - only list

     @return Count of objects
     */
    @Override
    final public int size() {
        return items.size();
    }
}
