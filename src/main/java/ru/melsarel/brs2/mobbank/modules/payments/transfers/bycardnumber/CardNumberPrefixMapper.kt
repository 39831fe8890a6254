package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Func1

// Takes the first six digits of the card number
internal object CardNumberPrefixMapper : Func1<String, String> {
    /**
     * Throws StringIndexOutOfBoundsException for input shorter than six characters.
     */
    override fun call(cardNumber: String): String = cardNumber.substring(0, 6)
}
