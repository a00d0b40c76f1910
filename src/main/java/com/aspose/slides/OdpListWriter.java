/*
 * Builds the ODP content for one presentation paragraph. writeParagraph checks whether a list is
 * open in currentList[0]. If one is, createLevelStyle takes the "L" list style from the style
 * context and adds a bullet, number or image level style, chosen by the effective bullet type.
 * buildListLevel then nests list elements down to the paragraph's depth and updates currentList[0]
 * in place. Without a list, the supplied factory creates the paragraph element directly.
 * Alignment, indents, margins and spacing are set only where the effective value is not NaN, and
 * each portion is then written in order by OdpPortionWriter.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.BulletStyleElement;
import com.aspose.slides.internal.odf.BulletTextProperties;
import com.aspose.slides.internal.odfdraw.ChildElement;
import com.aspose.slides.internal.odf.ImageStyleElement;
import com.aspose.slides.internal.odfdraw.ListElement;
import com.aspose.slides.internal.odf.ListLevelElement;
import com.aspose.slides.internal.odf.ListLevelProperties;
import com.aspose.slides.internal.odf.ListStyle;
import com.aspose.slides.internal.odf.NumberStyleElement;
import com.aspose.slides.internal.odfdraw.ParagraphElement;
import com.aspose.slides.internal.odf.ParagraphProperties;
import com.aspose.slides.internal.odf.ParagraphStyle;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/// <summary>
/// Handles list and numbering for ODP.
/// </summary>
class OdpListWriter
{
	/**
	 * Recursive. The one-element array works as an in-out reference to the current list element.
	 * While level is above 1 and above mlevel, each call adds a list level, adds a new "list"
	 * inside it and steps parent[0] to that list. Example: level 3 and mlevel 1 nest twice (mlevel
	 * 2, then 3), then return a fresh level inside the third list. Level 1 never nests.
	 */
	static ListLevelElement buildListLevel(int level, int mlevel, ListElement[] parent, ListStyle style)
	{
		// Each list element visited, nested ones included, is named after the list style.
		parent[0].setName(style.getName());
		if (level > 1 && level - mlevel > 0)
		{
			// Replacing parent[0] leaves the caller's array holding the deepest list element once
			// the recursion returns.
			parent[0] = (ListElement)parent[0].getFactory().createListLevel().getFactory().create("list").getValue();
			return buildListLevel(level, mlevel + 1, parent, style);
		}
		return parent[0].getFactory().createListLevel();
	}

	/**
	 * The style comes back as the return value, and the level properties come back through the
	 * one-element array.
	 */
	private static ListStyle createLevelStyle(Paragraph paragraph, int level, OdpStyleContext context, ListLevelProperties[] levelProperties)
	{
		// Reset first, so bullet types other than 1 and 2 leave the slot null. Picture bullets
		// (type 3) are among them, and applyListIndent then skips them.
		levelProperties[0] = null;
		ListStyle listStyle = context.getListStyle("L");
		IParagraphFormatEffectiveData paragraphInfo = paragraph.getParagraphFormat().getEffective();
		switch (paragraphInfo.getBullet().getType())
		{
			case 1:
				levelProperties[0] = createBulletStyle(paragraph, paragraphInfo, level, listStyle);
				break;
			case 2:
				levelProperties[0] = createNumberStyle(paragraph, paragraphInfo, level, listStyle);
				break;
			case 3:
				addBulletImage(paragraph, paragraphInfo, level, listStyle, context);
				break;
		}
		return listStyle;
	}

	/**
	 * Adds a bullet level style and returns the level properties created under it, so the caller
	 * can set indents on them.
	 */
	private static ListLevelProperties createBulletStyle(Paragraph paragraph, IParagraphFormatEffectiveData paragraphInfo, int level, ListStyle listStyle)
	{
		BulletStyleElement bulletStyle = (BulletStyleElement)listStyle.getFactory().create("list-level-style-bullet").getValue();
		// The mask widens the int to long without sign extension, so -1 would become 4294967295.
		bulletStyle.setLevel(level & 0xffffffffL);
		bulletStyle.setBulletChar(paragraphInfo.getBullet().getChar());
		ListLevelProperties listLevel = bulletStyle.getFactory().create();
		BulletTextProperties bulletText = bulletStyle.getTextProperties().create();
		// The bullet height is converted to points for the font size.
		bulletText.setFontSize(OdpHelpers.toPoints(paragraphInfo.getBullet().getHeight()));
		if (paragraph.getParagraphFormat().getBullet().isBulletHardFont() == 1 &&
			paragraphInfo.getBullet().getFont().getFontName().length() > 0)
		{
			// Font names starting with '+' are resolved through the slide's theme. Other names are
			// quoted as they stand. The length check keeps charAt(0) from running on an empty name.
			bulletText.setFontFamily(paragraphInfo.getBullet().getFont().getFontName().charAt(0) != '+' ? com.aspose.slides.ms.System.StringHelper.concat("'", paragraphInfo.getBullet().getFont().getFontName(), "'") :
				com.aspose.slides.ms.System.StringHelper.concat("'", paragraphInfo.getBullet().getFont().getFontName(paragraph.getSlideComponent().getSlide().createThemeEffective()), "'"));
		}
		// A hard bullet color is converted to hex after updateThemeVersion. Otherwise the color
		// follows the first portion's fill, and a paragraph with no portions gets no color.
		if (paragraph.getParagraphFormat().getBullet().isBulletHardColor() == 1)
		{
			bulletText.setColor(OdpHelpers.toHexColor(((BulletFormatEffectiveData)paragraphInfo.getBullet()).updateThemeVersion().toColor()));
		}
		else if (paragraph.getPortions().getCount() > 0)
		{
			applyBulletColor(paragraph.getParagraphFormat(), (Portion)paragraph.getPortions().get_Item(0), bulletText);
		}
		return listLevel;
	}

	/**
	 * Converts the portion's effective fill format to a color, which is then written as hex.
	 */
	private static void applyBulletColor(IParagraphFormat paragraphFormat, Portion portion, BulletTextProperties bulletTextProperties)
	{
		bulletTextProperties.setColor(OdpHelpers.toHexColor(((FillFormatEffectiveData)portion.getPortionFormat().getEffective().getFillFormat()).getSlideDimension().toColor()));
	}

	/**
	 * The list margin is the sum of indent and left margin. It is set only when both are defined
	 * and the sum is non-zero. The indent is written negated: indent -20 with margin 40 gives
	 * margin-left 20 and indent 20.
	 */
	private static void applyListIndent(IParagraphFormatEffectiveData paragraphInfo, ListLevelProperties listLevel)
	{
		// Null means no bullet or number level style was created for this paragraph.
		if (listLevel == null)
		{
			return;
		}
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getIndent()) && !com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getMarginLeft()))
		{
			float marginLeft = paragraphInfo.getIndent() + paragraphInfo.getMarginLeft();
			if (marginLeft != 0)
			{
				listLevel.setMarginLeft(OdpHelpers.toLength(marginLeft));
			}
		}
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getIndent()))
		{
			listLevel.setIndent(OdpHelpers.toLength(paragraphInfo.getIndent() * -1));
		}
	}

	/**
	 * Outside a list, indent and left margin are copied as they are, each one only if defined.
	 */
	private static void applyParagraphIndent(IParagraphFormatEffectiveData paragraphInfo, ParagraphProperties paragraphProperties)
	{
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getIndent()))
		{
			paragraphProperties.setTextIndent(OdpHelpers.toLength(paragraphInfo.getIndent()));
		}
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getMarginLeft()))
		{
			paragraphProperties.setMarginLeft(OdpHelpers.toLength(paragraphInfo.getMarginLeft()));
		}
	}

	/**
	 * Adds an image level style only for a picture fill with a non-null image. Otherwise the list
	 * style gets no level for this paragraph.
	 */
	private static void addBulletImage(Paragraph paragraph, IParagraphFormatEffectiveData paragraphInfo, int level, ListStyle listStyle, OdpStyleContext context)
	{
		IBulletFormatEffectiveData bullet = paragraphInfo.getBullet();
		if (bullet.getFillFormat().getFillType() == FillType.Picture && bullet.getFillFormat().getPictureFillFormat().getPicture().getImage() != null)
		{
			IPPImage image = bullet.getFillFormat().getPictureFillFormat().getPicture().getImage();
			ImageStyleElement imageStyle = (ImageStyleElement)listStyle.getFactory().create("list-level-style-image").getValue();
			imageStyle.setLevel(level & 0xffffffffL);
			imageStyle.setBulletType(1);
			imageStyle.setImageType(1);
			imageStyle.setImageFlag(1);
			// Registering the image with the context's registry yields the reference stored as
			// href.
			imageStyle.setHref(context.getImageRegistry().registerImage(image));
			ListLevelProperties listLevel = imageStyle.getFactory().create();
			listLevel.setType(2);
			listLevel.setUnit(8);
			// Width and height come from the image's own size, converted with toLength.
			listLevel.setWidth(OdpHelpers.toLength(image.getWidth()));
			listLevel.setHeight(OdpHelpers.toLength(image.getHeight()));
		}
	}

	/// <summary>
	/// Serialize a presentation paragraph to ODP content.
	/// </summary>
	/// <param name="paragraph">Presentation paragraph.</param>
	/// <param name="textFrame">Text frame that contains the paragraph.</param>
	/// <param name="currentList">Current list context.</param>
	/// <param name="listNumber">Level of the current list.</param>
	/// <param name="addPElementDelegate">The delegate to add paragraph.</param>
	/// <param name="styleContext">Style serialization context.</param>
	public static void writeParagraph(Paragraph paragraph, TextFrame textFrame, ListElement[] currentList, int listNumber, ChildElement.ElementFactory addPElementDelegate, OdpStyleContext styleContext)
	{
		// Set in one of two branches below: inside a list level, or through the delegate.
		ParagraphElement parent;
		if (paragraph == null)
		{
			throw new ArgumentNullException("paragraph");
		}
		if (addPElementDelegate == null)
		{
			throw new ArgumentNullException("addPElementDelegate");
		}

		// Effective values are read from getFormatInternal, which resolves the alignment, indents
		// and spacing used below.
		IParagraphFormatEffectiveData paragraphInfo = paragraph.getFormatInternal().getEffective();
		ParagraphStyle paragraphStyle;
		ParagraphProperties paragraphProperties;
		ListLevelProperties levelStyle = null;
		// A non-null current list means the paragraph belongs inside it.
		if (currentList[0] != null)
		{
			// Depth plus one is the level given to the style and nesting code, so depth 0 gives
			// level 1, which never nests.
			int realLevel = paragraph.getParagraphFormat().getDepth() + 1;
			// Carries the level properties out of createLevelStyle.
			ListLevelProperties[] props = new ListLevelProperties[]{levelStyle};
			ListStyle listStyle = OdpListWriter.createLevelStyle(paragraph, realLevel, styleContext, props);
			levelStyle = props[0];
			// Nests into currentList as needed, then creates the "p" element inside the resulting
			// list level.
			parent = (ParagraphElement)OdpListWriter.buildListLevel(realLevel, listNumber, currentList, listStyle).getFactory().create("p").getValue();
		}
		else
		{
			parent = (ParagraphElement)addPElementDelegate.create("p").getValue();
		}

		// Each paragraph gets a new "P" style from the context, and its name is put on the
		// element.
		paragraphStyle = styleContext.createStyle("P", 2);
		parent.setName(paragraphStyle.getName());
		paragraphProperties = (ParagraphProperties)paragraphStyle.getFactory().create("paragraph-properties").getValue();
		// The effective alignment is mapped through OdpAlignmentMap.
		paragraphProperties.setAlignment(OdpAlignmentMap.alignmentMap.get_Item(paragraphInfo.getAlignment()));
		// Indents go to the paragraph properties for plain paragraphs and to the list level
		// properties inside a list.
		if (currentList[0] == null)
		{
			applyParagraphIndent(paragraphInfo, paragraphProperties);
		}
		else
		{
			applyListIndent(paragraphInfo, levelStyle);
		}
		// Right margin and the three spacing values are each written only when defined.
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getMarginRight()))
		{
			paragraphProperties.setMarginRight(OdpHelpers.toLength(paragraphInfo.getMarginRight()));
		}
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getSpaceBefore()))
		{
			paragraphProperties.setSpaceBefore(OdpHelpers.toSpacing(paragraphInfo.getSpaceBefore()));
		}
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getSpaceAfter()))
		{
			paragraphProperties.setSpaceAfter(OdpHelpers.toSpacing(paragraphInfo.getSpaceAfter()));
		}
		if (!com.aspose.slides.ms.System.FloatHelper.isNaN(paragraphInfo.getSpaceWithin()))
		{
			paragraphProperties.setSpaceWithin(OdpHelpers.toSpacing(paragraphInfo.getSpaceWithin()));
		}
		// Portions are written into the paragraph element in collection order.
		Iterator iterator = paragraph.getPortions().iterator();
		try
		{
			while (iterator.hasNext())
			{
				OdpPortionWriter.writePortion((Portion)iterator.next(), textFrame, parent, styleContext);
			}
		}
		finally
		{
			// The iterator is disposed even if writing a portion throws, but only when it
			// implements IDisposable.
			if (com.aspose.slides.internal.runtime.TypeChecks.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
	}

	/**
	 * Adds a number level style, sets its prefix, suffix and format from the numbered bullet
	 * style, and returns the level properties for indent setup.
	 */
	private static ListLevelProperties createNumberStyle(Paragraph paragraph, IParagraphFormatEffectiveData paragraphInfo, int level, ListStyle listStyle)
	{
		NumberStyleElement numberStyle = (NumberStyleElement)listStyle.getFactory().create("list-level-style-number").getValue();
		numberStyle.setLevel(level & 0xffffffffL);
		// Cases 4, 8, 10 and 14 set a "(" prefix and fall through to the next case for the ")"
		// suffix and format. Style 4 therefore gets prefix "(", suffix ")" and format "i", while
		// style 5 gets only the suffix and format.
		switch (paragraphInfo.getBullet().getNumberedBulletStyle())
		{
			case 0:
				numberStyle.setSuffix(".");
				numberStyle.setNumFormat("a");
				break;
			case 1:
				numberStyle.setSuffix(".");
				numberStyle.setNumFormat("A");
				break;
			case 2:
				numberStyle.setSuffix(")");
				numberStyle.setNumFormat("1");
				break;
			case 3:
			case 29:
				numberStyle.setSuffix(".");
				numberStyle.setNumFormat("1");
				break;
			case 12:
				numberStyle.setPrefix("(");
				numberStyle.setSuffix(")");
				numberStyle.setNumFormat("1");
				break;
			// Style 28 uses plain digits with no prefix or suffix.
			case 28:
				numberStyle.setNumFormat("1");
				break;
			case 4:
				numberStyle.setPrefix("(");
			case 5:
				numberStyle.setSuffix(")");
				numberStyle.setNumFormat("i");
				break;
			case 6:
				numberStyle.setSuffix(".");
				numberStyle.setNumFormat("i");
				break;
			case 7:
				numberStyle.setSuffix(".");
				numberStyle.setNumFormat("I");
				break;
			case 8:
				numberStyle.setPrefix("(");
			case 9:
				numberStyle.setSuffix(")");
				numberStyle.setNumFormat("a");
				break;
			case 10:
				numberStyle.setPrefix("(");
			case 11:
				numberStyle.setSuffix(")");
				numberStyle.setNumFormat("A");
				break;
			case 14:
				numberStyle.setPrefix("(");
			case 15:
				numberStyle.setSuffix(")");
				numberStyle.setNumFormat("I");
				break;
			// Unmatched styles get an empty number format.
			default:
				numberStyle.setNumFormat("");
				break;

		}
		// The start value is masked to long like the level.
		numberStyle.setStartValue(paragraphInfo.getBullet().getNumberedBulletStartWith() & 0xffffffffL);
		ListLevelProperties listLevel = numberStyle.getFactory().create();
		BulletTextProperties bulletText = numberStyle.getTextProperties().create();
		// Font size, font family and color follow the same rules as in createBulletStyle.
		bulletText.setFontSize(OdpHelpers.toPoints(paragraphInfo.getBullet().getHeight()));
		if (paragraph.getParagraphFormat().getBullet().isBulletHardFont() == 1 &&
			paragraphInfo.getBullet().getFont().getFontName().length() > 0)
		{
			bulletText.setFontFamily(paragraphInfo.getBullet().getFont().getFontName().charAt(0) != '+' ? com.aspose.slides.ms.System.StringHelper.concat("'", paragraphInfo.getBullet().getFont().getFontName(), "'") :
				com.aspose.slides.ms.System.StringHelper.concat("'", paragraphInfo.getBullet().getFont().getFontName(paragraph.getSlideComponent().getSlide().createThemeEffective()), "'"));
		}
		if (paragraph.getParagraphFormat().getBullet().isBulletHardColor() == 1)
		{
			bulletText.setColor(OdpHelpers.toHexColor(((BulletFormatEffectiveData)paragraphInfo.getBullet()).updateThemeVersion().toColor()));
		}
		else if (paragraph.getPortions().getCount() > 0)
		{
			applyBulletColor(paragraph.getParagraphFormat(), (Portion)paragraph.getPortions().get_Item(0), bulletText);
		}
		return listLevel;
	}
}
