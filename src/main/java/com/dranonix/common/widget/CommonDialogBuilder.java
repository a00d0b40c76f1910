/*
 * Builds a single Dialog from a layout resource and can size its window as a fraction of the
 * screen. It then offers chained helpers to set text, click listeners and visibility on views in
 * that layout. The dialog and contentView are set only once. After the first createDialog or
 * createFullDialog call, later calls just show the existing dialog and ignore the new layout,
 * sizes and theme. Before creation, setText and setOnClick do nothing and getView returns null.
 */
package com.dranonix.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dranonix.common.R;

public class CommonDialogBuilder {
    /**
     * dialog
     */
    private Dialog dialog = null;


    public Dialog getDialog() {
        return dialog;
    }

    View contentView;

    /**
     * @param context      activity
     * @param layoutResID  id of layout
     * @param widthPercent
     * @param heightPr     height as a fraction of the screen height
     * @param gravity      gravity of dialog in window
     * @return this builder
     */
    public CommonDialogBuilder createDialog(
            Activity context, int layoutResID, float widthPercent, float heightPr, int gravity) {
        // The layout is inflated on every call but is used only when no dialog exists yet.
        View layout = LayoutInflater.from(context).inflate(layoutResID, null);
        if (dialog != null) {
            dialog.show();
        } else {
            contentView = layout;
            // The dialog is assigned before any later step can throw, so after a caught exception
            // later calls only show that dialog.
            try {
                dialog = new Dialog(context, R.style.dialog_theme);
                dialog.setContentView(layout);
                dialog.show();

                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wl = window.getAttributes();
                window.setGravity(gravity);
                // A fraction of 0 or less leaves that dimension as the theme and layout set it.
                // For example, 0.8 on a 1080-pixel-wide screen gives 864 pixels. The int cast
                // drops any fraction of a pixel.
                if (widthPercent > 0) {
                    wl.width = (int) (dm.widthPixels * widthPercent);
                }
                if (heightPr > 0) {
                    wl.height = (int) (dm.heightPixels * heightPr);
                }
                window.setAttributes(wl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * @param context      activity
     * @param layoutResID  id of layout
     * @param widthPercent
     * @param heightPr     height as a fraction of the screen height
     * @param gravity      gravity of dialog in window
     * @return this builder
     */
    public CommonDialogBuilder createDialog(
            Activity context, int layoutResID, float widthPercent, float heightPr, int gravity, int theme) {
        // Delegates with isOutCancel false, so touching outside the dialog does not cancel it.
        return createDialog(context, layoutResID, widthPercent, heightPr, gravity, theme, false);
    }

    /**
     * @param context      activity
     * @param layoutResID  id of layout
     * @param widthPercent
     * @param heightPr     height as a fraction of the screen height
     * @param gravity      gravity of dialog in window
     * @return this builder
     */
    public CommonDialogBuilder createDialog(
            Activity context, int layoutResID, float widthPercent, float heightPr, int gravity, int theme, boolean isOutCancel) {
        View layout = LayoutInflater.from(context).inflate(layoutResID, null);
        if (dialog != null) {
            dialog.show();
        } else {
            contentView = layout;
            try {
                dialog = new Dialog(context, theme);
                // When isOutCancel is true, a touch outside the window cancels the dialog.
                dialog.setCanceledOnTouchOutside(isOutCancel);
                dialog.setContentView(layout);
                dialog.show();

                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wl = window.getAttributes();
                window.setGravity(gravity);
                if (widthPercent > 0) {
                    wl.width = (int) (dm.widthPixels * widthPercent);
                }
                if (heightPr > 0) {
                    wl.height = (int) (dm.heightPixels * heightPr);
                }
                window.setAttributes(wl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    /**
     * @param context
     * @param layoutResID
     * @return this builder
     */
    public CommonDialogBuilder createFullDialog(
            Activity context, int layoutResID) {
        View layout = LayoutInflater.from(context).inflate(layoutResID, null);
        if (dialog != null) {
            dialog.show();
        } else {
            contentView = layout;
            try {
                dialog = new Dialog(context, R.style.style_dialog);
                dialog.setContentView(layout);
                dialog.show();
                WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Window w = dialog.getWindow();
                w.setGravity(Gravity.CENTER);
                // Zeroing the decor padding and setting MATCH_PARENT in both directions lets the
                // layout span the whole dialog window.
                w.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                w.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }


    public CommonDialogBuilder setText(int id, String text) {
        if (contentView != null) {
            // The id must name a TextView inside contentView, or the cast fails.
            TextView tv_count = (TextView) contentView.findViewById(id);
            tv_count.setText(text);
        }
        return this;
    }

    public CommonDialogBuilder setOnClick(int id, View.OnClickListener click) {
        if (contentView != null) {
            contentView.findViewById(id).setOnClickListener(click);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The unchecked cast means a wrong target type fails with ClassCastException where the
        // result is used.
        return null == contentView ? null : (T) contentView.findViewById(viewId);
    }

    /**
     * 设置view是否显示
     *
     * @param id
     * @param isShow
     */
    public CommonDialogBuilder setGone(int id, boolean isShow) {
        View view = getView(id);
        // false uses GONE, so the view also gives up its space.
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public boolean isShowing() {
        if (null == dialog) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    public void showDialog() {
        // Shows the dialog only if it was created and is not already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void cancel() {
        try {
            // Cancels only a dialog that is showing; exceptions from cancel are printed and
            // ignored.
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
