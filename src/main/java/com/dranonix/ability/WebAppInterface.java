/*
 * Receives messages posted from web page JavaScript. postMessage parses the JSON into H5Data, and
 * for type "shareFunc" it loads the payload's preview image with Glide. Once that image is ready,
 * it asks the WebViewModel to share the event described by the EventsBean given at construction.
 */
package com.dranonix.ability;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dranonix.ability.vm.WebViewModel;
import com.dranonix.common.entity.EventsBean;
import com.dranonix.libbase.utils.GSON;

class WebAppInterface {
    Context mContext;

    WebViewModel model;
    EventsBean bean;

    /**
     * Instantiate the interface and set the context
     */
    WebAppInterface(Context c, WebViewModel model, EventsBean bean) {
        mContext = c;
        this.model = model;
        this.bean = bean;
    }

    @JavascriptInterface
    public void postMessage(final String msg) {
        Log.e("TAG", msg);
        // A null type makes the String switch throw NullPointerException; types other than
        // "shareFunc" are ignored.
        H5Data h5Data = GSON.get().fromJson(msg, H5Data.class);
        String type = h5Data.getType();
        switch (type) {
            case "shareFunc":
                Glide.with(mContext).asBitmap().load(h5Data.getPayload().getPreview()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The loaded bitmap only triggers the share; the share itself uses the
                        // bean's own preview, name, start and end times and id.
                        model.shareEvents(bean.getEvents_preview(), bean.getEvents_name(), bean.getEvents_start_time(), bean.getEvents_end_time(), bean.getEvent_id());
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }
                });
                break;
        }

    }
}
