package com.aspose.slides.internal.codec2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.IColorFormat;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.drawing.ArgbColor;
import com.aspose.slides.internal.lookup.KeywordTable;
import com.aspose.slides.ms.System.ConvertHelper;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvertHelper;

/**
 * High-level parser for VML property values.
 * Handles numbers, colors (named, hex, rgb(...), color transform functions),
 * coordinates with units (px, pt, in, cm, mm, em, pc, emu), percentages, etc.
 */
public final class ValueParser {

    // Table of known color names, units and color functions
    private static final KeywordTable KEYWORDS = new KeywordTable( //
            // 0-6: color references; 7-22: named colors
            "rgb", "fill", "fillback", "line", "lineback", "lineorfill", "fillthenline",
            "black", "silver", "gray", "white", "maroon", "red", "purple", "fuchsia", "green",
            "lime", "olive", "yellow", "navy", "blue", "teal", "aqua",
            // 23-30: color transform functions; 31-40: units
            "darken", "lighten", "add", "subtract", "reversesubtract", "blackwhite", "invert",
            "invert128", "pt", "", "px", "in", "cm", "mm", "em", "pc", "emu", "%");

    private final String text;
    private final int start;
    private final int end;
    private int pos;

    /**
     * Create a parser over the entire string.
     */
    public ValueParser(String text) {
        // A null text gives an empty range, so every read method sees end of input.
        this(text, 0, text != null ? text.length() : 0);
    }

    /**
     * Create a parser over a substring of the given text with specified start index and length.
     */
    public ValueParser(String text, int startIndex, int length) {
        this.text = text;
        this.start = startIndex;
        // end is exclusive, and the range is not checked against the text length.
        this.end = startIndex + length;
        this.pos = startIndex;
    }

    /**
     * Apply a recognized color transformation function (darken, lighten, etc.) to the given color.
     */
    private void applyColorModifier(IColorFormat color, String func, String arg) {
        ArgbColor tmp = new ArgbColor();
        // Indices are positions in KEYWORDS, so reordering that table changes every case label
        // here, in parseColor and in both unit switches.
        int func_id = KEYWORDS.indexOf(func);

        switch (func_id) {
            // Modifier names are looked up in the same table as colour names, so "gray" here is
            // index 9.
            case 9: // gray
                color.getColorTransform().add(4);
                break;

            case 27: // reversesubtract
            {
                // Default 255, and an argument is clamped to 0..255. Each channel becomes c minus
                // the channel, e.g. red 200 with c 255 gives 55.
                int c = 255;
                if (arg != null) {
                    c = ArrayHelper.clampInt(XmlConvertHelper.toInt32(arg), 0, 255);
                }
                ArgbColor.fromColor(color.getColor()).cloneTo(tmp);
                tmp = ArgbColor.fromRgb(
                        c - (tmp.getR() & 0xFF),
                        c - (tmp.getG() & 0xFF),
                        c - (tmp.getB() & 0xFF));
                color.setColor(ArgbColor.toColor(tmp.copy()));
            }
            break;

            case 23: // darken
            case 24: // lighten
                if (arg != null) {
                    // The argument is scaled from 0..255 to 0..1 and clamped, so "darken(128)"
                    // gives about 0.502. With no argument 0.6 is used.
                    float lum = XmlConvertHelper.toInt32(arg);
                    color.getColorTransform().add(1, ArrayHelper.clampFloat(lum / 255.0f, 0, 1));
                } else {
                    color.getColorTransform().add(1, 0.6f);
                }
                break;

            case 25: // add
            case 26: // subtract
            {
                float val = 0.6f;
                if (arg != null) {
                    // Same 0..255 to 0..1 scaling as darken, and the one value is added for all
                    // three entries.
                    val = ArrayHelper.clampFloat(XmlConvertHelper.toInt32(arg) / 255.0f, 0, 1);
                }
                color.getColorTransform().add(18, val);
                color.getColorTransform().add(21, val);
                color.getColorTransform().add(24, val);
            }
            break;

            case 28: // blackwhite
            {
                // Each channel at or above the threshold becomes 255 and below it 0. With the
                // default 128, (100, 200, 128) gives (0, 255, 255).
                int th = 128;
                if (arg != null) {
                    th = ArrayHelper.clampInt(XmlConvertHelper.toInt32(arg), 0, 255);
                }
                ArgbColor.fromColor(color.getColor()).cloneTo(tmp);
                tmp = ArgbColor.fromRgb(
                        ((tmp.getR() & 0xFF) < th) ? 0 : 255,
                        ((tmp.getG() & 0xFF) < th) ? 0 : 255,
                        ((tmp.getB() & 0xFF) >= th) ? 255 : 0);
                color.setColor(ArgbColor.toColor(tmp.copy()));
            }
            break;

            case 30: // invert128
            {
                ArgbColor.fromColor(color.getColor()).cloneTo(tmp);
                // Each channel moves by 128 modulo 256, e.g. 100 becomes 228 and 200 becomes 72.
                // Masking with 0xFF reads the channel as 0..255.
                int r = (tmp.getR() & 0xFF) < 128 ? (tmp.getR() & 0xFF) + 128 : (tmp.getR() & 0xFF) - 128;
                int g = (tmp.getG() & 0xFF) < 128 ? (tmp.getG() & 0xFF) + 128 : (tmp.getG() & 0xFF) - 128;
                int b = (tmp.getB() & 0xFF) < 128 ? (tmp.getB() & 0xFF) + 128 : (tmp.getB() & 0xFF) - 128;
                tmp = ArgbColor.fromRgb(r, g, b);
                color.setColor(ArgbColor.toColor(tmp.copy()));
            }
            break;

            case 29: // invert
                color.getColorTransform().add(3);
                break;
        }
    }

