/*
 * Holds the formatting of one paragraph, where every scalar field starts out unset: -1 for the
 * byte, short and int fields and NaN for the float fields. Several operations combine it with
 * other formats, and each treats unset values in its own way: assignFrom and loadFrom overwrite
 * every field, updateFrom copies only values that differ from the all-unset DEFAULT instance, and
 * mergeFormats, fillFromEffective and fillUnsetFrom fill only fields still unset. applyTo pushes
 * set values out to another format. Bullet, default portion format and tabs are separate objects
 * that get the same calls passed on to them. A version counter goes up on changes, and getVersion
 * adds it to the versions of those parts.
 */
package com.aspose.slides;

import static com.aspose.slides.internal.casting.CastHelper.is;
import static com.aspose.slides.internal.casting.CastHelper.tryCast;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.ms.System.ValueHolder;

/**
 * Serves both the chart and the regular paragraph-format interfaces, so one object can be compared
 * against either kind through matchesChartFormat or matchesFormat.
 */
class ParagraphFormatImpl implements IChartParagraphFormat, IParagraphFormat, ISlidesComponent {

	private PortionFormat defaultPortionFormat;
	/**
	 * Unset is -1, as set in init; merging falls back to 0 once the second format has a value.
	 */
	private byte rightToLeft;
	private CharacterFormatImpl characterFormat;
	private ExtendedPropertiesImpl extendedProperties;
	private ParentElement immediateParent;
    /**
     * An empty holder means not yet computed; isFlagged fills it lazily, and setAlignment empties
     * it again.
     */
    private ValueHolder<Boolean> cachedFlag = new ValueHolder<Boolean>();
	
	/**
	 * Kept separate from cell so that a null lookup result is also cached and getCell searches the
	 * parent chain only once.
	 */
	private boolean cellResolved;
	private  Cell cell;
	/**
	 * Resolved lazily from immediateParent; a null result is not remembered, so the lookup is
	 * repeated on later calls.
	 */
	private IPresentationComponent parentComponent;
	
	/**
	 * Every scalar is at its unset sentinel, so updateFrom compares incoming values against this
	 * instance to decide which ones were really set.
	 */
	static final ParagraphFormatImpl DEFAULT = new ParagraphFormatImpl();
	
	/**
	 * Returns true at once when the default portion format is empty; otherwise it returns the
	 * cached flag, creating it as false if setAlignment has cleared it.
	 */
	boolean isFlagged()
	{
		if(getPortionFormat().isEmpty())
		    return true;
		
		if(!cachedFlag.hasValue())
		{
		    cachedFlag = new ValueHolder<Boolean>(false);
		}
		return cachedFlag.getValue();
	}
	
	final CharacterFormatImpl getCharacterFormat()
	{
		return characterFormat;
	}
	
	/**
	 * Overwrites every field with the source's raw values, including unset ones, so a source with
	 * alignment -1 leaves this format with alignment -1 too; sources that are not ParagraphFormat
	 * must be ParagraphFormatImpl, or the casts fail.
	 */
	final void assignFrom(IParagraphFormat format)
	{
		bullet.assignFrom(format.getBullet());
		// Raw depth is read instead of getDepth, because getDepth turns the unset -1 into 0 and
		// the copy would then look set.
		depth = is(format, ParagraphFormat.class) ?
			((ParagraphFormat)format).getRawDepth() : ((ParagraphFormatImpl)format).getRawDepth();
		alignment = format.getAlignment();
		spaceWithin = format.getSpaceWithin();
		spaceBefore = format.getSpaceBefore();
		spaceAfter = format.getSpaceAfter();
		eastAsianLineBreak = format.getEastAsianLineBreak();
		rightToLeft = format.getRightToLeft();
		latinLineBreak = format.getLatinLineBreak();
		hangingPunctuation = format.getHangingPunctuation();
		marginLeft = format.getMarginLeft();
		marginRight = format.getMarginRight();
		indent = format.getIndent();
		defaultTabSize = format.getDefaultTabSize();
		// The source's tabs must be a TabCollection, because the cast here assumes it.
		tabs.assignFrom((TabCollection)format.getTabs());
		fontAlignment = format.getFontAlignment();
		defaultPortionFormat.assignFrom(format.getDefaultPortionFormat());
		// Extended level and style, and then the character format's flag and level below, are
		// copied from whichever concrete type the source is, because these accessors are not part
		// of the interface.
		getExtendedProperties().setLevel((is(format, ParagraphFormat.class) ?
			((ParagraphFormat)format).getExtendedProperties() : ((ParagraphFormatImpl)format).getExtendedProperties()).getLevel());getExtendedProperties().setStyle((is(format, ParagraphFormat.class) ?
			((ParagraphFormat)format).getExtendedProperties() : ((ParagraphFormatImpl)format).getExtendedProperties()).getStyle());
		getCharacterFormat().setFlag((is(format, ParagraphFormat.class) ?
			((ParagraphFormat)format).getCharacterFormat() : ((ParagraphFormatImpl)format).getCharacterFormat()).getFlag());getCharacterFormat().setLevel((is(format, ParagraphFormat.class) ?
			((ParagraphFormat)format).getCharacterFormat() : ((ParagraphFormatImpl)format).getCharacterFormat()).getLevel());
		// The fields above are written directly and skip the setters, so the version is bumped
		// once here for the whole copy.
		incrementVersion();
	}

