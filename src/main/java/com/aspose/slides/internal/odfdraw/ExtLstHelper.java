/*
 * Reads and writes four presentation-level settings, each kept in its own package part whose root
 * element carries a "uri" attribute equal to one of four fixed identifier strings. Each getter
 * scans the package's parts for the first root with its identifier and hands that part's XML to a
 * private parser. The parser streams the root's markup until it reaches the setting's element and
 * builds the value object from the reader positioned there. Each setter reuses the part with the
 * same identifier or adds a new one, writes a p:ext wrapper holding one child with a "val"
 * attribute, and loads that markup into the part. Runtime exceptions in parsing or writing are
 * swallowed, so getters then return null and setters return silently.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.StringReader;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.odfdraw.ExtensionHolder;
import com.aspose.slides.internal.odfdraw.OpcPackage;
import com.aspose.slides.internal.odfdraw.OpcPart;
import com.aspose.slides.internal.odfdraw.PresentationPart;
import com.aspose.slides.internal.odfdraw.DiscardImageEditData;
import com.aspose.slides.internal.odfdraw.ChartTrackingRefBased;
import com.aspose.slides.internal.odfdraw.ReadonlyRecommended;
import com.aspose.slides.internal.odfdraw.DefaultImageDpi;
import com.aspose.slides.ms.System.LongHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlTextReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;

/**
 * Reads and writes the presentation-level "ext" extension entries, each identified by its "uri" attribute.
 */
public class ExtLstHelper {
    /**
     * Namespace paired with the "p15" prefix for the chartTrackingRefBased child element.
     */
    private static String namespace2012Main = "http://schemas.microsoft.com/office/powerpoint/2012/main";
    /**
     * Namespace paired with the "p1710" prefix for the readonlyRecommended child element.
     */
    private static String namespace2017Main = "http://schemas.microsoft.com/office/powerpoint/2017/10/main";
    /**
     * Namespace of the "p" prefix used for the ext wrapper element that every setter writes.
     */
    private static String presentationNamespace = "http://schemas.openxmlformats.org/presentationml/2006/main";
    /**
     * Each of these four identifiers is both matched against a part root's "uri" attribute when
     * reading and written as the ext element's "uri" when saving, so reads and writes stay paired.
     */
    private static String defaultImageDpiUri = "{D31A062A-798A-4329-ABDD-BBA856620510}";
    private static String discardImageEditDataUri = "{E76CE94A-603C-4142-B9EB-6D1370010A27}";
    private static String chartTrackingRefBasedUri = "{FD5EFAAD-0ECE-453E-9831-46B23BE46B34}";
    private static String readonlyRecommendedUri = "{1BD7E111-0CB8-44D6-8891-C1BB2F81B7CC}";
    /**
     * Namespace paired with the "p14" prefix, shared by the defaultImageDpi and
     * discardImageEditData children.
     */
    private static String namespace2010Main = "http://schemas.microsoft.com/office/powerpoint/2010/main";

    /**
     * Returns null when the package is null, when no part root has the matching "uri", or when
     * parsing fails; if several parts match, only the first in getParts order is used.
     */
    public static DiscardImageEditData getDiscardImageEditData(OpcPackage opcPackage) {
        if (opcPackage != null) {
            for (OpcPart opcPart : opcPackage.getParts()) {
                XmlAttribute uri = opcPart.getXml().getDocumentElement().getAttributes()
                        .getItem("uri");

                // The attribute may be absent, so the null check comes before comparing values;
                // the comparison is on the whole string.
                if (uri != null && StringHelper.areEqual(uri.getValue(), discardImageEditDataUri)) {
                    return parseDiscardImageEditData(opcPart.getXml());
                }
            }
        }

        return null;
    }

