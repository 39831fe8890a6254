package ru.melsarel.brs2.rest_api

import android.content.Context
import kotlinx.coroutines.Dispatchers
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.accruals.AccrualDTO
import ru.melsarel.brs2.rest_api.model.claims.ClaimsDTO
import ru.melsarel.brs2.rest_api.model.claims.response.ResponseAllClaims
import ru.melsarel.brs2.rest_api.model.credit_card.CardOrderInfoDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.DocumentConfigDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.credit.ResponseDocumentConfig
import ru.melsarel.brs2.rest_api.model.payment_by_accruals.response.SubscriptionDetailAccrualResponse
import ru.melsarel.brs2.rest_api.model.payments.subscription.response.ResponseSubscriptionDocument
import ru.melsarel.brs2.rest_api.model.personalData.response.ResponseUserBoundedDevice
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse

// Suspend calls that fetch accruals, document configs, bounded devices, claims and
// credit card orders from the REST API and turn each response into a RequestResult.
class BankNetworkImpl(
    private val context: Context,
    internal val bankRestApi: BankRestApi
) : BankNetwork {
    override suspend fun getAccrualByUin(
        uin: String
    ): RequestResult<SubscriptionDetailAccrualResponse> = withContext {
        bankRestApi.getAccrualByUin(uin)
            .map<AccrualDTO> {
                // A response whose data is null becomes an ApiException with the short default
                // message and the response code, so a call never yields a successful result
                // without a payload.
                it.data ?: throw ApiException(
                    message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                    httpCode = it.code()
                )
            }
            .map { SubscriptionDetailAccrualResponse(it) }
    }
    override suspend fun getAccrualDocuments(
        receiverId: Int
    ): RequestResult<ResponseSubscriptionDocument> = withContext {
        bankRestApi.getAccrualDocuments(
            receiverId = receiverId
        ).map<List<DocumentDTO>> {
            // Only null fails the data check, so an empty document list still passes through to
            // ResponseSubscriptionDocument.
            it.data ?: throw ApiException(
                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                httpCode = it.code()
            )
        }.map { ResponseSubscriptionDocument(it) }

    }

    override suspend fun getAddDocumentConfigForCredit(): RequestResult<ResponseDocumentConfig> =
        withContext {
            bankRestApi.getAddDocumentConfigForCredit()
                .map<DocumentConfigDTO> {
                    it.data ?: throw ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        httpCode = it.code()
                    )
                }.map { ResponseDocumentConfig(it) }
        }

    override suspend fun getAddDocumentConfigForCreditCard(): RequestResult<ResponseDocumentConfig> =
        withContext {
            bankRestApi.getAddDocumentConfigForCreditCard()
                .map<DocumentConfigDTO> {
                    it.data ?: throw ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        httpCode = it.code()
                    )
                }.map { ResponseDocumentConfig(it) }
        }

    override suspend fun getAllBoundedDevices(): RequestResult<ResponseUserBoundedDevice> =
        withContext {
            bankRestApi.getAllBoundedDevices()
                .map<List<DeviceDTO>> {
                    // An empty device list still passes through to ResponseUserBoundedDevice; only
                    // null data fails.
                    it.data ?: throw ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        httpCode = it.code()
                    )
                }.map { ResponseUserBoundedDevice(it) }
        }

    /**
     * Получение списка всех заявок (claims)
     */
    override suspend fun getAllClaims(): RequestResult<ResponseAllClaims> =
        withContext(context = context, Dispatchers.IO) {
            // Only this call passes the context and Dispatchers.IO to withContext explicitly; the
            // other calls pass only the block.
            bankRestApi.getAllClaims()
                .map<ClaimsDTO> {
                    it.data ?: throw ApiException(
                        message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                        httpCode = it.code()
                    )
                }.map { ResponseAllClaims(it) }
        }

    override suspend fun getAllCreditCardOrders(
        options: Int
    ): RequestResult<List<CardOrderInfoDTO>> = withContext {
        // Unlike the other calls, the list of DTOs is returned as is, with no response model
        // wrapped around it.
        bankRestApi.getAllCreditCardOrders(options).map<List<CardOrderInfoDTO>> {
            it.data ?: throw ApiException(
                message = BaseResponse.DEFAULT_ERROR_MESSAGE_SHORT,
                httpCode = it.code()
            )
        }
    }

}
