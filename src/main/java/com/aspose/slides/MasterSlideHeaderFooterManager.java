/*
 * Adds and updates the date, slide-number and footer placeholders of one master slide, and pushes
 * text and visibility changes down to that master's layouts. applyPlaceholder creates a missing
 * placeholder in a fixed bottom strip, placing it from the presentation's slide width. The
 * recursive setters change the master first and then call each layout's
 * LayoutSlideHeaderFooterManager. The public setters pass type codes 4, 5 and 6 to those helpers.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public final class MasterSlideHeaderFooterManager extends BaseSlideHeaderFooterManager implements
		IMasterSlideHeaderFooterManager {
	private final MasterSlide masterSlide;

	MasterSlideHeaderFooterManager(MasterSlide slide) {
		super(slide);
		masterSlide = slide;
	}

    private void addDatePlaceholder()
    {
    	// Fixed position: left 66, top 500.5, size 168 by 28.75, whatever the slide size.
    	com.aspose.slides.PlaceholderHelper2.createDatePlaceholder(masterSlide, "Date Placeholder").getFrameData().setRect(66.0,
                                      500.5,
                                      168.0,
                                      28.75);
    }

    private void addSlideNumberPlaceholder()
    {
    	AutoShape footer = com.aspose.slides.PlaceholderHelper2.createSlideNumberPlaceholder(masterSlide, "Slide Number Placeholder");

        double slideWidth = ((SlideSize)masterSlide.getPresentation().getSlideSize()).getSizeInternal().toDoubleSize().getDoubleWidth();
        // Right-aligned with the same 66 margin the date uses on the left. Example: width 720
        // gives x = 720 - 168 - 66 = 486.
        double offsetX = slideWidth - 168.0 - 66.0;
        footer.getFrameData().setRect(offsetX,
                                      500.5,
                                      168.0,
                                      28.75);
    }

    private void addFooterPlaceholder()
    {
    	AutoShape footer = com.aspose.slides.PlaceholderHelper2.createFooterPlaceholder(masterSlide, "Footer Placeholder");

        double slideWidth = ((SlideSize)masterSlide.getPresentation().getSlideSize()).getSizeInternal().toDoubleSize().getDoubleWidth();
        // Centred horizontally. Example: width 720 gives x = (720 - 228) / 2 = 246.
        double offsetX = (slideWidth - 228.0) / 2;
        footer.getFrameData().setRect(offsetX,
                                      500.5,
                                      228.0,
                                      28.75);
    }

    @Override
    void applyPlaceholder(byte type)
    {
        // An existing placeholder is left as is, so a second call creates nothing.
        if (hasPlaceholder(type)) {
            return;
        }

        switch (type)
        {
            case 4:
                addDatePlaceholder();
                break;
            case 5:
                addSlideNumberPlaceholder();
                break;
            case 6:
                addFooterPlaceholder();
                break;
            default:
                // Any code other than 4, 5 or 6 throws instead of being ignored.
                throw new ArgumentOutOfRangeException("placeholderType");
        }
    }

    final void setPlaceholderTextRecursive(byte type, String text, boolean visible) {
        // The master is updated first, then every layout gets the same text and visibility. The
        // cast assumes each layout's manager is a LayoutSlideHeaderFooterManager.
        setPlaceholderText(type, text, visible);

        Iterator<ILayoutSlide> tempIterator = masterSlide.getLayoutSlides().iterator();
		try {
			while (tempIterator.hasNext()) {
				ILayoutSlide ls = tempIterator.next();
				LayoutSlideHeaderFooterManager manager = (LayoutSlideHeaderFooterManager) ls
						.getHeaderFooterManager();
				manager.propagatePlaceholderText(type, text, visible);
			}
		} finally {
			if (TypeChecks.isInstanceOf(tempIterator, IDisposable.class)) {
				((IDisposable) tempIterator).dispose();
			}
		}
    }

    final void setPlaceholderVisibilityRecursive(byte type, boolean visible) {
        // Same order as the text variant: the master first, then each layout.
        setPlaceholderVisibility(type, visible);

        Iterator<ILayoutSlide> tempIterator = masterSlide.getLayoutSlides().iterator();
		try {
			while (tempIterator.hasNext()) {
				ILayoutSlide ls = tempIterator.next();
				LayoutSlideHeaderFooterManager manager = (LayoutSlideHeaderFooterManager) ls
						.getHeaderFooterManager();
				manager.propagatePlaceholderVisibility(type, visible);
			}
		} finally {
			if (TypeChecks.isInstanceOf(tempIterator, IDisposable.class)) {
				((IDisposable) tempIterator).dispose();
			}
		}
    }

    @Override
    public final void setDateTimeAndChildDateTimesText(String text) {
        setPlaceholderTextRecursive((byte) 4, text, true);
    }

    @Override
    public final void setDateTimeAndChildDateTimesVisibility(boolean visible) {
        setPlaceholderVisibilityRecursive((byte) 4, visible);
    }

    @Override
    public final void setFooterAndChildFootersText(String text) {
        // Passes true for visible, as the date/time text setter does.
        setPlaceholderTextRecursive((byte) 6, text, true);
    }

    @Override
    public final void setFooterAndChildFootersVisibility(boolean visible) {
        setPlaceholderVisibilityRecursive((byte) 6, visible);
    }

    @Override
    public final void setSlideNumberAndChildSlideNumbersVisibility(boolean visible) {
        setPlaceholderVisibilityRecursive((byte) 5, visible);
    }

}
