/*
 * Static helpers that start a Glide request into an ImageView. The overloads differ only in the
 * RequestOptions they apply: a size override, a placeholder, an error image, or skipping the
 * memory and disk caches. Every request starts with Glide.with(ctx), so it follows that context's
 * lifecycle. An empty RequestOptions leaves Glide's defaults in place, and clearCache empties both
 * Glide caches for the whole application.
 */
package com.alnorix.matron.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.alnorix.matron.MainApplication;
import com.alnorix.matron.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void load(Context ctx, @Nullable String url, ImageView target) {
        RequestOptions options = new RequestOptions();

        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(target);
    }

    public static void load(Context ctx, @Nullable String url, ImageView target, int width, int heigth) {
        // override asks Glide for a width by heigth pixel image rather than one sized to the
        // ImageView's measured bounds; for example, 200, 200 requests a 200x200 image.
        RequestOptions options = new RequestOptions().override(width, heigth);

        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * Both caches are bypassed, so each call fetches url again. The placeholder shows while it
     * loads, and it also stays when url is null, because no error or fallback drawable is set.
     */
    public static void loadNoCache(Context ctx, @Nullable String url, ImageView target, @DrawableRes int placeholder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * 带缓存
     *
     * @param ctx
     * @param url
     * @param target
     */
    public static void load(Context ctx, @Nullable String url, ImageView target, @DrawableRes int placeholder) {

        RequestOptions options = new RequestOptions()
                .placeholder(placeholder);

        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(target);
    }

    public static void load(Context ctx, @Nullable Drawable url, ImageView target) {
        RequestOptions options = new RequestOptions();

        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * A failed load, or a null url, shows R.drawable.ic_mrtx_gray, because without a fallback
     * drawable Glide uses the error drawable.
     */
    public static void loadWithDefaultAvtr(Context ctx, @Nullable String url, ImageView target) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.ic_mrtx_gray);

        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * Works like loadWithDefaultAvtr, but R.mipmap.userpic is the image shown on failure or a null
     * url.
     */
    public static void loadWithDefaultAvtrByCustomer(Context ctx, @Nullable String url, ImageView target) {
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.userpic);

        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * 不带缓存，无默认图片
     *
     * @param ctx
     * @param url
     * @param target
     */
    public static void noCacheLoad(Context ctx, @Nullable String url, ImageView target) {

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(ctx)
                .load(url)
                .apply(options)
                .into(target);
    }

    public static void clearCache() {
        // Glide requires clearDiskCache to run off the main thread, hence the new Thread.
        // clearMemory on the next line must run on the main thread, so callers should invoke
        // clearCache from there.
        new Thread(() -> Glide.get(MainApplication.getInstance()).clearDiskCache()).start();
        Glide.get(MainApplication.getInstance()).clearMemory();
    }


}
