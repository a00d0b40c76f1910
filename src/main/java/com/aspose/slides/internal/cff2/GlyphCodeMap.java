/*
 * Holds a fixed lookup from integer codes to small integer codes. A static block fills the table
 * once, and callers read it through one shared instance. Callers get the object with getInstance
 * and query getMappedCode, which answers from the static charMap and returns -1 for any key not
 * listed. Only the static block writes to charMap, so every caller sees the same mapping.
 */
package com.aspose.slides.internal.cff2;

import com.aspose.slides.Collections.Generic.Dictionary;

/**
 * Has no instance fields; all lookup data lives in the static charMap, so any instance would
 * answer alike.
 */
public class GlyphCodeMap
{
	/**
	 * Created before the static block below runs; this order causes no problem because the
	 * implicit constructor reads nothing from charMap.
	 */
	private static GlyphCodeMap instance = new GlyphCodeMap();
	/**
	 * Shared by all callers and written only inside the static block; getMappedCode reads it
	 * without locking, relying on class initialisation finishing before any call.
	 */
	private static Dictionary<Integer, Integer> charMap;

	static
	{
		// Entries are added in rising key order with no key repeated, so each key has exactly one
		// value.
		charMap = new Dictionary<Integer, Integer>();

		// Keys 0 to 31 map to 1, except 9 and 13, which map to 2.
		charMap.addItem(0, 1);
		charMap.addItem(1, 1);
		charMap.addItem(2, 1);
		charMap.addItem(3, 1);
		charMap.addItem(4, 1);
		charMap.addItem(5, 1);
		charMap.addItem(6, 1);
		charMap.addItem(7, 1);
		charMap.addItem(8, 1);
		charMap.addItem(9, 2);
		charMap.addItem(10, 1);
		charMap.addItem(11, 1);
		charMap.addItem(12, 1);
		charMap.addItem(13, 2);
		charMap.addItem(14, 1);
		charMap.addItem(15, 1);
		charMap.addItem(16, 1);
		charMap.addItem(17, 1);
		charMap.addItem(18, 1);
		charMap.addItem(19, 1);
		charMap.addItem(20, 1);
		charMap.addItem(21, 1);
		charMap.addItem(22, 1);
		charMap.addItem(23, 1);
		charMap.addItem(24, 1);
		charMap.addItem(25, 1);
		charMap.addItem(26, 1);
		charMap.addItem(27, 1);
		charMap.addItem(28, 1);
		charMap.addItem(29, 1);
		charMap.addItem(30, 1);
		charMap.addItem(31, 1);
		// From 32 through 126 each value is the key minus 29, so 32 gives 3, 65 gives 36 and 126
		// gives 97.
		charMap.addItem(32, 3);
		charMap.addItem(33, 4);
		charMap.addItem(34, 5);
		charMap.addItem(35, 6);
		charMap.addItem(36, 7);
		charMap.addItem(37, 8);
		charMap.addItem(38, 9);
		charMap.addItem(39, 10);
		charMap.addItem(40, 11);
		charMap.addItem(41, 12);
		charMap.addItem(42, 13);
		charMap.addItem(43, 14);
		charMap.addItem(44, 15);
		charMap.addItem(45, 16);
		charMap.addItem(46, 17);
		charMap.addItem(47, 18);
		charMap.addItem(48, 19);
		charMap.addItem(49, 20);
		charMap.addItem(50, 21);
		charMap.addItem(51, 22);
		charMap.addItem(52, 23);
		charMap.addItem(53, 24);
		charMap.addItem(54, 25);
		charMap.addItem(55, 26);
		charMap.addItem(56, 27);
		charMap.addItem(57, 28);
		charMap.addItem(58, 29);
		charMap.addItem(59, 30);
		charMap.addItem(60, 31);
		charMap.addItem(61, 32);
		charMap.addItem(62, 33);
		charMap.addItem(63, 34);
		charMap.addItem(64, 35);
		charMap.addItem(65, 36);
		charMap.addItem(66, 37);
		charMap.addItem(67, 38);
		charMap.addItem(68, 39);
		charMap.addItem(69, 40);
		charMap.addItem(70, 41);
		charMap.addItem(71, 42);
		charMap.addItem(72, 43);
		charMap.addItem(73, 44);
		charMap.addItem(74, 45);
		charMap.addItem(75, 46);
		charMap.addItem(76, 47);
		charMap.addItem(77, 48);
		charMap.addItem(78, 49);
		charMap.addItem(79, 50);
		charMap.addItem(80, 51);
		charMap.addItem(81, 52);
		charMap.addItem(82, 53);
		charMap.addItem(83, 54);
		charMap.addItem(84, 55);
		charMap.addItem(85, 56);
		charMap.addItem(86, 57);
		charMap.addItem(87, 58);
		charMap.addItem(88, 59);
		charMap.addItem(89, 60);
		charMap.addItem(90, 61);
		charMap.addItem(91, 62);
		charMap.addItem(92, 63);
		charMap.addItem(93, 64);
		charMap.addItem(94, 65);
		charMap.addItem(95, 66);
		charMap.addItem(96, 67);
		charMap.addItem(97, 68);
		charMap.addItem(98, 69);
		charMap.addItem(99, 70);
		charMap.addItem(100, 71);
		charMap.addItem(101, 72);
		charMap.addItem(102, 73);
		charMap.addItem(103, 74);
		charMap.addItem(104, 75);
		charMap.addItem(105, 76);
		charMap.addItem(106, 77);
		charMap.addItem(107, 78);
		charMap.addItem(108, 79);
		charMap.addItem(109, 80);
		charMap.addItem(110, 81);
		charMap.addItem(111, 82);
		charMap.addItem(112, 83);
		charMap.addItem(113, 84);
		charMap.addItem(114, 85);
		charMap.addItem(115, 86);
		charMap.addItem(116, 87);
		charMap.addItem(117, 88);
		charMap.addItem(118, 89);
		charMap.addItem(119, 90);
		charMap.addItem(120, 91);
		charMap.addItem(121, 92);
		charMap.addItem(122, 93);
		charMap.addItem(123, 94);
		charMap.addItem(124, 95);
		charMap.addItem(125, 96);
		charMap.addItem(126, 97);
		// Keys above 126 are sparse: 127 to 159, 173 and 183 are absent and so yield -1 from
		// getMappedCode, and values here no longer follow the key order.
		charMap.addItem(160, 172);
		charMap.addItem(161, 163);
		charMap.addItem(162, 132);
		charMap.addItem(163, 133);
		charMap.addItem(164, 189);
		charMap.addItem(165, 150);
		charMap.addItem(166, 232);
		charMap.addItem(167, 134);
		charMap.addItem(168, 142);
		charMap.addItem(169, 139);
		charMap.addItem(170, 157);
		charMap.addItem(171, 169);
		charMap.addItem(172, 164);
		charMap.addItem(174, 138);
		charMap.addItem(175, 218);
		charMap.addItem(176, 131);
		charMap.addItem(177, 147);
		charMap.addItem(178, 242);
		charMap.addItem(179, 243);
		charMap.addItem(180, 141);
		charMap.addItem(181, 151);
		charMap.addItem(182, 136);
		charMap.addItem(184, 222);
		charMap.addItem(185, 241);
		charMap.addItem(186, 158);
		charMap.addItem(187, 170);
		charMap.addItem(188, 245);
		charMap.addItem(189, 244);
		charMap.addItem(190, 246);
		charMap.addItem(191, 162);
		charMap.addItem(192, 173);
		charMap.addItem(193, 201);
		charMap.addItem(194, 199);
		charMap.addItem(195, 174);
		// Some values come from keys above 126 yet continue the 32 to 126 run, as 196 gives 98 and
		// 197 gives 99, right after 126 gives 97.
		charMap.addItem(196, 98);
		charMap.addItem(197, 99);
		charMap.addItem(198, 144);
		charMap.addItem(199, 100);
		charMap.addItem(200, 203);
		charMap.addItem(201, 101);
		charMap.addItem(202, 200);
		charMap.addItem(203, 202);
		charMap.addItem(204, 207);
		charMap.addItem(205, 204);
		charMap.addItem(206, 205);
		charMap.addItem(207, 206);
		charMap.addItem(208, 233);
		charMap.addItem(209, 102);
		charMap.addItem(210, 211);
		charMap.addItem(211, 208);
		charMap.addItem(212, 209);
		charMap.addItem(213, 175);
		charMap.addItem(214, 103);
		charMap.addItem(215, 240);
		charMap.addItem(216, 145);
		charMap.addItem(217, 214);
		charMap.addItem(218, 212);
		charMap.addItem(219, 213);
		charMap.addItem(220, 104);
		charMap.addItem(221, 235);
		charMap.addItem(222, 237);
		charMap.addItem(223, 137);
		charMap.addItem(224, 106);
		charMap.addItem(225, 105);
		charMap.addItem(226, 107);
		charMap.addItem(227, 109);
		charMap.addItem(228, 108);
		charMap.addItem(229, 110);
		charMap.addItem(230, 160);
		charMap.addItem(231, 111);
		charMap.addItem(232, 113);
		charMap.addItem(233, 112);
		charMap.addItem(234, 114);
		charMap.addItem(235, 115);
		charMap.addItem(236, 117);
		charMap.addItem(237, 116);
		charMap.addItem(238, 118);
		charMap.addItem(239, 119);
		charMap.addItem(240, 234);
		charMap.addItem(241, 120);
		charMap.addItem(242, 122);
		charMap.addItem(243, 121);
		charMap.addItem(244, 123);
		charMap.addItem(245, 125);
		charMap.addItem(246, 124);
		charMap.addItem(247, 184);
		charMap.addItem(248, 161);
		charMap.addItem(249, 127);
		charMap.addItem(250, 126);
		charMap.addItem(251, 128);
		charMap.addItem(252, 129);
		charMap.addItem(253, 236);
		charMap.addItem(254, 238);
		charMap.addItem(255, 186);
		// Keys from here on jump in gaps, so anything between listed entries, such as 256 to 261,
		// is absent.
		charMap.addItem(262, 253);
		charMap.addItem(263, 254);
		charMap.addItem(268, 255);
		charMap.addItem(269, 256);
		charMap.addItem(273, 257);
		charMap.addItem(286, 248);
		charMap.addItem(287, 249);
		charMap.addItem(304, 250);
		charMap.addItem(305, 215);
		charMap.addItem(321, 226);
		charMap.addItem(322, 227);
		charMap.addItem(338, 176);
		charMap.addItem(339, 177);
		charMap.addItem(350, 251);
		charMap.addItem(351, 252);
		charMap.addItem(352, 228);
		charMap.addItem(353, 229);
		charMap.addItem(376, 187);
		charMap.addItem(381, 230);
		charMap.addItem(382, 231);
		charMap.addItem(402, 166);
		charMap.addItem(710, 216);
		charMap.addItem(711, 225);
		charMap.addItem(728, 219);
		charMap.addItem(729, 220);
		charMap.addItem(730, 221);
		charMap.addItem(731, 224);
		charMap.addItem(733, 223);
		charMap.addItem(960, 155);
		// From 8211 to 9674 some neighbouring keys keep neighbouring values, as 8211 and 8212 give
		// 178 and 179, while others do not, as 8216 gives 182 but 8218 gives 196.
		charMap.addItem(8211, 178);
		charMap.addItem(8212, 179);
		charMap.addItem(8216, 182);
		charMap.addItem(8217, 183);
		charMap.addItem(8218, 196);
		charMap.addItem(8220, 180);
		charMap.addItem(8221, 181);
		charMap.addItem(8222, 197);
		charMap.addItem(8224, 130);
		charMap.addItem(8225, 194);
		charMap.addItem(8226, 135);
		charMap.addItem(8230, 171);
		charMap.addItem(8240, 198);
		charMap.addItem(8249, 190);
		charMap.addItem(8250, 191);
		charMap.addItem(8355, 247);
		charMap.addItem(8482, 140);
		charMap.addItem(8486, 159);
		charMap.addItem(8706, 152);
		charMap.addItem(8710, 168);
		charMap.addItem(8719, 154);
		charMap.addItem(8721, 153);
		charMap.addItem(8722, 239);
		charMap.addItem(8725, 188);
		charMap.addItem(8729, 195);
		charMap.addItem(8730, 165);
		charMap.addItem(8734, 146);
		charMap.addItem(8747, 156);
		charMap.addItem(8776, 167);
		charMap.addItem(8800, 143);
		charMap.addItem(8804, 148);
		charMap.addItem(8805, 149);
		charMap.addItem(9674, 185);
		// 61441 and 64257 share the value 192, and 61442 and 64258 share 193, so the map is not
		// one-to-one and cannot be inverted without losing a key.
		charMap.addItem(61441, 192);
		charMap.addItem(61442, 193);
		charMap.addItem(64257, 192);
		charMap.addItem(64258, 193);
		// The highest key maps to 0, the smallest value in the table; every value is zero or
		// above, so the -1 miss result never collides with a stored entry.
		charMap.addItem(65535, 0);
	}

	/**
	 * Returns the same eagerly built object on every call, so no lazy creation or synchronisation
	 * is needed here.
	 */
	public static GlyphCodeMap getInstance()
	{
		return instance;
	}

	// Returns -1 when the code is not in the table.
	public final int getMappedCode(int unicode)
	{
		// The key is boxed to Integer for both calls; checking containsKey first keeps get_Item
		// from being called with a missing key, at the cost of two lookups for a hit. Negative
		// arguments and arguments above 65535 simply miss, since no such keys exist.
		if (charMap.containsKey(unicode))
		{
			return charMap.get_Item(unicode);
		}
		return -1;
	}
}
