/*
 * Row types for an auto-payment history list: one image row, date headers, operation details, and
 * a marker for an empty list. toUiModel in Mapper.kt builds a flat list of these in display order.
 */
package ru.melsarel.brs2.feature_payments_help.ui.auto_pay.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

sealed class AutoPayHistoryUiModel {

    data class Info(
        val time: TextData,
        val amount: ProductBalance,
        val status: TextData,
        val name: TextData,
        val description: TextData
    ) : AutoPayHistoryUiModel()

    data class Image(
        val image: ImageModel
    ) : AutoPayHistoryUiModel()

    data class DateHeader(
        val date: TextData
    ) : AutoPayHistoryUiModel()

    /**
     * A single shared instance, because this row carries no data.
     */
    object EmptyOperationList : AutoPayHistoryUiModel()
}
