/*
 * Maps a font request to a FontFace. It tries the requested name first, then an alias table that
 * the request's charset selects, then a general match that is cached, with Arial by name as the
 * last resort. The four alias tables are filled once in the static initializer and are only read
 * after that. The match cache is static and grows with each distinct key that resolves. FontLoader
 * supplies the style flags for every lookup, and FontMatcher does the general matching.
 */
package com.aspose.slides.internal.fontmatch;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.gdi.records.FontRequest;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.internal.runtime.TypeChecks;

import java.util.Iterator;

public class FontAliases
{
	/**
	 * Keyed by FontKey's integer for a request. Only non-null matches are stored, so a request
	 * that finds no match is resolved again on every call.
	 */
	private static final Dictionary<Integer, FontFace> fontCache = new Dictionary<Integer, FontFace>();

		/**
		 * Each table maps a localized family name, as it may arrive in a request, to the Latin
		 * name that is looked up in its place.
		 */
		private static Dictionary<String, String> japaneseAliases = new Dictionary<String, String>();
		private static Dictionary<String, String> koreanAliases = new Dictionary<String, String>();
		private static Dictionary<String, String> simplifiedChineseAliases = new Dictionary<String, String>();
		private static Dictionary<String, String> traditionalChineseAliases = new Dictionary<String, String>();

	static
	{
		japaneseAliases.addItem("ＭＳ Ｐゴシック", "MS PGothic");
		japaneseAliases.addItem("ＭＳ Ｐ明朝", "MS PMincho");
		japaneseAliases.addItem("ＭＳ ゴシック", "MS Gothic");
		japaneseAliases.addItem("ＭＳ 明朝", "MS Mincho");

		koreanAliases.addItem("굴림체", "GulimChe");
		koreanAliases.addItem("바탕체", "BatangChe");
		koreanAliases.addItem("돋움체", "DotumChe");
		koreanAliases.addItem("궁서체", "GungsuhChe");
		koreanAliases.addItem("바탕", "Batang");
		koreanAliases.addItem("굴림", "Gulim");
		koreanAliases.addItem("돋움", "Dotum");
		koreanAliases.addItem("궁서", "Gungsuh");
		koreanAliases.addItem("휴먼아미체", "Ami R");
		koreanAliases.addItem("HY목각파임B", "HYPMokGak-Bold");
		koreanAliases.addItem("HY얕은샘물M", "HYShortSamul-Medium");
		koreanAliases.addItem("HY엽서M", "HYPost-Medium");
		koreanAliases.addItem("휴먼둥근헤드라인", "Headline R");
		koreanAliases.addItem("휴먼편지체", "Pyunji R");
		koreanAliases.addItem("HY견고딕", "HYGothic-Extra");
		koreanAliases.addItem("HY신문명조", "HYSinMun-MyeongJo");
		koreanAliases.addItem("HY견명조", "HYMyeongJo-Extra");
		koreanAliases.addItem("HY타자M", "HYTaJa-Medium");
		koreanAliases.addItem("휴먼각진헤드라인", "Headline Sans R");
		koreanAliases.addItem("휴먼옛체", "Yet R");



		simplifiedChineseAliases.addItem("宋体", "SimSun");
		simplifiedChineseAliases.addItem("黑体", "SimHei");
		simplifiedChineseAliases.addItem("仿宋_GB2312", "FangSong_GB2312");
		simplifiedChineseAliases.addItem("楷体_GB2312", "KaiTi_GB2312");
		simplifiedChineseAliases.addItem("幼圆", "YouYuan");
		simplifiedChineseAliases.addItem("华文宋体", "STSong");
		simplifiedChineseAliases.addItem("华文中宋", "STZhongsong");
		simplifiedChineseAliases.addItem("华文楷体", "STKaiti");
		simplifiedChineseAliases.addItem("华文仿宋", "STFangsong");
		simplifiedChineseAliases.addItem("华文细黑", "STXihei");
		simplifiedChineseAliases.addItem("华文隶书", "STLiti");
		simplifiedChineseAliases.addItem("华文行楷", "STXingkai");
		simplifiedChineseAliases.addItem("华文新魏", "STXinwei");
		simplifiedChineseAliases.addItem("华文琥珀", "STHupo");
		simplifiedChineseAliases.addItem("华文彩云", "STCaiyun");
		simplifiedChineseAliases.addItem("方正姚体简体", "FZYaoTi");
		simplifiedChineseAliases.addItem("方正舒体简体", "FZShuTi");
		simplifiedChineseAliases.addItem("新宋体", "NSimSun");
		simplifiedChineseAliases.addItem("隶书", "LiSu");

		traditionalChineseAliases.addItem("新細明體", "PMingLiu");
		traditionalChineseAliases.addItem("細明體", "MingLiu");
		traditionalChineseAliases.addItem("華康儷粗黑", "DFLiHeiBold(P)");
		traditionalChineseAliases.addItem("華康新儷粗黑", "DFLiHeiBold");
		traditionalChineseAliases.addItem("標楷體", "DFKai-SB");

	}

