/*
 * Holds the nine scenario attributes of an element, reads them from XML and writes them back,
 * leaving out those still at their default. readAttributes maps each name through attributeNames
 * to a field, converting flags with XmlValueConverter.toBoolean and the protection value with
 * parseProtectedState. readXml then skips every child element whole, so only attributes survive a
 * load. setDefaults supplies the values that writeXml compares against, so the two must be changed
 * together.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.xmlnames.KeywordTable;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlValueConverter;
import com.aspose.slides.ms.System.Xml.XmlSourceReader;

public class TableScenario extends ElementDataBase {
    /**
     * The switch cases in readAttributes assume this order of names, with scenario-ranges at 0 and
     * protected at 8.
     */
    private static final KeywordTable attributeNames = new KeywordTable("table:scenario-ranges",
            "table:is-active", "table:display-border", "table:border-color", "table:copy-back",
            "table:copy-styles", "table:copy-formulas", "table:comment", "table:protected");

    public static abstract class ContentBase extends DelegateBase {
    }

    public static abstract class StyleBase extends DelegateBase {
    }


    public TableScenario() {
        super();
        init();
    }

    public TableScenario(XmlSourceReader reader) {
        load(reader);
    }

    private void readAttributes(XmlSourceReader dr) {
        while (dr.moveToNextAttribute()) {
            if ("xmlns".equals(dr.getPrefix())) {
                continue;
            }
            boolean found = false;

            // A recognised name sets found, so the peekName retry below is skipped; an attribute
            // that matches neither lookup is dropped.
            switch (attributeNames.indexOf(dr.getName())) {
                case 0:
                    scenarioRanges = dr.getValue();
                    found = true;
                    break;
                case 1:
                    isActive = XmlValueConverter.toBoolean(dr.getValue());
                    found = true;
                    break;
                case 2:
                    displayBorder = XmlValueConverter.toBoolean(dr.getValue());
                    found = true;
                    break;
                case 3:
                    borderColor = dr.getValue();
                    found = true;
                    break;
                case 4:
                    copyBack = XmlValueConverter.toBoolean(dr.getValue());
                    found = true;
                    break;
                case 5:
                    copyStyles = XmlValueConverter.toBoolean(dr.getValue());
                    found = true;
                    break;
                case 6:
                    copyFormulas = XmlValueConverter.toBoolean(dr.getValue());
                    found = true;
                    break;
                case 7:
                    comment = dr.getValue();
                    found = true;
                    break;
                case 8:
                    protectedState = parseProtectedState(dr.getValue());
                    found = true;
                    break;
            }
            // Retry the lookup with the name the base class derives from the reader.
            if (!found) {
                switch (attributeNames.indexOf(peekName(dr))) {
                    case 0:
                        scenarioRanges = dr.getValue();
                        break;
                    case 1:
                        isActive = XmlValueConverter.toBoolean(dr.getValue());
                        break;
                    case 2:
                        displayBorder = XmlValueConverter.toBoolean(dr.getValue());
                        break;
                    case 3:
                        borderColor = dr.getValue();
                        break;
                    case 4:
                        copyBack = XmlValueConverter.toBoolean(dr.getValue());
                        break;
                    case 5:
                        copyStyles = XmlValueConverter.toBoolean(dr.getValue());
                        break;
                    case 6:
                        copyFormulas = XmlValueConverter.toBoolean(dr.getValue());
                        break;
                    case 7:
                        comment = dr.getValue();
                        break;
                    case 8:
                        protectedState = parseProtectedState(dr.getValue());
                        break;
                }
            }
        }
        // Moves the reader back from its last attribute to the element, so that readXml's
        // isEmptyElement check and read() start from the element.
        dr.moveToElement();
    }

    @Override
    protected void setDefaults() {
        // These four flags default to true, and writeXml writes each one only when it is false;
        // isActive keeps Java's false and scenarioRanges stays null.
        displayBorder = true;
        copyBack = true;
        copyStyles = true;
        copyFormulas = true;
        // -1 marks the protection state as absent, and writeXml tests for it to leave
        // table:protected out.
        protectedState = -1;
    }

    @Override
    protected void readXml(XmlSourceReader dr) {
        // Remembered so the loop stops at the end node that carries this element's own local name.
        String endName = dr.getLocalName();

        readAttributes(dr);

        // An empty element has no children, so its attributes are all there is to read.
        if (dr.isEmptyElement()) {
            return;
        }

        // After a skip the reader already stands on the next node, so it is only read again when needed.
        boolean needNext = false;
        do {
            // Nothing from the children is stored: each child element is skipped whole, and
            // needNext is set so the sibling the skip lands on is handled without an extra read().
            if (needNext && !dr.isEof() || dr.read()) {
                if (dr.getNodeType() == 15 && StringHelper.areEqual(dr.getLocalName(), endName)) {
                    break;
                }
                if (dr.getNodeType() == 1) {
                    attributeNames.indexOf(dr.getLocalName());
                    dr.skip();
                    needNext = true;
                } else {
                    needNext = false;
                }
            } else {
                break;
            }
        } while (true);
    }

    @Override
    public void writeXml(String prefix, StrictUriMappingWriter writer, String localName) {
        writer.writeAttribute(prefix, localName, null);

        // scenario-ranges and is-active are always written, with is-active written as false when
        // the attribute was never read.
        writer.writeUriAttribute("table:scenario-ranges", scenarioRanges);
        writer.writeUriAttribute("table:is-active", isActive ? "true" : "false");
        // Example: display-border read as false is written back as false, while an explicit true
        // is dropped because it equals the default.
        if (displayBorder != true) {
            writer.writeUriAttribute("table:display-border", displayBorder ? "true" : "false");
        }
        if (borderColor != null) {
            writer.writeUriAttribute("table:border-color", borderColor);
        }
        if (copyBack != true) {
            writer.writeUriAttribute("table:copy-back", copyBack ? "true" : "false");
        }
        if (copyStyles != true) {
            writer.writeUriAttribute("table:copy-styles", copyStyles ? "true" : "false");
        }
        if (copyFormulas != true) {
            writer.writeUriAttribute("table:copy-formulas", copyFormulas ? "true" : "false");
        }
        if (comment != null) {
            writer.writeUriAttribute("table:comment", comment);
        }
        if (protectedState != -1) {
            // Only state 1 is written as true; any other value except -1, such as 0, is written as
            // false.
            writer.writeUriAttribute("table:protected", protectedState == 1 ? "true" : "false");
        }

        writer.writeEndElement();
    }

    @Override
    protected void onInit() {
    }

    @Override
    protected void onEnd() {
    }

    private String scenarioRanges;

    /**
     * Holds -1 when unset; any other value comes from parseProtectedState.
     */
    private byte protectedState;

    private boolean isActive;

    private String borderColor;

    private boolean displayBorder;

    private String comment;

    private boolean copyBack;

    private boolean copyStyles;

    private boolean copyFormulas;
}
