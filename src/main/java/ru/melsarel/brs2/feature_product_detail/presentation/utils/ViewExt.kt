package ru.melsarel.brs2.feature_product_detail.presentation.utils

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import ru.melsarel.brs2.utils.dpToPx

fun View.verticalMargins(dp: Float) {
    margins(top = dp, bottom = dp)
}

fun View.horizontalMargins(dp: Float) {
    margins(left = dp, right = dp)
}

fun View.marginTop(dp: Float) {
    margins(top = dp)
}

fun View.marginBottom(dp: Float) {
    margins(bottom = dp)
}

fun View.marginLeft(dp: Float) {
    margins(left = dp)
}

fun View.marginRight(dp: Float) {
    margins(right = dp)
}

/**
 * Any side not passed is reset to 0, so marginTop(12f) also clears the bottom, left and right
 * margins.
 */
fun View.margins(
    top: Float = 0f,
    bottom: Float = 0f,
    left: Float = 0f,
    right: Float = 0f
) {
    // This replaces any existing layout params with new ones that keep the view's current width
    // and height (MATCH_PARENT if it has none), so the view's earlier margins are lost.
    this.layoutParams = (LinearLayoutCompat.LayoutParams(
        layoutParams?.width ?: LinearLayout.LayoutParams.MATCH_PARENT,
        layoutParams?.height ?: LinearLayout.LayoutParams.MATCH_PARENT
    ) as LinearLayout.LayoutParams)
        .apply {
            // Each dp value goes through dpToPx and is truncated by toInt(), not rounded.
            this.topMargin = context.dpToPx(top).toInt()
            this.bottomMargin = context.dpToPx(bottom).toInt()
            this.leftMargin = context.dpToPx(left).toInt()
            this.rightMargin = context.dpToPx(right).toInt()
        }
}
