/*
 * Scans Office Open XML markup for Markup Compatibility constructs: AlternateContent, Choice and
 * Fallback branches, and the Ignorable and ProcessContent attributes. convertComments is a
 * character-level pass that copies a stream and turns "<![...]" blocks and "<!--" comments into
 * comment text carrying an encoded copy of their contents. parseMarkup reads tags once and keeps a
 * MarkupContextStack with one NamespaceScope per open element. It never edits the input; it
 * records ranges to mark and text to insert in a RunTable. Branch selection lives in the index and
 * mustUnderstand fields of the AlternateContent and Choice scopes: start tags set them, and nested
 * start tags and close tags later read them.
 */
package com.aspose.slides.internal.codec2;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.collections.KeywordTable;
import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.SeekableStream;
import com.aspose.slides.internal.fileio.StreamReader;
import com.aspose.slides.internal.fileio.StreamWriter;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.text.MessageBuilder;
import com.aspose.slides.internal.text.Utf8Encoding;
import com.aspose.slides.ms.System.ByteHelper;
import com.aspose.slides.ms.System.StringExtensions;

public final class MarkupCompatibility {
    /**
     * indexOf on this table is switched on in parseMarkup, where case 0 is handled as Choice and
     * case 1 as Fallback. Any other local name matches neither case and changes nothing there.
     */
    private static final KeywordTable choiceFallback = new KeywordTable("Choice", "Fallback");

    /**
     * Walks the scope stack from index 2 and returns the index of the first scope whose uri is
     * AlternateContent, or getDepth() when there is none. The caller compares the result against
     * the depth to tell these apart. Starting at 2 skips the element just pushed and its enclosing
     * element, so the caller's index - 1 is at least 1. Example: depth 5 with AlternateContent at
     * 3 returns 3, and the caller then also looks at scope 2.
     */
    private static int findAlternateContent(MarkupContextStack stack) {
        int index = 2;
        while (index < stack.getDepth()) {
            if ("AlternateContent".equals(stack.getScope(index).uri)) {
                break;
            }
            ++index;
        }
        return index;
    }

