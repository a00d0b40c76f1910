/*
 * Holds a 3D backdrop plane as three vectors (anchor point, normal and up) and counts changes in a
 * version number that every setter and setFrom raise by one. Getters hand out new float arrays
 * copied from the vectors. Setters build new vectors from the first three array elements and
 * normalize the normal and up vectors but not the anchor. The parent presentation component is
 * looked up lazily through ComponentLoader and cached.
 */
package com.aspose.slides;

import com.aspose.slides.internal.codec2.Vector3;

class Backdrop3DSceneData implements IBackdrop3DScene, ISlidesComponent {
    /**
     * Shared instance built without a parent element; its three vectors start at zero.
     */
    static final Backdrop3DSceneData INSTANCE = new Backdrop3DSceneData();
    /**
     * Starts at 0 and grows by one on each setter or setFrom call, so callers can compare versions
     * to detect a change.
     */
    private long version;
    private IPresentationComponent parentComponent;
    private ParentElement parent;
    private Vector3 normalVector;
    private Vector3 anchorPoint;
    private Vector3 upVector;

    private Backdrop3DSceneData() {
        normalVector = new Vector3(0, 0, 0);
        anchorPoint = new Vector3(0, 0, 0);
        upVector = new Vector3(0, 0, 0);
    }

    Backdrop3DSceneData(ParentElement parent) {
        this.parent = parent;
        normalVector = new Vector3(0, 0, 0);
        anchorPoint = new Vector3(0, 0, 0);
        upVector = new Vector3(0, 0, 0);
    }

    private void incrementVersion() {
        ++version;
    }

    final void setFrom(IBackdrop3DScene scene) {
        // Copies the values into new vectors, so later changes to the source scene are not seen
        // here; unlike the setters, nothing is normalized, so the source vectors are taken as they
        // are.
        anchorPoint = new Vector3(scene.getAnchorPoint()[0], scene.getAnchorPoint()[1], scene.getAnchorPoint()[2]);
        normalVector = new Vector3(scene.getNormalVector()[0], scene.getNormalVector()[1], scene.getNormalVector()[2]);
        upVector = new Vector3(scene.getUpVector()[0], scene.getUpVector()[1], scene.getUpVector()[2]);
        incrementVersion();
    }

    @Override
    public final float[] getAnchorPoint() {
        // A new array is returned on each call, so writing into it does not change the stored
        // vector.
        return new float[] { anchorPoint.x, anchorPoint.y, anchorPoint.z };
    }

    @Override
    public final float[] getNormalVector() {
        return new float[] { normalVector.x, normalVector.y, normalVector.z };
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        if (parentComponent == null) {
            Class<IPresentationComponent> componentType = IPresentationComponent.class;
            // The one-element array serves as an out-parameter for ComponentLoader.load; the
            // result is cached, so the load is repeated only while it stays null.
            IPresentationComponent[] components = { parentComponent };
            ComponentLoader.load(componentType, parent, components);
            parentComponent = components[0];
        }
        return parentComponent;
    }

    @Override
    public final ParentElement getParent_Immediate() {
        return parent;
    }

    @Override
    public final float[] getUpVector() {
        return new float[] { upVector.x, upVector.y, upVector.z };
    }

    @Override
    public final long getVersion() {
        return version;
    }

    @Override
    public final void setAnchorPoint(float[] value) {
        // The array needs at least three elements and any extra ones are ignored; the anchor is a
        // position, so it is kept unnormalized.
        anchorPoint = new Vector3(value[0], value[1], value[2]);
        incrementVersion();
    }

    @Override
    public final void setNormalVector(float[] value) {
        normalVector = new Vector3(value[0], value[1], value[2]);
        // Scaled to unit length, for example (0, 3, 4) becomes (0, 0.6, 0.8).
        normalVector.normalize();
        incrementVersion();
    }

    @Override
    public final void setUpVector(float[] value) {
        upVector = new Vector3(value[0], value[1], value[2]);
        upVector.normalize();
        incrementVersion();
    }
}
