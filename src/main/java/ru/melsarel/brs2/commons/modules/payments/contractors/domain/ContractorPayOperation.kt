/*
 * A BankOperation that also records the biller and the biller's INN, both settable only inside the
 * class.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

class ContractorPayOperation : BankOperation() {
    var biller: String? = null
        private set
    var billerINN: String? = null
        private set
}
