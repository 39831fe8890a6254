/*
 * Holds a link value, empty by default, and an optional required flag.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

data class LinkModel(
    val value: String = "",
    val required: Boolean? = null
)