    // Rewrites "<![...]" and "<!-..." markup (CDATA sections excepted) into comments holding the encoded original text.
    public static SeekableStream convertComments(SeekableStream source) {
        int ch;
        MessageBuilder sb;
        MemoryStream ms;
        // The writer reuses the encoding the reader detected, so the output keeps the input's text
        // encoding. The encoded comment bodies are built separately from UTF-8 bytes of the
        // collected text.
        StreamReader reader = new StreamReader(source);
        Encoding enc = reader.getCurrentEncoding();
        ms = new MemoryStream();

        StreamWriter writer = new StreamWriter(ms, enc);
        while (true) {
            int nc;
            // Every character is echoed before it is examined, so plain text and ordinary tags
            // pass through unchanged. Only the text after "<!" can be diverted into sb.
            ch = reader.read();
            if (ch < 0) {
                break;
            }
            writer.write((char) ch);
            if (ch == 60) {
                // The character after '<' is written before it is checked. Anything other than '!'
                // simply lets the loop resume normal copying.
                nc = reader.read();
                writer.write((char) nc);
                if (nc == 33) {
                    // This third character chooses the branch: '[' for bracketed blocks and '-'
                    // for comments. At end of input nothing more is written after "<!".
                    nc = reader.read();
                    if (nc < 0) {
                        break;
                    }
                    if (nc == 91) {
                        int cn = reader.read();
                        // End of input right after "<![" still writes the '[' so the bracket is
                        // kept in the output.
                        if (cn < 0) {
                            writer.write((char) nc);
                            break;
                        }
                        // Only the 'C' is checked; the rest of the CDATA keyword is not verified
                        // before the section is copied verbatim.
                        if (cn == 67) {
                            // CDATA is copied unchanged up to "]]"
                            writer.write((char) nc);
                            writer.write((char) cn);
                            // last starts as true, so a ']' as the very first copied character
                            // also ends the copy. After that the copy stops at the second of two
                            // consecutive ']' characters, leaving the '>' to the outer loop.
                            // Example "<![CDATA[x]]>": "DATA[x]]" is copied here and '>' on the
                            // next pass.
                            boolean last = true;
                            while (true) {
                                ch = reader.read();
                                if (ch < 0) {
                                    break;
                                }
                                writer.write((char) ch);
                                if (ch == 93) {
                                    if (last) {
                                        break;
                                    }
                                }
                                last = ch == 93;
                            }
                            continue;
                        }
                        // For a non-CDATA block, sb collects "[", cn and everything up to and
                        // including the first ']'. If input ends first, the partial text is still
                        // encoded.
                        sb = new MessageBuilder();
                        sb.append((char) nc);
                        sb.append((char) cn);
                        char da = 32;
                        while (da != 93) {
                            ch = reader.read();
                            if (ch < 0) {
                                break;
                            }
                            da = (char) ch;
                            sb.append((char) da);
                        }
                        // peek followed by read takes only whitespace and '-' characters after the
                        // ']', so they become part of the encoded text. The first other character,
                        // normally '>', stays in the reader.
                        while (true) {
                            ch = reader.peek();
                            if (ch < 0) {
                                break;
                            }
                            if (ch > 32 && ch != 45) {
                                break;
                            }
                            reader.read();
                            sb.append((char) ch);
                        }
                        // "<!" is already in the output, so these markers plus the '>' copied next
                        // give comment syntax. Example "<![if !vml]>" becomes "<!", "-- ", the
                        // encoding of "[if !vml]", " --", then ">".
                        writer.writeText("-- ");
                        writer.writeText(ByteHelper.encodeToString(Utf8Encoding.getUtf8().getBytes(sb.toString())));
                        writer.writeText(" --");
                    } else if (nc == 45) {
                        // sb starts with the dashes after "<!". The do-while always reads at least
                        // one more character and keeps reading through whitespace, so nc ends on
                        // the first non-space character or end of input.
                        sb = new MessageBuilder();
                        sb.append((char) nc);
                        nc = reader.read();
                        if (nc < 0) {
                            break;
                        }
                        sb.append((char) nc);
                        do {
                            nc = reader.read();
                            if (nc < 0) {
                                break;
                            }
                            sb.append((char) nc);
                        } while (nc <= 32);

                        // For the "<!--[if ...]>" form, reading stops after a ']'. It also stops
                        // once a '-' has been appended, because the loop top tests the previous
                        // character. Example "<!--[if mso]>": sb becomes "--[if mso]" and the '>'
                        // is left for the outer loop.
                        if (nc == 91) {
                            char da = 32;
                            while (da != 93) {
                                if (da == 45) {
                                    break;
                                }
                                nc = reader.read();
                                if (nc < 0) {
                                    break;
                                }
                                da = (char) nc;
                                sb.append((char) da);
                            }
                            while (true) {
                                ch = reader.peek();
                                if (ch < 0) {
                                    break;
                                }
                                if (ch > 32 && ch != 45) {
                                    break;
                                }
                                reader.read();
                                sb.append((char) ch);
                            }
                            writer.writeText("-- ");
                            writer.writeText(ByteHelper.encodeToString(Utf8Encoding.getUtf8().getBytes(sb.toString())));
                            writer.writeText(" --");
                        } else {
                            // read up to a '>' preceded by at least two dashes
                            int state = 0;
                            // Each dash raises state and any other character resets it, so only a
                            // '>' after two or more dashes ends the scan. That '>' is not appended
                            // to sb.
                            while (true) {
                                nc = reader.read();
                                if (nc < 0) {
                                    break;
                                }

                                if (nc == 62) {
                                    if (state >= 2) {
                                        break;
                                    }
                                }

                                sb.append((char) nc);
                                if (nc == 45) {
                                    state++;
                                } else {
                                    state = 0;
                                }
                            }
                            // Example "<!-- a -->": sb holds "-- a --", so the output is "<!", "--
                            // ", the encoded text, " --" and the '>' written just below.
                            writer.writeText("-- ");
                            writer.writeText(ByteHelper.encodeToString(Utf8Encoding.getUtf8().getBytes(sb.toString())));
                            writer.writeText(" --");
                            // The closing '>' is written only when the scan stopped on it; at end
                            // of input the comment gets no closing character.
                            if (nc >= 0) {
                                writer.write((char) nc);
                            }
                        }
                    }
                }
            }
        }

        // flush pushes any buffered characters into ms before the stream is rewound to offset 0,
        // so the caller reads the converted text from its start.
        writer.flush();
        ms.seek(0L, 0);
        return ms;
    }

