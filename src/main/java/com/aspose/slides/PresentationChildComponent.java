/*
 * Holds per-part formatting state for one chart component. Its Properties record gets an id and a
 * name. It also holds a SlideHost and, for each of thirteen parts (title, legend, axis, grid,
 * series, label, marker, trend, error bar, data table, wall, floor, back), one CellFormatState and
 * one TextRunProperties, each built with this object as owner. All of these are created in the
 * constructor and exposed through package-private getters. The presentation component is found
 * only when first asked for, by searching upward from the parent element, and the result is
 * cached.
 */
package com.aspose.slides;

class PresentationChildComponent implements IPresentationComponent, ParentElement {
	/**
	 * Null until the first getPresentationComponent call. It stays null if the search finds
	 * nothing, so the next call searches again.
	 */
	private IPresentationComponent presentationComponent;
	private Properties properties;
	/**
	 * Stored without a null check; it is read only by the ancestor search and by
	 * getParent_Immediate.
	 */
	private ParentElement parentComponent;
	private SlideHost slideHost;
	private CellFormatState titleBlock;
	private CellFormatState legendBlock;
	private CellFormatState axisBlock;
	private CellFormatState gridBlock;
	private CellFormatState seriesBlock;
	private CellFormatState labelBlock;
	private CellFormatState markerBlock;
	private CellFormatState trendBlock;
	private CellFormatState errorBarBlock;
	private CellFormatState dataTableBlock;
	private CellFormatState wallBlock;
	private CellFormatState floorBlock;
	private CellFormatState backBlock;
	private TextRunProperties titleFrame;
	private TextRunProperties legendFrame;
	private TextRunProperties axisFrame;
	private TextRunProperties gridFrame;
	private TextRunProperties seriesFrame;
	private TextRunProperties labelFrame;
	private TextRunProperties markerFrame;
	private TextRunProperties trendFrame;
	private TextRunProperties errorBarFrame;
	private TextRunProperties dataTableFrame;
	private TextRunProperties wallFrame;
	private TextRunProperties floorFrame;
	private TextRunProperties backFrame;

	PresentationChildComponent(ParentElement parentComponent, com.aspose.slides.ms.System.private_ obj,
			String msoDrawableName) {
		// Must be assigned before the two getProperties calls below, which return this field
		// directly.
		properties = new Properties();
		this.parentComponent = parentComponent;
		// The id comes from obj.for__3() and the name from msoDrawableName; the constructor sets
		// both once.
		this.getProperties().setId(obj.for__3());
		this.getProperties().setName(msoDrawableName);

		// The SlideHost and the twenty-six format objects below all receive this before the
		// constructor ends. Any of them that called a getter on this object while being built
		// would see null for fields assigned later.
		this.slideHost = new SlideHost(this);

		this.titleBlock = new CellFormatState(this);
		this.legendBlock = new CellFormatState(this);
		this.axisBlock = new CellFormatState(this);
		this.gridBlock = new CellFormatState(this);

		this.seriesBlock = new CellFormatState(this);
		this.labelBlock = new CellFormatState(this);
		this.markerBlock = new CellFormatState(this);

		this.trendBlock = new CellFormatState(this);

		this.errorBarBlock = new CellFormatState(this);

		this.dataTableBlock = new CellFormatState(this);

		this.wallBlock = new CellFormatState(this);
		this.floorBlock = new CellFormatState(this);

		this.backBlock = new CellFormatState(this);

		// The matching text-run properties, one per part, in the same part order as the blocks
		// above.
		this.titleFrame = new TextRunProperties(this);
		this.legendFrame = new TextRunProperties(this);
		this.axisFrame = new TextRunProperties(this);
		this.gridFrame = new TextRunProperties(this);
		this.seriesFrame = new TextRunProperties(this);
		this.labelFrame = new TextRunProperties(this);
		this.markerFrame = new TextRunProperties(this);
		this.trendFrame = new TextRunProperties(this);
		this.errorBarFrame = new TextRunProperties(this);
		this.dataTableFrame = new TextRunProperties(this);
		this.wallFrame = new TextRunProperties(this);
		this.floorFrame = new TextRunProperties(this);
		this.backFrame = new TextRunProperties(this);
	}

