/*
 * Wraps a nullable java.io.File reference, exposed through the property document.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import java.io.File

data class ResponseGetDocument(
    val document: File?
)
