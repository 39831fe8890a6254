/*
 * Callback pair, one method for acceptance and one for rejection.
 */
package ru.melsarel.brs2.mobbank.modules.web

interface AgreementListener {
    fun onAccepted()
    fun onRejected()
}
