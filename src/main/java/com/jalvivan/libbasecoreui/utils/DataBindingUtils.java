package com.jalvivan.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class DataBindingUtils {

    /**
     * Loads url into imageView with Glide; an empty url clears it.
     */
    public static void onDisplayImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            Glide.with(imageView).clear(imageView);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
