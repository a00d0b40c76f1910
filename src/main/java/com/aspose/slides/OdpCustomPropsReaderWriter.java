/*
 * Reads and writes a presentation's custom document properties through a package part stream.
 * Reading walks every node, and for each Properties element in the custom-properties namespace it
 * parses the items and stores each item's value text under that item's id. Writing resets the part
 * stream, then builds a fresh property list from the properties' current contents and writes it as
 * a Properties element. Both paths cast the given IDocumentProperties to DocumentProperties, so
 * any other implementation fails with a ClassCastException.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odfdraw.CustomPropertyItem;
import com.aspose.slides.internal.odfdraw.CustomPropertyList;
import com.aspose.slides.internal.packaging.PackagePart2;
import com.aspose.slides.internal.packaging.PackagePartBase;
import com.aspose.slides.internal.packaging.PackageSourceStream;
import com.aspose.slides.internal.packaging.PackageZipEntry;
import com.aspose.slides.internal.codec2.ArrayHelper;

class OdpCustomPropsReaderWriter extends PackagePartBase {
    public OdpCustomPropsReaderWriter(PackagePart2 part, PackageSourceStream source) {
        super(part, source);
    }

    public OdpCustomPropsReaderWriter(PackagePart2 part, PackageZipEntry entry) {
        super(part, entry);
    }

    final void readCustomProperties(IDocumentProperties properties) {
        beginReading();

        // The loop runs until readNextNode returns false, so every matching Properties element in
        // the part is handled, not just the first one.
        for (boolean continueExecution = getReader().readNextNode();
             continueExecution;
             continueExecution = getReader().readNextNode()) {

            // node type 1: element
            if (getReader().getNodeType() == 1 &&
                    "http://schemas.openxmlformats.org/officeDocument/2006/custom-properties".equals(getReader().
                            getNamespaceUri()) && "Properties".equals(getReader().getLocalName())) {

                CustomPropertyItem[] propertyItems = new CustomPropertyList(getReader()).readItems();
                for (int i = 0; i < propertyItems.length; i++) {
                    // A failure on one item is swallowed so the remaining items are still stored;
                    // because items are keyed by id, a repeated id sets the same property again.
                    try {
                        ((DocumentProperties) properties).setCustomProperty(propertyItems[i].getId(),
                                propertyItems[i].getValueNode().getText());
                    } catch (RuntimeException exception) {
                        ArrayHelper.ignoreException(exception);
                    }

                }
            }
        }

        endReading();
    }

    final void writeProperties(IDocumentProperties properties) {
        // The reset lives here and not in writeCustomProperties, so calling writeCustomProperties
        // directly writes without resetting the stream.
        getPartStream().reset();
        writeCustomProperties(properties);
    }

    final void writeCustomProperties(IDocumentProperties properties) {
        // saveState and restoreState bracket the whole write so that any state changed while
        // writing is put back afterwards.
        saveState();

        CustomPropertyList customPropertyList = new CustomPropertyList();
        for (int i = 0; i < properties.getCountOfCustomProperties(); i++) {
            CustomPropertyItem item = customPropertyList.newItemBuilder().build();
            item.setNamespace("");
            // custom property ids start at 2
            item.setId(i + 2);
            item.setName(properties.getCustomPropertyName(i));
            // The value is fetched by the id that was just assigned, so index 0 reads id 2 and
            // index 1 reads id 3; a null value leaves the item with its name set but no value.
            Object obj = ((DocumentProperties) properties).getCustomProperty(item.getId());
            if (obj != null)
                item.setValue(obj);
        }

        customPropertyList.write(null, getNamespaceUri(), "Properties");

        restoreState();
    }
}
