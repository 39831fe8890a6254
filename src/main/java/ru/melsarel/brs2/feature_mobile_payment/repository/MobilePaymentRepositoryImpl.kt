/*
 * Connects the mobile payment domain interface to the bank network API and to a local store of how
 * often the user transfers to each contact. Network methods pass their RequestResult through map,
 * so callers receive feature models instead of network responses. The two contact-frequency
 * methods go straight to the database and never touch the network. Form loading, payment creation
 * and confirmation share the "STANDARD_PAYMENT" form type or the same PaymentFieldsData fields,
 * and differ only in the endpoint called and how the response is mapped.
 */
package ru.melsarel.brs2.feature_mobile_payment.repository

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ContactTransferFrequencyDb
import ru.melsarel.brs2.core_db.model.payments.ContactTransferFrequencyDBO
import ru.melsarel.brs2.feature_mobile_payment.domain.MobilePaymentRepository
import ru.melsarel.brs2.feature_mobile_payment.model.OperationCreatedModel
import ru.melsarel.brs2.feature_mobile_payment.model.OperationDocumentModel
import ru.melsarel.brs2.feature_mobile_payment.model.PaymentFieldsData
import ru.melsarel.brs2.feature_mobile_payment.model.toData
import ru.melsarel.brs2.feature_mobile_payment.model.toDTO
import ru.melsarel.brs2.feature_mobile_payment.model.toDataOperation
import ru.melsarel.brs2.feature_payments_help.model.FormResultOrConfirmationModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.feature_payments_help.model.toData as toConfirmationData
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.general_models.mapper.toFormModelData
import ru.melsarel.brs2.utils.general_models.models.payment.FormModel

class MobilePaymentRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
    private val contactTransferFrequencyDb: ContactTransferFrequencyDb
) : MobilePaymentRepository {

    override suspend fun getMobilePaymentReceivers(): RequestResult<List<ReceiverModel>> {
        // Converts each receiver in the response list with toData, keeping the network's order.
        return network.getMobilePaymentReceivers().map { result ->
            result.receivers.map { it.toData() }
        }
    }

    override suspend fun getOperationDocument(id: Int): RequestResult<OperationDocumentModel> {
        // The network API takes a Long id, so the Int is widened here.
        return network.getOperationDocument(id.toLong()).map {
            OperationDocumentModel(it.document)
        }
    }

    override suspend fun identifyPaymentReceiverByPhone(phone: String): RequestResult<ReceiverModel> {
        return network.identifyPaymentReceiverByPhone(phone).map { it.receiver.toData() }
    }

    override suspend fun getTransferFrequencyContact(phone: String): ContactTransferFrequencyDBO? {
        return contactTransferFrequencyDb.getContact(phone)
    }

    override suspend fun addTransferFrequencyContact(contact: ContactTransferFrequencyDBO) {
        contactTransferFrequencyDb.addContact(contact)
    }

    override suspend fun getPaymentForm(
        categoryId: Int,
        receiverId: Int,
    ): RequestResult<FormModel> {
        // Loads a form for a receiver: the template argument is null.
        return network.getPaymentForm(
            "STANDARD_PAYMENT",
            receiverId,
            categoryId,
            null
        ).map {
            it.form.toFormModelData()
        }
    }

    override suspend fun getTemplateInfo(
        categoryId: Int,
        templateId: Int
    ): RequestResult<FormModel> {
        // Loads a form from a saved template: the receiver argument is null and templateId fills
        // the last slot.
        return network.getPaymentForm(
            "STANDARD_PAYMENT",
            null,
            categoryId,
            templateId
        ).map {
            it.form.toFormModelData()
        }
    }

    /**
     * toConfirmationData is the payments_help toData, imported under another name so it does not
     * clash with this feature's own toData.
     */
    override suspend fun createPayment(data: PaymentFieldsData): RequestResult<FormResultOrConfirmationModel> {
        return network.generalPayment(
            data.name,
            data.receiverId,
            data.categoryId,
            data.toDTO()
        ).map { it.toConfirmationData() }
    }

    /**
     * Sends the same name, receiverId, categoryId and DTO as createPayment, but maps only the
     * nested result into an OperationCreatedModel.
     */
    override suspend fun confirmPayment(data: PaymentFieldsData): RequestResult<OperationCreatedModel> {
        return network.confirmPayment(
            data.name,
            data.receiverId,
            data.categoryId,
            data.toDTO()
        ).map {
            it.result.toDataOperation()
        }
    }
}
