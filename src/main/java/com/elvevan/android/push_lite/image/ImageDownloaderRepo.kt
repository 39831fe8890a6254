/*
 * Declares the library-internal contract for turning an optional path into a notification bitmap
 * or thumbnail icon.
 */
package com.elvevan.android.push_lite.image

import android.graphics.Bitmap
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface ImageDownloaderRepo {

    suspend fun loadBitmap(path: String?): Bitmap?

    suspend fun loadThumbnailIcon(path: String?): ThumbnailImage?
}
