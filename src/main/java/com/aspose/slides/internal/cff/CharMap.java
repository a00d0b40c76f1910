/*
 * Maps integer character codes to fixed integer indices through one static lookup table that is
 * filled once when the class is initialized. Callers get the shared object from getInstance and
 * query getMapped, which reads the table and returns -1 for any code it lacks. Because the table
 * is static, every CharMap reads the same data, including any object built with the implicit
 * public constructor. Nothing in the class adds or removes entries after the static block
 * finishes.
 */
package com.aspose.slides.internal.cff;

import com.aspose.slides.Collections.Generic.Dictionary;

/**
 * Holds no instance state; the implicit public constructor still allows separate objects, but each
 * of them answers getMapped from the same static table.
 */
public class CharMap
{
	/**
	 * Initialized before mappings in textual order, which is harmless because the default
	 * constructor never touches the table, and class initialization, including the static block,
	 * completes before getInstance can return to outside callers.
	 */
	private static CharMap instance = new CharMap();
	// Character code -> glyph index
	private static Dictionary<Integer, Integer> mappings = new Dictionary<Integer, Integer>();
	/**
	 * Returns the single eagerly created object; nothing is created lazily, so repeated calls
	 * return the same reference.
	 */
	public static CharMap getInstance()
	{
		return instance;
	}
	/**
	 * Runs once when the class is initialized, after the two static fields above are set; entries
	 * go in ascending key order, and any code in a gap, for example 127 to 159, 173 or 183, gets
	 * no entry.
	 */
	static
	{
		// Control codes 0 through 31 all map to 1, except 9 and 13, which map to 2.
		mappings.addItem(0, 1);
		mappings.addItem(1, 1);
		mappings.addItem(2, 1);
		mappings.addItem(3, 1);
		mappings.addItem(4, 1);
		mappings.addItem(5, 1);
		mappings.addItem(6, 1);
		mappings.addItem(7, 1);
		mappings.addItem(8, 1);
		mappings.addItem(9, 2);
		mappings.addItem(10, 1);
		mappings.addItem(11, 1);
		mappings.addItem(12, 1);
		mappings.addItem(13, 2);
		mappings.addItem(14, 1);
		mappings.addItem(15, 1);
		mappings.addItem(16, 1);
		mappings.addItem(17, 1);
		mappings.addItem(18, 1);
		mappings.addItem(19, 1);
		mappings.addItem(20, 1);
		mappings.addItem(21, 1);
		mappings.addItem(22, 1);
		mappings.addItem(23, 1);
		mappings.addItem(24, 1);
		mappings.addItem(25, 1);
		mappings.addItem(26, 1);
		mappings.addItem(27, 1);
		mappings.addItem(28, 1);
		mappings.addItem(29, 1);
		mappings.addItem(30, 1);
		mappings.addItem(31, 1);
		// From 32 through 126 the index is the code minus 29, so 32 gives 3, 65 gives 36 and 126
		// gives 97.
		mappings.addItem(32, 3);
		mappings.addItem(33, 4);
		mappings.addItem(34, 5);
		mappings.addItem(35, 6);
		mappings.addItem(36, 7);
		mappings.addItem(37, 8);
		mappings.addItem(38, 9);
		mappings.addItem(39, 10);
		mappings.addItem(40, 11);
		mappings.addItem(41, 12);
		mappings.addItem(42, 13);
		mappings.addItem(43, 14);
		mappings.addItem(44, 15);
		mappings.addItem(45, 16);
		mappings.addItem(46, 17);
		mappings.addItem(47, 18);
		mappings.addItem(48, 19);
		mappings.addItem(49, 20);
		mappings.addItem(50, 21);
		mappings.addItem(51, 22);
		mappings.addItem(52, 23);
		mappings.addItem(53, 24);
		mappings.addItem(54, 25);
		mappings.addItem(55, 26);
		mappings.addItem(56, 27);
		mappings.addItem(57, 28);
		mappings.addItem(58, 29);
		mappings.addItem(59, 30);
		mappings.addItem(60, 31);
		mappings.addItem(61, 32);
		mappings.addItem(62, 33);
		mappings.addItem(63, 34);
		mappings.addItem(64, 35);
		mappings.addItem(65, 36);
		mappings.addItem(66, 37);
		mappings.addItem(67, 38);
		mappings.addItem(68, 39);
		mappings.addItem(69, 40);
		mappings.addItem(70, 41);
		mappings.addItem(71, 42);
		mappings.addItem(72, 43);
		mappings.addItem(73, 44);
		mappings.addItem(74, 45);
		mappings.addItem(75, 46);
		mappings.addItem(76, 47);
		mappings.addItem(77, 48);
		mappings.addItem(78, 49);
		mappings.addItem(79, 50);
		mappings.addItem(80, 51);
		mappings.addItem(81, 52);
		mappings.addItem(82, 53);
		mappings.addItem(83, 54);
		mappings.addItem(84, 55);
		mappings.addItem(85, 56);
		mappings.addItem(86, 57);
		mappings.addItem(87, 58);
		mappings.addItem(88, 59);
		mappings.addItem(89, 60);
		mappings.addItem(90, 61);
		mappings.addItem(91, 62);
		mappings.addItem(92, 63);
		mappings.addItem(93, 64);
		mappings.addItem(94, 65);
		mappings.addItem(95, 66);
		mappings.addItem(96, 67);
		mappings.addItem(97, 68);
		mappings.addItem(98, 69);
		mappings.addItem(99, 70);
		mappings.addItem(100, 71);
		mappings.addItem(101, 72);
		mappings.addItem(102, 73);
		mappings.addItem(103, 74);
		mappings.addItem(104, 75);
		mappings.addItem(105, 76);
		mappings.addItem(106, 77);
		mappings.addItem(107, 78);
		mappings.addItem(108, 79);
		mappings.addItem(109, 80);
		mappings.addItem(110, 81);
		mappings.addItem(111, 82);
		mappings.addItem(112, 83);
		mappings.addItem(113, 84);
		mappings.addItem(114, 85);
		mappings.addItem(115, 86);
		mappings.addItem(116, 87);
		mappings.addItem(117, 88);
		mappings.addItem(118, 89);
		mappings.addItem(119, 90);
		mappings.addItem(120, 91);
		mappings.addItem(121, 92);
		mappings.addItem(122, 93);
		mappings.addItem(123, 94);
		mappings.addItem(124, 95);
		mappings.addItem(125, 96);
		mappings.addItem(126, 97);
		// Codes 160 to 255 follow no arithmetic rule, so each value must be read from its own
		// entry; 173 and 183 are absent and fall through to -1.
		mappings.addItem(160, 172);
		mappings.addItem(161, 163);
		mappings.addItem(162, 132);
		mappings.addItem(163, 133);
		mappings.addItem(164, 189);
		mappings.addItem(165, 150);
		mappings.addItem(166, 232);
		mappings.addItem(167, 134);
		mappings.addItem(168, 142);
		mappings.addItem(169, 139);
		mappings.addItem(170, 157);
		mappings.addItem(171, 169);
		mappings.addItem(172, 164);
		mappings.addItem(174, 138);
		mappings.addItem(175, 218);
		mappings.addItem(176, 131);
		mappings.addItem(177, 147);
		mappings.addItem(178, 242);
		mappings.addItem(179, 243);
		mappings.addItem(180, 141);
		mappings.addItem(181, 151);
		mappings.addItem(182, 136);
		mappings.addItem(184, 222);
		mappings.addItem(185, 241);
		mappings.addItem(186, 158);
		mappings.addItem(187, 170);
		mappings.addItem(188, 245);
		mappings.addItem(189, 244);
		mappings.addItem(190, 246);
		mappings.addItem(191, 162);
		mappings.addItem(192, 173);
		mappings.addItem(193, 201);
		mappings.addItem(194, 199);
		mappings.addItem(195, 174);
		mappings.addItem(196, 98);
		mappings.addItem(197, 99);
		mappings.addItem(198, 144);
		mappings.addItem(199, 100);
		mappings.addItem(200, 203);
		mappings.addItem(201, 101);
		mappings.addItem(202, 200);
		mappings.addItem(203, 202);
		mappings.addItem(204, 207);
		mappings.addItem(205, 204);
		mappings.addItem(206, 205);
		mappings.addItem(207, 206);
		mappings.addItem(208, 233);
		mappings.addItem(209, 102);
		mappings.addItem(210, 211);
		mappings.addItem(211, 208);
		mappings.addItem(212, 209);
		mappings.addItem(213, 175);
		mappings.addItem(214, 103);
		mappings.addItem(215, 240);
		mappings.addItem(216, 145);
		mappings.addItem(217, 214);
		mappings.addItem(218, 212);
		mappings.addItem(219, 213);
		mappings.addItem(220, 104);
		mappings.addItem(221, 235);
		mappings.addItem(222, 237);
		mappings.addItem(223, 137);
		mappings.addItem(224, 106);
		mappings.addItem(225, 105);
		mappings.addItem(226, 107);
		mappings.addItem(227, 109);
		mappings.addItem(228, 108);
		mappings.addItem(229, 110);
		mappings.addItem(230, 160);
		mappings.addItem(231, 111);
		mappings.addItem(232, 113);
		mappings.addItem(233, 112);
		mappings.addItem(234, 114);
		mappings.addItem(235, 115);
		mappings.addItem(236, 117);
		mappings.addItem(237, 116);
		mappings.addItem(238, 118);
		mappings.addItem(239, 119);
		mappings.addItem(240, 234);
		mappings.addItem(241, 120);
		mappings.addItem(242, 122);
		mappings.addItem(243, 121);
		mappings.addItem(244, 123);
		mappings.addItem(245, 125);
		mappings.addItem(246, 124);
		mappings.addItem(247, 184);
		mappings.addItem(248, 161);
		mappings.addItem(249, 127);
		mappings.addItem(250, 126);
		mappings.addItem(251, 128);
		mappings.addItem(252, 129);
		mappings.addItem(253, 236);
		mappings.addItem(254, 238);
		mappings.addItem(255, 186);
		// Codes above 255 are sparse; only the listed ones resolve, so a neighbour such as 264
		// returns -1.
		mappings.addItem(262, 253);
		mappings.addItem(263, 254);
		mappings.addItem(268, 255);
		mappings.addItem(269, 256);
		mappings.addItem(273, 257);
		mappings.addItem(286, 248);
		mappings.addItem(287, 249);
		mappings.addItem(304, 250);
		mappings.addItem(305, 215);
		mappings.addItem(321, 226);
		mappings.addItem(322, 227);
		mappings.addItem(338, 176);
		mappings.addItem(339, 177);
		mappings.addItem(350, 251);
		mappings.addItem(351, 252);
		mappings.addItem(352, 228);
		mappings.addItem(353, 229);
		mappings.addItem(376, 187);
		mappings.addItem(381, 230);
		mappings.addItem(382, 231);
		mappings.addItem(402, 166);
		mappings.addItem(710, 216);
		mappings.addItem(711, 225);
		mappings.addItem(728, 219);
		mappings.addItem(729, 220);
		mappings.addItem(730, 221);
		mappings.addItem(731, 224);
		mappings.addItem(733, 223);
		mappings.addItem(960, 155);
		mappings.addItem(8211, 178);
		mappings.addItem(8212, 179);
		mappings.addItem(8216, 182);
		mappings.addItem(8217, 183);
		mappings.addItem(8218, 196);
		mappings.addItem(8220, 180);
		mappings.addItem(8221, 181);
		mappings.addItem(8222, 197);
		mappings.addItem(8224, 130);
		mappings.addItem(8225, 194);
		mappings.addItem(8226, 135);
		mappings.addItem(8230, 171);
		mappings.addItem(8240, 198);
		mappings.addItem(8249, 190);
		mappings.addItem(8250, 191);
		mappings.addItem(8355, 247);
		mappings.addItem(8482, 140);
		mappings.addItem(8486, 159);
		mappings.addItem(8706, 152);
		mappings.addItem(8710, 168);
		mappings.addItem(8719, 154);
		mappings.addItem(8721, 153);
		mappings.addItem(8722, 239);
		mappings.addItem(8725, 188);
		mappings.addItem(8729, 195);
		mappings.addItem(8730, 165);
		mappings.addItem(8734, 146);
		mappings.addItem(8747, 156);
		mappings.addItem(8776, 167);
		mappings.addItem(8800, 143);
		mappings.addItem(8804, 148);
		mappings.addItem(8805, 149);
		mappings.addItem(9674, 185);
		// Two pairs of keys share a value: 61441 and 64257 both give 192, and 61442 and 64258 both
		// give 193, so a returned index cannot be turned back into a single code.
		mappings.addItem(61441, 192);
		mappings.addItem(61442, 193);
		mappings.addItem(64257, 192);
		mappings.addItem(64258, 193);
		// 65535 is the only key mapped to 0, which is why getMapped uses -1 rather than 0 to
		// signal a missing mapping.
		mappings.addItem(65535, 0);
	}
	// Returns the mapped index, or -1 when the code has no mapping
	public final int getMapped(int charCode)
	{
		// Checks for presence before fetching, so get_Item is only called for keys known to exist;
		// negative or very large codes simply miss.
		if (mappings.containsKey(charCode))
		{
			return mappings.get_Item(charCode);
		}
		// Reached for any unlisted code, including negatives; callers must test for -1 before
		// using the result as an index.
		return -1;
	}
}
