/*
 * Provides a PopupWindow base that dims the host Activity's window while a popup is shown. The
 * constructor sets size, focus and outside touch through initPop. Every show override first shows
 * the window and then runs showAnimator, and dismiss runs dismissAnimator; both animators drive
 * setWindowBackgroundAlpha. Subclasses can turn the dimming off by overriding isTransparency, or
 * switch to wrap-content size by overriding isFullScreen.
 */
package com.dranonix.common.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 封装一些PopupWindow基类
 */
public abstract class BasePop extends PopupWindow {
    protected Activity mContext;
    /**
     * Target alpha of the Activity window while the popup is shown; 0.5 leaves it at half opacity.
     */
    protected float mShowAlpha = 0.5f;

    public BasePop(Activity activity) {
        super(activity);
        mContext = activity;
        // initPop runs inside the constructor chain of any subclass, so an isFullScreen override
        // is called before the subclass's own fields are initialized and must not depend on them.
        initPop();
    }

    /**
     * initialization
     */
    private void initPop() {
        if (isFullScreen()) {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
    }

    /**
     * 显示在底部
     */
    public void show(View parent) {
        // Same bottom placement as showBottomCenter; both go through the showAtLocation override
        // and so dim the window.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示在中间
     */
    public void showCenter(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 显示在底部
     */
    public void showBottomCenter(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Overridden methods {@link PopupWindow#showAtLocation(View, int, int, int)}
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming starts only after the window is shown, animating from 1.0 down to mShowAlpha.
        if (!isTransparency()) {
            showAnimator().start();
        }
    }

    /**
     * Overridden methods {@link PopupWindow#showAsDropDown(View)}
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (!isTransparency()) {
            showAnimator().start();
        }
    }

    /**
     * Overridden methods {@link PopupWindow#showAsDropDown(View, int, int)}
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        if (!isTransparency()) {
            showAnimator().start();
        }
    }

    /**
     * Overridden methods {@link PopupWindow#showAsDropDown(View, int, int, int)}
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (!isTransparency()) {
            showAnimator().start();
        }
    }

    /**
     * Overridden methods {@link PopupWindow#dismiss()}
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The restore animation runs after the window is gone, fading the Activity back from
        // mShowAlpha to 1.0 over 320 ms.
        if (!isTransparency()) {
            dismissAnimator().start();
        }
    }

    /**
     * 是否透明{@code false} false 半透明
     *
     * @return boolean
     */
    protected boolean isTransparency() {
        return false;
    }

    /**
     * 是否全屏{@code true} true 全屏
     *
     * @return boolean
     */
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * show animator
     *
     * @return ValueAnimator
     */
    public ValueAnimator showAnimator() {
        // Creates a new animator on each call, running 360 ms from full opacity down to
        // mShowAlpha; it is public, so callers may also start it themselves.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, mShowAlpha);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setWindowBackgroundAlpha(value);
            }
        });
        valueAnimator.setDuration(360);
        return valueAnimator;
    }

    /**
     * dismiss animator
     *
     * @return ValueAnimator
     */
    private ValueAnimator dismissAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mShowAlpha, 1.0f);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setWindowBackgroundAlpha(value);
            }
        });
        valueAnimator.setDuration(320);
        return valueAnimator;
    }

    /**
     * 设置窗口背景的 Alpha
     *
     * @param alpha 1.0f ~ 0.0f
     */
    private void setWindowBackgroundAlpha(float alpha) {
        // Writes alpha into the host Activity window's attributes, which changes the opacity of
        // the whole Activity behind the popup; 1.0 restores it fully.
        Window window = mContext.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }
}
