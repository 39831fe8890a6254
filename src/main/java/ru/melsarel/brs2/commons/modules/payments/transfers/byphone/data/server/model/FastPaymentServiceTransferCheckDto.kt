/*
 * Adds a client name to the common server result; only this class can assign it.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.model

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class FastPaymentServiceTransferCheckDto : ServerResult() {
    var fastPaymentClientName: String? = null
        private set
}
