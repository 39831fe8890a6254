/*
 * Immutable screen state holding a loading flag, an optional QR bitmap with its caption, and
 * label-value rows; the loading toggles return changed copies instead of mutating.
 */
package ru.elletix.feature_account_requisites.feature.model.ui

import android.graphics.Bitmap
import kotlin.Pair
import ru.melsarel.brs2.utils.help_data.TextData

data class AccountRequisitesUiModel(
    val isLoading: Boolean,
    val qrCode: Bitmap?,
    val qrName: TextData,
    val list: List<Pair<TextData, TextData>>
) {
    fun startLoading() = copy(isLoading = true)
    fun stopLoading() = copy(isLoading = false)

    companion object {
        // Starting state before any data arrives: not loading, no QR image, empty caption and no
        // rows.
        fun getDefault() = AccountRequisitesUiModel(
            isLoading = false,
            qrCode = null,
            qrName = TextData.empty,
            list = listOf()
        )
    }

}
