/*
 * Draws a filled panel with a small upward-pointing triangle standing on its top edge. Attributes
 * set the triangle's left offset, width and height, the fill colour as a string, and the corner
 * radius of the panel below. Each one falls back to its field default when absent. onDraw rebuilds
 * both shapes from the current view size on every pass, reusing one Path.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dranonix.activity.R;

public class IsoscelesTriangleView extends View {
    private Paint paint;
    private Paint paint1;
    private int triangleColor;
    private Path path;
    /**
     * Distance in px from the left edge to where the triangle's base starts.
     */
    private float triangleMarLeft = 200;
    // px
    private float triangleHeight = 30;
    // px
    private float triangleWidth = 30;
    // px
    private float strokeWidth = 3;
    // px
    private float radius = 10;
    /**
     * Parsed by Color.parseColor, so the attribute must be a colour string such as "#RRGGBB". An
     * unparseable value throws from init, which runs outside the try block.
     */
    private String fillColor = "#111111";

    public IsoscelesTriangleView(Context context) {
        this(context, null);
    }

    public IsoscelesTriangleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IsoscelesTriangleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IsoscelesTriangleView);
        // A read failure is printed. Values read before it are kept and the rest stay at their
        // defaults.
        try{
            triangleMarLeft = typedArray.getDimension(R.styleable.IsoscelesTriangleView_triangle_mar_left, triangleMarLeft);
            triangleHeight = typedArray.getDimension(R.styleable.IsoscelesTriangleView_triangle_height, triangleHeight);
            triangleWidth = typedArray.getDimension(R.styleable.IsoscelesTriangleView_triangle_width, triangleWidth);
            String fill_color = typedArray.getString(R.styleable.IsoscelesTriangleView_fill_color);
            fillColor = TextUtils.isEmpty(fill_color) ? fillColor : fill_color;
            radius = typedArray.getDimension(R.styleable.IsoscelesTriangleView_radius, radius);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 初始化画笔
        init();
        typedArray.recycle();
    }

    private void init() {
        triangleColor = Color.parseColor(fillColor);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(triangleColor);
        paint.setStyle(Paint.Style.FILL);
        // Both paints start out the same. Only the second one gets the corner effect in onDraw, so
        // the triangle keeps sharp points while the lower panel is rounded.
        paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(triangleColor);
        paint1.setStyle(Paint.Style.FILL);
        // 创建路径
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取宽高
        int width = getWidth();
        int height = getHeight();
        // 自定义属性
        float mar_left = triangleMarLeft;
        // px
        float tri_height = triangleHeight;
        // px
        float tri_width = triangleWidth;
        //  三角坐标
        int point_x = (int) (0 + mar_left);
        // The base sits at y equal to the triangle height, so the apex touches the top edge. With
        // the defaults 200, 30 and 30, the base runs from (200, 30) to (230, 30) and the apex is
        // at (215, 0).
        int point_y = (int) (0 + tri_height);
        // 创建路径
        path.reset();
        // The path starts on the base line at the left edge, so its implicit closing edge lies
        // along that same line and only the triangle gets filled.
        path.moveTo(0, point_y);
        path.lineTo(point_x, point_y);
        path.lineTo(point_x + (tri_width / 2), 0);
        path.lineTo(point_x + tri_width, point_y);
        // 绘制三角形
        canvas.drawPath(path, paint);
        path.reset();
        // 创建路径
        path.moveTo(point_x + tri_width, point_y);
        path.lineTo(0 + width, point_y);
        path.lineTo(0 + width, 0 + height);
        path.lineTo(0, 0 + height);
        path.lineTo(0, point_y);
        path.close();
        // 绘制三角形以下区域
        paint1.setPathEffect(new CornerPathEffect(radius));
        canvas.drawPath(path, paint1);
    }
}
