/*
 * Extension functions that build Glide image requests from a Context or an ImageView. Every
 * request starts from imageLoader(), loads a model of any type, adds its own options such as
 * rounding, circle crop, placeholder, error fallback, disk cache policy, signature or listener,
 * and ends with into(), which starts the load and returns the target. The ImageView helpers wrap
 * the view in a DrawableImageViewTarget, except the one-argument loadImage, which passes the view
 * itself. The bitmap helper hands its result to a callback instead. loadImageWithParams is the
 * general form, where each option is applied only when its argument asks for it.
 */
package ru.melsarel.brs2.rest_api.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey

/**
 * Decodes the uri in RGB_565, two bytes per pixel instead of four, with both disk and memory cache
 * off, so every call decodes from the source again. The result arrives later through the target,
 * not as a return value, and is null when loading fails.
 */
fun Context.getBitmapWithGlide(
    uri: Uri,
    callback: (Bitmap?) -> Unit
) {
    imageLoader()
        .asBitmap()
        .load(uri)
        .apply(
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
        )
        .into(object : CustomTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback(null)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            // Clearing is ignored, so the callback gets no signal when the bitmap it received is
            // released.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}


/**
 * Glide.with binds each request to the lifecycle of this context, so an Activity context cancels
 * its loads when that Activity is destroyed.
 */
fun Context.imageLoader(): RequestManager {
    return Glide.with(this)
}

/**
 * Both hooks run through also(), which throws away the lambda's result. Only calls that change the
 * manager or builder in place take effect.
 */
fun <T> ImageView.loadImage(
    image: T,
    actionBeforeLoad: RequestManager.() -> Unit = {},
    actionAfterLoad: RequestBuilder<Drawable>.() -> Unit = {}
): DrawableImageViewTarget =
    context.imageLoader()
        .also(actionBeforeLoad)
        .load(image)
        .also(actionAfterLoad)
        .into(DrawableImageViewTarget(this))

/**
 * RoundedCorners takes its radius in pixels, so the default rounds the corners by 3 px.
 */
fun <T> ImageView.loadImageCornerRadius(
    image: T,
    radius: Int = 3
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .transform(RoundedCorners(radius))
        .into(DrawableImageViewTarget(this))

fun <T> ImageView.loadImageWithCache(
    image: T
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(DrawableImageViewTarget(this))

/**
 * The signature string becomes part of the cache key. The same string reuses the cached image, and
 * a different string forces a fresh load.
 */
fun <T, D> ImageView.loadImageWithCacheSignature(
    image: T,
    error: D,
    signature: String
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .signature(ObjectKey(signature))
        .error(error)
        .into(DrawableImageViewTarget(this))


fun <T> ImageView.loadImageWithCircleShape(
    image: T,
    @DrawableRes
    placeholder: Int?
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .circleCrop()
        .placeholder(placeholder?.let {
            AppCompatResources.getDrawable(context, it)
        })
        .into(DrawableImageViewTarget(this))

/**
 * Each run block returns either the builder with one option added or the builder unchanged, so
 * null or false arguments leave Glide's defaults in place. Shape transforms replace one another,
 * so circle crop overrides granular corners, which override the single radius.
 */
fun <T, D> ImageView.loadImageWithParams(
    image: T,
    error: D,
    @ColorInt
    background: Int?,
    isBackgroundColorIfError: Boolean = true,
    isBackgroundColorIfSuccess: Boolean = false,
    @DrawableRes
    placeholder: Int? = null,
    radius: Int? = null,
    topLeftRadius: Float? = null,
    topRightRadius: Float? = null,
    bottomLiftRadius: Float? = null,
    bottomRightRadius: Float? = null,
    cacheStrategy: DiskCacheStrategy? = DiskCacheStrategy.AUTOMATIC,
    isCircleCrop: Boolean = false,
    skipMemoryCache: Boolean = false,
    signature: String? = null,
    onLoadFailed: (Boolean) -> Unit = {},
    onResourceReady: (Drawable, Boolean) -> Unit = { _, _ -> }
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .error(error)
        .run {
            if (radius != null) {
                transform(RoundedCorners(radius))
            } else {
                this
            }
        }
        .run {
            // Corners left null become 0f. For example, topLeftRadius = 8f alone gives (8, 0, 0,
            // 0), which rounds only the top-left corner.
            if (topLeftRadius != null || topRightRadius != null || bottomRightRadius != null || bottomLiftRadius != null) {
                transform(
                    GranularRoundedCorners(
                        topLeftRadius ?: 0f,
                        topRightRadius ?: 0f,
                        bottomRightRadius ?: 0f,
                        bottomLiftRadius ?: 0f
                    )
                )
            } else {
                this
            }
        }

        .run { if (isCircleCrop) circleCrop() else this }
        .run {
            if (placeholder != null) {
                placeholder(AppCompatResources.getDrawable(context, placeholder))
            } else {
                this
            }
        }
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // background is applied only when it is non-null and the matching flag is set.
                // Returning false lets Glide go on to show the error drawable.
                if (isBackgroundColorIfError) background?.let {
                    setBackgroundColor(it)
                }
                onLoadFailed(isFirstResource)
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide still set the drawable on the view after the callback
                // runs.
                if (isBackgroundColorIfSuccess) background?.let {
                    setBackgroundColor(it)
                }
                onResourceReady(resource, isFirstResource)
                return false
            }
        })
        .run {
            // A null strategy keeps the request's default disk caching.
            if (cacheStrategy != null) {
                diskCacheStrategy(cacheStrategy)
            } else {
                this
            }
        }
        .run {
            // Only true is passed on, so false leaves the default memory caching in place.
            if (skipMemoryCache) {
                skipMemoryCache(skipMemoryCache)
            } else {
                this
            }
        }
        .run {
            if (signature != null) {
                signature(ObjectKey(signature))
            } else {
                this
            }
        }
        .into(DrawableImageViewTarget(this))

/**
 * A true result from onResourceReady tells Glide the resource is handled, and then it is not set
 * on the view. The default false lets it display.
 */
fun <T> ImageView.loadImageWithResourceReady(
    image: T,
    onResourceReady: (resource: Drawable) -> Boolean = { _ -> false }
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The caller's answer decides whether the view receives the drawable.
                return onResourceReady(resource)
            }
        })
        .into(DrawableImageViewTarget(this))

fun <T, D> ImageView.loadImageWithCache(
    image: T,
    error: D,
    radius: Int = 3,
    changeImage: (Drawable) -> Unit = {}
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .error(error)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The listener runs before the target, so changeImage sees the drawable just
                // before the view shows it.
                changeImage(resource)
                return false
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(DrawableImageViewTarget(this))

fun <T> ImageView.loadImage(
    image: T,
    actionAfterLoad: RequestBuilder<Drawable>.() -> Unit = {}
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .also(actionAfterLoad)
        .into(DrawableImageViewTarget(this))

/**
 * Passing the view itself lets Glide choose the target from the requested resource type.
 */
fun <T> ImageView.loadImage(image: T): ViewTarget<ImageView, Drawable> =
    context.imageLoader()
        .load(image)
        .into(this)

/**
 * width and height are in pixels and replace the view's measured size as the decode size.
 */
fun <T> ImageView.loadImage(image: T, width: Int, height: Int): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .apply(
            RequestOptions()
                .override(width, height)
        )
        .into(DrawableImageViewTarget(this))

/**
 * A null placeholder id passes a null drawable, so no placeholder is shown while loading.
 */
fun <T> ImageView.loadImage(
    image: T,
    @DrawableRes
    placeholder: Int?
): DrawableImageViewTarget =
    context.imageLoader()
        .load(image)
        .placeholder(placeholder?.let {
            AppCompatResources.getDrawable(context, it)
        })
        .into(DrawableImageViewTarget(this))