    /**
     * Works on the root element's outer XML rather than the live document, so the reader sees only
     * this part's ext markup and nothing around it.
     */
    private static DiscardImageEditData parseDiscardImageEditData(XmlDocument xml) {
        if (xml != null) {
            try {
                StringReader stringStream = new StringReader(xml.getDocumentElement().getOuterXml());
                try {
                    XmlTextReader reader = new XmlTextReader(stringStream);
                    try {
                        // no external resources are resolved while reading
                        reader.setXmlResolver(null);
                        // Reads node by node; if the stream ends without a matching element, the
                        // loop exits and null is returned below.
                        while (!reader.isEof()) {
                            reader.read();
                            // Only the local name is compared, so the element matches whatever
                            // prefix it was written with; the start tag is met before its end tag,
                            // so the constructor receives the reader positioned on the opening
                            // element.
                            if ("discardImageEditData".equals(reader.getLocalName())) {
                                return new DiscardImageEditData(reader);
                            }
                        }
                    } finally {
                        // Both finally blocks run on the early return above too, disposing the
                        // reader before the string source it reads from.
                        reader.dispose();
                    }
                } finally {
                    stringStream.dispose();
                }
            } catch (RuntimeException e) {
                // Malformed markup or a failing constructor yields null instead of an exception
                // reaching the caller.
                ArrayHelper.ignoreException(e);
            }
        }
        return null;
    }

    /**
     * Reusing the part that already carries this identifier makes repeated setter calls rewrite
     * one part rather than adding another each time; only when none exists is a new part added
     * through the part list and cast to PresentationPart.
     */
    private static PresentationPart getOrCreatePresentationPart(OpcPackage opcPackage, String uri) {
        PresentationPart presentation = findPartByUri(opcPackage, uri);
        if (presentation == null) {
            presentation = (PresentationPart) opcPackage.getPartList().addNew();
        }

        return presentation;
    }

    /**
     * Writes <p:ext uri="…"><p14:defaultImageDpi val="…"/></p:ext>; for example a value of 220
     * gives val="220" through LongHelper.toString.
     */
    public static void setDefaultImageDpi(OpcPackage opcPackage, long value) {
        // The part is obtained before the try block, so a newly added part stays in the package
        // even if writing below fails.
        PresentationPart presentation = getOrCreatePresentationPart(opcPackage, defaultImageDpiUri);
        try {
            MemoryStream stream = new MemoryStream();
            try {
                XmlTextWriter writer = new XmlTextWriter(stream, Encoding.getUtf8());
                try {
                    writer.writeStartElement("p", "ext", presentationNamespace);
                    writer.writeAttributeString("uri", defaultImageDpiUri);
                    writer.writeStartElement("p14", "defaultImageDpi", namespace2010Main);
                    writer.writeAttributeString("val", LongHelper.toString(value));
                    // First end closes the child element, the second closes the ext wrapper,
                    // leaving a single root for the load.
                    writer.writeEndElement();

                    writer.writeEndElement();
                    // Flushing pushes the writer's buffered bytes into the memory stream, and
                    // rewinding to 0 lets the load read the markup from its start instead of from
                    // the end.
                    writer.flush();
                    stream.setPosition(0);

                    // A part fresh from addNew may have no document yet; one is created here with
                    // external resolution turned off before anything is loaded.
                    if (presentation.getXml() == null) {
                        presentation.setXml(new XmlDocument());
                        presentation.getXml().setXmlResolver(null);
                    }

                    // Parses the rewound stream into the part's document, so the written ext
                    // element becomes what the matching getter later scans for.
                    presentation.getXml().load(stream);
                } finally {
                    writer.dispose();
                }
            } finally {
                stream.dispose();
            }
        } catch (RuntimeException e) {
            ArrayHelper.ignoreException(e);
        }
    }

    /**
     * Same write sequence as setDefaultImageDpi, but the boolean is stored as a digit: true gives
     * val="1" and false gives val="0".
     */
    public static void setDiscardImageEditData(OpcPackage opcPackage, boolean value) {
        PresentationPart presentation = getOrCreatePresentationPart(opcPackage, discardImageEditDataUri);
        try {
            MemoryStream stream = new MemoryStream();
            try {
                XmlTextWriter writer = new XmlTextWriter(stream, Encoding.getUtf8());
                try {
                    writer.writeStartElement("p", "ext", presentationNamespace);
                    writer.writeAttributeString("uri", discardImageEditDataUri);
                    writer.writeStartElement("p14", "discardImageEditData", namespace2010Main);
                    writer.writeAttributeString("val", value ? "1" : "0");
                    writer.writeEndElement();

                    writer.writeEndElement();
                    writer.flush();
                    stream.setPosition(0);

                    if (presentation.getXml() == null) {
                        presentation.setXml(new XmlDocument());
                        presentation.getXml().setXmlResolver(null);
                    }

                    presentation.getXml().load(stream);
                } finally {
                    writer.dispose();
                }
            } finally {
                stream.dispose();
            }
        } catch (RuntimeException e) {
            ArrayHelper.ignoreException(e);
        }
    }