    /**
     * Parse a colour modifier function (like darken(), lighten(), invert(), etc.) that modifies the current color.
     * This reads an identifier optionally followed by a numeric argument.
     */
    private void parseColorFunction(IColorFormat color) {
        // skips whitespace and an optional [...] list
        parseIntList();
        if (pos < end) {
            String func = parseIdentifier();
            // Lower-casing makes "Darken" and "DARKEN" match the table.
            func = StringHelper.toLower(func);
            String[] args = parseArguments();
            if (func.length() > 0) {
                // Only the first argument reaches the modifier. Names not in the switch change
                // nothing.
                applyColorModifier(color, func, args != null && args.length > 0 ? args[0] : null);
            }
        }
    }

    /**
     * Parse argument list or color components within parentheses.
     * Returns array of string tokens for arguments or null if no '(' found.
     */
    private String[] parseArguments() {
        String[] array = null;
        List<String> list = null;
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        if (pos < end && text.charAt(pos) == '(') {
            list = new List<String>();
            // Each pass first steps over the '(' or ',' that ended the previous token. The closing
            // ')' is left unconsumed.
            while (pos < end && text.charAt(pos) != ')') {
                pos++;
                // skip spaces
                while (pos < end && text.charAt(pos) <= ' ') {
                    pos++;
                }
                // read one argument until comma or ')'
                int tokenEnd;
                int tokenStart = pos;
                while (pos < end && text.charAt(pos) != ',' && text.charAt(pos) != ')') {
                    pos++;
                }
                tokenEnd = pos;
                // trim trailing spaces
                while (tokenStart < tokenEnd && (text.charAt(tokenEnd - 1) < '0' || text.charAt(tokenEnd) == ',' || text.charAt(tokenEnd) == ')')) {
                    tokenEnd--;
                }
                list.addItem(StringHelper.substring(text, tokenStart, tokenEnd - tokenStart + 1));
            }
            array = list.toArray(new String[0]);
        }
        return array;
    }

    /**
     * Parse bracketed list [ ... ] of comma-separated integers.
     */
    private int[] parseIntList() {
        List<Integer> list = null;
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        if (pos < end && text.charAt(pos) == '[') {
            list = new List<Integer>();
            // Each pass steps over the '[' or ',' before the next number. Only digits are taken,
            // and the closing ']' stays unconsumed.
            while (pos < end && text.charAt(pos) != ']') {
                pos++;
                while (pos < end && text.charAt(pos) <= ' ') {
                    pos++;
                }
                int tokenStart = pos;
                // Read digits
                while (pos < end && text.charAt(pos) != ',' && (text.charAt(pos) >= '0' && text.charAt(pos) <= '9') && text.charAt(pos) != ']') {
                    pos++;
                }
                int tokenEnd = pos;
                list.addItem(NumberFormatter.parseInt(StringHelper.substring(text, tokenStart, tokenEnd - tokenStart)));
            }
            return ArrayHelper.toIntArrayFromList(list);
        }
        return null;
    }

