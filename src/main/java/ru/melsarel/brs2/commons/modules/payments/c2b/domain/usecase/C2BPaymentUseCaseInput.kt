/*
 * Declares the events a C2B payment screen reports to its use case: a changed source or amount,
 * and the user's confirmation. It also inherits confirm-operation input and exposes the currently
 * selected source id.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.usecase

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput

interface C2BPaymentUseCaseInput : BaseUseCaseInput<C2BPaymentUseCaseOutput>, ConfirmOperationInput {
    val selectedSourceId: String?
    fun onSourceChanged(source: BankProductInfo)
    fun onAmountValueChanged(amountValue: AmountValue)
    fun onConfirmed()
}
