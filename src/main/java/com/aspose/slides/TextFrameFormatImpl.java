/*
 * Holds the formatting of one text frame: margins, wrap, anchoring, autofit, columns, rotation and
 * several byte-coded settings, along with parts for text style, transform, 3-D format, paragraph
 * tabs and spacing. A shared DEFAULT instance, built by the private constructor, carries the
 * baseline values, and the package constructor starts each new instance from them. Every setter
 * except setKeepTextFlat calls markChanged, and getVersion sums that counter with the parts'
 * counters. Setters that touch vertical type or column count also empty the cached isChanged
 * result. copyFrom, mergeFrom, equals and equalsFormat work against either another instance of
 * this class or a TextFrameFormat, whose values come through its own accessors.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.codec2.ArrayHelper;
import com.aspose.slides.internal.runtime.TypeHelper;

final class TextFrameFormatImpl implements IChartTextBlockFormat, ITextFrameFormat, ISlidesComponent
{
	final byte getVerticalOverflow()
	{
		return verticalOverflow;
	}

	/**
	 * Returns the held TextFrameData part itself. copyFrom reads this part from another instance,
	 * and equals compares it with ArrayHelper.objectEquals.
	 */
	final TextFrameData getTransformObject()
	{
		return transform;
	}
	

	/**
	 * Like the other package setters here, this stores the byte as given with no range check and
	 * counts one change through markChanged.
	 */
	final void setWordWrapMode(byte value)
	{
		wordWrapMode = value;
		markChanged();
	}

	final float getLeftInset()
	{
		return leftInset;
	}
	

	final void setTransformType(byte value)
	{
		transformType = value;
		markChanged();
	}

	// Cached: true when the text is vertical or laid out in more than one column.
	final boolean isChanged()
	{
		// An empty Nullable means the flag must be worked out again. setColumnCount,
		// setTextVerticalType, copyFrom and mergeFrom empty it.
		if (!cachedFlag.hasValue())
		{
			// Starts from false and ORs in each condition. The hasValue checks take their first
			// branch because the line above has just set a value. With textVerticalType -1 and
			// columnCount 2, the first OR leaves false and the second makes it true.
			cachedFlag = new com.aspose.slides.ms.System.Nullable<Boolean>(false);
			(cachedFlag.hasValue() ? new com.aspose.slides.ms.System.Nullable<Boolean>(cachedFlag.getTypedValue(boolean.class) || (getTextVerticalType() > 0)) : new com.aspose.slides.ms.System.Nullable<Boolean>()).copyTo(cachedFlag);
			(cachedFlag.hasValue() ? new com.aspose.slides.ms.System.Nullable<Boolean>(cachedFlag.getTypedValue(boolean.class) || (getColumnCount() > 1)) : new com.aspose.slides.ms.System.Nullable<Boolean>()).copyTo(cachedFlag);
		}

		return cachedFlag.getValue();
	}


	final float getTopInset()
	{
		return topInset;
	}

	/**
	 * Raises only this object's own counter. getVersion adds just its low 32 bits, so that share
	 * wraps back to zero after 2^32 calls.
	 */
	final void markChanged()
	{
		version++;
	}

	final TextFrameParagraphTabs getParagraphTabs()
	{
		return paragraphTabs;
	}

	final void setAutofitTypeValue(byte value)
	{
		autofitType = value;
		markChanged();
	}
	
	final void setLeftInset(float value)
	{
		leftInset = value;
		markChanged();
	}

	/**
	 * Built by the private constructor during class initialization. The package constructor copies
	 * its values and mergeFrom compares against them, so changing DEFAULT through its setters
	 * would shift both the starting values of later instances and what mergeFrom skips.
	 */
	static final TextFrameFormatImpl DEFAULT = new TextFrameFormatImpl();

	/**
	 * Filled lazily from parent by getParent_IPresentationComponent and reused after that.
	 */
	private IPresentationComponent parentComponent;
	/**
	 * This object's own change counter, bumped by markChanged and combined with the parts'
	 * counters in getVersion.
	 */
	private long version;
	private ParentElement parent;

		
	/**
	 * Cached result of isChanged; an empty Nullable marks it as not yet computed.
	 */
	private com.aspose.slides.ms.System.Nullable<Boolean> cachedFlag = new com.aspose.slides.ms.System.Nullable<Boolean>();
	
	/**
	 * DEFAULT leaves the double and float fields at NaN, the byte fields at -1 and columnCount at
	 * 0. mergeFrom compares incoming values against these to decide what to take over.
	 */
	private double marginLeft;
	private double marginRight;
	private double marginTop;
	private double marginBottom;
	private byte wrapText;
	private byte anchoringType;
	private byte centerText;
	private byte textVerticalType;
	private byte autofitType;
	private int columnCount;
	private double columnSpacing;
	private byte textDirection;
	private float rotationAngle;
	private byte verticalOverflow;
	private float leftInset;
	private float topInset;
	private byte rightInset;
	private byte bottomInset;
	private byte horizontalOverflow;
	private byte wordWrapMode;
	/**
	 * This field is separate from the flag in threeDFormat's flat-text settings. getKeepTextFlat
	 * and setKeepTextFlat use that flag, while getKeepTextFlat2, setKeepTextFlat2, copyFrom,
	 * mergeFrom, equals and the constructors use this field.
	 */
	private boolean keepTextFlat;
	private byte transformType;

	/**
	 * These parts are created with this instance as owner by the private constructor, or passed in
	 * by the package constructor. Their change counters feed getVersion.
	 */
	private final TextStyle textStyle;
	private final TextFrameData transform;
	private ThreeDFormat threeDFormat;
	private final TextFrameParagraphTabs paragraphTabs;
	private final TextFrameSpacing spacing;

	/**
	 * Builds the DEFAULT instance. It sets each value directly instead of reading DEFAULT, because
	 * DEFAULT has not been assigned yet while this runs.
	 */
	private TextFrameFormatImpl()
	{
		marginBottom = Double.NaN;
		marginLeft = Double.NaN;
		marginRight = Double.NaN;
		marginTop = Double.NaN;
		wrapText = -1;
		anchoringType = -1;
		centerText = -1;
		textVerticalType = -1;
		autofitType = -1;
		columnCount = 0;
		columnSpacing = Double.NaN;
		textDirection = -1;
		rotationAngle = Float.NaN;
		verticalOverflow = -1;
		leftInset = Float.NaN;
		topInset = Float.NaN;
		rightInset = -1;
		bottomInset = -1;
		horizontalOverflow = -1;
		wordWrapMode = -1;
		keepTextFlat = false;
		transformType = -1;
		// The cache is filled with false, so isChanged on DEFAULT returns without evaluating its
		// conditions. With textVerticalType -1 and columnCount 0, the computation would also give
		// false.
		cachedFlag = new com.aspose.slides.ms.System.Nullable<Boolean>(false);
		textStyle = new TextStyle(this);
        transform = new TextFrameData(this);
		threeDFormat = new ThreeDFormat(this);
        paragraphTabs = new TextFrameParagraphTabs(this);
		spacing = new TextFrameSpacing(this);
	}

	/**
	 * Takes the parts from the caller and copies each scalar value from DEFAULT, so a new instance
	 * starts with the baseline values. cachedFlag keeps its empty initial value and is computed on
	 * the first isChanged call.
	 */
	TextFrameFormatImpl(ParentElement parent, TextStyle textStyle, ThreeDFormat threeDFormat,
						TextFrameData transform, TextFrameParagraphTabs paragraphTabs, TextFrameSpacing spacing)
    {
        this.parent = parent;
        this.textStyle = textStyle;
        this.transform = transform;
        this.paragraphTabs = paragraphTabs;
        this.spacing = spacing;

		TextFrameFormatImpl def = TextFrameFormatImpl.DEFAULT;
		marginBottom = def.getMarginBottom();
		marginLeft = def.getMarginLeft();
		marginRight = def.getMarginRight();
		marginTop = def.getMarginTop();
		wrapText = def.getWrapText();
		anchoringType = def.getAnchoringType();
		centerText = def.getCenterText();
		textVerticalType = def.getTextVerticalType();
		autofitType = (byte) def.getAutofitType();
		columnCount = def.getColumnCount();
		columnSpacing = def.getColumnSpacing();
		textDirection = def.getTextDirection();
		rotationAngle = def.getRotationAngle();
		verticalOverflow = def.getVerticalOverflow();
		leftInset = def.getLeftInset();
		topInset = def.getTopInset();
		rightInset = def.getRightInset();
		bottomInset = def.getBottomInset();
		horizontalOverflow = def.getHorizontalOverflow();
		wordWrapMode = def.getWordWrapMode();
		keepTextFlat = def.getKeepTextFlat2();
		transformType = def.getTransformType();
		this.threeDFormat = threeDFormat;
	}

	@Override
	public final byte getAnchoringType()
	{
		return anchoringType;
	}

	@Override
	public final byte getAutofitType()
	{
		return autofitType;
	}

	@Override
	public final byte getCenterText()
	{
		return centerText;
	}

	@Override
	public final int getColumnCount()
	{
		return columnCount;
	}

	@Override
	public final double getColumnSpacing()
	{
		return columnSpacing;
	}
    
	@Override
	public final ITextFrameFormatEffectiveData getEffective()
	{
		// Every call fails. Code working through ITextFrameFormat must not call getEffective on an
		// instance of this class.
		throw new InvalidOperationException("Impl classes don't need GetEffective() method.");
	}

	@Override
	public final boolean getKeepTextFlat()
	{
		// Reads the 3-D format's flat-text setting, not the keepTextFlat field.
		return threeDFormat.getFlatTextSettings().isKeepTextFlat();
	}

	@Override
	public final double getMarginBottom()
	{
		return marginBottom;
	}

	@Override
	public final double getMarginLeft()
	{
		return marginLeft;
	}

	@Override
	public final double getMarginRight()
	{
		return marginRight;
	}

	@Override
	public final double getMarginTop()
	{
		return marginTop;
	}

	@Override
	public final IPresentationComponent getParent_IPresentationComponent()
	{
		// Resolution runs only while no component is cached. If resolveParent leaves the slot
		// null, the next call tries again.
		if (this.parentComponent == null)
		{
            // A one-element array serves as an out parameter; resolveParent writes the resolved
            // component into slot 0, which is read back below.
            IPresentationComponent[] tempRef_parentComponent = new IPresentationComponent[]{
                this.parentComponent
            };
			ComponentLoader.resolveParent(IPresentationComponent.class, parent, tempRef_parentComponent);
            this.parentComponent = tempRef_parentComponent[0];
		}
		return this.parentComponent;
	}

	
	@Override
	public final ParentElement getParent_Immediate()
	{
		return parent;
	}

	@Override
	public final float getRotationAngle()
	{
		return rotationAngle;
	}

	@Override
	public final ITextStyle getTextStyle()
	{
		return getTextStyleImpl();
	}

	@Override
	public final byte getTextVerticalType()
	{
		return textVerticalType;
	}

	@Override
	public final IThreeDFormat getThreeDFormat()
	{
		return threeDFormat;
	}

	@Override
	public final byte getTransform()
	{
		return transform.getTransform();
	}

	// Sum of the change counters of this format and its parts, kept to 32 bits.
	@Override
	public final long getVersion()
	{
		// Each addend is masked to its low 32 bits and the sum is masked again after each step, so
		// the result wraps modulo 2^32. For example, a version of 0xFFFFFFFF plus a text style
		// version of 2 gives 0x100000001, which the mask turns into 1.
		long v = (0xFFFFFFFFL & version);
		v += (0xFFFFFFFFL & textStyle.getVersion());
		v &= 0xFFFFFFFFL;

		v += (0xFFFFFFFFL & transform.getVersion());
		v &= 0xFFFFFFFFL;
		v += (0xFFFFFFFFL & spacing.getSpacingVersion());
        v &= 0xFFFFFFFFL;
        v += (0xFFFFFFFFL & threeDFormat.getVersion());
		v &= 0xFFFFFFFFL;
		return v;
    }

	@Override
	public final byte getWrapText()
	{
		return wrapText;
	}
    
	final byte getBottomInset()
	{
		return bottomInset;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode();
	}
	
	final TextFrameSpacing getSpacing()
	{
		return spacing;
	}
    
	final void setTextDirection(byte value)
	{
		textDirection = value;
		markChanged();
	}

	final void setTopInset(float value)
	{
		topInset = value;
		markChanged();
	}

	// Copies every value from the given format.
	final void copyFrom(ITextFrameFormat value)
	{
		// The 3-D format and text style are copied into the held parts rather than replacing them,
		// so references to those parts stay valid. The cast requires the source's text style to be
		// a TextStyle.
		threeDFormat.copyFrom(value.getThreeDFormat());
		textStyle.copyFrom((TextStyle) value.getTextStyle());
		marginLeft = value.getMarginLeft();
		marginRight = value.getMarginRight();
		marginTop = value.getMarginTop();
		marginBottom = value.getMarginBottom();
		wrapText = value.getWrapText();
		anchoringType = value.getAnchoringType();
		centerText = value.getCenterText();
		textVerticalType = value.getTextVerticalType();
		autofitType = value.getAutofitType();
		rotationAngle = value.getRotationAngle();
		// From here on, each value is read through a ternary. A TextFrameFormat source supplies it
		// through its own accessors; any other source is cast to TextFrameFormatImpl, so a third
		// ITextFrameFormat type throws ClassCastException here after the earlier fields have
		// already been overwritten.
		transform.copyFrom(TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getBodyProperties() : ((TextFrameFormatImpl) value).getTransformObject());
		columnCount = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getColumnCount() : ((TextFrameFormatImpl) value).getColumnCount();
		columnSpacing = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getColumnSpacing() : ((TextFrameFormatImpl) value).getColumnSpacing();
		textDirection = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getCharacterHolder() : ((TextFrameFormatImpl) value).getTextDirection();
		leftInset = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getColumnMode() : ((TextFrameFormatImpl) value).getLeftInset();
		topInset = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getRotationStore() : ((TextFrameFormatImpl) value).getTopInset();
		rightInset = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getRawMode() : ((TextFrameFormatImpl) value).getRightInset();
		verticalOverflow = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getAutoFitMode() : ((TextFrameFormatImpl) value).getVerticalOverflow();
		bottomInset = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getRawAnchor() : ((TextFrameFormatImpl) value).getBottomInset();
		horizontalOverflow = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getRawVertical() : ((TextFrameFormatImpl) value).getHorizontalOverflow();
		wordWrapMode = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getAnchorBase() : ((TextFrameFormatImpl) value).getWordWrapMode();
		keepTextFlat = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).isRightToLeft() : ((TextFrameFormatImpl) value).getKeepTextFlat2();
		transformType = TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getWrapMode() : ((TextFrameFormatImpl) value).getTransformType();
		// Spacing is copied into the held TextFrameSpacing. When the source holds no spacing
		// value, the current one is kept.
		getSpacing().copyFrom(TypeHelper.isInstanceOf(value, TextFrameFormat.class)
				? ((TextFrameFormat) value).getSpacing() : ((TextFrameFormatImpl) value).getSpacing());
		// markChanged runs once for the whole copy. The isChanged cache is then emptied because
		// column count and vertical type may have changed.
		markChanged();
		cachedFlag = new com.aspose.slides.ms.System.Nullable<Boolean>();
	}

	// Takes over only the values that differ from the defaults.
	final void mergeFrom(ITextFrameFormat value)
	{
		// Unlike the other values, the 3-D format is copied whole rather than merged, and the text
		// style is merged through its own mergeFrom.
		threeDFormat.copyFrom(value.getThreeDFormat());
		textStyle.mergeFrom((TextStyle) value.getTextStyle());
		// Each value equal to DEFAULT's is skipped. For example, a source anchoringType of -1
		// leaves the current value, while 2 replaces it.
		if (!(ArrayHelper.doubleEquals(value.getMarginLeft(), DEFAULT.getMarginLeft())))
		{
			marginLeft = value.getMarginLeft();
		}
		if (!(ArrayHelper.doubleEquals(value.getMarginRight(), DEFAULT.getMarginRight())))
		{
			marginRight = value.getMarginRight();
		}
		if (!(ArrayHelper.doubleEquals(value.getMarginTop(), DEFAULT.getMarginTop())))
		{
			marginTop = value.getMarginTop();
		}
		if (!(ArrayHelper.doubleEquals(value.getMarginBottom(), DEFAULT.getMarginBottom())))
		{
			marginBottom = value.getMarginBottom();
		}
		if (value.getWrapText() != DEFAULT.getWrapText())
		{
			wrapText = value.getWrapText();
		}
		if (value.getAnchoringType() != DEFAULT.getAnchoringType())
		{
			anchoringType = value.getAnchoringType();
		}
		if (value.getCenterText() != DEFAULT.getCenterText())
		{
			centerText = value.getCenterText();
		}
		if (value.getTextVerticalType() != DEFAULT.getTextVerticalType())
		{
			textVerticalType = value.getTextVerticalType();
		}
		if (value.getAutofitType() != DEFAULT.getAutofitType())
		{
			autofitType = value.getAutofitType();
		}
		if (!(ArrayHelper.floatEquals(value.getRotationAngle(), DEFAULT.getRotationAngle())))
		{
			rotationAngle = value.getRotationAngle();
		}
		{
		  // This cast requires a TextFrameFormat source. Any other ITextFrameFormat throws
		  // ClassCastException here, after the values above have already been merged.
		  TextFrameFormat tmp = (TextFrameFormat) value;
		  // The whole transform part is copied, but only when its transform byte differs from
		  // DEFAULT's; other transform data that differs does not trigger the copy.
		  if (tmp.getBodyProperties().getTransform() != DEFAULT.getTransformObject().getTransform())
		  {
			 transform.copyFrom(tmp.getBodyProperties());
		  }
		  if (tmp.getColumnCount() != DEFAULT.getColumnCount())
		  {
			 columnCount = tmp.getColumnCount();
		  }
		  if (!(ArrayHelper.doubleEquals(tmp.getColumnSpacing(), DEFAULT.getColumnSpacing())))
		  {
			 columnSpacing = tmp.getColumnSpacing();
		  }
		  if (tmp.getCharacterHolder() != DEFAULT.getTextDirection())
		  {
			 textDirection = tmp.getCharacterHolder();
		  }
		  if (!(ArrayHelper.floatEquals(tmp.getColumnMode(), DEFAULT.getLeftInset())))
		  {
			 leftInset = tmp.getColumnMode();
		  }
		  if (!(ArrayHelper.floatEquals(tmp.getRotationStore(), DEFAULT.getTopInset())))
		  {
			 topInset = tmp.getRotationStore();
		  }
		  if (tmp.getRawMode() != DEFAULT.getRightInset())
		  {
			 rightInset = tmp.getRawMode();
		  }
		  if (tmp.getAutoFitMode() != DEFAULT.getVerticalOverflow())
		  {
			 verticalOverflow = tmp.getAutoFitMode();
		  }
		  if (tmp.getRawAnchor() != DEFAULT.getBottomInset())
		  {
			 bottomInset = tmp.getRawAnchor();
		  }
		  if (tmp.getRawVertical() != DEFAULT.getHorizontalOverflow())
		  {
			 horizontalOverflow = tmp.getRawVertical();
		  }
		  if (tmp.getAnchorBase() != DEFAULT.getWordWrapMode())
		  {
			 wordWrapMode = tmp.getAnchorBase();
		  }
		  if (tmp.isRightToLeft() != DEFAULT.getKeepTextFlat2())
		  {
			 keepTextFlat = tmp.isRightToLeft();
		  }
		  if (tmp.getWrapMode() != DEFAULT.getTransformType())
		  {
			 transformType = tmp.getWrapMode();
		  }
		  // Spacing values are compared by reference. A differing one is stored by reference
		  // without cloning, unlike copyFrom, which deep-clones it.
		  if (tmp.getSpacing().getSpacingValue() != DEFAULT.getSpacing().getSpacingValue())
		  {
			 getSpacing().setSpacingValue(tmp.getSpacing().getSpacingValue());
		  }
		}
		// Same closing steps as copyFrom: one counted change and an emptied isChanged cache.
		markChanged();
		cachedFlag = new com.aspose.slides.ms.System.Nullable<Boolean>();
	}

	final byte getRightInset()
	{
		return rightInset;
	}

	final void setRightInset(byte value)
	{
		rightInset = value;
		markChanged();
	}

	final byte getHorizontalOverflow()
	{
		return horizontalOverflow;
	}

	
	final byte getTextDirection()
	{
		return textDirection;
	}
	
	final void setBottomInset(byte value)
	{
		bottomInset = value;
		markChanged();
	}

	final byte getAutofitTypeValue()
	{
		return autofitType;
	}

	@Override
	public final void setAnchoringType(byte value)
	{
		anchoringType = value;
		markChanged();
	}

	@Override
	public final void setAutofitType(byte value)
	{
		autofitType = value;
		markChanged();
	}

	@Override
	public final void setCenterText(byte value)
	{
		centerText = value;
		markChanged();
	}

	@Override
	public final void setColumnCount(int value)
	{
		columnCount = value;
		markChanged();
		// Column count is one of the two inputs of isChanged, so the cached flag is emptied.
		cachedFlag = new com.aspose.slides.ms.System.Nullable<Boolean>();
	}

	@Override
	public final void setColumnSpacing(double value)
	{
		columnSpacing = value;
		markChanged();
	}

	@Override
	public final void setKeepTextFlat(boolean value)
	{
		// Writes to the 3-D format's flat-text settings and leaves the keepTextFlat field and this
		// object's counter untouched.
		threeDFormat.getFlatTextSettings().setKeepTextFlat(value);
	}

	@Override
	public final void setMarginBottom(double value)
	{
		marginBottom = value;
		markChanged();
	}

	@Override
	public final void setMarginLeft(double value)
	{
		marginLeft = value;
		markChanged();
	}

	@Override
	public final void setMarginRight(double value)
	{
		marginRight = value;
		markChanged();
	}

	@Override
	public final void setMarginTop(double value)
	{
		marginTop = value;
		markChanged();
	}

	@Override
	public final void setRotationAngle(float value)
	{
		rotationAngle = value;
		markChanged();
	}

	@Override
	public final void setTextVerticalType(byte value)
	{
		textVerticalType = value;
		markChanged();
		// Vertical type is the other input of isChanged, so the cached flag is emptied here too.
		cachedFlag = new com.aspose.slides.ms.System.Nullable<Boolean>();
	}

	@Override
	public final void setTransform(byte value)
	{
		// Delegates to the transform part and also counts a change on this instance.
		transform.setTransform(value);
		markChanged();
	}

	@Override
	public final void setWrapText(byte value)
	{
		wrapText = value;
		markChanged();
	}
    
	final byte getWordWrapMode()
	{
		return wordWrapMode;
	}
    
	final byte getTransformType()
	{
		return transformType;
	}

	final void setHorizontalOverflow(byte value)
	{
		horizontalOverflow = value;
		markChanged();
	}

	final boolean getKeepTextFlat2()
	{
		return keepTextFlat;
	}

	final void setKeepTextFlat2(boolean value)
	{
		keepTextFlat = value;
		markChanged();
	}

	final void setVerticalOverflow(byte value)
	{
		verticalOverflow = value;
		markChanged();
	}

	final TextStyle getTextStyleImpl()
	{
		return textStyle;
	}

	@Override
	public boolean equals(Object obj)
	{
		ITextFrameFormat format = TypeHelper.asType(obj, ITextFrameFormat.class);
		// When asType yields null, the result is false.
		if (format == null)
		{
			return false;
		}
		// Against another instance, the extra values are checked first. Tab versions go through
		// Nullable.notEquals, the 3-D format and tab array by reference, byte values through
		// floatEquals after widening, and text style and transform through objectEquals.
		if (TypeHelper.isInstanceOf(format, TextFrameFormatImpl.class))
		{
			com.aspose.slides.ms.System.Nullable<Integer> tabs = getParagraphTabs().getTabsVersion();
			TextFrameFormatImpl otherImpl = (TextFrameFormatImpl) format;
			if (com.aspose.slides.ms.System.Nullable.notEquals(tabs, otherImpl.getParagraphTabs().getTabsVersion()) ||
					this.threeDFormat != otherImpl.getThreeDFormat() ||
					this.getParagraphTabs().getTabs() != otherImpl.getParagraphTabs().getTabs() ||
					(!ArrayHelper.floatEquals(getVerticalOverflow(), otherImpl.getVerticalOverflow())) ||
					(!ArrayHelper.floatEquals(getBottomInset(), otherImpl.getBottomInset())) ||
					(!ArrayHelper.floatEquals(getLeftInset(), otherImpl.getLeftInset())) ||
					(!ArrayHelper.floatEquals(getTopInset(), otherImpl.getTopInset())) ||
					(!ArrayHelper.floatEquals(getRightInset(), otherImpl.getRightInset())) ||
					(!ArrayHelper.floatEquals(getHorizontalOverflow(), otherImpl.getHorizontalOverflow())) ||
					(!ArrayHelper.floatEquals(getWordWrapMode(), otherImpl.getWordWrapMode())) ||
					(!ArrayHelper.objectEquals(getKeepTextFlat2(), otherImpl.getKeepTextFlat2())) ||
                    (!ArrayHelper.floatEquals(getTransformType(), otherImpl.getTransformType()))  ||
					(!ArrayHelper.objectEquals(getTextStyleImpl(), otherImpl.getTextStyleImpl())) ||
					(!ArrayHelper.objectEquals(getTransformObject(), otherImpl.getTransformObject())))
			{
				return false;
			}
		}
		else if (TypeHelper.isInstanceOf(format, TextFrameFormat.class))
		{
			com.aspose.slides.ms.System.Nullable<Integer> tabs = getParagraphTabs().getTabsVersion();
			TextFrameFormat tmp = (TextFrameFormat) format;
			if (com.aspose.slides.ms.System.Nullable.notEquals(tabs, tmp.getParagraphStyleHolder().getTabsVersion()) ||
					this.threeDFormat != tmp.getThreeDFormat() ||
					this.getParagraphTabs().getTabs() != tmp.getParagraphStyleHolder().getTabs() ||
					(!ArrayHelper.floatEquals(getVerticalOverflow(), tmp.getAutoFitMode())) ||
					(!ArrayHelper.floatEquals(getBottomInset(), tmp.getRawAnchor())) ||
					(!ArrayHelper.floatEquals(getLeftInset(), tmp.getColumnMode())) ||
					(!ArrayHelper.floatEquals(getTopInset(), tmp.getRotationStore())) ||
					(!ArrayHelper.floatEquals(getRightInset(), tmp.getRawMode())) ||
					(!ArrayHelper.floatEquals(getHorizontalOverflow(), tmp.getRawVertical())) ||
					(!ArrayHelper.floatEquals(getWordWrapMode(), tmp.getAnchorBase())) ||
					(!ArrayHelper.objectEquals(getKeepTextFlat2(), tmp.isRightToLeft())) ||
					(!ArrayHelper.floatEquals(getTransformType(), tmp.getWrapMode())) ||
					(!ArrayHelper.objectEquals(getTextStyleImpl(), tmp.getTextStyleHolder())) ||
					(!ArrayHelper.objectEquals(getTransformObject(), tmp.getBodyProperties())))
			{
				return false;
			}
		}
		// For an ITextFrameFormat of neither class, only these shared values decide equality.
		return (ArrayHelper.doubleEquals(getMarginLeft(), format.getMarginLeft())) &&
				(ArrayHelper.doubleEquals(getMarginTop(), format.getMarginTop())) &&
				(ArrayHelper.doubleEquals(getMarginRight(), format.getMarginRight())) &&
				(ArrayHelper.doubleEquals(getMarginBottom(), format.getMarginBottom())) &&
				(ArrayHelper.floatEquals(getWrapText(), format.getWrapText())) &&
				(ArrayHelper.floatEquals(getAnchoringType(), format.getAnchoringType())) &&
				(ArrayHelper.floatEquals(getCenterText(), format.getCenterText())) &&
				(ArrayHelper.floatEquals(getTextVerticalType(), format.getTextVerticalType())) &&
				(ArrayHelper.floatEquals((byte)getAutofitType(), (byte)format.getAutofitType())) &&
				(ArrayHelper.floatEquals(getColumnCount(), format.getColumnCount())) &&
				(ArrayHelper.doubleEquals(getColumnSpacing(), format.getColumnSpacing())) &&
				(ArrayHelper.floatEquals(getRotationAngle(), format.getRotationAngle()));
	}

	/**
	 * Casts to TextFrameFormat, so any other argument throws ClassCastException. Bytes are
	 * compared with ==, floats and doubles through ArrayHelper, and spacing by reference. Column
	 * count and spacing, text direction, left and top insets, horizontal overflow, the
	 * keepTextFlat field, transform and text style are not compared.
	 */
	final boolean equalsFormat(IChartTextBlockFormat format)
	{
        TextFrameFormat other = (TextFrameFormat)format;
		return (this.anchoringType == other.getAnchoringType())
				&& (this.centerText == other.getCenterText())
				&& (this.textVerticalType == (byte) other.getTextVerticalType())
				&& (ArrayHelper.floatEquals(this.rotationAngle, other.getRotationAngle()))
				&& (this.verticalOverflow == other.getAutoFitMode())
				&& (this.rightInset == other.getRawMode())
				&& (this.bottomInset == other.getRawAnchor())
				&& (this.wordWrapMode == other.getAnchorBase())
				&& (this.transformType == other.getWrapMode())
				&& (this.wrapText == other.getWrapText())
				&& (this.autofitType == (byte) other.getAutofitType())
				&& (ArrayHelper.doubleEquals(this.marginTop, other.getMarginTop()))
				&& (ArrayHelper.doubleEquals(this.marginRight, other.getMarginRight()))
				&& (ArrayHelper.doubleEquals(this.marginBottom, other.getMarginBottom()))
				&& (ArrayHelper.doubleEquals(this.marginLeft, other.getMarginLeft()))
				&& getSpacing().isSameValue(other.getSpacing());
	}
}
