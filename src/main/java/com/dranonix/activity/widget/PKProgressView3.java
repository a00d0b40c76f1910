/*
 * Shows one of five prebuilt comparison rows from layout_pk_progress3, picked by the int type, and
 * styles and overlaps their bar segments. A setProgress overload sets type, either from a 0.5
 * threshold or by comparing three values. setAllProgress then makes only the matching row visible
 * and applies gradient colors to the left, middle and right segments. setText fills the labels in
 * every row and posts handle on the visible row. handle reads the label heights and writes
 * negative margins on the segments' parents so that neighbouring segments overlap. type and the
 * label fields assigned in setText are the state these steps share.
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

public class PKProgressView3 extends RelativeLayout {

    /**
     * Selects the visible row, 1 to 5. While it is 0, every row is GONE, setR recolors nothing and
     * setText posts no margin pass.
     */
    private int type = 0;

    private View ll1, ll2, ll3, ll4, ll5;
    private Context mContext;
    private View inflate;
    private TextView view1_1;
    private TextView view2_1;
    private TextView view3_1;
    private TextView view4_1;
    private TextView view5_1;
    private TextView view1_3;
    private TextView view2_3;
    private TextView view3_3;
    private TextView view4_3;
    private TextView view5_3;
    private TextView view3_2;
    private TextView view4_2;
    private TextView view5_2;
    private float progress;
    /**
     * Pixel sizes converted once at construction. handle and its helpers use them as minimum
     * overlaps and as the scale in diff * dp9 / dpN.
     */
    private int dp9 = DisplayUtil.dp2px(9f);
    private int dp18 = DisplayUtil.dp2px(18f);
    private int dp20 = DisplayUtil.dp2px(20f);

    public PKProgressView3(Context context) {
        this(context, null);
    }

    public PKProgressView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKProgressView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // With this view as the root, the layout is attached here and the returned view is this
        // one, so the findViewById calls below search the inflated children.
        inflate = LayoutInflater.from(context).inflate(R.layout.layout_pk_progress3, this);
        ll1 = inflate.findViewById(R.id.ll1);
        ll2 = inflate.findViewById(R.id.ll2);
        ll3 = inflate.findViewById(R.id.ll3);
        ll4 = inflate.findViewById(R.id.ll4);
        ll5 = inflate.findViewById(R.id.ll5);

    }

    /**
     * Stores the value and reapplies visibility and colors for the current type. type itself is
     * left unchanged.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        setAllProgress();
    }

    /**
     * Only rows 3 to 5 have a middle segment, and all three get the same gradient whatever the
     * type.
     */
    private void setM() {
        PKProgress2View view3_2 = inflate.findViewById(R.id.view3_2);
        PKProgress2View view4_2 = inflate.findViewById(R.id.view4_2);
        PKProgress2View view5_2 = inflate.findViewById(R.id.view5_2);

        view3_2.setStartEndColor("#09A37E", "#0CCA9D");
        view4_2.setStartEndColor("#09A37E", "#0CCA9D");
        view5_2.setStartEndColor("#09A37E", "#0CCA9D");
    }

    /**
     * Recolors only the right segment of the active row. Type 1 and type 2 each get their own
     * color pair, and types 3 to 5 share a third pair.
     */
    private void setR() {
        PKProgress2View view1_3 = inflate.findViewById(R.id.view1_3);
        PKProgress2View view2_3 = inflate.findViewById(R.id.view2_3);
        PKProgress2View view3_3 = inflate.findViewById(R.id.view3_3);
        PKProgress2View view4_3 = inflate.findViewById(R.id.view4_3);
        PKProgress2View view5_3 = inflate.findViewById(R.id.view5_3);

        if (type == 1) {
            String startColor = "#09A37E";
            String endColor = "#0CCA9D";
            view1_3.setStartEndColor(startColor, endColor);

        } else if (type == 2) {
            String startColor = "#FFB400";
            String endColor = "#E09E00";
            view2_3.setStartEndColor(startColor, endColor);

        } else if (type == 3) {
            String startColor = "#E87700";
            String endColor = "#FF8B00";
            view3_3.setStartEndColor(startColor, endColor);

        } else if (type == 4) {
            String startColor = "#E87700";
            String endColor = "#FF8B00";
            view4_3.setStartEndColor(startColor, endColor);

        } else if (type == 5) {
            String startColor = "#E87700";
            String endColor = "#FF8B00";
            view5_3.setStartEndColor(startColor, endColor);
        }
    }

    /**
     * Two-segment mode: progress of 0.5 or more gives type 1 and anything below gives type 2, e.g.
     * 0.5 gives 1 and 0.49 gives 2. type is set before setText so the margin pass is posted on the
     * right row. test1 goes to the left labels, an empty string to the middle labels and test2 to
     * the right labels.
     */
    public void setProgress(float progress, String test1, String test2) {
        setAllText(progress >= 0.5f ? 1 : 2, test1, test2, null);
        setText(test1, "", test2);
        setAllProgress();
    }

    private void setAllText(int i, String text1, String text2, String text3) {
        type = i;

    }

    /**
     * Picks a row from three values. When value > value3: 1 if value2 is 0, else 3 if value >
     * value2, else 4. Otherwise (including a tie with value3): 2 if value2 is 0, else 5 if value3
     * > value2, else 4. E.g. (5, 4, 3) gives 3, (2, 4, 3) gives 4, (2, 1, 3) gives 5 and (5, 0, 3)
     * gives 1.
     */
    public void setProgress(float value, float value2, float value3) {

        if (value > value3) {
            if (value2 == 0) type = 1;
            else if (value > value2) type = 3;
            else type = 4;
        } else {
            if (value2 == 0) type = 2;
            else if (value3 > value2) type = 5;
            else type = 4;
        }

        this.progress = progress;
        setAllProgress();
    }

    /**
     * The color passes run after visibility is set. setL and setR read type too, so it must
     * already hold the new row.
     */
    private void setAllProgress() {

        ll1.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        ll2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        ll3.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        ll4.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        ll5.setVisibility(type == 5 ? View.VISIBLE : View.GONE);

        setL();
        setM();
        setR();
    }

    /**
     * All five left segments share one gradient, switched to the alternative pair only for type 2.
     */
    private void setL() {
        PKProgress2View view1_1 = inflate.findViewById(R.id.view1_1);
        PKProgress2View view2_1 = inflate.findViewById(R.id.view2_1);
        PKProgress2View view3_1 = inflate.findViewById(R.id.view3_1);
        PKProgress2View view4_1 = inflate.findViewById(R.id.view4_1);
        PKProgress2View view5_1 = inflate.findViewById(R.id.view5_1);

        String startColor = "#FFB400";
        String endColor = "#E09E00";

        if (type == 2) {
            startColor = "#09A37E";
            endColor = "#0CCA9D";
        }

        view1_1.setStartEndColor(startColor, endColor);
        view2_1.setStartEndColor(startColor, endColor);
        view3_1.setStartEndColor(startColor, endColor);
        view4_1.setStartEndColor(startColor, endColor);
        view5_1.setStartEndColor(startColor, endColor);
    }

    /**
     * Assigns the label fields that handle later reads, and writes the same text into every row,
     * so hidden rows already hold it if type changes. Rows 1 and 2 have no middle label.
     */
    public void setText(String test1, String test2, String test3) {

        //L
        view1_1 = inflate.findViewById(R.id.tv1_1);
        view2_1 = inflate.findViewById(R.id.tv2_1);
        view3_1 = inflate.findViewById(R.id.tv3_1);
        view4_1 = inflate.findViewById(R.id.tv4_1);
        view5_1 = inflate.findViewById(R.id.tv5_1);
        view1_1.setText(test1);
        view2_1.setText(test1);
        view3_1.setText(test1);
        view4_1.setText(test1);
        view5_1.setText(test1);
        //t2
        view3_2 = inflate.findViewById(R.id.tv3_2);
        view4_2 = inflate.findViewById(R.id.tv4_2);
        view5_2 = inflate.findViewById(R.id.tv5_2);
        view3_2.setText(test2);
        view4_2.setText(test2);
        view5_2.setText(test2);
        //R
        view1_3 = inflate.findViewById(R.id.tv1_3);
        view2_3 = inflate.findViewById(R.id.tv2_3);
        view3_3 = inflate.findViewById(R.id.tv3_3);
        view4_3 = inflate.findViewById(R.id.tv4_3);
        view5_3 = inflate.findViewById(R.id.tv5_3);
        view1_3.setText(test3);
        view2_3.setText(test3);
        view3_3.setText(test3);
        view4_3.setText(test3);
        view5_3.setText(test3);

        // Adjust margins once the visible row has been laid out
        if (type == 1) {
            ll1.post(() -> handle());
        } else if (type == 2) {
            ll2.post(() -> handle());
        } else if (type == 3) {
            ll3.post(() -> handle());
        } else if (type == 4) {
            ll4.post(() -> handle());
        } else if (type == 5) {
            ll5.post(() -> handle());
        }
    }

    /**
     * Runs later through the post in setText and reads the rendered label heights. Rows 1 and 2
     * compare two labels and return early. Rows 3 to 5 compare three labels.
     */
    private void handle() {
        if (type == 1 || type == 2) {

            View view1 = type == 1 ? view1_1 : view2_1;
            View view3 = type == 1 ? view1_3 : view2_3;

            int height1 = view1.getHeight();
            int height3 = view3.getHeight();
            int diff = Math.abs(height1 - height3);
            // The overlap is at least dp20 and grows only when diff * dp9 / dp20 exceeds it, with
            // integer division. E.g. with dp9 = 27 and dp20 = 60, a diff of 300 gives 300 * 27 /
            // 60 = 135.
            int ma = Math.max(dp20, diff * dp9 / dp20);
            // The margin goes on the parent of the taller label. On a tie it goes on the right
            // parent for type 2 and on the left parent for type 1.
            if (height1 < height3 || (height1 == height3 && type == 2)) {
                RelativeLayout parent = (RelativeLayout) view3.getParent();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parent.getLayoutParams();
                layoutParams.setMargins(-ma, 0, 0, 0);
                parent.setLayoutParams(layoutParams);
            } else {
                RelativeLayout parent = (RelativeLayout) view1.getParent();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parent.getLayoutParams();
                layoutParams.setMargins(0, 0, -ma, 0);
                parent.setLayoutParams(layoutParams);

            }
            return;
        }

        View view1;
        View view2;
        View view3;
        if (type == 3) {
            view1 = view3_1;
        } else if (type == 4) {
            view1 = view4_1;
        } else {
            view1 = view5_1;
        }
        if (type == 3) {
            view2 = view3_2;
        } else if (type == 4) {
            view2 = view4_2;
        } else {
            view2 = view5_2;
        }
        if (type == 3) {
            view3 = view3_3;
        } else if (type == 4) {
            view3 = view4_3;
        } else {
            view3 = view5_3;
        }

        // Case selection: leftH runs when the left label is strictly tallest, rightH when the
        // right label is, and midH when the middle label is above the right and not below the
        // left. The remaining ties get their own margins: left equal to right above the middle,
        // middle equal to right above the left, and all three equal.
        int height1 = view1.getHeight();
        int height2 = view2.getHeight();
        int height3 = view3.getHeight();
        if (height1 > height2) {
            if (height2 >= height3) {
                leftH(view1, view2, height1, height2, height3);
            } else if (height1 > height3) {
                leftH(view1, view2, height1, height2, height3);
            } else if (height1 == height3) {
                // E.g. with diff = 54, maL = -54 - 27 = -81, used both as the left parent's right
                // margin and as the right parent's left margin.
                int diff = Math.max(dp18, Math.abs(height1 - height2) * dp9 / dp18);
                int maL = -diff - (diff / 2);
                setMaL(view1, maL);
                setMaR(view3, maL, 0);
            } else {
                rightH(view2, view3, height1, height2, height3);
            }
        } else if (height1 < height2) {
            if (height2 < height3) {
                rightH(view2, view3, height1, height2, height3);
            } else if (height2 == height3) {
                // E.g. with diff = dp20 = 60, ma = (-60 - 60) / 2 = -60, so the middle parent gets
                // margins of -60 and 0 and the right parent gets -60.
                int diff = Math.max(dp20, Math.abs(height1 - height2) * dp9 / dp20);
                int ma = -diff - dp20;
                ma /= 2;
                setMid(view2, -diff, ma + diff);
                setMaR(view3, ma, 0);
            } else
                midH(view2, view3, height1, height2, height3);
        } else {
            if (height2 < height3) {
                rightH(view2, view3, height1, height2, height3);
            } else if (height2 == height3) {
                // With equal heights diff is dp18. E.g. 54 gives maL = -108 / 3 = -36 and ma = -54
                // + 36 = -18 on both sides of the middle.
                int diff = Math.max(dp18, Math.abs(height1 - height2) * dp9 / dp18);
                int ma = -diff;
                int maL = (ma - diff) / 3;
                setMaL(view1, maL);
                ma += (diff + diff) / 3;
                setMid(view2, ma, ma);
                setMaR(view3, maL, 0);

            } else {
                midH(view2, view3, height1, height2, height3);
            }
        }
    }

    /**
     * Middle label tallest: the middle parent's left margin scales with the left/middle gap and
     * its right margin with the middle/right gap, while the right parent's margins are reset to 0.
     */
    private void midH(View view2, View view3, int height1, int height2, int height3) {
        int diffM = Math.max(dp18, Math.abs(height1 - height2) * dp9 / dp18);
        int maM = -diffM;

        int diffR = Math.max(dp18, Math.abs(height2 - height3) * dp9 / dp18);
        int maR = -diffR;

        setMid(view2, maM, maR);
        setMaR(view3, 0, 0);
    }

    /**
     * Right label tallest: the middle parent moves left by diffR with a matching positive right
     * margin, and the right parent's left margin is -(diffR + diffR2). E.g. at the minimums of 54
     * and 60 this gives setMid(-54, 54) and setMaR(-114).
     */
    private void rightH(View view2, View view3, int height1, int height2, int height3) {
        int diffR = Math.max(dp18, Math.abs(height1 - height2) * dp9 / dp18);
        int ma = -diffR;

        int diffR2 = Math.max(dp20, Math.abs(height2 - height3) * dp9 / dp20);
        int ma2 = ma - diffR2;

        setMid(view2, ma, diffR);
        setMaR(view3, ma2, 0);
    }

    /**
     * Left label tallest: the left parent's right margin is -(diffL + diffL2), the middle parent
     * gets diffL2 on its left and -diffL2 on its right, and the right parent is not touched.
     */
    private void leftH(View view1, View view2, int height1, int height2, int height3) {
        int diffL = Math.max(dp20, Math.abs(height1 - height2) * dp9 / dp20);
        int ma1 = -diffL;

        int diffL2 = Math.max(dp18, Math.abs(height2 - height3) * dp9 / dp18);
        ma1 = ma1 - diffL2;
        setMaL(view1, ma1);

        setMid(view2, diffL2, -diffL2);
    }

    /**
     * Like setMid and setMaL, this writes margins on the view's parent. The parent must be a
     * RelativeLayout inside a LinearLayout, or the casts throw ClassCastException. Reassigning the
     * params requests a new layout.
     */
    private void setMaR(View view, int ma, int i) {
        RelativeLayout parent = (RelativeLayout) view.getParent();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.setMargins(ma, 0, i, 0);
        parent.setLayoutParams(layoutParams);
    }

    private void setMid(View view, int ma, int i) {
        RelativeLayout parent = (RelativeLayout) view.getParent();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.setMargins(ma, 0, i, 0);
        parent.setLayoutParams(layoutParams);
    }

    private void setMaL(View view, int i) {
        RelativeLayout parent = (RelativeLayout) view.getParent();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) parent.getLayoutParams();
        layoutParams.setMargins(0, 0, i, 0);
        parent.setLayoutParams(layoutParams);
    }

    /**
     * The width is v * progress truncated toward zero, e.g. 300 * 0.5 = 150. The params object
     * taken from view2 is then applied to parent.
     */
    private void setProgressWidth(View view2, float v, float progress, View parent) {
        ViewGroup.LayoutParams params = view2.getLayoutParams();
        params.width = (int) (v * progress);
        parent.setLayoutParams(params);
    }


}
