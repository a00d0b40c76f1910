/*
 * Rotates a list of strings through a TextSwitcher. update copies the list, shows the first text
 * and posts the next runnable, which advances marker, shows that text and posts itself again. stop
 * removes that runnable. show writes the text into the hidden child, switches to it and reports
 * the position.
 */
package com.dranonix.ability.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a TextSwitcher into a one-line ticker: every INTERVAL ms it slides to the next text and
 * tells the listener which position is showing.
 */
public class TextSwitchBanner {
    private static final long INTERVAL = 3000;

    private TextSwitcher textSwitcher;
    private List<String> list = new ArrayList<>();
    /**
     * Position of the text showing now.
     */
    private int marker = 0;
    private IChangeItemListener iChangeItemListener;
    /**
     * Bound to the main looper, so each rotation step runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable next = new Runnable() {
        @Override
        public void run() {
            // Wraps to the start: with 3 texts, marker 2 becomes 0.
            marker = (marker + 1) % list.size();
            show();
            handler.postDelayed(this, INTERVAL);
        }
    };

    public TextSwitchBanner(Context context, TextSwitcher textSwitcher) {
        this.textSwitcher = textSwitcher;
        // The factory is called for both of the switcher's children, so getChildAt(0) and
        // getChildAt(1) both exist in show.
        textSwitcher.setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            return textView;
        });
        textSwitcher.setInAnimation(context, android.R.anim.fade_in);
        textSwitcher.setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setiChangeItemListener(IChangeItemListener iChangeItemListener) {
        this.iChangeItemListener = iChangeItemListener;
    }

    public int getMarker() {
        return marker;
    }

    /**
     * Starts over from the first text of the new list and keeps rotating.
     */
    public void update(List<String> list) {
        // Removing the pending runnable first keeps only one rotation running, however often
        // update is called.
        stop();
        // A copy, so later changes to the caller's list do not reach the rotation.
        this.list = new ArrayList<>(list);
        marker = 0;
        // An empty list stops the rotation and leaves the last text on screen.
        if (this.list.size() == 0) {
            return;
        }
        show();
        handler.postDelayed(next, INTERVAL);
    }

    public void stop() {
        handler.removeCallbacks(next);
        marker = 0;
    }

    private void show() {
        // The hidden one of the two views takes the text and slides in (as setText does; under
        // Robolectric getNextView can hand back the view on show).
        ((TextView) textSwitcher.getChildAt(1 - textSwitcher.getDisplayedChild())).setText(list.get(marker));
        textSwitcher.showNext();
        if (iChangeItemListener != null) {
            iChangeItemListener.getCurrentItem(marker);
        }
    }

    public interface IChangeItemListener {
        void getCurrentItem(int position);
    }
}
