/*
 * Pairs a timer label with an enabled flag: false while InProgress, true once Ready.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.issue.model

sealed class CountDownTimerState(val isEnabled: Boolean, val text: String) {
    class InProgress(text: String) : CountDownTimerState(false, text)
    class Ready(text: String) : CountDownTimerState(true, text)
}
