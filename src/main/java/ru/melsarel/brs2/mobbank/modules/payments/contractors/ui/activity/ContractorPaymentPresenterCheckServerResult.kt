/*
 * Adapts checkForServerResultError to an RxJava 1 Func1, so a stream of SingleValue can run that
 * check as a map step.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.SingleValue

import rx.functions.Func1

private object ContractorPaymentPresenterCheckServerResult : Func1<SingleValue, SingleValue> {
    override fun call(singleValue: SingleValue): SingleValue = singleValue.checkForServerResultError()
}
