/*
 * Reads and writes presentation document properties as the metadata part of an ODF package.
 * loadProperties walks the reader to each document-meta element, turns its children into
 * ChildElement objects through MetaTree and dispatches each one by its position in
 * knownElementNames to the matching setter. saveProperties clears the part and calls
 * writeDocumentMeta, which builds a fresh MetaTree from the getters and writes it under a
 * document-meta root. Both directions use the same element names and the same numeric type codes
 * for user-defined entries. Dates, durations and custom properties go through a cast to
 * DocumentProperties; writing always casts.
 */
package com.aspose.slides;

import java.util.Date;

import com.aspose.slides.internal.diagnostics.ExceptionHandler;
import com.aspose.slides.internal.globalization.CultureProvider;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odfdraw.MetaTree;
import com.aspose.slides.internal.odfdraw.UserDefinedValue;
import com.aspose.slides.internal.odfdraw.TemplateValue;
import com.aspose.slides.internal.odfdraw.AutoReloadValue;
import com.aspose.slides.internal.odfdraw.HyperlinkValue;
import com.aspose.slides.internal.odfdraw.StatisticValue;
import com.aspose.slides.internal.packaging.OdfPackageSource;
import com.aspose.slides.internal.packaging.OdfPart;
import com.aspose.slides.ms.System.BoolFormatter;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpanValue;
import com.aspose.slides.ms.System.Xml.XmlDateFormatter;

class OdpPropertiesSerializer extends OdfDocumentBase {
    /**
     * Positions in this table are the case labels of the switch in loadProperties. For example,
     * "creator" sits at index 6 and maps to setLastSavedBy, while "initial-creator" at 5 maps to
     * setAuthor. Inserting or reordering a name shifts every later case.
     */
    private static final KeywordTable knownElementNames = 
                new KeywordTable(
                "generator", "title", "description", "subject", "keyword",
                        "initial-creator", "creator", "printed-by", "creation-date", "date", "print-date",
                        "template", "auto-reload", "hyperlink-behaviour", "language", "editing-cycles",
                        "editing-duration", "document-statistic", "user-defined");

    public OdpPropertiesSerializer(OdfPart part, OdpImportContext importContext) {
        super(part, importContext);
    }

    public OdpPropertiesSerializer(OdfPart part, OdfPackageSource packageSource) {
        super(part, packageSource);
    }

