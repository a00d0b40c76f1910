/*
 * Holds a content type string and a relationship type URI given at construction, and returns them
 * through the two PackagePart overrides.
 */
package com.aspose.slides.internal.packaging;

/**
Base class for custom part.
*/
public class CustomPartType extends PackagePart
{
	public final String contentType;
	public final PackageUri relationshipType;
	
	public CustomPartType(String contentType, String relationshipTypeUri)
	{
		this.contentType = contentType;
		// The URI string is wrapped once here, so every getRelationshipType call returns the same
		// PackageUri object.
		this.relationshipType = new PackageUri(relationshipTypeUri);
	}
	
	@Override
	public String getContentType()
	{
		return contentType;	
	}
	
	@Override
	public PackageUri getRelationshipType()
	{
		return relationshipType;	
	}
}
