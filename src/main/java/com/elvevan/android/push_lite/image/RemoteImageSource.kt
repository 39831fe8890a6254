/*
 * Downloads images with OkHttp and exposes the results to coroutines. loadBitmapAsync enqueues the
 * request and returns a CompletableDeferred that the callback completes, so both public methods
 * just await it. Each error path completes the deferred with null and reports the error twice. One
 * report is a broadcast through PushBroadcastReceiver with the configured permissions prefix; the
 * other is a handled exception event sent to analytics. Thumbnails wrap a downloaded bitmap as an
 * IconCompat and otherwise fall back to the application icon.
 */
package com.elvevan.android.push_lite.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.drawable.IconCompat
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.analytics.data.events.ImageLoadingExceptionEvent
import com.elvevan.android.push_lite.analytics.data.events.Mechanism
import com.elvevan.android.push_lite.analytics.manager.EventManager
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.repo.config.Configuration
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class RemoteImageSource(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val configuration: Configuration,
    private val analyticsEventManager: EventManager
) : ImageLoadingSource {

    /**
     * Returns at once; the result arrives on OkHttp's callback thread when the call finishes.
     */
    private fun loadBitmapAsync(url: String): Deferred<Bitmap?> {
        val deferredRequest = CompletableDeferred<Bitmap?>()
        // Request.Builder.url throws IllegalArgumentException for unparseable URLs, so the
        // deferred is completed here and no request is enqueued.
        val request = try {
            Request.Builder()
                .url(url)
                .get()
                .build()
        } catch (e: IllegalArgumentException) {
            sendAnalytics(e, url)
            sendError("Invalid image url: $url. ${e.message}")
            deferredRequest.complete(null)
            return deferredRequest
        }
        okHttpClient.newCall(request)
            .enqueue(object : Callback {
                // Covers network-level failures such as a missing connection or a timeout.
                override fun onFailure(call: Call, e: IOException) {
                    sendAnalytics(e, url)
                    sendError("Error while image downloading. ${e.message}")
                    deferredRequest.complete(null)
                }

                @SuppressLint("WrongConstant")
                override fun onResponse(call: Call, response: Response) {
                    // use closes the response and its body once this block ends, including on the
                    // early return.
                    response.use {
                        val body = response.body
                        // A non-2xx status is treated like a missing body, and nothing is decoded.
                        if (body == null || !response.isSuccessful) {
                            sendError("Error while image downloading with url: $url. Body: $body, response: $response")
                            sendAnalytics(NullPointerException("Error while image downloading."), url)
                            deferredRequest.complete(null)
                            return
                        }
                        // decodeStream returns null for bytes that are not a supported image, for
                        // example an HTML error page served with status 200.
                        val bitmap = BitmapFactory.decodeStream(body.byteStream())
                        if (bitmap == null) {
                            sendError("Bitmap from url $url is null")
                            sendAnalytics(NullPointerException("Bitmap is null"), url)
                        }
                        // The deferred is completed even when bitmap is null, so the awaiting
                        // caller resumes in that case too.
                        deferredRequest.complete(bitmap)
                    }
                }
            })
        return deferredRequest
    }

    private fun sendAnalytics(e: Exception, url: String) {
        val event = ImageLoadingExceptionEvent(e)
        event.mechanism = Mechanism(
            handled = true,
            type = "loadBitmapAsync",
            description = "Error while image downloading.",
            data = mapOf(
                "imgUrl" to url,
                "class" to "RemoteImageSource",
                "function" to "loadBitmapAsync"
            )
        )
        analyticsEventManager.transferExceptionEvent(event)
    }

    private fun sendError(errorMessage: String) {
        PushBroadcastReceiver.sendError(
            context,
            configuration.permissionsPrefix,
            "Error while image downloading. $errorMessage"
        )
    }

    override suspend fun loadBitmap(name: String): Bitmap? {
        return loadBitmapAsync(name).await()
    }

    override suspend fun loadThumbnail(name: String): ThumbnailImage? {
        val bitmap = loadBitmapAsync(name).await()
        // A failed download yields the app icon id rather than null.
        return if (bitmap == null) {
            val mipMap = context.applicationInfo.icon
            ThumbnailImage.ThumbnailIconId(mipMap)
        } else {
            val icon = IconCompat.createWithBitmap(bitmap)
            ThumbnailImage.ThumbnailIconCompat(icon)
        }
    }
}
