/*
 * Declares the resolution of an XML node from a type, uri and id against an XmlDocument.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlResolvedNode;

interface IXmlResolver
	{
	XmlResolvedNode resolveXmlNode(String type, String uri, String id, XmlDocument path);
}
