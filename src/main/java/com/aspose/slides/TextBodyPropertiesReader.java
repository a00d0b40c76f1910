/*
 * Reads text-body layout values from an element's attributes, picking each by numeric name id and
 * storing it in a field or in the inherited primary and secondary values. Unrecognised ids are
 * ignored, a repeated id keeps its last value, and values with no attribute keep their defaults.
 */
package com.aspose.slides;

import com.aspose.slides.internal.dom.AttributeNode;
import com.aspose.slides.internal.dom.ElementNode;
import com.aspose.slides.internal.lang.KeywordTable;

class TextBodyPropertiesReader extends AlgorithmParameters {
    private static final KeywordTable sideNames = new KeywordTable("t", "b", "r", "l");
    private int verticalAnchor = 2;
    private int horizontalAnchor = 3;
    private int rotation = 0;
    private int columnCount = 0;

    public TextBodyPropertiesReader(ElementNode element) {
        setSecondaryValue(2);
        setPrimaryValue(2);

        for (AttributeNode attr : element.getAttributes()) {
            if (attr.getNameId() == 22)
                verticalAnchor = parseStyle(attr.getValue());
            else if (attr.getNameId() == 8)
                horizontalAnchor = parseSide(attr.getValue());
            else if (attr.getNameId() == 40)
                rotation = parseStyle(attr.getValue());
            else if (attr.getNameId() == 39)
                columnCount = parseSide(attr.getValue());
            else if (attr.getNameId() == 21)
                setPrimaryValue(parseKind(attr.getValue()));
            else if (attr.getNameId() == 54)
                setSecondaryValue(parseAlignment(attr.getValue()));
        }
    }

    /**
     * Maps a keyword's position in sideNames to a code: "t" gives 1, "b" 2, "l" 3 and "r" 4, and
     * any other indexOf result gives 0. The same mapping is used for the horizontal anchor and the
     * column count.
     */
    private int parseSide(String value) {
        switch (sideNames.indexOf(value)) {
            case 0:
                return 1;
            case 2:
                return 4;
            case 1:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    public final int getVerticalAnchor() {
        return verticalAnchor;
    }

    public final int getHorizontalAnchor() {
        return horizontalAnchor;
    }

    public final int getRotation() {
        return rotation;
    }

    public final int getColumnCount() {
        return columnCount;
    }
}
