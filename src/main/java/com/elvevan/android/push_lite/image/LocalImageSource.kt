/*
 * Resolves a name against the app's own drawable resources. Bitmaps are first decoded from the
 * drawable's android.resource URI. If that decode yields nothing or throws, the drawable is
 * rasterised onto a canvas instead. Thumbnails resolve only to a resource id, with the app icon as
 * fallback. Missing drawables are reported to analytics as handled exceptions.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import androidx.core.content.ContextCompat
import com.elvevan.android.push_lite.analytics.data.events.ExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.utils.CommonUtils

internal class LocalImageSource(
    private val context: Context,
    private val analyticsEventManager: EventManager
) : ImageLoadingSource {

    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        return try {
            val drawable = ContextCompat.getDrawable(context, drawableId) ?: run {
                sendAnalytics(NullPointerException("drawable == null"), "getBitmapFromVectorDrawable", drawableId)
                return null
            }
            // The size comes from the drawable's intrinsic dimensions, and ARGB_8888 keeps its
            // alpha channel.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Bounds must be set before draw, because a drawable with empty bounds renders
            // nothing.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        } catch (e: Resources.NotFoundException) {
            // A zero id from getIdFromName ends up here, since getDrawable throws
            // NotFoundException for it.
            sendAnalytics(e, "getBitmapFromVectorDrawable", drawableId)
            null
        }
    }

    private fun getIdFromName(name: String): Int {
        val packageName = CommonUtils.getPackageName(context)
        // getIdentifier returns 0 when no drawable with that name exists in the package.
        return context.resources.getIdentifier(name, "drawable", packageName)
    }

    private fun getUri(name: String): Uri {
        val packageName = CommonUtils.getPackageName(context)
        return Uri.parse("android.resource://$packageName/drawable/$name")
    }

    private fun sendAnalytics(
        e: Exception,
        funName: String,
        drawableId: Int
    ) {
        val event = ExceptionEvent(e)
        event.mechanism = Mechanism(
            handled = true,
            type = funName,
            data = mapOf(
                "class" to "LocalImageSource",
                "function" to funName,
                "drawableId" to drawableId.toString()
            )
        )
        analyticsEventManager.transferExceptionEvent(event)
    }

    override suspend fun loadBitmap(name: String): Bitmap? {
        return try {
            val uri = getUri(name)
            val inputStream = context.contentResolver.openInputStream(uri)
            // A null decode, as happens for vector XML, triggers the canvas fallback.
            val bitmap = BitmapFactory.decodeStream(inputStream) ?: run {
                getBitmapFromVectorDrawable(getIdFromName(name))
            }
            inputStream?.close()
            bitmap
        } catch (e: Throwable) {
            // Failures such as an unopenable resource URI land here and get the same fallback.
            getBitmapFromVectorDrawable(getIdFromName(name))
        }
    }

    override suspend fun loadThumbnail(name: String): ThumbnailImage? {
        val id = getIdFromName(name)
        // Zero means the name is unknown, for example "ic_promo" absent from drawables, so the app
        // icon id is used instead.
        return ThumbnailImage.ThumbnailIconId(if (id != 0) id else context.applicationInfo.icon)
    }
}
