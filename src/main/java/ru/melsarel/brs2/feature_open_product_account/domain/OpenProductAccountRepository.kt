/*
 * Defines the data operations behind opening product accounts. These cover the showcase listing,
 * detail and tariff lookups, source products and balances, account creation and PDF documents.
 * Every method suspends and wraps its outcome in RequestResult. OpenCurrentAccountCreateUseCase
 * chains openNewAccountCreate with getDocumentPdf.
 */
package ru.melsarel.brs2.feature_open_product_account.domain

import java.io.File
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountCreateModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.CurrentAccountModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountCreateModel
import ru.melsarel.brs2.feature_open_product_account.domain.model.SavingAccountModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestCreateAccount
import ru.melsarel.brs2.rest_api.model.accounts.request.RequestSavingAccountCreate
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ShowCaseProductTypeEnum
import ru.melsarel.brs2.utils.general_models.models.TariffModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.savings_products.AccountShowcaseModel

interface OpenProductAccountRepository {

    suspend fun fetchSourceProductList(productTemplateId: Int): RequestResult<List<ProductModel.Product>>

    /**
     * The returned model carries the documentId that getDocumentPdf takes.
     */
    suspend fun openNewAccountCreate(productConditionId: Int): RequestResult<CurrentAccountCreateModel>

    /**
     * Keyed by product condition id plus currency code. getAccountDetailInfo is keyed by a product
     * template id instead and yields a saving-account model.
     */
    suspend fun getCurrentAccountDetailInfo(
        productConditionId: Int,
        code: String,
    ): RequestResult<CurrentAccountModel>

    suspend fun getAccountDetailInfo(
        productTemplateId: Int,
        code: String,
    ): RequestResult<SavingAccountModel>

    suspend fun fetchAccountShowcase(code: ShowCaseProductTypeEnum): RequestResult<List<AccountShowcaseModel>>

    suspend fun getTariff(productId: ProductId): RequestResult<TariffModel>

    suspend fun getSourceProductBalanceList(productId: ProductId): RequestResult<ProductBalance>

    /**
     * Yields an Otp rather than an account model, unlike createSavingAccount, which returns a
     * create model.
     */
    suspend fun createAccount(request: RequestCreateAccount): RequestResult<Otp>

    suspend fun createSavingAccount(request: RequestSavingAccountCreate): RequestResult<SavingAccountCreateModel>

    /**
     * Takes a Long action id and is kept apart from getDocumentPdf, which takes a document id.
     */
    suspend fun fetchSavingAccountPdfDocument(actionInt: Long): RequestResult<File>

    suspend fun getDocumentPdf(id: Long): RequestResult<File>
}
