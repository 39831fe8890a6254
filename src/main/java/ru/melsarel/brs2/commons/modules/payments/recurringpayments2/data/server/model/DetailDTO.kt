/*
 * Converts the payment and transfer detail responses into domain detail objects. It parses server
 * date strings, replaces missing text with fallbacks and builds the operation document from its
 * raw JSON. Both converters run the same steps in the same order, and the payment converter also
 * maps the receiver name and fields. A missing start date or document throws
 * IllegalStateException, so callers get either a complete model or an exception.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model

import com.google.gson.Gson

import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.reccuringpayments.domain.model.RecurringPaymentPeriodKind
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.IBRecurringOperationStatus
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringPaymentDetail
import ru.melsarel.brs2.commons.modules.payments.recurringpayments2.domain.model.detail.IBRecurringTransferDetail
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationInfoRegistry

fun IBRecurringPaymentDetailDTO.toDomain(gson: Gson): IBRecurringPaymentDetail {
    val operationStatus = IBRecurringOperationStatus.getFromServerValue(operationStatus)
    // Start date is required. A present but malformed string fails inside the Joda parser rather
    // than at this null check.
    val startDate = startDate?.let {
        DateUtils.serverDateJodaFormatter.parseLocalDate(it)
    } ?: throw IllegalStateException("startDate is null")
    // Finish date is optional: a null string stays null instead of throwing.
    val finishDate = finishDate?.let { DateUtils.serverDateJodaFormatter.parseLocalDate(it) }
    val logo = logo
    val caption = sourceCaption ?: ""
    val account = sourceAccount ?: ""
    val cardNumber = sourceCardNumber ?: ""
    val document = document?.let { OperationInfoRegistry.createOperationDocumentFromJsonServerResult(it, gson, true) }
        ?: throw IllegalStateException("document is null")
    val periodKind = RecurringPaymentPeriodKind.fromServerValue(period)
    val receiverName = receiverName ?: "не указано"
    // Null values become empty strings, and a later duplicate key overwrites an earlier one, so
    // [(a,1),(a,null)] gives {a=""}.
    val receiverFields: Map<String, String> = receiverFields?.associateTo(HashMap<String, String>()) { it.key to it.value.orEmpty() }
        ?: emptyMap()
    return IBRecurringPaymentDetail(
        operationStatus,
        startDate,
        finishDate,
        logo,
        caption,
        account,
        cardNumber,
        document,
        periodKind,
        receiverName,
        receiverFields
    )
}

/**
 * Same mapping as the payment converter without the receiver fields, so a change to a shared step
 * has to be made in both.
 */
fun IBRecurringTransferDetailDTO.toDomain(gson: Gson): IBRecurringTransferDetail {
    val operationStatus = IBRecurringOperationStatus.getFromServerValue(operationStatus)
    val startDate = startDate?.let {
        DateUtils.serverDateJodaFormatter.parseLocalDate(it)
    } ?: throw IllegalStateException("startDate is null")
    val finishDate = finishDate?.let { DateUtils.serverDateJodaFormatter.parseLocalDate(it) }
    val logo = logo
    val caption = sourceCaption ?: ""
    val account = sourceAccount ?: ""
    val cardNumber = sourceCardNumber ?: ""
    val document = document?.let { OperationInfoRegistry.createOperationDocumentFromJsonServerResult(it, gson, true) }
        ?: throw IllegalStateException("document is null")
    val periodKind = RecurringPaymentPeriodKind.fromServerValue(period)
    return IBRecurringTransferDetail(
        operationStatus,
        startDate,
        finishDate,
        logo,
        caption,
        account,
        cardNumber,
        document,
        periodKind
    )
}
