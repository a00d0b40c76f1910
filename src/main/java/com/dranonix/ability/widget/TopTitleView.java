/*
 * Title bar with a back button that puts one title text into two TextViews and shows whichever
 * fits. tv_title is used normally, and tv_title1 when the text is wider than the screen width
 * minus 88dp. show1 records that width check, show records the requested visibility, and
 * setllTitleVisibility combines the two.
 */
package com.dranonix.ability.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonix.ability.R;
import com.dranonix.common.utils.DisplayUtil;

/**
 * 描述：标题view
 */
public class TopTitleView extends RelativeLayout {
    private boolean show1 = false;
    private boolean show = true;
    private Context mContext;
    private TextView tv_title;
    private TextView tv_title1;
    private int screenWidth;
    private int dp88;

    public TopTitleView(Context context) {
        this(context, null, 0);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_top_title, this);
        // Finishes the host only when the view's context is an Activity. Otherwise the back tap
        // does nothing.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> {
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });
        tv_title = view.findViewById(R.id.tv_title);
        tv_title1 = view.findViewById(R.id.tv_title1);
        // The XML title is applied without a width check, so show1 stays false and tv_title is
        // used until setTitle runs.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomTopTitleView,
                defStyleAttr, 0);
        String string = typedArray.getString(R.styleable.CustomTopTitleView_title);
        tv_title.setText(string);
        tv_title1.setText(string);
        typedArray.recycle();
        screenWidth = DisplayUtil.getScreenWidth();
        dp88 = DisplayUtil.dp2px(88);
    }

    public void setTitle(String title) {
        if (tv_title == null || title == null) return;
        tv_title.setText(title);
        tv_title1.setText(title);
        // Posted so the width is read after the new text has been laid out. Example: on a 1080px
        // screen where 88dp is 264px the limit is 816px, so a title 900px wide switches to
        // tv_title1.
        tv_title.post(() -> {
            if (tv_title.getWidth() > screenWidth - dp88) {
                show1 = true;
            } else {
                show1 = false;
            }
            setllTitleVisibility(show);
        });
    }

    public void setllTitleVisibility(boolean visibility) {
        show = visibility;
        // At most one title is visible. Hiding uses INVISIBLE, so both views keep their layout
        // space.
        tv_title.setVisibility(!show1 && visibility ? VISIBLE : INVISIBLE);
        tv_title1.setVisibility(show1 && visibility ? VISIBLE : INVISIBLE);
    }

}
