package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import ru.melsarel.brs2.commons.modules.core.utils.CardNumberHelper

import rx.functions.Func1

internal object MinLengthChecker : Func1<String, Boolean> {

    /**
     * The minimum length depends on the number itself, through CardNumberHelper.
     */
    override fun call(cardNumber: String) = cardNumber.length >= CardNumberHelper.getMinValidLength(cardNumber)
}
