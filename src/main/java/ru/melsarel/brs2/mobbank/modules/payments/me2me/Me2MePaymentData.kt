/*
 * Payment data that adds a destination product and a source bank to the base fields.
 */
package ru.melsarel.brs2.mobbank.modules.payments.me2me

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo

class Me2MePaymentData : BasePaymentData() {

    var destination: BankProductInfo? = null

    var sourceBank: QPSBankInfo? = null

    /**
     * Always true, so fee readiness never waits on either field being set.
     */
    override fun isFeeCalcDataReady(): Boolean = true
}
