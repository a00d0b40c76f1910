/*
 * Parses a CFF DICT byte sequence into a map from operator code to the operands that came before
 * it. parse calls readOperand until the shared position cursor passes the end of data. Operand
 * bytes push numbers onto the pending operands list, and each operator byte files that list under
 * its code and starts a new one. Operands left after the last operator are never stored.
 */
package com.aspose.slides.internal.font2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.invariant.DoubleParser;
import com.aspose.slides.internal.text.MessageBuilder;

public class CffDictParser {
	private final byte[] data;
	private int position;
	/**
	 * Keyed by operator code, with two-byte escaped operators filed under 1200 plus the second
	 * byte; each value is the operand list gathered before that operator.
	 */
	private final Dictionary<Integer, List<Double>> topDict;
	private List<Double> operands = new List<Double>();

	public CffDictParser(byte[] data) {
		this.data = data;
		topDict = new Dictionary<Integer, List<Double>>();
	}

	/**
	 * Reads bytes as two nibbles, high nibble first, and builds text from digits, '.', 'E', 'E-'
	 * and '-' until a nibble of 15 appears; the other nibble of that byte is still handled.
	 * Example: 0x1A 0x5F gives "1.5". Nibble 13 throws.
	 */
	private double readReal() {
		MessageBuilder realNumber = new MessageBuilder();
		boolean done = false;
		while (!done) {
			int value = readByte() & 0xFF;
			int[] nibble = { (value & 0xF0) >> 4, value & 0xF };
			for (int i = 0; i < 2; i++) {
				switch (nibble[i]) {
					case 10:
						realNumber.append(".");
						break;
					case 11:
						realNumber.append("E");
						break;
					case 12:
						realNumber.append("E-");
						break;
					case 13:
						throw new ArgumentException("Reserved nibble value.");
					case 14:
						realNumber.append("-");
						break;
					case 15:
						done = true;
						break;
				}
				if (nibble[i] >= 0 && nibble[i] <= 9)
					realNumber.append(DoubleParser.intToString(nibble[i]));
			}
		}
		return DoubleParser.parseDoubleOrZero(realNumber.toString());
	}

	/**
	 * Decodes one token by its first byte b0: 0–21 operator, 30 real, 32–246 gives b0−139 (139
	 * gives 0), 247–250 gives (b0−247)*256+b1+108, 251–254 gives −(b0−251)*256−b1−108, 28 signed
	 * 16-bit, 29 32-bit big-endian. Example: 247,0 gives 108 and 251,0 gives −108.
	 */
	private void readOperand() {
		byte[] operands = new byte[5];
		operands[0] = readByte();
		if ((operands[0] & 0xFF) >= 0 && (operands[0] & 0xFF) <= 21) {
			// escaped operators (12 x) are stored under 1200 + x
			if ((operands[0] & 0xFF) == 12)
				topDict.addItem(1200 + (readByte() & 0xFF), this.operands);
			else
				topDict.addItem((int) (operands[0] & 0xFF), this.operands);

			// A fresh list is needed because the dictionary entry now holds the old one.
			this.operands = new List<Double>();
		} else if ((operands[0] & 0xFF) == 30)
			this.operands.addItem(readReal());
		else if ((operands[0] & 0xFF) >= 32 && (operands[0] & 0xFF) <= 246)
			this.operands.addItem((double) (operands[0] & 0xFF) - 139);
		else {
			operands[1] = readByte();
			if ((operands[0] & 0xFF) >= 247 && (operands[0] & 0xFF) <= 250)
				this.operands.addItem((double) ((((operands[0] & 0xFF) - 247) * 256) + (operands[1] & 0xFF)) + 108);
			else if ((operands[0] & 0xFF) >= 251 && (operands[0] & 0xFF) <= 254)
				this.operands.addItem((double) ((((operands[0] & 0xFF) - 251) * -1) * 256) - (operands[1] & 0xFF) - 108);
			else {
				operands[2] = readByte();
				if ((operands[0] & 0xFF) == 28)
					this.operands.addItem((double) (short) ((operands[1] & 0xFF) << 8 | (operands[2] & 0xFF)));
				else {
					operands[3] = readByte();
					operands[4] = readByte();
					if ((operands[0] & 0xFF) == 29)
						this.operands.addItem(
								(double) ((operands[1] & 0xFF) << 24 | (operands[2] & 0xFF) << 16
										| (operands[3] & 0xFF) << 8 | (operands[4] & 0xFF)));
					else
						throw new ArgumentException("DICT operand does not fall in either of acceptable values.");
				}
			}
		}
	}

	private byte readByte() {
		return data[position++];
	}

	public final Dictionary<Integer, List<Double>> parse() {
		while (position < data.length) {
			readOperand();
		}
		return topDict;
	}

}
