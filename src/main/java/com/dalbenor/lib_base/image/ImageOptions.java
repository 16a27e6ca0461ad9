package com.dalbenor.lib_base.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * 加载图片的 Options
 */
public class ImageOptions extends RequestOptions {
}
