/*
 * Calls the bank API's createNotification endpoint and returns a new None, dropping whatever that
 * call returns.
 */
package ru.melsarel.brs2.featureOtpVerification.domain

import ru.melsarel.brs2.rest_api.model.sign_document.ResponseDocumentConfirm
import ru.melsarel.brs2.utils.use_case.None

private suspend fun OtpVerificationRepositoryImpl.createNotification(documentName: ResponseDocumentConfirm): None {
    bankRestApi.createNotification()
    return None()
}
