/*
 * A thin wrapper over a List<Triangle>. DelaunayBuilder uses it both as the mesh's triangle store
 * and as the legalization work list, where an indexOf result below zero means the triangle is
 * absent.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;

final class TriangleList2 {
    private List<Triangle> triangles = new List<>();

    public TriangleList2() {
    }

    public final int size() {
        return triangles.size();
    }

    public final void setCapacity(int capacity) {
        triangles.setCapacity(capacity);
    }

    public final void add(Triangle item) {
        triangles.addItem(item);
    }

    public final int indexOf(Triangle item) {
        return triangles.indexOf(item);
    }

    public final void clear() {
        triangles.clear();
    }

    public final int getCapacity() {
        return triangles.getCapacity();
    }

    public final Triangle getItem(int index) {
        return triangles.get_Item(index);
    }

    /**
     * Removes by item, as legalizeAll does for both faces of a flipped edge.
     */
    public final void remove(Triangle triangle) {
        triangles.removeItem(triangle);
    }
}
