package com.aspose.slides.internal.packaging;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.loading.LoadingOptions;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.zip.Archive;
import com.aspose.slides.internal.zip.ArchiveEntry;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlNode;
import com.aspose.slides.ms.System.p;
import com.aspose.slides.ms.System.q;

/**
 * Represents an ODF package.
 */
public class OdfPackage extends PackageComponent {
    /**
     * Positions in this table are the case labels in registerPart. 0 is the XML media type, 1–6
     * are image types, and 7–11 are file names matched against the part path. Do not reorder or
     * insert entries.
     */
    private static final KeywordTable knownMimeTypes = new KeywordTable(
            "text/xml", "image/png", "image/jpeg", "image/gif", "image/tiff", "image/x-emf", "image/x-wmf",
            "META-INF/manifest.xml", "meta.xml", "settings.xml", "styles.xml", "content.xml");
    private OdfPart stylesPart;
    private OdfPart contentPart;
    private OdfPart rootPart;
    private OdfPart metaPart;
    private OdfPart settingsPart;
    PartTable pathIndex = new PartTable();
    /**
     * Parts are kept sorted by name, and writeEntries emits them in this order.
     */
    private SortedList<String, OdfPart> partsByName = new SortedList<String, OdfPart>(p.int__3());
    private List<OdfPart> otherParts = new List<OdfPart>();

    /**
     * Initializes a new instance of the OdfPackage class.
     */
    public OdfPackage() {
        // A new, empty package is not marked as loaded from a stream.
        createNew();
        setLoaded(false);
    }

    /**
     * Initializes a new instance of the OdfPackage class.
     *
     * @param fileStream     The file stream.
     * @param loadingOptions The loading options.
     */
    public OdfPackage(SeekableStream fileStream, LoadingOptions loadingOptions) {
        open(fileStream, true, loadingOptions);
    }

    /**
     * Gets the RootPart. readonly
     */
    public final OdfPart getRootPart() {
        return rootPart;
    }

    /**
     * Gets the ContentPart. readonly
     */
    public final OdfPart getContentPart() {
        return contentPart;
    }

    /**
     * Adds a part to the package.
     *
     * @param name     The name of the part.
     * @param mimeType The MIME type of the part.
     * @return The added part.
     */
    public final OdfPart addPart(String name, String mimeType) {
        return addPartWithData(name, mimeType, null);
    }

    /**
     * Adds a part with data to the package.
     *
     * @param name     The name of the part.
     * @param mimeType The MIME type of the part.
     * @param data     The data of the part.
     * @return The added part.
     */
    public final OdfPart addPartWithData(String name, String mimeType, byte[] data) {
        // The part is added to the name table and then registered. Registering a second part with
        // the same role replaces the earlier field value.
        OdfPart part = new OdfPart(this, name, mimeType, data);
        partsByName.addItem(part.getName(), part);
        registerPart(part);
        return part;
    }

    /**
     * Registers the parts in the package.
     *
     * @param parts The list of parts to register.
     */
    public final void registerParts(IGenericList<OdfPart> parts) {
        for (OdfPart part : parts) {
            registerPart(part);
        }
    }

    /**
     * Loads a part from an archive entry.
     *
     * @param entry The archive entry.
     */
    final void loadPart(ArchiveEntry entry) {
        // Only the name table is filled here. Registration waits until loadEntries has normalized
        // all names.
        OdfPart part = new OdfPart(this, entry);
        partsByName.addItem(part.getName(), part);
    }

    /**
     * Writes the parts to the archive.
     *
     * @param output The output archive.
     */
    public final void writeEntries(Archive output) {
        // Each stored part gets compression method 0 (ZIP "stored"). All other parts keep the
        // archive default.
        output.setForceNoCompression(false);
        for (OdfPart part : partsByName.getValues()) {
            ArchiveEntry entry = output.addEntry(q.int__7(part.getName(), '/'), null,
                    part.getContent());
            if (part.isStored()) {
                entry.setCompressionMethod((short) 0);
            }
        }
    }