	/**
	 * Fills only fields of this format that are still unset. If format1 has a value, that value is
	 * taken; if only format2 has one, a fixed fallback is used instead of format2's value.
	 * Example: spaceWithin NaN, format1 NaN, format2 80 gives spaceWithin 100. Fields that are
	 * already set stay unchanged, and format1 must be a ParagraphFormat.
	 */
	final void mergeFormats(IParagraphFormat format1, IParagraphFormat format2)
	{
		bullet.mergeFormats(format1.getBullet(), format2.getBullet());
		if (depth == -1)
		{
			ParagraphFormat pf1 = (ParagraphFormat)(format1);
			if (pf1.getRawDepth() != -1)
				depth = pf1.getRawDepth();
			else if (((ParagraphFormat)(format2)).getRawDepth() != -1)
				depth = -1;
		}
		// The fallback alignment when only format2 sets one is 0.
		if (alignment == -1)
		{
			if (format1.getAlignment() != -1)
				alignment = format1.getAlignment();
			else if (format2.getAlignment() != -1)
				alignment = 0;
		}
		if (Float.isNaN(spaceWithin))
		{
			if (!Float.isNaN(format1.getSpaceWithin()))
				spaceWithin = format1.getSpaceWithin();
			else if (!Float.isNaN(format2.getSpaceWithin()))
				spaceWithin = 100.0F;
		}
		if (Float.isNaN(spaceBefore))
		{
			if (!Float.isNaN(format1.getSpaceBefore()))
				spaceBefore = format1.getSpaceBefore();
			else if (!Float.isNaN(format2.getSpaceBefore()))
				spaceBefore = 0.0F;
		}
		if (Float.isNaN(spaceAfter))
		{
			if (!Float.isNaN(format1.getSpaceAfter()))
				spaceAfter = format1.getSpaceAfter();
			else if (!Float.isNaN(format2.getSpaceAfter()))
				spaceAfter = 0.0F;
		}
		// The fallback here is 1, unlike the 0 used by the other byte flags.
		if (eastAsianLineBreak == -1)
		{
			if (format1.getEastAsianLineBreak() != -1)
				eastAsianLineBreak = format1.getEastAsianLineBreak();
			else if (format2.getEastAsianLineBreak() != -1)
				eastAsianLineBreak = 1;
		}
		if (rightToLeft == -1)
		{
			if (format1.getRightToLeft() != -1)
				rightToLeft = format1.getRightToLeft();
			else if (format2.getRightToLeft() != -1)
				rightToLeft = 0;
		}
		if (latinLineBreak == -1)
		{
			if (format1.getLatinLineBreak() != -1)
				latinLineBreak = format1.getLatinLineBreak();
			else if (format2.getLatinLineBreak() != -1)
				latinLineBreak = 0;
		}
		if (hangingPunctuation == -1)
		{
			if (format1.getHangingPunctuation() != -1)
				hangingPunctuation = format1.getHangingPunctuation();
			else if (format2.getHangingPunctuation() != -1)
				hangingPunctuation = 0;
		}
		if (Float.isNaN(marginLeft))
		{
			if (!Float.isNaN(format1.getMarginLeft()))
				marginLeft = format1.getMarginLeft();
			else if (!Float.isNaN(format2.getMarginLeft()))
				marginLeft = 0.0F;
		}
		if (Float.isNaN(marginRight))
		{
			if (!Float.isNaN(format1.getMarginRight()))
				marginRight = format1.getMarginRight();
			else if (!Float.isNaN(format2.getMarginRight()))
				marginRight = 0.0F;
		}
		if (Float.isNaN(indent))
		{
			if (!Float.isNaN(format1.getIndent()))
				indent = format1.getIndent();
			else if (!Float.isNaN(format2.getIndent()))
				indent = 0.0F;
		}
		// If only format2 has a default tab size, the fallback is 72.
		if (Float.isNaN(defaultTabSize))
		{
			if (!Float.isNaN(format1.getDefaultTabSize()))
				defaultTabSize = format1.getDefaultTabSize();
			else if (!Float.isNaN(format2.getDefaultTabSize()))
				defaultTabSize = 72.0F;
		}
		// Tabs are taken only from format1, and only when this collection is empty; each Tab is
		// copied fresh by position and alignment, so the two collections share no objects.
		if (tabs.size() == 0)
		{
			ParagraphFormat pf = (ParagraphFormat)(format1);
			if (pf.getTabCount() != 0)
			{
				for(int i =0;i < pf.getTabCount(); i++)
					tabs.add(new Tab(format1.getTabs().get_Item(i).getPosition(),
						format1.getTabs().get_Item(i).getAlignment()));
			}
		}
		if (fontAlignment == -1)
		{
			if (format1.getFontAlignment() != -1)
				fontAlignment = format1.getFontAlignment();
			else if (format2.getFontAlignment() != -1)
				fontAlignment = 0;
		}
		defaultPortionFormat.mergeFormats(format1.getDefaultPortionFormat(), format2.getDefaultPortionFormat());
	}

