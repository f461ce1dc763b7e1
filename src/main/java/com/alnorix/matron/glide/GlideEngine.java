/*
 * Implements the EasyPhotos ImageEngine callbacks with Glide, so the picker's photos, GIFs and
 * bitmaps load through Glide; each method builds one Glide request bound to the given Context.
 */
package com.alnorix.matron.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        Glide.with(context).load(photoPath).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
        // asBitmap makes Glide decode one still frame, so the GIF is shown without animation.
        Glide.with(context).asBitmap().load(gifPath).into(imageView);
    }

    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
        Glide.with(context).asGif().load(gifPath).transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String imagePath, int width, int height) throws Exception {
        // submit(width, height).get() blocks until the bitmap is decoded at that size, so this
        // must run off the main thread; load or decode failures come out as the thrown Exception.
        return Glide.with(context).asBitmap().load(imagePath).submit(width, height).get();
    }
}
