/*
 * Declares the data contract that the credit-history use cases call: each member is a suspend
 * function returning RequestResult, so callers handle success and failure through that one
 * wrapper. Each use case in this package wraps exactly one of these members.
 */
package ru.elletix.feature_credit_history.feature.domain

import ru.elletix.feature_credit_history.feature.model.other.CreateCreditHistoryPurchaseParams
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryDigestModel
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseConfirmModel
import ru.elletix.feature_credit_history.feature.model.response.CreditHistoryPurchaseFormModel
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_product_showcase.domain.model.Product
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

interface CreditHistoryRepository {

    suspend fun getCreditHistoryDigest(): RequestResult<CreditHistoryDigestModel>

    suspend fun getCreditHistoryPurchaseForm(): RequestResult<CreditHistoryPurchaseFormModel>

    /**
     * Returns ProductModel.Product from the payments-help package, while getProductShowcase
     * returns a different Product type.
     */
    suspend fun getCreditHistoryPurchaseSourceList(): RequestResult<List<ProductModel.Product>>

    /**
     * Takes the id and entered value of a one-time code; createCreditHistoryPurchase and
     * createUserPersonalAgreement are the members here that yield an Otp.
     */
    suspend fun confirmCreditHistoryPurchase(
        otpId: Int,
        otpValue: String
    ): RequestResult<CreditHistoryPurchaseConfirmModel>

    /**
     * The report arrives as a plain String rather than a model.
     */
    suspend fun getCreditHistoryReport(): RequestResult<String>

    suspend fun createCreditHistoryPurchase(request: CreateCreditHistoryPurchaseParams): RequestResult<Otp>

    suspend fun getProductShowcase(): RequestResult<List<Product>>

    suspend fun createUserPersonalAgreement(
        acceptType: Int,
        flag: Boolean,
        documentLink: String?,
        documentTitle: String?
    ): RequestResult<Otp>
}
