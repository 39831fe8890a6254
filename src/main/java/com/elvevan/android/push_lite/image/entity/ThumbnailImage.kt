/*
 * Holds a thumbnail as either an integer icon resource id or an IconCompat.
 */
package com.elvevan.android.push_lite.image.entity

import androidx.core.graphics.drawable.IconCompat

sealed class ThumbnailImage {
    data class ThumbnailIconId(val iconRes: Int) : ThumbnailImage()
    data class ThumbnailIconCompat(val iconCompat: IconCompat) : ThumbnailImage()
}
