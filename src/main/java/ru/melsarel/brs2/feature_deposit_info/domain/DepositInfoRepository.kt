/*
 * Data-access contract for the deposit-info feature. Server operations return RequestResult, so
 * callers must handle failure. Auto-renewal, withdrawal and account change return an Otp instead
 * of a final outcome. The last two methods read and write the local deposit cache and are not
 * wrapped in RequestResult.
 */
package ru.melsarel.brs2.feature_deposit_info.domain

import ru.melsarel.brs2.feature_deposit_info.model.DepositAccountModel
import ru.melsarel.brs2.feature_deposit_info.model.DepositDetail
import ru.melsarel.brs2.feature_deposit_info.model.DepositInfoComposite
import ru.melsarel.brs2.feature_deposit_info.model.DepositWithdrawalData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsListModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.product_benefits.ProductBenefitModel

interface DepositInfoRepository {
    /**
     * DepositInfoUseCase calls this with the deposit id unchanged.
     */
    suspend fun getDepositInfo(id: Int): RequestResult<DepositDetail>
    suspend fun getDepositBenefits(documentId: Int): RequestResult<List<ProductBenefitModel>>
    suspend fun getProductBalance(
        productId: ProductId,
        actual: Boolean = true, //ЖЕЛАТЕЛЬНО ТРУ
    ): RequestResult<ProductBalance>
    suspend fun getProductDocumentList(contractId: Int): RequestResult<DocumentsListModel>
    /**
     * DepositAutoRenewalUseCase calls this after updating the cached flag, and restores the cache
     * if the result is a failure.
     */
    suspend fun depositAutorenewal(
        id: Int,
        enabled: Boolean
    ): RequestResult<Otp>
    /**
     * Lists the products that can be chosen as the deposit's account, for the contract given.
     */
    suspend fun getDepositAccountsAvailableList(contractId: Int) : RequestResult<List<ProductModel.Product>>
    suspend fun getDepositAccountDetails(contractId: Int) : RequestResult<DepositAccountModel>
    suspend fun createDepositWithdrawal(data: DepositWithdrawalData) : RequestResult<Otp>
    /**
     * depositContractId identifies the deposit, and accountContractId identifies the account
     * chosen for it.
     */
    suspend fun depositAccountChangeCreate(depositContractId: Int, accountContractId: Int) : RequestResult<Otp>

    /**
     * The cache methods take the deposit id as key and return plain values, not RequestResult.
     */
    suspend fun addDepositDetailInfoDBO(depositId: Int, depositInfoComposite: DepositInfoComposite)
    /**
     * Returns a nullable value, so callers must handle the case of no cached entry.
     */
    suspend fun getDepositDetailInfoDBO(depositId: Int): DepositInfoComposite?
}
