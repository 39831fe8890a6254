/*
 * Passes credit-application operations to BankNetwork and uses map to reduce each reply to the one
 * value the domain repository needs: a document file, an action id, or a None or Unit marker. The
 * class keeps no state of its own, and each method makes one network call.
 */
package ru.melsarel.brs2.featureMain.repository

import java.io.File

import javax.inject.Inject

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureMain.domain.application.ApplicationOnCreditRepository
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.rest_api.model.credit.request.RequestCreditOrderApproval
import ru.melsarel.brs2.rest_api.model.my_bank.application_on_credit.RequestCreditOrderSelectOffice
import ru.melsarel.brs2.rest_api.model.product.user_activity.request.RequestUserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.toDto
import ru.melsarel.brs2.utils.use_case.None

/**
 * Реализация репозитория для заявки на кредит
 */
class ApplicationOnCreditRepositoryImpl @Inject constructor(
    private val network: BankNetwork,
) : ApplicationOnCreditRepository {
    override suspend fun fetchDocumentForSignature(id: Long): RequestResult<File?> {
        // Only the document field of the PDF reply is kept; the file itself may be null.
        return network.getDocumentPdf(id).map { it.document }
    }

    override suspend fun getCreditSignPDF(id: Int): RequestResult<File?> {
        // Fetches the PDF for the whole credit order rather than for a single document id, and
        // keeps only its file.
        return network.getCreditOrderPDF(orderId = id).map { it.document }
    }

    override suspend fun registerCreditOrderApprovalPep(orderId: Int): RequestResult<Long> {
        // Sends the order id wrapped in an approval request and returns the actionId from the
        // reply.
        return network.registerCreditOrderApprovalPep(
            request = RequestCreditOrderApproval(orderId = orderId)
        )!!.map { it.actionId }
    }

    override suspend fun rejectCreditOrder(orderId: Int): RequestResult<None> {
        // The reply body is discarded, and success is turned into a fresh None.
        return network.rejectCreditOrder(orderId).map { None() }
    }

    /**
     * The office id is sent as officeId of the request.
     */
    override suspend fun selectCreditOrderOffice(id: Int, office: Long): RequestResult<Unit> {
        // Both ids go into one request body, and the network result is returned without mapping.
        return network.selectCreditOrderOffice(
            body = RequestCreditOrderSelectOffice(
                orderId = id,
                officeId = office
            )
        )!!
    }

    override suspend fun userActivityEvent(userActivityEvent: UserActivityEvent): RequestResult<Unit> {
        // Converts the domain event to its transfer form with toDto before wrapping it in the
        // request.
        return network.userActivityEvent(
            request = RequestUserActivityEvent(
                dto = userActivityEvent.toDto()
            )
        )
    }
}
