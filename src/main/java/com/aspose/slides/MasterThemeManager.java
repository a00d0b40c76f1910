/*
 * Manages the theme of one master slide. It keeps an override theme of its own and a switch that
 * decides whether that theme or the presentation's master theme is active. Effective data comes
 * from the local theme data enabled in the constructor, and the fallback data is used when the
 * local data holds no values.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;

public class MasterThemeManager extends BaseThemeManager implements IMasterThemeManager 
{
	MasterThemeManager(BaseSlide parent)
	{
		super(parent);
		getLocalThemeData().setEnabled(true);
	}
	
	private boolean overrideThemeEnabled;
	/**
	 * Each manager creates its own theme, with the manager as parent.
	 */
	private MasterTheme overrideTheme = new MasterTheme(this);

	private IMasterTheme getPresentationMasterTheme()
	{
		return getSlide().getPresentation().getMasterTheme();
	}
	
    private ThemeData getFallbackTheme()
    {
    	return fallbackThemeData;
    }

    final BaseSlide getSlide()
	{
		return (BaseSlide)getParent_Immediate();
	}
    
	@Override
	public final void applyColorScheme(IExtraColorScheme scheme) 
	{
		((ColorScheme)overrideTheme.getColorScheme()).copyFrom((ColorScheme)scheme.getColorScheme());
		// Copies the colors into the existing override color scheme, then gives the local theme
		// data the scheme's hash source.
		getLocalThemeData().setColorHashSource(((ExtraColorScheme)scheme).getColorHashSource());
	}
	
	@Override
	public final IThemeEffectiveData createThemeEffective()
    {
        return overrideTheme.getEffective();
    }
	
	@Override
	ThemeData getEffectiveTheme()
    {
        // Local data is used only when it holds values.
        return getLocalThemeData().hasValues() ? getLocalThemeData() : getFallbackTheme();
    }
	
	final IMasterTheme getActiveTheme()
	{
		return isOverrideThemeEnabled()? getOverrideTheme() : getPresentationMasterTheme();
	}
	
	@Override
	public final IMasterTheme getOverrideTheme() 
	{
		return overrideTheme;
	}

	@Override
	public final boolean isOverrideThemeEnabled() 
	{
		return overrideThemeEnabled;
	}

	@Override
	public final void setOverrideTheme(IMasterTheme value) 
	{
		// Rejects null and any theme whose presentation differs from the current override theme's
		// presentation.
		if (value == null || value.getPresentation() != overrideTheme.getPresentation())
        {
			throw new ArgumentException("Assined theme must be from the same presentation and must not be null.");
        }

		this.overrideTheme = (MasterTheme)value;
	}

	@Override
	public final void setOverrideThemeEnabled(boolean value) 
	{
		// Enabling while the name is null or empty names the override after the presentation
		// master theme plus a suffix, which also raises its version. Disabling leaves the name
		// alone.
		if (value && (overrideTheme.getName() == null || "".equals(overrideTheme.getName()))) {
			overrideTheme.setName(com.aspose.slides.ms.System.StringHelper.concat(getPresentationMasterTheme().getName(), " overriden"));	
		}
		
		overrideThemeEnabled = value;
	}
}
