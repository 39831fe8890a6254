/*
 * One-off actions for the screen to carry out: nothing, show a dialog or toast, or share the QR
 * image or the requisite rows as text.
 */
package ru.elletix.feature_account_requisites.feature.model.ui

import android.graphics.Bitmap
import kotlin.Pair
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiEvents {
    object None : UiEvents()
    data class Dialog(val dialog: DialogData) : UiEvents()
    data class Toast(val message: TextData) : UiEvents()
    data class ShareQr(val qrCode: Bitmap, val qrName: TextData) : UiEvents()
    data class ShareText(val requisites: List<Pair<TextData, TextData>>) : UiEvents()
}
