/*
 * Static helpers that read, append to and remove from the end of a generic List.
 */
package com.aspose.slides.internal.text2;

import com.aspose.slides.Collections.Generic.List;

public class ListHelper
{
    public static <T>T getLast(List<T> list)
    {
        // An empty list gives null instead of throwing.
        return list.size() == 0 ? null : list.get_Item(list.size() - 1);
    }

    public static <T>void addAll(List<T> list, List<T> collection) {
        list.addRange(collection);
    }

    public static <T>T removeLast(List<T> list) {
        T last = getLast(list);
        // The removal index is computed after getLast, from the same size.
        list.removeAt(list.size() - 1);
        return last;
    }
}
