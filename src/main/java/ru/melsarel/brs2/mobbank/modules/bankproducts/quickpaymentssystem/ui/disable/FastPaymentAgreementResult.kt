/*
 * Bank operation result that adds a phone number. Other classes can read the number but only this
 * class can set it.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.ui.disable

import ru.melsarel.brs2.commons.modules.core.domain.BankOperationDTO

class FastPaymentAgreementResult: BankOperationDTO() {
    var phone: String? = null
        private set
}
