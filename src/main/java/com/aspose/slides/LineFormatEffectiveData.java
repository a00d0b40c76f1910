/*
 * Holds the resolved line properties of a LineFormat: width, dash, cap, join, alignment, miter
 * limit and arrowheads, plus nested fill and sketch data. Each property sits in an
 * EffectPropertyBase; resetState puts it back to -1, NaN or null, and loadFrom reads values from a
 * format. getInheritedData picks the data to inherit from based on the format's parent: table,
 * shape, format scheme or cell. Two shared static instances hold the baselines for ordinary and
 * table lines, and getCached obtains cached instances. equals and isEquivalentTo both compare
 * through performCompare.
 */
package com.aspose.slides;

import com.aspose.slides.internal.arrays.ArrayConverter;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;

class LineFormatEffectiveData extends InheritableEffectiveData  implements ILineFormatEffectiveData
{
	/**
	 * Baseline for ordinary lines: fill type 0, width 0.75, dash 0, cap 2, join 0, miter limit 10,
	 * arrowhead style 0 and arrowhead size codes 1.
	 */
	private static final LineFormatEffectiveData standardDefaults = createStandardDefaults();
	/**
	 * Returned by getTableDefaults; getInheritedData hands it to lines whose parent is a Table,
	 * and to cell borders that find no table style.
	 */
	private static final LineFormatEffectiveData tableDefaults = createTableDefaults();
	/**
	 * Owner-less instance that getCached uses only as the receiver of getCachedEffective.
	 */
	private static final LineFormatEffectiveData cacheInstance = new LineFormatEffectiveData((LineFormat) null);
	FillFormatEffectiveData fillFormat;
	SketchFormatEffectiveData sketchFormat;
	/**
	 * These initializers are replaced by initProperties, which both constructors call, so the
	 * starting values that take effect are the ones set there.
	 */
	private EffectPropertyBase<Double> width = new EffectPropertyBase<Double>();
	private EffectPropertyBase<Byte> dashStyle = new EffectPropertyBase<Byte>();
	CustomDashPatternPropertyEffectiveData<Float> customDashPattern = new CustomDashPatternPropertyEffectiveData<Float>();
	EffectPropertyBase<Byte> capStyle = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Byte> style = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Byte> alignment = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Byte> joinStyle = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Float> miterLimit = new EffectPropertyBase<Float>();
	EffectPropertyBase<Byte> beginArrowheadStyle = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Byte> endArrowheadStyle = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Byte> beginArrowheadWidth = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Byte> endArrowheadWidth = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Byte> beginArrowheadLength = new EffectPropertyBase<Byte>();
	EffectPropertyBase<Byte> endArrowheadLength = new EffectPropertyBase<Byte>();
	
	
	LineFormatEffectiveData(LineFormat format)
	{
		super(format);
		// Replaces every property with its starting value and creates the nested fill and sketch
		// data; fillFormat and sketchFormat have no initializer, so without this call they would
		// be null and the default builders would fail on their first line.
		this.initProperties();
	}

	LineFormatEffectiveData(EffectiveDataOwner owner)
	{
		super(owner);
		this.initProperties();
	}

	private static LineFormatEffectiveData createEmpty()
	{
		return new LineFormatEffectiveData((LineFormat) null);
	}

	/**
	 * Asks cacheInstance for effective data for format, passing a factory that builds an empty
	 * owner-less instance whenever one must be created; the final argument is passed through
	 * unchanged.
	 */
	static LineFormatEffectiveData getCached(LineFormat format)
	{
		return (LineFormatEffectiveData) cacheInstance.getCachedEffective(format, new EffectiveDataCache.CreateEmptyEffective()
		{
			public LineFormatEffectiveData create()
			{
				return LineFormatEffectiveData.createEmpty();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.LineFormatEffectiveData.CreateEmpty()";
			}

			@Override
			public Object invoke()
			{
				return create();
			}
		}, 2);
	}

