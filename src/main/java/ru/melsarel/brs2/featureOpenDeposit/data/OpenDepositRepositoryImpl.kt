/*
 * Implements OpenDepositRepository by forwarding each call to the injected BankNetwork and
 * converting the response payload into a domain model inside RequestResult.map. No state is kept
 * between calls, so the methods can be called in any order. Most conversions use toData mappers,
 * while the document fetch wraps its field in DepositSignDocument by hand.
 */
package ru.melsarel.brs2.featureOpenDeposit.data

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositInfoModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.DepositOfferDetailModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_offer_detail.toData
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DefaultDepositOfferFilterModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositOfferShortModel
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.toData
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.DepositSignDocument
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.OpenDepositCreate
import ru.melsarel.brs2.featureOpenDeposit.domain.model.sign.toData
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestCreateDeposit
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOffer
import ru.melsarel.brs2.rest_api.model.deposit.request.RequestDepositOfferShorts
import ru.melsarel.brs2.rest_api.model.general_DTO.product.RequestTransferType
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.savings_products.DepositShowcaseModel

/**
 * The only dependency is the injected BankNetwork, which every method calls once per invocation.
 */
class OpenDepositRepositoryImpl @Inject constructor(
    private val bankRestApi: BankNetwork
) : OpenDepositRepository {
    /**
     * Takes the same RequestCreateDeposit as createDeposit but calls openDepositCreate and keeps
     * only the signOperation part of the response.
     */
    override suspend fun openDepositDeposit(request: RequestCreateDeposit): RequestResult<OpenDepositCreate> {
        return bankRestApi.openDepositCreate(request).map {
            it.signOperation.toData()
        }
    }


    /**
     * The whole response is converted at once by its own toData, with no per-item mapping here.
     */
    override suspend fun fetchAllAvailableDeposits(): RequestResult<List<DepositShowcaseModel>> {
        return bankRestApi.fetchAllAvailableDeposits().map {
            it.toData()
        }
    }

    override suspend fun getDepositOfferFilter(): RequestResult<DefaultDepositOfferFilterModel> {
        return bankRestApi.getDepositOfferFilter().map {
            it.toData()
        }
    }

    /**
     * Builds the request body from the three arguments, converting the amount to its DTO form;
     * term and percentPaymentTerm are sent unchanged.
     */
    override suspend fun getDepositOffers(
        amount: ProductBalance,
        term: Int,
        percentPaymentTerm: String
    ): RequestResult<List<DepositOfferShortModel>> {
        return bankRestApi.getDepositOffers(
            RequestDepositOfferShorts(
                amount.toDTO(),
                term,
                percentPaymentTerm
            )
        ).map {
            // The outer map works on RequestResult and this inner one on List, so each offer is
            // converted separately and order is kept.
            it.map {
                it.toData()
            }
        }
    }

    /**
     * The response wraps the products in its list field, which is unwrapped here so callers get a
     * plain list.
     */
    override suspend fun fetchSourceProductList(request: RequestTransferType): RequestResult<List<ProductModel.Product>> {
        return bankRestApi.fetchSourceProductList(request).map {
            it.list.map { item ->
                item.toData()
            }
        }
    }

    override suspend fun fetchDepositOfferDetail(id: Int, currency: String): RequestResult<DepositOfferDetailModel> =
        bankRestApi.fetchDepositOfferDetail(id, currency).map { it.depositOfferDetail.toData() }


    /**
     * Shares RequestDepositOffer with fetchDepositOfferInfo, but reads depositOfferDetail, the
     * same field fetchDepositOfferDetail reads.
     */
    override suspend fun calculateDepositOfferDetail(request: RequestDepositOffer): RequestResult<DepositOfferDetailModel> =
        bankRestApi.calculateDepositOfferDetail(request).map { it.depositOfferDetail.toData() }


    override suspend fun fetchDepositOfferInfo(request: RequestDepositOffer): RequestResult<DepositInfoModel> =
        bankRestApi.fetchDepositOfferInfo(request).map { it.depositOfferInfo.toData() }


    /**
     * Keeps only the otpDTO part of the response, converted to Otp for the later confirmation
     * step.
     */
    override suspend fun createDeposit(request: RequestCreateDeposit): RequestResult<Otp> {
        return bankRestApi.createDeposit(request).map {
            it.otpDTO.toData()
        }
    }

    override suspend fun fetchDocumentForSignature(id: Long): RequestResult<DepositSignDocument> =
        bankRestApi.getDocumentPdf(id).map {
            // Passes the document field straight into DepositSignDocument with no further
            // conversion.
            DepositSignDocument(it.document)
        }


}