	/**
	 * Fills unset fields from already resolved effective data. eastAsianLineBreak, rightToLeft,
	 * latinLineBreak and hangingPunctuation are not touched here, and unlike loadFrom it does not
	 * bump the version.
	 */
	final void fillFromEffective(IParagraphFormatEffectiveData paraFormatImpl)
	{
		bullet.fillFromEffective(paraFormatImpl.getBullet());
		if (depth == -1)
			depth = paraFormatImpl.getDepth();
		if (alignment == -1)
			alignment = paraFormatImpl.getAlignment();
		if (Float.isNaN(spaceWithin))
			spaceWithin = paraFormatImpl.getSpaceWithin();
		if (Float.isNaN(spaceBefore))
			spaceBefore = paraFormatImpl.getSpaceBefore();
		if (Float.isNaN(spaceAfter))
			spaceAfter = paraFormatImpl.getSpaceAfter();
		if (Float.isNaN(marginLeft))
			marginLeft = paraFormatImpl.getMarginLeft();
		if (Float.isNaN(marginRight))
			marginRight = paraFormatImpl.getMarginRight();
		if (Float.isNaN(indent))
			indent = paraFormatImpl.getIndent();
		if (Float.isNaN(defaultTabSize))
			defaultTabSize = paraFormatImpl.getDefaultTabSize();
		if (fontAlignment == -1)
			fontAlignment = paraFormatImpl.getFontAlignment();
		defaultPortionFormat.fillFromEffective(paraFormatImpl.getDefaultPortionFormat());
	}

	/**
	 * Replaces every field with the values held by the properties object, including its tabs,
	 * which are cleared first so that old stops do not stay behind. It ends with a single version
	 * bump.
	 */
	final void loadFrom(ParagraphFormatProperties format)
	{
		bullet.loadFrom(format.bullet);
		depth = format.depth.getValue();
		alignment = format.alignment.getValue();
		spaceWithin = format.spaceWithin.getValue();
		spaceBefore = format.spaceBefore.getValue();
		spaceAfter = format.spaceAfter.getValue();
		eastAsianLineBreak = format.eastAsianLineBreak.getValue();
		rightToLeft = format.rightToLeft.getValue();
		latinLineBreak = format.latinLineBreak.getValue();
		hangingPunctuation = format.hangingPunctuation.getValue();
		marginLeft = format.marginLeft.getValue();
		marginRight = format.marginRight.getValue();
		indent = format.indent.getValue();
		defaultTabSize = format.defaultTabSize.getValue();
		tabs.clear();
		for (int i = 0; i < format.tabs.size(); i++)
		{
			// Each tab value is cast to TabStopInfo, and a new Tab is built from its position and
			// alignment.
			TabStopInfo tab = ((TabStopInfo)format.tabs.getValues().get_Item(i));
			tabs.add(new Tab(tab.getPosition(), tab.getAlignment()));
		}
		fontAlignment = format.fontAlignment.getValue();
		defaultPortionFormat.loadFrom(format.defaultPortionFormat);
		incrementVersion();
	}

	/**
	 * Stores the raw value without the 0 to 9 clamp used by setDepth and without a version bump,
	 * so callers can also restore the unset -1.
	 */
	final void setDepthValue(short value)
	{
		depth = value;
	}