	static LineFormatEffectiveData createStandardDefaults()
	{
		// Starts from the starting values of initProperties and then sets every line property
		// explicitly. Only the custom dash pattern stays null, so getStandardDefaults never yields
		// -1 or NaN for these properties.
		LineFormatEffectiveData data = new LineFormatEffectiveData((LineFormat) null);
		data.fillFormat.fillType = 0;
		// Solid colour and pattern foreground use the default foreground colour, and the pattern
		// background uses the default background colour; the same three lines appear in
		// createTableDefaults and syncItems.
		data.fillFormat.getSolidFillData().setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultForeground().toArgb());
		data.fillFormat.getPatternData().foregroundColor.setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultForeground().toArgb());
		data.fillFormat.getPatternData().backgroundColor.setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultBackground().toArgb());
		data.sketchFormat.sketchType = -1;
		data.sketchFormat.sketchData = SketchFormat.defaultSketchData;
		data.width.setValue(0.75);
		data.dashStyle.setValue((byte) 0);
		data.customDashPattern.setValue(null);
		data.capStyle.setValue((byte) 2);
		data.style.setValue((byte) 0);
		data.alignment.setValue((byte) 0);
		data.joinStyle.setValue((byte) 0);
		data.miterLimit.setValue(10.0F);
		data.beginArrowheadStyle.setValue((byte) 0);
		data.endArrowheadStyle.setValue((byte) 0);
		data.beginArrowheadWidth.setValue((byte) 1);
		data.endArrowheadWidth.setValue((byte) 1);
		data.beginArrowheadLength.setValue((byte) 1);
		data.endArrowheadLength.setValue((byte) 1);
		return data;
	}

	// Defaults for lines that belong to tables.
	static LineFormatEffectiveData createTableDefaults()
	{
		LineFormatEffectiveData data = new LineFormatEffectiveData((LineFormat) null);
		// Differs from the standard defaults only here (fill type 1 instead of 0) and in join
		// style (2 instead of 0); every other value is the same.
		data.fillFormat.fillType = 1;
		data.fillFormat.getSolidFillData().setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultForeground().toArgb());
		data.fillFormat.getPatternData().foregroundColor.setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultForeground().toArgb());
		data.fillFormat.getPatternData().backgroundColor.setColor(com.aspose.slides.internal.drawing.ArgbColor.getDefaultBackground().toArgb());
		data.sketchFormat.sketchType = -1;
		data.sketchFormat.sketchData = SketchFormat.defaultSketchData;
		data.width.setValue(0.75);
		data.dashStyle.setValue((byte) 0);
		data.customDashPattern.setValue(null);
		data.capStyle.setValue((byte) 2);
		data.style.setValue((byte) 0);
		data.alignment.setValue((byte) 0);
		data.joinStyle.setValue((byte) 2);
		data.miterLimit.setValue(10.0F);
		data.beginArrowheadStyle.setValue((byte) 0);
		data.endArrowheadStyle.setValue((byte) 0);
		data.beginArrowheadWidth.setValue((byte) 1);
		data.endArrowheadWidth.setValue((byte) 1);
		data.beginArrowheadLength.setValue((byte) 1);
		data.endArrowheadLength.setValue((byte) 1);
		return data;
	}
	   
	private void initProperties()
	{
        // Starting values: NaN for width and miter limit, -1 for every byte-coded property, and
        // null for the custom dash pattern. resetState restores the same values in place.
        width = new EffectPropertyBase<Double>(Double.valueOf(Double.NaN));
        Byte defaultValue = Byte.valueOf((byte) -1);
        dashStyle = new EffectPropertyBase<Byte>(defaultValue);
        customDashPattern = new CustomDashPatternPropertyEffectiveData<Float>(null);
        capStyle = new EffectPropertyBase<Byte>(defaultValue);
        style = new EffectPropertyBase<Byte>(defaultValue);
        alignment = new EffectPropertyBase<Byte>(defaultValue);
        joinStyle = new EffectPropertyBase<Byte>(defaultValue);
        miterLimit = new EffectPropertyBase<Float>(Float.valueOf(Float.NaN));
        beginArrowheadStyle = new EffectPropertyBase<Byte>(defaultValue);
        endArrowheadStyle = new EffectPropertyBase<Byte>(defaultValue);
        beginArrowheadWidth = new EffectPropertyBase<Byte>(defaultValue);
        endArrowheadWidth = new EffectPropertyBase<Byte>(defaultValue);
        beginArrowheadLength = new EffectPropertyBase<Byte>(defaultValue);
        endArrowheadLength = new EffectPropertyBase<Byte>(defaultValue);
    	fillFormat = new FillFormatEffectiveData();
    	sketchFormat = new SketchFormatEffectiveData();
	}
	
	/// <summary>
    /// Resets state to defaults.
    /// </summary>
    @Override
    void resetState()
    {
        // Resets the existing property objects instead of allocating new ones, to the same values
        // initProperties installs.
        this.width.reset(Double.NaN);
        Byte defaultValue = (byte) -1;
        this.dashStyle.reset(defaultValue);
        this.customDashPattern.reset(null);
        this.capStyle.reset(defaultValue);
        this.style.reset(defaultValue);
        this.alignment.reset(defaultValue);
        this.joinStyle.reset(defaultValue);
        this.miterLimit.reset(Float.NaN);
        this.beginArrowheadStyle.reset(defaultValue);
        this.endArrowheadStyle.reset(defaultValue);
        this.beginArrowheadWidth.reset(defaultValue);
        this.endArrowheadWidth.reset(defaultValue);
        this.beginArrowheadLength.reset(defaultValue);
        this.endArrowheadLength.reset(defaultValue);
        // Nested fill and sketch data are reset too, so a reused instance keeps nothing from its
        // previous load.
        this.fillFormat.resetState();
        this.sketchFormat.resetState();
    }

    @Override
    void applyLocal(Object obj)
    {
        // The object passed in must be a LineFormat, otherwise the cast throws.
        loadFrom((LineFormat) obj);
    }

    LineFormatEffectiveData getStandardDefaults()
    {
        return standardDefaults;
    }

    @Override
    InheritableEffectiveData getInheritedData(Object obj)
    {
        return getInheritedData((LineFormat) obj);
    }

    // Picks the data this format inherits from, by the kind of its parent.
    LineFormatEffectiveData getInheritedData(LineFormat format)
    {
        // Parent kinds are tested in order (Table, Shape, FormatScheme, Cell, LineFormatParent)
        // and the first match decides; any other parent gets the standard defaults.
        IPresentationComponent parent = format.getParent_IPresentationComponent();
        if (TypeChecks.is(parent, Table.class))
        {
            return tableDefaults;
        }
        if (TypeChecks.is(parent, Shape.class))
        {
            Shape shape = (Shape) parent;
            if (TypeChecks.is(shape, GeometryShape.class))
            {
                GeometryShape geometryShape = (GeometryShape) shape;
                // A geometry shape with a shape style takes its line from the theme's line style
                // list. The index is the style's line style index masked with 0xffff, so -1
                // becomes 65535. A missing theme or a missing entry gives the standard defaults.
                if (geometryShape.getShapeStyle() != null)
                {
                    IShapeStyle shapeStyle = geometryShape.getShapeStyle();
                    ThemeEffectiveData theme = (ThemeEffectiveData) getThemeable().createThemeEffective();
                    if (theme != null)
                    {
                        LineFormatEffectiveData styleData = theme.getLineStyle(shapeStyle.getLineStyleIndex() & 0xffff);
                        return styleData == null ? getStandardDefaults() : styleData;
                    }
                    return getStandardDefaults();
                }
            }
            // Shapes without a shape style, and shapes that are not geometry shapes, inherit the
            // effective line of their inheritance parent, or the standard defaults when there is
            // none.
            Shape parentShape = shape.getInheritanceParent();
            return parentShape != null ? parentShape.lineFormatOf(parentShape).getLineEffectiveData() : getStandardDefaults();
        }
        if (TypeChecks.is(parent, FormatScheme.class))
        {
            return getStandardDefaults();
        }
        if (TypeChecks.is(parent, Cell.class))
        {
            Cell cell = (Cell) parent;
            LineFormatEffectiveData borderData = null;
            // The format is matched by reference against each of the cell's six border formats,
            // and the table style's border on the same side is used.
            if (format == cell.getCellFormat().getBorderLeft())
            {
                borderData = cell.getTableStyleData().getBorders().getLeft();
            }
            else if (format == cell.getCellFormat().getBorderTop())
            {
                borderData = cell.getTableStyleData().getBorders().getTop();
            }
            else if (format == cell.getCellFormat().getBorderRight())
            {
                borderData = cell.getTableStyleData().getBorders().getRight();
            }
            else if (format == cell.getCellFormat().getBorderBottom())
            {
                borderData = cell.getTableStyleData().getBorders().getBottom();
            }
            else if (format == cell.getCellFormat().getBorderDiagonalDown())
            {
                borderData = cell.getTableStyleData().getBorders().getDiagonalDown();
            }
            else if (format == cell.getCellFormat().getBorderDiagonalUp())
            {
                borderData = cell.getTableStyleData().getBorders().getDiagonalUp();
            }
            if (borderData != null)
            {
                return borderData;
            }
            // With no style border, a table whose style id is set and is not TableStyleIds.none
            // passes on the table's own effective line data.
            if (((Table) cell.getTable()).getStyleId() != null
                    && !ObjectHelper.areEqual(TableStyleIds.none, ((Table) cell.getTable()).getStyleId()))
            {
                return ((LineFormat) cell.getTable().getLineFormat()).getLineEffectiveData();
            }
            // Otherwise the four edges, and any format that matches no border, get the table
            // defaults, while the two diagonals get the standard defaults. For example, a left
            // border in a table with style none ends up with fill type 1.
            if (format != cell.getCellFormat().getBorderDiagonalDown()
                    && format != cell.getCellFormat().getBorderDiagonalUp())
            {
                return getTableDefaults();
            }
            return getStandardDefaults();
        }
        if (TypeChecks.is(parent, LineFormatParent.class))
        {
            return getStandardDefaults();
        }
        return getStandardDefaults();
    }

    @Override
	void onSlideBegin(IBaseSlide slide)
    {
        // Only the fill data receives slide begin and step notifications; the other line
        // properties are not passed these calls.
        this.fillFormat.onSlideBegin(slide);
    }
    
    @Override
    void onSlideStep(IBaseSlide slide, SlideRenderContext context)
    {
        this.fillFormat.onSlideStep(slide, context);
    }

    /// <summary>
    /// Applies properties from given effective data.
    /// </summary>
    /// <param name="data">The effective data to take properties from.</param>
    void copyFrom(LineFormatEffectiveData data)
    {
        // A null argument trips the debug assertion; with assertions off, it fails at the first
        // dereference instead. Each property copies the other's whole state object, then the
        // nested fill and sketch data copy theirs.
        com.aspose.slides.internal.diagnostics.Debug.assertTrue(data != null);
        width.copyState(data.width.getState());
        dashStyle.copyState(data.dashStyle.getState());
        customDashPattern.copyState(data.customDashPattern.getState());
        capStyle.copyState(data.capStyle.getState());
        style.copyState(data.style.getState());
        alignment.copyState(data.alignment.getState());
        joinStyle.copyState(data.joinStyle.getState());
        miterLimit.copyState(data.miterLimit.getState());
        beginArrowheadStyle.copyState(data.beginArrowheadStyle.getState());
        endArrowheadStyle.copyState(data.endArrowheadStyle.getState());
        beginArrowheadWidth.copyState(data.beginArrowheadWidth.getState());
        endArrowheadWidth.copyState(data.endArrowheadWidth.getState());
        beginArrowheadLength.copyState(data.beginArrowheadLength.getState());
        endArrowheadLength.copyState(data.endArrowheadLength.getState());
        this.fillFormat.copyFrom(data.fillFormat);
        this.sketchFormat.copyFrom(data.sketchFormat);
    }

    // Applies SmartArt line overrides; returns true when anything was changed.
    boolean applyOverrides(LineFormat format, boolean flag)
    {
        // Only SmartArt parents are affected; for any other parent nothing is written, neither
        // refresh runs, and false is returned.
        IPresentationComponent parent = format.getParent_IPresentationComponent();
        boolean isSmartArt = TypeChecks.is(parent, SmartArtShape.class);
        boolean changed = false;
        if (isSmartArt)
        {
            // The base refresh runs before any override is written; refresh(format) runs a second
            // time only when an override was applied.
            super.refresh(format);
            SmartArtShape shape = TypeChecks.as(parent, SmartArtShape.class);
            if (shape.getSmartArtData().getShapeStyleData().hasNoLine())
            {
                // A SmartArt style with no line forces fill type 0, the same fill type the
                // standard defaults use.
                fillFormat.fillType = 0;
                changed = true;
            }
            // An arrowhead style of -1 leaves the current value unchanged; any other value is
            // loaded with the SmartArt shape as its source.
            if (shape.getSmartArtData().getShapeStyleData().getBeginArrowheadStyle() != -1)
            {
                beginArrowheadStyle.loadFrom(shape, shape.getSmartArtData().getShapeStyleData().getBeginArrowheadStyle());
                changed = true;
            }
            if (shape.getSmartArtData().getShapeStyleData().getEndArrowheadStyle() != -1)
            {
                endArrowheadStyle.loadFrom(shape, shape.getSmartArtData().getShapeStyleData().getEndArrowheadStyle());
                changed = true;
            }
        }
        if (changed)
        {
            refresh(format);
        }
        return changed;
    }

    /// <summary>
    /// Indicates whether this effective data is equivalent to given one.
    /// </summary>
    /// <param name="data">The effective data to compare to.</param>
    /// <returns>A value of true if this format equivalent to given one; otherwise false.</returns>
    @Override
    boolean isEquivalentTo(TypedEffectBase data)
    {
        return this.performCompare((LineFormatEffectiveData) data);
    }

    @Override
    boolean applyOverrides(Object obj, boolean flag)
    {
        return applyOverrides((LineFormat) obj, flag);
    }

    final LineFormatEffectiveData getTableDefaults()
    {
        return tableDefaults;
    }

    @Override
    public final boolean equals(ILineFormatEffectiveData data)
    {
        // Another implementation of the interface gives null from the cast and compares unequal.
        LineFormatEffectiveData other = TypeChecks.as(data, LineFormatEffectiveData.class);
        if (other == null)
        {
            return false;
        }
        return performCompare(other);
    }

    @Override
    public final byte getAlignment()
    {
		return alignment.getValue().byteValue();
	}

    @Override
    public final byte getBeginArrowheadLength()
    {
		return beginArrowheadLength.getValue().byteValue();
	}

    @Override
    public final byte getBeginArrowheadStyle()
    {
		return beginArrowheadStyle.getValue().byteValue();
	}

    @Override
    public final byte getBeginArrowheadWidth()
    {
		return beginArrowheadWidth.getValue().byteValue();
	}

    @Override
    public final byte getCapStyle()
    {
		return capStyle.getValue().byteValue();
	}

    @Override
    public final float[] getCustomDashPattern()
    {
		// The stored boxed Float array is converted to a primitive float array for callers.
		return ArrayConverter.toPrimitive(customDashPattern.getValue());
	}

    @Override
    public final byte getDashStyle()
    {
		return dashStyle.getValue().byteValue();
	}

    @Override
    public final byte getEndArrowheadLength()
    {
		return endArrowheadLength.getValue().byteValue();
	}

    @Override
    public final byte getEndArrowheadStyle()
    {
		return endArrowheadStyle.getValue().byteValue();
	}

    @Override
    public final byte getEndArrowheadWidth()
    {
		return endArrowheadWidth.getValue().byteValue();
	}

    @Override
	public final ILineFillFormatEffectiveData getFillFormat()
    {
		return fillFormat;
	}

    @Override
    public final byte getJoinStyle()
    {
		return joinStyle.getValue().byteValue();
	}

    @Override
    public final float getMiterLimit()
    {
		return miterLimit.getValue().floatValue();
	}

    @Override
    public final ISketchFormatEffectiveData getSketchFormat()
    {
		return sketchFormat;
	}

    @Override
    public final byte getStyle()
    {
		return style.getValue().byteValue();
	}

    @Override
    public final double getWidth()
    {
		return width.getValue().doubleValue();
	}

    /// <summary>
    /// Called to load information from a line format.
    /// </summary>
    /// <param name="format">The line format used as a data source.</param>
    void loadFrom(LineFormat format)
    {
        // The base applyLocal runs first; then each property is handed the format as its source
        // together with the format's value.
        super.applyLocal(format);
        width.loadFrom(format, format.getWidth());
        dashStyle.loadFrom(format, format.getDashStyle());
        // The format's primitive float array is boxed to Float objects to fit the generic property
        // type.
        customDashPattern.loadFrom(format, ArrayConverter.toBoxed(format.getCustomDashPattern()));
        capStyle.loadFrom(format, format.getCapStyle());
        style.loadFrom(format, format.getStyle());
        alignment.loadFrom(format, format.getAlignment());
        joinStyle.loadFrom(format, format.getJoinStyle());
        miterLimit.loadFrom(format, format.getMiterLimit());
        beginArrowheadStyle.loadFrom(format, format.getBeginArrowheadStyle());
        endArrowheadStyle.loadFrom(format, format.getEndArrowheadStyle());
        beginArrowheadWidth.loadFrom(format, format.getBeginArrowheadWidth());
        endArrowheadWidth.loadFrom(format, format.getEndArrowheadWidth());
        beginArrowheadLength.loadFrom(format, format.getBeginArrowheadLength());
        endArrowheadLength.loadFrom(format, format.getEndArrowheadLength());
    	// The nested loads cast to the concrete LineFillFormat and SketchFormat, so other
    	// implementations of those interfaces would throw here.
    	fillFormat.loadFrom((LineFillFormat) format.getFillFormat());
    	sketchFormat.loadFrom((SketchFormat) format.getSketchFormat());
    }

    /// <summary>
    /// Applies properties from given effective data.
    /// </summary>
    /// <param name="data">The effective data to take properties from.</param>
    @Override
    void copyFrom(TypedEffectBase data)
    {
    	this.copyFrom((LineFormatEffectiveData) data);
    }
    
    boolean performCompare(LineFormatEffectiveData data)
    {
        if (data == null)
        {
            return false;
        }

        // When ObjectHelper.areEqual reports true, the field-by-field comparison is skipped.
        if (ObjectHelper.areEqual(this, data))
        {
            return true;
        }

        // Nested fill and sketch data are compared first, then each property. The six arrowhead
        // properties are compared through their getter byte values rather than through
        // EffectPropertyBase.areEqual.
        return this.fillFormat.equals(data.fillFormat) && this.sketchFormat.equals(data.sketchFormat)
                && EffectPropertyBase.areEqual(width, data.width)
                && EffectPropertyBase.areEqual(dashStyle, data.dashStyle)
                && CustomDashPatternPropertyEffectiveData.areEqual(customDashPattern, data.customDashPattern)
                && EffectPropertyBase.areEqual(capStyle, data.capStyle)
                && EffectPropertyBase.areEqual(style, data.style)
                && EffectPropertyBase.areEqual(alignment, data.alignment)
                && EffectPropertyBase.areEqual(joinStyle, data.joinStyle)
                && EffectPropertyBase.areEqual(miterLimit, data.miterLimit)
                && getBeginArrowheadStyle() == data.getBeginArrowheadStyle()
                && getBeginArrowheadLength() == data.getBeginArrowheadLength()
                && getBeginArrowheadWidth() == data.getBeginArrowheadWidth()
                && getEndArrowheadStyle() == data.getEndArrowheadStyle()
                && getEndArrowheadLength() == data.getEndArrowheadLength()
                && getEndArrowheadWidth() == data.getEndArrowheadWidth();
    }

    @Override
    InheritableEffectiveData getDefaults()
    {
        // Within this class, table defaults are reached only through getInheritedData.
        return getStandardDefaults();
    }
}