    /**
     * Get the next character and advance the parser position.
     * Returns '\uFFFF' if out of range.
     */
    public final char nextChar() {
        return (pos < end) ? text.charAt(pos++) : '\uFFFF';
    }

    /**
     * Skip any leading whitespace at current position.
     */
    public final void skipWhitespace() {
        // Every character at or below ' ' counts as whitespace, including control characters.
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
    }

    /**
     * Peek at the current character without advancing position (or returns char.MaxValue if out of range).
     */
    public final char currentChar() {
        return (pos < end) ? text.charAt(pos) : '\uFFFF';
    }

    /**
     * Parse a floating-point number from the current position.
     * Skips leading whitespace; handles an optional '-' or '+' sign.
     * Returns Float.NaN if the end of input is reached before any sign or digit.
     *
     * @param defaultValue the value to return if no valid number is found.
     */
    public final float parseNumber(float defaultValue) {
        // Skip whitespaces
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        if (pos >= end) {
            return Float.NaN;
        }
        int sign;
        if (text.charAt(pos) == '-') {
            sign = -1;
            pos++;
            while (pos < end && text.charAt(pos) <= ' ') {
                pos++;
            }
        } else {
            if (text.charAt(pos) == '+') {
                // treat "+5" as 5
                pos++;
                while (pos < end && text.charAt(pos) <= ' ') {
                    pos++;
                }
                sign = 1;
            } else {
                sign = 1;
            }
        }
        // A sign followed only by whitespace to the end of the range gives defaultValue, while
        // empty input gives NaN.
        if (pos >= end) {
            return defaultValue;
        }
        // Parse number digits.
        if (((text.charAt(pos) >= '0' && text.charAt(pos) <= '9') || text.charAt(pos) == '.')) {
            float result = 0.0f;
            while (pos < end && text.charAt(pos) >= '0' && text.charAt(pos) <= '9') {
                result = result * 10.0f + text.charAt(pos++) - 48.0f;
            }
            // Parse fractional part if present
            if (pos < end && text.charAt(pos) == '.') {
                pos++;
                float fraction = 0.1f;
                while (pos < end && text.charAt(pos) >= '0' && text.charAt(pos) <= '9') {
                    result += (float) (text.charAt(pos++) - '0') * fraction;
                    fraction /= 10.0f;
                }
            }
            return (float) sign * result;
        }
        // If we get here, we didn't find a number
        return defaultValue;
    }

    /**
     * Get the number of characters consumed from the starting position.
     */
    public final int consumed() {
        // Offsets are relative to start, so consumed() after setConsumed(n) returns n.
        return pos - start;
    }

    /**
     * Set the consumed offset (relative to start of this parser's string).
     */
    public final void setConsumed(int value) {
        // The value is not clamped to the range.
        pos = start + value;
    }

    /**
     * Parse a color specification.
     * Handles "#FFD700", "rgb(r,g,b)", or a named color.
     */
    public final void parseColor(IColorFormat colorFmt) {
        parseColor(colorFmt, null, null, null, null);
    }

