/*
 * Turns the transfer fee DTO into the domain fee pair, and uses "RUR" when the main fee currency
 * is null.
 */
package ru.melsarel.brs2.commons.modules.payments.transfers.accounttoaccount.model

import ru.melsarel.brs2.commons.modules.core.domain.FeeValue

fun AccountToAccountTransferFeeDTO.toDomain() = AccountToAccountTransferFee(
        fee = FeeValue(amount, currency ?: "RUR", comment),
        destinationFee = FeeValue(destinationFeeAmount, destinationFeeCurrency, destinationFeeComment))