	/**
	 * Compares only the fields a chart paragraph carries: bullet, depth and default portion format
	 * are left out, and raw values are compared, so an unset field matches only an unset field.
	 */
	final boolean matchesChartFormat(IChartParagraphFormat chartFormat)
	{
		return alignment == chartFormat.getAlignment()
			&& ArrayHelper.floatEquals(spaceWithin, chartFormat.getSpaceWithin())
			&& ArrayHelper.floatEquals(spaceBefore, chartFormat.getSpaceBefore())
			&& ArrayHelper.floatEquals(spaceAfter, chartFormat.getSpaceAfter())
			&& eastAsianLineBreak == chartFormat.getEastAsianLineBreak()
			&& rightToLeft == chartFormat.getRightToLeft()
			&& latinLineBreak == chartFormat.getLatinLineBreak()
			&& hangingPunctuation == chartFormat.getHangingPunctuation()
			&& ArrayHelper.floatEquals(marginLeft, chartFormat.getMarginLeft())
			&& ArrayHelper.floatEquals(marginRight, chartFormat.getMarginRight())
			&& ArrayHelper.floatEquals(indent, chartFormat.getIndent())
			&& ArrayHelper.floatEquals(defaultTabSize, chartFormat.getDefaultTabSize())
			&& tabs.equals(chartFormat.getTabs())
			&& fontAlignment == chartFormat.getFontAlignment();
	}

	/**
	 * Returns false for objects that do not implement IParagraphFormat. For ParagraphFormatImpl
	 * and ParagraphFormat it first checks the character-format flag and level and the extended
	 * level, which the interface does not expose. Then it compares through the public getters, so
	 * depth goes through getDepth and an unset depth (-1) equals depth 0.
	 */
	@Override
	public boolean equals(Object other)
	{
		IParagraphFormat otherParaFormat = tryCast(other, IParagraphFormat.class);
		if (otherParaFormat == null)
			return false;

		if (is(otherParaFormat, ParagraphFormatImpl.class))
		{
			if (getCharacterFormat().getFlag() != ((ParagraphFormatImpl)otherParaFormat).getCharacterFormat().getFlag()
				|| getCharacterFormat().getLevel() != ((ParagraphFormatImpl)otherParaFormat).getCharacterFormat().getLevel()
				|| getExtendedProperties().getLevel() != ((ParagraphFormatImpl)otherParaFormat).getExtendedProperties().getLevel())
				return false;
		}
		else if (is(otherParaFormat, ParagraphFormat.class))
		{
			if (getCharacterFormat().getFlag() != ((ParagraphFormat)otherParaFormat).getCharacterFormat().getFlag()
				|| getCharacterFormat().getLevel() != ((ParagraphFormat)otherParaFormat).getCharacterFormat().getLevel()
				|| getExtendedProperties().getLevel() != ((ParagraphFormat)otherParaFormat).getExtendedProperties().getLevel())
				return false;
		}

		return ArrayHelper.floatEquals(getDepth(), otherParaFormat.getDepth())
			&& ArrayHelper.floatEquals(getAlignment(), otherParaFormat.getAlignment())
			&& ArrayHelper.floatEquals(getSpaceAfter(), otherParaFormat.getSpaceAfter())
			&& ArrayHelper.floatEquals(getSpaceBefore(), otherParaFormat.getSpaceBefore())
			&& ArrayHelper.floatEquals(getSpaceWithin(), otherParaFormat.getSpaceWithin())
			&& ArrayHelper.floatEquals(getEastAsianLineBreak(), otherParaFormat.getEastAsianLineBreak())
			&& ArrayHelper.floatEquals(getRightToLeft(), otherParaFormat.getRightToLeft())
			&& ArrayHelper.floatEquals(getLatinLineBreak(), otherParaFormat.getLatinLineBreak())
			&& ArrayHelper.floatEquals(getHangingPunctuation(), otherParaFormat.getHangingPunctuation())
			&& ArrayHelper.floatEquals(getMarginLeft(), otherParaFormat.getMarginLeft())
			&& ArrayHelper.floatEquals(getMarginRight(), otherParaFormat.getMarginRight())
			&& ArrayHelper.floatEquals(getIndent(), otherParaFormat.getIndent())
			&& ArrayHelper.floatEquals(getDefaultTabSize(), otherParaFormat.getDefaultTabSize())
			&& ArrayHelper.floatEquals(getFontAlignment(), otherParaFormat.getFontAlignment())
			&& ArrayHelper.floatEquals(getTabs().size(), otherParaFormat.getTabs().size())
			&& ArrayHelper.objectEquals(getBullet(), otherParaFormat.getBullet())
			&& ArrayHelper.objectEquals(getDefaultPortionFormat(),
				otherParaFormat.getDefaultPortionFormat());
	}
	/**
	 * Tab collection for paragraph
	 */
	private TabCollection tabs;
	private float spaceWithin;
	private float spaceBefore;
	private float spaceAfter;
	private byte eastAsianLineBreak;
	private byte latinLineBreak;
	private byte hangingPunctuation;
	private float marginLeft;
	private float marginRight;
	private float indent;
	private float defaultTabSize;
	private short depth;
	private int alignment;
	private int fontAlignment;
	private BulletFormat bullet;
	
