/*
 * Holds the settings of an enhanced geometry element from ODF drawing XML, together with its child
 * equation and handle elements, and writes them back out. readContent pulls each recognised
 * attribute into a typed field through parseAttributes, then walks the element's children,
 * collecting equation and handle elements into two lists and skipping everything else. setDefaults
 * gives most fields fixed default values. write always emits draw:type, and emits any other
 * attribute only when its field differs from that default or, for fields with no default, is
 * non-null, so a default value that was read in does not reappear on output. Children are written
 * after all attributes, equations before handles.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.codec2.StrictUriMappingWriter;
import com.aspose.slides.internal.util.KeywordTable;
import com.aspose.slides.internal.util.TypeChecks;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * Extends ElementDataBase and overrides setDefaults, readContent, completeInit, createDelegates
 * and write; the remaining members are accessors over the fields below.
 */
public class EnhancedGeometry extends ElementDataBase {
    /**
     * Integer codes for the default shade mode, projection, glue point type, text path mode and
     * text path scale; setDefaults assigns these five, and write compares against them to decide
     * whether each attribute is emitted.
     */
    public static final int flat = ShadeMode.parse("flat");
    public static final int parallel = Projection.parse("parallel");
    public static final int none = GluePointType.parse("none");
    public static final int normal = TextPathMode.parse("normal");
    public static final int path = TextPathScale.parse("path");
    /**
     * Entries 0 and 1 are child element local names matched in readContent; entries 2 to 46 are
     * qualified attribute names matched in parseAttributes. The case numbers in every switch are
     * positions in this list, so inserting or reordering an entry shifts every case after it.
     */
    private static final KeywordTable attributes = new KeywordTable("equation", "handle",  //local elements

            "draw:type",  //attributes

            "svg:viewBox", "draw:mirror-vertical", "draw:mirror-horizontal", "drawooo:sub-view-size", "drawooo:enhanced-path", "draw:text-rotate-angle", "draw:extrusion-allowed", "draw:text-path-allowed", "draw:concentric-gradient-fill-allowed", "draw:extrusion", "draw:extrusion-brightness", "draw:extrusion-depth", "draw:extrusion-diffusion", "draw:extrusion-number-of-line-segments", "draw:extrusion-light-face", "draw:extrusion-first-light-harsh", "draw:extrusion-second-light-harsh", "draw:extrusion-first-light-level", "draw:extrusion-second-light-level", "draw:extrusion-first-light-direction", "draw:extrusion-second-light-direction", "draw:extrusion-metal", "dr3d:shade-mode", "draw:extrusion-rotation-angle", "draw:extrusion-rotation-center", "draw:extrusion-shininess", "draw:extrusion-skew", "draw:extrusion-specularity", "dr3d:projection", "draw:extrusion-viewpoint", "draw:extrusion-origin", "draw:extrusion-color", "draw:enhanced-path", "draw:path-stretchpoint-x", "draw:path-stretchpoint-y", "draw:text-areas", "draw:glue-points", "draw:glue-point-type", "draw:glue-point-leaving-directions", "draw:text-path", "draw:text-path-mode", "draw:text-path-scale", "draw:text-path-same-letter-heights", "draw:modifiers");
    private boolean sameLetterHeights;
    private String enhancedPath;
    private String modifiers;
    private String skew;
    private boolean concentricGradientFillAllowed;
    private String viewBox;
    /**
     * Filled in document order by readContent and by addEquation; setDefaults replaces it with an
     * empty list.
     */
    private List<DrawEquation> equations;
    private boolean mirrorVertical;
    private boolean extrusion;
    private boolean mirrorHorizontal;
    private String extrusionBrightness;
    private String extrusionDepth;
    /**
     * Zero means the attribute is left out on write, so an absent attribute and an explicit zero
     * look the same.
     */
    private double stretchPointX;
    private List<DrawHandle> handles;
    private String specularity;
    private String secondLightLevel;
    /**
     * Built in createDelegates; its create() appends a new empty equation through addEquation.
     */
    private DrawEquation.Supplier equationCreator;
    private String subViewSize;
    /**
     * Integer code from Projection.parse, turned back into a name with Projection.getName when
     * written.
     */
    private int projection;
    private DrawEquation.Consumer equationAppender;
    private String extrusionDiffusion;
    private String viewpoint;
    private int lineSegments;
    private DrawHandle.HandleKindTwo handleCreator;
    private String oooEnhancedPath;
    private DrawHandle.HandleKindOne handleAppender;
    private boolean textPath;
    private String firstLightDirection;
    private int textPathMode;
    private String gluePoints;
    private double textRotateAngle;
    private String secondLightDirection;
    private String origin;
    private boolean extrusionColor;
    private int gluePointType;
    private boolean extrusionMetal;
    private int shadeMode;
    private boolean lightFace;
    private String rotationAngle;
    private double stretchPointY;
    private boolean firstLightHarsh;
    private String rotationCenter;
    private int textPathScale;
    private boolean extrusionAllowed;
    private boolean secondLightHarsh;
    private String shininess;
    private String leavingDirections;
    /**
     * Never given a default, and write emits draw:type whatever this holds.
     */
    private String type;
    private boolean textPathAllowed;
    private String textAreas;
    private String firstLightLevel;

