/*
 * Draws a math base together with its scripts. Each of the four constructors, for left
 * sub-superscript, subscript, right sub-superscript and superscript elements, builds drawing
 * elements for the base and the scripts it has, adds them as children and then sizes the scripts.
 * Measuring measures each present child. Arranging places the scripts at offsets from the spacing
 * metrics and the effective font height, with the base first for right-side scripts and after the
 * scripts for left-side ones. The element's bounds are the union of its children's bounds.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.ms.System.MathHelper;

class MathScriptDrawingElement extends MathDrawingElement {
    MathScriptDrawingElement(MathRenderContext context, MathLeftSubSuperscriptElement mathLeftSubSupElement) {
        super(mathLeftSubSupElement);

        this.context = context;
        leftSubSup = mathLeftSubSupElement;

        // Children come from the model elements with the context's render settings; for left
        // scripts they are added as superscript, subscript, then base.
        leftSuperscript = ((MathElementBase) leftSubSup.getSuperscript()).createDrawingElement(context.getRenderSettings());
        addChild(leftSuperscript);

        leftSubscript = ((MathElementBase) leftSubSup.getSubscript()).createDrawingElement(context.getRenderSettings());
        addChild(leftSubscript);

        base = ((MathElementBase) leftSubSup.getBase()).createDrawingElement(context.getRenderSettings());
        addChild(base);

        // Called after all children exist, because it only resizes the script fields that are
        // already set.
        applyFontSize();
    }

    MathScriptDrawingElement(MathRenderContext context, MathSubscriptElement mathSubscriptElement) {
        super(mathSubscriptElement);

        this.context = context;
        subscriptElement = mathSubscriptElement;

        base = ((MathElementBase) subscriptElement.getBase()).createDrawingElement(context.getRenderSettings());
        addChild(base);

        subscript = ((MathElementBase) subscriptElement.getSubscript()).createDrawingElement(context.getRenderSettings());
        addChild(subscript);

        applyFontSize();
    }

    MathScriptDrawingElement(MathRenderContext context, MathRightSubSuperscriptElement mathRightSubSupElement) {
        super(mathRightSubSupElement);

        this.context = context;
        rightSubSup = mathRightSubSupElement;

        base = ((MathElementBase) rightSubSup.getBase()).createDrawingElement(context.getRenderSettings());
        addChild(base);

        superscript = ((MathElementBase) rightSubSup.getSuperscript()).createDrawingElement(context.getRenderSettings());
        addChild(superscript);

        subscript = ((MathElementBase) rightSubSup.getSubscript()).createDrawingElement(context.getRenderSettings());
        addChild(subscript);

        applyFontSize();
    }

    MathScriptDrawingElement(MathRenderContext context, MathSuperscriptElement mathSuperscriptElement) {
        super(mathSuperscriptElement);

        this.context = context;
        superscriptElement = mathSuperscriptElement;

        base = ((MathElementBase) superscriptElement.getBase()).createDrawingElement(context.getRenderSettings());
        addChild(base);

        superscript = ((MathElementBase) superscriptElement.getSuperscript()).createDrawingElement(context.getRenderSettings());
        addChild(superscript);

        applyFontSize();
    }

    @Override
    protected void computeBounds(PointF2 zero) {
        // The start rectangle has NaN origin and zero size, so it counts as empty: the first
        // child's bounds replace it, and each later child is unioned in.
        RectangleF aabb = new RectangleF(Float.NaN, Float.NaN, 0, 0);
        for (MathDrawingElement ch : getChildren()) {
            if (aabb.isEmpty()) {
                ch.getBounds().copyTo(aabb);
            } else {
                RectangleF.union(aabb.copy(), ch.getBounds().copy()).copyTo(aabb);
            }
        }
        setSize(aabb.getSize());

        setLocation(aabb.getLocation());
    }

    @Override
    protected void measureChildren(PointF2 zero) {
        // base is set by every constructor, while each script field is set only by the
        // constructors that use it, hence the null checks.
        base.measure(zero);
        if (superscript != null) {
            superscript.measure(zero);
        }
        if (subscript != null) {
            subscript.measure(zero);
        }
        if (leftSuperscript != null) {
            leftSuperscript.measure(zero);
        }
        if (leftSubscript != null) {
            leftSubscript.measure(zero);
        }
    }

    @Override
    protected void arrangeChildren(PointF2 zero) {
        new PointF2(zero.getX(), zero.getY());
        float bx = 0;
        float dx;
        // For right-side scripts the base sits at the origin and the scripts start one gap past
        // its right edge; e.g. base width 20 and gap 2 put them at x 22. For left scripts they
        // start one gap from the origin and the base is placed afterwards.
        if (leftSuperscript == null) {
            placeElement(base, 0, 0);
            dx = base.getWidth() + spacing.getHorizontalGap();
        } else {
            dx = spacing.getHorizontalGap();
        }

        float scriptX = bx + dx;

        if (superscript != null || leftSuperscript != null) {
            float upDy = -spacing.getSuperscriptShift();
            // The script is raised by the superscript shift and then lowered by the height freed
            // through scaling; e.g. font height 20 at 60 percent adds 20 / 100 * 40 = 8.
            float scriptY = upDy + effective.getFontHeight() / 100 * (100 - getScalePercent());

            // Only one upper script is placed: the left one when present, otherwise the right one;
            // the lower script below follows the same choice.
            placeElement(leftSuperscript == null ? superscript : leftSuperscript, scriptX, scriptY);
        }
        if (subscript != null || leftSubscript != null) {
            float downDy = spacing.getSubscriptShift();
            float scriptY = downDy + effective.getFontHeight() / 100 * (100 - getScalePercent());

            placeElement(leftSubscript == null ? subscript : leftSubscript, scriptX, scriptY);
        }

        // Left scripts come first, so the base goes after the wider of them
        if (leftSuperscript != null) {
            // A left superscript without a left subscript throws a NullReferenceException.
            if (leftSubscript == null) {
                throw new NullReferenceException("Subscript couldn't be empty.");
            }

            // The base follows the wider left script plus one more gap; scripts starting at 2 with
            // widths 8 and 10 and gap 2 put the base at 2 + 10 + 2 = 14.
            float baseX = scriptX
                    + (MathHelper.max(leftSuperscript.getWidth(), leftSubscript.getWidth())
                    + spacing.getHorizontalGap());

            placeElement(base, baseX, 0);
        }
    }

    private void applyFontSize() {
        // Defaults come from ScriptFormatDefaults; a portion format on the base element overrides
        // them, and its font height drives both the spacing metrics and the script size.
        effective = ScriptFormatDefaults.getScriptPortionFormat().getEffective();
        ScriptFormatDefaults.getScriptPortionFormat();
        if (getScript() != null && getScript().getBase() != null) {
            IPortionFormat localFormat = ((MathElementBase) getScript().getBase()).getPortionFormatOrNull();
            if (localFormat != null)
                effective = localFormat.getEffective();
        }

        spacing = new DefaultSpacingMetrics(effective.getFontHeight());

        // The script size is the base font height scaled by the script percent and rounded; e.g.
        // 20 at 60 percent gives 12.
        float fontSize = (float) MathHelper.round(effective.getFontHeight() / 100 * getScalePercent());

        // Only script children that are text drawing elements get the new size; other kinds keep
        // their own.
        if (superscript != null) {
            MathTextDrawingElement textElement = superscript instanceof MathTextDrawingElement ? (MathTextDrawingElement) superscript : null;
            if (textElement != null) {
                textElement.setFontSize(fontSize);
            }
        }
        if (subscript != null) {
            MathTextDrawingElement textElement = subscript instanceof MathTextDrawingElement ? (MathTextDrawingElement) subscript : null;
            if (textElement != null) {
                textElement.setFontSize(fontSize);
            }
        }
        if (leftSuperscript != null) {
            MathTextDrawingElement textElement = leftSuperscript instanceof MathTextDrawingElement ? (MathTextDrawingElement) leftSuperscript : null;
            if (textElement != null) {
                textElement.setFontSize(fontSize);
            }
        }
        if (leftSubscript != null) {
            MathTextDrawingElement textElement = leftSubscript instanceof MathTextDrawingElement ? (MathTextDrawingElement) leftSubscript : null;
            if (textElement != null) {
                textElement.setFontSize(fontSize);
            }
        }
    }

    /**
     * Sets the position and then refreshes the child's layout right away, before its bounds are
     * read again.
     */
    private void placeElement(MathDrawingElement element, float dx, float dy) {
        element.setLeft(dx);
        element.setTop(dy);
        element.updateLayout();
    }

    private int getScalePercent() {
        return spacing.getScriptScalePercent();
    }

    /**
     * Returns whichever model element the constructor stored; each constructor sets exactly one of
     * the four.
     */
    private BaseScript getScript() {
        if (superscriptElement != null)
            return superscriptElement;
        if (subscriptElement != null)
            return subscriptElement;
        if (rightSubSup != null)
            return rightSubSup;
        if (leftSubSup != null)
            return leftSubSup;

        return null;
    }

    private final MathRenderContext context;
    /**
     * The left script fields are set only by the left sub-superscript constructor, and the right
     * ones only by the other three.
     */
    private MathDrawingElement leftSuperscript;
    private MathDrawingElement leftSubscript;
    private MathDrawingElement superscript;
    private MathDrawingElement subscript;
    private final MathDrawingElement base;
    private MathLeftSubSuperscriptElement leftSubSup;
    private MathRightSubSuperscriptElement rightSubSup;
    private MathSubscriptElement subscriptElement;
    private MathSuperscriptElement superscriptElement;
    /**
     * Effective format whose font height sets the spacing and the script size; assigned in
     * applyFontSize.
     */
    private IPortionFormatEffectiveData effective;
    private DefaultSpacingMetrics spacing;
}
