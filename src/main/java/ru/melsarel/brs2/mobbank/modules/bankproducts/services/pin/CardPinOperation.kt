/*
 * A bank operation result carrying a key that only this class can set.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.pin

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

class CardPinOperation : BankOperation() {
    var key: String? = null
        private set
}