    /**
     * Overload with multiple inherit color fallbacks.
     */
    public final void parseColor(IColorFormat colorFmt, IColorFormat inherit1, IColorFormat inherit2,
                                 IColorFormat inherit3, IColorFormat inherit4) {
        // Skip leading whitespace
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        // Empty or all-whitespace input leaves colorFmt untouched.
        if (pos >= end) return;

        char startChar = text.charAt(pos);
        if (startChar == '#') {
            // Hexadecimal color (#RRGGBB or #RGB)
            colorFmt.setColorType(0);
            // Steps past '#'. Digits stop at the first non-hex character.
            int startPos = ++pos;
            while (pos < end && ((text.charAt(pos) >= '0' && text.charAt(pos) <= '9') || (text.charAt(pos) >= 'a' && text.charAt(pos) <= 'f') || (text.charAt(pos) >= 'A' && text.charAt(pos) <= 'F'))) {
                pos++;
            }
            int hexLen = pos - startPos;
            // With three or fewer digits each nibble is doubled. "#F0C" gives 0xF0C and r, g, b of
            // 0xFF, 0x00, 0xCC; "#5" gives 0x005, so only blue becomes 0x55.
            if (hexLen <= 3) {
                // 3-digit shorthand (e.g. #F0C)
                int valShort = ConvertHelper.toInt32(StringHelper.substring(text, startPos, hexLen), 16);
                int r = (valShort & 0x0F00) >> 8;
                int g = (valShort & 0x00F0) >> 4;
                int b = (valShort & 0x000F);
                colorFmt.setR((byte) (r * 16 + r));
                colorFmt.setG((byte) (g * 16 + g));
                colorFmt.setB((byte) (b * 16 + b));
            } else if (hexLen <= 6) {
                // 6-digit standard (#RRGGBB)
                long argbValue = ConvertHelper.toInt64(StringHelper.substring(text, startPos, hexLen), 16) | 0xFF000000L;
                ArgbColor argb = ArgbColor.fromArgb((int) argbValue);
                colorFmt.setColor(ArgbColor.toColor(argb));
            } else {
                // >6 hex digits: fallback to black
                colorFmt.setR((byte) 0);
                colorFmt.setG((byte) 0);
                colorFmt.setB((byte) 0);
            }
            return;
        }

        // Not a hex code: check named colors, inherits, or rgb(...)
        String ident = parseIdentifier();
        // Named colours match regardless of case.
        ident = StringHelper.toLower(ident);
        String[] args = parseArguments();
        // Apply named or function-based color
        switch (KEYWORDS.indexOf(ident)) {
            case 0: // "rgb"
                colorFmt.setColorType(0);
                // Missing components default to 0; each present one is converted to a byte.
                colorFmt.setR((args.length >= 1) ? XmlConvertHelper.toByte(args[0]) : (byte) 0);
                colorFmt.setG((args.length >= 2) ? XmlConvertHelper.toByte(args[1]) : (byte) 0);
                colorFmt.setB((args.length >= 3) ? XmlConvertHelper.toByte(args[2]) : (byte) 0);
                break;
            case 1: // "fill"
                // A fallback counts only when it is non-null and its colour type is not -1;
                // otherwise preset 7 is used. The one-argument overload passes all nulls, so these
                // keywords always get preset 7 there.
                if (inherit1 != null && inherit1.getColorType() != -1) {
                    colorFmt.copyFrom(inherit1);
                } else {
                    colorFmt.setPresetColor(7);
                }
                break;
            case 2: // "fillback"
                if (inherit2 != null && inherit2.getColorType() != -1) {
                    colorFmt.copyFrom(inherit2);
                } else {
                    colorFmt.setPresetColor(7);
                }
                break;
            case 3: // "line"
                if (inherit3 != null && inherit3.getColorType() != -1) {
                    colorFmt.copyFrom(inherit3);
                } else {
                    colorFmt.setPresetColor(7);
                }
                break;
            case 4: // "lineback"
                if (inherit4 != null && inherit4.getColorType() != -1) {
                    colorFmt.copyFrom(inherit4);
                } else {
                    colorFmt.setPresetColor(7);
                }
                break;
            // Tries inherit3, the one "line" uses, before inherit1. "fillthenline" below uses the
            // reverse order.
            case 5: // "lineorfill"
                if (inherit3 != null && inherit3.getColorType() != -1) {
                    colorFmt.copyFrom(inherit3);
                } else if (inherit1 != null && inherit1.getColorType() != -1) {
                    colorFmt.copyFrom(inherit1);
                } else {
                    colorFmt.setPresetColor(7);
                }
                break;
            case 6: // "fillthenline"
                if (inherit1 != null && inherit1.getColorType() != -1) {
                    colorFmt.copyFrom(inherit1);
                } else if (inherit3 != null && inherit3.getColorType() != -1) {
                    colorFmt.copyFrom(inherit3);
                } else {
                    colorFmt.setPresetColor(7);
                }
                break;
            // Index 7, "black", and index 17 are not in this list; black falls to the default, and
            // olive has its own case.
            case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 18: case 19: case 20: case 21: case 22:
                // Named preset color (silver, gray, etc.)
                int presetId;
                // Looked up again to pick the preset id. The default branch cannot be reached from
                // the outer case list.
                switch (KEYWORDS.indexOf(ident)) {
                    case 8:
                        presetId = 122;
                        break;
                    case 9:
                        presetId = 50;
                        break;
                    case 10:
                        presetId = 136;
                        break;
                    case 11:
                        presetId = 80;
                        break;
                    case 12:
                        presetId = 113;
                        break;
                    case 13:
                        presetId = 112;
                        break;
                    case 14:
                        presetId = 45;
                        break;
                    case 15:
                        presetId = 51;
                        break;
                    case 16:
                        presetId = 76;
                        break;
                    case 18:
                        presetId = 138;
                        break;
                    case 19:
                        presetId = 95;
                        break;
                    case 20:
                        presetId = 9;
                        break;
                    case 21:
                        presetId = 130;
                        break;
                    case 22:
                        presetId = 2;
                        break;
                    default:
                        presetId = 0;
                        break;
                }
                colorFmt.setPresetColor(presetId);
                break;
            case 17: // "olive"
                colorFmt.setPresetColor(97);
                break;
            // Unknown identifiers and "black" both end up with preset 7, the same as an unresolved
            // inherit.
            default:
                // unknown identifier
                colorFmt.setPresetColor(7);
                break;
        }
        // Parse optional chained modifications (like darken(...), etc.)
        parseColorFunction(colorFmt);
    }