    /**
     * Merges the meta, settings, styles and content parts into a single flat ODF document and saves it.
     *
     * @param dest The output stream.
     */
    public final void saveDocument(SeekableStream dest) {
        // The meta, settings, styles and content parts must all be registered. A null part fails
        // with a NullPointerException. Their children are appended in this order.
        XmlDocument presentation = new XmlDocument();
        // Neither document resolves external resources while loading.
        presentation.setXmlResolver(null);
        presentation.appendChild(presentation.createXmlDeclaration("1.0", "utf-8", null));
        XmlElement docRoot = presentation.createElement("office:document", "urn:oasis:names:tc:opendocument:xmlns:office:1.0");
        docRoot.setAttribute("mimetype", "urn:oasis:names:tc:opendocument:xmlns:office:1.0",
                "application/vnd.oasis.opendocument.presentation");
        presentation.appendChild(docRoot);
        // This stays null when the styles part has no office:automatic-styles child. In that case,
        // the content part's automatic styles are appended as a separate element.
        XmlNode autoStyles = null;

        // One document is reused. Each load replaces what the previous load read.
        XmlDocument doc = new XmlDocument();
        doc.setXmlResolver(null);
        doc.load(getMetaPart().getContentBytesStream());
        for (Object child : doc.getDocumentElement().getChildNodes()) {
            docRoot.appendChild(presentation.importNode((XmlNode) child, true));
        }

        doc.load(getSettingsPart().getContentBytesStream());
        for (Object child : doc.getDocumentElement().getChildNodes()) {
            docRoot.appendChild(presentation.importNode((XmlNode) child, true));
        }

        doc.load(getStylesPart().getContentBytesStream());
        for (Object child : doc.getDocumentElement().getChildNodes()) {
            XmlNode node = (XmlNode) child;
            if (q.new__5("office:automatic-styles", node.getName())) {
                autoStyles = docRoot.appendChild(presentation.importNode(node, true));
            } else {
                docRoot.appendChild(presentation.importNode(node, true));
            }
        }

        doc.load(getContentPart().getContentBytesStream());
        // Attributes of the content root are copied onto the output root and overwrite any
        // attribute with the same name.
        for (Object attr : doc.getDocumentElement().getAttributes()) {
            XmlAttribute attribute = (XmlAttribute) attr;
            docRoot.setAttribute(attribute.getName(), attribute.getValue());
        }
        // Automatic styles of the content part are merged into those taken from the styles part.
        for (Object child : doc.getDocumentElement().getChildNodes()) {
            XmlNode node = (XmlNode) child;
            if (autoStyles != null && q.new__5("office:automatic-styles",
                    node.getName())) {
                for (Object styleItem : node.getChildNodes()) {
                    autoStyles.appendChild(presentation.importNode((XmlNode) styleItem, true));
                }
            } else {
                docRoot.appendChild(presentation.importNode(node, true));
            }
        }

        presentation.save(dest);
    }

    /**
     * Registers a part in the package.
     * Parts whose names contain "object" belong to embedded objects and are grouped by folder.
     *
     * @param part The part to register.
     */
    public final void registerPart(OdfPart part) {
        // The media type is checked first. Only XML parts are then matched by path. Image parts go
        // to otherParts. Parts with any other media type stay only in the name table.
        switch (OdfPackage.knownMimeTypes.indexOf(part.loadContent())) {
            case 0:
                switch (OdfPackage.knownMimeTypes.indexOf(part.getUriPath())) {
                    // The manifest becomes the root part.
                    case 7:
                        rootPart = part;
                        break;
                    case 8:
                        if (q.case__2(q.new__3(part.getName()), "object") ==
                                -1) metaPart = part;
                        else {
                            int index1 = pathIndex.getOrAddIndex(part);
                            pathIndex.getEntry(index1).objectPart = part;
                        }
                        break;
                    case 9:
                        settingsPart = part;
                        break;
                    case 10:
                        if (q.case__2(q.new__3(part.getName()), "object") ==
                                -1) stylesPart = part;
                        else {
                            int index1 = pathIndex.getOrAddIndex(part);
                            pathIndex.getEntry(index1).stylesPart = part;
                        }
                        break;
                    case 11:
                        if (q.case__2(q.new__3(part.getName()), "object") ==
                                -1) contentPart = part;
                        else {
                            int index = pathIndex.getOrAddIndex(part);
                            pathIndex.getEntry(index).contentPart = part;
                        }
                        break;
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                otherParts.addItem(part);
                break;
        }
    }

    /**
     * Gets the MetaPart. readonly
     */
    public final OdfPart getMetaPart() {
        return metaPart;
    }

    /**
     * Gets the SettingsPart. readonly
     */
    public final OdfPart getSettingsPart() {
        return settingsPart;
    }

    /**
     * Gets the StylesPart. readonly
     */
    public final OdfPart getStylesPart() {
        return stylesPart;
    }

    /**
     * Returns the parts whose names match the given path.
     *
     * @param fullPath The path to match.
     * @return The matching parts.
     */
    public final OdfPart[] getPartsByName(String fullPath) {
        List<OdfPart> selection = new List<OdfPart>();
        // This is a linear scan over every part.
        for (KeyValuePair<String, OdfPart> pair : this.partsByName) {
            if (q.if__18(pair.getKey(), fullPath)) {
                selection.addItem(pair.getValue());
            }
        }
        return (OdfPart[]) selection.toArray(new OdfPart[0]);
    }

    /**
     * Loads the archive entries.
     */
    @Override
    protected void loadEntries() {
        for (Object item : getEntries()) {
            ArchiveEntry entry = (ArchiveEntry) item;
            // Directory entries carry no content and are skipped.
            if (entry.isDirectory()) continue;
            reportProgress();
            // Normalize directory separators in entry names.
            entry.setFileName(q.do__24(entry.getFileName(), '\\', '/'));
            loadPart(entry);
        }

        // Names are normalized before registration, so path matching in registerPart sees the
        // normalized names.
        PartNames.normalize(partsByName);
        registerParts(partsByName.getValues());
    }
}
