/*
 * Represents an SVG use element and expands it into real nodes. resolve looks up the referenced
 * element and copies the use element's own attributes onto an inner group, then places the target
 * under that group. A symbol becomes a new svg that takes the use geometry. An svg target gets
 * that geometry written onto itself, and any other target is shifted by a translate. The inner
 * group is wrapped in an outer group whose parent is the use element's parent, and the document's
 * id map is redirected to the inner group.
 */
package com.aspose.slides.internal.svgelements;

import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.runtime.TypeUtils;
import com.aspose.slides.internal.svg.OpcPackage;
import com.aspose.slides.internal.svg.SvgStyleUtil;
import com.aspose.slides.internal.svgdom.AttributeList;
import com.aspose.slides.internal.svgdom.SvgBaseElement;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.internal.svgtypes.RawAttribute;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class UseElement extends SvgBaseElement
{
    public UseElement()
    {
        this.tagName = "use";
    }

    public final String getHref()
    {
        return this.attributes.getAttributeOrNull("xlink:href");
    }

    public final void setHref(String value)
    {
        this.attributes.setAttribute("xlink:href", value);
    }

    public final Length getX()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("x"), Length.fromNumber(0));
    }

    public final void setX(Length value)
    {
        this.attributes.setAttribute("x", value.toString());
    }

    public final Length getY()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("y"), Length.fromNumber(0));
    }

    public final void setY(Length value)
    {
        this.attributes.setAttribute("y", value.toString());
    }

    /**
     * Width and height default to 100%, and that default is what a symbol or svg target receives
     * when the use element gives no size.
     */
    public final Length getWidth()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("width"), Length.fromPercent(100));
    }

    public final void setWidth(Length value)
    {
        this.attributes.setAttribute("width", value.toString());
    }

    public final Length getHeight()
    {
        return Length.parseOrDefault(this.attributes.getAttribute("height"), Length.fromPercent(100));
    }

    public final void setHeight(Length value)
    {
        this.attributes.setAttribute("height", value.toString());
    }

    public final void setPreserveAspectRatio(RawAttribute value)
    {
        this.attributes.setAttribute("preserveAspectRatio", value.toString());
    }

    public final SvgNode resolve(OpcPackage document)
    {
        // wrapper is the outer group that is returned; node is the inner group that carries the
        // copied attributes and holds the target.
        SvgNode wrapper = AttributeList.create("g");
        SvgNode node = AttributeList.create("g");
        SvgNode target = document.findElement(SvgStyleUtil.extractUrlReference(this.getHref()));
        // A missing target yields the bare inner group, with no parent and no wrapper.
        if (target == null)
            return node;

        // attributes that are not copied from the use element onto the inner group
        List<String> excludedAttributes = new List<String>();
        // id is left out so the inner group does not duplicate the use element's id; x, y, width
        // and height are applied through the target instead, e.g. as a translate.
        excludedAttributes.addItem("id");
        excludedAttributes.addItem("x");
        excludedAttributes.addItem("y");
        excludedAttributes.addItem("width");
        excludedAttributes.addItem("height");
        excludedAttributes.addItem("xlink:href");

        Iterator attrIterator = this.attributes.iterator();
        try
        {
            while (attrIterator.hasNext())
            {
                KeyValuePair attr = (KeyValuePair) attrIterator.next();
                if (!excludedAttributes.containsItem((String) attr.getKey()))
                    node.attributes.updateAttribute((String) attr.getKey(), (String) attr.getValue());
            }
        }
        finally
        {
            // Iterators that implement IDisposable are disposed in finally, even if copying
            // throws.
            if (TypeUtils.isOfType(attrIterator, IDisposable.class))
                ((IDisposable) attrIterator).dispose();
        }

        if (TypeUtils.isInstance(target, SymbolElement.class))
        {
            // a symbol is instantiated as a nested svg element
            SvgNode svg = AttributeList.create("svg");
            // The symbol's attributes are copied first, so the use geometry set after them
            // overrides any x, y, width or height on the symbol.
            Iterator symbolAttrIterator = target.attributes.iterator();
            try
            {
                while (symbolAttrIterator.hasNext())
                {
                    KeyValuePair attr = (KeyValuePair) symbolAttrIterator.next();
                    svg.attributes.updateAttribute((String) attr.getKey(), (String) attr.getValue());
                }
            }
            finally
            {
                if (TypeUtils.isOfType(symbolAttrIterator, IDisposable.class))
                    ((IDisposable) symbolAttrIterator).dispose();
            }
            svg.attributes.setAttribute("x", this.getX().toString());
            svg.attributes.setAttribute("y", this.getY().toString());
            svg.attributes.setAttribute("width", this.getWidth().toString());
            svg.attributes.setAttribute("height", this.getHeight().toString());

            // The symbol's own child objects are added, not copies, and each one is reparented to
            // the new svg.
            Iterator childIterator = target.children.iterator();
            try
            {
                while (childIterator.hasNext())
                {
                    KeyValuePair child = (KeyValuePair) childIterator.next();
                    ((SortedDictionary) svg.children).addItem(child.getKey(), child.getValue());
                    ((SvgNode) child.getValue()).parent = svg;
                }
            }
            finally
            {
                if (TypeUtils.isOfType(childIterator, IDisposable.class))
                    ((IDisposable) childIterator).dispose();
            }
            node.children.addItem(0, svg);
            svg.parent = node;
        }
        else if (TypeUtils.isInstance(target, SvgElement.class))
        {
            // The referenced svg element itself is changed and moved under node, so its own
            // geometry attributes are overwritten with the use element's.
            target.attributes.setAttribute("x", this.getX().toString());
            target.attributes.setAttribute("y", this.getY().toString());
            target.attributes.setAttribute("width", this.getWidth().toString());
            target.attributes.setAttribute("height", this.getHeight().toString());
            node.children.addItem(0, target);
            target.parent = node;
        }
        else
        {
            // If node already has a transform T, copied from the use element, the translate is
            // appended after T, separated by a space.
            String translationStr = StringHelper.format("translate({0}, {1})", this.getX(), this.getY());
            if (StringHelper.isNullOrEmpty(node.attributes.getAttribute("transform")))
                node.attributes.updateAttribute("transform", translationStr);
            else
                node.attributes.setAttribute("transform",
                        StringHelper.concat(node.attributes.getAttribute("transform"), " ", translationStr));

            node.children.addItem(0, target);
            target.parent = node;
        }

        node.parent = wrapper;
        // The wrapper takes the use element's parent so it can stand in its place; node is
        // inserted first among the wrapper's children.
        wrapper.parent = this.parent;
        wrapper.children.addItem(0, node);
        // The id map entry is replaced only when this id is already present, and it then points at
        // node rather than at the wrapper.
        if (!StringHelper.isNullOrEmpty(this.getId()) && document.getElementMap().containsKey(this.getId()))
            document.getElementMap().set_Item(this.getId(), node);
        return wrapper;
    }
}