    /**
     * Parse a numeric coordinate and convert it to points (72 pt = 1 inch).
     * Accepts units like px, in, cm, mm, pt, etc.
     * Throws on invalid format.
     */
    public final float parseCoordinate() {
        float pt = parseLengthPt(Float.NaN);
        // Any unit, known or not, is accepted; only a missing number throws.
        if (FloatFormatter.isNaN(pt)) {
            throw new InvalidOperationException("Can't parse coordinate.");
        }
        return pt;
    }

    /**
     * Parse a floating-point token and a unit (like "5px", "3.5in", "10%").
     * Returns the value converted to points and negated, or a fraction for "%".
     */
    public final float parseLength(float defaultValue) {
        // Returns NaN as is when no number is found; defaultValue is not used.
        float number = parseNumber(Float.NaN);
        if (FloatFormatter.isNaN(number)) {
            return number;
        }
        float value = number;
        String unit = parseIdentifier();
        switch (KEYWORDS.indexOf(unit)) {
            case 31: // "pt"
                // Every unit here yields the negated point value, e.g. "96px" and "1in" both give
                // -72, while a number without a unit stays positive.
                value = -number;
                break;
            case 33: // "px"
                value = -number * 72.0f / 96.0f;
                break;
            case 34: // "in"
                value = -number * 72.0f;
                break;
            case 35: // "cm"
                value = -number * 72.0f / 2.54f;
                break;
            case 36: // "mm"
                value = -number * 72.0f / 25.4f;
                break;
            case 37: // "em"
                value = -number * 72.0f / 90.0f;
                break;
            case 38: // "pc"
                value = -number * 12.0f;
                break;
            case 39: // "emu" (English Metric Unit)
                value = -number / 12700.0f;
                break;
            case 40: // "%" (percentage)
                value = number / 100.0f;
                break;
            default:
                value = number;
                break;
        }
        return value;
    }

