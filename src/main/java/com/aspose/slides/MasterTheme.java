/*
 * Adds version tracking and a name to a theme. A change reported by the theme schemes or the extra
 * color schemes, or any rename, clears the cached version. The next getVersion then rebuilds it
 * from a counter, the scheme style hash and the extra schemes' version. Color, font and format
 * schemes are all read from one BaseStyles holder.
 */
package com.aspose.slides;

public class MasterTheme extends Theme implements IMasterTheme 
{
	MasterTheme(ParentElement parent)
	{
		super(parent);
        // Field initializers run before this body, so themeSchemes and extraColorSchemes already
        // exist when the handlers are attached.
        themeSchemes.styleChangedEvent.addHandler(new ThemeChangeHandler()
        {
            @Override
            public  void onThemeChanged()
            {
                resetCachedVersion();
            }

            @Override
            public  String getDelegateId()
            {
                return "Aspose.Slides.Theme.MasterTheme.OnMasterThemeChanged()";
            }
        });

        extraColorSchemes.lazyChangeHandler.addListener(new ChangeHandler2()
        {
            @Override
            public  void onChanged()
            {
                resetCachedVersion();
            }

            @Override
            public  String getDelegateId()
            {
                return "Aspose.Slides.Theme.MasterTheme.OnMasterThemeChanged()";
            }
        });
	}
	
	private ThemeVersionTracker versionTracker = new ThemeVersionTracker();
	/**
	 * Starts at 1 and rises by one on each rename. A cachedVersion of 0 means the version has not
	 * been computed yet.
	 */
	private long versionCounter = 1;
	private long cachedVersion = 0;
	
	private BaseStyles themeSchemes = new BaseStyles(this);
	private ExtraColorSchemeCollection extraColorSchemes = new ExtraColorSchemeCollection(this);
	private String name;

    private void incrementVersion()
    {
        versionCounter++;
        resetCachedVersion();
    }

    private void resetCachedVersion()
    {
        cachedVersion = 0;
    }

    final ThemeVersionTracker getVersionTracker() 
    {
           return versionTracker;
    }
    	
	@Override
	public  IColorScheme getColorScheme() 
	{
		return themeSchemes.colorScheme;
	}

	@Override
	public final IExtraColorSchemeCollection getExtraColorSchemes() 
	{
		return extraColorSchemes;
	}

	@Override
	public  IFontScheme getFontScheme() 
	{
		return themeSchemes.fontScheme;
	}

	@Override
	public  IFormatScheme getFormatScheme() 
	{
		return themeSchemes.formatScheme;
	}

	@Override
	public final String getName()
	{
		return name;
	}

	@Override
	public  long getVersion()
	{
    	// The cached value is recomputed after any change resets it to zero
    	if ((cachedVersion & 0xFFFFFFFFL) == 0L)
        {
            // Each part and each sum is masked to 32 bits. Example: counter 2, style hash 10 and
            // extra version 5 give 17. A total that wraps to exactly 0 is recomputed on every
            // call.
            cachedVersion = ((versionCounter & 0xFFFFFFFFL) + (themeSchemes.getStyleHash() & 0xFFFFFFFFL) & 0xFFFFFFFFL) + (extraColorSchemes.computeVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
        }
        return cachedVersion;
	}

	@Override
	public final void setName(String value)
	{
		name = value;
        // A rename changes the version even though no scheme changed.
        incrementVersion();
	}
}