    /**
     * Looks for the chart-tracking identifier with the same first-match scan, returning null for a
     * null package, no match or a parse failure.
     */
    public static ChartTrackingRefBased getChartTrackingRefBased(OpcPackage opcPackage) {
        if (opcPackage != null) {
            for (OpcPart opcPart : opcPackage.getParts()) {
                XmlAttribute uri = opcPart.getXml().getDocumentElement().getAttributes()
                        .getItem("uri");

                if (uri != null && StringHelper.areEqual(uri.getValue(), chartTrackingRefBasedUri)) {
                    return parseChartTrackingRefBased(opcPart.getXml());
                }
            }
        }

        return null;
    }

    /**
     * Same streaming approach as the other parsers, stopping at the first node whose local name is
     * chartTrackingRefBased.
     */
    private static ChartTrackingRefBased parseChartTrackingRefBased(XmlDocument xml) {
        if (xml != null) {
            try {
                StringReader stringStream = new StringReader(xml.getDocumentElement().getOuterXml());
                try {
                    XmlTextReader reader = new XmlTextReader(stringStream);
                    try {
                        reader.setXmlResolver(null);
                        while (!reader.isEof()) {
                            reader.read();
                            if ("chartTrackingRefBased".equals(reader.getLocalName())) {
                                return new ChartTrackingRefBased(reader);
                            }
                        }
                    } finally {
                        reader.dispose();
                    }
                } finally {
                    stringStream.dispose();
                }
            } catch (RuntimeException e) {
                ArrayHelper.ignoreException(e);
            }
        }
        return null;
    }

    /**
     * Writes the readonlyRecommended flag as val="1" or val="0" under the "p1710" prefix and its
     * namespace.
     */
    public static void setReadonlyRecommended(OpcPackage opcPackage, boolean value) {
        PresentationPart presentation = getOrCreatePresentationPart(opcPackage, readonlyRecommendedUri);
        try {
            MemoryStream stream = new MemoryStream();
            try {
                XmlTextWriter writer = new XmlTextWriter(stream, Encoding.getUtf8());
                try {
                    writer.writeStartElement("p", "ext", presentationNamespace);
                    writer.writeAttributeString("uri", readonlyRecommendedUri);
                    writer.writeStartElement("p1710", "readonlyRecommended", namespace2017Main);
                    writer.writeAttributeString("val", value ? "1" : "0");
                    writer.writeEndElement();

                    writer.writeEndElement();
                    writer.flush();
                    stream.setPosition(0);

                    if (presentation.getXml() == null) {
                        presentation.setXml(new XmlDocument());
                        presentation.getXml().setXmlResolver(null);
                    }

                    presentation.getXml().load(stream);
                } finally {
                    writer.dispose();
                }
            } finally {
                stream.dispose();
            }
        } catch (RuntimeException e) {
            ArrayHelper.ignoreException(e);
        }
    }

    /**
     * Returns the parsed DPI setting from the first part whose root "uri" matches, or null if none
     * matches or parsing fails.
     */
    public static DefaultImageDpi getDefaultImageDpi(OpcPackage opcPackage) {
        if (opcPackage != null) {
            for (OpcPart opcPart : opcPackage.getParts()) {
                XmlAttribute uri = opcPart.getXml().getDocumentElement().getAttributes()
                        .getItem("uri");

                if (uri != null && StringHelper.areEqual(uri.getValue(), defaultImageDpiUri)) {
                    return parseDefaultImageDpi(opcPart.getXml());
                }
            }
        }

        return null;
    }

