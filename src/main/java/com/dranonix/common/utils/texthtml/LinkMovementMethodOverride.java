/*
 * Touch listener for a TextView that finds a ClickableSpan under the finger and fires it on
 * release. It consumes the touch only when it lands on a link, so other touches reach the view as
 * usual.
 */
package com.dranonix.common.utils.texthtml;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class LinkMovementMethodOverride implements View.OnTouchListener {

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    TextView mTextView = (TextView) v;
    CharSequence mText = mTextView.getText();

    if (mText instanceof Spanned) {
      Spanned buffer = (Spanned) mText;
      int action = event.getAction();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts view coordinates to layout coordinates by removing padding and adding scroll; a
        // touch at x=100 with 16 px of left padding and no scroll maps to 84.
        x -= mTextView.getTotalPaddingLeft();
        y -= mTextView.getTotalPaddingTop();
        x += mTextView.getScrollX();
        y += mTextView.getScrollY();
        Layout layout = mTextView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        //解决：找到大于这个点的字符偏移量
        if (layout.getPrimaryHorizontal(off) < x) {
          off++;
        }
        // Returning true on DOWN over a link keeps the gesture coming to this listener so the UP
        // arrives. Only UP calls onClick, so a press alone never fires the link.
        ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
        if (links.length != 0) {
          if (action == MotionEvent.ACTION_UP) {
            links[0].onClick(mTextView);
          }
          return true;
        }
      }
    }

    return false;
  }
}
