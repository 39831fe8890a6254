/*
 * Payment detail response that adds the receiver name and key-value receiver fields to the shared
 * detail fields.
 */
package ru.melsarel.brs2.commons.modules.payments.recurringpayments2.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair

class IBRecurringPaymentDetailDTO : IBRecurringOperationDetailDTO() {
    val receiverName: String? = null
    val receiverFields: List<KeyValuePair>? = null
}
