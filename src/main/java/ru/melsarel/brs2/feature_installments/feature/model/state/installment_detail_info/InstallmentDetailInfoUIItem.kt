/*
 * One title/value row for either detail list; isBalance is false unless set.
 */
package ru.melsarel.brs2.feature_installments.feature.model.state.installment_detail_info

import ru.melsarel.brs2.utils.help_data.TextData

data class InstallmentDetailInfoUIItem(
    val title: TextData,
    val value: TextData,
    val isBalance: Boolean = false,
)
