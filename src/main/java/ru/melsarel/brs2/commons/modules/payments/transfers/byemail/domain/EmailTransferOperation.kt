/*
 * Bank operation result for an email transfer that adds a destination account, readable but not
 * settable outside.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byemail.domain

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

class EmailTransferOperation : BankOperation() {

    var destAccount: String? = null
        private set

}
