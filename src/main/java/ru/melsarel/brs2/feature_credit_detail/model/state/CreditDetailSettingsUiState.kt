/*
 * Holds the credit settings screen state as one immutable value; defaults start in loading, with
 * empty item lists and no documents or benefits.
 */
package ru.melsarel.brs2.feature_credit_detail.model.state

import ru.melsarel.brs2.feature_credit_detail.model.detail.CreditSettingsElementUiModel
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

data class CreditDetailSettingsUiState(
    val creditBlockItems: List<CreditSettingsElementUiModel> = emptyList(),
    val infoBlockItems: List<CreditSettingsElementUiModel> = emptyList(),
    val documentsList: DocumentsListModel? = null,
    val benefits: List<ProductBenefitModel>? = null,
    val isLoading: Boolean = true
) {
    /**
     * Any null in the chain gives false, as does an empty signedDocuments list.
     */
    fun hasDocuments(): Boolean =
        documentsList?.signedDocuments?.isNotEmpty() == true
}
