/*
 * Holds a claim's image fields and is Serializable because the Serializable Claim holds one.
 */
package ru.melsarel.brs2.profile.featureProfile.model.claims

import java.io.Serializable

data class Image(
    val image: String?,
    val default: String?,
    val backgroundColor: String?,
    val color: String?,
    val logoNeeded: Boolean,
) : Serializable
