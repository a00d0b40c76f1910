/*
 * Computes a spread value for a font face from the cached outline points of one glyph. The face's
 * own cache is tried first, and a nonzero value there is returned unchanged. Otherwise a
 * GlyphMapCache is built, the glyph for a fixed character code is mapped to its CacheBlock, and
 * its GlyphInfo buffer is scanned for the highest and lowest top bearing. The result is that range
 * divided by 10. Both methods follow the same steps and differ only in the character code they
 * look up.
 */
package com.aspose.slides.internal.font3;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;

public class FontMetricsUtil
{	
	public static int getVerticalSpread(FontFace fontFace) {
		
		GlyphMapCache gmap;
		// Zero stands for "not cached", so a face whose real spread is zero is recomputed on every
		// call.
		int cached = fontFace.getVerticalSpreadCache();
		if (cached != 0)
			return cached;
		
		int max = 0, min = 0;
		gmap = new GlyphMapCache(fontFace, false);
		
		// 'X'
		int charHex = 88; 
		// The returned key, not the character code, indexes the glyph table read below.
		int md5Key = gmap.getGlyph(charHex);
		{
			Dictionary<Integer, CacheBlock> glyphTable = gmap.getGlyphTable();
			// One-element array used as the out parameter of tryGetValue.
			CacheBlock[] outCacheBlock = new CacheBlock[] {null};
			glyphTable.tryGetValue(md5Key, outCacheBlock);
			CacheBlock block = outCacheBlock[0];
			IGenericEnumerator<GlyphInfo> itr = block.getBuffer().iterator();
			// An empty buffer leaves max and min at 0, so the result is 0.
			if (itr.hasNext()) {
				GlyphInfo minMaxGlyph = itr.next();
				max = minMaxGlyph.getTopBearing();
				min = max;
				while (itr.hasNext()) {
					GlyphInfo glyph = itr.next();
					if (glyph.getTopBearing() > max)
						max = glyph.getTopBearing();
					
					if (glyph.getTopBearing() < min)
						min = glyph.getTopBearing();

				}
			}
		}
		// Integer division truncates, so a top bearing range from 15 to 700 gives (700 - 15) / 10
		// = 68.
		int verticalSpreadResult = (max - min) / 10;
		return verticalSpreadResult;
	}
	
	public static int getHorizontalSpread(FontFace fontFace) {
		
		GlyphMapCache gmap;
		int cached = fontFace.getHorizontalSpreadCache();
		if (cached != 0)
			return cached;
		
		int max = 0, min = 0;
		gmap = new GlyphMapCache(fontFace, false);
		
		// 'x'
		int charHex = 120; 
		// Same lookup as the vertical case, but for the lowercase character.
		int md5Key = gmap.getGlyph(charHex);
		{
			Dictionary<Integer, CacheBlock> glyphTable = gmap.getGlyphTable();
			CacheBlock[] outCacheBlock = new CacheBlock[] {null};
			glyphTable.tryGetValue(md5Key, outCacheBlock);
			CacheBlock block = outCacheBlock[0];
			IGenericEnumerator<GlyphInfo> itr = block.getBuffer().iterator();
			if (itr.hasNext()) {
				GlyphInfo minMaxGlyph = itr.next();
				max = minMaxGlyph.getTopBearing();
				min = max;
				while (itr.hasNext()) {
					GlyphInfo glyph = itr.next();
					if (glyph.getTopBearing() > max)
						max = glyph.getTopBearing();
					
					if (glyph.getTopBearing() < min)
						min = glyph.getTopBearing();

				}
			}
		}
		int horizontalSpreadResult = (max - min) / 10;
		return horizontalSpreadResult;
	}

}