	/**
	 * An empty name skips both the name lookup and the alias lookup and goes straight to the
	 * cached match. If the direct lookup fails and the charset is not one of those listed below,
	 * the call also ends there.
	 */
	public static FontFace resolveAlias(FontRequest request)
	{
		String name = request.name;

			FontFace face = null;
		if (!"".equals(name))
		{
			int flags = FontLoader.getFontFlags(request);
			face = lookupFont(name, flags);
			if (face == null)
			{
				// The charset picks which table of localized names is consulted.
				if (request.charset == -128)
					face = lookupAlias(name, flags, japaneseAliases);
				else if (request.charset == -127 || request.charset ==

				-126)
					face = lookupAlias(name, flags, koreanAliases);
				else if (request.charset == -122)
					face = lookupAlias(name, flags, simplifiedChineseAliases);
				else if (request.charset == -120)
					face = lookupAlias(name, flags, traditionalChineseAliases);
			}
		}
		// A null from the name step or the alias step, including an alias table with no installed
		// entry, falls through to resolveCached.
		return face == null ? resolveCached(request) : face;
	}

		/**
		 * All direct lookups go through the shared FontProvider2 instance with the caller's style
		 * flags.
		 */
		private static FontFace lookupFont(String name, int flags)
		{
			return FontProvider2.getInstance().findFont(name, flags);
		}

		// Tries the alias of the name first, then any other name of the same table.
		private static FontFace lookupAlias(String name, int flags, Dictionary<String, String> aliases)
		{
			// A name that is not a key returns null without scanning the table, so the wider
			// search runs only for listed localized names. That search can return a different
			// family from the same table, whichever value the iteration reaches first. For
			// example, "바탕" with Batang missing may yield another installed Korean family.
			FontFace font = null;
			if (aliases.containsKey(name))
			{
				font = lookupFont(aliases.get_Item(name), flags);
				if (font == null)
				{
					Iterator iterator = aliases.getValues().iterator();
					try
					{
						while (iterator.hasNext())
						{
							font = lookupFont((String)iterator.next(), flags);
							if (font != null)
								break;
						}
					}
					finally
					{
						// The iterator is released when it is disposable, even if a lookup throws.
						if (TypeChecks.isInstanceOf(iterator, IDisposable.class))
							((IDisposable)iterator).dispose();
					}
				}
			}
			return font;
		}


	private static FontFace resolveCached(FontRequest request)
	{
		// Requests that produce the same key share one cached face.
		int key = FontKey.instance.getKey(request);
		Dictionary<Integer, FontFace> cache = FontAliases.fontCache;
		if (cache.containsKey(key))
			return cache.get_Item(key);
		// The general matcher runs only on a cache miss.
		FontFace face = FontMatcher.resolveFont(FontProvider2.getInstance(), request);
		if (face != null)
			cache.addItem(key, face);
		// The Arial fallback is looked up by name on every such call and is never cached.
		if (face == null)
			return FontProvider2.getInstance().findFontByName("Arial",
					FontLoader.getFontFlags(request), null);
		return face;
	}
}
