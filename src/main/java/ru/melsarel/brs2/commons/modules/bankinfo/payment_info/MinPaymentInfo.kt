/*
 * Server response for a minimum payment lookup. It carries the payment requisites, the amount, the
 * currency and the pay date, plus the status and error fields that IServerResult requires.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.payment_info

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.IServerResult

/**
 * Each property has a public getter and a private setter, so only code inside the class or
 * reflection can assign values.
 */
class MinPaymentInfo : IServerResult {
    var account: String? = null
        private set
    var agreement: String? = null
        private set
    var amount: Long? = null
        private set
    var bankBIK: String? = null
        private set
    var corrAccount: String? = null
        private set
    var currency: String? = null
        private set
    override var errorDescription: String? = null
        private set
    override var errorText: String? = null
        private set
    var payDate: Date? = null
        private set
    override var status: Int? = null
        private set
    override var suggestion: String? = null
        private set
}