    public EnhancedGeometry() {
        initialize();
    }

    /**
     * Builds the object from the element the reader is positioned on, by way of load.
     */
    public EnhancedGeometry(XmlReader reader) {
        load(reader);
    }

    /**
     * Appends a new empty equation and returns it so the caller can fill it in; this relies on
     * equations already being a list, which setDefaults provides.
     */
    private DrawEquation addEquation() {
        DrawEquation t = new DrawEquation();
        equations.addItem(t);

        return t;
    }


    /**
     * Reads each attribute of the current element into its field, converting booleans, numbers and
     * keyword enums as it goes; attributes that match no table entry are ignored.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix are namespace declarations, not geometry settings,
            // so they are passed over before any lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // Records whether the name as written matched a case; when it did not, the retry below
            // runs.
            boolean b = true;
            // The lookup uses the name exactly as written in the document, prefix included, so it
            // matches only when the document uses the same prefix text as the table.
            switch (attributes.indexOf(reader.getName())) {
                case 2:  //"draw:type":
                    type = reader.getValue();
                    break;
                case 3:  //"svg:viewBox":
                    viewBox = reader.getValue();
                    break;
                case 4:  //"draw:mirror-vertical":
                    // The text is converted here rather than kept, so write later produces "true"
                    // or "false" instead of echoing the input text.
                    mirrorVertical = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 5:  //"draw:mirror-horizontal":
                    mirrorHorizontal = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 6:  //"drawooo:sub-view-size":
                    subViewSize = reader.getValue();
                    break;
                case 7:  //"drawooo:enhanced-path":
                    oooEnhancedPath = reader.getValue();
                    break;
                case 8:  //"draw:text-rotate-angle":
                    // parseDouble comes from the base class; the number is stored rather than the
                    // text, so write re-formats it with doubleToString.
                    textRotateAngle = parseDouble(reader.getValue());
                    break;
                case 9:   //"draw:extrusion-allowed":
                    extrusionAllowed = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 10:  //"draw:text-path-allowed":
                    textPathAllowed = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 11: //"draw:concentric-gradient-fill-allowed":
                    concentricGradientFillAllowed = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 12: //"draw:extrusion":
                    extrusion = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 13:  //"draw:extrusion-brightness":
                    extrusionBrightness = reader.getValue();
                    break;
                case 14: //"draw:extrusion-depth":
                    extrusionDepth = reader.getValue();
                    break;
                case 15: //"draw:extrusion-diffusion":
                    extrusionDiffusion = reader.getValue();
                    break;
                case 16: //"draw:extrusion-number-of-line-segments":
                    // Kept as an int so write can compare it with 30 and format it with
                    // intToString.
                    lineSegments = XmlConvert.toInt32(reader.getValue());
                    break;
                case 17: //"draw:extrusion-light-face":
                    lightFace = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 18: //"draw:extrusion-first-light-harsh":
                    firstLightHarsh = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 19:  //"draw:extrusion-second-light-harsh":
                    secondLightHarsh = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 20:  //"draw:extrusion-first-light-level":
                    firstLightLevel = reader.getValue();
                    break;
                case 21:   //"draw:extrusion-second-light-level":
                    secondLightLevel = reader.getValue();
                    break;
                case 22: //"draw:extrusion-first-light-direction":
                    firstLightDirection = reader.getValue();
                    break;
                case 23: //"draw:extrusion-second-light-direction":
                    secondLightDirection = reader.getValue();
                    break;
                case 24: //"draw:extrusion-metal":
                    extrusionMetal = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 25: //"dr3d:shade-mode":
                    // Keyword attributes become integer codes through the matching parse method;
                    // write turns them back into names with getName.
                    shadeMode = ShadeMode.parse(reader.getValue());
                    break;
                case 26: //"draw:extrusion-rotation-angle":
                    rotationAngle = reader.getValue();
                    break;
                case 27: //"draw:extrusion-rotation-center":
                    rotationCenter = reader.getValue();
                    break;
                case 28: //"draw:extrusion-shininess":
                    shininess = reader.getValue();
                    break;
                case 29: //"draw:extrusion-skew":
                    skew = reader.getValue();
                    break;
                case 30: //"draw:extrusion-specularity":
                    specularity = reader.getValue();
                    break;
                case 31: //"dr3d:projection":
                    projection = Projection.parse(reader.getValue());
                    break;
                case 32: //"draw:extrusion-viewpoint":
                    viewpoint = reader.getValue();
                    break;
                case 33: //"draw:extrusion-origin":
                    origin = reader.getValue();
                    break;
                case 34: //"draw:extrusion-color":
                    extrusionColor = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 35: //"draw:enhanced-path":
                    enhancedPath = reader.getValue();
                    break;
                case 36: //"draw:path-stretchpoint-x":
                    stretchPointX = parseDouble(reader.getValue());
                    break;
                case 37: //"draw:path-stretchpoint-y":
                    stretchPointY = parseDouble(reader.getValue());
                    break;
                case 38: //"draw:text-areas":
                    textAreas = reader.getValue();
                    break;
                case 39: //"draw:glue-points":
                    gluePoints = reader.getValue();
                    break;
                case 40: //"draw:glue-point-type":
                    gluePointType = GluePointType.parse(reader.getValue());
                    break;
                case 41: //"draw:glue-point-leaving-directions":
                    leavingDirections = reader.getValue();
                    break;
                case 42: //"draw:text-path":
                    textPath = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 43: //"draw:text-path-mode":
                    textPathMode = TextPathMode.parse(reader.getValue());
                    break;
                case 44: //"draw:text-path-scale":
                    textPathScale = TextPathScale.parse(reader.getValue());
                    break;
                case 45: //"draw:text-path-same-letter-heights":
                    sameLetterHeights = XmlConvert.toBoolean(reader.getValue());
                    break;
                case 46:  //"draw:modifiers":
                    modifiers = reader.getValue();
                    break;

                // Cases 0 and 1 are element names, not attributes, so an attribute carrying either
                // name also ends up here.
                default: {
                    b = false;
                    break;
                }
            }

            // unknown name: look it up again by the prefixed name
            if (!b) {
                // Same assignments as the first switch, keyed by the name getPrefixedName returns
                // for this attribute; since there is no default branch, a name that matches
                // neither lookup is dropped.
                switch (attributes.indexOf(getPrefixedName(reader))) {
                    case 2:  //"draw:type":
                        type = reader.getValue();
                        break;
                    case 3:  //"svg:viewBox":
                        viewBox = reader.getValue();
                        break;
                    case 4:  //"draw:mirror-vertical":
                        mirrorVertical = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 5:  //"draw:mirror-horizontal":
                        mirrorHorizontal = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 6:  //"drawooo:sub-view-size":
                        subViewSize = reader.getValue();
                        break;
                    case 7:  //"drawooo:enhanced-path":
                        oooEnhancedPath = reader.getValue();
                        break;
                    case 8:  //"draw:text-rotate-angle":
                        textRotateAngle = parseDouble(reader.getValue());
                        break;
                    case 9:   //"draw:extrusion-allowed":
                        extrusionAllowed = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 10:  //"draw:text-path-allowed":
                        textPathAllowed = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 11: //"draw:concentric-gradient-fill-allowed":
                        concentricGradientFillAllowed = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 12: //"draw:extrusion":
                        extrusion = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 13:  //"draw:extrusion-brightness":
                        extrusionBrightness = reader.getValue();
                        break;
                    case 14: //"draw:extrusion-depth":
                        extrusionDepth = reader.getValue();
                        break;
                    case 15: //"draw:extrusion-diffusion":
                        extrusionDiffusion = reader.getValue();
                        break;
                    case 16: //"draw:extrusion-number-of-line-segments":
                        lineSegments = XmlConvert.toInt32(reader.getValue());
                        break;
                    case 17: //"draw:extrusion-light-face":
                        lightFace = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 18: //"draw:extrusion-first-light-harsh":
                        firstLightHarsh = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 19:  //"draw:extrusion-second-light-harsh":
                        secondLightHarsh = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 20:  //"draw:extrusion-first-light-level":
                        firstLightLevel = reader.getValue();
                        break;
                    case 21:   //"draw:extrusion-second-light-level":
                        secondLightLevel = reader.getValue();
                        break;
                    case 22: //"draw:extrusion-first-light-direction":
                        firstLightDirection = reader.getValue();
                        break;
                    case 23: //"draw:extrusion-second-light-direction":
                        secondLightDirection = reader.getValue();
                        break;
                    case 24: //"draw:extrusion-metal":
                        extrusionMetal = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 25: //"dr3d:shade-mode":
                        shadeMode = ShadeMode.parse(reader.getValue());
                        break;
                    case 26: //"draw:extrusion-rotation-angle":
                        rotationAngle = reader.getValue();
                        break;
                    case 27: //"draw:extrusion-rotation-center":
                        rotationCenter = reader.getValue();
                        break;
                    case 28: //"draw:extrusion-shininess":
                        shininess = reader.getValue();
                        break;
                    case 29: //"draw:extrusion-skew":
                        skew = reader.getValue();
                        break;
                    case 30: //"draw:extrusion-specularity":
                        specularity = reader.getValue();
                        break;
                    case 31: //"dr3d:projection":
                        projection = Projection.parse(reader.getValue());
                        break;
                    case 32: //"draw:extrusion-viewpoint":
                        viewpoint = reader.getValue();
                        break;
                    case 33: //"draw:extrusion-origin":
                        origin = reader.getValue();
                        break;
                    case 34: //"draw:extrusion-color":
                        extrusionColor = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 35: //"draw:enhanced-path":
                        enhancedPath = reader.getValue();
                        break;
                    case 36: //"draw:path-stretchpoint-x":
                        stretchPointX = parseDouble(reader.getValue());
                        break;
                    case 37: //"draw:path-stretchpoint-y":
                        stretchPointY = parseDouble(reader.getValue());
                        break;
                    case 38: //"draw:text-areas":
                        textAreas = reader.getValue();
                        break;
                    case 39: //"draw:glue-points":
                        gluePoints = reader.getValue();
                        break;
                    case 40: //"draw:glue-point-type":
                        gluePointType = GluePointType.parse(reader.getValue());
                        break;
                    case 41: //"draw:glue-point-leaving-directions":
                        leavingDirections = reader.getValue();
                        break;
                    case 42: //"draw:text-path":
                        textPath = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 43: //"draw:text-path-mode":
                        textPathMode = TextPathMode.parse(reader.getValue());
                        break;
                    case 44: //"draw:text-path-scale":
                        textPathScale = TextPathScale.parse(reader.getValue());
                        break;
                    case 45: //"draw:text-path-same-letter-heights":
                        sameLetterHeights = XmlConvert.toBoolean(reader.getValue());
                        break;
                    case 46:  //"draw:modifiers":
                        modifiers = reader.getValue();
                        break;
                }
            }
        }

        // Returns the reader from the last attribute to the element node, which readContent needs
        // before it asks isEmptyElement and reads children.
        reader.moveToElement();
    }

    /**
     * Returns the raw draw:modifiers text; it is not split into numbers here.
     */
    public final String getModifiers() {
        return modifiers;
    }

