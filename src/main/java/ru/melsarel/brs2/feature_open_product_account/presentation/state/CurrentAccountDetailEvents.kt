/*
 * Single event that asks for OTP verification, carrying the action and document ids and a nullable
 * file.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.state

import java.io.File

sealed class CurrentAccountDetailEvents {
    data class SignDocumentOtpVerification(
        val file: File?, val actionId: Long, val documentId: Long
    ) : CurrentAccountDetailEvents()
}
