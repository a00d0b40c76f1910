package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.ObjectHelper;

/**
 * Abstract effective form of style.
 *
 * @param <TLocalData>     Local data form.
 * @param <TEffectiveData> Effective data form.
 */
abstract class EffectiveStyle<TLocalData, TEffectiveData extends EffectiveStyle<TLocalData, TEffectiveData>>
        extends TypedEffectBase<TLocalData, TEffectiveData> implements EffectFormatSource
{
    /**
     * Effective parent component.
     */
    EffectFormatSource parentComponent;

    /**
     * Effective version.
     */
    private long effectiveVersion;

    /**
     * Creation Id
     */
    private long creationId;

    /**
     * Component.
     */
    private ISlidesComponent component;

    /**
     * Theme version.
     */
    private long themeVersion;

    /**
     * Font scheme version.
     */
    private long fontSchemeVersion;

    /**
     * Font scheme.
     */
    private FontScheme fontScheme;

    /**
     * Indicates whether only local effective data obtaining is allowed.
     */
    private boolean localOnly;

    /**
     * Color format.
     */
    ColorFormat colorFormat;

    /**
     * Last effective data.
     */
    private TEffectiveData lastEffective;

    /**
     * Initializes a new instance of the {@link EffectiveStyle} class.
     *
     * @param parentComponent Parent component.
     */
    EffectiveStyle(EffectFormatSource parentComponent)
    {
        // A style built with a parent delegates refresh() to that parent, so it keeps a zero
        // creation id and a null component.
        this.parentComponent = parentComponent;
        // 4294967295 is the largest value a version masked to 32 bits can hold. Starting there
        // makes the first version check in applyEffective see a change unless the computed sum
        // equals it.
        effectiveVersion = 4294967295L;
        localOnly = false;
    }

    /**
     * Initializes a new instance of the {@link EffectiveStyle} class.
     *
     * @param component Component.
     */
    EffectiveStyle(TLocalData component)
    {
        // The increment and the read happen under one lock, so two styles built at the same time
        // cannot get the same creation id.
        synchronized (IdGenerator.getSyncRoot())
        {
            IdGenerator.setNextId(IdGenerator.getNextId() + 1);
            this.creationId = IdGenerator.getNextId();
        }

        this.component = (ISlidesComponent) component;
        effectiveVersion = 4294967295L;
        this.fontSchemeVersion = 4294967295L;
        localOnly = false;
    }

    /**
     * Gets the component.
     *
     * @return The component.
     */
    final TLocalData getComponent()
    {
        return (TLocalData) component;
    }

    /**
     * Refreshes associated template styling.
     */
    @Override
    public final void refresh()
    {
        applyEffective();
    }

    /**
     * Gets the effective version.
     *
     * @return Effective version.
     */
    @Override
    public final long getEffectiveVersion()
    {
        return effectiveVersion;
    }

    /**
     * Gets the creation Id.
     *
     * @return Creation Id.
     */
    @Override
    public final long getCreationId()
    {
        return creationId;
    }

    /**
     * Applies effective style.
     */
    final void applyEffective()
    {
        // With a parent, nothing local is recomputed; the parent's refresh decides the effective
        // state.
        if (parentComponent != null)
        {
            parentComponent.refresh();
        }
        else
        {
            // Without a parent, a component is required; otherwise an ArgumentNullException is
            // thrown.
            if (component == null)
            {
                throw new ArgumentNullException();
            }
            long componentVersion = 0;
            int mode;
            TEffectiveData effective = null;
            if (localOnly)
            {
                effective = createEmptyEffective();
            }
            else
            {
                effective = createEffective((TLocalData) this.component);
            }

            boolean replaceEffective = false;

            mode = getSlideDimension();
            boolean updateRequired = isUpdateRequired(mode);
            boolean replaceable = isReplaceable(mode, effective);
            // Both conditions hold only in mode 1 for the presentation's default text style. In
            // that case the data is reset with copyFrom(null) instead of being copied from the
            // effective source.
            if (replaceable && updateRequired)
            {
                replaceEffective = true;
                copyFrom(null);
            }
            else
            {
                if (updateRequired)
                {
                    replaceEffective = true;
                    copyFrom(effective);
                }
                else
                {
                    boolean versionChanged = true;
                    if (!replaceable)
                    {
                        // The combined version is the component version plus the version of the
                        // effective data, or of its parent when it has one, wrapped to 32 bits.
                        // For example, 4294967295 + 2 wraps to 1.
                        componentVersion = (component.getVersion() & 0xFFFFFFFFL) +
                                (((effective.parentComponent == null ? effective.getEffectiveVersion() :
                                        effective.parentComponent.getEffectiveVersion()) &
                                        0xFFFFFFFFL)) & 0xFFFFFFFFL;
                        // In mode 1 the data is always copied, even when the combined version
                        // matches the stored one.
                        if ((componentVersion & 0xFFFFFFFFL) != (effectiveVersion & 0xFFFFFFFFL) || mode == 1)
                        {
                            copyFrom(effective);
                        }
                        else
                        {
                            versionChanged = false;
                        }
                    }

                    if (versionChanged)
                    {
                        replaceEffective = true;
                        isLocalChanged(getComponent());
                        applyLocal(getComponent());
                        needsRefresh(getComponent(), false);
                    }
                }
            }

            // The base findCached returns null, so this block only runs in subclasses that
            // override it. It copies when the data was just replaced, on the first call, or when
            // the cached version differs from the one seen last time.
            TEffectiveData cachedLocalStyle = findCached(getComponent());
            if (cachedLocalStyle != null && (replaceEffective || lastEffective == null ||
                    (cachedLocalStyle.getEffectiveVersion() & 0xFFFFFFFFL) !=
                            (lastEffective.getEffectiveVersion() & 0xFFFFFFFFL)))
            {
                copyFrom(cachedLocalStyle);
                replaceEffective = true;
            }

            // The cached instance is remembered even when it is null, so a later non-null result
            // counts as new.
            lastEffective = cachedLocalStyle;

            boolean colorFormatChanged = updateColorFormat(effective);
            // This is kept as a separate call, not part of a short-circuit, so the theme version
            // is stored on every pass even when the color format already changed.
            if (updateThemeVersion())
            {
                colorFormatChanged = true;
            }

            if (replaceEffective || colorFormatChanged)
            {
                IBaseSlide slide = getSlide2();
                ColorRgba replacementColor = null;
                if (colorFormat != null)
                {
                    replacementColor = colorFormat.getColorForSlide(slide);
                }

                onSlideStep(slide, new SlideRenderContext(replacementColor, colorFormat));
            }

            // The font scheme is refreshed before the condition so its reference and hash are
            // stored on every pass. onSlideBegin is skipped when the data was just reset by
            // copyFrom(null).
            boolean fontSchemeChanged = updateFontScheme();
            if ((replaceEffective || fontSchemeChanged) && !(replaceable && updateRequired))
            {
                onSlideBegin(getSlide2());
            }

            // Only mode 0 keeps the computed version. Every other mode stores the largest 32-bit
            // value, so the next mode 0 comparison is very likely to see a change.
            effectiveVersion = mode == 0 ? (componentVersion & 0xFFFFFFFFL) : 4294967295L;
        }
    }

    /**
     * Obtains or creates cached effective style data.
     *
     * @param component Component.
     * @param createEffective Create effective delegate.
     * @param mode Mode selector.
     * @return Local style.
     */
    final TEffectiveData getOrCreateCached(TLocalData component, EffectiveDataCache.CreateEmptyEffective<TEffectiveData> createEffective, int mode)
    {
        // Null is returned for components that are not a PVIObject on a slide in a presentation
        // with a non-zero font settings mode. This also guarantees the cast below yields a
        // non-null instance.
        if (!isAttachedToPresentation(component))
        {
            return null;
        }

        PVIObject instance = TypeChecks.tryCast(component, PVIObject.class);

        // The working style is borrowed from the presentation's cache and must be released at the
        // end. Its component is cleared first so the pooled instance keeps no reference to this
        // component.
        EffectiveStyle style = ((Presentation) instance.getPresentation()).getEffectiveDataCache().acquire(createEffective);
        Object[] resultLocalStyleObject = new Object[1];
        SlideRenderContext[] temp = new SlideRenderContext[1];
        boolean explicitLocalCopy = style.tryResolve(component, resultLocalStyleObject, temp);
        EffectiveStyle resultLocalStyle = (EffectiveStyle) resultLocalStyleObject[0];
        SlideRenderContext context = temp[0];

        EffectiveStyle cachedLocalStyle = null;
        // A resolved local copy is cached by instance, resolved style and render context. A new
        // entry is built only when no such entry exists yet.
        if (explicitLocalCopy)
        {
            cachedLocalStyle = ((Presentation) instance.getPresentation()).getEffectiveDataCache().getCachedEffective(instance, resultLocalStyle, context);
            if (cachedLocalStyle == null)
            {
                cachedLocalStyle = createEffective.invoke();
                cachedLocalStyle.setComponent(component);
                cachedLocalStyle.assignFrom(resultLocalStyle, context);
                ((Presentation) instance.getPresentation()).getEffectiveDataCache()
                        .addCachedEffective(instance, resultLocalStyle, context, cachedLocalStyle);
            }
        }
        else if (mode != 0 && (((Presentation) instance.getPresentation()).getFontSettingsMode() == 2))
        {
            style.resetTo(component);
            cachedLocalStyle = ((Presentation) instance.getPresentation()).getEffectiveDataCache().findInstance(style);
            if (cachedLocalStyle == null)
            {
                cachedLocalStyle = createEffective.invoke();
                cachedLocalStyle.setComponent(component);
                if (getSlideDimension() == 0 && mode != 2)
                {
                    cachedLocalStyle.assignFrom(style, context);
                }
                else
                {
                    cachedLocalStyle.applyEffective();
                }

                ((Presentation) instance.getPresentation()).getEffectiveDataCache().register(cachedLocalStyle);
            }
        }

        style.setComponent(null);
        ((Presentation) instance.getPresentation()).getEffectiveDataCache().release(style);

        return (TEffectiveData) cachedLocalStyle;
    }

    /**
     * Creates an effective data instance.
     *
     * @param component Component.
     * @return Local style.
     */
    abstract TEffectiveData createEffective(TLocalData component);

    /**
     * Creates an empty effective data instance.
     *
     * @return Local style.
     */
    abstract TEffectiveData createEmptyEffective();

    /**
     * Finds cached effective style data.
     *
     * @param component Component.
     * @return Cached effective data.
     */
    TEffectiveData findCached(TLocalData component)
    {
        return null;
    }

    /**
     * Assigns data from the specified instance.
     *
     * @param source Source effective data.
     */
    void assignFrom(TEffectiveData source, SlideRenderContext context)
    {
        copyFrom(source);
        onSlideStep(getSlide2(), context);
        onSlideBegin(getSlide2());

        // The assigned data reports the source version plus one, wrapped to 32 bits. For example,
        // source 4294967295 gives 0, so it never equals its source's version.
        effectiveVersion = (source.getEffectiveVersion() & 0xFFFFFFFFL) + 1 & 0xFFFFFFFFL;
    }

    /**
     * Gets the source mode of the owning presentation.
     *
     * @return Source mode, or 0 when it is not available.
     */
    private int getSlideDimension()
    {
        // Returns 0 when there is no component, when the parent is a slide without a layout, or
        // when no presentation is reachable. Only past these checks is the presentation's source
        // mode returned.
        if (component == null)
        {
            return 0;
        }

        IPresentationComponent component = this.component.getParent_IPresentationComponent();

        BaseSlide slide = TypeChecks.tryCast(component, BaseSlide.class);
        if (slide != null && slide.getLayout() == null)
        {
            return 0;
        }

        if (component == null || component.getPresentation() == null)
        {
            return 0;
        }

        return ((Presentation) component.getPresentation()).getSourceMode();
    }

    /**
     * Determines whether update is required for the specified template style.
     *
     * @param mode Source mode.
     * @return {@code true} if update is required for the specified template style; otherwise, {@code false}.
     */
    private boolean isUpdateRequired(int mode)
    {
        // Mode 1 is returned only when component, parent and presentation are non-null, so the
        // chained calls in isPresentationFlag and isOwnedBy are reached only with those present.
        if (mode != 1)
        {
            return false;
        }

        if (isPresentationFlag(1) && isOwnedBy(component))
            return true;

        return false;
    }

    /**
     * Determines whether the style is replaceable for the specified template style.
     *
     * @param mode    Source mode.
     * @param source Effective data to be replaced.
     * @return {@code true} if the style is replaceable for the specified template style; otherwise, {@code false}.
     */
    private boolean isReplaceable(int mode, TEffectiveData source)
    {
        if (mode != 1)
        {
            return false;
        }

        if (isPresentationFlag(0) && hasNoComponent(source) && isOwnedBy(component))
            return true;

        return false;
    }

    /**
     * Determines whether the specified object equals the default text style of the presentation.
     *
     * @param obj Object.
     * @return {@code true} if the object equals the default text style; otherwise, {@code false}.
     */
    private boolean isOwnedBy(ISlidesComponent obj)
    {
        return ObjectHelper.areEqual(((Presentation) component.getParent_IPresentationComponent().getPresentation()).defaultTextStyle, obj);
    }

    /**
     * Gets value indicating whether the component has changed.
     *
     * @param origin Comparison.
     * @param component    Component.
     * @return {@code true} if the component is changed; otherwise {@code false}.
     */
    static boolean isComponentChanged(ISlidesComponent origin, ISlidesComponent component)
    {
        // Two nulls count as unchanged and exactly one null counts as changed, without calling
        // getVersion on the null side. The same reference counts as changed only if its version
        // differs between the two calls.
        return (component != null || origin != null) &&
                (component != origin || component.getVersion() != origin.getVersion());
    }

    /**
     * Updates the theme version.
     *
     * @return Indication whether the theme version has been updated.
     */
    private boolean updateThemeVersion()
    {
        // Theme data itself never tracks a theme version. Without a slide, nothing changes and
        // false is returned.
        if (!TypeChecks.isInstanceOf(this, ThemeEffectiveData.class))
        {
            if (getSlide2() != null)
            {
                long version = ((EffectFormatSource) getSlide2().createThemeEffective()).getEffectiveVersion();

                boolean result = (themeVersion & 0xFFFFFFFFL) != (version & 0xFFFFFFFFL);
                themeVersion = version;

                return result;
            }
        }

        return false;
    }

    /**
     * Updates the font scheme.
     *
     * @return Indication whether the font scheme has been updated.
     */
    private boolean updateFontScheme()
    {
        if (!TypeChecks.isInstanceOf(this, ThemeEffectiveData.class))
        {
            if (getSlide2() != null)
            {
                FontScheme scheme = ((ThemeEffectiveData) getSlide2().createThemeEffective()).getFontScheme();
                long version;
                // A missing scheme is tracked as hash 0. A change is reported when either the
                // scheme reference or its hash differs.
                if (scheme != null) version = scheme.computeHash();
                else version = 0L;

                boolean result = fontScheme != scheme ||
                        (fontSchemeVersion & 0xFFFFFFFFL) != (version & 0xFFFFFFFFL);

                fontScheme = scheme;
                fontSchemeVersion = version;

                return result;
            }
            else return true;
        }

        return false;
    }

    /**
     * Determines whether the presentation has the specified flag.
     *
     * @param flag The flag to check.
     * @return {@code true} if the specified flag is set for the presentation; otherwise, {@code false}.
     */
    private boolean isPresentationFlag(int flag)
    {
        return ((Presentation) component.getParent_IPresentationComponent().getPresentation()).isProcessed(flag);
    }

    /**
     * Determines whether the effective data has no component.
     *
     * @param instance Instance.
     * @return {@code true} if the effective data has no component; otherwise, {@code false}.
     */
    private boolean hasNoComponent(TEffectiveData instance)
    {
        return instance.getComponent() == null;
    }

    /**
     * Gets the slide.
     *
     * @return The slide.
     */
    final IBaseSlide getSlide2()
    {
        if (component == null)
        {
            return null;
        }

        IPresentationComponent container = component.getParent_IPresentationComponent();
        ISlideComponent slideComponent = TypeChecks.tryCast(container, ISlideComponent.class);
        return slideComponent != null ? slideComponent.getSlide() : null;
    }

    /**
     * Sets the component.
     *
     * @param component The component.
     */
    final void setComponent(TLocalData component)
    {
        this.component = (ISlidesComponent) component;
    }

    /**
     * Determines whether the specified component belongs to the presentation slide.
     *
     * @param component Component.
     * @return {@code true} if the specified component belongs to the presentation slide; otherwise, {@code false}.
     */
    final boolean isAttachedToPresentation(TLocalData component)
    {
        PVIObject instance = TypeChecks.tryCast(component, PVIObject.class);
        if (instance != null)
        {
            try
            {
                // Any NullPointerException raised while walking slide and presentation is treated
                // as not attached.
                if (instance.getSlide() != null && instance.getPresentation() != null && ((Presentation) instance.getPresentation()).getFontSettingsMode() != 0)
                {
                    return true;
                }
            }
            catch (NullPointerException ex)
            {
                return false;
            }
        }

        return false;
    }

    /**
     * Resets the effect.
     *
     * @param component Component.
     */
    void resetTo(TLocalData component)
    {
        // Resetting the version first makes the following applyEffective treat the data as changed
        // in mode 0. The component is set after resetState and before applyEffective, which needs
        // it.
        effectiveVersion = 4294967295L;
        resetState();
        this.setComponent(component);
        applyEffective();
    }

    /**
     * Gets the color format.
     *
     * @return Color format.
     */
    final ColorFormat getColorFormat()
    {
        return this.colorFormat;
    }

    /**
     * Updates the color format.
     *
     * @param source Data with color format.
     * @return Indication whether color format has been updated.
     */
    final boolean updateColorFormat(TEffectiveData source)
    {
        ColorFormat colorFormat = ColorFormatHelper.getColorFormatOf(component);
        // A missing color format, or one with color type -1, falls back to the source's format.
        // The source must therefore be non-null.
        if (colorFormat == null || colorFormat.getColorType() == -1)
        {
            colorFormat = source.colorFormat;
        }

        boolean result = isComponentChanged(colorFormat, this.colorFormat);
        this.colorFormat = colorFormat;
        return result;
    }

    /**
     * Tries to resolve style.
     *
     * @param component     Component.
     * @param localStyle     Local style.
     * @param colorRenderContext Render context.
     * @return Indication whether style has been resolved.
     */
    boolean tryResolve(TLocalData component, Object[] localStyle, SlideRenderContext[] colorRenderContext)
    {
        PVIObject shape = TypeChecks.tryCast(component, PVIObject.class);

        // Both outputs are cleared first, so callers see nulls whenever false is returned before
        // resolution.
        localStyle[0] = null;
        colorRenderContext[0] = null;

        int dimension = getSlideDimension();
        // Resolution is attempted only in mode 0. Other modes return before the component is set.
        if (dimension != 0)
        {
            return false;
        }

        setComponent(component);

        localStyle[0] = createEffective(component);

        ColorFormat colorFormat = ColorFormatHelper.getColorFormatOf(shape);
        if (colorFormat == null || colorFormat.getColorType() == -1)
        {
            colorFormat = ((EffectiveStyle) localStyle[0]).getColorFormat();
        }

        ColorRgba replacementColor = null;
        if (colorFormat != null)
        {
            replacementColor = colorFormat.getColorForSlide(shape.getSlide());
        }

        colorRenderContext[0] = new SlideRenderContext(replacementColor, colorFormat);

        // Returns true only when the created data has a component, the shape's effective context
        // is unlocked, the local data is unchanged and no refresh is needed.
        return ((EffectiveStyle) localStyle[0]).getComponent() != null &&
                !shape.getEffectiveContext().isLocked() &&
                !isLocalChanged(component) &&
                !needsRefresh(component, true);
    }
}