    /**
     * Parse a string token (quoted or unquoted, stopping at whitespace or delimiters).
     */
    public final String parseString() {
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        if (pos >= end) {
            return "";
        }
        if (text.charAt(pos) == '\'' || text.charAt(pos) == '"') {
            // Quoted string. Support both single and double quotes.
            char quote = text.charAt(pos);
            pos++;
            int startIndex = pos;
            boolean inEscape = false;
            // A backslash makes the next character literal, including the quote, but stays in the
            // result. An unterminated string runs to the end of the range.
            while (pos < end && (text.charAt(pos) != quote || inEscape)) {
                // Handle escape sequences
                if (!inEscape && text.charAt(pos) == '\\') {
                    inEscape = true;
                } else {
                    inEscape = false;
                }
                pos++;
            }
            // Extract the content between quotes
            int length = pos - startIndex;
            String resultStr = StringHelper.substring(text, startIndex, length);
            // The closing quote is not consumed; pos is left on it.
            return resultStr;
        } else {
            // Unquoted string: take letters, digits, '_' and '-'
            int startIndex = pos;
            while (pos < end) {
                char c = text.charAt(pos);
                // Unlike parseIdentifier, '-' is allowed here, so "a-b" stays one token.
                if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && (c < '0' || c > '9') && c != '_' && c != '-') {
                    break;
                }
                pos++;
            }
            int length = pos - startIndex;
            String resultStr = StringHelper.substring(text, startIndex, length);
            return resultStr;
        }
    }

    /**
     * Parse a percentage value (e.g. "50%" -> 50).
     * Throws on invalid format.
     */
    public final float parsePercentage() {
        float percent = parseNumeric(Float.NaN);
        // Only a number followed by a lone "%" passes. Since parseNumeric leaves the '%' unread,
        // "50%" yields 50 with pos on the '%'.
        if (FloatFormatter.isNaN(percent)) {
            throw new InvalidOperationException("Can't parse percentage.");
        }
        return percent;
    }

    /**
     * Parse a length token and return the value in points (1/72 inch).
     */
    public final float parseLengthPt(float defaultValue) {
        // Returns NaN as is when no number is found; defaultValue is not used.
        float number = parseNumber(Float.NaN);
        if (FloatFormatter.isNaN(number)) {
            return number;
        }
        float pt = number;
        String unit = parseIdentifier();
        // Units not listed, including "pt", leave the number as points. For example "96px" = 72,
        // "2.54cm" = 72, "1pc" = 12 and "12700emu" = 1.
        switch (KEYWORDS.indexOf(unit)) {
            case 33: // "px"
                pt = number * 72.0f / 96.0f;
                break;
            case 34: // "in"
                pt = number * 72.0f;
                break;
            case 35: // "cm"
                pt = number * 72.0f / 2.54f;
                break;
            case 36: // "mm"
                pt = number * 72.0f / 25.4f;
                break;
            case 37: // "em"
                pt = number * 72.0f / 90.0f;
                break;
            case 38: // "pc"
                pt = number * 12.0f;
                break;
            case 39: // "emu"
                pt = number / 12700.0f; // 1 pt = 12700 EMU (EMU/914400 inches * 72 pt/inch = EMU/12700)
                break;
            default:
                pt = number;
                break;
        }
        return pt;
    }

    /**
     * Parse an integer value from the stream.
     * Skips leading whitespace.
     * @param defaultValue Value to return if no valid integer is found.
     */
    public final int parseInteger(int defaultValue) {
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        if (pos >= end) {
            return defaultValue;
        }
        int sign = 1;
        if (text.charAt(pos) == '-') {
            sign = -1;
            pos++;
            while (pos < end && text.charAt(pos) <= ' ') {
                pos++;
            }
        } else if (text.charAt(pos) == '+') {
            pos++;
            while (pos < end && text.charAt(pos) <= ' ') {
                pos++;
            }
        }
        if (pos >= end) {
            return defaultValue;
        }
        // Parse integer digits
        int value = 0;
        // Digits accumulate in int arithmetic with no range check, so values past
        // Integer.MAX_VALUE wrap. A sign with no digits, or a non-digit, returns 0 rather than
        // defaultValue; defaultValue is used only when the range ends first.
        while (pos < end && (text.charAt(pos) >= '0' && text.charAt(pos) <= '9')) {
            value = value * 10 + (text.charAt(pos++) - '0');
        }
        int result = sign * value;
        return result;
    }

    /**
     * Get a contiguous identifier token (letters/digits/underscores) at the current position.
     * Example: for "rgb(255,0,0)" this would return "rgb".
     */
    public final String parseIdentifier() {
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        int startIndex = pos;
        while (pos < end) {
            char c = text.charAt(pos);
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_') {
                pos++;
            } else {
                break;
            }
        }
        int length = pos - startIndex;
        String idStr = StringHelper.substring(text, startIndex, length);
        // Returns an empty string without moving when the current character is not an identifier
        // character.
        return idStr;
    }

    /**
     * Parse a numeric value or fraction. Supports an "f" suffix for 16.16 fixed-point values
     * and a "%" suffix (value divided by 100).
     */
    public final float parseNumberOrPercent() {
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        int startPos = pos;
        int intPart = 0;
        double fracPart = 0;
        // Parse integer part
        while (pos < end && (text.charAt(pos) >= '0' && text.charAt(pos) <= '9')) {
            intPart = intPart * 10 + (text.charAt(pos++) - '0');
        }
        // Handle 'f' (fixed 16.16 format)
        if (pos < end) {
            // 'f' counts only after at least one digit and divides the integer part by 65536, so
            // "65536f" gives 1.0 and "98304f" gives 1.5. This check runs before the fraction, so
            // "1.5f" returns 1.5 and leaves the 'f' unread.
            if (startPos < pos && (text.charAt(pos) == 'f' || text.charAt(pos) == 'F')) {
                pos++;
                return intPart / 65536.0f;
            }
            // Fractional part
            if (text.charAt(pos) == '.') {
                pos++;
                // This is the double value of 0.1f, so fractional digits are weighted as the float
                // constant would be.
                double frac = 0.10000000149011612;
                while (pos < end && (text.charAt(pos) >= '0' && text.charAt(pos) <= '9')) {
                    fracPart += frac * (double) (text.charAt(pos++) - '0');
                    frac /= 10;
                }
            }
        }
        // "%" divides by 100, so "50%" gives 0.5 and "12.5%" gives 0.125. No sign is accepted, so
        // "-5" returns NaN without advancing.
        if (startPos < pos && pos < end && text.charAt(pos) == '%') {
            pos++;
            return (float) ((intPart + fracPart) / 100.0);
        }
        // Nothing consumed means no number. A lone "." does advance and returns 0.
        if (pos == startPos) {
            return Float.NaN;
        }
        return (float) (intPart + fracPart);
    }

    /**
     * Parse a number that must be followed only by a '%' sign.
     * Returns Float.NaN at end of input, or defaultValue if the number is not followed by '%'.
     */
    public final float parseNumeric(float defaultValue) {
        // Skip spaces
        while (pos < end && text.charAt(pos) <= ' ') {
            pos++;
        }
        if (pos >= end) {
            return Float.NaN;
        }
        int sign;
        if (text.charAt(pos) == '-') {
            sign = -1;
            pos++;
            while (pos < end && text.charAt(pos) <= ' ') {
                pos++;
            }
        } else if (text.charAt(pos) == '+') {
            pos++;
            while (pos < end && text.charAt(pos) <= ' ') {
                pos++;
            }
            sign = 1;
        } else {
            sign = 1;
        }
        if (pos >= end) {
            return defaultValue;
        }
        // Parse the digits of the number
        float result = 0.0f;
        while (pos < end && (text.charAt(pos) >= '0' && text.charAt(pos) <= '9')) {
            result = result * 10.0f + text.charAt(pos++) - 48.0f;
        }
        // Parse the fractional part if present
        if (pos < end && text.charAt(pos) == '.') {
            pos++;
            float fraction = 0.1f;
            while (pos < end && (text.charAt(pos) >= '0' && text.charAt(pos) <= '9')) {
                result += (float) (text.charAt(pos++) - '0') * fraction;
                fraction /= 10.0f;
            }
        }
        // Apply sign
        float numberValue = sign * result;
        // Determine trailing part after number (e.g. '%')
        int trailingStart = pos;
        int lastNonSpace = end;
        // lastNonSpace never moves below pos, so the trailing length is never negative.
        while (lastNonSpace > pos && text.charAt(lastNonSpace - 1) <= ' ') {
            lastNonSpace--;
        }
        String trailing = "";
        if (trailingStart < end) {
            int length = lastNonSpace - trailingStart;
            trailing = StringHelper.substring(text, trailingStart, length);
        }
        // If the unit is not '%' then treat as invalid
        if (!"%".equals(trailing)) {
            return defaultValue;
        }
        // The '%' is not consumed and the value is not divided by 100, so "50%" returns 50 with
        // pos left on the '%'.
        return numberValue;
    }

    /**
     * Peek at the next character in the stream without advancing the position.
     * @return The next character, or char.MaxValue if at end.
     */
    public final char peekChar() {
        return (pos < end) ? text.charAt(pos) : '\uFFFF';
    }

    /**
     * Number of characters remaining in this parser's current range.
     */
    public final int remaining() {
        // Zero once the range is exhausted; negative only if setConsumed moved pos past end.
        return end - pos;
    }
}
