/*
 * Base thumbnail relationship type that reports the relationship as not required and returns a
 * shared URI.
 */
package com.aspose.slides.internal.packaging;

/** 
Repesents thumbnail relationship.
*/
public abstract class ThumbnailRelationshipType extends RelationshipType
{
	/**
	 * This URI is created once when the class loads, so every subclass returns this same object.
	 */
	public static final PackageUri thumbnailRelationshipType = new PackageUri("http://schemas.openxmlformats.org/package/2006/relationships/metadata/thumbnail");
	
	public ThumbnailRelationshipType()
	{
	}
	
	
	@Override
	public boolean isRequired()
	{
		return false;
	}
	
	@Override
	public PackageUri getRelationshipType()
	{
		return ThumbnailRelationshipType.thumbnailRelationshipType;
	}
}
