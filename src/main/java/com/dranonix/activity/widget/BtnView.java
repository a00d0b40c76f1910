/*
 * Compound button that inflates an icon-plus-text layout into itself and fills it from the BtnView
 * XML attributes. The text is always applied. The icon is shown only when an icon resource is
 * given, and it can be resized. The setters return the view itself so calls can be chained after
 * construction.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranonix.activity.R;

public class BtnView extends LinearLayout {

    private TextView tv;
    private ImageView iv_icon;

    public BtnView(Context context) {
        this(context, null);
    }

    public BtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取主题中定义的自定义样式属性
        View view = View.inflate(context, R.layout.layout_icon_btn, this);
        iv_icon = view.findViewById(R.id.iv_icon);
        tv = view.findViewById(R.id.tv);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BtnView, defStyleAttr, 0);
        // May be null when the attribute is not set in XML.
        String text = ta.getString(R.styleable.BtnView_btn_text);
        // A resource id of 0 means no icon attribute was given, and that case hides the icon so
        // the row collapses to text only.
        int bg = ta.getResourceId(R.styleable.BtnView_btn_icon, 0);
        if (bg == 0){
            iv_icon.setVisibility(GONE);
        }else{
            float icon_w = ta.getDimension(R.styleable.BtnView_btn_icon_w, 0);
            float icon_h = ta.getDimension(R.styleable.BtnView_btn_icon_h, 0);
            // Only a positive dimension overrides the size from the inflated layout, so giving
            // just a width of 24dp keeps the layout's own height and changes only the width. The
            // float is truncated to whole pixels.
            if (icon_w > 0 || icon_h > 0){
                ViewGroup.LayoutParams layoutParams = iv_icon.getLayoutParams();
                if (icon_w > 0){
                    layoutParams.width = (int) icon_w;
                }
                if (icon_h > 0){
                    layoutParams.height = (int) icon_h;
                }
                iv_icon.setLayoutParams(layoutParams);
            }
            iv_icon.setVisibility(VISIBLE);
            iv_icon.setImageResource(bg);
        }
        tv.setText(text);
        // 还原内存
        ta.recycle();
    }

    public BtnView setText(String text){
        if(tv != null){
            tv.setText(text);
        }
        return this;
    }

    /**
     * Visibility is forced on because the constructor may have hidden the icon when no attribute
     * was given. Any failure is printed and swallowed, and the view is still returned for
     * chaining.
     */
    public BtnView setIcon(int res){
        try{
            iv_icon.setVisibility(VISIBLE);
            iv_icon.setImageResource(res);
        }catch (Exception e){
            e.printStackTrace();
        }
        return this;
    }
}
