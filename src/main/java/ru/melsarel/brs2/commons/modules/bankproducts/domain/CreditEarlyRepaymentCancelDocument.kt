/*
 * Server result for a cancelled early repayment: its date as text, amount, contract number and new
 * repayment amount.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class CreditEarlyRepaymentCancelDocument : ServerResult() {
    val repaymentDate: String? = null
    val amount: Long? = null
    val contractNumber: String? = null
    val newRepaymentAmount: Long? = null
}
