/*
 * Bank operation data extended with an amount and currency, both writable only inside this class.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

/**
 * Данные об операции по счету
 */
open class ExtendendBankOperationDTO() : BankOperation () {

    var amount: Long? = null
        private set

    var currency: String? = null
        private set
}
