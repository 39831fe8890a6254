/*
 * Declares what the mobile payment feature needs from its data layer: receivers, phone lookup,
 * stored per-contact transfer counts, payment forms and templates, and creating, confirming and
 * documenting payments. Every method except the two transfer-frequency ones wraps its answer in
 * RequestResult.
 */
package ru.melsarel.brs2.feature_mobile_payment.domain

import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.feature_mobile_payment.model.OperationCreatedModel
import ru.melsarel.brs2.feature_mobile_payment.model.OperationDocumentModel
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_payments_help.model.FormResultOrConfirmationModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel

interface MobilePaymentRepository {

    /**
     * IdentifyReceiverByIdUseCase searches this whole list locally instead of asking for one
     * receiver.
     */
    suspend fun getMobilePaymentReceivers(): RequestResult<List<ReceiverModel>>

    suspend fun identifyPaymentReceiverByPhone(phone: String): RequestResult<ReceiverModel>

    /**
     * IncrementContactTransferFrequencyUseCase passes both new and already-stored records here.
     */
    suspend fun addTransferFrequencyContact(contact: ContactTransferFrequencyDBO)

    /**
     * Returns null when the phone has no stored record; the increment use case then starts from
     * zero counts.
     */
    suspend fun getTransferFrequencyContact(phone: String): ContactTransferFrequencyDBO?

    suspend fun getTemplateInfo(categoryId: Int, templateId: Int): RequestResult<FormModel>

    suspend fun getPaymentForm(categoryId: Int, receiverId: Int): RequestResult<FormModel>

    suspend fun createPayment(data: PaymentFieldsData): RequestResult<FormResultOrConfirmationModel>

    /**
     * Takes the same PaymentFieldsData type as createPayment; only this step yields an
     * OperationCreatedModel.
     */
    suspend fun confirmPayment(data: PaymentFieldsData): RequestResult<OperationCreatedModel>

    suspend fun getOperationDocument(id: Int): RequestResult<OperationDocumentModel>
}
