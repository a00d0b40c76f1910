/*
 * Gathers distinct attribute values from every element in a part into a list that the caller
 * supplies. For each element node the reader steps through its attributes, and a value whose
 * namespace matches is added only when the list does not already hold it. Existing entries
 * therefore keep their order and no value appears twice.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.packaging.PackagePart2;

class OdpNameCollector extends ColorStyleBase {
    public OdpNameCollector(PackagePart2 part, PresentationLoadContext context) {
        super(part, context);
    }

    final void collectItemNames(List<String> itemNames) {
        beginReading();
        for (boolean continueExecution = getReader().readNextNode();
             continueExecution;
             continueExecution = getReader().readNextNode()) {
            // node type 1: element
            if (getReader().getNodeType() == 1) {
                // Attributes are walked until moveToNextAttribute returns false, and then
                // readNextNode moves on to the following node.
                for (boolean attributeContinue = getReader().moveToNextAttribute();
                     attributeContinue;
                     attributeContinue = getReader().moveToNextAttribute()) {
                    if ("".equals(getReader().getAttributeNamespace()) ||
                            "".equals(getReader().getAttributeNamespace()) &&
                                    "".equals(getReader().getAttributeLocalName())) {
                        String val = getReader().getAttributeValue();
                        if (!itemNames.containsItem(val)) {
                            itemNames.addItem(val);
                        }
                    }
                }
            }
        }

        endReading();
    }
}
