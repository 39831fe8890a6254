/*
 * Step three: shows password entry with a suggested login, and new-login errors.
 */
package ru.melsarel.brs2.mobbank.modules.auth.restoreaccess.v2.ui

interface RestoreAccessV2View_Step3_EnterPassword {
    fun showStep3_EnterPassword(suggestedLogin: String)
    fun showNewLoginError(shortMessage: String, fullMessage: String, color: Int)
}
