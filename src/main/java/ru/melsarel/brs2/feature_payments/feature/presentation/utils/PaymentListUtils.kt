/*
 * Sets up the two-button QR and UIN-search row of the payments screen: an icon, a title, a
 * size-dependent layout and a click callback for each button. `initQrAndSearchButtons` is the
 * entry point; it calls the two click-binding extensions and the private layout helper for each
 * button. The single `isVisibleSearchByUin` flag decides both whether the second button shows and
 * how both buttons are laid out.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.utils

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.LayoutCardButtonBinding
import ru.melsarel.brs2.feature_payments.databinding.LayoutQrAndUinButtonsBinding
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.showIf

/**
 * Returns the same binding so that calls can be chained. Both callbacks default to no-ops, so a
 * caller may leave either one out.
 */
fun LayoutQrAndUinButtonsBinding.initQrAndSearchButtons(
    context: Context,
    onQRButtonClicked: () -> Unit = {},
    onSearchByUinClicked: () -> Unit = {},
    isVisibleSearchByUin: Boolean
) = this.apply {
    firstButton.apply {
        iconImage.setBackgroundResource(R.drawable.ic_qr_icon_green_bg)
        title.text = context.getString(R.string.payments_qr)
        // Both buttons get the same layout mode, so they stay matched whether the row holds one
        // button or two.
        bindButtonByQRVisibility(isVisibleSearchByUin)
        this@initQrAndSearchButtons.onQRButtonClicked { onQRButtonClicked() }
    }

    // The second button is still fully set up below while hidden, so its icon, title and listener
    // are ready if it is shown later.
    secondButton.root showIf isVisibleSearchByUin

    secondButton.apply {
        iconImage.setBackgroundResource(R.drawable.ic_uin_icon)
        title.text = context.getString(R.string.payments_search_by_uin)
        bindButtonByQRVisibility(isVisibleSearchByUin)
        // The outer receiver has to be named because inside `secondButton.apply` the receiver is
        // the card binding. Inside the lambda, `onSearchByUinClicked()` calls the function
        // parameter, not the extension.
        this@initQrAndSearchButtons.onSearchByUinClicked { onSearchByUinClicked() }
    }
}

fun LayoutQrAndUinButtonsBinding.onQRButtonClicked(onQRButtonClicked: () -> Unit = {}) =
    this.apply {
        // Setting a new listener replaces any earlier one, so calling this again rebinds the
        // button rather than adding a second handler.
        firstButton.root.setOnClickListener {
            onQRButtonClicked()
        }
    }

fun LayoutQrAndUinButtonsBinding.onSearchByUinClicked(onSearchByUinClicked: () -> Unit = {}) =
    this.apply {
        secondButton.root.setOnClickListener {
            onSearchByUinClicked()
        }
    }

/**
 * When search is visible, the icon is 42dp and the title is centred. When it is hidden, the icon
 * is 50dp and the title sits 24dp from the icon, centred vertically.
 */
private fun LayoutCardButtonBinding.bindButtonByQRVisibility(isVisibleSearchByUin: Boolean) =
    if (isVisibleSearchByUin) {
        iconImage.layoutParams.height = 42.dp
        iconImage.layoutParams.width = 42.dp

        title.gravity = Gravity.CENTER
    } else {
        // The fresh params replace whatever the title had from its layout XML, including any
        // margins set there.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.leftMargin = 24.dp

        params.gravity = Gravity.CENTER_VERTICAL

        title.layoutParams = params

        iconImage.layoutParams.height = 50.dp
        iconImage.layoutParams.width = 50.dp
    }
