/*
 * Rx mapping function that removes every match of the fragment's SPACE_REGEX from a string.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.bycardnumber

import rx.functions.Func1

/**
 * Убирает пробелы
 */
private object RemoveSpaces : Func1<String, String> {

    override fun call(charSequence: String): String {
        return CardNumberTransferFragment.SPACE_REGEX.replace(charSequence, "")
    }
}