	/**
	 * Every block and frame getter returns the instance made in the constructor. None of these
	 * fields is reassigned, so callers always get the same non-null object.
	 */
	final CellFormatState getBackBlock() {
		return backBlock;
	}

	final CellFormatState getSeriesBlock() {
		return seriesBlock;
	}

	final CellFormatState getLabelBlock() {
		return labelBlock;
	}

	final TextRunProperties getTitleFrame() {
		return titleFrame;
	}

	final CellFormatState getMarkerBlock() {
		return markerBlock;
	}

	final TextRunProperties getLegendFrame() {
		return legendFrame;
	}

	final TextRunProperties getAxisFrame() {
		return axisFrame;
	}

	final Properties getProperties() {
		return properties;
	}

	final TextRunProperties getDataTableFrame() {
		return dataTableFrame;
	}

	final CellFormatState getTrendBlock() {
		return trendBlock;
	}

	final TextRunProperties getGridFrame() {
		return gridFrame;
	}

	final TextRunProperties getSeriesFrame() {
		return seriesFrame;
	}

	final CellFormatState getTitleBlock() {
		return titleBlock;
	}

	final CellFormatState getErrorBarBlock() {
		return errorBarBlock;
	}

	final SlideHost getSlideHost() {
		return slideHost;
	}

	final TextRunProperties getWallFrame() {
		return wallFrame;
	}

	final CellFormatState getLegendBlock() {
		return legendBlock;
	}

	final CellFormatState getDataTableBlock() {
		return dataTableBlock;
	}

	final TextRunProperties getFloorFrame() {
		return floorFrame;
	}

	final CellFormatState getAxisBlock() {
		return axisBlock;
	}

	final TextRunProperties getBackFrame() {
		return backFrame;
	}

	/**
	 * Returns the cached component if there is one. Otherwise it runs the search from
	 * this.parentComponent and reads the answer back from slot 0 of a one-element array.
	 */
	final IPresentationComponent getPresentationComponent() {
		{
			IPresentationComponent cached = this.presentationComponent;
			if (cached == null) {
				// looked up once through the parent chain, then cached
				IPresentationComponent[] components = new IPresentationComponent[] { cached };
				ComponentLoader.findInParents(IPresentationComponent.class, this.parentComponent, components);
				// Whatever the search leaves in slot 0 is stored and returned, including null.
				this.presentationComponent = components[0];
				return this.presentationComponent;
			} else {
				return cached;
			}
		}
	}

	final TextRunProperties getLabelFrame() {
		return labelFrame;
	}

	final TextRunProperties getMarkerFrame() {
		return markerFrame;
	}

	final CellFormatState getWallBlock() {
		return wallBlock;
	}

	final TextRunProperties getTrendFrame() {
		return trendFrame;
	}

	final CellFormatState getGridBlock() {
		return gridBlock;
	}

	final CellFormatState getFloorBlock() {
		return floorBlock;
	}

	final TextRunProperties getErrorBarFrame() {
		return errorBarFrame;
	}

	/**
	 * Gets the parent component.
	 * 
	 * @return The parent component.
	 */
	@Override
	public final ParentElement getParent_Immediate() {
		// Returns the element given to the constructor, which may be null.
		return parentComponent;
	}

	/**
	 * Gets the presentation object which represents the slides and the resources
	 * in the presentation file.
	 * 
	 * @return The presentation object.
	 */
	@Override
	public final IPresentation getPresentation() {
		// Requires a presentation component among the ancestors; if the lookup yields null, this
		// call throws NullPointerException.
		return getPresentationComponent().getPresentation();
	}

}
