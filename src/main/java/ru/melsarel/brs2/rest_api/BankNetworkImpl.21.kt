package ru.melsarel.brs2.rest_api

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestCreateForeignPurchaseRefund
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentOptionCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestFastPaymentSubscriptionsCreate
import ru.melsarel.brs2.rest_api.model.fast_payment.response.ResponseFastPaymentOption
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ResponseOtpOperationCreate
import ru.melsarel.brs2.rest_api.model.installments.request.RequestCancelInstallment
import ru.melsarel.brs2.rest_api.model.transfers.request.RequestFastPaymentTransferOperation
import ru.melsarel.brs2.rest_api.utils.ApiException
import ru.melsarel.brs2.rest_api.utils.BaseResponse.Companion.DEFAULT_ERROR_MESSAGE_SHORT
import ru.melsarel.brs2.rest_api.utils.handleErrors
import ru.melsarel.brs2.rest_api.utils.mapToBaseResponseError601OTP

/**
 * Each method wraps its REST call in withContext and turns the raw HTTP response into a success or
 * error value for the caller.
 */
internal class BankNetworkImpl(
    val bankRestApi: BankRestApi,
) : BankNetwork{

    override suspend fun createFastPaymentOption(
        request: RequestFastPaymentOptionCreate
    ) =
        withContext {
            bankRestApi.createFastPaymentOption(request).mapToBaseResponseError601OTP().map(::ResponseFastPaymentOption)
        }

    override suspend fun createFastPaymentPersonalDataAgreement() =
        withContext {
            with(bankRestApi.createFastPaymentPersonalDataAgreement()){
                // Only code 608 yields a success here; every other code, success codes included,
                // goes through handleErrors and becomes an error.
                when(code()) {
                    // the document to sign comes back in the error body
                    608 -> errorBody()
                        ?.string()
                        ?.toResponseSignDocumentCreate()
                        ?.asSuccess
                        ?: ApiException(DEFAULT_ERROR_MESSAGE_SHORT, code())
                            .asError
                    else -> handleErrors().asError
                }
            }
        }

    override suspend fun createFastPaymentSubscription(
        request: RequestFastPaymentSubscriptionsCreate
    ) =
        withContext {
            bankRestApi.createFastPaymentSubscription(request).mapToBaseResponseError601OTP()
        }

    override suspend fun createFastPaymentTransfer(
        request: RequestFastPaymentTransferOperation,
    ) = withContext {
        bankRestApi.createFastPaymentTransfer(request).run {
            // The wrapping into ResponseOtpOperationCreate happens after this when, so both the
            // 601 and 607 paths get it.
            when (code()) {
                // these codes carry the OTP data in the error body
                601,
                607,
                -> {
                    errorBody()?.string()?.toOtpDTO()?.asSuccess ?: ApiException(DEFAULT_ERROR_MESSAGE_SHORT, code()).asError
                }

                else -> handleErrors().asError
            }
        }.map(::ResponseOtpOperationCreate)
    }

    override suspend fun createForeignPurchaseRefund(request: RequestCreateForeignPurchaseRefund) = withContext {
        bankRestApi.createForeignPurchaseRefund(request).run {
            // Unlike the transfer call, only 607 is read as the OTP step here; a 601 falls through
            // to handleErrors.
            when (code()) {
                607 -> errorBody()?.string()?.toOtpDTO()?.asSuccess
                    ?: ApiException(DEFAULT_ERROR_MESSAGE_SHORT, code()).asError
                else -> handleErrors().asError
            }
        }
    }

    override suspend fun createGetHiddenProducts() = withContext {
        bankRestApi.createGetHiddenProducts().mapToBaseResponseError601OTP().map(::ResponseOtpOperationCreate)
    }

    override suspend fun createInstallmentAdditionalAgreement(id: Int) = withContext {
        bankRestApi.createInstallmentAdditionalAgreement(id)
            .mapToBaseResponseError601OTP()
    }

    override suspend fun createInstallmentCancellation(request: RequestCancelInstallment) =
        withContext {
            bankRestApi.createInstallmentCancellation(request).run {
                when (code()) {
                    // Any code besides 601 and 607, even a success code, is returned as an error.
                    601, 607 -> errorBody()?.string()?.toOtpDTO()?.asSuccess
                        ?: ApiException(DEFAULT_ERROR_MESSAGE_SHORT, code()).asError
                    else -> handleErrors().asError
                }
            }
        }

}
