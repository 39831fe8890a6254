/*
 * Parcelable payee form settings: a label, a hint, a pattern held as a plain string, a length cap
 * and optional mobile texts.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayeeFormModel(
    val idFieldLabel: String,
    val underLineHint: String,
    val customRegExp: String,
    val maxLength: Int,
    val infoMb: PayeeFormMobileInfo?
) : Parcelable
