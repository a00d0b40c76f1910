/*
 * Reads and writes the package's [Content_Types].xml part. readContentTypes finds that part in the
 * name-keyed part list and walks its Types element. For each Override and Default child it assigns
 * a registry content type to the matching parts, then marks the source part deleted.
 * writeContentTypes works the other way: it picks one Default content type per lowercased
 * extension, writes an Override for each part whose type differs from that default, and stores the
 * result as a new [Content_Types].xml part.
 */
package com.aspose.slides.internal.packaging;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.StreamReader;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.Operators;
import com.aspose.slides.internal.xml.XmlReaderFactory;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlWriter;

import java.util.Iterator;

/**
 * Content Types Serializer Class Used to serialize and deserialize package's [Content_Types].xml
 * file.
 */
class ContentTypesSerializer {
  private static final String contentTypesRootElementName;
  private static final String defaultRootNamespace;
  private static final String defaultElementName;
  private static final String defaultExtensionAttributeName;
  private static final String defaultDefaultContentTypeAttributeName;
  private static final String overrideElementName;
  private static final String overridePartNameAttributeName;
  private static final String overrideContentTypeAttributeName;
  /**
   * The readers switch on positions in this table: 0 for PartName, 1 for ContentType and 2 for
   * Extension, so the constructor order must match those cases.
   */
  private static final KeywordTable relationshipFormat;

  static {
    contentTypesRootElementName = "Types";
    defaultRootNamespace = "http://schemas.openxmlformats.org/package/2006/content-types";
    defaultElementName = "Default";
    defaultExtensionAttributeName = "Extension";
    defaultDefaultContentTypeAttributeName = "ContentType";
    overrideElementName = "Override";
    overridePartNameAttributeName = "PartName";
    overrideContentTypeAttributeName = "ContentType";
    relationshipFormat = new KeywordTable("PartName", "ContentType", "Extension");
  }

  /**
   * Reads the "[Content_Types].xml" file, and sets of content types
   * 
   * @param parts Package parts
   */
  public static void readContentTypes(SortedList<String, PackagePart2> parts) {
    // Part names in the list carry a leading slash, as PackageItem builds them from source
    // entries, so the key includes it.
    String ContentTypesName = "/[Content_Types].xml";
    // The one-element array acts as an out parameter; it starts as null, so a missing key leaves
    // contentTypes null and triggers the exception below.
    PackagePart2[] tempPart2 = new PackagePart2[1];
    parts.tryGetValue(ContentTypesName, tempPart2);
    PackagePart2 contentTypes = tempPart2[0];
    if (contentTypes == null)
      throw new PackageReadException("Can't find part \"/[Content_Types].xml\".");
    MemoryStream contentTypesStream = contentTypes.getContentBytesStream();
    if (contentTypesStream == null)
      throw new PackageReadException(StringHelper.concat(
          "contentTypesStream is null when reading \"", ContentTypesName, "\" relationships part"));
    try {
      // The reader is created with the schema, namespaces, content type and root element name that
      // ReaderSettings reports.
      ReaderSettings readerSettings = new ReaderSettings();
      XmlReader reader = XmlReaderFactory.create(new StreamReader(contentTypesStream, true),
          readerSettings.getSchema(), readerSettings.getNamespaces(),
          readerSettings.getContentType(), readerSettings.getRootElementName());
      while (reader.read()) {
        // Node type 1 is an element start. Only a Types element in the content-types namespace
        // opens the inner loop; any other root is read through without assigning anything.
        if ((reader.getNodeType() == 1)
            && ("http://schemas.openxmlformats.org/package/2006/content-types".equals(reader.getNamespaceUri()))
            && (contentTypesRootElementName.equals(reader.getLocalName()))) {
          // Inner loop. It stops at the node named Types of the type tested here. Default and
          // Override elements are offered to both readers, whose skip() already moves to the
          // next node; any other node is passed over with read().
          boolean hasNode = reader.read();
          while (hasNode) {
            if ((reader.getNodeType() == 0xf)
                && (contentTypesRootElementName.equals(reader.getLocalName())))
              break;
            if ((reader.getNodeType() == 1)
                && (overrideElementName.equals(reader.getLocalName())
                    || defaultElementName.equals(reader.getLocalName()))) {
              // Both readers are offered the same node and each acts only on its own element name.
              // After readOverride skips an Override, readDefault tests the node that follows it,
              // so consecutive elements can be handled in one pass.
              readOverride(reader, parts);
              readDefault(reader, parts);
            } else
              hasNode = reader.read();
          }
        }

      }
    } catch (RuntimeException e) {
      // Any runtime failure during parsing is rethrown as a PackageReadException that names the
      // part and keeps the cause.
      throw new PackageReadException(StringHelper.concat(
          "Error reading \"", ContentTypesName, "\" relationships part"), e);
    }
    // The parsed part is given the ReaderSettings type and flagged deleted. writeContentTypes
    // builds a new one from the parts' types when saving.
    contentTypes.setContentType(new ReaderSettings());
    contentTypes.setDeleted(true);
  }

