/*
 * Lays out a three-part PK progress bar made of PKProgress2View segments in left, middle and right
 * containers, each with a label view and a text. An integer type from 1 to 5, picked by a
 * setProgress overload, decides whether the middle part shows and which label is visible. Through
 * setL, setM and setR the type also sets each segment's width, height, margins and gradient. Sizes
 * come from dp constants computed once in the constructor against the screen width.
 */
package com.dranonix.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonix.activity.R;
import com.dranonix.common.utils.DisplayUtil;

public class PKProgressView extends RelativeLayout {

    private Context mContext;
    private View inflate;
    private RelativeLayout rl_progress_l;
    private RelativeLayout rl_progress_m;
    private RelativeLayout rl_progress_r;
    private View iv_label1;
    private View iv_label2;
    private View iv_label3;
    private TextView tv_1;
    private TextView tv_2;
    private TextView tv_3;
    /**
     * Stays 0 until a setProgress overload picks 1–5. With 0 no size branch in setL, setM or setR
     * matches, so segments keep their layout sizes and every label stays hidden.
     */
    private int type = 0;
    private PKProgress2View view1;
    private PKProgress2View view2;
    private PKProgress2View view3;
    private float progress;
    private int width;
    private int mh15;
    private int mh17;
    private int h5;
    private int h35;
    private int h44;
    private int w143;
    private int w183;

    public PKProgressView(Context context) {
        this(context, null);
    }

