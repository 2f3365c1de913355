/*
 * Configures Glide at startup through the annotation-generated module: applyOptions replaces the
 * default disk cache with one in the app's internal cache directory, capped at 52,428,800 bytes
 * (1024 × 1024 × 50).
 */
package com.sylario.hawaii_forecast

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Use a 50MB internal disk cache for cached images.
        val diskCacheSizeInBytes = 1024L * 1024L * 50L // 50MB
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, diskCacheSizeInBytes))
    }

}
