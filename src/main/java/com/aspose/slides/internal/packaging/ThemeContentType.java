/*
 * Describes the theme part type with a fixed content type and a relationship type URI. It also
 * holds a schema set loaded from dml-stylesheet.xsd, kept in static fields that all instances
 * share.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.ms.System.Xml.SchemaSet;

/** 
Represents theme part type.
*/
public class ThemeContentType extends OpcPartType
{	
	public static final PackageUri relationshipType = new PackageUri("http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme");
	
	public ThemeContentType()
	{
	}
	
	@Override
	public String getContentType()
	{
		return "application/vnd.openxmlformats-officedocument.theme+xml";
	}
	
	@Override	
	public PackageUri getRelationshipType()
	{
		return ThemeContentType.relationshipType;
	}
	
	public static final String[] defaultNamespaceUris = {"dml-stylesheet.xsd"};
	/**
	 * This must stay after defaultNamespaceUris, because static fields are initialized in textual
	 * order when the class loads.
	 */
	public static final SchemaSet namespaces = loadSchemas(defaultNamespaceUris);
	 
	@Override
	public SchemaSet getNamespaces()
	{
		return ThemeContentType.namespaces;
	}
}
