/*
 * Pairs a card number with an account number into CardNumberRequestData, for use as an RxJava
 * combining function.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Func2

internal object CardNumberRequestMapper : Func2<String, String, CardNumberRequestData> {

    override fun call(cardNumber: String, accountNumber: String) = CardNumberRequestData(cardNumber, accountNumber)
}