	private long version;

	/**
	 * Used only for DEFAULT; it has no parent and creates its own bullet, portion, tab, character
	 * and extended-property objects, each bound to this instance.
	 */
	private ParagraphFormatImpl()
	{
		super();
		init(null, new BulletFormat(this), new PortionFormat(this),
			new TabCollection(this), new CharacterFormatImpl(this), new ExtendedPropertiesImpl(this));
	}
	
	/**
	 * init must run first so the sub-objects exist before assignFrom writes into them, and
	 * assignFrom then overwrites the sentinels that init set.
	 */
	ParagraphFormatImpl(IParagraphFormat paraFormat, ParentElement immediateParent,
			BulletFormat bullet, PortionFormat portionFormat, TabCollection tabs,
			CharacterFormatImpl characterFormat, ExtendedPropertiesImpl extendedProperties)
	{
		super();
		init(immediateParent, bullet, portionFormat, tabs, characterFormat, extendedProperties);
		assignFrom(paraFormat);
	}

	ParagraphFormatImpl(ParentElement immediateParent,
			BulletFormat bullet, PortionFormat portionFormat, TabCollection tabs,
			CharacterFormatImpl characterFormat, ExtendedPropertiesImpl extendedProperties)
	{
		super();
		init(immediateParent, bullet, portionFormat, tabs, characterFormat, extendedProperties);
	}

	private void incrementVersion() { version++; }

	/**
	 * Sets every scalar to its unset sentinel and stores the supplied sub-objects; every
	 * constructor goes through here.
	 */
	private void init(ParentElement immediateParent,
			BulletFormat bullet, PortionFormat portionFormat, TabCollection tabs,
			CharacterFormatImpl characterFormat, ExtendedPropertiesImpl extendedProperties)
	{
		depth = -1;
		alignment = -1;
		spaceWithin = Float.NaN;
		spaceBefore = Float.NaN;
		spaceAfter = Float.NaN;
		eastAsianLineBreak = -1;
		rightToLeft = -1;
		latinLineBreak = -1;
		hangingPunctuation = -1;
		marginLeft = Float.NaN;
		marginRight = Float.NaN;
		indent = Float.NaN;
		defaultTabSize = Float.NaN;
		fontAlignment = -1;
		this.immediateParent = immediateParent;
		this.bullet = bullet;
		this.defaultPortionFormat = portionFormat;
		this.cachedFlag = new ValueHolder<Boolean>(false);
		this.tabs = tabs;
		this.characterFormat = characterFormat;
		this.extendedProperties = extendedProperties;
	}

	final TabCollection getTabCollection()
	{
		return tabs;
	}

	/**
	 * Like matchesChartFormat, but it also checks the bullet, the raw depth and the default
	 * portion format; format must be a ParagraphFormat, because of the depth cast.
	 */
	final boolean matchesFormat(IParagraphFormat format)
	{
		return bullet.matchesBullet(format.getBullet()) && depth == ((ParagraphFormat)format).getRawDepth()
			&& alignment == format.getAlignment()
			&& ArrayHelper.floatEquals(spaceWithin, format.getSpaceWithin())
			&& ArrayHelper.floatEquals(spaceBefore, format.getSpaceBefore())
			&& ArrayHelper.floatEquals(spaceAfter, format.getSpaceAfter())
			&& eastAsianLineBreak == format.getEastAsianLineBreak()
			&& rightToLeft == format.getRightToLeft()
			&& latinLineBreak == format.getLatinLineBreak()
			&& hangingPunctuation == format.getHangingPunctuation()
			&& ArrayHelper.floatEquals(marginLeft, format.getMarginLeft())
			&& ArrayHelper.floatEquals(marginRight, format.getMarginRight())
			&& ArrayHelper.floatEquals(indent, format.getIndent())
			&& ArrayHelper.floatEquals(defaultTabSize, format.getDefaultTabSize())
			&& tabs.equals(format.getTabs())
			&& fontAlignment == format.getFontAlignment()
			&& defaultPortionFormat.equals(format.getDefaultPortionFormat());
	}

	@Override
	public final int getAlignment()
	{
		return alignment;
	}

	@Override
	public final IBulletFormat getBullet()
	{
		return bullet;
	}

	@Override
	public final IPortionFormat getDefaultPortionFormat()
	{
		return defaultPortionFormat;
	}

	@Override
	public final float getDefaultTabSize()
	{
		return defaultTabSize;
	}

	@Override
	public final short getDepth()
	{
		// Turns the unset -1 into 0 for callers; getRawDepth gives the stored value.
		return depth < 0 ? 0 : depth;
	}

