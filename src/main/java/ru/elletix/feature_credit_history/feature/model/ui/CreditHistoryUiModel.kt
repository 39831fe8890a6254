/*
 * Holds the credit history screen's state as an immutable data class.
 */
package ru.elletix.feature_credit_history.feature.model.ui

import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryDigestModel
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product

internal data class CreditHistoryUiModel(
    val digestModel: CreditHistoryDigestModel? = null,
    val creditBanner: Product? = null,
    val cardBanner: Product? = null,
    val isLoading: Boolean = false,
){
    /**
     * Each toggle returns a copy that changes only isLoading and keeps the digest and banners.
     */
    fun startLoading(): CreditHistoryUiModel = copy(isLoading = true)

    fun stopLoading(): CreditHistoryUiModel = copy(isLoading = false)
}
