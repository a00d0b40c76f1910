/*
 * Models a master slide: it owns the layout slides, six text styles, a theme manager and a
 * header/footer manager, and links itself to a notes master context at construction. The
 * unsupported props, style binder and header/footer manager are created lazily on first access and
 * reused after that. Scaling flows from applyScale into the base slide and three text styles,
 * while scaleLayouts runs the base class and then every layout. Depending slides are found by
 * scanning the presentation's slides for ones whose master is this instance, and
 * MasterSlideCollection uses this check before it removes a master.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.internal.codec2.WarningAbortException;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public class MasterSlide extends BaseSlide implements IMasterSlide {
	/**
	 * Created on the first call to getHeaderFooterManagerInternal and stays null until then.
	 */
	private com.aspose.slides.MasterSlideHeaderFooterManager headerFooterManager;
	/**
	 * Read and written through getPreserve and setPreserve. MasterSlideCollection.removeUnused
	 * keeps a preserved master unless it is told to force removal.
	 */
	boolean preserve;
    private MasterSlidePPTXUnsupportedProps unsupportedProps;

    /**
     * getStyleBinder and getSlideStyleSource both create this when it is null and return the same
     * instance on later calls.
     */
    private NotesMasterContext styleBinder;

    final NotesMasterContext getStyleBinder() {
        if (styleBinder == null){
            styleBinder = new NotesMasterContext();
        }
        return styleBinder;
    }

    private final MasterThemeManager themeManager;

    final MasterSlideHeaderFooterManager getHeaderFooterManagerInternal() {
        if (headerFooterManager == null) {
            headerFooterManager = new MasterSlideHeaderFooterManager(this);
        }
        return headerFooterManager;
    }

    /**
     * Package-visible; MasterSlideCollection.cloneSlide reads it directly to reach each layout.
     */
    MasterLayoutSlideCollection layoutSlides;

    TextStyle titleStyle;
    TextStyle bodyStyle;
    TextStyle notesStyle;
    TextStyle defaultTextStyle;
    TextStyle levelStyle;
    TextStyle otherStyle;

    MasterSlide(MasterSlideCollection parent) {
        super(parent);

        // The null checks keep any instance that getUnsupportedProps or
        // getUnsupportedPropsInternal has already made instead of replacing it.
        if (unsupportedProps == null) {
            unsupportedProps = new MasterSlidePPTXUnsupportedProps();
        }
        if (styleBinder == null) {
            styleBinder = new NotesMasterContext();
        }
        // Binding happens before the theme manager, layouts and styles below are assigned, so at
        // bind time those members are still null on this master.
        styleBinder.bind(this);

        // Points the delegate at addEmptyLayout, so code that holds only the unsupported props can
        // create a layout slide owned by this master.
        getUnsupportedPropsInternal().addEmptyLayoutDelegate = new MasterSlidePPTXUnsupportedProps.AddEmptyLayoutDelegate() {
            @Override
            public ILayoutSlide invoke(byte layoutType) {
                return addEmptyLayout(layoutType);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.MasterSlide.AddEmptyLayout(Aspose.Slides.SlideLayoutType)";
            }
        };
        themeManager = new MasterThemeManager(this);
        layoutSlides = new MasterLayoutSlideCollection(this);
        titleStyle = new TextStyle(this);
        bodyStyle = new TextStyle(this);
        notesStyle = new TextStyle(this);
        defaultTextStyle = new TextStyle(this);
        levelStyle = new TextStyle(this);
        otherStyle = new TextStyle(this);
        initSlideShowTransition();
    }

    @Override
    public final IMasterSlide applyExternalThemeToDependingSlides(String themeFile) {
        // Resolves the path and loads that file as a separate presentation with this
        // presentation's load options. It then passes this master to that presentation's
        // cloneMasterSlide and returns the result.
        String sourceThemeFilePath = PathHelper.resolvePath(themeFile);
        try {
            Presentation2 sourcePresentation = new Presentation2(sourceThemeFilePath, ((Presentation)getPresentation()).getLoadOptions());
            return sourcePresentation.cloneMasterSlide(this);
        } catch (WarningAbortException ex) {
            throw new PptxReadException("External theme reading aborted.", ex);
        } catch (RuntimeException ex) {
            throw new PptxException("Applying external theme aborted.", ex);
        }

    }


    @Override
    SlideStyleSource getSlideStyleSource() {
        if (styleBinder == null) {
            styleBinder = new NotesMasterContext();
        }
        return styleBinder;
    }

    @Override
    SlidePropertiesBase getUnsupportedProps() {
        if (unsupportedProps == null) {
            unsupportedProps = new MasterSlidePPTXUnsupportedProps();
        }
        return unsupportedProps;
    }

    @Override
    void applyScale(float scaleX, float scaleY, float scaleMin) {
        // Nothing to do when neither axis is scaled
        if (!needsScaling(scaleX) && !needsScaling(scaleY)) {
            return;
        }
        // Only the title, body and other styles are scaled, each by scaleMin. The notes, default
        // and level styles stay unchanged.
        super.applyScale(scaleX, scaleY, scaleMin);
        titleStyle.scale(scaleMin);
        bodyStyle.scale(scaleMin);
        otherStyle.scale(scaleMin);
    }

    @Override
    void scaleLayouts(float scaleX, float scaleY) {
        super.scaleLayouts(scaleX, scaleY);
        // Runs after the base class, and each layout applies the same factors to itself. The cast
        // assumes every entry is a LayoutSlide.
        Iterator<ILayoutSlide> tempIterator = getLayoutSlides().iterator();
        try {
            while (tempIterator.hasNext()) {
                ILayoutSlide ls = tempIterator.next();
                LayoutSlide layoutSlide = (LayoutSlide)ls;
                layoutSlide.scaleLayouts(scaleX, scaleY);
            }
        }
        finally {
            // Disposes the iterator only when it implements IDisposable. The finally block runs
            // even if a layout throws.
            if (TypeChecks.isInstanceOf(tempIterator, IDisposable.class)) {
                ((IDisposable)tempIterator).dispose();
            }
        }
    }

    final ITextStyle getLevelStyle() {
        return levelStyle;
    }

	final ITextStyle getNotesStyle() {
    	return notesStyle;
   	}

    final void updateTransition() {
        // Refreshes the transition object that initSlideShowTransition set up in the constructor.
        slideShowTransition.refresh(this);
    }

    final ITextStyle getDefaultTextStyleInternal() {
        return defaultTextStyle;
    }

    @Override
    public final ITextStyle getBodyStyle() {
    	return bodyStyle;
    }

    @Override
    public final ISlide[] getDependingSlides() {
        // Compares each slide's master by reference, so a copy of this master does not count.
        // Example: slides whose masters are [this, other, this] yield the first and third slides.
        List<ISlide> list = new List<ISlide>();
        int n = getPresentation().getSlides().size();
        for (int i = 0; i < n; i++) {
            if (((Slide)getPresentation().getSlides().get_Item(i)).getMasterSlideInternal() == this) {
                list.addItem(getPresentation().getSlides().get_Item(i));
            }
        }
        if (list.size() > 0)
            return list.toArray(new ISlide[0]);
        // When nothing matches, returns the shared SlideCollection.emptySlides array instead of a
        // new empty one.
        return SlideCollection.emptySlides;
    }

    @Override
    public final IMasterLayoutSlideCollection getLayoutSlides() {
    	return layoutSlides;
   	}

    @Override
    public final ITextStyle getOtherStyle() {
    	return otherStyle;
    }

    @Override
  	public final boolean getPreserve() {
		return preserve;
    }

    @Override
    public final ITextStyle getTitleStyle() {
    	return titleStyle;
    }

    final ILayoutSlide addEmptyLayout(byte layoutType)
	{
		// Creates a layout of the given type with this master as its owner.
		return new LayoutSlide(this, layoutType);
	}

	@Override
	public final IMasterSlideHeaderFooterManager getHeaderFooterManager() {
        return getHeaderFooterManagerInternal();
    }

    @Override
    public final IMasterThemeManager getThemeManager() {
        return themeManager;
    }

    @Override
    public final boolean hasDependingSlides() {
        // Same scan as getDependingSlides, but it returns at the first match without building a
        // list.
        int n = getPresentation().getSlides().size();
        for (int i = 0; i < n; i++) {
            if (((Slide)getPresentation().getSlides().get_Item(i)).getMasterSlideInternal() == this) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPreserve(boolean preserve) {
        this.preserve = preserve;
    }

    @Override
    public  boolean getShowMasterShapes()
	{
		// A master has no master above it, so this is fixed at false.
		return false;
	}

	@Override
	public  void setShowMasterShapes(boolean showMasterShapes)
	{
        // Only true is rejected. Passing false is accepted and has no effect.
        if (showMasterShapes) {
            throw new NotSupportedException("MasterSlide doesn't contain another master slide and doesn't support this setter.");
        }
	}

    @Override
    public  String getName()
    {
        // The master's name is the override theme's name, even while the override theme is not
        // enabled. Setting it also raises that theme's version.
        return getThemeManager().getOverrideTheme().getName();
    }

	@Override
	public  void setName(String value)
    {
        getThemeManager().getOverrideTheme().setName(value);
    }

    final MasterSlidePPTXUnsupportedProps getUnsupportedPropsInternal() {
        if (unsupportedProps == null) {
            unsupportedProps = new MasterSlidePPTXUnsupportedProps();
        }
        return unsupportedProps;
    }

}
