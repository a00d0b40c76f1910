/*
 * Builds a share-options popup with three toggles (price, parameters, drawing), each held as an
 * int flag where 1 means on and 2 means off. Tapping a toggle's selector flips its flag and sets
 * both the selector and its tip image selected to match. The share card passes all three flags to
 * the subclass's onShare and then dismisses, while the top area and the close text dismiss without
 * calling it.
 */
package com.dranonix.mine.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dranonix.common.widget.BasePop;
import com.dranonix.mine.R;

public abstract class LampLayoutSharePop extends BasePop {

    private View rootView;
    /**
     * Every flag starts at 2, so all toggles open unselected, and nothing in this class resets
     * them, so they keep their values for the life of the instance.
     */
    int is_share = 2;
    int is_show_parameters = 2;
    int iv_drawing = 2;

    public LampLayoutSharePop(Activity context) {
        super(context);
        rootView = View.inflate(context, R.layout.window_share_lamp_layout, null);
        setContentView(rootView);

        ImageView iv_price_selector_tip = rootView.findViewById(R.id.iv_price_selector_tip);
        ImageView iv_price_selector = rootView.findViewById(R.id.iv_price_selector);
        iv_price_selector_tip.setSelected(is_share == 1);
        iv_price_selector.setSelected(is_share == 1);

        ImageView iv_attr_selector_tip = rootView.findViewById(R.id.iv_attr_selector_tip);
        ImageView iv_attr_selector = rootView.findViewById(R.id.iv_attr_selector);
        iv_attr_selector_tip.setSelected(is_show_parameters == 1);
        iv_attr_selector.setSelected(is_show_parameters == 1);

        ImageView iv_drawing_selector_tip = rootView.findViewById(R.id.iv_drawing_selector_tip);
        ImageView iv_drawing_selector = rootView.findViewById(R.id.iv_drawing_selector);
        iv_drawing_selector_tip.setSelected(iv_drawing == 1);
        iv_drawing_selector.setSelected(iv_drawing == 1);

        // Only the selector image gets a listener here, so the tip image mirrors the state but
        // does not toggle it; for example, is_show_parameters goes 2 to 1 on the first tap and
        // back to 2 on the second.
        iv_attr_selector.setOnClickListener(v -> {
            is_show_parameters = is_show_parameters == 1 ? 2 : 1;
            iv_attr_selector_tip.setSelected(is_show_parameters == 1);
            iv_attr_selector.setSelected(is_show_parameters == 1);
        });

        iv_price_selector.setOnClickListener(v -> {
            is_share = is_share == 1 ? 2 : 1;
            iv_price_selector_tip.setSelected(is_share == 1);
            iv_price_selector.setSelected(is_share == 1);
        });

        iv_drawing_selector.setOnClickListener(v -> {
            iv_drawing = iv_drawing == 1 ? 2 : 1;
            iv_drawing_selector_tip.setSelected(iv_drawing == 1);
            iv_drawing_selector.setSelected(iv_drawing == 1);
        });

        // onShare runs before dismiss and receives the flags as they stand at tap time.
        rootView.findViewById(R.id.cv_share).setOnClickListener(view -> {
            onShare(is_share, is_show_parameters, iv_drawing);
            dismiss();
        });

        rootView.findViewById(R.id.v_top_view).setOnClickListener(view -> {
            dismiss();
        });
        rootView.findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Each argument is 1 (on) or 2 (off); the third one carries the drawing flag.
     */
    public abstract void onShare(int isShare, int isShowParameters, int iv_drawing);
}
