package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class ImageDownloaderRepoImpl(
    private val context: Context,
    private val localSource: ImageLoadingSource,
    private val remoteSource: ImageLoadingSource
) : ImageDownloaderRepo {

    override suspend fun loadBitmap(path: String?): Bitmap? {
        return when {
            // Null or empty paths short-circuit to null, so neither source is ever called with an
            // empty name.
            path.isNullOrEmpty() -> null
            URLUtil.isValidUrl(path) -> {
                remoteSource.loadBitmap(path)
            }
            else -> localSource.loadBitmap(path)
        }
    }

    override suspend fun loadThumbnailIcon(path: String?): ThumbnailImage? {
        return when {
            // A missing path still yields a thumbnail: the app's launcher icon from its manifest.
            path.isNullOrEmpty() -> {
                val mipmapId = context.applicationInfo.icon
                ThumbnailImage.ThumbnailIconId(mipmapId)
            }
            // Only strings that URLUtil accepts as URLs go to the network; anything else is
            // treated as a local drawable name.
            URLUtil.isValidUrl(path) -> {
                remoteSource.loadThumbnail(path)
            }
            else -> localSource.loadThumbnail(path)
        }

    }

}
