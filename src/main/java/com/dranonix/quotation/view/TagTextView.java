/*
 * Builds a SpannableStringBuilder of styled tags followed by plain content, and sets it as the
 * text in one call, replacing earlier text.
 */
package com.dranonix.quotation.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Text that starts with small coloured labels, e.g. "产品属性" in front of a product's attributes.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each tag is drawn as a label, followed by a space, then the content. A null content shows the
     * labels alone.
     */
    public void setContentAndTag(String content, List<String> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (tags != null) {
            for (String tag : tags) {
                // start and end bracket the tag together with its padding spaces, so the
                // background and size spans cover the spaces too.
                int start = builder.length();
                builder.append(" ").append(tag).append(" ");
                int end = builder.length();
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the spans from growing over text appended at end,
                // such as the separator and the content.
                builder.setSpan(new BackgroundColorSpan(Color.parseColor("#FFF1E0")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8B00")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(0.85f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Example: tags [A, B] and content x give styled " A ", a space, styled " B ", a
                // space, then x. A null or empty tag list gives just x.
                builder.append(" ");
            }
        }
        if (content != null) {
            builder.append(content);
        }
        setText(builder);
    }
}
