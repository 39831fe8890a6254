/*
 * Carries a decoded image as either a parsed SVG or a bitmap; both default to null.
 */
package ru.melsarel.brs2.rest_api.glide

import android.graphics.Bitmap

import com.caverock.androidsvg.SVG

data class SvgOrImageDecodedResource(
    val svg: SVG? = null,
    val bitmap: Bitmap? = null
)
