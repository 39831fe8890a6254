/*
 * Declares the suspending data calls behind opening a deposit. They cover searching offers, offer
 * info and filter defaults, the deposit showcase, offer detail and its recalculation, the products
 * that can fund a deposit, the document to sign, and creating and opening the deposit. Each call
 * wraps its outcome in RequestResult, so a caller handles success and failure from a single value.
 * Because the calls suspend, they must run inside a coroutine.
 */
package ru.melsarel.brs2.featureOpenDeposit.data

import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DefaultDepositOfferFilterModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositOfferShortModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.DepositSignDocument
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.OpenDepositCreate
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel

interface OpenDepositRepository {

    /**
     * Returns the short offers that match the given amount, term and percent payment term.
     */
    suspend fun getDepositOffers(
        amount: ProductBalance,
        term: Int,
        percentPaymentTerm: String
    ): RequestResult<List<DepositOfferShortModel>>

    suspend fun fetchDepositOfferInfo(request: RequestDepositOffer): RequestResult<DepositInfoModel>

    suspend fun getDepositOfferFilter(): RequestResult<DefaultDepositOfferFilterModel>

    suspend fun fetchAllAvailableDeposits(): RequestResult<List<DepositShowcaseModel>>

    /**
     * Offer detail is looked up by an Int offer id together with a currency string.
     */
    suspend fun fetchDepositOfferDetail(
        id: Int,
        currency: String
    ): RequestResult<DepositOfferDetailModel>

    /**
     * Takes the same RequestDepositOffer type as fetchDepositOfferInfo but returns the full
     * DepositOfferDetailModel.
     */
    suspend fun calculateDepositOfferDetail(request: RequestDepositOffer): RequestResult<DepositOfferDetailModel>

    /**
     * createDeposit and openDepositDeposit take the same request type: the first returns an Otp
     * and the second returns an OpenDepositCreate.
     */
    suspend fun createDeposit(request: RequestCreateDeposit): RequestResult<Otp>

    suspend fun openDepositDeposit(request: RequestCreateDeposit): RequestResult<OpenDepositCreate>

    suspend fun fetchSourceProductList(request: RequestTransferType): RequestResult<List<ProductModel.Product>>

    /**
     * The signing document is identified by a Long id, unlike the Int offer ids.
     */
    suspend fun fetchDocumentForSignature(id: Long): RequestResult<DepositSignDocument>

}
