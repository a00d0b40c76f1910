/*
 * Part of the ImagePicker stand-in (com.lcw.library.imagepicker) written for this app: how the
 * picker shows a gallery image or video file in a cell; the app hands in its own (Glide based).
 */
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);
}
