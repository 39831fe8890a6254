/*
 * Parcelable group of three TextData texts for a payee form field: a label, a label hint and a
 * question hint.
 */
package ru.melsarel.brs2.feature_accruals.feature.model.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.utils.help_data.TextData

@Parcelize
data class PayeeFormMobileInfo(
    val labelField: TextData,
    val labelHint: TextData,
    val questionHint: TextData
) : Parcelable
