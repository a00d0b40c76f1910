/*
 * Display row that shares the CustomContentView attributes with the editable row. It shows a
 * title, a hinted value field, and a right-hand slot holding either a unit text, an arrow icon, or
 * nothing. The constructor resolves the attributes once, and afterwards only the unit text can be
 * changed, through setRightEdText.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonix.activity.R;

/**
 * 纯展示 自定义属性
 */
public class ContentView extends RelativeLayout {

    private TextView tv_key;
    private EditText ed_value;
    private TextView tv_unit;
    private View v_line;
    private View fl_right;
    private ImageView iv_1;
    private Context mContext;

    public ContentView(Context context) {
        this(context, null);
    }

    public ContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // 获取主题中定义的自定义样式属性
        View view = LayoutInflater.from(context).inflate(R.layout.layout_content, this);
        tv_key = view.findViewById(R.id.tv_key);
        ed_value = view.findViewById(R.id.ed_value);
        tv_unit = view.findViewById(R.id.tv_unit);
        iv_1 = view.findViewById(R.id.iv_1);
        fl_right = view.findViewById(R.id.fl_right);
        v_line = view.findViewById(R.id.v_line);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomContentView, defStyleAttr, 0);
        String hint = ta.getString(R.styleable.CustomContentView_content_title);
        String right_hint = ta.getString(R.styleable.CustomContentView_right_hint_text);
        String right_unit = ta.getString(R.styleable.CustomContentView_right_unit);
        // The arrow defaults to true, so a row with neither a unit nor this attribute shows the
        // arrow.
        boolean right_arrow = ta.getBoolean(R.styleable.CustomContentView_right_show_arrow, true);
        boolean show_bot_line = ta.getBoolean(R.styleable.CustomContentView_show_bottom_line, true);
        tv_key.setText(hint);
        ed_value.setHint(right_hint);
        v_line.setVisibility(show_bot_line ? VISIBLE : GONE);
        // A non-empty unit wins over the arrow flag. With unit "kg" and arrow true, "kg" shows and
        // the arrow hides. With no unit and arrow false, both are hidden, but the unit view stays
        // INVISIBLE so it still takes its space. With no unit and arrow true, only the arrow
        // shows.
        if(!TextUtils.isEmpty(right_unit)){
            tv_unit.setText(right_unit);
            tv_unit.setVisibility(VISIBLE);
            iv_1.setVisibility(GONE);
        }else if(!right_arrow){
            tv_unit.setVisibility(INVISIBLE);
            iv_1.setVisibility(GONE);
        } else {
            tv_unit.setVisibility(GONE);
            iv_1.setVisibility(VISIBLE);
        }
        // 还原内存
        ta.recycle();
    }

    /**
     * Writes to the unit text, not the value field, and null or empty becomes an empty string.
     * Visibility is not touched, so the text shows only if the constructor made the unit view
     * visible.
     */
    public void setRightEdText(String value){
        if(null != tv_unit){
            tv_unit.setText(TextUtils.isEmpty(value) ? "" : value);
        }
    }

}