  /**
   * Write the "[Content_Types].xml" file, and sets of content types
   * 
   * @param pack Package
   */
  public static void writeContentTypes(PackageBase pack)

  {
    // The XML is built in memory and copied into the new part at the end; the finally block
    // disposes the buffer even if writing throws.
    MemoryStream contentTypesStream = new MemoryStream();
    XmlWriter writer = null;
    try {
      writer = new XmlWriter(contentTypesStream, Encoding.getUtf8());
      writer.setIndentation(4);
      // The standalone flag of the XML declaration follows the package's own setting.
      writer.writeStartDocument(pack.isStandalone() ? true : false);
      writer.setFormatting(true);

      writer.writeStartElement(contentTypesRootElementName);
      writer.writeAttributeString("xmlns", defaultRootNamespace);
      // Maps each lowercased extension, with its leading dot, to the content type chosen as its
      // Default. An empty value marks an extension whose parts disagree.
      Dictionary<String, String> extensionAndContentTypeTable = new Dictionary<String, String>();

      for (PackagePart2 part : pack.getParts()) {
        String ext = null;
        String fileName = part.getName();
        // The last dot decides the extension, so "/ppt/a.b.xml" gives ".xml". A name without a dot
        // adds nothing to the table.
        int extIdx = StringHelper.lastIndexOf(fileName, '.');

        if (extIdx >= 0) {
          ext = StringHelper.toLowerCase(StringHelper.substring(fileName, extIdx));
          String[] tempOut_ct = new String[1];
          // tryGetValue returns false for an unseen extension, so isExtendContains is true for the
          // first part with that extension, and that part's type becomes the candidate Default.
          boolean isExtendContains = !extensionAndContentTypeTable.tryGetValue(ext, tempOut_ct);
          String ct = tempOut_ct[0];
          if (isExtendContains)
            extensionAndContentTypeTable.set_Item(ext, part.getContentType().getContentType());
          // If the extension content type is different from the defined one, then it
          // needs to be added in the Override (PartName)
          else if ((!"".equals(ct)) && (!StringHelper.equals(ct, part.getContentType().getContentType()))) {
            extensionAndContentTypeTable.set_Item(ext, "");
          }
        }
      }

      Iterator<KeyValuePair<String, String>> iterator = extensionAndContentTypeTable.iterator();
      try {
        while (iterator.hasNext()) {
          KeyValuePair<String, String> contentType = iterator.next();
          String val = contentType.getValue();
          String key = StringHelper.toLowerCase(contentType.getKey());
          // A non-empty value becomes a Default element with the leading dot cut off, so ".png" is
          // written as Extension="png".
          if (!"".equals(val)) {
            writer.writeStartElement(defaultElementName);
            writer.writeAttributeString(defaultExtensionAttributeName,
                StringHelper.substring(contentType.getKey(), 1));
            writer.writeAttributeString(defaultDefaultContentTypeAttributeName, val);
            writer.writeEndElement();
          } else if (".xml".equals(key)) {
            writer.writeStartElement(defaultElementName);
            writer.writeAttributeString(defaultExtensionAttributeName,
                StringHelper.substring(contentType.getKey(), 1));
            writer.writeAttributeString(defaultDefaultContentTypeAttributeName,
                "application/xml");
            writer.writeEndElement();
          }
        }
      } finally {
        // The iterator is disposed only when it implements IDisposable.
        if (Operators.is(iterator, IDisposable.class))
          ((IDisposable) iterator).dispose();
      }

      for (PackagePart2 part : pack.getParts()) {
        String fileName = part.getName();
        int extIdx = StringHelper.lastIndexOf(fileName, '.');
        // A name without a dot is compared against application/xml; otherwise the table's value
        // for its extension is used. A disputed extension maps to "", which differs from any
        // non-empty type, so each of its parts gets an Override. This holds for .xml too, even
        // though a Default of application/xml was written for it.
        String defaultContentType = extIdx < 0 ? "application/xml"
            : extensionAndContentTypeTable.get_Item(
                StringHelper.toLowerCase(StringHelper.substring(fileName, extIdx)));
        if (!StringHelper.equals(defaultContentType, part.getContentType().getContentType())) {
          writer.writeStartElement(overrideElementName);
          writer.writeAttributeString(overridePartNameAttributeName, fileName);
          writer.writeAttributeString(overrideContentTypeAttributeName,
              part.getContentType().getContentType());
          writer.writeEndElement();
        }
      }

      // Closing Types and then flushing and closing the writer puts every byte in the memory
      // stream before toArray copies it.
      writer.writeEndElement();
      writer.flush();
      writer.close();

      // The part is created first and then receives the written bytes as its content.
      PackagePart2 contentTypes = pack.createPart("/[Content_Types].xml", null,
          new ReaderSettings());
      contentTypes.setContent(contentTypesStream.toArray());
    } finally {
      contentTypesStream.dispose();
    }
  }

