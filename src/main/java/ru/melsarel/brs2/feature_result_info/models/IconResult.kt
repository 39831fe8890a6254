/*
 * Maps result states to icon resources: three fixed drawables, or Other for a caller-supplied id,
 * annotated as drawable or raw.
 */
package ru.melsarel.brs2.feature_result_info.models

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import ru.melsarel.brs2.utils.R

sealed class IconResult(@DrawableRes open val icon: Int) {
    object Success: IconResult(R.drawable.ic_success_line)
    object Error: IconResult(R.drawable.ic_cross_line)
    object Info: IconResult(R.drawable.ic_info_line)
    data class Other(@DrawableRes @RawRes override val icon: Int): IconResult(icon)
}
