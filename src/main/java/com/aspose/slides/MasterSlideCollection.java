/*
 * Holds a presentation's master slides in insertion order and handles adding, cloning, inserting
 * and removing them. Cloning goes through cloneSlide, which copies with SlideCloner. For a master
 * from another presentation, cloneSlide also applies the source default text style and rescales
 * the master and its layouts to this presentation's slide size. getOrCloneSlide adds a cache keyed
 * by the source master's internal id and held through weak references. Removal refuses masters
 * still used by slides, deletes their layouts first, hands the presentation's master theme to the
 * first remaining master when needed, and detaches the removed master.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.internal.types.TypeChecks;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 * Represents a collection of master slides.
 */
public final class MasterSlideCollection implements IMasterSlideCollection, ParentElement {
    private Presentation presentation;
    /**
     * Package-visible list; addSlide and addSlideItem append to it directly.
     */
    List<IMasterSlide> slides;

    MasterSlideCollection(Presentation presentation) {
        this.presentation = presentation;
        slides = new List<IMasterSlide>();
    }

    /**
     * Adds a clone of the slide to the collection.
     */
    @Override
    public final IMasterSlide addClone(IMasterSlide masterSlide) {
        // The cast requires a MasterSlide, so any other IMasterSlide implementation throws
        // ClassCastException. Dependent items are always included here.
        return cloneSlide((MasterSlide)masterSlide, true);
    }

    /**
     * Copies the complete collection of sld-s to a compatible one-dimensional array, starting at the specified index of the target array.
     */
    @Override
    public final void copyTo(com.aspose.slides.ms.System.AttributeList array, int index) {
        slides.copyTo(array, index);
    }

    final IMasterSlide addSlide() {
        // Creates an empty master owned by this collection and appends it at the end.
        MasterSlide masterSlide = new MasterSlide(this);
        slides.addItem(masterSlide);
        return masterSlide;
    }

    final IMasterSlide getOrCloneSlide(IMasterSlide masterSlide, boolean includeDependentItems) {
        MasterSlide slide = (MasterSlide)masterSlide;
        long slideId = slide.getInternalId();
        MasterSlide originSlide = null;
        // Looks up an earlier clone of the same source master. When the entry is missing or its
        // target is null, a new clone is made and stored under the same id, so repeated calls with
        // one source return the same clone while it is still held.
        WeakSlideReference<MasterSlide> slideRef = presentation.masterSlidesById.containsKey(slideId) ? presentation.masterSlidesById.get_Item(slideId) : null;
        if (slideRef != null)
            originSlide = slideRef.getTarget();

        if (originSlide == null) {
            originSlide = cloneSlide(slide, includeDependentItems);
            presentation.masterSlidesById.set_Item(slideId, new WeakSlideReference<MasterSlide>(MasterSlide.class, originSlide));
        }

        return originSlide;
    }

    final MasterSlide cloneSlide(MasterSlide srcMasterSlide, boolean includeDependentItems) {

        MasterSlide baseSlide;
        // A copy within the same presentation needs no style or size adjustment.
        if (srcMasterSlide.getPresentation() == presentation) {
            baseSlide = (MasterSlide)SlideCloner.copySlide(presentation, srcMasterSlide, includeDependentItems);
        } else {
            baseSlide = (MasterSlide)SlideCloner.copySlide(presentation, srcMasterSlide, includeDependentItems);
            // The copy and each of its layouts take the source presentation's default text style,
            // so their text keeps the look it had there.
            baseSlide.applyDefaultTextStyle(srcMasterSlide.getPresentation().getDefaultTextStyle());
            for (int i = 0; i < baseSlide.layoutSlides.size(); i++) {
                LayoutSlide layoutSlide = (LayoutSlide)baseSlide.layoutSlides.get_Item(i);
                layoutSlide.applyDefaultTextStyle(srcMasterSlide.getPresentation().getDefaultTextStyle());
            }
            // Fit the copied slides to this presentation's slide size
            float scaleX = ((SlideSize)presentation.getSlideSize()).getSizeInternal().getWidth() / ((SlideSize)srcMasterSlide.getPresentation().getSlideSize()).getSizeInternal().getWidth();
            float scaleY = ((SlideSize)presentation.getSlideSize()).getSizeInternal().getHeight() / ((SlideSize)srcMasterSlide.getPresentation().getSlideSize()).getSizeInternal().getHeight();
            // Every layout is rescaled before the master itself.
            Iterator<ILayoutSlide> tempIterator = baseSlide.getLayoutSlides().iterator();
            try {
                while (tempIterator.hasNext()) {
                    ILayoutSlide ls = tempIterator.next();
                    BaseSlide bs = (BaseSlide)ls;
                    bs.rescale(scaleX, scaleY);
                }
            }
            finally {
                if (TypeChecks.isInstanceOf(tempIterator, IDisposable.class)) {
                    ((IDisposable)tempIterator).dispose();
                }
            }
            baseSlide.rescale(scaleX, scaleY);
        }
        return baseSlide;
    }

