/*
 * Contract for loading an account's details, benefits and document list over the network, each
 * wrapped in RequestResult. It also stores and reads back an AccountDetailComposite keyed by
 * account id.
 */
package ru.melsarel.brs2.feature_account_detail.data

import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetail
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetailComposite
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

interface AccountDetailRepository {
    suspend fun getAccountDetail(id: Int): RequestResult<AccountDetail>
    suspend fun getAccountBenefits(documentId: Int): RequestResult<List<ProductBenefitModel>>
    suspend fun getProductDocumentList(contractId: Int): RequestResult<DocumentsListModel>
    /**
     * Returns Unit rather than RequestResult, so a failed store is not reported as a result value.
     */
    suspend fun addAccountDetailInfoDBO(accountId: Int, accountInfoComposite: AccountDetailComposite)
    /**
     * The result is nullable, so callers must handle an account with no stored composite.
     */
    suspend fun getAccountDetailInfoDBO(accountId: Int): AccountDetailComposite?
}
