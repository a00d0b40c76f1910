/*
 * Works out the effective text formatting of a portion of chart text by finding the text format it
 * inherits from the chart element that owns it. resolveChartEffective follows the portion's parent
 * component. On a styled chart of an extended type, it uses the chart style's format for that kind
 * of element; otherwise it uses the chart's, legend's, owner's or data labels' text format. With
 * no parent, or when the parent is the chart itself, it uses a shared default. applyChartEffects
 * adds title defaults and overrides from a title's, trendline's or data label's own text frame,
 * and onSlideBegin resolves theme font references once a slide is known.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.FloatFormatter;
import com.aspose.slides.ms.System.ObjectHelper;
import com.aspose.slides.ms.System.StringHelper;

class ChartPortionFormatEffectiveData extends BasePortionFormatEffective implements EffectiveDataContract
{
	/**
	 * Owner element, cached by onSlideBegin as the starting point for finding the enclosing chart.
	 */
	private ParentElement context;
	/**
	 * Enclosing chart, found by onSlideBegin; its current value is passed to findParent through a
	 * one-element array, which receives the result.
	 */
	private Chart chart;
	/**
	 * Set once a title's height is fixed, either explicitly in applyFormat or by a styled chart or
	 * an earlier scaling; while set, applyChartEffects skips the 1.2 title scaling, and resetState
	 * clears it.
	 */
	boolean dirty;
	/**
	 * Shared default, built during class initialisation and returned by _updateFontScheme and
	 * createEmptyEffective.
	 */
	private final static ChartPortionFormatEffectiveData empty = createDefault();
	
	@Override
	void setValues(Object portionFormatOptions)
	{
		applyFormat((ChartPortionFormat)portionFormatOptions);
	}
	
	@Override
	void resetState()
	{
		super.resetState();
		dirty = false;
	}
		
	@Override
	boolean applyEffects(Object portionFormat, boolean applyFonts)
	{
		return applyChartEffects((ChartPortionFormat)portionFormat, applyFonts);
	}

	@Override
	EffectiveStyle resolveEffective(Object portionFormatOptions)
	{
		return resolveChartEffective((ChartPortionFormat)portionFormatOptions);
	}

	ChartPortionFormatEffectiveData resolveChartEffective(ChartPortionFormat chartPortionFormat) 
	{
		IPresentationComponent parentComponent = chartPortionFormat.getParent_IPresentationComponent();
		// A portion with no parent component has nothing to inherit from and gets the shared
		// default.
		if (parentComponent == null)
		{
			return _updateFontScheme();
		}

		// Parents outside the chart component hierarchy are not supported.
		if (!(TypeChecks.isInstance(parentComponent, IChartComponent.class)))
			throw new NotImplementedException();

		IChartComponent component = TypeChecks.tryCast(parentComponent, IChartComponent.class);
		IChartPortionFormat portionFormat = null;
		IChartTextFormat textFormat = null;
		// elements of styled charts take their text format from the chart style
		styled:
		if (ChartTypeCharacterizer.isExtendedType(((Chart)component.getChart()).getChartData().getSeries().get_Item(0).getType()) && ((Chart)component.getChart()).getChartStyle().isEnabled())
			do
			{
				Chart chart1 = (Chart)component.getChart();
				ChartElementFormatEffective chartElementFormatEffective = null;
				if (TypeChecks.isInstance(component, ChartTitle.class))
				{
					// The chart's own title uses the style's title format; any other title, such
					// as an axis title, uses the axis-title format.
					chartElementFormatEffective = component.getChart().getChartTitle() == component ? chart1.getChartStyle().getTitleFormat() : chart1.getChartStyle().getAxisTitleFormat();
				}
				else 
				{
					// Legend entries take the legend's text format directly, even on a styled
					// chart.
					if (TypeChecks.isInstance(parentComponent, LegendEntryProperties.class))
					{
						textFormat = ((Legend)component.getChart().getLegend()).getTextFormat();
						portionFormat = textFormat.getPortionFormat();
						return ((ChartPortionFormat)portionFormat).createEffectiveData();
					}

					if (TypeChecks.isInstance(component, Legend.class))
						chartElementFormatEffective = chart1.getChartStyle().getLegendFormat();
					else if (TypeChecks.isInstance(component, DataTable.class))
						chartElementFormatEffective = chart1.getChartStyle().getDataTableFormat();
					else if (TypeChecks.isInstance(component, Trendline.class))
						chartElementFormatEffective = chart1.getChartStyle().getTrendlineFormat();
					else if (TypeChecks.isInstance(parentComponent, DataLabel.class) || TypeChecks.isInstance(parentComponent, DataLabelFormat.class))
						chartElementFormatEffective = chart1.getChartStyle().getDataLabelFormat();
					else if (TypeChecks.isInstance(component, Axis.class))
					{
						// The axis group of series 0 decides whether an axis uses category or
						// value styling. In group 1 every axis is category-styled, and in groups 3
						// and 5 every axis is value-styled. In groups 2, 7 and 8 a primary or
						// secondary horizontal axis is category-styled and other axes
						// value-styled, and group 4 swaps this, so its horizontal axis is
						// value-styled. Any other group leaves the styled path.
						switch (ChartTypeCharacterizer.getAxisGroup(component.getChart().getChartData().getSeries().get_Item(0).getType()))
						{
						case 1:
							chartElementFormatEffective = chart1.getChartStyle().getCategoryAxisFormat();
							break;
						case 2:
						case 7:
						case 8:
							if (component == component.getChart().getAxes().getHorizontalAxis() || component == component.getChart().getAxes().getSecondaryHorizontalAxis())
							{
								chartElementFormatEffective = chart1.getChartStyle().getCategoryAxisFormat();
								break;
							}

							chartElementFormatEffective = chart1.getChartStyle().getValueAxisFormat();
							break;
						case 3:
						case 5:
							chartElementFormatEffective = chart1.getChartStyle().getValueAxisFormat();
							break;
						case 4:
							if (component == component.getChart().getAxes().getHorizontalAxis() || component == component.getChart().getAxes().getSecondaryHorizontalAxis())
							{
								chartElementFormatEffective = chart1.getChartStyle().getValueAxisFormat();
								break;
							}

							chartElementFormatEffective = chart1.getChartStyle().getCategoryAxisFormat();
							break;
						default:
							break styled;
						}
					}
					else
						break styled;
				}

				// Every branch that reaches this line has set chartElementFormatEffective; the
				// cases that don't set it break out of the labelled block first.
				portionFormat = chartElementFormatEffective.getTextFormat().getPortionFormat();
				return ((ChartPortionFormat)portionFormat).createEffectiveData();
			}
			while (false);

		// Style-free path: legend, data table, axis, title and trendline text inherit the
		// chart-wide text format.
		if (TypeChecks.isInstance(component, Legend.class) || TypeChecks.isInstance(component, DataTable.class) || TypeChecks.isInstance(component, Axis.class) || TypeChecks.isInstance(component, ChartTitle.class) || TypeChecks.isInstance(component, Trendline.class))
			textFormat = ((Chart)component.getChart()).getTextFormat();
		else if (TypeChecks.isInstance(parentComponent, LegendEntryProperties.class))
			textFormat = ((Legend)component.getChart().getLegend()).getTextFormat();
		else if (TypeChecks.isInstance(component, ChartTextComponent.class))
			textFormat = ((ChartTextComponent)component).getFormatOwner().getTextFormat();
		else if (TypeChecks.isInstance(component, DataLabelFormat.class))
		{
			DataLabelFormat dataLabelFormat = TypeChecks.tryCast(component, DataLabelFormat.class);
			IChart chart2;
			// A data label format belonging to a label collection inherits the chart text format;
			// one belonging to a single data label inherits its series' default data label format.
			if (TypeChecks.isInstance(dataLabelFormat.getParentComponent(), DataLabelCollection.class))
			{
				chart2 = dataLabelFormat.getParentComponent().getChart();
				textFormat = ((Chart)chart2).getTextFormat();
			}
			else if (TypeChecks.isInstance(dataLabelFormat.getParentComponent(), DataLabel.class))
			{
				textFormat = ((DataLabelFormat)((DataLabel)dataLabelFormat.getParentComponent()).getParentSeries().getLabels().getDefaultDataLabelFormat()).getTextFormat();
			}
			else 
				throw new NotImplementedException();
		}
		else 
		{
			// Only the chart itself reaches the default; any other component type is unsupported.
			if (!TypeChecks.isInstance(component, Chart.class))
				throw new NotImplementedException();

			return _updateFontScheme();
		}

		portionFormat = textFormat.getPortionFormat();
		return ((ChartPortionFormat)portionFormat).createEffectiveData();
	}

	/**
	 * Returns the same shared object on every call, so any change made to it would be seen by
	 * every caller.
	 */
	ChartPortionFormatEffectiveData _updateFontScheme()
	{
		return empty;
	}
	
	private static ChartPortionFormatEffectiveData newInstance()
	{
		return new ChartPortionFormatEffectiveData(null);
	}

	/**
	 * Used only as the receiver for the getOrCreate cache lookup below.
	 */
	private final static ChartPortionFormatEffectiveData instance = new ChartPortionFormatEffectiveData(null);
	
	static ChartPortionFormatEffectiveData getEffectiveData(ChartPortionFormat portionFormat)
	{
		// Chart title portions get no cached effective data and return null.
		if (portionFormat.getChartComponent() != null && TypeChecks.isInstance(portionFormat.getChartComponent(), ChartTitle.class))
			return null;
		
		// On a cache miss, the anonymous factory supplies a blank instance with no portion format.
		return (ChartPortionFormatEffectiveData)instance.getOrCreate(portionFormat, new EffectiveDataCache.CreateEmptyEffective()
		{
			public ChartPortionFormatEffectiveData create()
			{
				return newInstance();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.ChartPortionFormatEffectiveData.CreateEmpty()";
			}
			
			@Override
			public Object invoke() {
				return this.create();
			}
		}, 1);
	}
	
	@Override
	void onSlideBegin(IBaseSlide baseSlide)
	{
		IFontData fontData = null;
		if (baseSlide != null)
		{
			// The chart is looked up only when a slide is given; with a null slide, fontData stays
			// null and the method goes straight to resolveFonts.
			context = (ParentElement)getOwner();
			Chart[] charts = { chart };
			ComponentLoader.findParent(Chart.class, context, charts);
			chart = charts[0];
			IFontSchemeEffectiveData fontScheme = chart.createThemeEffective().getFontScheme();
			fontData = latinFontRef.getValue();
			// Without a Latin font, the minor Latin font of the chart's theme is used. Otherwise,
			// a name beginning with '+' is a theme reference resolved against the slide's theme: a
			// name starting "+mn" maps to the minor font and one starting "+mj" to the major font.
			// Any other name keeps the referenced font. charAt(0) needs a non-empty name.
			if (noLatinFont)
			{
				fontData = fontScheme.getMinor().getLatinFont();
			}
			else
			{
				fontScheme = baseSlide.createThemeEffective().getFontScheme();
				String name = latinFontRef.getValue().getFontName();
				if (name.charAt(0) == '+')
				{
					if (StringHelper.startsWith(name, "+mn"))
						fontData = fontScheme.getMinor().getLatinFont();
					if (StringHelper.startsWith(name, "+mj"))
						fontData = fontScheme.getMajor().getLatinFont();
				}
			}
		}
		
		resolveFonts(baseSlide, fontData);
	}	
	
	void copyFrom(ChartPortionFormatEffectiveData source)
	{
		super.copyFrom(source);
		dirty = source.dirty;
	}
	
	boolean applyChartEffects(ChartPortionFormat portionFormat, boolean applyFonts)
	{
		// Returns true when this call changed the effective values or applied a fill, and false
		// when the format has no chart component.
		boolean wasApplied = true;
		if (portionFormat.getChartComponent() != null)
		{
			ITextFrame textFrame = null;
			boolean changed;
			if (TypeChecks.isInstance(portionFormat.getChartComponent(), ChartTitle.class))
			{
				super.trackFormat(portionFormat);
				
				// A title on a styled chart is marked dirty, so its height is never scaled by 1.2.
				if (TypeChecks.tryCast(TypeChecks.tryCast(portionFormat.getChartComponent(), ChartTitle.class).getChart(), Chart.class).getChartStyle().isEnabled())
					dirty = true;
				
				// Only a title whose immediate parent is the chart gets the height default. When
				// all heights are still the same it becomes 18. Otherwise it is scaled once by
				// 1.2, for example from 10 to 12, and then marked dirty.
				if (TypeChecks.isInstance(TypeChecks.tryCast(portionFormat.getChartComponent(), ParentElement.class).getParent_Immediate(), Chart.class))
				{
					if (allSameHeight == true)
					{
						fontHeight.set(18.0f);
						changed = true;
					}
					else if (dirty)
					{
						changed = false;
					}
					else
					{
						fontHeight.setFrom((ChartTitle)portionFormat.getChartComponent(), fontHeight.getValue().floatValue() * 1.2f);
						dirty = true;
						allSameHeight = false;
						
						changed = true;
					}
				}
				else
				{
					changed = false;
				}
				// Titles of extended chart types are never made bold by default.
				if (ChartTypeCharacterizer.isExtendedType(TypeChecks.tryCast(portionFormat.getChartComponent(), ChartTitle.class).getChart().getChartData().getSeries().get_Item(0).getType()))
				{
					allBold = false;
				}
				if (allBold)
				{
					fontBold.setFrom((ChartTitle)portionFormat.getChartComponent(), (byte)1);
					changed = true;
				}	
				
				textFrame = TypeChecks.tryCast(portionFormat.getChartComponent(), ChartTitle.class).getTextFrameForOverriding();
			}
			else
			{
				if (TypeChecks.isInstance(portionFormat.getChartComponent(), Trendline.class))
				{
					super.trackFormat(portionFormat);
					
					textFrame = TypeChecks.tryCast(portionFormat.getChartComponent(), Trendline.class).getTextFrameForOverriding();
				}
				else if (TypeChecks.isInstance(portionFormat.getChartComponent(), DataLabelFormat.class))
				{
					DataLabelFormat label = (DataLabelFormat)portionFormat.getChartComponent();
					if (TypeChecks.isInstance(label.getParent_Immediate(), DataLabel.class))
					{
						super.trackFormat(portionFormat);
						
						textFrame = TypeChecks.tryCast(label.getParent_Immediate(), DataLabel.class).getTextFrameForOverriding();
					}
				}
				// Apart from the title defaults above, only values found in an overriding text
				// frame can mark the result as changed.
				changed = false;
			}

			if (textFrame != null && textFrame.getParagraphs().getCount() > 0)
			{
				super.trackFormat(portionFormat);
				
				// Values start from the default portion format of the first paragraph. The first
				// portion overrides each one it sets, where NaN, null or -1 means not set.
				float newfontHeight = textFrame.getParagraphs().get_Item(0).getParagraphFormat().getDefaultPortionFormat().getFontHeight();
				IFontData newfontLatinFont = textFrame.getParagraphs().get_Item(0).getParagraphFormat().getDefaultPortionFormat().getLatinFont();
				byte newfontBold = textFrame.getParagraphs().get_Item(0).getParagraphFormat().getDefaultPortionFormat().getFontBold();
				IFillFormat newfillFormat = textFrame.getParagraphs().get_Item(0).getParagraphFormat().getDefaultPortionFormat().getFillFormat();
				
				if (textFrame.getParagraphs().get_Item(0).getPortions().getCount() > 0)
				{
					if (FloatFormatter.isNaN(textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFontHeight()) == false)
						newfontHeight = textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFontHeight();
					
					if (textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getLatinFont() != null)
						newfontLatinFont = textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getLatinFont();
					
					if (textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFontBold() != -1)
						newfontBold = textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFontBold();
					
					if (textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat().getFillType() != -1)
						newfillFormat = textFrame.getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getFillFormat();
				}
				
				// Each value that is set replaces the inherited one and clears its matching "all
				// same" flag, so later defaults no longer apply to it.
				if (FloatFormatter.isNaN(newfontHeight) == false)
				{
					fontHeight.setFrom((TextFrame)textFrame, newfontHeight);
				    allSameHeight = false;
				    changed = true;
				}
				if (newfontLatinFont != null)
				{
					latinFontRef.setFrom((TextFrame)textFrame, (FontData)newfontLatinFont);
					noLatinFont = false;
					changed = true;
				}
				if (newfontBold != -1)
				{
					fontBold.setFrom((TextFrame)textFrame, newfontBold);
					allBold = false;
					changed = true;
				}
				// A set fill is applied and leaves the result true; when the fill is unset, the
				// result depends only on whether another value changed.
				if (newfillFormat.getFillType() != -1)
				{					
					fillFormat.apply((FillFormat)newfillFormat, applyFonts);
				}
				else
				{
					wasApplied = changed;
				}
			}
			else
			{
				wasApplied = changed;
			}
		}
		else
		{
			wasApplied = false;
		}
		if (wasApplied == true)
		{
			trackFormat(portionFormat);
		}
		
		return wasApplied;
	}
	
	@Override
	boolean isEqualTo(TypedEffectBase effectBase)
	{
		return checkEqual((ChartPortionFormatEffectiveData)effectBase);
	}
	
	@Override
	boolean isEqual(BasePortionFormatEffective baseFormat)
	{
		return checkEqual((ChartPortionFormatEffectiveData)baseFormat);
	}
	
	@Override
	EffectiveStyle createEmptyEffective()
	{
		return _updateFontScheme();
	}
	
	@Override
	void applyPortionFormat(BasePortionFormat baseFormat)
	{
		applyFormat((ChartPortionFormat)baseFormat);
	}
	
	@Override
	boolean updateFormat(BasePortionFormat baseFormat, boolean applyFonts)
	{
		return applyChartEffects((ChartPortionFormat)baseFormat, applyFonts);
	}
	
	@Override
	void copyFrom(TypedEffectBase effectBase)
	{
		copyFrom((ChartPortionFormatEffectiveData)effectBase);
	}
	
	@Override
	void copyFrom(BasePortionFormatEffective baseFormat)
	{
		copyFrom((ChartPortionFormatEffectiveData)baseFormat);
	}
	
	boolean checkEqual(ChartPortionFormatEffectiveData toData)
	{
		// The same reference is equal at once; otherwise the base class compares the formatting
		// values.
		if (ObjectHelper.referenceEquals(this, toData))
		{
			return true;
		}
		
		return super.isEqual((ChartPortionFormatEffectiveData)toData);
	}
	
	ChartPortionFormatEffectiveData(ChartPortionFormat chartPortionFormat)
	{
		super(chartPortionFormat);
		init();
	}

	private void init()
	{
		dirty = false;
	}

	void applyFormat(ChartPortionFormat chartPortionFormat)
	{
		// A format that equals the chart portion defaults adds nothing and is skipped.
		if (chartPortionFormat.equals(ChartPortionDefaults.defaultFormat))
			return;
		
		super.applyPortionFormat(chartPortionFormat);

		// An explicit height on a title marks it dirty, so applyChartEffects won't scale that
		// height by 1.2.
		if (TypeChecks.isInstance(chartPortionFormat.getChartComponent(), ChartTitle.class) && !FloatFormatter.isNaN(chartPortionFormat.getFontHeight()))
			dirty = true;
	}

	private static ChartPortionFormatEffectiveData createDefault()
	{
		// Starts from the base defaults, then uses theme-inherited fills, a 10-point font height
		// and a kerning minimum of 8.
		ChartPortionFormatEffectiveData result = new ChartPortionFormatEffectiveData((ChartPortionFormat)null);
		BasePortionFormatEffective.setDefaults(result);
		result.fillFormat = EffectiveFillFormat.createInheritedFromTheme();
		result.underlineFillFormat = EffectiveFillFormat.createInheritedFromTheme();
		result.fontHeight.set(10.0f);
		result.kerningMinimalSize.set(8.0f);
		return result;
	}
}
