/*
 * Draws one segment of a PK progress bar: a filled shape whose ends are a half circle, a slanted
 * edge or both, chosen by the pk_direction attribute ("left", "right" or "mid"). XML attributes
 * give either a solid fill colour or a start/end gradient, plus the slant angle and the corner
 * radius. onDraw rebuilds the path and the gradient from the current size on each pass.
 * setStartEndColor lets a container recolour the gradient at runtime.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dranonix.activity.R;

public class PKProgress2View extends View {

    private int fillColor = Color.parseColor("#FFFFFF");
    private boolean hasFillColor;
    private int startColor = Color.parseColor("#FFFFFF");
    private int endColor = Color.parseColor("#000000");
    private String direction;
    private float angle;
    private int radius;
    private Paint paint;
    private Path path;

    public PKProgress2View(Context context) {
        this(context, null);
    }

    public PKProgress2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKProgress2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PKProgress2View, defStyleAttr, 0);

        // A fill colour takes precedence: when pk_fill_color is present, the start and end colours
        // are not read at all.
        String fill_color = typedArray.getString(R.styleable.PKProgress2View_pk_fill_color);
        if (!TextUtils.isEmpty(fill_color)) {
            fillColor = Color.parseColor(fill_color);
            hasFillColor = true;
        } else {
            String start_color = typedArray.getString(R.styleable.PKProgress2View_pk_start_color);
            if (!TextUtils.isEmpty(start_color)) {
                startColor = Color.parseColor(start_color);
            }
            String end_color = typedArray.getString(R.styleable.PKProgress2View_pk_end_color);
            if (!TextUtils.isEmpty(end_color)) {
                endColor = Color.parseColor(end_color);
            }
        }
        direction = typedArray.getString(R.styleable.PKProgress2View_pk_direction);
        // Converts degrees to radians as π divided by the integer 180/deg. The default 30 gives
        // 180 / 30 = 6, so π/6 ≈ 0.524 rad, whose tangent ≈ 0.577 sets how far the slanted edge
        // leans. The division is integer, so 40 gives 4 and thus π/4.
        angle = (float) (Math.PI / (180 / typedArray.getInt(R.styleable.PKProgress2View_pk_angle, 30)));
        // -1, the default, means a corner radius of one third of the height; 0 applies no corner
        // effect.
        radius = typedArray.getInt(R.styleable.PKProgress2View_pk_radius, -1);

        init();

        typedArray.recycle();
    }

    /**
     * A colour string that fails to parse is caught and printed. If only the end colour fails, the
     * new start colour is still kept. The pair is read when onDraw next builds the gradient and
     * has no effect in fill-colour mode.
     */
    public void setStartEndColor(String startStr, String endStr) {
        try {
            startColor = Color.parseColor(startStr);
            endColor = Color.parseColor(endStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        paint = new Paint();
        // Without a fill colour attribute the bar is drawn in gradient mode.
        if (hasFillColor) {
            paint.setColor(fillColor);
        }
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        path.reset();

        if (radius == -1) {
            // Corner rounding softens the joins between path segments. With a height of 30 the
            // default gives a radius of 30 / 3 = 10.
            paint.setPathEffect(new CornerPathEffect(height / 3));
        } else if (radius > 0) {
            paint.setPathEffect(new CornerPathEffect(radius));
        }

        if (!hasFillColor) {
            // The gradient runs from the top-left to the bottom-right of the current size, which
            // is why it is rebuilt on each draw.
            LinearGradient linearGradient = new LinearGradient(0, 0, width, height,
                    startColor, endColor, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
        }

        //左端半圆，右端斜边
        if ("left".equalsIgnoreCase(direction)) {
            // Starts top-right and slants down to the bottom edge at width − tan(angle)·height; a
            // height of 40 at 30° gives about 23 px in from the right. It then runs left and
            // closes with a half circle of diameter height on the left.
            path.moveTo(width, 0);
            path.lineTo((float) (width - Math.tan(angle) * height), height);
            path.lineTo((float) (height / 2), height);
            RectF rect = new RectF(0, 0, height, height);

            path.addArc(rect, 90, 180);
            path.lineTo(width, 0);
        }
        //左端斜边，右端半圆
        else if ("right".equalsIgnoreCase(direction)) {
            float xSkew = (float) (Math.tan(angle) * height);
            path.moveTo(0, height);
            path.lineTo(xSkew, 0);
            // The top edge stops half a height short of the right edge, where the half circle of
            // diameter height is appended.
            path.lineTo(width - height / 2, 0);
            final RectF rect = new RectF(width - height, 0, width, height);
            path.addArc(rect, -90, 180);
            path.lineTo(0, height);
        } else if ("mid".equalsIgnoreCase(direction)) {
            // With radius 0, "mid" is a parallelogram slanted the same way at both ends.
            if (radius == 0) {
                path.moveTo(0, height);
                path.lineTo((float) Math.tan(angle) * height, 0);
                path.lineTo(width, 0);
                path.lineTo((float) (width - Math.tan(angle) * height), height);
                path.lineTo(0, height);
            } else {
                path.moveTo(0, height);
                path.lineTo((float) Math.tan(angle) * height, 0);
                path.lineTo(width, 0);
                // With rounding, the upper outline is painted at once. The path is then rebuilt as
                // the lower slanted outline, which the final drawPath paints.
                canvas.drawPath(path, paint);

                path.reset();
                path.moveTo(width, 0);
                path.lineTo((float) (width - Math.tan(angle) * height), height);
                path.lineTo(0, height);
                canvas.drawLine(0, height, width, 0, paint);
            }
        }

        canvas.drawPath(path, paint);
    }
}
