/*
 * Operation result carrying an early-repayment cancel document that starts null and can be
 * assigned only inside this class.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.partialprepayment

import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditEarlyRepaymentCancelDocument
import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO

class CreditCancelRepaymentResult : BankOperationDTO() {
    var document: CreditEarlyRepaymentCancelDocument? = null
        private set
}
