/*
 * Wraps one file reference, which may be null.
 */
package ru.melsarel.brs2.feature_mobile_payment.model

import java.io.File

data class OperationDocumentModel(
    val file: File?
)