    /**
     * Stops at the first defaultImageDpi node and lets the DefaultImageDpi constructor read its
     * value from the reader.
     */
    private static DefaultImageDpi parseDefaultImageDpi(XmlDocument xml) {
        if (xml != null) {
            try {
                StringReader stringStream = new StringReader(xml.getDocumentElement().getOuterXml());
                try {
                    XmlTextReader reader = new XmlTextReader(stringStream);
                    try {
                        reader.setXmlResolver(null);
                        while (!reader.isEof()) {
                            reader.read();
                            if ("defaultImageDpi".equals(reader.getLocalName())) {
                                return new DefaultImageDpi(reader);
                            }
                        }
                    } finally {
                        reader.dispose();
                    }
                } finally {
                    stringStream.dispose();
                }
            } catch (RuntimeException e) {
                ArrayHelper.ignoreException(e);
            }
        }
        return null;
    }

    /**
     * Performs the same scan as the getters but returns the part itself, cast to PresentationPart,
     * so setters can overwrite its XML; a null package gives null.
     */
    private static PresentationPart findPartByUri(OpcPackage opcPackage, String uri) {
        if (opcPackage == null) {
            return null;
        }

        for (OpcPart opcPart : opcPackage.getParts()) {
            XmlAttribute partUri = opcPart.getXml().getDocumentElement().getAttributes()
                    .getItem("uri");

            if (partUri != null && StringHelper.areEqual(partUri.getValue(), uri)) {
                return (PresentationPart) opcPart;
            }
        }

        return null;
    }

    /**
     * Writes chartTrackingRefBased under the "p15" prefix; for example false gives val="0".
     */
    public static void setChartTrackingRefBased(OpcPackage opcPackage, boolean value) {
        PresentationPart presentation = getOrCreatePresentationPart(opcPackage, chartTrackingRefBasedUri);
        try {
            MemoryStream stream = new MemoryStream();
            try {
                XmlTextWriter writer = new XmlTextWriter(stream, Encoding.getUtf8());
                try {
                    writer.writeStartElement("p", "ext", presentationNamespace);
                    writer.writeAttributeString("uri", chartTrackingRefBasedUri);
                    writer.writeStartElement("p15", "chartTrackingRefBased", namespace2012Main);
                    writer.writeAttributeString("val", value ? "1" : "0");
                    writer.writeEndElement();

                    writer.writeEndElement();
                    writer.flush();
                    stream.setPosition(0);

                    if (presentation.getXml() == null) {
                        presentation.setXml(new XmlDocument());
                        presentation.getXml().setXmlResolver(null);
                    }

                    presentation.getXml().load(stream);
                } finally {
                    writer.dispose();
                }
            } finally {
                stream.dispose();
            }
        } catch (RuntimeException e) {
            ArrayHelper.ignoreException(e);
        }
    }

    /**
     * First-match lookup for the read-only recommendation identifier; null means absent,
     * unreadable or no package.
     */
    public static ReadonlyRecommended getReadonlyRecommended(OpcPackage opcPackage) {
        if (opcPackage != null) {
            for (OpcPart opcPart : opcPackage.getParts()) {
                XmlAttribute uri = opcPart.getXml().getDocumentElement().getAttributes()
                        .getItem("uri");

                if (uri != null && StringHelper.areEqual(uri.getValue(), readonlyRecommendedUri)) {
                    return parseReadonlyRecommended(opcPart.getXml());
                }
            }
        }

        return null;
    }

    /**
     * Stops at the first readonlyRecommended node regardless of prefix and builds the value from
     * the reader there.
     */
    private static ReadonlyRecommended parseReadonlyRecommended(XmlDocument xml) {
        if (xml != null) {
            try {
                StringReader stringStream = new StringReader(xml.getDocumentElement().getOuterXml());
                try {
                    XmlTextReader reader = new XmlTextReader(stringStream);
                    try {
                        reader.setXmlResolver(null);
                        while (!reader.isEof()) {
                            reader.read();
                            if ("readonlyRecommended".equals(reader.getLocalName())) {
                                return new ReadonlyRecommended(reader);
                            }
                        }
                    } finally {
                        reader.dispose();
                    }
                } finally {
                    stringStream.dispose();
                }
            } catch (RuntimeException e) {
                ArrayHelper.ignoreException(e);
            }
        }
        return null;
    }
}
