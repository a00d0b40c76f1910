/*
 * Wraps a generic list of Edge objects with indexed access, bulk appends, sorting, binary search
 * and a sorted insert. insertSortedEdge depends on binarySearch, which takes no comparator, so it
 * places edges correctly only when the list is already ordered the way that search expects (for
 * example after sortEdges with a matching comparator).
 */
package com.aspose.slides.internal.geometry;

import com.aspose.slides.Collections.Generic.List;

import java.util.Comparator;

final class EdgeList {
	private List<Edge> edges;

	public EdgeList() {
		edges = new List<Edge>();
	}

	public EdgeList(int capacity) {
		edges = new List<Edge>(capacity);
	}

	public final int size() {
		return edges.size();
	}

	public final void ensureCapacity(int capacity) {
		edges.setCapacity(capacity);
	}

	public final void setEdge(int index, Edge value) {
		edges.set_Item(index, value);
	}

	public final void addEdge(Edge edge) {
		edges.addItem(edge);
	}

	/**
	 * Appends the other list's edges in index order; the count is re-read on every pass.
	 */
	public final void addAllEdges(EdgeList edgeList) {
		for (int i = 0; i < edgeList.size(); i++) {
			edges.addItem(edgeList.getEdge(i));
		}
	}

	public final void sortEdges(Comparator<Edge> comparer) {
		edges.sort(comparer);
	}

	public final void addEdgeArray(Edge[] edgeArray) {
		for (int i = 0; i < edgeArray.length; i++) {
			edges.addItem(edgeArray[i]);
		}
	}

	/**
	 * Returns the matching index when found, otherwise a negative value that encodes the insertion
	 * point.
	 */
	public final int indexOfEdge(Edge edge) {
		return edges.binarySearch(edge);
	}

	public final void clear() {
		edges.clear();
	}

	public final int getCapacity() {
		return edges.getCapacity();
	}

	public final Edge getEdge(int index) {
		return edges.get_Item(index);
	}

	public final void insertEdge(int index, Edge edge) {
		edges.insertItem(index, edge);
	}

	public final void removeEdge(Edge edge) {
		edges.removeItem(edge);
	}

	/**
	 * Keeps the list ordered. A miss returning -3 gives ~(-3) = 2, so the edge goes in at index 2.
	 */
	public final void insertSortedEdge(Edge edge) {
		int index = indexOfEdge(edge);
		// a negative result is the complement of the insertion point
		if (index < 0) {
			index = ~index;
		} else {
			// On an exact match at index k the new edge goes in at k + 1, after the existing equal
			// edge.
			index++;
		}
		insertEdge(index, edge);
	}

}
