/*
 * Wraps one non-null ImageDTO, exposed through the property image.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

data class ResponseImage(
    val image: ImageDTO
)
