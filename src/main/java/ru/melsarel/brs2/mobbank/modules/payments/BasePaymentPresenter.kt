/*
 * Base presenter for payment screens. It creates one payment-data object through the subclass's
 * createPaymentData when the view is created, fills its source, amount and currency from user
 * callbacks, and on confirmation advances the current state. Reading paymentData before
 * onViewCreate throws IllegalStateException from the notNull delegate.
 */
package ru.melsarel.brs2.mobbank.modules.payments

import kotlin.properties.Delegates
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationPresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData

/**
 * Базовый презентер работы с общими перемещениями по экранам платежа.
 */
abstract class BasePaymentPresenter<V : BasePaymentView, D : BasePaymentData>(
        appProperties: AppProperties,
        bankProductsDataManager: BankProductsDataManager,
        sessionManager: SessionManager
) : BaseOperationPresenter<V>(appProperties, bankProductsDataManager, sessionManager), IBasePaymentPresenter<V> {

    var paymentData: D by Delegates.notNull()

    override fun onViewCreate(view: V) {
        super.onViewCreate(view)

        // Runs after the base setup, and a repeated onViewCreate replaces any data gathered so
        // far.
        this.paymentData = createPaymentData()
    }

    override fun onSourceSelected(info: BankProductInfo?) {
        // A null source is stored as is, clearing an earlier choice.
        paymentData.source = info
    }

    override fun onAmountEntered(amountValue: AmountValue) {
        paymentData.amount = amountValue.amount
        paymentData.currency = amountValue.currency
    }

    override fun onConfirmed() {
        // Does nothing when there is no current state.
        currentState?.goNext()
    }

    protected fun onSourceBankProductsEmptyError() {
        onError("Отсутствуют банковские продукты, необходимые для выполнения операции.", false)
    }

    abstract fun createPaymentData(): D
}
