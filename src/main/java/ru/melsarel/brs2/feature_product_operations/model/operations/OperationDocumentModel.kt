/*
 * Wraps one nullable File, so a model can exist with no file.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import java.io.File

data class OperationDocumentModel(
    val file: File?
)
