package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Func1

/**
 * Rejects masked numbers containing '*', such as ones shown from a saved card, so they are never
 * sent for lookup.
 */
internal object NotMaskedCardNumberFilter : Func1<String, Boolean> {

    override fun call(number: String) = !number.contains("*")
}
