/*
 * Glide wrapper, used through one shared instance, that loads images either into an ImageView or
 * into a Bitmap handed to an IAsBitmap callback. Most view loads first ask contextNull whether the
 * view or context is gone. They then fall back to a default drawable for an empty url or a
 * negative resource ID and stack RequestOptions, whose order decides whether the caller or the
 * defaults set the placeholder and error image. The Bitmap loads request a fixed or given target
 * size. All but the resource-ID loadBitmap return a GIF's first frame; otherwise they cast the
 * result to BitmapDrawable, and the circle variants crop it first.
 */
package com.dalbenor.lib_base.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dalbenor.lib_base.R;
import com.dalbenor.lib_base.image.transformations.RoundedCornersTransformation;

public class ImageLoader {
    /**
     * The only instance, created on the first getInstance call.
     */
    private static ImageLoader imageLoader;

    private ImageLoader() {

    }

    /**
     * Null is tested outside and again inside the class lock, so only the first caller builds the
     * instance and later calls return it without locking.
     */
    public static ImageLoader getInstance() {
        if (imageLoader == null) {
            synchronized (ImageLoader.class) {
                if (imageLoader == null) {
                    imageLoader = new ImageLoader();
                    return imageLoader;
                }
            }
        }
        return imageLoader;
    }


