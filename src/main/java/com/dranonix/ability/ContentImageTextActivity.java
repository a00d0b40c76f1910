/*
 * Shows content as rich text. It reads the id, type and real image from its launch intent,
 * observes the view model's content info and then requests it. Each result's HTML is wrapped in a
 * zero-margin body and parsed with Html.fromHtml in legacy mode, using an image getter tied to the
 * same TextView and a custom tag handler. Links are made tappable by a touch listener, and the
 * share button passes the stored id, type, latest title and real image to the view model.
 */
package com.dranonix.ability;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.dranonix.ability.databinding.ActivityContentImageTextBinding;
import com.dranonix.ability.vm.ContentViewModel;
import com.dranonix.common.base.BaseActivity;
import com.dranonix.common.utils.texthtml.LinkMovementMethodOverride;
import com.dranonix.common.utils.texthtml.URLTagHandler;
import com.dranonix.common.utils.texthtml.UrlImageGetter;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ContentImageTextActivity extends Hilt_ContentImageTextActivity implements View.OnClickListener {

    @Inject
    ContentViewModel model;
    private String content_id;
    private String type, title, realImage;

    public static void start(Context context, String content_id, String type, String realImage) {
        Intent intent = new Intent(context, ContentImageTextActivity.class);
        intent.putExtra("content_id", content_id);
        intent.putExtra("type", type);
        intent.putExtra("realImage", realImage);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        content_id = getIntent().getStringExtra("content_id");
        type = getIntent().getStringExtra("type");
        realImage = getIntent().getStringExtra("realImage");
        binding.ivBack.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        model.contentInfoBean.observe(this, content -> {
            title = content.getTitle();
            // The margin style removes the default spacing around the content.
            String text = String.format("<body style=\"margin: 0;\"> %s </body>", content.getHtml_content());
            binding.tvHtml.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, new UrlImageGetter(this, binding.tvHtml),
                    new URLTagHandler(this)));
            // A touch listener is used instead of a movement method, so link taps go through
            // LinkMovementMethodOverride.
            binding.tvHtml.setOnTouchListener(new LinkMovementMethodOverride());
        });
        model.getContentInfo(content_id);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.llShare) {
            // title stays null until the first content result has arrived.
            model.shareContent(content_id, type, title, realImage);
        }
    }

}
