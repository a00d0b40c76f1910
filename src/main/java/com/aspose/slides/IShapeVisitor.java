/*
 * Declares callbacks for visiting a portion with its text frame, and for visiting or removing a
 * shape.
 */
package com.aspose.slides;

interface IShapeVisitor
{
	void visitPortion(Portion portion, TextFrame textFrame);

	void visitShape(Shape shape);

	void removeShape(Shape shape);
}
