/*
 * Small tag view that inflates a single text label and restyles it by a numeric type. Each call to
 * setLabelType sets the text, the text colour and the background drawable together.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dranonix.activity.R;

// 标签
public class LabelTextView extends FrameLayout {

    private Context mContext;
    private TextView tv_label;

    public LabelTextView(Context context) {
        this(context, null);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_label_text, this);
        tv_label = view.findViewById(R.id.tv_label);
    }

    // type -> 类型
    public void setLabelType(int type, String text){
        int bgId;
        String color;
        // Types 2 to 5 each map to a fixed pair of background and text colour. Any other value,
        // including 0, 1 or a negative, takes the default branch. For example, type 4 uses
        // bg_e6f2ff_3 with text colour #0A84FF.
        switch (type){
            case 2:
                bgId = R.drawable.bg_eef8f2_4; // 背景色
                color = "#2BA65C"; // 文本色
                break;
            case 3:
                bgId = R.drawable.bg_fff5f5_3;
                color = "#FF3B30";
                break;
            case 4:
                bgId = R.drawable.bg_e6f2ff_3;
                color = "#0A84FF";
                break;
            case 5:
                bgId = R.drawable.bg_0d8d5e_4;
                color = "#FFFFFF";
                break;
            default:
                bgId = R.drawable.bg_fff3e5_3;
                color = "#FF8B00";
                break;
        }
        // Text and style are applied in one call, so neither can be changed without the other.
        tv_label.setText(text);
        tv_label.setTextColor(Color.parseColor(color));
        tv_label.setBackgroundResource(bgId);
    }

}
