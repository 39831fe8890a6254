/*
 * Operation document states with no success case: Empty, Loading, or Error with a message.
 */
package ru.melsarel.brs2.feature_mobile_payment.model.states

sealed class OperationDocumentState{
    object Empty: OperationDocumentState()
    object Loading: OperationDocumentState()
    data class Error(val message: String): OperationDocumentState()
}
