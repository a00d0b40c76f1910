package com.aspose.slides.internal.paint2;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.drawing2d.Matrix2;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.svg.ElementNode;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.RenderContext;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.svgdom.SvgElement;
import com.aspose.slides.internal.svgtypes.SvgLength;
import com.aspose.slides.internal.svgtypes.ViewBox;
import com.aspose.slides.internal.svgvalues.GradientUnitsValues;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** 
 Defines a pattern to be used as brush.
*/
public class Pattern2 extends SvgElement
{
	/** 
	 Referenced pattern whose attributes are used when this instance defines none.
	*/
	private Pattern2 parent = null;

	/** 
	 Initializes a new instance of this pattern element.
	*/
	public Pattern2()
	{
		super();
        elementName = "pattern";
	}

	/** 
	 Gets the width of the pattern tile.
	*/
	public final SvgLength getWidth()
	{
		// Each getter falls back, attribute by attribute, to the pattern chain set by resolveHref.
		// Width and height default to 0.
		if (!attributes.contains("width") && getParent() != null)
		{
			return getParent().getWidth();
		}
		return SvgLength.parse(attributes.get("width"),
			SvgLength.fromNumber(0f));
	}

	/** 
	 Gets the height of the pattern tile.
	*/
	public final SvgLength getHeight()
	{
		if (!attributes.contains("height") && getParent() != null)
		{
			return getParent().getHeight();
		}
		return SvgLength.parse(attributes.get("height"),
			SvgLength.fromNumber(0f));
	}

	/** 
	 Returns the transformation matrix of the pattern.
	 
	 @param ctx Context.
	 @param fontSize Measure result.
	 @return Transformation matrix.
	*/
	public final Matrix2 buildTransform(RenderContext ctx, MeasureResult fontSize)
	{
		// A fresh identity matrix is returned when neither this pattern nor any referenced pattern
		// defines a transform.
		Matrix2 transform = new Matrix2();

		if (getPatternTransform() != null)
			transform.multiply(new ElementNode(ctx)
				.parseTransform(getPatternTransform(), fontSize.toSize()));

		return transform;
	}

	/** 
	 Resolves the pattern reference.
	 
	 @param opc Open packaging convention file.
	*/
	public final void resolveHref(OpcPackage opc)
	{
		// Visited patterns are compared by reference, not equals, so a cycle of references is
		// found.
		Set<Pattern2> visited = Collections.newSetFromMap(new IdentityHashMap<Pattern2, Boolean>());
		visited.add(this);
		Pattern2 current = this;
		// The reference chain is walked, and each pattern's parent is set to the pattern it
		// references.
		while (current.attributes.contains("xlink:href"))
		{
			Pattern2 target = TypeChecks.asType(opc.findElement(SvgStyleUtil.extractReference(
				current.attributes.get("xlink:href"))), Pattern2.class);

			// A pattern already in the chain becomes null, which cuts the cycle so the recursive
			// getters terminate.
			if (target != null && !visited.add(target))
				target = null;

			// The parent is also cleared when the reference does not resolve to a Pattern2, so a
			// parent from an earlier call does not remain.
			current.setParent(target);

			if (target == null)
				break;
			current = target;
		}
	}

	/** 
	 Sets the Parent.
	*/
	public final void setParent(Pattern2 value)
	{
		// The getters follow this link recursively, so the chain must not loop.
		parent = value;
	}

	/** 
	 Additional transform which will be applied to the pattern fill.
	*/
	public final void setPatternTransform(String value)
	{
		attributes.set("patternTransform", value);
	}

	/** 
	 Gets the view box of the pattern.
	*/
	public final ViewBox getViewBox()
	{
		if (!attributes.contains("viewBox") && getParent() != null)
		{
			return getParent().getViewBox();
		}
		return ViewBox.parse(attributes.get("viewBox"));
	}

	/** 
	 Additional transform which will be applied to the pattern fill.
	*/
	public final String getPatternTransform()
	{
		if (!attributes.contains("patternTransform") && getParent() != null)
		{
			return getParent().getPatternTransform();
		}
		return attributes.get("patternTransform");
	}

	/** 
	 Sets the y-axis position of a pattern tile.
	*/
	public final void setY(SvgLength value)
	{
		attributes.set("y", value.toString());
	}

	/** 
	 Sets the x-axis position of a pattern tile.
	*/
	public final void setX(SvgLength value)
	{
		attributes.set("x", value.toString());
	}

	/** 
	 Sets the width of the pattern tile.
	*/
	public final void setWidth(SvgLength value)
	{
		attributes.set("width", value.toString());
	}

	/** 
	 Unittype for x, y, width and height.
	*/
	public final void setPatternUnits(int value)
	{
		attributes.set("patternUnits", GradientUnitsValues.formatGradientUnits(
			value));
	}

	/** 
	 Sets the height of the pattern tile.
	*/
	public final void setHeight(SvgLength value)
	{
		attributes.set("height", value.toString());
	}

	/** 
	 Gets the Parent.
	*/
	public final Pattern2 getParent()
	{
		return parent;
	}

	/** 
	 Unittype for x, y, width and height.
	*/
	public final int getPatternUnits()
	{
		if (!attributes.contains("patternUnits") && getParent() != null)
		{
			return getParent().getPatternUnits();
		}
		// The default is objectBoundingBox when no pattern in the chain defines it.
		return GradientUnitsValues.parseGradientUnits(
			attributes.getOrDefault("patternUnits", "objectBoundingBox"));
	}

	/** 
	 Unittype for the contents of pattern.
	*/
	public final int getPatternContentUnits()
	{
		if (!attributes.contains("patternContentUnits") && getParent() !=
			null)
		{
			return getParent().getPatternContentUnits();
		}
		// The default here is userSpaceOnUse, unlike patternUnits.
		return GradientUnitsValues.parseGradientUnits(
			attributes.getOrDefault("patternContentUnits", "userSpaceOnUse"));
	}

	/** 
	 Gets the x-axis position of a pattern tile.
	*/
	public final SvgLength getX()
	{
		if (!attributes.contains("x") && getParent() != null)
		{
			return getParent().getX();
		}
		return SvgLength.parse(attributes.get("x"),
			SvgLength.fromNumber(0f));
	}

	/** 
	 Gets the y-axis position of a pattern tile.
	*/
	public final SvgLength getY()
	{
		if (!attributes.contains("y") && getParent() != null)
		{
			return getParent().getY();
		}
		return SvgLength.parse(attributes.get("y"),
			SvgLength.fromNumber(0f));
	}
}
