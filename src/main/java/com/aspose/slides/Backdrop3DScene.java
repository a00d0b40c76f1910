package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.types.TypeChecks;

/**
 * State is created on demand. Until then, getters return Backdrop3DSceneData.DEFAULT values.
 */
public final class Backdrop3DScene extends PVIObject implements IBackdrop3DScene {
    Backdrop3DScene() {
        super(null);
    }

    Backdrop3DScene(ParentElement parentElement) {
        super(parentElement);
    }

    @Override
    void initFormats() {
    }

    final void copyFrom(IBackdrop3DScene scene) {
        // Nothing is done when neither side holds state.
        if(!getState().hasValue() && !((PVIObject)scene).getState().hasValue()){
            return;
        }

        // Activated first, so a source of any other type still leaves default state behind.
        getState().activate();

        Backdrop3DScene backdrop3DScene = TypeChecks.cast(scene, Backdrop3DScene.class);
        if (backdrop3DScene != null) {
            if (backdrop3DScene.getState().hasValue()) {
                getBackdropState().setFrom(backdrop3DScene.getBackdropState());
            } else {
                // A Backdrop3DScene source without state clears this state too.
                getState().setValue(null);
            }
        } else if(TypeChecks.isInstance(scene, Backdrop3DSceneData.class)) {
            getBackdropState().setFrom(scene);
        }
    }

    final Backdrop3DSceneData getBackdropState() {
        return(Backdrop3DSceneData)getState().getValue();
    }

    /**
     *  Gets the anchor point of the backdrop 3D scene.
     * 
     *  @return The anchor point of the backdrop 3D scene.
    */
    @Override
    public final float[] getAnchorPoint() {
        return (getState().hasValue() ? getBackdropState() : Backdrop3DSceneData.DEFAULT).getAnchorPoint();
    }

    /**
     *  Gets the normal vector of the backdrop 3D scene.
     * 
     *  @return The normal vector of the backdrop 3D scene.
    */
    @Override
    public final float[] getNormalVector() {
        return (getState().hasValue() ? getBackdropState() : Backdrop3DSceneData.DEFAULT).getNormalVector();
    }

    /**
     *  Gets the up vector of the backdrop 3D scene.
     * 
     *  @return The up vector of the backdrop 3D scene.
    */
    @Override
    public final float[] getUpVector() {
        return (getState().hasValue() ? getBackdropState() : Backdrop3DSceneData.DEFAULT).getUpVector();
    }

    @Override
    Object createState() {
        return new Backdrop3DSceneData(getParent_Immediate());
    }

    /**
     *  Sets the anchor point of the backdrop 3D scene.
     * 
     *  @param value The anchor point of the backdrop 3D scene.
    */
    @Override
    public final void setAnchorPoint(float[] value) {
        // At least three components are required; only the first three are checked for zero.
        if (value == null || value.length < 3) {
            throw new ArgumentException();
        }

        // An all-zero vector does not create state on an unset scene. Once state exists, zeros are
        // stored too.
        if(!getState().hasValue() && (value[0] != 0 || value[1] != 0 || value[2] != 0))
        {
            getState().activate();
        }

        if(getState().hasValue()) {
            getBackdropState().setAnchorPoint(value);
        }
    }

    /**
     *  Sets the normal vector of the backdrop 3D scene.
     * 
     *  @param value The normal vector of the backdrop 3D scene.
    */
    @Override
    public final void setNormalVector(float[] value) {
        if (value == null || value.length < 3) {
            throw new ArgumentException();
        }

        // Same rule as the anchor point: zeros do not create state.
        if(!getState().hasValue() && (value[0] != 0 || value[1] != 0 || value[2] != 0))
        {
            getState().activate();
        }

        if(getState().hasValue()) {
            getBackdropState().setNormalVector(value);
        }
    }

    /**
     *  Sets the up vector of the backdrop 3D scene.
     * 
     *  @param value The up vector of the backdrop 3D scene.
    */
    @Override
    public final void setUpVector(float[] value) {
        if (value == null || value.length < 3) {
            throw new ArgumentException();
        }

        // Same rule as the anchor point: zeros do not create state.
        if(!getState().hasValue() && (value[0] != 0 || value[1] != 0 || value[2] != 0))
        {
            getState().activate();
        }

        if(getState().hasValue()) {
            getBackdropState().setUpVector(value);
        }
    }
}
