/*
 * Describes the theme override part type. It returns a fixed content type and relationship type
 * URI, and shares one schema set across all instances through static fields that are built when
 * the class loads.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.SchemaSet;

/** 
Represents theme override part type.
*/
public class ThemeOverrideContentType extends OpcPartType
{	
	public static final PackageUri relationshipType = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/themeOverride");
	
	public ThemeOverrideContentType()
	{
	}
	
	@Override
	public String getContentType()
	{
		return "application/vnd.openxmlformats-officedocument.themeOverride+xml";
	}
	
	@Override	
	public PackageUri getRelationshipType()
	{
		return ThemeOverrideContentType.relationshipType;
	}
	
	public static final String[] defaultNamespaceUris = {""};
	/**
	 * This must follow defaultNamespaceUris, because static initializers run in textual order and
	 * loadSchemas reads that array here.
	 */
	public static final SchemaSet namespaces = loadSchemas(defaultNamespaceUris);
	 
	@Override
	public SchemaSet getNamespaces()
	{
		return ThemeOverrideContentType.namespaces;
	}
}
