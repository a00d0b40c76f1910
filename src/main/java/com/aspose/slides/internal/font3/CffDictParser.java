/*
 * Turns the bytes of a CFF DICT into a map from each operator code to the operands that came
 * before it. parse calls readOperand until the shared position reaches the end of data.
 * readOperand decodes one token: numbers are pushed onto operandStack, and an operator byte stores
 * that list under the operator and starts a new one. readReal decodes the nibble-coded real
 * numbers, and readByte advances position, so every step consumes input strictly in order.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.strings.MessageBuilder;
import com.aspose.slides.internal.text3.NumericText;

/**
 * This class tries to parse DICT structured data into an Operator Dictionary with all Operators used
 * in DICT Index. The parsed operators will result a Dictionary with parsed operator and its operands.
 */
public class CffDictParser {
    private final byte[] data;
    private final Dictionary<Integer, List<Double>> operatorOperands;
    /**
     * Holds the operands read since the last operator. It is replaced rather than cleared after
     * each operator, so each stored list stays separate.
     */
    private List<Double> operandStack = new List<Double>();
    private int position;


    public CffDictParser(byte[] dictLoc) {
        data = dictLoc;
        operatorOperands = new Dictionary<Integer, List<Double>>();
    }

    /**
     * Reads the bytes after the prefix 30 and appends a text piece for each nibble, high nibble
     * first, then parses the text. Example: 0xE2 0xA2 0x5F gives "-", "2", ".", "2", "5", then
     * stops, which yields -2.25. Nibble 13 throws.
     */
    private double readReal() {
        MessageBuilder result = new MessageBuilder();

        boolean fin = false;

        while (!fin) {
            int tmp = (((int) readByte()) & 0xff);
            int[] nibbles = new int[] {(tmp & 0xf0) >> 4, tmp & 0x0f};

            for (int nibble : nibbles) {
                String x;
                if (nibble >= 0 && nibble <= 9) {
                    x = NumericText.formatInt(nibble);
                } else {
                    switch (nibble) {
                        case 10:
                            x = ".";
                            break;
                        case 11:
                            x = "E";
                            break;
                        case 12:
                            x = "E-";
                            break;
                        case 13:
                            throw new ArgumentException("Reserved nibble value.");
                        case 14:
                            x = "-";
                            break;
                        case 15:
                            // end of number
                            fin = true;
                            continue;
                        default:
                            continue;
                    }
                }

                result.append(x);
            }
        }

        return NumericText.parseDouble(result.toString());
    }

    private void readOperand() {
        byte[] b = new byte[5];

        b[0] = readByte();

        // Bytes 0 to 21 are operators, and the operands gathered so far go under that operator's
        // key.
        if ((b[0] & 0xff) >= 0 && (b[0] & 0xff) <= 21) {
            if ((b[0] & 0xff) == 12) {
                // two-byte operator, keyed as 1200 + second byte
                operatorOperands.addItem(((int) (readByte() & 0xff)) + 1200, operandStack);
            } else {

                operatorOperands.addItem(((int) (b[0] & 0xff)), operandStack);
            }

            operandStack = new List<Double>();
        } else if ((b[0] & 0xff) == 30) {
            operandStack.addItem(readReal());
        } else if ((b[0] & 0xff) >= 32 && (b[0] & 0xff) <= 246) {
            // A single-byte integer is byte - 139, so 32 to 246 covers -107 to 107, and 139 gives
            // 0.
            operandStack.addItem((double) ((b[0] & 0xff) - 139));
        } else {
            b[1] = readByte();
            if ((b[0] & 0xff) >= 247 && (b[0] & 0xff) <= 250) {
                // A lead byte of 247 to 250 plus one more byte gives (b0 - 247) * 256 + b1 + 108,
                // a range of 108 to 1131. For example, 247 0 gives 108.
                operandStack.addItem((double) ((((b[0] & 0xff) - 247) * 256) + (b[1] & 0xff) + 108));
            } else if ((b[0] & 0xff) >= 251 && (b[0] & 0xff) <= 254) {
                // A lead byte of 251 to 254 mirrors this for negatives, from -108 to -1131. For
                // example, 251 0 gives -108.
                operandStack.addItem((double) (-1 * (((b[0] & 0xff) - 251) * 256) - (b[1] & 0xff) - 108));
            } else {
                b[2] = readByte();
                if ((b[0] & 0xff) == 28) {
                    // Prefix 28 reads the next two bytes as a signed big-endian 16-bit value, so
                    // 0xFF 0xFF gives -1.
                    operandStack.addItem((double) (short) ((b[1] & 0xff) << 8 | (b[2] & 0xff)));
                } else {
                    b[3] = readByte();
                    b[4] = readByte();
                    if ((b[0] & 0xff) == 29) {
                        operandStack.addItem((double) ((b[1] & 0xff) << 24 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 8
                                | (b[4] & 0xff)));
                    } else {
                        // Lead bytes 22 to 27, 31 and 255 reach this point after four more bytes
                        // have been read.
                        throw new ArgumentException("DICT operand does not fall in either of acceptable values.");
                    }
                }
            }
        }
    }

    private byte readByte() {
        // There is no bounds check here, so a token cut off at the end of data throws
        // ArrayIndexOutOfBoundsException.
        return data[position++];
    }

    /**
     * Operands left after the last operator are not added to the result.
     */
    public final Dictionary<Integer, List<Double>> parse() {
        while (position < data.length) {
            readOperand();
        }

        return operatorOperands;
    }

}