    /**
     * Returns true, meaning skip the load, when the context or the view is null or the context is
     * an Activity that is finishing or destroyed, so no request is started for a screen that is
     * going away.
     */
    private boolean contextNull(Context context, ImageView view) {
        if (context != null && view != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) return true;
            }
            return false;
        }
        return true;
    }

    public void loadCircleBitmap(Context context, String url, IAsBitmap iAsBitmap) {
        if (context == null) return;
        // SimpleTarget(100, 100) makes Glide size the result for a 100 by 100 target, so the
        // callback gets a small bitmap rather than the full image.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(100, 100) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A GIF yields its first frame without the circle crop; any other drawable is cast
                // to BitmapDrawable, so a drawable of a different type would fail the cast.
                if (resource instanceof GifDrawable) {
                    iAsBitmap.onResourceReady(((GifDrawable) resource).getFirstFrame());
                } else {
                    BitmapDrawable bd = (BitmapDrawable) resource;
                    iAsBitmap.onResourceReady(createCircleImage(bd.getBitmap()));
                }
            }
        });
    }
    /**
     * Same flow as the String overload, with the image taken from a resource ID.
     */
    public void loadCircleBitmap(Context context, int url, IAsBitmap iAsBitmap) {
        if (context == null) return;
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(100, 100) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    iAsBitmap.onResourceReady(((GifDrawable) resource).getFirstFrame());
                } else {
                    BitmapDrawable bd = (BitmapDrawable) resource;
                    iAsBitmap.onResourceReady(createCircleImage(bd.getBitmap()));
                }
            }
        });
    }

    public void loadRoundImage(Context context, String url, ImageView iv, int radius) {
        if (context == null) return;
        // Every corner is rounded by radius with a zero margin; unlike load, there is no liveness
        // check and no fallback for an empty url.
        RequestOptions requestOption = new RequestOptions().transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(context).load(url).apply(requestOption).into(iv);
    }

    public void loadBitmap(Context context, int url, IAsBitmap iAsBitmap) {
        if (context == null) return;
        // This overload has no GIF branch, so the resource must decode to a BitmapDrawable.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(100, 100) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                BitmapDrawable bd = (BitmapDrawable) resource;
                iAsBitmap.onResourceReady(bd.getBitmap());
            }
        });
    }

    public void loadBitmap(Context context, String url, int width, int height, IAsBitmap iAsBitmap) {
        if (context == null) return;
        // The caller's width and height set the target size; for example, 200 and 120 make Glide
        // size the result for a 200 by 120 target.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(width, height) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    iAsBitmap.onResourceReady(((GifDrawable) resource).getFirstFrame());
                    return;
                }
                BitmapDrawable bd = (BitmapDrawable) resource;
                iAsBitmap.onResourceReady(bd.getBitmap());
            }
        });
    }

    /**
     * 加载图片
     *
     */
    public void loadBitmap(Context context, String url, IAsBitmap iAsBitmap) {
        if (context == null) return;
        // Same as the sized overload, with a fixed 100 by 100 target.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(100, 100) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    iAsBitmap.onResourceReady(((GifDrawable) resource).getFirstFrame());
                    return;
                }
                BitmapDrawable bd = (BitmapDrawable) resource;
                iAsBitmap.onResourceReady(bd.getBitmap());
            }
        });
    }

    public void loadBitmapToCrop(Context context, String url, IAsBitmap iAsBitmap) {
        if (context == null) return;
        // The no-argument SimpleTarget uses Glide's original-size marker, so the bitmap arrives at
        // the source's own size for cropping.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    iAsBitmap.onResourceReady(((GifDrawable) resource).getFirstFrame());
                    return;
                }
                BitmapDrawable bd = (BitmapDrawable) resource;
                iAsBitmap.onResourceReady(bd.getBitmap());
            }
        });
    }

    public void loadBitmap400(Context context, String url, IAsBitmap iAsBitmap) {
        if (context == null) return;
        // Like loadBitmap, but with a 400 by 400 target for a larger bitmap.
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>(400, 400) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    iAsBitmap.onResourceReady(((GifDrawable) resource).getFirstFrame());
                    return;
                }
                BitmapDrawable bd = (BitmapDrawable) resource;
                iAsBitmap.onResourceReady(bd.getBitmap());
            }
        });
    }

    /**
     * @param requestOptions options applied before the default placeholder and error image
     */
    public void load(Context context, String url, ImageView view, RequestOptions... requestOptions) {
        // Returns before any Glide call when contextNull says the view or context is gone, so
        // nothing is shown, not even the placeholder.
        if (contextNull(context, view)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        // A null or empty url loads the default picture instead of sending an empty model to
        // Glide.
        if (TextUtils.isEmpty(url)) {
            requestBuilder = Glide.with(context).load(R.drawable.defaut_pic);
        } else {
            requestBuilder = Glide.with(context).load(url);
        }
        // Caller options go first and the default placeholder and error image are applied last.
        // Those two therefore always end up as the default picture, while the caller's other
        // settings, such as transforms, remain.
        for (int i = 0; i < requestOptions.length; i++) {
            RequestOptions requestOption = requestOptions[i];
            requestBuilder = requestBuilder.apply(requestOption);
        }
        requestBuilder = requestBuilder.apply(new ImageOptions().placeholder(R.drawable.defaut_pic).error(R.drawable.defaut_pic));

        RequestListener mRequestListener = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // Logs the failure and sets the default picture on the view; returning false lets
                // Glide still run its own error handling.
                Log.e("RequestBuilder", "onLoadFailed  onException: " + e.toString() + "  model:" + model + " isFirstResource: " + isFirstResource);
                view.setImageResource(R.drawable.defaut_pic);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the loaded image into the view as usual.
                Log.e("RequestBuilder", "onResourceReady  model:" + model + " isFirstResource: " + isFirstResource);
                return false;
            }
        };
        requestBuilder.listener(mRequestListener);
        requestBuilder.into(view);
    }

    /**
     * Bare load with no caller options, placeholder, error image or listener; only the empty-url
     * fallback applies.
     */
    public void loadImage(Context context, String url, ImageView view) {
        if (contextNull(context, view)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        if (TextUtils.isEmpty(url)) {
            requestBuilder = Glide.with(context).load(R.drawable.defaut_pic);
        } else {
            requestBuilder = Glide.with(context).load(url);
        }
        requestBuilder.into(view);
    }
    /**
     * An empty url gives the default picture; with no caller options, nothing is shown while the
     * image loads.
     */
    public void loadWithoutPlaceholder(Context context, String url, ImageView view, RequestOptions... requestOptions) {
        if (contextNull(context, view)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        if (TextUtils.isEmpty(url)) {
            requestBuilder = Glide.with(context).load(R.drawable.defaut_pic);
        } else {
            requestBuilder = Glide.with(context).load(url);
        }
        // Default error image goes first and the caller's options after, so only the caller sets
        // a placeholder and can override the error image.
        requestBuilder = requestBuilder.apply(new ImageOptions().error(R.drawable.defaut_pic));
        for (int i = 0; i < requestOptions.length; i++) {
            RequestOptions requestOption = requestOptions[i];
            requestBuilder = requestBuilder.apply(requestOption);
        }
        RequestListener mRequestListener = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // Same failure logging and fallback to the default picture as in load.
                Log.e("RequestBuilder", "onLoadFailed  onException: " + e.toString() + "  model:" + model + " isFirstResource: " + isFirstResource);
                view.setImageResource(R.drawable.defaut_pic);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                Log.e("RequestBuilder", "onResourceReady  model:" + model + " isFirstResource: " + isFirstResource);
                return false;
            }
        };
        requestBuilder.listener(mRequestListener);
        requestBuilder.into(view);
    }

    public void load(Context context, int resId, ImageView view, RequestOptions... requestOptions) {
        if (contextNull(context, view)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        // Only negative IDs fall back to the default picture; zero and positive values go to Glide
        // unchanged, and no placeholder or error image is set.
        if (resId < 0) {
            requestBuilder = Glide.with(context).load(R.drawable.defaut_pic);
        } else {
            requestBuilder = Glide.with(context).load(resId);
        }
        for (int i = 0; i < requestOptions.length; i++) {
            RequestOptions requestOption = requestOptions[i];
            requestBuilder = requestBuilder.apply(requestOption);
        }
        requestBuilder.into(view);
    }

    /**
     * 加载头像
     *
     */
    public void loadHead(Context context, String url, ImageView view, RequestOptions... requestOptions) {
        if (contextNull(context, view)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        if (TextUtils.isEmpty(url)) {
            requestBuilder = Glide.with(context).load(R.drawable.default_round_head);
        } else {
            requestBuilder = Glide.with(context).load(url);
        }
        // Defaults go first here, the reverse of load, so a caller's placeholder or error image
        // overrides the round-head default.
        requestBuilder = requestBuilder.apply(new ImageOptions().placeholder(R.drawable.default_round_head).error(R.drawable.default_round_head));

        for (int i = 0; i < requestOptions.length; i++) {
            RequestOptions requestOption = requestOptions[i];
            requestBuilder = requestBuilder.apply(requestOption);
        }
        requestBuilder.into(view);
    }

    public void loadHead(Context context, int resId, ImageView view, RequestOptions... requestOptions) {
        if (contextNull(context, view)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder;
        // Negative IDs fall back to the round head; unlike the url version, no placeholder or
        // error image is added.
        if (resId < 0) {
            requestBuilder = Glide.with(context).load(R.drawable.default_round_head);
        } else {
            requestBuilder = Glide.with(context).load(resId);
        }
        for (int i = 0; i < requestOptions.length; i++) {
            RequestOptions requestOption = requestOptions[i];
            requestBuilder = requestBuilder.apply(requestOption);
        }
        requestBuilder.into(view);
    }

    /**
     * bitmap转为圆形图片
     *
     */
    private Bitmap createCircleImage(Bitmap source) {
        final int bitmapWidth = source.getWidth();
        final int bitmapHeight = source.getHeight();
        // The output is a square whose side is the shorter edge. A 300 by 200 source gives a 200
        // by 200 ARGB bitmap and a filled circle of radius 100 centred at (100, 100), and SRC_IN
        // keeps only the source pixels inside that circle. The source is drawn from its top-left
        // corner, so the circle covers its left 200 by 200 area rather than its centre.
        final int bitmapSquareWidth = Math.min(bitmapWidth, bitmapHeight);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(bitmapSquareWidth, bitmapSquareWidth, Bitmap.Config.ARGB_8888);
        /** 产生一个同样大小的画布  */
        Canvas canvas = new Canvas(target);
        /** 首先绘制圆形 */
        canvas.drawCircle(bitmapSquareWidth / 2, bitmapSquareWidth / 2, bitmapSquareWidth / 2, paint);
        /** 使用SRC_IN **/
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        /** 绘制图片 **/
        canvas.drawBitmap(source, 0, 0, paint);
        return target;
    }

    /**
     * Receives a loaded bitmap.
     */
    public interface IAsBitmap {
        /**
         * Called from the SimpleTarget callbacks above once Glide has a resource, which Glide
         * delivers on the main thread.
         */
        void onResourceReady(Bitmap drawable);
    }

}
