/*
 * Parses, builds and writes a track-change wrapper element whose children are runs, range markers,
 * custom XML, structured tags, nested track changes and math objects, keeping them in one ordered
 * list. readChildren reads each known child from an XML reader, createChild (reached through the
 * factory built in initFactory) appends a new empty child by name, and writeChildren emits them
 * again in list order. All three steps look names up in the same static keyword table, so a
 * child's position in that table picks both the parser class used to read it and the tag used to
 * write it. The list field must be created by initChildren before any of these methods touch it.
 */
package com.aspose.slides.internal.odfdraw;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 * The same class serves every track-change variant: the tag it was read from is taken from the
 * reader in readChildren, and the tag it is written as is passed in as elementName to
 * writeChildren, so the instance itself stores no tag name.
 */
public class RunTrackChangeParser extends com.aspose.slides.internal.odfdraw.ElementDataBase {
    /**
     * Qualified names of every child this element accepts, at indices 0 to 48; the index order is
     * what the case numbers in createChild, readChildren and writeChildren refer to, so adding or
     * reordering a name means changing all three switches to match.
     */
    private final static com.aspose.slides.internal.common.KeywordTable elementNames;

    /**
     * Every child in document or insertion order; both readChildren and createChild append here,
     * and writeChildren walks it front to back, so the order of this list is the order of the
     * written output.
     */
    private com.aspose.slides.Collections.Generic.List<ChildElement> children;
    /**
     * Wraps createChild so that callers holding only the factory interface can add children by
     * qualified name.
     */
    private ChildElement.ElementFactory factory;

    /**
     * Builds an instance with no content; createChild uses this form for nested track-change
     * children that are added by name rather than read from a document.
     */
    public RunTrackChangeParser() {
        init();
    }

    /**
     * Builds an instance from the reader's current element; readChildren uses this form for nested
     * track-change children, so parsing recurses through this class for each level of nesting.
     */
    public RunTrackChangeParser(com.aspose.slides.ms.System.Xml.XmlInputReader reader) {
        init(reader);
    }

