/*
 * Builds a user-activity event for the add-document flow and hands it to the repository without
 * returning a result. run maps the product type to an event type and drops the event for any other
 * product. getEventParamsByEvent turns the document list into a single "documentName" parameter.
 * For SHOW_FORM that parameter lists every document name. For ADD_DOCUMENT it holds the name of
 * the document whose type id matches.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.domain

import javax.inject.Inject

import ru.melsarel.brs2.utils.general_models.data.CreditOrderDocument
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.EventParams
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEvent
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventSubTypeEnum
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.UserActivityEventTypeEnum
import ru.melsarel.brs2.utils.use_case.UseCaseFireAndForget

class UserActivityAddDocumentUseCase @Inject constructor(
    private val repository: AddDocumentsForCreditRepository
) : UseCaseFireAndForget<UserActivityAddDocumentUseCase.Params>() {

    data class Params(
        val productType: ProductType,
        val event: UserActivityEventEnum,
        val creditOrderDocuments: List<CreditOrderDocument>? = null,
        val documentTypeId: Int? = null
    )

    companion object {
        private const val EVENT_PARAMS_PARAM_NAME = "documentName"
    }

    /**
     * Returns null for any event other than SHOW_FORM and ADD_DOCUMENT, and the event is then sent
     * without parameters.
     */
    private fun getEventParamsByEvent(
        event: UserActivityEventEnum,
        creditOrderDocuments: List<CreditOrderDocument>?,
        documentTypeId: Int?
    ): List<EventParams>? {
        return when (event) {
            UserActivityEventEnum.SHOW_FORM -> {
                // Names for which isString() gives null are dropped. The rest are joined with ",
                // ", so documents named A and B give one param "A, B". An empty list still yields
                // one param with a blank value.
                creditOrderDocuments?.mapNotNull { it.documentName.isString() }
                    ?.joinToString()
                    ?.let {listOf(EventParams(EVENT_PARAMS_PARAM_NAME, it))}
            }
            UserActivityEventEnum.ADD_DOCUMENT -> {
                // Needs both a type id and a document with that id; the first matching document
                // wins, and if either is missing the result is null.
                documentTypeId?.let { requireDocumentTypeId ->
                    creditOrderDocuments?.firstOrNull {
                        it.documentTypeId == requireDocumentTypeId
                    }?.let { listOf(EventParams(EVENT_PARAMS_PARAM_NAME, it.documentName.isString())) }
                }
            }
            else -> null
        }
    }

    override suspend fun run(params: Params) {
        // Only CREDIT and CARD products map to an event type, so every other product type sends
        // nothing.
        val uaet = when (params.productType) {
            ProductType.CREDIT -> UserActivityEventTypeEnum.CREDIT
            ProductType.CARD -> UserActivityEventTypeEnum.CARD
            else -> null
        }
        if (uaet != null) {
            repository.userActivityEvent(UserActivityEvent(
                uaet,
                UserActivityEventSubTypeEnum.ADD_DOCUMENT,
                params.event,
                params.creditOrderDocuments?.let {
                    getEventParamsByEvent(params.event, it, params.documentTypeId)
                }
            ))
        }
    }
}
