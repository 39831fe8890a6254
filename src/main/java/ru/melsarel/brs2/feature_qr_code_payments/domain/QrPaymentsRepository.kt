/*
 * Declares the suspending data-access contract for QR-code payments: domestic QR transfers,
 * foreign QR transfers with a separate amount step, and fast-payment subscription setup, plus the
 * personal agreement and source-card lookups that go with it.
 */
package ru.melsarel.brs2.feature_qr_code_payments.domain

import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_qr_code_payments.model.AddAmountForForeignFastPaymentTransferModel
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsConfirmModel
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsCreateData
import ru.melsarel.brs2.feature_qr_code_payments.model.FastPaymentSubscriptionsDeleteData
import ru.melsarel.brs2.feature_qr_code_payments.model.OtpQrTransferModel
import ru.melsarel.brs2.feature_qr_code_payments.model.QrCodeTransferForeignData
import ru.melsarel.brs2.feature_qr_code_payments.model.QrTransferData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.PersonalAgreementModel
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentModel
import ru.melsarel.brs2.utils.general_models.models.otp.Otp
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

/**
 * Repository for QR-code and fast-payment operations. Every call is suspending and returns a
 * RequestResult, so callers handle the result's own states.
 * Operations that need confirmation come in pairs: a create call returns OTP data, and the
 * matching confirm call takes the operation or OTP id with the entered code.
 */
interface QrPaymentsRepository {
    /**
     * Takes the scanned QR payload as a raw string, and returns a list, so a single payload can
     * yield several transfer info entries or none at all.
     */
    suspend fun getQrcodeTransferInfo(qrPayload: String): RequestResult<List<QrTransferInfoModelV2>>
    suspend fun createQrCodeTransfer(request: QrTransferData): RequestResult<OtpQrTransferModel>
    /**
     * Both the OTP value and the transaction id are nullable, and the result is typed
     * RequestResult<out Any>, so callers read no typed payload from it.
     */
    suspend fun confirmQrCodeTransfer(
        operationId: Int,
        otpValue: String?,
        transactionId: String?
    ): RequestResult<out Any>

    suspend fun createQrCodeTransferForeign(data: QrCodeTransferForeignData): RequestResult<Otp>
    /**
     * The amount is set by a separate call keyed by a nullable payload id, and is passed as a
     * Double.
     */
    suspend fun addAmountForForeignFastPaymentTransfer(
        payloadId: String?,
        amount: Double
    ): RequestResult<AddAmountForForeignFastPaymentTransferModel>

    /**
     * The accept type is a plain Int, so the contract does not limit which values are allowed.
     */
    suspend fun getUserPersonalAgreement(acceptType: Int): RequestResult<PersonalAgreementModel>
    suspend fun getFastPaymentSourceCards(): RequestResult<List<ProductModel.Product>>
    suspend fun getFastPaymentState(): RequestResult<FastPaymentModel>
    suspend fun createFastPaymentSubscription(request: FastPaymentSubscriptionsCreateData): RequestResult<Otp>
    suspend fun confirmFastPaymentSubscription(
        otpId: Int,
        otpNumber: String
    ): RequestResult<FastPaymentSubscriptionsConfirmModel>

    /**
     * Cancellation returns the same model type as subscription confirmation, so both results can
     * share one handler.
     */
    suspend fun cancelFastPaymentSubscription(request: FastPaymentSubscriptionsDeleteData): RequestResult<FastPaymentSubscriptionsConfirmModel>

}