	@Override
	public final byte getEastAsianLineBreak()
	{
		return eastAsianLineBreak;
	}

	@Override
	public final IParagraphFormatEffectiveData getEffective()
	{
		// Always throws, so callers that need resolved values must get them from a different
		// object.
		throw new InvalidOperationException("Impl classes don't need GetEffective() method.");
	}

	@Override
	public final int getFontAlignment()
	{
		return fontAlignment;
	}

	@Override
	public final byte getHangingPunctuation()
	{
		return hangingPunctuation;
	}

	@Override
	public final float getIndent()
	{
		return indent;
	}

	@Override
	public final byte getLatinLineBreak()
	{
		return latinLineBreak;
	}

	@Override
	public final float getMarginLeft()
	{
		return marginLeft;
	}

	@Override
	public final float getMarginRight()
	{
		return marginRight;
	}

	/**
	 * The one-element array serves as an out parameter for AutomationUtil.loadComponent, which
	 * searches from immediateParent.
	 */
	@Override
	public final IPresentationComponent getParent_IPresentationComponent()
	{
		if (parentComponent == null)
		{
			IPresentationComponent[] components = { parentComponent };
			AutomationUtil.loadComponent(IPresentationComponent.class, immediateParent, components);
			parentComponent = components[0];
		}
		return parentComponent;
	}

	@Override
	public final ParentElement getParent_Immediate()
	{
		return immediateParent;
	}

	@Override
	public final byte getRightToLeft()
	{
		return rightToLeft;
	}

	@Override
	public final float getSpaceAfter()
	{
		return spaceAfter;
	}

	@Override
	public final float getSpaceBefore()
	{
		return spaceBefore;
	}

	@Override
	public final float getSpaceWithin()
	{
		return spaceWithin;
	}

	@Override
	public final ITabCollection getTabs()
	{
		return tabs;
	}

