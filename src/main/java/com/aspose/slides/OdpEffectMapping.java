/*
 * Maps animation data read from ODP nodes onto effect objects through four static string-keyed
 * tables, filled once when the class loads. Each apply method takes an OdpAnimationNode or an
 * AnimationElement, looks its names up in a table, and writes the mapped property, type, subtype,
 * reveal or point values into the effect. Names missing from a table produce a warning through the
 * parser context's logger instead of an exception, and work continues. replaceStyleTokens rewrites
 * attribute names inside value and formula strings by using the same attribute table.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.animation.AnimationElement;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.runtime.TypeChecker;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

class OdpEffectMapping
{
	/**
	 * Holds only "visible", so applySetEffect accepts no other "to" value.
	 */
	private static final Dictionary<String, String> visibleValues = new Dictionary<String, String>();
	/**
	 * Maps attribute names to behavior property names; "width", "height" and "rotate" map to an
	 * empty string.
	 */
	private static final Dictionary<String, String> attributeMap;
	private static final Dictionary<String, Integer> transitionTypes;
	private static final Dictionary<String, Integer> transitionSubtypes;

	/**
	 * Field initializers and this block run in source order, so visibleValues already exists when
	 * its entry is added here.
	 */
	static
	{
		visibleValues.addItem("visible", "visible");
		attributeMap = new Dictionary<String, String>();
		attributeMap.addItem("visibility", "style.visibility");
		attributeMap.addItem("width", "");
		attributeMap.addItem("height", "");
		attributeMap.addItem("", "");
		attributeMap.addItem("", "");
		attributeMap.addItem("rotate", "");
		attributeMap.addItem("skewX", "xshear");
		attributeMap.addItem("skewY", "yshear");
		transitionTypes = new Dictionary<String, Integer>();
		transitionTypes.addItem("", 0);
		transitionTypes.addItem("blindsWipe", 2);
		transitionTypes.addItem("irisWipe-rectangle", 3);
		transitionTypes.addItem("checkerBoardWipe", 4);
		transitionTypes.addItem("ellipseWipe", 5);
		transitionTypes.addItem("irisWipe-diamond", 6);
		transitionTypes.addItem("dissolve", 7);
		transitionTypes.addItem("fade", 8);
		transitionTypes.addItem("fourBoxWipe", 11);
		transitionTypes.addItem("randomBarWipe", 12);
		transitionTypes.addItem("waterfallWipe", 15);
		transitionTypes.addItem("", 16);
		transitionTypes.addItem("pinWheelWipe", 17);
		transitionTypes.addItem("barWipe", 18);
		transitionSubtypes = new Dictionary<String, Integer>();
		transitionSubtypes.addItem("", 0);
		transitionSubtypes.addItem("horizontal", 9);
		transitionSubtypes.addItem("vertical", 26);
		transitionSubtypes.addItem("across", 1);
		transitionSubtypes.addItem("", 23);
		transitionSubtypes.addItem("down", 2);
		transitionSubtypes.addItem("left", 13);
		transitionSubtypes.addItem("right", 17);
		transitionSubtypes.addItem("cornersIn", 10);
		transitionSubtypes.addItem("cornersOut", 14);
		transitionSubtypes.addItem("horizontalRight", 3);
		transitionSubtypes.addItem("horizontalLeft", 4);
		transitionSubtypes.addItem("verticalRight", 24);
		transitionSubtypes.addItem("verticalLeft", 25);
		// Several subtype names share a code: "down" and "topToBottom" both give 2, "right" and
		// "leftToRight" 17, and both two-blade names 19.
		transitionSubtypes.addItem("topToBottom", 2);
		transitionSubtypes.addItem("leftToRight", 17);
		transitionSubtypes.addItem("oneBlade", 18);
		transitionSubtypes.addItem("twoBladeHorizontal", 19);
		transitionSubtypes.addItem("twoBladeVertical", 19);
		transitionSubtypes.addItem("fourBlade", 21);
	}

	private static String replaceStyleTokens(String value)
	{
        // Replaces each attribute key in the string with "#" followed by its mapped value, so
        // "skewX" becomes "#xshear", in the order the dictionary iterates.
        Iterator iterator = attributeMap.iterator();
        try {
            while (iterator.hasNext()) {
                KeyValuePair pair = (KeyValuePair) iterator.next();
                value = StringHelper.replace(value, (String) pair.getKey(), StringHelper.format("#{0}", pair.getValue()));
            }
        } finally {
            // Disposes the iterator in the finally block when it implements IDisposable, even if a
            // replacement throws.
            if (TypeChecker.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
		return value;
	}

	public static void applyFilterEffect(IFilterEffect effect, OdpAnimationNode node, OdpAnimationReader parser)
	{
		String filterEffect = node.getFilterType();
		// Only "irisWipe" is joined with its subtype, so subtype "diamond" yields the key
		// "irisWipe-diamond" and the type code 6.
		if (StringHelper.areEqual("irisWipe", filterEffect))
			filterEffect = StringHelper.concat(filterEffect, "-", node.getFilterSubtype());
		// An empty or unmapped type leaves the effect unchanged and logs the node's attribute
		// name.
		if (!OdpHelpers.hasValue(filterEffect) || !transitionTypes.containsKey(filterEffect))
		{
            reportUnknownAttribute(node.getAttributeName(), parser);
		}
		else
		{
			effect.setType(transitionTypes.get_Item(filterEffect));
			// A missing or unmapped subtype falls back to 0.
			if (OdpHelpers.hasValue(node.getFilterSubtype()) && transitionSubtypes.containsKey(node.getFilterSubtype()))
				effect.setSubtype(transitionSubtypes.get_Item(node.getFilterSubtype()));
			else
                effect.setSubtype(0);
            // Filter modes 1 and 2 carry over as reveal values; any other mode gives -1.
            switch (node.getFilterMode()) {
                case 1:
                    effect.setReveal(1);
                    break;
                case 2:
                    effect.setReveal(2);
                    break;
                default:
                    effect.setReveal(-1);
                    break;
            }
        }
	}

	public static void applyPropertyEffect(IPropertyEffect effect, OdpAnimationNode node, OdpAnimationReader parser)
	{
		if (!attributeMap.containsKey(node.getAttributeName()))
		{
            reportUnknownAttribute(node.getAttributeName(), parser);
		}
		else
		{
			// The mapped name goes through BehaviorProperty.getOrCreateByValue, so "skewY" adds
			// the property for "yshear".
			BehaviorProperty behaviorProperty = BehaviorProperty.getOrCreateByValue(attributeMap.get_Item(node.getAttributeName()));
			effect.getProperties().addItem(behaviorProperty);
		}
	}

	public static void applyPointValues(IPropertyEffect effect, AnimationElement value, OdpAnimationReader parser)
	{
		PointCollection pointList = (PointCollection)effect.getPoints();
		// A formula without a value becomes an empty string before token replacement.
		String type = replaceStyleTokens(OdpHelpers.hasValue(value.getFormula()) ? value.getFormula() : "");
		// Missing values or key times add no points.
		if (value.getValues() == null || value.getKeyTimes() == null)
			return;
		String[] array1=StringHelper.split(value.getValues(),';');
        String[] array2 = StringHelper.split( value.getKeyTimes(),';');
		// Values and key times pair by position, so different counts add no points at all.
		if (array1.length!=array2.length)
			return;
		for (int index = 0; index < array1.length; ++index)
		{
			String str1 = array1[index];
			String str2 = array2[index];
			String str3 = replaceStyleTokens(str1);
            float[] single=new float[1] ;
            single[0]=0 ;
            // Key times are parsed with the invariant culture; a time that fails to parse drops
            // only its own point.
            boolean flag=FloatHelper.tryParse(str2, 111, CultureProvider.getInvariantCulture(), single);
			float point = single[0];
			if (flag)
			{
				// Scales the key time by 100, so key times "0;0.5;1" give points at 0, 50 and 100.
				Point point1 = new Point(point*100f, str3, type);
				pointList.add(point1);
			}
		}
	}

	public static void applySetEffect(ISetEffect effect, OdpAnimationNode node, OdpAnimationReader parser)
	{
		// The "to" check and the attribute mapping run independently, so an unknown "to" value
		// still lets the property be added.
		if (visibleValues.containsKey(node.getToValue()))
		{
			effect.setTo(visibleValues.get_Item(node.getToValue()));
		}
		else
		{
            parser.getContext().getLogger().warn(StringHelper.format("Unknown \"to\" effect: {0}", node.getToValue()), 1);
		}
		if (!attributeMap.containsKey(node.getAttributeName()))
		{
            reportUnknownAttribute(node.getAttributeName(), parser);
		}
		else
		{
			BehaviorProperty behaviorProperty = BehaviorProperty.getOrCreateByValue(attributeMap.get_Item(node.getAttributeName()));
			effect.getProperties().addItem(behaviorProperty);
		}
	}

	private static void reportUnknownAttribute(String attributeName, OdpAnimationReader parser)
	{
		 // Both unknown-name warnings are logged with level 1.
		 parser.getContext().getLogger().warn(StringHelper.format("Unknown effect attribute: {0}", attributeName), 1);
	}

}
