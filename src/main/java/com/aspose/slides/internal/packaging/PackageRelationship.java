package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.BoolHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
* 
* Relationship.
* Manages internal and external relationships.
* 
*/
public class PackageRelationship
{
    /**
     * This stays false until markUsed or resolveTargetPart is called.
     */
    private boolean used;
    private PackageBase owner;
    private String relationshipId;
    private String targetUri;
    private String target;
    private byte targetMode;

    /**
     * Initializes new relationship.
     * @param owner Package-owner.
     * @param relId The relationship's id.
     * @param targetUri The relationship's target URI string.
     * @param target The relationship's target URI string. If not absolute it must be resolved in the current context.
     * @param targetMode The relationship's target mode, identifies external relationships.
     */
    public PackageRelationship(PackageBase owner, String relId, String targetUri, String target,
        byte targetMode)
    {
        this.owner = owner;
        this.relationshipId = relId;
        this.targetUri = targetUri;
        this.target = target;
        this.targetMode = targetMode;
    }

    /**
     * Gets target mode.
     */
    public final byte getTargetMode()
    {
        return targetMode;
    }

    /**
     * Flag indicating if relationship was used to resolve part or URL.
     */
    public final boolean isUsed()
    {
        return used;
    }

    /**
     * Mark as used.
     */
    public final void markUsed()
    {
        used = true;
    }

    /**
     * Gets the relationship's target URI string.
     * If not absolute it must be resolved in the current context.
     */
    public final String getTarget()
    {
        return target;
    }

    /**
     * Gets target part, or null when the target mode is 1.
     */
    final PackagePart2 getTargetPart()
    {
        // Target mode 1 never resolves to a part. Any other mode looks target up by name in the
        // owner package.
        if (targetMode != 1)
            return owner.getPart(target);
        else
            return null;
    }

    /**
     * Resolves target part.
     */
    public final PackagePart2 resolveTargetPart()
    {
        // The relationship is marked used even when no part is found.
        markUsed();
        return getTargetPart();
    }

    /**
     * Gets part name from URI
     */
    final String getTargetPartName()
    {
        String uri = targetUri;

        // This uses targetUri, not target. "../media/image1.png" gives "image1.png", and a value
        // with no slash is returned whole.
        int slash = StringHelper.lastIndexOf(uri, '/');
        if (slash < 0)
            return uri;

        return StringHelper.substring(uri, slash + 1, uri.length() - slash - 1);
    }

    /**
     * Gets the relationship's unique identifier within a package.
     */
    public final String getRelationshipId()
    {
        return relationshipId;
    }

    /**
     * Gets string representation of the current object.
     */
    @Override
    public String toString()
    {
        return StringHelper.concat("used==", BoolHelper.toString(used), "; relId==",
            relationshipId, "; target==", target);
    }

    /**
     * Gets the relationship's target URI string.
     */
    public final String getTargetUri()
    {
        return targetUri;
    }
}
