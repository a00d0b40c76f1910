/*
 * Moves slide settings between the DOM slide and its binary record state, in both directions.
 * applySlide writes DOM values into SlideBinaryState in a fixed order: slide properties and the
 * theme flag, record binding with the writer's record flag raised, the layout reference via
 * bindLayout, alignment, layout type, geometry, and finally the body. createTargetSlide goes the
 * other way: it binds the record, then copies fill, shadow, font and alignment into the slide's
 * ShapeFillState.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.operators.Operators;
import com.aspose.slides.internal.ppt.AlignmentState;
import com.aspose.slides.internal.ppt.LayoutRef;
import com.aspose.slides.internal.ppt.MasterIdRef;
import com.aspose.slides.internal.ppt.SlideBinaryState;
import com.aspose.slides.internal.ppt.SlideIdRef;
import com.aspose.slides.internal.ppt.SlideProperties;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;

/**
 * Binds slides between the persistence-based layer and the DOM-based layer
 */
class SlideDomBinder {
    /**
     * Apply settings of slide from DOM to persistence-based layer
     */
    public static void applySlide(SlideHolder hMainSlide) {
        SlideBinaryState slideData = (SlideBinaryState) hMainSlide.getSlideData();
        PptBinaryWriter binaryWriter = hMainSlide.getBinaryWriter();
        Slide mainSlide = (Slide) hMainSlide.getSlide();

        LayoutRef ref = hMainSlide.getRef();
        // Related holder 0 is the layout-side holder. It seeds the writer's effective theme below
        // and is searched again in bindLayout.
        SlideHolder hLayoutSlide = hMainSlide.getRelated(0);
        // The reference takes its id from the slide's transition holder before any records are
        // bound.
        ref.setId(mainSlide.getTransitionHolderImpl().getTransitionId());

        SlideProperties slideProperties = slideData.getSlideProperties();
        slideProperties.setReserved(0L);
        // The flag is true exactly when the DOM background type is -1.
        slideProperties.setHasBackground((mainSlide.getBackground().getType() == -1));
        slideProperties.setShowMasterShapes(mainSlide.getShowMasterShapes());

        // res holds when an alignment exists but the visible flag is false. In that case
        // isVisible() returns false, so follow-master-theme is written as false; otherwise it is
        // the negation of the theme override switch.
        boolean res = mainSlide.getTransitionHolder().getAlignment() != null && !mainSlide.getTransitionHolder().isVisible();
        binaryWriter.initThemeEffective(hLayoutSlide.getSlide());
        slideProperties.setFollowMasterTheme(res ? mainSlide.getTransitionHolder().isVisible() :
        !mainSlide.getThemeManager().isOverrideThemeEnabled());

        // The record flag is raised only around bindHolder and lowered right after, so all later
        // writes run with it cleared.
        binaryWriter.setRecordFlag(true);
        SlideRecordBinder.bindHolder(hMainSlide);
        binaryWriter.setRecordFlag(false);

        // Runs after record binding and sets the layout id, and for linked layouts the layout ref,
        // on the same slideData.
        bindLayout(hMainSlide);

        if (res) {
            // An existing alignment object is updated in place; the holder's alignment is assigned
            // directly only when none exists.
            AlignmentState state = slideData.getAlignment();
            if (state != null)
                state.setValue(mainSlide.getTransitionHolder().getAlignment());
            else
                slideData.setAlignment(mainSlide.getTransitionHolder().getAlignment());
        }

        if (hMainSlide.isLayoutLinked()) {
            hMainSlide.setLayoutHandled(true);
        }

        if (mainSlide.getLayoutSlide() != null) {
            // An unset layout type is written as code 16 with all eight flag bytes zeroed;
            // otherwise the DOM layout type is mapped through getLayoutCode.
            if (hMainSlide.isLayoutTypeUnset()) {
                slideProperties.setLayoutType(16);
                for (int i = 0; i < 8; i++)
                    slideProperties.getFlagBytes()[i] = 0;
            } else
                slideProperties.setLayoutType(
                        AutoShapeUtils.getLayoutCode(mainSlide.getLayoutSlide().getLayoutType()));
        }

        binaryWriter.writeGeometry(slideProperties, false);

        // After geometry is written, a type of 16 clears the eight flag bytes again.
        if (slideProperties.getType() == 16) {
            for (int i = 0; i < 8; i++)
                slideProperties.getFlagBytes()[i] = 0;
        }

        // The body is written last, once all slide properties are settled.
        SlideBodyWriter.writeBody(hMainSlide);
    }

