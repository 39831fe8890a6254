/*
 * Contract exposing a create action id, a second document id and text.
 */
package ru.melsarel.brs2.featureOtpVerification.domain.model

interface SignSecondDocument {
    val createActionId: Long
    val documentId2: Long
    val text: String
}
