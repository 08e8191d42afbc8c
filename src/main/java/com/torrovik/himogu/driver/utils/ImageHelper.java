/*
 * Wraps Glide requests that load a URL or a drawable resource id into an ImageView. The overloads
 * differ in center crop versus circle crop, in which of the error and placeholder icons they set,
 * and in whether they take a Context or an Activity. Every overload except loadThumbnailImage
 * caches on disk with DiskCacheStrategy.ALL and leaves the memory cache on, so repeated loads of
 * the same url can be served without refetching.
 */
package com.torrovik.himogu.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImageHelper {


    /**
     * Skips both the disk and memory caches, so every call fetches the url again.
     * thumbnail(thumbMultiplier) first shows a copy scaled by that fraction; for example, 0.1
     * gives a tenth-size preview before the full image. RoundedCorners(20) rounds the corners with
     * a 20 pixel radius.
     */
    public static void loadThumbnailImage(Context context, String url, float thumbMultiplier, ImageView imageView) {
        ((RequestBuilder) Glide.with(context)
                .load(url)
                .apply(((RequestOptions) new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .skipMemoryCache(true))
                .thumbnail(thumbMultiplier)
                .transform(new RoundedCorners(20)))
                .into(imageView);
    }

    /**
     * Circle crop with both icons: defaultIcon shows while loading, and errorIcon is shown if the
     * load fails.
     */
    public static void toLoadCircleImage(final Context context, int errorIcon, int defaultIcon, String url, ImageView imgView) {
        RequestOptions options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorIcon)
                .placeholder(defaultIcon)
                .skipMemoryCache(false);

        Glide.with(context).load(url).apply(options).into(imgView);
    }

    /**
     * Center crop that sets only errorIcon for failures; no placeholder is set for the loading
     * period.
     */
    public static void toLoadImage(Context context, int errorIcon, int defaultIcon, String url,
                                   ImageView imgView) {


        RequestOptions options = RequestOptions.centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorIcon)
                .skipMemoryCache(false);
        Glide.with(context).load(url).apply(options).into(imgView);
    }

    /**
     * In this overload the single int is the placeholder, whereas in the five-argument version the
     * first int is the error icon.
     */
    public static void toLoadImage(final Context context, int defaultIcon, String url, ImageView imgView) {


        RequestOptions options = RequestOptions.centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultIcon)
                .skipMemoryCache(false);

        Glide.with(context).load(url).apply(options).into(imgView);
    }


    /**
     * When the first argument's static type is Activity, Java picks the Activity overload below
     * instead, which also returns early on a null context.
     */
    public static void toLoadCircleImage(final Context context, int defaultIcon, String url, ImageView imgView) {

        RequestOptions options = null;

        options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultIcon)
                .skipMemoryCache(false);

        Glide.with(context).load(url).apply(options).into(imgView);
    }

    /**
     * Center crop of a url with no error or placeholder icon.
     */
    public static void toLoadImage(final Context context, String url, ImageView imgView) {

        RequestOptions options = null;

        options = RequestOptions.centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        Glide.with(context).load(url).apply(options).into(imgView);
    }

    /**
     * 设置Activity圆形头像
     *
     * @param context
     * @param defaultIcon
     * @param url
     * @param imgView
     */
    public static void toLoadCircleImage(final Activity context, int defaultIcon, String url, ImageView imgView) {
        // A null Activity returns before Glide.with is reached; the Context overloads have no such
        // check.
        if (context == null) {
            return;
        }

        RequestOptions options =
                RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(defaultIcon)
                        .skipMemoryCache(false);
        Glide.with(context).load(url).apply(options).into(imgView);
    }

    /**
     * 加载本地图片
     *
     * @param context
     * @param resId
     * @param imgView
     */
    public static void toLoadImage(final Context context, int resId, ImageView imgView) {

        // resId is boxed to Integer so that Glide treats it as a drawable resource id rather than
        // as a url.
        RequestOptions options = RequestOptions.centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        Glide.with(context).load(Integer.valueOf(resId)).apply(options).into(imgView);
    }

    /**
     * Circle crop of a url with no icons.
     */
    public static void toLoadCircleImage(final Context context, String url, ImageView imgView) {

        RequestOptions options = null;

        options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        Glide.with(context).load(url).apply(options).into(imgView);
    }


    /**
     * Here the int is the image itself, not a placeholder as in the overloads that also take a
     * url.
     */
    public static void toLoadCircleImage(final Context context, int resId, ImageView imgView) {

        RequestOptions options = null;

        options = RequestOptions.circleCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        Glide.with(context).load(Integer.valueOf(resId)).apply(options).into(imgView);
    }

}