	/**
	 * getCell is resolved on the first call here, and when a cell is found its presentation's
	 * version becomes part of the sum, so changes elsewhere in that presentation also change this
	 * value.
	 */
	@Override
	public final long getVersion()
	{
		// The component versions are summed as unsigned 32-bit values.
		return (((((version & 0xffffffffL) + (tabs.getVersion() & 0xffffffffL) & 0xffffffffL)
			+ (defaultPortionFormat.getVersion() & 0xffffffffL) & 0xffffffffL) + (bullet.getVersion() & 0xffffffffL)
			& 0xffffffffL) + (extendedProperties.getVersion() & 0xffffffffL) & 0xffffffffL)
			+ ((getCell() != null ? getCell().getOwner().getPresentation().getVersion() : 0L) & 0xffffffffL) & 0xffffffffL;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
	
	final ExtendedPropertiesImpl getExtendedProperties()
	{
		return extendedProperties;
	}

	/**
	 * Copies only values that differ from DEFAULT, which means only the set ones. Example: an
	 * incoming alignment of -1 is skipped, while 2 overwrites the current value. Bullet and
	 * default portion format are handled by their own updateFrom, and the tabs are replaced only
	 * when the source has at least one stop. format must be a ParagraphFormat.
	 */
	final void updateFrom(IParagraphFormat format)
	{
		bullet.updateFrom(format.getBullet());
		defaultPortionFormat.updateFrom(format.getDefaultPortionFormat());
		ParagraphFormat pFormat = (ParagraphFormat)(format);
		if (pFormat.getRawDepth() != DEFAULT.getRawDepth())
			depth = pFormat.getRawDepth();
		if (format.getAlignment() != DEFAULT.getAlignment())
			alignment = format.getAlignment();
		if (format.getFontAlignment() != DEFAULT.getFontAlignment())
			fontAlignment = format.getFontAlignment();
		if (!ArrayHelper.floatEquals(format.getSpaceWithin(), DEFAULT.getSpaceWithin()))
			spaceWithin = format.getSpaceWithin();
		if (!ArrayHelper.floatEquals(format.getSpaceBefore(), DEFAULT.getSpaceBefore()))
			spaceBefore = format.getSpaceBefore();
		if (!ArrayHelper.floatEquals(format.getSpaceAfter(), DEFAULT.getSpaceAfter()))
			spaceAfter = format.getSpaceAfter();
		if (format.getEastAsianLineBreak() != DEFAULT.getEastAsianLineBreak())
			eastAsianLineBreak = format.getEastAsianLineBreak();
		if (format.getRightToLeft() != DEFAULT.getRightToLeft())
			rightToLeft = format.getRightToLeft();
		if (format.getLatinLineBreak() != DEFAULT.getLatinLineBreak())
			latinLineBreak = format.getLatinLineBreak();
		if (format.getHangingPunctuation() != DEFAULT.getHangingPunctuation())
			hangingPunctuation = format.getHangingPunctuation();
		if (!ArrayHelper.floatEquals(format.getMarginLeft(), DEFAULT.getMarginLeft()))
			marginLeft = format.getMarginLeft();
		if (!ArrayHelper.floatEquals(format.getMarginRight(), DEFAULT.getMarginRight()))
			marginRight = format.getMarginRight();
		if (!ArrayHelper.floatEquals(format.getIndent(), DEFAULT.getIndent()))
			indent = format.getIndent();
		if (!ArrayHelper.floatEquals(format.getDefaultTabSize(), DEFAULT.getDefaultTabSize()))
			defaultTabSize = format.getDefaultTabSize();
		// An empty source collection leaves the existing tabs as they are, instead of clearing
		// them.
		if (((TabCollection)format.getTabs()).size() != 0)
			tabs.assignFrom((TabCollection)format.getTabs());
		if (pFormat.getExtendedProperties().getLevel() != DEFAULT.getExtendedProperties().getLevel())
			getExtendedProperties().setLevel(pFormat.getExtendedProperties().getLevel());
		if (pFormat.getExtendedProperties().getStyle() != DEFAULT.getExtendedProperties().getStyle())
			getExtendedProperties().setStyle(pFormat.getExtendedProperties().getStyle());
		if (pFormat.getCharacterFormat().getFlag() != DEFAULT.getCharacterFormat().getFlag())
			getCharacterFormat().setFlag(pFormat.getCharacterFormat().getFlag());
		if (pFormat.getCharacterFormat().getLevel() != DEFAULT.getCharacterFormat().getLevel())
			getCharacterFormat().setLevel(pFormat.getCharacterFormat().getLevel());
		incrementVersion();
	}

	final PortionFormat getPortionFormat()
	{
		return defaultPortionFormat;
	}
	
	/**
	 * Writes each set value into otherFormat through its setters, so the target bumps its own
	 * version only for values that really change. Unset fields leave the target's values alone.
	 * otherFormat must be a ParagraphFormat whenever depth is set.
	 */
	final void applyTo(IParagraphFormat otherFormat)
	{
		bullet.applyTo(otherFormat.getBullet());
		if (depth != -1)
			((ParagraphFormat)otherFormat).setDepthValue(depth);
		if (alignment != -1)
		    otherFormat.setAlignment(alignment);
		if (!Float.isNaN(spaceWithin))
			otherFormat.setSpaceWithin(spaceWithin);
		if (!Float.isNaN(spaceBefore))
			otherFormat.setSpaceBefore(spaceBefore);
		if (!Float.isNaN(spaceAfter))
			otherFormat.setSpaceAfter(spaceAfter);
		if (eastAsianLineBreak != -1)
			otherFormat.setEastAsianLineBreak(eastAsianLineBreak);
		if (rightToLeft != -1)
			otherFormat.setRightToLeft(rightToLeft);
		if (latinLineBreak != -1)
			otherFormat.setLatinLineBreak(latinLineBreak);
		if (hangingPunctuation != -1)
			otherFormat.setHangingPunctuation(hangingPunctuation);
		if (!Float.isNaN(marginLeft))
			otherFormat.setMarginLeft(marginLeft);
		if (!Float.isNaN(marginRight))
			otherFormat.setMarginRight(marginRight);
		if (!Float.isNaN(indent))
			otherFormat.setIndent(indent);
		if (!Float.isNaN(defaultTabSize))
			otherFormat.setDefaultTabSize(defaultTabSize);
		// The stops are appended to the target's existing tabs and do not replace them, so calling
		// this twice on the same target adds each stop twice.
		for (int i = 0; i < tabs.size(); i++)
			otherFormat.getTabs().add(new Tab(tabs.get_Item(i).getPosition(), tabs.get_Item(i).getAlignment()));
		if (fontAlignment != -1)
			otherFormat.setFontAlignment(fontAlignment);
		defaultPortionFormat.applyTo(otherFormat.getDefaultPortionFormat());
	}

	final short getRawDepth()
	{
		return depth;
	}

	/**
	 * Takes the other format's raw value for each field still unset here; other must be a
	 * ParagraphFormat.
	 */
	final void fillUnsetFrom(IParagraphFormat other)
	{
		bullet.fillUnsetFrom(other.getBullet());
		if (depth == -1)
			depth = ((ParagraphFormat) other).getRawDepth();
		if (alignment == -1)
			alignment = other.getAlignment();
		if (Float.isNaN(spaceWithin))
			spaceWithin = other.getSpaceWithin();
		if (Float.isNaN(spaceBefore))
			spaceBefore = other.getSpaceBefore();
		if (Float.isNaN(spaceAfter))
			spaceAfter = other.getSpaceAfter();
		if (eastAsianLineBreak == -1)
			eastAsianLineBreak = other.getEastAsianLineBreak();
		if (rightToLeft == -1)
			rightToLeft = other.getRightToLeft();
		if (latinLineBreak == -1)
			latinLineBreak = other.getLatinLineBreak();
		if (hangingPunctuation == -1)
			hangingPunctuation = other.getHangingPunctuation();
		if (Float.isNaN(marginLeft))
			marginLeft = other.getMarginLeft();
		if (Float.isNaN(marginRight))
			marginRight = other.getMarginRight();
		if (Float.isNaN(indent))
			indent = other.getIndent();
		if (Float.isNaN(defaultTabSize))
			defaultTabSize = other.getDefaultTabSize();
		// Every tab of other is appended, whether or not this format already has tabs.
		for (int i = 0; i < ((ParagraphFormat)(other)).getTabCount(); i++) 
			tabs.add(new Tab(other.getTabs().get_Item(i).getPosition(), other.getTabs().get_Item(i).getAlignment()));
		if (fontAlignment == -1)
			fontAlignment = other.getFontAlignment();
		defaultPortionFormat.fillUnsetFrom(other.getDefaultPortionFormat());
	}

	/**
	 * A change also empties cachedFlag, so the next isFlagged call computes it again.
	 */
	@Override
	public final void setAlignment(int value)
	{
		if (alignment != value)
		{
			alignment = value;
			incrementVersion();
			cachedFlag = new ValueHolder<Boolean>();
		}
	}

	@Override
	public final void setDefaultTabSize(float value)
	{
		// A NaN value always counts as a change, because NaN != NaN, so it bumps the version even
		// when the field is already NaN; the other float setters behave the same way.
		if (defaultTabSize != value)
		{
			defaultTabSize = value;
			incrementVersion();
		}
	}

	/**
	 * Out-of-range values are clamped, so setDepth(-3) stores 0 and setDepth(12) stores 9. The
	 * unset -1 therefore cannot be restored here; use setDepthValue instead.
	 */
	@Override
	public final void setDepth(short value)
	{
		if (value < 0)
			value = 0;
		else if (value > 9)
			value = 9;
	
		if (depth != value)
		{
			depth = value;
			incrementVersion();
		}
	}

	@Override
	public final void setEastAsianLineBreak(byte value)
	{
		if (eastAsianLineBreak != value)
		{
			eastAsianLineBreak = value;
			incrementVersion();
		}
	}

	@Override
	public final void setFontAlignment(int value)
	{
		if (fontAlignment != value)
		{
			fontAlignment = value;
			incrementVersion();
		}
	}

	@Override
	public final void setHangingPunctuation(byte value)
	{
		if (hangingPunctuation != value)
		{
			hangingPunctuation = value;
			incrementVersion();
		}
	}

	@Override
	public final void setIndent(float value)
	{
		if (indent != value)
		{
			indent = value;
			incrementVersion();
		}
	}

	@Override
	public final void setLatinLineBreak(byte value)
	{
		if (latinLineBreak != value)
		{
			latinLineBreak = value;
			incrementVersion();
		}
	}

	@Override
	public final void setMarginLeft(float value)
	{
		if (marginLeft != value)
		{
			marginLeft = value;
			incrementVersion();
		}
	}

	@Override
	public final void setMarginRight(float value)
	{
		if (marginRight != value)
		{
			marginRight = value;
			incrementVersion();
		}
	}

	@Override
	public final void setRightToLeft(byte value)
	{
		if (rightToLeft != value)
		{
			rightToLeft = value;
			incrementVersion();
		}
	}

	@Override
	public final void setSpaceAfter(float value)
	{
		if (spaceAfter != value)
		{
			spaceAfter = value;
			incrementVersion();
		}
	}

	@Override
	public final void setSpaceBefore(float value)
	{
		if (spaceBefore != value)
		{
			spaceBefore = value;
			incrementVersion();
		}
	}

	@Override
	public final void setSpaceWithin(float value)
	{
		if (spaceWithin != value)
		{
			spaceWithin = value;
			incrementVersion();
		}
	}
	
	/**
	 * Looks up the owning Cell from immediateParent just once, and a null result is cached the
	 * same way as a found cell.
	 */
	final Cell getCell()
	{
		if (!cellResolved)
		{
			Cell[] cells = { cell };
			AutomationUtil.loadComponent(Cell.class, immediateParent, cells);
			cell = cells[0];
			cellResolved = true;
		}

		return cell;
	}

    
}
