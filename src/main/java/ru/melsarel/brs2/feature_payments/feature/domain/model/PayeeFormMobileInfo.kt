/*
 * Immutable group of three TextData texts, each defaulting to TextData.empty so a caller can leave
 * any of them out.
 */
package ru.melsarel.brs2.feature_payments.feature.domain.model

import ru.melsarel.brs2.utils.help_data.TextData

data class PayeeFormMobileInfo(
    val labelField: TextData = TextData.empty,
    val labelHint: TextData = TextData.empty,
    val questionHint: TextData = TextData.empty,
)
