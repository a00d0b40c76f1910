/*
 * Reads label position settings from the attributes of an ODF element. It starts from defaults and
 * then lets three attribute ids override the primary value, the secondary value, or the side and
 * anchor mode.
 */
package com.aspose.slides;

class LabelPositionParser extends AlgorithmParameters {
    private int side;
    private int anchorMode;

    public LabelPositionParser(com.aspose.slides.internal.odfdraw.OdfElement labelNode) {
        // Defaults stay in place for any attribute that is absent: primary and secondary 2, side
        // 1, anchor mode 4.
        setSecondaryValue(2);
        setPrimaryValue(2);
        side = 1;
        anchorMode = 4;
        // Attributes are applied in the order they appear, so when an id occurs twice the last one
        // wins.
        for (com.aspose.slides.internal.odfdraw.OdfAttribute attr : labelNode.getAttributes()) {
            if (attr.getNameId() == 21) {
                setPrimaryValue(parseKind(attr.getValue()));
            } else if (attr.getNameId() == 54) {
                setSecondaryValue(parseAlignment(attr.getValue()));
            } else if (attr.getNameId() == 20) {
                parseAnchor(attr.getValue());
            }
        }
    }

    // The first character selects the side, the rest selects the anchor mode.
    private void parseAnchor(String value) {
        // A value of one character or less is ignored, which leaves the side and the anchor mode
        // unchanged. An unknown first letter keeps the current side.
        if (value.length() > 1) {
            char s = value.charAt(0);
            if (s == 't') {
                side = 1;
            } else if (s == 'l') {
                side = 3;
            } else if (s == 'b') {
                side = 2;
            } else if (s == 'r') {
                side = 4;
            }

            String sv = com.aspose.slides.ms.System.StringHelper.substring(value, 1);
            if ("".equals(sv)) {
                anchorMode = 2;
            } else if ("".equals(sv)) {
                anchorMode = 3;
            } else if ("".equals(sv)) {
                anchorMode = 0;
            } else if ("".equals(sv)) {
                anchorMode = 1;
            } else if ("CtrCh".equals(sv)) {
                anchorMode = 4;
            } else if ("CtrDes".equals(sv)) {
                anchorMode = 5;
            }
        }
    }

    public final int getSide() {
        return side;
    }

    public final int getAnchorMode() {
        return anchorMode;
    }
}
