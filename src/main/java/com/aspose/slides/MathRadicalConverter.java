/*
 * Converts radicals between the math model (MathRadical) and the ODF drawing form (RadicalParser).
 * Both directions create or fill the base and degree through MathElementFactory. The hide flag and
 * attributes travel in a degree format, which may be absent.
 */
package com.aspose.slides;

import com.aspose.slides.internal.math.RadicalDegreeFormat;
import com.aspose.slides.internal.odfdraw.RadicalParser;

class MathRadicalConverter {
    public static MathRadical toRadical(RadicalParser parser, PresentationLoadContext context) {
        MathRadical radical = new MathRadical(MathElementFactory.create(parser.getBase(), context), MathElementFactory.create(parser.getDegree(), context));
        // With no degree format, the radical keeps its default hide setting and properties.
        if (parser.getDegreeFormat() != null) {
            radical.setHideDegree(BooleanConverter.toBoolean(parser.getDegreeFormat().getHide()));
            MathAttributeConverter.readAttributes(radical.getProperties(), parser.getDegreeFormat().getAttributes(), context);
        }
        return radical;
    }

    public static RadicalParser fromRadical(MathRadical radical, ChartContext context) {
        RadicalParser parser = new RadicalParser();
        // A degree format carrying the hide flag and attributes is written only when
        // the degree is hidden or hasExplicitProperties returns true.
        if (radical.getHideDegree() || radical.hasExplicitProperties()) {
            RadicalDegreeFormat df = new RadicalDegreeFormat();
            df.getHideProperty().setValue(BooleanConverter.fromBoolean(radical.getHideDegree()));
            MathAttributeConverter.writeAttributes(radical.getProperties(), df.getAttributesProperty(), context);
            parser.getDegreeFormatProperty().setValue(df);
        }
        // A null base or degree leaves the parser's part unfilled instead of failing.
        if (radical.getBase() != null)
            MathElementFactory.fill(parser.getBase(), radical.getBase(), context);
        if (radical.getDegree() != null)
            MathElementFactory.fill(parser.getDegree(), radical.getDegree(), context);
        return parser;
    }
}
