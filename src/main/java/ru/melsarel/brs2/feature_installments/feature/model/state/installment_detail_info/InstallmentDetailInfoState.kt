/*
 * Immutable state for the installment detail screen, holding two lists of title/value rows,
 * optional ids and a loading flag. Each change returns a copy, so callers must keep the result.
 */
package ru.melsarel.brs2.feature_installments.feature.model.state.installment_detail_info

import ru.melsarel.brs2.utils.general_models.models.ProductId

data class InstallmentDetailInfoState(
    val transactionId : Long? = null,
    val productId: ProductId? = null,
    val detailInfoList : List<InstallmentDetailInfoUIItem>,
    val scheduleList : List<InstallmentDetailInfoUIItem>?,
    val isLoadingDetailInfo: Boolean = false,
) {

    fun startLoadingDetailForm() = copy(
        isLoadingDetailInfo = true
    )

    fun stopLoadingDetailForm() = copy(
        isLoadingDetailInfo = false
    )

    companion object {
        // A getter, not a stored value, so each access builds a new state with both lists empty
        // and no ids.
        val default: InstallmentDetailInfoState
            get() = InstallmentDetailInfoState(
                detailInfoList = emptyList(),
                scheduleList = emptyList(),
            )
    }
}
