/*
 * Implements the account-detail repository by combining BankNetwork calls with a local cache in
 * AccountDetailInfoDb. Each remote method wraps one network call and uses RequestResult.map to
 * turn the response payload into domain models. The two cache methods convert
 * AccountDetailComposite to and from its database form, keyed by account id.
 */
package ru.melsarel.brs2.feature_account_detail.domain

import javax.inject.Inject

import ru.melsarel.brs2.api.AccountDetailInfoDb
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_account_detail.data.AccountDetailRepository
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetail
import ru.melsarel.brs2.feature_account_detail.domain.model.AccountDetailComposite
import ru.melsarel.brs2.feature_account_detail.domain.model.toDBO
import ru.melsarel.brs2.feature_account_detail.domain.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.product_benefits.BenefitsProductType
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.RequestProductBenefitModel
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toDTO
import ru.melsarel.brs2.utils.general_models.models.product_benefits.toData
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel

class AccountDetailRepositoryImpl @Inject constructor(
    private val bankRestApi: BankNetwork,
    private val accountDetailInfoDb: AccountDetailInfoDb,
) : AccountDetailRepository {
    override suspend fun getAccountDetail(id: Int): RequestResult<AccountDetail> {
        // Only the response's account field is converted into the AccountDetail result.
        return bankRestApi.getAccountDetail(id).map { it.account.toData() }
    }

    override suspend fun getProductDocumentList(contractId: Int): RequestResult<DocumentsListModel> {
        val result = bankRestApi.getProductDocumentList(contractId)
        return result.map { response ->
            with(response) {
                // Only the response's list is converted; any other fields of the response are
                // dropped.
                list.toData()
            }
        }
    }

    /**
     * Добавление закэшированных данных по счёту
     */
    override suspend fun addAccountDetailInfoDBO(accountId: Int, accountInfoComposite: AccountDetailComposite) {
        // The account id is passed into toDBO, so the stored record carries it and
        // getAccountDetailInfoDBO can read it back by that id.
        accountDetailInfoDb.addAccountDetailInfoDBO(accountInfoComposite.toDBO(accountId))
    }

    /**
     * Получение закэшированных данных по счёту из БД
     */
    override suspend fun getAccountDetailInfoDBO(accountId: Int): AccountDetailComposite? {
        // Returns null when the database has no cached record for this id.
        return accountDetailInfoDb.getAccountDetailInfoDBOById(accountId)?.toData()
    }

    override suspend fun getAccountBenefits(documentId: Int): RequestResult<List<ProductBenefitModel>> {
        // Benefits are requested for exactly one product: a one-element list holding the ACCOUNT
        // type and the given documentId.
        return bankRestApi.getProductBenefits(
            listOf(
                RequestProductBenefitModel(
                    BenefitsProductType.ACCOUNT,
                    documentId,
                ).toDTO()
            )
        ).map {
            // The outer map works on the RequestResult, while this inner List.map converts each
            // benefit DTO in turn.
            it.map { productBenefitDto ->
                productBenefitDto.toData()
            }
        }
    }
}
