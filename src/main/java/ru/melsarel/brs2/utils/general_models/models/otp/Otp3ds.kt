/*
 * Pairs a required integer operation id with a required URL string.
 */
package ru.melsarel.brs2.utils.general_models.models.otp

data class Otp3ds(
    val operationId: Int,
    val url: String
)
