/*
 * Request data for paying an SBP QR code; the repository's prepare step takes it, and it adds
 * receiver fields to the base payment data.
 */
package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData

class QPSPayData : BasePaymentData() {
    val receiverTitle = "Название магазина"
    var receiverId: String = ""
    var receiverName: String = ""
}
