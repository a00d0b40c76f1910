/*
 * Shows a 130dp-wide dropdown of actions for one record. Assign-customers and delete appear only
 * when the logged-in user created the record, while trajectory always shows. Each tapped item
 * calls its abstract hook on the subclass and then closes the window, so implementations of
 * onAssignCustomers, onTrajectory and onDelete need not dismiss it themselves.
 */
package com.dranonix.mine.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.dranonix.common.manager.LoginManager;
import com.dranonix.common.utils.DisplayUtil;
import com.dranonix.mine.R;

public abstract class BarMorePop extends PopupWindow {


    public BarMorePop(FragmentActivity mContext, String createUser) {
        super(mContext);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
        // dp2px converts the fixed 130dp width to pixels for the current screen density; the
        // height follows the inflated content.
        int width = DisplayUtil.dp2px(130);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View rootView = View.inflate(mContext, R.layout.window_bar_more, null);
        setContentView(rootView);
        // The user id is read once, when the pop is built, so the visible items reflect the login
        // at that moment.
        String id = LoginManager.get().getLoginBean().getUser_id();
        // Only the creator may assign customers or delete
        boolean isCreator = !createUser.isEmpty() && createUser.equals(id);
        rootView.findViewById(R.id.tv_assign_customers).setVisibility(isCreator ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.tv_delete).setVisibility(isCreator ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.tv_assign_customers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAssignCustomers();
                // The hook runs before dismiss, so it is called while the window is still showing.
                dismiss();
            }
        });

        rootView.findViewById(R.id.tv_trajectory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTrajectory();
                dismiss();
            }
        });

        rootView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelete();
                dismiss();
            }
        });
    }

    public abstract void onAssignCustomers();

    public abstract void onTrajectory();

    public abstract void onDelete();

}
