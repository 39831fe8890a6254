/*
 * Bundles the data loaded for one deposit: its detail, available accounts, signed documents and
 * benefits.
 */
package ru.melsarel.brs2.feature_deposit_info.model

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

/**
 * Only availableAccounts is nullable, so callers must tell a null accounts list apart from an
 * empty one.
 */
data class DepositInfoComposite(
    val info: DepositDetail,
    val availableAccounts: List<ProductModel.Product>?,
    val documents: List<SignedDocumentsModel>,
    val benefits: List<ProductBenefitModel>
)
