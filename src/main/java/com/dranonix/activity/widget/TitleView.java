/*
 * A title bar that inflates its layout into itself and sets it up from XML attributes: title text,
 * an optional right-hand text button and an optional right icon. The back arrow finishes the host
 * Activity when the context is one. The public setters change the title, toggle or restyle the
 * right button and attach its click listener after inflation.
 */
package com.dranonix.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonix.activity.R;

/**
 * 自定义标题栏view
 */
public class TitleView extends RelativeLayout {

    private Context mContext;
    private TextView tv_title;
    private TextView tv_right;
    private View ll_right;
    private ImageView iv_icon;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Passing this as root attaches the layout's views as children of this RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        View iv_back = view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(v -> {
            // With any non-Activity context the back arrow does nothing.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                activity.finish();
            }
        });

        tv_title = view.findViewById(R.id.tv_title);
        ll_right = view.findViewById(R.id.ll_right);
        tv_right = view.findViewById(R.id.tv_right);
        iv_icon = view.findViewById(R.id.iv_icon);

        //设置属性
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomTitleView, defStyleAttr, 0);
        String title = typedArray.getString(R.styleable.CustomTitleView_title);
        String rightBtn = typedArray.getString(R.styleable.CustomTitleView_right_btn);
        int rightIcon = typedArray.getResourceId(R.styleable.CustomTitleView_right_icon, 0);
        tv_title.setText(title);
        // The right button is shown only when the attribute supplies non-empty text.
        if (!TextUtils.isEmpty(rightBtn)) {
            tv_right.setText(rightBtn);
            ll_right.setVisibility(VISIBLE);
        } else {
            ll_right.setVisibility(GONE);
        }
        // An id of 0 means no right_icon attribute was given, so the icon is hidden.
        if (rightIcon == 0) {
            iv_icon.setImageResource(rightIcon);
            iv_icon.setVisibility(GONE);
        } else {
            iv_icon.setImageResource(rightIcon);
            iv_icon.setVisibility(VISIBLE);
        }
        typedArray.recycle();
    }

    /**
     * 右侧按钮点击
     */
    public void setIClickListener(OnClickListener clickListener) {
        // A null listener is ignored and leaves any earlier listener in place.
        if (clickListener != null) {
            ll_right.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置标题文字
     */
    public void setTitle(String title) {
        // A null title is ignored instead of clearing the text.
        if (tv_title == null || title == null) {
            return;
        }
        tv_title.setText(title);
    }

    /**
     * 右侧按钮显示或隐藏
     */
    public void showRightBtn(boolean isShow) {
        if (ll_right == null) {
            return;
        }
        ll_right.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 修改右侧按钮样式
     *
     * @param bgColor 文字颜色
     */
    public void setRightBtnStyle(String bgColor) {
        // Drops the button background so only the coloured text remains; parseColor accepts forms
        // such as #FF0000 and throws IllegalArgumentException for an unknown string.
        ll_right.setBackground(null);
        tv_right.setTextColor(Color.parseColor(bgColor));
    }

    /**
     * 右侧图标修改
     *
     * @param resource 图标id
     */
    public void setRightImageStyle(int resource) {
        ll_right.setBackground(null);
        // Also forces the right area visible, even when no right text was configured.
        ll_right.setVisibility(VISIBLE);
        iv_icon.setImageResource(resource);
    }
}
