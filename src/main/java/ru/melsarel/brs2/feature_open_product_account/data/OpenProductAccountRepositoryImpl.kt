/*
 * Adapts the injected BankNetwork client to the OpenProductAccountRepository domain interface for
 * opening savings and current accounts. Each method makes one network call and passes the response
 * through RequestResult.map, which turns the response DTO into a domain model, list or file. The
 * class has no state beyond the client, so its methods can be called in any order. Only
 * getSourceProductBalanceList checks its input before calling the network.
 */
package ru.melsarel.brs2.feature_open_product_account.data

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_open_product_account.domain.OpenProductAccountRepository
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountCreateModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountCreateModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.toData
import ru.melsarel.brs2.feature_open_product_account.domain.model.toModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.RequestProductBalance
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel

class OpenProductAccountRepositoryImpl @Inject constructor(
    private val bankRestApi: BankNetwork
) : OpenProductAccountRepository {

    /**
     * Showcase category keys, chosen in fetchAccountShowcase from the requested product type.
     */
    companion object {
        private const val CURRENT_KEY = "CURRENT"
        private const val SAVING_KEY = "SAVING"
    }

    override suspend fun fetchAccountShowcase(code: ShowCaseProductTypeEnum): RequestResult<List<AccountShowcaseModel>> {
        // Only SAVINGS_ACCOUNT selects "SAVING"; every other ShowCaseProductTypeEnum value falls
        // back to "CURRENT".
        val resCode = if (code == ShowCaseProductTypeEnum.SAVINGS_ACCOUNT) SAVING_KEY else CURRENT_KEY
        return bankRestApi.fetchAccountShowcase(resCode)
            .map {
                // Showcases are sorted by ascending order after mapping, so items with order 3, 1,
                // 2 come out as 1, 2, 3. sortedBy is stable, so ties keep the server's sequence.
                it.showcases.map { it.toModel() }
                    .sortedBy { it.order }
            }
    }
    override suspend fun createSavingAccount(request: RequestSavingAccountCreate): RequestResult<SavingAccountCreateModel> {
        return bankRestApi.createSavingAccount(request).map { it.savingAccountCreate.toData() }
    }

    /**
     * Account creation yields an Otp taken from the response's otpDTO, which the caller uses for
     * the verification step.
     */
    override suspend fun createAccount(request: RequestCreateAccount): RequestResult<Otp> {
        return bankRestApi.createAccount(request).map{ it.otpDTO.toData() }
    }


    override suspend fun fetchSavingAccountPdfDocument(actionInt: Long): RequestResult<File> {
        return bankRestApi.fetchSavingAccountPdfDocument(actionInt)
            .map { it.document!! }
    }

    override suspend fun fetchSourceProductList(productTemplateId: Int) : RequestResult<List<ProductModel.Product>> {
        return bankRestApi.fetchAccountSourceProductList(productTemplateId)
            .map { it.list.map { it.toData() }}
    }

    /**
     * Savings account details are looked up by product template id.
     */
    override suspend fun getAccountDetailInfo(
        productTemplateId: Int,
        code: String
    ): RequestResult<SavingAccountModel> {
        return bankRestApi.getAccountDetailInfo(productTemplateId, code)
            .map { it.account.toModel() }
    }

    /**
     * Current account details are looked up by product condition id, through a different endpoint
     * from getAccountDetailInfo.
     */
    override suspend fun getCurrentAccountDetailInfo(
        productConditionId: Int,
        code: String
    ): RequestResult<CurrentAccountModel> {
        return bankRestApi.getAccountNewDetailInfo(productConditionId, code)
            .map { it.accountInfo.toData() }
    }

    override suspend fun getDocumentPdf(id: Long): RequestResult<File> {
        return bankRestApi.getDocumentPdf(id).map { it.document!! }
    }

    override suspend fun getSourceProductBalanceList(productId: ProductId): RequestResult<ProductBalance> {
        // A null contractId returns a Failure before any network call, so a ProductId without a
        // contract never reaches getProductBalance. A present id is converted with toInt() for the
        // request.
        val contractId = productId.contractId?.toInt()?: return RequestResult.Failure(ApiException("Error: contractId can not be null"))
        val productBalance = RequestProductBalance(
            contractId = contractId,
            cardId = productId.cardId,
            productType = productId.productType.name
        )
        return bankRestApi.getProductBalance(productBalance)
            .map { it.productBalance.toData() }
    }

    override suspend fun getTariff(productId: ProductId): RequestResult<TariffModel> {
        // The whole ProductId is converted to its DTO form for the tariff request, with no null
        // check on contractId.
        return bankRestApi.getTariff(productId.toDTO())
            .map { it.toData() }
    }

    /**
     * Takes the same product condition id as getCurrentAccountDetailInfo and maps the wrapped
     * response into the creation model.
     */
    override suspend fun openNewAccountCreate(productConditionId: Int) : RequestResult<CurrentAccountCreateModel> {
        return bankRestApi.openNewAccountCreate(productConditionId).map { it.response.toData() }
    }
}