  /**
   * Read override elements that correspond to known parts
   * 
   * @param reader Xml reader
   * @param parts Package parts
   */
  private static void readOverride(XmlReader reader, SortedList<String, PackagePart2> parts) {
    // Only an Override element is handled. Any other node is left in place, so readDefault can
    // test it.
    if ((reader.getNodeType() == 1)
        && (overrideElementName.equals(reader.getLocalName()))) {
      String partName = null;
      String contentType = null;
      // Attributes are matched by local name through relationshipFormat; Extension and unknown
      // names are ignored here.
      while (reader.moveToNextAttribute()) {
        switch (relationshipFormat.indexOf(reader.getLocalName())) {
          case 0:
            partName = reader.getValue();
            break;
          case 1:
            contentType = reader.getValue();
            break;
        }
      }
      // The type is set only when both attributes are present and the named part exists. It
      // replaces any type already assigned, so an Override wins whether it comes before or after a
      // matching Default.
      if ((partName != null) && (contentType != null) && (parts.containsKey(partName)))
        parts.get_Item(partName)
            .setContentType(ContentTypeRegistry.getByName(contentType));
      // skip() leaves the reader on the node after this element, which readDefault then tests.
      reader.skip();
    }
  }

  /**
   * Read Default elements and apply to the corresponding parts
   * 
   * @param reader Xml reader
   * @param parts Package parts
   */
  private static void readDefault(XmlReader reader, SortedList<String, PackagePart2> parts) {
    // If we meet any tag we have to read attributes and skip parsing the entire
    // subtree
    if ((reader.getNodeType() == 1)
        && (defaultElementName.equals(reader.getLocalName()))) {
      String partExtension = null;
      String contentType = null;
      // PartName is ignored for Default elements, and the extension is lowercased so matching
      // ignores case.
      while (reader.moveToNextAttribute()) {
        switch (relationshipFormat.indexOf(reader.getLocalName())) {
          case 1:
            contentType = reader.getValue();
            break;
          case 2:
            partExtension = StringHelper.toLowerCase(reader.getValue());
            break;
        }
      }
      if ((partExtension != null) && (contentType != null)) {
        // Example: Extension="PNG" gives ".png", which matches "/ppt/media/Image1.PNG" once that
        // name is lowercased.
        String extension = StringHelper.concat(".", partExtension);
        Iterator<PackagePart2> iterator = parts.getValues().iterator();
        try {
          while (iterator.hasNext()) {
            PackagePart2 part = iterator.next();
            // Only parts still without a type are set, so an Override already applied is kept.
            // Each Default element rescans every part.
            if ((part.getContentType() == null)
                && (StringHelper.endsWith(StringHelper.toLowerCase(part.getName()), extension))) {
              part.setContentType(ContentTypeRegistry.getByName(contentType));
            }
          }
        } finally {
          if (Operators.is(iterator, IDisposable.class))
            ((IDisposable) iterator).dispose();
        }
      }
      // Moves past the Default element so the caller's loop continues at the next node.
      reader.skip();
    }
  }

}