    public final boolean isMirrorVertical() {
        return mirrorVertical;
    }

    public final boolean isMirrorHorizontal() {
        return mirrorHorizontal;
    }

    /**
     * Returns the equations as an array in list order; it depends on equations having been created
     * by setDefaults.
     */
    public final DrawEquation[] getEquations() {
        return equations.toArray(new DrawEquation[0]);
    }

    /**
     * Null unless the element carried drawooo:sub-view-size, since setDefaults gives it no value
     * and there is no setter.
     */
    public final String getSubViewSize() {
        return subViewSize;
    }

    @Override
    protected void setDefaults() {
        mirrorVertical = false;
        mirrorHorizontal = false;
        textRotateAngle = 0;
        extrusionAllowed = false;
        textPathAllowed = false;
        concentricGradientFillAllowed = false;
        extrusion = false;
        extrusionBrightness = "33%";
        extrusionDepth = "36pt 0";
        extrusionDiffusion = "0%";
        lineSegments = 30;
        // These three lighting flags default to true, unlike the other flags, so write emits them
        // only when they are false.
        lightFace = true;
        firstLightHarsh = true;
        secondLightHarsh = true;
        firstLightLevel = "66%";
        secondLightLevel = "66%";
        firstLightDirection = "(5 0 1)";
        secondLightDirection = "(-5 0 1)";
        extrusionMetal = false;
        shadeMode = flat;
        rotationAngle = "0 0";
        shininess = "50%";
        skew = "50 45";
        specularity = "0%";
        projection = parallel;
        viewpoint = "3.5cm -3.5cm 25cm";
        origin = "0.5 -0.5";
        extrusionColor = false;
        stretchPointX = 0;
        stretchPointY = 0;

        gluePointType = none;
        textPath = false;
        textPathMode = normal;
        textPathScale = path;
        sameLetterHeights = false;
        // Fresh lists discard any equations or handles held before.
        equations = new List<DrawEquation>();
        handles = new List<DrawHandle>();
    }

