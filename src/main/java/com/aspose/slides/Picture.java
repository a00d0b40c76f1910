/*
 * Holds an image reference made of an image, link paths, transform operations and blip settings,
 * backed by PictureImpl data that the inherited holder creates lazily. Reads return
 * PictureImpl.EMPTY values or null while no data exists. Writes call ensureDataIfChanged, update
 * the data only if it exists, and then fire the shared changedHandler unless changeGate is
 * suppressed. Changes to the transform collection are routed to notifyChanged as well. Rendering
 * forces data into existence and then delegates to the cached renderer.
 */
package com.aspose.slides;

import com.aspose.slides.internal.drawing.MeasureResult;
import com.aspose.slides.internal.rendering.RenderedPicture;
import com.aspose.slides.internal.runtime.EventSource;
import com.aspose.slides.internal.runtime.TypeChecks;

public class Picture extends PVIObject implements ISlidesPicture {

    private ImageTransformOperationCollection imageTransform;
    private PictureBlipState imageSettings;

    Picture(ParentElement parentElement) {
        super(parentElement);
    }
    private static PictureChangedCallback changedHandler;
    /**
     * As in PatternFormat, the initializer assigns the static callback that fans out to every
     * non-null registered handler.
     */
    static final EventSource<PictureChangedCallback> changeGate = new EventSource<PictureChangedCallback>() {
        {
            changedHandler = new PictureChangedCallback() {
                @Override
                public void invoke() {
                    for (PictureChangedCallback handler : handlers) {
                        if (handler != null) {
                            handler.invoke();
                        }
                    }
                }
            };
        }
    };

    private void notifyChanged() {
        if (changedHandler != null && !changeGate.isSuppressed()) {
            changedHandler.invoke();
        }
    }

    final RenderedPicture renderPicture(ShapeRenderContext shapeRenderContext, MeasureResult measureResult, RenderOptions renderOptions, IBaseSlide iBaseSlide, ColorRgba colorRgba, boolean flag) {
        // Creates data if missing, so a picture with nothing set still renders through
        // PictureImpl. Only the bounds from the measure result are passed on.
        getDataHolder().ensureData();
        return getPictureData().renderWithCache(shapeRenderContext, measureResult.getBounds(), renderOptions, iBaseSlide, colorRgba, flag);
    }

    @Override
    void init() {
        this.imageTransform = new ImageTransformOperationCollection(this);
        this.imageSettings = new PictureBlipState(this);
        this.imageTransform.changeCallbackSource.addHandler(new ICollectionChangeCallback() {
            @Override
            public void invoke() {
                Picture.this.notifyChanged();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Picture.OnPictureChanged()";
            }
        });
    }

    final void setEffectiveData(IPictureEffectiveData iPictureEffectiveData) {
        getDataHolder().ensureData();
        getPictureData().copyFromEffectiveData(iPictureEffectiveData);
        // Unlike the pattern fill's setEffectiveData, this one does fire the change event.
        notifyChanged();
    }

    final void copyFrom(ISlidesPicture iSlidesPicture) {
        // A no-op when neither side has data. The argument must be a PVIObject or the cast throws.
        if (getDataHolder().hasData() || ((PVIObject) iSlidesPicture).getDataHolder().hasData()) {
            getDataHolder().ensureData();
            getPictureData().copyFrom(iSlidesPicture);
            notifyChanged();
        }
    }

    final void setLinkPathCore(String str) {
        getDataHolder().ensureDataIfChanged(PictureImpl.EMPTY.getLinkPath(), str);
        if (getDataHolder().hasData()) {
            getPictureData().setLinkPath(str);
            notifyChanged();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Anything that is not a Picture is unequal, and two Pictures without data are equal.
        // Otherwise the data objects are compared.
        Picture picture = TypeChecks.as(obj, Picture.class);
        if (picture == null) {
            return false;
        }
        if (getDataHolder().hasData()) {
            return getPictureData().equals(picture.getPictureData());
        }
        return !picture.getDataHolder().hasData() || picture.getPictureData().equals(getPictureData());
    }

    final PictureImpl getPictureData() {
        return (PictureImpl) getDataHolder().getData();
    }

    @Override
    public final IImageTransformOperationCollection getImageTransform() {
        getDataHolder().ensureInitialized();
        return this.imageTransform;
    }

    @Override
    public final IPresentation getPresentation() {
        return getParent_IPresentationComponent() != null ? getParent_IPresentationComponent().getPresentation() : null;
    }

    @Override
    public final IBaseSlide getSlide() {
        return super.getSlide();
    }

    @Override
    public final java.lang.String getLinkPathLong() {
        return (getDataHolder().hasData() ? getPictureData() : PictureImpl.EMPTY).getLinkPathLong();
    }

    @Override
    public final void setLinkPathLong(java.lang.String str) {
        getDataHolder().ensureDataIfChanged(PictureImpl.EMPTY.getLinkPathLong(), str);
        if (getDataHolder().hasData()) {
            getPictureData().setLinkPathLong(str);
            notifyChanged();
        }
    }

    @Override
    public final IPPImage getImage() {
        return getDataHolder().hasData() ? getPictureData().getImage() : null;
    }

    @Override
    public final void setImage(IPPImage iPPImage) {
        // null is the default image, so setting null on a picture without data creates nothing and
        // fires nothing.
        getDataHolder().ensureDataIfChanged(null, iPPImage);
        if (getDataHolder().hasData()) {
            getPictureData().setImage(iPPImage);
            notifyChanged();
        }
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    Object createData() {
        return new PictureImpl(getParent_Immediate(), this.imageTransform, this.imageSettings);
    }

    final PictureBlipState getImageSettings() {
        // ensureInitialized guarantees that init has created imageSettings before it is returned.
        getDataHolder().ensureInitialized();
        return this.imageSettings;
    }
}
