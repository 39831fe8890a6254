/*
 * Fills the status badge and the extra status line inside a product row from a StatusProductUI,
 * setting the text, background, text style and optional tint.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref

import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.setTextWithVisibilityGone

fun LinearLayout.setStatus(status: StatusProductUI) {
    // The !! throws if this layout lacks either status view, so only layouts containing both ids
    // can be passed.
    val viewStatus = findViewById<TextView>(R.id.card_status)!!
    val viewStatusAddition = findViewById<TextView>(R.id.card_status_addition)!!

    viewStatus.setTextWithVisibilityGone(status.title)
    viewStatus.setBackgroundResource(status.color.roundedBackground)
    viewStatus.setTextAppearance(status.color.textStyle)
    // The tint applies only when statusColor is set; otherwise any earlier tint is cleared.
    viewStatus.setBackgroundTintList(
        status.statusColor?.let { ColorStateList.valueOf(it) }
    )

    viewStatusAddition.setTextWithVisibilityGone(status.additionalText)
    viewStatusAddition.setTextAppearance(status.additionalColor.textAdditionalStyle)
}
