/*
 * Events for the credit showcase; Dialog carries the DialogData a dialog needs.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

import ru.melsarel.brs2.utils.help_data.DialogData

sealed class CreditShowcaseEvents {
    data class Dialog(val dialogData: DialogData) : CreditShowcaseEvents()
}
