/*
 * Turns a font name or a FontRequest into a GlyphRun. It finds a FontFace, loads its data into a
 * FontHandle, wraps that handle in a Typeface2 and sizes the run. Handles are shared across calls
 * through a static map. A static list records the face paths whose loading has been attempted, so
 * loading is tried at most once per path string. When no typeface is available, a built-in default
 * typeface is used. Styles a typeface lacks are handled by a synthetic copy of it.
 */
package com.aspose.slides.internal.fontmatch;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.cff2.Decompressor;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.FileNotFoundException;
import com.aspose.slides.internal.interop.StreamIO;
import com.aspose.slides.internal.fileio.FileStream;
import com.aspose.slides.internal.fileio.File2;
import com.aspose.slides.internal.glyphs.GlyphRun;
import com.aspose.slides.internal.glyphs.Typeface2;
import com.aspose.slides.internal.glyphs.NativeFonts;
import com.aspose.slides.internal.fontengine.FontHandle;
import com.aspose.slides.internal.text.Encoding;
import com.aspose.slides.internal.gdi.records.FontRequest;
import com.aspose.slides.internal.opentype.OpenTypeFont;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.internal.font3.FontFace;
import com.aspose.slides.internal.font3.FontFileRef;
import com.aspose.slides.internal.font3.FontProvider2;
import com.aspose.slides.internal.font3.FontRegistry;
import com.aspose.slides.internal.font3.FontSource;
import com.aspose.slides.internal.font3.RawFontFace;
import com.aspose.slides.ms.System.AngleConverter;
import com.aspose.slides.ms.System.NativeBuffer;
import com.aspose.slides.ms.System.StringHelper;

public class FontLoader
{
	/**
	 * Used when no cached handle matches a face's name or file path, and shared by every such
	 * face.
	 */
	private static FontHandle defaultHandle = new FontHandle();
	/**
	 * Entries are added only under file paths, after a successful load, though lookups also try
	 * the face name.
	 */
	private static Dictionary<String, FontHandle> handlesByName = new
		Dictionary<String, FontHandle>();
		/**
		 * Once a path is listed here, its data is not loaded again, even if the earlier attempt
		 * failed.
		 */
		private static List<String> loadedNames = new List<String>();

		public static GlyphRun createFont(String name, float size, int flags)
		{
			// Shorthand that passes rendering flags 0.
			return createFontWithFlags(name, size, flags, 0);
		}

		public static GlyphRun createFontWithFlags(String name, float size, int
			flags, int renderingFlags)
		{
			// The provider is asked first; the registry is searched only when the provider has no
			// match.
			FontFace face = FontProvider2.getInstance().findFont(name, flags);
			if (face == null)
				face = FontRegistry.getInstance().searchFont(name, flags, null);
			Typeface2 typeface = loadTypeface(face);
			if (typeface != null)
				if (typeface.supportsStyle(flags))
					return new GlyphRun(typeface, size, flags, renderingFlags);
				else
					return new GlyphRun(typeface.createSynthetic(), size, flags,
						renderingFlags);
			// The fallback run gets only a typeface and a size scaled by 72/96, so 16 becomes 12.
			// The style and rendering flags are not passed on.
			return new GlyphRun(NativeFonts.getInstance().getDefaultTypeface(),
				(size / 96) * 72);
		}

