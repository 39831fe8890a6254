package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferenceOrderedDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.request.RequestReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ReferencePrintDocumentDTO
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceAll
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceGroups
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferenceInfo
import ru.melsarel.brs2.rest_api.model.profile.reference_data.response.ResponseReferencePrintDocument
import ru.melsarel.brs2.rest_api.model.refinance.request.RequestRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCardInfo
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinanceCommission
import ru.melsarel.brs2.rest_api.model.refinance.response.ResponseRefinancingDetail
import ru.melsarel.brs2.rest_api.utils.BaseResponse

/**
 * Implements BankNetwork by sending each call through bankRestApi. Every reply passes through
 * BaseResponse.from(...).get(), so callers receive a RequestResult rather than the raw API
 * response.
 */
internal class BankNetworkImpl(
    private val context: Context,
    private val bankRestApi: BankRestApi,
) : BankNetwork {

    override suspend fun getReferenceInfo(referenceNumber: Int, contractId: Int?): RequestResult<ResponseReferenceInfo> =
        withContext(context, Dispatchers.IO) {
            // contractId may be null and is handed to the API as is.
            bankRestApi.getReferenceInfo(referenceNumber, contractId).let {
                // The unwrapped payload is wrapped in ResponseReferenceInfo before it is returned.
                BaseResponse.from(it).get()
                    .map { res -> ResponseReferenceInfo(res) }
            }
        }

    override suspend fun getReferenceOrderedDocument(referenceId: Int): RequestResult<ReferencePrintDocumentDTO> =
        withContext(context, Dispatchers.IO) {
            // The single id is sent wrapped in a request body object rather than as a bare
            // parameter.
            bankRestApi.getReferenceOrderedDocument(RequestReferenceOrderedDocument(referenceId = referenceId)).let {
                BaseResponse.from(it).get()
            }
        }

    /**
     * dateAll decides the whole period: when true, dateFrom and dateTo are sent and notPeriod is
     * false. When false, both dates go as null and notPeriod is true, so a request never carries
     * dates together with notPeriod set.
     */
    override suspend fun getReferencePrintDocument(
        otchNumber: Int,
        blanks: List<String>,
        dateFrom: String,
        dateTo: String,
        dateAll: Boolean
    ): RequestResult<ResponseReferencePrintDocument> =
        withContext(context, Dispatchers.IO, block = {
            bankRestApi.getReferencePrintDocument(
                RequestReferencePrintDocument(
                    otchetType = otchNumber,
                    fund = blanks,
                    dateFrom = if (dateAll) dateFrom else null,
                    dateTo = if (dateAll) dateTo else null,
                    notPeriod = !dateAll
                )
            ).let { BaseResponse.from(it).get() }
                .map { ResponseReferencePrintDocument(content = it) }
        })

    override suspend fun getReferencesAll(contractId: Int?): RequestResult<ResponseReferenceAll> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getReferencesAll(contractId).let {
                BaseResponse.from(it).get()
            }
        }

    override suspend fun getReferencesGroups(contractId: Int?): RequestResult<ResponseReferenceGroups> =
        withContext(context, Dispatchers.IO) {
            bankRestApi.getReferencesGroups(contractId).let {
                BaseResponse.from(it).get()
                    .map { res -> ResponseReferenceGroups(res) }
            }
        }

    override suspend fun getRefinanceCardCreditInfo(cardId: Int): RequestResult<ResponseRefinanceCardInfo> = withContext {
        bankRestApi.getRefinanceCardCreditInfo(cardId).let { BaseResponse.from(it).get() }
    }

    override suspend fun getRefinanceCommission(
        productId: ProductIdDTO,
        amount: AccountFundsDTO
    ): RequestResult<ResponseRefinanceCommission> = withContext {
        // The product identifier is sent in the request's accountId field, and amount is passed on
        // unchanged.
        bankRestApi.getRefinanceCommission(RequestRefinanceCommission(amount = amount, accountId = productId))
            .let { BaseResponse.from(it).get() }
    }

    override suspend fun getRefinanceDetail(cardId: Int): RequestResult<ResponseRefinancingDetail> = withContext {
        bankRestApi.getRefinanceDetail(cardId).let { BaseResponse.from(it).get() }
    }

    companion object
}
