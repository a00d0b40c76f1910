/*
 * A first-in, first-out wrapper over a Queue<Triangle>, with an optional initial capacity.
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.Queue;

final class TriangleQueue {
    private Queue<Triangle> queue = new Queue<>();

    public TriangleQueue() {
        queue = new Queue<>();
    }

    public TriangleQueue(int capacity) {
        queue = new Queue<>(capacity);
    }

    public final Triangle dequeue() {
        return queue.dequeue();
    }

    public final void enqueue(Triangle item) {
        queue.enqueue(item);
    }
}