    @Override
    protected void readContent(XmlReader reader) {
        // Saved because by the time the matching end tag arrives, the reader will have moved
        // through other nodes.
        String outerElement = reader.getLocalName();
        parseAttributes(reader);

        // A self-closing element has no children and no end tag, so looping here would read past
        // it into the parent's content.
        if (reader.isEmptyElement()) {
            return;
        }

        // after a skip the reader already stands on the next node, so it is not read again
        boolean skipped = false;
        // When a skip leaves the reader at end of file, the condition falls through to read(),
        // which then ends the loop.
        while ((skipped && !reader.isEof()) || reader.read()) {
            skipped = false;

            // 15: end element
            if (reader.getNodeType() == 15 && StringHelper.areEqual(reader.getLocalName(), outerElement)) {
                return;
            }

            // 1: element
            if (reader.getNodeType() != 1) {
                continue;
            }

            // Children are matched by local name only, so equation and handle elements are
            // accepted whatever prefix they carry. Entries 0 and 1 are the only table entries
            // without a colon, so these two are the only ones a local name can match.
            switch (attributes.indexOf(reader.getLocalName())) {
                case 0:
                    // The new DrawEquation reads the child from the reader's current position;
                    // DrawHandle below does the same for handles.
                    DrawEquation t = new DrawEquation(reader);
                    equations.addItem(t);
                    break;
                case 1:
                    DrawHandle h = new DrawHandle(reader);
                    handles.addItem(h);
                    break;
                default:
                    // Moves past the whole unknown element, children included, onto the next node;
                    // the flag then stops the loop from calling read() again.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }


    /**
     * Sets the value write emits as draw:type; null is stored as given.
     */
    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public void write(String prefix, StrictUriMappingWriter writer, String name) {
        writer.writeAttribute(prefix, name, null);

        // draw:type is the one attribute written without a check, whatever type holds.
        writer.writeUriAttribute("draw:type", type);

        if (viewBox != null) {
            writer.writeUriAttribute("svg:viewBox", viewBox);
        }

        if (mirrorVertical) {
            // Flags that default to false are written only when true, so the text written is
            // always "true".
            writer.writeUriAttribute("draw:mirror-vertical", mirrorVertical ? "true" : "false");
        }

        if (mirrorHorizontal) {
            writer.writeUriAttribute("draw:mirror-horizontal", mirrorHorizontal ? "true" : "false");
        }

        if (subViewSize != null) {
            writer.writeUriAttribute("drawooo:sub-view-size", subViewSize);
        }

        if (oooEnhancedPath != null) {
            writer.writeUriAttribute("drawooo:enhanced-path", oooEnhancedPath);
        }

        // Zero is the default from setDefaults; an angle of 90, for example, is written through
        // doubleToString as "90", while 0 is left out.
        if (textRotateAngle != 0) {
            writer.writeUriAttribute("draw:text-rotate-angle", XmlConvert.doubleToString(textRotateAngle));
        }

        if (extrusionAllowed) {
            writer.writeUriAttribute("draw:extrusion-allowed", extrusionAllowed ? "true" : "false");
        }

        if (textPathAllowed) {
            writer.writeUriAttribute("draw:text-path-allowed", textPathAllowed ? "true" : "false");
        }

        if (concentricGradientFillAllowed) {
            writer.writeUriAttribute("draw:concentric-gradient-fill-allowed", concentricGradientFillAllowed ? "true" : "false");
        }

        if (extrusion) {
            writer.writeUriAttribute("draw:extrusion", extrusion ? "true" : "false");
        }

        // String defaults are compared with the constant on the left, so a null field counts as
        // different from the default and is passed to the writer.
        if (!"33%".equals(extrusionBrightness)) {
            writer.writeUriAttribute("draw:extrusion-brightness", extrusionBrightness);
        }

        if (!"36pt 0".equals(extrusionDepth)) {
            writer.writeUriAttribute("draw:extrusion-depth", extrusionDepth);
        }

        if (!"0%".equals(extrusionDiffusion)) {
            writer.writeUriAttribute("draw:extrusion-diffusion", extrusionDiffusion);
        }

        // A value of 24 is written as "24"; 30, the default, is left out.
        if (lineSegments != 30) {
            writer.writeUriAttribute("draw:extrusion-number-of-line-segments", XmlConvert.intToString(lineSegments));
        }

        if (!lightFace) {
            // These three flags default to true, so they are written only when false, and the text
            // written is always "false".
            writer.writeUriAttribute("draw:extrusion-light-face", lightFace ? "true" : "false");
        }

        if (!firstLightHarsh) {
            writer.writeUriAttribute("draw:extrusion-first-light-harsh", firstLightHarsh ? "true" : "false");
        }

        if (!secondLightHarsh) {
            writer.writeUriAttribute("draw:extrusion-second-light-harsh", secondLightHarsh ? "true" : "false");
        }

        if (!"66%".equals(firstLightLevel)) {
            writer.writeUriAttribute("draw:extrusion-first-light-level", firstLightLevel);
        }

        if (!"66%".equals(secondLightLevel)) {
            writer.writeUriAttribute("draw:extrusion-second-light-level", secondLightLevel);
        }

        if (!"(5 0 1)".equals(firstLightDirection)) {
            writer.writeUriAttribute("draw:extrusion-first-light-direction", firstLightDirection);
        }

        if (!"(-5 0 1)".equals(secondLightDirection)) {
            writer.writeUriAttribute("draw:extrusion-second-light-direction", secondLightDirection);
        }

        if (extrusionMetal) {
            writer.writeUriAttribute("draw:extrusion-metal", extrusionMetal ? "true" : "false");
        }

        // flat, the default code, is left out; any other code is written back as its name.
        if (shadeMode != flat) {
            writer.writeUriAttribute("dr3d:shade-mode", ShadeMode.getName(shadeMode));
        }

        if (!"0 0".equals(rotationAngle)) {
            writer.writeUriAttribute("draw:extrusion-rotation-angle", rotationAngle);
        }

        // rotationCenter has no default in setDefaults, so it is written whenever it is non-null.
        if (rotationCenter != null) {
            writer.writeUriAttribute("draw:extrusion-rotation-center", rotationCenter);
        }

        if (!"50%".equals(shininess)) {
            writer.writeUriAttribute("draw:extrusion-shininess", shininess);
        }

        if (!"50 45".equals(skew)) {
            writer.writeUriAttribute("draw:extrusion-skew", skew);
        }

        if (!"0%".equals(specularity)) {
            writer.writeUriAttribute("draw:extrusion-specularity", specularity);
        }

        if (projection != parallel) {
            writer.writeUriAttribute("dr3d:projection", Projection.getName(projection));
        }

        if (!"3.5cm -3.5cm 25cm".equals(viewpoint)) {
            writer.writeUriAttribute("draw:extrusion-viewpoint", viewpoint);
        }

        if (!"0.5 -0.5".equals(origin)) {
            writer.writeUriAttribute("draw:extrusion-origin", origin);
        }

        if (extrusionColor) {
            writer.writeUriAttribute("draw:extrusion-color", extrusionColor ? "true" : "false");
        }

        if (enhancedPath != null) {
            writer.writeUriAttribute("draw:enhanced-path", enhancedPath);
        }

        // Both stretch points default to zero, so only non-zero values are written.
        if (stretchPointX != 0) {
            writer.writeUriAttribute("draw:path-stretchpoint-x", XmlConvert.doubleToString(stretchPointX));
        }

        if (stretchPointY != 0) {
            writer.writeUriAttribute("draw:path-stretchpoint-y", XmlConvert.doubleToString(stretchPointY));
        }

        if (textAreas != null) {
            writer.writeUriAttribute("draw:text-areas", textAreas);
        }

        if (gluePoints != null) {
            writer.writeUriAttribute("draw:glue-points", gluePoints);
        }

        if (gluePointType != none) {
            writer.writeUriAttribute("draw:glue-point-type", GluePointType.getName(gluePointType));
        }

        if (leavingDirections != null) {
            writer.writeUriAttribute("draw:glue-point-leaving-directions", leavingDirections);
        }

        if (textPath) {
            writer.writeUriAttribute("draw:text-path", textPath ? "true" : "false");
        }

        if (textPathMode != normal) {
            writer.writeUriAttribute("draw:text-path-mode", TextPathMode.getName(textPathMode));
        }

        if (textPathScale != path) {
            writer.writeUriAttribute("draw:text-path-scale", TextPathScale.getName(textPathScale));
        }

        if (sameLetterHeights) {
            writer.writeUriAttribute("draw:text-path-same-letter-heights", sameLetterHeights ? "true" : "false");
        }

        if (modifiers != null) {
            writer.writeUriAttribute("draw:modifiers", modifiers);
        }

        // Equations are written after every attribute and before any handle, so an input that
        // interleaved equation and handle children comes out regrouped. Each child is written with
        // the draw prefix and the same local name readContent looks for.
        Iterator iterator = equations.iterator();
        try {
            while (iterator.hasNext()) {
                ((DrawEquation) iterator.next()).write("draw", writer, "equation");
            }
        } finally {
            // Disposes the iterator when it implements IDisposable, and does so even if writing a
            // child throws.
            if (TypeChecks.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        Iterator handleIterator = handles.iterator();
        try {
            while (handleIterator.hasNext()) {
                ((DrawHandle) handleIterator.next()).write("draw", writer, "handle");
            }
        } finally {
            if (TypeChecks.isInstanceOf(handleIterator, IDisposable.class)) {
                ((IDisposable) handleIterator).dispose();
            }
        }

        // Closes the element opened at the start of this method.
        writer.writeEndElement();
    }


    /**
     * Raw text of draw:enhanced-path; path commands are not parsed in this class.
     */
    public final String getEnhancedPath() {
        return enhancedPath;
    }

    @Override
    protected void completeInit() {

    }

    /**
     * Sets only draw:enhanced-path; the drawooo:enhanced-path value in oooEnhancedPath is kept
     * separately and not affected.
     */
    public final void setEnhancedPath(String value) {
        enhancedPath = value;
    }

    /**
     * Zero when the attribute was absent, the same as an explicit zero.
     */
    public final double getStretchPointX() {
        return stretchPointX;
    }

    @Override
    protected void createDelegates() {
        equationCreator = new DrawEquation.Supplier() {
            @Override
            public DrawEquation create() {
                return addEquation();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EnhancedGeometryElementData.AddEquationInternal()";
            }
        };

        equationAppender = new DrawEquation.Consumer() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EnhancedGeometryElementData.AppendEquationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EquationElementData)";
            }
        };

        handleCreator = new DrawHandle.HandleKindTwo() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EnhancedGeometryElementData.AddHandleInternal()";
            }
        };

        handleAppender = new DrawHandle.HandleKindOne() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_EnhancedGeometryElementData.AppendHandleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfdraw_CT_HandleElementData)";
            }
        };
    }


    public final void setViewBox(String viewBox) {
        this.viewBox = viewBox;
    }

    /**
     * Null until createDelegates has run.
     */
    public final DrawEquation.Supplier getEquationCreator() {
        return equationCreator;
    }


    public final void setModifiers(String modifiers) {
        this.modifiers = modifiers;
    }

    public final double getStretchPointY() {
        return stretchPointY;
    }


    public final String getType() {
        return type;
    }


    /**
     * Delegate type that takes an EnhancedGeometry and returns nothing.
     */
    public abstract static class Consumer2 extends Delegate {
        public abstract void apply(EnhancedGeometry r);
    }

    /**
     * Delegate type that produces an EnhancedGeometry.
     */
    public abstract static class Supplier extends Delegate {
        public abstract EnhancedGeometry create();
    }

    /**
     * Raw draw:text-areas text, or null when the element did not carry it.
     */
    public final String getTextAreas() {
        return textAreas;
    }

    public final String getViewBox() {
        return viewBox;
    }

    /**
     * False unless draw:text-path was read as true, since setDefaults sets it to false.
     */
    public final boolean isTextPath() {
        return textPath;
    }


}
