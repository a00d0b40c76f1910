/*
 * Labeled single-field input row. It inflates an edit layout into this RelativeLayout and sets the
 * title label, the field hint and the bottom divider from the CustomContentView attributes.
 * Afterwards the field's text is read and written only through setText and getValue.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonix.activity.R;

/**
 * 可编辑 自定义属性
 */
public class ContentEditView extends RelativeLayout {

    private TextView tv_key;
    private EditText ed_value;
    private View v_line;
    private Context mContext;

    public ContentEditView(Context context) {
        this(context, null);
    }

    public ContentEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // 获取主题中定义的自定义样式属性
        View view = LayoutInflater.from(context).inflate(R.layout.layout_edit_view, this);
        tv_key = view.findViewById(R.id.tv_key);
        ed_value = view.findViewById(R.id.ed_value);
        v_line = view.findViewById(R.id.v_line);
        // Attributes are resolved against the theme and the given default style attribute. The
        // TypedArray must be recycled once read, which the last step of the constructor does.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomContentView, defStyleAttr, 0);
        String hint = ta.getString(R.styleable.CustomContentView_content_title);
        String right_hint = ta.getString(R.styleable.CustomContentView_right_hint_text);
        // The divider is shown unless the attribute is explicitly false, because the default
        // passed here is true.
        boolean show_bot_line = ta.getBoolean(R.styleable.CustomContentView_show_bottom_line, true);
        tv_key.setText(hint);
        ed_value.setHint(right_hint);
        v_line.setVisibility(show_bot_line ? VISIBLE : GONE);
        // 还原内存
        ta.recycle();
    }

    public void setText(String str){
        ed_value.setText(str);
    }

    /**
     * Returns the current field text as a plain String, so an empty field gives an empty string.
     */
    public String getValue(){
        return ed_value.getText().toString();
    }

}
