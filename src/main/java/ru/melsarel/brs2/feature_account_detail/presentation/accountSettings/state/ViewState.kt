/*
 * Holds the account settings screen's state as one immutable data class; every field defaults to
 * an empty string or empty list, so ViewState() with no arguments is a valid empty state and
 * copy() can change single fields.
 */
package ru.melsarel.brs2.feature_account_detail.presentation.accountSettings.state

import ru.melsarel.brs2.feature_product_detail.data.model.ProductSettingsBlock
import ru.melsarel.brs2.utils.general_models.models.conditions.Condition
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

data class ViewState(
    val accountName: String = "",
    val blocks: List<ProductSettingsBlock> = emptyList(),
    val conditions: List<Condition> = emptyList(),
    val documents: List<SignedDocumentsModel> = emptyList(),
    val benefits: List<ProductBenefitModel> = emptyList(),
)
