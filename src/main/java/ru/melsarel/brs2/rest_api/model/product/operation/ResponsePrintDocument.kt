/*
 * Holds a printed document as a File, or null when absent.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import java.io.File

data class ResponsePrintDocument(
    val document: File?
)
