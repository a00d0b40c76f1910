/*
 * A gradient step that scales the alpha of a brush colour by a factor interpolated between scaleX
 * and scaleY. onReset caches the product of the inherited transform's translation, scale and
 * rotation in transform2. computeState uses that product to map a parameter's origin into the
 * state's color, and computeColor later reads the state's size and position.
 */
package com.aspose.slides.internal.geometry;

public final class ScaleStep extends GradientBase {
    /**
     * Stays a default Matrix4x4 until onReset runs.
     */
    private Matrix4x4 transform2 = new Matrix4x4();
    private float scaleX;
    private float scaleY;

    public ScaleStep(Renderer renderer, Transform2 transform2, Transform matrix, int markup, float scaleX, float scaleY) {
        super(renderer, transform2, matrix, markup);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public Matrix2 computeColor(GradientBase.GradientState state) {
        Matrix2 colorRef = new Matrix2();
        Matrix2[] colorArr = new Matrix2[]{colorRef};
        brush.draw(state.size.getX(), state.size.getY(), colorArr);
        colorArr[0].copyTo(colorRef);
        // The dot product with (0, 0, 1) is the position's z component, so (3, 4, 0.25) gives 0.25
        // as the interpolation parameter.
        float factor = GeometryHelper.lerp(scaleX, scaleY, Vector3.dot(state.position.copy(), new Vector3(0.0f, 0.0f, 1.0f)));
        colorRef.setAlpha(colorRef.getAlpha() * factor);
        return colorRef;
    }

    @Override
    public GradientBase.GradientState computeState(GradientBase.GradientParams params) {
        GradientBase.GradientState state = new GradientBase.GradientState();
        transform2.transformHomogeneous(params.origin.copy()).copyTo(state.color);
        transform.getTranslation().transformDirection(params.end.copy()).transformDirection(state.position);
        params.extent.copyTo(state.size);
        transform.getTranslation().transformPoint(params.origin.copy()).copy();
        return state;
    }

    @Override
    protected void onReset() {
        Matrix4x4.multiply(Matrix4x4.multiply(transform.getTranslation(), transform.getScale()), transform.getRotation()).copyTo(transform2);
    }
}
