/*
 * Receives the screen's user input: the chosen amount in kopecks, the trimmed and debounced name,
 * and the confirm tap.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.create

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface CreateAutoPaymentPresenter: IBasePresenter<CreateAutoPaymentView> {
    fun onAmountSelected(value: Long)

    fun onPaymentNameChanged(name: String)

    fun onConfirmed()
}
