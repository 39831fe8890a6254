/*
 * Extends BankOperation with a nullable recipient name that only this class's own code can assign,
 * plus one shared NULL instance.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

open class BasePhoneNumberTransferOperationResult: BankOperation() {

    var receiverName: String? = null
        private set

    companion object {
        val NULL = BasePhoneNumberTransferOperationResult()
    }

}
