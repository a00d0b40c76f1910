/*
 * Describes the binary ActiveX control part type. It reports the part's MIME content type, states
 * that the part holds no XML, and gives the relationship URI that links it from a referencing
 * part.
 */
package com.aspose.slides.internal.packaging;

public class ActiveXControlBinaryPart extends BinaryPartBase
{
    public static final PackageUri relationshipType =
            new PackageUri("http://schemas.microsoft.com/office/2006/relationships/activeXControlBinary");
    
    @Override
    public String getContentType()
    {
        return "application/vnd.ms-office.activeX";
    }
    
    @Override
    public boolean isXmlSupported()
    {
        return false;
    }
    
    @Override
    public PackageUri getRelationshipType()
    {
        return relationshipType;
    }
}
