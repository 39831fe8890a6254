/*
 * Maps result states to color resource ids for display.
 */
package ru.melsarel.brs2.feature_result_info.models

import android.content.Context

import androidx.annotation.ColorRes

import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeInfo

sealed class ColorResult(@ColorRes val color: Int){
    object Green: ColorResult(R.color.green_status)
    object Orange: ColorResult(R.color.material_yellow_800)
    object RedDefault: ColorResult(R.color.material_red_800)
    /**
     * Resolves the theme's colorError resource id once, at construction, from this context; the
     * context also counts in equality.
     */
    data class Red(private val context: Context): ColorResult(context.getAttributeInfo(R.attr.colorError).resourceId)
}