    /**
     * Passes keepNamespaceAttributes as true, which parseMarkup hands to EntryTable.add for every
     * attribute that is not an xmlns declaration.
     */
    public static RunTable parse(SeekableStream source, boolean insertRootNamespace) {
        return parseMarkup(source, insertRootNamespace, true);
    }

    /**
     * Reads the markup once, one character at a time, and returns the RunTable of marked ranges
     * and inserted text. Malformed tags, comments, attributes or processing instructions throw
     * Exception. Reaching end of input returns the table as it stands, even with elements still
     * open. Positions come from MarkupReader.getPosition(); getPosition() - 1 is the index of the
     * character just read.
     */
    static RunTable parseMarkup(
            SeekableStream source,
            boolean insertRootNamespace,
            boolean keepNamespaceAttributes) {
        MarkupReader reader = new MarkupReader(source);

        RunTable result = new RunTable();
        MarkupContextStack scopes = new MarkupContextStack();

        // One table is reused for every start tag. It is cleared per tag and holds only that tag's
        // attributes, excluding xmlns-prefixed declarations, while the tag is processed.
        EntryTable attributes = new EntryTable();
        outer:
        while (true) {
            // Text between tags is read and dropped; only '<' starts any work.
            int bc = reader.read();
            if (bc < 0) {
                return result;
            }

            char c = (char) bc;
            if (c == '<') {
                // bs is the index of '<'. It becomes the element's start offset for a start tag,
                // or the close tag's start for an end tag.
                int bs = reader.getPosition() - 1;
                MessageBuilder sb = new MessageBuilder();
                c = (char) reader.read();
                if (c == '!') {
                    char pc = ' ';
                    c = (char) reader.read();
                    // For "<![", reading skips to the next '[' (also stopping on 0 or end of
                    // input) and then up to the first ']'. What follows, such as '>', is skipped
                    // as ordinary text. End of input before ']' throws.
                    if (c == '[') {
                        int bv;
                        do {
                            bv = reader.read();
                        } while (bv != 91 && bv > 0);
                        while (true) {
                            char cc = c;
                            if (cc == ']' || pc == ']') {
                                continue outer;
                            }
                            bv = reader.read();
                            if (bv < 0) {
                                throw new Exception("EOF in comment.");
                            }
                            c = (char) bv;
                            pc = cc;
                        }
                    }
                    // When a second '!' follows, "--" must come next. Then characters are read
                    // until a '-', and the next character must be '>'. Any other character after
                    // "<!", such as the dash of a normal comment, reaches the continue below, and
                    // the outer loop skips the rest as text until the next '<'.
                    if (c == '!') {
                        if (reader.read() != 45 || reader.read() != 45) {
                            throw new Exception("Error in comment.");
                        }
                        while (true) {
                            char cc = c;
                            if (cc == '-' || pc == '-') {
                                break;
                            }
                            int bv = reader.read();
                            if (bv < 0) {
                                throw new Exception("EOF in comment.");
                            }
                            c = (char) bv;
                            pc = cc;
                        }
                        if (reader.read() != 62) {
                            throw new Exception("Error in comment.");
                        }
                    }
                    continue;
                }
                if (c == '/') {
                    // The close tag is matched character by character against the innermost open
                    // scope: its prefix, then ':', then scope.uri. Whitespace is allowed before
                    // '>'. Any mismatch throws with the expected name.
                    NamespaceScope scope = scopes.peekScope();

                    if (scope.prefix != null) {
                        for (int i = 0; i < scope.prefix.length(); i++) {
                            if (reader.read() != scope.prefix.charAt(i)) {
                                throw new Exception(StringExtensions.format("Non matching element close tag: expected </{0}:{1}>", scope.prefix, scope.uri));
                            }
                        }
                        c = (char) reader.read();
                        if (c != ':') {
                            throw new Exception(StringExtensions.format("Non matching element close tag: expected </{0}:{1}>", scope.prefix, scope.uri));
                        }
                    }

                    for (int i = 0; i < scope.uri.length(); i++) {
                        if (reader.read() != scope.uri.charAt(i)) {
                            throw new Exception(StringExtensions.format("Non matching element close tag: expected </{0}>", scope.uri));
                        }
                    }
                    c = (char) reader.read();
                    while (c <= 32) {
                        c = (char) reader.read();
                    }
                    if (c != '>') {
                        throw new Exception(StringExtensions.format("Non matching element close tag: expected </{0}>", scope.uri));
                    }

                    // ws is the position just past the close tag's '>', so [scope.byteCount, ws)
                    // spans the whole element.
                    final int ws = reader.getPosition();

                    // A Choice or Fallback that ends unselected (index 0), and whose scope was not
                    // flagged by emitElementContent, is marked in full. The mark covers its start
                    // tag, all its content and its close tag.
                    if (scope.prefix != null) {
                        if ("http://schemas.openxmlformats.org/markup-compatibility/2006".equals(
                                scopes.lookupPrefix(scope.prefix))) {
                            if ("Choice".equals(scope.uri) || "Fallback".equals(
                                    scope.uri)) {
                                if (scope.index == 0 &&
                                        !scope.mustUnderstand) {
                                    result.markRange(scope.byteCount,
                                            ws -
                                                    scope.byteCount);
                                }
                            }
                        }
                    }


                    // Understood elements that are not markup-compatibility elements are marked
                    // whole. Understood compatibility wrappers get two marks, one for the start
                    // tag and one for the close tag from bs to ws, which leaves their content
                    // unmarked. emitElementContent clears understood, so emitted scopes skip this
                    // step.
                    if (scope.understood) {
                        if (!scopes.isMarkupCompatibilityElement(scope.prefix, scope.uri)) {
                            result.markRange(
                                    scope.byteCount,
                                    ws - scope.byteCount);
                        } else {
                            result.markRange(
                                    scope.byteCount,
                                    scope.caseCount - scope.byteCount);
                            result.markRange(bs,
                                    ws - bs);
                        }
                    }

                    // The scope is popped only after the checks above, so lookupPrefix and
                    // isMarkupCompatibilityElement still see prefix mappings declared on this
                    // element itself.
                    scopes.popScope();
                } else if (c == '?') {
                    char pc = ' ';
                    // Characters are consumed until a '>' directly follows a '?'. End of input
                    // throws.
                    while (c != '>' || pc != '?') {
                        pc = c;
                        int bv = reader.read();
                        if (bv < 0) {
                            throw new Exception("EOF in processing directive.");
                        }

                        c = (char) bv;
                    }
                } else {
                    // The name runs up to whitespace, '/', '>' or ':'. A ':' turns what was read
                    // into the prefix, and the local name is read after it.
                    while ((c > 32) && (c != '/') && (c != '>') && (c != ':')) {
                        sb.append(c);
                        int bv = reader.read();
                        if (bv < 0) {
                            throw new Exception("Error in element name.");
                        }

                        c = (char) bv;
                    }

                    String localName = sb.toString();
                    String prefix = null;
                    if (c == ':') {
                        prefix = localName;
                        sb = new MessageBuilder();

                        c = (char) reader.read();
                        while ((c > 32) && (c != '/') && (c != '>')) {
                            sb.append(c);
                            int bv = reader.read();
                            if (bv < 0) {
                                throw new Exception("Error in element name.");
                            }

                            c = (char) bv;
                        }

                        localName = sb.toString();
                    }

                    // Only for the root start tag, the namespace template is inserted at the index
                    // of the character that ended the name, which is directly after the element
                    // name.
                    if (insertRootNamespace && scopes.getDepth() == 0) {
                        result.insertChars(
                                XmlNamespaces.xmlnsAttributeTemplate,
                                reader.getPosition() - 1);
                    }

                    // After this, c holds the first non-space character: an attribute start, '/'
                    // or '>'.
                    while (c <= 32) {
                        c = (char) reader.read();
                    }

                    NamespaceScope scope = new NamespaceScope(prefix, localName);
                    attributes.clear();

                    while ((c != '/') && (c != '>')) {
                        sb = new MessageBuilder();
                        // bpos is the attribute's first character. Together with epos1 below,
                        // [bpos, epos1) spans the attribute plus its trailing whitespace, and that
                        // span is handed to attributes.add.
                        int bpos = reader.getPosition() - 1;

                        while ((c > 32) && (c != '=') && (c != ':')) {
                            sb.append(c);
                            int bv = reader.read();
                            if (bv < 0) {
                                throw new Exception("Error in attribute name.");
                            }

                            c = (char) bv;
                        }
                        String attrPrefix = sb.toString();
                        String attrName;
                        // "xmlns:p" yields prefix "xmlns" and name "p". An unprefixed name,
                        // including a bare "xmlns", keeps a null prefix and goes to the attribute
                        // table instead of addPrefixMapping.
                        if (c == ':') {
                            sb = new MessageBuilder();

                            c = (char) reader.read();
                            while ((c > 32) && (c != '=')) {
                                sb.append(c);
                                int bv = reader.read();
                                if (bv < 0) {
                                    throw new Exception("Error in attribute name.");
                                }

                                c = (char) bv;
                            }
                            attrName = sb.toString();
                        } else {
                            attrName = attrPrefix;
                            attrPrefix = null;
                        }

                        while (c <= 32) {
                            c = (char) reader.read();
                        }

                        if (c != '=') {
                            throw new Exception("Error in attribute syntax.");
                        }
                        do {
                            c = (char) reader.read();
                        } while (c <= 32);
                        // Either quote character opens the value, and only the same character
                        // closes it. epos is the first value character and fpos the closing quote,
                        // so fpos - epos is the value length. Example: an opening quote at 10
                        // around "ab" gives epos 11, fpos 13, length 2.
                        if ((c != '\'') && (c != '"')) {
                            throw new Exception("Error in attribute syntax.");
                        }
                        int epos = reader.getPosition();
                        sb = new MessageBuilder();

                        int bv = reader.read();
                        while ((bv >= 0) && (bv != c)) {
                            sb.append((char) bv);
                            bv = reader.read();
                        }
                        if (bv != c) {
                            throw new Exception("Unexpected EOF in attribute value.");
                        }
                        int fpos = reader.getPosition() - 1;

                        String value = sb.toString();

                        c = (char) reader.read();
                        while (c <= 32) {
                            c = (char) reader.read();
                        }
                        int epos1 = reader.getPosition() - 1;
                        // For this one namespace URI, the value's characters are marked and
                        // powerpoint2010Namespace is inserted at the same offset. addPrefixMapping
                        // still stores the value as read, so lookups during this scan see the
                        // original URI.
                        if (("xmlns".equals(attrPrefix))) {
                            if ("http://schemas.microsoft.com/office/powerpoint/2007/7/12/main".equals(value)) {
                                result.markRange(epos, fpos - epos);
                                result.insertChars(XmlNamespaces.powerpoint2010Namespace, epos);
                            }
                            scope.addPrefixMapping(attrName, value);
                        } else {
                            attributes.add(
                                    attrPrefix,
                                    attrName,
                                    value,
                                    bpos,
                                    epos1,
                                    result,
                                    keepNamespaceAttributes);
                        }
                    }

                    // A '/' must be followed directly by '>'. Such a tag is popped once all checks
                    // below have run.
                    boolean selfClose = false;
                    if (c == '/') {
                        selfClose = true;
                        if (reader.read() != '>') {
                            throw new Exception("Error in element.");
                        }
                    }
                    int epos = reader.getPosition();
                    // [byteCount, caseCount) is the complete start tag, from '<' to just past '>'.
                    // These bounds are used for marking and for the saved state.
                    scope.byteCount = bs;
                    scope.caseCount = epos;

                    // The scope is pushed before the checks that follow. There getScope(1) is read
                    // as the enclosing element and getScope(2) as the one above it, and the Choice
                    // and Fallback cases require getScope(1) to be AlternateContent.
                    scopes.pushScope(scope);

                    if (scope.prefix != null) {
                        if ("http://schemas.openxmlformats.org/markup-compatibility/2006".equals(
                                scopes.lookupPrefix(
                                        scope.prefix))) {
                            switch (choiceFallback.indexOf(scope.uri)) {
                                case 0:
                                    NamespaceScope ac = scopes.getScope(1);
                                    if (!"AlternateContent".equals(ac.uri)) {
                                        throw new Exception("Choice element found not within AlternativeContent");
                                    }

                                    // ac.index 0 means no earlier Choice in this AlternateContent
                                    // has been selected. A Choice seen after a selected one gets
                                    // index 0 and is marked whole when it closes.
                                    if (ac.index == 0) {
                                        for (int i = 0; i < attributes.getCount(); i++) {
                                            NamespaceEntry entry = attributes.get(i);
                                            if ((entry.prefix == null) &&
                                                    "Requires".equals(entry.localName)) {
                                                // the choice applies only if every required prefix is known
                                                scope.index = 1;
                                                // Requires is split on characters up to 32. Every
                                                // token must pass isIgnorableNamespace, or index
                                                // drops to 0 and the remaining tokens are skipped.
                                                // prefix1 ends as the last token read. An empty
                                                // value reads no token, so prefix1 stays null for
                                                // the lookups below.
                                                int st = 0;
                                                String prefix1 = null;
                                                while (st < entry.value.length()) {
                                                    while ((st < entry.value.length()) &&
                                                            (entry.value.charAt(st) <= 32)) {
                                                        st++;
                                                    }

                                                    int en = st;
                                                    while ((en < entry.value.length()) &&
                                                            (entry.value.charAt(en) > 32)) {
                                                        en++;
                                                    }

                                                    if (en > st) {
                                                        prefix1 = StringExtensions.substring(
                                                                entry.value,
                                                                st,
                                                                en - st);

                                                        if (!scopes.isIgnorableNamespace(
                                                                prefix1)) {
                                                            scope.index = 0;
                                                            break;
                                                        }
                                                    }

                                                    st = en;
                                                }
                                                // The prefix's index is looked up on
                                                // AlternateContent first, then on the Choice, and
                                                // stored as Integer.MAX_VALUE minus that index so it
                                                // stays nonzero. ac.index set to MAX_VALUE records
                                                // that the Choice held the prefix. Example: index 3
                                                // is stored as 2147483644 and later decoded as
                                                // 2147483647 - 2147483644 = 3. The continue moves on
                                                // to the next attribute.
                                                if (scope.index != 0) {
                                                    ac.index = 1;
                                                    int[] aci = {0};
                                                    if (ac.tryGetPrefixIndex(
                                                            prefix1,
                                                            aci)) {
                                                        scope.index =
                                                                Integer.MAX_VALUE -
                                                                        aci[0];
                                                        continue;
                                                    }
                                                    if (scope.tryGetPrefixIndex(
                                                            prefix1,
                                                            aci)) {
                                                        ac.index = Integer.MAX_VALUE;
                                                        scope.index =
                                                                Integer.MAX_VALUE -
                                                                        aci[0];
                                                    } else {
                                                        scope.index = 0;
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        scope.index = 0;
                                    }
                                    break;
                                case 1:
                                    ac = scopes.getScope(1);
                                    if (!"AlternateContent".equals(ac.uri)) {
                                        throw new Exception("Fallback element found not within AlternativeContent");
                                    }

                                    // A Fallback is selected when no Choice was selected or when
                                    // the AlternateContent was flagged by emitElementContent.
                                    // Setting ac.index to 1 makes a later unflagged Fallback get
                                    // index 0.
                                    if ((ac.index == 0) || ac.mustUnderstand) {
                                        scope.index = 1;
                                        ac.index = 1;
                                    } else {
                                        scope.index = 0;
                                    }
                                    break;
                            }
                        } else if (scopes.getDepth() > 2) {
                            NamespaceScope ac = scopes.getScope(2);
                            if ("AlternateContent".equals(ac.uri)) {
                                NamespaceScope choice = scopes.getScope(1);
                                if ("Choice".equals(choice.uri) && (ac.index != 0) &&
                                        (choice.index != 0)) {
                                    String ignorableName = (ac.index ==
                                            Integer.MAX_VALUE) ?
                                            choice.getIgnorableName(
                                                    Integer.MAX_VALUE -
                                                            choice.index) :
                                            ac.getIgnorableName(
                                                    Integer.MAX_VALUE -
                                                            choice.index);
                                    for (int i = 0; i < XmlNamespaces.knownNamespaces.getCount(); i++) {
                                        if ((StringExtensions.stringEquals(
                                                ignorableName,
                                                XmlNamespaces.knownNamespaces.get(i).getName())) &&
                                                (XmlNamespaces.knownNamespaces.get(i).getValues() !=
                                                        LabeledList.getEmptyList())) {
                                            if (!XmlNamespaces.knownNamespaces.get(i).getValues()
                                                    .containsItem(
                                                            scope.uri)) {
                                                ac.index = 0;
                                                choice.index = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The check compares the scope's string form against three fixed strings.
                    boolean pptx = StringExtensions.stringEquals(scope.toString(),
                            "p:sp") ||
                            StringExtensions.stringEquals(scope.toString(),
                                    "a:tbl") ||
                            StringExtensions.stringEquals(scope.toString(),
                                    "p:graphicFrame");

                    if (pptx) {
                        // When such an element sits inside an AlternateContent at least two levels
                        // up, an understood AlternateContent with saved state is emitted. The
                        // scope just below it is also emitted if it is an understood Choice.
                        // Emitting clears understood, so their close tags are no longer marked,
                        // and sets mustUnderstand, which affects later Choice, Fallback and child
                        // decisions.
                        int index = findAlternateContent(scopes);
                        if (index < scopes.getDepth()) {
                            NamespaceScope scopeTemp = scopes.getScope(index);
                            if (scopeTemp.understood && (scopeTemp.state != null)) {
                                emitElementContent(result, scopeTemp);
                            }

                            scopeTemp = scopes.getScope(index - 1);
                            if ("Choice".equals(scopeTemp.uri) &&
                                    scopeTemp.understood &&
                                    (scopeTemp.state != null)) {
                                emitElementContent(result, scopeTemp);
                            }
                        }
                    }

                    // inACFallback is true for an element directly under an AlternateContent whose
                    // mustUnderstand is set, at depth above 2. Such an element is not treated as
                    // understood, so its tags are never marked.
                    if ((prefix != null) &&
                            scopes.isNamespaceUnderstood(
                                    prefix)) {
                        boolean inACFallback = false;
                        if (scopes.getDepth() > 2) {
                            NamespaceScope ac = scopes.getScope(1);
                            if ("AlternateContent".equals(ac.uri)) {
                                inACFallback = ac.mustUnderstand;
                            }
                        }

                        if (!inACFallback) {
                            scope.understood = true;
                            // The start tag's bounds are saved in state so emitElementContent can
                            // later reinsert them at byteCount. The start tag is marked now and
                            // the close tag when the element closes.
                            scope.state = new RangeElement(scope.byteCount, new Segment(scope.byteCount, scope.caseCount, null));
                            result.markRange(
                                    scope.byteCount,
                                    scope.caseCount - scope.byteCount);
                        }
                    }

                    // Only prefixed attributes are handled here. One from an understood namespace
                    // has its recorded span marked. Unprefixed ones such as Requires were used
                    // earlier or are left alone.
                    for (int i = 0; i < attributes.getCount(); i++) {
                        NamespaceEntry entry = attributes.get(i);
                        if (entry.prefix != null) {
                            if (scopes.isNamespaceUnderstood(
                                    entry.prefix)) {
                                result.markRange(
                                        entry.start,
                                        entry.end - entry.start);
                            }

                            if ("http://schemas.openxmlformats.org/markup-compatibility/2006".equals(
                                    scopes.lookupPrefix(entry.prefix))) {
                                if ("Ignorable".equals(entry.localName)) {
                                    // Each whitespace-separated prefix is resolved with
                                    // lookupPrefix, which includes mappings declared on this same
                                    // start tag, and the resulting name is added to this element's
                                    // scope.
                                    int st = 0;
                                    while (st < entry.value.length()) {
                                        while ((st < entry.value.length()) &&
                                                (entry.value.charAt(st) <= 32)) {
                                            st++;
                                        }
                                        int en = st;
                                        while ((en < entry.value.length()) &&
                                                (entry.value.charAt(en) > 32)) {
                                            en++;
                                        }
                                        if (en > st) {
                                            String ignorable = scopes.lookupPrefix(
                                                    StringExtensions.substring(
                                                            entry.value,
                                                            st,
                                                            en - st));
                                            scope.addIgnorableName(ignorable);
                                        }
                                        st = en;
                                    }
                                } else if ("ProcessContent".equals(entry.localName)) {
                                    // entries have the form prefix:name, where name may be "*"
                                    int st = 0;
                                    while (st < entry.value.length()) {
                                        while ((st < entry.value.length()) &&
                                                (entry.value.charAt(st) <= 32)) {
                                            st++;
                                        }
                                        int et = st;
                                        while ((et < entry.value.length()) &&
                                                (entry.value.charAt(et) > 32) &&
                                                (entry.value.charAt(et) != ':')) {
                                            et++;
                                        }
                                        // et is the first ':' or space, and ns is just past it.
                                        // Example "w:body": st 0, et 1, ns 2, en 6, so the name is
                                        // "body" (length en - et - 1 = 4) and the prefix is "w".
                                        // Tokens where either part is empty are skipped.
                                        int ns = et + 1;
                                        int en = ns;
                                        while ((en < entry.value.length()) &&
                                                (entry.value.charAt(en) > 32)) {
                                            en++;
                                        }
                                        if (en > ns && et > st) {
                                            String contentName = StringExtensions.substring(
                                                    entry.value,
                                                    ns,
                                                    en - et - 1);
                                            String contentUri = scopes.lookupPrefix(
                                                    StringExtensions.substring(
                                                            entry.value,
                                                            st,
                                                            et - st));
                                            // A "*" name is stored as null in the namespace
                                            // mapping.
                                            if ("*".equals(contentName)) {
                                                contentName = null;
                                            }
                                            scope.addNamespaceMapping(
                                                    contentUri,
                                                    contentName);
                                        }
                                        st = en;
                                    }
                                }
                            }
                        }
                    }

                    // A self-closing element is popped at once, so the close-tag marking above
                    // never runs for it. Only its start-tag marking applies.
                    if (selfClose) {
                        scopes.popScope();
                    }
                }
            }
        }
    }

    /**
     * Expects scope.state to be non-null, which both callers check. Clearing understood stops the
     * close-tag marking for this scope. Setting mustUnderstand changes how Choice, Fallback and
     * direct children are judged later. The saved segment's chars are inserted back at the start
     * offset recorded in state.
     */
    private static void emitElementContent(RunTable t, NamespaceScope scope) {
        scope.understood = false;
        scope.mustUnderstand = true;
        final int cs = scope.state.start;
        t.insertSegmentChars(null, cs, scope.state.segment.chars, cs);
    }
}
