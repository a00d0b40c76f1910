/*
 * Html tag handler that, for each img tag, records the image source in a list. It wraps the image
 * character in a clickable span that opens ShowImageActivity with the whole list, positioned at
 * that image.
 */
package com.dranonix.common.utils.texthtml;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.dranonix.common.ui.ShowImageActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class URLTagHandler implements Html.TagHandler {

    /**
     * Grows for as long as the handler lives; the positions stored in the spans are indexes into
     * this list.
     */
    private ArrayList<String> urlList = new ArrayList<>();

    private class ClickableImage extends ClickableSpan {
        private Context context;
        private int currPosition = 0;

        private ClickableImage(Context context, String url, int currPosition) {
            this.context = context;
            this.currPosition = currPosition;
        }

        @Override
        public void onClick(View widget) {
            if (context != null) {
                ShowImageActivity.newIntent(urlList, currPosition, false);
            }
        }

    }

    public URLTagHandler(Context context) {
        // Only the application context is kept, so the spans hold no Activity.
        mContext = context.getApplicationContext();
    }

    private Context mContext;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
            int len = output.length();
            // Assumes the last character of output already carries an ImageSpan; images[0] throws
            // if none is found there.
            ImageSpan[] images = output.getSpans(len - 1, len, ImageSpan.class);
            String url = images[0].getSource();
            // Example: for "x/y/pic.png" pureName is "pic.png" and the URL is kept whole. For
            // "x/y/pic" there is no dot, so "x/y" is stored.
            int pos = url.lastIndexOf("/");
            // With no slash, pos is -1, so pureName is the whole URL and the URL is stored
            // unchanged.
            String pureName = url.substring(pos + 1);
            // 最后一段不是文件名时去掉它
            if (pos >= 0 && !pureName.contains(".")) {
                urlList.add(url.substring(0, pos));
            } else {
                urlList.add(url);
            }
            // The index of the entry just added (the third image gets 2), so a click opens the
            // viewer at that image.
            int currPos = urlList.size() - 1;
            output.setSpan(new ClickableImage(mContext, url, currPos), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