    public PKProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Usable width is the screen width minus 12dp on each side. On a 360dp-wide screen that is
        // 336dp, leaving 336 − 183 = 153dp for the smaller bar in types 1–2 and (336 − 143) / 2 ≈
        // 96dp for each smaller bar in types 3–5.
        width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(12.0F) * 2;
        // These negative margins pull neighbouring containers 15 or 17dp into each other.
        mh15 = DisplayUtil.dp2px(-15.0F);
        mh17 = DisplayUtil.dp2px(-17.0F);
        h5 = DisplayUtil.dp2px(5.0F);
        h35 = DisplayUtil.dp2px(35.0F);
        h44 = DisplayUtil.dp2px(44.0F);
        w143 = DisplayUtil.dp2px(143.0F);
        w183 = DisplayUtil.dp2px(183.0F);
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_pk_progress, this);
        rl_progress_l = inflate.findViewById(R.id.rl_progress_l);
        rl_progress_m = inflate.findViewById(R.id.rl_progress_m);
        rl_progress_r = inflate.findViewById(R.id.rl_progress_r);

        view1 = inflate.findViewById(R.id.view1);
        view2 = inflate.findViewById(R.id.view2);
        view3 = inflate.findViewById(R.id.view3);
        iv_label1 = inflate.findViewById(R.id.iv_label1);
        iv_label2 = inflate.findViewById(R.id.iv_label2);
        iv_label3 = inflate.findViewById(R.id.iv_label3);
        tv_1 = inflate.findViewById(R.id.tv_1);
        tv_2 = inflate.findViewById(R.id.tv_2);
        tv_3 = inflate.findViewById(R.id.tv_3);
    }

    /**
     * Keeps the current type and only re-applies its layout.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        setAllProgress();
    }

    /**
     * @param progress 左边pk进度
     * @param lLabel   文案
     * @param rLabel   文案
     */
    public void setProgress(float progress, String lLabel, String rLabel) {
        // At 0.5 or above the left segment is featured (type 1); below it, the right segment is
        // (type 2). The middle text is cleared.
        int type = (progress >= 0.5) ? 1 : 2;
        setAllText(type, lLabel, rLabel, null);
        setText(lLabel, "", rLabel);
        setAllProgress();
    }

    private void setAllText(int type, String lLabel, String rLabel, String mLabel) {
        // Only the type is recorded here; the texts are written by setText.
        this.type = type;
    }

    public void setProgress(float progress, float lProgress, float rProgress) {
        // Example: progress 0.5, lProgress 0.3 and rProgress 0.2 give 0.5 > 0.2 and 0.5 > 0.3, so
        // type 3. A zero lProgress yields type 1 or 2, which hides the middle part.
        if (progress > rProgress) {
            if (lProgress == 0) {
                type = 1;
            } else if (progress > lProgress) {
                type = 3;
            } else {
                type = 4;
            }
        } else {
            if (lProgress == 0) {
                type = 2;
            } else if (rProgress > lProgress) {
                type = 5;
            } else {
                type = 4;
            }
        }
        this.progress = this.progress;

        setAllProgress();
    }


    private void setAllProgress() {
        // Types 3–5 show the middle part. The visible label belongs to the segment drawn 44dp
        // tall: label1 for types 1 and 3, label2 for type 4, label3 for types 2 and 5.
        rl_progress_m.setVisibility(type == 3 || type == 4 || type == 5 ? VISIBLE : GONE);
        iv_label1.setVisibility(type == 1 || type == 3 ? VISIBLE : GONE);
        iv_label2.setVisibility(type == 4 ? VISIBLE : GONE);
        iv_label3.setVisibility(type == 2 || type == 5 ? VISIBLE : GONE);
        setL();
        setM();
        setR();
        rl_progress_l.setVisibility(VISIBLE);
        rl_progress_r.setVisibility(VISIBLE);
    }

    private void setL() {
        LayoutParams layoutParams = (LayoutParams) view1.getLayoutParams();
        LinearLayout.LayoutParams layoutParams_1 = (LinearLayout.LayoutParams) rl_progress_l.getLayoutParams();
        // The featured segment is 44dp tall and 183dp (types 1–2) or 143dp (types 3–5) wide; the
        // others are 35dp tall and share the remaining width. The left segment is featured in
        // types 1 and 3.
        if (type == 1) {
            layoutParams.leftMargin = h5;
            layoutParams_1.rightMargin = 0;
            layoutParams.height = h44;
            layoutParams.width = w183;
        } else if (type == 2) {
            layoutParams_1.rightMargin = mh17;
            layoutParams.leftMargin = 0;
            layoutParams.height = h35;
            layoutParams.width = width - w183;
        } else if (type == 3) {
            layoutParams_1.rightMargin = 0;
            layoutParams.leftMargin = h5;
            layoutParams.height = h44;
            layoutParams.width = w143;
        } else if (type == 4) {
            layoutParams_1.rightMargin = mh17;
            layoutParams.leftMargin = 0;
            layoutParams.height = h35;
            layoutParams.width = (width - w143) / 2;
        } else if (type == 5) {
            layoutParams_1.rightMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.height = h35;
            layoutParams.width = (width - w143) / 2;
        }
        // The left bar takes the middle bar's gradient only in type 2. Otherwise it uses the pair
        // the right bar gets in type 2.
        if (type == 2) {
            view1.setStartEndColor("#09A37E", "#0CCA9D");
        } else {
            view1.setStartEndColor("#FFB400", "#E09E00");
        }
        rl_progress_l.setLayoutParams(layoutParams_1);
        view1.setLayoutParams(layoutParams);
    }

    private void setM() {
        LayoutParams layoutParams = (LayoutParams) view2.getLayoutParams();
        LinearLayout.LayoutParams layoutParams_1 = (LinearLayout.LayoutParams) rl_progress_m.getLayoutParams();
        // Middle sizing covers only types 3–5, the types in which setAllProgress shows it. Type 4
        // makes it the featured 143dp bar.
        if (type == 3) {
            layoutParams_1.leftMargin = mh17;
            layoutParams.height = h35;
            layoutParams.width = (width - w143) / 2;
        } else if (type == 4) {
            layoutParams_1.leftMargin = 0;
            layoutParams_1.rightMargin = 0;
            layoutParams.height = h44;
            layoutParams.width = w143;
        } else if (type == 5) {
            layoutParams_1.leftMargin = mh15;
            layoutParams_1.rightMargin = mh17;
            layoutParams.height = h35;
            layoutParams.width = (width - w143) / 2;
        }
        view2.setStartEndColor("#09A37E", "#0CCA9D");
        view2.setLayoutParams(layoutParams);
        rl_progress_m.setLayoutParams(layoutParams_1);
    }

    private void setR() {
        LayoutParams layoutParams = (LayoutParams) view3.getLayoutParams();
        LinearLayout.LayoutParams layoutParams_1 = (LinearLayout.LayoutParams) rl_progress_r.getLayoutParams();
        // The right bar is featured in types 2 and 5. In types 3–5 it uses its own gradient pair,
        // and in type 1 the middle bar's.
        if (type == 1) {
            layoutParams.rightMargin = 0;
            layoutParams_1.leftMargin = mh17;
            layoutParams.height = h35;
            layoutParams.width = width - w183;
            view3.setStartEndColor("#09A37E", "#0CCA9D");
        } else if (type == 2) {
            layoutParams_1.leftMargin = 0;
            layoutParams.rightMargin = h5;
            layoutParams.height = h44;
            layoutParams.width = w183;
            view3.setStartEndColor("#FFB400", "#E09E00");
        } else if (type == 3) {
            layoutParams_1.leftMargin = mh15;
            layoutParams.rightMargin = 0;
            layoutParams.height = h35;
            layoutParams.width = (width - w143) / 2;
            view3.setStartEndColor("#E87700", "#FF8B00");
        } else if (type == 4) {
            layoutParams_1.leftMargin = mh17;
            layoutParams.rightMargin = 0;
            layoutParams.height = h35;
            layoutParams.width = (width - w143) / 2;
            view3.setStartEndColor("#E87700", "#FF8B00");
        } else if (type == 5) {
            layoutParams_1.leftMargin = 0;
            layoutParams.rightMargin = h5;
            layoutParams.height = h44;
            layoutParams.width = w143;
            view3.setStartEndColor("#E87700", "#FF8B00");
        }
        view3.setLayoutParams(layoutParams);
        rl_progress_r.setLayoutParams(layoutParams_1);
    }

    public void setText(String lLabel, String mLabel, String rLabel) {
        tv_1.setText(lLabel);
        tv_2.setText(mLabel);
        tv_3.setText(rLabel);
    }

    /**
     * Sets the width in view's layout params to totalProgress × progress, truncated to int (300 ×
     * 0.4 = 120), and assigns that same params object to label.
     */
    private void setProgressWidth(View view, float progress, float totalProgress, View label) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (totalProgress * progress);
        label.setLayoutParams(layoutParams);
    }
}