    /**
     * Create target slide from persistence-based layer
     */
    static void createTargetSlide(SlideRecord slideRecord) {
        // A record without a DOM slide cannot be bound, so a null slide throws before any state is
        // touched.
        Slide slide = (Slide) slideRecord.getSlide();
        if (slide == null)
            throw new NullReferenceException("Can't create target DOM Slide!");

        SlideBinaryState state = (SlideBinaryState) slideRecord.getState();

        // Visibility is reset to shown before the record is bound.
        slide.setHidden(false);

        SlideRecordBinder.bindRecord(slideRecord);

        // Settings are copied after binding, into the slide's transition holder.
        copySlideSettings(slide.getTransitionHolder(), state);
    }

    /**
     * Copy the common settings from SlideBinaryState to ShapeFillState
     */
    static void copySlideSettings(ShapeFillState target, SlideBinaryState original) {
        // The target's visible and enabled flags are not touched here.
        target.setOutlineFill(original.getOutlineFill());
        target.setBackgroundFill(original.getBackgroundFill());
        target.setShadow(original.getShadow());
        target.setFont(original.getFont());
        target.setAlignment(original.getAlignment());
    }

    private static void bindLayout(SlideHolder slideHolder) {
        Slide slide = (Slide) slideHolder.getSlide();
        SlideBinaryState slideData = (SlideBinaryState) slideHolder.getSlideData();
        SlideProperties slideProperties = slideData.getSlideProperties();
        // Unlinked slides take the layout id from related holder 3, falling back to holder 0 when
        // slot 3 is empty, and write no layout ref.
        if (!slideHolder.isLayoutLinked()) {
            SlideHolder hLayout = slideHolder.getRelated(3);
            if (hLayout == null)
                hLayout = slideHolder.getRelated(0);

            slideProperties.setLayoutId(hLayout.getRef().getId());
            return;
        }

        LayoutRef lRef = null;
        // Linked slides search holder 0's children for the one whose slide is the very same
        // LayoutSlide object as the DOM slide's layout.
        SlideHolder hLayout = slideHolder.getRelated(0);
        LayoutSlide layout = (LayoutSlide) slide.getLayoutSlide();
        SlideHolder hRealLayout = null;
        Iterator iterator = hLayout.getChildHolders().iterator();
        try {
            while (iterator.hasNext()) {
                SlideHolder hl = (SlideHolder) iterator.next();
                if (layout == hl.getSlide()) {
                    hRealLayout = hl;
                    break;
                }
            }
        } finally {
            // The iterator is disposed when it implements IDisposable, even if the search breaks
            // early or throws.
            if (Operators.is(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        // No matching child means the DOM layout is not under this holder, and this is reported as
        // ArgumentOutOfRangeException.
        if (hRealLayout == null)
            throw new ArgumentOutOfRangeException("Mismatch layout for slide!");

        // Shared slide data selects a SlideIdRef carrying both ids, with the outer holder's ref
        // providing the layout id. Distinct data selects a MasterIdRef with the slide id alone,
        // with the matched child's ref providing the layout id.
        if (hLayout.getSlideData() == hRealLayout.getSlideData()) {
            SlideIdRef lSlide = new SlideIdRef();
            // Masking widens the id as unsigned, so a slide id of -1 becomes 4294967295 rather
            // than a negative long.
            lSlide.setSlideId(hLayout.getSlideId() & 0xffffffffL);
            // Only the low 16 bits of the local id are kept, so 0x12345 is stored as 0x2345.
            lSlide.setMasterId(hRealLayout.getLocalId() & 0xffff);
            slideData.setLayoutRef(lSlide);
            lRef = hLayout.getRef();
        } else {
            MasterIdRef mRef = new MasterIdRef();
            mRef.setId(hLayout.getSlideId() & 0xffffffffL);
            slideData.setLayoutRef(mRef);
            lRef = hRealLayout.getRef();
        }
        // Both branches end here, taking the layout id from whichever ref was chosen.
        slideProperties.setLayoutId(lRef.getId());
    }
}
