/*
 * Detail screen events; the only one carries an optional file and an action id.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.state

import java.io.File

sealed class SavingAccountDetailEvents {
    data class SignDocumentOtpVerification(val file: File?, val actionId: Long) :
        SavingAccountDetailEvents()
}
