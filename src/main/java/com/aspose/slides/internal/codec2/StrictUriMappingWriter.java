/*
 * Writes XML through the base XmlTextWriter, replacing Transitional OOXML namespace and
 * relationship-type URIs with their Strict equivalents as they are written. All instances share
 * one static sorted table, filled once when the class loads. Each write path follows the same
 * steps: check the mapNamespaces flag, skip null or empty values, look up an exact key, then hand
 * either the mapped value or the original to the base writer. The flag is set by the
 * three-argument constructor, or directly because it is public. tryGetUri reads the same table
 * without looking at any flag.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.SortedDictionary;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.fileio.TextWriter;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Overrides only the URI and attribute-value entry points of the base writer; element names, text
 * and everything else pass through untouched, so turning mapping on changes nothing but the exact
 * string values listed in uriMap.
 */
public class StrictUriMappingWriter extends XmlTextWriter
{
    // Transitional OOXML namespace and relationship URIs mapped to their Strict equivalents.
    private static SortedDictionary<String, String> uriMap = null;
    /**
     * Gates every replacement in the instance methods. It is public and not final, so a caller can
     * switch mapping on or off between writes; output written while it is false keeps the original
     * URIs.
     */
    public boolean mapNamespaces;
    public boolean mapAttributes;

    /**
     * Leaves both flags at their default false, so a writer built this way passes every URI and
     * attribute value through unchanged unless a caller sets mapNamespaces later.
     */
    public StrictUriMappingWriter(SeekableStream seekableStream, Encoding encoding)
    {
        super(seekableStream, encoding);
    }

    /**
     * strictUri picks the flags: 2 turns on namespace mapping, 1 sets mapAttributes, and any other
     * value leaves both false.
     */
    public StrictUriMappingWriter(SeekableStream seekableStream, Encoding encoding, int strictUri)
    {
        super(seekableStream, encoding);

        // With strictUri of 1, mapNamespaces stays false, so none of the mapping methods below
        // rewrite anything for that writer.
        mapNamespaces = (strictUri == 2);
        mapAttributes = (strictUri == 1);
    }

    /**
     * Same default as the stream constructor: both flags stay false.
     */
    public StrictUriMappingWriter(TextWriter textWriter)
    {
        super(textWriter);
    }

    /**
     * Swaps the URI before the base class resolves it, so whatever the base does with the result
     * (prefix lookup or declaration) sees the Strict form.
     */
    @Override
    public String resolveUri(String uri)
    {
        // The null or empty test short-circuits before containsKey, so the map is never queried
        // with such a value. Matching is by whole key: the chartUserShapes relationship type maps
        // to its own entry, not to the shorter chart key it starts with.
        return super.resolveUri((mapNamespaces && !StringHelper.isNullOrEmpty(uri) && uriMap.containsKey(uri)) ? uriMap.get_Item(uri) : uri);
    }

    /**
     * Maps the attribute value whatever the attribute's prefix or local name is, so any attribute
     * whose value equals a key in uriMap is rewritten when mapping is on.
     */
    @Override
    public void writeAttribute(String prefix, String localName, String value)
    {
        // Only the value goes through the map; prefix and localName reach the base writer as
        // given. An empty or null value is passed on unchanged without a lookup.
        super.writeAttribute(prefix, localName, (mapNamespaces && !StringHelper.isNullOrEmpty(value) && uriMap.containsKey(value)) ? uriMap.get_Item(value) : value);
    }

    /**
     * Same value mapping as writeAttribute, but routed to the base writeAttributeString so a
     * namespace URI can be supplied. namespaceUri itself is not looked up in uriMap here.
     */
    public final void writeMappedAttributeString(String prefix, String localName, String namespaceUri, String value)
    {
        super.writeAttributeString(prefix, localName, namespaceUri, (mapNamespaces && !StringHelper.isNullOrEmpty(value) && uriMap.containsKey(value)) ? uriMap.get_Item(value) : value);
    }

