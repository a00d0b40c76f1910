/*
 * Adds layout slides to the masters of one presentation and clones layout slides into it. add
 * builds a layout through the factory under the given master, then makes its name unique among
 * that master's other layouts: a caller-chosen duplicate is refused, while the default name is
 * numbered. addClone copies a layout under its own master when the layout is already in this
 * presentation, and otherwise under a master in this presentation.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.runtime.TypeChecks;
import com.aspose.slides.ms.System.NumberFormatter;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

public final class GlobalLayoutSlideCollection extends LayoutSlideCollection implements IGlobalLayoutSlideCollection
{

	GlobalLayoutSlideCollection(Presentation presentation)
	{
		super(presentation);
	}


	/**
	 * Adds the specified layout slide.
	 * 
	 * @param master The master of layout slide.
	 * @param layoutType The type of layout slide.
	 * @param layoutName The name of layout slide.
	 * @return The new layout slide.
	 */
	public final ILayoutSlide add(IMasterSlide master, byte layoutType, String layoutName)
	{
		if (master == null)
		{
			throw new ArgumentNullException("master");
		}
		// A master owned by another presentation is refused, so the new layout always shares this
		// collection's presentation.
		if (master.getPresentation() != getOwnerPresentation())
		{
			throw new ArgumentException("Master slide must be from the same presentation.");
		}
		LayoutSlide newSlide = null;

		newSlide = LayoutSlideFactory.create(master, layoutType);
        if(layoutName != null)
        {
            // Gathers the names of the other layouts under the new slide's master; the new slide
            // is skipped by reference so that, if it is already listed there, it never clashes
            // with itself.
            IMasterSlide indexedMaster = (IMasterSlide)newSlide.getMasterSlide();
            List<String> nameList = new List<String>();

            Iterator iterator = indexedMaster.getLayoutSlides().iterator();
            try
            {
                while (iterator.hasNext())
                {
                    ILayoutSlide slide = (ILayoutSlide)iterator.next();
                    if (slide != newSlide)
                    {
                        nameList.addItem(slide.getName());
                    }
                }
            }
            finally
            {
                if (TypeChecks.implementsType(iterator, IDisposable.class))
                {
                    ((IDisposable)iterator).dispose();
                }
            }
            // An explicit name that matches another layout's name is refused with an
            // ArgumentException rather than renamed.
            if (nameList.containsItem(layoutName))
            {
                throw new ArgumentException(StringExtensions.concat("The layout name \"", layoutName, "\" is already in use. Please modify the name."));
            }

            newSlide.setName(layoutName);
        }
        else
        {
            IMasterSlide indexedMaster = (IMasterSlide)newSlide.getMasterSlide();
            List<String> nameList = new List<String>();

            Iterator iterator = indexedMaster.getLayoutSlides().iterator();
            try
            {
                while (iterator.hasNext())
                {
                    ILayoutSlide slide = (ILayoutSlide)iterator.next();
                    if (slide != newSlide)
                    {
                        nameList.addItem(slide.getName());
                    }
                }
            }
            finally
            {
                if (TypeChecks.implementsType(iterator, IDisposable.class))
                {
                    ((IDisposable)iterator).dispose();
                }
            }

            // Keeps the factory-assigned name as the base, so each retry is built from it and not
            // from the previous attempt.
            String uniqueName = newSlide.getName();
            int i = 1;

            // Prefix a counter until the name no longer clashes with the other layouts of the master
            while (nameList.containsItem(newSlide.getName()))
            {
                // For example, with base Title and layouts Title and 1_Title present, the loop
                // tries 1_Title and then 2_Title, which is kept.
                newSlide.setName(StringExtensions.concat(NumberFormatter.format(i), "_", uniqueName));
                i++;
            }
        }

        return newSlide;

	}

	/**
	 * Clones the layout slide into the presentation.
	 */
	public final ILayoutSlide addClone(ILayoutSlide sourceLayoutSlide)
	{
		LayoutSlide srcSlide = (LayoutSlide)sourceLayoutSlide;

	    // The master lookup or clone and the layout clone all run under the owner presentation's
	    // lock.
	    synchronized (getOwnerPresentation())
	    {
		if (srcSlide.getPresentation() == getOwnerPresentation())
		{
			// Within the same presentation, the layout is cloned under its current master.
			return (ILayoutSlide)LayoutSlideCloner.cloneLayout(srcSlide.getMasterSlide(), srcSlide);
		}

		// For another presentation's layout, the source master is first looked up or cloned into
		// this presentation, and the two-argument overload then does the copy and scaling.
		return addClone(srcSlide, ((MasterSlideCollection)getOwnerPresentation().getMasters()).getOrCloneSlide(srcSlide.getMasterSlide(), false));
	    }
	}

	/**
	 * Clones the layout slide into the presentation under the given master slide.
	 */
	public final ILayoutSlide addClone(ILayoutSlide sourceLayoutSlide, IMasterSlide targetMasterSlide)
	{
		LayoutSlide srcSlide = (LayoutSlide)sourceLayoutSlide;
		// Throws PptxEditException when the target master belongs to another presentation; the
		// source layout may come from either one.
		if (targetMasterSlide.getPresentation() != getOwnerPresentation())
		{
			throw new PptxEditException("Master must belong to the target presentation.");
		}
		LayoutSlide newSlide = null;
		if (srcSlide.getPresentation() == getOwnerPresentation())
		{
			newSlide = (LayoutSlide)LayoutSlideCloner.cloneLayout(targetMasterSlide, srcSlide);
		}
		else
		{
			newSlide = (LayoutSlide)LayoutSlideCloner.cloneLayout(targetMasterSlide, srcSlide);
			// For a source from another presentation, that presentation's default text style is
			// applied to the copy.
			newSlide.applyDefaultTextStyle(srcSlide.getPresentation().getDefaultTextStyle());

			// Scales by the ratio of target to source slide size on each axis; for example, a
			// 960-wide target over a 720-wide source gives 1.333 horizontally, and equal heights
			// give 1.
			newSlide.scale(((SlideSize)((Presentation)owner).getSlideSize()).getSizeF().getWidth() / ((SlideSize)sourceLayoutSlide.getPresentation().getSlideSize()).getSizeF().getWidth(), ((SlideSize)((Presentation)owner).getSlideSize()).getSizeF().getHeight() / ((SlideSize)sourceLayoutSlide.getPresentation().getSlideSize()).getSizeF().getHeight());
		}
		return newSlide;
	}
}