    /**
     * Appends a new, empty child whose parser matches the qualified name and returns it so the
     * caller can fill it in, for example "w:r" gives a ChildElement named "w:r" holding a new
     * RunParser; any name outside the table throws instead of being ignored.
     */
    private ChildElement createChild(String name) {
        ChildElement child;
        // The lookup is on the full prefixed text, so "w:r" gives 3 and "m:r" gives 48 even though
        // both have local name "r"; a name without the exact prefix, such as plain "r", falls to
        // the default case.
        switch (elementNames.indexOf(name)) {
            case 0:
                // The concatenated name is exactly the table entry, which writeChildren relies on:
                // it looks the stored name up again, and a name that did not match a table entry
                // would be skipped silently when writing.
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXml"), new CustomXmlParser());
                break;
            case 1:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "smartTag"), new SmartTagParser());
                break;
            case 2:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "sdt"), new SdtParser());
                break;
            case 3:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "r"), new RunParser());
                break;
            case 4:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "proofErr"), new ProofErrorParser());
                break;
            case 5:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "permStart"), new PermStartParser());
                break;
            case 6:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "permEnd"), new PermEndParser());
                break;
            case 7:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "bookmarkStart"), new BookmarkStartParser());
                break;
            case 8:
                // RangeMarkerParser is shared by several end and comment markers, so the
                // ChildElement name, not the parser type, is what later decides which tag is
                // written for this child.
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "bookmarkEnd"), new RangeMarkerParser());
                break;
            case 9:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveFromRangeStart"), new RangeStartParser());
                break;
            case 10:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveFromRangeEnd"), new RangeMarkerParser());
                break;
            case 11:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveToRangeStart"), new RangeStartParser());
                break;
            case 12:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveToRangeEnd"), new RangeMarkerParser());
                break;
            case 13:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "commentRangeStart"), new RangeMarkerParser());
                break;
            case 14:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "commentRangeEnd"), new RangeMarkerParser());
                break;
            case 15:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlInsRangeStart"), new CustomXmlRangeStartParser());
                break;
            case 16:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlInsRangeEnd"), new CustomXmlRangeEndParser());
                break;
            case 17:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlDelRangeStart"), new CustomXmlRangeStartParser());
                break;
            case 18:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlDelRangeEnd"), new CustomXmlRangeEndParser());
                break;
            case 19:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlMoveFromRangeStart"), new CustomXmlRangeStartParser());
                break;
            case 20:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlMoveFromRangeEnd"), new CustomXmlRangeEndParser());
                break;
            case 21:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlMoveToRangeStart"), new CustomXmlRangeStartParser());
                break;
            case 22:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlMoveToRangeEnd"), new CustomXmlRangeEndParser());
                break;
            case 23:
                // All four track-change kinds (cases 23 to 26) reuse this class, which lets
                // insertions, deletions and moves nest inside one another to any depth.
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "ins"), new RunTrackChangeParser());
                break;
            case 24:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "del"), new RunTrackChangeParser());
                break;
            case 25:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveFrom"), new RunTrackChangeParser());
                break;
            case 26:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveTo"), new RunTrackChangeParser());
                break;
            case 27:
                // Cases 27 to 48 carry the "m:" prefix instead of "w:", and writeChildren emits
                // them with prefix "m".
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "oMathPara"), new MathParagraphParser());
                break;
            case 28:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "oMath"), new MathParser());
                break;
            case 29:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "acc"), new AccentParser());
                break;
            case 30:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "bar"), new BarParser());
                break;
            case 31:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "box"), new BoxParser());
                break;
            case 32:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "borderBox"), new BorderBoxParser());
                break;
            case 33:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "d"), new DelimiterParser());
                break;
            case 34:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "eqArr"), new EquationArrayParser());
                break;
            case 35:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "f"), new FractionParser());
                break;
            case 36:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "func"), new FunctionParser());
                break;
            case 37:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "groupChr"), new GroupCharParser());
                break;
            case 38:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "limLow"), new LowerLimitParser());
                break;
            case 39:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "limUpp"), new UpperLimitParser());
                break;
            case 40:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "m"), new MatrixParser());
                break;
            case 41:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "nary"), new NaryParser());
                break;
            case 42:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "phant"), new PhantomParser());
                break;
            case 43:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "rad"), new RadicalParser());
                break;
            case 44:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "sPre"), new PreScriptParser());
                break;
            case 45:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "sSub"), new SubScriptParser());
                break;
            case 46:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "sSubSup"), new SubSupParser());
                break;
            case 47:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "sSup"), new SuperScriptParser());
                break;
            case 48:
                child = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "r"), new MathRunParser());
                break;
            // Unknown names are a hard error here, unlike readChildren, which skips unknown
            // elements, and writeChildren, which ignores unknown names.
            default:
                throw new com.aspose.slides.exceptions.Exception(
                        com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
        }


        // Adding before returning means the child is already part of the output even if the caller
        // never fills it in.
        children.addItem(child);


        // The caller gets the same object that was stored, so changes made through it show up when
        // the list is written.
        return child;
    }

    /**
     * Reads nothing, so this class keeps no attributes of its own element; the method only marks
     * the point where the header would be read before the children.
     */
    private void readHeader(com.aspose.slides.ms.System.Xml.XmlInputReader reader) {
    }

    /**
     * children is used by readChildren, createChild and writeChildren, so it must be assigned here
     * before any of them runs or they fail on a null list.
     */
    @Override
    protected void initChildren() {
        // Each call replaces the list with a new empty one, dropping any children held before.
        children = new com.aspose.slides.Collections.Generic.List<ChildElement>();
    }

    /**
     * Walks the reader forward from the start of this element to its matching end tag, turning
     * each recognised child element into a ChildElement whose parser consumes that child's own
     * content, and skipping anything it does not recognise.
     */
    @Override
    protected void readChildren(com.aspose.slides.ms.System.Xml.XmlInputReader reader) {
        // Captured before reading on, because the reader will move through many nodes and the loop
        // needs this name to spot the closing tag of this element.
        String elementName = reader.getLocalName();

        // Called while the reader is still on the start tag, which is where any header data of
        // this element would be found.
        readHeader(reader);
        // A self-closing element has no children and no separate end tag, so reading on would run
        // past it into the parent's content.
        if (reader.isEmptyElement())
            return;

        // Stays null until a recognised child sets it; cases 3 and 48 add to children directly and
        // never set it, and every other case sets it to children, so all recognised elements land
        // in the same list.
        List<ChildElement> listToAdd = null;
        // After skipping an unknown element the reader already stands on the next node.
        boolean skipped = false;

        // When the previous step skipped an element the reader is already on the node after it, so
        // read() is not called again, since that would lose that node; only when nothing was
        // skipped, or the reader is at end of file, does read() advance, and its false result ends
        // the loop.
        while ((skipped && !reader.isEof()) ||
                reader.read()) {
            // Cleared at once so that the next pass advances with read() unless this pass skips
            // again.
            skipped = false;
            // node type 15: end element
            if ((reader.getNodeType() == 15) &&
                    com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName)) {
                // Only the local name is compared, so an end tag of any prefix with the same local
                // name as this element ends the loop.
                break;
            }

            // Only element nodes (type 1) are handled; text, whitespace, comments and other end
            // tags fall to the default case and are passed over.
            switch (reader.getNodeType()) {
                case 1: // element
                    ChildElement element;
                    // The key is rebuilt from the prefix actually used in the document, so an
                    // element written as "x:r" gives "x:r", is not in the table and is skipped
                    // even if x is bound to the same namespace as w.
                    switch (elementNames.indexOf(com.aspose.slides.ms.System.StringHelper.concat(reader.getPrefix(), ":", reader.getLocalName()))) {
                        case 0:
                            // Each recognised case hands the reader to the child parser's
                            // constructor, so that parser consumes the child element and the loop
                            // resumes on whatever node follows it.
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXml"), new CustomXmlParser(reader));
                            break;
                        case 1:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "smartTag"), new SmartTagParser(reader));
                            break;
                        case 2:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "sdt"), new SdtParser(reader));
                            break;
                        case 3:
                            // Runs are added straight to children and the loop continues, which
                            // skips the shared add step below; the outcome in the list is the same
                            // as for the other cases.
                            children.addItem(new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "r"), new RunParser(reader)));
                            continue;
                        case 4:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "proofErr"), new ProofErrorParser(reader));
                            break;
                        case 5:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "permStart"), new PermStartParser(reader));
                            break;
                        case 6:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "permEnd"), new PermEndParser(reader));
                            break;
                        case 7:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "bookmarkStart"), new BookmarkStartParser(reader));
                            break;
                        case 8:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "bookmarkEnd"), new RangeMarkerParser(reader));
                            break;
                        case 9:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveFromRangeStart"), new RangeStartParser(reader));
                            break;
                        case 10:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveFromRangeEnd"), new RangeMarkerParser(reader));
                            break;
                        case 11:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveToRangeStart"), new RangeStartParser(reader));
                            break;
                        case 12:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveToRangeEnd"), new RangeMarkerParser(reader));
                            break;
                        case 13:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "commentRangeStart"), new RangeMarkerParser(reader));
                            break;
                        case 14:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "commentRangeEnd"), new RangeMarkerParser(reader));
                            break;
                        case 15:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlInsRangeStart"), new CustomXmlRangeStartParser(reader));
                            break;
                        case 16:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlInsRangeEnd"), new CustomXmlRangeEndParser(reader));
                            break;
                        case 17:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlDelRangeStart"), new CustomXmlRangeStartParser(reader));
                            break;
                        case 18:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlDelRangeEnd"), new CustomXmlRangeEndParser(reader));
                            break;
                        case 19:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlMoveFromRangeStart"), new CustomXmlRangeStartParser(reader));
                            break;
                        case 20:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlMoveFromRangeEnd"), new CustomXmlRangeEndParser(reader));
                            break;
                        case 21:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlMoveToRangeStart"), new CustomXmlRangeStartParser(reader));
                            break;
                        case 22:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "customXmlMoveToRangeEnd"), new CustomXmlRangeEndParser(reader));
                            break;
                        case 23:
                            listToAdd = children;
                            // A nested insertion, deletion or move is read by a new instance of
                            // this class, which repeats this loop for its own element before
                            // control returns here.
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "ins"), new RunTrackChangeParser(reader));
                            break;
                        case 24:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "del"), new RunTrackChangeParser(reader));
                            break;
                        case 25:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveFrom"), new RunTrackChangeParser(reader));
                            break;
                        case 26:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("w:", "moveTo"), new RunTrackChangeParser(reader));
                            break;
                        case 27:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "oMathPara"), new MathParagraphParser(reader));
                            break;
                        case 28:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "oMath"), new MathParser(reader));
                            break;
                        case 29:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "acc"), new AccentParser(reader));
                            break;
                        case 30:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "bar"), new BarParser(reader));
                            break;
                        case 31:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "box"), new BoxParser(reader));
                            break;
                        case 32:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "borderBox"), new BorderBoxParser(reader));
                            break;
                        case 33:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "d"), new DelimiterParser(reader));
                            break;
                        case 34:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "eqArr"), new EquationArrayParser(reader));
                            break;
                        case 35:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "f"), new FractionParser(reader));
                            break;
                        case 36:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "func"), new FunctionParser(reader));
                            break;
                        case 37:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "groupChr"), new GroupCharParser(reader));
                            break;
                        case 38:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "limLow"), new LowerLimitParser(reader));
                            break;
                        case 39:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "limUpp"), new UpperLimitParser(reader));
                            break;
                        case 40:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "m"), new MatrixParser(reader));
                            break;
                        case 41:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "nary"), new NaryParser(reader));
                            break;
                        case 42:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "phant"), new PhantomParser(reader));
                            break;
                        case 43:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "rad"), new RadicalParser(reader));
                            break;
                        case 44:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "sPre"), new PreScriptParser(reader));
                            break;
                        case 45:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "sSub"), new SubScriptParser(reader));
                            break;
                        case 46:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "sSubSup"), new SubSupParser(reader));
                            break;
                        case 47:
                            listToAdd = children;
                            element = new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "sSup"), new SuperScriptParser(reader));
                            break;
                        case 48:
                            // Math runs take the same direct-add shortcut as "w:r" in case 3.
                            children.addItem(new ChildElement(com.aspose.slides.ms.System.StringHelper.concat("m:", "r"), new MathRunParser(reader)));
                            continue;
                        default:
                            // The whole unknown element, including its content, is passed over;
                            // after this the reader already stands on the next node, which the
                            // loop condition honours through the flag set below.
                            reader.skip();
                            skipped = true;
                            continue;
                    }

                    // Reached only from cases that set both listToAdd and element, so neither is
                    // null here.
                    listToAdd.addItem(element);
                    break;
                default:
                    // Non-element nodes carry nothing this class keeps, so they are dropped.
                    break;
            }
        }
    }

    /**
     * Writes this element under the given prefix and tag, then each child in list order with its
     * own fixed prefix and tag, and closes the element; the prefix passed in applies only to this
     * element, never to its children.
     */
    @Override
    public void writeChildren(String prefix, com.aspose.slides.internal.codec2.StrictUriMappingWriter writer, String elementName) {
        // Paired with writeEndElement at the end of the method, so every child's output falls
        // between these two calls.
        writer.writeAttribute(prefix, elementName, null);

        // The iterator is kept in a variable outside the try so the finally block can release it
        // whether the loop completes or throws.
        Iterator iterator = children.iterator();
        try {
            while (iterator.hasNext()) {
                ChildElement child = (ChildElement) iterator.next();
                // The stored child name picks both the cast and the tag; for example a child named
                // "w:moveToRangeEnd" gives index 12, is cast to RangeMarkerParser and written as
                // w:moveToRangeEnd, so a name and its parser type must match what readChildren or
                // createChild stored or the cast fails.
                switch (elementNames.indexOf(child.getName())) {
                    case 0:
                        ((CustomXmlParser) child.getParser()).writeChildren("w", writer, "customXml");
                        break;
                    case 1:
                        ((SmartTagParser) child.getParser()).writeChildren("w", writer, "smartTag");
                        break;
                    case 2:
                        ((SdtParser) child.getParser()).writeChildren("w", writer, "sdt");
                        break;
                    case 3:
                        ((RunParser) child.getParser()).writeChildren("w", writer, "r");
                        break;
                    case 4:
                        ((ProofErrorParser) child.getParser()).writeChildren("w", writer, "proofErr");
                        break;
                    case 5:
                        ((PermStartParser) child.getParser()).writeChildren("w", writer, "permStart");
                        break;
                    case 6:
                        ((PermEndParser) child.getParser()).writeChildren("w", writer, "permEnd");
                        break;
                    case 7:
                        ((BookmarkStartParser) child.getParser()).writeChildren("w", writer, "bookmarkStart");
                        break;
                    case 8:
                        ((RangeMarkerParser) child.getParser()).writeChildren("w", writer, "bookmarkEnd");
                        break;
                    case 9:
                        ((RangeStartParser) child.getParser()).writeChildren("w", writer, "moveFromRangeStart");
                        break;
                    case 10:
                        ((RangeMarkerParser) child.getParser()).writeChildren("w", writer, "moveFromRangeEnd");
                        break;
                    case 11:
                        ((RangeStartParser) child.getParser()).writeChildren("w", writer, "moveToRangeStart");
                        break;
                    case 12:
                        ((RangeMarkerParser) child.getParser()).writeChildren("w", writer, "moveToRangeEnd");
                        break;
                    case 13:
                        ((RangeMarkerParser) child.getParser()).writeChildren("w", writer, "commentRangeStart");
                        break;
                    case 14:
                        ((RangeMarkerParser) child.getParser()).writeChildren("w", writer, "commentRangeEnd");
                        break;
                    case 15:
                        ((CustomXmlRangeStartParser) child.getParser()).writeChildren("w", writer, "customXmlInsRangeStart");
                        break;
                    case 16:
                        ((CustomXmlRangeEndParser) child.getParser()).writeChildren("w", writer, "customXmlInsRangeEnd");
                        break;
                    case 17:
                        ((CustomXmlRangeStartParser) child.getParser()).writeChildren("w", writer, "customXmlDelRangeStart");
                        break;
                    case 18:
                        ((CustomXmlRangeEndParser) child.getParser()).writeChildren("w", writer, "customXmlDelRangeEnd");
                        break;
                    case 19:
                        ((CustomXmlRangeStartParser) child.getParser()).writeChildren("w", writer, "customXmlMoveFromRangeStart");
                        break;
                    case 20:
                        ((CustomXmlRangeEndParser) child.getParser()).writeChildren("w", writer, "customXmlMoveFromRangeEnd");
                        break;
                    case 21:
                        ((CustomXmlRangeStartParser) child.getParser()).writeChildren("w", writer, "customXmlMoveToRangeStart");
                        break;
                    case 22:
                        ((CustomXmlRangeEndParser) child.getParser()).writeChildren("w", writer, "customXmlMoveToRangeEnd");
                        break;
                    case 23:
                        ((RunTrackChangeParser) child.getParser()).writeChildren("w", writer, "ins");
                        break;
                    case 24:
                        ((RunTrackChangeParser) child.getParser()).writeChildren("w", writer, "del");
                        break;
                    case 25:
                        ((RunTrackChangeParser) child.getParser()).writeChildren("w", writer, "moveFrom");
                        break;
                    case 26:
                        ((RunTrackChangeParser) child.getParser()).writeChildren("w", writer, "moveTo");
                        break;
                    case 27:
                        ((MathParagraphParser) child.getParser()).writeChildren("m", writer, "oMathPara");
                        break;
                    case 28:
                        ((MathParser) child.getParser()).writeChildren("m", writer, "oMath");
                        break;
                    case 29:
                        ((AccentParser) child.getParser()).writeChildren("m", writer, "acc");
                        break;
                    case 30:
                        ((BarParser) child.getParser()).writeChildren("m", writer, "bar");
                        break;
                    case 31:
                        ((BoxParser) child.getParser()).writeChildren("m", writer, "box");
                        break;
                    case 32:
                        ((BorderBoxParser) child.getParser()).writeChildren("m", writer, "borderBox");
                        break;
                    case 33:
                        ((DelimiterParser) child.getParser()).writeChildren("m", writer, "d");
                        break;
                    case 34:
                        ((EquationArrayParser) child.getParser()).writeChildren("m", writer, "eqArr");
                        break;
                    case 35:
                        ((FractionParser) child.getParser()).writeChildren("m", writer, "f");
                        break;
                    case 36:
                        ((FunctionParser) child.getParser()).writeChildren("m", writer, "func");
                        break;
                    case 37:
                        ((GroupCharParser) child.getParser()).writeChildren("m", writer, "groupChr");
                        break;
                    case 38:
                        ((LowerLimitParser) child.getParser()).writeChildren("m", writer, "limLow");
                        break;
                    case 39:
                        ((UpperLimitParser) child.getParser()).writeChildren("m", writer, "limUpp");
                        break;
                    case 40:
                        ((MatrixParser) child.getParser()).writeChildren("m", writer, "m");
                        break;
                    case 41:
                        ((NaryParser) child.getParser()).writeChildren("m", writer, "nary");
                        break;
                    case 42:
                        ((PhantomParser) child.getParser()).writeChildren("m", writer, "phant");
                        break;
                    case 43:
                        ((RadicalParser) child.getParser()).writeChildren("m", writer, "rad");
                        break;
                    case 44:
                        ((PreScriptParser) child.getParser()).writeChildren("m", writer, "sPre");
                        break;
                    case 45:
                        ((SubScriptParser) child.getParser()).writeChildren("m", writer, "sSub");
                        break;
                    case 46:
                        ((SubSupParser) child.getParser()).writeChildren("m", writer, "sSubSup");
                        break;
                    case 47:
                        ((SuperScriptParser) child.getParser()).writeChildren("m", writer, "sSup");
                        break;
                    case 48:
                        ((MathRunParser) child.getParser()).writeChildren("m", writer, "r");
                        break;
                    // A child whose name is not in the table is dropped from the output without an
                    // error.
                    default:
                        break;
                }
            }
        } finally {
            // the list's iterator may hold resources that must be released
            if (com.aspose.slides.internal.common.TypeHelper.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        // Closes the element opened before the loop, after all children have been written.
        writer.writeEndElement();
    }

    /**
     * Has nothing to clear, since the only per-instance data is the children list, which
     * initChildren replaces.
     */
    @Override
    protected void reset() {
    }

    /**
     * Builds the factory once per instance; it holds a reference to this instance, so children it
     * creates are added to this instance's list.
     */
    @Override
    protected void initFactory() {
        factory = new ChildElement.ElementFactory() {
            @Override
            public ChildElement create(String name) {
                // Delegates to createChild, so a factory call both builds the child and appends it
                // to children, and an unknown name throws just as it does there.
                return RunTrackChangeParser.this.createChild(name);
            }

            @Override
            public String getDelegateId() {
                // Returns a fixed text identifier for this factory's target; it does not depend on
                // the instance or its children.
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.w_CT_RunTrackChangeElementData.AddRunTrackChangeInternal(System.String)";
            }
        };
    }

    static {
        // Built once when the class loads and shared by all instances; entries 0 to 26 use prefix
        // "w:" and entries 27 to 48 use "m:", which is why "w:r" and "m:r" can both appear and
        // still resolve to different parsers.
        elementNames = new com.aspose.slides.internal.common.KeywordTable(
                "w:customXml", "w:smartTag", "w:sdt", "w:r", "w:proofErr", "w:permStart",
                "w:permEnd", "w:bookmarkStart", "w:bookmarkEnd", "w:moveFromRangeStart",
                "w:moveFromRangeEnd", "w:moveToRangeStart", "w:moveToRangeEnd",
                "w:commentRangeStart", "w:commentRangeEnd", "w:customXmlInsRangeStart",
                "w:customXmlInsRangeEnd", "w:customXmlDelRangeStart", "w:customXmlDelRangeEnd",
                "w:customXmlMoveFromRangeStart", "w:customXmlMoveFromRangeEnd",
                "w:customXmlMoveToRangeStart", "w:customXmlMoveToRangeEnd", "w:ins", "w:del", "w:moveFrom", "w:moveTo",
                "m:oMathPara", "m:oMath", "m:acc", "m:bar", "m:box", "m:borderBox", "m:d",
                "m:eqArr", "m:f", "m:func", "m:groupChr", "m:limLow", "m:limUpp", "m:m",
                "m:nary", "m:phant", "m:rad", "m:sPre", "m:sSub", "m:sSubSup", "m:sSup",
                "m:r");
    }
}