    // Only the value of an attribute named "uri" is mapped.
    public final void writeMappedLocalAttribute(String localName, String value)
    {
        // The name test uses "uri".equals(localName), so a null localName simply fails the test,
        // and the comparison is case-sensitive: a name of "Uri" is written unmapped. For example,
        // with mapping on, localName "uri" holding the Transitional DrawingML main namespace is
        // written as its Strict drawingml/main form, while the same value under "type" is written
        // unchanged.
        super.writeLocalAttribute(localName, (mapNamespaces && "uri".equals(localName) && !StringHelper.isNullOrEmpty(value) && uriMap.containsKey(value)) ? uriMap.get_Item(value) : value);
    }

    /**
     * value is the out slot for the lookup, and the return value says whether key was found. The
     * method is static and ignores mapNamespaces, so code can translate a URI without creating a
     * writer or turning mapping on.
     */
    public static boolean tryGetUri(String key, String[] value)
    {
        // Uses the same exact-key lookup as the write paths, so a key that is not in the table,
        // such as a Strict URI, returns false.
        return uriMap.tryGetValue(key, value);
    }

    static {
        // A sorted dictionary orders entries by key, so the order of the addItem lines below has
        // no effect on lookups. Each key is a Transitional URI and each value is the Strict URI
        // that replaces it.
        uriMap = new SortedDictionary<String, String>();

        // Relationship types under the schemas.microsoft.com office namespaces also map into the
        // single Strict officeDocument/relationships tree, so the Strict side does not keep the
        // source vendor or year.
        uriMap.addItem("http://schemas.microsoft.com/office/2011/relationships/chartColorStyle", "http://purl.oclc.org/ooxml/officeDocument/relationships/chartColorStyle");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chartUserShapes", "http://purl.oclc.org/ooxml/officeDocument/relationships/chartUserShapes");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart", "http://purl.oclc.org/ooxml/officeDocument/relationships/chart");
        uriMap.addItem("http://schemas.microsoft.com/office/2011/relationships/chartStyle", "http://purl.oclc.org/ooxml/officeDocument/relationships/chartStyle");
        uriMap.addItem("http://schemas.microsoft.com/office/2014/relationships/chartEx", "http://purl.oclc.org/ooxml/officeDocument/relationships/chartEx");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/diagramColors", "http://purl.oclc.org/ooxml/officeDocument/relationships/diagramColors");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/diagramData", "http://purl.oclc.org/ooxml/officeDocument/relationships/diagramData");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/diagramLayout", "http://purl.oclc.org/ooxml/officeDocument/relationships/diagramLayout");
        // This is a DrawingML namespace, not a relationship type, so its Strict value lies under
        // drawingml rather than officeDocument/relationships. The same table serves both kinds of
        // URI.
        uriMap.addItem("http://schemas.openxmlformats.org/drawingml/2006/diagram", "http://purl.oclc.org/ooxml/drawingml/diagram");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/diagramQuickStyle", "http://purl.oclc.org/ooxml/officeDocument/relationships/diagramQuickStyle");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/tableStyles", "http://purl.oclc.org/ooxml/officeDocument/relationships/tableStyles");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/themeOverride", "http://purl.oclc.org/ooxml/officeDocument/relationships/themeOverride");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme", "http://purl.oclc.org/ooxml/officeDocument/relationships/theme");
        uriMap.addItem("http://schemas.microsoft.com/office/2007/relationships/diagramDrawing", "http://purl.oclc.org/ooxml/officeDocument/relationships/diagramDrawing");
        uriMap.addItem("http://schemas.microsoft.com/office/2006/relationships/legacyDiagramText", "http://purl.oclc.org/ooxml/officeDocument/relationships/legacyDiagramText");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/vmlDrawing", "http://purl.oclc.org/ooxml/officeDocument/relationships/vmlDrawing");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/commentAuthors", "http://purl.oclc.org/ooxml/officeDocument/relationships/commentAuthors");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/handoutMaster", "http://purl.oclc.org/ooxml/officeDocument/relationships/handoutMaster");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesMaster", "http://purl.oclc.org/ooxml/officeDocument/relationships/notesMaster");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/notesSlide", "http://purl.oclc.org/ooxml/officeDocument/relationships/notesSlide");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument", "http://purl.oclc.org/ooxml/officeDocument/relationships/officeDocument");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/presProps", "http://purl.oclc.org/ooxml/officeDocument/relationships/presProps");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideLayout", "http://purl.oclc.org/ooxml/officeDocument/relationships/slideLayout");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slideMaster", "http://purl.oclc.org/ooxml/officeDocument/relationships/slideMaster");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/slide", "http://purl.oclc.org/ooxml/officeDocument/relationships/slide");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/tags", "http://purl.oclc.org/ooxml/officeDocument/relationships/tags");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/viewProps", "http://purl.oclc.org/ooxml/officeDocument/relationships/viewProps");
        uriMap.addItem("http://schemas.microsoft.com/office/2006/relationships/downRev", "http://purl.oclc.org/ooxml/officeDocument/relationships/downRev");
        uriMap.addItem("http://schemas.microsoft.com/office/2006/relationships/graphicFrameDoc", "http://purl.oclc.org/ooxml/officeDocument/relationships/graphicFrameDoc");
        uriMap.addItem("http://schemas.microsoft.com/office/2006/relationships/pictureXml", "http://purl.oclc.org/ooxml/officeDocument/relationships/pictureXml");
        uriMap.addItem("http://schemas.microsoft.com/office/2006/relationships/shapeXml", "http://purl.oclc.org/ooxml/officeDocument/relationships/shapeXml");
        uriMap.addItem("http://schemas.microsoft.com/office/2006/relationships/activeXControlBinary", "http://purl.oclc.org/ooxml/officeDocument/relationships/activeXControlBinary");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/control", "http://purl.oclc.org/ooxml/officeDocument/relationships/control");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/audio", "http://purl.oclc.org/ooxml/officeDocument/relationships/audio");
        // Package-level relationship types from the package namespace map into the officeDocument
        // relationships tree while keeping their metadata segment, so the target cannot be built
        // from the source by a simple prefix swap.
        uriMap.addItem("http://schemas.openxmlformats.org/package/2006/relationships/metadata/core-properties", "http://purl.oclc.org/ooxml/officeDocument/relationships/metadata/core-properties");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/custom-properties", "http://purl.oclc.org/ooxml/officeDocument/relationships/custom-properties");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/customXml", "http://purl.oclc.org/ooxml/officeDocument/relationships/customXml");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/customXmlProps", "http://purl.oclc.org/ooxml/officeDocument/relationships/customXmlProps");
        // The digital-signature segment is dropped on the Strict side, so this type maps to plain
        // relationships/origin. It is one reason each pair is listed explicitly instead of being
        // derived.
        uriMap.addItem("http://schemas.openxmlformats.org/package/2006/relationships/digital-signature/origin", "http://purl.oclc.org/ooxml/officeDocument/relationships/origin");
        // Both extended-properties and extendedProperties (below) are separate keys with separate
        // Strict values, so the hyphenated and camel-case spellings are each mapped as they stand.
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/extended-properties", "http://purl.oclc.org/ooxml/officeDocument/relationships/extended-properties");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/font", "http://purl.oclc.org/ooxml/officeDocument/relationships/font");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/image", "http://purl.oclc.org/ooxml/officeDocument/relationships/image");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/oleObject", "http://purl.oclc.org/ooxml/officeDocument/relationships/oleObject");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/package", "http://purl.oclc.org/ooxml/officeDocument/relationships/package");
        uriMap.addItem("http://schemas.openxmlformats.org/package/2006/relationships/metadata/thumbnail", "http://purl.oclc.org/ooxml/officeDocument/relationships/metadata/thumbnail");
        uriMap.addItem("http://schemas.microsoft.com/office/2006/relationships/vbaProject", "http://purl.oclc.org/ooxml/officeDocument/relationships/vbaProject");
        uriMap.addItem("http://schemas.microsoft.com/office/2006/relationships/vbaProjectSignature", "http://purl.oclc.org/ooxml/officeDocument/relationships/vbaProjectSignature");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/video", "http://purl.oclc.org/ooxml/officeDocument/relationships/video");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/calcChain", "http://purl.oclc.org/ooxml/officeDocument/relationships/calcChain");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/chartsheet", "http://purl.oclc.org/ooxml/officeDocument/relationships/chartsheet");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/connections", "http://purl.oclc.org/ooxml/officeDocument/relationships/connections");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/dialogsheet", "http://purl.oclc.org/ooxml/officeDocument/relationships/dialogsheet");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/drawing", "http://purl.oclc.org/ooxml/officeDocument/relationships/drawing");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/externalLink", "http://purl.oclc.org/ooxml/officeDocument/relationships/externalLink");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/sheetMetadata", "http://purl.oclc.org/ooxml/officeDocument/relationships/sheetMetadata");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotCacheDefinition", "http://purl.oclc.org/ooxml/officeDocument/relationships/pivotCacheDefinition");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotCacheRecords", "http://purl.oclc.org/ooxml/officeDocument/relationships/pivotCacheRecords");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/pivotTable", "http://purl.oclc.org/ooxml/officeDocument/relationships/pivotTable");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/queryTable", "http://purl.oclc.org/ooxml/officeDocument/relationships/queryTable");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/sharedStrings", "http://purl.oclc.org/ooxml/officeDocument/relationships/sharedStrings");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/revisionHeaders", "http://purl.oclc.org/ooxml/officeDocument/relationships/revisionHeaders");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/revisionLog", "http://purl.oclc.org/ooxml/officeDocument/relationships/revisionLog");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/usernames", "http://purl.oclc.org/ooxml/officeDocument/relationships/usernames");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/tableSingleCells", "http://purl.oclc.org/ooxml/officeDocument/relationships/tableSingleCells");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/styles", "http://purl.oclc.org/ooxml/officeDocument/relationships/styles");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/table", "http://purl.oclc.org/ooxml/officeDocument/relationships/table");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/volatileDependencies", "http://purl.oclc.org/ooxml/officeDocument/relationships/volatileDependencies");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/comments", "http://purl.oclc.org/ooxml/officeDocument/relationships/comments");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet", "http://purl.oclc.org/ooxml/officeDocument/relationships/worksheet");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/extendedProperties", "http://purl.oclc.org/ooxml/officeDocument/relationships/extendedProperties");
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink", "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink");
        // The bare relationships namespace is a key in its own right. Because lookups match whole
        // strings, it does not capture the longer relationship types above that begin with it.
        uriMap.addItem("http://schemas.openxmlformats.org/officeDocument/2006/relationships", "http://purl.oclc.org/ooxml/officeDocument/relationships");
        // The PresentationML OLE namespace maps outside presentationml, to
        // officeDocument/oleObject, so the Strict value again does not follow the source path.
        uriMap.addItem("http://schemas.openxmlformats.org/presentationml/2006/ole", "http://purl.oclc.org/ooxml/officeDocument/oleObject");
        uriMap.addItem("http://schemas.openxmlformats.org/presentationml/2006/main", "http://purl.oclc.org/ooxml/presentationml/main");
        // The DrawingML and PresentationML main namespaces complete the table. Any namespace not
        // listed here is written unchanged even when mapNamespaces is true.
        uriMap.addItem("http://schemas.openxmlformats.org/drawingml/2006/main", "http://purl.oclc.org/ooxml/drawingml/main");
    }
}
