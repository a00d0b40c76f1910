/*
 * Singly linked node holding a Vector2 and an integer index; the point is copied both when stored
 * and when read, so callers never share the stored instance.
 */
package com.aspose.slides.internal.geometry;

/*
 * Linked node holding a point and its index.
 */
public final class PointNode {
	private Vector2 m_point = new Vector2();
	private int m_index = 0;
	private PointNode m_next = null;

	public PointNode(Vector2 point, int index) {
		setPoint(point.copy());
		setIndex(index);
	}

	public final Vector2 getPoint() {
		return this.m_point.copy();
	}

	public final float getX() {
		return getPoint().getX();
	}

	public final int getIndex() {
		return m_index;
	}

	public final PointNode getNext() {
		return m_next;
	}

	public final float getY() {
		return getPoint().getY();
	}

	public final void setIndex(int value) {
		this.m_index = value;
	}

	public final void setNext(PointNode value) {
		this.m_next = value;
	}

	public final void setPoint(Vector2 value) {
		this.m_point = value.copy();
	}

	public final void insertAfter(PointNode node) {
		// Splices node between this node and its current successor; any successor link node
		// already had is overwritten.
		node.setNext(getNext());
		setNext(node);
	}
}
