/*
 * Serializable holder of a title plus an optional link and button.
 */
package ru.melsarel.brs2.utils.general_models.models.product

import java.io.Serializable

data class StepVariantModel(
    val title: String,
    val link: String?,
    val button: String?
) : Serializable