		private static Typeface2 loadTypeface(FontFace face)
		{
			try
			{
				if (face == null)
					return null;
				String name = StringHelper.asString(face.getPath());

				FontHandle handle;
				FontFileRef loadedRef = TypeChecks.castOrNull(face.getSource(), FontFileRef.class);
				// The handle is a cached one under the face name, else one under the file path,
				// else the shared default handle. The loading below may replace it.
				if (handlesByName.containsKey(face.getName()))
					handle = handlesByName.get_Item(face.getName());
				else if (loadedRef != null && handlesByName.containsKey(loadedRef.getPath()))
					handle = handlesByName.get_Item(loadedRef.getPath());
				else
					handle = defaultHandle;
				// Data is loaded only when the source reports isDefault and its path string has
				// not been seen before. Otherwise the chosen handle is used as it is.
				if (!loadedNames.containsItem(name) && face.getSource().isDefault())
				{
					FontSource source = face.getSource();
					FontFileRef fileRef = TypeChecks.castOrNull(source, FontFileRef.class);
					if (fileRef != null)
					{
						if (handlesByName.containsKey(fileRef.getPath()))
							handle = handlesByName.get_Item(fileRef.getPath());
						else
						{
							try
							{
								handle = new FontHandle();
								handle.load(fileRef.getPath());
								handlesByName.addItem(fileRef.getPath(), handle);
							}
							catch (FileNotFoundException noFile)
							{
								// If loading from the path throws FileNotFoundException but the
								// file exists, the bytes are read and checked for the "OTTO" tag.
								// Other data stays unloaded, and no handle is cached for the path.
								if (File2.exists(fileRef.getPath()))
								{
									byte[] contents;
									{
										FileStream s1 = File2.openWrite(fileRef.getPath());
										try
										{
											// The whole file is read into one array sized from the
											// stream length.
											contents = new byte[(int)s1.getLength()];
											s1.read(contents, 0, contents.length);
											s1.close();
										}
										finally
										{
											if (s1 != null)
												s1.dispose();
										}
									}
									// The tag is the first four bytes decoded as ASCII.
									String format = Encoding.getAscii().getString(contents, 0, 4);
									// CFF-flavoured OpenType data is converted before it is handed over.
									if ("OTTO".equals(format)) 
									{
										byte[] decompressed = Decompressor.decompress(contents);
										try
										{
											OpenTypeFont openTypeFont =
												OpenTypeFont.load(decompressed);
											// The handle is cached under the path only after the
											// converted font has been loaded into it.
											handle.loadFromMemory(openTypeFont.getBuffer(), decompressed.length);
											openTypeFont.release();
											handlesByName.addItem(fileRef.getPath(), handle);
										}
										catch (FileNotFoundException really)
										{
										}
									}
								}
							}
						}
					}
					else
					{
						// A raw in-memory face is copied into a native buffer and loaded into the
						// handle picked above, which may be the shared default handle. The buffer
						// is freed right after loading.
						RawFontFace output = TypeChecks.castOrNull(source, RawFontFace.class);
						if (output != null)
						{
							byte[] contents = output.getData();
							NativeBuffer buf =
								StreamIO.allocate(contents.length);
							StreamIO.copy(contents, 0, buf, contents.length);
							handle.loadFromMemory(buf, contents.length);
							StreamIO.free(buf);
						}
					}
					// Recorded even when nothing was loaded, so a failed path is not retried.
					loadedNames.addItem(name);
				}
				return new Typeface2(face.getFaceIndex(), handle);
			}
			catch (ArgumentException e)
			{
				// An ArgumentException from any step yields null, which the callers replace with a
				// default typeface.
				return null;
			}
		}

		public static FontFace findFont(FontRequest request)
		{
			// Delegates entirely to alias resolution, including its cache and its Arial fallback.
			return FontAliases.resolveAlias(request);
		}

		public static int getFontFlags(FontRequest request)
		{
			// Weight 600 or more sets 1, italic sets 2, strikeout sets 4 and underline sets 8. For
			// example, weight 700 with italic and underline gives 11.
			int fontFlags = 0;
			if ((request.italic & 0xff) != 0)
				fontFlags |= 2;
			if ((request.underline & 0xff) != 0)
				fontFlags |= 8;
			if ((request.strikeout & 0xff) != 0)
				fontFlags |= 4;
			if (request.weight >= 600)
				fontFlags |= 1;
			return fontFlags;
		}

		public static GlyphRun createFontForRequest(FontRequest request)
		{
			// The size stays 16 when request.size is 0.
			float size = 16;
			int flags = getFontFlags(request);
			FontFace face = FontAliases.resolveAlias(request);
			Typeface2 typeface = loadTypeface(face);
			if (typeface == null)
				typeface = Typeface2.getDefault();
			if (request.size > 0)
			{
				// A positive size is scaled by units per em over cell height, both taken from the
				// face when there is one. For example, 20 with 2048 and 2355 gives about 17.39.
				int pixelSize = request.size;
				int emU = typeface.getUnitsPerEm(flags);
				int emMap = typeface.getCellHeight(flags);
				if (face != null)
				{
					emU = face.getUnitsPerEm();
					emMap = face.getCellHeight();
				}
				size = (float)(pixelSize * emU) / emMap;
			}
			else if (request.size < 0)
                {
				// A negative size is used as its magnitude, so -12 gives 12.
				size = AngleConverter.abs(request.size);
			}
			// The request's charset is passed through to the run.
			if (typeface.supportsStyle(flags))
				return new GlyphRun(typeface, size, flags, 0, request.charset);
			else
				return new GlyphRun(typeface.createSynthetic(), size,
				flags, 0, request.charset);
		}

		public static GlyphRun createFontByName(String name, float size,
												int flags,
												int renderingFlags)
		{
			// Unlike createFontWithFlags, this makes no registry search when the provider has no
			// match.
			FontFace face =
				FontProvider2.getInstance().findFont(name, flags);
			Typeface2 typeface = loadTypeface(face);
			if (typeface != null)
				if (typeface.supportsStyle(flags))
					return new GlyphRun(typeface, size, flags,
						renderingFlags);
				else
					return new GlyphRun(typeface.createSynthetic(), size,
						flags, renderingFlags);
			return new GlyphRun(NativeFonts.getInstance().getDefaultTypeface(),
				(size / 96) * 72);
		}
	}
