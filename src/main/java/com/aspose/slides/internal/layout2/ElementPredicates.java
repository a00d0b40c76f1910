/*
 * Static checks on Stylable elements: an element counts as invalid when its content exists but is
 * not complete, or when its attributes exist with a non-zero value. Missing content or attributes
 * never make it invalid.
 */
package com.aspose.slides.internal.layout2;

public class ElementPredicates {
    public static boolean isInvalid(Stylable element) {
        return hasIncompleteChild(element) || hasNonZeroChar(element);
    }

    public static boolean hasContent(TextRun result) {
        return result.getFont() != null || result.getBrush() != null;
    }

    public static boolean hasNonZeroChar(Stylable element) {
        return element.getAttributes() != null && element.getAttributes().getValue() != 0;
    }

    public static boolean hasIncompleteChild(Stylable element) {
        return element.getContent() != null && !element.getContent().isComplete();
    }
}
