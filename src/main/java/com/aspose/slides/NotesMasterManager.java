/*
 * Creates, holds and removes a presentation's notes master and fills it with a default notes
 * layout. setDefaultMasterNotesSlide must run before setupMasterNotes, because setup dereferences
 * the held slide and would throw a NullPointerException while it is null. setupMasterNotes sets
 * the theme and background, then adds six shapes in a fixed order: header, date/time, slide image,
 * notes body, footer and slide number. After that it builds a nine-level notes text style and the
 * drawing page settings. The four static create helpers add placeholder shapes in the page corners
 * and share setDefaultTextFrameMargins, differing only in bounds, placeholder data, alignment,
 * anchoring and preset text.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.RectangleF;
import com.aspose.slides.internal.odf.DrawingPageSettings;
import com.aspose.slides.ms.System.DateTimeValue;
import com.aspose.slides.ms.System.Nullable;

final class NotesMasterManager implements IMasterNotesSlideManager, ParentElement
{
	/**
	 * Null before setDefaultMasterNotesSlide and after removeMasterNotesSlide.
	 */
	private MasterNotesSlide masterNotesSlide;
	/**
	 * Fixed at construction and returned as this element's parent.
	 */
	private final Presentation presentation;

	NotesMasterManager(Presentation presentation)
	{
		this.presentation = presentation;
	}

	/**
	 * Adds a shape through the slide's shape collection and configures it as the top-left header
	 * box. addTextFrame("") is followed by clearing the paragraphs, so the frame starts with no
	 * paragraphs at all.
	 */
	static AutoShape createHeaderShape(MasterNotesSlide masterNotesSlide, String shapeName)
	{
		AutoShape shape = ((ShapeCollection)masterNotesSlide.shapeContainer.getShapes()).createAutoShape();
		shape.resetStyle();
		// Spans x 0 to 234 and y 0 to about 36.125, the top-left corner.
		shape.getFrame().setBounds(0.0, 0.0, 234.0, 36.12503937007874);
		shape.getGeometry().setAutoShapeType(5);
		shape.setAlternativeText("");
		shape.setName(shapeName);
		shape.setPlaceholder((byte)0, (byte)2, (byte)7, 0L, false);
		shape.getAutoShapeLock().setGroupingLocked(true);
		shape.addTextFrame("");
		shape.getTextFrame().getParagraphs().clear();
		TextFrameFormat textFrameFormat = (TextFrameFormat)shape.getTextFrame().getTextFrameFormat();
		setDefaultTextFrameMargins(textFrameFormat);
		// Only level 0 is formatted: left aligned with a 12-point default font.
		IParagraphFormat paragraphFormat = textFrameFormat.getTextStyleHolder().getLevelFormat(0);
		paragraphFormat.setAlignment(TextAlignment.Left);
		paragraphFormat.getDefaultPortionFormat().setFontHeight(12);
		return shape;
	}

	/**
	 * Margins are in points: 7.2 is a tenth of an inch left and right, and 3.6 is half that top
	 * and bottom. All six notes shapes use this helper.
	 */
	static void setDefaultTextFrameMargins(TextFrameFormat textFrameFormat)
	{
		textFrameFormat.setTextVerticalType(TextVerticalType.Horizontal);
		textFrameFormat.setMarginLeft(7.2);
		textFrameFormat.setMarginTop(3.6);
		textFrameFormat.setMarginRight(7.2);
		textFrameFormat.setMarginBottom(3.6);
		textFrameFormat.setColumnStyle((byte)0);
	}

	static AutoShape createDateTimeShape(MasterNotesSlide masterNotesSlide,
		String shapeName)
	{
		AutoShape shape = ((ShapeCollection)masterNotesSlide.shapeContainer.getShapes()).createAutoShape();
		shape.resetStyle();
		// Starts at x 305.875, so the right edge is 305.875 + 234 = 539.875. This mirrors the
		// header in the top-right corner.
		shape.getFrame().setBounds(305.87503937007875, 0.0, 234.0, 36.12503937007874);
		shape.getGeometry().setAutoShapeType(5);
		shape.setAlternativeText("");
		shape.setName(shapeName);
		shape.setPlaceholder((byte)0, (byte)0, (byte)4, 1L, false);
		shape.getAutoShapeLock().setGroupingLocked(true);
		shape.addTextFrame("");
		shape.getTextFrame().getParagraphs().clear();
		TextFrameFormat textFrameFormat = (TextFrameFormat)shape.getTextFrame().getTextFrameFormat();
		setDefaultTextFrameMargins(textFrameFormat);
		IParagraphFormat paragraphFormat = textFrameFormat.getTextStyleHolder().getLevelFormat(0);
		paragraphFormat.setAlignment(TextAlignment.Right);
		paragraphFormat.getDefaultPortionFormat().setFontHeight(12);
		// The text is the current date at creation time. It must be set after the paragraphs were
		// cleared, so that paragraph 0 and portion 0 exist for the field call on the next line.
		shape.getTextFrame().setText(DateTimeValue.getCurrent().toShortDateString());
	    shape.getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).addField("datetimeFigureOut");
		return shape;
	}

	static AutoShape createFooterShape(MasterNotesSlide masterNotesSlide, String shapeName)
	{
		AutoShape shape = ((ShapeCollection)masterNotesSlide.shapeContainer.getShapes()).createAutoShape();
		shape.resetStyle();
		// Starts at y 683.875 with a height of about 36.125, so the bottom edge lands at 720.0.
		shape.getFrame().setBounds(0.0, 683.8750393700788, 234.0, 36.12496062992126);
		shape.getGeometry().setAutoShapeType(5);
		shape.setAlternativeText("");
		shape.setName(shapeName);
		shape.setPlaceholder((byte)0, (byte)2, (byte)6, 4L, false);
		shape.getAutoShapeLock().setGroupingLocked(true);
		shape.addTextFrame("");
		shape.getTextFrame().getParagraphs().clear();
		TextFrameFormat textFrameFormat = (TextFrameFormat)shape.getTextFrame().getTextFrameFormat();
		setDefaultTextFrameMargins(textFrameFormat);
		// Anchored to the bottom, so text sits against the page's lower edge.
		textFrameFormat.setAnchoringType(TextAnchorType.Bottom);
		IParagraphFormat paragraphFormat = textFrameFormat.getTextStyleHolder().getLevelFormat(0);
		paragraphFormat.setAlignment(TextAlignment.Left);
		paragraphFormat.getDefaultPortionFormat().setFontHeight(12);
		return shape;
	}

	static AutoShape createSlideNumberShape(MasterNotesSlide masterNotesSlide,
		String shapeName)
	{
		AutoShape shape = ((ShapeCollection)masterNotesSlide.shapeContainer.getShapes()).createAutoShape();
		shape.resetStyle();
		// Bottom-right corner: the same x as the date/time shape and the same y as the footer.
		shape.getFrame().setBounds(305.87503937007875, 683.8750393700788, 234.0, 36.12496062992126);
		shape.getGeometry().setAutoShapeType(5);
		shape.setAlternativeText("");
		shape.setName(shapeName);
		shape.setPlaceholder((byte)0, (byte)2, (byte)5, 5L, false);
		shape.getAutoShapeLock().setGroupingLocked(true);
		shape.addTextFrame("");
		shape.getTextFrame().getParagraphs().clear();
		TextFrameFormat textFrameFormat = (TextFrameFormat)shape.getTextFrame().getTextFrameFormat();
		setDefaultTextFrameMargins(textFrameFormat);
		textFrameFormat.setAnchoringType(TextAnchorType.Bottom);
		IParagraphFormat paragraphFormat = textFrameFormat.getTextStyleHolder().getLevelFormat(0);
		paragraphFormat.setAlignment(TextAlignment.Right);
		paragraphFormat.getDefaultPortionFormat().setFontHeight(12);
		// The text is set before the next calls, which need paragraph 0 and portion 0 to exist.
		// The field is then attached to that portion.
		shape.getTextFrame().setText("\u2039#\u203A");
		shape.getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat()
				.setSmartTagClean(false);
		shape.getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).addField("slidenum");
		return shape;
	}

	/**
	 * Requires masterNotesSlide to be non-null. Each call adds six more shapes to the existing
	 * collection and replaces the notes style levels and the drawing page settings.
	 */
	final void setupMasterNotes()
	{
		// Set up theme
		this.masterNotesSlide.getThemeManager().setOverrideTheme(new MasterTheme(this.masterNotesSlide));

		// Set up background properties
		Background bk = (Background)this.masterNotesSlide.getBackground();
		bk.setType((byte)0);
		bk.getCustomData().setDataId(1001);
        bk.getStyleColor().setSchemeColor(0);

        // Both the notes layout bounds and its custom bounds are zeroed.
        this.masterNotesSlide.shapeContainer.getNotesLayout().setBounds(0, 0, 0, 0);
        this.masterNotesSlide.shapeContainer.getNotesLayout().setCustomBounds(new RectangleF(0, 0, 0, 0));

        // Create header shape
		createHeaderShape(this.masterNotesSlide, "Header 1");

		// Create dateTime shape
        createDateTimeShape(this.masterNotesSlide, "DateTime 2");

        // Create slide image shape
		AutoShape slideImageShape = ((ShapeCollection)this.masterNotesSlide.shapeContainer.getShapes()).createAutoShape();
		slideImageShape.resetStyle();
		// The image spans x 108 to 432 and y 90 to 333. Since 324 / 243 = 4 / 3, the box is 4:3,
		// and the aspect-ratio lock keeps that shape on resize.
		slideImageShape.getFrame().setBounds(108, 90, 324, 243);
		slideImageShape.getGeometry().setAutoShapeType(5);
		slideImageShape.setAlternativeText("");
		slideImageShape.setName("SlideImage 3");
		slideImageShape.setPlaceholder((byte)0, (byte)0, (byte)14, 2L, false);
		slideImageShape.getAutoShapeLock().setGroupingLocked(true);
		slideImageShape.getAutoShapeLock().setRotateLocked(true);
		slideImageShape.getAutoShapeLock().setAspectRatioLocked(true);
		// The image box has no fill and a 1-point solid black outline, so only its frame shows.
		slideImageShape.getFillFormat().setFillType(FillType.NoFill);
		slideImageShape.getLineFormat().setWidth(1);
		slideImageShape.getLineFormat().getFillFormat().setFillType(FillType.Solid);
		slideImageShape.getLineFormat().getFillFormat().getSolidFillColor()
			.setPresetColor(PresetColor.Black);
		slideImageShape.addTextFrame("");
		slideImageShape.getTextFrame().getParagraphs().clear();
        TextFrameFormat textFrameFormat = (TextFrameFormat)slideImageShape.getTextFrame().getTextFrameFormat();
        setDefaultTextFrameMargins(textFrameFormat);
        textFrameFormat.setAnchoringType(TextAnchorType.Center);
        
		// Create body shape
        AutoShape notesShape = ((ShapeCollection)this.masterNotesSlide.shapeContainer.getShapes()).createAutoShape();
        notesShape.resetStyle();
        // The body spans x 54 to 486 and y 346.5 to 630. It starts 13.5 points below the slide
        // image's bottom edge at 333.
        notesShape.getFrame().setBounds(54, 346.5, 432, 283.5);
        notesShape.getGeometry().setAutoShapeType(5);
        notesShape.setAlternativeText("");
        notesShape.setName("Notes 4");
        notesShape.setPlaceholder((byte)0, (byte)2, (byte)1, 3L, false);
        notesShape.getAutoShapeLock().setGroupingLocked(true);
		notesShape.addTextFrame("");
        notesShape.getTextFrame().getParagraphs().clear();
        TextFrameFormat textFrameFormat2 = (TextFrameFormat)notesShape.getTextFrame().getTextFrameFormat();
        // Sets a 12-point default font for the body's paragraphs, separate from the level-0 format
        // the corner shapes set.
        textFrameFormat2.getTextStyleHolder().getDefaultParagraphFormat().getDefaultPortionFormat().setFontHeight(12);
        setDefaultTextFrameMargins(textFrameFormat2);

        // Five sample paragraphs are added at depths 0 to 4, one for each outline level. Each is
        // added to the collection before its depth and its first portion's format are set.
        IParagraph paragraph = new Paragraph();
		paragraph.setText("First Level");
        notesShape.getTextFrame().getParagraphs().add(paragraph);
        paragraph.getParagraphFormat().setDepth((short)0);
        paragraph.getPortions().get_Item(0).getPortionFormat().setSmartTagClean(false);

        paragraph = new Paragraph();
		paragraph.setText("Second Level");
        notesShape.getTextFrame().getParagraphs().add(paragraph);
        paragraph.getParagraphFormat().setDepth((short)1);
        paragraph.getPortions().get_Item(0).getPortionFormat().setSmartTagClean(false);

        paragraph = new Paragraph();
		paragraph.setText("Third level");
        notesShape.getTextFrame().getParagraphs().add(paragraph);
		paragraph.getParagraphFormat().setDepth((short)2);
        paragraph.getPortions().get_Item(0).getPortionFormat().setSmartTagClean(false);

        paragraph = new Paragraph();
		paragraph.setText("Fourth level");
        notesShape.getTextFrame().getParagraphs().add(paragraph);
		paragraph.getParagraphFormat().setDepth((short)3);
        paragraph.getPortions().get_Item(0).getPortionFormat().setSmartTagClean(false);

        paragraph = new Paragraph();
		paragraph.setText("Fifth level");
        notesShape.getTextFrame().getParagraphs().add(paragraph);
		paragraph.getParagraphFormat().setDepth((short)4);
        paragraph.getPortions().get_Item(0).getPortionFormat().setSmartTagClean(false);

        textFrameFormat2.getTextStyleHolder().setNumberedStart(new Nullable<>(2));
        textFrameFormat2.getParagraphStyleHolder().setNumberedStyle(new Nullable<>(2));

        // Create footer shape
		createFooterShape(this.masterNotesSlide, "Footer 5");

		// Create slideNumber shape
		createSlideNumberShape(this.masterNotesSlide, "SlideNumber 6");

        // The notes style is rebuilt from scratch. resetLevels clears it, and then level 0 alone
        // is created with a level count of 1.
        TextStyle defaultTextStyle = (TextStyle)this.masterNotesSlide.getNotesStyle();
		defaultTextStyle.resetLevels();

		defaultTextStyle.setLevelCount(1);
		// The level-0 format is the template: the loop below copies it forward level by level.
		ParagraphFormat __level = (ParagraphFormat)defaultTextStyle.getLevel(0);

		__level.setMarginLeft(0f);
		__level.setAlignment(TextAlignment.Left);
		__level.setDefaultTabSize(72f);
		__level.setRightToLeft((byte)0);
		__level.setEastAsianLineBreak((byte)1);
		__level.setLatinLineBreak((byte)0);
		__level.setHangingPunctuation((byte)1);

		// The portion format belongs to level 0, so the copies below carry these fonts forward:
		// 12-point size and theme font references ("+mn-lt", "+mn-ea", "+mn-cs").
		PortionFormat fmt = __level.createPortionFormat();

		fmt.setFontHeight(12f);
		fmt.setKerningMinimalSize(12f);
		fmt.getFillFormat().setFillType(FillType.Solid);
		fmt.getFillFormat().getSolidFillColor().setSchemeColor(1);
		fmt.setLatinFont(new FontData("+mn-lt"));
		fmt.setEastAsianFont(new FontData("+mn-ea"));
		fmt.setComplexScriptFont(new FontData("+mn-cs"));

		int Padding = 0;
		// Each level copies the one before it and then overrides only its left margin. The margin
		// grows by 36 * 12700 EMU per level, which is 36 points, since there are 12700 EMU per
		// point. So level 1 is 36 pt and level 8 is 288 pt. The largest padding, 3,657,600,
		// fits in an int.
		for (int i = 1; i < 9; i++)
		{
			Padding += 36 * 12700;
			// The count is raised before getLevel(i), so level i exists when it is fetched.
			defaultTextStyle.setLevelCount(i + 1);
			ParagraphFormat L = (ParagraphFormat)defaultTextStyle.getLevel(i);
			L.copyFrom(__level);
			// For example, when i is 3, Padding is 3 * 457,200 = 1,371,600 EMU, which divided by
			// 12700 gives a 108-point margin.
			L.setMarginLeft((float)((double)Padding / 12700));
			__level = L;
		}

        // Changes a presentation-wide notes view setting, not only this slide.
        this.masterNotesSlide.getPresentation().getViewProperties().getNotesViewProperties().setVariableScale(true);

        // A new settings object replaces any earlier one. Footer, number and date are hidden and
        // master shapes are shown; the header flag is left unchanged.
        this.masterNotesSlide.getDrawingPageState().setDrawingPageProperties(new DrawingPageSettings());
        this.masterNotesSlide.getDrawingPageState().getDrawingPageProperties().setFooterVisible(false);
        this.masterNotesSlide.getDrawingPageState().getDrawingPageProperties().setNumberVisible(false);
        this.masterNotesSlide.getDrawingPageState().getDrawingPageProperties().setDateVisible(false);
        this.masterNotesSlide.getDrawingPageState().getDrawingPageProperties().setShowMasterShapes(true);
	}

	@Override
	public final IMasterNotesSlide getMasterNotesSlide()
	{
		// Null until setDefaultMasterNotesSlide is called, and again after removeMasterNotesSlide.
		return this.masterNotesSlide;
	}

	@Override
	public final ParentElement getParent_Immediate()
	{
		return this.presentation;
	}

	@Override
	public final void removeMasterNotesSlide()
	{
		// Only drops the reference; the slide object is not otherwise changed.
		this.masterNotesSlide = null;
	}

	@Override
	public final IMasterNotesSlide setDefaultMasterNotesSlide()
	{
		// Each call replaces the held slide with a new empty one bound to this manager. It does
		// not call setupMasterNotes.
		this.masterNotesSlide = new MasterNotesSlide(this);
		return this.masterNotesSlide;
	}
}
