/*
 * Adapts the BankNetwork client to the QrPaymentsRepository domain interface. Each method builds a
 * request object where one is needed, calls one network endpoint and converts the response inside
 * RequestResult with the rest_api map extension. Mapper extensions named toData come from several
 * packages, so they are imported under the aliases toOtpData, toGeneralData and toTransfersData.
 * The only state is the injected network. createFastPaymentSubscription returns an Otp, and
 * confirmFastPaymentSubscription takes an otp id and code.
 */
package ru.melsarel.brs2.feature_qr_code_payments.repository

import javax.inject.Inject
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.toProductModel
import ru.melsarel.brs2.feature_qr_code_payments.domain.QrPaymentsRepository
import ru.melsarel.brs2.feature_qr_code_payments.model.AddAmountForForeignFastPaymentTransferModel
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsConfirmModel
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsCreateData
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsDeleteData
import ru.melsarel.brs2.feature_qr_code_payments.model.OtpQrTransferModel
import ru.melsarel.brs2.feature_qr_code_payments.model.QrCodeTransferForeignData
import ru.melsarel.brs2.feature_qr_code_payments.model.QrTransferData
import ru.melsarel.brs2.feature_qr_code_payments.model.toData
import ru.melsarel.brs2.feature_qr_code_payments.model.toDTO
import ru.melsarel.brs2.featureOtpVerification.domain.model.toData as toOtpData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.fast_payment.request.RequestAddAmountForForeignFastPaymentTransfer
import ru.melsarel.brs2.rest_api.model.general_DTO.otp.request.RequestOperationConfirm
import ru.melsarel.brs2.utils.general_models.mapper.toData as toGeneralData
import ru.melsarel.brs2.utils.general_models.models.PersonalAgreementModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.toData as toTransfersData
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

/**
 * Holds no caching or retry logic, so every call goes straight to the network.
 */
class QrPaymentsRepositoryImpl @Inject constructor(
    private val network: BankNetwork
) : QrPaymentsRepository {

    override suspend fun getUserPersonalAgreement(acceptType: Int): RequestResult<PersonalAgreementModel> {
        // The acceptType value is forwarded unchanged, and the agreement DTO is converted with the
        // shared-models mapper.
        return network.getUserPersonalAgreement(acceptType).map {
            it.toGeneralData()
        }
    }

    override suspend fun getQrcodeTransferInfo(qrPayload: String):
            RequestResult<List<QrTransferInfoModelV2>> {
        // The outer map works on the RequestResult and the inner map on the list inside it. A
        // response with three entries yields three QrTransferInfoModelV2 items in the same order.
        return network.getQrCodeTransferInfoV2(qrPayload).map {
            it.map { product ->
                product.toGeneralData()
            }
        }
    }

    override suspend fun addAmountForForeignFastPaymentTransfer(
        payloadId: String?,
        amount: Double
    ): RequestResult<AddAmountForForeignFastPaymentTransferModel> {
        // A null payloadId is passed into the request as is. The amount is sent as a Double with
        // no rounding here.
        val mRequest = RequestAddAmountForForeignFastPaymentTransfer(payloadId, amount)
        return network.addAmountForForeignFastPaymentTransfer(mRequest).map {
            it.toData()
        }
    }

    override suspend fun cancelFastPaymentSubscription(request: FastPaymentSubscriptionsDeleteData): RequestResult<FastPaymentSubscriptionsConfirmModel> {
        // The domain delete data is converted to its DTO before sending. The reply uses the same
        // confirm model as confirmFastPaymentSubscription.
        val mRequest = request.toDTO()
        return network.cancelFastPaymentSubscription(mRequest).map { data ->
            data.toData()
        }
    }

    override suspend fun confirmFastPaymentSubscription(
        otpId: Int, otpNumber: String
    ): RequestResult<FastPaymentSubscriptionsConfirmModel> {
        // Wraps the otp id and the entered code in the shared operation-confirm request body.
        val requestOperationConfirm = RequestOperationConfirm(otpId, otpNumber)
        return network.confirmFastPaymentSubscription(requestOperationConfirm).map {
            it.toData()
        }
    }

    override suspend fun confirmQrCodeTransfer(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<out Any> {
        // Returns the network result without mapping, so callers receive RequestResult<out Any>
        // and must handle the raw payload type themselves.
        return network.confirmQrCodeTransfer(operationId, otpValue, transactionId)
    }

    override suspend fun createFastPaymentSubscription(request: FastPaymentSubscriptionsCreateData): RequestResult<Otp> {
        val mRequest = request.toDTO()
        return network.createFastPaymentSubscription(mRequest).map {
            it.toOtpData()
        }
    }

    override suspend fun createQrCodeTransfer(request: QrTransferData): RequestResult<OtpQrTransferModel> {
        val mRequest = request.toDTO()
        // Only the nested response field of the reply is converted; the rest of the wrapper is
        // dropped.
        return network.createQrCodeTransfer(mRequest).map { data ->
            data.response.toData()
        }
    }

    override suspend fun createQrCodeTransferForeign(data: QrCodeTransferForeignData): RequestResult<Otp> {
        val mRequest = data.toDTO()
        // Uses the aliased OTP mapper, so foreign QR transfers return the same Otp type as
        // subscription creation.
        return network.createQrCodeTransferForeign(mRequest).map {
            it.toOtpData()
        }
    }

    override suspend fun getFastPaymentState(): RequestResult<FastPaymentModel> {
        // Keeps only the fastPayment part of the state response.
        return network.getStateFastPayment().map {
            it.fastPayment.toTransfersData()
        }
    }

    override suspend fun getFastPaymentSourceCards(): RequestResult<List<ProductModel.Product>> {
        return network.getFastPaymentSourceCards().map {
            // Within this lambda, it refers to each card, not to the outer response.
            it.cards.map {
                // Each card goes through two conversions, first to the shared model and then to
                // ProductModel.Product.
                it.toGeneralData().toProductModel()
            }
        }
    }
}
