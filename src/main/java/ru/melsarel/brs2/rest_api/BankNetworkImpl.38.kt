package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.application_on_card.CardRequestDetailInfoDTO
import ru.melsarel.brs2.rest_api.model.application_on_card.ResponseCardRequestDetailInfo
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderIDetailDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.CardStatementMonthDTO
import ru.melsarel.brs2.rest_api.model.limit.response.ResponseLimitList
import ru.melsarel.brs2.rest_api.model.product.detail_info.ContractRateDTO
import ru.melsarel.brs2.rest_api.model.product.detail_info.ResponseContractRate
import ru.melsarel.brs2.rest_api.model.product.operation.ReceiptDTO
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseProductOperations
import ru.melsarel.brs2.rest_api.model.product.operation.ResponseReceipt

// Card-related calls of the bank network. Each call runs against the REST API
// inside withContext and maps the response to a RequestResult.
class BankNetworkImpl(private val bankRestApi: BankRestApi) : BankNetwork {
  override suspend fun getCardDetailRate(cardId: Int): RequestResult<ResponseContractRate> =
        withContext {
            val response = bankRestApi.getCardDetailRate(cardId)
            // The label reads "Response<ContractRateDTO> map to BaseResponse" and is built from
            // the class name, so renaming the DTO changes it.
            response.mapResponseResult("Response<${ContractRateDTO::class.simpleName}> map to BaseResponse")
                .map { ResponseContractRate(it) }
        }

    /**
     * These ids are Strings, while the other card calls take Int.
     */
    override suspend fun getCardLimitList(
        cardId: String,
        contractId: String,
    ): RequestResult<ResponseLimitList> =
        withContext {
            val response = bankRestApi.getCardLimitList(cardId, contractId)
            // The label names only the raw type and reads "Response<List> map to BaseResponse".
            // The element type is not part of it, so the same text appears in getCardOperations
            // and getCardStatement.
            response
                .mapResponseResult("Response<${List::class.simpleName}> map to BaseResponse")
                .map { ResponseLimitList(it) }
        }

    override suspend fun getCardOperationReceipt(
        cardId: Int,
        transactionId: String,
    ): RequestResult<ResponseReceipt> =
        withContext {
            val response = bankRestApi.getCardOperationReceipt(cardId, transactionId)
            response.mapResponseResult("Response<${ReceiptDTO::class.simpleName}> map to BaseResponse")
                .map { ResponseReceipt(it) }
        }

    /**
     * Both ids are nullable and go to the API unchanged, and from and to pass through as the
     * caller's strings with no parsing here.
     */
    override suspend fun getCardOperations(
        cardId: Int?,
        contractId: Int?,
        productType: String,
        from: String,
        to: String,
    ): RequestResult<ResponseProductOperations> =
        withContext {
            val response =
                bankRestApi.getCardOperations(cardId, contractId, productType, from, to)
            response.mapResponseResult("Response<${List::class.simpleName}> map to BaseResponse")
                .map { ResponseProductOperations(it) }
        }

    override suspend fun getCardOrderDetail(
        contractId: Int,
        options: Int,
    ): RequestResult<CardOrderIDetailDTO> =
        withContext {
            val response = bankRestApi.getCardOrderDetail(contractId, options)
            // Unlike most calls here, the DTO itself is the result and is not wrapped in a
            // response class.
            response.mapResponseResult("Response<${CardOrderIDetailDTO::class.simpleName}> map to BaseResponse")
        }

    override suspend fun getCardRequestDetailInfo(contractId: Int): RequestResult<ResponseCardRequestDetailInfo> =
        withContext {
            val response = bankRestApi.getCardRequestDetailInfo(contractId)
            response.mapResponseResult("Response<${CardRequestDetailInfoDTO::class.simpleName}> map to BaseResponse")
                .map { ResponseCardRequestDetailInfo(it) }
        }

    override suspend fun getCardStatement(id: Int): RequestResult<List<CardStatementMonthDTO>> =
        withContext {
            val response = bankRestApi.getCardStatement(id)
            // The mapped list of CardStatementMonthDTO is returned as the result, with no wrapper
            // step.
            response.mapResponseResult("Response<${List::class.simpleName}> map to BaseResponse")
        }
}
