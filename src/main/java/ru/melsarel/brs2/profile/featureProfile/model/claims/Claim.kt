/*
 * Holds one claim; id, regNumber and topic may be null, while every other field is required.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims

import java.io.Serializable

/**
 * Being Serializable, it relies on ClaimStatus and Image being serializable too, and both are.
 */
data class Claim(
    val id: Long?,
    val regNumber: String?,
    val caption: String,
    val creationDate: String,
    val status: ClaimStatus,
    val image: Image,
    val productName: String,
    val topic: String?,
) : Serializable
