/*
 * Base for SmartArt layout algorithms. createAlgorithm picks a subclass from the element's
 * algorithm type and attaches its parameters, and each subclass implements layoutNode. Static
 * helpers decide whether a node takes part in layout and work out alignment offsets.
 * applyConstraints, applyConstraintsToNode and applyAdjustments write constraint results into node
 * values and return a flag that stays true unless a written value ends up exactly equal to its
 * target. Most of the other virtual members are no-ops or fixed answers that subclasses may
 * override.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odfdraw.AlgorithmElement;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.ObjectExtensions;
import com.aspose.slides.ms.System.StringExtensions;

abstract class SmartArtLayoutAlgorithm extends LayoutAlgorithmBase
{
	/**
	 * Assigned only in createAlgorithm, so an instance built directly leaves it null.
	 */
	private AlgorithmParameters context;
	private ShapeData shapeData;
	private List<Shape2> children;

	// A node is laid out when it has content of its own, or has children and a non-zero extent in both directions.
	protected static boolean isLayoutVisible(Shape2 node) 
	{
		if (node.hasContent())
			return true;

		// A node without content and without children is never laid out.
		if (node.getChildren().size() <= 0)
			return false;

		// Each axis counts when either its layout scale or its stored value (61 for the first
		// test, 15 for the second) is non-zero.
		if (node.getLayoutNode().getScaleX() == 0.0 && node.getValue(61) == 0.0)
			return false;

		return node.getLayoutNode().getScaleY() != 0.0 || node.getValue(15) != 0.0;
	}

	protected static Vector2D computeAlignmentOffset(Shape2 node, int horizontalAlign, int verticalAlign)
	{

		SmartArtLayoutNode layout = node.getLayoutNode();
		Size2D nodeSize = new Size2D(layout.getScaledWidth(), layout.getScaledHeight());
		Size2D childrenBounds = new Size2D(layout.getScaledY(), layout.getScaledLeftOrDefault());
		Size2D allocated = new Size2D(layout.getScaledX(), layout.getScaledHeightOrDefault());

		double rectLeft = 0;
		double rectTop = 0;
		// An offset is applied on an axis only when the allocated size there is at least the
		// children bound. Mode 2 centres and mode 3 pushes to the far edge. Example: allocated
		// width 100 and node width 40 give 30 for mode 2 and 60 for mode 3, and any other mode
		// gives 0.
		if (allocated.getWidth() >= childrenBounds.getWidth())
		{
			if (horizontalAlign == 2)
				rectLeft = (allocated.getWidth() - nodeSize.getWidth()) / 2;
			else if (horizontalAlign == 3)
				rectLeft = allocated.getWidth() - nodeSize.getWidth();
		}

		if (allocated.getHeight() >= childrenBounds.getHeight())
		{
			if (verticalAlign == 2)
				rectTop = (allocated.getHeight() - nodeSize.getHeight()) / 2.0;
			else if (verticalAlign == 3)
				rectTop = allocated.getHeight() - nodeSize.getHeight();
		}

		return new Vector2D(rectLeft, rectTop);
	}

	// Picks the implementation by the algorithm type of the layout element.
	public static SmartArtLayoutAlgorithm createAlgorithm(AlgorithmElement layoutType)
	{
		SmartArtLayoutAlgorithm algorithm;
		// Types 0 to 9 each map to one subclass, and any other value throws.
		switch (layoutType.getAlgorithmType())
		{
			case 0:
				algorithm = new LayoutAlgorithmForType0();
				break;
			case 1:
				algorithm = new SmartArtCycleLayout();
				break;
			case 2:
				algorithm = new RadialLayoutAlgorithm();
				break;
			case 3:
				algorithm = new LayoutAlgorithmForType3();
				break;
			case 4:
				algorithm = new LayoutAlgorithmForType4();
				break;
			case 5:
				algorithm = new LayoutAlgorithmForType5();
				break;
			case 6:
				algorithm = new LayoutAlgorithmForType6();
				break;
			case 7:
				algorithm = new LayoutAlgorithmForType7();
				break;
			case 8:
				algorithm = new LayoutAlgorithmForType8();
				break;
			case 9:
				algorithm = new LineShape();
				break;
			default:
				throw new PptxException("Unsuppotred SmartArt layout algorithm");
		}
		// The parameters are attached after construction, whichever branch was taken.
		algorithm.context = AlgorithmParameters.createAlgorithm(layoutType);
		return algorithm;
	}

	protected static boolean isNotFullScale(double num)
	{
		// Anything below 0.9999 counts as a reduction, so 0.99995, 1.0 and larger factors do not.
		return num < 0.9999;
	}

	protected static boolean isApproxEqual(double value1, double value2)
	{
		return SmartArtMath.isNonUniformRatio(value1, value2);
	}

	private static boolean isConstrainedBy(int type, Shape2 dataPoint, Shape2 refDataPoint)
	{
		// True only when the data point has a child constraint of the given type whose targets
		// include refDataPoint. A null constraint set gives false.
		if (dataPoint.getConstraints() != null)
		{
			for (LayoutConstraint rule : dataPoint.getConstraints().getChildConstraints())
			{
				if (rule.getType() == type && rule.getTargets(dataPoint).containsItem(refDataPoint))
					return true;
			}
		}
		return false;
	}

	private static boolean isConstrainedFromAncestor(Shape2 refDataPoint, int type)
	{
		// Types that pass isCornerShapeType skip the walk. Other types check every ancestor up to
		// the root.
		if (!SmartArtMath.isCornerShapeType(type))
		{
			for (Shape2 dataPoint = refDataPoint.getParent(); dataPoint != null; dataPoint = dataPoint.getParent())
			{
				if (isConstrainedBy(type, dataPoint, refDataPoint))
					return true;
			}
		}

		return false;
	}

	protected static void alignNode(Shape2 node, int horizontalAlign, int verticalAlign)
	{
		Vector2D offset = computeAlignmentOffset(node, horizontalAlign, verticalAlign).duplicate(); //relative
		// Mode 0 keeps the node's current coordinate on that axis, and any other mode takes the
		// computed offset.
		Vector2D newPos = new Vector2D(horizontalAlign == 0 ? node.getLayoutNode().getX() : offset.getX(),
				verticalAlign == 0 ? node.getLayoutNode().getY() : offset.getY());
		node.getLayoutNode().moveTo(newPos.duplicate());
	}

	public final AlgorithmParameters getContext()
	{
		return this.context;
	}

	public final List<Shape2> getChildren()
	{
		// The list is created on first use, so this never returns null.
		if (this.children == null)
			this.children = new List<Shape2>();

		return this.children;
	}

	public void applyNodeSize(Shape2 node, double scale)
	{
	}

	public boolean isFlowingType(int adjustmentType)
	{
		return false;
	}

	public abstract boolean layoutNode(Shape2 node);

	public boolean fitChildrenToBounds(Shape2 node, Size2D allocated)
	{
		// Factors are the allocated size divided by the node's scaledY and scaledLeftOrDefault.
		// Example: width 50 against 100 gives scaleX 0.5.
		double scaleX = allocated.getWidth() / node.getLayoutNode().getScaledY();
		double scaleY = allocated.getHeight() / node.getLayoutNode().getScaledLeftOrDefault();

		// Children are only ever shrunk, on each axis whose factor is below the threshold, through
		// values 61 and 15.
		for (Shape2 item : node.getChildren())
		{
			// scale children
			if (isNotFullScale(scaleX))
				item.scaleValue(scaleX, 61);
			if (isNotFullScale(scaleY))
				item.scaleValue(scaleY, 15);
		}

		// True when either factor is a reduction, even if the node has no children.
		return isNotFullScale(scaleX) || isNotFullScale(scaleY);
	}

	public Vector2D computeScaledSize(Shape2 node)
	{
		// The end point, origin plus extent, scaled per axis. Example: origin (10,0), extent
		// (30,20) and scale (0.5,2) give (20,40).
		Vector2D size0 = Vector2D.add(node.getOrigin(), node.getExtent()).duplicate();

		return new Vector2D(size0.getX() * node.getLayoutNode().getScaleX(), size0.getY() * node.getLayoutNode().getScaleY());
	}

	public boolean isScalable()
	{
		return true;
	}

	public void resetLayout(Shape2 rootNode)
	{

	}

	public boolean requiresRelayout()
	{
		return false;
	}

	public void applyConstraints(Shape2 node)
	{

		if (node.getConstraints() != null)
		{
			// One map per call, so several constraints of the same type on this node combine into
			// a single ConstraintValue.
			ConstraintValueMap newValues = new ConstraintValueMap();
			for (LayoutConstraint constraint : node.getConstraints().getNodeConstraints())
			{

				double refValue = node.getConstraintFactor(constraint);
				double nodeValue = node.getValue(constraint.getReferenceType()) * refValue;

				// A constraint applies only when isApproxEqual holds for the node's scaled value
				// against its scaled default.
				if (isApproxEqual(nodeValue, node.getDefaultValue(constraint.getReferenceType()) * refValue))
				{
					if (!isConstrainedFromAncestor(node, constraint.getType()))
					{
						ConstraintValue newValue = newValues.getOrCreate(node, constraint.getType());
						{
							// Operator 3 applies a lower bound, 4 an upper bound, and any other
							// operator sets the value directly.
							switch (constraint.getOperator())
							{
								default:
									newValue.setEqual(nodeValue);
									break;
								case 3:
									newValue.applyLowerBound(nodeValue);
									break;
								case 4:
									newValue.applyUpperBound(nodeValue);
									break;
							}
						}

						// Writes the combined value so far, so a later constraint of the same type
						// overwrites it with the new combination.
						node.setValue(constraint.getType(), newValue.getValue());
					}
				}
			}
		}
	}

	public boolean isFixedSize()
	{
		return false;
	}

	public boolean isVariableSize()
	{
		return !isFixedSize();
	}

	public boolean applyConstraintsToNode(Shape2 node)
	{

		boolean repeat = true;
		if (node.getConstraints() != null)
		{
			for (LayoutConstraint constraint : node.getConstraints().getReferenceConstraints())
			{

				Shape2 refNode = constraint.getReferenceNode(node);
				// Reference nodes that are missing or not laid out are skipped.
				if (refNode != null && isLayoutVisible(refNode))
				{

					double refValue = node.getConstraintFactor(constraint);

						double adjValue = refNode.getResolvedValue(constraint.getReferenceType()) * refValue;

						if (isApproxEqual(adjValue, refNode.getDefaultValue(constraint.getReferenceType()) * refValue))
						{
							double nodeValue = node.getValue(constraint.getType());

							// Only operator 2 is handled, and only for types where isFlowingType
							// is true. The base version returns false, so here nothing changes and
							// true is returned.
							if (constraint.getOperator() == 2 && isApproxEqual(adjValue,nodeValue))
							{
								if (isFlowingType(constraint.getType()))
								{
									node.setValue(constraint.getType(), adjValue);
									// The flag is cleared when the stored value ends up exactly
									// equal to adjValue.
									repeat &= node.getValue(constraint.getType()) != adjValue;
								}
							}
						}

				}
			}
		}
		return repeat;
	}

	@Override
	public String toString()
	{
		// Gives the class name, " - ", then the shape data name, or an empty name when there is no
		// shape data.
		String mem = this.getShapeData() != null ? this.getShapeData().getName() : StringExtensions.Empty;
		return StringExtensions.concat(ObjectExtensions.getType(this).getName(), " - ", mem);
	}

	public final ShapeData getShapeData()
	{
		// A non-null result is cached, while a null lookup is repeated on the next call.
		return this.shapeData != null ? this.shapeData : (this.shapeData = this.getAttachedData(ShapeData.class));
	}

	public boolean applyAdjustments(Shape2 node)
	{
		boolean repeat = true;
		if (node.getConstraints() != null)
		{
			// Shared across all child constraints in this call, so values aimed at the same target
			// and type combine.
			ConstraintValueMap newValues = new ConstraintValueMap();
			for (LayoutConstraint constraint : node.getConstraints().getChildConstraints())
			{

				Shape2 refNode = constraint.getReferenceNode(node);
				if (refNode != null && isLayoutVisible(refNode))
				{
					for (Shape2 dataPoint : constraint.getTargets(node))
					{

						double refValue = node.getConstraintFactor(constraint);
						double adjValue = refNode.getValue(constraint.getReferenceType()) * refValue;
						// Operator 4 proceeds even when the isApproxEqual check against the
						// reference default fails.
						if (isApproxEqual(adjValue, refValue * refNode.getDefaultValue(constraint.getReferenceType())) || constraint.getOperator() == 4)
						{

							double nodeValue = dataPoint.getValue(constraint.getType());
							// Each target is changed only when isApproxEqual holds for its current
							// value against adjValue.
							if (isApproxEqual(adjValue, nodeValue))
							{
								ConstraintValue newValue = newValues.getOrCreate(dataPoint, constraint.getType());
								{
									switch (constraint.getOperator())
									{
										case 2:
											newValue.setEqual(adjValue);
											break;
										case 3:
											newValue.applyLowerBound(adjValue);
											break;
										case 4:
											newValue.applyUpperBound(adjValue);
											break;
										default:
											// Without an operator the value is only taken when it is smaller than the current one.
											if ((constraint.getTargetScope() == 3 && SmartArtMath.isCornerShapeType(constraint.getType()) &&
													SmartArtMath.isCornerShapeType(constraint.getReferenceType()))
													|| constraint.getReferenceScope() == 1)
											{
											}
											else if (AngleConverter.abs(nodeValue) > AngleConverter.abs(adjValue) || nodeValue == 0)
											{
												newValue.setEqual(adjValue);
											}

											break;
									}
								}

								// A target is written only when isApproxEqual does not hold for
								// the combined value against adjValue, and the flag is cleared if
								// the stored value then equals adjValue exactly.
								if (!isApproxEqual(newValue.getValue(), adjValue))
								{
									dataPoint.setValue(constraint.getType(), newValue.getValue());
									repeat &= dataPoint.getValue(constraint.getType()) != adjValue;
								}
							}
						}
					}
				}
			}
		}
		// Returns true when no constraint, reference or target led to a write.
		return repeat;
	}
}
