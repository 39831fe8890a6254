/*
 * RxJava 1 Action0 whose call does nothing and returns Unit.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import rx.functions.Action0

private object ContractorPaymentPresenterNoOpAction : Action0 {
    override fun call() = Unit
}
