package com.jalvivan.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binding helper that loads an image URL into an ImageView with Glide.
 */
public class DataBindingUtils {
    /** An empty url clears the image. */
    public static void onDisplayImage(ImageView imageView, String url) {
        if (imageView == null) return;
        // clear also cancels any earlier request into this view, so a reused view does not later
        // show an old picture.
        if (url == null || url.isEmpty()) Glide.with(imageView).clear(imageView);
        else Glide.with(imageView).load(url).into(imageView);
    }
}
