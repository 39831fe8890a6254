/*
 * Pairs the auth fields with a hash string kept alongside them.
 */
package ru.melsarel.brs2.feature_chat.feature.model

data class WebimAuthSettings(
    val fields: WebimAuthFields,
    val hash: String,
)
