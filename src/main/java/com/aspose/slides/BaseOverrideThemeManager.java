package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;

/// <summary>
/// Base for theme managers which have possibility to have override theme.
/// </summary>
public abstract class BaseOverrideThemeManager extends BaseThemeManager implements IOverrideThemeManager {

    /**
     * Found once through the ancestor lookup. If the lookup finds nothing, it stays null and the
     * lookup runs again on the next call.
     */
    private IThemeable cachedThemeable;

    /// <summary>
    /// Private cached overrideTheme.
    /// </summary>
    private OverrideTheme overrideTheme = new OverrideTheme(this);

    BaseOverrideThemeManager(ParentElement parent) {
        super(parent);
    }

    /**
     * Uses the parent themeable's effective data. When there is none, it falls back to this
     * manager's themeData.
     */
    private ThemeData resolveParentTheme() {
        return getParentThemeable() != null ? ((BaseThemeManager) Theme.getThemeManager(getParentThemeable())).getEffectiveThemeData() : themeData;
    }

    /// <summary>
    /// Applies color scheme.
    /// </summary>
    /// <param name="extraColorScheme">Scheme to apply.</param>
    @Override
    public final void applyColorScheme(IExtraColorScheme extraColorScheme) {
        // The scheme goes into the override theme, and its color data goes into the self theme
        // data.
        overrideTheme.getColorSchemeData().assignScheme((ColorScheme) extraColorScheme.getColorScheme());
        getSelfThemeData().setColorData(((ExtraColorScheme) extraColorScheme).getColorHashSource().getColorData());
        // The color source is applied only when the self theme data holds its own data.
        if (getSelfThemeData().hasOwnData()) {
            getSelfThemeData().applyColorSource(((ExtraColorScheme) extraColorScheme).getColorHashSource());
        }
    }

    /// <summary>
    /// Gets effective theme data.
    /// </summary>
    /// <returns>Created theme data.</returns>
    @Override
    public final IThemeEffectiveData createThemeEffective() {
        return overrideTheme.getEffective();
    }

    /// <summary>
    /// Gets parent's <see cref="IThemeable" />.
    /// </summary>
    /// <returns>
    /// Parent's <see cref="IThemeable" /> or null if parent is presentation.
    /// </returns>
    abstract IThemeable getParentThemeable();

    /// <summary>
    /// Gets effective themeData in the following order:
    /// 1. Self theme data.
    /// 2. Parent theme data.
    /// </summary>
    /// <returns>Effective themeData.</returns>
    @Override
    ThemeData getEffectiveThemeData() {
        // Own data takes precedence. Otherwise resolution continues up the parent chain.
        return getSelfThemeData().hasOwnData() ? getSelfThemeData() : resolveParentTheme();
    }

    /// <summary>
    /// Gets OverrideTheme.
    /// </summary>
    /// <returns>OverrideTheme. See <see cref="IOverrideTheme" /> for more details.</returns>
    @Override
    public final IOverrideTheme getOverrideTheme() {
        return overrideTheme;
    }

    final IThemeable getThemeable() {
        // The lookup is cached after the first successful search.
        if (cachedThemeable == null) {
            // the lookup returns its result through the array
            IThemeable[] found = {cachedThemeable};
            ComponentLoader.findAncestor(IThemeable.class, getParent_Immediate(), found);
            cachedThemeable = found[0];
        }
        return cachedThemeable;
    }

    /// <summary>
    /// Returns true is OverrideTheme is enabled and not empty.
    /// </summary>
    /// <returns>True is OverrideTheme is enabled and false otherwise.</returns>
    @Override
    public final boolean isOverrideThemeEnabled() {
        // Enabled simply means the override theme is not empty. There is no separate switch.
        return !overrideTheme.isEmpty();
    }

    /// <summary>
    /// Sets overrideTheme.
    /// </summary>
    /// <param name="value">Value to set. See <see cref="IOverrideTheme" /> for more details.</param>
    @Override
    public final void setOverrideTheme(IOverrideTheme value) {
        // Only an override theme from the same presentation is accepted. It must also be an
        // OverrideTheme, because of the cast below.
        if (value == null || value.getPresentation() != overrideTheme.getPresentation())
            throw new ArgumentException("Assined theme must be from the same presentation and must not be null.");

        overrideTheme = (OverrideTheme) value;
    }
}
