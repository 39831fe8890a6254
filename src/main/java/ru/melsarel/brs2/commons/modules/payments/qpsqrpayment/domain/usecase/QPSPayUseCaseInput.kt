/*
 * Lists the calls the screen makes into the QR payment use case: changing the amount, choosing the
 * account to pay from, confirming, and asking which account is chosen. It also takes the
 * confirm-operation calls from ConfirmOperationInput.
 */
package ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.usecase.input.BaseUseCaseInput
import ru.melsarel.brs2.commons.modules.core.usecase.input.ConfirmOperationInput

/**
 * QPSPayUseCaseOutput is the type the use case reports back through.
 */
interface QPSPayUseCaseInput : BaseUseCaseInput<QPSPayUseCaseOutput>, ConfirmOperationInput {
    /**
     * Метод обновления суммы перевода
     */
    fun onAmountValueChanged(amountData: AmountValue)

    /**
     * Обработчик выбора счета списания
     */
    fun onSourceSelected(selectedSource: BankProductInfo)

    /**
     * Метод подтверждения операции
     */
    fun onConfirmed()

    /**
     * Идентификатор счета списания
     */
    fun getSelectedSourceId(): String?
}
