/*
 * Bundles an account's detail record with its signed documents and product benefits into one
 * immutable value, so callers receive all three together.
 */
package ru.melsarel.brs2.feature_account_detail.domain.model

import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

data class AccountDetailComposite(
    val detail: AccountDetail,
    val documents: List<SignedDocumentsModel>,
    val benefits: List<ProductBenefitModel>
)