    final void addSlideItem(IMasterSlide item) {
        slides.addItem(item);
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return presentation;
    }

    @Override
    public final Object getSyncRoot() {
        return this;
    }

    /**
     * Gets the slide at the specified index.
     */
    @Override
    public final IMasterSlide get_Item(int index) {
        return slides.get_Item(index);
    }

    /**
     * Inserts a clone of the master slide into the specified index.
     */
    @Override
    public final IMasterSlide insertClone(int index, IMasterSlide masterSlide) {
        // Finds the clone with indexOf, then moves each entry from index up to the clone's
        // position one place to the right. Example: with [A, B, C, D, X] and X at position 4,
        // index 1 gives [A, X, B, C, D].
        IMasterSlide item = addClone(masterSlide);
        int i = slides.indexOf(item);

        // The clone is already at the requested position, so nothing moves.
        if (index == i)
            return item;

        synchronized (slides.getSyncRoot()) {
            for (; i > index; i--) {
                slides.set_Item(i, slides.get_Item(i - 1));
            }

            slides.set_Item(index, item);
            return item;
        }
    }

    @Override
    public final boolean isSynchronized() {
        // Returns false even though insertClone, remove and removeUnused lock the list's sync
        // root.
        return false;
    }

    @Override
    public final IGenericEnumerator<IMasterSlide> iterator() {
        return slides.iterator();
    }

    @Override
    public final IGenericEnumerator<IMasterSlide> iteratorJava() {
        return slides.iteratorJava();
    }

    /**
     * Removes the specified slide
     */
    @Override
    public final void remove(IMasterSlide masterSlide) {
        // A slide that is not in this collection is ignored without an error.
        if (slides.containsItem(masterSlide)) {
            synchronized (slides.getSyncRoot()) {
                // Checked before anything changes, so a master still in use is left intact.
                if (masterSlide.hasDependingSlides()) {
                    throw new PptxEditException("Error removing master slide: this master slide is used in presentation.");
                }

                // Iterates over a copy of the layout collection, so each layout's remove cannot
                // disturb the sequence being walked.
                Iterator<ILayoutSlide> tempIterator = new List<ILayoutSlide>(masterSlide.getLayoutSlides()).iterator();
                try {
                    while (tempIterator.hasNext()) {
                        tempIterator.next().remove();
                    }
                }
                finally {
                    if (TypeChecks.isInstanceOf(tempIterator, IDisposable.class)) {
                        ((IDisposable)tempIterator).dispose();
                    }
                }
                slides.removeItem(masterSlide);

                // Runs when the removed master's override theme is the presentation's master theme
                // and other masters remain. The first remaining master's override theme then
                // becomes the master theme. If the collection is now empty, nothing is reassigned.
                if (((MasterSlide)masterSlide).getThemeManager().getOverrideTheme() == ((MasterSlide)masterSlide).getPresentation().getMasterTheme() && slides.size() > 0) {
                    ((MasterSlide)masterSlide).getThemeHolder().setMasterTheme(slides.get_Item(0).getThemeManager().getOverrideTheme());
                }

                ((MasterSlide)masterSlide).setOwner(null);
            }
        }
    }

    /**
     * Removes the master slide at the specified index.
     */
    @Override
    public final void removeAt(int index) {
        // A negative or too-large index throws before remove is called.
        if (index < 0 || index >= slides.size())
            throw new IndexOutOfRangeException("Error removing master slide: index out of range.");

        remove(slides.get_Item(index));
    }

    /**
     * Removes all unused master slides.
     * 
     * @param forceRemoveLocked
     *            if true - remove all unused master slides even locked ones, instead of just unused, unlocked ones.
     */
    @Override
    public final void removeUnused(boolean forceRemoveLocked) {
        synchronized (slides.getSyncRoot()) {
            // The index advances only when nothing was removed, because removal shifts the next
            // master into the current slot. Example: [A unused, B unused, C used] removes A and
            // then B at index 0, and keeps C.
            for (int idx = 0; idx < slides.size(); ) {
                MasterSlide masterSlide = (MasterSlide)slides.get_Item(idx);
                // forceRemoveLocked ignores the preserve flag. Masters that slides still use are
                // kept in both cases.
                if ((forceRemoveLocked || !masterSlide.getPreserve()) && !masterSlide.hasDependingSlides()) {
                    remove(slides.get_Item(idx));
                    continue;
                }
                idx++;
            }
        }
    }

    /**
     * Gets the number of master slides in the presentation.
     */
    @Override
    public final int size() {
        return slides.size();
    }

	
	
}
