/*
 * A clickable text span that draws its text in a fixed color with no underline and, when tapped,
 * passes its stored URL and title to WebViewActivity.newInstance.
 */
package com.dranonix.login.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dranonix.common.ui.WebViewActivity;

public class MyCheckTextView extends ClickableSpan {
    private String url;
    private Context context;
    private String title;

    public MyCheckTextView(Context context, String title, String url) {
        this.context = context;
        this.url = url;
        this.title = title;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Applied after super, so this color and the missing underline replace the default link
        // styling.
        ds.setColor(Color.parseColor("#26D07C"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.newInstance(url, title);
    }
}