    /**
     * beginRead and finishRead bracket the scan. Every document-meta element met on the way has
     * all its children applied in document order, so a name that appears twice keeps the last
     * value read.
     */
    final void loadProperties(IDocumentProperties properties) {
        beginRead();
        while (getReader().moveNext()) {
            // node type 1: element
            if (getReader().getNodeType() == 1 && "document-meta".equals(getReader().getLocalName()))
            {
                ChildElement source;
                for (ChildElement child : new MetaTree(getReader()).getChildren().toArray()) {
                    source = child;
                    // A name whose index falls outside 0 to 18 reaches the default branch and
                    // aborts the whole load with an exception.
                    switch (knownElementNames.indexOf(source.getName())) {
                        case 0: {
                            properties.setNameOfApplication((String) source.getValue());
                            break;
                        }
                        case 1: {
                            properties.setTitle((String) source.getValue());
                            break;
                        }
                        case 2: {
                            properties.setComments((String) source.getValue());
                            break;
                        }
                        case 3: {
                            properties.setSubject((String) source.getValue());
                            break;
                        }
                        case 4: {
                            properties.setKeywords((String) source.getValue());
                            break;
                        }
                        case 5: {
                            properties.setAuthor((String) source.getValue());
                            break;
                        }
                        case 6: {
                            properties.setLastSavedBy((String) source.getValue());
                            break;
                        }
                        case 7:
                        case 14: {
                            String textValue = (String) source.getValue();
                            break;
                        }
                        // creation-date and print-date are read by casting to DateTimeValue,
                        // whereas date is written as formatted text and is therefore parsed from a
                        // string.
                        case 8: {
                            ((DocumentProperties) properties).setCreatedTime(TypeChecks.<DateTimeValue>cast(source.getValue(), DateTimeValue.class).toDate());
                            break;
                        }
                        case 9: {
                            ((DocumentProperties) properties).setModifiedTime(DateTimeValue.parse((String) source.getValue(), CultureProvider.current(), 16).toDate());
                            break;
                        }
                        case 10: {
                            ((DocumentProperties) properties).setLastPrinted(TypeChecks.<DateTimeValue>cast(source.getValue(), DateTimeValue.class).toDate());
                            break;
                        }
                        case 11: {
                            TemplateValue templateValue = (TemplateValue) source.getValue();
                            break;
                        }
                        case 12: {
                            AutoReloadValue autoReloadValue = (AutoReloadValue) source.getValue();
                            break;
                        }
                        case 13: {
                            HyperlinkValue hyperlinkValue = (HyperlinkValue) source.getValue();
                            break;
                        }
                        case 15: {
                            // editing-cycles is written as an unsigned 32-bit long, and intValue
                            // folds it back, so a stored 4294967295 returns as -1.
                            properties.setRevisionNumber(((Long) source.getValue()).intValue());
                            break;
                        }
                        case 16: {
                            ((DocumentProperties) properties).setEditingDuration(TypeChecks.<TimeSpanValue>cast(source.getValue(), TimeSpanValue.class).duplicate());
                            break;
                        }
                        case 17: {
                            StatisticValue statisticValue = (StatisticValue) source.getValue();
                            break;
                        }
                        case 18: {
                            UserDefinedValue userValue = (UserDefinedValue) source.getValue();
                            // Entries without a name are dropped before any conversion is tried.
                            if (StringHelper.isNullOrEmpty(userValue.getName())) {
                                break;
                            }
                            Object value = null;
                            try {
                                // The type codes match those set in writeDocumentMeta: 1 number, 2
                                // date, 3 duration and 4 boolean. Any other code, including the 5
                                // written for strings, keeps the raw text.
                                switch (userValue.getType()) {
                                    case 1:
                                    {
                                        final int[] intResult = new int[1];
                                        // Text such as "42" becomes an Integer. Text such as "4.5"
                                        // fails the integer parse and is converted by
                                        // FloatFormatter with the invariant culture rather than
                                        // the current one.
                                        boolean parsed = NumberFormatter.tryParseInt(userValue.getValue(), intResult);
                                        int valueInt = intResult[0];

                                        if (parsed) {
                                            value = valueInt;
                                            break;
                                        } else {
                                            // parse as double
                                            value = FloatFormatter.format(userValue.getValue(), CultureProvider.invariant());
                                            break;
                                        }
                                    }

                                    case 2:
                                    {
                                        // Dates are parsed with the current culture, while
                                        // durations go through OdpHelpers.parseDate.
                                        value = DateTimeValue.parse(userValue.getValue(), CultureProvider.current(), 16).toDate();
                                        break;
                                    }

                                    case 3:
                                    {
                                        value = OdpHelpers.parseDate(userValue.getValue()).duplicate();
                                        break;
                                    }

                                    case 4:
                                    {
                                        value = BoolFormatter.format(userValue.getValue());
                                        break;
                                    }

                                    default:
                                    {
                                        value = userValue.getValue();
                                        break;
                                    }
                                }
                            } catch (RuntimeException e) {
                                // A runtime failure in any conversion is passed to
                                // ExceptionHandler. If that call returns, the entry falls back to
                                // its raw text, so one malformed custom value does not stop the
                                // remaining entries.
                                ExceptionHandler.handle(e);
                                value = userValue.getValue();
                            }
                            // Only a null result, for example a null raw text under the default
                            // code, leaves the custom property unset.
                            if (value != null) {
                                ((DocumentProperties) properties).setCustomProperty(userValue.getName(), value);
                            }
                            break;
                        }
                        default: {
                            throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Unknown element \"", source.getName(), "\""));
                        }
                    }
                }
            }
        }
        finishRead();
    }

    final void saveProperties(IDocumentProperties properties) {
        // Clears the package item before the metadata is written anew, so nothing stays from what
        // the part held.
        getPackageItem().clear();
        writeDocumentMeta(properties);
    }

    /**
     * String properties are emitted only when non-empty, while the three dates, the revision count
     * and the editing duration are always emitted. The cast to DocumentProperties is
     * unconditional, so any other IDocumentProperties implementation fails here.
     */
    final void writeDocumentMeta(IDocumentProperties properties) {
        beginWrite();
        MetaTree metaTree = new MetaTree();
        // The tree starts from an emptied root, so only the children added below are written.
        metaTree.getRoot().clear();
        if (!StringHelper.isNullOrEmpty(properties.getNameOfApplication())) {
            metaTree.getChildren().add(new ChildElement("generator", properties.getNameOfApplication()));
        }
        if (!StringHelper.isNullOrEmpty(properties.getTitle())) {
            metaTree.getChildren().add(new ChildElement("title", properties.getTitle()));
        }
        if (!StringHelper.isNullOrEmpty(properties.getComments())) {
            metaTree.getChildren().add(new ChildElement("description", properties.getComments()));
        }
        if (!StringHelper.isNullOrEmpty(properties.getSubject())) {
            metaTree.getChildren().add(new ChildElement("subject", properties.getSubject()));
        }
        if (!StringHelper.isNullOrEmpty(properties.getKeywords())) {
            metaTree.getChildren().add(new ChildElement("keyword", properties.getKeywords()));
        }
        if (!StringHelper.isNullOrEmpty(properties.getAuthor())) {
            metaTree.getChildren().add(new ChildElement("initial-creator", properties.getAuthor()));
        }
        if (!StringHelper.isNullOrEmpty(properties.getLastSavedBy())) {
            metaTree.getChildren().add(new ChildElement("creator", properties.getLastSavedBy()));
        }

        DocumentProperties documentProperties = (DocumentProperties) properties;
        metaTree.getChildren().add(new ChildElement("creation-date", documentProperties.getCreatedTime().toDate()));
        // The modified date goes out as preformatted text, which is why loadProperties parses
        // "date" from a string instead of casting it.
        metaTree.getChildren().add(new ChildElement("date", XmlDateFormatter.format(documentProperties.getModifiedTime().toDate(), "yyyy-MM-ddTHH:mm:ss.fffffffK")));
        metaTree.getChildren().add(new ChildElement("print-date", documentProperties.getLastPrinted().toDate()));
        // revision number written as an unsigned 32-bit value
        metaTree.getChildren().add(new ChildElement("editing-cycles", properties.getRevisionNumber() & 0xffffffffL));
        metaTree.getChildren().add(new ChildElement("editing-duration", documentProperties.getEditingDuration().duplicate()));

        // Each custom property with a non-empty name and a non-null value becomes a user-defined
        // entry. The checks run in the order boolean, date, duration, then number or string, and
        // the first that matches fixes the type code.
        if (properties.getCountOfCustomProperties() > 0) {
            for (int i = 0; i < properties.getCountOfCustomProperties(); i++) {
                String pName = properties.getCustomPropertyName(i);
                Object pValue = documentProperties.getCustomProperty(pName);
                if (!StringHelper.isNullOrEmpty(pName) && pValue != null) {
                    UserDefinedValue userValue = new UserDefinedValue();
                    userValue.setName(pName);

                    // ts starts at zero and serves as the out slot that TimeSpanValue.tryParse
                    // fills below.
                    TimeSpanValue[] ts = new TimeSpanValue[]{TimeSpanValue.zero.duplicate()};

                    if (TypeChecks.isInstance(pValue, Boolean.class)) {
                        userValue.setType(4); // boolean
                        // Booleans are stored lower-case, for example Boolean.TRUE as "true".
                        userValue.setStringValue(StringHelper.toLower(pValue.toString()));
                    }
                    else {
                        if (TypeChecks.isInstance(pValue, DateTimeValue.class)) {
                            userValue.setType(2); // date
                            // DateTimeValue and java.util.Date are both written as
                            // yyyy-MM-ddTHH:mm:ss text, which has no zone part.
                            userValue.setStringValue(TypeChecks.<DateTimeValue>cast(pValue, DateTimeValue.class).format("yyyy-MM-ddTHH:mm:ss"));
                        }
                        else if (TypeChecks.isInstance(pValue, Date.class)) {
                            userValue.setType(2); // date
                            userValue.setStringValue(DateTimeValue.of(TypeChecks.<Date>cast(pValue, Date.class)).format("yyyy-MM-ddTHH:mm:ss"));
                        }
                        else {
                            // A String that TimeSpanValue.tryParse accepts is written as a
                            // duration rather than as a string, so on load that text comes back as
                            // a duration value.
                            if ((TypeChecks.isInstance(pValue, TimeSpanValue.class) || TypeChecks.isInstance(pValue, String.class) && TimeSpanValue.tryParse((String) pValue, ts)) ? true : false) {
                                userValue.setType(3); // duration
                                if (TypeChecks.isInstance(pValue, TimeSpanValue.class)) {
                                    ts[0] = TypeChecks.<TimeSpanValue>cast(pValue, TimeSpanValue.class);
                                }
                                userValue.setStringValue(OdpHelpers.formatDuration(ts[0].duplicate()));
                            }
                            else {
                                // Other values keep their toString text. Integer, Float and Double
                                // get code 1 and String gets code 5, while any other type, such as
                                // Long, leaves the type as UserDefinedValue had it.
                                userValue.setStringValue(pValue.toString());
                                if (TypeChecks.isInstance(pValue, Integer.class) || TypeChecks.isInstance(pValue, Float.class) || TypeChecks.isInstance(pValue, Double.class)) {
                                    userValue.setType(1); // number
                                }
                                else if (TypeChecks.isInstance(pValue, String.class)) {
                                    userValue.setType(5); // string
                                }
                            }
                        }
                    }
                    metaTree.getChildren().add(new ChildElement("user-defined", userValue));
                }
            }
        }
        // The root is named document-meta, the element loadProperties looks for, and endWrite
        // closes the write that beginWrite opened.
        metaTree.writeElement(null, getWriterNode(), "document-meta");
        endWrite();
    }

}
