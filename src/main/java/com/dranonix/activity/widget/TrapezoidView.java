/*
 * Draws a trapezoid centred horizontally and spanning the view's full height, filled with either a
 * solid colour or a start-to-end gradient, then traced with a white 5px outline. The constructor
 * reads the XML attributes, which set the colours, top and bottom widths, scale and corner radius.
 * init then builds the two paints once. onDraw fills in any width still zero from the view width
 * and scale, builds the path and paints it twice. The setters only change fields read on the next
 * draw, and only setBottomWidth requests one.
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
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dranonix.activity.R;

public class TrapezoidView extends View {
    private Paint paint;
    private Path path;
    private Paint paintLine;

    /**
     * Rounding applies only when this is positive, so the default of -1 draws sharp corners.
     */
    private float  radius =-1;
    private int startColor = Color.parseColor("#FFFFFF");
    private int endColor = Color.parseColor("#000000");

    /**
     * Used only when hasFillColor is set; otherwise onDraw paints the startColor to endColor gradient instead.
     */
    private int fillColor = -1;
    /**
     * Becomes true only when a non-empty tzv_fill_color attribute is given, and then decides
     * between solid fill and gradient in init and onDraw.
     */
    private boolean hasFillColor;


    /**
     * Ratio of bottom width to top width, used only to derive a width that is still zero at draw
     * time; values below 1 make the top the wider edge.
     */
    float scale = 0.4f;
    float topWidth;
    float bottomWidth;

    public TrapezoidView(Context context) {
        this(context, null);
    }

    public TrapezoidView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrapezoidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView, defStyleAttr, 0);


        // A fill colour takes precedence, so the start and end colours are read only when it is
        // absent; Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        String fill_color = typedArray.getString(R.styleable.TrapezoidView_tzv_fill_color);
        if (!TextUtils.isEmpty(fill_color)){
            fillColor = Color.parseColor(fill_color);
            hasFillColor = true;
        }else {
            fill_color = typedArray.getString(R.styleable.TrapezoidView_tzv_start_color);
            if (!TextUtils.isEmpty(fill_color)){
                startColor = Color.parseColor(fill_color);
            }
            fill_color = typedArray.getString(R.styleable.TrapezoidView_tzv_end_color);
            if (!TextUtils.isEmpty(fill_color)){
                endColor = Color.parseColor(fill_color);
            }
        }

        // The defaults are the current field values of 0, and a zero width means it is derived in
        // onDraw.
        topWidth = typedArray.getDimension(R.styleable.TrapezoidView_tzv_top_width, topWidth);
        bottomWidth = typedArray.getDimension(R.styleable.TrapezoidView_tzv_bottom_width, bottomWidth);

        // The scale attribute is read only when at least one width is missing, since two given
        // widths leave nothing to derive.
        if (topWidth <= 0 || bottomWidth <= 0){
            scale = typedArray.getFloat(R.styleable.TrapezoidView_tzv_scale, scale);
        }

        radius = typedArray.getFloat(R.styleable.TrapezoidView_tzv_radius, radius);

        init();
        typedArray.recycle();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        if (hasFillColor) {
            paint.setColor(fillColor);
        }
        paint.setStyle(Paint.Style.FILL);


        path = new Path();

        // Second paint strokes the same path in white over the fill, giving the outline.
        paintLine = new Paint();
        paintLine.setAntiAlias(true);
        paintLine.setColor(Color.parseColor("#FFFFFF"));
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setStrokeWidth(5f);
    }

    /**
     * Does not invalidate, and affects only widths that are still zero, because onDraw stores the
     * widths it derives.
     */
    public void setScale(float scale){
        this.scale = scale;
    }

    public void setTopWidth(int topWidth) {
        this.topWidth = topWidth;
    }

    public void setBottomWidth(int bottomWidth) {
        this.bottomWidth = bottomWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();


        // With scale below 1 the top takes the view width, e.g. width 500 and scale 0.4 give
        // bottom 200; otherwise the bottom takes it, e.g. scale 2 gives top 250. The results stay
        // in the fields and are reused on later draws.
        if (scale < 1){
            if (topWidth == 0) topWidth = getWidth();
            if (bottomWidth == 0) bottomWidth = (int) (topWidth * scale);
        }else {
            if (bottomWidth == 0) bottomWidth = getWidth();
            if (topWidth == 0) topWidth = (int) (bottomWidth / scale);
        }


         // Each edge is centred on its own: paddingLeft is the top edge's left x and paddingRight
         // the bottom edge's left x, e.g. width 500, top 500, bottom 200 give 0 and 150, and right
         // ends 500 and 350.
         float paddingLeft = (getWidth() - topWidth) / 2;
         float paddingRight = (getWidth() - bottomWidth) / 2;
         float topRight = paddingLeft + topWidth;
         float bottomRight = paddingRight + bottomWidth;

         //圆角
         if (radius > 0) {
             paint.setPathEffect(new CornerPathEffect(radius));
         }

         path.reset();
         path.moveTo(paddingLeft, 0);
         path.lineTo(topRight, 0);
         path.lineTo(bottomRight, height);
         path.lineTo(paddingRight, height);
         path.lineTo(paddingLeft, 0);
         path.close();

         // The gradient runs diagonally from the top-right corner (startColor) to the bottom at
         // paddingLeft (endColor), clamping beyond those points.
         if (!hasFillColor){
             LinearGradient linearGradient = new LinearGradient(topRight, 0, paddingLeft, height, startColor, endColor, Shader.TileMode.CLAMP);
             paint.setShader(linearGradient);
         }

         canvas.drawPath(path, paint);

         //画线
         canvas.drawPath(path, paintLine);
    }
}
