/*
 * Reads and writes the theme override of a part: one method resets it from the part's theme
 * override relationship, and the other writes it and links the written part.
 */
package com.aspose.slides;

class OverrideThemeHelper
{
    static void resetOverrideTheme(IOverrideThemeManager presentation, PartReadContext context)
    {
        // The override theme is cleared first, so a part with no override relationship leaves it
        // empty.
        presentation.getOverrideTheme().clear();

        final com.aspose.slides.internal.packaging.PackageRelationship[] arr = context.getPart().getRelationshipsByType(com.aspose.slides.internal.packaging.ThemeOverrideContentType.relationshipType);
        // Only the first relationship of the override type is read, and any further ones are
        // ignored.
        if (arr.length > 0)
        {
            ThemeOverrideReader parser = new ThemeOverrideReader(arr[0].resolveTargetPart(), context);

            parser.read(presentation);
        }
    }

    static void updateOverrideTheme(IOverrideThemeManager overrideTheme, com.aspose.slides.internal.packaging.RelationshipCollection relationships, PartWriteContext writeContext) {
        // Nothing is written or linked when the override theme is disabled.
        if (overrideTheme.isOverrideThemeEnabled())
        {
            ThemeOverrideWriter.write(overrideTheme.getOverrideTheme(), writeContext);
            // The written part is looked up in the context's theme parts, keyed by the override
            // theme object, and then added to the relationships.
            relationships.add((com.aspose.slides.internal.packaging.PackagePart2)writeContext.getThemeParts().get_Item(overrideTheme.getOverrideTheme()));
        }
    }
}
