/*
 * Converts the check reply to its domain form, substituting a fixed placeholder text when the
 * server sent no client name.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.data.server.model

import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.FastPaymentServiceTransferCheck

fun FastPaymentServiceTransferCheckDto.toDomain(): FastPaymentServiceTransferCheck {
    return FastPaymentServiceTransferCheck(
        fastPaymentClientName = fastPaymentClientName ?: "ФИО не найдено"
    )
}
